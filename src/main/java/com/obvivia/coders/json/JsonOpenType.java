/*
 * Writes an open type to JSON, either as its pre-encoded bytes or by having its decoded value
 * encode itself. Decoding is handed entirely to the supplied decodable object.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class JsonOpenType 
{
	public static AbstractData decode(JsonCoder coder, JsonReader src, JSONDecodable object) throws DecoderException, IOException {
		return object.decode(coder, src);
	}
	
	public static void encode(JsonCoder coder, OpenType refVal, JsonWriter dst) throws EncoderException
	{
		// the open type can be an encodedValue or a JSONEncodable type.
		//  encodedValue has the highest priority for encoding.
	
		byte[] encodedValue = refVal.getEncodedValue();
		// Non-empty encoded bytes always win; an empty array is treated like no encoded value.
		if ((encodedValue != null) && (encodedValue.length != 0))
		{
			try  
			{
				dst.beginValue();
				// The bytes are written raw after beginValue, so they must already be valid JSON
				// text.
				dst.write(encodedValue,0,encodedValue.length);
			}
			catch (Exception e)
			{
				throw EncoderException.wrapException(e);
			}
		}
		else
		{
			AbstractData decodedValue = refVal.getDecodedValue();

			if (!(decodedValue instanceof JSONEncodable))
			{
				// A decoded value that cannot encode itself gives, with option 8 set, an error
				// naming its type; otherwise, and also when the decoded value is null, the
				// zero-length error.
				if ((decodedValue != null) && (coder.getOption(8)))
				{
					String refName = decodedValue.getTypeName();
					if (refName == null)
						refName = "open type";
					throw new EncoderException(ExceptionDescriptor._coder_error, null,
							"automatic encoding of "+refName+" using JSON is not possible");
				}
				throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);		
			}
			else 
			{
				// With option 8 off, even an encodable decoded value is refused with the
				// zero-length error.
				if (!coder.getOption(8))
					throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);		
				try 
				{
					((JSONEncodable)decodedValue).encode(coder, dst);
				}
				catch (Exception e)
				{
					throw EncoderException.wrapException(e);
				}
			}
		}
	}

}
