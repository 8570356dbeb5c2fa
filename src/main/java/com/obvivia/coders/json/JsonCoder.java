/*
 * Encodes ASN.1 values as JSON and decodes them back. The encode and decode methods wrap the work
 * in begin and end calls, run the project attachment check through initPDUInfo, and validate
 * constraints when they are enabled. They then hand the value to its own JSONEncodable or
 * JSONDecodable methods, which call back into this coder's per-type helpers. The reading helpers
 * share the reader's one-token pushback slot (_pushedBack) and its one-character unread slot
 * (_hasUnreadChar, _unreadChar), so peeking, skipping and scanning numbers lose no input. Token
 * helpers such as expectToken, hasMoreElements, hasMoreProperties and skipValue enforce JSON
 * structure, while value helpers convert strings, BASE64, BIT STRINGs, integers and object
 * identifiers. Readers and writers over byte arrays support values nested inside a "containing"
 * object.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ContentHandler;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.Tracer;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.BadOidValueException;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The JSON Encoding Rules (JSON) Coder.
 */
public class JsonCoder extends Coder {

    /**
     * The identifier of the Basic JSON variant.
     */
    public static final int BASIC_JSON = 14;

    /**
     * The fallback variant, which setDefaultVariant stores whenever it is given anything other
     * than BASIC_JSON.
     */
    protected static final int DEFAULT_VARIANT = BASIC_JSON;

    /**
     * Static and public, so a change through setDefaultVariant or by direct assignment affects
     * defaultVariant() of every JsonCoder in the process.
     */
    public static int sDefaultVariant = DEFAULT_VARIANT;

    protected static final int DEFAULT_OPTIONS = 0;

    public static final String JSON_CODER = "JSON Encoding Rules (JSON) Coder";

    /**
     * Copied into each JsonWriter that encode creates, so a change applies only to later encode
     * calls.
     */
    protected int mIndentWidth = 2;
	public int mExtraOptions = DEFAULT_OPTIONS;

    public JsonCoder() {
    }

    public JsonCoder(ASN1Project project) {
        super(project);
    }

    public JsonCoder(ASN1Project project, int variant, int options, int trace) {
        super(project, variant, options, trace);
    }

    public JsonCoder(Coder coder) {
        super(coder);
    }

    /**
     * Writes the opening brace and the "containing" key. The caller then writes the contained
     * value and must close the object with endContainingWrapper(JsonWriter).
     */
    public void beginContainingWrapper(JsonWriter out) throws IOException {
        out.beginObject();
        out.encodeKey("containing");
    }

    /**
     * Tests bit 0x80, one of the bits that validOptions adds to the base coder's set.
     */
    public final boolean isContainingWrapperEnabled() {
        return (mOptions & 0x80) != 0;
    }

    /**
     * The next token is read and pushed back before capture starts, so skipValue reads it again as
     * the value's first token. The bytes returned are whatever the reader recorded between
     * startCapture and endCapture, which spans one complete value, nested arrays and objects
     * included.
     */
    public byte[] captureRawValue(JsonReader in) throws DecoderException, IOException {
        in._pushedBack = in.nextToken();
        in.startCapture();
        skipValue(in);
        return in.endCapture();
    }

    /**
     * Wraps the whole array, such as bytes from captureRawValue, in a new reader with its own
     * pushback state.
     */
    public JsonReader createAsideInput(byte[] b) {
        ByteArrayInputStream bais = new ByteArrayInputStream(b);
        return new JsonStreamReader(bais);
    }

    /**
     * Accepts only whole bytes. For example, numBits 24 reads b[0..2], while numBits 20 fails with
     * _inval_enc; bytes past numBits/8 are not read.
     */
    public JsonReader createAsideInput(byte[] b, int numBits) throws DecoderException {
        // The length of the BIT STRING must be a multiple of 8 bits.
        if ((numBits & 0x7) != 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                "the length of the BIT STRING must be a multiple of 8 bits because"
                + " its content is encoded by JSON");
        }
        int numBytes = numBits / 8;
        ByteArrayInputStream bais = new ByteArrayInputStream(b, 0, numBytes);
        return new JsonStreamReader(bais);
    }

    /**
     * Creates a writer over a new in-memory buffer; saveAsByteArray returns the bytes written to
     * it.
     */
    public JsonWriter createAsideOutput() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        return new JsonWriter(this, baos);
    }

    /**
     * This is the decode path without the beginDecoding and endDecoding bracket that decode adds.
     */
    public AbstractData doDecode(InputStream in, AbstractData data) throws DecoderException {
        try {
            if (in == null) throw new DecoderException(ExceptionDescriptor._bad_argument, null);
            JsonStreamReader jin = new JsonStreamReader(in);
            // A non-null descriptor from the attachment check stops decoding before any input is
            // read.
            ExceptionDescriptor descriptor = initPDUInfo();
            if (descriptor != null) {
                throw new DecoderException(descriptor, null);
            }
            try {
                // data must implement JSONDecodable; if it does not, the ClassCastException is
                // rethrown unchanged by the outer catch. The object returned by decode replaces
                // the argument.
                data = ((JSONDecodable)data).decode(this, jin);
                // Constraints are checked only after the whole value is decoded, and only when the
                // project supports constraints and they are enabled.
                if (getProject().supportsConstraints() && constraintsEnabled()) {
                    decValidate(data);
                }
                return data;
            } catch (OutOfMemoryError | StackOverflowError e) {
                // Memory and stack exhaustion, as deeply nested input can cause, become a
                // VisitorException that carries the type name of data.
                VisitorException ve = DecoderException.wrapError(e);
                ve.appendFieldContext(null, data.getTypeName());
                throw ve;
            }
        } catch (Throwable t) {
            // Every throwable leaves unchanged through sneakyThrow, including checked ones such as
            // IOException, even though doDecode declares only DecoderException.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)", so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

    /**
     * Consumes exactly one token, and on a mismatch the message names both tokens. Most structural
     * helpers below reduce to this call.
     */
    public static void expectToken(Token expected, JsonReader in) throws DecoderException, IOException {
        Token token = in.nextToken();
        if (token != expected) {
            throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
                "expecting " + expected + ", read " + token);
        }
    }

    public static int getDefaultVariant() {
        return sDefaultVariant;
    }

	/**
	 * Only BASIC_JSON is valid; every other number is rejected.
	 */
	public static boolean isValidVariant(int variant) {
	    return variant == BASIC_JSON;
	}

	public static int getDefaultOptions() {
	    return DEFAULT_OPTIONS;
	}

	public static int setDefaultVariant(int variant) {
	    // An invalid variant resets the default to DEFAULT_VARIANT instead of failing, and the
	    // stored value is returned so the caller sees the outcome. For example,
	    // setDefaultVariant(3) returns 14.
	    sDefaultVariant = isValidVariant(variant) ? variant : DEFAULT_VARIANT;
	    return sDefaultVariant;
	}

    @Override
    public AbstractData decode(InputStream in, AbstractData dataObj) throws DecoderException {
        try {
            // endDecoding runs in finally on success and on every failure, so each beginDecoding
            // is paired with an endDecoding.
            beginDecoding();
            return doDecode(in, dataObj);
        } finally {
            endDecoding();
        }
    }

    @Override
    public void decodePartial(InputStream in, ContentHandler target) throws DecoderException {
        // Always fails, so only whole-value decoding through decode is available.
        throw DecoderException.wrapException(new UnsupportedOperationException("JSON partial decoding not supported yet."));
    }

    @Override
    public int defaultOptions() {
        return getDefaultOptions();
    }

    @Override
    public int defaultVariant() {
        return getDefaultVariant();
    }

    @Override
    public OutputStream encode(AbstractData dataObj, OutputStream out) throws EncoderException {
        try {
            // beginEncoding comes before the null check, so endDecoding's counterpart endEncoding
            // in finally pairs with it even when the argument is null.
            beginEncoding();
            if (dataObj == null) {
                throw new EncoderException(ExceptionDescriptor._bad_argument, null);
            }
            JSONEncodable jdata;
            try {
                // A type without JSON support fails the cast, and isPDU chooses the error: a PDU
                // gets _rules_not_supp_err naming JSON, and anything else gets _not_a_PDU.
                jdata = (JSONEncodable)dataObj;
            } catch (ClassCastException cce) {
                if (dataObj.isPDU()) {
                    throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "JSON");
                } else {
                    throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
                }
            }

            try {
                JsonWriter jsonOut = new JsonWriter(this, out);
                // Each call copies the coder's current indent width into its new writer.
                jsonOut.mIndentWidth = mIndentWidth;

                ExceptionDescriptor descriptor = initPDUInfo();
                if (descriptor != null) {
                    throw new EncoderException(descriptor, null);
                }

                // Validation runs before jdata.encode, so a constraint failure stops encoding
                // before the value's encoder writes anything.
                if (getProject().supportsConstraints() && constraintsEnabled()) {
                    this.encValidate(dataObj);
                }

                jdata.encode(this, jsonOut);

                // The writer is flushed once the whole value is written, before endEncoding and
                // before out is returned.
                jsonOut.flush();
            }
            catch (Exception e) {
                // Exceptions from the attachment check, validation, the writer or the value's
                // encoder all leave as the EncoderException that wrapException produces.
                throw EncoderException.wrapException(e);
            }
        } finally {
            endEncoding();
        }
        return out;
    }

	/**
	 * Writes the key followed by JSON null.
	 */
	public void encodeAbsentComponent(JsonWriter out, String key) throws IOException {
        out.encodeKey(key);
        out.writeNull();
    }

    /**
     * A negative fixedSize means the size is not fixed. With a fixed size, numBits must equal
     * fixedSize and the value is a plain string of (fixedSize+7)/8 bytes, so 12 bits give 2 bytes.
     * Otherwise the value is an object holding "value" with (numBits+7)/8 bytes and "length" with
     * numBits, so 10 bits give 2 bytes and "length": 10.
     */
    public void encodeBitString(byte[] value, int numBits, int fixedSize, JsonWriter out)
        throws IOException, EncoderException {
        if (fixedSize >= 0) {
            if (numBits != fixedSize) {
                throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + numBits);
            }
            out.encodeOctetString(value, (fixedSize + 7) / 8);
        } else {
            out.beginObject();
            out.encodeKey("value");
            out.encodeOctetString(value, (numBits + 7) / 8);
            // The separator goes between the two properties; the length is then written as raw
            // number text after beginValue.
            out.writeSeparator();
            out.encodeKey("length");
            out.beginValue();
            out.write(Long.toString(numBits));
            out.endObject();
        }
    }

    /**
     * The output always has (maxBits+7)/8 bytes whatever numBits is; for example, maxBits 5 gives
     * 1 byte. A value with numBits of maxBits or more is accepted only when
     * BitTool.countSignificantBits reports no more than maxBits.
     */
    public void encodeBitStringWithNamedBits(byte[] value, int numBits, int maxBits, JsonWriter out)
    throws IOException, EncoderException {
        if (numBits < maxBits) {
            out.encodeOctetString(value, (maxBits + 7) / 8);
        } else {
            if (BitTool.countSignificantBits(value, numBits) > maxBits) {
                throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + numBits);
            }
            out.encodeOctetString(value, (maxBits + 7) / 8);
        }
    }

    /**
     * beginValue comes before the raw text so the writer can place any separator or indentation
     * first. The number is written as unquoted decimal digits.
     */
    public void encodeInteger(long value, JsonWriter out) throws IOException {
        out.beginValue();
        out.write(Long.toString(value));
    }

    /**
     * valueStr is written verbatim as a JSON number, so the caller must supply valid numeric text.
     */
    public void encodeInteger(String valueStr, JsonWriter out) throws IOException {
        out.beginValue();
        out.write(valueStr);
    }

    /**
     * An identifier with an empty byte value writes nothing, not even an empty string. Otherwise
     * the formatted text is written as a JSON string, and formatting or I/O errors become
     * EncoderException.
     */
    public void encodeObjectIdentifier(AbstractObjectIdentifier value, JsonWriter out) throws EncoderException {
        if (value.byteArrayValue().length > 0) {
            try {
                out.writeString(value.formatOID(true));
            } catch (IOException|BadOidValueException e) {
                throw EncoderException.wrapException(e);
            }
        }
    }

    public void encodeString(String value, JsonWriter out) throws IOException {
        out.writeString(value);
    }

    /**
     * Writes the code point array as one JSON string.
     */
    public void encodeUniversalString(int[] value, JsonWriter out) throws IOException {
        out.writeString(value);
    }

    public void endContainingWrapper(JsonWriter out) throws IOException {
        out.endObject();
    }

    /**
     * Reader-side counterpart: consumes the END_OBJECT that closes a "containing" wrapper.
     */
    public void endContainingWrapper(JsonReader in) throws IOException, DecoderException {
        JsonCoder.expectToken(Token.END_OBJECT, in);
    }

    @Override
    public Tracer getDefaultTracer() {
        // There is no default tracer, so this always throws.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getIndentWidth() {
        return mIndentWidth;
    }

    /**
     * Works in two modes. With pushback true, right after BEGIN_ARRAY, any token other than
     * END_ARRAY starts the first element and is pushed back. With pushback false, after an
     * element, only COMMA (consumed) or END_ARRAY may follow. END_ARRAY is consumed in both modes.
     * For [] the first call returns false; for [1,2] the calls return true, true, false.
     */
    public boolean hasMoreElements(JsonReader in, boolean pushback) throws DecoderException, IOException {
        Token token = in.nextToken();
        if (token == Token.END_ARRAY) {
            return false;
        }
        if (pushback) {
            in._pushedBack = token;
            return true;
        }
        if (token == Token.COMMA) {
            return true;
        }
        throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
            String.format("expected '%1$s' or '%2$s', got '%3$s'", Token.COMMA, Token.END_ARRAY, token));
    }

    /**
     * Follows the same protocol as hasMoreElements, with END_OBJECT closing the object and being
     * consumed.
     */
    public boolean hasMoreProperties(JsonReader in, boolean pushback) throws DecoderException, IOException {
        Token token = in.nextToken();
        if (token == Token.END_OBJECT) {
            return false;
        }
        if (pushback) {
            in._pushedBack = token;
            return true;
        }
        if (token == Token.COMMA) {
            return true;
        }
        throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
            String.format("expected '%1$s' or '%2$s', got '%3$s'", Token.COMMA, Token.END_OBJECT, token));
    }

    /**
     * Asks the project to attach this coder and maps the result. No project or a null result gives
     * _uae, this coder gives _expired, and any object other than the project gives _uae1. Only the
     * project itself gives null, which lets encoding or decoding go ahead.
     */
    public ExceptionDescriptor initPDUInfo() {
        Object eb = null;
        if (mProject != null)
            eb = mProject.attach(this);

        if (eb == null)
            return ExceptionDescriptor._uae;

        else if (eb != mProject) {
            if (eb == this)
                return ExceptionDescriptor._expired;

            return ExceptionDescriptor._uae1;
        }
        return null;
    }

    /**
     * Tests bit 0x1000 of getOptions(); isEncodingOfImpliedValuesEnabled tests bit 0x2000 the same
     * way.
     */
    public boolean isEncodingOfAbsentComponentsEnabled() {
        return (getOptions() & 0x1000) != 0;
    }

    public boolean isEncodingOfImpliedValuesEnabled() {
        return (getOptions() & 0x2000) != 0;
    }

    /**
     * A NULL token is consumed. Any other token is pushed back so the caller can decode the value
     * normally.
     */
    public boolean isNullValue(JsonReader in) throws DecoderException, IOException {
        Token token = in.nextToken();
        if (token == Token.NULL) {
            return true;
        }
        in._pushedBack = token;
        return false;
    }

    public void nextColon(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.COLON, in);
    }

    /**
     * Reads "name": and returns the name, leaving the reader at the start of the property's value.
     */
    public String nextProperty(JsonReader in) throws DecoderException, IOException {
        String name = decodeString(in);
        expectToken(Token.COLON, in);
        return name;
    }

    public String decodeString(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.STRING, in);
        return in.readString();
    }

    /**
     * Linear search that returns the first match, so a duplicate name resolves to its earliest
     * index. It returns -1 when the name is absent or the array is empty, and a null name throws
     * NullPointerException.
     */
    public int resolveName(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only a writer from createAsideOutput has a ByteArrayOutputStream sink; any other sink fails
     * the cast with ClassCastException.
     */
    public byte[] saveAsByteArray(JsonWriter out) {
        ByteArrayOutputStream baos = (ByteArrayOutputStream)out.mSink;
        return baos.toByteArray();
    }

    public void setIndentWidth(int width) {
        this.mIndentWidth = width;
    }

    /**
     * Called with the reader at a property's value. It skips that value and every remaining
     * name/value pair, then consumes the closing END_OBJECT.
     */
    public void skipRemainingProperties(JsonReader in) throws DecoderException, IOException {
        skipValue(in);
        while (hasMoreProperties(in, false)) {
            expectToken(Token.STRING, in);
            in.skipString();
            expectToken(Token.COLON, in);
            skipValue(in);
        }
    }

    /**
     * Consumes exactly one complete value of any kind, recursing into arrays and objects, so
     * recursion depth grows with nesting depth. A token that cannot start a value, such as a
     * comma, colon or closing bracket, fails.
     */
    public void skipValue(JsonReader in) throws DecoderException, IOException {
        Token token = in.nextToken();
        switch (token) {
            case BEGIN_ARRAY:
                // pushback true lets the nested skipValue reread the first element's token. An
                // empty array ends at this call.
                if (hasMoreElements(in, true)) {
                    do {
                        skipValue(in);
                    } while (hasMoreElements(in, false));
                }
                break;
            case BEGIN_OBJECT:
                if (hasMoreProperties(in, true)) {
                    do {
                        expectToken(Token.STRING, in);
                        in.skipString();
                        expectToken(Token.COLON, in);
                        skipValue(in);
                    } while (hasMoreProperties(in, false));
                }
                break;
            case STRING:
                in.skipString();
                break;
            // For a number, characters are read while they are ASCII digits, '.', 'e', 'E', '+' or
            // '-'. The first other character, which may be -1 at end of input, is stored as the
            // reader's unread character so the next read sees it.
            case NUMBER:
                int c;
                do {
                    c = in.readChar();
                } while ((c >= 48 && c <= 57) || (c == 46) || (c == 101) || (c == 69) || (c == 43) || (c == 45));
                in._hasUnreadChar = true;
                in._unreadChar = c;
                break;
            case TRUE:
                break;
            case FALSE:
                break;
            case NULL:
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
                    String.format("'%1$s'", token));
        }
    }

    /**
     * Returns "JSON Encoding Rules (JSON) Coder".
     */
    @Override
    public String toString() {
        return JSON_CODER;
    }

    @Override
    public int validOptions() {
        // The base coder's options plus bits 0x80, 0x1000, 0x2000 and 0x4000.
        return
                Coder.getValidOptions()
                | 0x80
                | 0x1000
                | 0x2000
                | 0x4000
                ;
    }

    @Override
    public boolean validVariant(int variant) {
        return isValidVariant(variant);
    }

    /**
     * This and the following single-token checks consume the bracket or null they name, and fail
     * with _json_unexpected_token on anything else.
     */
    public void decodeArray(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.BEGIN_ARRAY, in);
    }

    public void decodeEndArray(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.END_ARRAY, in);
    }

    public void decodeEndObject(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.END_OBJECT, in);
    }

    public void decodeNull(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.NULL, in);
    }

    public void decodeObject(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.BEGIN_OBJECT, in);
    }

    /**
     * relative is passed to ASN1ObjidFormat.toByteArray to choose the relative form. Text it
     * rejects becomes _xml_invalid_oid, which carries that text.
     */
    public byte[] decodeObjectIdentifier(JsonReader in, boolean relative) throws DecoderException, IOException {
        String value = null;
        try {
            value = decodeString(in);
            return ASN1ObjidFormat.toByteArray(value, relative, false);
        } catch (BadOidFormatException e) {
            throw new DecoderException(ExceptionDescriptor._xml_invalid_oid, null, value);
        }
    }

    /**
     * Returns the number text as the reader gives it, without parsing it.
     */
    public final String jsonNumber(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.NUMBER, in);
        return in.readNumber();
    }

    /**
     * Decodes a JSON number as a <var>long</var>.
     *
     * @throws DecoderException
     *   if the next value in the input is not a proper JSON number
     */
    public long decodeInteger(JsonReader in) throws DecoderException, IOException {

        // Long.parseLong accepts only an optional sign and decimal digits within the signed 64-bit
        // range. So "1.0", "1e3" or 9223372036854775808 all become _json_invalid_integer.
        String integer = jsonNumber(in);
        try {
            return Long.parseLong(integer);
        } catch (NumberFormatException e) {
            throw new DecoderException(ExceptionDescriptor._json_invalid_integer, null, integer);
        }
    }

    /**
     * Parses an unsigned decimal number.
     *
     * @throws ArithmeticException - if the value falls outside the backing type's range.
     * @throws java.lang.NumberFormatException - if the number contains a character that is not a decimal digit.
     */
    public final long decodeUnsignedLong(JsonReader in) throws DecoderException, IOException {
        // A sign, '.' or exponent in the text has no decimal digit value and throws
        // NumberFormatException, not DecoderException.
        String str = jsonNumber(in);
        long result = 0L;
        for (int i = 0; i < str.length(); i++) {
            int digit = Character.digit(str.charAt(i), 10);
            if (digit == -1) throw new NumberFormatException();
            // A result above 1844674407370955161, the unsigned maximum divided by ten, would wrap
            // when multiplied by ten, so it is rejected before the step.
            if (Long.compareUnsigned(result, Long.divideUnsigned(-1L, 10)) > 0) throw new ArithmeticException("numeric overflow");
            result = result * 10 + digit;
            // This catches a wrap caused by adding the digit: 1844674407370955161*10+6 wraps to 0,
            // which is below 6, so the result is rejected, while +5 gives exactly the unsigned
            // maximum.
            if (Long.compareUnsigned(result, digit) < 0) throw new ArithmeticException("numeric overflow");
        }
        return result;
    }

    /**
     * numBits -1 means variable length. The string form is allowed only for a fixed length and
     * takes its bytes from readBytes with numBits as given. The object form passes its first
     * property name to the overload below.
     */
    public BitString decodeBitString(int numBits, JsonReader in, BitString value) throws DecoderException, IOException {
        Token token = in.nextToken();
        if (token == Token.STRING) {
            if (numBits == -1) {
                throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string, null,
                    "the BIT STRING has variable length but is encoded as JSON string");
            }
            byte[] data = in.readBytes();
            value.setValue(data, numBits);
        } else if (token == Token.BEGIN_OBJECT) {
            return decodeBitString(numBits, in, value, nextProperty(in));
        } else {
            throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
                String.format("expected '%1$s' or '%2$s', got '%3$s'", Token.STRING, Token.BEGIN_OBJECT, token));
        }
        return value;
    }

    /**
     * name is the first property, with its colon already read. Each pass reads that property's
     * value, then hasMoreProperties either leads to the next name or consumes END_OBJECT.
     * Properties may come in any order, and a repeated one overwrites the earlier value. With a
     * fixed numBits, "length" is read but numBits stays as given.
     */
    public BitString decodeBitString(int numBits, JsonReader in, BitString value, String name) throws DecoderException, IOException {
        String length = null;
        byte[] data = null;
        for (;;) {
            if (name.equals("length")) {
                length = jsonNumber(in);
            } else if (name.equals("value")) {
                expectToken(Token.STRING, in);
                data = in.readBytes();
            } else {
                throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string, null,
                    String.format("the '%1$s' property is unknown", name));
            }
            if (hasMoreProperties(in, false)) {
                name = nextProperty(in);
            } else {
                break;
            }
        }
        // "value" is always required. "length" is required only for a variable length and must fit
        // Integer.parseInt, so "length": 10 gives numBits 10 while 1.5 fails.
        if (data == null) {
            throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string, null,
                "the 'value' property is missing");
        } else if (numBits == -1) {
            // The BIT STRING is of variable length.
            if (length == null) {
                throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string, null,
                    "the 'length' property is missing");
            }
            try {
                numBits = Integer.parseInt(length);
            } catch (NumberFormatException e) {
                throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string, null,
                    String.format("invalid 'length' {%1$s}", length));
            }
        }
        value.setValue(data, numBits);
        return value;
    }

    /**
     * Consumes one token and accepts only TRUE or FALSE.
     */
    public boolean decodeBoolean(JsonReader in) throws DecoderException, IOException {
        Token token = in.nextToken();
        if (token == Token.TRUE) {
            return true;
        }
        if (token == Token.FALSE) {
            return false;
        }
        throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
            String.format("expected '%1$s' or '%2$s', got '%3$s'", Token.TRUE, Token.FALSE, token));
    }

    /**
     * Requires an object whose first key is "containing"; any other key fails with
     * _json_invalid_octet_string. With option 32 set, the method returns true right after the
     * colon and leaves the contained value and closing brace for the caller. Otherwise the raw
     * text of the value is stored as the octets, and the closing brace must follow, so a second
     * property fails.
     */
    public final boolean decodeContainingOctetString(JsonReader in, OctetString value) throws DecoderException, IOException {
        decodeObject(in);
        String key = nextProperty(in);
        if ("containing".equals(key)) {
            if (getOption(32)) {
                return true;
            }
            value.setValue(captureRawValue(in));
            decodeEndObject(in);
        } else {
            throw new DecoderException(ExceptionDescriptor._json_invalid_octet_string, null,
                String.format("the '%1$s' property is unknown", key));
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the <code>&quot;containing&quot;</code> wrapper is present
     * and its content is left undecoded in the input, <code>false</code> otherwise.
     *
     * @throws DecoderException if an invalid key is encountered.
     */
    public boolean decodeWrappedBitString(int numBits, JsonReader in, BitString value) throws DecoderException, IOException {
        String key;
        // peekValue pushes the token back, so decodeObject reads the brace again.
        if (peekValue(in) == ValueKind.OBJECT) {
            decodeObject(in);
            key = nextProperty(in);
            if ("containing".equals(key)) {
                if (getOption(32)) {
                    return true;
                }
                value.setValue(captureRawValue(in));
                decodeEndObject(in);
            } else {
                // A key other than "containing" is taken as the first property of the
                // "value"/"length" form.
                decodeBitString(numBits, in, value, key);
            }
        } else {
            // A value that is not an object goes through the plain overload, which accepts only a
            // string.
            decodeBitString(numBits, in, value);
        }
        return false;
    }

    /**
     * @return
     *   <code>true</code> if the <code>&quot;containing&quot;</code> wrapper
     *   is present and its content is left undecoded in the input,
     *   <code>false</code> otherwise.
     *
     * @throws DecoderException if an invalid key is encountered.
     */
    public boolean decodeWrappedOctetString(JsonReader in, OctetString value) throws DecoderException, IOException {
        // An object is treated as a "containing" wrapper; any other value is read as a string
        // through readBytes.
        if (peekValue(in) == ValueKind.OBJECT) {
            return decodeContainingOctetString(in, value);
        }
        value.setValue(decodeOctetString(in));
        return false;
    }

    /**
     * @return
     *   <code>true</code> if the <code>&quot;containing&quot;</code> wrapper
     *   is present and its content is left undecoded in the input,
     *   <code>false</code> otherwise.
     *
     * @throws DecoderException if an invalid key is encountered.
     */
    public boolean decodeWrappedOctetStringBase64(JsonReader in, OctetString value) throws DecoderException, IOException {
        // Same dispatch as decodeWrappedOctetString, but a non-object value is read as BASE64.
        if (peekValue(in) == ValueKind.OBJECT) {
            return decodeContainingOctetString(in, value);
        }
        value.setValue(decodeOctetStringBase64(in));
        return false;
    }

    /**
     * Decodes a base64-encoded <code>octet string</code>.
     */
    public byte[] decodeOctetStringBase64(JsonReader in) throws DecoderException, IOException {
        // Reads the string body in chunks of up to 256 digits held in the reader's _text buffer.
        // Escapes are resolved and whitespace is skipped without counting toward the chunk. Each
        // chunk must hold a multiple of four digits and is decoded before the next one is read.
        expectToken(Token.STRING, in);
        ByteArrayOutputStream baos = null;
        byte[] data = null;
        int numValid = 0;
        int chunkSize;
        int padding = 0;
        do {
            chunkSize = 0;
            while (chunkSize < 256) {
                int c;
                // A character stored by an earlier scan is decoded before any new input is read.
                if (in._hasUnreadChar) {
                    in._hasUnreadChar = false;
                    c = in._unreadChar;
                } else {
                    c = in.readChar();
                }
                if (c == -1) {
                    throw new DecoderException(ExceptionDescriptor._more_input, null);
                }
                if (c == '"') {
                    break;
                }
                if (c == '\\') {
                    c = in.readEscape();
                }
                if (Character.isWhitespace(c)) {
                    continue;
                }
                // '=' is allowed only at the third or fourth place of a group of four, that is
                // when (chunkSize & 3) >= 2. After the first '=', only further '=' may follow.
                if (c == '=') {
                    if ((chunkSize & 0x3) < 2) {
                        throw new IOException("Unexpected padding character");
                    }
                    padding += 1;
                } else if (padding > 0) {
                    throw new IOException("Unexpected digit after a padding character: " + (char)c);
                }
                in._text[chunkSize++] = (char)c;
            }
            if (chunkSize > 0) {
                if ((chunkSize & 0x3) != 0) {
                    throw new IOException("Invalid number of digits in the BASE64 encoding");
                }
                // Every four digits give three bytes, less one byte per '='. A full chunk of 256
                // digits gives 192 bytes, and 4 digits with one '=' give 2.
                int length = (chunkSize / 4) * 3 - padding;
                // data is sized from the first chunk only and then reused. Any second chunk means
                // the first held exactly 256 digits, so data has 192 bytes and fits every later
                // chunk. Before each reuse, the previous chunk's bytes are copied to baos.
                if (data == null) {
                    data = new byte[length];
                } else {
                    if (baos == null) {
                        baos = new ByteArrayOutputStream(numValid * 2);
                    }
                    baos.write(data, 0, numValid);
                }
                char[] cc = in._text;
                int accum = 0;
                numValid = 0;
                int index = 0;
                do {
                    char c = cc[index];
                    if (c < '+' || c > 'z') {
                        throw new IOException("Invalid BASE64 digit: " + (char)c);
                    }
                    // Entries with bit 0x80 reject the character, and entries with bit 0x40 mark
                    // padding, per the checks below; other entries supply the 6-bit value.
                    int digit = JsonReader.BASE64_VALUES[c - '+'];
                    if ((digit & 0x80) != 0) {
                        throw new IOException("Invalid BASE64 digit: " + (char)c);
                    }
                    // On the first padding character, one '=' leaves three digits (18 bits). The
                    // low 2 bits must be zero and are shifted out, leaving 16 bits stored as two
                    // bytes. Two '=' leave 12 bits, of which 4 are dropped, giving one byte.
                    if ((digit & 0x40) != 0) {
                        numValid += 3 - padding;
                        int shift = 2 * padding;
                        if ((accum & ~(-1 << shift)) != 0) {
                            throw new IOException("Misplaced padding character");
                        }
                        accum >>= shift;
                        data[numValid - 1] = (byte)accum;
                        if (padding == 1) {
                            accum >>= 8;
                            data[numValid - 2] = (byte)accum;
                        }
                        break;
                    }
                    // Each group of four digits builds 24 bits, and on the fourth digit they are
                    // stored as three bytes, lowest byte last.
                    switch (index & 0x3) {
                    case 0:
                        accum = digit;
                        break;
                    case 1:
                    case 2:
                        accum <<= 6;
                        accum |= digit;
                        break;
                    case 3:
                        numValid += 3;
                        accum <<= 6;
                        accum |= digit;
                        data[numValid - 1] = (byte)accum;
                        accum >>= 8;
                        data[numValid - 2] = (byte)accum;
                        accum >>= 8;
                        data[numValid - 3] = (byte)accum;
                        break;
                    }
                    index += 1;
                } while (index < chunkSize);
            }
        } while (chunkSize >= 256);
        // An empty string gives a zero-length array. With several chunks, the last chunk's bytes
        // are appended and the joined buffer is returned.
        if (data == null) {
            data = new byte[0];
        } else if (baos != null) {
            baos.write(data, 0, numValid);
            data = baos.toByteArray();
        }
        return data;
    }

    public byte[] decodeOctetString(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.STRING, in);
        return in.readBytes();
    }

    /**
     * Each byte becomes one char from 0 to 255, and the & 0xFF prevents sign extension, so bytes
     * of 0x80 and above map to U+0080 through U+00FF.
     */
    public String decodeString8(JsonReader in)throws DecoderException, IOException {
        expectToken(Token.STRING, in);
        byte[] data = in.readBytes();
        char[] ch = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            ch[i] = (char)(data[i] & 0xFF);
        }
        return new String(ch);
    }

    /**
     * Collects the string body in rounds of 256 chars held in _text and returns as soon as a round
     * ends on the closing quote. Escapes are resolved by readEscape, and code points above U+FFFF
     * are stored as surrogate pairs.
     */
    public String decodeUTF8String16(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.STRING, in);
        StringBuilder sb = null;
        int index;
        int lastC = 0;
        do {
            for (index = 0; index < 256; index++) {
                int c;
                if (in._hasUnreadChar) {
                    in._hasUnreadChar = false;
                    c = in._unreadChar;
                } else {
                    c = in.readChar();
                }
                if (c == -1) {
                    throw new DecoderException(ExceptionDescriptor._more_input, null);
                }
                if (c == '"') {
                    break;
                }
                if (c == '\\') {
                    c = in.readEscape();
                }
                // When the high surrogate lands at position 255, index reaches 256 and the low
                // surrogate is kept in lastC. The loop's increment then makes index 257, so the
                // round appends index-1 = 256 chars and then lastC.
                if (Character.charCount(c) == 2) {
                    in._text[index] = Character.highSurrogate(c);
                    index += 1;
                    if (index < 256) {
                        in._text[index] = Character.lowSurrogate(c);
                    } else {
                        // The low surrogate does not fit into the buffer.
                        lastC = Character.lowSurrogate(c);
                    }
                } else {
                    in._text[index] = (char)c;
                }
            }
            // index stays below 256 only when the closing quote ended the round.
            if (index < 256) {
                return sb == null? new String(in._text, 0, index) : sb.append(in._text, 0, index).toString();
            }
            if (sb == null) {
                sb = new StringBuilder(512);
            }
            if (lastC != 0) {
                sb.append(in._text, 0, index - 1);
                sb.append((char)lastC);
                lastC = 0;
            } else {
                sb.append(in._text, 0, index);
            }
        } while (index >= 256);
        return sb.toString();
    }

    /**
     * Collects code points in an int array that starts at 256 entries and doubles when full; 300
     * code points grow it once to 512 and come back trimmed to 300.
     */
    public int[] decodeUniversalString(JsonReader in) throws DecoderException, IOException {
        expectToken(Token.STRING, in);
        int[] data = new int[256];
        int index = 0;
        int c;
        do {
            // When the array is full, no character is read on this pass; the growth step runs
            // first, and the next pass continues reading.
            if (index < data.length) {
                if (in._hasUnreadChar) {
                    in._hasUnreadChar = false;
                    c = in._unreadChar;
                } else {
                    c = in.readChar();
                }
                if (c == -1) {
                    throw new DecoderException(ExceptionDescriptor._more_input, null);
                }
                if (c != '"') {
                    if (c == '\\') {
                        c = in.readEscape();
                    }
                    data[index++] = c;
                    continue;
                }
            }
            if (index < data.length) {
                return Arrays.copyOf(data, index);
            }
            data = Arrays.copyOf(data, data.length * 2);
        } while (true);
    }

    /**
     * The kinds peekValue reports; TRUE and FALSE share one kind.
     */
    public enum ValueKind { NULL, TRUE_OR_FALSE, NUMBER, STRING, ARRAY, OBJECT }

    /**
     * Classifies the next value without consuming it: the token is pushed back, so the next reader
     * call sees it again. Tokens that cannot start a value fail.
     */
    public ValueKind peekValue(JsonReader in) throws DecoderException, IOException {
        Token token = in.nextToken();
        ValueKind ev;
        switch (token) {
            case STRING:
                ev = ValueKind.STRING;
                break;
            case NUMBER:
                ev = ValueKind.NUMBER;
                break;
            case TRUE:
            case FALSE:
                ev = ValueKind.TRUE_OR_FALSE;
                break;
            case BEGIN_ARRAY:
                ev = ValueKind.ARRAY;
                break;
            case BEGIN_OBJECT:
                ev = ValueKind.OBJECT;
                break;
            case NULL:
                ev = ValueKind.NULL;
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
                    String.format("expecting JSON value, got '%1$s'", token));
        }
        in._pushedBack = token;
        return ev;
    }

}
