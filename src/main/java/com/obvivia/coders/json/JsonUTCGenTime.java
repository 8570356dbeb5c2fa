package com.obvivia.coders.json;

import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * The class is used by the JER/JSON tools to handle ASN.1 GeneralizedTime and UTCTime data types.
 */
public class JsonUTCGenTime {

    /** 
     * Decodes a GeneralizedTime value from a JSON string.
     */	
    public static GeneralizedTime decodeGeneralizedTime(JsonCoder coder, JsonReader reader, GeneralizedTime value) 
    		throws DecoderException, IOException {
    	// The JSON string is parsed into value. A format error becomes DecoderException _inval_enc
    	// carrying the parser's message.
    	try {
			return ASN1TimeFormat.parseGeneralizedTime(coder.decodeString(reader), value);
		} catch (BadTimeFormatException e) {
    		throw new DecoderException(ExceptionDescriptor._inval_enc, null, e.getMessage());
		}
    }

    /** 
     * Decodes a UTCTime value from a JSON string.
     */
    public static UTCTime decodeUTCTime(JsonCoder coder, JsonReader reader, UTCTime value) 
    		throws DecoderException, IOException {
		// Same mapping as decodeGeneralizedTime: a bad UTCTime string becomes DecoderException
		// _inval_enc.
		try {
			return ASN1TimeFormat.parseUTCTime(coder.decodeString(reader), value);
		} catch (BadTimeFormatException e) {
    		throw new DecoderException(ExceptionDescriptor._inval_enc, null, e.getMessage());
		}
    }

}
