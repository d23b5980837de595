/*
 * Adapts the java.util.Random from getImpl to RandomCore by forwarding each draw to it.
 */
package app.random;

import java.util.Random;

public abstract class BaseRandom extends RandomCore {
    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits. The mask -bitCount >> 31 is zero when bitCount is 0,
        // because a shift by 32 would otherwise return the whole int.
        return (this.getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt2() {
        return this.getImpl().nextInt();
    }

    @Override
    public int nextIntBounded(int until) {
        return this.getImpl().nextInt(until);
    }

    @Override
    public long nextLong2() {
        return this.getImpl().nextLong();
    }

    public abstract Random getImpl();
}
