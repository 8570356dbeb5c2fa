package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;

/**
 * Every field is public and may be null. A null field means the element is absent, and each hasX()
 * test is only a null check. Nothing in this class stops a Num field and its IA5 twin (for example
 * referenceNum and referenceIA5) from being set together or left null together.
 */
public class PassData
	extends Sequence
{
	/**
	 * The default value of the class code.
	 */
	public final static TravelClassType classCode__default = TravelClassType.second;

	/**
	 * The default value of the valid-from day.
	 */
	public final static INTEGER validFromDay__default = new INTEGER(0);

	/**
	 * The default value of the valid-until day.
	 */
	public final static INTEGER validUntilDay__default = new INTEGER(0);

	/**
	 * Fields with no delete method, such as this one, are cleared by assigning null directly. The
	 * effect on hasX() and hashCode is the same as calling a delete method.
	 */
	public com.obvivia.asn1.INTEGER referenceNum;

	public IA5String referenceIA5;

	public com.obvivia.asn1.INTEGER productOwnerNum;

	public IA5String productOwnerIA5;

	public com.obvivia.asn1.INTEGER productIdNum;

	public IA5String productIdIA5;

	public com.obvivia.asn1.INTEGER passType;

	public com.obvivia.asn1.UTF8String16 passDescription;

	public TravelClassType classCode;

	public com.obvivia.asn1.INTEGER validFromDay;

	public com.obvivia.asn1.INTEGER validFromTime;

	public com.obvivia.asn1.INTEGER validFromUTCOffset;

	public com.obvivia.asn1.INTEGER validUntilDay;

	public com.obvivia.asn1.INTEGER validUntilTime;

	public com.obvivia.asn1.INTEGER validUntilUTCOffset;

	public ValidityPeriodDetailType validityPeriodDetails;

	public com.obvivia.asn1.INTEGER numberOfValidityDays;

	public com.obvivia.asn1.INTEGER numberOfPossibleTrips;

	public com.obvivia.asn1.INTEGER numberOfDaysOfTravel;

	public ActivatedDay activatedDay;

	public Countries countries;

	public IncludedCarrierNum includedCarrierNum;

	public IncludedCarrierIA5 includedCarrierIA5;

	public ExcludedCarrierNum excludedCarrierNum;

	public ExcludedCarrierIA5 excludedCarrierIA5;

	public IncludedServiceBrands includedServiceBrands;

	public ExcludedServiceBrands excludedServiceBrands;

	public ValidRegion validRegion;

	public Tariffs tariffs;

	public com.obvivia.asn1.INTEGER price;

	public VatDetail vatDetail;

	public com.obvivia.asn1.UTF8String16 infoText;

	public ExtensionData extension;

	/**
	 * Deletes the optional field validFromDay.
	 */
	public void deleteValidFromDay()
	{
		// After this, hasValidFromDay() is false and getValidFromDay() returns the default 0, not
		// an error.
		this.validFromDay = null;
	}

	/**
	 * Deletes the optional field validFromTime.
	 */
	public void deleteValidFromTime()
	{
		// After this, getValidFromTime() throws NullPointerException until the field is set again,
		// because it has no default.
		this.validFromTime = null;
	}

	/**
	 * Deletes the optional field validFromUTCOffset.
	 */
	public void deleteValidFromUTCOffset()
	{
		this.validFromUTCOffset = null;
	}

	/**
	 * Deletes the optional field validRegion.
	 */
	public void deleteValidRegion()
	{
		this.validRegion = null;
	}

	/**
	 * Deletes the optional field validUntilDay.
	 */
	public void deleteValidUntilDay()
	{
		// After this, hasValidUntilDay() is false and getValidUntilDay() returns the default 0.
		this.validUntilDay = null;
	}

	/**
	 * Deletes the optional field validUntilTime.
	 */
	public void deleteValidUntilTime()
	{
		this.validUntilTime = null;
	}

	/**
	 * Deletes the optional field validUntilUTCOffset.
	 */
	public void deleteValidUntilUTCOffset()
	{
		// After this, getValidUntilUTCOffset() throws NullPointerException, because that field has
		// no default.
		this.validUntilUTCOffset = null;
	}

	/**
	 * Deletes the optional field validityPeriodDetails.
	 */
	public void deleteValidityPeriodDetails()
	{
		this.validityPeriodDetails = null;
	}

	/**
	 * Deletes the optional field vatDetail.
	 */
	public void deleteVatDetail()
	{
		this.vatDetail = null;
	}

	/**
	 * Tests for equality with another PassData object. Returns <B>true</B> if the other object is identically equal to
	 * this object.
	 * 
	 * @param other The other object to test for equality.
	 * @return Returns <B>true</B> if the objects are equal.
	 */
	@Override
	public boolean equalTo(
		Sequence other)
	{
		// The cast throws ClassCastException if other is any Sequence that is not a PassData. A
		// null other passes the cast and is handed on as null.
		return equalTo((PassData)other);
	}

	/**
	 * Gets the ActivatedDay field value of this object.
	 * 
	 * @return The object value.
	 */
	public ActivatedDay getActivatedDay()
	{
		return this.activatedDay;
	}

	/**
	 * Gets the ClassCode field value of this object.\n\nIf the object value is not present, the default value is returned.
	 * 
	 * @return The object value.
	 */
	public TravelClassType getClassCode()
	{
		// Absence is judged only by classCode being null. A classCode explicitly set to second
		// counts as present here.
		if (hasClassCode() == true)
		{
			return this.classCode;
		}

		// When classCode is absent, a clone() of the shared static default is handed out, not the
		// static instance itself. A caller that changes the result therefore does not work on
		// classCode__default directly. When the field is present, the field object itself is
		// returned.
		return (TravelClassType)classCode__default.clone();
	}

	/**
	 * Gets the Countries field value of this object.
	 * 
	 * @return The object value.
	 */
	public Countries getCountries()
	{
		return this.countries;
	}

	/**
	 * Gets the ExcludedCarrierIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExcludedCarrierIA5 getExcludedCarrierIA5()
	{
		return this.excludedCarrierIA5;
	}

	/**
	 * Gets the ExcludedCarrierNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExcludedCarrierNum getExcludedCarrierNum()
	{
		return this.excludedCarrierNum;
	}

	/**
	 * Gets the ExcludedServiceBrands field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExcludedServiceBrands getExcludedServiceBrands()
	{
		return this.excludedServiceBrands;
	}

	/**
	 * Gets the Extension field value of this object.
	 * 
	 * @return The object value.
	 */
	public ExtensionData getExtension()
	{
		return this.extension;
	}

	/**
	 * Gets the IncludedCarrierIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public IncludedCarrierIA5 getIncludedCarrierIA5()
	{
		return this.includedCarrierIA5;
	}

	/**
	 * Gets the IncludedCarrierNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public IncludedCarrierNum getIncludedCarrierNum()
	{
		return this.includedCarrierNum;
	}

	/**
	 * Gets the IncludedServiceBrands field value of this object.
	 * 
	 * @return The object value.
	 */
	public IncludedServiceBrands getIncludedServiceBrands()
	{
		return this.includedServiceBrands;
	}

	/**
	 * Gets the InfoText field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.UTF8String16 getInfoText()
	{
		return this.infoText;
	}

	/**
	 * Gets the NumberOfDaysOfTravel field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getNumberOfDaysOfTravel()
	{
		// Throws NullPointerException when numberOfDaysOfTravel is absent. Check
		// hasNumberOfDaysOfTravel() before calling.
		return this.numberOfDaysOfTravel.longValue();
	}

	/**
	 * Gets the NumberOfPossibleTrips field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getNumberOfPossibleTrips()
	{
		return this.numberOfPossibleTrips.longValue();
	}

	/**
	 * Gets the NumberOfValidityDays field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getNumberOfValidityDays()
	{
		return this.numberOfValidityDays.longValue();
	}

	/**
	 * Gets the PassDescription field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.UTF8String16 getPassDescription()
	{
		return this.passDescription;
	}

	/**
	 * Gets the PassType field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getPassType()
	{
		return this.passType.longValue();
	}

	/**
	 * Gets the Price field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getPrice()
	{
		// Throws NullPointerException when price is absent. A missing price is not reported as 0.
		return this.price.longValue();
	}

	/**
	 * Gets the ProductIdIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.IA5String getProductIdIA5()
	{
		return this.productIdIA5;
	}

	/**
	 * Gets the ProductIdNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getProductIdNum()
	{
		return this.productIdNum.longValue();
	}

	/**
	 * Gets the ProductOwnerIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.IA5String getProductOwnerIA5()
	{
		return this.productOwnerIA5;
	}

	/**
	 * Gets the ProductOwnerNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getProductOwnerNum()
	{
		return this.productOwnerNum.longValue();
	}

	/**
	 * Gets the ReferenceIA5 field value of this object.
	 * 
	 * @return The object value.
	 */
	public com.obvivia.asn1.IA5String getReferenceIA5()
	{
		return this.referenceIA5;
	}

	/**
	 * Gets the ReferenceNum field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getReferenceNum()
	{
		return this.referenceNum.longValue();
	}

	/**
	 * Gets the Tariffs field value of this object.
	 * 
	 * @return The object value.
	 */
	public Tariffs getTariffs()
	{
		return this.tariffs;
	}

	/**
	 * Gets the ValidFromDay field value of this object.\n\nIf the object value is not present, the default value is returned.
	 * 
	 * @return The object value.
	 */
	public long getValidFromDay()
	{
		// Falls back to the default of 0 only when validFromDay is null. An explicit 0 and an
		// absent field give the same result here, but they differ in hashCode.
		if (hasValidFromDay() == true)
		{
			return this.validFromDay.longValue();
		}

		// The default is read through longValue(), so the shared static INTEGER itself is never
		// returned, unlike the clone used for classCode.
		return validFromDay__default.longValue();
	}

	/**
	 * Gets the ValidFromTime field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidFromTime()
	{
		// There is no default for this field. Call hasValidFromTime() first: if validFromTime is
		// null, longValue() throws NullPointerException. The same precondition holds for every
		// long getter below that has no has-check, such as price, passType, the reference and
		// product numbers, and the trip and day counts.
		return this.validFromTime.longValue();
	}

	/**
	 * Gets the ValidFromUTCOffset field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidFromUTCOffset()
	{
		return this.validFromUTCOffset.longValue();
	}

	/**
	 * Gets the ValidRegion field value of this object.
	 * 
	 * @return The object value.
	 */
	public ValidRegion getValidRegion()
	{
		return this.validRegion;
	}

	/**
	 * Gets the ValidUntilDay field value of this object.\n\nIf the object value is not present, the default value is returned.
	 * 
	 * @return The object value.
	 */
	public long getValidUntilDay()
	{
		if (hasValidUntilDay() == true)
		{
			return this.validUntilDay.longValue();
		}

		return validUntilDay__default.longValue();
	}

	/**
	 * Gets the ValidUntilTime field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidUntilTime()
	{
		return this.validUntilTime.longValue();
	}

	/**
	 * Gets the ValidUntilUTCOffset field value of this object.
	 * 
	 * @return The object value.
	 */
	public long getValidUntilUTCOffset()
	{
		return this.validUntilUTCOffset.longValue();
	}

	/**
	 * Gets the ValidityPeriodDetails field value of this object.
	 * 
	 * @return The object value.
	 */
	public ValidityPeriodDetailType getValidityPeriodDetails()
	{
		return this.validityPeriodDetails;
	}

	/**
	 * Gets the VatDetail field value of this object.
	 * 
	 * @return The object value.
	 */
	public VatDetail getVatDetail()
	{
		return this.vatDetail;
	}

	/**
	 * Tests if the field ActivatedDay is present.
	 * 
	 * @return <B>True</B> if the field ActivatedDay is present.
	 */
	public boolean hasActivatedDay()
	{
		return (this.activatedDay != null);
	}

	/**
	 * Tests if the field ClassCode is present.
	 * 
	 * @return <B>True</B> if the field ClassCode is present.
	 */
	public boolean hasClassCode()
	{
		return (this.classCode != null);
	}

	/**
	 * Tests if the field Countries is present.
	 * 
	 * @return <B>True</B> if the field Countries is present.
	 */
	public boolean hasCountries()
	{
		return (this.countries != null);
	}

	/**
	 * Tells whether ClassCode has a default value.
	 * 
	 * @return Always <B>true</B>.
	 */
	public boolean hasDefaultClassCode()
	{
		// Returns true whether or not classCode is present. It reports that a default exists, not
		// that the default is in use. Use hasClassCode() to test presence.
		return true;
	}

	/**
	 * Tells whether ValidFromDay has a default value.
	 * 
	 * @return Always <B>true</B>.
	 */
	public boolean hasDefaultValidFromDay()
	{
		// Always true, even when validFromDay is set. Presence is tested by hasValidFromDay().
		return true;
	}

	/**
	 * Tells whether ValidUntilDay has a default value.
	 * 
	 * @return Always <B>true</B>.
	 */
	public boolean hasDefaultValidUntilDay()
	{
		return true;
	}

	/**
	 * Tests if the field ExcludedCarrierIA5 is present.
	 * 
	 * @return <B>True</B> if the field ExcludedCarrierIA5 is present.
	 */
	public boolean hasExcludedCarrierIA5()
	{
		return (this.excludedCarrierIA5 != null);
	}

	/**
	 * Tests if the field ExcludedCarrierNum is present.
	 * 
	 * @return <B>True</B> if the field ExcludedCarrierNum is present.
	 */
	public boolean hasExcludedCarrierNum()
	{
		return (this.excludedCarrierNum != null);
	}

	/**
	 * Tests if the field ExcludedServiceBrands is present.
	 * 
	 * @return <B>True</B> if the field ExcludedServiceBrands is present.
	 */
	public boolean hasExcludedServiceBrands()
	{
		return (this.excludedServiceBrands != null);
	}

	/**
	 * Tests if the field Extension is present.
	 * 
	 * @return <B>True</B> if the field Extension is present.
	 */
	public boolean hasExtension()
	{
		return (this.extension != null);
	}

	/**
	 * Tests if the field IncludedCarrierIA5 is present.
	 * 
	 * @return <B>True</B> if the field IncludedCarrierIA5 is present.
	 */
	public boolean hasIncludedCarrierIA5()
	{
		return (this.includedCarrierIA5 != null);
	}

	/**
	 * Tests if the field IncludedCarrierNum is present.
	 * 
	 * @return <B>True</B> if the field IncludedCarrierNum is present.
	 */
	public boolean hasIncludedCarrierNum()
	{
		return (this.includedCarrierNum != null);
	}

	/**
	 * Tests if the field IncludedServiceBrands is present.
	 * 
	 * @return <B>True</B> if the field IncludedServiceBrands is present.
	 */
	public boolean hasIncludedServiceBrands()
	{
		return (this.includedServiceBrands != null);
	}

	/**
	 * Tests if the field InfoText is present.
	 * 
	 * @return <B>True</B> if the field InfoText is present.
	 */
	public boolean hasInfoText()
	{
		return (this.infoText != null);
	}

	/**
	 * Tests if the field NumberOfDaysOfTravel is present.
	 * 
	 * @return <B>True</B> if the field NumberOfDaysOfTravel is present.
	 */
	public boolean hasNumberOfDaysOfTravel()
	{
		return (this.numberOfDaysOfTravel != null);
	}

	/**
	 * Tests if the field NumberOfPossibleTrips is present.
	 * 
	 * @return <B>True</B> if the field NumberOfPossibleTrips is present.
	 */
	public boolean hasNumberOfPossibleTrips()
	{
		return (this.numberOfPossibleTrips != null);
	}

	/**
	 * Tests if the field NumberOfValidityDays is present.
	 * 
	 * @return <B>True</B> if the field NumberOfValidityDays is present.
	 */
	public boolean hasNumberOfValidityDays()
	{
		return (this.numberOfValidityDays != null);
	}

	/**
	 * Tests if the field PassDescription is present.
	 * 
	 * @return <B>True</B> if the field PassDescription is present.
	 */
	public boolean hasPassDescription()
	{
		return (this.passDescription != null);
	}

	/**
	 * Tests if the field PassType is present.
	 * 
	 * @return <B>True</B> if the field PassType is present.
	 */
	public boolean hasPassType()
	{
		return (this.passType != null);
	}

	/**
	 * Tests if the field Price is present.
	 * 
	 * @return <B>True</B> if the field Price is present.
	 */
	public boolean hasPrice()
	{
		return (this.price != null);
	}

	/**
	 * Tests if the field ProductIdIA5 is present.
	 * 
	 * @return <B>True</B> if the field ProductIdIA5 is present.
	 */
	public boolean hasProductIdIA5()
	{
		return (this.productIdIA5 != null);
	}

	/**
	 * Tests if the field ProductIdNum is present.
	 * 
	 * @return <B>True</B> if the field ProductIdNum is present.
	 */
	public boolean hasProductIdNum()
	{
		return (this.productIdNum != null);
	}

	/**
	 * Tests if the field ProductOwnerIA5 is present.
	 * 
	 * @return <B>True</B> if the field ProductOwnerIA5 is present.
	 */
	public boolean hasProductOwnerIA5()
	{
		return (this.productOwnerIA5 != null);
	}

	/**
	 * Tests if the field ProductOwnerNum is present.
	 * 
	 * @return <B>True</B> if the field ProductOwnerNum is present.
	 */
	public boolean hasProductOwnerNum()
	{
		return (this.productOwnerNum != null);
	}

	/**
	 * Tests if the field ReferenceIA5 is present.
	 * 
	 * @return <B>True</B> if the field ReferenceIA5 is present.
	 */
	public boolean hasReferenceIA5()
	{
		return (this.referenceIA5 != null);
	}

	/**
	 * Tests if the field ReferenceNum is present.
	 * 
	 * @return <B>True</B> if the field ReferenceNum is present.
	 */
	public boolean hasReferenceNum()
	{
		return (this.referenceNum != null);
	}

	/**
	 * Tests if the field Tariffs is present.
	 * 
	 * @return <B>True</B> if the field Tariffs is present.
	 */
	public boolean hasTariffs()
	{
		return (this.tariffs != null);
	}

	/**
	 * Tests if the field ValidFromDay is present.
	 * 
	 * @return <B>True</B> if the field ValidFromDay is present.
	 */
	public boolean hasValidFromDay()
	{
		return (this.validFromDay != null);
	}

	/**
	 * Tests if the field ValidFromTime is present.
	 * 
	 * @return <B>True</B> if the field ValidFromTime is present.
	 */
	public boolean hasValidFromTime()
	{
		return (this.validFromTime != null);
	}

	/**
	 * Tests if the field ValidFromUTCOffset is present.
	 * 
	 * @return <B>True</B> if the field ValidFromUTCOffset is present.
	 */
	public boolean hasValidFromUTCOffset()
	{
		return (this.validFromUTCOffset != null);
	}

	/**
	 * Tests if the field ValidRegion is present.
	 * 
	 * @return <B>True</B> if the field ValidRegion is present.
	 */
	public boolean hasValidRegion()
	{
		return (this.validRegion != null);
	}

	/**
	 * Tests if the field ValidUntilDay is present.
	 * 
	 * @return <B>True</B> if the field ValidUntilDay is present.
	 */
	public boolean hasValidUntilDay()
	{
		return (this.validUntilDay != null);
	}

	/**
	 * Tests if the field ValidUntilTime is present.
	 * 
	 * @return <B>True</B> if the field ValidUntilTime is present.
	 */
	public boolean hasValidUntilTime()
	{
		return (this.validUntilTime != null);
	}

	/**
	 * Tests if the field ValidUntilUTCOffset is present.
	 * 
	 * @return <B>True</B> if the field ValidUntilUTCOffset is present.
	 */
	public boolean hasValidUntilUTCOffset()
	{
		return (this.validUntilUTCOffset != null);
	}

	/**
	 * Tests if the field ValidityPeriodDetails is present.
	 * 
	 * @return <B>True</B> if the field ValidityPeriodDetails is present.
	 */
	public boolean hasValidityPeriodDetails()
	{
		return (this.validityPeriodDetails != null);
	}

	/**
	 * Tests if the field VatDetail is present.
	 * 
	 * @return <B>True</B> if the field VatDetail is present.
	 */
	public boolean hasVatDetail()
	{
		return (this.vatDetail != null);
	}

	/**
	 * Computes a hash code for the PassData object.
	 * 
	 * @return The computed hash code.
	 */
	@Override
	public int hashCode()
	{
		// The hash is built as seed 123, then for each field in declaration order "add the field's
		// hash (0 when null), then multiply by 41", with int overflow wrapping silently.
		// Reordering these lines changes every hash value, so keep them in the same order as the
		// field declarations. Only the last field is added without a final multiply.
		int hc = 123;
		// With every field null the value runs 123, then 5043, then 206763, and so on, wrapping
		// once it passes the int range. That is why an empty object still has a fixed,
		// nonzero-looking hash rather than 0.
		hc = (hc + ((this.referenceNum != null) ? this.referenceNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.referenceIA5 != null) ? this.referenceIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.productOwnerNum != null) ? this.productOwnerNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.productOwnerIA5 != null) ? this.productOwnerIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.productIdNum != null) ? this.productIdNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.productIdIA5 != null) ? this.productIdIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.passType != null) ? this.passType.hashCode() : 0)) * 41;
		hc = (hc + ((this.passDescription != null) ? this.passDescription.hashCode() : 0)) * 41;
		// This reads the raw field, not getClassCode(). An absent classCode adds 0 here, while an
		// explicit TravelClassType.second adds its own hash. So two objects that return the same
		// getClassCode() can still hash differently. validFromDay and validUntilDay behave the
		// same way with their default of 0.
		hc = (hc + ((this.classCode != null) ? this.classCode.hashCode() : 0)) * 41;
		hc = (hc + ((this.validFromDay != null) ? this.validFromDay.hashCode() : 0)) * 41;
		hc = (hc + ((this.validFromTime != null) ? this.validFromTime.hashCode() : 0)) * 41;
		hc = (hc + ((this.validFromUTCOffset != null) ? this.validFromUTCOffset.hashCode() : 0)) * 41;
		hc = (hc + ((this.validUntilDay != null) ? this.validUntilDay.hashCode() : 0)) * 41;
		hc = (hc + ((this.validUntilTime != null) ? this.validUntilTime.hashCode() : 0)) * 41;
		hc = (hc + ((this.validUntilUTCOffset != null) ? this.validUntilUTCOffset.hashCode() : 0)) * 41;
		hc = (hc + ((this.validityPeriodDetails != null) ? this.validityPeriodDetails.hashCode() : 0)) * 41;
		hc = (hc + ((this.numberOfValidityDays != null) ? this.numberOfValidityDays.hashCode() : 0)) * 41;
		hc = (hc + ((this.numberOfPossibleTrips != null) ? this.numberOfPossibleTrips.hashCode() : 0)) * 41;
		hc = (hc + ((this.numberOfDaysOfTravel != null) ? this.numberOfDaysOfTravel.hashCode() : 0)) * 41;
		hc = (hc + ((this.activatedDay != null) ? this.activatedDay.hashCode() : 0)) * 41;
		hc = (hc + ((this.countries != null) ? this.countries.hashCode() : 0)) * 41;
		hc = (hc + ((this.includedCarrierNum != null) ? this.includedCarrierNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.includedCarrierIA5 != null) ? this.includedCarrierIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.excludedCarrierNum != null) ? this.excludedCarrierNum.hashCode() : 0)) * 41;
		hc = (hc + ((this.excludedCarrierIA5 != null) ? this.excludedCarrierIA5.hashCode() : 0)) * 41;
		hc = (hc + ((this.includedServiceBrands != null) ? this.includedServiceBrands.hashCode() : 0)) * 41;
		hc = (hc + ((this.excludedServiceBrands != null) ? this.excludedServiceBrands.hashCode() : 0)) * 41;
		hc = (hc + ((this.validRegion != null) ? this.validRegion.hashCode() : 0)) * 41;
		hc = (hc + ((this.tariffs != null) ? this.tariffs.hashCode() : 0)) * 41;
		hc = (hc + ((this.price != null) ? this.price.hashCode() : 0)) * 41;
		hc = (hc + ((this.vatDetail != null) ? this.vatDetail.hashCode() : 0)) * 41;
		hc = (hc + ((this.infoText != null) ? this.infoText.hashCode() : 0)) * 41;
		// extension is the only field added after the last multiply by 41. Adding a field after it
		// means moving this return and multiplying again.
		return hc + ((this.extension != null) ? this.extension.hashCode() : 0);
	}

}
