/*
 * Holds one value of a five-way choice between a train link, via stations, zones, lines and a
 * polygon, and converts it to and from Packed Encoding Rules bit streams and to indented text. The
 * chosen alternative lives in the inherited mChosenFlag and mChosenValue pair. Flags 1 to 5 name
 * the root alternatives, and decodeValue sets a higher flag with a null value when the stream
 * carries an extension alternative. The setters and factory methods write the pair and the has and
 * get methods read it. encodeValue writes an extension bit, a choice index and the chosen type's
 * own encoding, decodeValue reads them back in the same order, and printValue switches on the same
 * flag.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.Choice;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * The class declares no fields of its own. Every accessor goes through the flag and value pair
 * inherited from Choice, so only one alternative is held at a time, and selecting another one
 * replaces both the flag and the value.
 */
@SuppressWarnings({"unused"})
public class Asn1RegionalValidityType extends Choice {

    // CONSTANTS

    // Public constants identifying the choices.
    public static final int trainLink_chosen = 1;
    // viaStations_chosen through polygone_chosen continue the numbering that starts at 1 for
    // trainLink. The has and set methods, printValue and both coders compare against the same
    // numbers written as literals, so changing a constant here doesn't change the behaviour of
    // those methods.
    public static final int viaStations_chosen = 2;
    public static final int zones_chosen = 3;
    public static final int lines_chosen = 4;
    // No setter produces a flag above polygone_chosen. Only decodeValue does, for extension
    // alternatives: extension index 0 becomes flag 6.
    public static final int polygone_chosen = 5;

    // CONSTRUCTORS

    /**
     * Basic constructor.
     */
    public Asn1RegionalValidityType() {
    }

    // FACTORY METHODS

    /**
     * Create an instance with the lines component chosen.
     * @param lines component to set.
     * @return The new instance.
     */
    public static Asn1RegionalValidityType createAsn1RegionalValidityTypeWithLines(Asn1LineType lines) {
        // Starts from an empty choice and selects the alternative through setLines. The result is
        // in the same state as calling that setter on a new instance, so hasLines is true and the
        // flag is 4.
        Asn1RegionalValidityType result = new Asn1RegionalValidityType();
        result.setLines(lines);
        return result;
    }

    /**
     * Create an instance with the polygone component chosen.
     * @param polygone component to set.
     * @return The new instance.
     */
    public static Asn1RegionalValidityType createAsn1RegionalValidityTypeWithPolygone(Asn1PolygoneType polygone) {
        // Goes through setPolygone, so the new instance carries flag 5 and getPolygone returns the
        // stored argument.
        Asn1RegionalValidityType result = new Asn1RegionalValidityType();
        result.setPolygone(polygone);
        return result;
    }

    /**
     * Create an instance with the trainLink component chosen.
     * @param trainLink component to set.
     * @return The new instance.
     */
    public static Asn1RegionalValidityType createAsn1RegionalValidityTypeWithTrainLink(Asn1TrainLinkType trainLink) {
        // Goes through setTrainLink, leaving flag 1 on the fresh instance.
        Asn1RegionalValidityType result = new Asn1RegionalValidityType();
        result.setTrainLink(trainLink);
        return result;
    }

    /**
     * Create an instance with the viaStations component chosen.
     * @param viaStations component to set.
     * @return The new instance.
     */
    public static Asn1RegionalValidityType createAsn1RegionalValidityTypeWithViaStations(Asn1ViaStationType viaStations) {
        // Goes through setViaStations, leaving flag 2 on the fresh instance.
        Asn1RegionalValidityType result = new Asn1RegionalValidityType();
        result.setViaStations(viaStations);
        return result;
    }

    /**
     * Create an instance with the zones component chosen.
     * @param zones component to set.
     * @return The new instance.
     */
    public static Asn1RegionalValidityType createAsn1RegionalValidityTypeWithZones(Asn1ZoneType zones) {
        // Goes through setZones, leaving flag 3 on the fresh instance.
        Asn1RegionalValidityType result = new Asn1RegionalValidityType();
        result.setZones(zones);
        return result;
    }

    // METHODS

    /**
     * {@inheritDoc}
     */
    @Override
    public Asn1RegionalValidityType clone() {
        // Narrows the inherited clone result to this type so callers need no cast. How deeply the
        // chosen value is copied is decided by the superclass, not here.
        return (Asn1RegionalValidityType) super.clone();
    }

    /**
     * Test to see if trainLink component is present.
     * @return True if trainLink component selected, false otherwise
     */
    public boolean hasTrainLink() {
        // Only flag 1 counts as trainLink. Any other flag gives false, including the extension
        // flags above 5 that decodeValue can set.
        int flag = getChosenFlag();
        // The ternary yields the same boolean as the comparison itself.
        return (flag == 1) ? true : false;
    }

    /**
     * Set the component trainLink.
     * @param trainLink component to set.
     */
    public void setTrainLink(Asn1TrainLinkType trainLink) {
        // The value is stored before the flag. The getters check the flag and then cast the stored
        // value to the matching type, so each setter must pair its own flag with its own type for
        // those casts to succeed.
        setChosenValue(trainLink);
        setChosenFlag(1);
    }

    /**
     * Test to see if viaStations component is present.
     * @return True if viaStations component selected, false otherwise
     */
    public boolean hasViaStations() {
        // Flag 2 is the only one that answers true here.
        int flag = getChosenFlag();
        return (flag == 2) ? true : false;
    }

    /**
     * Set the component viaStations.
     * @param viaStations component to set.
     */
    public void setViaStations(Asn1ViaStationType viaStations) {
        // Pairs a via-stations value with flag 2, replacing whatever alternative was held before.
        setChosenValue(viaStations);
        setChosenFlag(2);
    }

    /**
     * Test to see if zones component is present.
     * @return True if zones component selected, false otherwise
     */
    public boolean hasZones() {
        // Flag 3 is the only one that answers true here.
        int flag = getChosenFlag();
        return (flag == 3) ? true : false;
    }

    /**
     * Set the component zones.
     * @param zones component to set.
     */
    public void setZones(Asn1ZoneType zones) {
        // Pairs a zone value with flag 3. A previously chosen train link, line or polygon is
        // dropped.
        setChosenValue(zones);
        setChosenFlag(3);
    }

    /**
     * Test to see if lines component is present.
     * @return True if lines component selected, false otherwise
     */
    public boolean hasLines() {
        // Flag 4 is the only one that answers true here.
        int flag = getChosenFlag();
        return (flag == 4) ? true : false;
    }

    /**
     * Set the component lines.
     * @param lines component to set.
     */
    public void setLines(Asn1LineType lines) {
        // Pairs a line value with flag 4, replacing any earlier choice.
        setChosenValue(lines);
        setChosenFlag(4);
    }

    /**
     * Test to see if polygone component is present.
     * @return True if polygone component selected, false otherwise
     */
    public boolean hasPolygone() {
        // Flag 5 is the only one that answers true here.
        int flag = getChosenFlag();
        return (flag == 5) ? true : false;
    }

    /**
     * Set the component polygone.
     * @param polygone component to set.
     */
    public void setPolygone(Asn1PolygoneType polygone) {
        // Pairs a polygon value with flag 5, replacing any earlier choice.
        setChosenValue(polygone);
        setChosenFlag(5);
    }

    /**
     * Get the chosen trainLink component.
     * @return The value of the trainLink component
     */
    public Asn1TrainLinkType getTrainLink() {
        // Returns null instead of throwing when another alternative or an extension flag is held.
        // A null result therefore also occurs after setTrainLink(null), so it doesn't by itself
        // show that a different alternative is chosen.
        if (!hasTrainLink()) {
            return null;
        }
        // The cast depends on setTrainLink or decodeValue having paired flag 1 with an
        // Asn1TrainLinkType value.
        return (Asn1TrainLinkType) mChosenValue;
    }

    /**
     * Get the chosen viaStations component.
     * @return The value of the viaStations component
     */
    public Asn1ViaStationType getViaStations() {
        // Null when the flag isn't 2. Otherwise the stored value is cast to the via-stations type.
        if (!hasViaStations()) {
            return null;
        }
        return (Asn1ViaStationType) mChosenValue;
    }

    /**
     * Get the chosen zones component.
     * @return The value of the zones component
     */
    public Asn1ZoneType getZones() {
        // Null when the flag isn't 3, which includes every extension flag.
        if (!hasZones()) {
            return null;
        }
        return (Asn1ZoneType) mChosenValue;
    }

    /**
     * Get the chosen lines component.
     * @return The value of the lines component
     */
    public Asn1LineType getLines() {
        // Null when the flag isn't 4. The cast relies on setLines or decodeValue having stored an
        // Asn1LineType.
        if (!hasLines()) {
            return null;
        }
        return (Asn1LineType) mChosenValue;
    }

    /**
     * Get the chosen polygone component.
     * @return The value of the polygone component
     */
    public Asn1PolygoneType getPolygone() {
        // Null when the flag isn't 5. The cast relies on setPolygone or decodeValue having stored
        // an Asn1PolygoneType.
        if (!hasPolygone()) {
            return null;
        }
        return (Asn1PolygoneType) mChosenValue;
    }

    /**
     * Print the contents of this data type to the output stream in text format.
     * @param printer The DataPrinter instance being used to print this value.
     * @param out The stream to print to.
     * @throws Exception Any exception thrown as a result of printing.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
        // Reads mChosenFlag directly rather than through the has methods, and casts mChosenValue
        // separately in each case. Most fields sit in their own try block, so an exception while
        // printing one field is passed to printer.reportError and the later fields still print.
        switch (mChosenFlag) {
            case 1:
                {
                    // first records whether any field has been printed yet. A comma is written
                    // only before the second and later fields, never before the first.
                    boolean first = true;
                    try {
                        out.print("trainLink : ");
                        out.print('{');
                        printer.indent();
                        first = true;
                        // trainNum is printed only when set. Being first, it needs no leading
                        // comma.
                        if ((((Asn1TrainLinkType) mChosenValue).trainNum != null)) {
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("trainNum ");
                                out.print(((Asn1TrainLinkType) mChosenValue).trainNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // trainIA5 takes a leading comma only if trainNum was printed before it.
                        if ((((Asn1TrainLinkType) mChosenValue).trainIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("trainIA5 ");
                                printer.print(((Asn1TrainLinkType) mChosenValue).trainIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // travelDate has no null check, so it is printed as an always-present
                        // field. After it first is always false, which is why every later field in
                        // this case writes its comma without looking at first.
                        try {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            printer.newLine(out);
                            out.print("travelDate ");
                            // A null travelDate throws here. The throw is reported through the
                            // catch below, and printing continues with departureTime.
                            out.print(((Asn1TrainLinkType) mChosenValue).travelDate.longValue());
                        }
                        catch (Exception exc) {
                            printer.reportError(exc, null, out);
                        }
                        // departureTime is also treated as always present and always follows
                        // travelDate, so its comma is unconditional.
                        try {
                            out.print(',');
                            printer.newLine(out);
                            out.print("departureTime ");
                            out.print(((Asn1TrainLinkType) mChosenValue).departureTime.longValue());
                        }
                        catch (Exception exc) {
                            printer.reportError(exc, null, out);
                        }
                        // Each remaining train-link field is optional: it is skipped entirely when
                        // null, and when present it prints a comma, a new line, its name and its
                        // value.
                        if ((((Asn1TrainLinkType) mChosenValue).departureUTCOffset != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("departureUTCOffset ");
                                out.print(((Asn1TrainLinkType) mChosenValue).departureUTCOffset.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1TrainLinkType) mChosenValue).fromStationNum != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("fromStationNum ");
                                out.print(((Asn1TrainLinkType) mChosenValue).fromStationNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1TrainLinkType) mChosenValue).fromStationIA5 != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("fromStationIA5 ");
                                // IA5 and UTF8 string fields go through printer.print, while the
                                // numeric fields print the longValue of their INTEGER directly.
                                printer.print(((Asn1TrainLinkType) mChosenValue).fromStationIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1TrainLinkType) mChosenValue).toStationNum != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("toStationNum ");
                                out.print(((Asn1TrainLinkType) mChosenValue).toStationNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1TrainLinkType) mChosenValue).toStationIA5 != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("toStationIA5 ");
                                printer.print(((Asn1TrainLinkType) mChosenValue).toStationIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1TrainLinkType) mChosenValue).fromStationNameUTF8 != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("fromStationNameUTF8 ");
                                printer.print(((Asn1TrainLinkType) mChosenValue).fromStationNameUTF8, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1TrainLinkType) mChosenValue).toStationNameUTF8 != null)) {
                            try {
                                out.print(',');
                                printer.newLine(out);
                                out.print("toStationNameUTF8 ");
                                printer.print(((Asn1TrainLinkType) mChosenValue).toStationNameUTF8, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // Indentation is restored before the closing brace. The newline before the
                        // brace is unconditional here, because travelDate always puts at least one
                        // line inside the braces.
                        printer.undent();
                        printer.newLine(out);
                        out.print('}');
                    }
                    catch (Exception exc) {
                        printer.reportError(exc, null, out);
                    }
                }
                break;
            case 2:
                // Via stations are printed by delegating to the value's own printValue, after the
                // name label.
                try {
                    out.print("viaStations : ");
                    ((Asn1ViaStationType) mChosenValue).printValue(printer, out);
                }
                catch (Exception exc) {
                    printer.reportError(exc, null, out);
                }
                break;
            case 3:
                {
                    // Every zone field is optional, so each one checks first before writing a
                    // comma. The braces may end up empty.
                    boolean first = true;
                    try {
                        out.print("zones : ");
                        out.print('{');
                        printer.indent();
                        first = true;
                        if ((((Asn1ZoneType) mChosenValue).carrierNum != null)) {
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("carrierNum ");
                                out.print(((Asn1ZoneType) mChosenValue).carrierNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).carrierIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("carrierIA5 ");
                                printer.print(((Asn1ZoneType) mChosenValue).carrierIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // Printed when set, or when the printer is asked to show implied values.
                        // In that case a null field is shown as
                        // Asn1ZoneType.stationCodeTable__default, with its name looked up in the
                        // code-table constant list.
                        if ((((Asn1ZoneType) mChosenValue).stationCodeTable != null) || printer.isPrintingOfImpliedValuesEnabled()) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("stationCodeTable ");
                                if ((((Asn1ZoneType) mChosenValue).stationCodeTable == null)) {
                                    printer.print(Asn1ZoneType.stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                                }
                                else {
                                    printer.print(((Asn1ZoneType) mChosenValue).stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                                }
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).entryStationNum != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("entryStationNum ");
                                out.print(((Asn1ZoneType) mChosenValue).entryStationNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).entryStationIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("entryStationIA5 ");
                                printer.print(((Asn1ZoneType) mChosenValue).entryStationIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).terminatingStationNum != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("terminatingStationNum ");
                                out.print(((Asn1ZoneType) mChosenValue).terminatingStationNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).terminatingStationIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("terminatingStationIA5 ");
                                printer.print(((Asn1ZoneType) mChosenValue).terminatingStationIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).city != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("city ");
                                out.print(((Asn1ZoneType) mChosenValue).city.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).zoneId != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("zoneId ");
                                {
                                    // A null element list counts as empty, so count is 0 and the
                                    // output is {}. For elements 3 and 7 the output is "{", a new
                                    // line "3,", a new line "7", and a new line "}", one indent
                                    // level deeper inside.
                                    ArrayList<INTEGER> elements = ((Asn1ZoneType) mChosenValue).zoneId.elements;
                                    int count = (elements != null) ? elements.size() : 0;
                                    out.print('{');
                                    printer.indent();
                                    for (int i = 0 ; i < count ; i++) {
                                        if (i > 0) {
                                            out.print(',');
                                        }
                                        printer.newLine(out);
                                        out.print(elements.get(i).longValue());
                                    }
                                    printer.undent();
                                    // The newline before the closing brace is skipped for an empty
                                    // list, so it stays on the same line as the opening brace.
                                    if (count > 0) {
                                        printer.newLine(out);
                                    }
                                    out.print('}');
                                }
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1ZoneType) mChosenValue).binaryZoneId != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("binaryZoneId ");
                                printer.print(((Asn1ZoneType) mChosenValue).binaryZoneId, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // Unlike the other zone fields, nutsCode checks first inside its try
                        // block. The output is the same, a comma only when an earlier field
                        // printed.
                        if ((((Asn1ZoneType) mChosenValue).nutsCode != null)) {
                            try {
                                if (!first) {
                                    out.print(',');
                                }
                                first = false;
                                printer.newLine(out);
                                out.print("nutsCode ");
                                printer.print(((Asn1ZoneType) mChosenValue).nutsCode, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        printer.undent();
                        // A newline precedes the closing brace only if some field was printed.
                        // With every zone field null and implied values disabled, the output is
                        // "zones : {}".
                        if (!first) {
                            printer.newLine(out);
                        }
                        out.print('}');
                    }
                    catch (Exception exc) {
                        printer.reportError(exc, null, out);
                    }
                }
                break;
            case 4:
                {
                    // The line case follows the same pattern as zones, with fewer fields. Every
                    // field is optional, and first decides the commas.
                    boolean first = true;
                    try {
                        out.print("lines : ");
                        out.print('{');
                        printer.indent();
                        first = true;
                        if ((((Asn1LineType) mChosenValue).carrierNum != null)) {
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("carrierNum ");
                                out.print(((Asn1LineType) mChosenValue).carrierNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1LineType) mChosenValue).carrierIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("carrierIA5 ");
                                printer.print(((Asn1LineType) mChosenValue).carrierIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // lineId prints its integer list in the same brace-and-comma layout as
                        // zoneId, with a null list shown as {}.
                        if ((((Asn1LineType) mChosenValue).lineId != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("lineId ");
                                {
                                    ArrayList<INTEGER> elements = ((Asn1LineType) mChosenValue).lineId.elements;
                                    int count = (elements != null) ? elements.size() : 0;
                                    out.print('{');
                                    printer.indent();
                                    for (int i = 0 ; i < count ; i++) {
                                        if (i > 0) {
                                            out.print(',');
                                        }
                                        printer.newLine(out);
                                        out.print(elements.get(i).longValue());
                                    }
                                    printer.undent();
                                    if (count > 0) {
                                        printer.newLine(out);
                                    }
                                    out.print('}');
                                }
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        // Same rule as for zones: the default comes from
                        // Asn1LineType.stationCodeTable__default and appears only when implied
                        // values are being printed.
                        if ((((Asn1LineType) mChosenValue).stationCodeTable != null) || printer.isPrintingOfImpliedValuesEnabled()) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("stationCodeTable ");
                                if ((((Asn1LineType) mChosenValue).stationCodeTable == null)) {
                                    printer.print(Asn1LineType.stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                                }
                                else {
                                    printer.print(((Asn1LineType) mChosenValue).stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                                }
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1LineType) mChosenValue).entryStationNum != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("entryStationNum ");
                                out.print(((Asn1LineType) mChosenValue).entryStationNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1LineType) mChosenValue).entryStationIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("entryStationIA5 ");
                                printer.print(((Asn1LineType) mChosenValue).entryStationIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1LineType) mChosenValue).terminatingStationNum != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("terminatingStationNum ");
                                out.print(((Asn1LineType) mChosenValue).terminatingStationNum.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1LineType) mChosenValue).terminatingStationIA5 != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("terminatingStationIA5 ");
                                printer.print(((Asn1LineType) mChosenValue).terminatingStationIA5, out);
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        if ((((Asn1LineType) mChosenValue).city != null)) {
                            if (!first) {
                                out.print(',');
                            }
                            first = false;
                            try {
                                printer.newLine(out);
                                out.print("city ");
                                out.print(((Asn1LineType) mChosenValue).city.longValue());
                            }
                            catch (Exception exc) {
                                printer.reportError(exc, null, out);
                            }
                        }
                        printer.undent();
                        // Omitting the newline when nothing was printed keeps an empty line value
                        // as "lines : {}".
                        if (!first) {
                            printer.newLine(out);
                        }
                        out.print('}');
                    }
                    catch (Exception exc) {
                        printer.reportError(exc, null, out);
                    }
                }
                break;
            case 5:
                try {
                    // firstEdge and edges have no null checks, so both are printed as always
                    // present. The comma before edges is therefore unconditional.
                    out.print("polygone : ");
                    out.print('{');
                    printer.indent();
                    try {
                        printer.newLine(out);
                        out.print("firstEdge ");
                        ((Asn1PolygoneType) mChosenValue).firstEdge.printValue(printer, out);
                    }
                    catch (Exception exc) {
                        printer.reportError(exc, null, out);
                    }
                    try {
                        out.print(',');
                        printer.newLine(out);
                        out.print("edges ");
                        {
                            // A null edge list prints as {}. Each delta coordinate becomes a
                            // nested brace pair holding longitude and then latitude.
                            ArrayList<Asn1DeltaCoordinates> elements = ((Asn1PolygoneType) mChosenValue).edges.elements;
                            int count = (elements != null) ? elements.size() : 0;
                            out.print('{');
                            printer.indent();
                            for (int i = 0 ; i < count ; i++) {
                                if (i > 0) {
                                    out.print(',');
                                }
                                printer.newLine(out);
                                out.print('{');
                                printer.indent();
                                try {
                                    printer.newLine(out);
                                    out.print("longitude ");
                                    out.print(elements.get(i).longitude.longValue());
                                }
                                catch (Exception exc) {
                                    printer.reportError(exc, null, out);
                                }
                                try {
                                    // Latitude always follows longitude inside an edge, so its
                                    // comma needs no first flag.
                                    out.print(',');
                                    printer.newLine(out);
                                    out.print("latitude ");
                                    out.print(elements.get(i).latitude.longValue());
                                }
                                catch (Exception exc) {
                                    printer.reportError(exc, null, out);
                                }
                                printer.undent();
                                printer.newLine(out);
                                out.print('}');
                            }
                            printer.undent();
                            // As with the integer lists, the closing brace of edges gets its own
                            // line only when at least one edge was printed.
                            if (count > 0) {
                                printer.newLine(out);
                            }
                            out.print('}');
                        }
                    }
                    catch (Exception exc) {
                        printer.reportError(exc, null, out);
                    }
                    printer.undent();
                    printer.newLine(out);
                    out.print('}');
                }
                catch (Exception exc) {
                    printer.reportError(exc, null, out);
                }
                break;
            default:
                // Reached for the extension flags that decodeValue stores with a null value, and
                // for any flag outside 1 to 5. A marker is printed instead of throwing.
                out.print("-- unknown selection --");
        }
    }

    /**
     * Encode the Choice using the Packed Encoding Rules.
     * @param aCoder The PER coder instance controlling the encoding operation.
     * @param out The output stream to encode to.
     * @param aData The Choice to encode.
     * @throws IOException For stream exceptions.
     * @throws EncoderException If an error occurs while encoding the data.
     * @throws EncodeFailedException If an error occurs while encoding the data.
     * @return The number of encoded bits.
     */
    public static int encodeValue(PerCoder aCoder, OutputBitStream out, Asn1RegionalValidityType aData) throws IOException, EncoderException, EncodeFailedException {
        try {
            // Flags below 1 are rejected as a bad choice. Flags above 5, which decodeValue sets
            // for extension alternatives whose contents it discards, are rejected as a relay
            // error. So only the five root alternatives are ever encoded.
            int flag = aData.mChosenFlag;
            if (flag < 1) {
                throw new EncoderException(ExceptionDescriptor._bad_choice, null, flag);
            }
            if (flag > 5) {
                throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
            }
            // Counts every bit written, starting with the extension bit. The callee's returned
            // count is added for the alternative's body.
            int totalBits = 0;
            // The extension bit is always cleared.
            out.writeBit(false);
            // The index written next is flag - 1, constrained to 0 through 4. Choosing zones (flag
            // 3) writes 2. A five-value range takes three bits under PER, so 1 + 3 bits come
            // before the alternative's own encoding.
            totalBits += 1;
            // Encode the choice index
            totalBits += aCoder.encodeConstrainedWholeNumber(flag - 1, 0L, 4L, out);
            // Determine the type of the choice and encode appropriately.
            switch (flag) {
                case 1:
                    try {
                        // The cast depends on the flag and value having been paired by a setter or
                        // by decodeValue. A mismatched pair would throw ClassCastException, which
                        // is then wrapped below.
                        totalBits += Asn1TrainLinkType.encodeValue(aCoder, out, ((Asn1TrainLinkType) aData.mChosenValue));
                    }
                    catch (Exception exc) {
                        // Any failure, including one from the nested encoder, is wrapped as a
                        // VisitorException and tagged with the alternative's field name and type
                        // name. That lets the error report show which branch of the choice failed.
                        VisitorException runExc = EncoderException.wrapException(exc);
                        runExc.appendElementContext("trainLink", "TrainLinkType", 0);
                        throw runExc;
                    }
                    break;
                case 2:
                    try {
                        // Via stations are encoded by their own type's encodeValue. Its bit count
                        // is added to the running total.
                        totalBits += Asn1ViaStationType.encodeValue(aCoder, out, ((Asn1ViaStationType) aData.mChosenValue));
                    }
                    catch (Exception exc) {
                        VisitorException runExc = EncoderException.wrapException(exc);
                        runExc.appendElementContext("viaStations", "ViaStationType", 0);
                        throw runExc;
                    }
                    break;
                case 3:
                    try {
                        // The zone body follows the three-bit index directly, with no length
                        // prefix written here.
                        totalBits += Asn1ZoneType.encodeValue(aCoder, out, ((Asn1ZoneType) aData.mChosenValue));
                    }
                    catch (Exception exc) {
                        VisitorException runExc = EncoderException.wrapException(exc);
                        runExc.appendElementContext("zones", "ZoneType", 0);
                        throw runExc;
                    }
                    break;
                case 4:
                    try {
                        // The line body is written immediately after the index, in the same way as
                        // the other root alternatives.
                        totalBits += Asn1LineType.encodeValue(aCoder, out, ((Asn1LineType) aData.mChosenValue));
                    }
                    catch (Exception exc) {
                        VisitorException runExc = EncoderException.wrapException(exc);
                        runExc.appendElementContext("lines", "LineType", 0);
                        throw runExc;
                    }
                    break;
                case 5:
                    try {
                        // The polygon is the last root alternative, index 4 on the wire.
                        totalBits += Asn1PolygoneType.encodeValue(aCoder, out, ((Asn1PolygoneType) aData.mChosenValue));
                    }
                    catch (Exception exc) {
                        VisitorException runExc = EncoderException.wrapException(exc);
                        runExc.appendElementContext("polygone", "PolygoneType", 0);
                        throw runExc;
                    }
                    break;
            }
            // The total is the extension bit plus the index bits plus the chosen alternative's
            // bits. There is no default case, because the range checks above leave only flags 1 to
            // 5.
            return totalBits;
        }
        catch (Throwable undeclared) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so
            // exceptions already wrapped in the switch aren't wrapped a second time. The throw
            // keyword only tells the compiler this path ends, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decode the Choice using the Packed Encoding Rules.  Any data previously assigned to this data type is discarded.
     * @param aCoder The PER coder instance controlling the decoding operation.
     * @param in The input stream to decode from.
     * @param aData The Choice to decode into.
     * @throws IOException For stream exceptions.
     * @throws DecoderException If an error occurs while decoding the data.
     * @throws DecodeFailedException If an error occurs while decoding the data.
     * @return Choice The decoded Choice.
     */
    public static Asn1RegionalValidityType decodeValue(PerCoder aCoder, InputBitStream in, Asn1RegionalValidityType aData) throws IOException, DecoderException, DecodeFailedException {
        try {
            int flag;
            // A clear first bit means one of the five root alternatives follows. A set bit means
            // an alternative added by extension, which this class doesn't model and therefore
            // skips.
            boolean isExtension = in.readBit();
            if (!isExtension) {
                // Decode the choice index if not an extension.
                long idx = aCoder.decodeConstrainedWholeNumber(in, 0L, 4L);
                // The wire index is zero-based, and adding 1 maps 0 to 4 onto flags 1 to 5. For
                // example, index 3 gives flag 4, the lines alternative.
                flag = ((int) idx) + 1;
                // Guards against an index outside the five root alternatives before the flag is
                // stored in aData.
                if ((flag < 1) || (flag > 5)) {
                    throw new DecoderException(ExceptionDescriptor._bad_choice, null, flag);
                }
                // The flag is stored before the body is decoded, and each case attaches its new
                // object to mChosenValue before filling it. If decoding fails partway, aData still
                // holds the chosen flag and a partly filled value.
                aData.mChosenFlag = flag;
                switch (flag) {
                    case 1:
                        try {
                            // A fresh train-link object is always created here, so whatever aData
                            // held before is discarded, as the method contract says.
                            Asn1TrainLinkType value = new Asn1TrainLinkType();
                            aData.mChosenValue = value;
                            Asn1TrainLinkType.decodeValue(aCoder, in, value);
                        }
                        catch (Exception exc) {
                            // Failures are wrapped and tagged with the alternative's name and
                            // type, in the same way as in encodeValue, before passing through the
                            // outer catch.
                            VisitorException runExc = DecoderException.wrapException(exc);
                            runExc.appendElementContext("trainLink", "TrainLinkType", 0);
                            throw runExc;
                        }
                        break;
                    case 2:
                        try {
                            // The via-stations body is decoded in place into the newly attached
                            // object.
                            Asn1ViaStationType value = new Asn1ViaStationType();
                            aData.mChosenValue = value;
                            Asn1ViaStationType.decodeValue(aCoder, in, value);
                        }
                        catch (Exception exc) {
                            VisitorException runExc = DecoderException.wrapException(exc);
                            runExc.appendElementContext("viaStations", "ViaStationType", 0);
                            throw runExc;
                        }
                        break;
                    case 3:
                        try {
                            // The zone body is decoded in place into the newly attached object.
                            Asn1ZoneType value = new Asn1ZoneType();
                            aData.mChosenValue = value;
                            Asn1ZoneType.decodeValue(aCoder, in, value);
                        }
                        catch (Exception exc) {
                            VisitorException runExc = DecoderException.wrapException(exc);
                            runExc.appendElementContext("zones", "ZoneType", 0);
                            throw runExc;
                        }
                        break;
                    case 4:
                        try {
                            // The line body is decoded in place into the newly attached object.
                            Asn1LineType value = new Asn1LineType();
                            aData.mChosenValue = value;
                            Asn1LineType.decodeValue(aCoder, in, value);
                        }
                        catch (Exception exc) {
                            VisitorException runExc = DecoderException.wrapException(exc);
                            runExc.appendElementContext("lines", "LineType", 0);
                            throw runExc;
                        }
                        break;
                    case 5:
                        try {
                            // The polygon body is decoded in place into the newly attached object.
                            Asn1PolygoneType value = new Asn1PolygoneType();
                            aData.mChosenValue = value;
                            Asn1PolygoneType.decodeValue(aCoder, in, value);
                        }
                        catch (Exception exc) {
                            VisitorException runExc = DecoderException.wrapException(exc);
                            runExc.appendElementContext("polygone", "PolygoneType", 0);
                            throw runExc;
                        }
                        break;
                }
            }
            else {
                // An extension alternative: skip its encoding.
                long idx = aCoder.decodeNormallySmallNumber(in);
                // Extension alternatives are numbered after the five root ones. Extension index 0
                // becomes flag 6 and index 2 becomes flag 8, which no has method or getter
                // accepts.
                flag = ((int) idx) + 5 + 1;
                // Only a lower bound is checked here. Any flag above 5 is accepted as an
                // extension.
                if (flag < 1) {
                    throw new DecoderException(ExceptionDescriptor._bad_choice, null, flag);
                }
                // The flag is kept so callers can see that an extension alternative was present,
                // even though its contents are not.
                aData.mChosenFlag = flag;
                // No value is kept for an extension alternative. Afterwards every has method
                // returns false, the getters return null, printValue prints the unknown marker and
                // encodeValue refuses the value.
                aData.mChosenValue = null;
                try {
                    // The extension's encoding is passed over by PerOctets.skip rather than
                    // decoded, which moves the stream past it.
                    PerOctets.skip(aCoder, in);
                }
                catch (Exception exc) {
                    VisitorException runExc = DecoderException.wrapException(exc);
                    // The extension position is reported as flag - 5, so extension index 0 (flag
                    // 6) appears as extension 1 in the error context.
                    runExc.appendExtensionContext(null, flag - 5);
                    throw runExc;
                }
            }
            // The same aData object that was passed in is returned, now holding the decoded
            // choice.
            return aData;
        }
        catch (Throwable undeclared) {
            // As in encodeValue, any throwable leaves as is, without a further wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable itself
        // is thrown. Because T appears only in the throws clause, Java infers it as
        // RuntimeException at the call site, so callers need no throws clause for checked
        // exceptions.
        throw (T) thrown;
    }
}
