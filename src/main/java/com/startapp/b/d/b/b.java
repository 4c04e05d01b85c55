package com.startapp.b.d.b;

/**
 * A class reference backed by its Java class; a() returns that class.
 */
public final class b<T> implements f<T> {
    public final Class<T> a;

    public b(Class<T> javaClass) {
        this.a = javaClass;
    }

    public Class<T> a() {
        return a;
    }
}
