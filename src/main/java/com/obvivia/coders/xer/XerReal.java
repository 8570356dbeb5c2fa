package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.MixedReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.math.BigInteger;

/**
 * Methods from here can be used by XER coder to decode and encode REAL values. 
 */
public class XerReal {
	/**
	 * Construct and Initialize a new XerReal.
	 */
	public XerReal() {
	}
	/**
	 * Encodes a binary AbstractReal as a string using XER rules.
	 * @param coder Parsed encoding options in the AbstractCoder object.
	 * @param data AbstractReal to encode.
	 * @param writer Stream for XER encoded data. Writer may write to its own internal buffer.
	 * @exception EncoderException Thrown if there is a general encoding failure.
	 */
	public static void encodeBinary_Def(XerCoder coder, AbstractData data,  XerWriter writer) throws EncoderException {
		double dvalue = ((AbstractReal)data).doubleValue();
		try {
			if (Double.isNaN(dvalue)) {
				writer.emptyElement("NOT-A-NUMBER");
				return;
			}
			// Bit comparison tells +0.0 from -0.0, which == treats as equal. NaN is handled first
			// because it never compares equal to itself.
			if (Double.doubleToLongBits(dvalue) == Double.doubleToLongBits(0.0)) {
				writer.write('0');
				return;
			}
			if (Double.doubleToLongBits(dvalue) == Double.doubleToLongBits(-0.0)) {
				writer.write('-');
				writer.write('0');
				return;
			}
			if (dvalue == Double.POSITIVE_INFINITY) {
				writer.emptyElement("PLUS-INFINITY");
				return;
			}
			if (dvalue == Double.NEGATIVE_INFINITY) {
				writer.emptyElement("MINUS-INFINITY");
				return;
			}
			// Only finite non-zero values reach here; they are written through their decimal
			// string in canonical form.
			writer.write(toCanonicXER(((AbstractReal)data).decimalValue()));
		} catch(Exception ex) {
			throw EncoderException.wrapException(ex);
		}
	}
	/**
	 * Encodes a decimal AbstractReal as a string using XER rules.
	 * @param coder Parsed encoding options in the AbstractCoder object.
	 * @param data AbstractReal to encode.
	 * @param writer Stream for XER encoded data. Writer may write to its own internal buffer.
	 * @exception EncoderException Thrown if there is a general encoding failure.
	 */
	public static void encodeDecimal_Def(XerCoder coder, AbstractReal data,  XerWriter writer) throws EncoderException {
		String value = data.decimalValue();
		try {
			if (data.isNaN()) {
				writer.emptyElement("NOT-A-NUMBER");
				return;
			}
			// No positive-zero case is needed here, since toCanonicXER turns any zero into "0".
			if (data.isNegativeZero()) {
				writer.write('-');
				writer.write('0');
				return;
			}
			if (data.isPositiveInfinity()) {
				writer.emptyElement("PLUS-INFINITY");
				return;
			}
			if (data.isNegativeInfinity()) {
				writer.emptyElement("MINUS-INFINITY");
				return;
			};
			writer.write(toCanonicXER(value));
		} catch(Exception ex) {
			throw EncoderException.wrapException(ex);
		}
	} 
	/**
	 * Encodes a MixedReal as a string using XER rules, choosing the decimal or binary form.
	 * @param coder Parsed encoding options in the AbstractCoder object.
	 * @param data AbstractReal to encode.
	 * @param writer Stream for XER encoded data. Writer may write to its own internal buffer.
	 * @exception EncoderException Thrown if there is a general encoding failure.
	 */
	public static void encodeMixed_Def(XerCoder coder, AbstractReal data,  XerWriter writer) throws EncoderException {
		if (((MixedReal)data).isDecimal()) encodeDecimal_Def(coder, data, writer);
		else encodeBinary_Def(coder, data, writer);
	}
	/**
	 * Decodes a corresponding Java Abstract REAL(double, BigDecimal or BigBinary) data type using XER rules.
	 * @param coder Parsed decoding options in the AbstractCoder object.
	 * @param data Decoded AbstractData.
	 * @param reader Stream that decodes XER encoded data.
	 * @return The passed AbstractReal holding the decoded value.
	 * @exception DecoderException This runtime exception is thrown if there is a general decoding failure.
	 */
	public static AbstractData decode(XerCoder coder, AbstractReal data,  XerReader reader) throws DecoderException {
		Tokenizer tokenizer = coder.tokenizer;
		try {
			// Token 4 is an element name such as <PLUS-INFINITY/>; token 8 is a text character.
			int token = coder.nextToken(reader);
			switch(token) {
			case 4 : // name token
				switch(tokenizer.getName()) {
				case "PLUS-INFINITY" :
					data.setValue(Double.POSITIVE_INFINITY);
					break;
				case "MINUS-INFINITY" :
					data.setValue(Double.NEGATIVE_INFINITY);
					break;
				case "NOT-A-NUMBER" :
					data.setValue(Double.NaN);
					break;
				default :
					throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null, "REAL");
				}
				break;
			case 8 : // character token
				int ch = tokenizer.getCharValue();
				StringBuffer sb = coder.textBuffer;
				sb.setLength(0);
				sb.append((char)ch);
				while (tokenizer.nextToken(reader) == 8) sb.append((char)tokenizer.getCharValue());
				String v = sb.toString();
				// The encoders write negative zero as "-0"; it is spelled out as "-0.0" before
				// setValue.
				if (v.equals("-0")) v = "-0.0";
				data.setValue(v);
				break;
			default :
				throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null, "REAL");
			}
		} catch (Exception ex) { // we just wrap exception into DecoderException
			throw DecoderException.wrapException(ex);
		}
		return data;
	}
	/**
	 * Convert real as decimal string to canonic form.
	 * @param value Real value in decimal form.
	 * @return Real value in the canonical XER form, or null if the value cannot be parsed.
	 */
	public static String toCanonicXER(String value) {
		try {
			NRxReal nr3 = new NRxReal(value);
			// Zero is returned early, before normalize and the mantissa split.
			if (nr3.isZero()) return "0";
			nr3.normalize();
			String m = nr3.getMantissa();
			int s = nr3.getScale();
			String e = nr3.getExponent();
			int p = m.length();
			String f;
			if (p > 1) {
				// The point goes after the first digit, and the scale absorbs the digits moved
				// behind it. Example: mantissa "12345", scale 0 and exponent "2" give f =
				// "1.2345", s = -4 and exponent "6", so the result is "1.2345E6".
				f = m.substring(0, 1)+"."+m.substring(1, p);
				s -= (p-1);
			} else f = m.concat(".0");
			if (s != 0) { // we basically normalize exponent
				// An exponent string under 9 characters, sign included, plus an int shift fits in
				// a long. Longer ones go through BigInteger, so there is no overflow.
				if (e.length() < 9) e = Long.toString(Long.parseLong(e)-s); 
				else e = new BigInteger(e).add(new BigInteger(Integer.toString(-s))).toString();
			}
			return f+"E"+e;
		} catch(Exception ex) {
			return null;
		}
	}
}
