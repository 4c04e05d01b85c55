package com.startapp.a.a.a;

/**
 * A bit set of a fixed number of positions: a() is the size, a(position) sets a position,
 * b(position) reads one.
 */
public class b {
    public final long a;
    public final long[] b;

    public b(long size) {
        this.a = size;
        // Rounds the size up to whole longs: a size of 65 takes (65 + 63) >>> 6 = 2 words.
        this.b = new long[(int) ((size + 63) >>> 6)];
    }

    public long a() {
        return a;
    }

    public void a(long position) {
        // Java uses only the low 6 bits of a long shift count, so position 70 sets bit 6 of word
        // 1.
        b[(int) (position >>> 6)] |= 1L << position;
    }

    public boolean b(long position) {
        return (b[(int) (position >>> 6)] & (1L << position)) != 0;
    }
}
