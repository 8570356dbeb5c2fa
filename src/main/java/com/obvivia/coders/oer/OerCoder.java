package com.obvivia.coders.oer;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ContentHandler;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.BitsetInputBitStream;
import com.obvivia.coders.ByteArrayInputBitStream;
import com.obvivia.coders.ByteArrayOutputBitStream;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.PartialDecodeAbortException;
import com.obvivia.coders.Tracer;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;
import com.obvivia.util.UTF8Writer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Coder for the Octet Encoding Rules (OER) and their canonical
 * variant (COER), derived from the class {@link Coder Coder}.
 */
public class OerCoder extends Coder {
    /**
     * Identifies OER variant for <code>BASIC-OER</code> coder.
     */
    public static final int BASIC_OER  = 12;

    /**
     * Identifies OER variant for <code>CANONICAL-OER</code> coder.
     */
    public static final int CANONICAL_OER  = 13;

    /** The name of the OER coder. */
    public static final String OER_CODER =
            "Octet Encoding Rules (OER) Coder";

    /** The name of the COER coder. */
    public static final String COER_CODER =
            "Canonical Octet Encoding Rules (COER) Coder";

    /** The default options used to create the OER coder. */
    protected static final int DEFAULT_OPTIONS = 0;

    /** The default variant used to create the OER coder. */
    protected static final int DEFAULT_VARIANT = BASIC_OER;

    /** The default variant of the OER coder. */
    public static int defaultVariant = DEFAULT_VARIANT;

    /** The reusable input bit stream for decoding from an input stream. */
    public InputBitStream reusableInputBitStream = null;

    /** The input byte buffer bit stream. */
    public OerByteBufferInputBitStream reusableByteBufferInput = null;

    /** The reusable output bit stream for encoding to an output stream. */
    public OutputBitStream reusableOutputBitStream = null;

    /** The output byte buffer bit stream. */
    public OerByteBufferOutputBitStream reusableByteBufferOutput = null;

    /** Bits that must all be equal in a signed value before it is
     * shifted left by one more octet. */
    protected static final long cSIGNED_OVERFLOW_MASK   = 0xFF80000000000000L;

    /** Bits that must be zero in an unsigned value before it is
     * shifted left by one more octet. */
    protected static final long cUNSIGNED_OVERFLOW_MASK = 0xFF00000000000000L;

    /** An empty placeholder for unknown extensions. */
    public static final byte[] unknownExtensionPlaceholder = new byte[0];

    /** The buffer for tag bytes encoding. */
    public final byte[] tagBytes = new byte[3];

    /** Indicates that an untagged extension has been started and its
     * tag has not been written yet.
     * @see #beginUntaggedExtension()
     * @see #endUntaggedExtension()
     */
    public boolean inUntaggedExtension = false;

    /** The number of extra tag copies to write with the next tag. */
    public int nestedTagCount = 0;

    /** The value of <code>nestedTagCount</code> saved when an untagged
     * extension was started. */
    public int savedNestedTagCount = 0;

    /** The time string last passed to <code>setTimeValue</code>. */
    public String cachedTimeString;

    /** A reusable time value object. */
    public final GenericISO8601Value timeValue = new GenericISO8601Value();

    public OerCoder() {
    }

    public OerCoder(ASN1Project project) {
        super(project);
    }

    public OerCoder(ASN1Project project, int options, int variant, int flags) {
        super(project, options, variant, flags);
    }

    public OerCoder(Coder coder) {
        super(coder);
    }

    /**
     * Returns the default Options used to create the coder.
     * @return the default OER Coder options.
     */
    public static int getDefaultOptions() {
        return DEFAULT_OPTIONS;
    }

    /**
     * Returns the default Variant for the coder.
     * @return the default Variant
     */
    public static int getDefaultVariant() {
        return defaultVariant;
    }

    /**
     * Tests if the given Variant is valid for use with the coder.
     * @param variant the Variant to check
     * @return true if the Variant is valid, otherwise false
     */
    public static boolean isValidVariant(int variant) {
        return variant == BASIC_OER || variant == CANONICAL_OER;
    }

    /**
     * Sets the default Variant for the coder. An invalid Variant
     * selects <code>BASIC_OER</code>.
     * @param variant the Variant
     * @return the new default Variant
     */
    public static int setDefaultVariant(int variant) {
        // The default is a single static field for the class. Any value other than the two
        // variants falls back to BASIC_OER.
        if (isValidVariant(variant)) {
            defaultVariant = variant;
        }
        else {
            defaultVariant = BASIC_OER;
        }
        return defaultVariant;
    }

    /**
     * Sets the time value object to the value specified by
     * the time string.
     * @param a_time the time string.
     * @throws EncoderException if an invalid time string is detected.
     */
    public final void setTimeValue(ISO8601String a_time)
            throws EncoderException {
        try {
            // The comparison is by reference, so a different String object with the same text is
            // parsed again.
            if (a_time.stringValue() != cachedTimeString) {
                cachedTimeString = null;
                timeValue.setValue(a_time.stringValue());
                cachedTimeString = a_time.stringValue();
            }
        }
        catch (BadTimeFormatException ex) {
            throw new EncoderException(ExceptionDescriptor._bad_time,
                                                           null, ex.getMessage());
        }
    }

    /**
     * Returns the time set by the last call to <code>setTimeValue</code>.
     * @return the time set by the last call.
     * @throws EncoderException if no time value is present.
     */
    public final ISO8601TimeInterface requireTime() throws EncoderException {
        // getTime1 is null when the last string did not yield a first time component.
        ISO8601TimeInterface result = timeValue.getTime1();
        if (result == null) {
            throw new EncoderException(ExceptionDescriptor._bad_time,
                                                          null, cachedTimeString);
        }
        return result;
    }

    /**
     * Clears the time value and returns its new first time component.
     * @return the reset time structure.
     * @see #setTimeValue(ISO8601String) setTimeValue
     */
    public final ISO8601TimeInterface resetTime() {
        // resetTime clears any time set before, so a later requireTime sees only what is built
        // from the returned structure.
        timeValue.clear();
        cachedTimeString = null;
        return timeValue.setTime1();
    }

    /**
     * Opens the reusable byte buffer input stream on the given buffer.
     * @param a_buffer the buffer to read from.
     * @return the opened input bit stream.
     * @throws java.io.IOException if the stream cannot be opened.
     */
    public final InputBitStream openByteBufferInput(ByteBuffer a_buffer)
            throws IOException
    {
        // The byte buffer stream is created once and reopened on each call.
        if (reusableByteBufferInput == null)
            reusableByteBufferInput = new OerByteBufferInputBitStream();

        return reusableByteBufferInput.open(a_buffer);
    }

    public InputBitStream createBitInput(InputStream a_stream)
            throws IOException
    {
        InputBitStream stream = new InputBitStream();
        stream.open(a_stream);
        return stream;
    }

    public OutputBitStream createBitOutput(OutputStream a_stream) {
        OutputBitStream stream = new OutputBitStream();
        stream.open(a_stream);
        return stream;
    }

    @Override
    public AbstractData decode(InputStream       a_stream,
                                   AbstractData         decoded_value)
            throws DecoderException
    {
        if (a_stream == null || decoded_value == null)
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);

        AbstractData result = decoded_value;
        try {
            beginDecoding();

            if (reusableInputBitStream == null)
                reusableInputBitStream = new InputBitStream();

            // One reusable stream object serves every call on this coder. try-with-resources
            // closes it before validation runs on the decoded value.
            try (InputBitStream stream = reusableInputBitStream.open(a_stream)) {
                result = doDecode(stream, decoded_value);
                completeOuterLevelEncoding(stream);
            }

            // Constraints are checked only after the whole value has been decoded, and only if the
            // project supports them and they are enabled.
            if (getProject().supportsConstraints()) {
                if (constraintsEnabled())
                    decValidate(result);
            }
        }
        catch (OutOfMemoryError ex) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null, null, result);
        }
        catch (StackOverflowError ex) {
            // When the nesting level is 64 or more, the message notes that the context trace that
            // follows is truncated.
            throw toDecoderException(ExceptionDescriptor._out_stor, null,
                    "Stack overflow".concat(mNestingLevel < 64 ? ""
                            : " (the context trace information that follows is truncated)"),
                    result);
        }
        catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
        finally {
            // endDecoding runs on every path, including failures.
            endDecoding();
        }

        return result;
    }

    @Override
    public AbstractData decode(ByteBuffer   a_buffer,
                                   AbstractData decoded_value)
            throws DecoderException
    {
        if (a_buffer == null || decoded_value == null)
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);

        AbstractData result = decoded_value;
        try {
            beginDecoding();

            try (InputBitStream stream = openByteBufferInput(a_buffer)) {
                result = doDecode(stream, decoded_value);
                completeOuterLevelEncoding(stream);
            }

            if (getProject().supportsConstraints()) {
                if (constraintsEnabled())
                    decValidate(result);
            }
        }
        catch (OutOfMemoryError ex) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null, null, result);
        }
        catch (StackOverflowError ex) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null,
                    "Stack overflow".concat(mNestingLevel < 64 ? ""
                            : " (the context trace information that follows is truncated)"),
                    result);
        }
        catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
        finally {
            endDecoding();
        }

        return result;
    }

    @Override
    public ByteBuffer encode(AbstractData a_value,
                                   ByteBuffer   a_buffer)
            throws EncoderException
    {
        if (a_value == null || a_buffer == null)
            throw new EncoderException(ExceptionDescriptor._bad_argument, null);

        try {
            beginEncoding();

            // On encode, validation runs before any octet is written, so a value that fails
            // validation leaves the target untouched.
            if (getProject().supportsConstraints()) {
                if (constraintsEnabled())
                    encValidate(a_value);
            }

            if (reusableByteBufferOutput == null)
                reusableByteBufferOutput = new OerByteBufferOutputBitStream();

            try (OutputBitStream stream = reusableByteBufferOutput.open(a_buffer)) {
                doEncode(a_value, stream);
                completeOuterLevelEncoding(stream);
            }
        }
        catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        finally {
            endEncoding();
        }

        // The caller's buffer is returned as is, holding the written octets.
        return a_buffer;
    }

    @Override
    public OutputStream encode(AbstractData a_value,
                                          OutputStream a_stream)
            throws EncoderException
    {
        if (a_value == null)
            throw new EncoderException(ExceptionDescriptor._bad_argument, null);

        try {
            beginEncoding();

            if (getProject().supportsConstraints()) {
                if (constraintsEnabled())
                    encValidate(a_value);
            }

            // With no target stream, the output goes to a new ByteArrayOutputStream, which is
            // returned so the caller can read the bytes.
            if (a_stream == null)
                a_stream = new ByteArrayOutputStream();

            if (reusableOutputBitStream == null)
                reusableOutputBitStream = new OutputBitStream();

            try (OutputBitStream stream = reusableOutputBitStream.open(a_stream)) {
                doEncode(a_value, stream);
                completeOuterLevelEncoding(stream);
            }
        }
        catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        finally {
            endEncoding();
        }

        return a_stream;
    }

    @Override
    public void decodePartial(InputStream      a_stream,
                                   ContentHandler content_handler)
            throws DecoderException
    {
        if (a_stream == null || content_handler == null)
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);

        try {
            beginDecoding();

            if (reusableInputBitStream == null)
                reusableInputBitStream = new InputBitStream();

            try (InputBitStream stream = reusableInputBitStream.open(a_stream)) {
                doDecodePartial(stream, content_handler);
                // This runs only if doDecodePartial returned normally, which includes an abort by
                // the handler.
                completeOuterLevelEncoding(stream);
            }
        }
        catch (OutOfMemoryError ex) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null, null, null);
        }
        catch (StackOverflowError ex) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null,
                    "Stack overflow".concat(mNestingLevel < 64 ? ""
                            : " (the context trace information that follows is truncated)"),
                    null);
        }
        catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
        finally {
            endDecoding();
        }
    }

    /**
     * Writes out values to the output OER stream.
     * @param value the encodeable value to be written to the stream.
     * @param stream the output OER stream.
     * @throws EncoderException in case of failure.
     */
    public void doEncode (AbstractData value,
                                 OutputBitStream stream)
            throws EncoderException
    {
        ExceptionDescriptor exception = checkProject();
        if (exception != null) {
            throw new EncoderException(exception, null);
        }

        // The tag-copy state is reset for each top-level encode, so state left by an earlier
        // aborted encode cannot add tags here.
        inUntaggedExtension = false;
        nestedTagCount = 0;
        savedNestedTagCount = 0;

        if (value instanceof OEREncodable) {
            ((OEREncodable)value).encode(this, stream);
        }
        else if (value.isPDU()) {
            throw new EncoderException(ExceptionDescriptor._rules_not_supp_err,
                                                             null, "OER");
        }
        else {
            throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
        }
    }

    /**
     * Reads in values from the input OER stream.
     * @param stream the input OER stream.
     * @param decoded_value the decodable value to be read from the stream.
     * @return an AbstractData subclass specific to <i>decoded_value</i>.
     * @throws DecoderException in case of failure.
     */
    public AbstractData doDecode (InputBitStream stream,
                                         AbstractData   decoded_value)
            throws DecoderException
    {
        AbstractData result = null;

        ExceptionDescriptor exception = checkProject();
        if (exception != null) {
            throw new DecoderException(exception, null);
        }

        if (decoded_value instanceof OERDecodable) {
            result = ((OERDecodable)decoded_value).decode(this, stream);
        }
        else if (decoded_value.isPDU()) {
            throw new DecoderException(ExceptionDescriptor._rules_not_supp_err,
                                                             null, "OER");
        }
        else {
            throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
        }

        return result;
    }

    public void doDecodePartial(InputBitStream stream,
                                      ContentHandler     content_handler)
            throws DecoderException
    {
        AbstractData decoded_value = content_handler.getContentType();

        ExceptionDescriptor exception = checkProject();
        if (exception != null) {
            throw new DecoderException(exception, null);
        }
        // The handler is kept on the coder so that the type's decodePartial code can reach it.
        this.content_handler = content_handler;

        if (decoded_value instanceof OERPartialDecodable) {
            try {
                ((OERPartialDecodable)decoded_value).
                        decodePartial(this, stream);
            }
            catch (PartialDecodeAbortException ex) {
                // Processing can be terminated at any time by the content
                // handler.
            }
        }
        else if (decoded_value.isPDU()) {
            throw new DecoderException(ExceptionDescriptor._rules_not_supp_err,
                                                             null, "OER");
        }
        else {
            throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
        }
    }

    public final boolean isCanonical() {
        return mVariant == CANONICAL_OER;
    }

    /**
     * Sets the canonical encoding option.
     * @param a_value <code>true</code> to enable the canonical encoding mode,
     * <code>false</code> to disable it. */
    public final void setCanonical(boolean a_value) {
        // false always selects BASIC_OER, whatever variant was set before.
        mVariant = a_value ? CANONICAL_OER : BASIC_OER;
    }

    /**
     * Starts an untagged extension: the next tag written is also written
     * to the outer stream together with the nested tag copies counted
     * since this call. */
    public void beginUntaggedExtension() {
        // Only one level is supported, because a single saved count would be overwritten.
        if (inUntaggedExtension) {
            throw new IllegalStateException("Nested calls to "
                    + "beginUntaggedExtension() are not supported.");
        }

        inUntaggedExtension = true;
        // Tag copies counted up to this point belong to the outer stream.
        savedNestedTagCount = nestedTagCount;
    }

    /**
     * Checks that a tag has been written since the last call to
     * <code>beginUntaggedExtension</code>. */
    public void endUntaggedExtension() {
        // encodeTag clears the flag when it writes the first tag, so a flag that is still set
        // means no tag was written.
        if (inUntaggedExtension) {
            throw new IllegalStateException("No tags have been written"
                                          + " since last call to beginUntaggedExtension().");
        }
    }

    /**
     * Skips BOOLEAN value. Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipBoolean(InputBitStream a_stream)
            throws IOException, DecoderException
    {
        int oct = a_stream.read();
        // A non-canonical octet is reported only in canonical mode.
        if (oct != 0x00 && oct != 0xFF) {
            if (isCanonical()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                                                 "non canonical BOOLEAN");
            }
        }
    }

    /**
     * Skips INTEGER value. Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len size of the skipped portion.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skip2sComplementBinaryInteger(InputBitStream a_stream,
                                                     int       a_len)
            throws IOException
    {
        a_stream.skip(a_len);
    }

    /**
     * Skips INTEGER value. Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len size of the skipped portion.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skip2sComplementHugeBinaryInteger(InputBitStream a_stream,
                                                         int       a_len)
            throws IOException
    {
        a_stream.skip(a_len);
    }

    /**
     * Skips ENUMERATED value. Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipEnumerated(InputBitStream a_stream)
            throws IOException, DecoderException
    {
        int len = a_stream.read();
        if (len < 0x80) {
            /* this case, it is only the absolute values of a number */
        }
        else if (len == 0x80) { // forbidden value
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        }
        else {
            // Same layout as decodeEnumerated, without the canonical check.
            skip2sComplementBinaryInteger(a_stream, len - 0x80);
        }
    }

    /**
     * Skips non negative INTEGER value. Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len size of the skipped portion.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipNonNegativeBinaryInteger(InputBitStream a_stream,
                                                    int       a_len)
            throws DecoderException, IOException
    {
        a_stream.skip(a_len);
    }

    /**
     * Skips non negative INTEGER value. Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len size of the skipped portion.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipNonNegativeHugeBinaryInteger(InputBitStream a_stream,
                                                        int       a_len)
            throws DecoderException, IOException
    {
        a_stream.skip(a_len);
    }

    /**
     * Skips a string of one-octet characters.  Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len the number of characters, or a negative value if the
     * length is encoded in the stream.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipChars(InputBitStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            a_len = decodeLength(a_stream);
        }
        a_stream.skip(a_len);
    }

    /**
     * Skips a string of two-octet characters.  Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len the number of characters, or a negative value if the
     * length is encoded in the stream.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipChars2(InputBitStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            // The encoded length counts octets, two per character.
            a_len = decodeLength(a_stream)/2;
        }
        a_stream.skip(a_len*2);
    }

    /**
     * Skips a string of four-octet characters.  Omits the reading.
     * @param a_stream the input OER stream for reading the necessary data.
     * @param a_len the number of characters, or a negative value if the
     * length is encoded in the stream.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipChars4(InputBitStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            // The encoded length counts octets, four per character.
            a_len = decodeLength(a_stream)/4;
        }
        a_stream.skip(a_len*4);
    }

    /**
     * Skips UTF8String value.
     * @param InputBitStream the input OER stream for reading the necessary data.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void skipUTF8Chars2(InputBitStream InputBitStream)
            throws DecoderException, IOException
    {
        skipOctets(InputBitStream, -1);
    }

    /**
     * Skips UTF8String value.
     * @param InputBitStream the input OER stream for reading the necessary data.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void skipUTF8Chars4(InputBitStream InputBitStream)
            throws DecoderException, IOException
    {
        skipOctets(InputBitStream, -1);
    }

    /**
     * Skips OCTET STRING value.
     * @param InputBitStream the input OER stream for reading the necessary data.
     * @param a_len the number of octets, or a negative value if the
     * length is encoded in the stream.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void skipOctets(InputBitStream InputBitStream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            a_len = decodeLength(InputBitStream);
        }
        InputBitStream.skip(a_len);
    }

    /**
     * Skips BIT STRING value.
     * @param InputBitStream the input OER stream for reading the necessary data.
     * @param a_len the number of bits, or a negative value if the
     * length is encoded in the stream.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void skipBits(InputBitStream InputBitStream, int a_len)
            throws IOException, DecoderException
    {
        // A fixed bit count is rounded up to whole octets; for example 11 bits take 2. The
        // length-prefixed form skips the unused-bit octet together with the data.
        int len_oct = a_len < 0 ? decodeLength(InputBitStream) : (a_len + 7) >> 3;
        InputBitStream.skip(len_oct);
    }

    /**
     * Skips a length-prefixed signed INTEGER value.
     * @param a_stream the input OER stream for reading the necessary data.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void skipUnrestrictedSignedInteger(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        int len = decodeLength(a_stream);
        skip2sComplementBinaryInteger(a_stream, len);
    }

    /**
     * Skips a length-prefixed unsigned INTEGER value.
     * @param a_stream the input OER stream for reading the necessary data.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void skipUnrestrictedUnsignedInteger(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        int len = decodeLength(a_stream);
        skipNonNegativeBinaryInteger(a_stream, len);
    }

    /**
     * Skips a length-prefixed huge INTEGER value.
     * @param InputBitStream the input OER stream for reading the necessary data.
     * @param checkCanonical not used when skipping.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final void skipUnconstrainedHugeWholeNumber(InputBitStream
                        InputBitStream, boolean checkCanonical)
            throws DecoderException, IOException
    {
        // checkCanonical has no effect here.
        int len = decodeLength(InputBitStream);
        if (len > 0) {
            InputBitStream.skip(len);
        }
    }

    /**
     * Decodes a tag from the stream.
     * @param a_stream the input OER stream for reading the necessary data.
     * @return tag value with the tag class in the two high bits and the
     * tag number in the low 14 bits.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final short decodeTag(InputStream a_stream)
            throws DecoderException, IOException
    {
        short tag;
        int last_octet, tag_number;

        // Get tag class
        last_octet = a_stream.read();
        // The two class bits move to bits 15 and 14 of the result, which is the layout encodeTag
        // expects.
        tag = (short)((last_octet & 0xC0) << 8);

        //Extract last 6 bits of the tag
        tag_number = last_octet & 0x3F;

        //If the last 6 bits of the first octet are all 1s
        //read in the rest of the tag octets.
        if ( tag_number == 0x3F ) {

            //Read in the first octet
            last_octet = a_stream.read();

            // If the first 7 bits are 0000000 and
            // configured not to relaxed decoding
            // mode, signal a non canonic tag
            if ((tag_number = (last_octet & 0x7F)) == 0
                        && !relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._tag_long_nec,
                                                                 null);
            }

            //keep reading bytes until a byte
            //with a 0 in its 8th bit is reached
            while ((last_octet & 0x80) != 0 ) {
                last_octet = a_stream.read();
                //tag number length shouldn't exceed 2 octets
                if ((tag_number & ~0x7F) != 0) {
                    throw new DecoderException(ExceptionDescriptor._tag_too_long, null);
                }
                //add the rightmost 7 bits of
                //the octet to the tag number
                tag_number = ((tag_number << 7) + (last_octet &0x7F));
            }
            // Signal a tag number that fits in the short form
            if (tag_number < 0x3F && !relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._tag_long_nec,
                                                                 null);
            }
        }
        // The tag number uses at most 14 bits, so it never overlaps the class bits.
        tag |= tag_number;
        return tag;
    }

    /**
     * Decodes a length determinant.
     * @param a_stream the input stream for reading the necessary data
     * @return the decoded length.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final int decodeLength(InputStream a_stream)
            throws DecoderException, IOException
    {
        int i, bytes_length, first_byte, next_byte;
        boolean is_first_byte = true;
        // Read in the first byte
        first_byte = a_stream.read();

        // If bit 8 of first_byte is 0, just return it
        // (value will be between 0 - 127)
        if ((first_byte & 0x80) == 0) {
            return first_byte;
        }
        // Get rid of MSB
        first_byte &= ~0x80;
        // first_byte = n, now get n next bytes
        // that describe an unsigned binary integer
        bytes_length = 0;
        // The low seven bits of the first octet give the number of length octets that follow, most
        // significant first. For example 0x82 0x01 0x2C decodes to 300.
        for ( i = first_byte; i>0 ;--i ) {
            // The check runs before each shift, so the result stays within an int. The largest
            // value that passes is 0x7FFFFF, which shifts to at most 0x7FFFFFFF.
            if ( bytes_length < 0x800000 ) {
                next_byte = a_stream.read();
                // Test for a forbidden value in the event of canonical encoding.
                // If using canonic mode and a forbidden value has been detected,
                // signal it, otherwise don't signal any errors
                if (is_first_byte && next_byte == 0 && isCanonical()
                            && !relaxedDecodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc,
                                                                     "non canonical length");
                }
                // In canonical mode a first length octet of zero has already been rejected above,
                // because it would only pad the value.
                bytes_length = (bytes_length << 8) + next_byte;
                is_first_byte = false;
            }
            else {
                throw new DecoderException(ExceptionDescriptor._length_too_long,
                                                                 null);
            }
        }
        //Test for a non canonic representation in the COER specification.
        //If using canonic mode and the representation isn't canonical,
        //signal it, otherwise don't signal any errors
        if ((bytes_length < 0x80) && isCanonical() && !relaxedDecodingEnabled()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                                             "non canonical length");
        }
        return bytes_length;
    }

    /**
     * Decodes a two's complement integer of the given number of octets.
     * @param a_stream the input stream.
     * @param a_len the number of octets.
     * @param checkCanonical if true, a needless leading octet is reported
     * in canonical mode.
     * @return the decoded value.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final long decode2sComplementBinaryInteger(InputStream a_stream,
                                                            int a_len,
                                                            boolean checkCanonical)
            throws DecoderException, IOException
    {
        long value = 0L;
        if (a_len > 0) {
            int octet = a_stream.read();
            int i = 1;
            if ((octet & 0x80) != 0) {
                // negative value
                if (octet == 0xFF && a_len > 1) {
                    // A leading 0xFF only repeats the sign, so it is dropped and the next octet
                    // becomes the top one. In canonical mode that next octet must then have its
                    // top bit clear; otherwise the 0xFF was not needed.
                    octet = a_stream.read();
                    // The loop counter i starts at 1 and counts the top octet already read, so
                    // dropping the 0xFF octet shortens the loop by one.
                    a_len--;
                    if (checkCanonical && (octet & 0x80) != 0 && isCanonical()
                                && !relaxedDecodingEnabled()) {
                        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
                    }
                }
                // The first octet is sign-extended to 64 bits, so each later shift keeps the value
                // negative.
                value = octet | 0xFFFFFFFFFFFFFF00L;
                for (; i < a_len; i++) {
                    // A left shift by one octet keeps the sign only if bits 63 to 55 are all ones.
                    // Example: 0xFF80... passes, but 0xFF7F... would lose the sign and throws.
                    if (((value & cSIGNED_OVERFLOW_MASK) ^ cSIGNED_OVERFLOW_MASK) != 0L) {
                        throw new DecoderException(ExceptionDescriptor._int_too_long,
                                null, "numeric overflow");
                    }
                    value = value << 8 | a_stream.read();
                }
            }
            else {
                // Same rule for positive values: a leading zero octet is needed only when the next
                // octet has its top bit set, as in 0x00 0x80 for 128.
                if (octet == 0 && a_len > 1) {
                    octet = a_stream.read();
                    a_len--;
                    if (checkCanonical && (octet & 0x80) == 0 && isCanonical()
                                && !relaxedDecodingEnabled()) {
                        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
                    }
                }
                value = octet;
                for (; i < a_len; i++) {
                    // For a non-negative value, bits 63 to 55 must be zero before the shift, so
                    // the result never turns negative.
                    if ((value & cSIGNED_OVERFLOW_MASK) != 0L) {
                        throw new DecoderException(ExceptionDescriptor._int_too_long,
                                null, "numeric overflow");
                    }
                    value = value << 8 | a_stream.read();
                }
            }
        }
        return value;
    }

    public final BigInteger decode2sComplementHugeBinaryInteger(InputBitStream a_stream,
                                                                      int a_len)
            throws DecoderException, IOException
    {
        BigInteger value = BigInteger.ZERO;
        if (a_len > 0) {
            byte[] buffer = readOctets(a_stream, 0, a_len);
            // The sign comes from the top bit of the first octet.
            value = new BigInteger(buffer);
        }
        return value;
    }

    /**
     * Decodes an unsigned integer of the given number of octets.
     * @param a_stream the input stream.
     * @param a_len the number of octets.
     * @param checkCanonical if true, a needless leading zero octet is
     * reported in canonical mode.
     * @return the decoded value.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final long decodeNonNegativeBinaryInteger(InputBitStream a_stream,
                                                           int a_len,
                                                           boolean checkCanonical)
            throws DecoderException, IOException
    {
        long value = 0L;
        if (a_len > 0) {
            value = a_stream.read();
            // Canonical mode rejects a leading zero octet whenever more octets follow.
            if (checkCanonical && value == 0L && a_len > 1 && isCanonical()
                        && !relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
            }
            for (int i = 1; i < a_len; i++) {
                // Only the top octet must be clear before the shift, so eight octets can fill all
                // 64 bits. An eight-octet value with the top bit set comes back as a negative
                // long.
                if ((value & cUNSIGNED_OVERFLOW_MASK) != 0L) {
                    throw new DecoderException(ExceptionDescriptor._int_too_long,
                            null, "numeric overflow");
                }
                value = value << 8 | a_stream.read();
            }
        }
        return value;
    }

    public final BigInteger decodeNonNegativeHugeBinaryInteger(InputBitStream a_stream,
                                                                     int a_len)
            throws DecoderException, IOException
    {
        BigInteger value = BigInteger.ZERO;
        if (a_len > 0) {
            // the leading zero octet keeps the value non-negative
            byte[] buffer = readOctets(a_stream, 1, a_len);
            value = new BigInteger(buffer);
        }
        return value;
    }

    /**
     * Decodes a length-prefixed huge INTEGER value.
     * @param a_stream the input stream.
     * @param a_non_negative true if the value is encoded without a sign.
     * @return the decoded value.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final BigInteger decodeUnconstrainedHugeWholeNumber(InputBitStream a_stream,
                                                                     boolean a_non_negative)
            throws DecoderException, IOException
    {
        BigInteger value = BigInteger.ZERO;
        int len = decodeLength(a_stream);
        if (len > 0) {
            if (a_non_negative) {
                // Offset 1 puts a zero octet in front, so BigInteger sees a positive value, and
                // buffer[1] is the first octet of the value.
                byte[] buffer = readOctets(a_stream, 1, len);
                value = new BigInteger(buffer);
                if (buffer[1] == 0 && len > 1 && isCanonical()
                            && !relaxedDecodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
                }
            }
            else {
                byte[] buffer = readOctets(a_stream, 0, len);
                // In canonical mode a leading 0x00 or 0xFF octet is rejected when the next octet
                // already carries the same sign bit.
                if (isCanonical() && len > 1) {
                    byte first = buffer[0];
                    // a leading 0xFF or 0x00 octet that only repeats the sign
                    if ((first == -1 && (buffer[1] & 0x80) != 0
                                || first == 0 && (buffer[1] & 0x80) == 0)
                            && !relaxedDecodingEnabled()) {
                        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
                    }
                }
                value = new BigInteger(buffer);
            }
        }
        return value;
    }

    public long decodeUnrestrictedSignedInteger(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        // The length comes first, then the value. The canonical check is always requested.
        return decode2sComplementBinaryInteger(a_stream, decodeLength(a_stream), true);
    }

    public long decodeUnrestrictedUnsignedInteger(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        return decodeNonNegativeBinaryInteger(a_stream, decodeLength(a_stream), true);
    }

    public final boolean decodeBoolean(InputStream a_stream)
            throws IOException, DecoderException
    {
        int oct = a_stream.read();
        if (oct == 0x00) {
            return false;
        }
        // In basic mode any nonzero octet decodes as true.
        if (oct != 0xFF && isCanonical()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                                             "non canonical BOOLEAN");
        }
        return true;
    }

    /**
     * Decodes an ENUMERATED value.
     * @param a_stream the input stream.
     * @return the decoded value.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final long decodeEnumerated(InputStream a_stream)
            throws IOException, DecoderException
    {
        int len = a_stream.read();
        // A first octet below 0x80 is the value itself. Otherwise its low seven bits give the
        // number of two's complement octets that follow.
        if (len < 0x80) {
            return len;
        }
        if (len == 0x80) { // forbidden value
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        }
        long value = decode2sComplementBinaryInteger(a_stream, len - 0x80, true);
        // Canonical mode requires values 0 to 127 to use the single-octet form.
        if (value >= 0L && value < 0x80L && isCanonical()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc,
                                                             "non canonical ENUMERATED");
        }
        return value;
    }

    public final String decodeChars(InputStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            a_len = decodeLength(a_stream);
        }
        byte[] octets = readOctets(a_stream, 0, a_len);
        char[] chars = new char[a_len];
        for (int i = 0; i < a_len; i++) {
            // Each octet becomes a char from 0 to 255.
            chars[i] = (char) (octets[i] & 0xFF);
        }
        return new String(chars);
    }

    public final String decodeChars2(InputStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            a_len = decodeLength(a_stream) / 2;
        }
        byte[] octets = readOctets(a_stream, 0, a_len * 2);
        char[] chars = new char[a_len];
        for (int i = 0; i < a_len; i++) {
            // Two octets per character, high octet first.
            chars[i] = (char) ((octets[2 * i] & 0xFF) << 8 | octets[2 * i + 1] & 0xFF);
        }
        return new String(chars);
    }

    public final int[] decodeChars4(InputStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            a_len = decodeLength(a_stream) / 4;
        }
        byte[] octets = readOctets(a_stream, 0, a_len * 4);
        int[] chars = new int[a_len];
        for (int i = 0; i < a_len; i++) {
            int j = 4 * i;
            // The four octets are joined most significant first.
            chars[i] = ((octets[j] & 0xFF) << 8 | octets[j + 1] & 0xFF) << 8
                    | octets[j + 2] & 0xFF;
            chars[i] = chars[i] << 8 | octets[j + 3] & 0xFF;
        }
        return chars;
    }

    public String decodeUTF8Chars2(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        byte[] buffer = decodeOctets(a_stream, -1);
        int length = buffer.length;
        int offset = 0;
        int count = 0;
        // count the characters first
        while (offset < length) {
            offset += UTF8Reader.charWidth(buffer[offset]);
            count++;
        }
        // The last lead octet claimed more octets than remain.
        if (offset != length) {
            throw new UTFDataFormatException("incomplete UTF-8 character");
        }
        int[] code_points = new int[count];
        offset = 0;
        for (int i = 0; i < count; i++) {
            int width = UTF8Reader.charWidth(buffer[offset]);
            int code_point = UTF8Reader.readChar(buffer, offset, width);
            if (code_point < 0 || code_point > 0x10FFFF) {
                throw new UTFDataFormatException("character is too big for UCS-2");
            }
            code_points[i] = code_point;
            offset += width;
        }
        return new String(code_points, 0, count);
    }

    public int[] decodeUTF8Chars4(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        byte[] buffer = decodeOctets(a_stream, -1);
        int length = buffer.length;
        int offset = 0;
        int count = 0;
        // count the characters first
        while (offset < length) {
            offset += UTF8Reader.charWidth(buffer[offset]);
            count++;
        }
        if (offset != length) {
            throw new UTFDataFormatException("incomplete UTF-8 character");
        }
        int[] code_points = new int[count];
        offset = 0;
        for (int i = 0; i < count; i++) {
            int width = UTF8Reader.charWidth(buffer[offset]);
            code_points[i] = UTF8Reader.readChar(buffer, offset, width);
            offset += width;
        }
        return code_points;
    }

    /**
     * Decodes an OCTET STRING value.
     * @param a_stream the input stream for reading the necessary data
     * @param a_len the number of octets, or a negative value if the
     * length is encoded in the stream.
     * @return the decoded octets.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public byte[] decodeOctets(InputBitStream a_stream, int a_len)
            throws IOException, DecoderException
    {
        if (a_len < 0) {
            a_len = decodeLength(a_stream);
        }
        return readOctets(a_stream, 0, a_len);
    }

    /**
     * Reads the given number of octets into a new array, after the given
     * number of leading zero octets. The array grows as the octets arrive.
     */
    private static byte[] readOctets(InputStream a_stream, int a_offset, int a_len)
            throws IOException, DecoderException
    {
        // The sum is computed in long so that a huge length plus the offset cannot wrap around
        // before it is compared.
        long end = (long)a_offset + a_len;
        if (end > Integer.MAX_VALUE)
            throw new DecoderException(ExceptionDescriptor._length_too_long, null);
        // The buffer starts at no more than 64 KiB past the offset and then doubles, capped at
        // end. A large declared length therefore allocates only as far as data actually arrives.
        // Example with offset 0 and length 200000: 65536, then 131072, then 200000.
        byte[] buffer = new byte[(int)Math.min(end, a_offset + 0x10000L)];
        // Octets before a_offset stay zero. Callers use an offset of 1 to keep a leading zero
        // octet for BigInteger.
        int pos = a_offset;
        while (pos < end) {
            // The buffer is full but more octets are expected, so it grows before the next read.
            if (pos == buffer.length)
                buffer = Arrays.copyOf(buffer, (int)Math.min(end, 2L * buffer.length));
            int count = a_stream.read(buffer, pos, buffer.length - pos);
            // A stream that ends before a_len octets have arrived is reported as EOFException, not
            // as a short array.
            if (count <= 0)
                throw new EOFException();
            pos += count;
        }
        return buffer;
    }

    /**
     * Decodes an input binary stream to a BIT STRING value.
     * @param InputBitStream the input binary stream.
     * @param a_len the number of bits, or a negative value if the
     * length is encoded in the stream.
     * @param a_bit_string receives the decoded value.
     * @throws DecoderException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void decodeBits(InputBitStream InputBitStream, int a_len,
                            BitString a_bit_string)
            throws IOException, DecoderException
    {
        int len_oct, last = 0;
        // With a length prefix, the first content octet holds the unused-bit count, so the data is
        // one octet shorter than the length. The length must be read before that count.
        len_oct = a_len < 0 ? decodeLength(InputBitStream) - 1 : (a_len+7)>>3;
        if (a_len < 0) {
            last = InputBitStream.read();
        }
        byte[] buffer;
        if (len_oct > 0) {
            buffer = readOctets(InputBitStream, 0, len_oct);
        }
        else {
            buffer = new byte [len_oct];
        }
        // Example: length 3 with 5 unused bits gives 2 data octets and 2*8 - 5 = 11 bits.
        a_len = a_len < 0 ? ((len_oct<<3) - last) : a_len;
        a_bit_string.setValue(buffer, a_len);
    }

    /**
     * Returns the number of octets needed for an unsigned value.
     * @param val the value.
     * @return the number of octets, 0 for a zero value.
     */
    public final int numOctets(long val) {
        int i = 0;
        while (val != 0) {
            // The unsigned shift makes any negative value count as 8 octets. Zero counts as 0.
            val >>>= 8;
            ++i;
        }
        return i;
    }

    /**
     * Returns the number of octets needed for the magnitude of a value.
     * @param val BigInteger type value.
     * @return the number of octets.
     */
    public final int numOctets(BigInteger val) {
        // bitLength leaves out the sign bit. For example 255 has 8 bits and needs 1 octet, and
        // zero needs 0.
        return (val.bitLength() + 7) >> 3;
    }

    /**
     * Writes int value in OER binary stream.
     * @param a_stream the output binary stream.
     * @param a_length - the number of bytes encoding the a_val.
     * @param a_val value to be encoded.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public int writeInt(OutputStream a_stream,
                          int          a_length,
                          long         a_val)
            throws IOException
    {
        int count = a_length;
        // Writes the low a_length octets of a_val, most significant first. Example: a_length 2
        // with 0x1234 writes 0x12 0x34.
        do {
            --count;
            a_stream.write( (int)((a_val >> (count*8)) & 0xFF));
        }
        while (count > 0);
        return a_length * 8;
    }

    /**
     * Writes a length determinant, in short form for values up to 127
     * and in long form otherwise.
     * @param a_val the length to be encoded.
     * @param a_stream the output binary stream.
     * @return The number of octets written.
     * @exception java.io.IOException I/O error.
     */
    public final int encodeLength(long a_val, OutputStream a_stream)
            throws IOException
    {
        int header =0;
        long val = a_val;
        // Lengths up to 127 take one octet.
        if (a_val <= 127) {
            a_stream.write( (int) val);
            header++;
        }
        else{
            // Counts the octets of the length value. Example: 300 needs 2, so 0x82 0x01 0x2C is
            // written and 3 is returned.
            while (val != 0) {
                val = val >>> 8;
                header++;
            }
            val = header & 0xFF;
            a_stream.write((byte) (val | 0x080));
            writeInt(a_stream, (byte)val, a_val);
            header++;
        }
        return header ;
    }

    /**
     * Putting big integer number (can be signed or unsigned) as two's
     * complement integer into the output OER binary stream.
     * @param a_val - big number value to be encoded.
     * @param a_len - the number of octets encoding the a_val.
     * @param a_stream the output binary stream.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public final int encode2sComplementBinaryInteger(BigInteger  a_val,
                                                           int          a_len,
                                                           OutputBitStream  a_stream)
            throws IOException
    {
        byte[] buffer = a_val.toByteArray();
        // toByteArray returns the minimal two's complement form. When it is longer than a_len,
        // only the low a_len octets are written. Example: 255 as [0x00, 0xFF] with a_len 1 writes
        // 0xFF.
        int pos = buffer.length - a_len;
        byte header = 0;
        if (pos < 0) {
            // When the minimal form is shorter than a_len, the value is padded with sign octets.
            // Example: -1 with a_len 4 writes 0xFF four times.
            header = (byte) (a_val.signum() == -1 ? 0xFF :0);
            a_len += pos;
            for ( ; pos < 0; ++pos ) {
                a_stream.write(header);
            }
        }
        a_stream.write(buffer, pos, a_len);
        return a_len*8;
    }

    /**
     * Putting big integer number as unsigned integer into the output OER
     * binary stream.
     * @param a_val - big number value to be encoded.
     * @param a_len - the number of octets encoding the a_val.
     * @param a_stream the output binary stream.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public final int encodeNonNegativeBinaryInteger(BigInteger a_val,
                                                          int a_len,
                                                          OutputBitStream  a_stream)
            throws IOException
    {
        byte[] buffer = (a_val.toByteArray());
        // The leading zero sign octet from toByteArray is skipped when a_len is shorter, and zero
        // octets are added when a_len is longer.
        int pos = buffer.length - a_len;
        while (pos < 0) {
            a_stream.write((byte)0x00);
            ++pos;
            --a_len;
        }
        a_stream.write(buffer, pos, a_len);
        return a_len*8;
    }

    /**
     * Putting a signed integer with a length prefix into the output OER
     * binary stream.
     * @param a_val - integer number value to be encoded.
     * @param a_stream the output binary stream.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public final int encodeUnrestrictedSignedInteger(long a_val,
                                                           OutputStream a_stream)
            throws IOException
    {
        long val = a_val;
        // Shifting right by 7 leaves whatever still needs its own octet after one octet with its
        // sign bit. Example: 127 and -128 take 1 octet, 128 and -129 take 2.
        val = (val < 0 ? ~val : val)>>7;
        int len_oct;
        len_oct = 1;
        // Find the number of octets needed to encode the value
        while (val != 0) {
            val >>=8;
            ++len_oct;
        }
        int header = encodeLength(len_oct, a_stream);
        header += writeInt(a_stream, (byte)len_oct, a_val);
        return header;
    }

    /**
     * Putting non negative integer number as unsigned integer into the output OER
     * binary stream.
     * @param a_val - integer number value to be encoded.
     * @param a_stream the output binary stream.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public final int encodeUnrestrictedUnsignedInteger(long a_val,
                                                             OutputStream a_stream)
            throws IOException
    {
        int header, len_oct;
        len_oct = numOctets(a_val);
        if (len_oct == 0) {
            // Zero still takes one octet, so the length is never 0.
            len_oct = 1; //for zero value
        }
        header = encodeLength(len_oct, a_stream);
        header += writeInt(a_stream, (byte)len_oct, a_val);
        return header;
    }

    /**
     * Putting a big integer number with a length prefix into the OER
     * binary stream.
     * @param a_val - big number value to be encoded.
     * @param a_canonical_encoding if true, a leading zero octet of a
     * multi-octet value is dropped.
     * @param a_stream the output binary stream.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public final int encodeUnconstrainedHugeWholeNumber(BigInteger a_val,
                                                                 boolean a_canonical_encoding,
                                                          OutputBitStream a_stream)
            throws EncodeFailedException, IOException
    {
        byte[] buffer = (a_val.toByteArray());
        int len = buffer.length;
        int header;
        // Canonical output drops the leading zero sign octet, so 255 is written as length 1
        // followed by 0xFF. The value is then read back with a_non_negative set.
        if (a_canonical_encoding && len > 1 && buffer[0] == 0) {
            --len;
            header = encodeLength(len, a_stream);
            a_stream.write(buffer, 1, len);
        }
        else {
            header = encodeLength(len, a_stream);
            a_stream.write(buffer, 0, len);
        }
        return len*8 + header;
    }

    /**
     * Enumerated writer. Values from 0 to 127 are written as a single
     * octet, other values are preceded by an octet holding 0x80 plus
     * the number of value octets.
     * @return The number of bits of the value written.
     */
    public final int encodeEnumerated(long a_val,
                                               OutputStream a_stream)
            throws IOException
    {
        long val = a_val;
        int header = 0;
        // The octet count is computed as for a signed integer. Values 0 to 127 are then written as
        // one bare octet.
        val = (val < 0 ? ~val : val)>>7;
        byte len_oct = 1;
        // Find the number of octets needed to encode the value
        while (val != 0) {
            val >>=8;
            ++len_oct;
        }
        // Negative or multi-octet values get the prefix 0x80 + n. Examples: -1 gives 0x81 0xFF,
        // and 200 gives 0x82 0x00 0xC8. The returned bit count leaves out this prefix.
        if (len_oct > 1 || a_val < 0) {
            a_stream.write(len_oct + 0x80);
        }
        header +=writeInt(a_stream, len_oct, a_val);
        return header;
    }

    /**
     * Writes a BIT STRING value.
     * @param a_bits the bits to be written.
     * @param a_len the number of bits.
     * @param a_size the fixed size in bits, or a negative value to write
     * a length prefix and the number of unused bits.
     * @param a_stream the output binary stream.
     * @return The number of bits written.
     * @exception java.io.IOException I/O error.
     */
    public int encodeBits(byte[] a_bits, int a_len, int a_size,
                            OutputBitStream a_stream)
            throws IOException
    {
        int len_oct = a_len + 7 >> 3;
        // Example: 11 bits take 2 octets with (8 - 11) & 7 = 5 unused bits. The mask 0xFF << 5
        // keeps only the top 3 bits of the last octet.
        byte unused = (byte) ((8 - a_len) & 7);
        int header;
        if (a_size < 0) {
            // The length counts the extra octet that carries the unused-bit count.
            header = encodeLength(len_oct + 1, a_stream);
            a_stream.write(unused);
            header += 8;
        }
        else {
            header = 0;
        }
        if (len_oct > 0) {
            int last = len_oct - 1;
            a_stream.write(a_bits, 0, last);
            // clear the unused bits of the last octet
            a_stream.write(a_bits[last] & (0xFF << unused));
        }
        int count = len_oct * 8 + header;
        if (a_size > count) {
            // A fixed size larger than what was written is filled with zero octets, rounded up.
            // Example: a_size 24 after 16 bits adds one octet.
            int pad = a_size - count + 7 >> 3;
            for (int i = 0; i < pad; i++) {
                a_stream.write(0);
                count += 8;
            }
        }
        return count;
    }

    public final int encodeBoolean(boolean a_val, OutputStream a_stream)
            throws IOException
    {
        if (a_val) {
            a_stream.write(0xFF);
        }
        else {
            a_stream.write(0x00);
        }
        return 8;
    }

    public final int encodeChars(String a_string, int a_len, OutputStream a_stream)
            throws IOException
    {
        int header;
        if (a_len < 0) {
            a_len = a_string.length();
            header = encodeLength(a_len, a_stream);
        }
        else {
            header = 0;
        }
        for (int i = 0; i < a_len; i++) {
            // OutputStream.write keeps only the low eight bits of each char.
            a_stream.write(a_string.charAt(i));
        }
        return a_len * 8 + header;
    }

    public final int encodeChars2(String a_string, int a_len, OutputStream a_stream)
            throws IOException
    {
        int header;
        if (a_len < 0) {
            a_len = a_string.length();
            // The length is given in octets, two per character.
            header = encodeLength(a_len * 2, a_stream);
        }
        else {
            header = 0;
        }
        for (int i = 0; i < a_len; i++) {
            char ch = a_string.charAt(i);
            // Each character is written high octet first.
            a_stream.write(ch >> 8);
            a_stream.write(ch);
        }
        return a_len * 16 + header;
    }

    public final int encodeChars4(int[] a_chars, int a_len, OutputStream a_stream)
            throws IOException
    {
        int header;
        if (a_len < 0) {
            a_len = a_chars.length;
            header = encodeLength(a_len * 4, a_stream);
        }
        else {
            header = 0;
        }
        for (int i = 0; i < a_len; i++) {
            int ch = a_chars[i];
            // Each character is written as four octets, most significant first.
            a_stream.write(ch >> 24);
            a_stream.write(ch >> 16);
            a_stream.write(ch >> 8);
            a_stream.write(ch);
        }
        return a_len * 32 + header;
    }

    public int encodeUTF8Chars2(String UTF8_string, OutputBitStream a_stream)
            throws EncodeFailedException, IOException
    {
        byte[] buffer = UTF8_string.getBytes(StandardCharsets.UTF_8);
        final int count = UTF8_string.length();
        int offset = 0;
        int char_value;
        for ( int i = 0; i < count; i += Character.charCount(char_value)) {
            char_value = UTF8_string.codePointAt(i);
            offset += UTF8Writer.writeChar(char_value, offset, buffer);
        }
        return encodeOctets(buffer, -1, a_stream);
    }

    public int encodeUTF8Chars4(int[] UTF8_string, OutputBitStream a_stream)
                                   throws EncodeFailedException, IOException
    {
        int count = UTF8_string.length;
        int i, length, size = 0;
        // The first pass sizes the buffer exactly. A negative width stops encoding before anything
        // is written.
        for ( i = 0; i < count; ++i) {
            length = UTF8Writer.charWidth(UTF8_string[i]);
            if (length < 0) {
                // Not UCS-4
                throw new UTFDataFormatException("bad UCS-4 character");
            }
            else {
                size = size + length;
            }
        }
        byte[] buffer = new byte[size];
        int offset = 0;
        for ( i = 0; i < count; ++i) {
            offset += UTF8Writer.writeChar(UTF8_string[i], offset, buffer);
        }
        return encodeOctets(buffer, -1, a_stream);
    }

    /**
     * Writer of octet strings.
     */
    public int encodeOctets(byte[] an_octet_string, int a_len,
                              OutputBitStream a_stream)
            throws IOException
    {
        int header;
        if (a_len < 0) {
            a_len = an_octet_string.length;
            header = a_len * 8 + encodeLength(a_len, a_stream);
        }
        else {
            header = an_octet_string.length*8;
        }
        a_stream.write(an_octet_string, 0, a_len);
        return header;
    }

    /**
     * Encodes a tag to the stream.
     * @param a_tag tag value with the class in bits 14 and 15 and the
     * tag number in the low 14 bits.
     * @param a_stream stream value.
     * @return The number of bits written.
     * @throws EncodeFailedException in case of failure.
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public final int encodeTag(int        a_tag,
                                 OutputStream a_stream)
            throws EncodeFailedException, IOException
    {
        // Inside an untagged extension the first tag goes twice: once to the outer stream,
        // carrying the copies counted before beginUntaggedExtension, then to the nested stream,
        // carrying only the copies counted since. The flag is cleared here, so
        // endUntaggedExtension can tell that a tag was written.
        if (inUntaggedExtension) {
            int count = nestedTagCount - savedNestedTagCount;
            // This branch requires a NestedOutputBitStream; any other stream type fails the cast
            // with ClassCastException.
            NestedOutputBitStream nestedStream = (NestedOutputBitStream)a_stream;
            // The outer copy of the tag must come before the nested content, so nothing may have
            // been written to the nested stream yet.
            if (nestedStream.bitsWritten() != 0)
                throw new IllegalStateException("The target stream is not in"
                        + " the initial state.");
            // The saved count and the cleared flag must be in place before the recursive call, so
            // that it writes the outer copies and does not enter this branch again.
            nestedTagCount = savedNestedTagCount;
            inUntaggedExtension = false;
            encodeTag(a_tag, nestedStream.outerStream);
            // The copies counted after the extension began go to the nested stream by the code
            // below.
            nestedTagCount = count;
        }

        // The class sits in bits 15 and 14 of a_tag and moves to the top two bits of the first
        // octet; for example class bits 0x8000 give 0x80.
        final byte stream_x = (byte)((a_tag >> 8) & 0xC0);
        final int tag_x = a_tag & 0x3FFF;
        byte[] buffer = tagBytes;

        int first_octet;
        int extra_octets;
        // Tag numbers 0 to 62 fit in the low six bits of a single octet. The value 0x3F marks the
        // long form, so 63 must use it.
        if (tag_x < 0x3F) {
            first_octet = tag_x | stream_x;
            a_stream.write(first_octet);
            extra_octets = 0;
        }
        else {
            // long form: the tag number follows in base 128
            if (tag_x > 0x7F) {
                extra_octets = 2;
                buffer[2] = (byte)(tag_x & 0x7F);
                buffer[1] = (byte)(tag_x >> 7 | 0x80);
            }
            else {
                buffer[1] = (byte)(tag_x & 0x7F);
                extra_octets = 1;
            }
            // tagBytes is one buffer per coder, and it is reused by every call to encodeTag on
            // this coder.
            buffer[0] = (byte)(stream_x | 0x3F);
            a_stream.write(buffer, 0, extra_octets + 1);
            first_octet = 0;
        }

        // Each counted copy repeats the whole tag just written. The counter is back at zero when
        // this method returns.
        final int count2 = nestedTagCount;
        if (count2 > 0) {
            if (extra_octets > 0) {
                while (nestedTagCount > 0) {
                    a_stream.write(buffer, 0, extra_octets + 1);
                    --nestedTagCount;
                }
            }
            else {
                while (nestedTagCount > 0) {
                    a_stream.write(first_octet);
                    --nestedTagCount;
                }
            }
            /* Increase the returned header length to take into account
             * for all tag items written to the stream */
            return (count2 + 1) * (extra_octets + 1) * 8;
        }
        return (extra_octets + 1) * 8;
    }

    @Override
    public String toString() {
        if (isCanonical()) {
            return COER_CODER;
        }
        return OER_CODER;
    }

    /**
     * See {@link Coder#defaultOptions()}. The <code>OerCoder</code>
     * implementation always returns 0 as a default Options.
     * @return 0
     */
    @Override
    public int defaultOptions() {
        return getDefaultOptions();
    }

    /**
     * See {@link Coder#defaultVariant()}.
     * The <code>OerCoder</code> implementation returns the default variant
     * of either <code>BasicOer</code> or <code>CanonicalOer</code>.
     * @return the default variant.
     */
    @Override
    public int defaultVariant() {
        return getDefaultVariant();
    }

    /**
     * See {@link Coder#validOptions()}. The <code>OerCoder</code>
     * implementation returns the options valid for all coders.
     * @return the valid Options bit mask
     */
    @Override
    public int validOptions() {
        return Coder.getValidOptions();
    }

    /**
     * See {@link Coder#validVariant(int)}. The <code>OerCoder</code>
     * implementation returns true if the
     * Variant is either BasicOer or CanonicalOer
     * @param variant
     * @return true if variant is valid
     */
    @Override
    public boolean validVariant(int variant) {
        return isValidVariant(variant);
    }

    @Override
    public Tracer getDefaultTracer() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void skip(InputBitStream a_stream) throws DecoderException, IOException {
        int l = decodeLength(a_stream);
        a_stream.skip(l);
    }

    public InputBitStream createAsideInput(byte[] buffer)
            throws DecoderException
    {
        return new ByteArrayInputBitStream().open(buffer);
    }

    public InputBitStream createAsideInput(byte[] buffer, int len)
            throws DecoderException
    {
        // len limits how many bits are read from buffer.
        return (new BitsetInputBitStream()).open(buffer, len);
    }

    public OutputBitStream createAsideOutput() {
        return (new ByteArrayOutputBitStream()).open();
    }

    /**
     * Creates a nested input stream on top of the given stream.
     * @return new nested bit stream.
     */
    public InputBitStream createNestedStream(InputBitStream a_stream) {
        return new NestedInputBitStream(this, a_stream);
    }

    /**
     * Creates a nested output stream on top of the given stream.
     * @return new nested bit stream.
     */
    public OutputBitStream createNestedStream(OutputBitStream a_stream) {
        return new NestedOutputBitStream(this, a_stream);
    }

    /**
     * Completes the outer level decoding. */
    public void completeOuterLevelEncoding(InputBitStream a_stream)
                throws IOException
    {
        /* Do nothing */
    }

    /**
     * Must be invoked by the decoder to complete the wrapped decoding
     * operation. */
    public void completeWrappedEncoding(InputBitStream a_stream)
            throws DecoderException, IOException
    {
        try {
            a_stream.skipPaddingBits();
            int pos = a_stream.bitsRead();
            int paddingBitCount = a_stream.complete();
            /* More than seven padding bits means extra padding octets. */
            if (!relaxedDecodingEnabled()) {
                // Up to seven bits pad out the last octet. Anything beyond that is whole extra
                // octets; for example 19 padding bits are reported as 2 octets. An empty read,
                // where pos is 0, is exempt.
                if (pos > 0 && paddingBitCount > 7) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc,
                            null,
                            Integer.toString(paddingBitCount >> 3) +
                                                " extra padding octets");
                }
            }
        }
        catch (EOFException ex) {
            // Relaxed decoding accepts content that ends early.
            if (!relaxedDecodingEnabled())
                throw ex;
        }
    }

    /**
     * This method must be invoked by the encoder to complete the wrapped
     * encoding operation.
     * @return the result of completing the stream
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public int completeWrappedEncoding(OutputBitStream a_stream)
            throws IOException
    {
        // Outer-level completion must run before the stream itself is completed.
        completeOuterLevelEncoding(a_stream);
        return a_stream.complete();
    }

    /**
     * The method must be invoked to complete the encoding operation.
     * See {@link #encode}
     * @param a_stream the stream must be in the state it was after
     * <code>encode</code> was completed
     * @throws java.io.IOException passes through the exception that is
     * thrown as a result of an operation with the character stream.
     */
    public void completeOuterLevelEncoding(OutputBitStream a_stream)
            throws IOException
    {
        /* Do nothing */
    }

    /**
     * Reports an untagged open type in a context that requires the
     * outermost tag.
     * @throws EncodeFailedException always.
     */
    public void raiseUntaggedOpentypeError()
            throws EncodeFailedException
    {
        // This always throws.
        throw new EncoderException(ExceptionDescriptor._oer_not_implemented,
                null,
                "untagged open type in the context that requires" +
                                " extraction of the outermost tag");
    }

    /**
     * Counts one more copy of the next tag to be written. */
    public void cloneNestedTag() {
        // Each call adds one more copy of the next tag written by encodeTag, which then resets the
        // count.
        ++nestedTagCount;
    }

    /**
     * Checks if the project is still attached to this coder. */
    public final ExceptionDescriptor checkProject() {
        // attach may return null, the project, this coder, or some other object; each result maps
        // to one descriptor below, and only the project itself means success.
        Object projectOrCoder =
                (mProject != null ? mProject.attach(this) : null);

        if (projectOrCoder == null) {
            return ExceptionDescriptor._uae;
        }
        else if (projectOrCoder == mProject) {
            return null;
        }
        else if (projectOrCoder == this) {
            return ExceptionDescriptor._expired;
        }
        else {
            return ExceptionDescriptor._uae1;
        }
    }
}
