/*
 * Converts the ASN.1 SEQUENCE Level1DataType to and from a PER bit stream and holds its values as
 * public fields. Twelve fields are optional; a null field means the element is absent.
 * dataSequence is mandatory and has no presence bit. decodeValue and encodeValue handle the twelve
 * presence bits first and then the field contents in one fixed order, and both must keep that same
 * order. The nested DataSequence class codes the mandatory list of Asn1DataType elements behind a
 * length determinant, which can be split into fragments. Each coding failure is wrapped with the
 * name of the field or element that failed and rethrown through sneakyThrow. printValue, equalTo,
 * hashCode and clone each walk the same thirteen fields.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * A Sequence that encodes and decodes itself with a PerCoder. decode and encode work on this
 * instance. The static decodeValue and encodeValue do the bit-level work.
 */
@SuppressWarnings("all")
public class Asn1Level1DataType extends Sequence implements PEREncodable, PERDecodable {
    /**
     * Metadata given to PerKMCString in both decodeValue and encodeValue, so the IA5 string is
     * read and written with the same settings.
     */
    public static final EPAInfo _cEPAInfo_securityProviderIA5 =
            IA5StringPAInfo.paInfo;

    /**
     * Factory returned by get_ASN1Type. It makes an empty instance in which every field is null,
     * including the mandatory dataSequence.
     */
    public static final ASN1Type _type = new ASN1Type() {
        public final AbstractData newInstance() {
            return new Asn1Level1DataType();
        }
    };

    /**
     * Optional. When present it is coded as a constrained whole number in 1..32000.
     */
    public INTEGER securityProviderNum;

    /**
     * Optional IA5 string. It is coded through PerKMCString with _cEPAInfo_securityProviderIA5.
     */
    public IA5String securityProviderIA5;

    /**
     * Optional. When present it is coded as a constrained whole number in 0..99999.
     */
    public INTEGER keyId;

    /**
     * Mandatory list, coded with no presence bit. encodeValue, clone and equalTo all dereference
     * it, so it must be set before any of them is called.
     */
    public Asn1Level1DataType.DataSequence dataSequence;

    /**
     * Optional object identifier. It is coded as its content bytes through PerOctets, and
     * decodeValue checks the sub-identifier encoding.
     */
    public ObjectIdentifier level1KeyAlg;

    public ObjectIdentifier level2KeyAlg;

    public ObjectIdentifier level1SigningAlg;

    public ObjectIdentifier level2SigningAlg;

    /**
     * Optional raw octets. They are coded through PerOctets, and decodeValue applies no content
     * checks.
     */
    public OctetString level2PublicKey;

    /**
     * Optional. When present it is coded in 2016..2269.
     */
    public INTEGER endOfValidityYear;

    /**
     * Optional. When present it is coded in 1..366.
     */
    public INTEGER endOfValidityDay;

    /**
     * Optional. When present it is coded in 0..1439.
     */
    public INTEGER endOfValidityTime;

    /**
     * Optional. When present it is coded in 1..3600.
     */
    public INTEGER validityDuration;

    /**
     * Leaves every field null. The caller must set dataSequence before encoding, cloning or
     * comparing.
     */
    public Asn1Level1DataType() {
    }

    /**
     * Fills target in place and returns it. For present integer fields it reuses an existing
     * INTEGER object. It replaces the string, identifier and octet fields with new objects. It
     * sets absent fields to null, so no value from an earlier decode into the same target
     * survives.
     */
    public static Asn1Level1DataType decodeValue(PerCoder coder,
            InputBitStream is_, Asn1Level1DataType target) throws IOException,
                                                                  DecoderException,
                                                                  DecodeFailedException {
        // Scratch values shared by the field blocks below. Each block assigns them before reading
        // them.
        long longElement;
        byte[] dValue;
        // Reads the twelve presence bits in the exact order encodeValue writes them. All of them
        // come before any field content, so they must be read here before the field blocks start
        // consuming the stream.
        boolean hasSecurityProviderNum = is_.readBit();
        boolean hasSecurityProviderIA5 = is_.readBit();
        boolean hasKeyId = is_.readBit();
        boolean hasLevel1KeyAlg = is_.readBit();
        boolean hasLevel2KeyAlg = is_.readBit();
        boolean hasLevel1SigningAlg = is_.readBit();
        boolean hasLevel2SigningAlg = is_.readBit();
        boolean hasLevel2PublicKey = is_.readBit();
        boolean hasEndOfValidityYear = is_.readBit();
        boolean hasEndOfValidityDay = is_.readBit();
        boolean hasEndOfValidityTime = is_.readBit();
        boolean hasValidityDuration = is_.readBit();

        if (hasSecurityProviderNum) {
            try {
                // Reuses the existing INTEGER object, so a target decoded many times does not
                // allocate a new one for this field each time.
                if (target.securityProviderNum == null) {
                    target.securityProviderNum = new INTEGER();
                }

                longElement = coder.decodeConstrainedWholeNumber(is_,
                        (long) 1, (long) 32000);

                // 32000 is not a power of two. A bit field wide enough for 32000 offsets (15 bits,
                // up to 32767) can also carry larger offsets, such as 32767, which would give
                // 32768. This check rejects any read value above 32000 with _valueRange.
                if (longElement > (long) 32000) {
                    throw new DecoderException(
                            ExceptionDescriptor._valueRange, null,
                            longElement);
                }

                target.securityProviderNum.setValue(longElement);
            } catch (Exception e) {
                // Wrapping adds the field name and ASN.1 type to the error's context. sneakyThrow
                // rethrows the checked VisitorException without declaring it. The same pattern
                // recurs in every field block below.
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("securityProviderNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        } else {
            // Absent in the stream, so any earlier value is cleared and hasSecurityProviderNum()
            // will report false.
            target.securityProviderNum = null;
        }

        if (hasSecurityProviderIA5) {
            try {
                // Always builds a new IA5String from the decoded characters; the old object is
                // never reused.
                target.securityProviderIA5 = new IA5String(
                        PerKMCString.decode(coder, is_, -1,
                                _cEPAInfo_securityProviderIA5));

            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("securityProviderIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        } else {
            target.securityProviderIA5 = null;
        }

        if (hasKeyId) {
            try {
                if (target.keyId == null) {
                    target.keyId = new INTEGER();
                }

                longElement = coder.decodeConstrainedWholeNumber(is_,
                        (long) 0, (long) 99999);

                // The range 0..99999 has 100000 values and needs 17 bits, which can hold offsets
                // up to 131071. A stream carrying 131071 would decode to 131071 and be rejected
                // here.
                if (longElement > (long) 99999) {
                    throw new DecoderException(
                            ExceptionDescriptor._valueRange, null,
                            longElement);
                }

                target.keyId.setValue(longElement);
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("keyId", "INTEGER");
                throw sneakyThrow(ve);
            }

        } else {
            target.keyId = null;
        }

        // No presence bit guards this block: the list is always read, between keyId and
        // level1KeyAlg. Moving it would put decodeValue out of step with encodeValue.
        try {
            // Creates the nested list object only when missing. DataSequence.decodeValue then
            // clears or allocates its element list.
            if (target.dataSequence == null) {
                target.dataSequence = new Asn1Level1DataType.DataSequence();
            }

            Asn1Level1DataType.DataSequence.decodeValue(coder, is_,
                    target.dataSequence);
        } catch (Exception e) {
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext("dataSequence", "SEQUENCE OF");
            throw sneakyThrow(ve);
        }

        if (hasLevel1KeyAlg) {
            try {
                // Reads the identifier's content bytes, in which each sub-identifier is base-128
                // and every byte except its last has the high bit set.
                dValue = PerOctets.decode(coder, is_, -1);

                // check relaxed decoding
                int len = dValue.length;

                // An empty content is rejected unless the coder allows relaxed decoding, in which
                // case it goes on to become an ObjectIdentifier.
                if (!coder.relaxedDecodingEnabled() && len == 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                // A final byte with the high bit set leaves the last sub-identifier unterminated.
                // For example, {0x2A, 0x86} ends in 0x86 and is rejected whatever the coder's
                // mode.
                if (len > 0 && (dValue[len - 1] & 0x80) != 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                // check strict decoding
                if (coder.isStrictCodingEnabled()) {
                    // In strict mode, a sub-identifier may not start with 0x80, because that is a
                    // zero-valued leading group that only pads the number. A first byte of 0x80 is
                    // rejected here.
                    if (dValue.length > 0 && dValue[0] == (byte) 0x80) {
                        throw new DecoderException(
                                ExceptionDescriptor._inval_enc, null,
                                "sub-identifier is needlessly long");
                    }

                    // A byte starts a new sub-identifier when the byte before it has its high bit
                    // clear. For {0x2A, 0x80, 0x01}, index 1 is 0x80 after 0x2A, so the block
                    // throws, since 0x80 0x01 is a padded form of 0x01. The loop stops before the
                    // last byte because a final 0x80 already failed the check above.
                    for (int i = 1; i < dValue.length - 1; i++) {
                        if (dValue[i] == (byte) 0x80 &&
                                (dValue[i - 1] & 0x80) == 0) {
                            throw new DecoderException(
                                    ExceptionDescriptor._inval_enc, null,
                                    "sub-identifier is needlessly long");
                        }
                    }
                }

                // The bytes are stored only after all checks pass, so a failed check leaves the
                // field unassigned.
                target.level1KeyAlg = new ObjectIdentifier(dValue);

            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("level1KeyAlg", "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        } else {
            target.level1KeyAlg = null;
        }

        // Applies the same relaxed and strict content checks as the level1KeyAlg block. Each of
        // the four identifier blocks holds its own copy of these rules.
        if (hasLevel2KeyAlg) {
            try {
                dValue = PerOctets.decode(coder, is_, -1);

                // check relaxed decoding
                int len = dValue.length;

                if (!coder.relaxedDecodingEnabled() && len == 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                if (len > 0 && (dValue[len - 1] & 0x80) != 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                // check strict decoding
                if (coder.isStrictCodingEnabled()) {
                    if (dValue.length > 0 && dValue[0] == (byte) 0x80) {
                        throw new DecoderException(
                                ExceptionDescriptor._inval_enc, null,
                                "sub-identifier is needlessly long");
                    }

                    for (int i = 1; i < dValue.length - 1; i++) {
                        if (dValue[i] == (byte) 0x80 &&
                                (dValue[i - 1] & 0x80) == 0) {
                            throw new DecoderException(
                                    ExceptionDescriptor._inval_enc, null,
                                    "sub-identifier is needlessly long");
                        }
                    }
                }

                target.level2KeyAlg = new ObjectIdentifier(dValue);

            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("level2KeyAlg", "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        } else {
            target.level2KeyAlg = null;
        }

        // Same identifier checks as level1KeyAlg, applied to level1SigningAlg.
        if (hasLevel1SigningAlg) {
            try {
                dValue = PerOctets.decode(coder, is_, -1);

                // check relaxed decoding
                int len = dValue.length;

                if (!coder.relaxedDecodingEnabled() && len == 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                if (len > 0 && (dValue[len - 1] & 0x80) != 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                // check strict decoding
                if (coder.isStrictCodingEnabled()) {
                    if (dValue.length > 0 && dValue[0] == (byte) 0x80) {
                        throw new DecoderException(
                                ExceptionDescriptor._inval_enc, null,
                                "sub-identifier is needlessly long");
                    }

                    for (int i = 1; i < dValue.length - 1; i++) {
                        if (dValue[i] == (byte) 0x80 &&
                                (dValue[i - 1] & 0x80) == 0) {
                            throw new DecoderException(
                                    ExceptionDescriptor._inval_enc, null,
                                    "sub-identifier is needlessly long");
                        }
                    }
                }

                target.level1SigningAlg = new ObjectIdentifier(dValue);

            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("level1SigningAlg",
                        "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        } else {
            target.level1SigningAlg = null;
        }

        // Same identifier checks as level1KeyAlg, applied to level2SigningAlg.
        if (hasLevel2SigningAlg) {
            try {
                dValue = PerOctets.decode(coder, is_, -1);

                // check relaxed decoding
                int len = dValue.length;

                if (!coder.relaxedDecodingEnabled() && len == 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                if (len > 0 && (dValue[len - 1] & 0x80) != 0) {
                    throw new DecoderException(
                            ExceptionDescriptor._inval_enc, null);
                }

                // check strict decoding
                if (coder.isStrictCodingEnabled()) {
                    if (dValue.length > 0 && dValue[0] == (byte) 0x80) {
                        throw new DecoderException(
                                ExceptionDescriptor._inval_enc, null,
                                "sub-identifier is needlessly long");
                    }

                    for (int i = 1; i < dValue.length - 1; i++) {
                        if (dValue[i] == (byte) 0x80 &&
                                (dValue[i - 1] & 0x80) == 0) {
                            throw new DecoderException(
                                    ExceptionDescriptor._inval_enc, null,
                                    "sub-identifier is needlessly long");
                        }
                    }
                }

                target.level2SigningAlg = new ObjectIdentifier(dValue);

            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("level2SigningAlg",
                        "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        } else {
            target.level2SigningAlg = null;
        }

        if (hasLevel2PublicKey) {
            try {
                // Takes whatever octets are read, including an empty array, with no length or
                // content checks.
                target.level2PublicKey = new OctetString(
                        PerOctets.decode(coder, is_, -1));
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("level2PublicKey", "OCTET STRING");
                throw sneakyThrow(ve);
            }

        } else {
            target.level2PublicKey = null;
        }

        if (hasEndOfValidityYear) {
            try {
                if (target.endOfValidityYear == null) {
                    target.endOfValidityYear = new INTEGER();
                }

                longElement = coder.decodeConstrainedWholeNumber(is_,
                        (long) 2016, (long) 2269);

                // The range 2016..2269 has 254 values, and 8 bits hold 256 offsets. Offsets 254
                // and 255 would decode to 2270 and 2271, which this check rejects.
                if (longElement > (long) 2269) {
                    throw new DecoderException(
                            ExceptionDescriptor._valueRange, null,
                            longElement);
                }

                target.endOfValidityYear.setValue(longElement);
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("endOfValidityYear", "INTEGER");
                throw sneakyThrow(ve);
            }

        } else {
            target.endOfValidityYear = null;
        }

        if (hasEndOfValidityDay) {
            try {
                if (target.endOfValidityDay == null) {
                    target.endOfValidityDay = new INTEGER();
                }

                longElement = coder.decodeConstrainedWholeNumber(is_,
                        (long) 1, (long) 366);

                // The range 1..366 has 366 values, and a 9-bit field can carry offsets up to 511,
                // giving up to 512. Anything above 366 fails here.
                if (longElement > (long) 366) {
                    throw new DecoderException(
                            ExceptionDescriptor._valueRange, null,
                            longElement);
                }

                target.endOfValidityDay.setValue(longElement);
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("endOfValidityDay", "INTEGER");
                throw sneakyThrow(ve);
            }

        } else {
            target.endOfValidityDay = null;
        }

        if (hasEndOfValidityTime) {
            try {
                if (target.endOfValidityTime == null) {
                    target.endOfValidityTime = new INTEGER();
                }

                longElement = coder.decodeConstrainedWholeNumber(is_,
                        (long) 0, (long) 1439);

                // The range 0..1439 has 1440 values, and an 11-bit field can carry up to 2047.
                // Values 1440..2047 are rejected here.
                if (longElement > (long) 1439) {
                    throw new DecoderException(
                            ExceptionDescriptor._valueRange, null,
                            longElement);
                }

                target.endOfValidityTime.setValue(longElement);
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("endOfValidityTime", "INTEGER");
                throw sneakyThrow(ve);
            }

        } else {
            target.endOfValidityTime = null;
        }

        if (hasValidityDuration) {
            try {
                if (target.validityDuration == null) {
                    target.validityDuration = new INTEGER();
                }

                longElement = coder.decodeConstrainedWholeNumber(is_,
                        (long) 1, (long) 3600);

                // The range 1..3600 has 3600 values, and a 12-bit field can carry offsets up to
                // 4095, giving up to 4096. Anything above 3600 fails here.
                if (longElement > (long) 3600) {
                    throw new DecoderException(
                            ExceptionDescriptor._valueRange, null,
                            longElement);
                }

                target.validityDuration.setValue(longElement);
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validityDuration", "INTEGER");
                throw sneakyThrow(ve);
            }

        } else {
            target.validityDuration = null;
        }

        return target;
    }

    /**
     * Writes source to os_ and returns n. n counts bits written: it adds one per presence bit,
     * then the count returned by each field coder. Absent fields add nothing after their presence
     * bit.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream os_,
            Asn1Level1DataType source) throws IOException, EncoderException,
                                             EncodeFailedException {
        long longValue;

        int n = 0;

        // The twelve presence bits go out first and in this exact order, which decodeValue reads
        // back one by one. Inserting, dropping or reordering one here without doing the same there
        // would shift every later field.
        os_.writeBit(source.securityProviderNum != null);

        os_.writeBit(source.securityProviderIA5 != null);

        os_.writeBit(source.keyId != null);

        os_.writeBit(source.level1KeyAlg != null);

        os_.writeBit(source.level2KeyAlg != null);

        os_.writeBit(source.level1SigningAlg != null);

        os_.writeBit(source.level2SigningAlg != null);

        os_.writeBit(source.level2PublicKey != null);

        os_.writeBit(source.endOfValidityYear != null);

        os_.writeBit(source.endOfValidityDay != null);

        os_.writeBit(source.endOfValidityTime != null);

        os_.writeBit(source.validityDuration != null);

        // Accounts for the twelve presence bits written above.
        n += 12;

        if (source.securityProviderNum != null) {
            try {
                longValue = source.securityProviderNum.longValue();

                // Checks both ends before encoding, unlike decodeValue, which checks only the
                // upper bound. A value of 0 or 32001 fails here with _valueRange and writes no
                // field bits.
                if (longValue < (long) 1 || longValue > (long) 32000) {
                    throw new EncoderException(
                            ExceptionDescriptor._valueRange, null,
                            longValue);
                }

                n += coder.encodeConstrainedWholeNumber(longValue,
                        (long) 1, (long) 32000, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("securityProviderNum", "INTEGER");
                throw sneakyThrow(ve);
            }

        }

        if (source.securityProviderIA5 != null) {
            try {
                // Uses the same metadata object as decodeValue, so both directions agree on how
                // the characters are coded.
                n += PerKMCString.encode(coder,
                        source.securityProviderIA5.stringValue(),
                        _cEPAInfo_securityProviderIA5, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("securityProviderIA5", "IA5String");
                throw sneakyThrow(ve);
            }

        }

        if (source.keyId != null) {
            try {
                longValue = source.keyId.longValue();

                // keyId must lie in 0..99999. For example, a value of 100000 or -1 stops encoding
                // with _valueRange.
                if (longValue < (long) 0 || longValue > (long) 99999) {
                    throw new EncoderException(
                            ExceptionDescriptor._valueRange, null,
                            longValue);
                }

                n += coder.encodeConstrainedWholeNumber(longValue,
                        (long) 0, (long) 99999, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("keyId", "INTEGER");
                throw sneakyThrow(ve);
            }

        }

        // Always encoded, with no presence bit. A null dataSequence or null element list fails
        // here and is reported under the field name dataSequence.
        try {
            n += Asn1Level1DataType.DataSequence.encodeValue(coder, os_,
                    source.dataSequence);
        } catch (Exception e) {
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext("dataSequence", "SEQUENCE OF");
            throw sneakyThrow(ve);
        }

        if (source.level1KeyAlg != null) {
            try {
                // Writes the identifier's stored content bytes as they are. The sub-identifier
                // checks that decodeValue applies are not repeated on encode.
                n += PerOctets.encode(coder,
                        source.level1KeyAlg.byteArrayValue(), os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("level1KeyAlg", "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        }

        if (source.level2KeyAlg != null) {
            try {
                n += PerOctets.encode(coder,
                        source.level2KeyAlg.byteArrayValue(), os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("level2KeyAlg", "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        }

        if (source.level1SigningAlg != null) {
            try {
                n += PerOctets.encode(coder,
                        source.level1SigningAlg.byteArrayValue(), os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("level1SigningAlg",
                        "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        }

        if (source.level2SigningAlg != null) {
            try {
                n += PerOctets.encode(coder,
                        source.level2SigningAlg.byteArrayValue(), os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("level2SigningAlg",
                        "OBJECT IDENTIFIER");
                throw sneakyThrow(ve);
            }

        }

        if (source.level2PublicKey != null) {
            try {
                // Public key octets are written without length or content checks.
                n += PerOctets.encode(coder,
                        source.level2PublicKey.byteArrayValue(), os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("level2PublicKey", "OCTET STRING");
                throw sneakyThrow(ve);
            }

        }

        if (source.endOfValidityYear != null) {
            try {
                longValue = source.endOfValidityYear.longValue();

                // A year such as 2015 or 2270 is refused here before any bits are written for this
                // field.
                if (longValue < (long) 2016 || longValue > (long) 2269) {
                    throw new EncoderException(
                            ExceptionDescriptor._valueRange, null,
                            longValue);
                }

                n += coder.encodeConstrainedWholeNumber(longValue,
                        (long) 2016, (long) 2269, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("endOfValidityYear", "INTEGER");
                throw sneakyThrow(ve);
            }

        }

        if (source.endOfValidityDay != null) {
            try {
                longValue = source.endOfValidityDay.longValue();

                // Day must be in 1..366. For example, 0 fails with _valueRange.
                if (longValue < (long) 1 || longValue > (long) 366) {
                    throw new EncoderException(
                            ExceptionDescriptor._valueRange, null,
                            longValue);
                }

                n += coder.encodeConstrainedWholeNumber(longValue,
                        (long) 1, (long) 366, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("endOfValidityDay", "INTEGER");
                throw sneakyThrow(ve);
            }

        }

        if (source.endOfValidityTime != null) {
            try {
                longValue = source.endOfValidityTime.longValue();

                // Time must be in 0..1439. For example, 1440 fails with _valueRange.
                if (longValue < (long) 0 || longValue > (long) 1439) {
                    throw new EncoderException(
                            ExceptionDescriptor._valueRange, null,
                            longValue);
                }

                n += coder.encodeConstrainedWholeNumber(longValue,
                        (long) 0, (long) 1439, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("endOfValidityTime", "INTEGER");
                throw sneakyThrow(ve);
            }

        }

        if (source.validityDuration != null) {
            try {
                longValue = source.validityDuration.longValue();

                // Duration must be in 1..3600. For example, 0 or 3601 fails with _valueRange.
                if (longValue < (long) 1 || longValue > (long) 3600) {
                    throw new EncoderException(
                            ExceptionDescriptor._valueRange, null,
                            longValue);
                }

                n += coder.encodeConstrainedWholeNumber(longValue,
                        (long) 1, (long) 3600, os_);
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validityDuration", "INTEGER");
                throw sneakyThrow(ve);
            }

        }

        // The total includes the presence bits, the field contents and the list's bits, as summed
        // above.
        return n;
    }

    /**
     * The cast throws ClassCastException if other is a different type; it never returns false for
     * a type mismatch.
     */
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo((Asn1Level1DataType) other);
    }

    /**
     * Decodes into this instance and returns it. A failure gets the type name Level1DataType with
     * no field name, as the outermost context on top of any field context added inside.
     */
    public AbstractData decode(PerCoder coder, InputBitStream is_)
            throws DecoderException {
        try {
            decodeValue(coder, is_, this);
        } catch (Exception e) {
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext(null, "Level1DataType");
            throw sneakyThrow(ve);
        }
        return this;
    }

    /**
     * Each delete method sets its field to null. That clears the matching presence bit on the next
     * encode and makes the has method return false.
     */
    public void deleteEndOfValidityDay() {
        endOfValidityDay = null;
    }

    public void deleteEndOfValidityTime() {
        endOfValidityTime = null;
    }

    public void deleteEndOfValidityYear() {
        endOfValidityYear = null;
    }

    public void deleteKeyId() {
        keyId = null;
    }

    public void deleteLevel1KeyAlg() {
        level1KeyAlg = null;
    }

    public void deleteLevel1SigningAlg() {
        level1SigningAlg = null;
    }

    public void deleteLevel2KeyAlg() {
        level2KeyAlg = null;
    }

    public void deleteLevel2PublicKey() {
        level2PublicKey = null;
    }

    public void deleteLevel2SigningAlg() {
        level2SigningAlg = null;
    }

    public void deleteSecurityProviderIA5() {
        securityProviderIA5 = null;
    }

    public void deleteSecurityProviderNum() {
        securityProviderNum = null;
    }

    public void deleteValidityDuration() {
        validityDuration = null;
    }

    /**
     * Encodes this instance and returns the bit count from encodeValue. A failure is wrapped with
     * the type name Level1DataType.
     */
    public int encode(PerCoder coder, OutputBitStream os_)
            throws EncoderException {
        try {
            return encodeValue(coder, os_, this);
        } catch (Exception e) {
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext(null, "Level1DataType");
            throw sneakyThrow(ve);
        }
    }

    /**
     * Casts, so passing another Sequence subtype throws ClassCastException.
     */
    public boolean equalTo(Sequence other) {
        return equalTo((Asn1Level1DataType) other);
    }

    public Asn1Level1DataType.DataSequence getDataSequence() {
        return dataSequence;
    }

    /**
     * Each long getter unboxes its INTEGER field, which throws NullPointerException when the field
     * is absent. Callers should check the matching has method first.
     */
    public long getEndOfValidityDay() {
        return endOfValidityDay.longValue();
    }

    public long getEndOfValidityTime() {
        return endOfValidityTime.longValue();
    }

    public long getEndOfValidityYear() {
        return endOfValidityYear.longValue();
    }

    public long getKeyId() {
        return keyId.longValue();
    }

    /**
     * Object getters return the stored reference itself, or null when absent. Changes made to the
     * returned object change this instance.
     */
    public ObjectIdentifier getLevel1KeyAlg() {
        return level1KeyAlg;
    }

    public ObjectIdentifier getLevel1SigningAlg() {
        return level1SigningAlg;
    }

    public ObjectIdentifier getLevel2KeyAlg() {
        return level2KeyAlg;
    }

    public OctetString getLevel2PublicKey() {
        return level2PublicKey;
    }

    public ObjectIdentifier getLevel2SigningAlg() {
        return level2SigningAlg;
    }

    public IA5String getSecurityProviderIA5() {
        return securityProviderIA5;
    }

    public long getSecurityProviderNum() {
        return securityProviderNum.longValue();
    }

    /**
     * The ASN.1 name, without the Java class prefix. It is the same string used in the error
     * contexts in decode and encode.
     */
    public String getTypeName() {
        return "Level1DataType";
    }

    public long getValidityDuration() {
        return validityDuration.longValue();
    }

    public ASN1Type get_ASN1Type() {
        return _type;
    }

    /**
     * The has methods report presence as a non-null field, the same test encodeValue uses for its
     * presence bits.
     */
    public boolean hasEndOfValidityDay() {
        return endOfValidityDay != null;
    }

    public boolean hasEndOfValidityTime() {
        return endOfValidityTime != null;
    }

    public boolean hasEndOfValidityYear() {
        return endOfValidityYear != null;
    }

    public boolean hasKeyId() {
        return keyId != null;
    }

    public boolean hasLevel1KeyAlg() {
        return level1KeyAlg != null;
    }

    public boolean hasLevel1SigningAlg() {
        return level1SigningAlg != null;
    }

    public boolean hasLevel2KeyAlg() {
        return level2KeyAlg != null;
    }

    public boolean hasLevel2PublicKey() {
        return level2PublicKey != null;
    }

    public boolean hasLevel2SigningAlg() {
        return level2SigningAlg != null;
    }

    public boolean hasSecurityProviderIA5() {
        return securityProviderIA5 != null;
    }

    public boolean hasSecurityProviderNum() {
        return securityProviderNum != null;
    }

    public boolean hasValidityDuration() {
        return validityDuration != null;
    }

    /**
     * Folds the thirteen fields, in declaration order, into one value with multiplier 41, counting
     * an absent field as 0. int arithmetic wraps on overflow. It uses the same fields as equalTo,
     * so equal instances hash alike.
     */
    public int hashCode() {
        // seed so that the first step yields 123 + hash of the first field
        int result = 3;
        result = result * 41 +
                (securityProviderNum != null ?
                        securityProviderNum.hashCode() : 0);
        result = result * 41 +
                (securityProviderIA5 != null ?
                        securityProviderIA5.hashCode() : 0);
        result = result * 41 + (keyId != null ? keyId.hashCode() : 0);
        result = result * 41 +
                (dataSequence != null ? dataSequence.hashCode() : 0);
        result = result * 41 +
                (level1KeyAlg != null ? level1KeyAlg.hashCode() : 0);
        result = result * 41 +
                (level2KeyAlg != null ? level2KeyAlg.hashCode() : 0);
        result = result * 41 +
                (level1SigningAlg != null ?
                        level1SigningAlg.hashCode() : 0);
        result = result * 41 +
                (level2SigningAlg != null ?
                        level2SigningAlg.hashCode() : 0);
        result = result * 41 +
                (level2PublicKey != null ? level2PublicKey.hashCode() : 0);
        result = result * 41 +
                (endOfValidityYear != null ?
                        endOfValidityYear.hashCode() : 0);
        result = result * 41 +
                (endOfValidityDay != null ? endOfValidityDay.hashCode() : 0);
        result = result * 41 +
                (endOfValidityTime != null ?
                        endOfValidityTime.hashCode() : 0);
        result = result * 41 +
                (validityDuration != null ?
                        validityDuration.hashCode() : 0);
        return result;
    }

    /**
     * Marks this type as one that can be encoded and decoded as a whole message.
     */
    public boolean isPDU() {
        return true;
    }

    /**
     * Prints the value as a brace-enclosed list of name-value pairs, one per present field, each
     * on a new line. A field that fails to print is reported through printer.reportError, and
     * printing continues with the next field.
     */
    public void printValue(DataPrinter printer, PrintWriter pw)
            throws Exception {
        // Records whether any earlier field was printed, so the next one knows to print a
        // separating comma first. It is only needed up to dataSequence, since that field is always
        // printed.
        boolean _rc = false;
        pw.print('{');
        printer.indent();

        if (securityProviderNum != null) {
            try {
                printer.newLine(pw);
                pw.print("securityProviderNum");
                pw.print(' ');
                pw.print(securityProviderNum.longValue());
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
            // Set even when printing failed and reportError was called, so the next field still
            // gets a leading comma.
            _rc = true;
        }

        if (securityProviderIA5 != null) {
            try {
                if (_rc) {
                    pw.print(',');
                }
                _rc = true;
                printer.newLine(pw);
                pw.print("securityProviderIA5");
                pw.print(' ');
                printer.print(securityProviderIA5, pw);
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (keyId != null) {
            try {
                if (_rc) {
                    pw.print(',');
                }
                _rc = true;
                printer.newLine(pw);
                pw.print("keyId");
                pw.print(' ');
                pw.print(keyId.longValue());
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        // dataSequence is always printed, with a comma only when an optional field came before it.
        try {
            if (_rc) {
                pw.print(',');
            }
            printer.newLine(pw);
            pw.print("dataSequence");
            pw.print(' ');
            // If dataSequence is null, this line throws and the outer catch reports it; the inner
            // try covers only errors while printing elements. A null element list counts as size
            // 0.
            java.util.ArrayList<Asn1DataType> _l = dataSequence.elements;
            int _size = _l != null ? _l.size() : 0;

            try {
                pw.print('{');
                printer.indent();

                for (int i = 0; i < _size; i++) {
                    // Commas go between elements only. For example, three elements print as
                    // {a,b,c}, with each on its own indented line.
                    if (i > 0) {
                        pw.print(',');
                    }
                    printer.newLine(pw);
                    Asn1DataType _x = (Asn1DataType) _l.get(i);
                    _x.printValue(printer, pw);
                }

                printer.undent();

                // Only a non-empty list gets a line break before its closing brace, so an empty or
                // null list prints as {}.
                if (_size > 0) {
                    printer.newLine(pw);
                }
                pw.print('}');
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        } catch (Exception e) {
            printer.reportError(e, null, pw);
        }

        if (level1KeyAlg != null) {
            try {
                // A comma is always printed here, because dataSequence was always printed before
                // this field. The same holds for every field after it.
                pw.print(',');
                printer.newLine(pw);
                pw.print("level1KeyAlg");
                pw.print(' ');
                printer.print(level1KeyAlg, pw);
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (level2KeyAlg != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("level2KeyAlg");
                pw.print(' ');
                printer.print(level2KeyAlg, pw);
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (level1SigningAlg != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("level1SigningAlg");
                pw.print(' ');
                printer.print(level1SigningAlg, pw);
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (level2SigningAlg != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("level2SigningAlg");
                pw.print(' ');
                printer.print(level2SigningAlg, pw);
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (level2PublicKey != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("level2PublicKey");
                pw.print(' ');
                printer.print(level2PublicKey, pw);
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (endOfValidityYear != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("endOfValidityYear");
                pw.print(' ');
                pw.print(endOfValidityYear.longValue());
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (endOfValidityDay != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("endOfValidityDay");
                pw.print(' ');
                pw.print(endOfValidityDay.longValue());
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (endOfValidityTime != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("endOfValidityTime");
                pw.print(' ');
                pw.print(endOfValidityTime.longValue());
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        if (validityDuration != null) {
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("validityDuration");
                pw.print(' ');
                pw.print(validityDuration.longValue());
            } catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        }

        // Passes the closing brace to PrintHelper.closeBlock to end the block opened by the '{'
        // and printer.indent() at the top.
        PrintHelper.closeBlock(printer, pw, '}');
    }

    /**
     * Stores the reference without copying. Setting null leaves the mandatory list missing.
     */
    public void setDataSequence(Asn1Level1DataType.DataSequence dataSequence) {
        this.dataSequence = dataSequence;
    }

    /**
     * The long setters wrap the value in a new INTEGER without checking the range. An out-of-range
     * value such as day 400 surfaces only when encodeValue runs.
     */
    public void setEndOfValidityDay(long endOfValidityDay) {
        setEndOfValidityDay(new INTEGER(endOfValidityDay));
    }

    public void setEndOfValidityTime(long endOfValidityTime) {
        setEndOfValidityTime(new INTEGER(endOfValidityTime));
    }

    public void setEndOfValidityYear(long endOfValidityYear) {
        setEndOfValidityYear(new INTEGER(endOfValidityYear));
    }

    public void setKeyId(long keyId) {
        setKeyId(new INTEGER(keyId));
    }

    /**
     * The object setters store the reference as given. Passing null makes the field absent.
     */
    public void setLevel1KeyAlg(ObjectIdentifier level1KeyAlg) {
        this.level1KeyAlg = level1KeyAlg;
    }

    public void setLevel1SigningAlg(ObjectIdentifier level1SigningAlg) {
        this.level1SigningAlg = level1SigningAlg;
    }

    public void setLevel2KeyAlg(ObjectIdentifier level2KeyAlg) {
        this.level2KeyAlg = level2KeyAlg;
    }

    public void setLevel2PublicKey(OctetString level2PublicKey) {
        this.level2PublicKey = level2PublicKey;
    }

    public void setLevel2SigningAlg(ObjectIdentifier level2SigningAlg) {
        this.level2SigningAlg = level2SigningAlg;
    }

    public void setSecurityProviderIA5(IA5String securityProviderIA5) {
        this.securityProviderIA5 = securityProviderIA5;
    }

    public void setSecurityProviderNum(long securityProviderNum) {
        setSecurityProviderNum(new INTEGER(securityProviderNum));
    }

    public void setValidityDuration(long validityDuration) {
        setValidityDuration(new INTEGER(validityDuration));
    }

    /**
     * Assigns every field through its setter. Passing null for any optional argument leaves that
     * element absent, and no values are range-checked.
     */
    public Asn1Level1DataType(INTEGER securityProviderNum,
            IA5String securityProviderIA5, INTEGER keyId,
            Asn1Level1DataType.DataSequence dataSequence,
            ObjectIdentifier level1KeyAlg, ObjectIdentifier level2KeyAlg,
            ObjectIdentifier level1SigningAlg,
            ObjectIdentifier level2SigningAlg, OctetString level2PublicKey,
            INTEGER endOfValidityYear, INTEGER endOfValidityDay,
            INTEGER endOfValidityTime, INTEGER validityDuration) {
        setSecurityProviderNum(securityProviderNum);
        setSecurityProviderIA5(securityProviderIA5);
        setKeyId(keyId);
        setDataSequence(dataSequence);
        setLevel1KeyAlg(level1KeyAlg);
        setLevel2KeyAlg(level2KeyAlg);
        setLevel1SigningAlg(level1SigningAlg);
        setLevel2SigningAlg(level2SigningAlg);
        setLevel2PublicKey(level2PublicKey);
        setEndOfValidityYear(endOfValidityYear);
        setEndOfValidityDay(endOfValidityDay);
        setEndOfValidityTime(endOfValidityTime);
        setValidityDuration(validityDuration);
    }

    /**
     * Wraps each long in a new INTEGER, so all seven integer fields are present. An instance with
     * some of them absent has to be built another way or trimmed with the delete methods.
     */
    public Asn1Level1DataType(long securityProviderNum,
            IA5String securityProviderIA5, long keyId,
            Asn1Level1DataType.DataSequence dataSequence,
            ObjectIdentifier level1KeyAlg, ObjectIdentifier level2KeyAlg,
            ObjectIdentifier level1SigningAlg,
            ObjectIdentifier level2SigningAlg, OctetString level2PublicKey,
            long endOfValidityYear, long endOfValidityDay,
            long endOfValidityTime, long validityDuration) {
        this(new INTEGER(securityProviderNum), securityProviderIA5,
                new INTEGER(keyId), dataSequence, level1KeyAlg, level2KeyAlg,
                level1SigningAlg, level2SigningAlg, level2PublicKey,
                new INTEGER(endOfValidityYear), new INTEGER(endOfValidityDay),
                new INTEGER(endOfValidityTime), new INTEGER(validityDuration));
    }

    /**
     * Sets only the mandatory list, leaving all twelve optional fields absent.
     */
    public Asn1Level1DataType(Asn1Level1DataType.DataSequence dataSequence) {
        setDataSequence(dataSequence);
    }

    /**
     * Starts from super.clone and then replaces each present field with its own clone, so the copy
     * shares none of the field objects it replaces. dataSequence is cloned without a null check,
     * so it must be set.
     */
    public Asn1Level1DataType clone() {
        Asn1Level1DataType _this =
                (Asn1Level1DataType) super.clone();

        if (securityProviderNum != null) {
            _this.securityProviderNum = securityProviderNum.clone();
        }

        if (securityProviderIA5 != null) {
            _this.securityProviderIA5 = securityProviderIA5.clone();
        }

        if (keyId != null) {
            _this.keyId = keyId.clone();
        }

        _this.dataSequence = dataSequence.clone();

        if (level1KeyAlg != null) {
            _this.level1KeyAlg = level1KeyAlg.clone();
        }

        if (level2KeyAlg != null) {
            _this.level2KeyAlg = level2KeyAlg.clone();
        }

        if (level1SigningAlg != null) {
            _this.level1SigningAlg = level1SigningAlg.clone();
        }

        if (level2SigningAlg != null) {
            _this.level2SigningAlg = level2SigningAlg.clone();
        }

        if (level2PublicKey != null) {
            _this.level2PublicKey = level2PublicKey.clone();
        }

        if (endOfValidityYear != null) {
            _this.endOfValidityYear = endOfValidityYear.clone();
        }

        if (endOfValidityDay != null) {
            _this.endOfValidityDay = endOfValidityDay.clone();
        }

        if (endOfValidityTime != null) {
            _this.endOfValidityTime = endOfValidityTime.clone();
        }

        if (validityDuration != null) {
            _this.validityDuration = validityDuration.clone();
        }

        return _this;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. Two
     * absent fields count as equal, while one absent and one present do not. dataSequence is
     * compared directly, so this instance's list must be non-null.
     */
    public boolean equalTo(Asn1Level1DataType _other) {
        if (securityProviderNum != null) {
            if (_other.securityProviderNum == null ||
                    !securityProviderNum.equalTo(_other.securityProviderNum)) {
                return false;
            }
        } else if (_other.securityProviderNum != null) {
            return false;
        }

        if (securityProviderIA5 != null) {
            if (_other.securityProviderIA5 == null ||
                    !securityProviderIA5.equalTo(
                            _other.securityProviderIA5)) {
                return false;
            }
        } else if (_other.securityProviderIA5 != null) {
            return false;
        }

        if (keyId != null) {
            if (_other.keyId == null ||
                    !keyId.equalTo(_other.keyId)) {
                return false;
            }
        } else if (_other.keyId != null) {
            return false;
        }

        if (!dataSequence.equalTo(_other.dataSequence)) {
            return false;
        }

        if (level1KeyAlg != null) {
            if (_other.level1KeyAlg == null ||
                    !level1KeyAlg.equalTo(_other.level1KeyAlg)) {
                return false;
            }
        } else if (_other.level1KeyAlg != null) {
            return false;
        }

        if (level2KeyAlg != null) {
            if (_other.level2KeyAlg == null ||
                    !level2KeyAlg.equalTo(_other.level2KeyAlg)) {
                return false;
            }
        } else if (_other.level2KeyAlg != null) {
            return false;
        }

        if (level1SigningAlg != null) {
            if (_other.level1SigningAlg == null ||
                    !level1SigningAlg.equalTo(_other.level1SigningAlg)) {
                return false;
            }
        } else if (_other.level1SigningAlg != null) {
            return false;
        }

        if (level2SigningAlg != null) {
            if (_other.level2SigningAlg == null ||
                    !level2SigningAlg.equalTo(_other.level2SigningAlg)) {
                return false;
            }
        } else if (_other.level2SigningAlg != null) {
            return false;
        }

        if (level2PublicKey != null) {
            if (_other.level2PublicKey == null ||
                    !level2PublicKey.equalTo(_other.level2PublicKey)) {
                return false;
            }
        } else if (_other.level2PublicKey != null) {
            return false;
        }

        if (endOfValidityYear != null) {
            if (_other.endOfValidityYear == null ||
                    !endOfValidityYear.equalTo(_other.endOfValidityYear)) {
                return false;
            }
        } else if (_other.endOfValidityYear != null) {
            return false;
        }

        if (endOfValidityDay != null) {
            if (_other.endOfValidityDay == null ||
                    !endOfValidityDay.equalTo(_other.endOfValidityDay)) {
                return false;
            }
        } else if (_other.endOfValidityDay != null) {
            return false;
        }

        if (endOfValidityTime != null) {
            if (_other.endOfValidityTime == null ||
                    !endOfValidityTime.equalTo(_other.endOfValidityTime)) {
                return false;
            }
        } else if (_other.endOfValidityTime != null) {
            return false;
        }

        if (validityDuration != null) {
            if (_other.validityDuration == null ||
                    !validityDuration.equalTo(_other.validityDuration)) {
                return false;
            }
        } else if (_other.validityDuration != null) {
            return false;
        }

        return true;
    }

    public void setEndOfValidityDay(INTEGER endOfValidityDay) {
        this.endOfValidityDay = endOfValidityDay;
    }

    public void setEndOfValidityTime(INTEGER endOfValidityTime) {
        this.endOfValidityTime = endOfValidityTime;
    }

    public void setEndOfValidityYear(INTEGER endOfValidityYear) {
        this.endOfValidityYear = endOfValidityYear;
    }

    public void setKeyId(INTEGER keyId) {
        this.keyId = keyId;
    }

    public void setSecurityProviderNum(INTEGER securityProviderNum) {
        this.securityProviderNum = securityProviderNum;
    }

    public void setValidityDuration(INTEGER validityDuration) {
        this.validityDuration = validityDuration;
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(ve),
        // which tells the compiler the path ends there; the method never actually returns.
        throw (T) thrown;
    }

    /**
     * The mandatory list of Asn1DataType elements. It is coded as a length determinant followed by
     * the elements in order, and the coder can split it into fragments, each with its own length.
     */
    public static class DataSequence extends
            SequenceOf<Asn1DataType> {
        public DataSequence() {
        }

        /**
         * Refills target.elements in place and returns target. On success the list holds exactly
         * the elements read from the stream, in stream order.
         */
        public static Asn1Level1DataType.DataSequence decodeValue(
                PerCoder coder, InputBitStream is_,
                Asn1Level1DataType.DataSequence target) throws IOException,
                                                               DecoderException,
                                                               DecodeFailedException {
            java.util.ArrayList<Asn1DataType> _elements =
                    target.elements;
            int _count = 0;

            // Reads the element count of the first fragment. moreFragments then reports whether
            // further length determinants follow the elements of this one.
            int len = coder.decodeLengthDeterminant(is_, -1);
            int fragmentLen = len;
            boolean fmore = coder.moreFragments();

            // Reuses an existing list after clearing it. Otherwise it allocates one sized for the
            // first fragment's count.
            if (_elements != null) {
                _elements.clear();
            } else {
                target.elements = (_elements = new ArrayList<Asn1DataType>(len));
            }

            while (len > 0) {
                try {
                    // The element is added before it is decoded, so a failure leaves a partly
                    // filled element at the end of the list when the error propagates.
                    Asn1DataType element = new Asn1DataType();
                    target.elements.add(element);
                    Asn1DataType.decodeValue(coder, is_, element);
                } catch (Exception e) {
                    VisitorException ve =
                            DecoderException.wrapException(e);
                    // Adds the failing element's zero-based index to the error context. For
                    // example, a failure in the third element reports index 2.
                    ve.appendElementContext(null, "DataType",
                            _count);
                    throw sneakyThrow(ve);
                }

                len--;
                _count++;

                // When the current fragment is used up and more follow, it reads the next
                // fragment's length and continues. For example, fragments of 3 and then 2 elements
                // decode 3, read a length of 2, decode 2, and stop once moreFragments is false and
                // len reaches 0.
                if (len == 0 && fmore) {
                    fragmentLen = coder.decodeLengthDeterminant(is_, fragmentLen);
                    fmore = coder.moreFragments();
                    len = fragmentLen;
                }
            }

            return target;
        }

        /**
         * Writes the element count and then each element, inserting a new length determinant
         * whenever a fragment ends. It returns the bits written, and a null source or element list
         * fails on the first access.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os_,
                Asn1Level1DataType.DataSequence source)
                throws IOException, EncoderException, EncodeFailedException {
            java.util.ArrayList<Asn1DataType> _elements =
                    source.elements;

            int _count = 0;
            int _fragmentsize;
            int len;

            int n = 0;

            len = _elements.size();

            // Writes the total count first. moreFragments then says whether the coder split the
            // list, and fragmentLength gives how many elements the current fragment holds.
            n += coder.encodeLengthDeterminant(len, os_);

            boolean fmore = coder.moreFragments();

            if (fmore) {
                _fragmentsize = coder.fragmentLength();
            } else {
                // Without fragmentation the single fragment covers the whole list, so
                // _fragmentsize never reaches 0 while len is still positive.
                _fragmentsize = len;
            }

            while (len > 0) {
                try {
                    n += Asn1DataType.encodeValue(coder, os_,
                            (Asn1DataType) _elements.get(_count));
                } catch (Exception e) {
                    VisitorException ve =
                            EncoderException.wrapException(e);
                    ve.appendElementContext(null, "DataType",
                            _count);
                    throw sneakyThrow(ve);
                }

                len--;
                _fragmentsize--;
                _count++;

                // When a fragment's elements are all written and more fragments follow, it writes
                // the length determinant for the remaining count and takes the size of the next
                // fragment. For example, with 5 elements left it writes a length of 5.
                if (_fragmentsize == 0 && fmore) {
                    n += coder.encodeLengthDeterminant(len, os_);
                    fmore = coder.moreFragments();

                    if (fmore) {
                        _fragmentsize = coder.fragmentLength();
                    } else {
                        _fragmentsize = len;
                    }
                }
            }

            // Sum of the length determinants and all encoded elements.
            return n;
        }

        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((Asn1Level1DataType.DataSequence) other);
        }

        /**
         * Casts, so another SequenceOf subtype throws ClassCastException.
         */
        public boolean equalTo(SequenceOf other) {
            return equalTo((Asn1Level1DataType.DataSequence) other);
        }

        /**
         * Fixed seed plus the list's own hash, which depends on element order and on each
         * element's hashCode. A null list adds 0.
         */
        public int hashCode() {
            int result = 553;
            result = result +
                    (elements != null ? elements.hashCode() : 0);
            return result;
        }

        public DataSequence(Asn1DataType[] elements) {
            super(elements);
        }

        /**
         * Gives the copy a new list holding a clone of each element, so neither the list nor its
         * elements are shared with this one.
         */
        public DataSequence clone() {
            Asn1Level1DataType.DataSequence _this =
                    (Asn1Level1DataType.DataSequence) super.clone();
            _this.elements = new ArrayList<Asn1DataType>(
                    elements.size());

            for (Asn1DataType child : elements) {
                _this.elements.add(child.clone());
            }

            return _this;
        }

        /**
         * Equal only when both lists have the same size and each element at the same index is
         * equalTo its counterpart. The order matters, and two empty lists are equal.
         */
        public boolean equalTo(Asn1Level1DataType.DataSequence _other) {
            int len = getSize();

            if (len != _other.getSize()) {
                return false;
            }

            for (int i = 0; i < len; i++) {
                if (!get(i).equalTo(_other.get(i))) {
                    return false;
                }
            }

            return true;
        }
    }
}
