package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * An ASN.1 sequence describing a pass. Every member is public, and null means absent. printValue
 * writes the present members as "name value" pairs inside braces, one per line and separated by
 * commas. Members with a declared default can also be shown when implied values are requested.
 */
public class PassData extends Sequence {

    /**
     * printValue reads these defaults only when the matching field is null and implied-value
     * printing is enabled. Each is a single static instance shared by every PassData.
     */
    public static final TravelClassType classCode__default = TravelClassType.second;
    /**
     * validFromDay and validUntilDay both default to 0. With implied values enabled, an unset
     * field prints as "validFromDay 0".
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);

    public INTEGER referenceNum;

    public IA5String referenceIA5;

    public INTEGER productOwnerNum;

    public IA5String productOwnerIA5;

    public INTEGER productIdNum;

    public IA5String productIdIA5;

    public INTEGER passType;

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

    /** Prints the value of this DataNode and any of its children in a generic ASN.1 notation format. */
    @Override
    public void printValue(DataPrinter ctrlObject, PrintWriter ctrlLogStream) throws Exception {

        // Records whether any field has been written yet. Each present field writes a comma before
        // itself only when this is true, so the first field printed never gets a leading comma,
        // whichever field that is. The same flag decides at the end whether the closing brace goes
        // on its own line. Example: with only referenceNum = 7 and price = 100 set, the output is
        // "{", "referenceNum 7,", "price 100", "}", each on its own line.
        boolean readyToPrintComma = false;

        ctrlLogStream.print('{');
        // Every indent() in this method is matched by exactly one undent() at the end of the same
        // block. An unmatched call would shift the indentation of everything printed afterwards,
        // including any enclosing value.
        ctrlObject.indent();

        // Every field has its own try, so an exception while printing one field is passed to
        // reportError and printing continues with the next field. The flag is set before the value
        // is written, so a field whose value fails still counts as printed, and the next field
        // gets its comma. Fields appear in the order of these blocks, which follows the
        // declaration order; moving a block changes the output.
        try {
            if (this.referenceNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("referenceNum ");

                // Numeric fields print their long value as plain decimal text.
                ctrlLogStream.print(this.referenceNum.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.referenceIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("referenceIA5 ");

                // IA5String values go through the printer instead of being written with print,
                // unlike the INTEGER fields.
                ctrlObject.print(this.referenceIA5, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productOwnerNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productOwnerNum ");

                ctrlLogStream.print(this.productOwnerNum.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productOwnerIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productOwnerIA5 ");

                ctrlObject.print(this.productOwnerIA5, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productIdNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productIdNum ");

                ctrlLogStream.print(this.productIdNum.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.productIdIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("productIdIA5 ");

                ctrlObject.print(this.productIdIA5, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.passType != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("passType ");

                ctrlLogStream.print(this.passType.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.passDescription != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("passDescription ");

                ctrlObject.print(this.passDescription, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        // Fields with a default value are also printed when implied values are requested
        try {
            if ((this.classCode != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("classCode ");

            // When implied values are requested and the field is null, the default is printed in
            // its place. The output then looks the same as an explicit value equal to the default.
            if (this.classCode == null) {
                    // Both branches pass the same constant name list, so a null classCode and an
                    // explicit second print identically.
                    ctrlObject.print(PassData.classCode__default, ctrlLogStream, TravelClassType.cConstantNameList);
                } else {
                    ctrlObject.print(this.classCode, ctrlLogStream, TravelClassType.cConstantNameList);
                }
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if ((this.validFromDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validFromDay ");

            if (this.validFromDay == null) {
                    ctrlLogStream.print((long)PassData.validFromDay__default.longValue());
                } else {
                    ctrlLogStream.print((long)this.validFromDay.longValue());
                }
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            // No default is declared for validFromTime, so it prints only when set, even with
            // implied values enabled. The same holds for the other time and UTC offset fields.
            if (this.validFromTime != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validFromTime ");

                ctrlLogStream.print(this.validFromTime.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validFromUTCOffset != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validFromUTCOffset ");

                ctrlLogStream.print(this.validFromUTCOffset.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            // Uses the same rule as validFromDay: it prints when set or when implied values are
            // requested, falling back to 0.
            if ((this.validUntilDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validUntilDay ");

            if (this.validUntilDay == null) {
                    ctrlLogStream.print((long)PassData.validUntilDay__default.longValue());
                } else {
                    ctrlLogStream.print((long)this.validUntilDay.longValue());
                }
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validUntilTime != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validUntilTime ");

                ctrlLogStream.print(this.validUntilTime.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validUntilUTCOffset != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validUntilUTCOffset ");

                ctrlLogStream.print(this.validUntilUTCOffset.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validityPeriodDetails != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validityPeriodDetails ");

                // The nested sequence keeps its own comma state
                boolean detailsReadyToPrintComma = false;
                // The braces and indentation of validityPeriodDetails are written inline here. Its
                // two members print in the fixed order validityPeriod, then excludedTimeRange.
                ctrlLogStream.print('{');
                ctrlObject.indent();

                try {
                    if (this.validityPeriodDetails.validityPeriod != null) {
                        if (detailsReadyToPrintComma) {
                            ctrlLogStream.print(',');
                        }
                        detailsReadyToPrintComma = true;

                        ctrlObject.newLine(ctrlLogStream);
                        ctrlLogStream.print("validityPeriod ");

                        ArrayList<ValidityPeriodType> ctrlList = this.validityPeriodDetails.validityPeriod.elements;
                        // A null elements list is treated like an empty one. The field still
                        // prints, as "validityPeriod {}", rather than being skipped.
                        int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                        ctrlLogStream.print('{');
                        ctrlObject.indent();

                        // Every element except the first gets a comma before it. Each element
                        // starts on a new line.
                        for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                            if (ctrlIndex > 0) {
                                ctrlLogStream.print(',');
                            }
                            ctrlObject.newLine(ctrlLogStream);

                            ctrlLogStream.print('{');
                            ctrlObject.indent();

                            // This flag is reset for every element, so each element's first
                            // printed member has no leading comma.
                            boolean readyToPrintComma2 = false;
                            try {
                                // The defaults used here come from ValidityPeriodType, not from
                                // PassData, even though the field names match.
                                if ((ctrlList.get(ctrlIndex).validFromDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validFromDay ");

                                if (ctrlList.get(ctrlIndex).validFromDay == null) {
                                        ctrlLogStream.print((long)ValidityPeriodType.validFromDay__default.longValue());
                                    } else {
                                        ctrlLogStream.print((long)ctrlList.get(ctrlIndex).validFromDay.longValue());
                                    }
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validFromTime != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validFromTime ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validFromTime.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validFromUTCOffset != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validFromUTCOffset ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validFromUTCOffset.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if ((ctrlList.get(ctrlIndex).validUntilDay != null) || ctrlObject.isPrintingOfImpliedValuesEnabled()) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validUntilDay ");

                                if (ctrlList.get(ctrlIndex).validUntilDay == null) {
                                        ctrlLogStream.print((long)ValidityPeriodType.validUntilDay__default.longValue());
                                    } else {
                                        ctrlLogStream.print((long)ctrlList.get(ctrlIndex).validUntilDay.longValue());
                                    }
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validUntilTime != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validUntilTime ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validUntilTime.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            try {
                                if (ctrlList.get(ctrlIndex).validUntilUTCOffset != null) {
                                    if (readyToPrintComma2) {
                                        ctrlLogStream.print(',');
                                    }
                                    readyToPrintComma2 = true;

                                    ctrlObject.newLine(ctrlLogStream);
                                    ctrlLogStream.print("validUntilUTCOffset ");

                                    ctrlLogStream.print(ctrlList.get(ctrlIndex).validUntilUTCOffset.longValue());
                                }
                            }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            // The undent comes before the final newline so the closing brace lines
                            // up with the element's opening brace. An element with no printed
                            // members prints as "{}".
                            ctrlObject.undent();
                            if (readyToPrintComma2) {
                                ctrlObject.newLine(ctrlLogStream);
                            }
                            ctrlLogStream.print('}');
                        }
                        ctrlObject.undent();
                        // Skipping the newline for an empty list keeps it on one line as "{}".
                        if (ctrlSize > 0) {
                            ctrlObject.newLine(ctrlLogStream);
                        }
                        ctrlLogStream.print('}');
                    }
                }
                catch (Exception ctrlException) {
                    ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                }

                try {
                    if (this.validityPeriodDetails.excludedTimeRange != null) {
                        if (detailsReadyToPrintComma) {
                            ctrlLogStream.print(',');
                        }
                        detailsReadyToPrintComma = true;

                        ctrlObject.newLine(ctrlLogStream);
                        ctrlLogStream.print("excludedTimeRange ");

                        ArrayList<TimeRangeType> ctrlList = this.validityPeriodDetails.excludedTimeRange.elements;
                        // As with validityPeriod, a null elements list prints as an empty "{}"
                        // body.
                        int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                        ctrlLogStream.print('{');
                        ctrlObject.indent();

                        for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                            if (ctrlIndex > 0) {
                                ctrlLogStream.print(',');
                            }
                            ctrlObject.newLine(ctrlLogStream);

                            ctrlLogStream.print('{');
                            ctrlObject.indent();

                            // Each time range is printed as if fromTime and untilTime were always
                            // present. There is no null check, so a missing value throws inside
                            // this try after the "fromTime " key has already been written, and the
                            // error goes to reportError.
                            try {
                                ctrlObject.newLine(ctrlLogStream);
                                ctrlLogStream.print("fromTime ");

                                ctrlLogStream.print(ctrlList.get(ctrlIndex).fromTime.longValue());                                }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            // The comma between the two keys is written outside both try blocks,
                            // so it appears even when printing fromTime failed.
                            ctrlLogStream.print(',');

                            try {
                                ctrlObject.newLine(ctrlLogStream);
                                ctrlLogStream.print("untilTime ");

                                ctrlLogStream.print(ctrlList.get(ctrlIndex).untilTime.longValue());                                }
                            catch (Exception ctrlException) {
                                ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                            }

                            ctrlObject.undent();
                            // This newline before the closing brace is unconditional, unlike the
                            // other nested values, because each range always writes at least its
                            // two keys.
                            ctrlObject.newLine(ctrlLogStream);
                            ctrlLogStream.print('}');
                        }
                        ctrlObject.undent();
                        if (ctrlSize > 0) {
                            ctrlObject.newLine(ctrlLogStream);
                        }
                        ctrlLogStream.print('}');
                    }
                }
                catch (Exception ctrlException) {
                    ctrlObject.reportError(ctrlException, null, ctrlLogStream);
                }

                ctrlObject.undent();
                // If validityPeriodDetails has neither member set, it prints as
                // "validityPeriodDetails {}".
                if (detailsReadyToPrintComma) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.numberOfValidityDays != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("numberOfValidityDays ");

                ctrlLogStream.print(this.numberOfValidityDays.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.numberOfPossibleTrips != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("numberOfPossibleTrips ");

                ctrlLogStream.print(this.numberOfPossibleTrips.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.numberOfDaysOfTravel != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("numberOfDaysOfTravel ");

                ctrlLogStream.print(this.numberOfDaysOfTravel.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.activatedDay != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("activatedDay ");

                // activatedDay elements are written as bare numbers with no member names. The
                // countries, carrier-number and service-brand lists below follow the same pattern.
                ArrayList<INTEGER> ctrlList = this.activatedDay.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    // A null element throws here. The error is reported for the whole list through
                    // the enclosing catch, and any remaining elements in this list are not
                    // printed.
                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.countries != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("countries ");

                ArrayList<INTEGER> ctrlList = this.countries.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.includedCarrierNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("includedCarrierNum ");

                ArrayList<INTEGER> ctrlList = this.includedCarrierNum.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.includedCarrierIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("includedCarrierIA5 ");

                // The IA5String elements are handed to the printer rather than being written
                // directly as the numeric lists are.
                ArrayList<IA5String> ctrlList = this.includedCarrierIA5.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlObject.print(ctrlList.get(ctrlIndex), ctrlLogStream);                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.excludedCarrierNum != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("excludedCarrierNum ");

                ArrayList<INTEGER> ctrlList = this.excludedCarrierNum.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.excludedCarrierIA5 != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("excludedCarrierIA5 ");

                ArrayList<IA5String> ctrlList = this.excludedCarrierIA5.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlObject.print(ctrlList.get(ctrlIndex), ctrlLogStream);                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.includedServiceBrands != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("includedServiceBrands ");

                ArrayList<INTEGER> ctrlList = this.includedServiceBrands.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.excludedServiceBrands != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("excludedServiceBrands ");

                ArrayList<INTEGER> ctrlList = this.excludedServiceBrands.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlLogStream.print(ctrlList.get(ctrlIndex).longValue());                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.validRegion != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("validRegion ");

                ArrayList<RegionalValidityType> ctrlList = this.validRegion.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    // The element's own printValue prints its content. This loop only supplies the
                    // separating commas and the line breaks.
                    ctrlList.get(ctrlIndex).printValue(ctrlObject, ctrlLogStream);
                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.tariffs != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("tariffs ");

                ArrayList<TariffType> ctrlList = this.tariffs.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlList.get(ctrlIndex).printValue(ctrlObject, ctrlLogStream);
                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.price != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("price ");

                // price is printed as the stored integer, with no scaling or currency applied.
                ctrlLogStream.print(this.price.longValue());
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.vatDetail != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("vatDetail ");

                ArrayList<VatDetailType> ctrlList = this.vatDetail.elements;
                int ctrlSize = (ctrlList == null) ? 0 : ctrlList.size();
                ctrlLogStream.print('{');
                ctrlObject.indent();

                for (int ctrlIndex = 0; ctrlIndex < ctrlSize; ctrlIndex++) {

                    if (ctrlIndex > 0) {
                        ctrlLogStream.print(',');
                    }
                    ctrlObject.newLine(ctrlLogStream);

                    ctrlList.get(ctrlIndex).printValue(ctrlObject, ctrlLogStream);
                }
                ctrlObject.undent();
                if (ctrlSize > 0) {
                    ctrlObject.newLine(ctrlLogStream);
                }
                ctrlLogStream.print('}');
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.infoText != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("infoText ");

                // infoText is handed to the printer, the same way passDescription is.
                ctrlObject.print(this.infoText, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        try {
            if (this.extension != null) {
                if (readyToPrintComma) {
                    ctrlLogStream.print(',');
                }
                readyToPrintComma = true;

                ctrlObject.newLine(ctrlLogStream);
                ctrlLogStream.print("extension ");

                // The extension prints through its own printValue, after the "extension " key.
                this.extension.printValue(ctrlObject, ctrlLogStream);
            }
        }
        catch (Exception ctrlException) {
            ctrlObject.reportError(ctrlException, null, ctrlLogStream);
        }

        // The undent comes before the last newline so the closing brace sits at the indent level
        // of the opening one. With no field printed, the whole value is "{}".
        ctrlObject.undent();
        if (readyToPrintComma) {
            ctrlObject.newLine(ctrlLogStream);
        }
        ctrlLogStream.print('}');
    }
}
