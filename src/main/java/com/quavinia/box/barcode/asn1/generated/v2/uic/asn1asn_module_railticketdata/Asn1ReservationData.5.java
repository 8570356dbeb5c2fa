package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Value of one reservation SEQUENCE held in public member fields, where a null field is an absent
 * member. Only the nine members with a __default constant can be printed while null.
 */
public class Asn1ReservationData extends Sequence
{
    /**
     * These defaults stand in for an absent member only while the printer has printing of implied
     * values enabled. They are never assigned to the fields here, so a null departureDate prints
     * as "departureDate 0" but stays null.
     */
    public static final INTEGER departureDate__default = new INTEGER(0);
    public static final Asn1ServiceType service__default = Asn1ServiceType.seat;
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public static final INTEGER arrivalDate__default = new INTEGER(0);
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;
    public static final INTEGER typeOfSupplement__default = new INTEGER(0);
    public static final INTEGER numberOfSupplements__default = new INTEGER(0);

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
    public Asn1ServiceType service;
    public Asn1CodeTableType stationCodeTable;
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
    public Asn1TravelClassType classCode;
    public IA5String serviceLevel;
    public Asn1PlacesType places;
    public Asn1PlacesType additionalPlaces;
    public Asn1PlacesType bicyclePlaces;
    public Asn1CompartmentDetailsType compartmentDetails;
    public INTEGER numberOfOverbooked;
    public Berth berth;
    public Tariff tariff;
    public Asn1PriceTypeType priceType;
    public INTEGER price;
    public VatDetail vatDetail;
    public INTEGER typeOfSupplement;
    public INTEGER numberOfSupplements;
    public Asn1LuggageRestrictionType luggage;
    public UTF8String16 infoText;
    public Asn1ExtensionData extension;

    /**
     * Writes the members as a braced, comma-separated list in field declaration order. Each member
     * has its own try, so an exception from one is reported through the printer and the remaining
     * members still print. Any text that member wrote before failing stays in the output.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter writer)
        throws Exception
    {
        // true once a member has been printed, so the next one needs a separator
        boolean member = false;
        writer.print('{');
        printer.indent();
        // trainNum is the first candidate member, so it never needs a leading comma.
        if (trainNum != null) {
            try {
                printer.newLine(writer);
                writer.print("trainNum ");
                writer.print(trainNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (trainIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                // This is set before anything that can throw, and again after the catch. A member
                // whose printing failed part way therefore still counts as printed, and the next
                // member gets its comma.
                member = true;
                printer.newLine(writer);
                writer.print("trainIA5 ");
                printer.print(trainIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        // With implied-value printing on, this member prints even when null, using
        // departureDate__default. With it off, a null member is skipped entirely.
        if (departureDate != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("departureDate ");
                if (departureDate == null) {
                    writer.print(departureDate__default.longValue());
                }
                else {
                    writer.print(departureDate.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (referenceIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("referenceIA5 ");
                printer.print(referenceIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (referenceNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("referenceNum ");
                writer.print(referenceNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productOwnerNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productOwnerNum ");
                writer.print(productOwnerNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productOwnerIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productOwnerIA5 ");
                printer.print(productOwnerIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productIdNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productIdNum ");
                writer.print(productIdNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productIdIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productIdIA5 ");
                printer.print(productIdIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (serviceBrand != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("serviceBrand ");
                writer.print(serviceBrand.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (serviceBrandAbrUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("serviceBrandAbrUTF8 ");
                printer.print(serviceBrandAbrUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (serviceBrandNameUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("serviceBrandNameUTF8 ");
                printer.print(serviceBrandNameUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (service != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("service ");
                if (service == null) {
                    // Enumerated members print through the type's constant name list. An absent
                    // one prints its default the same way, so a null service shows the name of
                    // Asn1ServiceType.seat.
                    printer.print(service__default, writer, Asn1ServiceType.cConstantNameList);
                }
                else {
                    printer.print(service, writer, Asn1ServiceType.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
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
            member = true;
        }
        if (fromStationNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("fromStationNum ");
                writer.print(fromStationNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (fromStationIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("fromStationIA5 ");
                printer.print(fromStationIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (toStationNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("toStationNum ");
                writer.print(toStationNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (toStationIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("toStationIA5 ");
                printer.print(toStationIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (fromStationNameUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("fromStationNameUTF8 ");
                printer.print(fromStationNameUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (toStationNameUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("toStationNameUTF8 ");
                printer.print(toStationNameUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        // departureTime has no null check and is always attempted. If it is null, longValue throws
        // and the error is reported, but member is true afterwards either way.
        try {
            if (member) {
                writer.print(',');
            }
            member = true;
            printer.newLine(writer);
            writer.print("departureTime ");
            writer.print(departureTime.longValue());
        }
        catch (Exception e) {
            printer.reportError(e, null, writer);
        }
        // From here on the comma is written without checking member, because departureTime always
        // marks a member as printed and no later member can be the first. Moving a member above
        // departureTime needs the member check back.
        if (departureUTCOffset != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("departureUTCOffset ");
                writer.print(departureUTCOffset.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (arrivalDate != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("arrivalDate ");
                if (arrivalDate == null) {
                    writer.print(arrivalDate__default.longValue());
                }
                else {
                    writer.print(arrivalDate.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (arrivalTime != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("arrivalTime ");
                writer.print(arrivalTime.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (arrivalUTCOffset != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("arrivalUTCOffset ");
                writer.print(arrivalUTCOffset.longValue());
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
                // A null element list is treated as empty, so a missing or empty list prints as
                // "{}".
                ArrayList<INTEGER> elements = carrierNum.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                // Commas go between elements only. For elements 5 and 7 the output is "{", newline
                // "5,", newline "7", newline "}".
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    // The loop runs inside the member's try. An element that throws here ends this
                    // list: the catch reports it, and neither the later elements nor the closing
                    // brace are printed.
                    writer.print(elements.get(k).longValue());
                    k++;
                }
                printer.undent();
                // The closing brace goes on its own line only when at least one element was
                // printed, which keeps an empty list as "{}".
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (carrierIA5 != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("carrierIA5 ");
                ArrayList<IA5String> elements = carrierIA5.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    printer.print(elements.get(k), writer);
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (classCode != null || printer.isPrintingOfImpliedValuesEnabled()) {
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
        if (serviceLevel != null) {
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
        if (places != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("places ");
                // The nested value writes its own content after the member name; any exception it
                // lets escape is reported here and the next member still prints.
                places.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (additionalPlaces != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("additionalPlaces ");
                additionalPlaces.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (bicyclePlaces != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("bicyclePlaces ");
                bicyclePlaces.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (compartmentDetails != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("compartmentDetails ");
                compartmentDetails.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (numberOfOverbooked != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("numberOfOverbooked ");
                if (numberOfOverbooked == null) {
                    writer.print(numberOfOverbooked__default.longValue());
                }
                else {
                    writer.print(numberOfOverbooked.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (berth != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("berth ");
                // Berth detail entries are printed inline, member by member, instead of through a
                // printValue call on the element.
                ArrayList<Asn1BerthDetailData> elements = berth.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    writer.print('{');
                    printer.indent();
                    // berthType and numberOfBerths are printed without a null check and each in
                    // its own try. A failing berthType therefore still leaves numberOfBerths
                    // printed after it.
                    try {
                        printer.newLine(writer);
                        writer.print("berthType ");
                        printer.print(elements.get(k).berthType, writer, Asn1BerthTypeType.cConstantNameList);
                    }
                    catch (Exception e) {
                        printer.reportError(e, null, writer);
                    }
                    try {
                        // The comma is unconditional because berthType is always attempted first
                        // in each entry.
                        writer.print(',');
                        printer.newLine(writer);
                        writer.print("numberOfBerths ");
                        writer.print(elements.get(k).numberOfBerths.longValue());
                    }
                    catch (Exception e) {
                        printer.reportError(e, null, writer);
                    }
                    // A null gender prints Asn1BerthDetailData.gender__default when implied-value
                    // printing is on, and is skipped otherwise.
                    if (elements.get(k).gender != null || printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            writer.print(',');
                            printer.newLine(writer);
                            writer.print("gender ");
                            if (elements.get(k).gender == null) {
                                printer.print(Asn1BerthDetailData.gender__default, writer,
                                        Asn1CompartmentGenderType.cConstantNameList);
                            }
                            else {
                                printer.print(elements.get(k).gender, writer,
                                        Asn1CompartmentGenderType.cConstantNameList);
                            }
                        }
                        catch (Exception e) {
                            printer.reportError(e, null, writer);
                        }
                    }
                    // Unlike the outer lists, each entry always closes on a new line, since it
                    // always has at least the berthType line.
                    printer.undent();
                    printer.newLine(writer);
                    writer.print('}');
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (tariff != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("tariff ");
                ArrayList<Asn1TariffType> elements = tariff.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    // Each tariff entry writes its own braces and members through its printValue.
                    elements.get(k).printValue(printer, writer);
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (priceType != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("priceType ");
                if (priceType == null) {
                    printer.print(priceType__default, writer, Asn1PriceTypeType.cConstantNameList);
                }
                else {
                    printer.print(priceType, writer, Asn1PriceTypeType.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (price != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("price ");
                writer.print(price.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (vatDetail != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("vatDetail ");
                ArrayList<Asn1VatDetailType> elements = vatDetail.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    elements.get(k).printValue(printer, writer);
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (typeOfSupplement != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("typeOfSupplement ");
                if (typeOfSupplement == null) {
                    writer.print(typeOfSupplement__default.longValue());
                }
                else {
                    writer.print(typeOfSupplement.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (numberOfSupplements != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("numberOfSupplements ");
                if (numberOfSupplements == null) {
                    writer.print(numberOfSupplements__default.longValue());
                }
                else {
                    writer.print(numberOfSupplements.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (luggage != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("luggage ");
                luggage.printValue(printer, writer);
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
        if (extension != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("extension ");
                extension.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        // Closes the block opened by the '{' and indent() at the top of this method. No undent()
        // for that indent() is called in this method itself.
        PrintHelper.endBlock(printer, writer, '}');
    }
}
