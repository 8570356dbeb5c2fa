/*
 * Collects code points in a growable int array, where append and ensureCapacity share the same
 * growth rule and reset clears only the count so the array is reused.
 */
package com.obvivia.coders.xer;

/**
 * Accumulates 32 bit Unicode(UTF-32) strings.
 */
public class XerString32Accumulator {
	public int buffer[] = new int[16];
	public int size;
    public void append(int ch) {
        if ((size+1) > buffer.length) {	
			// Growth is (old length + 1) * 2, so the initial 16 slots become 34, then 70.
			int newCapacity = (buffer.length+1)*2;
			if (size+1 > newCapacity) newCapacity = size+1;
			int newBuf[] = new int[newCapacity];
			System.arraycopy(buffer, 0, newBuf, 0, size);
			buffer = newBuf;
        }
		buffer[size++] = ch;
    }
	public int capacity() {
		return buffer.length;
	}
    /**
     * Ensures that the capacity is at least equal to the specified minimum. 
     */
    public void ensureCapacity(int minCapacity) {
        if (minCapacity > buffer.length) {
        	int newCapacity = (buffer.length+1)*2;
        	if (minCapacity > newCapacity) newCapacity = minCapacity;
			int newBuf[] = new int[newCapacity];
			System.arraycopy(buffer, 0,  newBuf, 0, size);
			buffer = newBuf;
        }
    }
    public int length() {
    	return size;
    }
    /**
     * Returns a new array holding exactly the first size entries, so later appends or resets do
     * not alter it.
     */
    public int[] toIntArray() {
    	int newBuf[] = new int[size];
    	System.arraycopy(buffer,0, newBuf, 0, size);
    	return newBuf;
    }
	public void reset() {
		// Old values stay in the array but are ignored and overwritten by later appends.
		size = 0;
	}
}
