package com.startapp.b;

/**
 * A pair of values.
 */
public final class f<A, B> {
    public final A a;
    public final B b;

    public f(A first, B second) {
        this.a = first;
        this.b = second;
    }
}
