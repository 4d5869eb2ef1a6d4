package com.bridanex.add;

import java.util.Random;

/**
 * A Random drawing its bits from a 64-bit xorshift generator (shifts 21, 35, 4) in place of the
 * linear congruential one.
 */
public class XSRandom extends Random {

	private long state;

	public XSRandom(long seed) {
		// An all-zero state would only ever give zero.
		state = (seed == 0) ? 1 : seed;
	}

	@Override
	protected int next(int bits) {
		state ^= (state << 21);
		state ^= (state >>> 35);
		state ^= (state << 4);
		return (int) (state & ((1L << bits) - 1));
	}
}
