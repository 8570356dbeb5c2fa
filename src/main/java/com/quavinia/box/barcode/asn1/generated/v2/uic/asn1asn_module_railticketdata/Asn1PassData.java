package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

// Generated ASN.1 sequence describing a rail pass: default values, encoding
// metadata and the field declarations.
public class Asn1PassData extends Sequence {

  public UTF8String16 passDescription;

  public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType classCode;

  public com.obvivia.asn1.INTEGER validFromDay;

  public com.obvivia.asn1.INTEGER validFromTime;

  public com.obvivia.asn1.INTEGER validFromUTCOffset;


  public com.obvivia.asn1.INTEGER validUntilDay;

  public com.obvivia.asn1.INTEGER validUntilTime;

  public com.obvivia.asn1.INTEGER validUntilUTCOffset;


  public Asn1ValidityPeriodDetailType validityPeriodDetails;


  public com.obvivia.asn1.INTEGER passType;


  public com.obvivia.asn1.INTEGER numberOfDaysOfTravel;


  public com.obvivia.asn1.INTEGER numberOfPossibleTrips;


  public com.obvivia.asn1.INTEGER numberOfValidityDays;


  public UTF8String16 infoText;


  public com.obvivia.asn1.INTEGER price;


  public Asn1TrainValidityType trainValidity;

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

  public VatDetail vatDetail;


  /**
   * Product owner, product id and reference each appear twice, once as IA5String and once as
   * INTEGER.
   */
  public IA5String productOwnerIA5;


  public com.obvivia.asn1.INTEGER productOwnerNum;


  public IA5String productIdIA5;


  public com.obvivia.asn1.INTEGER productIdNum;


  public IA5String referenceIA5;


  public com.obvivia.asn1.INTEGER referenceNum;


  public Asn1ExtensionData extension;

  /**
   * An absent classCode is read as second class, not as no class.
   */
  public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

  /**
   * Under ASN.1 DEFAULT rules an absent validFromDay or validUntilDay stands for 0, not for an
   * unset value.
   */
  public static final INTEGER validFromDay__default = new INTEGER(0);

  public static final INTEGER validUntilDay__default = new INTEGER(0);

  /**
   * All three IA5String fields share one permitted-alphabet info object; the UTF8String16 fields
   * get no such entry here.
   */
  public static final EPAInfo _cEPAInfo_referenceIA5  = IA5StringPAInfo.paInfo;

  public static final EPAInfo _cEPAInfo_productOwnerIA5  = IA5StringPAInfo.paInfo;

  public static final EPAInfo _cEPAInfo_productIdIA5  = IA5StringPAInfo.paInfo;


}
