package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * ASN.1 SEQUENCE value with one public field per component. A null field means the component is
 * absent. printValue writes the value in brace-delimited notation, one component per line, with
 * each component in its own try/catch so one bad field does not stop the rest.
 */
public class Asn1CarCarriageReservationData extends Sequence
{
    /**
     * Defaults for components declared with a DEFAULT. They are used only by printValue, to show
     * the implied value when the field is null and the printer has implied-value printing enabled.
     */
    public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;
    public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    /**
     * The only default held as an INTEGER object. Shared and static, so code must not change it in
     * place.
     */
    public static final INTEGER beginLoadingDate__default = new INTEGER(0);

    public INTEGER trainNum;
    public IA5String trainIA5;
    public INTEGER beginLoadingDate;
    public INTEGER beginLoadingTime;
    public INTEGER endLoadingTime;
    public INTEGER loadingUTCOffset;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public Asn1CodeTableType stationCodeTable;
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public IA5String coach;
    public IA5String place;
    public Asn1CompartmentDetailsType compartmentDetails;
    public IA5String numberPlate;
    public IA5String trailerPlate;
    public INTEGER carCategory;
    public INTEGER boatCategory;
    public BOOLEAN textileRoof;
    public Asn1RoofRackType roofRackType;
    public INTEGER roofRackHeight;
    public INTEGER attachedBoats;
    public INTEGER attachedBicycles;
    public INTEGER attachedSurfboards;
    public INTEGER loadingListEntry;
    public Asn1LoadingDeckType loadingDeck;
    /**
     * carrierNum, carrierIA5 and vatDetail wrap an elements list. printValue treats a null list
     * inside them as empty.
     */
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public Asn1TariffType tariff;
    public Asn1PriceTypeType priceType;
    public INTEGER price;
    public VatDetail vatDetail;
    public UTF8String16 infoText;
    public Asn1ExtensionData extension;

    @Override
    public void printValue(DataPrinter printer, PrintWriter out)
        throws Exception
    {
        // Every field before numberPlate is optional, so a comma is printed only once one has been written;
        // numberPlate is always printed, so every later field is preceded by a comma.
        boolean needComma = false;

        // The opening brace and indent here are matched by the closing call at the end of the
        // method. Any early return added in between would leave the indentation raised.
        out.print('{');
        printer.indent();
        // trainNum is the first component, so no comma check is needed. It sets needComma so that
        // whichever optional field comes next gets its separator.
        if (trainNum != null)
        {
            try
            {
                needComma = true;
                printer.newLine(out);
                out.print("trainNum ");
                // Integer components are printed through longValue. A value beyond the long range
                // would not print as written here.
                out.print(trainNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (trainIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("trainIA5 ");
                // String components go through the printer rather than out.print, so quoting and
                // escaping are left to it.
                printer.print(trainIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // When implied-value printing is on, an absent beginLoadingDate is still written, using
        // beginLoadingDate__default (0). So the output can show a field the value never set.
        // Either way needComma becomes true.
        if (beginLoadingDate != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("beginLoadingDate ");
                if (beginLoadingDate == null)
                {
                    out.print(beginLoadingDate__default.longValue());
                }
                else
                {
                    out.print(beginLoadingDate.longValue());
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (beginLoadingTime != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("beginLoadingTime ");
                out.print(beginLoadingTime.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (endLoadingTime != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("endLoadingTime ");
                out.print(endLoadingTime.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (loadingUTCOffset != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("loadingUTCOffset ");
                out.print(loadingUTCOffset.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (referenceIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("referenceIA5 ");
                printer.print(referenceIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (referenceNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("referenceNum ");
                out.print(referenceNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productOwnerNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productOwnerNum ");
                out.print(productOwnerNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productOwnerIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productOwnerIA5 ");
                printer.print(productOwnerIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productIdNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productIdNum ");
                out.print(productIdNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productIdIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productIdIA5 ");
                printer.print(productIdIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (serviceBrand != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("serviceBrand ");
                out.print(serviceBrand.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (serviceBrandAbrUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("serviceBrandAbrUTF8 ");
                printer.print(serviceBrandAbrUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (serviceBrandNameUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("serviceBrandNameUTF8 ");
                printer.print(serviceBrandNameUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // Like beginLoadingDate, stationCodeTable is printed when absent if implied values are
        // enabled, falling back to stationCodeTable__default. The enum is printed with its
        // constant name list.
        if (stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("stationCodeTable ");
                if (stationCodeTable == null)
                {
                    printer.print(stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                }
                else
                {
                    printer.print(stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (fromStationNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("fromStationNum ");
                out.print(fromStationNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (fromStationIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("fromStationIA5 ");
                printer.print(fromStationIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (toStationNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("toStationNum ");
                out.print(toStationNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (toStationIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("toStationIA5 ");
                printer.print(toStationIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (fromStationNameUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("fromStationNameUTF8 ");
                printer.print(fromStationNameUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (toStationNameUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("toStationNameUTF8 ");
                printer.print(toStationNameUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (coach != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("coach ");
                printer.print(coach, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (place != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("place ");
                printer.print(place, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (compartmentDetails != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("compartmentDetails ");
                // Nested sequences print themselves into the same writer at the current
                // indentation. Their own '{'...'}' block follows the label directly.
                compartmentDetails.printValue(printer, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // numberPlate is written with no null check and without consulting needComma's later
        // value. From here on, every field is preceded by an unconditional comma, because this
        // label has always been emitted. If printing the value throws, the label is already out
        // and the error is reported in its place.
        try
        {
            if (needComma)
            {
                out.print(',');
            }
            printer.newLine(out);
            out.print("numberPlate ");
            printer.print(numberPlate, out);
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        if (trailerPlate != null)
        {
            try
            {
                // The comma no longer depends on needComma, since numberPlate was written before
                // this point. Moving any optional field ahead of numberPlate means restoring the
                // needComma check for it.
                out.print(',');
                printer.newLine(out);
                out.print("trailerPlate ");
                printer.print(trailerPlate, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // carCategory, like textileRoof and tariff, is written without a presence check, so the
        // label and comma always appear. A failure from longValue or the nested print is caught
        // here and reported, and the fields after it are still printed.
        try
        {
            out.print(',');
            printer.newLine(out);
            out.print("carCategory ");
            out.print(carCategory.longValue());
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        if (boatCategory != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("boatCategory ");
                out.print(boatCategory.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        try
        {
            out.print(',');
            printer.newLine(out);
            out.print("textileRoof ");
            printer.print(textileRoof, out);
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        // roofRackType follows the implied-value rule, but needs no needComma check because
        // numberPlate precedes it.
        if (roofRackType != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("roofRackType ");
                if (roofRackType == null)
                {
                    printer.print(roofRackType__default, out, Asn1RoofRackType.cConstantNameList);
                }
                else
                {
                    printer.print(roofRackType, out, Asn1RoofRackType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (roofRackHeight != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("roofRackHeight ");
                out.print(roofRackHeight.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (attachedBoats != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("attachedBoats ");
                out.print(attachedBoats.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (attachedBicycles != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("attachedBicycles ");
                out.print(attachedBicycles.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (attachedSurfboards != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("attachedSurfboards ");
                out.print(attachedSurfboards.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (loadingListEntry != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("loadingListEntry ");
                out.print(loadingListEntry.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // An absent loadingDeck falls back to loadingDeck__default only when implied values are
        // enabled; otherwise it is omitted entirely.
        if (loadingDeck != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("loadingDeck ");
                if (loadingDeck == null)
                {
                    printer.print(loadingDeck__default, out, Asn1LoadingDeckType.cConstantNameList);
                }
                else
                {
                    printer.print(loadingDeck, out, Asn1LoadingDeckType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (carrierNum != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("carrierNum ");
                // A null element list is treated as size 0, so the field prints as "{}" rather
                // than failing.
                ArrayList<INTEGER> elements = carrierNum.elements;
                int size;
                if (elements != null)
                {
                    size = elements.size();
                }
                else
                {
                    size = 0;
                }
                // The inner try keeps a failure while printing an element from skipping the outer
                // catch. The error is reported once, at the point where the list broke off, and
                // the remaining fields still print.
                try
                {
                    out.print('{');
                    printer.indent();
                    // Commas go between elements only. For values 5 and 7 the output is "{",
                    // newline "5", ",", newline "7", newline "}".
                    for (int index = 0; index < size; index++)
                    {
                        if (index > 0)
                        {
                            out.print(',');
                        }
                        printer.newLine(out);
                        out.print(elements.get(index).longValue());
                    }
                    // Undent runs before the closing newline so the '}' lines up with the field
                    // label, not with the elements. The newline is skipped for an empty list so it
                    // stays "{}" on one line.
                    printer.undent();
                    if (size > 0)
                    {
                        printer.newLine(out);
                    }
                    out.print('}');
                }
                catch (Exception ex)
                {
                    printer.reportError(ex, null, out);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // carrierIA5 uses the same list layout as carrierNum. Its elements are strings, so each
        // one is printed through the printer instead of longValue.
        if (carrierIA5 != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("carrierIA5 ");
                ArrayList<IA5String> elements = carrierIA5.elements;
                int size;
                if (elements != null)
                {
                    size = elements.size();
                }
                else
                {
                    size = 0;
                }
                try
                {
                    out.print('{');
                    printer.indent();
                    for (int index = 0; index < size; index++)
                    {
                        if (index > 0)
                        {
                            out.print(',');
                        }
                        printer.newLine(out);
                        printer.print(elements.get(index), out);
                    }
                    printer.undent();
                    if (size > 0)
                    {
                        printer.newLine(out);
                    }
                    out.print('}');
                }
                catch (Exception ex)
                {
                    printer.reportError(ex, null, out);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        try
        {
            out.print(',');
            printer.newLine(out);
            out.print("tariff ");
            // tariff is printed unconditionally, like numberPlate and carCategory. Its own
            // printValue supplies the nested block.
            tariff.printValue(printer, out);
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        // priceType is written even when null if implied values are enabled, using
        // priceType__default.
        if (priceType != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("priceType ");
                if (priceType == null)
                {
                    printer.print(priceType__default, out, Asn1PriceTypeType.cConstantNameList);
                }
                else
                {
                    printer.print(priceType, out, Asn1PriceTypeType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (price != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("price ");
                out.print(price.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (vatDetail != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("vatDetail ");
                // vatDetail elements are sequences, so each one prints its own nested block at the
                // indentation set just above.
                ArrayList<Asn1VatDetailType> elements = vatDetail.elements;
                int size;
                if (elements != null)
                {
                    size = elements.size();
                }
                else
                {
                    size = 0;
                }
                try
                {
                    out.print('{');
                    printer.indent();
                    for (int index = 0; index < size; index++)
                    {
                        if (index > 0)
                        {
                            out.print(',');
                        }
                        printer.newLine(out);
                        // A null element is not skipped. The exception from calling printValue on
                        // it is caught by the inner catch, which ends the list output for this
                        // field.
                        elements.get(index).printValue(printer, out);
                    }
                    printer.undent();
                    if (size > 0)
                    {
                        printer.newLine(out);
                    }
                    out.print('}');
                }
                catch (Exception ex)
                {
                    printer.reportError(ex, null, out);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (infoText != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("infoText ");
                printer.print(infoText, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // extension is the last component, so the closing brace comes right after it when present,
        // or after the last earlier field written.
        if (extension != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("extension ");
                extension.printValue(printer, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // Pairs with the '{' and indent written at the start of printValue. Every path above
        // leaves the indent level as it was before the closing step.
        PrintHelper.endBlock(printer, out, '}');
    }

}
