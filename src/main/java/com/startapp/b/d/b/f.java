package com.startapp.b.d.b;

/**
 * A reference to a class.
 */
public interface f<T> {
}
