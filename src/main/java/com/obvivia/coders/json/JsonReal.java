package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.MixedReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * JSON mapping for REAL. INF, -INF, NaN and -0 travel as JSON strings. Finite values travel as
 * bare numbers or as {"base10Value": n}.
 */
public class JsonReal 
{
	/**
	 * Accepts a number, a string, or an object whose only member is base10Value. For numbers and
	 * base10Value it sets coder.mExtraOptions, and for strings it leaves mExtraOptions unchanged.
	 */
	public static String readRealText(JsonCoder coder, int mappingOptions, JsonReader src)
	    throws DecoderException, IOException
	{
		Token tok = src.nextToken();
	  
		if(tok == Token.NUMBER)
		{
			int extraOptions = 0;  
			  
			// 2 selects the binary form, 10 the decimal form
			if(mappingOptions != 6){
				 extraOptions = 2;
			}
			else{
				 extraOptions = 10;
			}
			  
			// decodeReal reads mExtraOptions after this returns to pick the binary or the decimal
			// form.
			coder.mExtraOptions = extraOptions;
			return src.readNumber();
		}

		else if(tok == Token.STRING)
		{
		  return src.readString();
		}

		else if (tok != Token.BEGIN_OBJECT)
		{
		  Object[] params = { Token.NUMBER, Token.BEGIN_OBJECT, Token.STRING, tok };
		  String msg = String.format("expected '%1$s' or '%2$s' or '%3$s, got '%4$s'", params);
		  throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null, msg);
		}

		/* If we get here we have an '{' so, it's (hopefully) a base10Value, as
		 * it is the only understood definition, for now.
		 */
	  
		/* See if there is a base10Value property in the map */
		String fieldName = coder.nextProperty(src);
		if(fieldName.equals("base10Value"))
		{
			coder.mExtraOptions = 10;

			String jsonNumber = coder.jsonNumber(src);
		
			// The object must close right after the number, so it may hold only one member.
			if((tok = src.nextToken()) != Token.END_OBJECT)
			{
				Object[] params = { Token.END_OBJECT, tok };
				String msg = String.format("expected '%1$s', got '%2$s'", params);
				throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null, msg);
		}
		
		return jsonNumber;
		}

		/* if we fell through the IF, then we didn't get a valid fieldName */
		Object[] params = { fieldName };
		String msg = String.format("the '%1$s' property is unknown", params);
		throw new DecoderException(ExceptionDescriptor._json_invalid_real, null, msg);
	}

	/**
	 * Double.parseDouble also accepts Java forms such as "Infinity" or "1e3d", so those pass as
	 * well.
	 */
	public static double decodeBinaryReal(JsonCoder coder, int mappingOptions, JsonReader src)
	    throws DecoderException, IOException
	{
		/* Read the textual representation of the value. */
		String realText = readRealText(coder, mappingOptions, src);
		
		/* Decode any legal token text to a double */
		switch (realText)
		{
			case "INF":
				return Double.POSITIVE_INFINITY;
			
			case "-INF":
				return Double.NEGATIVE_INFINITY;
			
			case "-0":
				return -0.0e0;
			
			case "NaN":
				return Double.NaN;

			default:
				try 
				{
					return Double.parseDouble(realText);
				} 
				catch (NumberFormatException e) 
				{
					throw new DecoderException(ExceptionDescriptor._json_invalid_real, null, e.getMessage());
				}
		}
	}

	/**
	 * Valid text is returned unchanged, so precision is kept. For example, "0.1000" stays "0.1000"
	 * rather than becoming 0.1.
	 */
	public static String decodeDecimalReal(JsonCoder coder, int mappingOptions, JsonReader src)
	    throws DecoderException, IOException
	{
		/* Read the textual representation of the value. */
		String realText = readRealText(coder, mappingOptions, src);
		
		/* Map the special values, otherwise check that the text is a valid decimal number */
		switch (realText)
		{
			case "-0":
			case "-0.0":
				return "-0.0";
			
			case "INF":
				return DecimalReal._PLUS_INFINITY;
			
			case "NaN":
				return DecimalReal._NOT_A_NUMBER;
			
			case "-INF":
				return DecimalReal._MINUS_INFINITY;

			default:
				try 
				{
					new BigDecimal(realText);
					return realText;
				} 
				catch (NumberFormatException e) 
				{
					throw new DecoderException(ExceptionDescriptor._json_invalid_real, null, e.toString());
				}
		}
	}

	/**
	 * The form depends on the mExtraOptions value left by readRealText. A value of 0 is treated as
	 * binary.
	 */
	public static AbstractData decodeReal(JsonCoder coder, JsonReader src, int mappingOptions,
	    AbstractReal refVal)
	    throws DecoderException, IOException
	{
		/* Read the textual representation of the value. */
		String realText = readRealText(coder, mappingOptions, src);
		
		/* Options 0 and 2 select the binary form, anything else the decimal form.
		 */
		if(coder.mExtraOptions == 2 ||
		   coder.mExtraOptions == 0) // the fall-through default is binary
		{
			/* Decode any legal token text to a double */
			double quadWord = 0;
			switch(realText)
			{
			case "INF":
				quadWord = Double.POSITIVE_INFINITY;
				break;
				
			case "-INF":
				quadWord = Double.NEGATIVE_INFINITY;
				break;
				
			case "NaN":
				quadWord = Double.NaN;
				break;
			
			case "-0":
				/* this case is handled below, where the value is set from the string "-0.0"
				 */
				break;
				
			default:
				try 
				{
					quadWord = Double.parseDouble(realText);
				}
				catch (NumberFormatException e)
				{ 
					throw new DecoderException(ExceptionDescriptor._json_invalid_real, null, e.getMessage());
				}
			}
			
			/* Now we have the double, store it in refVal */
			if(realText.equals("-0"))
			{
				refVal.setValue("-0.0");
			}
			else
			{
				refVal.setValue(quadWord);
			}
		}
		else
		{
			/* Map the special values, otherwise check that the text is a valid decimal number.
			 */
			switch (realText)
			{
			case "INF":
				realText = DecimalReal._PLUS_INFINITY;
				break;
				
			case "-INF":
				realText = DecimalReal._MINUS_INFINITY;
				break;
				
			case "NaN":
				realText = DecimalReal._NOT_A_NUMBER;
				break;
			
			case "-0":
			case "-0.0":
				realText = "-0.0";
				break;
				
			default:
				try 
				{
					/* If the text isn't legal, handle the exception. */
					@SuppressWarnings("unused")
					BigDecimal parsedText = new BigDecimal(realText);
				}
				catch (NumberFormatException e)
				{ 
					throw new DecoderException(ExceptionDescriptor._json_invalid_real, null, e.toString());
				}
			}

			/* Now we have the value, store it in refVal */

			refVal.setValue(realText);
		}		
		return refVal;
	}

	/**
	 * The checks run in this order because NaN equals nothing. The raw-bits comparison is needed
	 * because 0.0 == -0.0 is true, and it lets only negative zero produce "-0".
	 */
	public static void encodeBinaryReal(JsonCoder coder, AbstractReal refVal, int mappingOptions, JsonWriter dst)
					throws EncoderException, IOException
	{
		/* mappingOptions is not used here */
		double value = refVal.doubleValue();
		
		if(value == Double.POSITIVE_INFINITY)
		{
			dst.writeString("INF");
		}
		
		else if(value == Double.NEGATIVE_INFINITY)
		{
			dst.writeString("-INF");
		}
	
		else if(Double.isNaN(value)) // check for NaN early as it isn't equal to zero
		{
			dst.writeString("NaN");
		}
		
		else if(Double.doubleToLongBits(value) == Double.doubleToLongBits(-0.0e0))
		{
			dst.writeString("-0");
		}

		else
		{
			// Produces JSON-legal number text. For example, 1e10 gives "1.0E10" and 0.1 gives
			// "0.1".
			String numberText = Double.toString(value);
			
			dst.beginValue();
			dst.write(numberText);
		}		
	}

	/**
	 * Special values are written as strings. With mappingOptions 0 a finite value is wrapped as
	 * {"base10Value": n}, and with any other value it is a bare number.
	 */
	public static void encodeDecimalReal(JsonCoder coder, AbstractReal refVal, int mappingOptions, JsonWriter dst)
    throws EncoderException, IOException
	{
		String value = refVal.decimalValue();
		
		/* Check for special values */
			
		if(refVal.isPositiveInfinity())
		{
			dst.writeString("INF");		
		}
		
		else if(refVal.isNegativeInfinity())
		{
			dst.writeString("-INF");		
		}
		
		else if(refVal.isNaN())
		{
			dst.writeString("NaN");		
		}
		
		else if(refVal.isNegativeZero())
		{
			dst.writeString("-0");
		}
		
		// it's a normal value
		
		else	
		{
			if(mappingOptions == 0)
			{
				dst.beginObject();
				dst.encodeKey("base10Value");
			}
			dst.beginValue();
			dst.write(value);
			if(mappingOptions == 0)
			{
				dst.endObject();
			}
		}
	}

	/**
	 * Dispatches on the value's current form and passes mappingOptions through unchanged.
	 */
	public static void encodeMixedReal(JsonCoder coder, AbstractReal refVal, int mappingOptions, JsonWriter dst)
	   throws EncoderException, IOException
	{
		MixedReal mixedRef = (MixedReal)refVal;
		
		if(mixedRef.isDecimal())
		{
			encodeDecimalReal(coder,refVal,mappingOptions,dst);
		}
		else
		{
			encodeBinaryReal(coder,refVal,mappingOptions,dst);
		}
	}
}
