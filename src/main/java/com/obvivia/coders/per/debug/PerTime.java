package com.obvivia.coders.per.debug;

import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Class containing methods for encoding/decoding PER time strings.
 */

public class PerTime extends com.obvivia.coders.per.PerTime {

    /**
     * Decode a time string.
     * 
     * @param   coder       The PerCoder to use.
     * @param   bitStream  The input bit stream to read from.
     * @param   trace       Whether trace events are requested.
     * 
     * @return The field data.
     * 
     * @exception   DecoderException    If an encoding rule is violated.
     */

    public static String decodeTime(
        PerCoder                    coder, 
        InputBitStream              bitStream, 
        boolean 					trace) 
        throws DecoderException {
        
        char[] timeData;
        
        try {

            // Decode the length
            
            final int length = coder.decodeLengthDeterminant(bitStream, -1);
            
            // Fragmented lengths are rejected, so one length determinant covers the whole string.
            if(coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
            
            timeData = new char[length];
            
            // Alignment applies only before a non-empty string, matching encodeTime.
            if(length > 0)
                coder.align(bitStream);
            
            // Aligned variants use 8 bits per character and unaligned ones 7. Encoder and decoder
            // must pick the same width.
            int bitsPerChar = (coder.isAligned() ? 8 : 7);
            
            if(bitsPerChar == 8) {
                for(int i = 0; i < length; ++i)
                    timeData[i] = (char)bitStream.read();
            } else  {
                for(int i = 0; i < length; ++i)
                    timeData[i] = (char)bitStream.readBits(7);
            }
            
        } catch(Exception e) {
            // Any failure, including an IOException from the stream, surfaces as a
            // DecoderException.
            throw DecoderException.wrapException(e);
        }
        
        return new String(timeData);
    }
    
    
    /**
     * Encode a time string.
     * 
     * @param   coder       The PerCoder to use.
     * @param   value       The time value.
     * @param   bitStream  The output bit stream to write to.
     * @param   trace       Whether trace events are emitted.
     * 
     * @return  The number of bits written to the output stream.
     * 
     * @exception   EncoderException    If an encoding rule is violated.
     */

    public static int encodeTime(
    	PerCoder                    coder, 
        String                      value, 
        OutputBitStream             bitStream,
        boolean 					trace) 
        throws EncoderException {
        
        int result = 0;
        
        try {
            
            // A null value throws here and is wrapped as an EncoderException.
            final int byteLen = value.length();

            // Encode the length.
            
            result = coder.encodeLengthDeterminant(byteLen, bitStream);
            
            // Align, if necessary
            
            if(byteLen > 0)
                result += coder.align(bitStream);
            
            int bitsPerChar = (coder.isAligned() ? 8 : 7) ;
            
            if(trace)
                coder.trace(new PerTracePrimitive((long)(byteLen * bitsPerChar), 0, false, false, true));
            
            // If the characters are 8 bits wide, write as a byte stream.
            
            if(bitsPerChar == 8) {
                
                for(int i = 0; i < byteLen; ++i)
                    bitStream.write(value.charAt(i));
            
            } else  {
                
                for(int i = 0; i < byteLen; ++i)
                    bitStream.writeBits(value.charAt(i), 7);
            }

            if(trace)
                coder.trace(new PerTraceContents(Debug.debugChars(value, 0, byteLen, coder.traceLimit())));
            
            // The total covers the length determinant, padding and characters. For example, 10
            // characters unaligned add 70 bits.
            result += (byteLen * bitsPerChar);
            
        } catch(Exception e) {
            throw EncoderException.wrapException(e);
        }
        
        return result;
    }
}
