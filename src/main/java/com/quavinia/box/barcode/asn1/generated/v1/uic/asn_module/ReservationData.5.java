package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * ASN.1 SEQUENCE value for a reservation. A null field is an absent component. Fields with a
 * matching __default constant take that value when absent. printValue treats departureTime as the
 * one component that is always present.
 */
public class ReservationData extends Sequence
{
	/**
	 * Values used in place of absent components, but only when printing; the fields themselves
	 * stay null. For example, an absent classCode prints as TravelClassType.second when implied
	 * values are enabled.
	 */
	public static final INTEGER departureDate__default = new INTEGER(0);
	public static final ServiceType service__default = ServiceType.seat;
	public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;
	public static final INTEGER arrivalDate__default = new INTEGER(0);
	public static final TravelClassType classCode__default = TravelClassType.second;
	public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
	public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;
	public static final INTEGER typeOfSupplement__default = new INTEGER(0);
	public static final INTEGER numberOfSupplements__default = new INTEGER(0);

	/**
	 * Every component field may be null, meaning absent. printValue tests each one before use,
	 * except departureTime and the mandatory parts of each berth entry.
	 */
	public INTEGER trainNum;

	public IA5String trainIA5;

	public INTEGER departureDate;

	public IA5String referenceIA5;

	public INTEGER referenceNum;

	public INTEGER productOwnerNum;

	public IA5String productOwnerIA5;

	public INTEGER productIdNum;

	public IA5String productIdIA5;

	public INTEGER serviceBrand;

	public UTF8String16 serviceBrandAbrUTF8;

	public UTF8String16 serviceBrandNameUTF8;

	public ServiceType service;

	public CodeTableType stationCodeTable;

	public INTEGER fromStationNum;

	public IA5String fromStationIA5;

	public INTEGER toStationNum;

	public IA5String toStationIA5;

	public UTF8String16 fromStationNameUTF8;

	public UTF8String16 toStationNameUTF8;

	public INTEGER departureTime;

	public INTEGER departureUTCOffset;

	public INTEGER arrivalDate;

	public INTEGER arrivalTime;

	public INTEGER arrivalUTCOffset;

	public CarrierNum carrierNum;

	public CarrierIA5 carrierIA5;

	public TravelClassType classCode;

	public IA5String serviceLevel;

	public PlacesType places;

	public PlacesType additionalPlaces;

	public PlacesType bicyclePlaces;

	public CompartmentDetailsType compartmentDetails;

	public INTEGER numberOfOverbooked;

	public Berth berth;

	public Tariff tariff;

	public PriceTypeType priceType;

	public INTEGER price;

	public VatDetail vatDetail;

	public INTEGER typeOfSupplement;

	public INTEGER numberOfSupplements;

	public LuggageRestrictionType luggage;

	public UTF8String16 infoText;

	public ExtensionData extension;

	/**
	 * This method prints the values of this ReservationData to a printer.
	 *
	 * @param printer    the printer to be used for printing
	 * @param pw         the PrintWriter to print to
	 */
	@Override
	public void printValue(final DataPrinter printer, final PrintWriter pw) throws Exception
	{
		// Holds the label of the field being written. It is reassigned for every field and never
		// read back.
		String nm;

		// Fields print in declaration order, each on its own line after an opening brace. A
		// failure in one field is reported inline through reportError, and printing goes on with
		// the next field. Whatever that field had already written stays in the output.
		pw.print('{');
		printer.indent();
		// True once some field has been written, so the next field knows to emit a separating
		// comma first. Only fields before departureTime need this test.
		boolean cm = false;
		if (this.trainNum != null)
		{
			try
			{
				printer.newLine(pw);
				nm = "trainNum ";
				pw.print(nm);
				pw.print(this.trainNum.longValue());
			}
			catch (final Exception e0)
			{
				printer.reportError(e0, null, pw);
			}
			// Set after the try, so it stays true even if printing trainNum failed part way. Later
			// fields set it before printing, which gives the same result on failure.
			cm = true;
		}
		if (this.trainIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "trainIA5 ";
				pw.print(nm);
				printer.print(this.trainIA5, pw);
			}
			catch (final Exception e1)
			{
				printer.reportError(e1, null, pw);
			}
		}
		// Fields with a default print when present or when the printer asks for implied values. An
		// absent field with no such request is left out entirely.
		if (this.departureDate != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "departureDate ";
				pw.print(nm);
				if (this.departureDate == null)
				{
					// Absent departureDate with implied values on prints "departureDate 0".
					final INTEGER tmpVal = departureDate__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.departureDate.longValue());
				}
			}
			catch (final Exception e2)
			{
				printer.reportError(e2, null, pw);
			}
		}
		if (this.referenceIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "referenceIA5 ";
				pw.print(nm);
				printer.print(this.referenceIA5, pw);
			}
			catch (final Exception e3)
			{
				printer.reportError(e3, null, pw);
			}
		}
		if (this.referenceNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "referenceNum ";
				pw.print(nm);
				pw.print(this.referenceNum.longValue());
			}
			catch (final Exception e4)
			{
				printer.reportError(e4, null, pw);
			}
		}
		if (this.productOwnerNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productOwnerNum ";
				pw.print(nm);
				pw.print(this.productOwnerNum.longValue());
			}
			catch (final Exception e5)
			{
				printer.reportError(e5, null, pw);
			}
		}
		if (this.productOwnerIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productOwnerIA5 ";
				pw.print(nm);
				printer.print(this.productOwnerIA5, pw);
			}
			catch (final Exception e6)
			{
				printer.reportError(e6, null, pw);
			}
		}
		if (this.productIdNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productIdNum ";
				pw.print(nm);
				pw.print(this.productIdNum.longValue());
			}
			catch (final Exception e7)
			{
				printer.reportError(e7, null, pw);
			}
		}
		if (this.productIdIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productIdIA5 ";
				pw.print(nm);
				printer.print(this.productIdIA5, pw);
			}
			catch (final Exception e8)
			{
				printer.reportError(e8, null, pw);
			}
		}
		if (this.serviceBrand != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "serviceBrand ";
				pw.print(nm);
				pw.print(this.serviceBrand.longValue());
			}
			catch (final Exception e9)
			{
				printer.reportError(e9, null, pw);
			}
		}
		if (this.serviceBrandAbrUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "serviceBrandAbrUTF8 ";
				pw.print(nm);
				printer.print(this.serviceBrandAbrUTF8, pw);
			}
			catch (final Exception e10)
			{
				printer.reportError(e10, null, pw);
			}
		}
		if (this.serviceBrandNameUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "serviceBrandNameUTF8 ";
				pw.print(nm);
				printer.print(this.serviceBrandNameUTF8, pw);
			}
			catch (final Exception e11)
			{
				printer.reportError(e11, null, pw);
			}
		}
		if (this.service != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "service ";
				pw.print(nm);
				if (this.service == null)
				{
					final ServiceType tmpVal = service__default;
					printer.print(tmpVal, pw, ServiceType.cConstantNameList);
				}
				else
				{
					printer.print(this.service, pw, ServiceType.cConstantNameList);
				}
			}
			catch (final Exception e12)
			{
				printer.reportError(e12, null, pw);
			}
		}
		if (this.stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "stationCodeTable ";
				pw.print(nm);
				if (this.stationCodeTable == null)
				{
					final CodeTableType tmpVal = stationCodeTable__default;
					printer.print(tmpVal, pw, CodeTableType.cConstantNameList);
				}
				else
				{
					printer.print(this.stationCodeTable, pw, CodeTableType.cConstantNameList);
				}
			}
			catch (final Exception e13)
			{
				printer.reportError(e13, null, pw);
			}
		}
		if (this.fromStationNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "fromStationNum ";
				pw.print(nm);
				pw.print(this.fromStationNum.longValue());
			}
			catch (final Exception e14)
			{
				printer.reportError(e14, null, pw);
			}
		}
		if (this.fromStationIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "fromStationIA5 ";
				pw.print(nm);
				printer.print(this.fromStationIA5, pw);
			}
			catch (final Exception e15)
			{
				printer.reportError(e15, null, pw);
			}
		}
		if (this.toStationNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "toStationNum ";
				pw.print(nm);
				pw.print(this.toStationNum.longValue());
			}
			catch (final Exception e16)
			{
				printer.reportError(e16, null, pw);
			}
		}
		if (this.toStationIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "toStationIA5 ";
				pw.print(nm);
				printer.print(this.toStationIA5, pw);
			}
			catch (final Exception e17)
			{
				printer.reportError(e17, null, pw);
			}
		}
		if (this.fromStationNameUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "fromStationNameUTF8 ";
				pw.print(nm);
				printer.print(this.fromStationNameUTF8, pw);
			}
			catch (final Exception e18)
			{
				printer.reportError(e18, null, pw);
			}
		}
		if (this.toStationNameUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "toStationNameUTF8 ";
				pw.print(nm);
				printer.print(this.toStationNameUTF8, pw);
			}
			catch (final Exception e19)
			{
				printer.reportError(e19, null, pw);
			}
		}
		// departureTime is written unconditionally. If it is null, longValue throws, the
		// NullPointerException is reported through reportError, and the remaining fields still
		// print.
		try
		{
			if (cm)
			{
				pw.print(',');
			}
			printer.newLine(pw);
			nm = "departureTime ";
			pw.print(nm);
			pw.print(this.departureTime.longValue());
		}
		catch (final Exception e20)
		{
			printer.reportError(e20, null, pw);
		}
		if (this.departureUTCOffset != null)
		{
			try
			{
				// The comma is unconditional from here on, because an entry for departureTime was
				// always started before. The cm flag is no longer consulted or updated.
				pw.print(',');
				printer.newLine(pw);
				nm = "departureUTCOffset ";
				pw.print(nm);
				pw.print(this.departureUTCOffset.longValue());
			}
			catch (final Exception e21)
			{
				printer.reportError(e21, null, pw);
			}
		}
		if (this.arrivalDate != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "arrivalDate ";
				pw.print(nm);
				if (this.arrivalDate == null)
				{
					final INTEGER tmpVal = arrivalDate__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.arrivalDate.longValue());
				}
			}
			catch (final Exception e22)
			{
				printer.reportError(e22, null, pw);
			}
		}
		if (this.arrivalTime != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "arrivalTime ";
				pw.print(nm);
				pw.print(this.arrivalTime.longValue());
			}
			catch (final Exception e23)
			{
				printer.reportError(e23, null, pw);
			}
		}
		if (this.arrivalUTCOffset != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "arrivalUTCOffset ";
				pw.print(nm);
				pw.print(this.arrivalUTCOffset.longValue());
			}
			catch (final Exception e24)
			{
				printer.reportError(e24, null, pw);
			}
		}
		if (this.carrierNum != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "carrierNum ";
				pw.print(nm);
				// A list whose elements are null prints the same as an empty list.
				final ArrayList<INTEGER> lst25 = this.carrierNum.elements;
				final int listSize25 = lst25 != null ? lst25.size() : 0;
				// The inner try reports failures within the list body. The outer catch covers only
				// the comma, new line and label written before it.
				try
				{
					pw.print('{');
					printer.indent();
					for (int i25 = 0; i25 < listSize25; i25++)
					{
						if (i25 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						pw.print(lst25.get(i25).longValue());
					}
					// undent comes before the closing new line so the closing brace lines up with
					// the field label. An empty list prints "{}" on one line. A list of two prints
					// "{", one element per line, then "}" on its own line.
					printer.undent();
					if (listSize25 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e25)
				{
					printer.reportError(e25, null, pw);
				}
			}
			catch (final Exception e26)
			{
				printer.reportError(e26, null, pw);
			}
		}
		if (this.carrierIA5 != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "carrierIA5 ";
				pw.print(nm);
				final ArrayList<IA5String> lst27 = this.carrierIA5.elements;
				final int listSize27 = lst27 != null ? lst27.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i27 = 0; i27 < listSize27; i27++)
					{
						if (i27 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						printer.print(lst27.get(i27), pw);
					}
					printer.undent();
					if (listSize27 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e27)
				{
					printer.reportError(e27, null, pw);
				}
			}
			catch (final Exception e28)
			{
				printer.reportError(e28, null, pw);
			}
		}
		if (this.classCode != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "classCode ";
				pw.print(nm);
				if (this.classCode == null)
				{
					final TravelClassType tmpVal = classCode__default;
					printer.print(tmpVal, pw, TravelClassType.cConstantNameList);
				}
				else
				{
					printer.print(this.classCode, pw, TravelClassType.cConstantNameList);
				}
			}
			catch (final Exception e29)
			{
				printer.reportError(e29, null, pw);
			}
		}
		if (this.serviceLevel != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "serviceLevel ";
				pw.print(nm);
				printer.print(this.serviceLevel, pw);
			}
			catch (final Exception e30)
			{
				printer.reportError(e30, null, pw);
			}
		}
		if (this.places != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "places ";
				pw.print(nm);
				// The nested value's own printValue writes everything after the label. Its
				// failures that escape are reported here.
				this.places.printValue(printer, pw);
			}
			catch (final Exception e31)
			{
				printer.reportError(e31, null, pw);
			}
		}
		if (this.additionalPlaces != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "additionalPlaces ";
				pw.print(nm);
				this.additionalPlaces.printValue(printer, pw);
			}
			catch (final Exception e32)
			{
				printer.reportError(e32, null, pw);
			}
		}
		if (this.bicyclePlaces != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "bicyclePlaces ";
				pw.print(nm);
				this.bicyclePlaces.printValue(printer, pw);
			}
			catch (final Exception e33)
			{
				printer.reportError(e33, null, pw);
			}
		}
		if (this.compartmentDetails != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "compartmentDetails ";
				pw.print(nm);
				this.compartmentDetails.printValue(printer, pw);
			}
			catch (final Exception e34)
			{
				printer.reportError(e34, null, pw);
			}
		}
		if (this.numberOfOverbooked != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "numberOfOverbooked ";
				pw.print(nm);
				if (this.numberOfOverbooked == null)
				{
					final INTEGER tmpVal = numberOfOverbooked__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.numberOfOverbooked.longValue());
				}
			}
			catch (final Exception e35)
			{
				printer.reportError(e35, null, pw);
			}
		}
		if (this.berth != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "berth ";
				pw.print(nm);
				// Berth entries are printed inline field by field instead of through the element's
				// printValue.
				final ArrayList<BerthDetailData> lst36 = this.berth.elements;
				final int listSize36 = lst36 != null ? lst36.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i36 = 0; i36 < listSize36; i36++)
					{
						if (i36 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						pw.print('{');
						printer.indent();
						try
						{
							// berthType and numberOfBerths have no null test. A missing value is
							// reported inline and the entry continues.
							printer.newLine(pw);
							nm = "berthType ";
							pw.print(nm);
							final BerthTypeType tmpVal = lst36.get(i36).berthType;
							printer.print(lst36.get(i36).berthType, pw, BerthTypeType.cConstantNameList);
						}
						catch (final Exception e0)
						{
							printer.reportError(e0, null, pw);
						}
						try
						{
							// Unconditional comma: berthType was always started just before, even
							// if it failed.
							pw.print(',');
							printer.newLine(pw);
							nm = "numberOfBerths ";
							pw.print(nm);
							pw.print(lst36.get(i36).numberOfBerths.longValue());
						}
						catch (final Exception e1)
						{
							printer.reportError(e1, null, pw);
						}
						// Same rule as the top-level defaults, using the default constant declared
						// on BerthDetailData.
						if (lst36.get(i36).gender != null || printer.isPrintingOfImpliedValuesEnabled())
						{
							try
							{
								pw.print(',');
								printer.newLine(pw);
								nm = "gender ";
								pw.print(nm);
								if (lst36.get(i36).gender == null)
								{
									final CompartmentGenderType tmpVal = BerthDetailData.gender__default;
									printer.print(tmpVal, pw, CompartmentGenderType.cConstantNameList);
								}
								else
								{
									printer.print(lst36.get(i36).gender, pw, CompartmentGenderType.cConstantNameList);
								}
							}
							catch (final Exception e2)
							{
								printer.reportError(e2, null, pw);
							}
						}
						// Closes the entry's brace at the element's own indentation, before moving
						// to the next element.
						printer.undent();
						printer.newLine(pw);
						pw.print('}');
					}
					printer.undent();
					if (listSize36 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e36)
				{
					printer.reportError(e36, null, pw);
				}
			}
			catch (final Exception e37)
			{
				printer.reportError(e37, null, pw);
			}
		}
		if (this.tariff != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "tariff ";
				pw.print(nm);
				final ArrayList<TariffType> lst38 = this.tariff.elements;
				final int listSize38 = lst38 != null ? lst38.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i38 = 0; i38 < listSize38; i38++)
					{
						if (i38 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						lst38.get(i38).printValue(printer, pw);
					}
					printer.undent();
					if (listSize38 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e38)
				{
					printer.reportError(e38, null, pw);
				}
			}
			catch (final Exception e39)
			{
				printer.reportError(e39, null, pw);
			}
		}
		// priceType follows the default rule. Absent with implied values on, it prints as
		// travelPrice.
		if (this.priceType != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "priceType ";
				pw.print(nm);
				if (this.priceType == null)
				{
					final PriceTypeType tmpVal = priceType__default;
					printer.print(tmpVal, pw, PriceTypeType.cConstantNameList);
				}
				else
				{
					printer.print(this.priceType, pw, PriceTypeType.cConstantNameList);
				}
			}
			catch (final Exception e40)
			{
				printer.reportError(e40, null, pw);
			}
		}
		if (this.price != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "price ";
				pw.print(nm);
				pw.print(this.price.longValue());
			}
			catch (final Exception e41)
			{
				printer.reportError(e41, null, pw);
			}
		}
		if (this.vatDetail != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "vatDetail ";
				pw.print(nm);
				final ArrayList<VatDetailType> lst42 = this.vatDetail.elements;
				final int listSize42 = lst42 != null ? lst42.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i42 = 0; i42 < listSize42; i42++)
					{
						if (i42 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						lst42.get(i42).printValue(printer, pw);
					}
					printer.undent();
					if (listSize42 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e42)
				{
					printer.reportError(e42, null, pw);
				}
			}
			catch (final Exception e43)
			{
				printer.reportError(e43, null, pw);
			}
		}
		if (this.typeOfSupplement != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "typeOfSupplement ";
				pw.print(nm);
				if (this.typeOfSupplement == null)
				{
					final INTEGER tmpVal = typeOfSupplement__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.typeOfSupplement.longValue());
				}
			}
			catch (final Exception e44)
			{
				printer.reportError(e44, null, pw);
			}
		}
		if (this.numberOfSupplements != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "numberOfSupplements ";
				pw.print(nm);
				if (this.numberOfSupplements == null)
				{
					final INTEGER tmpVal = numberOfSupplements__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.numberOfSupplements.longValue());
				}
			}
			catch (final Exception e45)
			{
				printer.reportError(e45, null, pw);
			}
		}
		if (this.luggage != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "luggage ";
				pw.print(nm);
				this.luggage.printValue(printer, pw);
			}
			catch (final Exception e46)
			{
				printer.reportError(e46, null, pw);
			}
		}
		if (this.infoText != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "infoText ";
				pw.print(nm);
				printer.print(this.infoText, pw);
			}
			catch (final Exception e47)
			{
				printer.reportError(e47, null, pw);
			}
		}
		if (this.extension != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "extension ";
				pw.print(nm);
				this.extension.printValue(printer, pw);
			}
			catch (final Exception e48)
			{
				printer.reportError(e48, null, pw);
			}
		}
		// Ends the block opened with '{' and indent at the top of this method.
		PrintHelper.closeBlock(printer, pw, '}');
	}

}
