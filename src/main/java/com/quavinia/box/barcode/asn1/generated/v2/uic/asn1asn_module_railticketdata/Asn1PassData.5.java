package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;

/**
 * ASN.1 SEQUENCE value for a pass. Every field is optional here: a null reference means the
 * component is absent, and printValue skips it unless it has a declared default and implied-value
 * printing is on.
 */
public class Asn1PassData extends Sequence {
    /**
     * Several components come as a Num/IA5 pair, one numeric and one IA5 text. This class does not
     * enforce that only one of a pair is set. printValue prints each one that is non-null, so both
     * can appear in the output.
     */
    public INTEGER referenceNum;
        public IA5String referenceIA5;
        public INTEGER productOwnerNum;
        public IA5String productOwnerIA5;
        public INTEGER productIdNum;
        public IA5String productIdIA5;
        public INTEGER passType;
        public UTF8String16 passDescription;
        public Asn1TravelClassType classCode;
        /**
         * Used only when printing: if classCode is null and the printer has implied-value printing
         * enabled, this constant is printed in its place. It is never assigned to the field, so
         * the instance keeps null.
         */
        public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
        public INTEGER validFromDay;
        /**
         * A single static instance shared by every Asn1PassData. printValue only reads it through
         * longValue(). Assigning it to a field would make all those fields refer to this one
         * object.
         */
        public static final INTEGER validFromDay__default = new INTEGER(0);
        public INTEGER validFromTime;
        public INTEGER validFromUTCOffset;
        public INTEGER validUntilDay;
        /**
         * Same rule as validFromDay__default: a shared static instance, read only when
         * validUntilDay is null and implied values are being printed.
         */
        public static final INTEGER validUntilDay__default = new INTEGER(0);
        public INTEGER validUntilTime;
        public INTEGER validUntilUTCOffset;
        public Asn1ValidityPeriodDetailType validityPeriodDetails;
        public INTEGER numberOfValidityDays;
        public Asn1TrainValidityType trainValidity;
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
        public Asn1ExtensionData extension;
    
    
    /**
     * Writes the value as brace-delimited text: "name value" entries separated by commas, each on
     * its own line. Fields are visited in declaration order. For example, with only referenceNum 5
     * and price 100 set, the output is "{", newline, "referenceNum 5,", newline, "price 100",
     * newline, "}". With no field set and implied values off, the output is just "{}".
     */
    @Override
    public void printValue(DataPrinter aPrinter, PrintWriter aPw)
        throws Exception {
        // Each '{' is followed by one aPrinter.indent() and each '}' is preceded by one
        // aPrinter.undent(). The two must stay paired when adding or removing a field, or later
        // output is indented at the wrong depth.
        aPw.print('{');
        aPrinter.indent();
        
        // Tracks whether anything has been written inside these braces. It decides two things:
        // whether the next entry needs a leading comma, and whether a newline goes before the
        // closing brace. Nested structures keep their own flag because their commas are
        // independent of this level.
        boolean someFieldWasPrinted = false;
    
        if (referenceNum != null) {
            // Each field gets its own try. An exception while printing one field is passed to
            // aPrinter.reportError, and printing continues with the next field, so one bad
            // component does not stop the rest.
            try {
                // referenceNum is the first field, so there is never a preceding entry and no
                // comma check is needed. If another field is moved ahead of it, this block needs
                // the same "if (someFieldWasPrinted)" comma check as the others.
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("referenceNum ");
                // INTEGER components are written as decimal longValue() text straight to aPw, not
                // through the printer.
                aPw.print(referenceNum.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (referenceIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    // The comma is written before newLine, so it ends the previous entry's line
                    // rather than starting this one.
                    aPw.print(',');
                }
                // The flag is set before the name and value are written. If the value then throws,
                // a comma still precedes the next entry and a newline still precedes the closing
                // brace, because the separator and name may already be in the output.
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("referenceIA5 ");
                // IA5 and UTF8 strings go through aPrinter.print, which controls how the text is
                // rendered, instead of being written raw to aPw.
                aPrinter.print(referenceIA5, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productOwnerNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productOwnerNum ");
                aPw.print(productOwnerNum.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productOwnerIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productOwnerIA5 ");
                aPrinter.print(productOwnerIA5, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productIdNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productIdNum ");
                aPw.print(productIdNum.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (productIdIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("productIdIA5 ");
                aPrinter.print(productIdIA5, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (passType != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("passType ");
                aPw.print(passType.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (passDescription != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("passDescription ");
                aPrinter.print(passDescription, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // Fields with a declared default are also printed when null if implied-value printing is
        // enabled. In that case the default stands in for the missing value, so a pass without
        // classCode still shows a classCode entry.
        if ((classCode != null) || 
                aPrinter.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("classCode ");
                if (classCode == null) {
                    // Enumerated values are printed with Asn1TravelClassType.cConstantNameList so
                    // the printer can show a constant name rather than a bare number.
                    aPrinter.print(classCode__default, aPw, Asn1TravelClassType.cConstantNameList);
                } else {
                    aPrinter.print(classCode, aPw, Asn1TravelClassType.cConstantNameList);
                }
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // With implied values enabled and validFromDay null, this prints "validFromDay 0" from
        // validFromDay__default.
        if ((validFromDay != null) || 
                aPrinter.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validFromDay ");
                if (validFromDay == null) {
                    aPw.print(validFromDay__default.longValue());
                } else {
                    aPw.print(validFromDay.longValue());
                }
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validFromTime != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validFromTime ");
                aPw.print(validFromTime.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validFromUTCOffset != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validFromUTCOffset ");
                aPw.print(validFromUTCOffset.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // Same default handling as validFromDay: a null validUntilDay prints as "validUntilDay 0"
        // when implied values are on, and is skipped otherwise.
        if ((validUntilDay != null) || 
                aPrinter.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validUntilDay ");
                if (validUntilDay == null) {
                    aPw.print(validUntilDay__default.longValue());
                } else {
                    aPw.print(validUntilDay.longValue());
                }
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validUntilTime != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validUntilTime ");
                aPw.print(validUntilTime.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validUntilUTCOffset != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validUntilUTCOffset ");
                aPw.print(validUntilUTCOffset.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // validityPeriodDetails is printed inline rather than through its own printValue. Its
        // components get their own brace level, comma flag and try blocks, nested inside this
        // field's try.
        if (validityPeriodDetails != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validityPeriodDetails ");
                aPw.print('{');
                aPrinter.indent();
                
                // Separate from someFieldWasPrinted, so that the first inner component gets no
                // comma even when outer fields were already printed.
                boolean printedValidityPeriodDetailsField = false;
                    
                if (validityPeriodDetails.validityPeriod != null) {
                    try {
                        if (printedValidityPeriodDetailsField) {
                               aPw.print(',');
                        }
                        printedValidityPeriodDetailsField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validityPeriod ");
                        // A null elements list is treated the same as an empty one. Both print
                        // "{}" with no inner newline, so a present but empty list never throws
                        // here.
                        int printedValidityPeriodDetailsField_validityPeriod_listSize = 0;
                        if (validityPeriodDetails.validityPeriod.elements != null) {
                            printedValidityPeriodDetailsField_validityPeriod_listSize = 
                                    validityPeriodDetails.validityPeriod.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        // Elements are separated by a comma written before each element except the
                        // first. The list itself uses the index for separators rather than a flag,
                        // because every element is always printed.
                        for (int i = 0; i < printedValidityPeriodDetailsField_validityPeriod_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print('{');
                            aPrinter.indent();
                            // Reset for each element, so commas inside one element do not depend
                            // on what the previous element printed.
                            boolean printedValidityPeriodDetailsField_validityPeriod_listElement = false;
                            
                            // Defaults for list elements come from Asn1ValidityPeriodType, not
                            // from this class. A null validFromDay in an element prints that
                            // type's default when implied values are on.
                            if ((validityPeriodDetails.validityPeriod.elements.get(i).validFromDay != null) || 
                                    aPrinter.isPrintingOfImpliedValuesEnabled()) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validFromDay ");
                                    
                                    if (validityPeriodDetails.validityPeriod.elements.get(i).validFromDay == null) {
                                        aPw.print(Asn1ValidityPeriodType.validFromDay__default.longValue());
                                    } else {
                                        aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validFromDay.longValue());
                                    }
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validFromTime != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validFromTime ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validFromTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validFromUTCOffset != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validFromUTCOffset ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validFromUTCOffset.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            // Same element-level default rule as validFromDay, using
                            // Asn1ValidityPeriodType.validUntilDay__default.
                            if ((validityPeriodDetails.validityPeriod.elements.get(i).validUntilDay != null) || 
                                    aPrinter.isPrintingOfImpliedValuesEnabled()) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validUntilDay ");
                                    
                                    if (validityPeriodDetails.validityPeriod.elements.get(i).validUntilDay == null) {
                                        aPw.print(Asn1ValidityPeriodType.validUntilDay__default.longValue());
                                    } else {
                                        aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validUntilDay.longValue());
                                    }
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validUntilTime != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validUntilTime ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validUntilTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            if (validityPeriodDetails.validityPeriod.elements.get(i).validUntilUTCOffset != null) {
                                try {
                                    if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                        aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_validityPeriod_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("validUntilUTCOffset ");
                                    aPw.print(validityPeriodDetails.validityPeriod.elements.get(i).validUntilUTCOffset.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            aPrinter.undent();
                            // An element with nothing printed (all fields null, implied values
                            // off) comes out as "{}" with no line break inside.
                            if (printedValidityPeriodDetailsField_validityPeriod_listElement) {
                                aPrinter.newLine(aPw);
                            }
                            aPw.print('}');
                        }
                        aPrinter.undent();
                        // An empty or null list closes as "{}" on the same line. A non-empty list
                        // puts its closing brace on a new line.
                        if (printedValidityPeriodDetailsField_validityPeriod_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                // excludedTimeRange follows validityPeriod within the same inner brace level. Its
                // comma depends on whether validityPeriod printed anything.
                if (validityPeriodDetails.excludedTimeRange != null) {
                    try {
                        if (printedValidityPeriodDetailsField) {
                               aPw.print(',');
                        }
                        printedValidityPeriodDetailsField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedTimeRange ");
                        int printedValidityPeriodDetailsField_excludedTimeRange_listSize = 0;
                        if (validityPeriodDetails.excludedTimeRange.elements != null) {
                            printedValidityPeriodDetailsField_excludedTimeRange_listSize = 
                                    validityPeriodDetails.excludedTimeRange.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedValidityPeriodDetailsField_excludedTimeRange_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print('{');
                            aPrinter.indent();
                            boolean printedValidityPeriodDetailsField_excludedTimeRange_listElement = false;
                            
                            {
                                try {
                                    if (printedValidityPeriodDetailsField_excludedTimeRange_listElement) {
                                           aPw.print(',');
                                    }
                                    // The flag is set even before fromTime is written, so
                                    // untilTime always gets a leading comma.
                                    printedValidityPeriodDetailsField_excludedTimeRange_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("fromTime ");
                                    aPw.print(validityPeriodDetails.excludedTimeRange.elements.get(i).fromTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            {
                                try {
                                    if (printedValidityPeriodDetailsField_excludedTimeRange_listElement) {
                                           aPw.print(',');
                                    }
                                    printedValidityPeriodDetailsField_excludedTimeRange_listElement = true;
                                    aPrinter.newLine(aPw);
                                    aPw.print("untilTime ");
                                    aPw.print(validityPeriodDetails.excludedTimeRange.elements.get(i).untilTime.longValue());
                                } catch(Exception e) {
                                    aPrinter.reportError(e, null, aPw);
                                }
                            }
                            
                            aPrinter.undent();
                            // Unlike the validityPeriod elements, this newline is unconditional.
                            // Both components always mark the element as printed, so every range
                            // element spans several lines.
                            aPrinter.newLine(aPw);
                            aPw.print('}');
                        }
                        aPrinter.undent();
                        if (printedValidityPeriodDetailsField_excludedTimeRange_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                // Closes validityPeriodDetails. An instance with both lists null prints
                // "validityPeriodDetails {}".
                aPrinter.undent();
                if (printedValidityPeriodDetailsField) {
                    aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (numberOfValidityDays != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("numberOfValidityDays ");
                aPw.print(numberOfValidityDays.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (trainValidity != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("trainValidity ");
                aPw.print('{');
                aPrinter.indent();
                
                // Independent comma and newline flag for the trainValidity brace level, for the
                // same reason as printedValidityPeriodDetailsField.
                boolean printedTrainValidityField = false;
                    
                // trainValidity defaults come from Asn1TrainValidityType, not from the pass-level
                // constants above, even though the field names match.
                if ((trainValidity.validFromDay != null) || 
                        aPrinter.isPrintingOfImpliedValuesEnabled()) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validFromDay ");
                        if (trainValidity.validFromDay == null) {
                            aPw.print(Asn1TrainValidityType.validFromDay__default.longValue());
                        } else {
                            aPw.print(trainValidity.validFromDay.longValue());
                        }
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validFromTime != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validFromTime ");
                        aPw.print(trainValidity.validFromTime.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validFromUTCOffset != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validFromUTCOffset ");
                        aPw.print(trainValidity.validFromUTCOffset.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if ((trainValidity.validUntilDay != null) || 
                        aPrinter.isPrintingOfImpliedValuesEnabled()) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validUntilDay ");
                        if (trainValidity.validUntilDay == null) {
                            aPw.print(Asn1TrainValidityType.validUntilDay__default.longValue());
                        } else {
                            aPw.print(trainValidity.validUntilDay.longValue());
                        }
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validUntilTime != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validUntilTime ");
                        aPw.print(trainValidity.validUntilTime.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.validUntilUTCOffset != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("validUntilUTCOffset ");
                        aPw.print(trainValidity.validUntilUTCOffset.longValue());
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                // trainValidity carries its own carrier and service-brand lists. They are printed
                // inside its braces and are separate from the pass-level lists of the same names
                // printed further down.
                if (trainValidity.includedCarrierNum != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("includedCarrierNum ");
                        int printedTrainValidityField_includedCarrierNum_listSize = 0;
                        if (trainValidity.includedCarrierNum.elements != null) {
                            printedTrainValidityField_includedCarrierNum_listSize = 
                                    trainValidity.includedCarrierNum.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_includedCarrierNum_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            // Numeric list elements are written as decimal longValue() text, one
                            // per line.
                            aPw.print(trainValidity.includedCarrierNum.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_includedCarrierNum_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.includedCarrierIA5 != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("includedCarrierIA5 ");
                        int printedTrainValidityField_includedCarrierIA5_listSize = 0;
                        if (trainValidity.includedCarrierIA5.elements != null) {
                            printedTrainValidityField_includedCarrierIA5_listSize = 
                                    trainValidity.includedCarrierIA5.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_includedCarrierIA5_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            // IA5 list elements go through aPrinter.print like the scalar IA5
                            // fields.
                            aPrinter.print(trainValidity.includedCarrierIA5.elements.get(i), aPw);
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_includedCarrierIA5_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.excludedCarrierNum != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedCarrierNum ");
                        int printedTrainValidityField_excludedCarrierNum_listSize = 0;
                        if (trainValidity.excludedCarrierNum.elements != null) {
                            printedTrainValidityField_excludedCarrierNum_listSize = 
                                    trainValidity.excludedCarrierNum.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_excludedCarrierNum_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print(trainValidity.excludedCarrierNum.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_excludedCarrierNum_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.excludedCarrierIA5 != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedCarrierIA5 ");
                        int printedTrainValidityField_excludedCarrierIA5_listSize = 0;
                        if (trainValidity.excludedCarrierIA5.elements != null) {
                            printedTrainValidityField_excludedCarrierIA5_listSize = 
                                    trainValidity.excludedCarrierIA5.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_excludedCarrierIA5_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPrinter.print(trainValidity.excludedCarrierIA5.elements.get(i), aPw);
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_excludedCarrierIA5_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.includedServiceBrands != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("includedServiceBrands ");
                        int printedTrainValidityField_includedServiceBrands_listSize = 0;
                        if (trainValidity.includedServiceBrands.elements != null) {
                            printedTrainValidityField_includedServiceBrands_listSize = 
                                    trainValidity.includedServiceBrands.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_includedServiceBrands_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print(trainValidity.includedServiceBrands.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_includedServiceBrands_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                if (trainValidity.excludedServiceBrands != null) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("excludedServiceBrands ");
                        int printedTrainValidityField_excludedServiceBrands_listSize = 0;
                        if (trainValidity.excludedServiceBrands.elements != null) {
                            printedTrainValidityField_excludedServiceBrands_listSize = 
                                    trainValidity.excludedServiceBrands.elements.size();
                        }
                        aPw.print('{');
                        aPrinter.indent();
                        for (int i = 0; i < printedTrainValidityField_excludedServiceBrands_listSize; i++) {
                            if (i > 0) {
                                aPw.print(',');
                            }
                            aPrinter.newLine(aPw);
                            aPw.print(trainValidity.excludedServiceBrands.elements.get(i).longValue());
                        }
                        aPrinter.undent();
                        if (printedTrainValidityField_excludedServiceBrands_listSize > 0) {
                               aPrinter.newLine(aPw);
                        }
                        aPw.print('}');
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                // boardingOrArrival is the only enumerated component inside trainValidity. When it
                // is null and implied values are on,
                // Asn1TrainValidityType.boardingOrArrival__default is printed, named through
                // Asn1BoardingOrArrivalRestrictionType.cConstantNameList.
                if ((trainValidity.boardingOrArrival != null) || 
                        aPrinter.isPrintingOfImpliedValuesEnabled()) {
                    try {
                        if (printedTrainValidityField) {
                               aPw.print(',');
                        }
                        printedTrainValidityField = true;
                        aPrinter.newLine(aPw);
                        aPw.print("boardingOrArrival ");
                        if (trainValidity.boardingOrArrival == null) {
                            aPrinter.print(Asn1TrainValidityType.boardingOrArrival__default, aPw, Asn1BoardingOrArrivalRestrictionType.cConstantNameList);
                        } else {
                            aPrinter.print(trainValidity.boardingOrArrival, aPw, Asn1BoardingOrArrivalRestrictionType.cConstantNameList);
                        }
                    } catch(Exception e) {
                        aPrinter.reportError(e, null, aPw);
                    }
                }
                
                aPrinter.undent();
                // If no component was printed, trainValidity prints as "{}".
                if (printedTrainValidityField) {
                    aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (numberOfPossibleTrips != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("numberOfPossibleTrips ");
                aPw.print(numberOfPossibleTrips.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (numberOfDaysOfTravel != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("numberOfDaysOfTravel ");
                aPw.print(numberOfDaysOfTravel.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // From here to vatDetail, list fields share one shape: "name {", one element per line,
        // then "}". A null elements list prints "name {}".
        if (activatedDay != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("activatedDay ");
                // Scoped to this block, so each list field keeps its own count, and a null
                // elements list counts as zero.
                int activatedDay_listSize = 0;
                if (activatedDay.elements != null) {
                    activatedDay_listSize = activatedDay.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < activatedDay_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(activatedDay.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (activatedDay_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (countries != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("countries ");
                int countries_listSize = 0;
                if (countries.elements != null) {
                    countries_listSize = countries.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < countries_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(countries.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (countries_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (includedCarrierNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("includedCarrierNum ");
                int includedCarrierNum_listSize = 0;
                if (includedCarrierNum.elements != null) {
                    includedCarrierNum_listSize = includedCarrierNum.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < includedCarrierNum_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(includedCarrierNum.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (includedCarrierNum_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (includedCarrierIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("includedCarrierIA5 ");
                int includedCarrierIA5_listSize = 0;
                if (includedCarrierIA5.elements != null) {
                    includedCarrierIA5_listSize = includedCarrierIA5.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < includedCarrierIA5_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPrinter.print(includedCarrierIA5.elements.get(i), aPw);
                }
                aPrinter.undent();
                if (includedCarrierIA5_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (excludedCarrierNum != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("excludedCarrierNum ");
                int excludedCarrierNum_listSize = 0;
                if (excludedCarrierNum.elements != null) {
                    excludedCarrierNum_listSize = excludedCarrierNum.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < excludedCarrierNum_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(excludedCarrierNum.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (excludedCarrierNum_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (excludedCarrierIA5 != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("excludedCarrierIA5 ");
                int excludedCarrierIA5_listSize = 0;
                if (excludedCarrierIA5.elements != null) {
                    excludedCarrierIA5_listSize = excludedCarrierIA5.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < excludedCarrierIA5_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPrinter.print(excludedCarrierIA5.elements.get(i), aPw);
                }
                aPrinter.undent();
                if (excludedCarrierIA5_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (includedServiceBrands != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("includedServiceBrands ");
                int includedServiceBrands_listSize = 0;
                if (includedServiceBrands.elements != null) {
                    includedServiceBrands_listSize = includedServiceBrands.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < includedServiceBrands_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(includedServiceBrands.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (includedServiceBrands_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (excludedServiceBrands != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("excludedServiceBrands ");
                int excludedServiceBrands_listSize = 0;
                if (excludedServiceBrands.elements != null) {
                    excludedServiceBrands_listSize = excludedServiceBrands.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < excludedServiceBrands_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    aPw.print(excludedServiceBrands.elements.get(i).longValue());
                }
                aPrinter.undent();
                if (excludedServiceBrands_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (validRegion != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("validRegion ");
                int validRegion_listSize = 0;
                if (validRegion.elements != null) {
                    validRegion_listSize = validRegion.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < validRegion_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    // Region elements print themselves through their own printValue, so their
                    // inner layout comes from that type, not from this method. An exception inside
                    // one element ends this list's output at that point and is reported by this
                    // field's catch.
                    validRegion.elements.get(i).printValue(aPrinter, aPw);
                }
                aPrinter.undent();
                if (validRegion_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (tariffs != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("tariffs ");
                int tariffs_listSize = 0;
                if (tariffs.elements != null) {
                    tariffs_listSize = tariffs.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < tariffs_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    // Tariff elements are printed by their own printValue, with the same single
                    // catch for the whole list.
                    tariffs.elements.get(i).printValue(aPrinter, aPw);
                }
                aPrinter.undent();
                if (tariffs_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (price != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("price ");
                aPw.print(price.longValue());
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (vatDetail != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("vatDetail ");
                int vatDetail_listSize = 0;
                if (vatDetail.elements != null) {
                    vatDetail_listSize = vatDetail.elements.size();
                }
                aPw.print('{');
                aPrinter.indent();
                for (int i = 0; i < vatDetail_listSize; i++) {
                    if (i > 0) {
                        aPw.print(',');
                    }
                    aPrinter.newLine(aPw);
                    // VAT detail elements are printed by their own printValue. As with validRegion
                    // and tariffs, one failing element skips the rest of the list.
                    vatDetail.elements.get(i).printValue(aPrinter, aPw);
                }
                aPrinter.undent();
                if (vatDetail_listSize > 0) {
                       aPrinter.newLine(aPw);
                }
                aPw.print('}');
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (infoText != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("infoText ");
                // UTF8String16 text is printed through the printer, as with passDescription.
                aPrinter.print(infoText, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        if (extension != null) {
            try {
                if (someFieldWasPrinted) {
                    aPw.print(',');
                }
                someFieldWasPrinted = true;
                aPrinter.newLine(aPw);
                aPw.print("extension ");
                // The extension prints itself, including its own braces. Only the field name and
                // separator are written here.
                extension.printValue(aPrinter, aPw);
            } catch(Exception e) {
                aPrinter.reportError(e, null, aPw);
            }
        }
                
        // Undent before the final newLine so the closing brace is written at the caller's
        // indentation level.
        aPrinter.undent();
        // An empty sequence stays on one line as "{}". Otherwise the closing brace goes on its own
        // line after the last entry.
        if (someFieldWasPrinted) {
            aPrinter.newLine(aPw);
        }
        aPw.print('}');
    }
    
  }
