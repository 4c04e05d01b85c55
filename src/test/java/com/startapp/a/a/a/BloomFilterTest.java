/*
 * Tests that pin exact outputs of static helpers on class a, and of the object b that a(3,
 * 10).a(...) builds, on fixed inputs. Each test checks return values, and one also checks that a
 * ByteBuffer's position is left unchanged.
 */
package com.startapp.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;

public class BloomFilterTest {

    @Test
    public void filterSetsOnePositionPerHashSegment() {
        // The test expects 30 positions (3 × 10) and exactly three set ones: 6, 11 and 20, one
        // inside each block of ten.
        b filter = new a(3, 10).a(Collections.singletonList("tv"));
        assertEquals(30, filter.a());
        for (int i = 0; i < 30; i++) {
            assertEquals("position " + i, i == 6 || i == 11 || i == 20, filter.b(i));
        }
    }

    @Test
    public void hashMatchesMurmur64ForTailsOfEveryLength() {
        // reference values of MurmurHash64A, seed 0, for "abcdefgh" .. "abcdefghijklmno"
        long[] expected = {-5775019520204625256L, -3910857017675978046L, -6683608207394616495L,
                -72330678587202250L, -6755286375109819973L, -2222834117317515675L,
                -7088010992741218327L, -168101420080507798L};
        // The leading underscore makes each call start at offset 1. Lengths 8 to 15 leave every
        // remainder from 0 to 7 past an eight-byte block.
        ByteBuffer buffer = ByteBuffer.wrap("_abcdefghijklmno".getBytes(StandardCharsets.US_ASCII));
        long[] actual = new long[8];
        for (int n = 8; n < 16; n++) {
            actual[n - 8] = a.a(buffer, 1, n, 0L);
        }
        assertArrayEquals(expected, actual);
        // The calls must leave the buffer's position at 0.
        assertEquals(0, buffer.position());
    }

    @Test
    public void modularHelpersGiveTheDocumentedValues() {
        // The expected 2 for (-7, 3) is non-negative, where Java's -7 % 3 would give -1.
        assertEquals(2, a.a(-7, 3));
        assertEquals(1, a.b(2, 5, 4));
        assertEquals(9, a.a(0, 10, 3));
        assertEquals(1, a.a(10, 0, -3));
        assertEquals(10, a.a(12, 10, 3));
        // A zero third argument must raise IllegalArgumentException.
        try {
            a.a(0, 10, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void kotlinStyleHelpersBoxReadAndCheckNulls() throws Exception {
        // A reference to primitive int must yield the boxed Integer class, while String comes back
        // as itself.
        assertSame(Integer.class, a.a(new kotlin.jvm.internal.ClassReference(int.class)));
        assertSame(String.class, a.a(new kotlin.jvm.internal.ClassReference(String.class)));
        assertEquals("h\u00e9", a.a("h\u00e9".getBytes(StandardCharsets.UTF_8)));
        assertNull(a.a((byte[]) null));
        assertEquals("line1\nline2", a.a(new StringReader("line1\nline2")));
        try {
            // A null Reader must fail with a NullPointerException whose message names
            // $this$readText.
            a.a((java.io.Reader) null);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("$this$readText"));
        }
    }
}
