package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;

import java.nio.Buffer;
import java.nio.ByteBuffer;


/** EncoderOutput that accumulates data in reverse order in a list of
 * buffers, as used to produce the ASN.1 length encoding of nested
 * constructed types.
 */

public class OSSRevOutputStream extends EncoderOutputStream {

	protected byte[] mBuffer;
	protected EncoderOutput mSink = null;
	protected BufferList mTop;
	protected BufferList mBottom;

	/**
	 * Negative values mean percent growth; see BufferList.insert.
	 */
	public static int defaultIncrement = 2048;

	static {
		final String increment = System.getProperty("com.obvivia.ber.out.incr");
		if(increment != null) {
			try {
				final boolean percent = increment.endsWith("%");
				int multiplier = 1;
				if(increment.endsWith("M") || increment.endsWith("m")) {
					multiplier = 1000*1000;
				}
				if(increment.endsWith("K") || increment.endsWith("k")) {
					multiplier = 1000;
				}
				final int	lim = Integer.parseInt(
						((percent || multiplier != 1) ? increment.substring(0, increment.length()-1) : increment));
				// "10%" gives -10, "4K" gives 4000, "2M" gives 2000000. Zero, negative or
				// unparsable values keep the default.
				if (lim > 0) defaultIncrement=percent?-lim:lim*multiplier; // percents are negative
			} catch(final NumberFormatException e) {
				/* ignore, use default increment*/
			}
		}
	}

	protected int capacity;
	protected int sp;
	protected int nodeCount;
	protected int increment;

	/**
	 * Singly linked node list. The head (mTop) is the newest buffer and is filled from its end
	 * toward index 0. All older nodes are completely full.
	 */
	public static class BufferList {
	 public BufferList next;
	 public byte[] element;

	 public final int capacity() {
		 return element.length;
	 }

	 public BufferList() {
		 this(1024);
	 }

	 /**
	  * Returns a new head linked to this node. A negative incr is a percentage. It gives p% of the
	  * bottom node, then (100+p)% of the current node. Example with 1024 and -50: 512, then 768.
	  * The size is never below 1.
	  */
	 public BufferList insert(int incr) {
		 if(incr < 0) {
			 if(next != null)
				 incr = (int)((long)capacity() * (100 - incr))/100;
			 else
				 incr = (int)((long)capacity() * (-incr))/100;
			 if(incr < 1)
				 incr = 1;
		 }
		 final BufferList lst = new BufferList(incr);
		 lst.next = this;
		 return lst;
	 }

	 public BufferList(final int capacity) {
		 next = null;
		 element = new byte[capacity];
	 }
	}

	public OSSRevOutputStream() {
		this(1024, defaultIncrement);
	}
	
	@Override
	public void flush() throws EncoderException {
		try {
			writeList();
			mSink.flush();
		} finally  {
			reset();
		}
	}


	/**
	 * Returns bb positioned after the data, not flipped. Buffers are always reset.
	 */
	public ByteBuffer flushTo(ByteBuffer bb, final boolean growIfNeeded) throws EncoderException {
		final int	totalCap;
		totalCap = totalCapacity();
		if (totalCap < 0) {
			// A negative total means the int sum overflowed.
			throw new UnsupportedOperationException("The contents is too big to fit the ByteBuffer");
		}
		final int clen = totalCap - sp;
		if (bb == null) {
			bb = ByteBuffer.allocate(clen);
		}
		else if (bb.remaining() < clen) {
			if (growIfNeeded) {
				final int oldLimit=bb.limit();
				ByteBuffer nbb;
				try {
					((Buffer)bb).flip();
					final int newCap = clen+bb.remaining();
					nbb = ByteBuffer.allocate(newCap);
					nbb.put(bb);
				} finally {
					((Buffer)bb).limit(oldLimit);
				}
				bb=nbb;
			} else
				bb = ByteBuffer.allocate(clen);
		}
			
		try {
			for (BufferList nlst = mTop;; nlst=nlst.next) {
				if (nlst == mTop)
					bb.put(nlst.element,sp,nlst.capacity()-sp);
				else
					bb.put(nlst.element);
				if (nlst.next == null)
					break;
			}
		} finally {
			reset();
		}
		return bb;
	}

	/**
	 * Content lands in mBuffer[sp, total). The first sp bytes are unused.
	 */
	public void list2Buffer() throws EncoderException {
		BufferList nlst;
		int cap,ptr;
		nlst=mTop;
		mBuffer=new byte[totalCapacity()];
		ptr=cap=nlst.capacity();
		System.arraycopy(nlst.element,sp,mBuffer,sp,cap-sp);
		for (nlst=nlst.next; nlst != null; nlst=nlst.next) {
			cap=nlst.capacity();
			System.arraycopy(nlst.element,0,mBuffer,ptr,cap);
			ptr+=cap;
		}
	}

	public void open(final EncoderOutput sink) {
		reset();
		mSink = sink;
		mTop = new BufferList(capacity);
	}

	public void reset() {
		sp = (mTop=mBottom).capacity (); nodeCount = 1;
	}

	@Override
	public byte[] saveAsByteArray() {
		final int	totalCap;
		totalCap = totalCapacity();
		if (totalCap < 0) {
			throw new UnsupportedOperationException("The contents is too big to fit the ByteBuffer");
		} 
		final byte[] result=new byte[totalCap - sp];
		BufferList nlst=mTop;
		int cap,ptr;
		cap=nlst.capacity() - sp;
		System.arraycopy(nlst.element,sp,result,0,cap);
		ptr=cap;
		for (nlst=nlst.next; nlst != null; nlst=nlst.next) {
			final byte[] copyFrom=nlst.element;
			cap=copyFrom.length;
			System.arraycopy(copyFrom,0,result,ptr,cap);
			ptr+=cap;
		}
		reset();
		return result;
	}

	public int totalCapacity() {
		switch (nodeCount) {
		case 1:
			// With one node, the total is always the initial capacity.
			return capacity;
		default:
			// Arithmetic progression
			if (increment > 0) return capacity + (nodeCount - 1) * increment;
			BufferList nlst=mTop;
			int cap=0;
			do {
				cap += nlst.capacity();
				nlst=nlst.next;
			} while (nlst != null);
			return cap;
		}					
	}

	@Override
	public void write(final int b) {
		// Bytes are stored in reverse, so the next byte goes just below sp.
		if (sp < 1) {							// no space for this byte -- grab more memory
			mTop=mTop.insert(increment);
			++nodeCount;
			sp=mTop.capacity();
		}
		mTop.element[--sp]=(byte)b;	// put data to the top
	}

	/**
	 * Head from sp, then each full older node; this yields forward byte order. Does not reset.
	 */
	public void writeList() throws EncoderException {
		BufferList nlst=mTop;

		int cap;
		cap=nlst.capacity() -sp;
		mSink.write(nlst.element,sp,cap);

		for (nlst=nlst.next; nlst != null; nlst=nlst.next) {
			mSink.write(nlst.element);
		}
	}

	/** Creates the buffer with specified initial capacity
	 * and the buffer growth increment.
	 * @param capacity -- initial buffer capacity
	 * @param incr -- growth increment
	 */
	public OSSRevOutputStream(final int capacity, final int incr) {
		nodeCount = 1;
		mBottom = new BufferList(capacity);
		mTop=mBottom;
		this.capacity=capacity;
		this.sp=capacity;
		this.increment=incr;
	}

	@Override
	public void write(final byte[] b, final int off, int len) {
		if (sp < len) {								// time to grab new buf(s)
			int cp=0;
			// The tail of b fills the free front of the current buffer. Earlier chunks then fill
			// new buffers. Example: sp=3, len=10, increment 4 puts b[7..10) here, b[3..7) in a new
			// node and b[0..3) at [1..4) of the next.
			if (sp > 0) {						// if something remains in current buf
				cp = sp;							// dump the last bytes of src to the current buf
				len -= cp;
				System.arraycopy(b,off+len,mTop.element,0,cp);
			}
					
			for (;;) {
				mTop=mTop.insert(increment);
				++nodeCount;
				cp=mTop.capacity();				// use what we can from the new buf to store the src
				if (len <= cp)
					break; 
				len -= cp;
				System.arraycopy(b,off+len,mTop.element, 0, cp);
			}
			sp=cp;
		}
		sp -= len;										// there's space in the current buffer to hold the rest of b
		System.arraycopy(b,off,mTop.element,sp,len);
	}

	public OSSRevOutputStream(final EncoderOutput outStrm) {
		this(outStrm,1024,defaultIncrement);
	}

	/** Creates the buffer with specified initial capacity
	 * and the buffer growth increment.
	 * @param aSink -- where the data should eventually go
	 * @param capacity -- initial buffer capacity
	 * @param incr -- growth increment
	 */
	public OSSRevOutputStream(final EncoderOutput aSink, final int capacity, final int incr) {
		this(capacity,incr);
		mSink = aSink;
	}
}
