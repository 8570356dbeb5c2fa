/*
 * Encodes ASN.1 values as XER or canonical XER (CXER) text and decodes them back. `encode` writes
 * an optional XML declaration and the PDU's root start tag, lets the PDU emit its own content
 * through the `encodeXxx` helpers, then closes the root. `doDecode` wraps the input in an
 * `XerReader`, reads the root start tag, and picks the instance from that tag name when none is
 * given. It then lets the PDU pull its content through the `decodeXxx` helpers. All decode helpers
 * share one `Tokenizer`, plus `lastTokenId`, `lastTagName` and the scratch buffers, so each helper
 * assumes the previous call has left the tokenizer on the right token. Canonical mode forces
 * compact output, with no line breaks or indentation.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractBinary;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ContentHandler;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.UTCTime;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.ByteBufferInputStream;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.BadOidValueException;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.HexTool;
import com.obvivia.util.ISO8601TimeFormat;
import com.obvivia.util.UTF8Writer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class XerCoder extends com.obvivia.coders.Coder {

    public static final String CXER_CODER = "Canonical XML Encoding Rules (CXER) Coder";

    protected static final int DEFAULT_OPTIONS = 0;

    public static final String XER_CODER = "XML Encoding Rules (XER) Coder";

    /**
     * Variant id for plain XER; `defaultVariant` returns it and `validVariant` accepts only this
     * and `cCANONICAL_XER`.
     */
    public static final int cBASIC_XER = 20;

    /**
     * Variant id for canonical XER; `isCanonical` compares `mVariant` with this, and canonical
     * output is always compact.
     */
    public static final int cCANONICAL_XER = 21;

    // Encoder options
    public static final int cCOMPACT = 0x80;

    /**
     * Option bit (0x100) that suppresses the XML declaration; the declaration is also left out in
     * the canonical variant whether or not this bit is set.
     */
    public static final int cNO_XML_DECLARATION = 256;

    /**
     * Narrows each char to its low eight bits before writing, so the string must contain only
     * ASCII for the output to match it; the time and ISO 8601 encoders use it for their formatted
     * text.
     */
    public static void writeAsciiString(String string, XerWriter out) 
        throws EncoderException, IOException
    {
        int size = string.length();
        for (int i = 0; i < size; i++) {
            out.write((byte)string.charAt(i));
        }
    }

    /**
     * Current nesting depth for pretty printing; `newline` writes `mIndentLevel * mIndentWidth`
     * spaces, and `encode` resets it to 0 at the start of every call.
     */
    protected int mIndentLevel = 0;

    /**
     * Spaces per indent level, default 2; at level 3 each new line is followed by 6 spaces.
     */
    protected int mIndentWidth = 2;

    /**
     * Name of the tag most recently read by `decodeStartTag`, `decodeEndTag`,
     * `decodeEmptyElementTag` or `decodeTag`; `doDecode` uses it to choose the instance and
     * `skipContents` uses it as the name to balance.
     */
    public String lastTagName = null;

    /**
     * Reader built afresh by each `doDecode` call over the caller's stream.
     */
    public XerReader reader;

    /**
     * Token id most recently fetched through the coder's own tag and char helpers; the string
     * decoders call the tokenizer directly and leave this unchanged.
     */
    public int lastTokenId;

    /**
     * Shared by every decode helper; its current token, not `lastTokenId`, is what
     * `isEmptyElement` and `isEndTag` test.
     */
    public final Tokenizer tokenizer = new Tokenizer();

    /**
     * Scratch buffer that each string decoder clears before use; the result is copied out with
     * `toString`, so reusing it across calls does not alias earlier results.
     */
    public final StringBuffer textBuffer = new StringBuffer();

    /**
     * Reused code-point buffer for `decodeString32`, which resets it before each value.
     */
    public final XerString32Accumulator string32Accumulator
        = new XerString32Accumulator();

    public XerCoder() {
    }

    

    public XerCoder(final ASN1Project project) {
        super(project);
    }

    public XerCoder(ASN1Project project, int encoderOpts, int mode, int decoderOpts)
    {
        super(project, encoderOpts, mode, decoderOpts);
    }

    public XerCoder(final Coder coder) {
        super(coder);
    }

    /**
     * Maps built-in ASN.1 type names to their XER element names: spaces and hyphens become
     * underscores, and `EXTERNAL`, `INSTANCE OF`, `EMBEDDED PDV` and `CHARACTER STRING` map to
     * `SEQUENCE`. For example, "BIT STRING" becomes "BIT_STRING", while any name not listed, such
     * as "INTEGER", is returned unchanged.
     */
    public String asn1TypeNameToXml(String typeName)
    {
        // Switching on the length first limits each name to one or two string comparisons.
        switch (typeName.length()) {
        case 6:
            if ("SET OF".equals(typeName))
                return "SET_OF";
            break;
        case 8:
            if ("EXTERNAL".equals(typeName))
                return "SEQUENCE";
            break;
        case 10:
            if ("BIT STRING".equals(typeName))
                return "BIT_STRING";
            break;
        case 11:
            if ("SEQUENCE OF".equals(typeName))
                return "SEQUENCE_OF";
            if ("INSTANCE OF".equals(typeName))
                return "SEQUENCE";
            break;
        case 12:
            // Three known names share length 12, so an inner string switch separates them.
            switch (typeName) {
            case "EMBEDDED PDV":
                return "SEQUENCE";
            case "OCTET STRING":
                return "OCTET_STRING";
            case "RELATIVE-OID":
                return "RELATIVE_OID";
            default:
                break;
            }
            break;
        case 16:
            if ("CHARACTER STRING".equals(typeName))
                return "SEQUENCE";
            break;
        case 17:
            if ("OBJECT IDENTIFIER".equals(typeName))
                return "OBJECT_IDENTIFIER";
            break;
        case 21:
            if ("TYPE-IDENTIFIER.&Type".equals(typeName))
                return "OPEN_TYPE";
            break;
        default:
            break;
        }
        return typeName;
    }

    /**
     * Reads the next character of the element content.
     *
     * @return The character value, or -1 when the content ends.
     */
    public final int readCharOrEnd(XerReader in, String typeName)
        throws DecoderException, IOException
    {
        final Tokenizer tok = tokenizer;
        // Recorded in `lastTokenId` so that `formatToken` in the error below describes the
        // offending token.
        lastTokenId = tok.nextToken(in);
        // 8: character value
        if (lastTokenId == 8) {
            return tok.getCharValue();
        }
        // 16: end of the content
        if (lastTokenId != 16) {
            // Any other token, such as a nested tag, means the content is not plain text; the
            // message carries the caller's type name and the token found.
            throw new DecoderException(
                ExceptionDescriptor._xml_item_mismatch, null,
                typeName + ": got " + formatToken());
        }
        return -1;
    }

    /**
     * Canonical output is compact even when `cCOMPACT` is not set, so `newline` emits nothing in
     * CXER.
     */
    public final boolean isCompact()
    {
        return (mOptions & cCOMPACT) != 0 || isCanonical();
    }

    public void closeTracer()
    {
        // Closing is skipped when no tracer was ever set or opened.
        Tracer tracer = mTracer;
        if (tracer == null) {
            return;
        }
        tracer.close();
    }

    /**
     * The new reader is separate from `reader`, but decoding from it through this coder's helpers
     * still goes through the shared `tokenizer`.
     */
    public XerReader createAsideInput(byte[] buffer)
    {
        return new XerReader(new ByteArrayInputStream(buffer));
    }

    public XerWriter createAsideOutput()
    {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        return new XerWriter(byteStream);
    }

    /**
     * Decodes into the given instance; `endDecoding` runs in `finally`, so it runs on failure as
     * well as on success.
     */
    @Override
    public AbstractData decode(InputStream in, AbstractData inst)
        throws DecoderException
    {
        try {
            beginDecoding();
            // Clears tokenizer state that a previous decode, including a failed one, may have left
            // behind, such as a pending pushed-back token or escape mode.
            resetTokenizer();
            return doDecode(in, inst, null);
        }
        finally {
            endDecoding();
        }
    }

    /**
     * Restores the tokenizer to its starting state: fresh accumulator, no char value, escapes off,
     * white space ignored, state 0, no current token and no pushed-back token.
     */
    private void resetTokenizer()
    {
        final Tokenizer tok = tokenizer;
        tok.mAccumulator = new StringBuffer();
        tok.mCharValue = -1;
        tok.mEscapesEnabled = false;
        tok.mIgnoreWhiteSpace = true;
        tok.mName = null;
        tok.mState = 0;
        tok.mTokenID = -1;
        tok.mUngetToken = false;
        tok.mWhiteSpaceInTag = false;
    }

    /**
     * Without an instance or a type map there is no way to choose the root type, so this overload
     * always fails.
     */
    public AbstractData decode(InputStream in)
        throws DecoderException
    {
        throw new DecoderException(ExceptionDescriptor._unsupported_op, null);
    }

    /**
     * Passes no instance, so `doDecode` creates one from the root tag name through `typeMap`.
     */
    public AbstractData decode(InputStream in, XerTagToType typeMap)
        throws DecoderException
    {
        try {
            beginDecoding();
            resetTokenizer();
            return doDecode(in, null, typeMap);
        }
        finally {
            endDecoding();
        }
    }

    public AbstractData decode(ByteBuffer buffer, XerTagToType typeMap)
        throws DecoderException
    {
        // The stream is closed by try-with-resources once decoding returns or throws.
        try (ByteBufferInputStream in = getInputStream(buffer)) {
            return decode(in, typeMap);
        }
    }

    /**
     * Decodes the next open type and returns the raw octets.
     *
     * @return The octets of the open type.
     * @throws DecoderException
     * @throws IOException
     */
    public byte[] decodeAnyOpenType(XerReader in)
        throws DecoderException, IOException
    {
        // When the reader is already an `OpenTypeDecoderStream`, it is reset and the start tag is
        // not read again. Otherwise the reader is wrapped and the start tag is read through the
        // wrapper, so the tag's bytes are saved with the content.
        boolean savePoint;
        OpenTypeDecoderStream savedIn;
        if (in instanceof OpenTypeDecoderStream) {
            savedIn = (OpenTypeDecoderStream)in;
            savedIn.reset();
            savePoint = true;
        }
        else {
            savedIn = new OpenTypeDecoderStream(in);
            decodeStartTag(savedIn);
            savePoint = false;
        }
        // Consumes tokens up to the end tag that balances `lastTagName`.
        skipContents(savedIn);
        if (savePoint) {
            // Only on the reused-stream path is the last token, the closing tag, pushed back, so
            // that the caller can still read it.
            pushBack();
        }
        return savedIn.getSavedBytes();
    }

    /**
     * Expects the element's start tag to have been read already; an empty element such as `<B/>`
     * yields zero bits.
     */
    public BitString decodeBitString(BitString bits, XerReader in)
        throws DecoderException
    {
        // Check for the empty BIT STRING case
        if (isEmptyElement()) {
            bits.setValue(new byte[0], 0);
            return bits;
        }
        // `cnt` counts every digit and becomes the bit length, while `numDigits` counts digits in
        // the current byte and resets at 8.
        int cnt = 0;
        int digit = 0;
        int numDigits = 0;
        int currentByte = 0;
        ByteArrayOutputStream outputByteArrayOutputStream = new ByteArrayOutputStream();
        // Read the 0's and 1's and write the bits into the BitString
        try {
            while ((digit = readCharOrEnd(in, "BIT STRING")) != -1) {
                numDigits++;
                cnt++;
                if (digit == '0' || digit == '1') {
                    digit = (digit == '0') ? 0 : 1;
                }
                else {
                    throw new DecoderException(
                        ExceptionDescriptor._xml_invalid_bin_digit, null,
                        String.valueOf((char)digit));
                }
                // Bits are packed most-significant first, so the first digit lands in bit 7 of
                // each byte.
                currentByte = (currentByte << 1) + digit;
                if (numDigits == 8) {
                    numDigits = 0;
                    outputByteArrayOutputStream.write(currentByte);
                    currentByte = 0;
                }
            }
            
            // pad the last byte
            if (numDigits > 0) {
                for ( int i = numDigits; i<8; ++i ) { 
                    currentByte  = currentByte << 1;
                }
                outputByteArrayOutputStream.write(currentByte);
            }            
        }
        catch (IOException ex) {
            throw DecoderException.wrapException(ex);
        }
        bits.setValue(outputByteArrayOutputStream.toByteArray(), cnt);

        return bits;
    }

    /**
     * The value must be an empty element named `true` or `false`; any other tag name fails with
     * invalid-bool.
     */
    public final boolean decodeBoolean(XerReader in) throws DecoderException
    {
        try {
            final String name = decodeEmptyElementTag(in);
            if (name.equals("true")) {
                return true;
            }
            if (name.equals("false")) {
                return false;
            }
            throw new DecoderException(
                ExceptionDescriptor._xml_invalid_bool, null,
                "got " + formatToken());
        }
        catch (IOException ex) {
            throw DecoderException.wrapException(ex);
        }
    }

    /**
     * Requires the next token to be id 4, the empty-element id that `isEmptyElement` also tests,
     * and records its name.
     */
    public String decodeEmptyElementTag(XerReader in)
        throws DecoderException, IOException
    {
        final Tokenizer tok = tokenizer;
        lastTokenId = tok.nextToken(in);
        if (lastTokenId != 4) {
            throw new DecoderException(
                ExceptionDescriptor._xml_empty_tag_expected, null,
                "got " + tok.describeToken());
        }
        lastTagName = tok.getName();
        return lastTagName;
    }

    /**
     * Requires an end-tag token (id 2) whose name equals `expectedName`; a different name fails
     * with tags-mismatch and reports the name that was found.
     */
    public void decodeEndTag(XerReader in, String expectedName)
        throws DecoderException, IOException
    {
        final Tokenizer tok = tokenizer;
        lastTokenId = tok.nextToken(in);
        if (lastTokenId != 2) {
            throw new DecoderException(
                ExceptionDescriptor._xml_end_tag_expected, null,
                "got " + tok.describeToken());

        }
        lastTagName = tok.getName();
        if (!lastTagName.equals(expectedName)) {
            throw new DecoderException(
                ExceptionDescriptor._xml_tags_mismatch, null,
                lastTagName);
        }       
    }

    /**
     * The text content is parsed into the given instance, and the parser's result is returned.
     * Format errors map to invalid-encoding and value errors map to bad-time; value checks run
     * only when constraints are enabled.
     */
    public AbstractData decodeGeneralizedTime(GeneralizedTime generalizedTime,
            XerReader in) 
        throws DecoderException
    {
        try {
            generalizedTime = ASN1TimeFormat.parseGeneralizedTime(decodeString8(in), generalizedTime);
            if (constraintsEnabled()) {
                generalizedTime.validateTime();
            } 
            return generalizedTime;
        }
        catch (BadTimeValueException e) {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    e.getMessage());
        }
        catch (IOException ex) {
            throw DecoderException.wrapException(ex);
        }
        catch (BadTimeFormatException ex) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                    ex.getMessage());
        }
    }

    /**
     * Reads the value as UCS-2 text and validates it as an ISO 8601 time only when constraints are
     * enabled; the string is returned as read.
     */
    public String decodeISO8601String(XerReader in)
        throws DecoderException, IOException
    {
        try {
            final String val = decodeString16(in);
            if (constraintsEnabled()) {
                ISO8601String.validateTime(val);
            }
            return val;
        }
        catch ( BadTimeValueException e )
        {
            throw new DecoderException( ExceptionDescriptor._bad_time, null,
                    e.getMessage());           
        }
    }

    /**
     * Parses the text into `time` with the flag false; unlike the other time decoders there is no
     * separate validation step here.
     */
    public AbstractData decodeISO8601Time(AbstractISO8601Time time,
            XerReader in) 
    throws DecoderException, IOException 
    {
        try {
            time.parseTime(decodeString8(in), false);
            return time;
        }
        catch (BadTimeFormatException ex) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, ex.getMessage());
        }
    }

    /**
     * Turns dotted text into encoded OID bytes; passing false here, against true in
     * `decodeRelativeObjectIdentifier`, is the only difference between the two. Canonical mode is
     * passed through to the parser.
     */
    public byte[] decodeObjectIdentifier(XerReader in)
        throws DecoderException
    {
        // Declared outside the try so the invalid-OID error can quote the text that failed to
        // parse.
        String str = null;
        try {
            str = decodeString8(in);
            byte[] byteValue = ASN1ObjidFormat.toByteArray(str, false,
                    isCanonical());
            return byteValue;
        }
        catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
        catch (BadOidFormatException e) {
            throw new DecoderException(
                ExceptionDescriptor._xml_invalid_oid, null, str);
        }
    }

    /**
     * Reads hex digits in pairs, with an empty element giving no bytes; `Character.digit` accepts
     * both letter cases, so "a3" and "A3" both give 0xA3.
     */
    public byte[] decodeOctetString(XerReader in)
        throws DecoderException
    {
        // Check for the empty OCTET STRING case
        if (isEmptyElement()) {
            return new byte[0];
        }
        int cnt = 0;
        ByteArrayOutputStream outputByteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte currentByte = 0;
            while ( true ) {
                int xmlChar = readCharOrEnd(in, "OCTET STRING");
                if ( xmlChar == -1 ) {
                    // An odd digit count pads the last byte with a low zero nibble. For "A3F", the
                    // pair A,3 writes 0xA3; F leaves `currentByte` at 0x3F, and `0x3F << 4` writes
                    // its low eight bits, 0xF0, giving {0xA3, 0xF0}.
                    if ( cnt == 1 )  {                        
                        outputByteArrayOutputStream.write(currentByte << 4);                        
                    }
                    break;
                }
                cnt++;
                char c = (char) xmlChar;
                int digit = Character.digit(c, 16);
                if (digit == -1) {
                    throw new DecoderException(
                        ExceptionDescriptor._xml_invalid_hex_digit, null,
                        String.valueOf(c));
                }
                // The byte cast drops older nibbles, so after each pair the byte holds just those
                // two digits.
                currentByte = (byte) ((currentByte << 4) + digit);
                if (cnt == 2) {
                    cnt = 0;
                    outputByteArrayOutputStream.write((int)currentByte);
                }
            }
        }
        catch (IOException ex) {
            throw DecoderException.wrapException(ex);
        }        
        return  outputByteArrayOutputStream.toByteArray();
    }

    @Override
    public void decodePartial(InputStream src, ContentHandler dest)
        throws DecoderException
    {
        // Partial decoding is not offered for XER and always fails.
        throw DecoderException.wrapException(new UnsupportedOperationException(
            "XER partial decoding not supported yet."));
    }

    public byte[] decodeRelativeObjectIdentifier(XerReader in)
        throws DecoderException
    {
        String str = null;
        try {
            str = decodeString8(in);
            byte[] byteValue = ASN1ObjidFormat.toByteArray(str, true,
                    isCanonical());
            return byteValue;
        }
        catch (IOException e) {
            throw DecoderException.wrapException(e);
        }
        catch (BadOidFormatException e) {
            throw new DecoderException(
                ExceptionDescriptor._xml_invalid_oid, null, str);
        }
    }

    /**
     * Accepts either a start tag (1) or an empty-element tag (4). The caller must check
     * `isEmptyElement` to know whether content and an end tag follow.
     */
    public String decodeStartTag(XerReader in)
        throws DecoderException, IOException
    {
        final Tokenizer tok = tokenizer;
        lastTokenId = tok.nextToken(in);
        if (lastTokenId != 1
                && lastTokenId != 4) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                "got " + tok.describeToken());
        }
        lastTagName = tok.getName();
        return lastTagName;
    }

    /**
     * Behaves exactly like `decodeStartTag`.
     */
    public String decodeStartTag2(XerReader in)
        throws DecoderException, IOException
    {
        final Tokenizer tok = tokenizer;
        lastTokenId = tok.nextToken(in);
        if (lastTokenId != 1
                && lastTokenId != 4) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                "got " + tok.describeToken());
        }
        lastTagName = tok.getName();
        return lastTagName;
    }

    /**
     * Reads character tokens with escapes on and white space kept, because spaces are part of the
     * value. Reading stops at the first token that is not a character, and that token is consumed
     * here.
     */
    public String decodeString16(XerReader in)
        throws DecoderException, IOException
    {
        if (isEmptyElement()) {
            return "";
        }
        final StringBuffer s = textBuffer;
        s.setLength(0);
        final Tokenizer tok = tokenizer;
        tok.mEscapesEnabled = true;
        tok.mIgnoreWhiteSpace = false;
        while (tok.nextToken(in) == 8) {
            int c = tok.getCharValue();
            // Code points above 0xFFFF cannot be stored in a single `char`, so they are rejected
            // rather than split.
            if (c < 0 || c > 0xFFFF) {
                throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null, "character is too big for UCS-2");
            }
            s.append((char)c);
        }
        // Restores the tokenizer's default mode, with escapes off and white space ignored, for the
        // tag-level reads that follow.
        tok.mEscapesEnabled = false;
        tok.mIgnoreWhiteSpace = true;
        return s.toString();
    }

    /**
     * Same token loop as `decodeString16`, but it keeps full code points, including those above
     * 0xFFFF, with no range check.
     */
    public int[] decodeString32(XerReader in)
        throws DecoderException, IOException
    {
        if (isEmptyElement()) {
            return new int[0];
        }
        final XerString32Accumulator strBuf = string32Accumulator;
        strBuf.reset();
        final Tokenizer tok = tokenizer;
        tok.mEscapesEnabled = true;
        tok.mIgnoreWhiteSpace = false;
        while (tok.nextToken(in) == 8) {
            strBuf.append(tok.getCharValue());
        }
        tok.mEscapesEnabled = false;
        tok.mIgnoreWhiteSpace = true;
        return strBuf.toIntArray();
    }

    /**
     * Applies the same checks as `decodeString16`; the time and OID decoders use it for their
     * text.
     */
    public String decodeString8(XerReader in)
        throws DecoderException, IOException
    {
        if (isEmptyElement()) {
            return "";
        }
        final StringBuffer s = textBuffer;
        s.setLength(0);
        final Tokenizer tok = tokenizer;
        tok.mEscapesEnabled = true;
        tok.mIgnoreWhiteSpace = false;
        while (tok.nextToken(in) == 8) {
            int c = tok.getCharValue();
            if (c < 0 || c > 0xFFFF) {
                throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null, "character is too big for UCS-2");
            }
            s.append((char)c);
        }
        tok.mEscapesEnabled = false;
        tok.mIgnoreWhiteSpace = true;
        return s.toString();
    }

    /**
     * Also accepts an end tag (2), so a caller reading a list of elements can tell from `isEndTag`
     * that the list has closed.
     */
    public String decodeTag(XerReader in)
        throws DecoderException, IOException
    {
        final Tokenizer tok = tokenizer;
        lastTokenId = tok.nextToken(in);
        if (lastTokenId != 1
                && lastTokenId != 4
                && lastTokenId != 2) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                "got " + tok.describeToken());
        }
        lastTagName = tok.getName();
        return lastTagName;
    }

    /**
     * Parses `UTCTime` text into the given instance. Value checks run only when constraints are
     * enabled, and errors map the same way as in `decodeGeneralizedTime`.
     */
    public AbstractData decodeUTCTime(UTCTime time, XerReader in)
        throws DecoderException
    {
        try {
            AbstractTime parsed = ASN1TimeFormat.parseUTCTime(decodeString8(in), time);
            if (constraintsEnabled()) {
                parsed.validateTime();
            }
            return parsed;
        }
        catch (BadTimeValueException e) {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    e.getMessage());
        }
        catch (IOException ex) {
            throw DecoderException.wrapException(ex);
        }
        catch (BadTimeFormatException ex) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                    ex.getMessage());
        }
    }

    /**
     * Makes two passes over the code points: the first sums each one's UTF-8 width so the array is
     * sized exactly, and the second writes the bytes. For example, U+00E9 takes 2 bytes, so "é"
     * yields a 2-byte array.
     */
    public byte[] decodeUTF8String(XerReader in)
        throws DecoderException, IOException
    {
        int[] codePoints;
        codePoints = decodeString32(in);
        int byteSize = 0;
        int cp;
        for (int i = 0; i < codePoints.length; i++) {
            cp = codePoints[i];
            byteSize += UTF8Writer.charWidth(cp);
        }
        byte[] result = new byte[byteSize];
        try
        {
            int byteIndex = 0;
            for (int i = 0; i < codePoints.length; i++) {
                cp = codePoints[i];
                final int charSize = UTF8Writer.writeChar(cp, byteIndex, result);
                byteIndex += charSize;
            }
            return result;
        }
        catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
    }

    public String decodeUTF8String16(XerReader in)
        throws DecoderException, IOException
    {
        int[] codePoints  = decodeString32(in);
        // The int-array `String` constructor turns code points above 0xFFFF into surrogate pairs
        // and throws `IllegalArgumentException` for invalid code points.
        return new String(codePoints, 0, codePoints.length);
    }

    /**
     * Parses decimal digits left to right, so an empty string gives 0. A non-digit throws an
     * unchecked `NumberFormatException`, not a `DecoderException`.
     */
    public final long decodeUnsignedLong(String digits)
        throws DecoderException
    {
        long result = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = Character.digit(digits.charAt(i), 10);
            if (digit == -1) {
                throw new NumberFormatException();
            }
            if (result < 0) {
                throw new ArithmeticException("numeric overflow");
            }
            result = result * 10 + digit;
        }
        return result;
    }

    @Override
    public int defaultVariant()
    {
        return cBASIC_XER;
    }

    public AbstractData doDecode(InputStream in, AbstractData inst,
        XerTagToType typeMap)
        throws DecoderException
    {
        ExceptionDescriptor e;
        if (in == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument,
                null);
        }
        // Each call reads through a new `XerReader`, while the tokenizer is shared across calls.
        reader = new XerReader(in);
        // With neither an instance nor a map, the project's PDU decoder is used as the map; if it
        // is not a `XerTagToType`, the project does not support XER.
        if (inst == null && typeMap == null) {
            ASN1Project proj = getProject();
            try {
                typeMap = (XerTagToType)proj.getPDUdecoder();
            }
            catch (ClassCastException e1) {
                throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, 
                    null, "XER");
            }
        }
        try {
            // The root start tag must come first; its name, stored in `lastTagName`, drives both
            // the choice of instance and `pdu.decode`.
            decodeStartTag(reader);
        }
        catch (Exception x) {
            throw DecoderException.wrapException(x);
        }
        // If we don't have an instance, maybe we have a type-map that can
        // help.
        if (inst == null && typeMap != null) {
            try {
                inst = typeMap.createXerInstance(lastTagName);
            }
            catch (Exception x) {
                throw DecoderException.wrapException(x);
            }
        }
        XERDecodable pdu;
        try {
            // Casting null succeeds in Java, so a map that returns no instance reaches the
            // `_unknown_type` check below instead of this catch.
            pdu = (XERDecodable)inst;
        }
        catch (ClassCastException cce) {
            // A PDU that lacks XER support and a value that is not a PDU are reported with
            // different errors.
            if (inst.isPDU()) {
                throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, 
                    null, "XER");
            }
            else {
                throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
            }
        }
        if (pdu == null) {
            throw new DecoderException(ExceptionDescriptor._unknown_type, null);
        }
        // The coder must attach to its project before decoding the body; any failure from
        // `initPDUInfo` is raised as is.
        if ((e = initPDUInfo()) != null) {
            throw new DecoderException(e, null);
        }
        try {
            inst = pdu.decode(this, reader, lastTagName);
            // Decoded values are checked against their constraints only when the project supports
            // constraints and the check is turned on.
            if (getProject().supportsConstraints())
            {
                if (constraintsEnabled())
                {
                    decValidate(inst);
                }
            }
        }
        catch (OutOfMemoryError err) {
            VisitorException de = DecoderException.wrapError(err);
            de.appendFieldContext(null, inst.getTypeName());
            // `sneakyThrow` rethrows the wrapped, checked exception without declaring it; writing
            // `throw` before the call satisfies the compiler, since the call never returns
            // normally.
            throw sneakyThrow(de);
        }
        catch (StackOverflowError err) {
            VisitorException de = DecoderException.wrapError(err);
            de.appendFieldContext(null, inst.getTypeName());
            throw sneakyThrow(de);
        }
        return inst;
    }

    // Rethrows the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    @Override
    public OutputStream encode(AbstractData inst, OutputStream out)
        throws EncoderException
    {
        try {
            beginEncoding();
            if (inst == null) {
                throw new EncoderException(
                    ExceptionDescriptor._bad_argument, null);
            }
            XEREncodable pdu;
            try {
                // The value must implement `XEREncodable`; otherwise the error depends on whether
                // it is a PDU.
                pdu = (XEREncodable)inst;
            }
            catch (ClassCastException cce) {
                if (inst.isPDU()) {
                    throw new EncoderException(ExceptionDescriptor._rules_not_supp_err,
                        null, "XER");
                }
                else {
                    throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
                }
            }
            try {
                final XerWriter writer = new XerWriter(out);
                mIndentLevel = 0;
                // The declaration is written only in the basic variant when `cNO_XML_DECLARATION`
                // is clear; canonical output never starts with one.
                boolean hasXmlDeclartion = ((mOptions & cNO_XML_DECLARATION) == 0 && mVariant == cBASIC_XER);
                if (hasXmlDeclartion) {
                    writer.write(getXMLDeclaration());
                    newline(writer);
                }
                ExceptionDescriptor e;
                // Attachment is checked after the declaration has been written, so on failure the
                // output may already hold the declaration.
                if ((e = initPDUInfo()) != null) {
                    throw new EncoderException(e, null);
                }
                if (getProject().supportsConstraints()) 
                {
                    if (constraintsEnabled())
                    {
                        encValidate(inst);
                    }
                }
                // The root element is named after the PDU's type name, and `mNestingLevel` is
                // raised before the PDU writes its content.
                String typeName = pdu.getTypeName();
                writer.startTag(typeName);
                mNestingLevel++;
                pdu.encode(this, writer);
                writer.endTag(typeName);
                writer.flush();
            }
            catch (Exception x) {
                EncoderException encoderException = EncoderException.wrapException(x);
                throw encoderException;
            }
        }
        finally {
            endEncoding();
        }
        return out;
    }

    public void encodeBitString(BitString bits, XerWriter out)
        throws EncoderException
    {
        long bitLen = bits.getSize();
        // Values with named bits drop trailing zero bits, so the written length can be shorter
        // than `getSize`.
        if (bits.hasNamedBits())
        {
            // check for and remove trailing zeroes
            bitLen = BitTool.truncateTrailingZeroes(bits);
        }

        // Values longer than 40 bits start on a new indented line and end on a new line at the
        // outer level; in compact mode `newline` writes nothing, so this has no effect there.
        boolean lineWrap = bitLen > 40;
        try {
            if ( lineWrap ) {
                indent();
                newline(out);
            }
            if (isCompact()) {
                for (int j = 0; j < (int)bitLen; j++) {
                    out.write(bits.getBit(j) ? '1' : '0');
                }
            }
            else {
                // Pretty output puts a space after every 8 bits and starts a new line after every
                // 64. Twenty alternating bits print as "01010101 01010101 0101".
                int col = 0;
                for (int j = 0; j < (int)bitLen; j++) {
                    if (col == 64) {
                        col = 0;
                        newline(out);
                    }
                    else if (col > 0 && ((col & 0x07) == 0)) {
                        out.write(' ');
                    }
                    col++;
                    out.write(bits.getBit(j) ? '1' : '0');
                }
            }
            if (lineWrap) {
                undent();
                newline(out);
            }
        }
        catch (IOException ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    /**
     * Validates only when constraints are enabled; canonical mode writes the canonical form of the
     * value instead of its stored text.
     */
    public void encodeISO8601String(ISO8601String val, XerWriter out)
        throws EncoderException, IOException
    {
        try {
            if (constraintsEnabled()) {
                ISO8601String.validateTime(val.stringValue());
            }
            if (isCanonical()) {
                writeAsciiString(
                    ISO8601TimeFormat.formatCanonicalISO8601String(val),
                    out);
            }
            else {
                writeAsciiString(val.stringValue(), out);
            }
        }
        catch ( BadTimeValueException e )
        {
            throw new EncoderException(ExceptionDescriptor._bad_time, null,
                    e.getMessage());
        }
    }

    /**
     * Writes the text formed by `toFormattedString(false)`, with no separate validation step.
     */
    public void encodeISO8601Time(AbstractISO8601Time time, XerWriter out)
            throws EncoderException, IOException 
    {
        try {
            writeAsciiString(time.toFormattedString(false), out);
        }
        catch (BadTimeValueException e) {
            throw new EncoderException(ExceptionDescriptor._bad_time, null,
                    e.getMessage());
        }
    }

    public void encodeObjectIdentifier(AbstractObjectIdentifier builtIn,
        XerWriter out)
            throws EncoderException
    {
        // An OID with no content bytes writes nothing, which leaves an empty element body.
        byte[] bytes = builtIn.byteArrayValue();
        if (bytes.length > 0) {
            try {
                out.write(builtIn.formatOID(true));
            }
            catch (IOException | BadOidValueException e) {
                throw EncoderException.wrapException(e);
            }
        }
    }
    
    public void encodeOctetString(byte[] bytes, XerWriter out)
        throws EncoderException
    {
        int size = bytes.length;
        // Values longer than 32 bytes are wrapped the same way as long bit strings.
        boolean lineWrap = size > 32;
        try {
            if (lineWrap) {
                indent();
                newline(out);
            }
            if (isCompact()) {
                for (int j = 0; j < size; j++) {
                    byte hex = bytes[j];
                    // `>> 4` sign-extends negative bytes, and `& 0x0F` then keeps only the high
                    // nibble; for 0xA3 the digits written are 10 and then 3.
                    out.write(HexTool.hexDigit((hex >> 4) & 0x0F));
                    out.write(HexTool.hexDigit(hex & 0x0F));
                }
            }
            else {
                // Pretty output groups 4 bytes (8 hex digits) per space-separated chunk and puts
                // 32 bytes on each line.
                int col = 0;
                for (int j = 0; j < size; j++) {
                    if (col == 32) {
                        col = 0;
                        newline(out);
                    }
                    else if (col > 0 && ((col & 0x03) == 0)) {
                        out.write(' ');
                    }
                    col++;
                    byte hex = bytes[j];
                    out.write(HexTool.hexDigit((hex >> 4) & 0x0F));
                    out.write(HexTool.hexDigit(hex & 0x0F));
                }
            }
            if (lineWrap) {
                undent();
                newline(out);
            }
        }
        catch (IOException ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    /**
     * Writes each character of the string in turn. Control characters 0x00 to 0x1F that have a
     * name in `Tokenizer.CONTROL_CHAR_NAMES` become empty elements of that name; those without a
     * name fall through to the other cases.
     */
    public void encodeString(AbstractString builtIn, XerWriter out)
        throws EncoderException
    {
        int size = builtIn.getSize();
        try {
            for (int j = 0; j < size; j++) {
                int c = builtIn.getChar(j);
                if (c >= 0x00 && c < 0x20) {
                    String name = Tokenizer.CONTROL_CHAR_NAMES[c];
                    if (name != null) {
                        out.emptyElement(name);
                        continue;
                    }
                }
                // The three XML markup characters are written as entity references so the content
                // cannot be read as tags.
                if (c == '<') {
                    out.write("&lt;");
                }
                else if (c == '>') {
                    out.write("&gt;");
                }
                else if (c == '&') {
                    out.write("&amp;");
                }
                else {
                    out.writeChar(c);
                }
            }
        }
        catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        
    }

    /**
     * Validates only when constraints are enabled, then writes the formatted time as ASCII.
     */
    public void encodeTime(AbstractTime time, XerWriter out)
        throws EncoderException
    {
        try {
            if (constraintsEnabled()) {
                time.validateTime();
            }
            String timeString = time.formatTime();
            writeAsciiString(timeString, out);
        }
        catch (IOException ex) {
            throw EncoderException.wrapException(ex);
        }
        catch (BadTimeValueException e1) {
            throw new EncoderException(ExceptionDescriptor._bad_time, null,
                    e1.getMessage());
        }
    }

    public String formatToken()
    {
        return tokenizer.describeToken();
    }

    @Override
    public Tracer getDefaultTracer()
    {
        // Always throws, so `openTracer` fails unless a tracer has already been set.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getIndentWidth()
    {
        return mIndentWidth;
    }

    /**
     * Like `decodeString8`, but it leaves the tokenizer's escape and white-space settings as they
     * are and has no range check; a code point above 0xFFFF is cast to `char`, keeping only its
     * low 16 bits.
     */
    public String getString(XerReader in)
        throws DecoderException, IOException
    {
        if (isEmptyElement()) {
            return "";
        }
        final StringBuffer s = textBuffer;
        s.setLength(0);
        final Tokenizer tok = tokenizer;
        while (tok.nextToken(in) == 8) {
            final int c = tok.getCharValue();
            s.append((char)c);
        }
        return s.toString();
    }

    /**
     * Returns the coder's `lastTokenId`, which can differ from the tokenizer's current token after
     * a string decode.
     */
    public int getTokenID()
    {
        return lastTokenId;
    }

    public String getXMLDeclaration()
    {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    }

    public void indent()
    {
        mIndentLevel++;
    }

    /**
     * Attaches this coder to its project and reports the outcome.
     */
    public ExceptionDescriptor initPDUInfo()
    {
        ExceptionDescriptor e = null;
        Object pdu = null;
        // The result of `attach` decides the outcome. The project itself means success; null or no
        // project gives `_uae`; the coder itself gives `_expired`; any other object gives `_uae1`.
        if (mProject != null) {
            pdu = mProject.attach(this);
        }
        if (pdu == null) {
            e = ExceptionDescriptor._uae;
        }
        else if (pdu == mProject) {
            e = null;
        }
        else if (pdu == this) {
            e = ExceptionDescriptor._expired;
        }
        else {
            e = ExceptionDescriptor._uae1;
        }
        return e;
    }

    public final boolean isCanonical()
    {
        return mVariant == cCANONICAL_XER;
    }

    /**
     * Reflects the tokenizer's current token, so it is true right after a start-tag read that met
     * an empty element such as `<X/>`.
     */
    public boolean isEmptyElement()
    {
        return tokenizer.getTokenID() == 4;
    }

    public boolean isEndTag()
    {
        return tokenizer.getTokenID() == 2;
    }

    /**
     * Tests the id passed in, not the tokenizer's state.
     */
    public boolean isStartTag(int t)
    {
        return t == 1;
    }

    public void newline(XerWriter out) throws IOException
    {
        // Compact and canonical output writes neither the line break nor the indent.
        if (isCompact()) {
            return;
        }
        out.write('\n');
        // At level 2 with width 2, the line break is followed by 4 spaces.
        final int indentSpaces = mIndentLevel * mIndentWidth;
        for (int i = 0; i < indentSpaces; i++) {
            out.write(' ');
        }
    }

    public int nextToken(XerReader in)
        throws DecoderException, IOException
    {
        lastTokenId = tokenizer.nextToken(in);
        return lastTokenId;
    }

    public void openTracer()
    {
        Tracer tracer;
        if ((tracer = mTracer) == null) {
            tracer = getDefaultTracer();
            mTracer = tracer;
        }
        tracer.open();
    }

    public void pushBack() 
    {
        // The next `nextToken` call returns the same token again, whichever reader it is given.
        tokenizer.pushBack();
    }

    /**
     * Linear search that returns the index of the first equal entry, so duplicates resolve to the
     * earliest; it returns -1 when nothing matches.
     */
    public int resolveName(String[] array, String item)
    {
        for (int j = 0; j < array.length; j++) {
            if (item.equals(array[j])) {
                return j;
            }
        }
        return -1;
    }

    public void setIndentWidth(int spaces)
    {
        mIndentWidth = spaces;
    }

    public void skipContents(XerReader in)
        throws DecoderException, IOException
    {
        // The name is captured before any tokens are read, because reading tokens overwrites the
        // tokenizer's name.
        final String tagName = lastTagName;        
        // An empty element has no content and no end tag, so there is nothing to skip.
        if(isEmptyElement())
        {
          return;
        }
        final Tokenizer tok = tokenizer;
        // Only tags with the same name change the depth; other tags and text are passed over. For
        // `<a><a></a></a>`, with the outer start already read, the depth goes 1, 2, 1 and then 0,
        // which stops the loop.
        int depth = 1;
        tok.mEscapesEnabled=true;
        while (true)
        {
            in.setMark();
            lastTokenId = tok.nextToken(in);
            if (lastTokenId == 2 && tagName.equals(tok.getName()))
            {
                depth--;
            }
            else if (lastTokenId == 1 && tagName.equals(tok.getName()))
            {
                depth++;
            }
            if (0 >= depth) break;
        }
        // Escapes were turned on only while skipping and are switched back off once the balancing
        // end tag is reached.
        tok.mEscapesEnabled=false;
    }

    /**
     * `k` is ignored; this overload simply skips the current element's contents.
     */
    public void skipContents(XerReader in, boolean k)
        throws DecoderException, IOException
    {
        skipContents(in);
    }

    @Override
    public String toString()
    {
        if (!isCanonical()) {
            return XER_CODER;
        }
        return CXER_CODER;
    }

    public void trace(TraceEvent event)
    {
        // Requires a tracer to have been set or opened first.
        mTracer.trace(event);
    }

    public void traceHugeUnknownExtension(int len)
    {
    }

    public void traceUnknownExtension(byte[] bytes)
    {
    }

    public boolean tryDecodeXmlTypedValue(XerReader in, AbstractBinary value,
        boolean isBitString)
        throws DecoderException, IOException
    {
        
        // Option bit 32 selects whether the reader is wrapped to save raw bytes or used directly.
        boolean fragment = getOption(32);
        
        boolean result = false;
        XerReader decIn;
        
        if ( !fragment)
        {
           decIn = new OpenTypeDecoderStream(in);
        }
        else
        {
           decIn = in;
        }
        
        // Peeks at the next token and pushes it back, so the shared tokenizer serves the same
        // token to whichever reader reads next.
        int token = nextToken(decIn);
        pushBack();
        
        // A start or empty-element tag means the value is XML markup, not digits; without option
        // 32 the markup element's raw bytes become the value. With option 32, the value is left
        // unchanged and only true is returned.
        if (token == 1 || token == 4)
        {
            result = true;
        }
        if (!result)
        {
            if (!fragment)
            {
                // Plain content is decoded from the original reader as bit or hex digits, and
                // false is returned.
                decIn.close();
            }
            if (isBitString)
            {                
                decodeBitString((BitString)value, in);
            }
            else
            {                
                value.setValue(decodeOctetString(in));
            }
        }        
        else if (!fragment)
        {
            decodeStartTag(decIn);
            skipContents(decIn);
            value.setValue(((OpenTypeDecoderStream)decIn).getSavedBytes());
            decIn.close();
        }
                
        return result;
    }

    public void undent()
    {
        // Never drops below zero, so an extra call has no effect at the outer level.
        if (mIndentLevel > 0) mIndentLevel--;
    }

    @Override
    public int validOptions()
    {
        // Adds the two XER-specific option bits to those the base class accepts.
        return getValidOptions() | cCOMPACT | cNO_XML_DECLARATION;
    }

    @Override
    public boolean validVariant(int v)
    {
        return (v == cBASIC_XER || v == cCANONICAL_XER);
    }    

    public boolean wasPushedBack()
    {
        return tokenizer.wasPushedBack();
    }

    public void writeBytes(byte[] buffer, int byteCount, OutputStream out)
            throws IOException
    {
        // Writes only the first `byteCount` bytes of `buffer`.
        out.write(buffer, 0, byteCount);
    }
}
