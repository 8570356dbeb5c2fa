/*
 * Holds one of five alternatives for a region of validity (a train link, via stations, zones,
 * lines or a polygone) and converts it to and from a PER bit stream and to readable text. The
 * current alternative is an integer flag plus an untyped value, both kept in the Choice base
 * class. The factory methods and setters write both; the has and get methods read the flag before
 * casting the value. decodeValue fills a caller-supplied instance in place. encodeValue writes an
 * extension bit and an alternative index, then hands the body to the chosen type's own coder,
 * while printValue spells out most member fields inline.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Choice;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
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

/**
 * Flags 1 to 5 are the root alternatives; decodeValue can also store a flag of 6 or more with a
 * null value for an extension alternative it cannot interpret.
 */
public class RegionalValidityType extends Choice {

    /**
     * Each flag is one more than the index sent on the wire, so trainLink travels as 0 and
     * polygone as 4.
     */
    public static final int trainLink_chosen = 1;

    public static final int viaStations_chosen = 2;

    public static final int zones_chosen = 3;

    public static final int lines_chosen = 4;

    public static final int polygone_chosen = 5;

    /**
     * Each factory builds an empty instance and goes through the matching setter, so flag and
     * value are set together; a null argument is stored as is with the flag still set, and the
     * getter then returns null.
     */
    public static RegionalValidityType createRegionalValidityTypeWithLines(LineType lines) {
        RegionalValidityType instance = new RegionalValidityType();

        instance.setLines(lines);

        return instance;
    }

    /**
     * Same pattern as the other factories; only the flag constant used by the setter differs.
     */
    public static RegionalValidityType createRegionalValidityTypeWithPolygone(PolygoneType polygone) {
        RegionalValidityType instance = new RegionalValidityType();

        instance.setPolygone(polygone);

        return instance;
    }

    public static RegionalValidityType createRegionalValidityTypeWithTrainLink(TrainLinkType trainLink) {
        RegionalValidityType instance = new RegionalValidityType();

        instance.setTrainLink(trainLink);

        return instance;
    }

    public static RegionalValidityType createRegionalValidityTypeWithViaStations(ViaStationType viaStations) {
        RegionalValidityType instance = new RegionalValidityType();

        instance.setViaStations(viaStations);

        return instance;
    }

    public static RegionalValidityType createRegionalValidityTypeWithZones(ZoneType zones) {
        RegionalValidityType instance = new RegionalValidityType();

        instance.setZones(zones);

        return instance;
    }

    /**
     * Decodes into the given instance and returns that same instance, replacing whatever
     * alternative it held, so id must not be null. The stream is read in a fixed order: one
     * extension bit, then either an extension index or a root index, then the alternative's body.
     */
    public static RegionalValidityType decodeValue(PerCoder coder, InputBitStream istream, RegionalValidityType id)
        throws IOException, DecoderException, DecodeFailedException
    {
        int _fieldNum;

        // Extension bit set: unknown alternative, skip its open type contents
        if (istream.readBit())
        {
          // An extension index is read as a normally small number and offset by 6 so it lands past
          // the five root flags: a decoded 0 becomes flag 6 and a decoded 2 becomes flag 8.
          _fieldNum = (int)coder.decodeNormallySmallNumber(istream) + 6;
          if (_fieldNum < 1) {
            DecoderException de = new DecoderException(ExceptionDescriptor._bad_choice, null, _fieldNum);
            throw de;
          }
          id.setChosenFlag(_fieldNum);
          // The body of an unknown alternative cannot be interpreted, so only the flag is kept and
          // the value is cleared; getters then return null and printValue shows the
          // unknown-selection text.
          id.setChosenValue(null);
          try {
            // Skipping the open-type octets moves the stream past this choice, so whatever the
            // enclosing value reads next starts at the right bit.
            PerOctets.skip(coder, istream);
          }
          catch (Exception e) {
            DecoderException de = DecoderException.wrapException(e);
            // The failure context gives the extension position as flag minus 5, so flag 6 is
            // reported as 1.
            de.appendExtensionContext(null, _fieldNum - 5);
            throw de;
          }
          // Returning here bypasses the root switch; the caller gets id with a flag of 6 or more
          // and no value.
          return id;
        }

        // The root index is a constrained whole number in 0..4, and adding 1 maps it to a flag: a
        // decoded 3 gives flag 4, which selects lines.
        _fieldNum = (int)coder.decodeConstrainedWholeNumber(istream, 0, 4) + 1;
        // A flag outside 1..5 raises a bad-choice error before anything is stored in id.
        if ((_fieldNum < 1) || (_fieldNum > 5)) {
            DecoderException de = new DecoderException(ExceptionDescriptor._bad_choice, null, _fieldNum);
            throw de;
        }
        // The flag is set before the body is decoded, so if body decoding throws, id is left with
        // the new flag and a partly filled value.
        id.setChosenFlag(_fieldNum);

        switch (_fieldNum) {

          case 1: {

            // An empty value is installed first and then filled in place by the child decoder,
            // which receives it back through getChosenValue.
            TrainLinkType value1 = new TrainLinkType ();
            id.setChosenValue(value1);
            try {
              TrainLinkType.decodeValue(coder, istream, (TrainLinkType)id.getChosenValue());
            } catch (Exception _e) {
              // Any failure, runtime exceptions included, is wrapped and tagged with the element
              // and type name, so the error path shows which alternative was being read.
              DecoderException _de = DecoderException.wrapException(_e);
              _de.appendElementContext("trainLink", "TrainLinkType", 0);
              throw _de;
            }
            break;
          }

          case 2: {

            // Same install-then-fill order as case 1, here for via stations.
            ViaStationType value1 = new ViaStationType ();
            id.setChosenValue(value1);
            try {
              ViaStationType.decodeValue(coder, istream, (ViaStationType)id.getChosenValue());
            } catch (Exception _e) {
              DecoderException _de = DecoderException.wrapException(_e);
              _de.appendElementContext("viaStations", "ViaStationType", 0);
              throw _de;
            }
            break;
          }

          case 3: {

            ZoneType value1 = new ZoneType ();
            id.setChosenValue(value1);
            try {
              ZoneType.decodeValue(coder, istream, (ZoneType)id.getChosenValue());
            } catch (Exception _e) {
              DecoderException _de = DecoderException.wrapException(_e);
              _de.appendElementContext("zones", "ZoneType", 0);
              throw _de;
            }
            break;
          }

          case 4: {

            LineType value1 = new LineType ();
            id.setChosenValue(value1);
            try {
              LineType.decodeValue(coder, istream, (LineType)id.getChosenValue());
            } catch (Exception _e) {
              DecoderException _de = DecoderException.wrapException(_e);
              _de.appendElementContext("lines", "LineType", 0);
              throw _de;
            }
            break;
          }

          case 5: {

            PolygoneType value1 = new PolygoneType ();
            id.setChosenValue(value1);
            try {
              PolygoneType.decodeValue(coder, istream, (PolygoneType)id.getChosenValue());
            } catch (Exception _e) {
              DecoderException _de = DecoderException.wrapException(_e);
              _de.appendElementContext("polygone", "PolygoneType", 0);
              throw _de;
            }
            break;
          }

        default:
            break;
        }

        return id;
    }

    /**
     * Writes the choice to the stream and returns the total number of bits written: the extension
     * bit, plus the index bits, plus whatever the chosen type's encoder reports.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream ostream, RegionalValidityType id)
        throws IOException, EncoderException, EncodeFailedException
    {
        int $bitsEncoded0 = 0;

        // The flag alone decides which encoder runs; the stored value is assumed to match it and
        // is only checked by the cast in each case.
        int _fieldNum = id.getChosenFlag();

        // A flag below 1 names no alternative and fails with a bad-choice error before any bit is
        // written.
        if (_fieldNum < 1) {
          EncoderException ee = new EncoderException(ExceptionDescriptor._bad_choice, null, _fieldNum);
          throw ee;
        }
        // Flags above 5, such as those decodeValue stores for unknown extensions, have no body to
        // write, so encoding fails with a relay error and the stream is left untouched.
        if (_fieldNum > 5) {
          EncoderException ee =
            new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
          throw ee;
        }
        // A false extension bit marks a root alternative, matching the first bit decodeValue
        // reads.
        ostream.writeBit(false);
        $bitsEncoded0 += 1;
        // The index is the flag minus one, in 0..4; for lines (flag 4) the value 3 is written.
        int _$bitsEncoded = coder.encodeConstrainedWholeNumber(_fieldNum - 1, 0, 4, ostream);
        $bitsEncoded0 += _$bitsEncoded;

        switch(_fieldNum) {

          case 1: {
            try {
              // If the stored value is of another type, the cast throws ClassCastException, which
              // is caught and wrapped like any child encoding failure.
              TrainLinkType ftrainLink = (TrainLinkType)id.getChosenValue();
              // The child encoder's bit count is added to the running total, so the result covers
              // the whole choice and not just its header.
              _$bitsEncoded = TrainLinkType.encodeValue(coder, ostream, ftrainLink);
              $bitsEncoded0 += _$bitsEncoded;
            } catch (Exception _e) {
              EncoderException _ee = EncoderException.wrapException(_e);
              _ee.appendElementContext("trainLink", "TrainLinkType", 0);
              throw _ee;
            }
            break;
          }

          case 2: {
            try {
              ViaStationType fviaStations = (ViaStationType)id.getChosenValue();
              _$bitsEncoded = ViaStationType.encodeValue(coder, ostream, fviaStations);
              $bitsEncoded0 += _$bitsEncoded;
            } catch (Exception _e) {
              EncoderException _ee = EncoderException.wrapException(_e);
              _ee.appendElementContext("viaStations", "ViaStationType", 0);
              throw _ee;
            }
            break;
          }

          case 3: {
            try {
              ZoneType fzones = (ZoneType)id.getChosenValue();
              _$bitsEncoded = ZoneType.encodeValue(coder, ostream, fzones);
              $bitsEncoded0 += _$bitsEncoded;
            } catch (Exception _e) {
              EncoderException _ee = EncoderException.wrapException(_e);
              _ee.appendElementContext("zones", "ZoneType", 0);
              throw _ee;
            }
            break;
          }

          case 4: {
            try {
              LineType flines = (LineType)id.getChosenValue();
              _$bitsEncoded = LineType.encodeValue(coder, ostream, flines);
              $bitsEncoded0 += _$bitsEncoded;
            } catch (Exception _e) {
              EncoderException _ee = EncoderException.wrapException(_e);
              _ee.appendElementContext("lines", "LineType", 0);
              throw _ee;
            }
            break;
          }

          case 5: {
            try {
              PolygoneType fpolygone = (PolygoneType)id.getChosenValue();
              _$bitsEncoded = PolygoneType.encodeValue(coder, ostream, fpolygone);
              $bitsEncoded0 += _$bitsEncoded;
            } catch (Exception _e) {
              EncoderException _ee = EncoderException.wrapException(_e);
              _ee.appendElementContext("polygone", "PolygoneType", 0);
              throw _ee;
            }
            break;
          }

        default:
            break;
        }

        return $bitsEncoded0;
    }

    /**
     * Returns the stored value only when lines is the current alternative, otherwise null; null
     * also comes back if lines was set with a null value.
     */
    public LineType getLines() {

        if (hasLines())
        {
            return (LineType)this.getChosenValue();
        }

        return null;
    }

    /**
     * Same flag-then-cast rule as getLines, for the polygone alternative.
     */
    public PolygoneType getPolygone() {

        if (hasPolygone())
        {
            return (PolygoneType)this.getChosenValue();
        }

        return null;
    }

    public TrainLinkType getTrainLink() {

        if (hasTrainLink())
        {
            return (TrainLinkType)this.getChosenValue();
        }

        return null;
    }

    public ViaStationType getViaStations() {

        if (hasViaStations())
        {
            return (ViaStationType)this.getChosenValue();
        }

        return null;
    }

    public ZoneType getZones() {

        if (hasZones())
        {
            return (ZoneType)this.getChosenValue();
        }

        return null;
    }

    /**
     * Compares the flag only, so it is true even when the stored value is null.
     */
    public boolean hasLines() {
        return getChosenFlag() == lines_chosen;
    }

    public boolean hasPolygone() {
        return getChosenFlag() == polygone_chosen;
    }

    public boolean hasTrainLink() {
        return getChosenFlag() == trainLink_chosen;
    }

    public boolean hasViaStations() {
        return getChosenFlag() == viaStations_chosen;
    }

    public boolean hasZones() {
        return getChosenFlag() == zones_chosen;
    }

    /**
     * Writes the alternative's name followed by its value. Each field is printed inside its own
     * try block, so a failure is reported through the printer and the rest of the output still
     * appears. Calls to printer.indent and undent are paired within each brace block so nesting
     * levels line up.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter out) throws Exception {

        // Reads the flag field directly rather than through the has methods; any flag outside 1..5
        // falls through to the default text.
        switch(this.mChosenFlag) {

          case 1: {
            try {
              out.print("trainLink : ");
              out.print('{');
              printer.indent();

              // _needComma records whether a field has already been written, so the next field
              // gets a separator; trainNum and trainIA5 are both optional, so whether travelDate
              // needs a comma depends on them.
              boolean _needComma = false;

              // An optional member that is null is skipped entirely, with no label and no
              // separator.
              if (((TrainLinkType)this.mChosenValue).trainNum != null) {
                try {
                  printer.newLine(out);
                  out.print("trainNum ");
                  out.print(((TrainLinkType)this.mChosenValue).trainNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
                // Set outside the inner try, so a comma still follows even if printing trainNum
                // failed part way.
                _needComma = true;
              }

              if (((TrainLinkType)this.mChosenValue).trainIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("trainIA5 ");
                  // Strings go through printer.print, while numeric members are printed directly
                  // through longValue.
                  printer.print(((TrainLinkType)this.mChosenValue).trainIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              // travelDate is printed without a null check; if it is null, the
              // NullPointerException is caught and reported in place of the value.
              try {
                if (_needComma) out.print(',');
                printer.newLine(out);
                out.print("travelDate ");
                out.print(((TrainLinkType)this.mChosenValue).travelDate.longValue());
              }
              catch (Exception _e) {
                printer.reportError(_e, null, out);
              }

              // From here on a comma is always written, because travelDate has already taken a
              // slot in the output whether or not it printed fully.
              try {
                out.print(',');
                printer.newLine(out);
                out.print("departureTime ");
                out.print(((TrainLinkType)this.mChosenValue).departureTime.longValue());
              }
              catch (Exception _e) {
                printer.reportError(_e, null, out);
              }

              if (((TrainLinkType)this.mChosenValue).departureUTCOffset != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("departureUTCOffset ");
                  out.print(((TrainLinkType)this.mChosenValue).departureUTCOffset.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((TrainLinkType)this.mChosenValue).fromStationNum != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("fromStationNum ");
                  out.print(((TrainLinkType)this.mChosenValue).fromStationNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((TrainLinkType)this.mChosenValue).fromStationIA5 != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("fromStationIA5 ");
                  printer.print(((TrainLinkType)this.mChosenValue).fromStationIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((TrainLinkType)this.mChosenValue).toStationNum != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("toStationNum ");
                  out.print(((TrainLinkType)this.mChosenValue).toStationNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((TrainLinkType)this.mChosenValue).toStationIA5 != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("toStationIA5 ");
                  printer.print(((TrainLinkType)this.mChosenValue).toStationIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((TrainLinkType)this.mChosenValue).fromStationNameUTF8 != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("fromStationNameUTF8 ");
                  printer.print(((TrainLinkType)this.mChosenValue).fromStationNameUTF8, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((TrainLinkType)this.mChosenValue).toStationNameUTF8 != null) {
                try {
                  out.print(',');
                  printer.newLine(out);
                  out.print("toStationNameUTF8 ");
                  printer.print(((TrainLinkType)this.mChosenValue).toStationNameUTF8, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              // The closing brace always goes on its own line because at least travelDate was
              // attempted.
              printer.undent();
              printer.newLine(out);
              out.print('}');
            }
            catch (Exception _e) {
              printer.reportError(_e, null, out);
            }
            break;
          }

          case 2: {
            try {
              // viaStations delegates to the value's own printValue instead of spelling out its
              // fields inline.
              out.print("viaStations : ");
              ((ViaStationType)this.mChosenValue).printValue(printer, out);
            }
            catch (Exception _e) {
              printer.reportError(_e, null, out);
            }
            break;
          }

          case 3: {
            try {
              out.print("zones : ");
              out.print('{');
              printer.indent();

              // Every zone field is optional, so each one checks _needComma before writing its
              // separator.
              boolean _needComma = false;

              if (((ZoneType)this.mChosenValue).carrierNum != null) {
                try {
                  printer.newLine(out);
                  out.print("carrierNum ");
                  out.print(((ZoneType)this.mChosenValue).carrierNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
                _needComma = true;
              }

              if (((ZoneType)this.mChosenValue).carrierIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("carrierIA5 ");
                  printer.print(((ZoneType)this.mChosenValue).carrierIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              // stationCodeTable is also printed when absent if the printer shows implied values;
              // it then prints the type's default value, rendered with the code table's constant
              // name list.
              if (((ZoneType)this.mChosenValue).stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled()) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("stationCodeTable ");
                  if (((ZoneType)this.mChosenValue).stationCodeTable == null) {
                    printer.print(ZoneType.stationCodeTable__default, out, CodeTableType.cConstantNameList);
                  }
                  else {
                    printer.print(((ZoneType)this.mChosenValue).stationCodeTable, out, CodeTableType.cConstantNameList);
                  }
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).entryStationNum != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("entryStationNum ");
                  out.print(((ZoneType)this.mChosenValue).entryStationNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).entryStationIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("entryStationIA5 ");
                  printer.print(((ZoneType)this.mChosenValue).entryStationIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).terminatingStationNum != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("terminatingStationNum ");
                  out.print(((ZoneType)this.mChosenValue).terminatingStationNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).terminatingStationIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("terminatingStationIA5 ");
                  printer.print(((ZoneType)this.mChosenValue).terminatingStationIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).city != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("city ");
                  out.print(((ZoneType)this.mChosenValue).city.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).zoneId != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("zoneId ");

                  // A null element list counts as empty and prints zoneId {} with no inner line
                  // break.
                  int _elemCount = ((ZoneType)this.mChosenValue).zoneId.elements == null ? 0 : ((ZoneType)this.mChosenValue).zoneId.elements.size();

                  try {
                    out.print('{');
                    printer.indent();

                    for (int _elemIdx = 0; _elemIdx < _elemCount; _elemIdx++) {
                      if (_elemIdx > 0) {
                        out.print(',');
                      }
                      printer.newLine(out);
                      out.print(((ZoneType)this.mChosenValue).zoneId.elements.get(_elemIdx).longValue());
                    }

                    printer.undent();
                    // A closing newline is emitted only when elements were written, so an empty
                    // list stays on one line as {}.
                    if (_elemCount > 0) {
                      printer.newLine(out);
                    }
                    out.print('}');
                  }
                  catch (Exception _e) {
                    printer.reportError(_e, null, out);
                  }
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).binaryZoneId != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("binaryZoneId ");
                  printer.print(((ZoneType)this.mChosenValue).binaryZoneId, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((ZoneType)this.mChosenValue).nutsCode != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("nutsCode ");
                  printer.print(((ZoneType)this.mChosenValue).nutsCode, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              printer.undent();
              // With no fields present, _needComma stays false and the output is zones : {} on one
              // line.
              if (_needComma) {
                printer.newLine(out);
              }
              out.print('}');
            }
            catch (Exception _e) {
              printer.reportError(_e, null, out);
            }
            break;
          }

          case 4: {
            try {
              out.print("lines : ");
              out.print('{');
              printer.indent();

              boolean _needComma = false;

              // Same layout as the zones branch, except that lineId comes before stationCodeTable
              // and this branch prints no zoneId, binaryZoneId or nutsCode.
              if (((LineType)this.mChosenValue).carrierNum != null) {
                try {
                  printer.newLine(out);
                  out.print("carrierNum ");
                  out.print(((LineType)this.mChosenValue).carrierNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
                _needComma = true;
              }

              if (((LineType)this.mChosenValue).carrierIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("carrierIA5 ");
                  printer.print(((LineType)this.mChosenValue).carrierIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((LineType)this.mChosenValue).lineId != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("lineId ");

                  // Element handling mirrors zoneId: a null element list counts as zero elements
                  // and prints lineId {}.
                  int _elemCount = ((LineType)this.mChosenValue).lineId.elements == null ? 0 : ((LineType)this.mChosenValue).lineId.elements.size();

                  try {
                    out.print('{');
                    printer.indent();

                    for (int _elemIdx = 0; _elemIdx < _elemCount; _elemIdx++) {
                      if (_elemIdx > 0) {
                        out.print(',');
                      }
                      printer.newLine(out);
                      out.print(((LineType)this.mChosenValue).lineId.elements.get(_elemIdx).longValue());
                    }

                    printer.undent();
                    if (_elemCount > 0) {
                      printer.newLine(out);
                    }
                    out.print('}');
                  }
                  catch (Exception _e) {
                    printer.reportError(_e, null, out);
                  }
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              // The same implied-default rule as in zones applies, using the default held on
              // LineType.
              if (((LineType)this.mChosenValue).stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled()) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("stationCodeTable ");
                  if (((LineType)this.mChosenValue).stationCodeTable == null) {
                    printer.print(LineType.stationCodeTable__default, out, CodeTableType.cConstantNameList);
                  }
                  else {
                    printer.print(((LineType)this.mChosenValue).stationCodeTable, out, CodeTableType.cConstantNameList);
                  }
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((LineType)this.mChosenValue).entryStationNum != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("entryStationNum ");
                  out.print(((LineType)this.mChosenValue).entryStationNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((LineType)this.mChosenValue).entryStationIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("entryStationIA5 ");
                  printer.print(((LineType)this.mChosenValue).entryStationIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((LineType)this.mChosenValue).terminatingStationNum != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("terminatingStationNum ");
                  out.print(((LineType)this.mChosenValue).terminatingStationNum.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((LineType)this.mChosenValue).terminatingStationIA5 != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("terminatingStationIA5 ");
                  printer.print(((LineType)this.mChosenValue).terminatingStationIA5, out);
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              if (((LineType)this.mChosenValue).city != null) {
                try {
                  if (_needComma) {
                    out.print(',');
                  }
                  _needComma = true;
                  printer.newLine(out);
                  out.print("city ");
                  out.print(((LineType)this.mChosenValue).city.longValue());
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }

              printer.undent();
              // An empty lines value prints lines : {} on one line, because no field set
              // _needComma.
              if (_needComma) {
                printer.newLine(out);
              }
              out.print('}');
            }
            catch (Exception _e) {
              printer.reportError(_e, null, out);
            }
            break;
          }

          case 5: {
            try {
              out.print("polygone : ");
              out.print('{');
              printer.indent();

              // firstEdge is printed without a null check through its own printValue; if it is
              // missing, the error is reported and edges still prints.
              try {
                printer.newLine(out);
                out.print("firstEdge ");
                ((PolygoneType)this.mChosenValue).firstEdge.printValue(printer, out);
              }
              catch (Exception _e) {
                printer.reportError(_e, null, out);
              }

              // The comma is unconditional because firstEdge always occupies the first slot.
              try {
                out.print(',');
                printer.newLine(out);
                out.print("edges ");

                // If edges itself is null, reading its elements throws, and the outer catch
                // reports the whole edges entry as an error.
                int _elemCount = ((PolygoneType)this.mChosenValue).edges.elements == null ? 0 : ((PolygoneType)this.mChosenValue).edges.elements.size();

                try {
                  out.print('{');
                  printer.indent();

                  // Each edge is printed inline as a braced pair, longitude then latitude, with a
                  // comma between edges, so two edges produce two braced blocks separated by one
                  // comma.
                  for (int _elemIdx = 0; _elemIdx < _elemCount; _elemIdx++) {
                    if (_elemIdx > 0) {
                      out.print(',');
                    }

                    printer.newLine(out);
                    out.print('{');
                    printer.indent();

                    try {
                      printer.newLine(out);
                      out.print("longitude ");
                      // Coordinates are read without null checks; a null longitude is reported in
                      // place of its number and latitude still prints.
                      out.print(((PolygoneType)this.mChosenValue).edges.elements.get(_elemIdx).longitude.longValue());
                    }
                    catch (Exception _e) {
                      printer.reportError(_e, null, out);
                    }

                    try {
                      out.print(',');
                      printer.newLine(out);
                      out.print("latitude ");
                      out.print(((PolygoneType)this.mChosenValue).edges.elements.get(_elemIdx).latitude.longValue());
                    }
                    catch (Exception _e) {
                      printer.reportError(_e, null, out);
                    }

                    // Each edge closes on its own line, since both coordinates are always
                    // attempted.
                    printer.undent();
                    printer.newLine(out);
                    out.print('}');
                  }

                  printer.undent();
                  if (_elemCount > 0) {
                    printer.newLine(out);
                  }
                  out.print('}');
                }
                catch (Exception _e) {
                  printer.reportError(_e, null, out);
                }
              }
              catch (Exception _e) {
                printer.reportError(_e, null, out);
              }

              // The outer block closes on its own line unconditionally, because firstEdge and
              // edges are always attempted.
              printer.undent();
              printer.newLine(out);
              out.print('}');
            }
            catch (Exception _e) {
              printer.reportError(_e, null, out);
            }
            break;
          }

          // Covers any flag outside 1..5, including the extension flags of 6 and above that
          // decodeValue stores with a null value.
          default:
            out.print("-- unknown selection --");
        }
    }

    /**
     * The value is stored before the flag; neither step checks for null, and any alternative held
     * before is replaced.
     */
    public void setLines(LineType value){
        this.setChosenValue(value);
        this.setChosenFlag(lines_chosen);
    }

    public void setPolygone(PolygoneType value){
        this.setChosenValue(value);
        this.setChosenFlag(polygone_chosen);
    }

    public void setTrainLink(TrainLinkType value){
        this.setChosenValue(value);
        this.setChosenFlag(trainLink_chosen);
    }

    public void setViaStations(ViaStationType value){
        this.setChosenValue(value);
        this.setChosenFlag(viaStations_chosen);
    }

    public void setZones(ZoneType value){
        this.setChosenValue(value);
        this.setChosenFlag(zones_chosen);
    }

    /**
     * Copying is delegated to Choice.clone and the result narrowed to this type, so how deep the
     * copy goes depends on that base method.
     */
    @Override
    public RegionalValidityType clone() {
        return (RegionalValidityType)super.clone();
    }

}
