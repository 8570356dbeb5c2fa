/*
 * Packs written bytes, four at a time and most significant first, into an int array sized at
 * construction, which toIntArray hands back directly.
 */
package com.obvivia.coders.ber;

import java.io.IOException;
import java.io.OutputStream;

public class String32Converter extends OutputStream {

    protected int mChars[];
    protected int mBytes = 0;
    protected int mCount = 0;
    protected int mNextChar = 0;
    
    public String32Converter(int length){
        mChars = new int[length];
        mBytes = 0;
        mCount = 0;
        mNextChar = 0;
    }   

    public int[] toIntArray() {
        return mChars;
    }

    @Override
    public void write(int b) throws IOException {
        if(mCount == mChars.length){
            throw new IOException("Invalid encoding of the UniversalString: number of contents octets is not multiple of 4");
        }
        mNextChar = ((mNextChar << 8) | (b & 0xFF));
        // (mBytes & 3) == 3 marks the fourth byte of a group; 00 01 F6 00 stores 0x1F600 and
        // clears the accumulator for the next group.
        if((mBytes & 3) == 3){
            mChars[mCount++] = mNextChar;
            mNextChar = 0;
            mBytes++;
        }else{
            mBytes++;
        }
    }
}
