/*
 * A PER-encodable ASN.1 sequence that holds one required level-1 data value, an optional level-1
 * signature octet string and optional level-2 data. Encoding writes two presence bits and then the
 * fields in a fixed order, and decoding reads them back in the same order. The instance methods
 * encode and decode hand off to the static encodeValue and decodeValue, and add the type name as
 * context to any failure. All failures are rethrown unchanged through sneakyThrow. Equality,
 * hashing, cloning and printing all treat a null optional field as absent.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;

import java.io.IOException;
import java.io.PrintWriter;

public class Asn1Level2DataType extends Sequence implements PEREncodable, PERDecodable {

    /**
     * Factory that creates empty instances of this sequence; get_ASN1Type returns this shared
     * object.
     */
    public static final ASN1Type _type = new ASN1Type() {
        public final AbstractData newInstance() {
            return new Asn1Level2DataType();
        }
    };

    /**
     * Required field: clone and equalTo call methods on it without a null check, so it must be set
     * before those are used.
     */
    public Asn1Level1DataType level1Data;
    /**
     * A null value means the signature is absent; its presence bit is derived from this null check
     * when encoding.
     */
    public OctetString level1Signature;
    public Asn1DataType level2Data;

    // java bean accessors
    public Asn1Level1DataType getLevel1Data() {
        return this.level1Data;
    }
    public OctetString getLevel1Signature() {
        return this.level1Signature;
    }
    public Asn1DataType getLevel2Data() {
        return this.level2Data;
    }

    // java bean mutators
    public void setLevel1Data(Asn1Level1DataType value) {
        this.level1Data = value;
    }
    public void setLevel1Signature(OctetString value) {
        this.level1Signature = value;
    }
    public void setLevel2Data(Asn1DataType value) {
        this.level2Data = value;
    }

    //     constructor
    public Asn1Level2DataType(
        Asn1Level1DataType level1Data,
        OctetString level1Signature,
        Asn1DataType level2Data
    ) {
        setLevel1Data(level1Data);
        setLevel1Signature(level1Signature);
        setLevel2Data(level2Data);
    };

    // constructor
    public Asn1Level2DataType(
        Asn1Level1DataType level1Data
    ) {
        // The optional fields stay null, so they are encoded as absent until set.
        setLevel1Data(level1Data);
    };

    // constructor
    public Asn1Level2DataType() {};

    /**
     * Setting the field to null clears the presence bit on the next encode.
     */
    public void deleteLevel1Signature() {
        this.level1Signature = null;
    }

    public boolean hasLevel1Signature() {
        return this.level1Signature != null;
    }

    public void deleteLevel2Data() {
        this.level2Data = null;
    }

    public boolean hasLevel2Data() {
        return this.level2Data != null;
    }

    public ASN1Type get_ASN1Type() {
        return _type;
    }

    public String getTypeName() {
        return "Level2DataType";
    }

    /**
     * Fills the given value in place and returns that same object. Nested objects already in the
     * value are reused, and an absent optional field is reset to null, so no stale data survives a
     * reused target.
     */
    public static Asn1Level2DataType decodeValue(PerCoder coder, InputBitStream strm, Asn1Level2DataType value)
        throws IOException, DecoderException, DecodeFailedException {
        try {
            // The bit order (signature, then level2Data) must match the two writeBit calls in
            // encodeValue, or the fields would be read with swapped presence flags.
            boolean level1SignaturePresent = strm.readBit();
            boolean level2DataPresent = strm.readBit();

            //level1Data
            try {
                // Reuses an existing nested object and only allocates one when none is present.
                if (value.level1Data == null) {
                    value.level1Data = new Asn1Level1DataType();
                }
                Asn1Level1DataType.decodeValue(coder, strm, value.level1Data);
            } catch (Exception ex) {
                VisitorException visitorException = DecoderException.wrapException(ex);
                visitorException.appendFieldContext("level1Data", "Level1DataType");
                throw visitorException;
            }

            //level1Signature
            if (level1SignaturePresent) {
                try {
                    // A new OctetString is created on every decode rather than reusing the old
                    // one.
                    value.level1Signature = new OctetString(PerOctets.decode(coder, strm, -1));
                } catch (Exception ex) {
                    VisitorException visitorException = DecoderException.wrapException(ex);
                    visitorException.appendFieldContext("level1Signature", "OCTET STRING");
                    throw visitorException;
                }
            } else {
                // Clears any signature left over from an earlier decode into the same object.
                value.level1Signature = null;
            }

            //level2Data
            if (level2DataPresent) {
                try {
                    if (value.level2Data == null) {
                        value.level2Data = new Asn1DataType();
                    }
                    Asn1DataType.decodeValue(coder, strm, value.level2Data);
                } catch (Exception ex) {
                    VisitorException visitorException = DecoderException.wrapException(ex);
                    visitorException.appendFieldContext("level2Data", "DataType");
                    throw visitorException;
                }
            } else {
                value.level2Data = null;
            }

            return value;
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged, including checked ones not listed in the throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    public int encode(PerCoder coder, OutputBitStream strm) throws EncoderException {
        try {
            try {
                return encodeValue(coder, strm, this);
            } catch (Exception ex) {
                VisitorException visitorException = EncoderException.wrapException(ex);
                // A null field name with only the type name marks this as the top-level context
                // for the failure.
                visitorException.appendFieldContext(null, "Level2DataType");
                throw visitorException;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the total number of bits written: 2 for the presence bits plus what each nested
     * encoder reports. For example, if level1Data reports 100 bits, the signature 40, and
     * level2Data is absent, the result is 2 + 100 + 40 = 142.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream strm, Asn1Level2DataType value)
        throws IOException, EncoderException, EncodeFailedException {
        try {
            // Both presence bits are written before any field content, because decodeValue reads
            // them first to decide which fields follow.
            strm.writeBit(value.level1Signature != null);
            strm.writeBit(value.level2Data != null);

            int bitLength = 2;

            try {
                bitLength += Asn1Level1DataType.encodeValue(coder, strm, value.level1Data);
            } catch (Exception ex) {
                VisitorException visitorException = EncoderException.wrapException(ex);
                visitorException.appendFieldContext("level1Data", "Level1DataType");
                throw visitorException;
            }
            // Uses the same null test as the presence bit, so the bit and the encoded content
            // always agree.
            if (value.level1Signature != null) {
                try {
                    bitLength += PerOctets.encode(coder, value.level1Signature.byteArrayValue(),strm);
                } catch (Exception ex) {
                    VisitorException visitorException = EncoderException.wrapException(ex);
                    visitorException.appendFieldContext("level1Signature", "OCTET STRING");
                    throw visitorException;
                }
            }

            if (value.level2Data != null) {
                try {
                    bitLength += Asn1DataType.encodeValue(coder, strm, value.level2Data);
                } catch (Exception ex) {
                    VisitorException visitorException = EncoderException.wrapException(ex);
                    visitorException.appendFieldContext("level2Data", "DataType");
                    throw visitorException;
                }
            }

            return bitLength;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public AbstractData decode(PerCoder coder, InputBitStream strm) throws DecoderException {
        try {
            try {
                decodeValue(coder, strm, this);
                return this;
            } catch (Exception ex) {
                VisitorException visitorException = DecoderException.wrapException(ex);
                visitorException.appendFieldContext(null, "Level2DataType");
                throw visitorException;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Prints the value in brace notation with comma-separated fields, leaving out null optional
     * fields. If printing one field fails, the failure is passed to dp.reportError and the
     * remaining fields are still printed.
     */
    public void printValue(DataPrinter dp, java.io.PrintWriter strm) throws Exception {
        strm.print('{');
        dp.indent();

        try {
            dp.newLine(strm);
            strm.print("level1Data ");
            this.level1Data.printValue(dp, strm);
        } catch (Exception ex) {
            dp.reportError(ex, null, strm);
        }

        if (this.level1Signature != null) {
            try {
                // The comma goes before each optional field, because level1Data is always printed
                // first.
                strm.print(',');
                dp.newLine(strm);
                strm.print("level1Signature ");
                dp.print(this.level1Signature, strm);
            } catch (Exception ex) {
                dp.reportError(ex, null, strm);
            }
        }

        if (this.level2Data != null) {
            try {
                strm.print(',');
                dp.newLine(strm);
                strm.print("level2Data ");
                this.level2Data.printValue(dp, strm);
            } catch (Exception ex) {
                dp.reportError(ex, null, strm);
            }
        }

        PrintHelper.closeBlock(dp, strm, '}');
    }

    /**
     * Starts from 123, adds each field's hash (0 when null) and multiplies by 41 after the first
     * two. With all fields null the result is (123 × 41) × 41 = 206763.
     */
    public int hashCode() {
        int result = 123;
        result = (result + ((this.level1Data != null) ? this.level1Data.hashCode() : 0)) * 41;
        result = (result + ((this.level1Signature != null) ? this.level1Signature.hashCode() : 0)) * 41;
        result = result + ((this.level2Data == null) ? 0 : this.level2Data.hashCode());
        return result;
    }

    /**
     * Deep copy: each present nested value is cloned, so changes to the clone do not reach the
     * original. Absent fields stay null because super.clone copied the null references.
     */
    public Asn1Level2DataType clone() {
        Asn1Level2DataType clone = (Asn1Level2DataType) super.clone();
        clone.level1Data = (Asn1Level1DataType) this.level1Data.clone();
        if (this.level1Signature != null) {
            clone.level1Signature = (OctetString) this.level1Signature.clone();
        }
        if (this.level2Data != null) {
            clone.level2Data = (Asn1DataType) this.level2Data.clone();
        }
        return clone;
    }

    /**
     * The cast throws ClassCastException when obj is a different type.
     */
    public boolean abstractEqualTo(AbstractData obj) {
        return equalTo((Asn1Level2DataType) obj);
    }

    public boolean equalTo(Sequence obj) {
        return equalTo((Asn1Level2DataType) obj);
    }

    /**
     * Optional fields compare equal only when both are null, or both are present and equalTo each
     * other. The level1Data check runs first, without a null guard.
     */
    public boolean equalTo(Asn1Level2DataType obj) {
        if (!(this.level1Data.equalTo(obj.level1Data)))
            return false;
        if (this.level1Signature != null) {
            if (obj.level1Signature == null)
                return false;
            if (!this.level1Signature.equalTo(obj.level1Signature))
                return false;
        } else {
            if (obj.level1Signature != null)
                return false;
        }
        if (this.level2Data != null) {
            if (obj.level2Data == null)
                return false;
            if (!this.level2Data.equalTo(obj.level2Data))
                return false;
        } else {
            if (obj.level2Data != null)
                return false;
        }
        return true;
    }

    /**
     * Marks this type as a top-level unit that can be encoded and decoded on its own.
     */
    public boolean isPDU() {
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass the compiler. This method never returns
        // normally; its return type only lets callers write "throw sneakyThrow(t)" so that flow
        // analysis accepts the catch block.
        throw (T) thrown;
    }

}
