/*
 * Xorwow generator: a five-word xorshift state plus a Weyl counter, addend, which grows by 362437
 * per draw and is added to each output.
 */
package app.random;

import java.io.Serializable;

public final class XorWowRandom extends RandomCore implements Serializable{

	public int stateX;

	public int stateY;

	public int stateZ;

	public int stateW;

	public int stateV;

	public int addend;

	public XorWowRandom(int x, int y) {
		super();
		int initialZ = 0;
		int initialW = 0;
		this.stateX = x;
		this.stateY = y;
		this.stateZ = initialZ;
		this.stateW = initialW;
		this.stateV = ~x;
		this.addend = x << 10 ^ y >>> 4;
		boolean nonZero = (x | y | initialZ | initialW | this.stateV) != 0;
		if (!nonZero) {
			String message = "Initial state must have at least one non-zero element.";
			throw new IllegalArgumentException(message.toString());
		} else {
			// Sixty-four discarded draws mix the seed through the state, which starts with z and w
			// at zero, before the first value is returned.
			for (int i = 0; i < 64; i++) {
				this.nextInt2();
			}
		}
	}

	@Override
	public int nextBits(int bitCount) {
		// Same top-bits extraction as BaseRandom.nextBits, returning 0 for a bitCount of 0.
		return this.nextInt2() >>> 32 - bitCount & -bitCount >> 31;
	}

	@Override
	public int nextInt2() {
		int t = stateX;
		t = t ^ t >>> 2;
		this.stateX = this.stateY;
		this.stateY = this.stateZ;
		this.stateZ = this.stateW;
		int v = this.stateV;
		this.stateW = v;
		v = t ^ t << 1 ^ v ^ v << 4;
		this.stateV = v;
		return v + (this.addend += 362437);
	}
}
