package io.reactivex.internal.util;

public final class c {

	// Rounds up to the next power of two.
	public static int a(int i) {
		// A power of two comes back unchanged, so 16 gives 16 and 17 gives 32.
		return 1 << 32 - Integer.numberOfLeadingZeros((i) - 1);
	}

}
