/*
 * Converts ISO 8601 time values to and from JSON strings. The time object does its own parsing and
 * formatting, and this class turns its format or value errors into coder exceptions.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class JsonISO8601Time
{
	public static <T extends AbstractISO8601Time> T decode(JsonCoder coder, JsonReader src, T refVal) throws DecoderException, IOException 
	{
		String value = coder.decodeString(src);
		
		try {
			// A parse failure becomes an invalid-encoding error that carries the parser's message.
			refVal.parseTime(value, false);
		} catch (BadTimeFormatException e) {
			throw new DecoderException(ExceptionDescriptor._inval_enc, null, e.getMessage());
		}
		return refVal;
	}

	public static void encode(JsonCoder coder, AbstractISO8601Time val, JsonWriter dst) throws EncoderException, IOException 
	{
		try {
			coder.encodeString(val.toFormattedString(true), dst);
		} 
		catch (BadTimeValueException e) 
		{
			// A time that cannot be formatted becomes a bad-time error that keeps the original
			// message.
			throw new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
		}
	}
}
