/*
 * Gathers static helpers: a 64-bit hash over a ByteBuffer range, floor-modulo and
 * progression-alignment arithmetic, primitive-to-wrapper lookup for a KClass, UTF-8 decoding, pair
 * creation and whole-Reader reading. The instance keeps two counts. For each input string it
 * hashes the bytes twice and derives that many positions, one per equal segment of the value
 * returned by filter.a(). Each position is then passed to filter.a(long).
 */
package com.startapp.a.a.a;

import kotlin.Pair;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public class a {
    public final int a;
    public final int b;

    public a(int numHashes, int numBuckets) {
        this.a = numHashes;
        this.b = numBuckets;
    }

    /**
     * The new b gets the product of the two counts. An empty list returns it untouched. A hash
     * count of zero, or a segment size of zero, makes the division or the modulo throw
     * ArithmeticException once a string is processed.
     */
    public final b a(List<String> values) {
        b filter = new b(this.a * this.b);
        Iterator<String> iterator = values.iterator();

        while(iterator.hasNext()) {
            String value = iterator.next();
            ByteBuffer buffer;
            long size = filter.a();
            int hashCount = this.a;
            long[] positions = new long[hashCount];
            long segmentSize = size / (long)hashCount;
            // Encodes with the platform default charset; the wrapped buffer starts at position 0
            // and the hash calls cover every byte.
            buffer = ByteBuffer.wrap(value.getBytes());
            long firstHash = a(buffer, buffer.position(), buffer.remaining(), 0L);
            // Seeding the second hash with the first gives two different values from one byte
            // range.
            long secondHash = a(buffer, buffer.position(), buffer.remaining(), firstHash);
            // one position per hash, each inside its own segment
            for(int i = 0; i < this.a; ++i) {
                long index = (long)i;
                // Math.abs of a remainder in (-segment, segment) lands in [0, segment), and the
                // offset i*segment puts index i in its own segment. Example: filter.a() returns
                // 1000 with four hashes, so the segment is 250. If the remainder for i = 2 is -37,
                // the position is 37 + 500 = 537.
                positions[i] = Math.abs((firstHash + index * secondHash) % segmentSize) + index * segmentSize;
            }

            for (long position : positions) {
                filter.a(position);
            }
        }

        return filter;
    }
    /**
     * Reads data[offset, offset+length) with absolute get calls, so the buffer's position does not
     * move. Only the low 32 bits of seed are used, including when a full 64-bit first hash is
     * passed in.
     */
    public static long a(ByteBuffer data, int offset, int length, long seed) {
        long h = seed & 0xFFFFFFFFL;
        h ^= length * m;

        // Whole 8-byte blocks are assembled little-endian; the remaining length & 7 bytes go
        // through the switch below.
        int nblocks = length >> 3;

        // body
        for (int i = 0; i < nblocks; i ++) {
            int i8 = i << 3;
            long k = ((long) data.get(offset + i8 + 0) & 0xff) + (((long) data.get(offset + i8 + 1) & 0xff) << 8) + (((long) data.get(offset + i8 + 2) & 0xff) << 16) + (((long) data.get(offset + i8 + 3) & 0xff) << 24) + (((long) data.get(offset + i8 + 4) & 0xff) << 32) + (((long) data.get(offset + i8 + 5) & 0xff) << 40) + (((long) data.get(offset + i8 + 6) & 0xff) << 48) + (((long) data.get(offset + i8 + 7) & 0xff) << 56);
            k *= m;
            k ^= k >>> r;
            k *= m;

            h ^= k;
            h *= m;
        }

        // tail bytes are sign-extended
        switch (length & 7) {
        // The cases have no break. With 3 tail bytes, cases 3, 2 and 1 all run, and the one
        // multiply in case 1 finishes the tail. With no tail bytes, nothing is added.
        case 7:
            h ^= (long) data.get(offset + (length & ~7) + 6) << 48;
        case 6:
            h ^= (long) data.get(offset + (length & ~7) + 5) << 40;
        case 5:
            h ^= (long) data.get(offset + (length & ~7) + 4) << 32;
        case 4:
            h ^= (long) data.get(offset + (length & ~7) + 3) << 24;
        case 3:
            h ^= (long) data.get(offset + (length & ~7) + 2) << 16;
        case 2:
            h ^= (long) data.get(offset + (length & ~7) + 1) << 8;
        case 1:
            h ^= (long) data.get(offset + (length & ~7));
            h *= m;
        }

        // Final shift-xor, multiply, shift-xor carries the high bits down into the low ones.
        h ^= h >>> r;
        h *= m;
        h ^= h >>> r;
        return h;
    }

    /**
     * Floor modulo. For a positive other the result is never negative, for example a(-7, 3): -7 %
     * 3 = -1, then -1 + 3 = 2. An other of zero throws ArithmeticException.
     */
    public static int a(int $this$floorMod, int other) {
        int remainder = $this$floorMod % other;
        return remainder >= 0 ? remainder : remainder + other;
    }

    /**
     * Reduces both values before subtracting, then reduces again, for example b(10, 3, 3) = (1 -
     * 0) mod 3 = 1.
     */
    public static int b(int $this$modDiff, int other, int modulus) {
        return a(a($this$modDiff, modulus) - a(other, modulus), modulus);
    }

    /**
     * Returns the last value of the progression from the first argument by step that does not pass
     * end, or end itself if the start is already at or past it. Example: 3 toward 10 by 3 gives 10
     * - b(10, 3, 3) = 9 (3, 6, 9), and 10 toward 3 by -3 gives 3 + b(10, 3, 3) = 4 (10, 7, 4).
     */
    public static int a(int $this$alignTowards, int end, int step) {
        if (step > 0) {
            return $this$alignTowards >= end ? end : end - b(end, $this$alignTowards, step);
        } else if (step < 0) {
            return $this$alignTowards <= end ? end : end + b($this$alignTowards, end, -step);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Maps a primitive class to its wrapper and returns any other class unchanged. The KClass must
     * be a ClassReference, or the cast throws ClassCastException. Each case checks the name's
     * hashCode and then the full name, so a hash match alone never picks a wrapper.
     */
    public static <T> Class<T> a(KClass<T> $this$javaObjectType) {
        Intrinsics.checkNotNullParameter($this$javaObjectType, "$this$javaObjectType");
        Class type = ((ClassReference)$this$javaObjectType).getJClass();
        if (!type.isPrimitive()) {
            return type;
        } else {
            String name;
            if ((name = type.getName()) != null) {
                Class boxed;
                switch(name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        boxed = Double.class;
                        return boxed;
                    }
                    break;
                case 104431:
                    if (name.equals("int")) {
                        boxed = Integer.class;
                        return boxed;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        boxed = Byte.class;
                        return boxed;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        boxed = Character.class;
                        return boxed;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        boxed = Long.class;
                        return boxed;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        boxed = Void.class;
                        return boxed;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        boxed = Boolean.class;
                        return boxed;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        boxed = Float.class;
                        return boxed;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        boxed = Short.class;
                        return boxed;
                    }
                }
            }

            return type;
        }
    }

    /**
     * null in, null out. Decodes with charset UTF-8.
     */
    public static String a(byte[] $this$toString) {
        Charset charset = Charsets.UTF_8;
        if ($this$toString == null) {
            return null;
        } else {
            return new String($this$toString, charset);
        }
    }
    public static <A, B> Pair<A, B> a(A $this$pairOf, B b) {
        return new Pair($this$pairOf, b);
    }
    /**
     * Reads to end of stream through an 8192-char buffer; the Reader is not closed here.
     */
    public static String a(Reader $this$readText) throws IOException {
        Intrinsics.checkNotNullParameter($this$readText, "$this$readText");
        StringWriter buffer = new StringWriter();
        a($this$readText, buffer, 8192);
        String text = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }
    /**
     * read returns -1 at end of stream, which ends the loop. The result is the total count of
     * chars written to out.
     */
    public static long a(Reader $this$copyTo, Writer out, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter($this$copyTo, "$this$copyTo");
        Intrinsics.checkNotNullParameter(out, "out");
        char[] buffer = new char[bufferSize];
        long count = 0L;

        for(int n = $this$copyTo.read(buffer); n >= 0; n = $this$copyTo.read(buffer)) {
            out.write(buffer, 0, n);
            count += (long)n;
        }

        return count;
    }

    //----------------------- CONSTANTS --------------------------------------------------------

    private static final long m = 0xc6a4a7935bd1e995L/* -4132994306676758123 */;

    /**
     * Shift used in every xor-shift step of the hash; m is the multiplier applied to blocks, the
     * length and the state.
     */
    private static final int r = 47;
}
