/*
 * Holds one value of an extensible ASN.1 SEQUENCE with ten optional members and converts it to and
 * from a PER bit stream through a PerCoder. encodeValue writes an extension bit, one presence bit
 * per member and then each present member in declaration order. decodeValue reads that same layout
 * back into an instance supplied by the caller, sets absent members to null and skips any
 * extension additions. A member is present exactly when its public field is non-null, and the has,
 * delete and set methods read and write those same fields. equalTo, hashCode, clone and printValue
 * walk the members in the same fixed order.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Instances are mutable and carry no validation of their own; the cardIssuerNum range is enforced
 * only when encoding and decoding.
 */
public class CardReferenceType extends Sequence
{
    /**
     * Every member is optional and null means absent; encodeValue derives the member's presence
     * bit from exactly this null test.
     */
    public INTEGER cardIssuerNum;

    public IA5String cardIssuerIA5;

    /**
     * The integer members other than cardIssuerNum have no range constraint, so any long value can
     * be encoded.
     */
    public INTEGER cardIdNum;

    public IA5String cardIdIA5;

    /**
     * Unlike the IA5 members, this one goes through the UTF-8 string coder and needs no alphabet
     * metadata.
     */
    public UTF8String16 cardName;

    public INTEGER cardType;

    public INTEGER leadingCardIdNum;

    public IA5String leadingCardIdIA5;

    public INTEGER trailingCardIdNum;

    public IA5String trailingCardIdIA5;

    /**
     * Permitted-alphabet metadata that PerKMCString receives when encoding and decoding the IA5
     * members.
     */
    public static final EPAInfo _cEPAInfo_cardIssuerIA5 = IA5StringPAInfo.paInfo;

    /**
     * Each constant refers to the one before it, so all four IA5 members share one and the same
     * EPAInfo object; changing the first one changes the alphabet used for all four.
     */
    public static final EPAInfo _cEPAInfo_cardIdIA5 = _cEPAInfo_cardIssuerIA5;

    public static final EPAInfo _cEPAInfo_leadingCardIdIA5 = _cEPAInfo_cardIdIA5;

    public static final EPAInfo _cEPAInfo_trailingCardIdIA5 = _cEPAInfo_leadingCardIdIA5;

    /**
     * Leaves every member null, so all members are absent; decodeValue can fill such an instance
     * in place.
     */
    public CardReferenceType()
    {
    }

    /**
     * Stores each argument by reference through its setter; a null argument leaves that member
     * absent.
     */
    public CardReferenceType(INTEGER cardIssuerNum, IA5String cardIssuerIA5, INTEGER cardIdNum, IA5String cardIdIA5, UTF8String16 cardName, INTEGER cardType, INTEGER leadingCardIdNum, IA5String leadingCardIdIA5, INTEGER trailingCardIdNum, IA5String trailingCardIdIA5)
    {
        setCardIssuerNum(cardIssuerNum);
        setCardIssuerIA5(cardIssuerIA5);
        setCardIdNum(cardIdNum);
        setCardIdIA5(cardIdIA5);
        setCardName(cardName);
        setCardType(cardType);
        setLeadingCardIdNum(leadingCardIdNum);
        setLeadingCardIdIA5(leadingCardIdIA5);
        setTrailingCardIdNum(trailingCardIdNum);
        setTrailingCardIdIA5(trailingCardIdIA5);
    }

    /**
     * Wraps each long in a new INTEGER, so with this constructor all five integer members are
     * present, while the IA5 and name arguments may still be null.
     */
    public CardReferenceType(long cardIssuerNum, IA5String cardIssuerIA5, long cardIdNum, IA5String cardIdIA5, UTF8String16 cardName, long cardType, long leadingCardIdNum, IA5String leadingCardIdIA5, long trailingCardIdNum, IA5String trailingCardIdIA5)
    {
        setCardIssuerNum(cardIssuerNum);
        setCardIssuerIA5(cardIssuerIA5);
        setCardIdNum(cardIdNum);
        setCardIdIA5(cardIdIA5);
        setCardName(cardName);
        setCardType(cardType);
        setLeadingCardIdNum(leadingCardIdNum);
        setLeadingCardIdIA5(leadingCardIdIA5);
        setTrailingCardIdNum(trailingCardIdNum);
        setTrailingCardIdIA5(trailingCardIdIA5);
    }

    /**
     * Writes value and returns the number of bits counted. The count starts at 11 for the preamble
     * and adds the count returned by each member encoder. The extension bit is always written
     * false, so this method never emits extension additions, although decodeValue accepts them.
     * Member values must follow the presence bits in this order, or decodeValue reads them into
     * the wrong fields.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream buf, CardReferenceType value) throws IOException, EncoderException, EncodeFailedException
    {
        // the extension bit and the ten presence bits
        int bitCnt = 11;
        buf.writeBit(false);// sequence extension marker
        // All presence bits are written before any member value, in declaration order, because
        // decodeValue reads the ten bits first and then reads the members.
        boolean isCardIssuerNumPresent = value.cardIssuerNum != null;
        buf.writeBit(isCardIssuerNumPresent);
        boolean isCardIssuerIA5Present = value.cardIssuerIA5 != null;
        buf.writeBit(isCardIssuerIA5Present);
        boolean isCardIdNumPresent = value.cardIdNum != null;
        buf.writeBit(isCardIdNumPresent);
        boolean isCardIdIA5Present = value.cardIdIA5 != null;
        buf.writeBit(isCardIdIA5Present);
        boolean isCardNamePresent = value.cardName != null;
        buf.writeBit(isCardNamePresent);
        boolean isCardTypePresent = value.cardType != null;
        buf.writeBit(isCardTypePresent);
        boolean isLeadingCardIdNumPresent = value.leadingCardIdNum != null;
        buf.writeBit(isLeadingCardIdNumPresent);
        boolean isLeadingCardIdIA5Present = value.leadingCardIdIA5 != null;
        buf.writeBit(isLeadingCardIdIA5Present);
        boolean isTrailingCardIdNumPresent = value.trailingCardIdNum != null;
        buf.writeBit(isTrailingCardIdNumPresent);
        boolean isTrailingCardIdIA5Present = value.trailingCardIdIA5 != null;
        buf.writeBit(isTrailingCardIdIA5Present);
        // Each present member gets its own try block, so an error names the member that failed and
        // later members are not written.
        if (isCardIssuerNumPresent)
        {
            try
            {
                // cardIssuerNum is the only member with a range, 1 to 32000; a value such as 0 or
                // 32001 is refused before any of its value bits are written, although the preamble
                // is already in buf.
                long i = value.cardIssuerNum.longValue();
                if (i < 1L || i > 32000L)
                {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                }

                // PER encodes a constrained whole number as its offset from the lower bound, so 1
                // is written as 0 and 32000 as 31999.
                bitCnt += coder.encodeConstrainedWholeNumber(i, 1L, 32000L, buf);
            }
            catch (Exception ex)
            {
                // Any failure, checked or not, is wrapped and tagged with the member name and
                // ASN.1 type. sneakyThrow then rethrows it without the catch block having to
                // declare it.
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("cardIssuerNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }


        if (isCardIssuerIA5Present)
        {
            try
            {
                // The string's characters are encoded against the shared alphabet metadata, and
                // the call returns the bit count it wrote.
                bitCnt += PerKMCString.encode(coder, value.cardIssuerIA5.stringValue(), _cEPAInfo_cardIssuerIA5, buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("cardIssuerIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }


        if (isCardIdNumPresent)
        {
            try
            {
                // An unconstrained whole number accepts negative values as well; in PER it is
                // written as a length followed by the two's-complement octets.
                bitCnt += coder.encodeUnconstrainedWholeNumber(value.cardIdNum.longValue(), buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("cardIdNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }


        if (isCardIdIA5Present)
        {
            try
            {
                bitCnt += PerKMCString.encode(coder, value.cardIdIA5.stringValue(), _cEPAInfo_cardIdIA5, buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("cardIdIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }


        if (isCardNamePresent)
        {
            try
            {
                // cardName uses PerUTF8.encode2 rather than the known-multiplier string path used
                // for the IA5 members.
                bitCnt += PerUTF8.encode2(coder, value.cardName.stringValue(), buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("cardName", "UTF8String");
                throw sneakyThrow(ve);
            }

        }


        if (isCardTypePresent)
        {
            try
            {
                bitCnt += coder.encodeUnconstrainedWholeNumber(value.cardType.longValue(), buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("cardType", "INTEGER");
                throw sneakyThrow(ve);
            }

        }


        if (isLeadingCardIdNumPresent)
        {
            try
            {
                bitCnt += coder.encodeUnconstrainedWholeNumber(value.leadingCardIdNum.longValue(), buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("leadingCardIdNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }


        if (isLeadingCardIdIA5Present)
        {
            try
            {
                bitCnt += PerKMCString.encode(coder, value.leadingCardIdIA5.stringValue(), _cEPAInfo_leadingCardIdIA5, buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("leadingCardIdIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }


        if (isTrailingCardIdNumPresent)
        {
            try
            {
                bitCnt += coder.encodeUnconstrainedWholeNumber(value.trailingCardIdNum.longValue(), buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("trailingCardIdNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }


        if (isTrailingCardIdIA5Present)
        {
            try
            {
                bitCnt += PerKMCString.encode(coder, value.trailingCardIdIA5.stringValue(), _cEPAInfo_trailingCardIdIA5, buf);
            }
            catch (Exception ex)
            {
                VisitorException ve = EncoderException.wrapException(ex);
                ve.appendFieldContext("trailingCardIdIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }


        // The total is the 11 preamble bits plus the count for each present member; for example, a
        // value with only cardIssuerNum set returns 11 plus that member's count.
        return bitCnt;
    }

    /**
     * Reads the layout that encodeValue writes into value and returns the same instance. After a
     * successful decode, every member has been either set or reset to null according to its bit,
     * so nothing from an earlier use of the instance survives. An INTEGER that is already held is
     * mutated in place, while each string member gets a new object.
     */
    public static CardReferenceType decodeValue(PerCoder coder, InputBitStream beb, CardReferenceType value) throws IOException, DecoderException, DecodeFailedException
    {
        // The extension bit is read first but acted on only after all ten root members, because
        // extension additions follow the root members in the stream.
        boolean bHasExtensions = beb.readBit();
        boolean isCardIssuerNumPresent = beb.readBit();
        boolean isCardIssuerIA5Present = beb.readBit();
        boolean isCardIdNumPresent = beb.readBit();
        boolean isCardIdIA5Present = beb.readBit();
        boolean isCardNamePresent = beb.readBit();
        boolean isCardTypePresent = beb.readBit();
        boolean isLeadingCardIdNumPresent = beb.readBit();
        boolean isLeadingCardIdIA5Present = beb.readBit();
        boolean isTrailingCardIdNumPresent = beb.readBit();
        boolean isTrailingCardIdIA5Present = beb.readBit();
        if (isCardIssuerNumPresent)
        {
            try
            {
                // An existing INTEGER is reused and mutated rather than replaced, so any other
                // holder of that object also sees the decoded number.
                if (value.cardIssuerNum == null)
                {
                    value.cardIssuerNum = new INTEGER();
                }

                // The decoder adds the lower bound back, so a raw offset of 0 yields 1 and 31999
                // yields 32000.
                long i = coder.decodeConstrainedWholeNumber(beb, 1L, 32000L);
                // Checks the upper bound on the decoded result; for example, 32001 is reported as
                // a value-range error carrying that number.
                if (i > 32000L)
                {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                }

                value.cardIssuerNum.setValue(i);
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("cardIssuerNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            // Absent members are set to null explicitly, so a reused instance cannot keep a value
            // from a previous decode.
            value.cardIssuerNum = null;
        }


        if (isCardIssuerIA5Present)
        {
            try
            {
                // A new IA5String replaces any previous object. The same -1 argument and the same
                // shared alphabet metadata are used for all four IA5 members.
                value.cardIssuerIA5 = new IA5String(PerKMCString.decode(coder, beb, -1, _cEPAInfo_cardIssuerIA5));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("cardIssuerIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.cardIssuerIA5 = null;
        }


        if (isCardIdNumPresent)
        {
            try
            {
                if (value.cardIdNum == null)
                {
                    value.cardIdNum = new INTEGER();
                }

                // The value is read back as a long exactly as encodeValue wrote it; for example,
                // -5 decodes to -5.
                value.cardIdNum.setValue(coder.decodeUnconstrainedWholeNumber(beb));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("cardIdNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.cardIdNum = null;
        }


        if (isCardIdIA5Present)
        {
            try
            {
                value.cardIdIA5 = new IA5String(PerKMCString.decode(coder, beb, -1, _cEPAInfo_cardIdIA5));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("cardIdIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.cardIdIA5 = null;
        }


        if (isCardNamePresent)
        {
            try
            {
                // The name is decoded by the UTF-8 counterpart of encode2 and wrapped in a new
                // UTF8String16.
                value.cardName = new UTF8String16(PerUTF8.decode2(coder, beb));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("cardName", "UTF8String");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.cardName = null;
        }


        if (isCardTypePresent)
        {
            try
            {
                if (value.cardType == null)
                {
                    value.cardType = new INTEGER();
                }

                value.cardType.setValue(coder.decodeUnconstrainedWholeNumber(beb));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("cardType", "INTEGER");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.cardType = null;
        }


        if (isLeadingCardIdNumPresent)
        {
            try
            {
                if (value.leadingCardIdNum == null)
                {
                    value.leadingCardIdNum = new INTEGER();
                }

                value.leadingCardIdNum.setValue(coder.decodeUnconstrainedWholeNumber(beb));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("leadingCardIdNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.leadingCardIdNum = null;
        }


        if (isLeadingCardIdIA5Present)
        {
            try
            {
                value.leadingCardIdIA5 = new IA5String(PerKMCString.decode(coder, beb, -1, _cEPAInfo_leadingCardIdIA5));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("leadingCardIdIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.leadingCardIdIA5 = null;
        }


        if (isTrailingCardIdNumPresent)
        {
            try
            {
                if (value.trailingCardIdNum == null)
                {
                    value.trailingCardIdNum = new INTEGER();
                }

                value.trailingCardIdNum.setValue(coder.decodeUnconstrainedWholeNumber(beb));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("trailingCardIdNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.trailingCardIdNum = null;
        }


        if (isTrailingCardIdIA5Present)
        {
            try
            {
                value.trailingCardIdIA5 = new IA5String(PerKMCString.decode(coder, beb, -1, _cEPAInfo_trailingCardIdIA5));
            }
            catch (Exception ex)
            {
                VisitorException ve = DecoderException.wrapException(ex);
                ve.appendFieldContext("trailingCardIdIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }
        else
        {
            value.trailingCardIdIA5 = null;
        }


        // When the extension bit is clear, the value ends right after the root members and nothing
        // more is read.
        if (!bHasExtensions)
        {
            return value;
        }

        // Reads how many extension presence bits follow. A fragmented length would mean 16384 or
        // more additions, and that is refused.
        int extensionCount = coder.decodeNormallySmallLength(beb);
        if (coder.moreFragments())
        {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }

        // Only set bits count; for example, the bits 1, 0, 1 give extensionCount 3 and
        // presentExtensions 2, so two additions are skipped.
        int presentExtensions = 0;
        if (extensionCount > 0)
            for (int bitIndex = 0; bitIndex < 0 + extensionCount; bitIndex++)
            {
                presentExtensions += beb.readBit() ? 1 : 0;
            }
        coder.createNestedStream(beb).close();
        // This type defines no extension additions, so each present one is skipped as an opaque
        // octet string and discarded. A failure is tagged with the index of that addition.
        for (int extIndex = 0; extIndex < presentExtensions; extIndex++)
        {
            try
            {
                PerOctets.skip(coder, beb);
            }
            catch (Exception ex)
            { 
            	VisitorException ve = DecoderException.wrapException(ex);
            	ve.appendExtensionContext(null, extIndex);
            	throw sneakyThrow(ve);
            }
        }
        // In strict mode, an extension bit that is set while no addition is present counts as an
        // invalid encoding; without strict mode it is tolerated.
        if (presentExtensions == 0 && coder.isStrictCodingEnabled())
        {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }

        return value;
    }

    /**
     * o must be a non-null CardReferenceType: the cast throws ClassCastException for any other
     * subclass, and equalTo reads o's fields at its first comparison.
     */
    @Override
    public boolean abstractEqualTo(AbstractData o)
    {
        return equalTo((CardReferenceType)o);
    }

    /**
     * Deleting only sets the field to null; encodeValue then writes a 0 presence bit for that
     * member and skips its value.
     */
    public void deleteCardIdIA5()
    {
        this.cardIdIA5 = null;
    }

    public void deleteCardIdNum()
    {
        this.cardIdNum = null;
    }

    public void deleteCardIssuerIA5()
    {
        this.cardIssuerIA5 = null;
    }

    public void deleteCardIssuerNum()
    {
        this.cardIssuerNum = null;
    }

    public void deleteCardName()
    {
        this.cardName = null;
    }

    public void deleteCardType()
    {
        this.cardType = null;
    }

    public void deleteLeadingCardIdIA5()
    {
        this.leadingCardIdIA5 = null;
    }

    public void deleteLeadingCardIdNum()
    {
        this.leadingCardIdNum = null;
    }

    public void deleteTrailingCardIdIA5()
    {
        this.trailingCardIdIA5 = null;
    }

    public void deleteTrailingCardIdNum()
    {
        this.trailingCardIdNum = null;
    }

    /**
     * Has the same cast precondition as abstractEqualTo and delegates to the typed comparison.
     */
    @Override
    public boolean equalTo(Sequence o)
    {
        return equalTo((CardReferenceType)o);
    }

    /**
     * The object getters return the stored reference itself and return null when the member is
     * absent.
     */
    public IA5String getCardIdIA5()
    {
        return this.cardIdIA5;
    }

    /**
     * The long getters unwrap without a null check, so calling one on an absent member throws
     * NullPointerException; check the matching has method first.
     */
    public long getCardIdNum()
    {
        return this.cardIdNum.longValue();
    }

    public IA5String getCardIssuerIA5()
    {
        return this.cardIssuerIA5;
    }

    public long getCardIssuerNum()
    {
        return this.cardIssuerNum.longValue();
    }

    public UTF8String16 getCardName()
    {
        return this.cardName;
    }

    public long getCardType()
    {
        return this.cardType.longValue();
    }

    public IA5String getLeadingCardIdIA5()
    {
        return this.leadingCardIdIA5;
    }

    public long getLeadingCardIdNum()
    {
        return this.leadingCardIdNum.longValue();
    }

    public IA5String getTrailingCardIdIA5()
    {
        return this.trailingCardIdIA5;
    }

    public long getTrailingCardIdNum()
    {
        return this.trailingCardIdNum.longValue();
    }

    /**
     * Each has method is the same null test that encodeValue uses to set the member's presence
     * bit.
     */
    public boolean hasCardIdIA5()
    {
        return this.cardIdIA5 != null;
    }

    public boolean hasCardIdNum()
    {
        return this.cardIdNum != null;
    }

    public boolean hasCardIssuerIA5()
    {
        return this.cardIssuerIA5 != null;
    }

    public boolean hasCardIssuerNum()
    {
        return this.cardIssuerNum != null;
    }

    public boolean hasCardName()
    {
        return this.cardName != null;
    }

    public boolean hasCardType()
    {
        return this.cardType != null;
    }

    public boolean hasLeadingCardIdIA5()
    {
        return this.leadingCardIdIA5 != null;
    }

    public boolean hasLeadingCardIdNum()
    {
        return this.leadingCardIdNum != null;
    }

    public boolean hasTrailingCardIdIA5()
    {
        return this.trailingCardIdIA5 != null;
    }

    public boolean hasTrailingCardIdNum()
    {
        return this.trailingCardIdNum != null;
    }

    /**
     * Folds the members in declaration order: it starts at 123, adds each member's hash (0 when
     * absent) and multiplies by 41 between members. For example, with only trailingCardIdIA5 set
     * to hash h, the result is 123 times 41 to the ninth power plus h, with int overflow wrapping
     * silently.
     */
    @Override
    public int hashCode()
    {
        int hc = 123;
        hc += this.cardIssuerNum != null ? this.cardIssuerNum.hashCode() : 0;
        hc *= 41;
        hc += this.cardIssuerIA5 != null ? this.cardIssuerIA5.hashCode() : 0;
        hc *= 41;
        hc += this.cardIdNum != null ? this.cardIdNum.hashCode() : 0;
        hc *= 41;
        hc += this.cardIdIA5 != null ? this.cardIdIA5.hashCode() : 0;
        hc *= 41;
        hc += this.cardName != null ? this.cardName.hashCode() : 0;
        hc *= 41;
        hc += this.cardType != null ? this.cardType.hashCode() : 0;
        hc *= 41;
        hc += this.leadingCardIdNum != null ? this.leadingCardIdNum.hashCode() : 0;
        hc *= 41;
        hc += this.leadingCardIdIA5 != null ? this.leadingCardIdIA5.hashCode() : 0;
        hc *= 41;
        hc += this.trailingCardIdNum != null ? this.trailingCardIdNum.hashCode() : 0;
        hc *= 41;
        hc += this.trailingCardIdIA5 != null ? this.trailingCardIdIA5.hashCode() : 0;

        return hc;
    }

    /**
     * Prints the present members as a brace-enclosed, comma-separated list of name and value
     * pairs, each on a new indented line, and skips absent members. An error on one member is
     * passed to printer.reportError and printing continues with the next member. A value with no
     * members prints as {} with no newline inside.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter stream) throws Exception
    {
        // Decides whether a comma must precede the next member and whether a newline goes before
        // the closing brace.
        boolean elementPrinted = false;
        stream.print('{');
        printer.indent();
        if (this.cardIssuerNum != null)
        {
            try
            {
                printer.newLine(stream);
                stream.print("cardIssuerNum ");
                // Integer members are printed directly as their decimal long value, while string
                // members are handed to printer.print.
                stream.print(this.cardIssuerNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

            // This line runs even when printing failed, because the catch does not rethrow, so the
            // next member is still preceded by a comma.
            elementPrinted = true;
        }


        if (this.cardIssuerIA5 != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("cardIssuerIA5 ");
                printer.print(this.cardIssuerIA5, stream);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.cardIdNum != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("cardIdNum ");
                stream.print(this.cardIdNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.cardIdIA5 != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("cardIdIA5 ");
                printer.print(this.cardIdIA5, stream);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.cardName != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("cardName ");
                printer.print(this.cardName, stream);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.cardType != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("cardType ");
                stream.print(this.cardType.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.leadingCardIdNum != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("leadingCardIdNum ");
                stream.print(this.leadingCardIdNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.leadingCardIdIA5 != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("leadingCardIdIA5 ");
                printer.print(this.leadingCardIdIA5, stream);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.trailingCardIdNum != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("trailingCardIdNum ");
                stream.print(this.trailingCardIdNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        if (this.trailingCardIdIA5 != null)
        {
            try
            {
                if (elementPrinted)
                {
                    stream.print(',');
                }

                elementPrinted = true;
                printer.newLine(stream);
                stream.print("trailingCardIdIA5 ");
                printer.print(this.trailingCardIdIA5, stream);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, stream);
            }

        }


        // Undenting before the final newline puts the closing brace at the indentation of the
        // opening one.
        printer.undent();
        if (elementPrinted)
        {
            printer.newLine(stream);
        }

        stream.print('}');
    }

    public void setCardIdIA5(IA5String value)
    {
        this.cardIdIA5 = value;
    }

    /**
     * The long setters always create a new INTEGER, so the member becomes present even when the
     * value is 0.
     */
    public void setCardIdNum(long value)
    {
        setCardIdNum(new INTEGER(value));
    }

    public void setCardIssuerIA5(IA5String value)
    {
        this.cardIssuerIA5 = value;
    }

    public void setCardIssuerNum(long value)
    {
        setCardIssuerNum(new INTEGER(value));
    }

    public void setCardName(UTF8String16 value)
    {
        this.cardName = value;
    }

    public void setCardType(long value)
    {
        setCardType(new INTEGER(value));
    }

    public void setLeadingCardIdIA5(IA5String value)
    {
        this.leadingCardIdIA5 = value;
    }

    public void setLeadingCardIdNum(long value)
    {
        setLeadingCardIdNum(new INTEGER(value));
    }

    public void setTrailingCardIdIA5(IA5String value)
    {
        this.trailingCardIdIA5 = value;
    }

    public void setTrailingCardIdNum(long value)
    {
        setTrailingCardIdNum(new INTEGER(value));
    }

    /**
     * Replaces each non-null member of the super.clone result with that member's own clone()
     * result, so the copy and the original do not share member objects that decodeValue might
     * later mutate.
     */
    @Override
    public CardReferenceType clone()
    {
        CardReferenceType c = (CardReferenceType)super.clone();
        if (this.cardIssuerNum != null)
        {
            c.cardIssuerNum = this.cardIssuerNum.clone();
        }

        if (this.cardIssuerIA5 != null)
        {
            c.cardIssuerIA5 = this.cardIssuerIA5.clone();
        }

        if (this.cardIdNum != null)
        {
            c.cardIdNum = this.cardIdNum.clone();
        }

        if (this.cardIdIA5 != null)
        {
            c.cardIdIA5 = this.cardIdIA5.clone();
        }

        if (this.cardName != null)
        {
            c.cardName = this.cardName.clone();
        }

        if (this.cardType != null)
        {
            c.cardType = this.cardType.clone();
        }

        if (this.leadingCardIdNum != null)
        {
            c.leadingCardIdNum = this.leadingCardIdNum.clone();
        }

        if (this.leadingCardIdIA5 != null)
        {
            c.leadingCardIdIA5 = this.leadingCardIdIA5.clone();
        }

        if (this.trailingCardIdNum != null)
        {
            c.trailingCardIdNum = this.trailingCardIdNum.clone();
        }

        if (this.trailingCardIdIA5 != null)
        {
            c.trailingCardIdIA5 = this.trailingCardIdIA5.clone();
        }

        return c;
    }

    /**
     * Two values are equal only when each member is absent in both, or present in both and equal
     * by its own equalTo. The first mismatch returns false at once, and o must not be null.
     */
    public boolean equalTo(CardReferenceType o)
    {
        if (this.cardIssuerNum != null)
        {
            if (o.cardIssuerNum == null || !this.cardIssuerNum.equalTo(o.cardIssuerNum))
            {
                return false;
            }

        }
        else if (o.cardIssuerNum != null)
        {
            return false;
        }

        if (this.cardIssuerIA5 != null)
        {
            if (o.cardIssuerIA5 == null || !this.cardIssuerIA5.equalTo(o.cardIssuerIA5))
            {
                return false;
            }

        }
        else if (o.cardIssuerIA5 != null)
        {
            return false;
        }

        if (this.cardIdNum != null)
        {
            if (o.cardIdNum == null || !this.cardIdNum.equalTo(o.cardIdNum))
            {
                return false;
            }

        }
        else if (o.cardIdNum != null)
        {
            return false;
        }

        if (this.cardIdIA5 != null)
        {
            if (o.cardIdIA5 == null || !this.cardIdIA5.equalTo(o.cardIdIA5))
            {
                return false;
            }

        }
        else if (o.cardIdIA5 != null)
        {
            return false;
        }

        if (this.cardName != null)
        {
            if (o.cardName == null || !this.cardName.equalTo(o.cardName))
            {
                return false;
            }

        }
        else if (o.cardName != null)
        {
            return false;
        }

        if (this.cardType != null)
        {
            if (o.cardType == null || !this.cardType.equalTo(o.cardType))
            {
                return false;
            }

        }
        else if (o.cardType != null)
        {
            return false;
        }

        if (this.leadingCardIdNum != null)
        {
            if (o.leadingCardIdNum == null || !this.leadingCardIdNum.equalTo(o.leadingCardIdNum))
            {
                return false;
            }

        }
        else if (o.leadingCardIdNum != null)
        {
            return false;
        }

        if (this.leadingCardIdIA5 != null)
        {
            if (o.leadingCardIdIA5 == null || !this.leadingCardIdIA5.equalTo(o.leadingCardIdIA5))
            {
                return false;
            }

        }
        else if (o.leadingCardIdIA5 != null)
        {
            return false;
        }

        if (this.trailingCardIdNum != null)
        {
            if (o.trailingCardIdNum == null || !this.trailingCardIdNum.equalTo(o.trailingCardIdNum))
            {
                return false;
            }

        }
        else if (o.trailingCardIdNum != null)
        {
            return false;
        }

        if (this.trailingCardIdIA5 != null)
        {
            if (o.trailingCardIdIA5 == null || !this.trailingCardIdIA5.equalTo(o.trailingCardIdIA5))
            {
                return false;
            }

        }
        else if (o.trailingCardIdIA5 != null)
        {
            return false;
        }

        return true;
    }

    /**
     * Stores the reference itself, and null makes the member absent; an INTEGER passed here can
     * later be changed in place by decodeValue.
     */
    public void setCardIdNum(INTEGER value)
    {
        this.cardIdNum = value;
    }

    public void setCardIssuerNum(INTEGER value)
    {
        this.cardIssuerNum = value;
    }

    public void setCardType(INTEGER value)
    {
        this.cardType = value;
    }

    public void setLeadingCardIdNum(INTEGER value)
    {
        this.leadingCardIdNum = value;
    }

    public void setTrailingCardIdNum(INTEGER value)
    {
        this.trailingCardIdNum = value;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(ve) as
        // the last statement of a catch block.
        throw (T) thrown;
    }
}
