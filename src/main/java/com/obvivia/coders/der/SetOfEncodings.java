package com.obvivia.coders.der;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.OSSRevOutputStream;

/**
 * <p>Class to manage sorting and flushing of entries in a SET OF.</p>
 * <p>The encodings are put into a stream, recording the end of a segment every
 * time {@link #markElement()} is called. When all elements are gathered, they are
 * sorted and pushed onto the sink stream. Element N (counted from 1) is the
 * encoding between offsets mOffset[N-1] and mOffset[N].</p>
 */
public class SetOfEncodings extends OSSRevOutputStream {

	/**
	 * Total capacity of the buffer nodes
	 */
	protected int mTotal;

	/**
	 * The mOffset indicates the end offset of each entry
	 */
	protected int[]		mOffset;
	/**
	 * The mSize indicates the count of entries in mOffset
	 */
	protected int		mSize;

	/**
	 * Constructor names the enclosing sink and the number of
	 * entries in the set of
	 * @param sink the {@link OSSRevOutputStream} that accepts the
	 * sorted entries
	 * @param n the expected number of entries
	 */
	public SetOfEncodings(OSSRevOutputStream sink, int n) {
		super(sink);
		// Offsets are counted back from the end of the buffer space. mTotal grows whenever a node
		// is added.
		mTotal = capacity;
		// Slot 0 stays 0 as the start of element 1. At most n markElement calls fit.
		mOffset = new int[n+1];
		mSize = 0;
	}

	/**
	 * Flushes the SET OF encoded elements to the sink, sorting
	 * them in canonical order.
	 * <p>
	 * The algorithm is a Shell sort over the element numbers, comparing
	 * the encoded bytes of the elements.
	 */
	@Override
	public void flush() throws EncoderException {
		int count = mSize;
		int[] pointers = new int[count];
		// element numbers are 1-based indexes into mOffset
		for (int i=0; i<mSize; i++) {
			pointers[i] = i + 1;
		}
		// The comparisons and flush(int) read mBuffer, so the node list must be copied into it
		// first.
		list2Buffer();
		///////////////////////////////////////////////////////////////////////////////
		// Shell sort with gaps taken from the Fibonacci sequence
		///////////////////////////////////////////////////////////////////////////////
		int next = 2;
		int inc = 1;
		// Grows Fibonacci pairs past count. The loop below steps back through them as gaps, ending
		// with gap 1. For count 5 the gaps are 3, 1; for 0 or 1 there are none.
		for (; next <= count; next += inc) {
			inc += next;
		}

		while (true) {
			 next -= inc;
			 inc -= next;
			 if (inc == 0) {
				 break;
			 }
			 for (int i = inc; i < count; i++) {
				  int element = pointers[i];
				  int j;
				  for (j = i; j >= inc; j -= inc) {
					  int prevElement = pointers[j-inc];

					  int prevEnd = mOffset[prevElement];
					  int prevLength = prevEnd - mOffset[prevElement-1];
					  int curEnd = mOffset[element];
					  int curLength = curEnd - mOffset[element-1];
					  int order;
					  // A shorter prev ranks lower unless a differing byte says otherwise.
					  if (prevLength < curLength) {
						  order = -1;
					  }
					  else if (prevLength > 1) {
						  // compare only the length of the current element
						  prevLength = curLength;
						  order = 1;
					  }
					  else {
						  order = 0;
					  }
					  // compare the bytes in the two objects
					  int prevPtr = this.mTotal-prevEnd;
					  int curPtr = this.mTotal-curEnd;
					  // Bytes are compared unsigned, so 0x80 ranks above 0x7F.
					  for( int b=0; b<prevLength; b++ ) {
						  int prevByte = mBuffer[prevPtr++] & 0xFF;
						  int curByte = mBuffer[curPtr++] & 0xFF;
						  if (prevByte != curByte) {
							  order = (prevByte >= curByte) ? 1 : -1;
							  break;
						  }
					  }
					  if (order >= 0) {
						  break;
					  }
					  // order < 0 moves the higher-ranked element toward index 0, so pointers ends
					  // in descending order.
					  pointers[j] = pointers[j-inc];
				  }
				  if (i != j) {
					  pointers[j] = element;
				  }
			 }
		}
		
		// The sink is a reverse stream, so flushing in descending order leaves the elements
		// ascending in the final output.
		for(int i=0; i<mSize; ++i) {
			flush(pointers[i]);
		}
	}

	/**
	 * Marks the end of a SET OF element
	 */
	public void markElement() {
		// Call after each element's bytes. The value is the byte count so far, counted from the
		// end of the buffer space.
		mOffset[++mSize] = mTotal - sp;
	}

	/**
	 * Pushes a single byte on the SetOfEncodings
	 */
	@Override
	public void write(int b) {
		// Top node full: add a node and grow mTotal, so existing offsets stay valid.
		if (sp < 1) {
			mTop = mTop.insert(increment);
			++nodeCount;
			sp = mTop.capacity();
			mTotal += sp;
		}
		mTop.element[--sp] = (byte)b;
	}

	/**
	 * Writes the given array
	 */
	@Override
	public void write(byte[] b, int off, int len) {
		if (sp < len) {
			if (sp > 0) {
				len -= sp;
				// The tail of b fills the free start of the current node. Its head goes into newer
				// nodes, which come before it.
				System.arraycopy(b, off+len, mTop.element, 0, sp);
			}
			int capacity;
			while (true) {
				mTop = mTop.insert(increment);
				++nodeCount;
				capacity = mTop.capacity();
				mTotal += capacity;
				// Loop until a node can take the remaining head; each larger chunk fills a node
				// whole.
				if (len <= capacity) {
					break;
				}
				// place from len-capacity to len-1 into node
				len -= capacity;
				System.arraycopy(b, off+len, mTop.element, 0, capacity);
			}
			// The new top node is empty before the final copy.
			sp = capacity;
		}
		sp -= len;
		System.arraycopy(b, off, mTop.element, sp, len);
	}

	/**
	 * Flush the indicated element of the SetOfEncodings
	 * @param indx the element number - encodings counted from 1
	 * @throws EncoderException if an error occurs writing to the sink
	 */
	public void flush(int indx) throws EncoderException {
		// indx runs from 1 to mSize. The element's bytes start at mBuffer[mTotal-off].
		int off = mOffset[indx];
		int len = off - mOffset[indx-1];
		mSink.write(mBuffer, mTotal-off, len);
	}

}
