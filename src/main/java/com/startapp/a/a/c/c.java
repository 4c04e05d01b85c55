package com.startapp.a.a.c;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets; a is UTF-8.
 */
public final class c {
    public static final Charset a = StandardCharsets.UTF_8;
}
