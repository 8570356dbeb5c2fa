/*
 * Rebuilds a char array from written bytes, pairing each two bytes most significant first into one
 * char; toString wraps the whole array, so any slots never filled come out as zero chars.
 */
package com.obvivia.coders.ber;

import java.io.IOException;
import java.io.OutputStream;

public class String16Converter extends OutputStream {

    protected char[] mChars;
    protected int mBytes = 0;
    protected int mCount = 0;
    protected int mNextChar = 0;
    
    public String16Converter(int length){
        mChars = new char[length];
        mBytes = 0;
        mCount = 0;
    }    

    @Override
    public String toString() {
        return new String(mChars);
    }

    @Override
    public void write(int b) throws IOException {
        if(mCount == mChars.length){
            throw new IOException("Invalid encoding of the BMPString: number of contents octets is not multiple of 2");
        }
        if((mBytes & 1) == 0){
            mNextChar = b;
            mBytes++;
        }else{
            // The char cast keeps the low 16 bits, so only the low byte of the first write counts;
            // 0x00 then 0x41 yields 'A'.
            mNextChar = ((mNextChar << 8) | (b & 0xFF));
            mChars[mCount++] = (char)mNextChar;
            mBytes++;
        }
    }
}
