package io.reactivex.internal.util;

public final class b_2<T> {

	public int c_3;
	public final float a;
	public int b, d;
	public T[] e;

	public b_2() {
		this((byte) 0);
	}

	@SuppressWarnings("unchecked")
	private b_2(byte __) {
		super();
		float loadFactor = 0.75f;
		this.a = loadFactor;
		// The table starts at 16 slots with mask 15, and the resize threshold is 16 * 0.75 = 12.
		int n = c.a(16);
		b = n - 1;
		d = (int)((float)n * loadFactor);
		e = (T[])new Object[n];
	}

	// Spreads the bits of a hash code.
	public static int
	a(int key) {
		int h = key * -1640531527;
		// The high 16 bits are folded into the low bits because slots are picked with a low-bit
		// mask.
		return h ^ h >>> 16;
	}

	// Clears the given slot and moves the following entries of the probe chain back.
	public final boolean
	a(int slotr, T[] table, int mask) {
		// The count drops before the shift, and the method returns true on every path.
		c_3 -= 1;
		int slotd;
		T k;
		for (;;) {
			int j = slotr;
			for (;;) {
				j += 1; j = j & mask;
				k = table[j];
				if (k == null) {
					table[slotr] = null;
					return true;
				}
				slotd = a(k.hashCode()) & mask;
				// The entry at j moves back into the gap only if its home slot is not cyclically
				// within (slotr, j]; otherwise lookups could no longer reach it.
				if (slotr <= j ? slotr >= slotd || slotd > j : slotr >= slotd && slotd > j)
				break;
			}
			table[slotr] = k;
			slotr = j;
		}
	}

}
