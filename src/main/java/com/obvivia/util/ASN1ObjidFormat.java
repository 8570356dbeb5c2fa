package com.obvivia.util;

import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.DecoderException;

import java.math.BigInteger;
import java.util.Vector;

/**
 * This class converts object identifiers and relative object identifiers
 * between their encoded form (the base-128 subidentifier octets of X.690)
 * and their string forms.
 */
public class ASN1ObjidFormat {
    /**
     * This is 19, so a decimal string with fewer significant digits always fits in a long, even
     * after adding at most 80 for the merged first arcs.
     */
    public final static int maxLongDigits =
	Long.toString(Long.MAX_VALUE).length();
    
    /**
     * Writes the base-128 encoding of a non-negative value into buf,
     * backwards, ending at lastPos.
     *
     * @return the number of bytes written.
     */
    public static int encodeBigInteger(int lastPos,
	BigInteger op, byte[] buf) {
	byte[] mag = op.toByteArray();
	int bufpos = 0;
	int maglen = mag == null ? 0 : mag.length;
	int bitpos, lim, pos;
	// toByteArray is two's complement, so a positive value may start with a zero sign byte. Zero
	// bytes before the first significant byte carry no value.
	for (lim = 0; lim < maglen; lim++) {
	    if (mag[lim] != 0)
		break;
	}

	//  lim is the index of the first non-zero byte in the magnitude
	//	array.	If it is maglen, then the value must be 0.

	pos = maglen - 1;
	// Assigned rather than ORed into, because the loop below ORs value bits into this slot. In the
	// object identifier encoders the slot may still hold the 0x80 of a leading byte trimmed from
	// the arc encoded just before.
	buf[lastPos] = 0;
	if (pos < lim)
	    return 1;

	// bitpos is how many high bits of the current magnitude byte still go into the next output
	// byte. Each 8-bit input byte fills the free low bits of one output byte and starts the next,
	// e.g. 128 (magnitude 00 80) gives 81 00.
	bitpos = 7;
	for (; pos >= lim; pos--) {
	    int b = mag[pos] & 0xff;
	    if (bitpos == 0) {
		bufpos++;
		buf[lastPos - bufpos] = (byte)0x80;
		bitpos = 7;
	    }
	    buf[lastPos - bufpos] |= (byte)((b << (7 - bitpos)) & 0x7f);
	    bufpos++;
	    buf[lastPos - bufpos] = (byte)((b >> bitpos) | 0x80);
	    bitpos--;
	}
	// a leading byte without any value bits is not counted
	if (buf[lastPos - bufpos] == (byte)0x80)
	    bufpos--;

	// E.g. 0x7F leaves a leading 80 byte that is not counted, so 1 is returned.
	return bufpos + 1;
    }
    
    /**
     * Converts an object identifier into its numeric string form.
     *
     * @param oid
     *	    The ObjectIdentifier.
     * @return
     *	    The object identifier in numeric string form.
     * @throws BadOidValueException if the oid has bad value.
     */
    public static String formatOID(ObjectIdentifier oid)
	throws BadOidValueException
    {
	return formatOID(oid.byteArrayValue(), false);
    }

    /**
     * Converts an object identifier, a string of dot separated numbers or
     * of space separated numbers in braces, into its byte[] type.
     *
     * @param value, the numeric string form of the ObjectIdentifier.
     * @param relative, flag to indicate the value is relative object identifier.
     * @return byte string of the ObjectIdentifier.
     * @throws BadOidFormatException if the string has an error.
     */
    public static byte[] toByteArray(String value, boolean relative)
	throws BadOidFormatException {
	
	int i;
	int inlen = value == null ? 0 : value.length();
	int head, next, first, objlen, subid, subSize, sublen, start;
	boolean dotted;
	
	// Without a brace the dotted form is assumed, and its first and last non-space characters must
	// be digits.
	int brace = value.indexOf('{');
	if (brace < 0) {
	    start = -1;
	    i = 0;
	    while (i < inlen && value.charAt(i) == ' ')
		i++;
	    if (i < inlen && Character.digit(value.charAt(i),10) != -1) {
		head = inlen - 1;
		while (head >= i && value.charAt(head) == ' ')
		    head--;
		if (Character.digit(value.charAt(head),10) != -1)
		    start = i;
	    } else {
		head = -1;
	    }
	    if (start == -1)
		throw new BadOidFormatException("{ n n n } or n.n.n expected");
	    dotted = true;
	}
	else {
	    int rbrace = value.indexOf('}', brace);
	    if (rbrace < 0)
		throw new BadOidFormatException("} expected");
	    start = brace + 1;
	    head = rbrace - 1;
	    while (start <= head && value.charAt(start) == ' ')
		start++;
	    while (head >= start && value.charAt(head) == ' ')
		head--;
	    dotted = false;
	}

	// First pass: validate the arcs and compute the maximum encoded length
	objlen = 0;
	first = 0;
	subid = 0;
	next = start;
	while (next <= head) {
	    if (!dotted) {
		while (next < inlen && value.charAt(next) == ' ')
		    next++;
	    } else {
		// Only one dot is skipped, so an empty arc such as "1..2" reaches the digit check below.
		if (value.charAt(next) == '.')
		    next++;
	    }
	    
	    if (next > head)
		break;

	    char ch = value.charAt(next);
	    if (Character.digit(ch,10) == -1) {
		throw new BadOidFormatException("unexpected " + "character '" + ch + "'");
	    }

	    // skip leading zeros
	    while (next <= head && Character.digit(value.charAt(next),10) == 0)
		next++;
	    i = next;
	    while (i <= head && Character.digit(value.charAt(i),10) != -1)
		i++;
	    subSize = i - next;
	    if (!relative && subid == 0) {
		if (subSize == 0) {
		    first = 0;
		} else {
		    first = Character.digit(value.charAt(next),10);
		    if (first > 2 || subSize > 1)
			throw new BadOidFormatException("first node must be 0, 1 or 2");
		}
	    } else if (!relative && subid == 1 && first < 2) {
		// Leading zeros are already skipped, so "039" passes while "40" fails.
		if (subSize > 2 || subSize == 2 &&
		    Character.digit(value.charAt(next),10)*10 +
		    Character.digit(value.charAt(next + 1),10) > 39)
		    throw new BadOidFormatException("second node must be less than 40");
	    }

	    if (subSize == 0)
		objlen++;
	    else {
		// Upper bound on the bytes of an n-digit arc: 10^n < 2^(4n), so at most 4n bits in 7-bit
		// groups; 3 digits give 2 bytes. The unused front is cut off after encoding.
		objlen += (subSize * 4 - 1)/7 + 1;
	    }

	    subid++;
	    next = i;
	}

	if (!relative && subid < 2) {
	    throw new BadOidFormatException("object identifier must " +
		"have at least two nodes");
	} else if (subid < 1) {
	    throw new BadOidFormatException("object identifier must " +
		"have at least one node");
	}

	// Second pass: encode the arcs from the last one backwards; the
	// first two arcs of an object identifier share one subidentifier
	byte[] objid = new byte[objlen];
	int maxpos = objlen - 1;
	// The first two arcs of an object identifier form one subidentifier, so one fewer is encoded
	// than counted. subid == 1 then marks the second arc, which gets first*40 added, and the first
	// arc is never encoded on its own.
	if (!relative)
	    subid--;
	while (head >= start && subid > 0) {
	    
	    if (!dotted) {
		while (head >= start && value.charAt(head) == ' ')
		    head--;
	    }

	    if (head < start) {
		break;
	    }

	    // Scans back over this arc's digits. sublen ends on its leftmost non-zero digit, or stays
	    // at head for an all-zero arc, so "000" parses as "0". isubSize ends one before the
	    // separator.
	    sublen = head;
	    int isubSize = head;
	    while (isubSize >= start) {
		int digit = Character.digit(value.charAt(isubSize),10);
		if (digit == -1) {
		    isubSize--;
		    break;
		}
		if (digit > 0)
		    sublen = isubSize;
		isubSize--;
	    }

	    // Only significant digits are counted, so leading zeros never push a small arc onto the
	    // BigInteger path.
	    if (head - sublen + 1 < maxLongDigits) {
		long lv = Long.parseLong(value.substring(sublen, ++head));
		if (!relative && subid == 1) {
		    lv += first * 40;
		}
		
		i = 0;
		do {
		    // The low 7 bits are written last with bit 8 clear, and earlier bytes carry 0x80. Zero
		    // gives a single 0x00 byte.
		    long lvv = lv & 0x7f | (i > 0 ? (long)0x80 : 0);
		    objid[maxpos - i] = (byte)lvv;
		    i++;
		    lv >>>= 7;
		} while (lv > 0);
	    } else {
		BigInteger bv = new BigInteger(value.substring(sublen, ++head));
		if (!relative && subid == 1) {
		    bv = bv.add(BigInteger.valueOf(first * 40));
		}
		i = encodeBigInteger(maxpos, bv, objid);
	    }
	    maxpos -= i;
	    subid--;
	    head = isubSize;
	}
	// Copies out only the bytes written at the end of the buffer. When the estimate was exact,
	// maxpos is -1 and the buffer is returned as is.
	if (maxpos >= 0) {
	    int objidlen = objlen - maxpos - 1;
	    byte[] newval = new byte[objidlen];
	    for (i = 0; i < objidlen; i++)
		newval[i] = objid[maxpos+1+i];
	    objid = newval;
	}
	return objid;
    }
    
    /**
     * Converts a relative object identifier into its numeric string form.
     *
     * @param roid
     *	    The RelativeObjectIdentifier.
     * @return
     *	    The relative object identifier in numeric string form.
     * @throws BadOidValueException if the relative oid has bad value.
     */
    public static String formatOID(RelativeObjectIdentifier roid)
	throws BadOidValueException
    {
	return formatOID(roid.byteArrayValue(), true);
    }

    /**
     * Converts an object identifier or a relative object identifier to
     * a string representation.
     *
     * @param objid
     *	    The encoded object identifier.
     * @param relativeFlag
     *	    Use true when converting a relative object identifier to a string
     *	    representation, otherwise use false.
     * @return
     *	    The object identifier in numeric string form.
     * @throws BadOidValueException if the oid has bad value.
     */
    public static String formatOID(byte[] objid, boolean relativeFlag) throws BadOidValueException {
	return formatOID(objid, relativeFlag, false);
    }
    
    /**
     * Converts an encoded object identifier or relative object identifier to
     * a string representation.
     * 
     * @param objid The encoded value of an object identifier or relative object
     * identifier
     * @param relativeFlag A flag indicating whether the value is an object
     * identifier (<code>relativeFlag</code> = <code>false</code>) or a relative
     * object identifier (<code>relativeFlag</code> = <code>true</code>)
     * @param dotNotation A flag indicating whether the returned value is represented
     * in dot notation (e.g., 2.5.4) or as space separated numbers in braces
     * (e.g., { 2 5 4 })
     *@return 
     *	    The object identifier in numeric string form.
     * 
     * @throws BadOidValueException if the encoded object identifier value is bad
     */
    public static String formatOID(byte[] objid, boolean relativeFlag, boolean dotNotation) throws BadOidValueException {
	int ii;
	int lc;
	long lv;
	BigInteger bv;
	int length = objid == null ? 0 : objid.length;

	StringBuffer buf = new StringBuffer();
	byte dot = dotNotation ? (byte)'.' : (byte)' ';
	
	// An empty array gives "" in dot notation and "{  }" otherwise.
	if (!dotNotation) 
	    buf.append("{ ");
	for (int i = 0; i < length; i += ii) {
	    if (i > 0)
		buf.append((char)dot);
	    ii = i;
	    while (ii < length) {
		if ((objid[ii] & 0x80) != 0) {
		    ii++;
		} else {
		    break;
		}
	    }
	    // Only the last byte of a subidentifier has bit 8 clear; running off the end means the
	    // encoding is truncated.
	    if (ii >= length) {
		throw new BadOidValueException();
	    }
	    ii++;
	    ii -= i;
	    boolean firstFlag = i == 0 && !relativeFlag;
	    boolean bigValue = false;
	    lv = 0;
	    int oi = 0;
	    for (; oi < ii; oi++) {
		// Shifting by 7 keeps lv non-negative only while its top 8 bits are clear. Once they are
		// not, the rest of this subidentifier is built as a BigInteger.
		if ((lv & 0xff00000000000000L) == 0) {
		    lv = (lv << 7) | (objid[i + oi] & 0x7f);
		    continue;
		}
		// The value no longer fits into a long
		bv = BigInteger.valueOf(lv);
		// lv is shifted left by the 7 bits per remaining byte. bvpos then indexes the byte holding
		// the highest of those zero bits, and lc becomes the count of free low bits in it.
		lc = (ii - oi) * 7;
		byte[] lbv = bv.shiftLeft(lc).toByteArray();
		int bvbitpos = lc % 8;
		int bvpos = lbv.length - lc/8;
		lc = bvbitpos > 0 ? bvbitpos : 8;
		if (bvbitpos > 0)
		    bvpos--;

		while (oi < ii) {
		    // With fewer than 7 free bits, the group's top lc bits finish this byte. Its other
		    // bits go to the top of the next byte, which then has lc+1 bits free.
		    if (lc < 7) {
			lbv[bvpos] |= (objid[i + oi] & 0x7f) >> (7 - lc);
			bvpos++;
			lc++;
			lbv[bvpos] = (byte)((objid[i + oi] << lc) & 0xff);
		    }
		    else if (lc == 7) {
			lbv[bvpos] |= objid[i + oi] & 0x7f;
			lc = 8;
			bvpos++;
		    }
		    else {
			lbv[bvpos] |= (objid[i+oi] << 1) & 0xff;
			lc = 1;
		    }
		    oi++;
		}
		bv = new BigInteger(lbv);
		// A subidentifier too big for a long is far above 80, so its first arc can only be 2.
		if (firstFlag) {
		    bv = bv.subtract(BigInteger.valueOf(80));
		    buf.append(2);
		    buf.append((char)dot);
		    buf.append(bv.toString());
		} else {
		    buf.append(bv.toString());
		}
		bigValue = true;
		break;
	    }
	    if (bigValue) {
		continue;
	    }
	    // The first subidentifier of an object identifier holds first*40+second; 43 prints as 1.3,
	    // 100 as 2.20.
	    if (firstFlag) {
		if (lv < 40) {
		    lc = 0;
		} else if (lv < 80) {
		    lc = 1;
		    lv -= 40;
		} else {
		    lc = 2;
		    lv -= 80;
		}
		buf.append(lc);
		buf.append((char)dot);
		buf.append(lv);
	    } else {
		buf.append(lv);
	    }
	}
	if (!dotNotation) 
	    buf.append(" }");
	return buf.toString();
    }

    /**
     * Converts an object identifier, a string of dot separated numbers or
     * names, to its byte[] form.
     *
     * @param value, the numeric or standard string form of the ObjectIdentifier.
     * @param relative, flag to indicate the value is relative object identifier.
     * @param strict, flag to indicate whether stricter parsing rules should be
     * applied.  When this value is true, then, e.g., if arcnames are used, the
     * method will fail.
     * 
     * @return byte string of the ObjectIdentifier.
     * @throws DecoderException if the <code>strict</code> parameter is true and
     * the string does not following strict rules.
     * @throws BadOidFormatException if the string has an error.
     */
    public static byte[] toByteArray(String value, boolean relative, boolean strict)
	throws BadOidFormatException, DecoderException {
	final int STRING_STATE_0 = 0; //  start, reading first arc value
	final int STRING_STATE_1 = 1; //	 reading second arc value
	final int STRING_STATE_2 = 2; //	 reading third arc value after 0.0, special case
	final int STRING_STATE_3 = 3; //	 reading following arc values
	int i;
	int j;
	int stringState;
	int parenState = 0;
	int inlen = value.length();
	int first = -1, objlen = 0, subSize;
	int lastStart = 0;
	boolean pendingDot = false;

	if (relative)
	    stringState = STRING_STATE_3;
	else
	    stringState = STRING_STATE_0;

	Vector subIDs = new Vector();

	// In strict mode any leading non-digit fails, whether whitespace or a name. Otherwise leading
	// whitespace is skipped.
	if (inlen > 0 && !(Character.isDigit(value.charAt(0)))) {
	    // This may have a name (ArcNameElement).  For strict rules,
	    // the first character should be a digit.

	    for (i = 0 ; i < inlen ; i++) {
		char ch = value.charAt(i);
		if (ch != ' ' && ch != '\t' && ch != '\n' &&
		    ch != '\r')
		{
		    break;
		}
	    }

	    if (strict) {
		if (i < inlen && Character.isDigit(value.charAt(i))) {
		    throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction, null,
			 "whitespace not allowed");
		}
		throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction, null,
		     "number form of OBJECT IDENTIFIER should have " +
		     "been used");
	    }
	} else {
	    i = 0;
	}

	for ( ; i < inlen ; i = j+1) {
	    boolean nameForm = false;
	    if (!Character.isDigit(value.charAt(i))) {
		// We found something that starts with a character:
		// either a node name, a name with a number in parentheses,
		// or an error

		if (strict) {
		    throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction, null,
			 "number form of OBJECT IDENTIFIER should have " +
			 "been used");
		}
		
		// Search until not an IdentifierCharacter
		for (j = i ; j < inlen ; j++) {
		
		    char ch = value.charAt(j);

		    if (! ((ch >= 'a' && ch <= 'z') ||
			   (ch >= 'A' && ch <= 'Z') ||
			   (ch == '-') ||
			   (Character.isDigit(ch))))
		    {
			break;
		    }
		}

		nameForm = true;
		// A name followed by '(' is ignored and the number in parentheses becomes the arc; ')' is
		// then required.
		if ((j < inlen) && (value.charAt(j) == '(')) {
		    // the number in parentheses is used instead of the name
		    j++;
		    parenState = 1;
		}
	    } else {
		j = i;
		i = lastStart;
	    }

	    if (nameForm && parenState == 0) {
		switch (stringState) {
		case STRING_STATE_0: {
		    // itu-t(0), ccitt(0), iso(1), joint-iso-itu-t(2)
		    // or joint-iso-ccitt(2)
		    int pos = i;
		    int jointArc = 0;
		    boolean done = false;
		    int arc = -1;
		    // At most "joint-iso-" followed by one further name is matched, and the joint prefix
		    // adds 2. Names are matched by prefix only.
		    while (!done && pos < j) {
			switch (value.charAt(pos)) {
			case 'j':
			    if (jointArc == 0 && j - pos > 9 &&
				value.startsWith("joint-iso-", pos))
			    {
				pos += 10;
				jointArc = 2;
				continue;
			    }
			    break;

			case 'i':
			    if (j - pos > 4 && value.startsWith("itu-t", pos)) {
				pos += 5;
				arc = 0;
			    } else if (jointArc == 0 && j - pos > 2 &&
				value.startsWith("iso", pos))
			    {
				pos += 3;
				arc = 1;
			    }
			    break;

			case 'c':
			    if (j - pos > 4 && value.startsWith("ccitt", pos)) {
				pos += 5;
				arc = 0;
			    }
			    break;
			} // end switch
			done = true;
		    }

		    if (arc < 0) {
			throw new BadOidFormatException("'" + value.substring(pos, j) +
			    "' must be one of the standard node identifiers");
		    }
		    first = arc + jointArc;
		    stringState = STRING_STATE_1;
		    break;
		}

		case STRING_STATE_1: {
		    int second;
		    int len = j - i;
		    if (first == 0) {
			if (len > 13 && value.startsWith("recommendation", i)) {
			    second = 0;
			} else if (len > 7 && value.startsWith("question", i)) {
			    second = 1;
			} else if (len > 13 && value.startsWith("administration", i)) {
			    second = 2;
			} else if (len > 15 && value.startsWith("network-operator", i)) {
			    second = 3;
			} else if (len > 22 && value.startsWith("identified-organization", i)) {
			    second = 4;
			} else if (len > 3 && value.startsWith("data", i)) {
			    second = 9;
			} else {
			    throw new BadOidFormatException("'" + value.substring(i, j) +
				"' must be one of the standard node identifiers");
			}
		    } else if (first != 1) {
			second = 0;
		    } else {
			if (len > 7 && value.startsWith("standard", i)) {
			    second = 0;
			} else if (len > 21 && value.startsWith("registration-authority", i)) {
			    second = 1;
			} else if (len > 10 && value.startsWith("member-body", i)) {
			    second = 2;
			} else if (len > 22 && value.startsWith("identified-organization", i)) {
			    second = 3;
			} else {
			    throw new BadOidFormatException("'" + value.substring(i, j) +
				"' must be one of the standard node identifiers");
			}
		    }
		    // The (long) cast keeps the element a Long; an Integer would fail the instanceof test
		    // below and reach the BigInteger cast. The value is at most 80, so one byte is
		    // counted.
		    subIDs.addElement((long) (first * 40 + second));
		    objlen++;
		    // After 0.0 the third arc is limited to 1..26, written as a letter a..z in name form.
		    stringState = (first == 0 && second == 0) ?
				STRING_STATE_2 : STRING_STATE_3;
		    break;
		}

		case STRING_STATE_2: {
		    // a single letter a..z stands for 1..26
		    char ch;
		    if (j - i != 1 || (ch = value.charAt(i)) < 'a' || ch > 'z') {
			throw new BadOidFormatException(
			    "third node should be between 1 and 26, inclusive");
		    }
		    subIDs.addElement((long) (ch - 'a' + 1));
		    objlen++;
		    stringState = STRING_STATE_3;
		    break;
		}

		default:
		    throw new BadOidFormatException("'" + value.substring(i, j) +
			"' must be one of the standard node identifiers");
		} // end switch
	    } else {
		// Skip leading zeros
		while ((j < inlen) &&
		       Character.digit(value.charAt(j),10) == 0)
		{
		    j++;
		}

		// Search up to the end of the digits
		int nextEnd;
		for (nextEnd = j ; (nextEnd < inlen) &&
		     (Character.digit(value.charAt(nextEnd),10) != -1) ; 
		     nextEnd++) {};

		if (nextEnd - j == 0) {
		    // Either the number consists only of zeros, then step
		    // back onto the last zero, or there is no number at all.
		    if (value.charAt(nextEnd - 1) != '0' ) {
			if (nextEnd >= inlen) {
			    throw new BadOidFormatException("number expected");
			}
			throw new BadOidFormatException("unexpected " +
			    "character '" + value.charAt(nextEnd) + "'");
		    } else {
			j--;
		    }
		}

		subSize = nextEnd - j;

		// we have a digit or series of digits from [j..nextEnd)
		switch (stringState) {
		case STRING_STATE_0:
		    first = Character.digit(value.charAt(j),10);
		    if (first > 2 || subSize > 1) {
			throw new BadOidFormatException("first node " +
			    "must be 0, 1 or 2");
		    }
		    stringState = STRING_STATE_1;
		    break;
		
		case STRING_STATE_1:
		    // Only under first arcs 0 and 1 is the second arc bounded. Under 2 it falls through
		    // and is added to first*40 as an arc of any size.
		    if (first < 2) {
			// If the first is 0 or 1, the second must be
			// less than 40.

			int arcel = Character.digit(value.charAt(j),10);
			if (subSize > 1)
			    arcel = arcel * 10 + Character.digit(value.charAt(j + 1),10);
			if (subSize > 2 || arcel > 39) {
			    throw new BadOidFormatException(
				"second node must be less than 40");
			}
			
			stringState = (first == 0 && arcel == 0) ? 
				    STRING_STATE_2 : STRING_STATE_3;

			subIDs.addElement((long) (first * 40 + arcel));
			objlen++;
			break;
		    }
		    stringState = STRING_STATE_3;
		    // Fall through into big
		    
		case STRING_STATE_3:
		    // This arc can be arbitrary in size.
		    objlen += (subSize * 4 - 1) / 7 + 1;
		    if (subSize < maxLongDigits) {
			long lv = Long.parseLong(value.substring(j, nextEnd));
			// subIDs is empty here only when the fall-through carries the second arc under first
			// arc 2. Relative values never merge.
			if (!relative && subIDs.size() == 0) {
			    lv += first * 40;
			}
			subIDs.addElement(lv);
		    } else {
			BigInteger bv = new BigInteger(value.substring(j, nextEnd));
			if (!relative && subIDs.size() == 0) {
			    bv = bv.add(BigInteger.valueOf(first * 40));
			}
			subIDs.addElement(bv);
		    }
		    break;

		case STRING_STATE_2:
		    int arcel = Character.digit(value.charAt(j),10);
		    if (subSize > 1)
			arcel = arcel * 10 + Character.digit(value.charAt(j + 1),10);
		    if (subSize > 2 || arcel > 26 || arcel < 1) {
			throw new BadOidFormatException(
			    "third node should be between 1 and 26, inclusive");
		    }
		    subIDs.addElement((long) arcel);
		    objlen++;
		    stringState = STRING_STATE_3;
		    break;
		} // end switch

		i = j;
		j = nextEnd;
	    }
	    
	    if (parenState != 0) {
		if (j < inlen && value.charAt(j) == ')') {
		    j++;
		    parenState = 0;
		} else {
		    throw new BadOidFormatException("')' expected");
		}
	    }

	    // j should now point to the decimal point
	    if (j >= inlen || value.charAt(j) != '.') {
		i = j;
		pendingDot = false; // no more to process
		break;
	    }

	    lastStart = i;
	    // pendingDot stays true if the string ends right after a dot, which is rejected below.
	    pendingDot = true;
	} // end for


	if (i < inlen) {
	    for (; i < inlen ; i++) {
		char ch = value.charAt(i);
		if (ch != ' ' && ch != '\t' && ch != '\n' &&
		    ch != '\r')
		{
		    break;
		}
	    }

	    if (i < inlen) {
		throw new BadOidFormatException("unexpected character '" + value.charAt(i) + "'");
	    }
	    // Trailing whitespace is tolerated only in non-strict mode.
	    if (strict) {
		throw new DecoderException(ExceptionDescriptor._xml_cxer_restriction, null,
		     "whitespace not allowed");
	    }
	}


	if (pendingDot) {
	    throw new BadOidFormatException("unexpected character '.'");
	}

	// For an object identifier this also catches a lone first arc, which adds nothing to subIDs.
	if (subIDs.size() == 0) {
	    if (relative) {
		throw new BadOidFormatException("object identifier must " +
		    "have at least one node");
	    }
	    throw new BadOidFormatException("object identifier must " +
		"have at least two nodes");
	}

	byte[] objid = new byte[objlen];

	// Encode the arcs from the last one backwards
	j = objlen - 1;
	for (int ii = subIDs.size() - 1; ii >= 0; ii--) {
	    Object sub = subIDs.elementAt(ii);
	    int jj;
	    if (sub instanceof Long) {
		long v = ((Long)sub).longValue();
		jj = 0;
		do {
		    objid[j - jj] = (byte)(v & 0x7f
			| (jj > 0 ? (long)0x80 : 0));
		    jj++;
		    v >>>= 7;
		} while (v > 0);
	    } else {
		jj = encodeBigInteger(j, (BigInteger)sub, objid);
	    }
	    j -= jj;
	    subIDs.removeElementAt(ii);
	}

	if (j >= 0) {
	    int objidlen = objlen - j - 1;
	    byte[] newval = new byte[objidlen];
	    for (int jj = 0; jj < objidlen; jj++) {
		newval[jj] = objid[j + 1 + jj];
	    }
	    objid = newval;
	}

	return objid;
    }

}
