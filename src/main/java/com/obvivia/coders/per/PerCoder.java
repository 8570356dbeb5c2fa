/*
 * Encodes and decodes ASN.1 values with the Packed Encoding Rules in four variants, chosen by two
 * bits of mVariant: bit 0 selects unaligned and bit 2 selects canonical. The public encode and
 * decode entry points are bracketed by begin and end calls. Each one opens a cached bit stream on
 * the caller's stream or buffer, checks that the coder is attached to its project, and hands the
 * value to its own PEREncodable or PERDecodable code. It then finishes the outer-level padding,
 * and constraint checks run before encoding and after decoding when enabled. The value's code
 * calls back into the primitive helpers here for length determinants, numbers and their skip
 * forms. Each helper leaves lastBitCount, lengthEncoded and, for lengths, fragmentsPending and
 * fragmentMultiplier set, so callers must read numberWidth, numberLengthEncoded, moreFragments or
 * fragmentLength right after the call that produced them.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContentHandler;
import com.obvivia.asn1.UNSIGNED;
import com.obvivia.coders.BitsetInputBitStream;
import com.obvivia.coders.ByteArrayInputBitStream;
import com.obvivia.coders.ByteArrayOutputBitStream;
import com.obvivia.coders.ByteBufferInputBitStream;
import com.obvivia.coders.ByteBufferOutputBitStream;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.PartialDecodeAbortException;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.coders.per.debug.PerTracer;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;

public final class PerCoder extends Coder {
    /**
     * Variant bits: BASE 10 is aligned PER. Adding UNALIGNED (bit 0) gives 11, adding CANONICAL
     * (bit 2) gives 14, and adding both gives 15, matching PER_UNALIGNED, CPER_ALIGNED and
     * CPER_UNALIGNED. isAligned and isCanonical test exactly these two bits of mVariant.
     */
    protected static final int BASE = 10;
    protected static final int CANONICAL = 4;
    protected static final int UNALIGNED = 1;
    protected static final int DEFAULT_COMPATIBILITY = 0;
    protected static final int DEFAULT_OPTIONS = 0;
    protected static final int DEFAULT_VARIANT = 10;
    /**
     * Each compatibility flag is a single bit. The eight of them together make 255, the value of
     * cVALID_COMPATIBILITY_FLAGS, which setDefaultCompatibility masks with.
     */
    public static final int COMPAT_V412_TIME_AND_WIDE_CHAR_STRINGS = 1;
    public static final int COMPAT_TRUNCATE_0_SECONDS_FROM_GENERALIZED_TIME = 2;
    public static final int COMPAT_TRUNCATE_0_SECONDS_FROM_UTC_TIME = 4;
    public static final int COMPAT_ALLOW_ZERO_LENGTH_OPENTYPE_STRINGS = 16;
    public static final int COMPAT_PACK_WIDE_STRINGS = 32;
    public static final int COMPAT_OLD_EXTENDED_RESTRICTED_KMC_STRING = 64;
    public static final int COMPAT_EXTENDED_UNRESTRICTED_CHAR_STRINGS = 8;
    public static final int COMPAT_INTERVAL_FRACTION_1_999 = 128;
    /**
     * Multiples of 16384 (1 << 14), the unit a fragment length header multiplies: a header with
     * multiplier m stands for m * 16384 items, so c16K to c64K match multipliers 1 to 4.
     */
    public static final int c16K = 16384;
    public static final int c32K = 32768;
    public static final int c48K = 49152;
    public static final int c64K = 65536;
    public static final int PER_ALIGNED = 10;
    public static final String PER_ALIGNED_CODER = "Packed Encoding Rules (PER - Aligned) Coder";
    public static final int PER_UNALIGNED = 11;
    public static final String PER_UNALIGNED_CODER = "Packed Encoding Rules (PER - Unaligned) Coder";
    public static final int CPER_ALIGNED = 14;
    public static final String CPER_ALIGNED_CODER = "Canonical Packed Encoding Rules (CPER - Aligned) Coder";
    public static final int CPER_UNALIGNED = 15;
    public static final String CPER_UNALIGNED_CODER = "Canonical Packed Encoding Rules (CPER - Unaligned) Coder";
    /**
     * Process-wide defaults shared by every PerCoder. The static setters change them,
     * resetDefaults restores them, and the static block initialises them to aligned PER with no
     * options and no compatibility flags.
     */
    public static int defaultVariant;
    public static int defaultOptions;
    public static int defaultCompatibility;
    protected static final int cVALID_COMPATIBILITY_FLAGS = 255;
    /**
     * BigInteger range sizes for the huge-number paths: BYTE_RANGE (256) and WORD_RANGE (65536)
     * are where aligned encoding moves from a bit field to one octet, to two octets, and then to a
     * length-prefixed form.
     */
    public static final BigInteger INTEGER_ONE;
    public static final BigInteger BYTE_RANGE;
    public static final BigInteger WORD_RANGE;
    /**
     * The signed mask is -2^55, with its top nine bits set, the same pattern
     * decode2sComplementBinaryInteger tests before each 8-bit shift; the unsigned mask is -2^56,
     * the top-octet mask decodeNonNegativeBinaryInteger tests.
     */
    protected static final long cSIGNED_OVERFLOW_MASK = -36028797018963968L;
    protected static final long cUNSIGNED_OVERFLOW_MASK = -72057594037927936L;
    /**
     * A zero-length array, created once in the static block.
     */
    public static final byte[] unknownExtensionPlaceholder;
    /**
     * The entry points create these streams on first use and reopen them on every later call, so
     * all calls on one instance share the same stream objects.
     */
    public InputBitStream inputBitStream;
    public ByteBufferInputBitStream byteBufferInputStream;
    /**
     * Growth step for the ensure*Capacity helpers, read from the com.obvivia.per.in.incr property.
     * A positive value is a number of elements to add, and a negative value is a percentage of the
     * current size, so -50 grows by half. Zero grows only as much as each request needs.
     */
    public int inputIncrement;
    /**
     * Size from the com.obvivia.per.in.bufsize property; zero leaves inputBuffer null.
     * getInputBuffer allocates the array once on its first call.
     */
    public int inputBufferSize;
    public byte[] inputBuffer;
    public OutputBitStream outputBitStream;
    public ByteBufferOutputBitStream byteBufferOutputStream;
    /**
     * the width in bits of the last encoded (decoded) number
     */
    public int lastBitCount;
    
    /**
     * whether the last encoded (decoded) number was preceded by a length determinant
     */
    public boolean lengthEncoded;

    /**
     * true if more fragments are pending
     */
    public boolean fragmentsPending;
    
    /**
     * fragment multiplier (1..4) of the last fragment length determinant
     */
    public int fragmentMultiplier;
    
    public int reservedE;
    public int reservedF;
    public int reservedG;
    public int reservedH;
    /**
     * Number of mandatory presence bits that were set. savePresence and loadPresence count them
     * between beginTracePresence and endTracePresence.
     */
    protected int mPresenceCount;
    
    /**
     * Switches to another variant and returns a token for revertTo: the old variant, with the sign
     * bit set when this call had to turn the interval-fraction option on. Example: variant 10 with
     * the option off and intervalFraction true returns 10 | Integer.MIN_VALUE. Passing that token
     * to revertTo turns the option back off and restores 10, while a token without the sign bit
     * leaves the option as it is.
     */
    public int changeTo(final int variant, final boolean intervalFraction) {
        int retval = this.mVariant;
        if (intervalFraction && !getOption(COMPAT_INTERVAL_FRACTION_1_999)) {
            // The sign bit is free because valid variant codes are small positive numbers, so it
            // can record that the option was switched on here.
            retval |= Integer.MIN_VALUE;
            setOption(COMPAT_INTERVAL_FRACTION_1_999);
        }
        this.setVariant(variant);
        return retval;
    }

    /**
     * The XOR turns the option off because the sign bit is only set when changeTo found the option
     * off and turned it on. Masking with Integer.MAX_VALUE then recovers the saved variant.
     */
    public void revertTo(final int revertData) {
        int variant = revertData;
        if ((variant & Integer.MIN_VALUE) != 0) {
            mOptions ^= COMPAT_INTERVAL_FRACTION_1_999;
            variant &= Integer.MAX_VALUE;
        }
        this.setVariant(variant);
    }

    /**
     * Reads two system properties on each construction. For the growth step, a trailing % makes
     * the number a percentage, stored negated, and a trailing K or M scales it by 1024 or 1048576:
     * "50%" gives -50, "4K" gives 4096 and "2M" gives 2097152. Unparsable or non-positive values
     * leave the default of zero.
     */
    public PerCoder() {
        this.inputBitStream = null;
        this.byteBufferInputStream = null;
        this.inputIncrement = 0;
        String prop = System.getProperty("com.obvivia.per.in.incr");
        if (null != prop) {
            try {
                final boolean percent = prop.endsWith("%");
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                // Only one suffix character is removed, so a value like "5%K" leaves "5%", fails
                // to parse and is ignored.
                if (percent || mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputIncrement = (percent ? (-n) : (n * mask));
                }
            }
            catch (NumberFormatException ex) {}
        }
        this.inputBufferSize = 0;
        this.inputBuffer = null;
        // The buffer size accepts K and M but not %, so "64K" gives a 65536-byte buffer.
        prop = System.getProperty("com.obvivia.per.in.bufsize");
        if (null != prop) {
            try {
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputBufferSize = n * mask;
                }
            }
            catch (NumberFormatException ex2) {}
        }
        this.outputBitStream = null;
        this.byteBufferOutputStream = null;
        this.lastBitCount = 0;
        this.lengthEncoded = false;
        this.fragmentsPending = false;
        this.fragmentMultiplier = 0;
        this.reservedE = 0;
        this.reservedF = 0;
        this.reservedG = 0;
        this.reservedH = 0;
        this.mPresenceCount = 0;
    }

    /**
     * Same property parsing and field reset as the no-argument constructor, run after the
     * superclass constructor receives the project.
     */
    public PerCoder(final ASN1Project project) {
        super(project);
        this.inputBitStream = null;
        this.byteBufferInputStream = null;
        this.inputIncrement = 0;
        String prop = System.getProperty("com.obvivia.per.in.incr");
        if (null != prop) {
            try {
                final boolean percent = prop.endsWith("%");
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (percent || mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputIncrement = (percent ? (-n) : (n * mask));
                }
            }
            catch (NumberFormatException ex) {}
        }
        this.inputBufferSize = 0;
        this.inputBuffer = null;
        prop = System.getProperty("com.obvivia.per.in.bufsize");
        if (null != prop) {
            try {
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputBufferSize = n * mask;
                }
            }
            catch (NumberFormatException ex2) {}
        }
        this.outputBitStream = null;
        this.byteBufferOutputStream = null;
        this.lastBitCount = 0;
        this.lengthEncoded = false;
        this.fragmentsPending = false;
        this.fragmentMultiplier = 0;
        this.reservedE = 0;
        this.reservedF = 0;
        this.reservedG = 0;
        this.reservedH = 0;
        this.mPresenceCount = 0;
    }

    /**
     * Same property parsing and field reset, run after the superclass constructor receives
     * ruleObject.
     */
    public PerCoder(final Coder ruleObject) {
        super(ruleObject);
        this.inputBitStream = null;
        this.byteBufferInputStream = null;
        this.inputIncrement = 0;
        String prop = System.getProperty("com.obvivia.per.in.incr");
        if (null != prop) {
            try {
                final boolean percent = prop.endsWith("%");
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (percent || mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputIncrement = (percent ? (-n) : (n * mask));
                }
            }
            catch (NumberFormatException ex) {}
        }
        this.inputBufferSize = 0;
        this.inputBuffer = null;
        prop = System.getProperty("com.obvivia.per.in.bufsize");
        if (null != prop) {
            try {
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputBufferSize = n * mask;
                }
            }
            catch (NumberFormatException ex2) {}
        }
        this.outputBitStream = null;
        this.byteBufferOutputStream = null;
        this.lastBitCount = 0;
        this.lengthEncoded = false;
        this.fragmentsPending = false;
        this.fragmentMultiplier = 0;
        this.reservedE = 0;
        this.reservedF = 0;
        this.reservedG = 0;
        this.reservedH = 0;
        this.mPresenceCount = 0;
    }

    /**
     * Like the ruleObject constructor, then sets the variant to coderConfig. When bIntervalFrac is
     * true it also switches the interval-fraction option on; this constructor only ever sets that
     * option and never clears it.
     */
    public PerCoder(final Coder ruleObject, final int coderConfig, final boolean bIntervalFrac) {
        super(ruleObject);
        this.inputBitStream = null;
        this.byteBufferInputStream = null;
        this.inputIncrement = 0;
        String prop = System.getProperty("com.obvivia.per.in.incr");
        if (null != prop) {
            try {
                final boolean percent = prop.endsWith("%");
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (percent || mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputIncrement = (percent ? (-n) : (n * mask));
                }
            }
            catch (NumberFormatException ex) {}
        }
        this.inputBufferSize = 0;
        this.inputBuffer = null;
        prop = System.getProperty("com.obvivia.per.in.bufsize");
        if (null != prop) {
            try {
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputBufferSize = n * mask;
                }
            }
            catch (NumberFormatException ex2) {}
        }
        this.outputBitStream = null;
        this.byteBufferOutputStream = null;
        this.lastBitCount = 0;
        this.lengthEncoded = false;
        this.fragmentsPending = false;
        this.fragmentMultiplier = 0;
        this.reservedE = 0;
        this.reservedF = 0;
        this.reservedG = 0;
        this.reservedH = 0;
        this.mPresenceCount = 0;
        this.setVariant(coderConfig);
        if (bIntervalFrac) {
            this.setOption(PerCoder.COMPAT_INTERVAL_FRACTION_1_999);
        }
    }

    /**
     * Passes variant, options and compatibility to the superclass, then does the same property
     * parsing and field reset as the other constructors.
     */
    public PerCoder(final ASN1Project project, final int variant, final int opt, final int compat) {
        super(project, variant, opt, compat);
        this.inputBitStream = null;
        this.byteBufferInputStream = null;
        this.inputIncrement = 0;
        String prop = System.getProperty("com.obvivia.per.in.incr");
        if (null != prop) {
            try {
                final boolean percent = prop.endsWith("%");
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (percent || mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputIncrement = (percent ? (-n) : (n * mask));
                }
            }
            catch (NumberFormatException ex) {}
        }
        this.inputBufferSize = 0;
        this.inputBuffer = null;
        prop = System.getProperty("com.obvivia.per.in.bufsize");
        if (null != prop) {
            try {
                int mask = 1;
                if (prop.endsWith("M") || prop.endsWith("m")) {
                    mask = 1048576;
                }
                if (prop.endsWith("K") || prop.endsWith("k")) {
                    mask = 1024;
                }
                if (mask != 1) {
                    prop = prop.substring(0, prop.length() - 1);
                }
                final int n = Integer.parseInt(prop);
                if (n > 0) {
                    this.inputBufferSize = n * mask;
                }
            }
            catch (NumberFormatException ex2) {}
        }
        this.outputBitStream = null;
        this.byteBufferOutputStream = null;
        this.lastBitCount = 0;
        this.lengthEncoded = false;
        this.fragmentsPending = false;
        this.fragmentMultiplier = 0;
        this.reservedE = 0;
        this.reservedF = 0;
        this.reservedG = 0;
        this.reservedH = 0;
        this.mPresenceCount = 0;
    }

    public static int getDefaultCompatibility() {
        return PerCoder.defaultCompatibility;
    }

    public static int getDefaultOptions() {
        return PerCoder.defaultOptions;
    }

    public static int getDefaultVariant() {
        return PerCoder.defaultVariant;
    }

    /**
     * Returns 255, the union of the eight COMPAT_ flags.
     */
    public static int getValidCompatibilityOptions() {
        return PerCoder.cVALID_COMPATIBILITY_FLAGS;
    }

    public static int getValidOptions() {
        return Coder.getValidOptions();
    }

    /**
     * Accepts exactly four codes: 10 and 11 (aligned and unaligned PER) and 14 and 15 (their
     * canonical forms).
     */
    public static boolean isValidVariant(final int coderConfig) {
        return coderConfig == 10 || coderConfig == 11 || coderConfig == 14 || coderConfig == 15;
    }

    public static void resetDefaults() {
        PerCoder.defaultVariant = 10;
        PerCoder.defaultOptions = 0;
        PerCoder.defaultCompatibility = 0;
    }

    /**
     * Unknown bits are dropped before storing, so 0x1FF stores 0xFF; the stored value is returned.
     */
    public static int setDefaultCompatibility(final int compat) {
        return PerCoder.defaultCompatibility = (compat & getValidCompatibilityOptions());
    }

    /**
     * Options are masked with the set the base Coder reports as valid, and the masked value is
     * returned.
     */
    public static int setDefaultOptions(final int opt) {
        return PerCoder.defaultOptions = (opt & getValidOptions());
    }

    /**
     * An invalid code falls back to 10, aligned PER, without error; comparing the return value
     * with the argument shows whether the request was honoured.
     */
    public static int setDefaultVariant(final int coderConfig) {
        if (isValidVariant(coderConfig)) {
            PerCoder.defaultVariant = coderConfig;
        }
        else {
            PerCoder.defaultVariant = 10;
        }
        return PerCoder.defaultVariant;
    }

    /**
     * Asks the project to attach this coder and maps the answer. No project or a null answer gives
     * _uae, an answer of this coder itself gives _expired, and any other object except the project
     * gives _uae1. The project itself means success and returns null. doEncode, doDecode and
     * doDecodePartial run this before touching any data.
     */
    public final ExceptionDescriptor validateAttachment() {
        Object acquired;
        if (this.mProject == null) {
            acquired = null;
        }
        else {
            acquired = this.mProject.attach(this);
        }
        if (acquired == null) {
            return ExceptionDescriptor._uae;
        }
        if (acquired != this.mProject) {
            return (acquired == this) ? ExceptionDescriptor._expired : ExceptionDescriptor._uae1;
        }
        return null;
    }

    /**
     * In aligned variants, skips to the next octet boundary and returns the number of bits
     * skipped; unaligned variants skip nothing and return 0. Under strict coding the skipped bits
     * are checked, and a -1 from the stream (bad padding) becomes _wrong_padding_bit.
     */
    public final int align(final InputBitStream is) throws IOException, DecoderException {
        int bitsSkipped = 0;
        if (this.isAligned()) {
            if (this.isStrictCodingEnabled()) {
                bitsSkipped = is.skipAndCheckPaddingBits();
                if (bitsSkipped == -1) {
                    throw new DecoderException(ExceptionDescriptor._wrong_padding_bit, null, "");
                }
            }
            else {
                bitsSkipped = is.skipPaddingBits();
            }
        }
        return bitsSkipped;
    }

    /**
     * One ByteBufferInputBitStream is kept per coder and reopened on each buffer passed in.
     */
    public final InputBitStream openByteBufferInput(final ByteBuffer in) throws IOException {
        if (null == this.byteBufferInputStream) {
            this.byteBufferInputStream = new ByteBufferInputBitStream();
        }
        return this.byteBufferInputStream.open(in);
    }

    /**
     * Creates the default tracer on first use. endDebug relies on mTracer having been set this way
     * or earlier.
     */
    public void beginDebug() {
        if (this.mTracer == null) {
            this.mTracer = this.getDefaultTracer();
        }
        this.mTracer.open();
    }

    /**
     * Resets the count so endTracePresence reports only the presence bits seen after this call.
     */
    public void beginTracePresence() {
        this.mPresenceCount = 0;
    }

    /**
     * Finishes a nested value by checking what is left in its stream. When the remaining bits
     * equal bitCount and bitCount is one filler unit (8 with octetAlign, 1 without), that unit is
     * read and must be zero under strict coding. Otherwise, fewer than 8 leftover bits in
     * octet-aligned mode are trailing padding and are zero-checked the same way. Any other
     * non-empty remainder is an error unless relaxed decoding is on.
     */
    public void completeDecodingOfContainedValue(final InputBitStream is, final int bitCount, final boolean octetAlign) throws IOException, DecoderException {
        final int remainderBits = is.availableBits();
        boolean singleByteOctetString = false;
        if (octetAlign) {
            if (bitCount == 8 && remainderBits == 8) {
                singleByteOctetString = true;
            }
        }
        else if (bitCount == 1 && remainderBits == 1) {
            singleByteOctetString = true;
        }
        if (singleByteOctetString) {
            if (octetAlign) {
                final int b = is.read();
                if (b != 0) {
                    // Outside strict coding a non-zero filler is accepted silently.
                    if (!this.isStrictCodingEnabled()) {
                        return;
                    }
                    throw new DecoderException(ExceptionDescriptor._wrong_padding_bit, null);
                }
            }
            else if (is.readBit()) {
                if (!this.isStrictCodingEnabled()) {
                    return;
                }
                throw new DecoderException(ExceptionDescriptor._wrong_padding_bit, null);
            }
            return;
        }
        // Fewer than eight bits left in octet-aligned mode is padding up to the boundary, read and
        // discarded.
        if (octetAlign && remainderBits < 8) {
            if (remainderBits > 0) {
                final long b2 = is.readBits(remainderBits);
                if (b2 != 0L && this.isStrictCodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._wrong_padding_bit, null);
                }
            }
            return;
        }
        if (remainderBits == 0) {
            return;
        }
        // Reaching this point means at least a whole extra octet remains, or any extra bit in
        // bit-aligned mode.
        if (!this.relaxedDecodingEnabled()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, " extraneous padding bits, count = " + remainderBits);
        }
        // Relaxed mode discards the surplus: first the padding to the boundary, then whole octets.
        // With 20 bits left and 4 padding bits skipped, 16 remain and 2 octets are skipped.
        final int stripedBits = remainderBits - is.skipPaddingBits();
        if (stripedBits > 0) {
            is.skip(stripedBits >> 3);
        }
    }

    /**
     * Writes one zero octet when the whole encoding produced no bits, so an empty outer-level
     * value still encodes as one octet.
     */
    public void completeOuterLevelEncoding(final OutputBitStream os) throws IOException {
        if (os.bitsWritten() == 0) {
            os.write(0);
        }
    }

    /**
     * Decoding counterpart. In aligned strict mode the trailing padding must be zero, and if the
     * value consumed no bits, the single filler octet the encoder writes is read off.
     */
    public void completeOuterLevelEncoding(final InputBitStream is) throws IOException, DecoderException {
        if (this.isAligned() && this.isStrictCodingEnabled() && is.skipAndCheckPaddingBits() == -1) {
            throw new DecoderException(ExceptionDescriptor._wrong_padding_bit, null);
        }
        if (is.bitsRead() == 0) {
            is.read();
        }
    }

    /**
     * Adds the empty-value octet if needed, then returns whatever the stream's complete() reports.
     */
    public int completeWrappedEncoding(final OutputBitStream os) throws IOException {
        this.completeOuterLevelEncoding(os);
        return os.complete();
    }

    /**
     * Closes a wrapped decoding. After the padding is skipped, bitsRead is what the value consumed
     * and paddingBitCount is the count complete() returns. Unless relaxed decoding is on, strict
     * coding requires an empty value to be one octet of 8 zero padding bits, and a non-empty value
     * may not leave a whole extra octet: 19 leftover bits are reported as 2 extra octets.
     * End-of-stream is rethrown unless relaxed decoding is on.
     */
    public void completeWrappedEncoding(final InputBitStream is) throws DecoderException, IOException {
        try {
            if (this.isStrictCodingEnabled() && is.skipAndCheckPaddingBits() == -1) {
                throw new DecoderException(ExceptionDescriptor._wrong_padding_bit, null);
            }
            is.skipPaddingBits();
            final int bitsRead = is.bitsRead();
            final int paddingBitCount = is.complete();
            if (!this.relaxedDecodingEnabled()) {
                if (this.isStrictCodingEnabled() && bitsRead == 0 && paddingBitCount != 8) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "an empty bitfield representing an opentype or extension must be encoded as single octet containing 8 padding bits");
                }
                // The cast expects a stream made by createNestedStream, since only the
                // FragmentedInputStream it returns carries paddingValue.
                if (this.isStrictCodingEnabled() && bitsRead == 0 && ((FragmentedInputStream) is).paddingValue != 0) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "an empty bitfield representing an opentype or extension must be encoded as single octet containing 8 zero padding bits");
                }
                if (bitsRead > 0 && paddingBitCount > 7) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            (paddingBitCount >> 3) + " extra padding octets");
                }
            }
        }
        catch (EOFException ex) {
            if (!this.relaxedDecodingEnabled()) {
                throw ex;
            }
        }
    }

    /**
     * Each call returns a new stream, unlike the cached top-level streams; this overload reads
     * only bufLength of buf.
     */
    public InputBitStream createAsideInput(final byte[] buf, final int bufLength) {
        return new BitsetInputBitStream().open(buf, bufLength);
    }

    public InputBitStream createAsideInput(final byte[] buf) {
        return new ByteArrayInputBitStream().open(buf);
    }

    public OutputBitStream createAsideOutput() {
        return new ByteArrayOutputBitStream().open();
    }

    /**
     * Wraps the outer stream in a FragmentedInputStream bound to this coder, the stream type
     * completeWrappedEncoding casts to.
     */
    public InputBitStream createNestedStream(final InputBitStream is) {
        return new FragmentedInputStream(this, is);
    }

    public OutputBitStream createNestedStream(final OutputBitStream os) {
        return new FragmentedOutputStream(this, os);
    }

    /**
     * Decodes one outer-level value into out. The cached InputBitStream is reopened on strm,
     * doDecode fills out, and completeOuterLevelEncoding consumes the trailing padding. On failure
     * the stream is closed with any close error added as suppressed; on success it is closed
     * before optional constraint validation. Exceptions are wrapped as DecoderException, and
     * running out of memory or stack becomes _out_stor.
     */
    @Override
    public AbstractData decode(final InputStream strm, AbstractData out) throws DecoderException {
        if (strm == null || out == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            this.beginDecoding();
            if (this.inputBitStream == null) {
                this.inputBitStream = new InputBitStream();
            }
            final InputBitStream is2 = this.inputBitStream.open(strm);
            try {
                out = this.doDecode(is2, out);
                this.completeOuterLevelEncoding(is2);
            }
            catch (Throwable t) {
                if (is2 != null) {
                    try {
                        is2.close();
                    }
                    catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (is2 != null) {
                is2.close();
            }
            if (this.getProject().supportsConstraints() && this.constraintsEnabled()) {
                this.decValidate(out);
            }
            return out;
        }
        catch (Exception sourceException) {
            throw DecoderException.wrapException(sourceException);
        }
        catch (OutOfMemoryError nme) {
            throw this.toDecoderException(ExceptionDescriptor._out_stor, null, null, out);
        }
        catch (StackOverflowError so) {
            String msg = "Stack overflow";
            // At nesting depth 64 or more the message warns that the context trace is truncated.
            if (this.mNestingLevel >= 64) {
                msg += " (the context trace information that follows is truncated)";
            }
            throw this.toDecoderException(ExceptionDescriptor._out_stor, null, msg, out);
        }
        finally {
            this.endDecoding();
        }
    }

    /**
     * Reads bytesToRead octets as a big-endian two's-complement number; zero or fewer octets gives
     * 0. A leading 0xFF or 0x00 that only repeats the sign of the next octet is rejected as
     * needlessly long unless relaxed. Examples: FF 7F gives -129, 00 80 gives 128, and 00 05 is
     * rejected. Values that don't fit a long raise _int_too_long.
     */
    public final long decode2sComplementBinaryInteger(final InputBitStream is, int bytesToRead) throws DecoderException, IOException {
        if (bytesToRead <= 0) {
            return 0L;
        }
        long val;
        int oct = is.read();
        if ((oct & 0x80) != 0x0) {
            if (oct == 255 && bytesToRead > 1) {
                // a leading 0xFF octet only extends the sign
                oct = is.read();
                --bytesToRead;
                if ((oct & 0x80) != 0x0 && !this.relaxedDecodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
                }
            }
            // Sign-extends the first octet so the value is negative from the start.
            val = (oct | 0xFFFFFFFFFFFFFF00L);
            for (int i = 1; i < bytesToRead; ++i) {
                // Before each shift the top nine bits must all still be ones; otherwise the next
                // octet would push significant bits out of the long.
                if (((val & 0xFF80000000000000L) ^ 0xFF80000000000000L) != 0x0L) {
                    throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
                }
                val = (val << 8 | is.read());
            }
        }
        else {
            if (oct == 0 && bytesToRead > 1) {
                // a leading zero octet only extends the sign
                oct = is.read();
                --bytesToRead;
                if ((oct & 0x80) == 0x0 && !this.relaxedDecodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
                }
            }
            val = oct;
            for (int i = 1; i < bytesToRead; ++i) {
                // Same guard for non-negative values: the top nine bits must be zero so the sign
                // bit stays clear after the shift.
                if ((val & 0xFF80000000000000L) != 0x0L) {
                    throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
                }
                val = (val << 8 | is.read());
            }
        }
        return val;
    }

    /**
     * Reads all octets at once and lets BigInteger interpret them as two's complement, then
     * applies the same needlessly-long checks as the long version; no size limit applies.
     */
    public final BigInteger decode2sComplementHugeBinaryInteger(final InputBitStream is, final int bytesToRead) throws DecoderException, IOException {
        if (bytesToRead <= 0) {
            return BigInteger.ZERO;
        }
        final byte[] buffer = new byte[bytesToRead];
        is.read(buffer, 0, bytesToRead);
        final BigInteger bi = new BigInteger(buffer);
        if ((buffer[0] & 0x80) != 0x0) {
            if (buffer[0] == -1 && bytesToRead > 1 && (buffer[1] & 0x80) != 0x0 && !this.relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
            }
        }
        else if (buffer[0] == 0 && bytesToRead > 1 && (buffer[1] & 0x80) == 0x0 && !this.relaxedDecodingEnabled()) {
            throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
        }
        return bi;
    }

    /**
     * BigInteger form of decodeConstrainedWholeNumber, with the same choice of field by range
     * size. The offset from lowerBound is decoded and lowerBound is added back. Ranges above 65536
     * in aligned mode read a constrained octet count of 1..numOctets(range - 1), and a fragment
     * header there is rejected.
     */
    public final BigInteger decodeConstrainedHugeWholeNumber(final InputBitStream is, final BigInteger lowerBound, final BigInteger upperBound) throws DecoderException, IOException {
        final BigInteger range = upperBound.subtract(lowerBound).add(PerCoder.INTEGER_ONE);
        if (range.compareTo(PerCoder.INTEGER_ONE) == 0) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
            return lowerBound;
        }
        BigInteger value;
        int bitsToRead;
        if (this.isAligned()) {
            if (range.compareTo(PerCoder.INTEGER_ONE) == 1 && range.compareTo(PerCoder.BYTE_RANGE) == -1) {
                bitsToRead = this.numBits(range.longValue() - 1L);
                value = BigInteger.valueOf(is.readBits(bitsToRead));
            }
            else if (range.compareTo(PerCoder.BYTE_RANGE) == 0) {
                this.align(is);
                value = BigInteger.valueOf(is.read());
                bitsToRead = 8;
            }
            else if (range.compareTo(PerCoder.BYTE_RANGE) == 1 && (range.compareTo(PerCoder.WORD_RANGE) == -1 || range.compareTo(PerCoder.WORD_RANGE) == 0)) {
                this.align(is);
                value = BigInteger.valueOf(is.read() << 8);
                value = value.add(BigInteger.valueOf(is.read()));
                bitsToRead = 16;
            }
            else {
                int bytesEncoding = this.decodeLengthDeterminant(is, 1, this.numOctets(range.subtract(PerCoder.INTEGER_ONE)));
                if (this.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
                }
                this.align(is);
                value = this.decodeNonNegativeHugeBinaryInteger(is, bytesEncoding);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                return lowerBound.add(value);
            }
        }
        else {
            // Unaligned: the field is exactly bitLength(range - 1) bits, read as a partial leading
            // octet and then whole octets. They go into a buffer whose extra leading zero keeps
            // the BigInteger non-negative. Range 1000 needs 10 bits: 2 bits land in bitsBuf[1] and
            // one octet in bitsBuf[2].
            int bitsEncoding = range.subtract(PerCoder.INTEGER_ONE).bitLength();
            int bytesToRead = (bitsEncoding + 7) / 8;
            byte[] bitsBuf = new byte[bytesToRead + 1];
            int startIdx = 0;
            int bitsExtraInFirstByte = bitsEncoding % 8;
            if (bitsExtraInFirstByte > 0) {
                bitsBuf[startIdx + 1] = (byte) is.readBits(bitsExtraInFirstByte);
                --bytesToRead;
                ++startIdx;
            }
            if (bytesToRead > 0) {
                is.read(bitsBuf, startIdx + 1, bytesToRead);
            }
            value = new BigInteger(bitsBuf);
            bitsToRead = bitsEncoding;
        }
        this.lastBitCount = bitsToRead;
        this.lengthEncoded = false;
        value = lowerBound.add(value);
        return value;
    }

    /**
     * Decodes the offset of a value from lowerBound; range 1 reads nothing and returns lowerBound.
     * Aligned variants use a bare bit field for ranges 2..255 (range 5 needs numBits(4) = 3 bits),
     * one aligned octet for exactly 256, and two aligned octets up to 65536. Beyond that comes a
     * constrained octet count followed by that many aligned octets. lastBitCount and lengthEncoded
     * record which form was used.
     */
    public final long decodeConstrainedWholeNumber(final InputBitStream is, final long lowerBound, final long upperBound) throws DecoderException, IOException {
        final long range = upperBound - lowerBound + 1L;
        long value = 0L;
        if (range == 1L) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
            return lowerBound;
        }
        if (this.isAligned()) {
            if (range > 1L && range < 256L) {
                final int bitsToRead = this.numBits(range - 1L);
                value = is.readBits(bitsToRead);
                this.lastBitCount = bitsToRead;
            }
            else if (range == 256L) {
                this.align(is);
                value = is.read();
                this.lastBitCount = 8;
            }
            else if (range > 256L && range <= 65536L) {
                this.align(is);
                value = is.read() << 8;
                value += is.read();
                this.lastBitCount = 16;
            }
            else {
                // The count's bounds come from the range itself, so a 2^24 range has a count of
                // 1..3 octets that is itself a constrained number; fragmentation is invalid here.
                final int bytesEncoding = this.decodeLengthDeterminant(is, 1, this.numOctets(range - 1L));
                if (this.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
                }
                this.align(is);
                value = this.decodeNonNegativeBinaryInteger(is, bytesEncoding);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                value += lowerBound;
                // A sum below lowerBound means the addition wrapped past Long.MAX_VALUE.
                if (value < lowerBound) {
                    throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
                }
                return value;
            }
        }
        else {
            // Unaligned: exactly numBits(range - 1) bits, whole octets first and the leftover low
            // bits last. Range 1000 reads one octet and then 2 bits, so the value is (octet << 2)
            // + bits.
            final int bitsEncoding = this.numBits(range - 1L);
            int bitsToRead2;
            for (bitsToRead2 = bitsEncoding; bitsToRead2 >= 8; bitsToRead2 -= 8) {
                value = (value << 8) + is.read();
            }
            if (bitsToRead2 > 0) {
                value = (value << bitsToRead2) + is.readBits(bitsToRead2);
            }
            this.lastBitCount = bitsEncoding;
        }
        this.lengthEncoded = false;
        value += lowerBound;
        if (value < lowerBound) {
            throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
        }
        return value;
    }

    /**
     * Same layout as decodeConstrainedWholeNumber, but with the bounds treated as unsigned 64-bit
     * numbers, so the overflow test uses an unsigned comparison.
     */
    public final long decodeConstrainedWholeNumberU(final InputBitStream is, final long uLowerBound, final long uUpperBound) throws DecoderException, IOException {
        final long range = uUpperBound - uLowerBound + 1L;
        long value = 0L;
        if (range == 1L) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
            return uLowerBound;
        }
        if (this.isAligned()) {
            if (range > 1L && range < 256L) {
                final int bitsToRead = this.numBits(range - 1L);
                value = is.readBits(bitsToRead);
                this.lastBitCount = bitsToRead;
            }
            else if (range == 256L) {
                this.align(is);
                value = is.read();
                this.lastBitCount = 8;
            }
            else if (range > 256L && range <= 65536L) {
                this.align(is);
                value = is.read() << 8;
                value += is.read();
                this.lastBitCount = 16;
            }
            else {
                final int bytesEncoding = this.decodeLengthDeterminant(is, 1, this.numOctets(range - 1L));
                if (this.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
                }
                this.align(is);
                value = this.decodeNonNegativeBinaryInteger(is, bytesEncoding);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                value += uLowerBound;
                if (UNSIGNED.unsigned_cmp(value, uLowerBound) < 0) {
                    throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
                }
                return value;
            }
        }
        else {
            final int bitsEncoding = this.numBits(range - 1L);
            int bitsToRead2;
            for (bitsToRead2 = bitsEncoding; bitsToRead2 >= 8; bitsToRead2 -= 8) {
                value = (value << 8) + is.read();
            }
            if (bitsToRead2 > 0) {
                value = (value << bitsToRead2) + is.readBits(bitsToRead2);
            }
            this.lastBitCount = bitsEncoding;
        }
        this.lengthEncoded = false;
        value += uLowerBound;
        if (UNSIGNED.unsigned_cmp(value, uLowerBound) < 0) {
            throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
        }
        return value;
    }

    /**
     * Decodes a general length after aligning. 0 plus 7 bits is 0..127, and 10 plus 14 bits is
     * 128..16383. 11 plus a 6-bit multiplier m starts a fragment of m * 16384 items and sets
     * fragmentsPending, so 0xC4 means 65536 items with more to come. sizeLimit is the previous
     * fragment's length: unless relaxed, a fragment may follow only one of 65536, and any other
     * positive limit is rejected. Calls in this class pass -1.
     */
    public final int decodeLengthDeterminant(final InputBitStream is, final int sizeLimit) throws DecoderException, IOException {
        this.align(is);
        int length;
        if (!is.readBit()) {
            length = is.readBits(7);
        }
        else if (is.readBit()) {
            length = is.readBits(6);
            // Only multipliers 1..4 are defined; others pass only in relaxed mode.
            if ((length < 1 || length > 4) && !this.relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "bad fragment length (length=" + length + "x16K, the multiplier " + length + " is out of expected range 1..4)");
            }
            if (sizeLimit > 0 && sizeLimit != 65536 && !this.relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "bad fragment sequence (fragment with length " + (length << 14) + " follows the fragment with length " + sizeLimit + ")");
            }
            this.fragmentsPending = true;
            this.fragmentMultiplier = length;
            // Returns early so fragmentsPending stays set: the caller reads that many items and
            // then decodes the next length.
            length <<= 14;
            return length;
        }
        else {
            length = is.readBits(6) << 8 | is.read();
            // A length that fits in 7 bits must use the one-octet form.
            if (length >= 0 && length <= 127 && !this.relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "length determinant is needlessly long (length " + length + " is encoded in two octets rather than in one octet)");
            }
        }
        this.fragmentsPending = false;
        return length;
    }

    /**
     * Reads bytesToRead octets as an unsigned big-endian number; a leading zero octet with more
     * octets to follow is needlessly long unless relaxed. The guard lets up to eight octets
     * through. An eight-octet value with the top bit set comes back as a negative long, which the
     * unsigned callers compare with unsigned_cmp.
     */
    public final long decodeNonNegativeBinaryInteger(final InputBitStream is, final int bytesToRead) throws DecoderException, IOException {
        long val = 0L;
        if (bytesToRead <= 0) {
            return 0L;
        }
        val = is.read();
        if (val == 0L && bytesToRead > 1 && !this.relaxedDecodingEnabled()) {
            throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
        }
        for (int i = 1; i < bytesToRead; ++i) {
            if ((val & 0xFF00000000000000L) != 0x0L) {
                throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
            }
            val = (val << 8 | is.read());
        }
        return val;
    }

    /**
     * Unsigned BigInteger counterpart with no size limit.
     */
    public final BigInteger decodeNonNegativeHugeBinaryInteger(final InputBitStream is, final int bytesToRead) throws DecoderException, IOException {
        if (bytesToRead <= 0) {
            return BigInteger.ZERO;
        }
        // the extra leading zero octet keeps the value non-negative
        final byte[] buffer = new byte[bytesToRead + 1];
        is.read(buffer, 1, bytesToRead);
        // Under strict coding a leading zero octet is redundant; the check after it also rejects a
        // multi-octet zero outside strict mode.
        if (this.isStrictCodingEnabled() && buffer[1] == 0 && bytesToRead > 1 && !this.relaxedDecodingEnabled()) {
            throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
        }
        final BigInteger bi = new BigInteger(buffer);
        if (bi.compareTo(BigInteger.ZERO) == 0 && bytesToRead > 1 && !this.relaxedDecodingEnabled()) {
            throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
        }
        return bi;
    }

    /**
     * A 0 bit means a 6-bit field holding length - 1, so 1..64. A 1 bit means a general length
     * determinant, which may not encode 1..64 unless relaxed. The short form clears
     * fragmentsPending itself because it bypasses decodeLengthDeterminant.
     */
    public final int decodeNormallySmallLength(final InputBitStream is) throws DecoderException, IOException {
        int length;
        if (!is.readBit()) {
            length = is.readBits(6) + 1;
            this.fragmentsPending = false;
        }
        else {
            length = this.decodeLengthDeterminant(is, -1);
            if (length >= 1 && length <= 64 && !this.relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "normally small length is needlessly long");
            }
        }
        return length;
    }

    /**
     * A 0 bit means a 6-bit value 0..63. A 1 bit means a semi-constrained number from 0, which
     * must be at least 64 unless relaxed.
     */
    public final long decodeNormallySmallNumber(final InputBitStream is) throws DecoderException, IOException {
        long val;
        if (!is.readBit()) {
            val = is.readBits(6);
            this.lastBitCount = 6;
            this.lengthEncoded = false;
        }
        else {
            val = this.decodeSemiconstrainedWholeNumber(is, 0L);
            if (val >= 0L && val < 64L && !this.relaxedDecodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._int_long_nec, null, "normally small number is needlessly long");
            }
        }
        return val;
    }

    /**
     * Same stream handling as decode(InputStream), but it drives a ContentHandler instead of
     * filling a value and runs no constraint validation.
     */
    @Override
    public void decodePartial(final InputStream strm, final ContentHandler ch) throws DecoderException {
        if (strm == null || ch == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            this.beginDecoding();
            if (this.inputBitStream == null) {
                this.inputBitStream = new InputBitStream();
            }
            final InputBitStream is2 = this.inputBitStream.open(strm);
            try {
                this.doDecodePartial(is2, ch);
                this.completeOuterLevelEncoding(is2);
            }
            catch (Throwable t) {
                if (is2 != null) {
                    try {
                        is2.close();
                    }
                    catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (is2 != null) {
                is2.close();
            }
        }
        catch (Exception sourceException) {
            throw DecoderException.wrapException(sourceException);
        }
        catch (OutOfMemoryError nme) {
            throw this.toDecoderException(ExceptionDescriptor._out_stor, null, null, null);
        }
        catch (StackOverflowError so) {
            String msg = "Stack overflow";
            if (this.mNestingLevel >= 64) {
                msg += " (the context trace information that follows is truncated)";
            }
            throw this.toDecoderException(ExceptionDescriptor._out_stor, null, msg, null);
        }
        finally {
            this.endDecoding();
        }
    }

    /**
     * Semi-constrained form: a general octet count, then that many aligned octets holding the
     * unsigned offset from lowerBound. A fragment header for the count is rejected as unexpected
     * fragmentation.
     */
    public final BigInteger decodeSemiconstrainedHugeWholeNumber(final InputBitStream is, final BigInteger lowerBound) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        final BigInteger value = lowerBound.add(this.decodeNonNegativeHugeBinaryInteger(is, bytesEncoding));
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return value;
    }

    /**
     * Long version; a sum below lowerBound means the addition overflowed.
     */
    public final long decodeSemiconstrainedWholeNumber(final InputBitStream is, final long lowerBound) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        final long value = lowerBound + this.decodeNonNegativeBinaryInteger(is, bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        if (value < lowerBound) {
            throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
        }
        return value;
    }

    /**
     * Unsigned version; overflow is detected with an unsigned comparison against the lower bound.
     */
    public final long decodeSemiconstrainedWholeNumberU(final InputBitStream is, final long uLowerBound) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        final long value = uLowerBound + this.decodeNonNegativeBinaryInteger(is, bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        if (UNSIGNED.unsigned_cmp(value, uLowerBound) < 0) {
            throw new DecoderException(ExceptionDescriptor._int_too_long, null, "numeric overflow");
        }
        return value;
    }

    /**
     * Unconstrained form: a general octet count, then that many aligned two's-complement octets.
     */
    public final BigInteger decodeUnconstrainedHugeWholeNumber(final InputBitStream is) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        final BigInteger value = this.decode2sComplementHugeBinaryInteger(is, bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return value;
    }

    public final long decodeUnconstrainedWholeNumber(final InputBitStream is) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        final long value = this.decode2sComplementBinaryInteger(is, bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return value;
    }

    @Override
    public int defaultCompatibility() {
        return PerCoder.defaultCompatibility;
    }

    @Override
    public int defaultOptions() {
        return PerCoder.defaultOptions;
    }

    @Override
    public int defaultVariant() {
        return PerCoder.defaultVariant;
    }

    /**
     * Checks the attachment, then dispatches to the value's own PER decoder. A value without one
     * is reported either as a PDU these rules don't support or as not a PDU.
     */
    public AbstractData doDecode(final InputBitStream is, final AbstractData out) throws DecoderException {
        final ExceptionDescriptor errCode = this.validateAttachment();
        if (errCode != null) {
            throw new DecoderException(errCode, null);
        }
        if (out instanceof PERDecodable) {
            return ((PERDecodable) out).decode(this, is);
        }
        if (out.isPDU()) {
            throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "PER");
        }
        throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
    }

    /**
     * Same checks and dispatch as doDecode; the handler is stored in content_handler before the
     * value's partial decoder runs.
     */
    public void doDecodePartial(final InputBitStream is, final ContentHandler ch) throws DecoderException {
        final AbstractData c_type = ch.getContentType();
        final ExceptionDescriptor errCode = this.validateAttachment();
        if (errCode != null) {
            throw new DecoderException(errCode, null);
        }
        this.content_handler = ch;
        if (c_type instanceof PERPartialDecodable) {
            // A PartialDecodeAbortException ends partial decoding quietly, and decodePartial then
            // still runs completeOuterLevelEncoding.
            try {
                ((PERPartialDecodable) c_type).decodePartial(this, is);
            }
            catch (PartialDecodeAbortException ex) {}
            return;
        }
        if (c_type.isPDU()) {
            throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "PER");
        }
        throw new DecoderException(ExceptionDescriptor._not_a_PDU, null);
    }

    /**
     * Encoding counterpart of doDecode, with the same attachment check and error choice.
     */
    public void doEncode(final AbstractData in, final OutputBitStream os) throws EncoderException {
        final ExceptionDescriptor errCode = this.validateAttachment();
        if (errCode != null) {
            throw new EncoderException(errCode, null);
        }
        if (in instanceof PEREncodable) {
            ((PEREncodable) in).encode(this, os);
        }
        else {
            if (in.isPDU()) {
                throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "PER");
            }
            throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
        }
    }

    /**
     * Validates constraints first when enabled. Creates a ByteArrayOutputStream when out is null
     * and returns whichever stream was used. The cached OutputBitStream is reopened on it; after
     * doEncode, completeOuterLevelEncoding makes an empty encoding one octet. Close errors on
     * failure are added as suppressed, and any Exception is wrapped as EncoderException.
     */
    @Override
    public OutputStream encode(final AbstractData in, OutputStream out) throws EncoderException {
        if (in == null) {
            throw new EncoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            this.beginEncoding();
            if (this.getProject().supportsConstraints() && this.constraintsEnabled()) {
                this.encValidate(in);
            }
            if (out == null) {
                out = new ByteArrayOutputStream();
            }
            if (this.outputBitStream == null) {
                this.outputBitStream = new OutputBitStream();
            }
            final OutputBitStream os2 = this.outputBitStream.open(out);
            try {
                this.doEncode(in, os2);
                this.completeOuterLevelEncoding(os2);
            }
            catch (Throwable t) {
                if (os2 != null) {
                    try {
                        os2.close();
                    }
                    catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (os2 != null) {
                os2.close();
            }
            return out;
        }
        catch (Exception sourceException) {
            throw EncoderException.wrapException(sourceException);
        }
        finally {
            this.endEncoding();
        }
    }

    /**
     * Writes the low octetCount octets of val, most significant first, and returns the bit count;
     * 0x1234 with 2 octets writes 0x12 then 0x34. Each write gets val shifted so the wanted octet
     * is lowest.
     */
    public final int encodeBinaryInteger(final long val, final int octetCount, final OutputBitStream os) throws IOException {
        for (int i = octetCount - 1; i > 0; --i) {
            os.write((int) (val >>> i * 8));
        }
        os.write((int) val);
        return octetCount * 8;
    }

    /**
     * Writes the last octetCount bytes of the two's-complement array, so a leading sign octet can
     * be dropped: 200 gives {0x00, 0xC8}, and with one octet only 0xC8 is written. octetCount must
     * not exceed the array length.
     */
    public final int encodeBinaryInteger(final BigInteger bigVal, final int octetCount, final OutputBitStream os) throws IOException {
        final byte[] buffer = bigVal.toByteArray();
        final int bufSize = buffer.length;
        os.write(buffer, bufSize - octetCount, octetCount);
        return octetCount * 8;
    }

    /**
     * BigInteger counterpart of encodeConstrainedWholeNumber, with the same field choice by range.
     * The returned count includes any padding bits written for alignment.
     */
    public final int encodeConstrainedHugeWholeNumber(final BigInteger val, final BigInteger lowerBound, final BigInteger upperBound, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        final BigInteger range = upperBound.subtract(lowerBound).add(PerCoder.INTEGER_ONE);
        final BigInteger valueToEncode = val.subtract(lowerBound);
        if (range.compareTo(PerCoder.INTEGER_ONE) == 0) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
        }
        else if (this.isAligned()) {
            if (range.compareTo(PerCoder.INTEGER_ONE) == 1 && range.compareTo(PerCoder.BYTE_RANGE) == -1) {
                bitsToWrite = this.numBits(range.longValue() - 1L);
                os.writeBits(valueToEncode.intValue(), bitsToWrite);
                this.lastBitCount = bitsToWrite;
            }
            else if (range.compareTo(PerCoder.BYTE_RANGE) == 0) {
                bitsToWrite += this.align(os);
                bitsToWrite += 8;
                os.write(valueToEncode.intValue());
                this.lastBitCount = 8;
            }
            else if (range.compareTo(PerCoder.BYTE_RANGE) == 1 && (range.compareTo(PerCoder.WORD_RANGE) == -1 || range.compareTo(PerCoder.WORD_RANGE) == 0)) {
                bitsToWrite += this.align(os);
                bitsToWrite += 16;
                os.write(valueToEncode.intValue() >>> 8);
                os.write(valueToEncode.intValue());
                this.lastBitCount = 16;
            }
            else {
                // A zero offset has no significant octets but still needs one octet.
                final int rangeWidth = this.numOctets(range.subtract(PerCoder.INTEGER_ONE));
                int bytesEncoding = this.numOctets(valueToEncode);
                if (bytesEncoding == 0) {
                    bytesEncoding = 1;
                }
                bitsToWrite += this.encodeLengthDeterminant(bytesEncoding, 1, rangeWidth, os);
                if (this.moreFragments()) {
                    throw new EncoderException(ExceptionDescriptor._int_too_long, null, val.toString());
                }
                bitsToWrite += this.align(os);
                bitsToWrite += this.encodeBinaryInteger(valueToEncode, bytesEncoding, os);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                return bitsToWrite;
            }
        }
        else {
            // Unaligned: the field is bitLength(range - 1) bits taken from the low end of the
            // value's two's-complement bytes. Range 1000 with value 5 gives {0x05}; idx starts at
            // -1, so 2 zero bits are written and then 0x05. Value 700 gives {0x02, 0xBC}: 2 bits
            // from 0x02, then 0xBC.
            bitsToWrite = range.subtract(PerCoder.INTEGER_ONE).bitLength();
            final byte[] encodedBytes = valueToEncode.toByteArray();
            int nBytes = (bitsToWrite + 7) / 8;
            int idx = encodedBytes.length - nBytes;
            final int partialByteBitCount = bitsToWrite % 8;
            if (partialByteBitCount > 0) {
                if (idx >= 0) {
                    os.writeBits(encodedBytes[idx], partialByteBitCount);
                }
                else {
                    os.writeBits(0, partialByteBitCount);
                }
                ++idx;
                --nBytes;
            }
            // zero octets pad a value shorter than the field
            while (idx < 0) {
                os.write(0);
                ++idx;
                --nBytes;
            }
            if (nBytes > 0) {
                os.write(encodedBytes, idx, nBytes);
            }
            this.lastBitCount = bitsToWrite;
        }
        this.lengthEncoded = false;
        return bitsToWrite;
    }

    /**
     * Encodes val - lowerBound in the forms decodeConstrainedWholeNumber reads and sets
     * lastBitCount and lengthEncoded; range 1 writes nothing. The returned count includes padding,
     * so the two-octet form returns 16 plus whatever align reports.
     */
    public final int encodeConstrainedWholeNumber(final long val, final long lowerBound, final long upperBound, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        final long range = upperBound - lowerBound + 1L;
        final long valueToEncode = val - lowerBound;
        long rangeWidth;
        int bytesEncoding;
        if (range == 1L) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
        }
        else if (this.isAligned()) {
            if (range > 1L && range < 256L) {
                bitsToWrite = this.numBits(range - 1L);
                os.writeBits((int) valueToEncode, bitsToWrite);
                this.lastBitCount = bitsToWrite;
            }
            else if (range == 256L) {
                bitsToWrite += this.align(os);
                bitsToWrite += 8;
                os.write((int) valueToEncode);
                this.lastBitCount = 8;
            }
            else if (range > 256L && range <= 65536L) {
                bitsToWrite += this.align(os);
                bitsToWrite += 16;
                os.write((int) (valueToEncode >>> 8));
                os.write((int) valueToEncode);
                this.lastBitCount = 16;
            }
            else {
                // Beyond 65536 the octet count is a constrained number in 1..rangeWidth, followed
                // by the minimal aligned octets. A 2^24 range with offset 300 writes count 2
                // (offset 1 in 2 bits), then 0x01 0x2C.
                rangeWidth = this.numOctets(range - 1L);
                bytesEncoding = this.numOctets(valueToEncode);
                if (bytesEncoding == 0) {
                    bytesEncoding = 1;
                }
                bitsToWrite += this.encodeLengthDeterminant(bytesEncoding, 1, (int) rangeWidth, os);
                if (this.moreFragments()) {
                    throw new EncoderException(ExceptionDescriptor._int_too_long, null, val);
                }
                bitsToWrite += this.align(os);
                bitsToWrite += this.encodeBinaryInteger(valueToEncode, bytesEncoding, os);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                return bitsToWrite;
            }
        }
        else {
            // Unaligned: high octets go first while more than 8 bits remain, then the rest. Range
            // 1000 with offset 700 writes 175 (700 >>> 2) and then the low 2 bits, 00.
            rangeWidth = this.numBits(range - 1L);
            int bitsToWrite2 = (int) rangeWidth;
            while (bitsToWrite2 > 8) {
                bitsToWrite2 -= 8;
                os.write((int) (valueToEncode >>> bitsToWrite2));
            }
            if (bitsToWrite2 > 0) {
                os.writeBits((int) valueToEncode, bitsToWrite2);
            }
            bitsToWrite = (int) rangeWidth;
            this.lastBitCount = bitsToWrite;
        }
        this.lengthEncoded = false;
        return bitsToWrite;
    }

    /**
     * Writes a general length, aligned first. 0..127 is one octet, and 128..16383 is two octets
     * with prefix 10 (300 gives 0x81 0x2C). Larger values write only a fragment header 0xC0 | m,
     * where m = min(length >>> 14, 4). The caller then writes m * 16384 items and calls again for
     * the rest: 70000 gives 0xC4 for 65536, then 4464 as 0x91 0x70.
     */
    public final int encodeLengthDeterminant(final int length, final OutputBitStream os) throws IOException {
        int bitsToWrite = 0;
        if (length >= 0 && length <= 127) {
            bitsToWrite += this.align(os);
            bitsToWrite += 8;
            os.write(length);
            this.fragmentsPending = false;
        }
        else if (length > 127 && length < 16384) {
            bitsToWrite += this.align(os);
            bitsToWrite += 16;
            os.write((length >>> 8 & 0x3F) | 0x80);
            os.write(length);
            this.fragmentsPending = false;
        }
        else {
            int m = length >>> 14;
            if (m > 4) {
                m = 4;
            }
            bitsToWrite += this.align(os);
            bitsToWrite += 8;
            os.write(m | 0xC0);
            this.fragmentsPending = true;
            this.fragmentMultiplier = m;
        }
        return bitsToWrite;
    }

    /**
     * 1..64 items write a 0 bit and n - 1 in 6 bits (64 writes 63); any other count writes a 1 bit
     * and a general length. The short form clears fragmentsPending so moreFragments reflects this
     * call.
     */
    public final int encodeNormallySmallLength(final int numberOfItems, final OutputBitStream os) throws IOException {
        int bitsToWrite = 0;
        if (numberOfItems < 1 || numberOfItems > 64) {
            os.writeBit(true);
            ++bitsToWrite;
            bitsToWrite += this.encodeLengthDeterminant(numberOfItems, os);
        }
        else {
            os.writeBit(false);
            ++bitsToWrite;
            os.writeBits(numberOfItems - 1, 6);
            bitsToWrite += 6;
            this.fragmentsPending = false;
        }
        return bitsToWrite;
    }

    /**
     * 0..63 writes a 0 bit and 6 bits. Anything else, negatives included, writes a 1 bit and a
     * semi-constrained number from 0.
     */
    public final int encodeNormallySmallNumber(final long val, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        if (val < 0L || val >= 64L) {
            os.writeBit(true);
            ++bitsToWrite;
            bitsToWrite += this.encodeSemiconstrainedWholeNumber(val, 0L, os);
        }
        else {
            os.writeBit(false);
            ++bitsToWrite;
            os.writeBits((int) val, 6);
            bitsToWrite += 6;
            this.lastBitCount = 6;
            this.lengthEncoded = false;
        }
        return bitsToWrite;
    }

    /**
     * Writes the offset in the fewest octets, at least one. A count long enough to need a fragment
     * header is reported as _int_too_long.
     */
    public final int encodeSemiconstrainedHugeWholeNumber(final BigInteger val, final BigInteger lowerBound, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        final BigInteger valueToEncode = val.subtract(lowerBound);
        int bytesEncoding = this.numOctets(valueToEncode);
        if (bytesEncoding == 0) {
            bytesEncoding = 1;
        }
        bitsToWrite += this.encodeLengthDeterminant(bytesEncoding, os);
        if (this.moreFragments()) {
            throw new EncoderException(ExceptionDescriptor._int_too_long, null, val.toString());
        }
        bitsToWrite += this.align(os);
        bitsToWrite += this.encodeBinaryInteger(valueToEncode, bytesEncoding, os);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return bitsToWrite;
    }

    /**
     * numOctets(300) is 2, so 300 with lower bound 0 writes count 2, then 0x01 0x2C. A negative
     * offset counts as 8 octets.
     */
    public final int encodeSemiconstrainedWholeNumber(final long val, final long lowerBound, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        final long valueToEncode = val - lowerBound;
        int bytesEncoding = this.numOctets(valueToEncode);
        if (bytesEncoding == 0) {
            bytesEncoding = 1;
        }
        bitsToWrite += this.encodeLengthDeterminant(bytesEncoding, os);
        if (this.moreFragments()) {
            throw new EncoderException(ExceptionDescriptor._int_too_long, null, val);
        }
        bitsToWrite += this.align(os);
        bitsToWrite += this.encodeBinaryInteger(valueToEncode, bytesEncoding, os);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return bitsToWrite;
    }

    /**
     * bitLength excludes the sign, so bitLength / 8 + 1 always leaves room for it: 127 takes 1
     * octet, 128 takes 2 (00 80), -128 takes 1 (80) and -129 takes 2 (FF 7F).
     */
    public final int encodeUnconstrainedHugeWholeNumber(final BigInteger val, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        final int bytesEncoding = val.bitLength() / 8 + 1;
        bitsToWrite += this.encodeLengthDeterminant(bytesEncoding, os);
        if (this.moreFragments()) {
            throw new EncoderException(ExceptionDescriptor._int_too_long, null, val.toString());
        }
        bitsToWrite += this.align(os);
        bitsToWrite += this.encodeBinaryInteger(val, bytesEncoding, os);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return bitsToWrite;
    }

    /**
     * Shifting right by 7, after complementing negatives, and counting octets gives the minimal
     * two's-complement width minus one. So 127 and -128 take 1 octet, and 128 and -129 take 2.
     */
    public final int encodeUnconstrainedWholeNumber(final long val, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        final int mask = this.numOctets((val >= 0L) ? (val >>> 7) : ((val ^ -1L) >>> 7));
        final int bytesEncoding = mask + 1;
        bitsToWrite += this.encodeLengthDeterminant(bytesEncoding, os);
        if (this.moreFragments()) {
            throw new EncoderException(ExceptionDescriptor._int_too_long, null, val);
        }
        bitsToWrite += this.align(os);
        bitsToWrite += this.encodeBinaryInteger(val, bytesEncoding, os);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
        return bitsToWrite;
    }

    /**
     * Closes mTracer, which must already be set, as beginDebug ensures.
     */
    public void endDebug() {
        this.mTracer.close();
    }

    public int endTracePresence() {
        return this.mPresenceCount;
    }

    /**
     * Returns buffer unchanged if it already holds bitOffset + countToAdd bits; otherwise returns
     * a larger array with the octets covering the first bitOffset bits copied. The step is
     * inputIncrement octets, or that percentage of the current size. If it still falls short, the
     * size becomes exactly ceil(requested / 8): 10 octets at offset 80 adding 20 bits with step 0
     * give 99 / 8 + 1 = 13 octets.
     */
    public byte[] ensureBitsCapacity(byte[] buffer, final int bitOffset, final int countToAdd) {
        int bufferSize_bits = 0;
        int bufferSize_bytes = 0;
        int requestedSize_bits = bitOffset + countToAdd;
        if (buffer != null) {
            bufferSize_bytes = buffer.length;
        }
        bufferSize_bits = bufferSize_bytes * 8;
        if (requestedSize_bits > bufferSize_bits) {
            long incr = this.inputIncrement;
            if (incr < 0L) {
                incr = bufferSize_bytes * (-incr) / 100L;
            }
            bufferSize_bytes += (int) incr;
            bufferSize_bits = bufferSize_bytes * 8;
            if (requestedSize_bits > bufferSize_bits) {
                --requestedSize_bits;
                bufferSize_bytes = requestedSize_bits / 8 + 1;
            }
            final byte[] newBuffer = new byte[bufferSize_bytes];
            if (bitOffset > 0 && buffer != null) {
                // (bitOffset - 1) / 8 + 1 is the number of octets touched by bitOffset bits; 9
                // bits touch 2 octets.
                System.arraycopy(buffer, 0, newBuffer, 0, (bitOffset - 1) / 8 + 1);
            }
            buffer = newBuffer;
        }
        return buffer;
    }

    /**
     * Grows by the larger of the step and countToAdd, so a percentage step still meets the
     * request: 100 octets with step -50 adding 10 become 150. Only the first byteOffset octets are
     * copied, so byteOffset may not exceed the old length and must be 0 when buffer is null.
     */
    public byte[] ensureBytesCapacity(byte[] buffer, final int byteOffset, final int countToAdd) {
        int bufferSize_bytes = 0;
        final int requestedSize_bytes = byteOffset + countToAdd;
        if (buffer != null) {
            bufferSize_bytes = buffer.length;
        }
        if (requestedSize_bytes > bufferSize_bytes) {
            long bytesToAdd = this.inputIncrement;
            if (bytesToAdd < 0L) {
                bytesToAdd = bufferSize_bytes * (-bytesToAdd) / 100L;
            }
            if (countToAdd > bytesToAdd) {
                bytesToAdd = countToAdd;
            }
            bufferSize_bytes += (int) bytesToAdd;
            final byte[] newBuffer = new byte[bufferSize_bytes];
            if (byteOffset > 0) {
                System.arraycopy(buffer, 0, newBuffer, 0, byteOffset);
            }
            buffer = newBuffer;
        }
        return buffer;
    }

    /**
     * Same growth and copy rules as ensureBytesCapacity, for char arrays.
     */
    public char[] ensureCharsCapacity(char[] buffer, final int charOffset, final int countToAdd) {
        int bufferSize = 0;
        final int requestedSize = charOffset + countToAdd;
        if (buffer != null) {
            bufferSize = buffer.length;
        }
        if (requestedSize > bufferSize) {
            long charsToAdd = this.inputIncrement;
            if (charsToAdd < 0L) {
                charsToAdd = bufferSize * (-charsToAdd) / 100L;
            }
            if (countToAdd > charsToAdd) {
                charsToAdd = countToAdd;
            }
            bufferSize += (int) charsToAdd;
            final char[] newBuffer = new char[bufferSize];
            if (charOffset > 0) {
                System.arraycopy(buffer, 0, newBuffer, 0, charOffset);
            }
            buffer = newBuffer;
        }
        return buffer;
    }

    /**
     * Number of items in the pending fragment, m * 16384, or 0 when the last length was not a
     * fragment header.
     */
    public final int fragmentLength() {
        return this.moreFragments() ? (this.fragmentMultiplier << 14) : 0;
    }

    @Override
    public Tracer getDefaultTracer() {
        return new PerTracer();
    }

    /**
     * Allocates the configured buffer on the first call and returns the same array afterwards;
     * returns null when no size was configured.
     */
    public byte[] getInputBuffer() {
        if (this.inputBufferSize > 0 && this.inputBuffer == null) {
            this.inputBuffer = new byte[this.inputBufferSize];
        }
        return this.inputBuffer;
    }

    @Override
    public int getNumberOfPaddingBits() {
        return 0;
    }

    /**
     * Bit 0 clear means aligned: 10 and 14 are aligned, 11 and 15 are unaligned.
     */
    public final boolean isAligned() {
        return (this.mVariant & 0x1) == 0x0;
    }

    /**
     * Bit 2 is set only in the canonical codes 14 and 15.
     */
    public final boolean isCanonical() {
        return (this.mVariant & 0x4) != 0x0;
    }

    /**
     * Reads one presence bit; it is counted only for mandatory members and only when set.
     */
    public boolean loadPresence(final InputBitStream is, final boolean mandatory) throws IOException {
        if (mandatory) {
            final boolean bit = is.readBit();
            if (bit) {
                ++this.mPresenceCount;
            }
            return bit;
        }
        return is.readBit();
    }

    public final boolean moreFragments() {
        return this.fragmentsPending;
    }

    /**
     * Counts bits up to the highest set bit: 0 gives 0, 4 gives 3 and 255 gives 8. A negative mask
     * gives 64 because the shift is unsigned.
     */
    public final int numBits(long mask) {
        int nbits;
        for (nbits = 0; mask != 0L; mask >>>= 1, ++nbits) {}
        return nbits;
    }

    /**
     * bitLength ignores the sign, so 255 takes 1 octet and 0 takes 0; callers raise 0 to 1.
     */
    public final int numOctets(final BigInteger val) {
        return (val.bitLength() + 7) / 8;
    }

    /**
     * Counts octets up to the highest non-zero octet: 0 gives 0, 255 gives 1, 256 gives 2 and any
     * negative value gives 8.
     */
    public final int numOctets(long mask) {
        int nbits;
        for (nbits = 0; mask != 0L; mask >>>= 8, ++nbits) {}
        return nbits;
    }

    /**
     * Reflects only the last number encoded, decoded or skipped.
     */
    public final boolean numberLengthEncoded() {
        return this.lengthEncoded;
    }

    public final int numberWidth() {
        return this.lastBitCount;
    }

    /**
     * Writes one presence bit, counting only mandatory members that are present.
     */
    public void savePresence(final boolean presence, final OutputBitStream os, final boolean mandatory) throws IOException {
        if (mandatory && presence) {
            ++this.mPresenceCount;
        }
        os.writeBit(presence);
    }

    /**
     * Clearing bit 0 selects aligned and setting it selects unaligned; the canonical bit is
     * untouched, so 15 becomes 14.
     */
    @Deprecated
    public final void setAligned(final boolean bAligned) {
        if (bAligned) {
            this.mVariant &= 0xFFFFFFFE;
        }
        else {
            this.mVariant |= 0x1;
        }
    }

    /**
     * Moves past the same fields decodeConstrainedHugeWholeNumber would read, without building a
     * value or checking the skipped octets. It still updates lastBitCount and lengthEncoded.
     */
    public final void skipConstrainedHugeWholeNumber(final InputBitStream is, final BigInteger lowerBound, final BigInteger upperBound) throws DecoderException, IOException {
        final BigInteger range = upperBound.subtract(lowerBound).add(PerCoder.INTEGER_ONE);
        if (range.compareTo(PerCoder.INTEGER_ONE) == 0) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
            return;
        }
        if (this.isAligned()) {
            if (range.compareTo(PerCoder.INTEGER_ONE) == 1 && range.compareTo(PerCoder.BYTE_RANGE) == -1) {
                final int bitsToRead = this.numBits(range.longValue() - 1L);
                is.skipBits(bitsToRead);
                this.lastBitCount = bitsToRead;
            }
            else if (range.compareTo(PerCoder.BYTE_RANGE) == 0) {
                this.align(is);
                is.skip();
                this.lastBitCount = 8;
            }
            else if (range.compareTo(PerCoder.BYTE_RANGE) == 1 && (range.compareTo(PerCoder.WORD_RANGE) == -1 || range.compareTo(PerCoder.WORD_RANGE) == 0)) {
                this.align(is);
                is.skip(2L);
                this.lastBitCount = 16;
            }
            else {
                final int bytesEncoding = this.decodeLengthDeterminant(is, 1, this.numOctets(range.subtract(PerCoder.INTEGER_ONE)));
                if (this.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
                }
                this.align(is);
                is.skip(bytesEncoding);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                return;
            }
        }
        else {
            final int bitsEncoding = range.subtract(PerCoder.INTEGER_ONE).bitLength();
            int bytesToRead = (bitsEncoding + 7) / 8;
            final int bitsExtraInFirstByte = bitsEncoding % 8;
            if (bitsExtraInFirstByte > 0) {
                is.skipBits(bitsExtraInFirstByte);
                --bytesToRead;
            }
            if (bytesToRead > 0) {
                is.skip(bytesToRead);
            }
            this.lastBitCount = bitsEncoding;
        }
        this.lengthEncoded = false;
    }

    /**
     * Skip counterpart of decodeConstrainedWholeNumber, with the same field choice by range size.
     */
    public final void skipConstrainedWholeNumber(final InputBitStream is, final long lowerBound, final long upperBound) throws DecoderException, IOException {
        final long range = upperBound - lowerBound + 1L;
        int bitsToRead;
        int bitsEncoding;
        if (range == 1L) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
            return;
        }
        if (this.isAligned()) {
            if (range > 1L && range < 256L) {
                bitsToRead = this.numBits(range - 1L);
                is.skipBits(bitsToRead);
                this.lastBitCount = bitsToRead;
            }
            else if (range == 256L) {
                this.align(is);
                is.skip();
                this.lastBitCount = 8;
            }
            else if (range > 256L && range <= 65536L) {
                this.align(is);
                is.skip(2L);
                this.lastBitCount = 16;
            }
            else {
                final int bytesEncoding = this.decodeLengthDeterminant(is, 1, this.numOctets(range - 1L));
                if (this.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
                }
                this.align(is);
                is.skip(bytesEncoding);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                return;
            }
        }
        else {
            bitsEncoding = (bitsToRead = this.numBits(range - 1L));
            while (bitsToRead >= 8) {
                is.skip();
                bitsToRead -= 8;
            }
            if (bitsToRead > 0) {
                is.skipBits(bitsToRead);
            }
            this.lastBitCount = bitsEncoding;
        }
        this.lengthEncoded = false;
    }

    /**
     * Unsigned bounds change only how the range is computed; the skipped layout is the same as in
     * the signed version.
     */
    public final void skipConstrainedWholeNumberU(final InputBitStream is, final long uLowerBound, final long uUpperBound) throws DecoderException, IOException {
        final long range = uUpperBound - uLowerBound + 1L;
        int bitsToRead;
        int bitsEncoding;
        if (range == 1L) {
            this.lastBitCount = 0;
            this.lengthEncoded = false;
            return;
        }
        if (this.isAligned()) {
            if (range > 1L && range < 256L) {
                bitsToRead = this.numBits(range - 1L);
                is.skipBits(bitsToRead);
                this.lastBitCount = bitsToRead;
            }
            else if (range == 256L) {
                this.align(is);
                is.skip();
                this.lastBitCount = 8;
            }
            else if (range > 256L && range <= 65536L) {
                this.align(is);
                is.skip(2L);
                this.lastBitCount = 16;
            }
            else {
                final int bytesEncoding = this.decodeLengthDeterminant(is, 1, this.numOctets(range - 1L));
                if (this.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
                }
                this.align(is);
                is.skip(bytesEncoding);
                this.lastBitCount = bytesEncoding * 8;
                this.lengthEncoded = true;
                return;
            }
        }
        else {
            bitsEncoding = (bitsToRead = this.numBits(range - 1L));
            while (bitsToRead >= 8) {
                is.skip();
                bitsToRead -= 8;
            }
            if (bitsToRead > 0) {
                is.skipBits(bitsToRead);
            }
            this.lastBitCount = bitsEncoding;
        }
        this.lengthEncoded = false;
    }

    /**
     * Skips a normally small number without the needlessly-long check decodeNormallySmallNumber
     * applies.
     */
    public final void skipNormallySmallNumber(final InputBitStream is) throws DecoderException, IOException {
        if (!is.readBit()) {
            is.skipBits(6);
            this.lastBitCount = 6;
            this.lengthEncoded = false;
        }
        else {
            this.skipSemiconstrainedWholeNumber(is, 0L);
        }
    }

    /**
     * Semi-constrained and unconstrained skips all read a general octet count and skip that many
     * aligned octets; the count alone fixes the field's size.
     */
    public final void skipSemiconstrainedHugeWholeNumber(final InputBitStream is, final BigInteger lowerBound) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        is.skip(bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
    }

    public final void skipSemiconstrainedWholeNumber(final InputBitStream is, final long lowerBound) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        is.skip(bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
    }

    public final void skipSemiconstrainedWholeNumberU(final InputBitStream is, final long uLowerBound) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        is.skip(bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
    }

    public final void skipUnconstrainedHugeWholeNumber(final InputBitStream is) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        is.skip(bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
    }

    public final void skipUnconstrainedWholeNumber(final InputBitStream is) throws DecoderException, IOException {
        final int bytesEncoding = this.decodeLengthDeterminant(is, -1);
        if (this.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
        }
        this.align(is);
        is.skip(bytesEncoding);
        this.lastBitCount = bytesEncoding * 8;
        this.lengthEncoded = true;
    }

    /**
     * The text depends only on bit 0, so canonical variants report the same names as the plain
     * ones.
     */
    @Override
    public String toString() {
        return this.isAligned() ? "Packed Encoding Rules (PER - Aligned) Coder" : "Packed Encoding Rules (PER - Unaligned) Coder";
    }

    /**
     * Events are dropped when no tracer is set.
     */
    public void trace(final TraceEvent ev) {
        if (this.mTracer != null) {
            this.mTracer.trace(ev);
        }
    }

    /**
     * Zero when no tracer is set, otherwise the tracer's truncation limit.
     */
    public int traceLimit() {
        return (this.mTracer != null) ? this.mTracer.getTruncationLimit() : 0;
    }

    @Override
    public int validCompatibilityOptions() {
        return getValidCompatibilityOptions();
    }

    @Override
    public int validOptions() {
        return getValidOptions();
    }

    @Override
    public boolean validVariant(final int coderConfig) {
        return isValidVariant(coderConfig);
    }

    /**
     * Same growth and copy rules as ensureBytesCapacity, for int arrays.
     */
    public int[] ensureCharsCapacity(int[] buffer, final int charOffset, final int countToAdd) {
        int bufferSize = 0;
        final int requestedSize = charOffset + countToAdd;
        if (buffer != null) {
            bufferSize = buffer.length;
        }
        if (requestedSize > bufferSize) {
            long charsToAdd = this.inputIncrement;
            if (charsToAdd < 0L) {
                charsToAdd = bufferSize * (-charsToAdd) / 100L;
            }
            if (countToAdd > charsToAdd) {
                charsToAdd = countToAdd;
            }
            bufferSize += (int) charsToAdd;
            final int[] newBuffer = new int[bufferSize];
            if (charOffset > 0) {
                System.arraycopy(buffer, 0, newBuffer, 0, charOffset);
            }
            buffer = newBuffer;
        }
        return buffer;
    }

    /**
     * In aligned variants, writes padding up to the next octet boundary and returns what the
     * stream reports; unaligned variants return 0.
     */
    public final int align(final OutputBitStream os) throws IOException {
        if (this.isAligned()) {
            return os.writePaddingBits();
        }
        return 0;
    }

    /**
     * Bounded lengths whose upper bound is below 65536 are constrained whole numbers in
     * lowerBound..upperBound, never fragmented; bounds 1..3 read numBits(2) = 2 bits. From 65536
     * up, the general form is used and the bounds are not checked.
     */
    public final int decodeLengthDeterminant(final InputBitStream is, final int rangeLowerBound, final int rangeUpperBound) throws DecoderException, IOException {
        int length;
        if (rangeUpperBound < 65536) {
            length = (int) this.decodeConstrainedWholeNumber(is, rangeLowerBound, rangeUpperBound);
            this.fragmentsPending = false;
        }
        else {
            length = this.decodeLengthDeterminant(is, -1);
        }
        return length;
    }

    /**
     * Encoding counterpart: length 2 within 1..3 writes offset 1 in 2 bits, and an upper bound of
     * 65536 or more falls back to the general form.
     */
    public final int encodeLengthDeterminant(final int length, final int rangeLowerBound, final int rangeUpperBound, final OutputBitStream os) throws EncoderException, IOException {
        int bitsToWrite = 0;
        if (rangeUpperBound < 65536) {
            bitsToWrite = this.encodeConstrainedWholeNumber(length, rangeLowerBound, rangeUpperBound, os);
            this.fragmentsPending = false;
        }
        else {
            bitsToWrite = this.encodeLengthDeterminant(length, os);
        }
        return bitsToWrite;
    }

    /**
     * Same flow as stream encoding, except out must be non-null and is filled through the cached
     * ByteBufferOutputBitStream; the same buffer is returned.
     */
    @Override
    public ByteBuffer encode(final AbstractData in, ByteBuffer out) throws EncoderException {
        if (in == null || out == null) {
            throw new EncoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            this.beginEncoding();
            if (this.getProject().supportsConstraints() && this.constraintsEnabled()) {
                this.encValidate(in);
            }
            if (null == this.byteBufferOutputStream) {
                this.byteBufferOutputStream = new ByteBufferOutputBitStream();
            }
            final OutputBitStream os2 = this.byteBufferOutputStream.open(out);
            try {
                this.doEncode(in, os2);
                this.completeOuterLevelEncoding(os2);
            }
            catch (Throwable t) {
                if (os2 != null) {
                    try {
                        os2.close();
                    }
                    catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (os2 != null) {
                os2.close();
            }
            return out;
        }
        catch (Exception sourceException) {
            throw EncoderException.wrapException(sourceException);
        }
        finally {
            this.endEncoding();
        }
    }

    /**
     * Same flow as stream decoding, reading through the cached ByteBufferInputBitStream from
     * openByteBufferInput.
     */
    @Override
    public AbstractData decode(final ByteBuffer strm, AbstractData out) throws DecoderException {
        if (strm == null || out == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            this.beginDecoding();
            final InputBitStream is2 = this.openByteBufferInput(strm);
            try {
                out = this.doDecode(is2, out);
                this.completeOuterLevelEncoding(is2);
            }
            catch (Throwable t) {
                if (is2 != null) {
                    try {
                        is2.close();
                    }
                    catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                }
                throw t;
            }
            if (is2 != null) {
                is2.close();
            }
            if (this.getProject().supportsConstraints() && this.constraintsEnabled()) {
                this.decValidate(out);
            }
            return out;
        }
        catch (Exception sourceException) {
            throw DecoderException.wrapException(sourceException);
        }
        catch (OutOfMemoryError nme) {
            throw this.toDecoderException(ExceptionDescriptor._out_stor, null, null, out);
        }
        catch (StackOverflowError so) {
            String msg = "Stack overflow";
            if (this.mNestingLevel >= 64) {
                msg += " (the context trace information that follows is truncated)";
            }
            throw this.toDecoderException(ExceptionDescriptor._out_stor, null, msg, out);
        }
        finally {
            this.endDecoding();
        }
    }

    static {
        // Initial defaults are aligned PER with no options or compatibility flags, the same values
        // resetDefaults restores.
        PerCoder.defaultVariant = 10;
        PerCoder.defaultOptions = 0;
        PerCoder.defaultCompatibility = 0;
        INTEGER_ONE = BigInteger.ONE;
        BYTE_RANGE = new BigInteger("256");
        WORD_RANGE = new BigInteger("65536");
        unknownExtensionPlaceholder = new byte[0];
    }
}
