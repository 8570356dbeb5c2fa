package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Object representing the Java type for the ASN.1 Sequence type FIPTicketData.
 *
 * @see     com.obvivia.asn1.Sequence
 */
public class Asn1FIPTicketData extends Sequence {

    /**
     * Default Constructor.
     */
    public Asn1FIPTicketData() {
    }

    /**
     * Full constructor.
     */
    public Asn1FIPTicketData(IA5String p_referenceIA5, INTEGER p_referenceNum, INTEGER p_productOwnerNum, IA5String p_productOwnerIA5, INTEGER p_productIdNum, IA5String p_productIdIA5, INTEGER p_validFromDay, INTEGER p_validUntilDay, ActivatedDay p_activatedDay, CarrierNum p_carrierNum, CarrierIA5 p_carrierIA5, INTEGER p_numberOfTravelDays, BOOLEAN p_includesSupplements, Asn1TravelClassType p_classCode, Asn1ExtensionData p_extension){
        // Each argument is stored as given, with no copy and no range check; ranges are enforced
        // only in encodeValue and decodeValue.
        setReferenceIA5( p_referenceIA5 );
        setReferenceNum( p_referenceNum );
        setProductOwnerNum( p_productOwnerNum );
        setProductOwnerIA5( p_productOwnerIA5 );
        setProductIdNum( p_productIdNum );
        setProductIdIA5( p_productIdIA5 );
        setValidFromDay( p_validFromDay );
        setValidUntilDay( p_validUntilDay );
        setActivatedDay( p_activatedDay );
        setCarrierNum( p_carrierNum );
        setCarrierIA5( p_carrierIA5 );
        setNumberOfTravelDays( p_numberOfTravelDays );
        setIncludesSupplements( p_includesSupplements );
        setClassCode( p_classCode );
        setExtension( p_extension );
    }

    /**
     * Partial constructor (consisting of all required fields).
     */
    public Asn1FIPTicketData(long p_numberOfTravelDays, boolean p_includesSupplements){
        // This sets only the two mandatory fields. Every optional field stays null, so fields with
        // defaults read as 0, 0 and the default class code.
        setNumberOfTravelDays( p_numberOfTravelDays );
        setIncludesSupplements( p_includesSupplements );
    }

    /**
     * Full constructor taking primitive values for the numeric and boolean fields.
     */
    public Asn1FIPTicketData(IA5String p_referenceIA5, long p_referenceNum, long p_productOwnerNum, IA5String p_productOwnerIA5, long p_productIdNum, IA5String p_productIdIA5, long p_validFromDay, long p_validUntilDay, ActivatedDay p_activatedDay, CarrierNum p_carrierNum, CarrierIA5 p_carrierIA5, long p_numberOfTravelDays, boolean p_includesSupplements, Asn1TravelClassType p_classCode, Asn1ExtensionData p_extension){
        // Each primitive is wrapped in a fresh INTEGER or BOOLEAN; the object arguments are stored
        // as given.
        this( p_referenceIA5, new INTEGER(p_referenceNum), new INTEGER(p_productOwnerNum), p_productOwnerIA5, new INTEGER(p_productIdNum), p_productIdIA5, new INTEGER(p_validFromDay), new INTEGER(p_validUntilDay), p_activatedDay, p_carrierNum, p_carrierIA5, new INTEGER(p_numberOfTravelDays), new BOOLEAN(p_includesSupplements), p_classCode, p_extension );
    }

    /**
     * Rethrows the given throwable without the compiler requiring it to be declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
        // This method always throws and never returns. T is inferred as RuntimeException, and the
        // erased cast lets a checked exception such as IOException pass through a catch(Throwable)
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)".
        throw (T) t;
    }


    /**
     * Gets the field referenceIA5.
     *
     * @return The field value.
     */
    public IA5String getReferenceIA5() {
        return referenceIA5;
    }

    /**
     * Sets the field referenceIA5.
     *
     * @param v referenceIA5
     */
    public void setReferenceIA5(IA5String v) {
        referenceIA5 = v;
    }

    /**
     * Determines if the field referenceIA5 has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasReferenceIA5() {
        return referenceIA5 != null;
    }

    /**
     * Deletes the field referenceIA5.
     */
    public void deleteReferenceIA5() {
        referenceIA5 = null;
    }

    /**
     * Gets the field referenceNum as a primitive type.
     *
     * @return The field value.
     */
    public long getReferenceNum() {
        // This throws NullPointerException when referenceNum is absent, so call hasReferenceNum
        // first. The same applies to the other numeric getters without a default.
        return referenceNum.longValue();
    }

    /**
     * Sets the field referenceNum.  Assumes ownership of the object.
     *
     * @param v referenceNum
     */
    public void setReferenceNum(INTEGER v) {
        referenceNum = v;
    }

    /**
     * Sets the field referenceNum.
     *
     * @param v referenceNum
     */
    public void setReferenceNum(long v) {
        setReferenceNum( new INTEGER(v) );
    }

    /**
     * Determines if the field referenceNum has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasReferenceNum() {
        return referenceNum != null;
    }

    /**
     * Deletes the field referenceNum.
     */
    public void deleteReferenceNum() {
        referenceNum = null;
    }

    /**
     * Gets the field productOwnerNum as a primitive type.
     *
     * @return The field value.
     */
    public long getProductOwnerNum() {
        return productOwnerNum.longValue();
    }

    /**
     * Sets the field productOwnerNum.  Assumes ownership of the object.
     *
     * @param v productOwnerNum
     */
    public void setProductOwnerNum(INTEGER v) {
        productOwnerNum = v;
    }

    /**
     * Sets the field productOwnerNum.
     *
     * @param v productOwnerNum
     */
    public void setProductOwnerNum(long v) {
        setProductOwnerNum( new INTEGER(v) );
    }

    /**
     * Determines if the field productOwnerNum has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasProductOwnerNum() {
        return productOwnerNum != null;
    }

    /**
     * Deletes the field productOwnerNum.
     */
    public void deleteProductOwnerNum() {
        productOwnerNum = null;
    }

    /**
     * Gets the field productOwnerIA5.
     *
     * @return The field value.
     */
    public IA5String getProductOwnerIA5() {
        return productOwnerIA5;
    }

    /**
     * Sets the field productOwnerIA5.
     *
     * @param v productOwnerIA5
     */
    public void setProductOwnerIA5(IA5String v) {
        productOwnerIA5 = v;
    }

    /**
     * Determines if the field productOwnerIA5 has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasProductOwnerIA5() {
        return productOwnerIA5 != null;
    }

    /**
     * Deletes the field productOwnerIA5.
     */
    public void deleteProductOwnerIA5() {
        productOwnerIA5 = null;
    }

    /**
     * Gets the field productIdNum as a primitive type.
     *
     * @return The field value.
     */
    public long getProductIdNum() {
        return productIdNum.longValue();
    }

    /**
     * Sets the field productIdNum.  Assumes ownership of the object.
     *
     * @param v productIdNum
     */
    public void setProductIdNum(INTEGER v) {
        productIdNum = v;
    }

    /**
     * Sets the field productIdNum.
     *
     * @param v productIdNum
     */
    public void setProductIdNum(long v) {
        setProductIdNum( new INTEGER(v) );
    }

    /**
     * Determines if the field productIdNum has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasProductIdNum() {
        return productIdNum != null;
    }

    /**
     * Deletes the field productIdNum.
     */
    public void deleteProductIdNum() {
        productIdNum = null;
    }

    /**
     * Gets the field productIdIA5.
     *
     * @return The field value.
     */
    public IA5String getProductIdIA5() {
        return productIdIA5;
    }

    /**
     * Sets the field productIdIA5.
     *
     * @param v productIdIA5
     */
    public void setProductIdIA5(IA5String v) {
        productIdIA5 = v;
    }

    /**
     * Determines if the field productIdIA5 has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasProductIdIA5() {
        return productIdIA5 != null;
    }

    /**
     * Deletes the field productIdIA5.
     */
    public void deleteProductIdIA5() {
        productIdIA5 = null;
    }

    /**
     * Gets the field validFromDay.  If the field is not present, the DEFAULT value is returned.
     *
     * @return The field value.
     */
    public long getValidFromDay() {
        // An absent field reads as the default 0, so getValidFromDay cannot tell an omitted field
        // from an explicit 0; use hasValidFromDay for that.
        return hasValidFromDay() ? validFromDay.longValue() : validFromDay__default.longValue();
    }

    /**
     * Sets the field validFromDay.  Assumes ownership of the object.
     *
     * @param v validFromDay
     */
    public void setValidFromDay(INTEGER v) {
        validFromDay = v;
    }

    /**
     * Sets the field validFromDay.
     *
     * @param v validFromDay
     */
    public void setValidFromDay(long v) {
        setValidFromDay( new INTEGER(v) );
    }

    /**
     * Indicates that the field validFromDay has a default value.
     *
     * @return always true.
     */
    public boolean hasDefaultValidFromDay() {
        return true;
    }

    /**
     * Sets the field validFromDay to its default value.
     */
    public void setValidFromDayToDefault() {
        // After this, hasValidFromDay is true, yet a canonical encoder still omits the field
        // because it equals the default.
        setValidFromDay( validFromDay__default.clone() );
    }

    /**
     * Determines if the field validFromDay has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasValidFromDay() {
        return validFromDay != null;
    }

    /**
     * Deletes the field validFromDay.
     */
    public void deleteValidFromDay() {
        validFromDay = null;
    }

    /**
     * Gets the field validUntilDay.  If the field is not present, the DEFAULT value is returned.
     *
     * @return The field value.
     */
    public long getValidUntilDay() {
        return hasValidUntilDay() ? validUntilDay.longValue() : validUntilDay__default.longValue();
    }

    /**
     * Sets the field validUntilDay.  Assumes ownership of the object.
     *
     * @param v validUntilDay
     */
    public void setValidUntilDay(INTEGER v) {
        validUntilDay = v;
    }

    /**
     * Sets the field validUntilDay.
     *
     * @param v validUntilDay
     */
    public void setValidUntilDay(long v) {
        setValidUntilDay( new INTEGER(v) );
    }

    /**
     * Indicates that the field validUntilDay has a default value.
     *
     * @return always true.
     */
    public boolean hasDefaultValidUntilDay() {
        return true;
    }

    /**
     * Sets the field validUntilDay to its default value.
     */
    public void setValidUntilDayToDefault() {
        // After this, hasValidUntilDay is true; a canonical encoder still leaves the field out
        // because it equals the default.
        setValidUntilDay( validUntilDay__default.clone() );
    }

    /**
     * Determines if the field validUntilDay has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasValidUntilDay() {
        return validUntilDay != null;
    }

    /**
     * Deletes the field validUntilDay.
     */
    public void deleteValidUntilDay() {
        validUntilDay = null;
    }

    /**
     * Gets the field activatedDay.
     *
     * @return The field value.
     */
    public ActivatedDay getActivatedDay() {
        return activatedDay;
    }

    /**
     * Sets the field activatedDay.
     *
     * @param v activatedDay
     */
    public void setActivatedDay(ActivatedDay v) {
        activatedDay = v;
    }

    /**
     * Determines if the field activatedDay has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasActivatedDay() {
        return activatedDay != null;
    }

    /**
     * Deletes the field activatedDay.
     */
    public void deleteActivatedDay() {
        activatedDay = null;
    }

    /**
     * Gets the field carrierNum.
     *
     * @return The field value.
     */
    public CarrierNum getCarrierNum() {
        return carrierNum;
    }

    /**
     * Sets the field carrierNum.
     *
     * @param v carrierNum
     */
    public void setCarrierNum(CarrierNum v) {
        carrierNum = v;
    }

    /**
     * Determines if the field carrierNum has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasCarrierNum() {
        return carrierNum != null;
    }

    /**
     * Deletes the field carrierNum.
     */
    public void deleteCarrierNum() {
        carrierNum = null;
    }

    /**
     * Gets the field carrierIA5.
     *
     * @return The field value.
     */
    public CarrierIA5 getCarrierIA5() {
        return carrierIA5;
    }

    /**
     * Sets the field carrierIA5.
     *
     * @param v carrierIA5
     */
    public void setCarrierIA5(CarrierIA5 v) {
        carrierIA5 = v;
    }

    /**
     * Determines if the field carrierIA5 has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasCarrierIA5() {
        return carrierIA5 != null;
    }

    /**
     * Deletes the field carrierIA5.
     */
    public void deleteCarrierIA5() {
        carrierIA5 = null;
    }

    /**
     * Gets the field numberOfTravelDays as a primitive type.
     *
     * @return The field value.
     */
    public long getNumberOfTravelDays() {
        // numberOfTravelDays is mandatory and has no has or delete method. It must be non-null for
        // this getter, for encoding, equalTo and clone.
        return numberOfTravelDays.longValue();
    }

    /**
     * Sets the field numberOfTravelDays.  Assumes ownership of the object.
     *
     * @param v numberOfTravelDays
     */
    public void setNumberOfTravelDays(INTEGER v) {
        numberOfTravelDays = v;
    }

    /**
     * Sets the field numberOfTravelDays.
     *
     * @param v numberOfTravelDays
     */
    public void setNumberOfTravelDays(long v) {
        setNumberOfTravelDays( new INTEGER(v) );
    }

    /**
     * Gets the field includesSupplements as a primitive type.
     *
     * @return The field value.
     */
    public boolean getIncludesSupplements() {
        // includesSupplements is mandatory; this throws NullPointerException if the field was
        // never set.
        return includesSupplements.booleanValue();
    }

    /**
     * Sets the field includesSupplements.  Assumes ownership of the object.
     *
     * @param v includesSupplements
     */
    public void setIncludesSupplements(BOOLEAN v) {
        includesSupplements = v;
    }

    /**
     * Sets the field includesSupplements.
     *
     * @param v includesSupplements
     */
    public void setIncludesSupplements(boolean v) {
        setIncludesSupplements( new BOOLEAN(v) );
    }

    /**
     * Gets the field classCode.  If the field is not present, a copy of the DEFAULT value is returned.
     *
     * @return The field value.
     */
    public Asn1TravelClassType getClassCode() {
        // Only the absent case returns a copy, so changing the result cannot alter the shared
        // default. A present value is returned as the stored object itself.
        return hasClassCode() ? classCode : classCode__default.clone(); 
    }

    /**
     * Sets the field classCode.  Assumes ownership of the object.
     *
     * @param v classCode
     */
    public void setClassCode(Asn1TravelClassType v) {
        classCode = v;
    }

    /**
     * Indicates that the field classCode has a default value.
     *
     * @return always true.
     */
    public boolean hasDefaultClassCode() {
        return true;
    }

    /**
     * Sets the field classCode to its default value.
     */
    public void setClassCodeToDefault() {
        // After this, hasClassCode is true. A canonical encoder omits the field because it equals
        // the default; a non-canonical encoder writes it.
        setClassCode( classCode__default );
    }

    /**
     * Determines if the field classCode has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasClassCode() {
        return classCode != null;
    }

    /**
     * Deletes the field classCode.
     */
    public void deleteClassCode() {
        classCode = null;
    }

    /**
     * Gets the field extension.
     *
     * @return The field value.
     */
    public Asn1ExtensionData getExtension() {
        return extension;
    }

    /**
     * Sets the field extension.
     *
     * @param v extension
     */
    public void setExtension(Asn1ExtensionData v) {
        extension = v;
    }

    /**
     * Determines if the field extension has been set.
     *
     * @return true if the field has been set.
     */
    public boolean hasExtension() {
        return extension != null;
    }

    /**
     * Deletes the field extension.
     */
    public void deleteExtension() {
        extension = null;
    }

    /**
     * Compares two instances of Asn1FIPTicketData by their abstract values.
     * 
     * @param val  The instance to compare to the current instance.
     * @return     Returns true if the two objects have equivalent abstract values.
     * 
     * @see #equalTo(Asn1FIPTicketData)
     */
    @Override
    public boolean abstractEqualTo(AbstractData val){
        // val must be an Asn1FIPTicketData; any other type throws ClassCastException, and null
        // throws NullPointerException in equalTo.
        return equalTo( (Asn1FIPTicketData)val );
    }

    /**
     * Compares this instance with the given sequence, which must be an Asn1FIPTicketData.
     *
     * @param val  The instance to compare to the current instance.
     * @return     Returns true if the two objects have equivalent abstract values.
     */
    @Override
    public boolean equalTo(Sequence val) {
        return equalTo( (Asn1FIPTicketData)val );
    }

    /**
     * Compares two instances of Asn1FIPTicketData field by field; fields with a default value
     * that are absent compare as the default value.
     * 
     * @param val  The Asn1FIPTicketData instance to compare to the current instance.
     * @return     Returns true if the two objects have equivalent abstract values.
     */
    public boolean equalTo(Asn1FIPTicketData val) {
        // For optional fields without a default, presence must match: one side null and the other
        // set is unequal.
        if ((this.referenceIA5 != null)) {
            if (val.referenceIA5 == null) {
                return false;
            }
            if (!this.referenceIA5.equalTo(val.referenceIA5)) {
                return false;
            }
        } else if (val.referenceIA5 != null) {
            return false;
        }

        if ((this.referenceNum != null)) {
            if (val.referenceNum == null) {
                return false;
            }
            if (!this.referenceNum.equalTo(val.referenceNum)) {
                return false;
            }
        } else if (val.referenceNum != null) {
            return false;
        }

        if ((this.productOwnerNum != null)) {
            if (val.productOwnerNum == null) {
                return false;
            }
            if (!this.productOwnerNum.equalTo(val.productOwnerNum)) {
                return false;
            }
        } else if (val.productOwnerNum != null) {
            return false;
        }

        if ((this.productOwnerIA5 != null)) {
            if (val.productOwnerIA5 == null) {
                return false;
            }
            if (!this.productOwnerIA5.equalTo(val.productOwnerIA5)) {
                return false;
            }
        } else if (val.productOwnerIA5 != null) {
            return false;
        }

        if ((this.productIdNum != null)) {
            if (val.productIdNum == null) {
                return false;
            }
            if (!this.productIdNum.equalTo(val.productIdNum)) {
                return false;
            }
        } else if (val.productIdNum != null) {
            return false;
        }

        if ((this.productIdIA5 != null)) {
            if (val.productIdIA5 == null) {
                return false;
            }
            if (!this.productIdIA5.equalTo(val.productIdIA5)) {
                return false;
            }
        } else if (val.productIdIA5 != null) {
            return false;
        }

        // For fields with a default, absent counts as the default 0, so an omitted validFromDay
        // equals an explicit 0 on the other side.
        if ((this.validFromDay != null) && (val.validFromDay != null)) {
            if (!this.validFromDay.equalTo(val.validFromDay)) {
                return false;
            }
        } else if (this.validFromDay != null) {
            if (!this.validFromDay.equalTo(validFromDay__default)) {
                return false;
            }
        } else {
            if (val.validFromDay != null && !validFromDay__default.equalTo(val.validFromDay)) {
                return false;
            }
        }

        if ((this.validUntilDay != null) && (val.validUntilDay != null)) {
            if (!this.validUntilDay.equalTo(val.validUntilDay)) {
                return false;
            }
        } else if (this.validUntilDay != null) {
            if (!this.validUntilDay.equalTo(validUntilDay__default)) {
                return false;
            }
        } else {
            if (val.validUntilDay != null && !validUntilDay__default.equalTo(val.validUntilDay)) {
                return false;
            }
        }

        if ((this.activatedDay != null)) {
            if (val.activatedDay == null) {
                return false;
            }
            if (!this.activatedDay.equalTo(val.activatedDay)) {
                return false;
            }
        } else if (val.activatedDay != null) {
            return false;
        }

        if ((this.carrierNum != null)) {
            if (val.carrierNum == null) {
                return false;
            }
            if (!this.carrierNum.equalTo(val.carrierNum)) {
                return false;
            }
        } else if (val.carrierNum != null) {
            return false;
        }

        if ((this.carrierIA5 != null)) {
            if (val.carrierIA5 == null) {
                return false;
            }
            if (!this.carrierIA5.equalTo(val.carrierIA5)) {
                return false;
            }
        } else if (val.carrierIA5 != null) {
            return false;
        }

        // The mandatory fields are compared directly and must be non-null on both sides.
        if (!this.numberOfTravelDays.equalTo(val.numberOfTravelDays)) {
            return false;
        }

        if (!this.includesSupplements.equalTo(val.includesSupplements)) {
            return false;
        }

        // An absent classCode compares as the default class code, the same as for the day fields.
        if ((this.classCode != null) && (val.classCode != null)) {
            if (!this.classCode.equalTo(val.classCode)) {
                return false;
            }
        } else if (this.classCode != null) {
            if (!this.classCode.equalTo(classCode__default)) {
                return false;
            }
        } else {
            if (val.classCode != null && !classCode__default.equalTo(val.classCode)) {
                return false;
            }
        }

        if ((this.extension != null)) {
            if (val.extension == null) {
                return false;
            }
            if (!this.extension.equalTo(val.extension)) {
                return false;
            }
        } else if (val.extension != null) {
            return false;
        }

        return true;
    }

    /**
     * Computes a hash over all fields.
     *
     * @return      a hash for this object
     */
    @Override
    public int hashCode() {
        // The hash starts at 123, and for each field in turn adds the field's hash (0 when null)
        // and multiplies by 41. The extension field's hash is added last without a multiply.
        int result = 123;
        result = (result + (this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0)) * 41;
        result = (result + (this.referenceNum != null ? this.referenceNum.hashCode() : 0)) * 41;
        result = (result + (this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0)) * 41;
        result = (result + (this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0)) * 41;
        result = (result + (this.productIdNum != null ? this.productIdNum.hashCode() : 0)) * 41;
        result = (result + (this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0)) * 41;
        result = (result + (this.validFromDay != null ? this.validFromDay.hashCode() : 0)) * 41;
        result = (result + (this.validUntilDay != null ? this.validUntilDay.hashCode() : 0)) * 41;
        result = (result + (this.activatedDay != null ? this.activatedDay.hashCode() : 0)) * 41;
        result = (result + (this.carrierNum != null ? this.carrierNum.hashCode() : 0)) * 41;
        result = (result + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0)) * 41;
        result = (result + (this.numberOfTravelDays != null ? this.numberOfTravelDays.hashCode() : 0)) * 41;
        result = (result + (this.includesSupplements != null ? this.includesSupplements.hashCode() : 0)) * 41;
        result = (result + (this.classCode != null ? this.classCode.hashCode() : 0)) * 41;
        return result + (this.extension != null ? this.extension.hashCode() : 0);
    }

    /**
     * Clones this instance along with the objects it contains.
     *
     * @return      a reference to an object of the same type
     */
    @Override
    public Asn1FIPTicketData clone() {
        // super.clone copies only references. Each non-null field is then replaced by its own
        // clone, so the copy shares no mutable field object with this instance.
        Asn1FIPTicketData val = (Asn1FIPTicketData)super.clone();
        if (this.referenceIA5 != null) {
            val.referenceIA5 = this.referenceIA5.clone();
        }
        if (this.referenceNum != null) {
            val.referenceNum = this.referenceNum.clone();
        }
        if (this.productOwnerNum != null) {
            val.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            val.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.productIdNum != null) {
            val.productIdNum = this.productIdNum.clone();
        }
        if (this.productIdIA5 != null) {
            val.productIdIA5 = this.productIdIA5.clone();
        }
        if (this.validFromDay != null) {
            val.validFromDay = this.validFromDay.clone();
        }
        if (this.validUntilDay != null) {
            val.validUntilDay = this.validUntilDay.clone();
        }
        if (this.activatedDay != null) {
            val.activatedDay = this.activatedDay.clone();
        }
        if (this.carrierNum != null) {
            val.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            val.carrierIA5 = this.carrierIA5.clone();
        }
        // The mandatory fields are cloned without a null check, so they must be set before clone
        // is called.
        val.numberOfTravelDays = this.numberOfTravelDays.clone();
        val.includesSupplements = this.includesSupplements.clone();
        if (this.classCode != null) {
            val.classCode = this.classCode.clone();
        }
        if (this.extension != null) {
            val.extension = this.extension.clone();
        }
        return val;
    }

    /**
     * Decodes an instance of Asn1FIPTicketData using the given PER coder.
     * 
     * @param dcdr              the PER coder to use for decoding
     * @param bstrm             bit stream for decoding
     * @param result            the output parameter used to return the result of the decode operation
     * @return                  the passed in value of the parameter <i>result</i>
     * @throws IOException      rethrown I/O errors
     * @throws DecoderException semantic constraint violation
     * @throws DecodeFailedException wraps any other exceptions encountered
     */
    public static Asn1FIPTicketData decodeValue(PerCoder dcdr, InputBitStream bstrm, Asn1FIPTicketData result) throws IOException, DecoderException, DecodeFailedException {
        try {
            // Preamble: the extension bit comes first, then one presence bit per optional field in
            // this exact order. It must match the write order in encodeValue bit for bit, or every
            // later field is read from the wrong offset.
            boolean _f_extensionBit = bstrm.readBit();
            boolean _f_referenceIA5 = bstrm.readBit();
            boolean _f_referenceNum = bstrm.readBit();
            boolean _f_productOwnerNum = bstrm.readBit();
            boolean _f_productOwnerIA5 = bstrm.readBit();
            boolean _f_productIdNum = bstrm.readBit();
            boolean _f_productIdIA5 = bstrm.readBit();
            boolean _f_validFromDay = bstrm.readBit();
            boolean _f_validUntilDay = bstrm.readBit();
            boolean _f_activatedDay = bstrm.readBit();
            boolean _f_carrierNum = bstrm.readBit();
            boolean _f_carrierIA5 = bstrm.readBit();
            boolean _f_classCode = bstrm.readBit();
            boolean _f_extension = bstrm.readBit();
            if (_f_referenceIA5) {
                try {
                    result.referenceIA5 = new IA5String(PerKMCString.decode(dcdr, bstrm, -1, _cEPAInfo_referenceIA5));
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapper;
                }
            } else {
                // An absent field is reset to null, so a value left in a reused result object by
                // an earlier decode does not survive.
                result.referenceIA5 = null;
            }

            if (_f_referenceNum) {
                try {
                    // An existing INTEGER in the result is reused and overwritten in place; a new
                    // one is made only when the field is null.
                    if (result.referenceNum == null) {
                        result.referenceNum = new INTEGER();
                    }
                    // An unconstrained integer carries its own length, so any long value fits.
                    result.referenceNum.setValue(dcdr.decodeUnconstrainedWholeNumber(bstrm));
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapper;
                }
            } else {
                result.referenceNum = null;
            }

            if (_f_productOwnerNum) {
                try {
                    if (result.productOwnerNum == null) {
                        result.productOwnerNum = new INTEGER();
                    }
                    // The range is 1..32000; the value is sent as its offset from 1, so 1 encodes
                    // as 0 and 32000 as 31999.
                    long value = (dcdr.decodeConstrainedWholeNumber(bstrm, 1, 32000));
                    // This rejects a decoded value above the upper bound of the field's range.
                    if (value > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    result.productOwnerNum.setValue(value);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapper;
                }
            } else {
                result.productOwnerNum = null;
            }

            if (_f_productOwnerIA5) {
                try {
                    result.productOwnerIA5 = new IA5String(PerKMCString.decode(dcdr, bstrm, -1, _cEPAInfo_productOwnerIA5));
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapper;
                }
            } else {
                result.productOwnerIA5 = null;
            }

            if (_f_productIdNum) {
                try {
                    if (result.productIdNum == null) {
                        result.productIdNum = new INTEGER();
                    }
                    // The range 0..65535 holds 65536 values, so the number takes exactly 16 bits.
                    long value = (dcdr.decodeConstrainedWholeNumber(bstrm, 0, 65535));
                    if (value > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    result.productIdNum.setValue(value);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapper;
                }
            } else {
                result.productIdNum = null;
            }

            if (_f_productIdIA5) {
                try {
                    result.productIdIA5 = new IA5String(PerKMCString.decode(dcdr, bstrm, -1, _cEPAInfo_productIdIA5));
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapper;
                }
            } else {
                result.productIdIA5 = null;
            }

            if (_f_validFromDay) {
                try {
                    if (result.validFromDay == null) {
                        result.validFromDay = new INTEGER();
                    }
                    // The range is -367..700 (1068 values), sent as an offset from -367: -367
                    // encodes as 0, and the default 0 as 367.
                    long value = (dcdr.decodeConstrainedWholeNumber(bstrm, -367, 700));
                    if (value > 700L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    result.validFromDay.setValue(value);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("validFromDay", "INTEGER");
                    throw wrapper;
                }
                // Under strict decoding a present value equal to the default (0) is rejected,
                // because a canonical encoder would have left the field out; this mirrors the
                // canonical omission in encodeValue.
                if (dcdr.isStrictCodingEnabled() && result.validFromDay.abstractEqualTo(validFromDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                result.validFromDay = null;
            }

            if (_f_validUntilDay) {
                try {
                    if (result.validUntilDay == null) {
                        result.validUntilDay = new INTEGER();
                    }
                    // The range is -1..370, sent as an offset from -1: -1 encodes as 0 and 0 as 1.
                    long value = (dcdr.decodeConstrainedWholeNumber(bstrm, -1, 370));
                    if (value > 370L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    result.validUntilDay.setValue(value);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("validUntilDay", "INTEGER");
                    throw wrapper;
                }
                if (dcdr.isStrictCodingEnabled() && result.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                result.validUntilDay = null;
            }

            if (_f_activatedDay) {
                try {
                    if (result.activatedDay == null) {
                        result.activatedDay = new ActivatedDay();
                    }
                    ActivatedDay.decodeValue(dcdr, bstrm, result.activatedDay);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("activatedDay", "SEQUENCE OF");
                    throw wrapper;
                }
            } else {
                result.activatedDay = null;
            }

            if (_f_carrierNum) {
                try {
                    if (result.carrierNum == null) {
                        result.carrierNum = new CarrierNum();
                    }
                    CarrierNum.decodeValue(dcdr, bstrm, result.carrierNum);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapper;
                }
            } else {
                result.carrierNum = null;
            }

            if (_f_carrierIA5) {
                try {
                    if (result.carrierIA5 == null) {
                        result.carrierIA5 = new CarrierIA5();
                    }
                    CarrierIA5.decodeValue(dcdr, bstrm, result.carrierIA5);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapper;
                }
            } else {
                result.carrierIA5 = null;
            }

            // numberOfTravelDays and includesSupplements are mandatory and have no presence bit,
            // so they are always read at this point in the stream.
            try {
                if (result.numberOfTravelDays == null) {
                    result.numberOfTravelDays = new INTEGER();
                }
                // The range 1..200 holds 200 values, so the number takes 8 bits as value minus 1:
                // 1 encodes as 0 and 200 as 199.
                long value = (dcdr.decodeConstrainedWholeNumber(bstrm, 1, 200));
                if (value > 200L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                result.numberOfTravelDays.setValue(value);
            } catch (Exception ex) {
                VisitorException wrapper = DecoderException.wrapException(ex);
                wrapper.appendFieldContext("numberOfTravelDays", "INTEGER");
                throw wrapper;
            }

            try {
                if (result.includesSupplements == null) {
                    result.includesSupplements = new BOOLEAN();
                }
                // A BOOLEAN is a single bit, with no length or padding.
                boolean value = (bstrm.readBit());
                result.includesSupplements.setValue(value);
            } catch (Exception ex) {
                VisitorException wrapper = DecoderException.wrapException(ex);
                wrapper.appendFieldContext("includesSupplements", "BOOLEAN");
                throw wrapper;
            }

            if (_f_classCode) {
                try {
                    // classCode is an extensible enumeration. A leading 0 bit means a root index
                    // 0..11 follows; a 1 bit means an extension index follows.
                    boolean isExtensionValue = bstrm.readBit();
                    if (!isExtensionValue) {
                        // root enumerator: index in the range 0..11
                        int index = (int) (dcdr.decodeConstrainedWholeNumber(bstrm, 0, 11));
                        if (index < 0 || index > 11) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        result.classCode = Asn1TravelClassType.valueAt(index);
                    } else {
                        // extension enumerator, not known to this version
                        int index = 12 + (int)dcdr.decodeNormallySmallNumber(bstrm);
                        // The long-to-int cast, or adding 12 to it, can wrap to a negative index
                        // on a very large input, and that is rejected here.
                        if (index < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        // Any extension enumerator decodes to the same unknown marker, so its
                        // index is not kept. Encoding such a value fails at the relay check in
                        // encodeValue.
                        result.classCode = Asn1TravelClassType.unknownEnumerator();
                    }
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("classCode", "TravelClassType");
                    throw wrapper;
                }
                // Under strict decoding an explicitly encoded default class code is rejected, the
                // same as for the day fields.
                if (dcdr.isStrictCodingEnabled() && result.classCode.abstractEqualTo(classCode__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                result.classCode = null;
            }

            if (_f_extension) {
                try {
                    if (result.extension == null) {
                        result.extension = new Asn1ExtensionData();
                    }
                    Asn1ExtensionData.decodeValue(dcdr, bstrm, result.extension);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendFieldContext("extension", "ExtensionData");
                    throw wrapper;
                }
            } else {
                result.extension = null;
            }

            // With no extension bit, the sequence ends after the root fields.
            if (!_f_extensionBit)
                return result;

            // skip unknown extension additions
            int extensionCount = (int)dcdr.decodeNormallySmallLength(bstrm);
            // The count of extension additions cannot itself be fragmented. A count that would
            // need fragments (16384 or more) is rejected.
            if (dcdr.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            // Each addition has one presence bit. Only additions whose bit is set carry an
            // encoding to skip.
            int presentCount = 0;
            if (extensionCount > 0) {
                for (int i = 0; i < extensionCount + 0; i++) {
                    if (bstrm.readBit()) {
                        ++presentCount;
                    }
                }
            } 
            dcdr.createNestedStream(bstrm).close();
            // Each present addition is skipped as a length-prefixed open type, and its contents
            // are discarded. Unknown additions are therefore accepted but lost on re-encode.
            for (int i = 0; i < presentCount; i++) {
                try {
                    PerOctets.skip(dcdr, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = DecoderException.wrapException(ex);
                    wrapper.appendExtensionContext(null, i);
                    throw wrapper;
                }
            }
            if (dcdr.isStrictCodingEnabled() && presentCount == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return result;
        } catch (Throwable t) {
            // Every exception leaves unwrapped and with its original type; sneakyThrow only
            // satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Encodes an instance of Asn1FIPTicketData using the given PER coder.
     * 
     * @param ecdr          the PER coder to use for encoding
     * @param bstrm         bit stream for encoding
     * @param val           object to encode
     * @return              number of bits written
     * @throws IOException  rethrown I/O errors
     * @throws EncoderException wraps any exceptions encountered
     */
    public static int encodeValue(PerCoder ecdr, OutputBitStream bstrm, Asn1FIPTicketData val) throws IOException, EncoderException, EncodeFailedException {
        try {
            // A field with a default is marked present only if it is set, and, under canonical
            // encoding, differs from its default. The same flag drives both the preamble bit and
            // the body, so the two always agree.
            boolean _f_validFromDay_allow = (val.validFromDay != null) && (!ecdr.isCanonical() || !val.validFromDay.abstractEqualTo(validFromDay__default));
            boolean _f_validUntilDay_allow = (val.validUntilDay != null) && (!ecdr.isCanonical() || !val.validUntilDay.abstractEqualTo(validUntilDay__default));
            boolean _f_classCode_allow = (val.classCode != null) && (!ecdr.isCanonical() || !val.classCode.abstractEqualTo(classCode__default));
            // The extension bit is always written as 0, so this type never emits extension
            // additions, even though decodeValue can skip them.
            bstrm.writeBit(false);
            bstrm.writeBit(val.referenceIA5 != null);
            bstrm.writeBit(val.referenceNum != null);
            bstrm.writeBit(val.productOwnerNum != null);
            bstrm.writeBit(val.productOwnerIA5 != null);
            bstrm.writeBit(val.productIdNum != null);
            bstrm.writeBit(val.productIdIA5 != null);
            bstrm.writeBit(_f_validFromDay_allow);
            bstrm.writeBit(_f_validUntilDay_allow);
            bstrm.writeBit(val.activatedDay != null);
            bstrm.writeBit(val.carrierNum != null);
            bstrm.writeBit(val.carrierIA5 != null);
            bstrm.writeBit(_f_classCode_allow);
            bstrm.writeBit(val.extension != null);
            // the 14 preamble bits written above
            int _size = 14;
            // _size already holds the 14 preamble bits (1 extension bit plus 13 presence bits).
            // Each field then adds the bit count returned by its encoder.
            if (val.referenceIA5 != null) {
                try {
                    _size += PerKMCString.encode(ecdr, val.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapper;
                }
            }
            if (val.referenceNum != null) {
                try {
                    _size += ecdr.encodeUnconstrainedWholeNumber(val.referenceNum.longValue(), bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapper;
                }
            }
            if (val.productOwnerNum != null) {
                try {
                    long value = val.productOwnerNum.longValue();
                    // The encoder checks both bounds before writing; an out-of-range value would
                    // otherwise be written as a wrong offset.
                    if (value < 1L || value > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _size += ecdr.encodeConstrainedWholeNumber(value, 1, 32000, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapper;
                }
            }
            if (val.productOwnerIA5 != null) {
                try {
                    _size += PerKMCString.encode(ecdr, val.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapper;
                }
            }
            if (val.productIdNum != null) {
                try {
                    long value = val.productIdNum.longValue();
                    if (value < 0L || value > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _size += ecdr.encodeConstrainedWholeNumber(value, 0, 65535, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapper;
                }
            }
            if (val.productIdIA5 != null) {
                try {
                    _size += PerKMCString.encode(ecdr, val.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapper;
                }
            }
            if (_f_validFromDay_allow) {
                try {
                    long value = val.validFromDay.longValue();
                    if (value < -367L || value > 700L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _size += ecdr.encodeConstrainedWholeNumber(value, -367, 700, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("validFromDay", "INTEGER");
                    throw wrapper;
                }
            }
            if (_f_validUntilDay_allow) {
                try {
                    long value = val.validUntilDay.longValue();
                    if (value < -1L || value > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _size += ecdr.encodeConstrainedWholeNumber(value, -1, 370, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("validUntilDay", "INTEGER");
                    throw wrapper;
                }
            }
            if (val.activatedDay != null) {
                try {
                    _size += ActivatedDay.encodeValue(ecdr, bstrm, val.activatedDay);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("activatedDay", "SEQUENCE OF");
                    throw wrapper;
                }
            }
            if (val.carrierNum != null) {
                try {
                    _size += CarrierNum.encodeValue(ecdr, bstrm, val.carrierNum);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapper;
                }
            }
            if (val.carrierIA5 != null) {
                try {
                    _size += CarrierIA5.encodeValue(ecdr, bstrm, val.carrierIA5);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapper;
                }
            }
            // This dereferences numberOfTravelDays without a null check, so the field must be set
            // before encoding.
            try {
                long value = val.numberOfTravelDays.longValue();
                if (value < 1L || value > 200L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _size += ecdr.encodeConstrainedWholeNumber(value, 1, 200, bstrm);
            } catch (Exception ex) {
                VisitorException wrapper = EncoderException.wrapException(ex);
                wrapper.appendFieldContext("numberOfTravelDays", "INTEGER");
                throw wrapper;
            }

            try {
                // includesSupplements must be non-null. It writes one bit, which is counted on the
                // next line because writeBit returns no size.
                bstrm.writeBit(val.includesSupplements.booleanValue());
            } catch (Exception ex) {
                VisitorException wrapper = EncoderException.wrapException(ex);
                wrapper.appendFieldContext("includesSupplements", "BOOLEAN");
                throw wrapper;
            }

            _size += 1;
            if (_f_classCode_allow) {
                try {
                    int index = 0;
                    // An unknown enumerator, such as one produced by decoding an extension value,
                    // cannot be re-encoded because its index was not kept.
                    if (val.classCode.isUnknownEnumerator()) {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    } else {
                        index = val.classCode.indexOf();
                        if (index < 0) {
                            throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.classCode.longValue());
                        }
                    }
                    // Indices 0..11 go out as a constrained number after a 0 bit; anything from 12
                    // up goes after a 1 bit as a normally small number, so index 12 is sent as 0.
                    boolean inRoot = index < 12;
                    bstrm.writeBit(! inRoot );
                    // This counts the one extension bit written just above.
                    ++_size;
                    _size += inRoot ? ecdr.encodeConstrainedWholeNumber(index, 0, 11, bstrm) : ecdr.encodeNormallySmallNumber(index - 12, bstrm);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("classCode", "TravelClassType");
                    throw wrapper;
                }
            }
            if (val.extension != null) {
                try {
                    _size += Asn1ExtensionData.encodeValue(ecdr, bstrm, val.extension);
                } catch (Exception ex) {
                    VisitorException wrapper = EncoderException.wrapException(ex);
                    wrapper.appendFieldContext("extension", "ExtensionData");
                    throw wrapper;
                }
            }
            // The return value is the total bits written for this sequence, including nested lists
            // and the extension data.
            return _size;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** 
     * This is the default value object for a field.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    /** 
     * This is the default value object for a field.
     */
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    /** 
     * This is the default value object for a field.
     */
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    /** 
     * Permitted-alphabet information used to encode/decode the field.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
    /** 
     * Permitted-alphabet information used to encode/decode the field.
     */
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
    /** 
     * Permitted-alphabet information used to encode/decode the field.
     */
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

    /** 
     * Inner type: ActivatedDay
     */
    public static class ActivatedDay extends SequenceOf<INTEGER> {
        /**
         * Default Constructor.
         */
        public ActivatedDay() {
        }

        /**
         * The array elements are used as given; each must be an INTEGER in the range 0..370 for
         * encoding to succeed.
         */
        public ActivatedDay(INTEGER[] val) {
            super(val);
        }

        /**
         * Decodes an instance of ActivatedDay using the given PER coder.
         * 
         * @param   dcdr             the PER coder to use for decoding
         * @param   bstrm            bit stream for decoding
         * @param   result           the output parameter used to return the result of the decode operation
         * @return                   the passed in value of the parameter <i>result</i>
         *
         * @throws  IOException      rethrown I/O errors
         * @throws  DecodeFailedException wraps any other exceptions encountered
         * @throws  DecoderException semantic constraint violation
         */
        public static ActivatedDay decodeValue(PerCoder dcdr, InputBitStream bstrm, ActivatedDay result) throws IOException, DecodeFailedException, DecoderException{
            try {
                // A length determinant gives the element count. A count too large for one length
                // is sent in fragments, and moreFragments reports whether another length follows
                // the current fragment.
                int i = 0;
                int _length = dcdr.decodeLengthDeterminant(bstrm, -1);
                boolean _more = dcdr.moreFragments();
                // A list already in the result is cleared and refilled, so elements from an
                // earlier decode never carry over.
                if (result.elements != null) {
                    result.elements.clear();
                } else {
                    result.elements = new ArrayList<INTEGER>(_length);
                }
                int fragmentLength = _length;

                while (_length > 0) {
                    try {
                        INTEGER element = new INTEGER();
                        // Each element lies in the range 0..370, sent as an offset from 0.
                        long value = (dcdr.decodeConstrainedWholeNumber(bstrm, 0, 370));
                        if (value > 370L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        element.setValue(value);
                        result.elements.add(element);
                    } catch (Exception ex) {
                        VisitorException wrapper = DecoderException.wrapException(ex);
                        wrapper.appendElementContext(null,"INTEGER", i);
                        throw wrapper;
                    }
                    --_length;
                    ++i;
                    // At the end of a fragment that has more to come, the next length is read and
                    // counting restarts. A zero next length ends the loop.
                    if (_length == 0 && _more) {
                        fragmentLength = dcdr.decodeLengthDeterminant(bstrm, fragmentLength);
                        _more = dcdr.moreFragments();
                        _length = fragmentLength;
                    }
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Encodes an instance of ActivatedDay using the given PER coder.
         * 
         * @param  ecdr             the PER coder to use for encoding
         * @param  bstrm            bit stream for encoding
         * @param  val              object to encode
         * @return                  number of bits written
         *
         * @throws IOException      rethrown I/O errors
         * @throws EncoderException wraps any exceptions encountered
         */
        public static int encodeValue(PerCoder ecdr, OutputBitStream bstrm, ActivatedDay val) throws IOException, EncoderException, EncodeFailedException{
            try {
                int i = 0;
                // elements must be non-null. Its size is written first, and the list is then
                // walked in order.
                int _size = val.elements.size();
                int _length = _size;
                int _retval = ecdr.encodeLengthDeterminant(_size, bstrm);
                boolean _more = ecdr.moreFragments();
                // When the count is fragmented, the first run covers only the fragment length, and
                // the rest follow later.
                if (_more) {
                    _length = ecdr.fragmentLength();
                }
                while (_size > 0) {
                    try {
                        INTEGER element = val.elements.get(i);
                        long value = element.longValue();
                        if (value < 0L || value > 370L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        _retval += ecdr.encodeConstrainedWholeNumber(value, 0, 370, bstrm);
                    } catch (Exception ex) {
                        VisitorException wrapper = EncoderException.wrapException(ex);
                        wrapper.appendElementContext(null, "INTEGER", i);
                        throw wrapper;
                    }
                    --_size;
                    --_length;
                    ++i;
                    // Once a fragment is exhausted, the remaining count is written as the next
                    // length. For example, 20000 elements go out as a 16384-element fragment, then
                    // a length of 3616, then the rest.
                    if (_length == 0 && _more) {
                        _retval += ecdr.encodeLengthDeterminant(_size, bstrm);
                        _more = ecdr.moreFragments();
                        if (_more) {
                            _length = ecdr.fragmentLength();
                        } else {
                            _length = _size;
                        }
                    }
                }
                return _retval;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }


        /**
         * Clones a ActivatedDay instance along with objects it contains.
         *
         * @return      a reference to an object of the same type
         */
        public ActivatedDay clone() {
            ActivatedDay val = (ActivatedDay)super.clone();
            // This makes a deep copy: a new list of cloned elements. this.elements must be
            // non-null.
            val.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER v : this.elements) {
                val.elements.add(v.clone());
            }
            return val;
        }


        /**
         * Compares this ActivatedDay object with the given object for equality.
         * 
         * @param val       an instance to compare to
         * @return          true if this object is identical to the given object
         */
        public boolean equalTo(ActivatedDay val) {
            // Equality is order-sensitive, so the same values in a different order are unequal.
            int i = getSize();
            if (i != val.getSize()) {
                 return false;
            }
            for (int j = 0; j < i; ++j) {
                if (!get(j).equalTo(val.get(j))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * @see         com.obvivia.asn1.SequenceOf#abstractEqualTo(AbstractData)
         */
        public boolean abstractEqualTo(AbstractData val){
            return equalTo((ActivatedDay)val);
        }

        /**
         * @see         com.obvivia.asn1.SequenceOf#equalTo(SequenceOf)
         */
        public boolean equalTo(SequenceOf val) {
            return equalTo((ActivatedDay)val);
        }


        /**
         * Computes a hash over the elements.
         * 
         * @return      a hash for this object
         */
        public int hashCode() {
            // The hash depends on the elements in order; a null list hashes as 553.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        /**
         * This rethrows any exception unchanged, checked or not, the same as the outer
         * sneakyThrow.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
            throw (T) t;
        }


    }    
    /**
     * Inner type: CarrierIA5
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        /** 
         * Permitted-alphabet information used to encode/decode the elements.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        /**
         * Default Constructor.
         */
        public CarrierIA5() {
        }

        public CarrierIA5(IA5String[] val) {
            super(val);
        }

        /**
         * Decodes an instance of CarrierIA5 using the given PER coder.
         * 
         * @param   dcdr             the PER coder to use for decoding
         * @param   bstrm            bit stream for decoding
         * @param   result           the output parameter used to return the result of the decode operation
         * @return                   the passed in value of the parameter <i>result</i>
         *
         * @throws  IOException      rethrown I/O errors
         * @throws  DecodeFailedException wraps any other exceptions encountered
         * @throws  DecoderException semantic constraint violation
         */
        public static CarrierIA5 decodeValue(PerCoder dcdr, InputBitStream bstrm, CarrierIA5 result) throws IOException, DecodeFailedException, DecoderException{
            try {
                int i = 0;
                int _length = dcdr.decodeLengthDeterminant(bstrm, -1);
                boolean _more = dcdr.moreFragments();
                if (result.elements != null) {
                    result.elements.clear();
                } else {
                    result.elements = new ArrayList<IA5String>(_length);
                }
                int fragmentLength = _length;

                while (_length > 0) {
                    try {
                        // Each element is a separate length-prefixed IA5 string using the shared
                        // permitted-alphabet info.
                        IA5String element = new IA5String(PerKMCString.decode(dcdr, bstrm, -1, _cEPAInfo_element));
                        result.elements.add(element);
                    } catch (Exception ex) {
                        VisitorException wrapper = DecoderException.wrapException(ex);
                        wrapper.appendElementContext(null,"IA5String", i);
                        throw wrapper;
                    }
                    --_length;
                    ++i;
                    if (_length == 0 && _more) {
                        fragmentLength = dcdr.decodeLengthDeterminant(bstrm, fragmentLength);
                        _more = dcdr.moreFragments();
                        _length = fragmentLength;
                    }
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Encodes an instance of CarrierIA5 using the given PER coder.
         * 
         * @param  ecdr             the PER coder to use for encoding
         * @param  bstrm            bit stream for encoding
         * @param  val              object to encode
         * @return                  number of bits written
         *
         * @throws IOException      rethrown I/O errors
         * @throws EncoderException wraps any exceptions encountered
         */
        public static int encodeValue(PerCoder ecdr, OutputBitStream bstrm, CarrierIA5 val) throws IOException, EncoderException, EncodeFailedException{
            try {
                int i = 0;
                int _size = val.elements.size();
                int _length = _size;
                int _retval = ecdr.encodeLengthDeterminant(_size, bstrm);
                boolean _more = ecdr.moreFragments();
                if (_more) {
                    _length = ecdr.fragmentLength();
                }
                while (_size > 0) {
                    try {
                        IA5String element = val.elements.get(i);
                        // Each element is written as its own IA5 string. A null element fails
                        // here, and the error is tagged with its index.
                        _retval += PerKMCString.encode(ecdr, element.stringValue(), _cEPAInfo_element, bstrm);
                    } catch (Exception ex) {
                        VisitorException wrapper = EncoderException.wrapException(ex);
                        wrapper.appendElementContext(null, "IA5String", i);
                        throw wrapper;
                    }
                    --_size;
                    --_length;
                    ++i;
                    if (_length == 0 && _more) {
                        _retval += ecdr.encodeLengthDeterminant(_size, bstrm);
                        _more = ecdr.moreFragments();
                        if (_more) {
                            _length = ecdr.fragmentLength();
                        } else {
                            _length = _size;
                        }
                    }
                }
                return _retval;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }


        /**
         * Clones a CarrierIA5 instance along with objects it contains.
         *
         * @return      a reference to an object of the same type
         */
        public CarrierIA5 clone() {
            CarrierIA5 val = (CarrierIA5)super.clone();
            val.elements = new ArrayList<IA5String>(this.elements.size());
            for (IA5String v : this.elements) {
                val.elements.add(v.clone());
            }
            return val;
        }


        /**
         * Compares this CarrierIA5 object with the given object for equality.
         * 
         * @param val       an instance to compare to
         * @return          true if this object is identical to the given object
         */
        public boolean equalTo(CarrierIA5 val) {
            int i = getSize();
            if (i != val.getSize()) {
                 return false;
            }
            for (int j = 0; j < i; ++j) {
                if (!get(j).equalTo(val.get(j))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * @see         com.obvivia.asn1.SequenceOf#abstractEqualTo(AbstractData)
         */
        public boolean abstractEqualTo(AbstractData val){
            return equalTo((CarrierIA5)val);
        }

        /**
         * @see         com.obvivia.asn1.SequenceOf#equalTo(SequenceOf)
         */
        public boolean equalTo(SequenceOf val) {
            return equalTo((CarrierIA5)val);
        }


        /**
         * Computes a hash over the elements.
         * 
         * @return      a hash for this object
         */
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
            throw (T) t;
        }


    }    
    /**
     * Inner type: CarrierNum
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {
        /**
         * Default Constructor.
         */
        public CarrierNum() {
        }

        public CarrierNum(INTEGER[] val) {
            super(val);
        }

        /**
         * Decodes an instance of CarrierNum using the given PER coder.
         * 
         * @param   dcdr             the PER coder to use for decoding
         * @param   bstrm            bit stream for decoding
         * @param   result           the output parameter used to return the result of the decode operation
         * @return                   the passed in value of the parameter <i>result</i>
         *
         * @throws  IOException      rethrown I/O errors
         * @throws  DecodeFailedException wraps any other exceptions encountered
         * @throws  DecoderException semantic constraint violation
         */
        public static CarrierNum decodeValue(PerCoder dcdr, InputBitStream bstrm, CarrierNum result) throws IOException, DecodeFailedException, DecoderException{
            try {
                int i = 0;
                int _length = dcdr.decodeLengthDeterminant(bstrm, -1);
                boolean _more = dcdr.moreFragments();
                if (result.elements != null) {
                    result.elements.clear();
                } else {
                    result.elements = new ArrayList<INTEGER>(_length);
                }
                int fragmentLength = _length;

                while (_length > 0) {
                    try {
                        INTEGER element = new INTEGER();
                        // Each element lies in the range 1..32000, sent as an offset from 1, the
                        // same as productOwnerNum.
                        long value = (dcdr.decodeConstrainedWholeNumber(bstrm, 1, 32000));
                        if (value > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        element.setValue(value);
                        result.elements.add(element);
                    } catch (Exception ex) {
                        VisitorException wrapper = DecoderException.wrapException(ex);
                        wrapper.appendElementContext(null,"INTEGER", i);
                        throw wrapper;
                    }
                    --_length;
                    ++i;
                    if (_length == 0 && _more) {
                        fragmentLength = dcdr.decodeLengthDeterminant(bstrm, fragmentLength);
                        _more = dcdr.moreFragments();
                        _length = fragmentLength;
                    }
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Encodes an instance of CarrierNum using the given PER coder.
         * 
         * @param  ecdr             the PER coder to use for encoding
         * @param  bstrm            bit stream for encoding
         * @param  val              object to encode
         * @return                  number of bits written
         *
         * @throws IOException      rethrown I/O errors
         * @throws EncoderException wraps any exceptions encountered
         */
        public static int encodeValue(PerCoder ecdr, OutputBitStream bstrm, CarrierNum val) throws IOException, EncoderException, EncodeFailedException{
            try {
                int i = 0;
                int _size = val.elements.size();
                int _length = _size;
                int _retval = ecdr.encodeLengthDeterminant(_size, bstrm);
                boolean _more = ecdr.moreFragments();
                if (_more) {
                    _length = ecdr.fragmentLength();
                }
                while (_size > 0) {
                    try {
                        INTEGER element = val.elements.get(i);
                        long value = element.longValue();
                        // Both bounds are checked before writing. An element of 0 is rejected,
                        // since the range starts at 1.
                        if (value < 1L || value > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        _retval += ecdr.encodeConstrainedWholeNumber(value, 1, 32000, bstrm);
                    } catch (Exception ex) {
                        VisitorException wrapper = EncoderException.wrapException(ex);
                        wrapper.appendElementContext(null, "INTEGER", i);
                        throw wrapper;
                    }
                    --_size;
                    --_length;
                    ++i;
                    if (_length == 0 && _more) {
                        _retval += ecdr.encodeLengthDeterminant(_size, bstrm);
                        _more = ecdr.moreFragments();
                        if (_more) {
                            _length = ecdr.fragmentLength();
                        } else {
                            _length = _size;
                        }
                    }
                }
                return _retval;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }


        /**
         * Clones a CarrierNum instance along with objects it contains.
         *
         * @return      a reference to an object of the same type
         */
        public CarrierNum clone() {
            CarrierNum val = (CarrierNum)super.clone();
            val.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER v : this.elements) {
                val.elements.add(v.clone());
            }
            return val;
        }


        /**
         * Compares this CarrierNum object with the given object for equality.
         * 
         * @param val       an instance to compare to
         * @return          true if this object is identical to the given object
         */
        public boolean equalTo(CarrierNum val) {
            int i = getSize();
            if (i != val.getSize()) {
                 return false;
            }
            for (int j = 0; j < i; ++j) {
                if (!get(j).equalTo(val.get(j))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * @see         com.obvivia.asn1.SequenceOf#abstractEqualTo(AbstractData)
         */
        public boolean abstractEqualTo(AbstractData val){
            return equalTo((CarrierNum)val);
        }

        /**
         * @see         com.obvivia.asn1.SequenceOf#equalTo(SequenceOf)
         */
        public boolean equalTo(SequenceOf val) {
            return equalTo((CarrierNum)val);
        }


        /**
         * Computes a hash over the elements.
         * 
         * @return      a hash for this object
         */
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
            throw (T) t;
        }


    }    

    /**
     * Declaration order has no effect on the wire; the encoding order is fixed by the sequence of
     * writes in encodeValue and reads in decodeValue.
     */
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER validFromDay;
    public INTEGER validUntilDay;
    public ActivatedDay activatedDay;
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public IA5String referenceIA5;
    public INTEGER numberOfTravelDays;
    public BOOLEAN includesSupplements;
    public Asn1TravelClassType classCode;
    public INTEGER referenceNum;
    public INTEGER productOwnerNum;
    public Asn1ExtensionData extension;

}
