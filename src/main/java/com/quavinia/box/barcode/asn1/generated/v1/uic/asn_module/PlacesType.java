/*
 * Holds a record of five optional values (two IA5 strings, a UTF-8 string, a list of IA5 strings
 * and a list of small integers) and converts it to and from a PER bit stream. decodeValue and
 * encodeValue both handle a five-bit presence preamble first. They then handle each present field
 * in one fixed order, and hand the two lists to the nested PlaceIA5 and PlaceNum types, which
 * write a length determinant followed by their elements and split into fragments when the coder
 * reports them. Null marks an absent field everywhere: encoding, hashing, comparison, cloning and
 * printing all branch on it, while the has, delete and set methods only read or assign these
 * fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Generated from ASN.1 sequence type.
 */
public class PlacesType extends Sequence {
    // Generated from ASN.1 type definition for field: coach
    public static final EPAInfo _cEPAInfo_coach = IA5StringPAInfo.paInfo;
    // Generated from ASN.1 type definition for field: placeString
    public static final EPAInfo _cEPAInfo_placeString = PlacesType._cEPAInfo_coach;
    /**
     * Each of the five fields is optional, and null means absent, so the encoder writes a 0
     * presence bit for it. The fields are public, so callers can also assign them directly without
     * the setters.
     */
    public IA5String coach;
    public IA5String placeString;
    public UTF8String16 placeDescription;
    /**
     * The two list fields use the nested types defined at the end of this class, which own their
     * element lists and their own coding of length and elements.
     */
    public PlacesType.PlaceIA5 placeIA5;
    public PlacesType.PlaceNum placeNum;

    public PlacesType() {}

    /**
     * Reads one record into obj, which must be non-null, and returns that same instance. All five
     * presence bits are read before any field value, because they form a preamble ahead of the
     * values. Each field is then read only if its bit is 1. A field whose bit is 0 is reset to
     * null, so values left over in a reused obj do not survive.
     */
    public static PlacesType decodeValue(final PerCoder coder,
                                         final InputBitStream is,
                                         final PlacesType obj)
            throws java.io.IOException,
            DecoderException,
            DecodeFailedException, VisitorException {
        // These reads must stay in the same order as the writes in encodeValue. For example,
        // reading 1,0,0,0,1 means only a coach string and then a placeNum list follow, in that
        // order. Swapping two reads would attach the flags to the wrong fields.
        final boolean opt_coach = is.readBit();
        final boolean opt_placeString = is.readBit();
        final boolean opt_placeDescription = is.readBit();
        final boolean opt_placeIA5 = is.readBit();
        final boolean opt_placeNum = is.readBit();
        // Generated from ASN.1 type definition for field: coach
        {
            if (opt_coach) {
                // Any failure while reading this field is turned into a VisitorException by
                // wrapException and tagged with the field name and type before it is rethrown, so
                // the caller sees which field broke. Every field below repeats this pattern.
                try {
                    // Encoding/decoding using PER for IA5String
                    obj.coach = new IA5String((PerKMCString.decode(coder, is, -1, _cEPAInfo_coach)));
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendFieldContext("coach", "IA5String");
                    throw vex;
                }
            } else {
                // Clearing here matters when obj is being reused: without it, a coach from an
                // earlier decode would remain even though the stream says it is absent.
                obj.coach = null;
            }
        }
        // Generated from ASN.1 type definition for field: placeString
        {
            if (opt_placeString) {
                try {
                    // Encoding/decoding using PER for IA5String
                    obj.placeString = new IA5String((PerKMCString.decode(coder, is, -1, _cEPAInfo_placeString)));
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendFieldContext("placeString", "IA5String");
                    throw vex;
                }
            } else {
                obj.placeString = null;
            }
        }
        // Generated from ASN.1 type definition for field: placeDescription
        {
            if (opt_placeDescription) {
                // Unlike the two IA5 fields, the description goes through the UTF-8 decoder and is
                // given no permitted-alphabet info.
                try {
                    // Encoding/decoding using PER for UTF8String
                    obj.placeDescription = new UTF8String16(PerUTF8.decode2(coder, is));
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendFieldContext("placeDescription", "UTF8String");
                    throw vex;
                }
            } else {
                obj.placeDescription = null;
            }
        }
        // Generated from ASN.1 type definition for field: placeIA5
        {
            if (opt_placeIA5) {
                try {
                    // Reuses a PlaceIA5 already on obj instead of allocating a new one.
                    // PlaceIA5.decodeValue clears its element list first, so old elements are not
                    // mixed with new ones.
                    if (obj.placeIA5 == null) {
                        obj.placeIA5 = new PlaceIA5();
                    }
                    PlaceIA5.decodeValue(coder, is, obj.placeIA5);
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendFieldContext("placeIA5", "SEQUENCE OF");
                    throw vex;
                }
            } else {
                // An absent list is dropped completely rather than emptied, so hasPlaceIA5 reports
                // false afterwards and a re-encode writes a 0 presence bit.
                obj.placeIA5 = null;
            }
        }
        // Generated from ASN.1 type definition for field: placeNum
        {
            if (opt_placeNum) {
                try {
                    if (obj.placeNum == null) {
                        obj.placeNum = new PlaceNum();
                    }
                    PlaceNum.decodeValue(coder, is, obj.placeNum);
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendFieldContext("placeNum", "SEQUENCE OF");
                    throw vex;
                }
            } else {
                obj.placeNum = null;
            }
        }
        return obj;
    }

    /**
     * Writes obj to os and returns the number of bits it counted: the five presence bits plus what
     * each present field's encoder reports. For example, if only coach is present and its string
     * encoding reports 20 bits, the bits 1,0,0,0,0 are written, then the string, and 25 is
     * returned.
     */
    public static int encodeValue(final PerCoder coder,
                                  final OutputBitStream os,
                                  final PlacesType obj)
            throws java.io.IOException,
            EncoderException,
            EncodeFailedException, VisitorException {
        // Starts at 5 to account for the five presence bits written just below, since those writes
        // add nothing to the total themselves.
        int totalBits = 5;
        // Presence is taken from null checks alone, in the same order decodeValue reads it. A
        // present but empty string or list still counts as present and gets a 1 bit.
        os.writeBit(obj.coach != null);
        os.writeBit(obj.placeString != null);
        os.writeBit(obj.placeDescription != null);
        os.writeBit(obj.placeIA5 != null);
        os.writeBit(obj.placeNum != null);
        // Generated from ASN.1 type definition for field: coach
        if (obj.coach != null) {
            try {
                // Encoding/decoding using PER for IA5String
                totalBits += (PerKMCString.encode(coder, obj.coach.stringValue(), _cEPAInfo_coach, os));
            } catch (Exception ex) {
                final VisitorException vex = EncoderException.wrapException(ex);
                vex.appendFieldContext("coach", "IA5String");
                throw vex;
            }
        }
        // Generated from ASN.1 type definition for field: placeString
        if (obj.placeString != null) {
            try {
                // Encoding/decoding using PER for IA5String
                totalBits += (PerKMCString.encode(coder, obj.placeString.stringValue(), _cEPAInfo_placeString, os));
            } catch (Exception ex) {
                final VisitorException vex = EncoderException.wrapException(ex);
                vex.appendFieldContext("placeString", "IA5String");
                throw vex;
            }
        }
        // Generated from ASN.1 type definition for field: placeDescription
        if (obj.placeDescription != null) {
            try {
                // Encoding/decoding using PER for UTF8String
                totalBits += (PerUTF8.encode2(coder, obj.placeDescription.stringValue(), os));
            } catch (Exception ex) {
                final VisitorException vex = EncoderException.wrapException(ex);
                vex.appendFieldContext("placeDescription", "UTF8String");
                throw vex;
            }
        }
        // Generated from ASN.1 type definition for field: placeIA5
        if (obj.placeIA5 != null) {
            try {
                // Adds the bits the list encoder reports for its length determinants and all of
                // its elements.
                totalBits += PlaceIA5.encodeValue(coder, os, obj.placeIA5);
            } catch (Exception ex) {
                final VisitorException vex = EncoderException.wrapException(ex);
                vex.appendFieldContext("placeIA5", "SEQUENCE OF");
                throw vex;
            }
        }
        // Generated from ASN.1 type definition for field: placeNum
        if (obj.placeNum != null) {
            try {
                totalBits += PlaceNum.encodeValue(coder, os, obj.placeNum);
            } catch (Exception ex) {
                final VisitorException vex = EncoderException.wrapException(ex);
                vex.appendFieldContext("placeNum", "SEQUENCE OF");
                throw vex;
            }
        }
        return totalBits;
    }

    @Override
    public boolean abstractEqualTo(final AbstractData obj) {
        // Casts straight to PlacesType, so passing any other AbstractData subtype throws
        // ClassCastException rather than returning false.
        return equalTo((PlacesType) obj);
    }

    /**
     * Marks coach as absent; the next encode writes a 0 presence bit for it and skips its value.
     * The other delete methods behave the same way for their fields.
     */
    public void deleteCoach() {
        coach = null;
    }

    public void deletePlaceDescription() {
        placeDescription = null;
    }

    public void deletePlaceIA5() {
        placeIA5 = null;
    }

    public void deletePlaceNum() {
        placeNum = null;
    }

    public void deletePlaceString() {
        placeString = null;
    }

    @Override
    public boolean equalTo(final Sequence obj) {
        return equalTo((PlacesType) obj);
    }

    public IA5String getCoach() {
        return coach;
    }

    public UTF8String16 getPlaceDescription() {
        return placeDescription;
    }

    public PlacesType.PlaceIA5 getPlaceIA5() {
        return placeIA5;
    }

    public PlacesType.PlaceNum getPlaceNum() {
        return placeNum;
    }

    public IA5String getPlaceString() {
        return placeString;
    }

    /**
     * Presence is simply a non-null check, matching the bit encodeValue would write for this
     * field.
     */
    public boolean hasCoach() {
        return coach != null;
    }

    public boolean hasPlaceDescription() {
        return placeDescription != null;
    }

    public boolean hasPlaceIA5() {
        return placeIA5 != null;
    }

    public boolean hasPlaceNum() {
        return placeNum != null;
    }

    public boolean hasPlaceString() {
        return placeString != null;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 41, and an absent field
        // adds 0. With all five absent the result is 3·41^5 = 347568603.
        int hs = 3;
        hs = 41 * hs + (coach != null ? coach.hashCode() : 0);
        hs = 41 * hs + (placeString != null ? placeString.hashCode() : 0);
        hs = 41 * hs + (placeDescription != null ? placeDescription.hashCode() : 0);
        hs = 41 * hs + (placeIA5 != null ? placeIA5.hashCode() : 0);
        hs = 41 * hs + (placeNum != null ? placeNum.hashCode() : 0);
        return hs;
    }

    @Override
    public void printValue(final DataPrinter printer,
                           final java.io.PrintWriter writer)
            throws Exception {
        // Prints the present fields as a brace-enclosed list of name-value pairs, each on its own
        // indented line. needComma records whether any field has been written yet. It decides
        // whether a comma goes before the next field and whether a newline goes before the closing
        // brace, so a record with nothing set prints as {}.
        boolean needComma = false;
        writer.print('{');
        printer.indent();
        if (coach != null) {
            try {
                needComma = true;
                printer.newLine(writer);
                writer.print("coach ");
                printer.print(coach, writer);
            } catch (Exception ex) {
                // An error in one field is reported through the printer into the output and
                // printing goes on with the next field, so one bad value does not stop the whole
                // dump.
                printer.reportError(ex, null, writer);
            }
        }
        if (placeString != null) {
            try {
                // The comma is printed before the newline, so it ends the previous field's line
                // instead of starting the next one.
                if (needComma) {
                    writer.print(',');
                }
                needComma = true;
                printer.newLine(writer);
                writer.print("placeString ");
                printer.print(placeString, writer);
            } catch (Exception ex) {
                printer.reportError(ex, null, writer);
            }
        }
        if (placeDescription != null) {
            try {
                if (needComma) {
                    writer.print(',');
                }
                needComma = true;
                printer.newLine(writer);
                writer.print("placeDescription ");
                printer.print(placeDescription, writer);
            } catch (Exception ex) {
                printer.reportError(ex, null, writer);
            }
        }
        if (placeIA5 != null) {
            try {
                if (needComma) {
                    writer.print(',');
                }
                needComma = true;
                printer.newLine(writer);
                writer.print("placeIA5 ");
                {
                    // Print SequenceOf
                    writer.print('{');
                    printer.indent();
                    // The raw cast exposes the element list for direct indexing. A null list is
                    // treated as having no elements.
                    final java.util.ArrayList<IA5String> elements = (java.util.ArrayList) placeIA5.elements;
                    final int len = (elements != null) ? elements.size() : 0;
                    for (int i = 0; i < len; ++i) {
                        if (i > 0) {
                            // Print comma
                            writer.print(',');
                        }
                        printer.newLine(writer);
                        printer.print((IA5String) elements.get(i),
                                writer);
                    }
                    printer.undent();
                    // A newline before the closing brace is added only when something was printed.
                    // An empty list prints as {}, while a list holding A and B prints {, then A
                    // followed by a comma, then B, and then } on its own line.
                    if (len > 0) {
                        printer.newLine(writer);
                    }
                    writer.print('}');
                }
            } catch (Exception ex) {
                printer.reportError(ex, null, writer);
            }
        }
        if (placeNum != null) {
            try {
                if (needComma) {
                    writer.print(',');
                }
                needComma = true;
                printer.newLine(writer);
                writer.print("placeNum ");
                {
                    // Print SequenceOf
                    writer.print('{');
                    printer.indent();
                    final java.util.ArrayList<INTEGER> elements = (java.util.ArrayList) placeNum.elements;
                    final int len = (elements != null) ? elements.size() : 0;
                    for (int i = 0; i < len; ++i) {
                        if (i > 0) {
                            // Print comma
                            writer.print(',');
                        }
                        printer.newLine(writer);
                        // Integers are written directly as long numbers, while the IA5 elements
                        // above go through the printer.
                        writer.print(((INTEGER) elements.get(i))
                                .longValue());
                    }
                    printer.undent();
                    if (len > 0) {
                        printer.newLine(writer);
                    }
                    writer.print('}');
                }
            } catch (Exception ex) {
                printer.reportError(ex, null, writer);
            }
        }
        // Ends the indentation opened after the record's first brace. The newline that follows is
        // added only if a field was printed.
        printer.undent();
        if (needComma) {
            printer.newLine(writer);
        }
        writer.print('}');
    }

    public void setCoach(final IA5String value) {
        coach = value;
    }

    public void setPlaceDescription(final UTF8String16 value) {
        placeDescription = value;
    }

    public void setPlaceIA5(final PlacesType.PlaceIA5 value) {
        placeIA5 = value;
    }

    public void setPlaceNum(final PlacesType.PlaceNum value) {
        placeNum = value;
    }

    public void setPlaceString(final IA5String value) {
        placeString = value;
    }

    /**
     * Assigns each argument through its setter. Any argument may be null, which leaves that field
     * absent.
     */
    public PlacesType(final IA5String coach_value,
                      final IA5String placeString_value,
                      final UTF8String16 placeDescription_value,
                      final PlacesType.PlaceIA5 placeIA5_value,
                      final PlacesType.PlaceNum placeNum_value) {
        setCoach(coach_value);
        setPlaceString(placeString_value);
        setPlaceDescription(placeDescription_value);
        setPlaceIA5(placeIA5_value);
        setPlaceNum(placeNum_value);
    }

    @Override
    public PlacesType clone() {
        // super.clone gives a shallow copy, and each present field is then replaced by its own
        // clone, so later changes to the copy's strings or lists do not reach this record. Absent
        // fields stay null.
        final PlacesType clone = (PlacesType) super.clone();
        if (coach != null) {
            clone.coach = coach.clone();
        }
        if (placeString != null) {
            clone.placeString = placeString.clone();
        }
        if (placeDescription != null) {
            clone.placeDescription = placeDescription.clone();
        }
        if (placeIA5 != null) {
            clone.placeIA5 = placeIA5.clone();
        }
        if (placeNum != null) {
            clone.placeNum = placeNum.clone();
        }
        return clone;
    }

    /**
     * Compares field by field: each pair must be both absent, or both present and equal by their
     * own equalTo. The first mismatch returns false. obj must be non-null because its fields are
     * read immediately.
     */
    public boolean equalTo(final PlacesType obj) {
        if (coach != null) {
            if (obj.coach == null) {
                return false;
            }
            if (!coach.equalTo(obj.coach)) {
                return false;
            }
        } else {
            if (obj.coach != null) {
                return false;
            }
        }
        if (placeString != null) {
            if (obj.placeString == null) {
                return false;
            }
            if (!placeString.equalTo(obj.placeString)) {
                return false;
            }
        } else {
            if (obj.placeString != null) {
                return false;
            }
        }
        if (placeDescription != null) {
            if (obj.placeDescription == null) {
                return false;
            }
            if (!placeDescription.equalTo(obj.placeDescription)) {
                return false;
            }
        } else {
            if (obj.placeDescription != null) {
                return false;
            }
        }
        if (placeIA5 != null) {
            if (obj.placeIA5 == null) {
                return false;
            }
            if (!placeIA5.equalTo(obj.placeIA5)) {
                return false;
            }
        } else {
            if (obj.placeIA5 != null) {
                return false;
            }
        }
        if (placeNum != null) {
            if (obj.placeNum == null) {
                return false;
            }
            if (!placeNum.equalTo(obj.placeNum)) {
                return false;
            }
        } else {
            if (obj.placeNum != null) {
                return false;
            }
        }
        return true;
    }

    // Generated from ASN.1 type definition for field: placeIA5
    public static class PlaceIA5 extends SequenceOf<IA5String> {
        // Generated from ASN.1 type definition for this field.
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public PlaceIA5() {}

        /**
         * Reads a length determinant and then that many IA5 strings into obj.elements, replacing
         * any earlier contents, and returns obj. If the coder reports more fragments after a
         * determinant, the next determinant is read once the current count runs out, and this
         * repeats until a fragment with nothing after it is used up.
         */
        public static PlacesType.PlaceIA5 decodeValue(final PerCoder coder,
                final InputBitStream is,
                final PlacesType.PlaceIA5 obj)
        throws java.io.IOException,
               DecoderException,
               DecodeFailedException, VisitorException {
            boolean fragmented;
            int length;
            int iteration = 0;
            length = coder.decodeLengthDeterminant(is, -1);
            fragmented = coder.moreFragments();
            // Clears or creates the list so that a reused obj ends up with exactly the decoded
            // elements.
            if (obj.elements != null) {
                obj.elements.clear();
            } else {
                obj.elements = new java.util.ArrayList();
            }
            // length of the latest fragment, handed back to the coder for the next one
            int fragmentLength = length;
            // length counts down the elements left in the current fragment, while iteration counts
            // across all fragments and is the index reported if an element fails.
            while (length > 0) {
                IA5String el;
                try {
                    // Encoding/decoding using PER for IA5String
                    el = new IA5String((PerKMCString.decode(coder, is, -1, _cEPAInfo_element)));
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendElementContext(null, "IA5String", iteration);
                    throw vex;
                }
                obj.elements.add(el);
                --length;
                ++iteration;
                // Suppose the first determinant reports n elements with more to follow. After the
                // nth element length reaches 0, the next determinant is read and length restarts
                // from its value. When moreFragments is false, the loop ends once that count is
                // used up.
                if (length == 0 && fragmented) {
                    fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                    fragmented = coder.moreFragments();
                    length = fragmentLength;
                }
            }
            return obj;
        }

        /**
         * Writes the element count as a length determinant, then each string in list order, and
         * returns the bits counted for determinants and elements. obj.elements must be non-null
         * because its size is read first.
         */
        public static int encodeValue(final PerCoder coder,
                final OutputBitStream os,
                final PlacesType.PlaceIA5 obj)
        throws java.io.IOException,
               EncoderException,
               EncodeFailedException, VisitorException {
            boolean fragmented;
            int length;
            int totalBits = 0;
            int iteration = 0;
            length = obj.elements.size();
            totalBits += (coder.encodeLengthDeterminant(length, os));
            fragmented = coder.moreFragments();
            // When the determinant opens a fragment, fragSize is the number of elements the coder
            // assigns to it. Otherwise every element goes out in a single run.
            int fragSize = fragmented ? coder.fragmentLength() : length;
            while (length > 0) {
                try {
                    totalBits += (PerKMCString.encode(coder, (obj.elements.get(iteration)).stringValue(), _cEPAInfo_element, os));
                } catch (Exception ex) {
                    final VisitorException vex = EncoderException.wrapException(ex);
                    vex.appendElementContext(null, "IA5String", iteration);
                    throw vex;
                }
                --length;
                --fragSize;
                ++iteration;
                // After a full fragment, a new determinant is written for the count still
                // remaining, and the coder again decides whether that starts another fragment. If
                // it does not, fragSize becomes the remainder, so the loop writes everything that
                // is left.
                if (fragSize == 0 && fragmented) {
                    totalBits += coder.encodeLengthDeterminant(length, os);
                    fragmented = coder.moreFragments();
                    if (fragmented) {
                        fragSize = coder.fragmentLength();
                    } else {
                        fragSize = length;
                    }
                }
            }
            return totalBits;
        }

        @Override
        public boolean abstractEqualTo(final AbstractData obj) {
            return equalTo((PlacesType.PlaceIA5) obj);
        }

        @Override
        public boolean equalTo(final SequenceOf obj) {
            return equalTo((PlacesType.PlaceIA5) obj);
        }

        @Override
        public int hashCode() {
            // The hash depends only on the element list: it is 7·79 = 553 plus the list's hash,
            // and exactly 553 when elements is null.
            int hs = 79;
            hs = 7 * hs + ((elements != null) ? elements.hashCode() : 0);
            return hs;
        }

        public PlaceIA5(final IA5String[] values) {
            super(values);
        }

        @Override
        public PlacesType.PlaceIA5 clone() {
            final PlacesType.PlaceIA5 clone = (PlacesType.PlaceIA5) super.clone();
            // Fills a fresh list with a clone of each string, so the copy shares no element
            // objects. elements must be non-null here.
            clone.elements = new java.util.ArrayList(elements.size());
            for (final IA5String el : elements) {
                clone.elements.add(((IA5String) el).clone());
            }
            return clone;
        }

        public boolean equalTo(final PlacesType.PlaceIA5 obj) {
            // Compares sizes first and then the elements pairwise in order, so the lists A,B and
            // B,A are not equal. obj must be non-null.
            final int size = getSize();
            if (size != obj.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!get(i).equalTo(obj.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    // Generated from ASN.1 type definition for field: placeNum (range constraints)
    public static class PlaceNum extends SequenceOf<INTEGER> {
        public PlaceNum() {}

        /**
         * Uses the same fragment handling as PlaceIA5.decodeValue, but reads each element as a
         * constrained whole number between 1 and 254 and stores it in a new INTEGER.
         */
        public static PlacesType.PlaceNum decodeValue(final PerCoder coder,
                final InputBitStream is,
                final PlacesType.PlaceNum obj)
        throws java.io.IOException,
               DecoderException,
               DecodeFailedException, VisitorException {
            long fieldSize;
            boolean fragmented;
            int length;
            int iteration = 0;
            length = coder.decodeLengthDeterminant(is, -1);
            fragmented = coder.moreFragments();
            if (obj.elements != null) {
                obj.elements.clear();
            } else {
                obj.elements = new java.util.ArrayList();
            }
            // length of the latest fragment, handed back to the coder for the next one
            int fragmentLength = length;
            while (length > 0) {
                INTEGER el;
                try {
                    el = new INTEGER();
                    // A range of 1 to 254 holds 254 values, and ceil(log2 254) = 8, so each
                    // element takes 8 bits in the stream.
                    fieldSize = (coder.decodeConstrainedWholeNumber(is, 1, 254));
                    // A value above 254 raises a value-range DecoderException, which the catch
                    // below rewraps with the element's index, so decoding stops at that element.
                    if (fieldSize > 254) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, fieldSize);
                    }
                    el.setValue(fieldSize);
                } catch (Exception ex) {
                    final VisitorException vex = DecoderException.wrapException(ex);
                    vex.appendElementContext(null, "INTEGER", iteration);
                    throw vex;
                }
                obj.elements.add(el);
                --length;
                ++iteration;
                if (length == 0 && fragmented) {
                    fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                    fragmented = coder.moreFragments();
                    length = fragmentLength;
                }
            }
            return obj;
        }

        /**
         * Checks that each INTEGER lies between 1 and 254 before writing it as a constrained whole
         * number. A value of 0 or 255 raises an EncoderException tagged with the element's index,
         * and that element is not written. For example, the value 7 is written as its offset 6
         * from the lower bound 1.
         */
        public static int encodeValue(final PerCoder coder,
                final OutputBitStream os,
                final PlacesType.PlaceNum obj)
        throws java.io.IOException,
               EncoderException,
               EncodeFailedException, VisitorException {
            long fieldSize;
            boolean fragmented;
            int length;
            int totalBits = 0;
            int iteration = 0;
            length = obj.elements.size();
            totalBits += (coder.encodeLengthDeterminant(length, os));
            fragmented = coder.moreFragments();
            int fragSize = fragmented ? coder.fragmentLength() : length;
            while (length > 0) {
                try {
                    fieldSize = ((obj.elements.get(iteration)).longValue());
                    if (fieldSize < 1 ||
                        fieldSize > 254) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, fieldSize);
                    }
                    totalBits += (coder.encodeConstrainedWholeNumber(fieldSize, 1, 254, os));
                } catch (Exception ex) {
                    final VisitorException vex = EncoderException.wrapException(ex);
                    vex.appendElementContext(null, "INTEGER", iteration);
                    throw vex;
                }
                --length;
                --fragSize;
                ++iteration;
                if (fragSize == 0 && fragmented) {
                    totalBits += coder.encodeLengthDeterminant(length, os);
                    fragmented = coder.moreFragments();
                    if (fragmented) {
                        fragSize = coder.fragmentLength();
                    } else {
                        fragSize = length;
                    }
                }
            }
            return totalBits;
        }

        @Override
        public boolean abstractEqualTo(final AbstractData obj) {
            return equalTo((PlacesType.PlaceNum) obj);
        }

        @Override
        public boolean equalTo(final SequenceOf obj) {
            return equalTo((PlacesType.PlaceNum) obj);
        }

        @Override
        public int hashCode() {
            // Uses the same formula as PlaceIA5: 553 plus the list's hash, or 553 when elements is
            // null.
            int hs = 79;
            hs = 7 * hs + ((elements != null) ? elements.hashCode() : 0);
            return hs;
        }

        public PlaceNum(final INTEGER[] values) {
            super(values);
        }

        @Override
        public PlacesType.PlaceNum clone() {
            final PlacesType.PlaceNum clone = (PlacesType.PlaceNum) super.clone();
            // Fills a fresh list with a clone of each INTEGER, so changing a value in the copy
            // leaves the original list unchanged.
            clone.elements = new java.util.ArrayList(elements.size());
            for (final INTEGER el : elements) {
                clone.elements.add(((INTEGER) el).clone());
            }
            return clone;
        }

        /**
         * Compares sizes first and then each INTEGER pair in order using INTEGER.equalTo. obj must
         * be non-null.
         */
        public boolean equalTo(final PlacesType.PlaceNum obj) {
            final int size = getSize();
            if (size != obj.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!get(i).equalTo(obj.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
