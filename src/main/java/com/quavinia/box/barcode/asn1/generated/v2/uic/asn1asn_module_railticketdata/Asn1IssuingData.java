/*
 * Holds the IssuingData sequence described in the ASN.1 definition on the class and converts it to
 * and from PER bits. Each component is a public library-typed field where null marks an absent
 * OPTIONAL or DEFAULT component. Constructors, setters and delete methods only assign references,
 * and the getters fill in "EUR" and 2 for the two DEFAULT fields. decodeValue and encodeValue walk
 * the same order: one extension bit, thirteen presence bits, then every present component in
 * declaration order, delegating nested types to Asn1ExtensionData and Asn1GeoCoordinateType.
 * Ranges and sizes are checked only while encoding and decoding, never when values are set.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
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
 * IssuingData ::= SEQUENCE {
 *   securityProviderNum INTEGER (1..32000) OPTIONAL,
 *   securityProviderIA5 IA5String OPTIONAL,
 *   issuerNum INTEGER (1..32000) OPTIONAL,
 *   issuerIA5 IA5String OPTIONAL,
 *   issuingYear INTEGER (2016..2269),
 *   issuingDay INTEGER (1..366),
 *   issuingTime INTEGER (0..1439),
 *   issuerName UTF8String OPTIONAL,
 *   specimen BOOLEAN,
 *   securePaperTicket BOOLEAN,
 *   activated BOOLEAN,
 *   currency IA5String (SIZE (3)) DEFAULT "EUR",
 *   currencyFract INTEGER (1..3) DEFAULT 2,
 *   issuerPNR IA5String OPTIONAL,
 *   extension ExtensionData OPTIONAL,
 *   issuedOnTrainNum INTEGER OPTIONAL,
 *   issuedOnTrainIA5 IA5String OPTIONAL,
 *   issuedOnLine INTEGER OPTIONAL,
 *   pointOfSale GeoCoordinateType OPTIONAL,
 *   ...
 * }
 */
public class Asn1IssuingData extends Sequence
{
    /**
     * Optional component where null means absent: decodeValue then stores null and encodeValue
     * writes a 0 presence bit. Encoding and decoding reject values outside 1..32000, but the
     * setters accept any long.
     */
    public INTEGER securityProviderNum;

    /**
     * Optional IA5String; whenever present it is encoded and decoded through PerKMCString with
     * _cEPAInfo_securityProviderIA5.
     */
    public IA5String securityProviderIA5;

    public INTEGER issuerNum;

    public IA5String issuerIA5;

    /**
     * Mandatory component with no presence bit. It must be non-null before encodeValue, clone or
     * equalTo, which all dereference it without a check. Its value must lie in 2016..2269 to
     * encode.
     */
    public INTEGER issuingYear;

    /**
     * Mandatory, like issuingYear; encoding and decoding require 1..366.
     */
    public INTEGER issuingDay;

    /**
     * Mandatory; the only constrained integer here whose lower bound is 0, with range 0..1439.
     */
    public INTEGER issuingTime;

    /**
     * Optional text coded by PerUTF8; this class checks no size or range for it.
     */
    public UTF8String16 issuerName;

    /**
     * Mandatory flag written as one bare bit; specimen, securePaperTicket and activated are each a
     * single bit, in that fixed order, after issuerName.
     */
    public BOOLEAN specimen;

    public BOOLEAN securePaperTicket;

    public BOOLEAN activated;

    /**
     * DEFAULT component where null means absent, which getCurrency and equalTo read as
     * currency__default ("EUR"). A present value must have exactly three characters, or
     * encodeValue fails with a size error.
     */
    public IA5String currency;

    /**
     * DEFAULT component where null means absent, which getCurrencyFract and equalTo read as 2. A
     * present value must lie in 1..3 to encode.
     */
    public INTEGER currencyFract;

    public IA5String issuerPNR;

    /**
     * Optional nested sequence; decodeValue reuses an existing instance and fills it through
     * Asn1ExtensionData.decodeValue.
     */
    public Asn1ExtensionData extension;

    /**
     * Optional integer with no bounds in the definition, so it is coded as an unconstrained whole
     * number and any long value encodes.
     */
    public INTEGER issuedOnTrainNum;

    public IA5String issuedOnTrainIA5;

    public INTEGER issuedOnLine;

    /**
     * Optional nested sequence coded by Asn1GeoCoordinateType. It is the last root component, so
     * its bits come right before any extension additions.
     */
    public Asn1GeoCoordinateType pointOfSale;

    /**
     * Default constructor. All fields are left unset.
     */
    public Asn1IssuingData()
    {
    }

    /**
     * Full constructor. Create an instance of the Sequence, storing the given references directly into the corresponding object attributes (they are not copied). The OPTIONAL
     * and DEFAULT status of fields is ignored.
     */
    public Asn1IssuingData(INTEGER securityProviderNum, IA5String securityProviderIA5, INTEGER issuerNum, IA5String issuerIA5, INTEGER issuingYear, INTEGER issuingDay,
            INTEGER issuingTime, UTF8String16 issuerName, BOOLEAN specimen, BOOLEAN securePaperTicket, BOOLEAN activated, IA5String currency, INTEGER currencyFract,
            IA5String issuerPNR, Asn1ExtensionData extension, INTEGER issuedOnTrainNum, IA5String issuedOnTrainIA5, INTEGER issuedOnLine, Asn1GeoCoordinateType pointOfSale)
    {
        // Each setter is a plain assignment, so a null argument leaves that component absent and
        // the caller's objects become this instance's state. Nothing is range-checked until
        // encodeValue.
        setSecurityProviderNum(securityProviderNum);
        setSecurityProviderIA5(securityProviderIA5);
        setIssuerNum(issuerNum);
        setIssuerIA5(issuerIA5);
        setIssuingYear(issuingYear);
        setIssuingDay(issuingDay);
        setIssuingTime(issuingTime);
        setIssuerName(issuerName);
        setSpecimen(specimen);
        setSecurePaperTicket(securePaperTicket);
        setActivated(activated);
        setCurrency(currency);
        setCurrencyFract(currencyFract);
        setIssuerPNR(issuerPNR);
        setExtension(extension);
        setIssuedOnTrainNum(issuedOnTrainNum);
        setIssuedOnTrainIA5(issuedOnTrainIA5);
        setIssuedOnLine(issuedOnLine);
        setPointOfSale(pointOfSale);
    }

    /**
     * Minimal constructor. Create an instance of the Sequence containing only mandatory fields, performing implicit conversions if necessary. The OPTIONAL and DEFAULT status of
     * fields is ignored.
     */
    public Asn1IssuingData(long issuingYear, long issuingDay, long issuingTime, boolean specimen, boolean securePaperTicket, boolean activated)
    {
        // Only the six mandatory components are set. Every OPTIONAL field stays null, and so do
        // currency and currencyFract, which therefore read as "EUR" and 2 and get a 0 presence bit
        // when encoded.
        setIssuingYear(issuingYear);
        setIssuingDay(issuingDay);
        setIssuingTime(issuingTime);
        setSpecimen(specimen);
        setSecurePaperTicket(securePaperTicket);
        setActivated(activated);
    }

    /**
     * Full constructor. Create an instance of the Sequence, performing implicit conversions if necessary.
     */
    public Asn1IssuingData(long securityProviderNum, IA5String securityProviderIA5, long issuerNum, IA5String issuerIA5, long issuingYear, long issuingDay, long issuingTime,
            UTF8String16 issuerName, boolean specimen, boolean securePaperTicket, boolean activated, IA5String currency, long currencyFract, IA5String issuerPNR,
            Asn1ExtensionData extension, long issuedOnTrainNum, IA5String issuedOnTrainIA5, long issuedOnLine, Asn1GeoCoordinateType pointOfSale)
    {
        // Every numeric argument is wrapped in a new INTEGER or BOOLEAN, so all five optional or
        // default integers become present here. Only the object-typed arguments can be passed as
        // null to leave a component out. For example, currencyFract 2 becomes a present value
        // equal to the default, which a canonical coder still omits.
        this(new INTEGER(securityProviderNum), securityProviderIA5, new INTEGER(issuerNum), issuerIA5, new INTEGER(issuingYear), new INTEGER(issuingDay),
             new INTEGER(issuingTime), issuerName, new BOOLEAN(specimen), new BOOLEAN(securePaperTicket), new BOOLEAN(activated), currency,
             new INTEGER(currencyFract), issuerPNR, extension, new INTEGER(issuedOnTrainNum), issuedOnTrainIA5, new INTEGER(issuedOnLine), pointOfSale);
    }

    public boolean getActivated()
    {
        // Throws NullPointerException if activated was never set; a successful decodeValue always
        // leaves it non-null.
        return activated.booleanValue();
    }

    public IA5String getCurrency()
    {
        // When absent this returns currency__default.clone() rather than the shared constant; when
        // present it returns the stored field itself.
        return hasCurrency() ? currency : currency__default.clone();
    }

    public long getCurrencyFract()
    {
        // Falls back to currencyFract__default, so after deleteCurrencyFract() this returns 2. A
        // present value is returned as stored, even one outside 1..3.
        return hasCurrencyFract() ? currencyFract.longValue() : currencyFract__default.longValue();
    }

    public Asn1ExtensionData getExtension()
    {
        return extension;
    }

    public long getIssuedOnLine()
    {
        // Optional integers read through longValue throw NullPointerException when absent, so
        // check hasIssuedOnLine first. The same holds for getIssuedOnTrainNum, getIssuerNum and
        // getSecurityProviderNum.
        return issuedOnLine.longValue();
    }

    public IA5String getIssuedOnTrainIA5()
    {
        return issuedOnTrainIA5;
    }

    public long getIssuedOnTrainNum()
    {
        return issuedOnTrainNum.longValue();
    }

    public IA5String getIssuerIA5()
    {
        return issuerIA5;
    }

    public UTF8String16 getIssuerName()
    {
        return issuerName;
    }

    public long getIssuerNum()
    {
        return issuerNum.longValue();
    }

    public IA5String getIssuerPNR()
    {
        return issuerPNR;
    }

    public long getIssuingDay()
    {
        // Returns the stored value without checking 1..366; only encodeValue enforces the range.
        return issuingDay.longValue();
    }

    public long getIssuingTime()
    {
        return issuingTime.longValue();
    }

    public long getIssuingYear()
    {
        // Example: a year decoded from offset 8 is returned as 2024, since decodeValue has already
        // added the lower bound 2016.
        return issuingYear.longValue();
    }

    public Asn1GeoCoordinateType getPointOfSale()
    {
        return pointOfSale;
    }

    public boolean getSecurePaperTicket()
    {
        return securePaperTicket.booleanValue();
    }

    public IA5String getSecurityProviderIA5()
    {
        return securityProviderIA5;
    }

    public long getSecurityProviderNum()
    {
        return securityProviderNum.longValue();
    }

    public boolean getSpecimen()
    {
        return specimen.booleanValue();
    }

    public boolean hasCurrency()
    {
        // True whenever a value is stored, even one equal to "EUR". Under a canonical coder
        // encodeValue still omits such a value, so presence here does not guarantee a presence bit
        // of 1.
        return currency != null;
    }

    public boolean hasCurrencyFract()
    {
        return currencyFract != null;
    }

    public boolean hasDefaultCurrency()
    {
        // Returns a constant true because currency has a DEFAULT in the definition; it does not
        // inspect the field's value.
        return true;
    }

    public boolean hasDefaultCurrencyFract()
    {
        return true;
    }

    public boolean hasExtension()
    {
        // Presence of each OPTIONAL component is only a null test, the same test encodeValue uses
        // for its presence bit.
        return extension != null;
    }

    public boolean hasIssuedOnLine()
    {
        return issuedOnLine != null;
    }

    public boolean hasIssuedOnTrainIA5()
    {
        return issuedOnTrainIA5 != null;
    }

    public boolean hasIssuedOnTrainNum()
    {
        return issuedOnTrainNum != null;
    }

    public boolean hasIssuerIA5()
    {
        return issuerIA5 != null;
    }

    public boolean hasIssuerName()
    {
        return issuerName != null;
    }

    public boolean hasIssuerNum()
    {
        return issuerNum != null;
    }

    public boolean hasIssuerPNR()
    {
        return issuerPNR != null;
    }

    public boolean hasPointOfSale()
    {
        return pointOfSale != null;
    }

    public boolean hasSecurityProviderIA5()
    {
        return securityProviderIA5 != null;
    }

    public boolean hasSecurityProviderNum()
    {
        return securityProviderNum != null;
    }

    public void setActivated(BOOLEAN activated)
    {
        this.activated = activated;
    }

    public void setActivated(boolean activated)
    {
        // The primitive overloads wrap the value in a new BOOLEAN or INTEGER and delegate to the
        // object setter, so the object setter stays the single point of assignment.
        setActivated(new BOOLEAN(activated));
    }

    public void setCurrency(IA5String currency)
    {
        // No size check happens here: a value whose length is not 3 is stored and only rejected
        // later by encodeValue.
        this.currency = currency;
    }

    public void setCurrencyFract(INTEGER currencyFract)
    {
        this.currencyFract = currencyFract;
    }

    public void setCurrencyFract(long currencyFract)
    {
        // Accepts any long. A value outside 1..3, for instance 0, passes here and is only rejected
        // by encodeValue.
        setCurrencyFract(new INTEGER(currencyFract));
    }

    public void setCurrencyFractToDefault()
    {
        // Stores a copy of the shared static currencyFract__default, so this field and the
        // default do not become the same object.
        setCurrencyFract(currencyFract__default.clone());
    }

    public void setCurrencyToDefault()
    {
        // Unlike setCurrencyFractToDefault, this stores the shared currency__default instance
        // itself, not a copy. hasCurrency then returns true, and a canonical encoder still leaves
        // the field out because its value equals the default.
        setCurrency(currency__default);
    }

    public void setExtension(Asn1ExtensionData extension)
    {
        this.extension = extension;
    }

    public void setIssuedOnLine(INTEGER issuedOnLine)
    {
        this.issuedOnLine = issuedOnLine;
    }

    public void setIssuedOnLine(long issuedOnLine)
    {
        setIssuedOnLine(new INTEGER(issuedOnLine));
    }

    public void setIssuedOnTrainIA5(IA5String issuedOnTrainIA5)
    {
        this.issuedOnTrainIA5 = issuedOnTrainIA5;
    }

    public void setIssuedOnTrainNum(INTEGER issuedOnTrainNum)
    {
        this.issuedOnTrainNum = issuedOnTrainNum;
    }

    public void setIssuedOnTrainNum(long issuedOnTrainNum)
    {
        setIssuedOnTrainNum(new INTEGER(issuedOnTrainNum));
    }

    public void setIssuerIA5(IA5String issuerIA5)
    {
        this.issuerIA5 = issuerIA5;
    }

    public void setIssuerName(UTF8String16 issuerName)
    {
        this.issuerName = issuerName;
    }

    public void setIssuerNum(INTEGER issuerNum)
    {
        this.issuerNum = issuerNum;
    }

    public void setIssuerNum(long issuerNum)
    {
        setIssuerNum(new INTEGER(issuerNum));
    }

    public void setIssuerPNR(IA5String issuerPNR)
    {
        this.issuerPNR = issuerPNR;
    }

    public void setIssuingDay(INTEGER issuingDay)
    {
        this.issuingDay = issuingDay;
    }

    public void setIssuingDay(long issuingDay)
    {
        setIssuingDay(new INTEGER(issuingDay));
    }

    public void setIssuingTime(INTEGER issuingTime)
    {
        this.issuingTime = issuingTime;
    }

    public void setIssuingTime(long issuingTime)
    {
        setIssuingTime(new INTEGER(issuingTime));
    }

    public void setIssuingYear(INTEGER issuingYear)
    {
        this.issuingYear = issuingYear;
    }

    public void setIssuingYear(long issuingYear)
    {
        // No range check happens here: 2015 is stored and only fails in encodeValue.
        setIssuingYear(new INTEGER(issuingYear));
    }

    public void setPointOfSale(Asn1GeoCoordinateType pointOfSale)
    {
        this.pointOfSale = pointOfSale;
    }

    public void setSecurePaperTicket(BOOLEAN securePaperTicket)
    {
        this.securePaperTicket = securePaperTicket;
    }

    public void setSecurePaperTicket(boolean securePaperTicket)
    {
        setSecurePaperTicket(new BOOLEAN(securePaperTicket));
    }

    public void setSecurityProviderIA5(IA5String securityProviderIA5)
    {
        this.securityProviderIA5 = securityProviderIA5;
    }

    public void setSecurityProviderNum(INTEGER securityProviderNum)
    {
        this.securityProviderNum = securityProviderNum;
    }

    public void setSecurityProviderNum(long securityProviderNum)
    {
        setSecurityProviderNum(new INTEGER(securityProviderNum));
    }

    public void setSpecimen(BOOLEAN specimen)
    {
        this.specimen = specimen;
    }

    public void setSpecimen(boolean specimen)
    {
        setSpecimen(new BOOLEAN(specimen));
    }

    /**
     * Each delete method nulls one OPTIONAL or DEFAULT field, thirteen in all; the six mandatory
     * components have no delete method, and encodeValue requires them.
     */
    public void deleteCurrency()
    {
        // Makes the DEFAULT component absent again; getCurrency then yields "EUR", and encodeValue
        // writes a 0 presence bit for it.
        currency = null;
    }

    public void deleteCurrencyFract()
    {
        currencyFract = null;
    }

    public void deleteExtension()
    {
        extension = null;
    }

    public void deleteIssuedOnLine()
    {
        issuedOnLine = null;
    }

    public void deleteIssuedOnTrainIA5()
    {
        issuedOnTrainIA5 = null;
    }

    public void deleteIssuedOnTrainNum()
    {
        issuedOnTrainNum = null;
    }

    public void deleteIssuerIA5()
    {
        issuerIA5 = null;
    }

    public void deleteIssuerName()
    {
        issuerName = null;
    }

    public void deleteIssuerNum()
    {
        issuerNum = null;
    }

    public void deleteIssuerPNR()
    {
        issuerPNR = null;
    }

    public void deletePointOfSale()
    {
        pointOfSale = null;
    }

    public void deleteSecurityProviderIA5()
    {
        securityProviderIA5 = null;
    }

    public void deleteSecurityProviderNum()
    {
        securityProviderNum = null;
    }

    /**
     * The five _cEPAInfo_ constants are chained aliases that all resolve to the same
     * IA5StringPAInfo.paInfo object. It is passed to PerKMCString for every IA5String component,
     * so encoding and decoding use matching character information.
     */
    public static final EPAInfo _cEPAInfo_securityProviderIA5 = IA5StringPAInfo.paInfo;

    public static final EPAInfo _cEPAInfo_issuerIA5 = _cEPAInfo_securityProviderIA5;

    /**
     * Shared default for currency. It is compared against in equalTo, in the strict decode check
     * and in the canonical encode check; getCurrency hands out a clone of it, and
     * setCurrencyToDefault stores it directly.
     */
    public static final IA5String currency__default = new IA5String("EUR");

    public static final EPAInfo _cEPAInfo_currency = _cEPAInfo_issuerIA5;

    /**
     * Shared default for currencyFract, value 2; getCurrencyFract reads it and
     * setCurrencyFractToDefault stores a clone of it.
     */
    public static final INTEGER currencyFract__default = new INTEGER(2);

    public static final EPAInfo _cEPAInfo_issuerPNR = _cEPAInfo_currency;

    public static final EPAInfo _cEPAInfo_issuedOnTrainIA5 = _cEPAInfo_issuerPNR;

    /**
     * Decode the value of this object from the PER bit stream supplied by the input bit stream. Already allocated nested objects are reused.
     */
    public static Asn1IssuingData decodeValue(PerCoder decoder, InputBitStream in, Asn1IssuingData fcsData) throws IOException, DecoderException, DecodeFailedException
    {
        try {
            // fcsData must be non-null. It is filled in place and returned, and its existing
            // INTEGER, BOOLEAN and nested objects receive new values through setValue or
            // decodeValue rather than being replaced.
            final Asn1IssuingData data = fcsData;
            // The first preamble bit says whether extension additions follow the root components.
            // It is acted on only after the last root component, pointOfSale, has been read.
            boolean _extensionPresent_ = in.readBit();
            // Thirteen presence bits follow, one per OPTIONAL or DEFAULT component in declaration
            // order; mandatory components have none. The order must match the writeBit calls in
            // encodeValue exactly, or every later field is read from the wrong bits.
            boolean _componentPresent_securityProviderNum = in.readBit();

            boolean _componentPresent_securityProviderIA5 = in.readBit();

            boolean _componentPresent_issuerNum = in.readBit();

            boolean _componentPresent_issuerIA5 = in.readBit();

            boolean _componentPresent_issuerName = in.readBit();

            boolean _componentPresent_currency = in.readBit();

            boolean _componentPresent_currencyFract = in.readBit();

            boolean _componentPresent_issuerPNR = in.readBit();

            boolean _componentPresent_extension = in.readBit();

            boolean _componentPresent_issuedOnTrainNum = in.readBit();

            boolean _componentPresent_issuedOnTrainIA5 = in.readBit();

            boolean _componentPresent_issuedOnLine = in.readBit();

            boolean _componentPresent_pointOfSale = in.readBit();

            if (_componentPresent_securityProviderNum)
                try {
                    // An existing INTEGER is reused, so any holder of that object sees the new
                    // value; a new one is created only when the field was null.
                    if (data.securityProviderNum == null) {
                        data.securityProviderNum = new INTEGER();
                    }
                    // In PER a constrained whole number is sent as its offset from the lower
                    // bound, so the result is 1 plus a non-negative offset and cannot fall below
                    // 1.
                    long i = decoder.decodeConstrainedWholeNumber(in, 1L, 32000L);
                    // A bit field sized for 32000 values can still carry larger offsets, such as
                    // 32000, which would decode to 32001; this upper-bound test rejects them.
                    if (i > 32000L)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                    data.securityProviderNum.setValue(i);

                }
                catch (Exception _x_) {
                    // Any failure is wrapped and tagged with the component name and ASN.1 type, so
                    // the error reports which field was being read.
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("securityProviderNum", "INTEGER");
                    throw _ex_;
                }
            else {
                // Clearing absent components matters when fcsData is reused: without it, a value
                // from an earlier decode would survive and later be re-encoded as present.
                data.securityProviderNum = null;
            }
            if (_componentPresent_securityProviderIA5)
                try {
                    // Strings are always replaced with a new IA5String rather than reused. The
                    // unsized IA5String components all pass -1 here, while currency passes its
                    // fixed size instead.
                    data.securityProviderIA5 = new IA5String(PerKMCString.decode(decoder, in, -1, _cEPAInfo_securityProviderIA5));
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("securityProviderIA5", "IA5String");
                    throw _ex_;
                }
            else {
                data.securityProviderIA5 = null;
            }
            if (_componentPresent_issuerNum)
                try {
                    if (data.issuerNum == null) {
                        data.issuerNum = new INTEGER();
                    }
                    long i = decoder.decodeConstrainedWholeNumber(in, 1L, 32000L);
                    if (i > 32000L)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                    data.issuerNum.setValue(i);

                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerNum", "INTEGER");
                    throw _ex_;
                }
            else {
                data.issuerNum = null;
            }
            if (_componentPresent_issuerIA5)
                try {
                    data.issuerIA5 = new IA5String(PerKMCString.decode(decoder, in, -1, _cEPAInfo_issuerIA5));
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerIA5", "IA5String");
                    throw _ex_;
                }
            else {
                data.issuerIA5 = null;
            }
            // issuingYear, issuingDay and issuingTime have no presence bits and are read
            // unconditionally, in that order, right after issuerIA5.
            try {
                if (data.issuingYear == null) {
                    data.issuingYear = new INTEGER();
                }
                // Example: year 2024 arrives as offset 8 from 2016; the range 2016..2269 holds 254
                // values.
                long i = decoder.decodeConstrainedWholeNumber(in, 2016L, 2269L);
                if (i > 2269L)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                data.issuingYear.setValue(i);

            }
            catch (Exception _x_) {
                VisitorException _ex_ = DecoderException.wrapException(_x_);
                _ex_.appendFieldContext("issuingYear", "INTEGER");
                throw _ex_;
            }
            try {
                if (data.issuingDay == null) {
                    data.issuingDay = new INTEGER();
                }
                long i = decoder.decodeConstrainedWholeNumber(in, 1L, 366L);
                if (i > 366L)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                data.issuingDay.setValue(i);

            }
            catch (Exception _x_) {
                VisitorException _ex_ = DecoderException.wrapException(_x_);
                _ex_.appendFieldContext("issuingDay", "INTEGER");
                throw _ex_;
            }
            try {
                if (data.issuingTime == null) {
                    data.issuingTime = new INTEGER();
                }
                // With lower bound 0 the decoded value equals the offset itself.
                long i = decoder.decodeConstrainedWholeNumber(in, 0L, 1439L);
                if (i > 1439L)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                data.issuingTime.setValue(i);

            }
            catch (Exception _x_) {
                VisitorException _ex_ = DecoderException.wrapException(_x_);
                _ex_.appendFieldContext("issuingTime", "INTEGER");
                throw _ex_;
            }
            // issuerName is read after the three mandatory integers but before the flags, matching
            // its place in the definition, even though its presence bit came in the preamble.
            if (_componentPresent_issuerName)
                try {
                    data.issuerName = new UTF8String16(PerUTF8.decode2(decoder, in));
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerName", "UTF8String");
                    throw _ex_;
                }
            else {
                data.issuerName = null;
            }
            try {
                if (data.specimen == null) {
                    data.specimen = new BOOLEAN();
                }
                // Each BOOLEAN is exactly one bit: 1 gives true and 0 gives false.
                boolean b = in.readBit();
                data.specimen.setValue(b);
            }
            catch (Exception _x_) {
                VisitorException _ex_ = DecoderException.wrapException(_x_);
                _ex_.appendFieldContext("specimen", "BOOLEAN");
                throw _ex_;
            }
            try {
                if (data.securePaperTicket == null) {
                    data.securePaperTicket = new BOOLEAN();
                }
                boolean b = in.readBit();
                data.securePaperTicket.setValue(b);
            }
            catch (Exception _x_) {
                VisitorException _ex_ = DecoderException.wrapException(_x_);
                _ex_.appendFieldContext("securePaperTicket", "BOOLEAN");
                throw _ex_;
            }
            try {
                if (data.activated == null) {
                    data.activated = new BOOLEAN();
                }
                boolean b = in.readBit();
                data.activated.setValue(b);
            }
            catch (Exception _x_) {
                VisitorException _ex_ = DecoderException.wrapException(_x_);
                _ex_.appendFieldContext("activated", "BOOLEAN");
                throw _ex_;
            }
            if (_componentPresent_currency)
                try {
                    // currency has SIZE (3), so both bounds are 3 and no length is read; exactly
                    // three characters are decoded.
                    data.currency = new IA5String(PerKMCString.decode(decoder, in, 3, 3, _cEPAInfo_currency));
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("currency", "IA5String");
                    throw _ex_;
                }
            else {
                data.currency = null;
            }
            // Under strict coding, a present currency equal to "EUR" is rejected because a DEFAULT
            // value should be left out. The empty then-branch skips the check when strict coding
            // is off or the field is absent.
            if (!decoder.isStrictCodingEnabled() || data.currency == null) {
            }
            else if (data.currency.abstractEqualTo(currency__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'currency' field is present in the encoding but is identical to the default value of the field");
            }
            if (_componentPresent_currencyFract)
                try {
                    if (data.currencyFract == null) {
                        data.currencyFract = new INTEGER();
                    }
                    // Range 1..3 uses offsets 0..2. A decoded 4 (offset 3) is rejected by the next
                    // test.
                    long i = decoder.decodeConstrainedWholeNumber(in, 1L, 3L);
                    if (i > 3L)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, i);
                    data.currencyFract.setValue(i);

                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("currencyFract", "INTEGER");
                    throw _ex_;
                }
            else {
                data.currencyFract = null;
            }
            // Same strict rule as for currency: a present currencyFract of 2 makes the encoding
            // invalid.
            if (!decoder.isStrictCodingEnabled() || data.currencyFract == null) {
            }
            else if (data.currencyFract.abstractEqualTo(currencyFract__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'currencyFract' field is present in the encoding but is identical to the default value of the field");
            }
            if (_componentPresent_issuerPNR)
                try {
                    data.issuerPNR = new IA5String(PerKMCString.decode(decoder, in, -1, _cEPAInfo_issuerPNR));
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerPNR", "IA5String");
                    throw _ex_;
                }
            else {
                data.issuerPNR = null;
            }
            if (_componentPresent_extension)
                try {
                    if (data.extension == null) {
                        data.extension = new Asn1ExtensionData();
                    }
                    // The nested decoder fills data.extension in place; its own errors are tagged
                    // with this field name by the catch below.
                    Asn1ExtensionData.decodeValue(decoder, in, data.extension);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("extension", "ExtensionData");
                    throw _ex_;
                }
            else {
                data.extension = null;
            }
            if (_componentPresent_issuedOnTrainNum)
                try {
                    if (data.issuedOnTrainNum == null) {
                        data.issuedOnTrainNum = new INTEGER();
                    }
                    // No bounds check is made: an unconstrained whole number carries its own
                    // length, and whatever value the decoder returns is stored.
                    data.issuedOnTrainNum.setValue(decoder.decodeUnconstrainedWholeNumber(in));

                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuedOnTrainNum", "INTEGER");
                    throw _ex_;
                }
            else {
                data.issuedOnTrainNum = null;
            }
            if (_componentPresent_issuedOnTrainIA5)
                try {
                    data.issuedOnTrainIA5 = new IA5String(PerKMCString.decode(decoder, in, -1, _cEPAInfo_issuedOnTrainIA5));
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuedOnTrainIA5", "IA5String");
                    throw _ex_;
                }
            else {
                data.issuedOnTrainIA5 = null;
            }
            if (_componentPresent_issuedOnLine)
                try {
                    if (data.issuedOnLine == null) {
                        data.issuedOnLine = new INTEGER();
                    }
                    data.issuedOnLine.setValue(decoder.decodeUnconstrainedWholeNumber(in));

                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuedOnLine", "INTEGER");
                    throw _ex_;
                }
            else {
                data.issuedOnLine = null;
            }
            if (_componentPresent_pointOfSale)
                try {
                    if (data.pointOfSale == null) {
                        data.pointOfSale = new Asn1GeoCoordinateType();
                    }
                    // Last root component; after it every root bit has been consumed.
                    Asn1GeoCoordinateType.decodeValue(decoder, in, data.pointOfSale);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    _ex_.appendFieldContext("pointOfSale", "GeoCoordinateType");
                    throw _ex_;
                }
            else {
                data.pointOfSale = null;
            }
            // With the extension bit clear, the encoding ends at the root. Output from encodeValue
            // always takes this path, because it writes that bit as 0.
            if (!_extensionPresent_) {
                return data;
            }
            // Unknown extension additions are skipped.
            int _additionCount_ = decoder.decodeNormallySmallLength(in);
            // A fragmented count means the number of additions reached the fragmenting threshold;
            // such counts are refused outright.
            if (decoder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            // The addition bitmap has one bit per addition, and only additions whose bit is 1 are
            // present and counted; for example, a bitmap 101 gives _componentCount_ 2.
            int _componentCount_ = 0;
            if (_additionCount_ > 0) {
                for (int i = 0; i < _additionCount_ + 0; ++i) {
                    if (in.readBit()) {
                        ++_componentCount_;
                    }
                }
            }
            decoder.createNestedStream(in).close();
            int _componentIndex_ = 0;
            // Each present addition is an open type and is skipped by PerOctets.skip without being
            // decoded, so additions unknown to this class are read past and discarded.
            while (_componentIndex_ < _componentCount_) {
                try {
                    PerOctets.skip(decoder, in);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = DecoderException.wrapException(_x_);
                    // Failures carry the addition's index rather than a field name, since
                    // additions are unnamed here.
                    _ex_.appendExtensionContext(null, _componentIndex_);
                    throw _ex_;
                }
                _componentIndex_++;
            }
            // Strict coding rejects an extension bit of 1 whose bitmap holds no 1 bits, because
            // such a preamble announces additions yet carries none.
            if (decoder.isStrictCodingEnabled() && _componentCount_ == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return data;
        }
        catch (Throwable _rt_) {
            // rethrow passes any Throwable out unchanged, including the checked exceptions
            // declared on this method, without wrapping.
            throw rethrow(_rt_);
        }
    }

    /**
     * Encode the value of this object using the PER encoding rules and write it to the output bit stream. Returns the number of bits written.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream out, Asn1IssuingData data) throws IOException, EncoderException, EncodeFailedException
    {
        try {
            // the preamble below takes 14 bits
            int _length_ = 14;
            // data must be non-null with all six mandatory components set; encoding reads them
            // without null checks.
            final Asn1IssuingData _value_ = data;
            // Presence of an OPTIONAL component is simply whether its field is non-null.
            boolean _componentPresent_securityProviderNum = _value_.hasSecurityProviderNum();
            boolean _componentPresent_securityProviderIA5 = _value_.hasSecurityProviderIA5();
            boolean _componentPresent_issuerNum = _value_.hasIssuerNum();
            boolean _componentPresent_issuerIA5 = _value_.hasIssuerIA5();
            boolean _componentPresent_issuerName = _value_.hasIssuerName();
            // A canonical coder leaves out a currency equal to "EUR": a stored "EUR" yields
            // presence bit 0, while "USD" yields 1. Without canonical mode the stored value alone
            // decides.
            boolean _componentPresent_currency = _value_.hasCurrency() && (!coder.isCanonical() || !_value_.currency.abstractEqualTo(currency__default));
            boolean _componentPresent_currencyFract = _value_.hasCurrencyFract() && (!coder.isCanonical() || !_value_.currencyFract.abstractEqualTo(currencyFract__default));
            boolean _componentPresent_issuerPNR = _value_.hasIssuerPNR();
            boolean _componentPresent_extension = _value_.hasExtension();
            boolean _componentPresent_issuedOnTrainNum = _value_.hasIssuedOnTrainNum();
            boolean _componentPresent_issuedOnTrainIA5 = _value_.hasIssuedOnTrainIA5();
            boolean _componentPresent_issuedOnLine = _value_.hasIssuedOnLine();
            boolean _componentPresent_pointOfSale = _value_.hasPointOfSale();
            // The extension bit is always 0 because this encoder never writes extension additions,
            // though decodeValue can skip them.
            out.writeBit(false);

            // Presence bits follow in the exact order decodeValue reads them; swapping any two
            // would misalign every component that follows.
            out.writeBit(_componentPresent_securityProviderNum);

            out.writeBit(_componentPresent_securityProviderIA5);

            out.writeBit(_componentPresent_issuerNum);

            out.writeBit(_componentPresent_issuerIA5);

            out.writeBit(_componentPresent_issuerName);

            out.writeBit(_componentPresent_currency);

            out.writeBit(_componentPresent_currencyFract);

            out.writeBit(_componentPresent_issuerPNR);

            out.writeBit(_componentPresent_extension);

            out.writeBit(_componentPresent_issuedOnTrainNum);

            out.writeBit(_componentPresent_issuedOnTrainIA5);

            out.writeBit(_componentPresent_issuedOnLine);

            out.writeBit(_componentPresent_pointOfSale);

            if (_componentPresent_securityProviderNum)
                try {
                    // The range is checked before writing, so an out-of-range value fails before
                    // any of its own bits go out, although the preamble and earlier components are
                    // already in the stream.
                    long i = _value_.securityProviderNum.longValue();
                    if (i < 1L || i > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                    }
                    // encodeConstrainedWholeNumber returns the number of bits it wrote, which is
                    // added to the running total that started at 14.
                    _length_ += coder.encodeConstrainedWholeNumber(i, 1L, 32000L, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("securityProviderNum", "INTEGER");
                    throw _ex_;
                }
            if (_componentPresent_securityProviderIA5)
                try {
                    _length_ += PerKMCString.encode(coder, _value_.securityProviderIA5.stringValue(), _cEPAInfo_securityProviderIA5, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("securityProviderIA5", "IA5String");
                    throw _ex_;
                }
            if (_componentPresent_issuerNum)
                try {
                    long i = _value_.issuerNum.longValue();
                    if (i < 1L || i > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                    }
                    _length_ += coder.encodeConstrainedWholeNumber(i, 1L, 32000L, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerNum", "INTEGER");
                    throw _ex_;
                }
            if (_componentPresent_issuerIA5)
                try {
                    _length_ += PerKMCString.encode(coder, _value_.issuerIA5.stringValue(), _cEPAInfo_issuerIA5, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerIA5", "IA5String");
                    throw _ex_;
                }
            // The mandatory integers are written unconditionally, in the order issuingYear,
            // issuingDay, issuingTime. A null field throws here and is reported with the field
            // name.
            try {
                long i = _value_.issuingYear.longValue();
                if (i < 2016L || i > 2269L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                }
                // Example: year 2030 is sent as offset 14 from the lower bound 2016.
                _length_ += coder.encodeConstrainedWholeNumber(i, 2016L, 2269L, out);
            }
            catch (Exception _x_) {
                VisitorException _ex_ = EncoderException.wrapException(_x_);
                _ex_.appendFieldContext("issuingYear", "INTEGER");
                throw _ex_;
            }
            try {
                long i = _value_.issuingDay.longValue();
                if (i < 1L || i > 366L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                }
                _length_ += coder.encodeConstrainedWholeNumber(i, 1L, 366L, out);
            }
            catch (Exception _x_) {
                VisitorException _ex_ = EncoderException.wrapException(_x_);
                _ex_.appendFieldContext("issuingDay", "INTEGER");
                throw _ex_;
            }
            try {
                long i = _value_.issuingTime.longValue();
                if (i < 0L || i > 1439L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                }
                _length_ += coder.encodeConstrainedWholeNumber(i, 0L, 1439L, out);
            }
            catch (Exception _x_) {
                VisitorException _ex_ = EncoderException.wrapException(_x_);
                _ex_.appendFieldContext("issuingTime", "INTEGER");
                throw _ex_;
            }
            if (_componentPresent_issuerName)
                try {
                    // issuerName is written between issuingTime and the flags, the same place
                    // decodeValue reads it.
                    _length_ += PerUTF8.encode2(coder, _value_.issuerName.stringValue(), out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerName", "UTF8String");
                    throw _ex_;
                }

            try {
                boolean b = _value_.specimen.booleanValue();
                out.writeBit(b);
                // Each flag adds exactly one bit to the total.
                ++_length_;
            }
            catch (Exception _x_) {
                VisitorException _ex_ = EncoderException.wrapException(_x_);
                _ex_.appendFieldContext("specimen", "BOOLEAN");
                throw _ex_;
            }
            try {
                boolean b = _value_.securePaperTicket.booleanValue();
                out.writeBit(b);
                ++_length_;
            }
            catch (Exception _x_) {
                VisitorException _ex_ = EncoderException.wrapException(_x_);
                _ex_.appendFieldContext("securePaperTicket", "BOOLEAN");
                throw _ex_;
            }
            try {
                boolean b = _value_.activated.booleanValue();
                out.writeBit(b);
                ++_length_;
            }
            catch (Exception _x_) {
                VisitorException _ex_ = EncoderException.wrapException(_x_);
                _ex_.appendFieldContext("activated", "BOOLEAN");
                throw _ex_;
            }
            if (_componentPresent_currency)
                try {
                    final IA5String _s_ = _value_.currency;
                    int _sSize_ = _s_.getSize();
                    // getSize must be exactly 3: "EU" or "EURO" throws a size error here, after
                    // the presence bit has already been written as 1.
                    boolean _sizeConstrained_ = _sSize_ == 3;
                    if (!_sizeConstrained_) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + _sSize_ + "");
                    }
                    else {
                        // With a fixed size of 3, no length is written, only the three characters.
                        _length_ += PerKMCString.encode(coder, _s_.stringValue(), 3, 3, _cEPAInfo_currency, out);
                    }

                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("currency", "IA5String");
                    throw _ex_;
                }
            if (_componentPresent_currencyFract)
                try {
                    // Reached only when currencyFract is present and, for a canonical coder,
                    // different from 2.
                    long i = _value_.currencyFract.longValue();
                    if (i < 1L || i > 3L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, i);
                    }
                    _length_ += coder.encodeConstrainedWholeNumber(i, 1L, 3L, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("currencyFract", "INTEGER");
                    throw _ex_;
                }
            if (_componentPresent_issuerPNR)
                try {
                    _length_ += PerKMCString.encode(coder, _value_.issuerPNR.stringValue(), _cEPAInfo_issuerPNR, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuerPNR", "IA5String");
                    throw _ex_;
                }
            if (_componentPresent_extension)
                try {
                    // Nested encoders return their own bit counts, which are added to the total.
                    _length_ += Asn1ExtensionData.encodeValue(coder, out, _value_.extension);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("extension", "ExtensionData");
                    throw _ex_;
                }
            if (_componentPresent_issuedOnTrainNum)
                try {
                    // Unconstrained: any long is accepted with no range check.
                    _length_ += coder.encodeUnconstrainedWholeNumber(_value_.issuedOnTrainNum.longValue(), out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuedOnTrainNum", "INTEGER");
                    throw _ex_;
                }
            if (_componentPresent_issuedOnTrainIA5)
                try {
                    _length_ += PerKMCString.encode(coder, _value_.issuedOnTrainIA5.stringValue(), _cEPAInfo_issuedOnTrainIA5, out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuedOnTrainIA5", "IA5String");
                    throw _ex_;
                }
            if (_componentPresent_issuedOnLine)
                try {
                    _length_ += coder.encodeUnconstrainedWholeNumber(_value_.issuedOnLine.longValue(), out);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("issuedOnLine", "INTEGER");
                    throw _ex_;
                }
            if (_componentPresent_pointOfSale)
                try {
                    _length_ += Asn1GeoCoordinateType.encodeValue(coder, out, _value_.pointOfSale);
                }
                catch (Exception _x_) {
                    VisitorException _ex_ = EncoderException.wrapException(_x_);
                    _ex_.appendFieldContext("pointOfSale", "GeoCoordinateType");
                    throw _ex_;
                }
            // Example: with only the mandatory components set, the result is 14 preamble bits plus
            // the bits of the three integers plus 3 flag bits.
            return _length_;
        }
        catch (Throwable _rt_) {
            throw rethrow(_rt_);
        }
    }

    /**
     * super.clone gives a field-by-field copy, and then each non-null component is replaced by the
     * result of its own clone. The six mandatory components are cloned without a null check, so
     * cloning fails if any of them is unset.
     */
    @Override
    public Asn1IssuingData clone()
    {
        Asn1IssuingData copy = (Asn1IssuingData) super.clone();
        if (securityProviderNum != null) {
            copy.securityProviderNum = (INTEGER) securityProviderNum.clone();
        }
        if (securityProviderIA5 != null) {
            copy.securityProviderIA5 = (IA5String) securityProviderIA5.clone();
        }
        if (issuerNum != null) {
            copy.issuerNum = (INTEGER) issuerNum.clone();
        }
        if (issuerIA5 != null) {
            copy.issuerIA5 = (IA5String) issuerIA5.clone();
        }
        copy.issuingYear = (INTEGER) issuingYear.clone();
        copy.issuingDay = (INTEGER) issuingDay.clone();
        copy.issuingTime = (INTEGER) issuingTime.clone();
        if (issuerName != null) {
            copy.issuerName = (UTF8String16) issuerName.clone();
        }
        copy.specimen = (BOOLEAN) specimen.clone();
        copy.securePaperTicket = (BOOLEAN) securePaperTicket.clone();
        copy.activated = (BOOLEAN) activated.clone();
        if (currency != null) {
            copy.currency = (IA5String) currency.clone();
        }
        if (currencyFract != null) {
            copy.currencyFract = (INTEGER) currencyFract.clone();
        }
        if (issuerPNR != null) {
            copy.issuerPNR = (IA5String) issuerPNR.clone();
        }
        if (extension != null) {
            copy.extension = (Asn1ExtensionData) extension.clone();
        }
        if (issuedOnTrainNum != null) {
            copy.issuedOnTrainNum = (INTEGER) issuedOnTrainNum.clone();
        }
        if (issuedOnTrainIA5 != null) {
            copy.issuedOnTrainIA5 = (IA5String) issuedOnTrainIA5.clone();
        }
        if (issuedOnLine != null) {
            copy.issuedOnLine = (INTEGER) issuedOnLine.clone();
        }
        if (pointOfSale != null) {
            copy.pointOfSale = (Asn1GeoCoordinateType) pointOfSale.clone();
        }
        return copy;
    }

    public boolean equalTo(Asn1IssuingData other)
    {
        // Components are compared pairwise in declaration order, and the first mismatch returns
        // false. For OPTIONAL components, absent on one side and present on the other counts as
        // unequal. other must be non-null, and the mandatory components of both sides must be set.
        if (securityProviderNum != null) {
            if (other.securityProviderNum != null && securityProviderNum.equalTo(other.securityProviderNum)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.securityProviderNum != null) {
                return false;
            }
        }
        if (securityProviderIA5 != null) {
            if (other.securityProviderIA5 != null && securityProviderIA5.equalTo(other.securityProviderIA5)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.securityProviderIA5 != null) {
                return false;
            }
        }
        if (issuerNum != null) {
            if (other.issuerNum != null && issuerNum.equalTo(other.issuerNum)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuerNum != null) {
                return false;
            }
        }
        if (issuerIA5 != null) {
            if (other.issuerIA5 != null && issuerIA5.equalTo(other.issuerIA5)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuerIA5 != null) {
                return false;
            }
        }
        // Mandatory components are compared directly; a null on this side throws.
        if (!issuingYear.equalTo(other.issuingYear)) {
            return false;
        }
        if (!issuingDay.equalTo(other.issuingDay)) {
            return false;
        }
        if (!issuingTime.equalTo(other.issuingTime)) {
            return false;
        }
        if (issuerName != null) {
            if (other.issuerName != null && issuerName.equalTo(other.issuerName)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuerName != null) {
                return false;
            }
        }
        if (!specimen.equalTo(other.specimen)) {
            return false;
        }
        if (!securePaperTicket.equalTo(other.securePaperTicket)) {
            return false;
        }
        if (!activated.equalTo(other.activated)) {
            return false;
        }
        // DEFAULT components treat absence as the default: a stored "EUR" equals an absent
        // currency, while "USD" does not. When both are absent, no branch returns false, so they
        // count as equal.
        if (currency != null && other.currency != null) {
            if (!currency.equalTo(other.currency)) {
                return false;
            }
        }
        else
            if (currency != null) {
                if (!currency.equalTo(currency__default)) {
                    return false;
                }
            }
            else
                if (other.currency != null) {
                    if (!currency__default.equalTo(other.currency)) {
                        return false;
                    }
                }
        // Same rule for currencyFract: a present 2 equals an absent value, while a present 3 does
        // not.
        if (currencyFract != null && other.currencyFract != null) {
            if (!currencyFract.equalTo(other.currencyFract)) {
                return false;
            }
        }
        else
            if (currencyFract != null) {
                if (!currencyFract.equalTo(currencyFract__default)) {
                    return false;
                }
            }
            else
                if (other.currencyFract != null) {
                    if (!currencyFract__default.equalTo(other.currencyFract)) {
                        return false;
                    }
                }
        if (issuerPNR != null) {
            if (other.issuerPNR != null && issuerPNR.equalTo(other.issuerPNR)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuerPNR != null) {
                return false;
            }
        }
        if (extension != null) {
            if (other.extension != null && extension.equalTo(other.extension)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.extension != null) {
                return false;
            }
        }
        if (issuedOnTrainNum != null) {
            if (other.issuedOnTrainNum != null && issuedOnTrainNum.equalTo(other.issuedOnTrainNum)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuedOnTrainNum != null) {
                return false;
            }
        }
        if (issuedOnTrainIA5 != null) {
            if (other.issuedOnTrainIA5 != null && issuedOnTrainIA5.equalTo(other.issuedOnTrainIA5)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuedOnTrainIA5 != null) {
                return false;
            }
        }
        if (issuedOnLine != null) {
            if (other.issuedOnLine != null && issuedOnLine.equalTo(other.issuedOnLine)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.issuedOnLine != null) {
                return false;
            }
        }
        if (pointOfSale != null) {
            if (other.pointOfSale != null && pointOfSale.equalTo(other.pointOfSale)) {
            }
            else {
                return false;
            }
        }
        else {
            if (other.pointOfSale != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalTo(Sequence sequence)
    {
        // Casts without a type check, so comparing with a different Sequence type throws
        // ClassCastException.
        return equalTo((Asn1IssuingData) sequence);
    }

    @Override
    public boolean abstractEqualTo(AbstractData data)
    {
        // Applies the same unchecked cast to any AbstractData.
        return equalTo((Asn1IssuingData) data);
    }

    @Override
    public int hashCode()
    {
        // Folds each field's hash in declaration order, using multiplier 41 from seed 3. An absent
        // field adds 0 but still shifts later contributions through the multiplication.
        int hash = 3;
        hash = 41 * hash + ((securityProviderNum != null) ? securityProviderNum.hashCode() : 0);
        hash = 41 * hash + ((securityProviderIA5 != null) ? securityProviderIA5.hashCode() : 0);
        hash = 41 * hash + ((issuerNum != null) ? issuerNum.hashCode() : 0);
        hash = 41 * hash + ((issuerIA5 != null) ? issuerIA5.hashCode() : 0);
        hash = 41 * hash + ((issuingYear != null) ? issuingYear.hashCode() : 0);
        hash = 41 * hash + ((issuingDay != null) ? issuingDay.hashCode() : 0);
        hash = 41 * hash + ((issuingTime != null) ? issuingTime.hashCode() : 0);
        hash = 41 * hash + ((issuerName != null) ? issuerName.hashCode() : 0);
        hash = 41 * hash + ((specimen != null) ? specimen.hashCode() : 0);
        hash = 41 * hash + ((securePaperTicket != null) ? securePaperTicket.hashCode() : 0);
        hash = 41 * hash + ((activated != null) ? activated.hashCode() : 0);
        hash = 41 * hash + ((currency != null) ? currency.hashCode() : 0);
        hash = 41 * hash + ((currencyFract != null) ? currencyFract.hashCode() : 0);
        hash = 41 * hash + ((issuerPNR != null) ? issuerPNR.hashCode() : 0);
        hash = 41 * hash + ((extension != null) ? extension.hashCode() : 0);
        hash = 41 * hash + ((issuedOnTrainNum != null) ? issuedOnTrainNum.hashCode() : 0);
        hash = 41 * hash + ((issuedOnTrainIA5 != null) ? issuedOnTrainIA5.hashCode() : 0);
        hash = 41 * hash + ((issuedOnLine != null) ? issuedOnLine.hashCode() : 0);
        hash = 41 * hash + ((pointOfSale != null) ? pointOfSale.hashCode() : 0);
        return hash;
    }

    /**
     * The unchecked cast to the type parameter T, which erasure turns into a cast to Throwable,
     * lets a checked exception leave without being declared or wrapped. The RuntimeException
     * return type lets callers write throw rethrow(e), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
    {
        throw (T) e;
    }

}
