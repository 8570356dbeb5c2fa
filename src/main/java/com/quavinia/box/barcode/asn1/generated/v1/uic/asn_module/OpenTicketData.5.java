package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import printing.PrintHelper;

// printValue writes the ticket's fields and its nested lists to the printer.
public class OpenTicketData extends com.obvivia.asn1.Sequence {

	// Fields defined for this type
	public com.obvivia.asn1.INTEGER referenceNum;
	public com.obvivia.asn1.IA5String referenceIA5;
	public com.obvivia.asn1.INTEGER productOwnerNum;
	public com.obvivia.asn1.IA5String productOwnerIA5;
	public com.obvivia.asn1.INTEGER productIdNum;
	public com.obvivia.asn1.IA5String productIdIA5;
	public com.obvivia.asn1.INTEGER extIssuerId;
	public com.obvivia.asn1.INTEGER issuerAutorizationId;
	/**
	 * Printed on every call, even when null, and it anchors the comma rule for all later fields.
	 */
	public com.obvivia.asn1.BOOLEAN returnIncluded;
	public CodeTableType stationCodeTable;
	/**
	 * Printed in place of a null stationCodeTable only when implied-value printing is on; the
	 * field itself stays null.
	 */
	static public final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
	public com.obvivia.asn1.INTEGER fromStationNum;
	public com.obvivia.asn1.IA5String fromStationIA5;
	public com.obvivia.asn1.INTEGER toStationNum;
	public com.obvivia.asn1.IA5String toStationIA5;
	public com.obvivia.asn1.UTF8String16 fromStationNameUTF8;
	public com.obvivia.asn1.UTF8String16 toStationNameUTF8;
	public com.obvivia.asn1.UTF8String16 validRegionDesc;
	public ValidRegion validRegion;
	public ReturnRouteDescriptionType returnDescription;
	public com.obvivia.asn1.INTEGER validFromDay;
	/**
	 * Printed for a null validFromDay only when implied-value printing is on.
	 */
	static public final com.obvivia.asn1.INTEGER validFromDay__default = new com.obvivia.asn1.INTEGER(0);
	public com.obvivia.asn1.INTEGER validFromTime;
	public com.obvivia.asn1.INTEGER validFromUTCOffset;
	public com.obvivia.asn1.INTEGER validUntilDay;
	/**
	 * Printed for a null validUntilDay only when implied-value printing is on.
	 */
	static public final com.obvivia.asn1.INTEGER validUntilDay__default = new com.obvivia.asn1.INTEGER(0);
	public com.obvivia.asn1.INTEGER validUntilTime;
	public com.obvivia.asn1.INTEGER validUntilUTCOffset;
	public ActivatedDay activatedDay;
	public TravelClassType classCode;
	/**
	 * Printed for a null classCode only when implied-value printing is on. Add-on elements never
	 * use it.
	 */
	static public final TravelClassType classCode__default = TravelClassType.second;
	public com.obvivia.asn1.IA5String serviceLevel;
	public CarrierNum carrierNum;
	public CarrierIA5 carrierIA5;
	public IncludedServiceBrands includedServiceBrands;
	public ExcludedServiceBrands excludedServiceBrands;
	public Tariffs tariffs;
	public com.obvivia.asn1.INTEGER price;
	public VatDetail vatDetail;
	public com.obvivia.asn1.UTF8String16 infoText;
	public IncludedAddOns includedAddOns;
	public LuggageRestrictionType luggage;
	public IncludedTransportType includedTransportType;
	public ExcludedTransportType excludedTransportType;
	public ExtensionData extension;

	/**
	 * Writes the ticket as a brace-enclosed list of "name value" pairs in declaration order. Null
	 * fields are skipped except returnIncluded and the four with defaults. Nested lists and add-on
	 * elements each add one indent level.
	 */
	@Override
	public void printValue(com.obvivia.asn1printer.DataPrinter printer, java.io.PrintWriter writer)
		throws Exception
	{
		// The opening brace and indent cover every field below. Each field starts on a fresh line
		// at this level.
		writer.print('{');
		printer.indent();
		// Tracks whether a separator is needed. Only fields written before returnIncluded actually
		// test it.
		boolean previousValuePrinted = false;

		if (referenceNum != null) {
			try {
				printer.newLine(writer);
				writer.print("referenceNum ");
				writer.print(referenceNum.longValue());
			} catch (Exception e) {
				// Each field sits in its own try, so a failure is reported at that point in the
				// output and the remaining fields are still printed.
				printer.reportError(e, null, writer);
			}
			// The flag is set even when the print above threw, so the next field still gets its
			// comma.
			previousValuePrinted = true;
		}
		if (referenceIA5 != null) {
			try {
				// The comma is written before the newline so it ends the previous field's line.
				if (previousValuePrinted) writer.print(',');
				// The flag is set before printing, so a field whose value fails to print still
				// counts as printed for separator purposes.
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("referenceIA5 ");
				printer.print(referenceIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productOwnerNum != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productOwnerNum ");
				writer.print(productOwnerNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productOwnerIA5 != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productOwnerIA5 ");
				printer.print(productOwnerIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productIdNum != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productIdNum ");
				writer.print(productIdNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productIdIA5 != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productIdIA5 ");
				printer.print(productIdIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (extIssuerId != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("extIssuerId ");
				writer.print(extIssuerId.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (issuerAutorizationId != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("issuerAutorizationId ");
				writer.print(issuerAutorizationId.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// returnIncluded has no null check, so it is written on every call and always sets
		// previousValuePrinted. From here on the flag is true whatever came before.
		try {
			if (previousValuePrinted) writer.print(',');
			previousValuePrinted = true;
			printer.newLine(writer);
			writer.print("returnIncluded ");
			printer.print(returnIncluded, writer);
		} catch (Exception e) {
			printer.reportError(e, null, writer);
		}
		// Printed when set. When null, it is printed with the stationUIC default only if the
		// printer shows implied values, and left out otherwise.
		if (stationCodeTable != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				// This comma is written without a check because returnIncluded was always written
				// just above. Every later field relies on that, so if returnIncluded became
				// optional, a leading comma would appear whenever nothing earlier was printed.
				writer.print(',');
				printer.newLine(writer);
				writer.print("stationCodeTable ");
				if (stationCodeTable == null)
					printer.print(stationCodeTable__default, writer, CodeTableType.cConstantNameList);
				else
					printer.print(stationCodeTable, writer, CodeTableType.cConstantNameList);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (fromStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNum ");
				writer.print(fromStationNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (fromStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationIA5 ");
				printer.print(fromStationIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (toStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNum ");
				writer.print(toStationNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (toStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationIA5 ");
				printer.print(toStationIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (fromStationNameUTF8 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNameUTF8 ");
				printer.print(fromStationNameUTF8, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (toStationNameUTF8 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNameUTF8 ");
				printer.print(toStationNameUTF8, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validRegionDesc != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validRegionDesc ");
				printer.print(validRegionDesc, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validRegion != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validRegion ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				// A list whose elements are null is printed like an empty one instead of failing
				// on size().
				if (validRegion.elements!=null) vec = validRegion.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					// Commas go between entries only, never after the last one.
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					((RegionalValidityType)vec.get(ik)).printValue(printer, writer);
				}
				printer.undent();
				// The newline is written only for a non-empty list, so an empty list prints "{}".
				// Undent comes first so the closing brace lines up with the field name. For two
				// entries 3 and 7 the output is "{", then "3," and "7" each on a deeper-indented
				// line, then "}" on its own line.
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// returnDescription, luggage and extension print through their own printValue at the
		// current indentation, after the field name.
		if (returnDescription != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("returnDescription ");
				returnDescription.printValue(printer, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// Same rule as stationCodeTable, with 0 printed as the implied day.
		if (validFromDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromDay ");
				if (validFromDay == null)
					writer.print(validFromDay__default.longValue());
				else
					writer.print(validFromDay.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validFromTime != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromTime ");
				writer.print(validFromTime.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validFromUTCOffset != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromUTCOffset ");
				writer.print(validFromUTCOffset.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// Same rule as validFromDay, with 0 printed as the implied day.
		if (validUntilDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilDay ");
				if (validUntilDay == null)
					writer.print(validUntilDay__default.longValue());
				else
					writer.print(validUntilDay.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validUntilTime != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilTime ");
				writer.print(validUntilTime.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validUntilUTCOffset != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilUTCOffset ");
				writer.print(validUntilUTCOffset.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (activatedDay != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("activatedDay ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (activatedDay.elements!=null) vec = activatedDay.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					// Each entry is cast to INTEGER. An entry of another type throws
					// ClassCastException, which the catch below reports after the earlier entries
					// were already written; printing then goes on with the next field.
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// Same rule as stationCodeTable, with second printed as the implied class.
		if (classCode != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("classCode ");
				if (classCode == null)
					printer.print(classCode__default, writer, TravelClassType.cConstantNameList);
				else
					printer.print(classCode, writer, TravelClassType.cConstantNameList);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (serviceLevel != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("serviceLevel ");
				printer.print(serviceLevel, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (carrierNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierNum ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (carrierNum.elements!=null) vec = carrierNum.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (carrierIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierIA5 ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (carrierIA5.elements!=null) vec = carrierIA5.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					// IA5String entries go through printer.print, while the numeric lists write
					// longValue directly.
					printer.print(((IA5String)vec.get(ik)), writer);
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (includedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedServiceBrands ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (includedServiceBrands.elements!=null) vec = includedServiceBrands.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (excludedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedServiceBrands ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (excludedServiceBrands.elements!=null) vec = excludedServiceBrands.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (tariffs != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("tariffs ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (tariffs.elements!=null) vec = tariffs.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					((TariffType)vec.get(ik)).printValue(printer, writer);
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (price != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("price ");
				writer.print(price.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (vatDetail != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("vatDetail ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (vatDetail.elements!=null) vec = vatDetail.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					((VatDetailType)vec.get(ik)).printValue(printer, writer);
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (infoText != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("infoText ");
				printer.print(infoText, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (includedAddOns != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedAddOns ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (includedAddOns.elements!=null) vec = includedAddOns.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
				// Elements of includedAddOns are printed here field by field, in the same
				// brace-and-comma layout, rather than through a printValue call on the element.
				writer.print('{');
				printer.indent();
				// Each add-on element gets its own separator flag, reset per element. Commas
				// inside one element never depend on the outer ticket's fields or on the previous
				// element.
				boolean elementValuePrinted=false;

				// productOwnerNum is the first possible field of an element, so it never needs a
				// leading comma; it only sets the flag.
				if (((IncludedOpenTicketType)vec.get(ik)).productOwnerNum != null) {
					try {
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productOwnerNum ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).productOwnerNum.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).productOwnerIA5 != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productOwnerIA5 ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).productOwnerIA5, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).productIdNum != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productIdNum ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).productIdNum.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).productIdIA5 != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productIdIA5 ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).productIdIA5, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).externalIssuerId != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("externalIssuerId ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).externalIssuerId.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).issuerAutorizationId != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("issuerAutorizationId ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).issuerAutorizationId.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				// When unset and implied values are enabled, the element type's own
				// IncludedOpenTicketType.stationCodeTable__default is printed, not this class's
				// constant.
				if (((IncludedOpenTicketType)vec.get(ik)).stationCodeTable != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("stationCodeTable ");
						if (((IncludedOpenTicketType)vec.get(ik)).stationCodeTable == null)
							printer.print(IncludedOpenTicketType.stationCodeTable__default, writer, CodeTableType.cConstantNameList);
						else
							printer.print(((IncludedOpenTicketType)vec.get(ik)).stationCodeTable, writer, CodeTableType.cConstantNameList);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validRegion != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validRegion ");
						// The nested list locals take a 0 suffix because Java forbids redeclaring
						// cnt, vec or ik inside the enclosing loop that already declares them.
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).validRegion.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).validRegion.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							((RegionalValidityType)vec0.get(ik0)).printValue(printer, writer);
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validFromDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validFromDay ");
						if (((IncludedOpenTicketType)vec.get(ik)).validFromDay == null)
							writer.print(IncludedOpenTicketType.validFromDay__default.longValue());
						else
							writer.print(((IncludedOpenTicketType)vec.get(ik)).validFromDay.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validFromTime != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validFromTime ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validFromTime.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validFromUTCOffset != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validFromUTCOffset ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validFromUTCOffset.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validUntilDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validUntilDay ");
						if (((IncludedOpenTicketType)vec.get(ik)).validUntilDay == null)
							writer.print(IncludedOpenTicketType.validUntilDay__default.longValue());
						else
							writer.print(((IncludedOpenTicketType)vec.get(ik)).validUntilDay.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validUntilTime != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validUntilTime ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validUntilTime.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validUntilUTCOffset != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validUntilUTCOffset ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validUntilUTCOffset.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				// Unlike the outer classCode, an element's classCode is printed only when set. No
				// default is substituted, even with implied values enabled.
				if (((IncludedOpenTicketType)vec.get(ik)).classCode != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("classCode ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).classCode, writer, TravelClassType.cConstantNameList);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).serviceLevel != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("serviceLevel ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).serviceLevel, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).carrierNum != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("carrierNum ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).carrierNum.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).carrierNum.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).carrierIA5 != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("carrierIA5 ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).carrierIA5.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).carrierIA5.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							printer.print(((IA5String)vec0.get(ik0)), writer);
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).includedServiceBrands != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("includedServiceBrands ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).includedServiceBrands.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).includedServiceBrands.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).excludedServiceBrands != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("excludedServiceBrands ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).excludedServiceBrands.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).excludedServiceBrands.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).tariffs != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("tariffs ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).tariffs.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).tariffs.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							((TariffType)vec0.get(ik0)).printValue(printer, writer);
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).infoText != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("infoText ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).infoText, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).includedTransportType != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("includedTransportType ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).includedTransportType.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).includedTransportType.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).excludedTransportType != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("excludedTransportType ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).excludedTransportType.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).excludedTransportType.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).extension != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("extension ");
						((IncludedOpenTicketType)vec.get(ik)).extension.printValue(printer, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				printer.undent();
				// An element with no printed fields comes out as "{}" on one line. Otherwise the
				// closing brace goes on its own line at the element's indentation.
				if (elementValuePrinted) printer.newLine(writer);
				writer.print('}');
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (luggage != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("luggage ");
				luggage.printValue(printer, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (includedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedTransportType ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (includedTransportType.elements!=null) vec = includedTransportType.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (excludedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedTransportType ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (excludedTransportType.elements!=null) vec = excludedTransportType.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (extension != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("extension ");
				extension.printValue(printer, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// The closing brace is written through PrintHelper.printChar instead of writer.print.
		PrintHelper.printChar(printer, writer, '}');
	}


}
