package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Value-notation printer for the open ticket sequence. It holds one public field per component,
 * where null means the component is absent, plus the defaults used when implied values are
 * printed.
 */
public class Asn1OpenTicketData extends com.obvivia.asn1.Sequence  {

	public			INTEGER					referenceNum		;
	public			IA5String				referenceIA5		;
	public			INTEGER					productOwnerNum	    ;
	public			IA5String				productOwnerIA5		;
	public			INTEGER					productIdNum		;
	public			IA5String				productIdIA5		;
	public			INTEGER					extIssuerId			;
	public			INTEGER					issuerAutorizationId;
	public			BOOLEAN					returnIncluded		;
	public			Asn1CodeTableType		stationCodeTable	;
	public 			INTEGER					fromStationNum		;
	public			IA5String				fromStationIA5		;
	public			INTEGER					toStationNum		;
	public			IA5String				toStationIA5		;
	public			UTF8String16			fromStationNameUTF8	;
	public			UTF8String16			toStationNameUTF8	;
	public			UTF8String16			validRegionDesc		;
	public			ValidRegion				validRegion			;
	public			Asn1ReturnRouteDescriptionType		returnDescription	;
	public			INTEGER					validFromDay		;
	public			INTEGER					validFromTime		;
	public			INTEGER					validFromUTCOffset	;
	public			INTEGER					validUntilDay		;
	public			INTEGER					validUntilTime		;
	public			INTEGER					validUntilUTCOffset	;
	public			ActivatedDay			activatedDay		;
	public			Asn1TravelClassType		classCode			;
	public			IA5String				serviceLevel		;
	public			CarrierNum				carrierNum			;
	public			CarrierIA5				carrierIA5			;
	public			IncludedServiceBrands	includedServiceBrands;
	public			ExcludedServiceBrands	excludedServiceBrands;
	public			Tariffs					tariffs			;
	public			INTEGER					price				;
	public			VatDetail				vatDetail			;
	public			UTF8String16			infoText           	;
	public			IncludedAddOns    		includedAddOns   	;
	public			Asn1LuggageRestrictionType	luggage				;
	public			IncludedTransportType	includedTransportType	;
	public			ExcludedTransportType	excludedTransportType	;
	public			Asn1ExtensionData		extension			;

	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
	public static final INTEGER validFromDay__default = new INTEGER(0);
	public static final INTEGER validUntilDay__default = new INTEGER(0);
	public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
	
	/**
	 * Writes this value as brace-delimited text: each present component becomes "name value" on
	 * its own line, and components are separated by commas. Components are written in the order of
	 * the field declarations, so moving a block changes the output order. Every component has its
	 * own try/catch that hands failures to reportError. A failing component is reported, whatever
	 * it had already written stays in the output, and printing carries on with the next component.
	 */
	@Override
	public void printValue(com.obvivia.asn1printer.DataPrinter printer, java.io.PrintWriter writer) 
		throws Exception   {
		// Set to 1 once any of the leading optional components has been attempted, so the next one
		// knows to write a comma before itself. It is only consulted up to returnIncluded.
		int begin=0;
		// sizeOfArr and i serve the outer list loops (validRegion and includedAddOns). sizeOfArr1
		// and i1 serve every other list, including the lists nested inside each add-on. Keeping
		// them apart is what stops a nested loop from resetting the add-on loop counter.
		int sizeOfArr = 0;
		int sizeOfArr1 = 0;
		int i = 0;
		int i1 = 0;
		// Comma flag for the components inside a single add-on. It plays the same role as begin,
		// but at the nested level.
		Boolean present1 = Boolean.valueOf(false);

		writer.print('{');
		printer.indent();

		if (referenceNum != null)  {
			try {

				printer.newLine(writer);
				writer.print("referenceNum ");
				writer.print(referenceNum.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			// Set after the catch rather than inside the try, so a comma still follows even if
			// printing this component threw. This matches the later blocks, which set begin before
			// they print.
			begin = 1;
			}

		if (referenceIA5 != null) {
			try
				{
				// Only the first component written gets no leading comma. For example, if
				// referenceNum is absent and referenceIA5 is present, this writes "referenceIA5
				// ..." with no comma.
				if (begin != 0) 
				   writer.print(',');
				begin = 1;
				printer.newLine(writer);
				writer.print("referenceIA5 ");
				printer.print(referenceIA5, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}			
		}

		if (productOwnerNum != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productOwnerNum ");
				writer.print(productOwnerNum.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}

		if (productOwnerIA5!= null) {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productOwnerIA5 ");
				printer.print(productOwnerIA5, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}			
		}
		
		if (productIdNum != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productIdNum ");
				writer.print(productIdNum.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}

		if (productIdIA5 != null) {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productIdIA5 ");
				printer.print(productIdIA5, writer);
			}
			catch (Exception e) {printer.reportError(e, null, writer);
			}			
		}
		
		if (extIssuerId != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("extIssuerId ");
				writer.print(extIssuerId.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}
		
		if (issuerAutorizationId != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("issuerAutorizationId ");
				writer.print(issuerAutorizationId.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}
		
		// returnIncluded has no presence check, so it is always written. That guarantees something
		// precedes every later component, which is why all the blocks below write their comma
		// unconditionally and never read begin.
		try {			
			if (begin != 0 ) {
				writer.print(',');
				}
			printer.newLine(writer);
			writer.print("returnIncluded ");
			printer.print(returnIncluded, writer);
		}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
		
		// When implied-value printing is enabled, an absent stationCodeTable is still shown, using
		// stationCodeTable__default. Otherwise an absent one is skipped.
		if (stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled() ) {

			try {
				// No begin check is needed here, because returnIncluded has always been written
				// before this point.
				writer.print(',');
				printer.newLine(writer);
				writer.print("stationCodeTable ");

				if (stationCodeTable == null) {
					printer.print(stationCodeTable__default, writer, Asn1CodeTableType.cConstantNameList);
					}
				else {
					printer.print(stationCodeTable, writer, Asn1CodeTableType.cConstantNameList);
					}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (fromStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNum ");
				writer.print(fromStationNum.longValue());
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (fromStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationIA5 ");
				printer.print(fromStationIA5, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (toStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNum ");
				writer.print(toStationNum.longValue());
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (toStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationIA5 ");
				printer.print(toStationIA5, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (fromStationNameUTF8 != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNameUTF8 ");
				printer.print(fromStationNameUTF8, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			
			}
		if (toStationNameUTF8 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNameUTF8 ");
				printer.print(toStationNameUTF8, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				
		}
	}
		if (validRegionDesc!= null)  {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("validRegionDesc ");
			printer.print(validRegionDesc, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validRegion != null) 
		 {
			try
			{
			writer.print(',');
			printer.newLine(writer);
			writer.print("validRegion ");

			// A list whose elements collection is null is printed like an empty one, as "{}".
			if (validRegion.elements != null) {
				sizeOfArr = validRegion.elements.size();
				}
			else {
				sizeOfArr = 0;
				}

			// The inner try covers the list body. A failure on one element is reported here, and
			// the rest of that list is not printed. The outer catch covers the name and header.
			try {
				writer.print('{');
				printer.indent();

				// Elements are comma-separated, and each starts on a new line. Every element is
				// cast to Asn1RegionalValidityType and prints itself, so an element of another
				// type throws and is reported by the inner catch.
				for (i=0; i < sizeOfArr; i++) {
					if (i > 0) writer.print(','); 
					printer.newLine(writer); 
		
					((Asn1RegionalValidityType)
							validRegion.elements.get(i)).printValue(printer, writer);
					}
				printer.undent();
				// The closing newline is written only for a non-empty list. An empty list
				// therefore stays on one line as "{}". With two elements the output is "{",
				// newline, first, ",", newline, second, newline, "}".
				if (sizeOfArr > 0) printer.newLine(writer); 
				writer.print('}');
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
		}
		
		// returnDescription prints itself as a nested sequence, inheriting the current
		// indentation.
		if (returnDescription != null) {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("returnDescription ");
			((Sequence)returnDescription).printValue(printer, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}
		
		// An absent validFromDay is printed as 0 from validFromDay__default, but only when implied
		// values are enabled.
		if (validFromDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromDay ");
				if (validFromDay == null) {
					writer.print(validFromDay__default.longValue());
				}
				else {
					writer.print(validFromDay.longValue());
				}
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (validFromTime != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromTime ");
				writer.print(validFromTime.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validFromUTCOffset != null)  {
			try {
				writer.print(',');
				printer.newLine(writer); 
				writer.print("validFromUTCOffset ");
				writer.print(validFromUTCOffset.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
	
		// Same rule as validFromDay: when absent, validUntilDay__default (0) is printed only if
		// implied values are enabled.
		if (validUntilDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilDay ");
				if (validUntilDay == null) {
					writer.print(validUntilDay__default.longValue());
				}
				else {
					writer.print(validUntilDay.longValue());
				}
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validUntilTime != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilTime ");
				writer.print(validUntilTime.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validUntilUTCOffset != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilUTCOffset ");
				writer.print(validUntilUTCOffset .longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (activatedDay != null) {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("activatedDay ");

			if (activatedDay.elements != null) {
				sizeOfArr1 = activatedDay.elements.size();
				}
			else {
				sizeOfArr1 = 0;
				}

			try {
				writer.print('{');
				printer.indent();

				for (i1=0; i1 < sizeOfArr1; i1++) {
					if (i1 > 0) writer.print(','); 
					printer.newLine(writer); 
		
					// activatedDay elements are written as plain decimal numbers through
					// longValue, not through the printer.
					writer.print((activatedDay.elements.get(i1)).longValue());
					}
				printer.undent();
				if (sizeOfArr1 > 0) printer.newLine(writer); 
				writer.print('}');
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
		catch (Exception e) {
			printer.reportError(e, null, writer);}
		}
		
		// An absent classCode is shown as classCode__default when implied values are enabled.
		if (classCode != null || printer.isPrintingOfImpliedValuesEnabled() ) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("classCode ");
				if (classCode == null) {
					printer.print(classCode__default, writer, Asn1TravelClassType.cConstantNameList); 
					}
				else {
					printer.print(classCode, writer, Asn1TravelClassType.cConstantNameList); 
					}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		if (serviceLevel != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("serviceLevel ");
				printer.print(serviceLevel, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (carrierNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierNum ");
				if (carrierNum.elements != null) {
					sizeOfArr1 = carrierNum.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) { 
							writer.print(','); }
						printer.newLine(writer); 
						writer.print((carrierNum.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); 
						}
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
		
		if (carrierIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierIA5 ");

				if (carrierIA5.elements != null) {
					sizeOfArr1 = carrierIA5.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) writer.print(','); 
						printer.newLine(writer); 
						printer.print(carrierIA5.elements.get(i1), writer);
						}	
					printer.undent();
					if (sizeOfArr1 > 0) 
						printer.newLine(writer);					 
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);
					}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (includedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedServiceBrands ");

				if (includedServiceBrands.elements != null) {
					sizeOfArr1 = includedServiceBrands.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) 
							writer.print(','); 
						printer.newLine(writer); 
						writer.print((includedServiceBrands.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) 
						printer.newLine(writer); 
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
		
		if (excludedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedServiceBrands ");

				if (excludedServiceBrands.elements != null) {
					sizeOfArr1 = excludedServiceBrands.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); 
							}
						printer.newLine(writer); 
						writer.print((excludedServiceBrands.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); 
						}
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}
		
		if (tariffs != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("tariffs ");

				if (tariffs.elements != null) {
					sizeOfArr1 = tariffs.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); 
							}
						printer.newLine(writer); 
						((Asn1TariffType)tariffs.elements.get(i1)).printValue(printer, writer);
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); 
						}
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}	
		
		if (price != null) {
			try {
				writer.print(',');
				printer.newLine(writer); 
				writer.print("price ");
				writer.print(price.longValue());				
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
			
		if (vatDetail != null) {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("vatDetail ");

			if (vatDetail.elements != null) {
				sizeOfArr1 = vatDetail.elements.size();
				}
			else {
				sizeOfArr1 = 0;
				}
			try {
				writer.print('{');
				printer.indent();
				for (i1=0; i1<sizeOfArr1; i1++) {
					if (i1 > 0) {
						writer.print(','); }
					printer.newLine(writer); 
					((Asn1VatDetailType)vatDetail.elements.get(i1)).printValue(printer, writer);
					}
				printer.undent();
				if (sizeOfArr1 > 0) {
					printer.newLine(writer); }
				writer.print('}');
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
		}

		if (infoText != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("infoText ");
				printer.print(infoText, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}			
		}		
				
		// Each add-on is printed inline as its own brace block, component by component, rather
		// than by delegating to a printValue on the element.
		if (includedAddOns != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedAddOns ");
				if (includedAddOns.elements != null) {
					sizeOfArr = includedAddOns.elements.size();
				}
				else {
					sizeOfArr = 0;
				}
				try {
				writer.print('{');
				printer.indent();

				// This outer loop uses i and sizeOfArr. Every list nested inside an add-on below
				// uses i1 and sizeOfArr1, so it cannot disturb this loop's position or bound.
				for (i=0; i < sizeOfArr; i++) {
					if (i > 0) writer.print(','); 
					printer.newLine(writer);
					writer.print('{');
					printer.indent();
					// Reset for each add-on, so the first component printed inside every add-on
					// has no leading comma.
					present1 = Boolean.valueOf(false);
					if (includedAddOns.elements.get(i).productOwnerNum != null) {
						try  {
							printer.newLine(writer);
							writer.print("productOwnerNum ");
							writer.print(includedAddOns.elements.get(i).productOwnerNum.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
							}
						// Set after the catch, so a comma still follows a productOwnerNum whose
						// printing failed.
						present1 = Boolean.valueOf(true);
					}
			
					if ((includedAddOns.elements.get(i)).productOwnerIA5 != null) 
						try {
							if (present1.booleanValue()) {
								writer.print(',');
							}
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("productOwnerIA5 ");
							printer.print(includedAddOns.elements.get(i).productOwnerIA5, writer);
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
		

					 if ((includedAddOns.elements.get(i)).productIdNum != null)  {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("productIdNum ");
							writer.print(includedAddOns.elements.get(i).productIdNum.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).productIdIA5 != null) {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("productIdIA5 ");
							printer.print(includedAddOns.elements.get(i).productIdIA5, writer);
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if (includedAddOns.elements.get(i).externalIssuerId != null)  {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("externalIssuerId ");
							writer.print(includedAddOns.elements.get(i).externalIssuerId.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}
	
					if (includedAddOns.elements.get(i).issuerAutorizationId != null) {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("issuerAutorizationId ");
							writer.print(includedAddOns.elements.get(i).issuerAutorizationId.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					// An absent add-on stationCodeTable is shown only with implied values enabled,
					// and the default comes from Asn1IncludedOpenTicketType, not from this class.
					if ((includedAddOns.elements.get(i)).stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled() ) {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("stationCodeTable ");
							if (includedAddOns.elements.get(i).stationCodeTable == null) {
								printer.print(Asn1IncludedOpenTicketType.stationCodeTable__default, writer, Asn1CodeTableType.cConstantNameList); 
							}
							else {
								printer.print(includedAddOns.elements.get(i).stationCodeTable, writer, 
													Asn1CodeTableType.cConstantNameList); 
							}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}
		
					if ((includedAddOns.elements.get(i)).validRegion != null)  {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("validRegion ");

							if (includedAddOns.elements.get(i).validRegion.elements != null) {
								// This overwrites sizeOfArr1, which is safe because the top-level
								// lists that also use it are printed either entirely before or
								// entirely after the add-on loop.
								sizeOfArr1 = includedAddOns.elements.get(i).validRegion.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();

								for (i1=0; i1 < sizeOfArr1; i1++) {
									if (i1 > 0) writer.print(','); 
									printer.newLine(writer); 
								
									((Asn1RegionalValidityType)
											includedAddOns.elements.get(i).validRegion.elements.get(i1)).printValue(printer, writer);
								}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);
							}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					// The add-on day defaults come from Asn1IncludedOpenTicketType. They are
					// printed only when the field is absent and implied values are enabled.
					if (includedAddOns.elements.get(i).validFromDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validFromDay ");	
							if (includedAddOns.elements.get(i).validFromDay == null) 
								writer.print(Asn1IncludedOpenTicketType.validFromDay__default.longValue());
							else
								writer.print(includedAddOns.elements.get(i).validFromDay.longValue());		
							}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}
  
					if ((includedAddOns.elements.get(i)).validFromTime != null)  {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer
								); 
							writer.print("validFromTime ");
							writer.print((includedAddOns.elements.get(i)).validFromTime.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					if ((includedAddOns.elements.get(i)).validFromUTCOffset != null)  {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validFromUTCOffset ");
							writer.print((includedAddOns.elements.get(i)).validFromUTCOffset.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					if ((includedAddOns.elements.get(i)).validUntilDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validUntilDay ");
							if (includedAddOns.elements.get(i).validUntilDay == null) 
								writer.print(Asn1IncludedOpenTicketType.validUntilDay__default.longValue());
							else
								writer.print((includedAddOns.elements.get(i)).validUntilDay.longValue());		
						}	
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).validUntilTime != null)  {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validUntilTime ");
							writer.print((includedAddOns.elements.get(i)).validUntilTime.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}
			
					if ((includedAddOns.elements.get(i)).validUntilUTCOffset != null)  {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer
								);  
							writer.print("validUntilUTCOffset ");
							writer.print(includedAddOns.elements.get(i).validUntilUTCOffset.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}
				
					// Unlike the top-level classCode, an absent add-on classCode is never printed,
					// even when implied values are enabled.
					if ((includedAddOns.elements.get(i)).classCode != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("classCode ");
							printer.print(includedAddOns.elements.get(i).classCode, writer, Asn1TravelClassType.cConstantNameList); 
						}	
						catch (Exception e) {
							printer.reportError(e, null, writer);
						  }
					}

					if ((includedAddOns.elements.get(i)).serviceLevel != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer );
							writer.print("serviceLevel ");
							printer.print(includedAddOns.elements.get(i).serviceLevel, writer);
							}
						catch(Exception e) {
							printer.reportError(e, null, writer);
							}
						}

					if ((includedAddOns.elements.get(i)).carrierNum != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("carrierNum ");
							if (includedAddOns.elements.get(i).carrierNum.elements != null) 
								sizeOfArr1 = includedAddOns.elements.get(i).carrierNum.elements.size();
							else
								sizeOfArr1 = 0;
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).carrierNum.elements.get(i1)).longValue());
					
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
							}				

					if ((includedAddOns.elements.get(i)).carrierIA5 != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("carrierIA5 ");

							if (includedAddOns.elements.get(i).carrierIA5.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).carrierIA5.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									printer.print(includedAddOns.elements.get(i).carrierIA5.elements.get(i1), writer);
									}
								printer.undent();
								if (sizeOfArr1 > 0) printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).includedServiceBrands != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);  
							writer.print("includedServiceBrands ");

							if (includedAddOns.elements.get(i).includedServiceBrands.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).includedServiceBrands.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).includedServiceBrands.elements.get(i1)).longValue());
 
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).excludedServiceBrands != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("excludedServiceBrands ");

							if (includedAddOns.elements.get(i).excludedServiceBrands.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).excludedServiceBrands.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).excludedServiceBrands.elements.get(i1)).longValue());
 
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).tariffs != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("tariffs ");

							if (includedAddOns.elements.get(i).tariffs.elements !=null)  {
								sizeOfArr1 = includedAddOns.elements.get(i).tariffs.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									((Asn1TariffType)includedAddOns.elements.get(i).tariffs.elements.get(i1)).printValue(printer, writer);
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if (includedAddOns.elements.get(i).infoText != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("infoText ");
							printer.print(includedAddOns.elements.get(i).infoText, writer);
							}	
						catch (Exception e) {
							printer.reportError(e, null, writer);}
						}
						
						if (includedAddOns.elements.get(i).includedTransportType != null) {
							try {
								if (present1.booleanValue())  
									writer.print(',');
								present1 = Boolean.valueOf(true);
								printer.newLine(writer); 
								writer.print("includedTransportType ");

								if (includedAddOns.elements.get(i).includedTransportType.elements != null) {
									sizeOfArr1 = includedAddOns.elements.get(i).includedTransportType.elements.size();
								}
								else {
									sizeOfArr1 = 0;
								}
								try {
									writer.print('{');
									printer.indent();
									for (i1=0; i1<sizeOfArr1; i1++) {
										if (i1 > 0) 
											writer.print(','); 
										printer.newLine(writer); 
										writer.print((includedAddOns.elements.get(i).includedTransportType.elements.get(i1)).longValue());
	 
										}
									printer.undent();
									if (sizeOfArr1 > 0) 
										printer.newLine(writer); 
									writer.print('}');
								}
								catch (Exception e) {
									printer.reportError(e, null, writer);}
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
				
	
					if (includedAddOns.elements.get(i).excludedTransportType != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("excludedTransportType ");

							if (includedAddOns.elements.get(i).excludedTransportType.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).excludedTransportType.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).excludedTransportType.elements.get(i1)).longValue());
 
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					// The add-on extension prints itself as a nested value and is the last
					// component inside the add-on.
					if (includedAddOns.elements.get(i).extension != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 	
							writer.print("extension ");
							((Asn1ExtensionData)includedAddOns.elements.get(i).extension).printValue(printer, writer);
							}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					// The add-on is closed at the outer indentation. The newline comes first only
					// if at least one component was printed, so an add-on with nothing present
					// prints as "{}".
					printer.undent();
					if (present1.booleanValue() )
						printer.newLine(writer); 
					writer.print('}');
				}

				printer.undent();
				// Same empty-list rule as the other lists. With no add-ons, the whole component
				// prints as "includedAddOns {}".
				if (sizeOfArr > 0)  {
					printer.newLine(writer); 
				}
				writer.print('}');
				}
				catch (Exception e) {
					printer.reportError(e, null, writer);
				}
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			 }
		}

		// luggage prints itself as a nested sequence.
		if (luggage != null)  {
			try{
				writer.print(',');
				printer.newLine(writer);
				writer.print("luggage ");
				((Sequence)luggage).printValue(printer, writer);}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
	     }

		// The transport type lists are printed as plain decimal numbers, in the same
		// brace-and-comma layout as the other lists.
		if (includedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedTransportType ");

				if (includedTransportType.elements != null) {
					sizeOfArr1 = includedTransportType.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); }
						printer.newLine(writer); 
						writer.print((includedTransportType.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); }
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}

		if (excludedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedTransportType ");

				if (excludedTransportType.elements != null) {
					sizeOfArr1 = excludedTransportType.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); }
						printer.newLine(writer); 
						writer.print((excludedTransportType.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); }
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}
		

		// The extension is the final component, so nothing after it relies on a comma flag.
		if (extension != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("extension ");
				((Asn1ExtensionData)extension).printValue(printer, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			 }
		}

		// The outer brace is closed through the shared helper, paired with the indent made after
		// the opening brace.
		PrintHelper.printClosing(printer, writer, '}');
	}
}
