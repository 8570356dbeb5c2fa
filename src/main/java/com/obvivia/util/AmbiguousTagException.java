package com.obvivia.util;

/**
 * Thrown when a tag applies to more than one PDU.
 **/

public class AmbiguousTagException extends RuntimeException
{
	/**
	 * Indexed by the class bits, the top two bits of the leading tag octet. Context-specific class
	 * 2 gets no prefix, so it prints as e.g. "[5]".
	 */
	public static final String[] tagClassNames = {"UNIVERSAL ", "APPLICATION ", "", "PRIVATE "};

    /**
     * Constructs an ambiguous tag exception, based on the fact that the given XML or JSON tag
     * is associated with multiple PDUs.
     * @param tag           An XML or JSON tag.
     * @param pduName       A string giving the PDUs associated with the tag.
     **/
    public AmbiguousTagException(String tag, String pduName)
    {
        super("The XML or JSON tag "+ tag +" applies to PDUs "+ pduName);
    }

	    /**
	     * Constructs an ambiguous tag exception, based on the fact that the given BER tag
	     * is associated with multiple PDUs.
	     * @param tag           The BER tag octets packed into an integer.
	     * @param pduName       A string giving the PDUs associated with the tag.
	     **/
    public AmbiguousTagException(int tag, String pduName)
    {
        super(tagPrefix(tag)
		.append(" applies to PDUs ").append(pduName).toString() );
    }


    // Builds "The BER tag [CLASS number]" from the packed tag octets.
    private static StringBuilder tagPrefix(int tag)
    {
        StringBuilder text = new StringBuilder("The BER tag ");
		int shiftRight;
		// Finds the highest non-zero octet; an all-zero tag stops at shift 0.
		for (shiftRight = 24; shiftRight > 0; shiftRight -= 8)
			if ((tag & (0xFF << shiftRight)) != 0) break;
        // The higher octets are zero, so this leaves just the two class bits, 0..3.
        int ctag = (tag >>> (6 + shiftRight));
		int stag;

		// Example: 0x9F64 has class 2 and low bits 0x1F, so the next octet 0x64 gives "[100]".
		// 0x61 gives "[APPLICATION 1]".
		if (((tag >> shiftRight) & 0x1F) == 0x1F) {
			// high tag number form: 7 bits per following octet
			shiftRight -= 8;
			stag = 0;
			do {
	    		stag = ((stag << 7) | ((tag >> shiftRight) & 0x7F));
	    		shiftRight -= 8;
			} while (shiftRight >= 0);

        } else {
			stag = (tag & 0x1F);
        }

        text.append("[" + tagClassNames[ctag] + stag + "]");
        return text;
    }

}
