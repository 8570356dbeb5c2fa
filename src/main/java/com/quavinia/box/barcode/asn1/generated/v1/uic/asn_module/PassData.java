package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

public class PassData extends Sequence {

	// === Fields ===
	public ActivatedDay activatedDay;
	public TravelClassType classCode;
	public Countries countries;
	public ExcludedCarrierIA5 excludedCarrierIA5;
	public ExcludedCarrierNum excludedCarrierNum;
	public ExcludedServiceBrands excludedServiceBrands;
	public ExtensionData extension;
	public IncludedCarrierIA5 includedCarrierIA5;
	public IncludedCarrierNum includedCarrierNum;
	public IncludedServiceBrands includedServiceBrands;
	public UTF8String16 infoText;
	public INTEGER numberOfDaysOfTravel;
	public INTEGER numberOfPossibleTrips;
	public INTEGER numberOfValidityDays;
	public UTF8String16 passDescription;
	public INTEGER passType;
	public INTEGER price;
	public IA5String productIdIA5;
	public INTEGER productIdNum;
	public IA5String productOwnerIA5;
	public INTEGER productOwnerNum;
	public IA5String referenceIA5;
	public INTEGER referenceNum;
	public Tariffs tariffs;
	public INTEGER validFromDay;
	public INTEGER validFromTime;
	public INTEGER validFromUTCOffset;
	public ValidRegion validRegion;
	public INTEGER validUntilDay;
	public INTEGER validUntilTime;
	public INTEGER validUntilUTCOffset;
	public ValidityPeriodDetailType validityPeriodDetails;
	public VatDetail vatDetail;

	// === Default components values ===
	public static final TravelClassType classCode__default = TravelClassType.second;
	/**
	 * These defaults are single static instances shared by every PassData, not per-object copies.
	 */
	public static final INTEGER validFromDay__default = new INTEGER(0);
	public static final INTEGER validUntilDay__default = new INTEGER(0);

	// === Metadata information per component ===
	public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
	/**
	 * Each initializer reads the field declared just before it, so all three IA5 components share
	 * the single IA5StringPAInfo.paInfo object. Keep this declaration order.
	 */
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

	/**
	 * Every component starts out null. The defaults above are not copied into the fields here.
	 */
	public PassData() {}
}
