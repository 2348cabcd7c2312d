package io.reactivex.internal.util;

// Append-only list of fixed-size array blocks; the last slot of each block links to the next one.
public final class a_2<T> {

	public final int a;
	public final Object[]
	b;
	Object[]
	c;
	int d;

	public a_2() {
		super();
		int blockSize = 4;
		this.a = blockSize;
		// Each block has one extra slot for the link to the next block, so it holds 4 values and a
		// link.
		this.b = new Object[blockSize + 1];
		this.c = b;
	}

	public final void
	a(T value) {
		int size = this.d;
		int blockSize = this.a;
		Object[] tail = c;
		// When the tail block is full, a new block is chained through the link slot and filling
		// restarts at index 0.
		if (size == blockSize) {
			Object[] buffer = new Object[blockSize + 1];
			tail[blockSize] = buffer;
			c = buffer;
			size = 0;
			tail = buffer;
		}
		tail[size] = value;
		++size;
		this.d = size;
	}

}
