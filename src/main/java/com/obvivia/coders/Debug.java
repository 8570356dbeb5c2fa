package com.obvivia.coders;

import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.Real;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidValueException;
import com.obvivia.util.HexTool;
import com.obvivia.util.NRxReal;

/**
 * This class has methods that create debug strings for some of the internally handled types.
 * This class is meant for encoder and decoder libraries.
 */
public class Debug
{

    /** Appends the low byte of the value as two hex digits. */
    public static void appendHexByte(StringBuffer buffer, int value) {
	// Only the low 8 bits are printed, so a sign-extended byte such as -1 shows as "ff" without
	// masking by the caller.
	buffer.append(HexTool.hexDigit((value >> 4) & 0xf));
	buffer.append(HexTool.hexDigit(value & 0xf));
    }

    // ------------------------------------------------------------ //
    
    /**
     * Returns a formatted string presentation
     * of a set of bits.
     *
     * @param data The bit field data
     * @param off The offset to the data
     * @param pad The bit count giving the full bytes and the used bits of the partial byte
     * @param len The number of bits in the string array
     * 
     * @param max The maximum length of debug string in bytes, 0 for unlimited.
     * 
     * @param show_padding_bits Include the number of unused bits in the last byte.
     * 
     * @return A String object. The string is a newly allocated presentation
     * of the hex string contents.
     */

    public static String debugBits(
	byte[] data,
	int off,
	int pad,
	int len,
	int      max,
	boolean show_padding_bits)
    {
	// Truncation flag. This is set if we are about to truncate the bit array.
	boolean     trunc = false;

	// We fix the maximum length first if it is given by the user.
	if (max > 0 && len > max * 8)
	{
	    // max counts bytes, so max 2 limits the output to 16 bits.
	    len   = max * 8;            // update bit count
	    trunc = true;
	} // if max

	// Count the number of bytes written to the bit string.
	int byteCount = len > 0 ? ((len - 1) / 8) + 1 : 0;
	// Number of complete bytes present in the source, e.g. pad 13 gives 1 full byte plus 5 used
	// bits in a partial byte.
	int originalByteCount = pad > 0 ? (pad / 8) : 0;
	
	// Calculate the length of data string we need.
	// Add two for "0x" prefix.
	int slen = (byteCount * 2) + 2; 

	if (trunc)
	    slen += 3;  // add room for "..."

	if (show_padding_bits)
	    slen += 2; // add room for the unused bit count

	StringBuffer buf = new StringBuffer(slen);

	buf.append("0x");

	// Show the number of unused bits in the last byte.
	if (show_padding_bits)
	    appendHexByte(buf, 8 - pad % 8 & 0x07); 

	// The requested length extends past the source bits. Copy the full bytes, keep only the used
	// high bits of the partial byte, then pad with "00". For pad 13 and len 24 that is one data
	// byte, one byte masked with 0xf8, and "00".
	if (originalByteCount < byteCount)
	{
	    for (int i = 0; i < originalByteCount; i++)
		appendHexByte(buf, (off+i >= 0 && off+i < data.length) ? data[off+i] : 0 & 0xff);

	    byteCount -= originalByteCount;

	    // Check if there are used bits in a partial byte.
	    int lastbits = pad % 8;

	    if (lastbits > 0)
	    {
		int value = off+originalByteCount >= 0 && off+originalByteCount < data.length ?
		    data[off+originalByteCount] : (byte) 0;

		// 0xff << (8 - lastbits) keeps the top lastbits bits, e.g. lastbits 5 gives 0xf8. Sign
		// extension of the byte does not matter since only the low byte is printed.
		appendHexByte(buf, value & (0xff << (8 - lastbits))); // select the bits that are needed
		byteCount--;
	    }

	    // Fill the remaining bytes with zeros.
	    for (int i = 0; i < byteCount; i++)
		buf.append("00");
	}
	else
	{
	    // Every byte comes from data. Indices outside the array print "00" instead of throwing.
	    for (int i = 0; i < byteCount; i++)
	    {
		int index = off+i;
		appendHexByte(buf, (index >= 0 && index < data.length) ? data[index] & 0xff : 0);
	    }
	}

	// Show truncation if we hit the maximum length.
	if (trunc)
	    buf.append("...");

	return buf.toString();
    } // debugBits

    // ------------------------------------------------------------ //
    
    /**
     * Makes a quoted debug string of the characters.
     *
     * @param data character value to be output
     * @param pos index of the first character.
     * @param len The length, in characters, of data to write.
     * @param max_octets maximum octets represented, 0 for unlimited.
     * @return Quoted string of the characters.
     */

    public static String debugChars(
	String data,
	int pos,
	int len,
	int max_octets)
    {
	int slen = 2 + len; // we need 2 characters extra for quotes
	boolean     trunc = false;

	// We fix the maximum length first if it is given by the user.
	if (max_octets > 0 && len > max_octets * 2)
	{
	    // The limit allows two characters per octet, so max_octets 4 keeps at most 8 characters
	    // before "...".
	    len   = max_octets * 2; // update character count
	    trunc = true;
	} // if max_octets

	if (trunc)
	    slen += 3;  // add room for "..."

	StringBuilder buf = new StringBuilder(slen);

	buf.append('\"');
	for(int i=0;i<len;i++)
	{
	    // pos+len must not exceed data.length, otherwise charAt throws.
	    buf.append(data.charAt(pos+i));
	}

	if (trunc)
	    buf.append("...");

	buf.append('\"');
	return buf.toString();
    } // debugChars

    // ------------------------------------------------------------ //
    
    /**
     * Debug function for DecimalReal.
     */
    public static String debugDecimalReal(DecimalReal value)
    {
	String ret;
	// Infinities, negative zero and NaN print as fixed words before any decimal formatting is
	// attempted.
	if(value.isPositiveInfinity())
	{
	    ret="PLUS-INFINITY";
	}
	else if(value.isNegativeInfinity())
	{
	    ret="MINUS-INFINITY";;
	}
	else if(value.isNegativeZero())
	{
	    ret="-0.0";
	}
	else  if(value.isNaN())
	{
	    ret="NOT-A-NUMBER";
	}
	else
	{
	    NRxReal temp= new NRxReal(value.decimalValue());
	    if(temp.hasDigits())
	    {
		// A value with an exponent marker but no exponent digits, or one with no digits at all,
		// yields an empty string.
		if(!(temp.hasExponent() && !temp.hasExpDigits()))  // is there an Exponent and if there is an Exponent, is an Exponent taken a number
		{
		    if(!temp.isZero())
		    {
			// Output is the mantissa, then ".E", then the scaled exponent as supplied by NRxReal.
			ret=(temp.getMantissa()+".E"+temp.getScaledExponent());
		    }
		    else
		    {
			ret="0.0";
		    }
		}
		else
		{
		    ret="";
		}
	    }
	    else
	    {
		ret="";
	    }
	}
	return ret;
    }

    
    // Debug.debugObjid ------------------------------------------------------------ //
    
    /**
     * Make object identifier for debugging.
     *
     * @param data
     *            byte array representation of the object identifier.
     * @param relative
     *            whether the object identifier is relative.
     * @param max_len
     *            maximum bytes represented, 0 for unlimited.
     * @return String
     */
    public static String debugObjid(
	byte[]     data,
	boolean    relative,
	int        max_len)
    {
	try {
	    // Input that does not form a valid object identifier falls back to a hex dump. Null data
	    // gives length 0 and therefore "0x".
	    return ASN1ObjidFormat.formatOID(data, relative);
	} catch (BadOidValueException ex) {
	    return debugOctets(data, 0, data == null ? 0 : data.length, max_len);
	}
    }

    // ------------------------------------------------------------ //
    
    /**
     * Writes a hex presentation of the octets to a String.
     *
     * @param buff
     *            the array of byte values.
     * @param off
     *            index of the first byte to include.
     * @param len
     *            number of octets to include.
     * @param max
     *            sets an upper limit to the number of bytes that can be output,
     *            and values less than 1 turn off truncation (and the output string
     *            is unlimited).
     */
    public static String debugOctets(
	byte[]     buff,
	int        off,
	int        len,
	int        max)
    {
	// Truncation flag. This is set if we are about to truncate the array.
	boolean     trunc = false;

	// We fix the maximum length first if it is given by the user.
	if (max > 0 && len > max)
	{
	    len   = max; // update octet count
	    trunc = true;
	} // if max

	// Calculate string length. We need two characters for each byte.
	// Add two for "0x" prefix.
	int slen = (len * 2) + 2; 

	if (trunc)
	    slen += 3;  // add room for "..."

	StringBuffer buf = new StringBuffer(slen);

	buf.append("0x");

	// Finally show the octets.
	for (int i = 0; i < len; i++) {
	    // No bounds check here, so off+len must lie within buff. A null buff is only tolerated
	    // when len is 0.
	    appendHexByte(buf, buff[off+i]);
        }

        if (trunc)
        {
            buf.append("...");
        } // if  truncation detected

        return buf.toString();
    }

    // ------------------------------------------------------------ //
    
    /**
     * Writes a presentation of the Real value as mantissa * 2^exponent to a String.
     *
     * @param value
     *          the Real value.
     */
    public static String debugReal(
    	Real value)
    {
        String retval;
        double x = value.doubleValue();

	// Bit patterns are compared because == treats 0.0 and -0.0 as equal, and the two must print
	// differently.
	if (Double.doubleToLongBits(x) == Double.doubleToLongBits(0.0d)) {
	    retval = "0.0";
	}
	else if (Double.doubleToLongBits(x) == Double.doubleToLongBits(-0.0d)) {
	    retval = "-0.0";
	}
	else if (Double.isNaN(x)) {
	    retval = "NOT-A-NUMBER";
	}
	else if (x == Double.POSITIVE_INFINITY) {
	    retval = "PLUS-INFINITY";
	}
	else if (x == Double.NEGATIVE_INFINITY) {
	    retval = "MINUS-INFINITY";
	}
	else {
            long bits = Double.doubleToLongBits(x);
            long mantissa, exponent;
            int e;

            // Bits 52..62 hold the biased exponent and bits 0..51 the fraction. The sign is taken
            // separately from bit 63 below.
            exponent = (bits & 0x7ff0000000000000L)>>52;
            mantissa = bits & 0xfffffffffffffL;
            retval = "";
            if (exponent > 0)
            {
                // Normal numbers carry an implicit leading 1 above the 52 stored fraction bits.
                // Subnormals (exponent field 0) have no implicit bit and use bias 1022.
                mantissa |= 0x10000000000000L;
                e = 1023;
            }
            else
            {
                if (mantissa == 0)
                {
                    return retval;
                }
                e = 1022;
            }
            // Rebase so the value equals mantissa * 2^exponent with an integer mantissa: the bias
            // (1023, or 1022 for subnormals) plus 52 fraction bits. For 1.0 the field is 1023 and
            // the mantissa 2^52, giving exponent -52.
            exponent -= (e + 52);
            // Strip trailing zero bits so the mantissa is odd, a whole byte at a time first. Both
            // loops end because the mantissa is nonzero here. For 1.0 this yields 1 and 0 ("1 *
            // 2^0"), and 0.75 becomes "3 * 2^-2".
            while ((mantissa & 0xffL) == 0L)
            {
                mantissa >>= 8;
                exponent += 8;
            }
            while ((mantissa & 1L) == 0L)
            {
                mantissa >>= 1;
                exponent++;
            }
            // The mantissa holds the magnitude, so the sign comes only from the top bit of the raw
            // pattern.
            if (bits < 0L)
            {
                retval = "-";
            }
            retval = new StringBuilder()
            	.append(retval)
            	.append(mantissa)
            	.append(" * 2^")
            	.append(exponent).toString();
	}
    	return retval;
    } // debugReal
    // ------------------------------------------------------------ //
    
    /**
     * Writes a hex presentation of the wide chars of a String. The
     * presentation includes two bytes for each character.
     *
     * @param data
     *            the string of character values.
     * @param off
     *            index of the first character to include.
     * @param len
     *            number of characters to include.
     * @param max_len
     *            sets an upper limit to the number of bytes that can be output,
     *            a value less than 1 turns off truncation.
     * @return String String with hexadecimal presentation of wide chars.
     */
    public static String debugWideChars(String data, int off,
                                        int len, int max_len)
    {
        // Truncation flag. This is set if we are about to truncate the string.
        boolean     trunc = false;

        // We fix the maximum length first if it is given by the user.
        if (max_len > 0 && len > ((max_len - 1)/2) + 1)
        {
            // max_len is in bytes at two bytes per character, rounded up. max_len 5 allows 3
            // characters and max_len 4 allows 2.
            len   = ((max_len - 1)/2) + 1;
            trunc = true;
        }     // if max_len

        // Two bytes are needed for each character.
        // The presentation sequence takes two more characters.
        int buflen = (len * 4) + 2;

        if (trunc)
            buflen += 3;                        // add room for "..."

        StringBuffer buf = new StringBuffer(buflen);
        buf.append("0x");

        // Output the character sequence.
        for (int i = 0; i < len; i++)
        {
            char bval = data.charAt(off+i);

            // The high byte is written first, so each char appears big-endian as four hex digits.
            appendHexByte(buf, bval >>> 8);
            appendHexByte(buf, bval);
        }

        if (trunc)
        {
            buf.append("...");
        } // if  truncation detected

        return buf.toString();
    }

    // ------------------------------------------------------------ //
    
    /**
     * Makes a quoted debug string of the characters.
     *
     * @param data character value to be output.
     * @param pos
     *            beginning index of the characters.
     * @param len
     *            number of characters to include.
     * @param max_octets
     *            maximum octets represented, 0 for unlimited.
     * @return Quoted string of the characters.
     */

    public static String debugChars(
        char[] data,
        int pos,
        int len,
        int max_octets)
    {
        int slen = 2 + len; // we need 2 characters extra for quotes
        boolean     trunc = false;

        // We fix the maximum length first if it is given by the user.
        if (max_octets > 0 && len > max_octets * 2)
        {
            len   = max_octets * 2; // update character count
            trunc = true;
        }     // if max_octets

        if (trunc)
	{
            slen += 3;              // add room for "..."
	}
	StringBuilder buf = new StringBuilder(slen);
	buf.append('\"');
	// The range pos..pos+len must lie within data, or StringBuilder.append throws
	// IndexOutOfBoundsException.
	buf.append(data, pos, len);
	if (trunc)
	    buf.append("...");
	return buf.append('\"').toString();
    }

    // ------------------------------------------------------------ //
    
    /**
     * Writes a hex presentation of the wide chars to a String. The
     * presentation includes two bytes for each element in the array.
     *
     * @param array
     *            the array of character values.
     * @param off
     *            index of the first element to include.
     * @param len
     *            number of characters to include.
     * @param max_len
     *            sets an upper limit to the number of bytes that can be output,
     *            a value less than 1 turns off truncation.
     * @return String String with hexadecimal presentation of wide chars.
     */
    public static String debugWideChars(char[] array, int off,
                                        int len, int max_len)
    {
        // Truncation flag. This is set if we are about to truncate the array.
        boolean     trunc = false;

        // We fix the maximum length first if it is given by the user.
        if (max_len > 0 && len > ((max_len - 1)/2) + 1)
        {
            len   = ((max_len - 1)/2) + 1;
            trunc = true;
        }     // if max_len

        // Two bytes are needed for each character element.
        // The presentation sequence takes two more characters.
        int buflen = (len * 4) + 2;

        if (trunc)
            buflen += 3;                        // add room for "..."

        StringBuffer buf = new StringBuffer(buflen);
        buf.append("0x");

        // Output the character sequence.
        for (int i = 0; i < len; i++)
        {
            int bval = array[off+i];

            appendHexByte(buf, bval >>> 8);
            appendHexByte(buf, bval);
        }

        if (trunc)
        {
            buf.append("...");
        } // if  truncation detected

        return buf.toString();
    }

    // ------------------------------------------------------------ //
    
    /**
     * Writes a hex presentation of the octets to a String.
     *
     * @param data
     *          octet string data.
     * @param off
     *            beginning index of the first octet.
     * @param len
     *            number of characters to include.
     * @param max_len
     *            maximum octets represented, 0 for unlimited.
     */
    public static String debugOctets(
        char[] data,
        int off,
        int len,
        int max_len)
    {
        // Truncation flag. This is set if we are about to truncate the array.
        boolean     trunc = false;

        // We fix the maximum length first if it is given by the user.
        if (max_len > 0 && len > max_len)
        {
            len   = max_len;
            trunc = true;
        }     // if

        // Calculate the size of the buffer we need to store the presentation.
        // Two characters are needed for each octet. Plus two are
        // needed for the prefix.
        int buflen = (len * 2) + 2;

        if (trunc)
            buflen += 3;                // add room for truncation indicator

        StringBuffer buf = new StringBuffer(buflen);
        buf.append("0x");

        for (int i = 0; i < len; i++)
        {
            char bval = data[off+i];

            appendHexByte(buf, bval); 
        }

        if (trunc)
	{
            buf.append("...");
	}
        return buf.toString();
    }


    // ------------------------------------------------------------ //
    
    /**
     * Writes a hex presentation of the octets to a String.
     *
     * @param data
     *          octet string data.
     * @param off
     *            beginning index of the first octet.
     * @param len
     *            number of characters to include.
     * @param max_len
     *            maximum octets represented, 0 for unlimited.
     */
    public static String debugOctets(
        String data,
        int off,
        int len,
        int max_len)
    {
        // Truncation flag. This is set if we are about to truncate the string.
        boolean     trunc = false;

        // We fix the maximum length first if it is given by the user.
        if (max_len > 0 && len > max_len)
        {
            len   = max_len;
            trunc = true;
        }     // if

        // Calculate the size of the buffer we need to store the presentation.
        // Two characters are needed for each octet. Plus two are
        // needed for the prefix.
        int buflen = (len * 2) + 2;

        if (trunc)
            buflen += 3;                // add room for truncation indicator

        StringBuffer buf = new StringBuffer(buflen);
        buf.append("0x");

        for (int i = 0; i < len; i++)
        {
            // As with the char[] form, each char contributes only its low byte.
            char bval = data.charAt(off+i);

            appendHexByte(buf, bval); 
        }

        if (trunc)
	{
            buf.append("...");
	}
        return buf.toString();
    }

    // ------------------------------------------------------------ //
    
    /**
     * Writes a hex presentation of the wide chars to a String. The
     * presentation includes four bytes for each element in the array.
     *
     * @param array
     *            the array of integer values.
     * @param off
     *            index of the first element to include.
     * @param len
     *            number of elements to include.
     * @param max_len
     *            sets an upper limit to the number of bytes that can be output,
     *            a value less than 1 turns off truncation.
     * @return String String with hexadecimal presentation of wide chars.
     */
    public static String debugWideChars(int[] array, int off,
                                        int len, int max_len)
    {
        // Truncation flag. This is set if we are about to truncate the array.
        boolean     trunc = false;

        // We fix the maximum length first if it is given by the user.
        if (max_len > 0 && len > ((max_len - 1)/4) + 1)
        {
            // max_len is in bytes at four bytes per element, rounded up. max_len 10 allows 3
            // elements.
            len   = ((max_len - 1)/4) + 1;
            trunc = true;
        }     // if max_len

        // Four bytes are needed for each character element.
        // The presentation sequence takes two more characters.
        int buflen = (len * 8) + 2;

        if (trunc)
            buflen += 3;                        // add room for "..."

        StringBuffer buf = new StringBuffer(buflen);
        buf.append("0x");

        // Output the character sequence.
        for (int i = 0; i < len; i++)
        {
            int bval = array[off+i];

            // Upper 16 bits, written before the lower 16, so 0x00012345 prints as "00012345".
            int bval2 = bval >>> 16;

            appendHexByte(buf, bval2 >>> 8);
            appendHexByte(buf, bval2); 

            appendHexByte(buf, bval >>> 8);
            appendHexByte(buf, bval); 
        }

        if (trunc)
        {
            buf.append("...");
        } // if  truncation detected

        return buf.toString();
    }

    // ------------------------------------------------------------ //


}
