/*
 * Decodes PER REAL values on the tracing path, filling the AbstractReal the caller passes in and
 * emitting trace events when trace is set. decode reads a length determinant and, after alignment,
 * a first contents octet that picks the form: bit 8 set means binary, 1 to 3 means a decimal
 * string, and 0x40 to 0x43 are the special values. Binary content goes to decodeBinaryReal, which
 * splits the mode octet into sign, base, scale and exponent format, then reads the exponent and
 * mantissa octets. Strict coding adds canonical-form checks, and relaxed decoding accepts an
 * exponent longer than needed.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Class containing methods for encoding/decoding PER Real values.
 */

public class PerReal extends com.obvivia.coders.per.PerReal {
    
    /**
     * Decode a real value.
     * 
     * @param   coder       The PerCoder to use.
     * @param   bitStream   The input bit stream to read from.
     * @param   value       The real value returned.
     * @param   trace       Whether trace events are emitted.
     * 
     * @exception   DecoderException    If an encoding rule is violated.
     */

    public static AbstractReal decode(
        PerCoder                    coder, 
        InputBitStream              bitStream,
        AbstractReal                value,
        boolean 					trace) 
        throws DecoderException {

        // Any exception raised below, including the DecoderExceptions thrown here, reaches the
        // catch and is passed through DecoderException.wrapException.
        try {

            // Decode the length
            
            final int length = coder.decodeLengthDeterminant(bitStream, -1);
            
            // A REAL is read as one unfragmented length, so a fragmented length determinant is
            // refused.
            if(coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
            
            // The trace reports the contents size in bits, so 3 octets show as 24.
            if(trace)
                coder.trace(new PerTracePrimitive((long)(length * 8), 0, false, false, true));
            
            // With zero octets there is no alignment and no reading, and the value becomes 0.0.
            if(length > 0) {
            	
            	// Align, if necessary
                
            	coder.align(bitStream);
            	
            	// The first contents octet chooses between the binary, decimal and special
            	// encodings.
            	int i = bitStream.read();
            	// These are the octets after the first one, and for binary this is the length
            	// decodeBinaryReal receives.
            	int l = length - 1;
            	
            	if(l > 0) {
            		
            		// Bit 8 marks binary. For example, the octets 0x80 0x01 0x03 give a base 2
            		// exponent of 1 and a mantissa of 3, which is 3 * 2^1 = 6.
            		if((i & 0x80) != 0) {
            			double realValue = decodeBinaryReal(coder, bitStream, l, i, trace);
            			value.setValue(realValue);
            		} else {
            			// The values 1, 2 and 3 select the decimal forms, whose remaining octets
            			// hold the digit string.
            			boolean b = (i <= 3 && i > 0);
            			
            			if(b) { // decimal
            				String strValue = decodeDecimalReal(coder, bitStream, l, i);
            				value.setValue(strValue);
            				if(trace)
            					coder.trace(new PerTraceContents(strValue));
            			} else {
            				
            				// Special values must not be followed by contents octets
            				if(i != 0x40 && i != 0x41 && i != 0x42 && i != 0x43)
            					throw new DecoderException(ExceptionDescriptor._undef_enc, null);
            				
            				// One of the four special-value octets was followed by more octets.
            				throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            			}
            		}
                   
            	} else {
            			
                            // With exactly one contents octet, only the special values are
                            // complete.
                            switch(i) {
                                case 0x40:  {   // 01000000
                                				value.setValue(Double.POSITIVE_INFINITY);
                                				if(trace)
                                					coder.trace(new PerTraceContents("PLUS-INFINITY"));
                                            }
                                break;
                            
                                case 0x41:  {   // 01000001
                                				value.setValue(Double.NEGATIVE_INFINITY);
                                				if(trace)
                                					coder.trace(new PerTraceContents("MINUS-INFINITY"));
                                            }
                                break;
            
                                case 0x42:  {   // 01000010
                                				value.setValue(Double.NaN);
                                				if(trace)
                                					coder.trace(new PerTraceContents("NOT-A_NUMBER"));
                                            }
                                break;
                        
                                case 0x43:  {   // 01000011
                                				value.setValue(-0.0);
                                				if(trace)
                                					coder.trace(new PerTraceContents("-0.0"));
                                            }
                                break;
                        
                                // Any other lone octet is refused, and the error code shows which
                                // form was left without content.
                                default: {
                                			if((i & 0x80) != 0)
                            					throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            
                                            if(i <= 3 && i > 0)
                                                throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
                                            
                                            throw new DecoderException(ExceptionDescriptor._undef_enc, null);
                                        }
                            }
            	}
            } else {
            	
            	// An empty encoding is the value zero.
            	value.setValue(0.0);
            	if(trace)
            		coder.trace(new PerTraceContents("0.0"));
            }
            
        } catch(Exception e) {
            throw DecoderException.wrapException(e);
        }
        
        // The instance passed in is the one returned after setValue.
        return value;
    }


    /**
     * Decode a binary real value.
     * 
     * @param   coder       The coder to use during decoding.
     * @param   bitStream  The input bit stream to read from.
     * @param   length      The length of the data following the mode byte.
     * @param   modeByte    The mode byte.
     * @param   trace       Whether trace events are emitted.
     *          
     * @exception   DecoderException    An error occurred decoding the real.
     * @exception   IOException         An error occurred reading from the
     *                                  bit stream.
     */

    public static double decodeBinaryReal(
        PerCoder                    coder, 
        InputBitStream              bitStream, 
        int                         length, 
        int                         modeByte,
        boolean 					trace) 
        throws DecoderException, IOException {
        
        // In the mode octet, bit 7 is the sign, bits 6-5 are the base code, bits 4-3 are the scale
        // factor and bits 2-1 are the exponent format.
        boolean sign = ((modeByte & 0x40) != 0);
        int base = (modeByte & 0x30) >> 4;
        int factor = (modeByte & 0xC) >> 2;
        
        // Strict coding accepts only base code 0, which is base 2.
        if(coder.isStrictCodingEnabled()) {
        	if (base > 0)
        		throw new DecoderException(ExceptionDescriptor._inval_enc, null, "base is not 2");
        }
        
        // Format codes 0, 1 and 2 mean an exponent of 1, 2 or 3 octets. Code 3 means the next
        // octet holds the exponent length, and that octet also counts against length.
        int exponentLength = modeByte & 3;
        
        if(exponentLength < 3)
            exponentLength += 1;
        else {
            exponentLength = bitStream.read();
            length -= 1;
        }
        
        // The exponent must fit inside the remaining contents and cannot be empty.
        if(exponentLength > length)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        
        if(exponentLength == 0)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            
        // The first exponent octet is sign-extended, so 0xFF becomes -1 while 0x7F stays 127.
        int exponent = bitStream.read();
        boolean longForm = false;
        
        length -= exponentLength;
        
        if((exponent & 0x80) != 0)
        	exponent -= 0x100;
        
        // A multi-octet exponent is built big-endian, shifting left by eight bits for each octet.
        if(exponentLength > 1) {
            exponent = (exponent << 8) + bitStream.read();
            
            // If the first two octets give a value in -128..127, the leading octet added nothing.
            // longForm records this, and without relaxed decoding the decode fails.
            while (exponentLength - 1 > 0 && 
                   -0x80 <= exponent && exponent <= 0x7F) {

                exponentLength -= 1;

                if(exponentLength == 1) {
                	longForm = true;
                	
                	break;
                } else {

                    exponent = (exponent << 8) + bitStream.read();
                    
                	longForm = true;
                }
            } 
            
            if(longForm && 
              (!coder.relaxedDecodingEnabled())) {
              
        	   throw new DecoderException(ExceptionDescriptor._exp_long_nec, null);
          }
            
            // Read the rest of the bytes in the exponent.
            
            for(int i=2; i<exponentLength; ++i)
                exponent = (exponent << 8) + bitStream.read();
        }
        
        // For base 8 and base 16 the exponent is converted to base 2 by shifting it left 3 or 4
        // bits. Base code 3 is reserved.
        switch(base) {
            case 3: // Reserved base
                throw new DecoderException(ExceptionDescriptor._undef_enc, null);

            case 1: // Base 8
            case 2: // Base 16

                base += 2;                        
            case 0: // Base 2 - fall through

                // An exponent longer than four octets is refused for every base.
                if(exponentLength > 4)
                    throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
            
                if(base != 0) {
                
                    // Multiply the result
                    
                    int result = exponent << base;
                    
                    // If shifting back does not restore the exponent, bits were lost and the
                    // exponent is too large.
                    if(result >> base != exponent)
                        throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                    
                    exponent = result;
                }
                break;
        }
        
        // Decode the value.
        
        exponent += factor;
        
        // Under strict coding the scale factor must be zero, and the format code may not exceed
        // what coder.numOctets reports for the exponent.
        if(coder.isStrictCodingEnabled()) {
        	if (factor > 0)
        		throw new DecoderException(ExceptionDescriptor._inval_enc, null, "scale is not 0");

        	if ((modeByte & 3) > coder.numOctets(exponent))
        		throw new DecoderException(ExceptionDescriptor._inval_enc, null, "exponent wrongly uses long form");
        }
        
        // Mantissa octets are gathered into a double as an unsigned big-endian number, so 0x01
        // 0x00 gives 256.
        double value = 0;
        
        for (int remaining = length; remaining > 0; --remaining) {
        	
           	 // Strict coding checks the last octet: a nonzero mantissa must be odd, so 6 is
           	 // refused and 3 with an exponent one higher is expected instead.
           	 if(coder.isStrictCodingEnabled() && (remaining == 1)) {
           		
           		int readByte = bitStream.read();
           		value = (value * 256) + readByte;
           		 
           		if(((readByte & 0x01) == 0) && (value != 0))      
        			throw new DecoderException(ExceptionDescriptor._inval_enc, null, "mantissa is not normalized (is even)");
           		
           		
           	} else {
           		
           		value = (value * 256) + bitStream.read();	
           		 
           	}
        }
       
        // The trace shows the unsigned mantissa and the exponent with the scale factor added,
        // before the sign is applied.
        if(trace)
            coder.trace(new PerTraceContents((sign ? "-" : "") +  
        					             (long)value + " * 2^" + 
        			                     exponent)); 
        
        // Strict coding also refuses a mantissa that uses more octets than coder.numOctets reports
        // for its value, as with a leading zero octet.
        if(coder.isStrictCodingEnabled()) {
        	if (length > coder.numOctets((long)value))
        		throw new DecoderException(ExceptionDescriptor._inval_enc, null, "mantissa is not encoded into the minimal number of octets");
        }
        
        // The base-class ldexp combines mantissa and exponent, and the sign bit is applied
        // afterwards by negating the result.
        double argValue = com.obvivia.coders.per.PerReal.ldexp(value, exponent);
        
        if(sign) 
            argValue = -argValue;
        
        return argValue;
    }
}
