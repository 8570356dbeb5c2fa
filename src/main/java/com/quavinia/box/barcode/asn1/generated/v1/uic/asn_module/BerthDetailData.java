/*
 * Holds one berth description (a berth type, a berth count limited to 1..999, and an optional
 * compartment gender that defaults to family) and converts it to and from a packed bit stream
 * through the static encodeValue and decodeValue methods. Both methods walk the same fixed order:
 * an extension bit, a presence bit for gender, berthType, numberOfBerths, then gender only when
 * present, so a change to one must be mirrored in the other. An absent gender (a null field) reads
 * as the family default through getGender and compares equal to it in equalTo, while encoding
 * leaves it out. Decoding fills the caller's instance, returns it, and skips over any extension
 * additions that follow the known fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Berth related details.
 * 
 */
@SuppressWarnings("unused")
public class BerthDetailData extends Sequence {
    /**
     * Must be non-null before clone, equalTo or encodeValue are called, since each dereferences it
     * without a check; decodeValue sets it to one of the shared constants from BerthTypeType.
     */
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType berthType;
    /**
     * The setter stores the INTEGER it is given, not a copy, and decodeValue updates an existing
     * INTEGER in place, so decoding into this instance also changes an object the caller passed
     * in; like berthType it must be set before clone, equalTo or encoding.
     */
    public com.obvivia.asn1.INTEGER numberOfBerths;
    /**
     * Value that an absent gender stands for; getGender hands out clones of it, so callers never
     * receive this shared constant itself.
     */
    public static final com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType gender__default = com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType.family;
    /**
     * Null means the field is absent: the presence bit is written as 0 and readers see
     * gender__default.
     */
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType gender;

    public BerthDetailData() {
    }

    public BerthDetailData(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType berthType, com.obvivia.asn1.INTEGER numberOfBerths, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType gender) {
        setBerthType(berthType);
        setNumberOfBerths(numberOfBerths);
        setGender(gender);
    }

    /**
     * Wraps the count in a new INTEGER; nothing checks the range here, so values outside 1..999
     * only fail when encodeValue runs.
     */
    public BerthDetailData(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType berthType, long numberOfBerths, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType gender) {
        this(berthType, new com.obvivia.asn1.INTEGER(numberOfBerths), gender);
    }

    /**
     * Leaves gender null, so the result is encoded without a gender and reads back as family.
     */
    public BerthDetailData(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType berthType, long numberOfBerths) {
        setBerthType(berthType);
        setNumberOfBerths(numberOfBerths);
    }

    /**
     * Represents the berth type
     * @asn1 berthType(0) BerthTypeType
     * @return BerthTypeType value
     */
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType getBerthType() {
        return berthType;
    }

    /**
     * Represents the berth type
     * @asn1 berthType(0) BerthTypeType
     * @param berthType the value being set
     */
    public void setBerthType(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType berthType) {
        this.berthType = berthType;
    }

    /**
     * Represents the number of berths
     * @asn1 numberOfBerths(1) INTEGER(1..999)
     * @param numberOfBerths the value being set
     */
    public void setNumberOfBerths(com.obvivia.asn1.INTEGER numberOfBerths) {
        this.numberOfBerths = numberOfBerths;
    }

    /**
     * Represents the number of berths
     * @asn1 numberOfBerths(1) INTEGER(1..999)
     * @param numberOfBerths the value being set
     */
    public void setNumberOfBerths(long numberOfBerths) {
        setNumberOfBerths(new com.obvivia.asn1.INTEGER(numberOfBerths));
    }

    /**
     * Represents the number of berths
     * @asn1 numberOfBerths(1) INTEGER(1..999)
     * @return long value
     */
    public long getNumberOfBerths() {
        // Throws NullPointerException if numberOfBerths was never set, as after the no-argument
        // constructor.
        return numberOfBerths.longValue();
    }

    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType getGender() {
        // An absent gender yields a fresh clone of family; a present one is returned as the stored
        // reference.
        return hasGender() ? gender : gender__default.clone();
    }

    public void setGender(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType gender_var) {
        gender = gender_var;
    }

    /**
     * Stores the shared default itself, not a copy, and marks the field present, so it is encoded
     * explicitly; only deleteGender makes the encoding omit the field.
     */
    public void setGenderToDefault() {
        setGender(gender__default);
    }

    /**
     * Answers true whatever the field holds; hasGender is the test for presence.
     */
    public boolean hasDefaultGender() {
        return true;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public void deleteGender() {
        gender = null;
    }

    @Override
    public BerthDetailData clone() {
        // super.clone copies the references; the lines below replace each set member with its own
        // clone, and a null gender stays null.
        BerthDetailData v_copy = (BerthDetailData) super.clone();
        v_copy.berthType = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType) berthType.clone();
        v_copy.numberOfBerths = (com.obvivia.asn1.INTEGER) numberOfBerths.clone();
        if (gender != null) {
            v_copy.gender = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType) gender.clone();
        }
        return(v_copy);
    }

    @Override
    public boolean equalTo(Sequence obj) {
        // The cast throws ClassCastException when obj is some other Sequence type; abstractEqualTo
        // below behaves the same way.
        return equalTo((BerthDetailData) obj);
    }

    @Override
    public boolean abstractEqualTo(AbstractData obj) {
        return equalTo((BerthDetailData) obj);
    }

    public boolean equalTo(BerthDetailData obj) {
        BerthDetailData v_obj = obj;
        if ((!berthType.equalTo(v_obj.berthType))) {
            return(false);
        }
        if ((!numberOfBerths.equalTo(v_obj.numberOfBerths))) {
            return(false);
        }
        // Absent gender counts as the default: null against family compares equal, null against
        // male does not, and two nulls are equal.
        if (gender != null && v_obj.gender != null) {
            if ((!gender.equalTo(v_obj.gender))) {
                return(false);
            }
        } else {
            if (gender != null) {
                if ((!gender.equalTo(gender__default))) {
                    return(false);
                }
            } else {
                if (v_obj.gender != null && (!gender__default.equalTo(v_obj.gender))) {
                    return(false);
                }
            }
        }
        return(true);
    }

    @Override
    public int hashCode() {
        int v_hash = 123;
        // Mixes the fields in order, multiplying by 41 after each of the first two; gender is
        // added last without a multiplier, and a null member contributes 0.
        v_hash = 41 * (v_hash + (berthType != null ? berthType.hashCode() : 0));
        v_hash = 41 * (v_hash + (numberOfBerths != null ? numberOfBerths.hashCode() : 0));
        v_hash = v_hash + (gender != null ? gender.hashCode() : 0);
        return(v_hash);
    }

    /**
     * Returns the running length from the coder calls plus one for each single bit written here
     * directly; a failure inside a field is wrapped and tagged with that field's name and type.
     */
    public static int encodeValue(PerCoder enc, OutputBitStream out, BerthDetailData data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
        int v_length = 0;
        // Encodes ASN.1 extension bit, no extension so 0
        out.writeBit(false);
        // Encodes ASN.1 optional bit
        out.writeBit(data.gender != null);        
        // Encodes field: 'berthType' of type: com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType
        try {
            // indexOf gives -1 for any value outside 0..5, which is rejected here rather than
            // written as an index.
            int v_index = data.berthType.indexOf();
            if (v_index < 0) {
                throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + data.berthType.longValue());
            }
            // The 2 accounts for the extension and presence bits written above; the index goes out
            // as a whole number constrained to single..t4, i.e. 0..5, so t2 (value 3) is written
            // as 3.
            v_length += 2 + enc.encodeConstrainedWholeNumber(v_index, BerthTypeType.Value.single, BerthTypeType.Value.t4, out);
        } catch (Exception v_ex) {
            VisitorException v_ve = EncoderException.wrapException(v_ex);
            v_ve.appendFieldContext("berthType", "BerthTypeType");
            throw v_ve;
        }

        // Encodes field: 'numberOfBerths' of type: com.obvivia.asn1.INTEGER
        try {
            long v_value = data.numberOfBerths.longValue();
            // The range check runs before any bits of this field are written: 12 passes, while 0
            // or 1000 raise a value-range error.
            if (v_value < 1 || v_value > 999) {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, (long) v_value);
            }

            v_length += enc.encodeConstrainedWholeNumber(data.numberOfBerths.longValue(), 1, 999, out);
        } catch (Exception v_ex) {
            VisitorException v_ve = EncoderException.wrapException(v_ex);
            v_ve.appendFieldContext("numberOfBerths", "INTEGER");
            throw v_ve;
        }

        // Encodes field: 'gender' of type: com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType
        // Encodes ASN.1 optional value
        if (data.gender != null) {
            try {
                // A gender decoded from an extension (the unknownEnumerator sentinel) cannot be
                // written back and fails here.
                if (data.gender.isUnknownEnumerator()) {
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                }
                int v_index = data.gender.indexOf();
                if (v_index < 0) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + data.gender.longValue());
                }
                // Indexes 0..4 are root values; 5 and above would follow an extension bit of 1 as
                // a normally small number offset by 5. Known values take the root branch: female
                // (2) writes bit 0 and then 2 within 0..4.
                boolean v_extended = v_index >= 5;
                // Encodes ASN.1 extension bit
                out.writeBit(v_extended);
                v_length += 1;
                v_length += !v_extended ? enc.encodeConstrainedWholeNumber(v_index, CompartmentGenderType.Value.unspecified, CompartmentGenderType.Value.mixed, out) : enc.encodeNormallySmallNumber(v_index - 5, out);
            } catch (Exception v_ex) {
                VisitorException v_ve = EncoderException.wrapException(v_ex);
                v_ve.appendFieldContext("gender", "CompartmentGenderType");
                throw v_ve;
            }

        }

        return(v_length);
    }

    /**
     * Reads the fields into data and returns that same object; data must be non-null, and whatever
     * it already holds is overwritten or, for numberOfBerths, reused. Errors are wrapped with the
     * failing field's name and type, as in encodeValue.
     */
    public static BerthDetailData decodeValue(PerCoder dec, InputBitStream in, BerthDetailData data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
        // Decodes ASN.1 extension bit
        boolean v_extended = in.readBit();
        boolean v_gender_present = in.readBit();
        // Decodes field: 'berthType' of type: com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.BerthTypeType
        try {
            int v_index = (int) dec.decodeConstrainedWholeNumber(in, BerthTypeType.Value.single, BerthTypeType.Value.t4);
            if (v_index < 0 || v_index > 5) {
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + v_index);
            }
            // Assigns the shared constant from cNamedNumbers, not a new instance.
            data.berthType = BerthTypeType.valueAt(v_index);
        } catch (Exception v_ex) {
            VisitorException v_ve = DecoderException.wrapException(v_ex);
            v_ve.appendFieldContext("berthType", "BerthTypeType");
            throw v_ve;
        }

        // Decodes field: 'numberOfBerths' of type: com.obvivia.asn1.INTEGER
        try {
            // Allocates only when the member is missing; an existing INTEGER is updated in place.
            if (data.numberOfBerths == null) {
                data.numberOfBerths = new INTEGER();
            }
            long v_src_val = dec.decodeConstrainedWholeNumber(in, 1, 999);

            if (v_src_val > 999) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, (long) v_src_val);
            }

            data.numberOfBerths.setValue(v_src_val);
        } catch (Exception v_ex) {
            VisitorException v_ve = DecoderException.wrapException(v_ex);
            v_ve.appendFieldContext("numberOfBerths", "INTEGER");
            throw v_ve;
        }

        // Decodes field: 'gender' of type: com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType
        // Decodes ASN.1 optional field presence bit
        if (v_gender_present) {
            try {
                com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.CompartmentGenderType v_temp_val;
                // The bit before the value chooses between the root range 0..4 and an extension
                // index.
                if (in.readBit()) {
                    // Value outside the root: unknown extension enumerator
                    int v_index = (int) dec.decodeNormallySmallNumber(in) + 5;
                    if (v_index < 0) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + v_index);
                    }
                    v_temp_val = CompartmentGenderType.unknownEnumerator();
                } else {
                    // Value in the root
                    int v_index = (int) dec.decodeConstrainedWholeNumber(in, CompartmentGenderType.Value.unspecified, CompartmentGenderType.Value.mixed);
                    if (v_index < 0 || v_index > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + v_index);
                    }
                    // For example, index 3 gives the shared male constant.
                    v_temp_val = CompartmentGenderType.valueAt(v_index);
                }
                data.gender = v_temp_val;
            } catch (Exception v_ex) {
                VisitorException v_ve = DecoderException.wrapException(v_ex);
                v_ve.appendFieldContext("gender", "CompartmentGenderType");
                throw v_ve;
            }

            // Strict mode rejects a present gender equal to family, while non-strict decoding
            // keeps it as a present field.
            if (dec.isStrictCodingEnabled() && data.gender.abstractEqualTo(gender__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'gender' field is present in the encoding but is identical to the default value of the field");
            }
        } else {
            // Clears any gender left over in a reused instance so that absence is reflected.
            data.gender = null;
        }

        // Without the extension bit the encoding ends after the root fields.
        if (!v_extended) {
            return(data);
        }
        // Decodes ASN.1 normally small length (length of the extension addition bitmap)
        int v_len_bitfield_len = dec.decodeNormallySmallLength(in);
        // A fragmented length means at least 16384 additions, which is refused.
        if (dec.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }
        // Decodes ASN.1 open type fields that are not known in this version
        // Decodes ASN.1 extension addition bitmap (fields not known in this version that are present)
        int v_ext_mask = 0;
        // Each set bit marks one present addition, so the loop counts them: a bitmap of length 3
        // reading 1, 0, 1 gives 2.
        if (v_len_bitfield_len > 0) {
            for (int i = 0; i < v_len_bitfield_len + 0; i += 1) {
                if (in.readBit()) {
                    v_ext_mask += 1;
                }
            }
        }
        // Skips ASN.1 extension addition values (fields not known in this version that are present)
        int v_ext_idx = 0;
        InputBitStream v_nested_stream = dec.createNestedStream(in);
        (v_nested_stream).close();
        // Each present addition is an open type whose octets are skipped without being read; a
        // failure is tagged with the addition's position.
        while (v_ext_idx < v_ext_mask) {
            try {
                PerOctets.skip(dec, in);
                v_ext_idx += 1;
            } catch (Exception v_ex) {
                VisitorException v_ve = DecoderException.wrapException(v_ex);
                v_ve.appendExtensionContext(null, v_ext_idx);
                throw v_ve;
            }
        }
        // In strict mode an encoding with the extension bit set but no addition present is
        // rejected, after the additions have been skipped.
        if (dec.isStrictCodingEnabled() && v_ext_mask == 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }
        return(data);
    }
}
