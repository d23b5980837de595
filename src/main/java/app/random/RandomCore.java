/*
 * Base random-number generator: subclasses supply raw 32-bit values through nextInt2 and nextBits,
 * and this class derives bounded ints and longs from them without modulo bias. DEFAULT sends every
 * call to PLATFORM, the generator chosen by PlatformSupport.
 */
package app.random;

import java.io.Serializable;

import app.init2.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import platform.PlatformSupport;

public abstract class RandomCore {
    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public int nextIntBounded(int until) {
        return this.nextIntRange(0, until);
    }

    public int nextIntRange(int from, int until) {
        // An empty or reversed range, such as from 5 until 5, throws IllegalArgumentException.
        if (!(until > from)) {
            String message = CommonUtils.describeEmptyRange(from, until);
            throw new IllegalArgumentException(message.toString());
        } else {
            int n = until - from;
            // n stays positive unless until - from overflows. From -2000000000 until 2000000000, n
            // wraps negative, and the loop below draws whole ints until one lands in range.
            // Integer.MIN_VALUE counts as a power of two and takes the bit path.
            if (n > 0 || n == Integer.MIN_VALUE) {
                int number;
                // (-n & n) keeps only the lowest set bit, so equality means n is a power of two
                // and the value comes straight from nextBits.
                if ((-n & n) == n) {
                    number = this.nextBits(CommonUtils.floorLog2(n));
                } else {
                    int rnd;
                    do {
                        // rnd is uniform in [0, 2^31). The loop rejects the last partial block of
                        // n values, detected when rnd - number + (n - 1) overflows. For n = 3, rnd
                        // 2147483646 gives number 0 and overflows, so it is drawn again.
                        rnd = this.nextInt2() >>> 1;
                        number = rnd % n;
                    } while (rnd - number + (n - 1) < 0);
                }

                return from + number;
            } else {
                int value;
                do {
                    value = this.nextInt2();
                } while (!(from <= value && value < until));

                return value;
            }
        }
    }

    public long nextLong2() {
        return ((long)this.nextInt2() << 32) + (long)this.nextInt2();
    }

    public long nextLongRange(long from, long until) {
        if (!(until > from)) {
            String message = CommonUtils.describeEmptyRange(from, until);
            throw new IllegalArgumentException(message.toString());
        } else {
            long n = until - from;
            if (n > 0L) {
                long rnd;
                // A power-of-two n has only one non-zero 32-bit half. A non-zero low half means n
                // < 2^32 and needs only low bits. A high half above 1 takes bits from high plus a
                // full low int. high == 1 means n = 2^32, which is exactly one unsigned int.
                if ((-n & n) == n) {
                    int low = (int) n;
                    int high = (int) (n >>> 32);
                    if (low != 0) {
                        rnd = (long) this.nextBits(CommonUtils.floorLog2(low)) & 4294967295L;
                    } else if (high != 1) {
                        rnd = ((long) this.nextBits(CommonUtils.floorLog2(high)) << 32) + ((long) this.nextInt2() & 4294967295L);
                    } else {
                        rnd = (long) this.nextInt2() & 4294967295L;
                    }
                } else {
                    long bits;
                    do {
                        // Same rejection as nextIntRange, over 63-bit values.
                        bits = this.nextLong2() >>> 1;
                        rnd = bits % n;
                    } while (n - 1L + (bits - rnd) < 0L);
                }

                return from + rnd;
            } else {
                long value;
                do {
                    value = this.nextLong2();
                } while (!(from <= value && value < until));

                return value;
            }
        }
    }

    /**
     * Reads PLATFORM on each call, so DEFAULT can be created before PLATFORM is assigned.
     */
    public static final class Default extends RandomCore implements Serializable {

        public Default(DefaultConstructorMarker marker) {
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomCore.PLATFORM.nextBits(bitCount);
        }

        @Override
        public int nextInt2() {
            return RandomCore.PLATFORM.nextInt2();
        }

        @Override
        public int nextIntBounded(int until) {
            return RandomCore.PLATFORM.nextIntBounded(until);
        }

        @Override
        public int nextIntRange(int from, int until) {
            return RandomCore.PLATFORM.nextIntRange(from, until);
        }

        @Override
        public long nextLong2() {
            return RandomCore.PLATFORM.nextLong2();
        }

        @Override
        public long nextLongRange(long from, long until) {
            return RandomCore.PLATFORM.nextLongRange(from, until);
        }
    }

    public static final Default DEFAULT = new Default(null);
    public static final RandomCore PLATFORM = PlatformSupport.CURRENT.defaultRandom();

}
