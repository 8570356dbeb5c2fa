package com.obvivia.coders.per.debug;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Class containing methods for encoding/decoding PER open type values.
 */

public class PerOpenType extends com.obvivia.coders.per.PerOpenType {

    /**
     * Decode an open type value.
     * 
     * @param   coder       The PerCoder to use.
     * @param   bitStream   The input bit stream to read from.
     * @param   value       A new instance of the type expected in the open
     *                      type.
     * @param   trace       Whether trace events are emitted.
     * 
     * @return  The decoded value.
     * 
     * @exception   DecoderException    If an encoding rule is violated.
     * @exception   IOException         If an error occurs reading from the
     *                                  bit stream.
     */

    public static AbstractData decode(
        PerCoder                    coder, 
        InputBitStream              bitStream,
        PERDecodable				value, 
        boolean                     trace) 
        throws DecoderException, IOException {
        
        // The returned object is whatever value.decode produces. The nested stream is closed by
        // try-with-resources even when decoding throws.
        AbstractData result;
        
        // Open a nested stream over the wrapped encoding
        
        try (InputBitStream bs = coder.createNestedStream(bitStream)) {

            // Decode the value
            
            if(trace) {
            	// The cast needs value to be an AbstractData. Any other PERDecodable fails with
            	// ClassCastException, but only when tracing is on.
            	String typeName = ((AbstractData)value).getTypeName();
            	coder.trace(new PerTraceBeginPDV(typeName, null));
            }
            
            result = value.decode(coder, bs);
            
            if(trace)
            	coder.trace(new PerTraceEndPDV(bs.bitsRead()));
            
            // This runs inside the try block, so it acts on the nested stream before
            // try-with-resources closes it.
            coder.completeWrappedEncoding(bs);
            
        }
 
        return result;
    }

    
    /**
     * Encode an open type value.
     * 
     * @param   coder       The PerCoder to use.
     * @param   value       The open type value.
     * @param   bitStream   The output bit stream to write to.
     * @param   trace       Whether trace events are emitted.
     * 
     * @return  The result of the encoding.
     * 
     * @exception   EncoderException    If an encoding rule is violated.
     * @exception   IOException         If an error occurs writing to the
     *                                  bit stream.
     */

    public static int encode(
        PerCoder                    coder, 
        OpenType                    value, 
        OutputBitStream             bitStream,
        boolean 					trace) 
        throws EncoderException, IOException {

        // Check to see if this is a complex open type
        
        int result = 0;
        
        byte[] encodedValue = value.getEncodedValue();
        AbstractData decodedValue = value.getDecodedValue();
        PEREncodable objectVal = null;
        
        // Option 8 controls automatic encoding of an open type that holds only its decoded form.
        boolean doAutoEncoding = coder.getOption(8);
        
        if((encodedValue == null) && (decodedValue != null) && doAutoEncoding) {
        	
        	if(decodedValue instanceof PEREncodable) {
        		objectVal = (PEREncodable)decodedValue;
        	}
        	
        	// Automatic encoding was requested, but the decoded value cannot encode itself in PER.
        	if(objectVal == null) {
        		String typeName = decodedValue.getTypeName();
        		throw new EncoderException(
        				ExceptionDescriptor._coder_error,
        				null, 
        				"automatic encoding of " + 
        			    (typeName == null ? "open type" : typeName) + 
        			    " using PER is not possible");
        	}
        }
        
        // Encoded bytes take precedence over a decoded value. This branch is also reached when
        // there are no bytes and nothing to encode automatically, which ends in the zero-length
        // error. An empty byte array fails the same way.
        if((encodedValue != null) || (objectVal == null)) {

        	int length = (encodedValue != null ? encodedValue.length : 0);
        	
        	if(length == 0) {
        		throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
        	} else {
        		if(trace)
        			coder.trace(new PerTracePrimitive(false, false));
        		result = PerOctets.encode(coder, encodedValue, bitStream, trace);

        	}
       }  else {
            
            // Encode the contents
            
            try (OutputBitStream nestedStream = coder.createNestedStream(bitStream)) {
            	if(trace) {
                	String typeName = decodedValue.getTypeName();
                	coder.trace(new PerTraceBeginPDV(typeName, null));
                }
            	
                objectVal.encode(coder, nestedStream);
                
                if(trace)
                	coder.trace(new PerTraceEndPDV(nestedStream.bitsWritten()));
               
                // The result comes from completeWrappedEncoding, not from the bits
                // objectVal.encode wrote.
                result = coder.completeWrappedEncoding(nestedStream);
             }

        }
            
        return result;
    }
}
