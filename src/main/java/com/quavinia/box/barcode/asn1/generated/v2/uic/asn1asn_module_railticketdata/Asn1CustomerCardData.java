/*
 * Holds one customer card record and converts it to and from a PER bit stream as an ASN.1 SEQUENCE
 * with an extension marker. Every member except validFromYear is optional: a null field means
 * absent, the has/delete methods test and clear that, and validUntilYear falls back to a shared
 * default of 0. decodeValue reads one extension bit and thirteen presence bits, then each present
 * field in declaration order, filling a caller-supplied object whose INTEGER and nested members
 * are reused where they already exist. encodeValue writes the same layout and returns the number
 * of bits written. The nested IncludedServices type codes a length-prefixed, possibly fragmented
 * list of unconstrained integers, and clone, hashCode and equalTo copy or compare the record field
 * by field.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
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

/**
 * Fields are public and may be assigned directly; the get/set/has/delete methods are thin wrappers
 * around them, so null is the only absence marker that the codec, clone and equalTo look at.
 */
public class Asn1CustomerCardData extends Sequence {
	
	/**
	 * Default for validUntilYear, holding 0. getValidUntilYear returns it for a null field,
	 * equalTo compares a null field as this value, a canonical encoder leaves out a field equal to
	 * it, and strict decoding rejects a stream that carries it explicitly. Being static, it is one
	 * object shared by every instance and every call below.
	 */
	public static final INTEGER validUntilYear__default = new INTEGER(0);



    /**
     * Leaves every field null, the mandatory validFromYear included; clone, equalTo and
     * encodeValue dereference validFromYear without a null check, so it must be set, or filled by
     * decodeValue, before those are used.
     */
    public Asn1CustomerCardData() {	}


    // Member variables

    public Asn1TravelerType customer;

    /**
     * Card id as IA5 text, coded by PerKMCString with _cEPAInfo_cardIdIA5. It is independent of
     * cardIdNum: the code lets neither, either or both of them be present.
     */
    public IA5String cardIdIA5;

    /**
     * Numeric card id, coded as an unconstrained whole number, with no range check on either side.
     */
    public INTEGER cardIdNum;

    /**
     * The only mandatory field: it has no presence bit, is read and written unconditionally, must
     * lie in 2016..2269, and has no has/delete pair.
     */
    public INTEGER validFromYear;

    /**
     * Day within the year, limited to 0..370 on the wire.
     */
    public INTEGER validFromDay;

    /**
     * Optional with a DEFAULT of 0 and limited to 0..250 on the wire; null means absent, which
     * getValidUntilYear reports as 0.
     */
    public INTEGER validUntilYear;

    /**
     * Limited to 0..370, like validFromDay.
     */
    public INTEGER validUntilDay;

    /**
     * Enumerated value with 12 root entries (indexes 0..11) plus an extension part; values decoded
     * from the extension part become the unknown enumerator.
     */
    public Asn1TravelClassType classCode;

    /**
     * Limited to 1..1000, so 0 is rejected by both the encoder and the decoder.
     */
    public INTEGER cardType;

    /**
     * UTF-8 text coded by PerUTF8.encode2 and decode2.
     */
    public UTF8String16 cardTypeDescr;

    /**
     * Unconstrained integer, coded like cardIdNum.
     */
    public INTEGER customerStatus;

    /**
     * IA5 text coded by PerKMCString with _cEPAInfo_customerStatusDescr.
     */
    public IA5String customerStatusDescr;

    /**
     * List of unconstrained integers; its coding is in the nested IncludedServices type.
     */
    public IncludedServices includedServices;

    /**
     * Nested ExtensionData value, last in both the preamble and the field order; separate from the
     * SEQUENCE's own extension additions, which decodeValue only skips and encodeValue never
     * writes.
     */
    public Asn1ExtensionData extension;


/**
 * contains a Asn1TravelerType-object
 */
    public Asn1TravelerType getCustomer() {
        // Returns the stored object itself, so changes made through it change this record.
        return customer;
    }
    public void setCustomer(Asn1TravelerType _p) {
        customer = _p;
    }

    public boolean hasCustomer() {
        return (customer != null);
    }

    public void deleteCustomer() {
        customer = null;
    }



/**
 * IA5-coded CardId
 */
    public IA5String getCardIdIA5() {
        return cardIdIA5;
    }
    public void setCardIdIA5(IA5String _p) {
        cardIdIA5 = _p;
    }

    public boolean hasCardIdIA5() {
        return (cardIdIA5 != null);
    }

    public void deleteCardIdIA5() {
        cardIdIA5 = null;
    }



/**
 * contains a numeric CardId
 */
    public long getCardIdNum() {
        // Throws NullPointerException when cardIdNum is absent; check hasCardIdNum first.
        return cardIdNum.longValue();
    }
    public void setCardIdNum(INTEGER _p) {
        cardIdNum = _p;
    }

    /**
     * Wraps the value in a new INTEGER, which also makes the field present.
     */
    public void setCardIdNum(long _p) {
        setCardIdNum(new INTEGER(_p));
    }

    public boolean hasCardIdNum() {
        return (cardIdNum != null);
    }

    public void deleteCardIdNum() {
        cardIdNum = null;
    }



/**
 * first year the card is valid
 */
    public long getValidFromYear() {
        // Throws NullPointerException when validFromYear was never set, as after the no-argument
        // constructor.
        return validFromYear.longValue();
    }
    public void setValidFromYear(INTEGER _p) {
        validFromYear = _p;
    }

    public void setValidFromYear(long _p) {
        setValidFromYear(new INTEGER(_p));
    }



/**
 * first day (in year) the card is valid
 */
    public long getValidFromDay() {
        // Throws NullPointerException when validFromDay is absent; check hasValidFromDay first.
        return validFromDay.longValue();
    }
    public void setValidFromDay(INTEGER _p) {
        validFromDay = _p;
    }

    public void setValidFromDay(long _p) {
        setValidFromDay(new INTEGER(_p));
    }

    public boolean hasValidFromDay() {
        return (validFromDay != null);
    }

    public void deleteValidFromDay() {
        validFromDay = null;
    }



/**
 * returns the default value when the field is absent
 */
    public long getValidUntilYear() {
        // Unlike the other getters this never dereferences null. Example: an absent field gives 0
        // from the default, and a present field holding 7 gives 7.
        if (hasValidUntilYear()) {
            return validUntilYear.longValue();
        }
        return validUntilYear__default.longValue();
    }
    public void setValidUntilYear(INTEGER _p) {
        validUntilYear = _p;
    }

    public void setValidUntilYear(long _p) {
        setValidUntilYear(new INTEGER(_p));
    }

    public boolean hasValidUntilYear() {
        return (validUntilYear != null);
    }

    public void deleteValidUntilYear() {
        validUntilYear = null;
    }

    /**
     * Always true; only validUntilYear has a DEFAULT, so no other field has this method.
     */
    public boolean hasDefaultValidUntilYear() {
        return true;
    }

    /**
     * After this call the field holds a copy of the shared static default, not the default itself,
     * so decoding into this object, which updates an existing validUntilYear in place, leaves the
     * default unchanged.
     */
    public void setValidUntilYearToDefault() {
        setValidUntilYear(validUntilYear__default.clone());
    }



    public long getValidUntilDay() {
        // Throws NullPointerException when validUntilDay is absent.
        return validUntilDay.longValue();
    }
    public void setValidUntilDay(INTEGER _p) {
        validUntilDay = _p;
    }

    public void setValidUntilDay(long _p) {
        setValidUntilDay(new INTEGER(_p));
    }

    public boolean hasValidUntilDay() {
        return (validUntilDay != null);
    }

    public void deleteValidUntilDay() {
        validUntilDay = null;
    }



/**
 * See enumeration TravelClassType
 */
    public Asn1TravelClassType getClassCode() {
        return classCode;
    }
    public void setClassCode(Asn1TravelClassType _p) {
        classCode = _p;
    }

    public boolean hasClassCode() {
        return (classCode != null);
    }

    public void deleteClassCode() {
        classCode = null;
    }



    public long getCardType() {
        // Throws NullPointerException when cardType is absent; check hasCardType first.
        return cardType.longValue();
    }
    public void setCardType(INTEGER _p) {
        cardType = _p;
    }

    public void setCardType(long _p) {
        setCardType(new INTEGER(_p));
    }

    public boolean hasCardType() {
        return (cardType != null);
    }

    public void deleteCardType() {
        cardType = null;
    }



/**
 * Description of customer card matching CardType
 */
    public UTF8String16 getCardTypeDescr() {
        return cardTypeDescr;
    }
    public void setCardTypeDescr(UTF8String16 _p) {
        cardTypeDescr = _p;
    }

    public boolean hasCardTypeDescr() {
        return (cardTypeDescr != null);
    }

    public void deleteCardTypeDescr() {
        cardTypeDescr = null;
    }



    public long getCustomerStatus() {
        // Throws NullPointerException when customerStatus is absent.
        return customerStatus.longValue();
    }
    public void setCustomerStatus(INTEGER _p) {
        customerStatus = _p;
    }

    public void setCustomerStatus(long _p) {
        setCustomerStatus(new INTEGER(_p));
    }

    public boolean hasCustomerStatus() {
        return (customerStatus != null);
    }

    public void deleteCustomerStatus() {
        customerStatus = null;
    }



/**
 * Description of Customer status as IA5
 */
    public IA5String getCustomerStatusDescr() {
        return customerStatusDescr;
    }
    public void setCustomerStatusDescr(IA5String _p) {
        customerStatusDescr = _p;
    }

    public boolean hasCustomerStatusDescr() {
        return (customerStatusDescr != null);
    }

    public void deleteCustomerStatusDescr() {
        customerStatusDescr = null;
    }



/**
 * List of included services
 */
    public IncludedServices getIncludedServices() {
        return includedServices;
    }
    public void setIncludedServices(IncludedServices _p) {
        includedServices = _p;
    }

    public boolean hasIncludedServices() {
        return (includedServices != null);
    }

    public void deleteIncludedServices() {
        includedServices = null;
    }



/**
 * ExtensionData
 */
    public Asn1ExtensionData getExtension() {
        return extension;
    }
    public void setExtension(Asn1ExtensionData _p) {
        extension = _p;
    }

    public boolean hasExtension() {
        return (extension != null);
    }

    public void deleteExtension() {
        extension = null;
    }





    /**
     * Stores each argument as given, nulls included, so a null argument leaves that field absent;
     * no range is checked until encodeValue runs.
     */
    public Asn1CustomerCardData(
            Asn1TravelerType _customer,
            IA5String _cardIdIA5,
            INTEGER _cardIdNum,
            INTEGER _validFromYear,
            INTEGER _validFromDay,
            INTEGER _validUntilYear,
            INTEGER _validUntilDay,
            Asn1TravelClassType _classCode,
            INTEGER _cardType,
            UTF8String16 _cardTypeDescr,
            INTEGER _customerStatus,
            IA5String _customerStatusDescr,
            IncludedServices _includedServices,
            Asn1ExtensionData _extension)
    {
        setCustomer(_customer);
        setCardIdIA5(_cardIdIA5);
        setCardIdNum(_cardIdNum);
        setValidFromYear(_validFromYear);
        setValidFromDay(_validFromDay);
        setValidUntilYear(_validUntilYear);
        setValidUntilDay(_validUntilDay);
        setClassCode(_classCode);
        setCardType(_cardType);
        setCardTypeDescr(_cardTypeDescr);
        setCustomerStatus(_customerStatus);
        setCustomerStatusDescr(_customerStatusDescr);
        setIncludedServices(_includedServices);
        setExtension(_extension);
    }
    /**
     * Every numeric field becomes present, so validUntilYear is present even when it is 0. A
     * canonical encoder still leaves it out because it equals the default, while a non-canonical
     * one writes it.
     */
    public Asn1CustomerCardData(
            Asn1TravelerType _customer,
            IA5String _cardIdIA5,
            long _cardIdNum,
            long _validFromYear,
            long _validFromDay,
            long _validUntilYear,
            long _validUntilDay,
            Asn1TravelClassType _classCode,
            long _cardType,
            UTF8String16 _cardTypeDescr,
            long _customerStatus,
            IA5String _customerStatusDescr,
            IncludedServices _includedServices,
            Asn1ExtensionData _extension)
    {
        this(_customer,
            _cardIdIA5,
            new INTEGER(_cardIdNum),
            new INTEGER(_validFromYear),
            new INTEGER(_validFromDay),
            new INTEGER(_validUntilYear),
            new INTEGER(_validUntilDay),
            _classCode,
            new INTEGER(_cardType),
            _cardTypeDescr,
            new INTEGER(_customerStatus),
            _customerStatusDescr,
            _includedServices,
            _extension);
    }
    /**
     * Sets only the mandatory field; every optional field stays null, which means absent.
     */
    public Asn1CustomerCardData(long _validFromYear) {
        setValidFromYear(_validFromYear);
    }

    /**
     * Starts from super.clone and replaces each non-null member with its own clone, so the two
     * records share no member objects and decoding into one leaves the other unchanged.
     */
    public Asn1CustomerCardData clone()
    {
        Asn1CustomerCardData obj = (Asn1CustomerCardData)super.clone();

        if (customer != null) {
            obj.customer = (Asn1TravelerType)customer.clone();
        }

        if (cardIdIA5 != null) {
            obj.cardIdIA5 = (IA5String)cardIdIA5.clone();
        }

        if (cardIdNum != null) {
            obj.cardIdNum = (INTEGER)cardIdNum.clone();
        }

        // No null check here, because validFromYear is mandatory; cloning a record without it
        // throws NullPointerException.
        obj.validFromYear = (INTEGER)validFromYear.clone();

        if (validFromDay != null) {
            obj.validFromDay = (INTEGER)validFromDay.clone();
        }

        if (validUntilYear != null) {
            obj.validUntilYear = (INTEGER)validUntilYear.clone();
        }

        if (validUntilDay != null) {
            obj.validUntilDay = (INTEGER)validUntilDay.clone();
        }

        if (classCode != null) {
            obj.classCode = (Asn1TravelClassType)classCode.clone();
        }

        if (cardType != null) {
            obj.cardType = (INTEGER)cardType.clone();
        }

        if (cardTypeDescr != null) {
            obj.cardTypeDescr = (UTF8String16)cardTypeDescr.clone();
        }

        if (customerStatus != null) {
            obj.customerStatus = (INTEGER)customerStatus.clone();
        }

        if (customerStatusDescr != null) {
            obj.customerStatusDescr = (IA5String)customerStatusDescr.clone();
        }

        if (includedServices != null) {
            obj.includedServices = (IncludedServices)includedServices.clone();
        }

        if (extension != null) {
            obj.extension = (Asn1ExtensionData)extension.clone();
        }

        return obj;
    }
    /**
     * Folds the fields in declaration order: start at 123, add the customer hash, then for each
     * later field multiply by 41 and add its hash, or 0 when it is null. Example: with only
     * validFromYear set, to hash v, the result is (123·41³ + v)·41¹⁰ in wrapping int arithmetic.
     */
    public int hashCode()
    {
        int j;
        int h = 123;

        j = ((customer != null) ? (customer.hashCode()) : (0));
        // Skipping the add when j is 0 gives the same sum as adding 0, so a null field and a field
        // whose hash is 0 count alike.
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((cardIdIA5 != null) ? (cardIdIA5.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((cardIdNum != null) ? (cardIdNum.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((validFromYear != null) ? (validFromYear.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((validFromDay != null) ? (validFromDay.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((validUntilYear != null) ? (validUntilYear.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((validUntilDay != null) ? (validUntilDay.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((classCode != null) ? (classCode.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((cardType != null) ? (cardType.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((cardTypeDescr != null) ? (cardTypeDescr.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((customerStatus != null) ? (customerStatus.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((customerStatusDescr != null) ? (customerStatusDescr.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((includedServices != null) ? (includedServices.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }
        h *= 41; j = ((extension != null) ? (extension.hashCode()) : (0));
        if (0 != j) {
            h += j;
        }

        return h;
    }
    /**
     * The argument must be an Asn1CustomerCardData, or the cast throws ClassCastException.
     */
    public boolean equalTo(Sequence obj)
    {
        return equalTo((Asn1CustomerCardData)obj);
    }
    /**
     * obj must not be null. Each field must match pairwise, meaning both are null or both are
     * present and equalTo; validUntilYear alone treats null as its default. The method returns
     * false at the first field that differs.
     */
    public boolean equalTo(Asn1CustomerCardData obj)
    {
        if (customer != null) {
            if ((obj.customer == null) ||
                (! customer.equalTo(obj.customer)))
            {
                return false;
            }
        } else if (obj.customer != null) {
            return false;
        }

        if (cardIdIA5 != null) {
            if ((obj.cardIdIA5 == null) ||
                (! cardIdIA5.equalTo(obj.cardIdIA5)))
            {
                return false;
            }
        } else if (obj.cardIdIA5 != null) {
            return false;
        }

        if (cardIdNum != null) {
            if ((obj.cardIdNum == null) ||
                (! cardIdNum.equalTo(obj.cardIdNum)))
            {
                return false;
            }
        } else if (obj.cardIdNum != null) {
            return false;
        }

        // validFromYear is mandatory, so it is compared without null checks on either side.
        if (! validFromYear.equalTo(obj.validFromYear)) {
            return false;
        }

        if (validFromDay != null) {
            if ((obj.validFromDay == null) ||
                (! validFromDay.equalTo(obj.validFromDay)))
            {
                return false;
            }
        } else if (obj.validFromDay != null) {
            return false;
        }

        // Example: if this holds 0 and obj has none, the else branch compares 0 with the default
        // 0, so the records are equal; if this held 5, they would differ. When both are null, both
        // checks are skipped.
        if ((validUntilYear != null) &&
            (obj.validUntilYear != null))
        {
            if (! validUntilYear.equalTo(obj.validUntilYear)) {
                return false;
            }
        } else {
            // an absent field compares as its default value
            if ((validUntilYear != null) &&
                (! validUntilYear.equalTo(validUntilYear__default))) {
                return false;
            }

            if ((obj.validUntilYear != null) &&
                (! validUntilYear__default.equalTo(obj.validUntilYear))) {
                return false;
            }
        }

        if (validUntilDay != null) {
            if ((obj.validUntilDay == null) ||
                (! validUntilDay.equalTo(obj.validUntilDay)))
            {
                return false;
            }
        } else if (obj.validUntilDay != null) {
            return false;
        }

        if (classCode != null) {
            if ((obj.classCode == null) ||
                (! classCode.equalTo(obj.classCode)))
            {
                return false;
            }
        } else if (obj.classCode != null) {
            return false;
        }

        if (cardType != null) {
            if ((obj.cardType == null) ||
                (! cardType.equalTo(obj.cardType)))
            {
                return false;
            }
        } else if (obj.cardType != null) {
            return false;
        }

        if (cardTypeDescr != null) {
            if ((obj.cardTypeDescr == null) ||
                (! cardTypeDescr.equalTo(obj.cardTypeDescr)))
            {
                return false;
            }
        } else if (obj.cardTypeDescr != null) {
            return false;
        }

        if (customerStatus != null) {
            if ((obj.customerStatus == null) ||
                (! customerStatus.equalTo(obj.customerStatus)))
            {
                return false;
            }
        } else if (obj.customerStatus != null) {
            return false;
        }

        if (customerStatusDescr != null) {
            if ((obj.customerStatusDescr == null) ||
                (! customerStatusDescr.equalTo(obj.customerStatusDescr)))
            {
                return false;
            }
        } else if (obj.customerStatusDescr != null) {
            return false;
        }

        if (includedServices != null) {
            if ((obj.includedServices == null) ||
                (! includedServices.equalTo(obj.includedServices)))
            {
                return false;
            }
        } else if (obj.includedServices != null) {
            return false;
        }

        if (extension != null) {
            if ((obj.extension == null) ||
                (! extension.equalTo(obj.extension)))
            {
                return false;
            }
        } else if (obj.extension != null) {
            return false;
        }

        return true;
    }
    /**
     * rhs must be an Asn1CustomerCardData, or the cast throws ClassCastException.
     */
    public boolean abstractEqualTo(AbstractData rhs)
    {
        return equalTo((Asn1CustomerCardData)rhs);
    }
    // Meta-info
    static public final EPAInfo _cEPAInfo_cardIdIA5 = IA5StringPAInfo.paInfo;
    /**
     * Character-set metadata for customerStatusDescr that is passed to PerKMCString; it and
     * _cEPAInfo_cardIdIA5 both refer to IA5StringPAInfo.paInfo.
     */
    static public final EPAInfo _cEPAInfo_customerStatusDescr = IA5StringPAInfo.paInfo;

    // This group of methods is all deCode-methods
    static public Asn1CustomerCardData decodeValue(
            PerCoder _coder,
            InputBitStream _bstrm,
            Asn1CustomerCardData _decodedObj)
        throws IOException, DecoderException, DecodeFailedException
    {
        // _decodedObj must not be null, and the same object is returned. Reads must follow
        // encodeValue's order exactly: the extension bit, thirteen presence bits, then the fields.
        // An absent field is set to null, so values from an earlier decode into the same object
        // don't survive. A present INTEGER or nested member is reused and overwritten, while
        // strings and classCode get new objects. On failure, the fields decoded before the failing
        // one keep their new values.
        try {
            // caseB_ext receives the SEQUENCE extension bit; when it is set, extension additions
            // follow the root fields and are skipped at the end.
            boolean caseB_ext;
            int num, indx, cnt;

            // read preamble
            caseB_ext = _bstrm.readBit();

            // One presence bit for each optional field, in declaration order. validFromYear has
            // none, so thirteen bits are read here.
            boolean optionPresent_customer = _bstrm.readBit();
            boolean optionPresent_cardIdIA5 = _bstrm.readBit();
            boolean optionPresent_cardIdNum = _bstrm.readBit();
            boolean optionPresent_validFromDay = _bstrm.readBit();
            boolean optionPresent_validUntilYear = _bstrm.readBit();
            boolean optionPresent_validUntilDay = _bstrm.readBit();
            boolean optionPresent_classCode = _bstrm.readBit();
            boolean optionPresent_cardType = _bstrm.readBit();
            boolean optionPresent_cardTypeDescr = _bstrm.readBit();
            boolean optionPresent_customerStatus = _bstrm.readBit();
            boolean optionPresent_customerStatusDescr = _bstrm.readBit();
            boolean optionPresent_includedServices = _bstrm.readBit();
            boolean optionPresent_extension = _bstrm.readBit();

            // optional field: customer <class Asn1TravelerType>
            if (optionPresent_customer) {
                try {
                    // Reuses an existing customer object so the nested decoder fills it in place;
                    // only a null member gets a new instance.
                    if (_decodedObj.customer == null) {
                        _decodedObj.customer = new Asn1TravelerType();
                    }
                    Asn1TravelerType.decodeValue(_coder, _bstrm, _decodedObj.customer);
                } catch (Exception _proc) {
                    // Each field wraps any failure and tags it with the field and type name, so
                    // the error reports where in the record decoding stopped.
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("customer", "TravelerType");
                    throw _e;
                }
            } else {
                _decodedObj.customer = null;
            }

            // optional field: cardIdIA5
            if (optionPresent_cardIdIA5) {
                try {
                    // A new IA5String replaces any earlier value rather than updating it in place.
                    _decodedObj.cardIdIA5 = new IA5String(PerKMCString.decode(_coder, _bstrm, -1, _cEPAInfo_cardIdIA5));
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("cardIdIA5", "IA5String");
                    throw _e;
                }
            } else {
                _decodedObj.cardIdIA5 = null;
            }

            // optional field: cardIdNum <class INTEGER>
            if (optionPresent_cardIdNum) {
                try {
                    if (_decodedObj.cardIdNum == null) {
                        _decodedObj.cardIdNum = new INTEGER();
                    }
                    // Read as an unconstrained whole number, so no range check follows.
                    _decodedObj.cardIdNum.setValue(_coder.decodeUnconstrainedWholeNumber(
                 _bstrm));
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("cardIdNum", "INTEGER");
                    throw _e;
                }
            } else {
                _decodedObj.cardIdNum = null;
            }

            // field: validFromYear <class INTEGER>
            try {
                // Always read, because this field has no presence bit; a target without an earlier
                // value gets a new INTEGER.
                if (_decodedObj.validFromYear == null) {
                    _decodedObj.validFromYear = new INTEGER();
                }
                // The range 2016..2269 allows 2269 - 2016 + 1 = 254 values.
                long _unbounded = _coder.decodeConstrainedWholeNumber(
                 _bstrm, 2016L, 2269L);
                // Checks the upper bound again on the decoded value and raises a value-range error
                // for anything past 2269, which the catch below tags with the field name.
                if (_unbounded > 2269L) {
                    throw new DecoderException(
                        ExceptionDescriptor._valueRange,
                        null, _unbounded);
                }
                _decodedObj.validFromYear.setValue(_unbounded);
            } catch (Exception _proc) {
                VisitorException _e = DecoderException.wrapException(_proc);
                _e.appendFieldContext("validFromYear", "INTEGER");
                throw _e;
            }

            // optional field: validFromDay <class INTEGER>
            if (optionPresent_validFromDay) {
                try {
                    if (_decodedObj.validFromDay == null) {
                        _decodedObj.validFromDay = new INTEGER();
                    }
                    // The range 0..370 allows 371 values; anything past 370 is rejected just
                    // below.
                    long _unbounded = _coder.decodeConstrainedWholeNumber(
                 _bstrm, 0L, 370L);
                    if (_unbounded > 370L) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _decodedObj.validFromDay.setValue(_unbounded);
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("validFromDay", "INTEGER");
                    throw _e;
                }
            } else {
                _decodedObj.validFromDay = null;
            }

            // optional field: validUntilYear <class INTEGER> DEFAULT
            if (optionPresent_validUntilYear) {
                try {
                    if (_decodedObj.validUntilYear == null) {
                        _decodedObj.validUntilYear = new INTEGER();
                    }
                    // The range 0..250 allows 251 values, and the default 0 is among them.
                    long _unbounded = _coder.decodeConstrainedWholeNumber(
                 _bstrm, 0L, 250L);
                    if (_unbounded > 250L) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    // Updates in place.
                    _decodedObj.validUntilYear.setValue(_unbounded);
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("validUntilYear", "INTEGER");
                    throw _e;
                }
                // Under strict coding, a present validUntilYear equal to the default 0 counts as
                // an invalid encoding, because a canonical encoder would have left it out.
                // Example: a presence bit of 1 followed by the value 0 throws here.
                if (_coder.isStrictCodingEnabled()) {
                    if ((_decodedObj.validUntilYear != null) &&
                        _decodedObj.validUntilYear.abstractEqualTo(validUntilYear__default))
                    {
                        throw new DecoderException(
                            ExceptionDescriptor._inval_enc,
                            null,
                            "the value of the 'validUntilYear' field is present in the encoding but "+
                                            "is identical to the default value of the field");
                    }
                }
            } else {
                // Absent means the default applies, so getValidUntilYear then returns 0.
                _decodedObj.validUntilYear = null;
            }

            // optional field: validUntilDay <class INTEGER>
            if (optionPresent_validUntilDay) {
                try {
                    if (_decodedObj.validUntilDay == null) {
                        _decodedObj.validUntilDay = new INTEGER();
                    }
                    long _unbounded = _coder.decodeConstrainedWholeNumber(
                 _bstrm, 0L, 370L);
                    if (_unbounded > 370L) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _decodedObj.validUntilDay.setValue(_unbounded);
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("validUntilDay", "INTEGER");
                    throw _e;
                }
            } else {
                _decodedObj.validUntilDay = null;
            }

            // optional field: classCode <class Asn1TravelClassType>
            if (optionPresent_classCode) {
                try {
                    Asn1TravelClassType _object;
                    // An enumerated value carries its own extension bit: 0 means a root index in
                    // 0..11 follows, and 1 means an index past the root follows.
                    boolean b_ext = _bstrm.readBit();
                    int _val;
                    if (!b_ext) {
                        _val = (int)_coder.decodeConstrainedWholeNumber(
                 _bstrm, 0L, 11L);
                        // Rejects a root index outside 0..11 as not enumerated.
                        if ((_val < 0) || (_val > 11)) {
                            throw new DecoderException(
                                ExceptionDescriptor._not_enumerated,
                                null,
                                "index = " + _val);
                        }
                        _object = Asn1TravelClassType.valueAt(_val);
                    } else {
                        // An extended index is sent as a normally small number counted from 12, so
                        // 0 stands for index 12 and 3 for index 15. The index is not kept: the
                        // field becomes the unknown enumerator.
                        _val = (int)_coder.decodeNormallySmallNumber(
                 _bstrm);
                        _val += 12;
                        // A negative sum is rejected as not enumerated.
                        if (_val < 0) {
                            throw new DecoderException(
                                ExceptionDescriptor._not_enumerated,
                                null,
                                "index = " + _val);
                        }
                        _object = Asn1TravelClassType.unknownEnumerator();
                    }
                    _decodedObj.classCode = _object;
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("classCode", "TravelClassType");
                    throw _e;
                }
            } else {
                _decodedObj.classCode = null;
            }

            // optional field: cardType <class INTEGER>
            if (optionPresent_cardType) {
                try {
                    if (_decodedObj.cardType == null) {
                        _decodedObj.cardType = new INTEGER();
                    }
                    // The range 1..1000 allows 1000 values; 0 and anything past 1000 fail.
                    long _unbounded = _coder.decodeConstrainedWholeNumber(
                 _bstrm, 1L, 1000L);
                    if (_unbounded > 1000L) {
                        throw new DecoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _decodedObj.cardType.setValue(_unbounded);
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("cardType", "INTEGER");
                    throw _e;
                }
            } else {
                _decodedObj.cardType = null;
            }

            // optional field: cardTypeDescr
            if (optionPresent_cardTypeDescr) {
                try {
                    // The decoded text replaces any earlier cardTypeDescr object.
                    _decodedObj.cardTypeDescr = new UTF8String16(PerUTF8.decode2(_coder, _bstrm));
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("cardTypeDescr", "UTF8String");
                    throw _e;
                }
            } else {
                _decodedObj.cardTypeDescr = null;
            }

            // optional field: customerStatus <class INTEGER>
            if (optionPresent_customerStatus) {
                try {
                    if (_decodedObj.customerStatus == null) {
                        _decodedObj.customerStatus = new INTEGER();
                    }
                    // Unconstrained like cardIdNum, so no range check follows.
                    _decodedObj.customerStatus.setValue(_coder.decodeUnconstrainedWholeNumber(
                 _bstrm));
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("customerStatus", "INTEGER");
                    throw _e;
                }
            } else {
                _decodedObj.customerStatus = null;
            }

            // optional field: customerStatusDescr
            if (optionPresent_customerStatusDescr) {
                try {
                    _decodedObj.customerStatusDescr = new IA5String(PerKMCString.decode(_coder, _bstrm, -1, _cEPAInfo_customerStatusDescr));
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("customerStatusDescr", "IA5String");
                    throw _e;
                }
            } else {
                _decodedObj.customerStatusDescr = null;
            }

            // optional field: includedServices <class IncludedServices>
            if (optionPresent_includedServices) {
                try {
                    if (_decodedObj.includedServices == null) {
                        _decodedObj.includedServices = new IncludedServices();
                    }
                    // The nested decoder clears and refills the list of an existing member instead
                    // of replacing it.
                    IncludedServices.decodeValue(_coder, _bstrm, _decodedObj.includedServices);
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("includedServices", "SEQUENCE OF");
                    throw _e;
                }
            } else {
                _decodedObj.includedServices = null;
            }

            // optional field: extension <class Asn1ExtensionData>
            if (optionPresent_extension) {
                try {
                    if (_decodedObj.extension == null) {
                        _decodedObj.extension = new Asn1ExtensionData();
                    }
                    // The nested ExtensionData object is decoded in place when it already exists.
                    Asn1ExtensionData.decodeValue(_coder, _bstrm, _decodedObj.extension);
                } catch (Exception _proc) {
                    VisitorException _e = DecoderException.wrapException(_proc);
                    _e.appendFieldContext("extension", "ExtensionData");
                    throw _e;
                }
            } else {
                _decodedObj.extension = null;
            }

            // decode extension(s)
            if (caseB_ext) {
                // read number of additions
                num = _coder.decodeNormallySmallLength(
                 _bstrm);

                // no support for more than 16K fragment sizes
                if (_coder.moreFragments()) {
                    // Fails before any presence bit of the additions is read, so nothing of them
                    // is consumed.
                    throw new DecoderException(
                        ExceptionDescriptor._too_many_ext_additions,
                        null,
                        "16384 or more");
                }

                // read optional bit field
                cnt = 0;
                // Reads one presence bit for each announced addition and counts the set ones,
                // since only present additions carry an encoded value to skip. Example: num 3 with
                // bits 1, 0, 1 gives cnt 2.
                if (num > 0) {
                    for (indx = 0; indx < (num + 0); indx++) {
                        if (_bstrm.readBit()) {
                            cnt += 1;
                        }
                    }
                }

                // skip additions
                _coder.createNestedStream(
                 _bstrm).close();
                // Each present addition is skipped whole as an octet-wrapped value; its content is
                // never interpreted and nothing from it is kept on the object.
                for (indx = 0; indx < cnt; indx++) {
                    try {
                        PerOctets.skip(_coder, _bstrm);
                    } catch (Exception _proc) {
                        VisitorException _e = DecoderException.wrapException(_proc);
                        // The error is tagged with the addition's position among the present ones.
                        _e.appendExtensionContext(null, indx);
                        throw _e;
                    }
                }

                // strict coding rejects an extension preamble with no additions present
                if (_coder.isStrictCodingEnabled() && cnt == 0) {
                    throw new DecoderException(
                        ExceptionDescriptor._inval_enc,
                        null,
                        "the extension preamble contains only zero bits");
                }

            }

            // The same object that was passed in, now holding the decoded fields.
            return _decodedObj;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked or not, without further wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // This group of methods is all enCode-methods
    static public int encodeValue(
            PerCoder _coder,
            OutputBitStream _bstrm,
            Asn1CustomerCardData _objToEncode)
        throws IOException, EncoderException, EncodeFailedException
    {
        // _objToEncode must not be null and must have validFromYear set. Writes the layout
        // decodeValue reads and returns the bits written, starting from the 14 preamble bits.
        // Range checks happen here rather than in the setters, so an out-of-range value first
        // fails at encode time, tagged with its field name.
        try {
            int _totalBits;

            // encode preamble
            boolean b_extension = false;
            // b_extension is fixed to false, so the SEQUENCE extension bit is always written as 0
            // and no extension additions are ever written.
            boolean b_customer = (_objToEncode.customer != null);
            boolean b_cardIdIA5 = (_objToEncode.cardIdIA5 != null);
            boolean b_cardIdNum = (_objToEncode.cardIdNum != null);
            boolean b_validFromDay = (_objToEncode.validFromDay != null);
            // Example: a validUntilYear holding 0 is written under a non-canonical coder but left
            // out under a canonical one, and decoding then yields the default 0 anyway; any other
            // present value is always written.
            boolean b_validUntilYear = ((_objToEncode.validUntilYear != null) && (!_coder.isCanonical() || !_objToEncode.validUntilYear.abstractEqualTo(validUntilYear__default)));
            boolean b_validUntilDay = (_objToEncode.validUntilDay != null);
            boolean b_classCode = (_objToEncode.classCode != null);
            boolean b_cardType = (_objToEncode.cardType != null);
            boolean b_cardTypeDescr = (_objToEncode.cardTypeDescr != null);
            boolean b_customerStatus = (_objToEncode.customerStatus != null);
            boolean b_customerStatusDescr = (_objToEncode.customerStatusDescr != null);
            boolean b_includedServices = (_objToEncode.includedServices != null);
            boolean b_extension_6 = (_objToEncode.extension != null);
            // Packs the 14 preamble flags into one int, with bit 0 for the extension flag and bits
            // 1..13 for the optional fields in field order. Example: only customer and cardType
            // present gives 2 | 256 = 258.
            int presenceBits = (b_extension?1:0) |
                    (b_customer?2:0) |
                    (b_cardIdIA5?4:0) |
                    (b_cardIdNum?8:0) |
                    (b_validFromDay?16:0) |
                    (b_validUntilYear?32:0) |
                    (b_validUntilDay?64:0) |
                    (b_classCode?128:0) |
                    (b_cardType?256:0) |
                    (b_cardTypeDescr?512:0) |
                    (b_customerStatus?1024:0) |
                    (b_customerStatusDescr?2048:0) |
                    (b_includedServices?4096:0) |
                    (b_extension_6?8192:0);

            // write the 14 bits
            _bstrm.writeBit((presenceBits & 1) != 0); // with extensions or not
            // The flags are written from the low bit up, which matches the read order in
            // decodeValue.
            _bstrm.writeBit((presenceBits & 2) != 0); // customer
            _bstrm.writeBit((presenceBits & 4) != 0); // cardIdIA5
            _bstrm.writeBit((presenceBits & 8) != 0); // cardIdNum
            _bstrm.writeBit((presenceBits & 16) != 0); // validFromDay
            _bstrm.writeBit((presenceBits & 32) != 0); // validUntilYear
            _bstrm.writeBit((presenceBits & 64) != 0); // validUntilDay
            _bstrm.writeBit((presenceBits & 128) != 0); // classCode
            _bstrm.writeBit((presenceBits & 256) != 0); // cardType
            _bstrm.writeBit((presenceBits & 512) != 0); // cardTypeDescr
            _bstrm.writeBit((presenceBits & 1024) != 0); // customerStatus
            _bstrm.writeBit((presenceBits & 2048) != 0); // customerStatusDescr
            _bstrm.writeBit((presenceBits & 4096) != 0); // includedServices
            _bstrm.writeBit((presenceBits & 8192) != 0); // extension

            // start encoding with 14 bits
            _totalBits=14;

            // optional field: customer <class Asn1TravelerType>
            if (b_customer) {
                try {
                    // Nested encoders return their own bit count, which is added to the running
                    // total.
                    int _tb = Asn1TravelerType.encodeValue(_coder, _bstrm, _objToEncode.customer);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("customer", "TravelerType");
                    throw _e;
                }
            }

            // optional field: cardIdIA5
            if (b_cardIdIA5) {
                try {
                    int _tb = PerKMCString.encode(_coder,
                        ((IA5String)_objToEncode.cardIdIA5).stringValue(), _cEPAInfo_cardIdIA5, _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("cardIdIA5", "IA5String");
                    throw _e;
                }
            }

            // optional field: cardIdNum <class INTEGER>
            if (b_cardIdNum) {
                try {
                    int _tb = 0;
                    // Unconstrained, so any long value is passed on without a range check.
                    _tb = _coder.encodeUnconstrainedWholeNumber(_objToEncode.cardIdNum.longValue(),
                 _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("cardIdNum", "INTEGER");
                    throw _e;
                }
            }

            // field: validFromYear <class INTEGER>
            try {
                // Throws NullPointerException when validFromYear is absent, since this field is
                // written unconditionally.
                long _unbounded = _objToEncode.validFromYear.longValue();
                int _tb = 0;
                // An out-of-range value fails before any bit of this field is written; for
                // example, 2015 and 2270 both raise a value-range error.
                if ((_unbounded < 2016L) || (_unbounded > 2269L)) {
                    throw new EncoderException(
                        ExceptionDescriptor._valueRange,
                        null, _unbounded);
                }
                _tb = _coder.encodeConstrainedWholeNumber(_unbounded, 2016L, 2269L,
                 _bstrm);
                _totalBits += _tb;
            } catch (Exception _proc) {
                VisitorException _e = EncoderException.wrapException(_proc);
                _e.appendFieldContext("validFromYear", "INTEGER");
                throw _e;
            }

            // optional field: validFromDay <class INTEGER>
            if (b_validFromDay) {
                try {
                    long _unbounded = _objToEncode.validFromDay.longValue();
                    int _tb = 0;
                    // Limited to 0..370, the same bounds decodeValue reads with.
                    if ((_unbounded < 0L) || (_unbounded > 370L)) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _tb = _coder.encodeConstrainedWholeNumber(_unbounded, 0L, 370L,
                 _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("validFromDay", "INTEGER");
                    throw _e;
                }
            }

            // optional field: validUntilYear <class INTEGER> DEFAULT
            if (b_validUntilYear) {
                try {
                    long _unbounded = _objToEncode.validUntilYear.longValue();
                    int _tb = 0;
                    // Limited to 0..250; a value of 0 only reaches this point under a
                    // non-canonical coder.
                    if ((_unbounded < 0L) || (_unbounded > 250L)) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _tb = _coder.encodeConstrainedWholeNumber(_unbounded, 0L, 250L,
                 _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("validUntilYear", "INTEGER");
                    throw _e;
                }
            }

            // optional field: validUntilDay <class INTEGER>
            if (b_validUntilDay) {
                try {
                    long _unbounded = _objToEncode.validUntilDay.longValue();
                    int _tb = 0;
                    if ((_unbounded < 0L) || (_unbounded > 370L)) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _tb = _coder.encodeConstrainedWholeNumber(_unbounded, 0L, 370L,
                 _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("validUntilDay", "INTEGER");
                    throw _e;
                }
            }

            // optional field: classCode <class Asn1TravelClassType>
            if (b_classCode) {
                try {
                    boolean _ext;
                    int _tb = 0;
                    // An unknown enumerator, which is what decodeValue produces for extended
                    // indexes, cannot be encoded, so re-encoding a decoded record with such a
                    // classCode fails here.
                    if (_objToEncode.classCode.isUnknownEnumerator()) {
                        throw new EncoderException(
                            ExceptionDescriptor._relay_error,
                            null,
                            "relay-safe encoding has not been enabled");
                    }
                    // indexOf gives the position that is written to the wire; a negative result
                    // means the value is not in the enumeration.
                    int _sIndx = _objToEncode.classCode.indexOf();
                    if (_sIndx < 0) {
                        throw new EncoderException(
                            ExceptionDescriptor._not_enumerated,
                            null,
                            "value = " + _objToEncode.classCode.longValue());
                    }
                    // Indexes from 12 up go in the extension part. Example: index 5 writes bit 0
                    // and then 5 in the range 0..11, while index 14 writes bit 1 and then the
                    // normally small number 2. _tb counts the extension bit on its own.
                    _ext = (_sIndx >= 12);
                    _bstrm.writeBit(_ext);
                    _tb++;
                    if (!_ext) {
                        _tb += _coder.encodeConstrainedWholeNumber(_sIndx, 0L, 11L,
                             _bstrm);
                    } else {
                        _tb += _coder.encodeNormallySmallNumber((int)(_sIndx - 12),
                             _bstrm);
                    }
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("classCode", "TravelClassType");
                    throw _e;
                }
            }

            // optional field: cardType <class INTEGER>
            if (b_cardType) {
                try {
                    long _unbounded = _objToEncode.cardType.longValue();
                    int _tb = 0;
                    // Limited to 1..1000, the same bounds decodeValue uses.
                    if ((_unbounded < 1L) || (_unbounded > 1000L)) {
                        throw new EncoderException(
                            ExceptionDescriptor._valueRange,
                            null, _unbounded);
                    }
                    _tb = _coder.encodeConstrainedWholeNumber(_unbounded, 1L, 1000L,
                 _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("cardType", "INTEGER");
                    throw _e;
                }
            }

            // optional field: cardTypeDescr
            if (b_cardTypeDescr) {
                try {
                    // The text is written through PerUTF8.encode2, the counterpart of the decode2
                    // call in decodeValue.
                    int _tb = PerUTF8.encode2(_coder,
                        ((UTF8String16)_objToEncode.cardTypeDescr).stringValue(), _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("cardTypeDescr", "UTF8String");
                    throw _e;
                }
            }

            // optional field: customerStatus <class INTEGER>
            if (b_customerStatus) {
                try {
                    int _tb = 0;
                    _tb = _coder.encodeUnconstrainedWholeNumber(_objToEncode.customerStatus.longValue(),
                 _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("customerStatus", "INTEGER");
                    throw _e;
                }
            }

            // optional field: customerStatusDescr
            if (b_customerStatusDescr) {
                try {
                    int _tb = PerKMCString.encode(_coder,
                        ((IA5String)_objToEncode.customerStatusDescr).stringValue(), _cEPAInfo_customerStatusDescr, _bstrm);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("customerStatusDescr", "IA5String");
                    throw _e;
                }
            }

            // optional field: includedServices <class IncludedServices>
            if (b_includedServices) {
                try {
                    // The nested encoder writes the list's length determinant or determinants and
                    // its elements.
                    int _tb = IncludedServices.encodeValue(_coder, _bstrm, _objToEncode.includedServices);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("includedServices", "SEQUENCE OF");
                    throw _e;
                }
            }

            // optional field: extension <class Asn1ExtensionData>
            if (b_extension_6) {
                try {
                    int _tb = Asn1ExtensionData.encodeValue(_coder, _bstrm, _objToEncode.extension);
                    _totalBits += _tb;
                } catch (Exception _proc) {
                    VisitorException _e = EncoderException.wrapException(_proc);
                    _e.appendFieldContext("extension", "ExtensionData");
                    throw _e;
                }
            }

            // The total includes the 14 preamble bits and every field that was written.
            return _totalBits;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes out unchanged while the compiler treats
        // it as unchecked at the call sites; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...) so the method visibly ends there.
        throw (T) thrown;
    }


    /**
     * Unbounded SEQUENCE OF unconstrained INTEGER values, held in order in the inherited elements
     * list.
     */
    static public class IncludedServices extends SequenceOf<INTEGER> {

        public IncludedServices() {
            super();
        }
        public IncludedServices(INTEGER[] array) {
           super(array);
        }

        public IncludedServices clone() {
            // elements must not be null. The copy gets a new list holding a clone of each INTEGER,
            // so changes to either list or its elements don't reach the other.
            IncludedServices obj = (IncludedServices)super.clone();

            obj.elements = new java.util.ArrayList<INTEGER>(elements.size());
            java.util.Iterator<INTEGER> it = elements.iterator();
            while (it.hasNext()) {
                obj.elements.add(((INTEGER)it.next()).clone());
            }

            return obj;
        }

        /**
         * Equal only when the sizes match and every element matches the one at the same index, so
         * order counts: [1, 2] and [2, 1] differ. obj must not be null.
         */
        public boolean equalTo(IncludedServices obj) {
            int size = getSize();
            if (size != obj.getSize()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                INTEGER e1 = (INTEGER)get(i);
                INTEGER e2 = (INTEGER)obj.get(i);
                if (! e1.equalTo(e2)) {
                    return false;
                }
            }
            return true;
        }

        public boolean equalTo(SequenceOf obj) {
            return equalTo((IncludedServices)obj);
        }

        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((IncludedServices)rhs);
        }

        public int hashCode()
        {
            // 553 plus the list's hash, which depends on element order; a null list adds 0.
            return (553)+((elements != null) ? elements.hashCode() : 0);
        }


        // This group of methods is all deCode-methods
        static public IncludedServices decodeValue(
                PerCoder _coder,
                InputBitStream _bstrm,
                IncludedServices _decodedObj)
            throws java.io.IOException, DecoderException, DecodeFailedException
        {
            try {
                boolean frag;
                int cnt, indx, len;
                {
                        // The first length determinant gives how many elements follow in this
                        // fragment, and moreFragments then tells whether another length
                        // determinant follows them.
                        len = _coder.decodeLengthDeterminant(_bstrm, -1);
                        frag = _coder.moreFragments();

                    // An existing list is cleared and reused, so decoding replaces its old
                    // elements rather than appending to them.
                    if (_decodedObj.elements != null) {
                        _decodedObj.elements.clear();
                    } else {
                        _decodedObj.elements = new java.util.ArrayList<INTEGER>(len);
                    }
                    indx = 0;
                    cnt = len;
                    while (cnt > 0)
                    {
                        try {
                            // Each element is a new INTEGER. A failure is tagged with the
                            // element's index and leaves the elements decoded before it in the
                            // list.
                            INTEGER el1 = new INTEGER();
                            el1.setValue(_coder.decodeUnconstrainedWholeNumber(
                             _bstrm));
                            _decodedObj.elements.add(el1);
                        } catch (Exception _proc) {
                            VisitorException _e = DecoderException.wrapException(_proc);
                            _e.appendElementContext(null, "INTEGER", indx);
                            throw _e;
                        }
                        cnt--;
                        indx++;
                        // continue with the next fragment
                        if (cnt == 0 && frag) {
                            // When a fragment is used up and more were announced, the next length
                            // determinant is read and the loop goes on; a zero length there ends
                            // the loop.
                            len = _coder.decodeLengthDeterminant(_bstrm, len);
                            frag = _coder.moreFragments();
                            cnt = len;
                        }
                    }
                }
                return _decodedObj;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // This group of methods is all enCode-methods
        static public int encodeValue(
                PerCoder _coder,
                OutputBitStream _bstrm,
                IncludedServices _objToEncode)
            throws java.io.IOException, EncoderException, EncodeFailedException
        {
            try {
                boolean frag = false;
                int indx, cnt, rem, tot;

                tot = 0;
                indx = 0;
                // The full element count goes into the first length determinant; if the coder then
                // reports fragmentation, fragmentLength says how many elements this fragment
                // holds.
                cnt = _objToEncode.elements.size();

                // An empty list writes only a length of 0, and the loop below does not run.
                tot += _coder.encodeLengthDeterminant(cnt, _bstrm);
                frag = _coder.moreFragments();
                // Example without fragmentation: 3 elements write length 3, and rem starts at 3.
                // The loop writes 3 numbers, and when rem reaches 0 frag is false, so no further
                // length is written.
                rem = frag ? _coder.fragmentLength() : cnt;
                while (cnt > 0) {
                    try {
                        tot += _coder.encodeUnconstrainedWholeNumber((long)((INTEGER)_objToEncode.elements.get(indx)).longValue(),
                         _bstrm);
                    } catch (Exception _proc) {
                        VisitorException _e = EncoderException.wrapException(_proc);
                        _e.appendElementContext(null, "INTEGER", indx);
                        throw _e;
                    }
                    cnt -= 1;
                    rem -= 1;
                    indx += 1;
                    // After a full fragment, the remaining count is written as the next length
                    // determinant and fragmentation is checked again for it.
                    if (rem == 0 && frag) {
                        tot += _coder.encodeLengthDeterminant(cnt, _bstrm);
                        frag = _coder.moreFragments();
                        rem = frag ? _coder.fragmentLength() : cnt;
                    }
                }
                // The sum of what the length and element writes returned, which the enclosing
                // encodeValue adds to its bit total.
                return tot;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    } // class IncludedServices
} // class Asn1CustomerCardData
