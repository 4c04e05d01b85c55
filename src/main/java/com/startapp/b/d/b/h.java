package com.startapp.b.d.b;

/**
 * Null checks that name what was null: a for a value an expression gave, b for a parameter.
 */
public final class h {

    public static void a(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void b(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter " + parameter + " must not be null");
        }
    }
}
