package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * ASN.1 SEQUENCE value built on the OSS runtime Sequence class, with each component held in a
 * public field. Any field may be null: the setters store null as given and clone() keeps it.
 */
public class PassData extends Sequence
{

   /**
    * Default value of the classCode field.
    */
   public static final TravelClassType classCode__default;
   /**
    * Default value of the validFromDay field.
    */
   public static final INTEGER validFromDay__default;
   /**
    * Default value of the validUntilDay field.
    */
   public static final INTEGER validUntilDay__default;

   /**
    * The constructor takes its parameters in a different order from these declarations, for
    * example referenceIA5 second instead of productIdNum. Positional callers must follow the
    * constructor's parameter list, not this one.
    */
   public INTEGER referenceNum;
   public INTEGER productIdNum;
   public IA5String productIdIA5;
   public INTEGER passType;
   public INTEGER productOwnerNum;
   public IA5String productOwnerIA5;
   public IA5String referenceIA5;
   public UTF8String16 passDescription;
   public TravelClassType classCode;
   public INTEGER validFromDay;
   public INTEGER validFromTime;
   public INTEGER validFromUTCOffset;
   public INTEGER validUntilDay;
   public INTEGER validUntilTime;
   public INTEGER validUntilUTCOffset;
   public ValidityPeriodDetailType validityPeriodDetails;
   public INTEGER numberOfValidityDays;
   public INTEGER numberOfPossibleTrips;
   public INTEGER numberOfDaysOfTravel;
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
   public INTEGER price;
   public VatDetail vatDetail;
   public UTF8String16 infoText;
   public ExtensionData extension;

   /**
    * Assigns a new value to the activatedDay field.
    *
    * @param activatedDay The new value for the field.
    */
   public void setActivatedDay( ActivatedDay activatedDay )
   {
      // The object setters store the given reference without copying, so later changes to the
      // passed object show through in this PassData. Passing null clears the component.
      this.activatedDay = activatedDay;
   }

   /**
    * The long overloads wrap the value in a new INTEGER and hand it to the INTEGER overload, so
    * each call allocates its own object and never aliases one held elsewhere. No range is checked
    * here; any long is accepted.
    */
   public void setPassType( long passType )
   {
      setPassType( new INTEGER( passType ) );
   }

   /**
    * Assigns a new value to the passDescription field.
    *
    * @param passDescription The new value for the field.
    */
   public void setPassDescription( UTF8String16 passDescription )
   {
      this.passDescription = passDescription;
   }

   /**
    * Assigns a new value to the classCode field.
    *
    * @param classCode The new value for the field.
    */
   public void setClassCode( TravelClassType classCode )
   {
      this.classCode = classCode;
   }

   /**
    * Assigns the default value to the classCode field.
    */
   public void setClassCodeToDefault()
   {
      // Assigns the single static default instance itself, not a copy. Every PassData reset this
      // way points at the same TravelClassType object, so that object must not be changed in place
      // through this field.
      setClassCode( classCode__default );
   }

   public void setValidFromDay( long validFromDay )
   {
      setValidFromDay( new INTEGER( validFromDay ) );
   }

   public void setValidFromTime( long validFromTime )
   {
      setValidFromTime( new INTEGER( validFromTime ) );
   }

   /**
    * Assigns the default value to the validFromDay field.
    */
   public void setValidFromDayToDefault()
   {
      // Passes the one static INTEGER holding 0, shared by every object reset this way, rather
      // than a fresh INTEGER(0) as setValidFromDay(0) would create.
      setValidFromDay( validFromDay__default );
   }

   public void setValidFromUTCOffset( long validFromUTCOffset )
   {
      setValidFromUTCOffset( new INTEGER( validFromUTCOffset ) );
   }

   public void setValidUntilDay( long validUntilDay )
   {
      setValidUntilDay( new INTEGER( validUntilDay ) );
   }

   /**
    * Assigns the default value to the validUntilDay field.
    */
   public void setValidUntilDayToDefault()
   {
      // Same as the validFromDay reset. The default here is 0 too, but it is a separate INTEGER
      // from validFromDay__default, so the two fields never start out sharing one object.
      setValidUntilDay( validUntilDay__default );
   }

   public void setValidUntilTime( long validUntilTime )
   {
      setValidUntilTime( new INTEGER( validUntilTime ) );
   }

   public void setValidUntilUTCOffset( long validUntilUTCOffset )
   {
      setValidUntilUTCOffset( new INTEGER( validUntilUTCOffset ) );
   }

   /**
    * Assigns a new value to the validityPeriodDetails field.
    *
    * @param validityPeriodDetails The new value for the field.
    */
   public void setValidityPeriodDetails( ValidityPeriodDetailType validityPeriodDetails )
   {
      this.validityPeriodDetails = validityPeriodDetails;
   }

   public void setReferenceNum( long referenceNum )
   {
      setReferenceNum( new INTEGER( referenceNum ) );
   }

   public void setReferenceIA5( IA5String referenceIA5 )
   {
      this.referenceIA5 = referenceIA5;
   }

   public void setProductOwnerNum( long productOwnerNum )
   {
      setProductOwnerNum( new INTEGER( productOwnerNum ) );
   }

   public void setProductOwnerIA5( IA5String productOwnerIA5 )
   {
      this.productOwnerIA5 = productOwnerIA5;
   }

   public void setProductIdNum( long productIdNum )
   {
      setProductIdNum( new INTEGER( productIdNum ) );
   }

   public void setProductIdIA5( IA5String productIdIA5 )
   {
      this.productIdIA5 = productIdIA5;
   }

   public void setNumberOfValidityDays( long numberOfValidityDays )
   {
      setNumberOfValidityDays( new INTEGER( numberOfValidityDays ) );
   }

   public void setNumberOfPossibleTrips( long numberOfPossibleTrips )
   {
      setNumberOfPossibleTrips( new INTEGER( numberOfPossibleTrips ) );
   }

   public void setNumberOfDaysOfTravel( long numberOfDaysOfTravel )
   {
      setNumberOfDaysOfTravel( new INTEGER( numberOfDaysOfTravel ) );
   }

   public void setCountries( Countries countries )
   {
      this.countries = countries;
   }

   public void setIncludedCarrierNum( IncludedCarrierNum includedCarrierNum )
   {
      this.includedCarrierNum = includedCarrierNum;
   }

   public void setIncludedCarrierIA5( IncludedCarrierIA5 includedCarrierIA5 )
   {
      this.includedCarrierIA5 = includedCarrierIA5;
   }

   public void setExcludedCarrierNum( ExcludedCarrierNum excludedCarrierNum )
   {
      this.excludedCarrierNum = excludedCarrierNum;
   }

   public void setExcludedCarrierIA5( ExcludedCarrierIA5 excludedCarrierIA5 )
   {
      this.excludedCarrierIA5 = excludedCarrierIA5;
   }

   public void setIncludedServiceBrands( IncludedServiceBrands includedServiceBrands )
   {
      this.includedServiceBrands = includedServiceBrands;
   }

   public void setExcludedServiceBrands( ExcludedServiceBrands excludedServiceBrands )
   {
      this.excludedServiceBrands = excludedServiceBrands;
   }

   public void setValidRegion( ValidRegion validRegion )
   {
      this.validRegion = validRegion;
   }

   public void setTariffs( Tariffs tariffs )
   {
      this.tariffs = tariffs;
   }

   public void setPrice( long price )
   {
      setPrice( new INTEGER( price ) );
   }

   public void setVatDetail( VatDetail vatDetail )
   {
      this.vatDetail = vatDetail;
   }

   public void setInfoText( UTF8String16 infoText )
   {
      this.infoText = infoText;
   }

   public void setExtension( ExtensionData extension )
   {
      this.extension = extension;
   }

   /**
    * Constructs and initializes an instance of PassData.
    */
   public PassData(INTEGER referenceNum, 
                   IA5String referenceIA5, 
                   INTEGER productOwnerNum, 
                   IA5String productOwnerIA5, 
                   INTEGER productIdNum, 
                   IA5String productIdIA5, 
                   INTEGER passType, 
                   UTF8String16 passDescription, 
                   TravelClassType classCode, 
                   INTEGER validFromDay, 
                   INTEGER validFromTime, 
                   INTEGER validFromUTCOffset, 
                   INTEGER validUntilDay, 
                   INTEGER validUntilTime, 
                   INTEGER validUntilUTCOffset, 
                   ValidityPeriodDetailType validityPeriodDetails, 
                   INTEGER numberOfValidityDays, 
                   INTEGER numberOfPossibleTrips, 
                   INTEGER numberOfDaysOfTravel, 
                   ActivatedDay activatedDay, 
                   Countries countries, 
                   IncludedCarrierNum includedCarrierNum, 
                   IncludedCarrierIA5 includedCarrierIA5, 
                   ExcludedCarrierNum excludedCarrierNum, 
                   ExcludedCarrierIA5 excludedCarrierIA5, 
                   IncludedServiceBrands includedServiceBrands, 
                   ExcludedServiceBrands excludedServiceBrands, 
                   ValidRegion validRegion, 
                   Tariffs tariffs, 
                   INTEGER price, 
                   VatDetail vatDetail, 
                   UTF8String16 infoText, 
                   ExtensionData extension)
   {
      // Every argument goes through its setter rather than straight into the field, so any logic a
      // setter gains also applies at construction. Null arguments pass through unchanged and leave
      // that component null.
      this.setReferenceNum(referenceNum);
      this.setReferenceIA5(referenceIA5);
      this.setProductOwnerNum(productOwnerNum);
      this.setProductOwnerIA5(productOwnerIA5);
      this.setProductIdNum(productIdNum);
      this.setProductIdIA5(productIdIA5);
      this.setPassType(passType);
      this.setPassDescription(passDescription);
      this.setClassCode(classCode);
      this.setValidFromDay(validFromDay);
      this.setValidFromTime(validFromTime);
      this.setValidFromUTCOffset(validFromUTCOffset);
      this.setValidUntilDay(validUntilDay);
      this.setValidUntilTime(validUntilTime);
      this.setValidUntilUTCOffset(validUntilUTCOffset);
      this.setValidityPeriodDetails(validityPeriodDetails);
      this.setNumberOfValidityDays(numberOfValidityDays);
      this.setNumberOfPossibleTrips(numberOfPossibleTrips);
      this.setNumberOfDaysOfTravel(numberOfDaysOfTravel);
      this.setActivatedDay(activatedDay);
      this.setCountries(countries);
      this.setIncludedCarrierNum(includedCarrierNum);
      this.setIncludedCarrierIA5(includedCarrierIA5);
      this.setExcludedCarrierNum(excludedCarrierNum);
      this.setExcludedCarrierIA5(excludedCarrierIA5);
      this.setIncludedServiceBrands(includedServiceBrands);
      this.setExcludedServiceBrands(excludedServiceBrands);
      this.setValidRegion(validRegion);
      this.setTariffs(tariffs);
      this.setPrice(price);
      this.setVatDetail(vatDetail);
      this.setInfoText(infoText);
      this.setExtension(extension);
   }

   /**
    * Perform a deep clone operation.
    */
   @Override
   public PassData clone( )
   {
      // super.clone() copies every field reference as is, so the steps below replace each non-null
      // component with its own clone and the copy shares no component object with the original. A
      // field added to the class without a matching step here would stay shared between both
      // objects.
      PassData copy = (PassData)super.clone( );

      // The null checks keep null components null in the copy, since super.clone() already copied
      // the null; calling clone() on them would throw NullPointerException.
      if (referenceNum != null)
           copy.referenceNum = (INTEGER)referenceNum.clone( );
      if (referenceIA5 != null)
           copy.referenceIA5 = (IA5String)referenceIA5.clone( );
      if (productOwnerNum != null)
           copy.productOwnerNum = (INTEGER)productOwnerNum.clone( );
      if (productOwnerIA5 != null)
           copy.productOwnerIA5 = (IA5String)productOwnerIA5.clone( );
      if (productIdNum != null)
           copy.productIdNum = (INTEGER)productIdNum.clone( );
      if (productIdIA5 != null)
           copy.productIdIA5 = (IA5String)productIdIA5.clone( );
      if (passType != null)
           copy.passType = (INTEGER)passType.clone( );
      if (passDescription != null)
           copy.passDescription = (UTF8String16)passDescription.clone( );
      // Cloning classCode also detaches the copy from the shared classCode__default instance when
      // the original was reset to the default.
      if (classCode != null)
           copy.classCode = (TravelClassType)classCode.clone( );
      if (validFromDay != null)
           copy.validFromDay = (INTEGER)validFromDay.clone( );
      if (validFromTime != null)
           copy.validFromTime = (INTEGER)validFromTime.clone( );
      if (validFromUTCOffset != null)
           copy.validFromUTCOffset = (INTEGER)validFromUTCOffset.clone( );
      if (validUntilDay != null)
           copy.validUntilDay = (INTEGER)validUntilDay.clone( );
      if (validUntilTime != null)
           copy.validUntilTime = (INTEGER)validUntilTime.clone( );
      if (validUntilUTCOffset != null)
           copy.validUntilUTCOffset = (INTEGER)validUntilUTCOffset.clone( );
      if (validityPeriodDetails != null)
           copy.validityPeriodDetails = (ValidityPeriodDetailType)validityPeriodDetails.clone( );
      if (numberOfValidityDays != null)
           copy.numberOfValidityDays = (INTEGER)numberOfValidityDays.clone( );
      if (numberOfPossibleTrips != null)
           copy.numberOfPossibleTrips = (INTEGER)numberOfPossibleTrips.clone( );
      if (numberOfDaysOfTravel != null)
           copy.numberOfDaysOfTravel = (INTEGER)numberOfDaysOfTravel.clone( );
      if (activatedDay != null)
           copy.activatedDay = (ActivatedDay)activatedDay.clone( );
      if (countries != null)
           copy.countries = (Countries)countries.clone( );
      if (includedCarrierNum != null)
           copy.includedCarrierNum = (IncludedCarrierNum)includedCarrierNum.clone( );
      if (includedCarrierIA5 != null)
           copy.includedCarrierIA5 = (IncludedCarrierIA5)includedCarrierIA5.clone( );
      if (excludedCarrierNum != null)
           copy.excludedCarrierNum = (ExcludedCarrierNum)excludedCarrierNum.clone( );
      if (excludedCarrierIA5 != null)
           copy.excludedCarrierIA5 = (ExcludedCarrierIA5)excludedCarrierIA5.clone( );
      if (includedServiceBrands != null)
           copy.includedServiceBrands = (IncludedServiceBrands)includedServiceBrands.clone( );
      if (excludedServiceBrands != null)
           copy.excludedServiceBrands = (ExcludedServiceBrands)excludedServiceBrands.clone( );
      if (validRegion != null)
           copy.validRegion = (ValidRegion)validRegion.clone( );
      if (tariffs != null)
           copy.tariffs = (Tariffs)tariffs.clone( );
      if (price != null)
           copy.price = (INTEGER)price.clone( );
      if (vatDetail != null)
           copy.vatDetail = (VatDetail)vatDetail.clone( );
      if (infoText != null)
           copy.infoText = (UTF8String16)infoText.clone( );
      if (extension != null)
           copy.extension = (ExtensionData)extension.clone( );

      return copy;
   }

   /**
    * Initializes the default values.
    */
   static 
   {
      // initialize default value for PassData.classCode
      classCode__default = TravelClassType.second;
      // initialize default value for PassData.validFromDay
      validFromDay__default = new INTEGER( 0 );
      // initialize default value for PassData.validUntilDay
      validUntilDay__default = new INTEGER( 0 );
   }

}
