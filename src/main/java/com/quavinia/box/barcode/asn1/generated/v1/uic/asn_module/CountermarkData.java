/*
 * Holds one countermark record and converts it to and from an ASN.1 PER bit stream through the
 * PerCoder the caller supplies. decodeValue reads an extension bit and 31 presence bits, then each
 * present field in a fixed wire order, and finally skips any unknown extension additions.
 * encodeValue writes the same preamble and the same field order, so the two methods must always be
 * changed together. numberOfCountermark, totalOfCountermarks, groupName and returnIncluded have no
 * presence bit and are always coded, while an absent optional field is held as null. Five nested
 * SEQUENCE OF classes code their lists with fragmented length determinants, and clone, equalTo and
 * hashCode walk the same fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * This type contains the detailed information about a countermark.
 */

public class CountermarkData extends Sequence {
    
    /**
     * Permitted-alphabet information handed to PerKMCString for the IA5 fields. Each constant
     * below is initialised from the one before it, so all six refer to the very same
     * IA5StringPAInfo.paInfo object. Giving one field a different alphabet means changing that
     * field's initializer, and any constant initialised from it, not just the first link of the
     * chain.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
    
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
    
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
    
    public static final EPAInfo _cEPAInfo_ticketReferenceIA5 = _cEPAInfo_productIdIA5;
    
    public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_ticketReferenceIA5;
    
    public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
    
    /**
     * Coded as an unconstrained whole number, so neither the encoder nor the decoder applies a
     * range check to it. Null means its presence bit is clear and nothing is written for it.
     */
    public INTEGER referenceNum;
    
    /**
     * Coded through PerKMCString with _cEPAInfo_referenceIA5. On the wire it comes before
     * referenceNum, even though it is declared after it.
     */
    public IA5String referenceIA5;
    
    /**
     * Must lie in 1..32000. encodeValue throws a value-range error outside that range, and
     * decodeValue reads the value with the same bounds.
     */
    public INTEGER productOwnerNum;
    
    public IA5String productOwnerIA5;
    
    /**
     * Range 0..65535 in both directions, so unlike productOwnerNum a value of 0 is accepted here.
     */
    public INTEGER productIdNum;
    
    public IA5String productIdIA5;
    
    /**
     * On the wire this field precedes ticketReferenceNum, the reverse of their declaration order.
     */
    public IA5String ticketReferenceIA5;
    
    /**
     * Unconstrained whole number, coded the same way as referenceNum.
     */
    public INTEGER ticketReferenceNum;
    
    /**
     * Mandatory, with range 1..200, and written without a presence bit. encodeValue, clone and
     * equalTo read it without a null check, so it must be set before any of them is called.
     */
    public INTEGER numberOfCountermark;
    
    /**
     * Mandatory, with the same 1..200 range as numberOfCountermark. Each bound is checked
     * separately, and the coding never compares the two fields with each other.
     */
    public INTEGER totalOfCountermarks;
    
    /**
     * Mandatory UTF-8 text coded by PerUTF8.encode2 and decode2. decodeValue replaces this object
     * on each decode rather than reusing it.
     */
    public UTF8String16 groupName;
    
    /**
     * Coded as an enumeration index in 0..4. Null means the field is absent, and
     * getStationCodeTable then reports the static default instead.
     */
    public CodeTableType stationCodeTable;
    
    /**
     * Under strict coding, decodeValue rejects an encoding that carries this field with a value
     * equal to this default.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    
    /**
     * Range 1..9999999 on both encode and decode, and toStationNum uses the same bounds. It is
     * coded independently of the IA5 and UTF-8 station fields.
     */
    public INTEGER fromStationNum;
    
    public IA5String fromStationIA5;
    
    public INTEGER toStationNum;
    
    public IA5String toStationIA5;
    
    /**
     * UTF-8 station name coded with PerUTF8. Like every optional field it may be null, which
     * clears its presence bit.
     */
    public UTF8String16 fromStationNameUTF8;
    
    public UTF8String16 toStationNameUTF8;
    
    public UTF8String16 validRegionDesc;
    
    /**
     * List of RegionalValidityType elements, coded by ValidRegion's own length-prefixed loop.
     */
    public ValidRegion validRegion;
    
    /**
     * Mandatory flag coded as a single bare bit, placed on the wire between validRegion and
     * returnDescription.
     */
    public BOOLEAN returnIncluded;
    
    public ReturnRouteDescriptionType returnDescription;
    
    /**
     * Range -1..700. When the field is absent, getValidFromDay and equalTo both treat it as the
     * default 0.
     */
    public INTEGER validFromDay;
    
    /**
     * Shared static instance. setValidFromDayToDefault stores a clone of it, and getValidFromDay
     * reads its value while the field is null.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    
    /**
     * Range 0..1439 on both sides, the same as validUntilTime.
     */
    public INTEGER validFromTime;
    
    /**
     * Range -60..60, the same bounds as validUntilUTCOffset.
     */
    public INTEGER validFromUTCOffset;
    
    /**
     * Range -1..370, so its upper bound is lower than validFromDay's 700. An absent value reads as
     * 0.
     */
    public INTEGER validUntilDay;
    
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    
    public INTEGER validUntilTime;
    
    public INTEGER validUntilUTCOffset;
    
    /**
     * Extensible enumeration. Indices 0..11 are coded as root values. Anything decoded beyond them
     * is stored as TravelClassType.unknownEnumerator(), which encodeValue then refuses to write.
     */
    public TravelClassType classCode;
    
    /**
     * setClassCodeToDefault stores this instance directly without cloning it, so after that call
     * the field and this constant are the same object.
     */
    public static final TravelClassType classCode__default = TravelClassType.second;
    
    /**
     * Each element must lie in 1..32000; the CarrierNum class below does the coding.
     */
    public CarrierNum carrierNum;
    
    public CarrierIA5 carrierIA5;
    
    /**
     * Same element range, 1..32000, as carrierNum, and the same coding loop.
     */
    public IncludedServiceBrands includedServiceBrands;
    
    public ExcludedServiceBrands excludedServiceBrands;
    
    public UTF8String16 infoText;
    
    /**
     * Last optional field. When it is present, ExtensionData.decodeValue fills a reused instance.
     */
    public ExtensionData extension;
    
    /**
     * Leaves every field null, including the four mandatory ones. Those must be set before
     * encodeValue, clone or equalTo is called, because those methods dereference them without null
     * checks.
     */
    public CountermarkData() {
    }
    
    /**
     * SEQUENCE OF INTEGER in which every element is limited to 1..32000. The elements are kept in
     * the inherited elements list, and the two static methods code that list.
     */
    public static class CarrierNum extends SequenceOf< INTEGER > {
        
        /**
         * Reads the element count of the first fragment from a length determinant, then reads that
         * many constrained numbers. Once a fragment is used up and the coder reports more
         * fragments, it reads the next determinant and keeps going. For example, a first
         * determinant of 16384 with more fragments pending yields 16384 elements, then a new
         * determinant gives the size of the next chunk. A chunk of 0 ends the loop.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream istream, CarrierNum data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            INTEGER elem = null;
            int val = coder.decodeLengthDeterminant(istream, -1);
            boolean moreFrags = coder.moreFragments();
            // An existing list is cleared rather than replaced, so decoding into a reused object
            // drops its old elements instead of appending to them. A fresh list is sized to the
            // first fragment's count.
            if (data.elements != null)
                data.elements.clear();
            else
                data.elements = new ArrayList<INTEGER>(val);
            int index = 0;
            int thisFrag = val;
            // A count of 0 skips the loop entirely and leaves an empty list, not a null one.
            while (val > 0) {
                try {
                    elem = new INTEGER();
                    // The coder applies the bounds 1..32000. The next line additionally turns any
                    // value above 32000 into a value-range DecoderException.
                    long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 32000L);
                    if(longval > 32000L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                    elem.setValue(longval);
                    data.elements.add(elem);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", index);
                    throw ve;
                }
                val--;
                index++;
                // The next determinant is read only after the current fragment is fully consumed,
                // and its value becomes the new countdown in val.
                if (val == 0 && moreFrags) {
                    thisFrag = coder.decodeLengthDeterminant(istream, thisFrag);
                    moreFrags = coder.moreFragments();
                    val = thisFrag;
                }
            }
            return data;
        }
        
        /**
         * Writes a length determinant for the full count, then each element in order. If the coder
         * splits the count into fragments, fragmentLength gives how many elements the current
         * fragment holds, and a fresh determinant for the remaining count follows each full
         * fragment. It returns the sum of the lengths reported by the coder calls.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream ostream, CarrierNum data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int length = 0;
            int index = 0;
            // data.elements must be non-null. An empty list writes a zero count and no elements.
            int val = data.elements.size();
            length += coder.encodeLengthDeterminant(val, ostream);
            boolean moreFrags = coder.moreFragments();
            // Without fragmentation the whole count forms one fragment, so the countdown starts at
            // the full size.
            int thisFrag = (moreFrags) ? coder.fragmentLength() : val;
            while (val > 0) {
                try {
                    long longval = data.elements.get(index).longValue();
                    // The value is checked here before the coder sees it. For example, 0 or 32001
                    // throws a value-range EncoderException, which the catch below tags with the
                    // element's index.
                    if(longval < 1L || longval > 32000L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                    length += coder.encodeConstrainedWholeNumber(longval, 1L, 32000L, ostream);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", index);
                    throw ve;
                }
                val--;
                thisFrag--;
                index++;
                // When a fragment is full, the remaining count val is written as the next
                // determinant. If nothing remains, a zero determinant is written. That zero is
                // what lets the decoder's loop stop after a list whose size exactly fills its
                // fragments.
                if (thisFrag == 0 && moreFrags) {
                    length += coder.encodeLengthDeterminant(val, ostream);
                    moreFrags = coder.moreFragments();
                    thisFrag = (moreFrags) ? coder.fragmentLength() : val;
                }
            }
            return length;
        }
        
        public CarrierNum() {
        }
        
        public CarrierNum(INTEGER[] valArray) {
            super(valArray);
        }
        
        /**
         * Deep copy: the copy gets its own ArrayList holding clone() of each element rather than
         * the original references. elements must be non-null.
         */
        @Override
        public CarrierNum clone() {
            CarrierNum cln = (CarrierNum) super.clone();
            cln.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER val : elements) {
                cln.elements.add(val.clone());
            }
            return cln;
        }
        
        /**
         * Returns true only when the sizes match and every position matches, so order matters: [1,
         * 2] and [2, 1] are unequal.
         */
        public boolean equalTo(CarrierNum other) {
            int length = getSize();
            if (length != other.getSize())
                return false;
            for (int i = 0; i < length; i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }
            return true;
        }
        
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            // Casts without a type check, so an argument that is not a CarrierNum throws
            // ClassCastException.
            return equalTo((CarrierNum) other);
        }
        
        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((CarrierNum) other);
        }
        
        @Override
        public int hashCode() {
            // Starts at 7 and mixes in the list's hash with factor 79. A null list gives 79 × 7 =
            // 553.
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }
    }
    
    /**
     * SEQUENCE OF IA5String. This code puts no size or length limit on it, and PerKMCString codes
     * each element.
     */
    public static class CarrierIA5 extends SequenceOf< IA5String > {
        
        /**
         * The same IA5StringPAInfo.paInfo object that the outer IA5 fields use.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        
        /**
         * Uses the same fragment-driven count loop as CarrierNum.decodeValue, but builds each
         * element from PerKMCString's result. A reused instance has its list cleared first.
         */
        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream istream, CarrierIA5 data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            IA5String elem = null;
            int val = coder.decodeLengthDeterminant(istream, -1);
            boolean moreFrags = coder.moreFragments();
            if (data.elements != null)
                data.elements.clear();
            else
                data.elements = new ArrayList<IA5String>(val);
            int index = 0;
            int thisFrag = val;
            while (val > 0) {
                try {
                    // Each element becomes a new IA5String. A failure while reading it is tagged
                    // below with the type name and the element index.
                    elem = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_element));
                    data.elements.add(elem);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "IA5String", index);
                    throw ve;
                }
                val--;
                index++;
                if (val == 0 && moreFrags) {
                    thisFrag = coder.decodeLengthDeterminant(istream, thisFrag);
                    moreFrags = coder.moreFragments();
                    val = thisFrag;
                }
            }
            return data;
        }
        
        /**
         * Uses the same fragmented count scheme as CarrierNum.encodeValue. Each element is written
         * by PerKMCString from its string value, and the lengths are summed into the result.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream ostream, CarrierIA5 data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int length = 0;
            int index = 0;
            int val = data.elements.size();
            length += coder.encodeLengthDeterminant(val, ostream);
            boolean moreFrags = coder.moreFragments();
            int thisFrag = (moreFrags) ? coder.fragmentLength() : val;
            while (val > 0) {
                try {
                    // An element whose text PerKMCString cannot code fails here and is reported
                    // with its index in the list.
                    length += PerKMCString.encode(coder, data.elements.get(index).stringValue(), _cEPAInfo_element, ostream);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "IA5String", index);
                    throw ve;
                }
                val--;
                thisFrag--;
                index++;
                // After a full fragment, the remaining count is written, or zero if none remain,
                // matching what decodeValue expects.
                if (thisFrag == 0 && moreFrags) {
                    length += coder.encodeLengthDeterminant(val, ostream);
                    moreFrags = coder.moreFragments();
                    thisFrag = (moreFrags) ? coder.fragmentLength() : val;
                }
            }
            return length;
        }
        
        public CarrierIA5() {
        }
        
        public CarrierIA5(IA5String[] valArray) {
            super(valArray);
        }
        
        @Override
        public CarrierIA5 clone() {
            CarrierIA5 cln = (CarrierIA5) super.clone();
            cln.elements = new ArrayList<IA5String>(elements.size());
            for (IA5String val : elements) {
                cln.elements.add(val.clone());
            }
            return cln;
        }
        
        /**
         * Compares position by position after a size check, so two lists holding the same strings
         * in a different order are unequal.
         */
        public boolean equalTo(CarrierIA5 other) {
            int length = getSize();
            if (length != other.getSize())
                return false;
            for (int i = 0; i < length; i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }
            return true;
        }
        
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((CarrierIA5) other);
        }
        
        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((CarrierIA5) other);
        }
        
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }
    }
    
    /**
     * List of INTEGER limited to 1..32000 per element. It is coded exactly like CarrierNum.
     */
    public static class IncludedServiceBrands extends SequenceOf< INTEGER > {
        
        /**
         * Decodes the count and elements with the same fragment handling as
         * CarrierNum.decodeValue. The decoded list replaces any previous content of the instance.
         */
        public static IncludedServiceBrands decodeValue(PerCoder coder, InputBitStream istream, IncludedServiceBrands data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            INTEGER elem = null;
            int val = coder.decodeLengthDeterminant(istream, -1);
            boolean moreFrags = coder.moreFragments();
            if (data.elements != null)
                data.elements.clear();
            else
                data.elements = new ArrayList<INTEGER>(val);
            int index = 0;
            int thisFrag = val;
            while (val > 0) {
                try {
                    elem = new INTEGER();
                    // The decode bounds are 1..32000, and values above 32000 are rejected on the
                    // next line as a range error.
                    long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 32000L);
                    if(longval > 32000L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                    elem.setValue(longval);
                    data.elements.add(elem);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", index);
                    throw ve;
                }
                val--;
                index++;
                if (val == 0 && moreFrags) {
                    thisFrag = coder.decodeLengthDeterminant(istream, thisFrag);
                    moreFrags = coder.moreFragments();
                    val = thisFrag;
                }
            }
            return data;
        }
        
        /**
         * Writes the count, then the elements. Each value is range-checked before it is coded, so
         * for example a 0 fails before anything for that element is written, although the count
         * has already been emitted.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream ostream, IncludedServiceBrands data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int length = 0;
            int index = 0;
            int val = data.elements.size();
            length += coder.encodeLengthDeterminant(val, ostream);
            boolean moreFrags = coder.moreFragments();
            int thisFrag = (moreFrags) ? coder.fragmentLength() : val;
            while (val > 0) {
                try {
                    long longval = data.elements.get(index).longValue();
                    if(longval < 1L || longval > 32000L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                    length += coder.encodeConstrainedWholeNumber(longval, 1L, 32000L, ostream);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", index);
                    throw ve;
                }
                val--;
                thisFrag--;
                index++;
                // After a full fragment, writes the determinant for the elements still to come,
                // which is zero if none are left.
                if (thisFrag == 0 && moreFrags) {
                    length += coder.encodeLengthDeterminant(val, ostream);
                    moreFrags = coder.moreFragments();
                    thisFrag = (moreFrags) ? coder.fragmentLength() : val;
                }
            }
            return length;
        }
        
        public IncludedServiceBrands() {
        }
        
        public IncludedServiceBrands(INTEGER[] valArray) {
            super(valArray);
        }
        
        @Override
        public IncludedServiceBrands clone() {
            // Deep copy that puts a clone of every element in a new list.
            IncludedServiceBrands cln = (IncludedServiceBrands) super.clone();
            cln.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER val : elements) {
                cln.elements.add(val.clone());
            }
            return cln;
        }
        
        /**
         * Order-sensitive comparison: the sizes must match and then each pair of elements at the
         * same position must be equal.
         */
        public boolean equalTo(IncludedServiceBrands other) {
            int length = getSize();
            if (length != other.getSize())
                return false;
            for (int i = 0; i < length; i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }
            return true;
        }
        
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((IncludedServiceBrands) other);
        }
        
        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((IncludedServiceBrands) other);
        }
        
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }
    }
    
    /**
     * Same element constraint, 1..32000, as includedServiceBrands, and coded by the same loop
     * shape.
     */
    public static class ExcludedServiceBrands extends SequenceOf< INTEGER > {
        
        /**
         * Same fragment-driven decode as the other integer lists. Each element goes through a
         * constrained read and an explicit upper-bound check.
         */
        public static ExcludedServiceBrands decodeValue(PerCoder coder, InputBitStream istream, ExcludedServiceBrands data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            INTEGER elem = null;
            int val = coder.decodeLengthDeterminant(istream, -1);
            boolean moreFrags = coder.moreFragments();
            if (data.elements != null)
                data.elements.clear();
            else
                data.elements = new ArrayList<INTEGER>(val);
            int index = 0;
            int thisFrag = val;
            while (val > 0) {
                try {
                    elem = new INTEGER();
                    // Bounds 1..32000; a value above the upper bound is reported as a value-range
                    // error tagged with this element's index.
                    long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 32000L);
                    if(longval > 32000L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                    elem.setValue(longval);
                    data.elements.add(elem);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", index);
                    throw ve;
                }
                val--;
                index++;
                if (val == 0 && moreFrags) {
                    thisFrag = coder.decodeLengthDeterminant(istream, thisFrag);
                    moreFrags = coder.moreFragments();
                    val = thisFrag;
                }
            }
            return data;
        }
        
        /**
         * Writes the count and the range-checked elements, starting a new determinant after each
         * full fragment.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream ostream, ExcludedServiceBrands data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int length = 0;
            int index = 0;
            int val = data.elements.size();
            length += coder.encodeLengthDeterminant(val, ostream);
            boolean moreFrags = coder.moreFragments();
            int thisFrag = (moreFrags) ? coder.fragmentLength() : val;
            while (val > 0) {
                try {
                    long longval = data.elements.get(index).longValue();
                    // Rejects values outside 1..32000 before coding, for example 32001, with a
                    // value-range EncoderException.
                    if(longval < 1L || longval > 32000L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                    length += coder.encodeConstrainedWholeNumber(longval, 1L, 32000L, ostream);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", index);
                    throw ve;
                }
                val--;
                thisFrag--;
                index++;
                // A zero remaining count still produces a determinant here, which closes a list
                // that ends exactly on a fragment boundary.
                if (thisFrag == 0 && moreFrags) {
                    length += coder.encodeLengthDeterminant(val, ostream);
                    moreFrags = coder.moreFragments();
                    thisFrag = (moreFrags) ? coder.fragmentLength() : val;
                }
            }
            return length;
        }
        
        public ExcludedServiceBrands() {
        }
        
        public ExcludedServiceBrands(INTEGER[] valArray) {
            super(valArray);
        }
        
        @Override
        public ExcludedServiceBrands clone() {
            // Deep copy with a fresh list of cloned elements.
            ExcludedServiceBrands cln = (ExcludedServiceBrands) super.clone();
            cln.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER val : elements) {
                cln.elements.add(val.clone());
            }
            return cln;
        }
        
        /**
         * Equal only if both lists have the same size and the elements match pairwise in order.
         */
        public boolean equalTo(ExcludedServiceBrands other) {
            int length = getSize();
            if (length != other.getSize())
                return false;
            for (int i = 0; i < length; i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }
            return true;
        }
        
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((ExcludedServiceBrands) other);
        }
        
        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((ExcludedServiceBrands) other);
        }
        
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }
    }
    
    /**
     * SEQUENCE OF RegionalValidityType. Each element is coded by that type's own decodeValue and
     * encodeValue, inside the shared fragment loop.
     */
    public static class ValidRegion extends SequenceOf< RegionalValidityType > {
        
        /**
         * Same length-determinant and fragment handling as the integer lists, but each element is
         * a full structure decoded in place.
         */
        public static ValidRegion decodeValue(PerCoder coder, InputBitStream istream, ValidRegion data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            RegionalValidityType elem = null;
            int val = coder.decodeLengthDeterminant(istream, -1);
            boolean moreFrags = coder.moreFragments();
            if (data.elements != null)
                data.elements.clear();
            else
                data.elements = new ArrayList<RegionalValidityType>(val);
            int index = 0;
            int thisFrag = val;
            while (val > 0) {
                try {
                    elem = new RegionalValidityType();
                    // The new element is added to the list before it is decoded. If decoding it
                    // throws, the list already ends with that partly filled element when the
                    // exception propagates.
                    data.elements.add(elem);
                    RegionalValidityType.decodeValue(coder, istream, elem);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "RegionalValidityType", index);
                    throw ve;
                }
                val--;
                index++;
                if (val == 0 && moreFrags) {
                    thisFrag = coder.decodeLengthDeterminant(istream, thisFrag);
                    moreFrags = coder.moreFragments();
                    val = thisFrag;
                }
            }
            return data;
        }
        
        /**
         * Writes the count, then each element through RegionalValidityType.encodeValue, adding the
         * length that call returns to the running total.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream ostream, ValidRegion data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int length = 0;
            int index = 0;
            int val = data.elements.size();
            length += coder.encodeLengthDeterminant(val, ostream);
            boolean moreFrags = coder.moreFragments();
            int thisFrag = (moreFrags) ? coder.fragmentLength() : val;
            while (val > 0) {
                try {
                    // A failure inside the nested encoder is wrapped below with the element type
                    // and its index.
                    length += RegionalValidityType.encodeValue(coder, ostream, data.elements.get(index));
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "RegionalValidityType", index);
                    throw ve;
                }
                val--;
                thisFrag--;
                index++;
                if (thisFrag == 0 && moreFrags) {
                    length += coder.encodeLengthDeterminant(val, ostream);
                    moreFrags = coder.moreFragments();
                    thisFrag = (moreFrags) ? coder.fragmentLength() : val;
                }
            }
            return length;
        }
        
        public ValidRegion() {
        }
        
        public ValidRegion(RegionalValidityType[] valArray) {
            super(valArray);
        }
        
        @Override
        public ValidRegion clone() {
            // Deep copy: each RegionalValidityType is cloned into a new list.
            ValidRegion cln = (ValidRegion) super.clone();
            cln.elements = new ArrayList<RegionalValidityType>(elements.size());
            for (RegionalValidityType val : elements) {
                cln.elements.add(val.clone());
            }
            return cln;
        }
        
        /**
         * Delegates element comparison to RegionalValidityType.equalTo, position by position after
         * a size check.
         */
        public boolean equalTo(ValidRegion other) {
            int length = getSize();
            if (length != other.getSize())
                return false;
            for (int i = 0; i < length; i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }
            return true;
        }
        
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((ValidRegion) other);
        }
        
        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((ValidRegion) other);
        }
        
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }
    }
    
    /**
     * Unwraps to a long without a null check, so it throws NullPointerException when the field is
     * absent. Call hasReferenceNum first.
     */
    public long getReferenceNum() {
        return referenceNum.longValue();
    }
    
    public void setReferenceNum(INTEGER argReferenceNum) {
        referenceNum = argReferenceNum;
    }
    
    /**
     * Wraps the value in a new INTEGER. Nothing is checked until encoding, where this field is
     * unconstrained anyway.
     */
    public void setReferenceNum(long argReferenceNum) {
        setReferenceNum(new INTEGER(argReferenceNum));
    }
    
    public boolean hasReferenceNum() {
        return referenceNum != null;
    }
    
    /**
     * Setting the field to null makes encodeValue clear its presence bit and skip it.
     */
    public void deleteReferenceNum() {
        referenceNum = null;
    }
    
    /**
     * Returns the stored object itself, or null when the field is absent.
     */
    public IA5String getReferenceIA5() {
        return referenceIA5;
    }
    
    public void setReferenceIA5(IA5String argReferenceIA5) {
        referenceIA5 = argReferenceIA5;
    }
    
    public boolean hasReferenceIA5() {
        return referenceIA5 != null;
    }
    
    public void deleteReferenceIA5() {
        referenceIA5 = null;
    }
    
    /**
     * Like getReferenceNum, it throws NullPointerException when the field is absent.
     */
    public long getProductOwnerNum() {
        return productOwnerNum.longValue();
    }
    
    public void setProductOwnerNum(INTEGER argProductOwnerNum) {
        productOwnerNum = argProductOwnerNum;
    }
    
    /**
     * The value is not checked against 1..32000 here; only encodeValue enforces that range.
     */
    public void setProductOwnerNum(long argProductOwnerNum) {
        setProductOwnerNum(new INTEGER(argProductOwnerNum));
    }
    
    public boolean hasProductOwnerNum() {
        return productOwnerNum != null;
    }
    
    public void deleteProductOwnerNum() {
        productOwnerNum = null;
    }
    
    public IA5String getProductOwnerIA5() {
        return productOwnerIA5;
    }
    
    public void setProductOwnerIA5(IA5String argProductOwnerIA5) {
        productOwnerIA5 = argProductOwnerIA5;
    }
    
    public boolean hasProductOwnerIA5() {
        return productOwnerIA5 != null;
    }
    
    public void deleteProductOwnerIA5() {
        productOwnerIA5 = null;
    }
    
    /**
     * Throws NullPointerException when the field is absent, since the field has no default.
     */
    public long getProductIdNum() {
        return productIdNum.longValue();
    }
    
    public void setProductIdNum(INTEGER argProductIdNum) {
        productIdNum = argProductIdNum;
    }
    
    /**
     * The 0..65535 check is deferred to encodeValue, so an out-of-range value is accepted here and
     * fails later.
     */
    public void setProductIdNum(long argProductIdNum) {
        setProductIdNum(new INTEGER(argProductIdNum));
    }
    
    public boolean hasProductIdNum() {
        return productIdNum != null;
    }
    
    public void deleteProductIdNum() {
        productIdNum = null;
    }
    
    public IA5String getProductIdIA5() {
        return productIdIA5;
    }
    
    public void setProductIdIA5(IA5String argProductIdIA5) {
        productIdIA5 = argProductIdIA5;
    }
    
    public boolean hasProductIdIA5() {
        return productIdIA5 != null;
    }
    
    public void deleteProductIdIA5() {
        productIdIA5 = null;
    }
    
    public IA5String getTicketReferenceIA5() {
        return ticketReferenceIA5;
    }
    
    public void setTicketReferenceIA5(IA5String argTicketReferenceIA5) {
        ticketReferenceIA5 = argTicketReferenceIA5;
    }
    
    public boolean hasTicketReferenceIA5() {
        return ticketReferenceIA5 != null;
    }
    
    public void deleteTicketReferenceIA5() {
        ticketReferenceIA5 = null;
    }
    
    /**
     * No default, so an absent field makes this throw NullPointerException.
     */
    public long getTicketReferenceNum() {
        return ticketReferenceNum.longValue();
    }
    
    public void setTicketReferenceNum(INTEGER argTicketReferenceNum) {
        ticketReferenceNum = argTicketReferenceNum;
    }
    
    public void setTicketReferenceNum(long argTicketReferenceNum) {
        setTicketReferenceNum(new INTEGER(argTicketReferenceNum));
    }
    
    public boolean hasTicketReferenceNum() {
        return ticketReferenceNum != null;
    }
    
    public void deleteTicketReferenceNum() {
        ticketReferenceNum = null;
    }
    
    /**
     * Mandatory field, so there is no has or delete method. The getter throws NullPointerException
     * until the field is set.
     */
    public long getNumberOfCountermark() {
        return numberOfCountermark.longValue();
    }
    
    public void setNumberOfCountermark(INTEGER argNumberOfCountermark) {
        numberOfCountermark = argNumberOfCountermark;
    }
    
    /**
     * The 1..200 range is enforced only when encoding; storing 0 here succeeds and fails later in
     * encodeValue.
     */
    public void setNumberOfCountermark(long argNumberOfCountermark) {
        setNumberOfCountermark(new INTEGER(argNumberOfCountermark));
    }
    
    public long getTotalOfCountermarks() {
        return totalOfCountermarks.longValue();
    }
    
    public void setTotalOfCountermarks(INTEGER argTotalOfCountermarks) {
        totalOfCountermarks = argTotalOfCountermarks;
    }
    
    /**
     * Same deferred 1..200 check as setNumberOfCountermark.
     */
    public void setTotalOfCountermarks(long argTotalOfCountermarks) {
        setTotalOfCountermarks(new INTEGER(argTotalOfCountermarks));
    }
    
    /**
     * Returns null until the field is set, even though encodeValue needs a value.
     */
    public UTF8String16 getGroupName() {
        return groupName;
    }
    
    public void setGroupName(UTF8String16 argGroupName) {
        groupName = argGroupName;
    }
    
    /**
     * Never returns null. When the field is absent it returns a clone of stationCodeTable__default
     * rather than the shared instance.
     */
    public CodeTableType getStationCodeTable() {
        if (hasStationCodeTable()) {
            return stationCodeTable;
        }
        else {
            return stationCodeTable__default.clone();
        }
    }
    
    public void setStationCodeTable(CodeTableType argStationCodeTable) {
        stationCodeTable = argStationCodeTable;
    }
    
    /**
     * Stores the shared static default itself and makes the field present. encodeValue will then
     * write it, and a strict decoder rejects that encoding because the value equals the default.
     */
    public void setStationCodeTableToDefault() {
        setStationCodeTable(stationCodeTable__default);
    }
    
    public boolean hasStationCodeTable() {
        return stationCodeTable != null;
    }
    
    /**
     * Always returns true: the field has a default whether or not a value is present.
     */
    public boolean hasDefaultStationCodeTable() {
        return true;
    }
    
    /**
     * After deletion the getter reports the default, and the field is left out of the encoding.
     */
    public void deleteStationCodeTable() {
        stationCodeTable = null;
    }
    
    /**
     * Throws NullPointerException when absent, because this field has no default.
     */
    public long getFromStationNum() {
        return fromStationNum.longValue();
    }
    
    public void setFromStationNum(INTEGER argFromStationNum) {
        fromStationNum = argFromStationNum;
    }
    
    /**
     * The 1..9999999 range is only checked when encoding.
     */
    public void setFromStationNum(long argFromStationNum) {
        setFromStationNum(new INTEGER(argFromStationNum));
    }
    
    public boolean hasFromStationNum() {
        return fromStationNum != null;
    }
    
    public void deleteFromStationNum() {
        fromStationNum = null;
    }
    
    public IA5String getFromStationIA5() {
        return fromStationIA5;
    }
    
    public void setFromStationIA5(IA5String argFromStationIA5) {
        fromStationIA5 = argFromStationIA5;
    }
    
    public boolean hasFromStationIA5() {
        return fromStationIA5 != null;
    }
    
    public void deleteFromStationIA5() {
        fromStationIA5 = null;
    }
    
    public long getToStationNum() {
        return toStationNum.longValue();
    }
    
    public void setToStationNum(INTEGER argToStationNum) {
        toStationNum = argToStationNum;
    }
    
    /**
     * Wraps the value in a new INTEGER; the range 1..9999999 is checked only by encodeValue.
     */
    public void setToStationNum(long argToStationNum) {
        setToStationNum(new INTEGER(argToStationNum));
    }
    
    public boolean hasToStationNum() {
        return toStationNum != null;
    }
    
    public void deleteToStationNum() {
        toStationNum = null;
    }
    
    public IA5String getToStationIA5() {
        return toStationIA5;
    }
    
    public void setToStationIA5(IA5String argToStationIA5) {
        toStationIA5 = argToStationIA5;
    }
    
    public boolean hasToStationIA5() {
        return toStationIA5 != null;
    }
    
    public void deleteToStationIA5() {
        toStationIA5 = null;
    }
    
    public UTF8String16 getFromStationNameUTF8() {
        return fromStationNameUTF8;
    }
    
    public void setFromStationNameUTF8(UTF8String16 argFromStationNameUTF8) {
        fromStationNameUTF8 = argFromStationNameUTF8;
    }
    
    public boolean hasFromStationNameUTF8() {
        return fromStationNameUTF8 != null;
    }
    
    public void deleteFromStationNameUTF8() {
        fromStationNameUTF8 = null;
    }
    
    public UTF8String16 getToStationNameUTF8() {
        return toStationNameUTF8;
    }
    
    public void setToStationNameUTF8(UTF8String16 argToStationNameUTF8) {
        toStationNameUTF8 = argToStationNameUTF8;
    }
    
    public boolean hasToStationNameUTF8() {
        return toStationNameUTF8 != null;
    }
    
    public void deleteToStationNameUTF8() {
        toStationNameUTF8 = null;
    }
    
    public UTF8String16 getValidRegionDesc() {
        return validRegionDesc;
    }
    
    public void setValidRegionDesc(UTF8String16 argValidRegionDesc) {
        validRegionDesc = argValidRegionDesc;
    }
    
    public boolean hasValidRegionDesc() {
        return validRegionDesc != null;
    }
    
    public void deleteValidRegionDesc() {
        validRegionDesc = null;
    }
    
    public ValidRegion getValidRegion() {
        return validRegion;
    }
    
    public void setValidRegion(ValidRegion argValidRegion) {
        validRegion = argValidRegion;
    }
    
    public boolean hasValidRegion() {
        return validRegion != null;
    }
    
    public void deleteValidRegion() {
        validRegion = null;
    }
    
    /**
     * Throws NullPointerException until returnIncluded has been set.
     */
    public boolean getReturnIncluded() {
        return returnIncluded.booleanValue();
    }
    
    public void setReturnIncluded(BOOLEAN argReturnIncluded) {
        returnIncluded = argReturnIncluded;
    }
    
    /**
     * Wraps the primitive in a new BOOLEAN, which is written as a single bit.
     */
    public void setReturnIncluded(boolean argReturnIncluded) {
        setReturnIncluded(new BOOLEAN(argReturnIncluded));
    }
    
    public ReturnRouteDescriptionType getReturnDescription() {
        return returnDescription;
    }
    
    public void setReturnDescription(ReturnRouteDescriptionType argReturnDescription) {
        returnDescription = argReturnDescription;
    }
    
    public boolean hasReturnDescription() {
        return returnDescription != null;
    }
    
    public void deleteReturnDescription() {
        returnDescription = null;
    }
    
    /**
     * Falls back to the default 0 when the field is absent, so unlike getValidFromTime it never
     * throws for a missing value.
     */
    public long getValidFromDay() {
        if (hasValidFromDay()) {
            return validFromDay.longValue();
        }
        else {
            return validFromDay__default.longValue();
        }
    }
    
    public void setValidFromDay(INTEGER argValidFromDay) {
        validFromDay = argValidFromDay;
    }
    
    /**
     * Even a value of 0 makes the field present. It is then encoded although it equals the
     * default, which strict decoding refuses.
     */
    public void setValidFromDay(long argValidFromDay) {
        setValidFromDay(new INTEGER(argValidFromDay));
    }
    
    /**
     * Stores a copy of the static default instance and makes the field present, so encodeValue writes
     * it as 0.
     */
    public void setValidFromDayToDefault() {
        setValidFromDay(validFromDay__default.clone());
    }
    
    public boolean hasValidFromDay() {
        return validFromDay != null;
    }
    
    /**
     * Always returns true, because the field has a default of 0.
     */
    public boolean hasDefaultValidFromDay() {
        return true;
    }
    
    public void deleteValidFromDay() {
        validFromDay = null;
    }
    
    /**
     * This field has no default, so the getter throws NullPointerException when the field is
     * absent.
     */
    public long getValidFromTime() {
        return validFromTime.longValue();
    }
    
    public void setValidFromTime(INTEGER argValidFromTime) {
        validFromTime = argValidFromTime;
    }
    
    public void setValidFromTime(long argValidFromTime) {
        setValidFromTime(new INTEGER(argValidFromTime));
    }
    
    public boolean hasValidFromTime() {
        return validFromTime != null;
    }
    
    public void deleteValidFromTime() {
        validFromTime = null;
    }
    
    /**
     * Throws NullPointerException when absent; the -60..60 range applies only when coding.
     */
    public long getValidFromUTCOffset() {
        return validFromUTCOffset.longValue();
    }
    
    public void setValidFromUTCOffset(INTEGER argValidFromUTCOffset) {
        validFromUTCOffset = argValidFromUTCOffset;
    }
    
    public void setValidFromUTCOffset(long argValidFromUTCOffset) {
        setValidFromUTCOffset(new INTEGER(argValidFromUTCOffset));
    }
    
    public boolean hasValidFromUTCOffset() {
        return validFromUTCOffset != null;
    }
    
    public void deleteValidFromUTCOffset() {
        validFromUTCOffset = null;
    }
    
    /**
     * Falls back to the default 0 when absent, like getValidFromDay.
     */
    public long getValidUntilDay() {
        if (hasValidUntilDay()) {
            return validUntilDay.longValue();
        }
        else {
            return validUntilDay__default.longValue();
        }
    }
    
    public void setValidUntilDay(INTEGER argValidUntilDay) {
        validUntilDay = argValidUntilDay;
    }
    
    /**
     * The range -1..370 is checked only in encodeValue.
     */
    public void setValidUntilDay(long argValidUntilDay) {
        setValidUntilDay(new INTEGER(argValidUntilDay));
    }
    
    /**
     * Stores a copy of the static default instance and makes the field present, so encodeValue writes
     * it as 0.
     */
    public void setValidUntilDayToDefault() {
        setValidUntilDay(validUntilDay__default.clone());
    }
    
    public boolean hasValidUntilDay() {
        return validUntilDay != null;
    }
    
    public boolean hasDefaultValidUntilDay() {
        return true;
    }
    
    public void deleteValidUntilDay() {
        validUntilDay = null;
    }
    
    /**
     * No default: throws NullPointerException if the field is absent.
     */
    public long getValidUntilTime() {
        return validUntilTime.longValue();
    }
    
    public void setValidUntilTime(INTEGER argValidUntilTime) {
        validUntilTime = argValidUntilTime;
    }
    
    public void setValidUntilTime(long argValidUntilTime) {
        setValidUntilTime(new INTEGER(argValidUntilTime));
    }
    
    public boolean hasValidUntilTime() {
        return validUntilTime != null;
    }
    
    public void deleteValidUntilTime() {
        validUntilTime = null;
    }
    
    public long getValidUntilUTCOffset() {
        return validUntilUTCOffset.longValue();
    }
    
    public void setValidUntilUTCOffset(INTEGER argValidUntilUTCOffset) {
        validUntilUTCOffset = argValidUntilUTCOffset;
    }
    
    public void setValidUntilUTCOffset(long argValidUntilUTCOffset) {
        setValidUntilUTCOffset(new INTEGER(argValidUntilUTCOffset));
    }
    
    public boolean hasValidUntilUTCOffset() {
        return validUntilUTCOffset != null;
    }
    
    public void deleteValidUntilUTCOffset() {
        validUntilUTCOffset = null;
    }
    
    /**
     * When the field is absent, returns a clone of the static default, second. A stored unknown
     * enumerator is returned as is.
     */
    public TravelClassType getClassCode() {
        if (hasClassCode()) {
            return classCode;
        }
        else {
            return classCode__default.clone();
        }
    }
    
    public void setClassCode(TravelClassType argClassCode) {
        classCode = argClassCode;
    }
    
    /**
     * Unlike setValidFromDayToDefault, this passes the static instance itself without cloning it.
     */
    public void setClassCodeToDefault() {
        setClassCode(classCode__default);
    }
    
    public boolean hasClassCode() {
        return classCode != null;
    }
    
    public boolean hasDefaultClassCode() {
        return true;
    }
    
    public void deleteClassCode() {
        classCode = null;
    }
    
    /**
     * Returns the stored list object, or null when the field is absent.
     */
    public CarrierNum getCarrierNum() {
        return carrierNum;
    }
    
    public void setCarrierNum(CarrierNum argCarrierNum) {
        carrierNum = argCarrierNum;
    }
    
    public boolean hasCarrierNum() {
        return carrierNum != null;
    }
    
    public void deleteCarrierNum() {
        carrierNum = null;
    }
    
    public CarrierIA5 getCarrierIA5() {
        return carrierIA5;
    }
    
    public void setCarrierIA5(CarrierIA5 argCarrierIA5) {
        carrierIA5 = argCarrierIA5;
    }
    
    public boolean hasCarrierIA5() {
        return carrierIA5 != null;
    }
    
    public void deleteCarrierIA5() {
        carrierIA5 = null;
    }
    
    public IncludedServiceBrands getIncludedServiceBrands() {
        return includedServiceBrands;
    }
    
    public void setIncludedServiceBrands(IncludedServiceBrands argIncludedServiceBrands) {
        includedServiceBrands = argIncludedServiceBrands;
    }
    
    public boolean hasIncludedServiceBrands() {
        return includedServiceBrands != null;
    }
    
    public void deleteIncludedServiceBrands() {
        includedServiceBrands = null;
    }
    
    public ExcludedServiceBrands getExcludedServiceBrands() {
        return excludedServiceBrands;
    }
    
    public void setExcludedServiceBrands(ExcludedServiceBrands argExcludedServiceBrands) {
        excludedServiceBrands = argExcludedServiceBrands;
    }
    
    public boolean hasExcludedServiceBrands() {
        return excludedServiceBrands != null;
    }
    
    public void deleteExcludedServiceBrands() {
        excludedServiceBrands = null;
    }
    
    public UTF8String16 getInfoText() {
        return infoText;
    }
    
    public void setInfoText(UTF8String16 argInfoText) {
        infoText = argInfoText;
    }
    
    public boolean hasInfoText() {
        return infoText != null;
    }
    
    public void deleteInfoText() {
        infoText = null;
    }
    
    /**
     * Returns the stored ExtensionData, or null when the field is absent.
     */
    public ExtensionData getExtension() {
        return extension;
    }
    
    public void setExtension(ExtensionData argExtension) {
        extension = argExtension;
    }
    
    public boolean hasExtension() {
        return extension != null;
    }
    
    public void deleteExtension() {
        extension = null;
    }
    
    /**
     * Wraps every numeric and boolean argument in a new wrapper, so all those optional number
     * fields come out present. For example, passing 0 for argValidFromDay stores a present default
     * value that encodeValue will write. Fields meant to be absent must be deleted afterwards, or
     * the INTEGER constructor must be used with null arguments.
     */
    public CountermarkData(IA5String argReferenceIA5, long argReferenceNum, long argProductOwnerNum, IA5String argProductOwnerIA5, long argProductIdNum, IA5String argProductIdIA5, IA5String argTicketReferenceIA5, long argTicketReferenceNum, long argNumberOfCountermark, long argTotalOfCountermarks, UTF8String16 argGroupName, CodeTableType argStationCodeTable, long argFromStationNum, IA5String argFromStationIA5, long argToStationNum, IA5String argToStationIA5, UTF8String16 argFromStationNameUTF8, UTF8String16 argToStationNameUTF8, UTF8String16 argValidRegionDesc, ValidRegion argValidRegion, boolean argReturnIncluded, ReturnRouteDescriptionType argReturnDescription, long argValidFromDay, long argValidFromTime, long argValidFromUTCOffset, long argValidUntilDay, long argValidUntilTime, long argValidUntilUTCOffset, TravelClassType argClassCode, CarrierNum argCarrierNum, CarrierIA5 argCarrierIA5, IncludedServiceBrands argIncludedServiceBrands, ExcludedServiceBrands argExcludedServiceBrands, UTF8String16 argInfoText, ExtensionData argExtension) {
        this(argReferenceIA5, new INTEGER(argReferenceNum), new INTEGER(argProductOwnerNum), argProductOwnerIA5, 
            new INTEGER(argProductIdNum), argProductIdIA5, argTicketReferenceIA5, new INTEGER(argTicketReferenceNum), 
            new INTEGER(argNumberOfCountermark), new INTEGER(argTotalOfCountermarks), argGroupName, argStationCodeTable, 
            new INTEGER(argFromStationNum), argFromStationIA5, new INTEGER(argToStationNum), argToStationIA5, 
            argFromStationNameUTF8, argToStationNameUTF8, argValidRegionDesc, argValidRegion, new BOOLEAN(argReturnIncluded), 
            argReturnDescription, new INTEGER(argValidFromDay), new INTEGER(argValidFromTime), new INTEGER(argValidFromUTCOffset), 
            new INTEGER(argValidUntilDay), new INTEGER(argValidUntilTime), new INTEGER(argValidUntilUTCOffset), argClassCode, 
            argCarrierNum, argCarrierIA5, argIncludedServiceBrands, argExcludedServiceBrands, argInfoText, 
            argExtension);
    }
    
    /**
     * Assigns each argument through its setter. A null argument leaves that optional field absent,
     * and no range is checked until encoding.
     */
    public CountermarkData(IA5String argReferenceIA5, INTEGER argReferenceNum, INTEGER argProductOwnerNum, IA5String argProductOwnerIA5, INTEGER argProductIdNum, IA5String argProductIdIA5, IA5String argTicketReferenceIA5, INTEGER argTicketReferenceNum, INTEGER argNumberOfCountermark, INTEGER argTotalOfCountermarks, UTF8String16 argGroupName, CodeTableType argStationCodeTable, INTEGER argFromStationNum, IA5String argFromStationIA5, INTEGER argToStationNum, IA5String argToStationIA5, UTF8String16 argFromStationNameUTF8, UTF8String16 argToStationNameUTF8, UTF8String16 argValidRegionDesc, ValidRegion argValidRegion, BOOLEAN argReturnIncluded, ReturnRouteDescriptionType argReturnDescription, INTEGER argValidFromDay, INTEGER argValidFromTime, INTEGER argValidFromUTCOffset, INTEGER argValidUntilDay, INTEGER argValidUntilTime, INTEGER argValidUntilUTCOffset, TravelClassType argClassCode, CarrierNum argCarrierNum, CarrierIA5 argCarrierIA5, IncludedServiceBrands argIncludedServiceBrands, ExcludedServiceBrands argExcludedServiceBrands, UTF8String16 argInfoText, ExtensionData argExtension) {
        setReferenceIA5(argReferenceIA5);
        setReferenceNum(argReferenceNum);
        setProductOwnerNum(argProductOwnerNum);
        setProductOwnerIA5(argProductOwnerIA5);
        setProductIdNum(argProductIdNum);
        setProductIdIA5(argProductIdIA5);
        setTicketReferenceIA5(argTicketReferenceIA5);
        setTicketReferenceNum(argTicketReferenceNum);
        setNumberOfCountermark(argNumberOfCountermark);
        setTotalOfCountermarks(argTotalOfCountermarks);
        setGroupName(argGroupName);
        setStationCodeTable(argStationCodeTable);
        setFromStationNum(argFromStationNum);
        setFromStationIA5(argFromStationIA5);
        setToStationNum(argToStationNum);
        setToStationIA5(argToStationIA5);
        setFromStationNameUTF8(argFromStationNameUTF8);
        setToStationNameUTF8(argToStationNameUTF8);
        setValidRegionDesc(argValidRegionDesc);
        setValidRegion(argValidRegion);
        setReturnIncluded(argReturnIncluded);
        setReturnDescription(argReturnDescription);
        setValidFromDay(argValidFromDay);
        setValidFromTime(argValidFromTime);
        setValidFromUTCOffset(argValidFromUTCOffset);
        setValidUntilDay(argValidUntilDay);
        setValidUntilTime(argValidUntilTime);
        setValidUntilUTCOffset(argValidUntilUTCOffset);
        setClassCode(argClassCode);
        setCarrierNum(argCarrierNum);
        setCarrierIA5(argCarrierIA5);
        setIncludedServiceBrands(argIncludedServiceBrands);
        setExcludedServiceBrands(argExcludedServiceBrands);
        setInfoText(argInfoText);
        setExtension(argExtension);
    }
    
    /**
     * Sets only the four fields that encodeValue reads without null checks, leaving every optional
     * field absent.
     */
    public CountermarkData(long argNumberOfCountermark, long argTotalOfCountermarks, UTF8String16 argGroupName, boolean argReturnIncluded) {
        setNumberOfCountermark(argNumberOfCountermark);
        setTotalOfCountermarks(argTotalOfCountermarks);
        setGroupName(argGroupName);
        setReturnIncluded(argReturnIncluded);
    }
    
    @Override
    public CountermarkData clone() {
        // super.clone copies the field references first. The steps below replace each non-null
        // reference with its clone, so the copy does not hold the original field objects.
        CountermarkData cln = (CountermarkData)super.clone();
        if (referenceIA5 != null) {
            cln.referenceIA5 = referenceIA5.clone();
        }
        if (referenceNum != null) {
            cln.referenceNum = referenceNum.clone();
        }
        if (productOwnerNum != null) {
            cln.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            cln.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            cln.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            cln.productIdIA5 = productIdIA5.clone();
        }
        if (ticketReferenceIA5 != null) {
            cln.ticketReferenceIA5 = ticketReferenceIA5.clone();
        }
        if (ticketReferenceNum != null) {
            cln.ticketReferenceNum = ticketReferenceNum.clone();
        }
        // The mandatory fields are cloned without null checks, so cloning an object that lacks one
        // of them throws NullPointerException.
        cln.numberOfCountermark = numberOfCountermark.clone();
        cln.totalOfCountermarks = totalOfCountermarks.clone();
        cln.groupName = groupName.clone();
        if (stationCodeTable != null) {
            cln.stationCodeTable = stationCodeTable.clone();
        }
        if (fromStationNum != null) {
            cln.fromStationNum = fromStationNum.clone();
        }
        if (fromStationIA5 != null) {
            cln.fromStationIA5 = fromStationIA5.clone();
        }
        if (toStationNum != null) {
            cln.toStationNum = toStationNum.clone();
        }
        if (toStationIA5 != null) {
            cln.toStationIA5 = toStationIA5.clone();
        }
        if (fromStationNameUTF8 != null) {
            cln.fromStationNameUTF8 = fromStationNameUTF8.clone();
        }
        if (toStationNameUTF8 != null) {
            cln.toStationNameUTF8 = toStationNameUTF8.clone();
        }
        if (validRegionDesc != null) {
            cln.validRegionDesc = validRegionDesc.clone();
        }
        if (validRegion != null) {
            cln.validRegion = validRegion.clone();
        }
        cln.returnIncluded = returnIncluded.clone();
        if (returnDescription != null) {
            cln.returnDescription = returnDescription.clone();
        }
        if (validFromDay != null) {
            cln.validFromDay = validFromDay.clone();
        }
        if (validFromTime != null) {
            cln.validFromTime = validFromTime.clone();
        }
        if (validFromUTCOffset != null) {
            cln.validFromUTCOffset = validFromUTCOffset.clone();
        }
        if (validUntilDay != null) {
            cln.validUntilDay = validUntilDay.clone();
        }
        if (validUntilTime != null) {
            cln.validUntilTime = validUntilTime.clone();
        }
        if (validUntilUTCOffset != null) {
            cln.validUntilUTCOffset = validUntilUTCOffset.clone();
        }
        if (classCode != null) {
            cln.classCode = classCode.clone();
        }
        if (carrierNum != null) {
            cln.carrierNum = carrierNum.clone();
        }
        if (carrierIA5 != null) {
            cln.carrierIA5 = carrierIA5.clone();
        }
        if (includedServiceBrands != null) {
            cln.includedServiceBrands = includedServiceBrands.clone();
        }
        if (excludedServiceBrands != null) {
            cln.excludedServiceBrands = excludedServiceBrands.clone();
        }
        if (infoText != null) {
            cln.infoText = infoText.clone();
        }
        if (extension != null) {
            cln.extension = extension.clone();
        }
        return cln;
    }
    
    /**
     * Compares field by field. For most optional fields, presence must match, so absent versus
     * present is unequal. For the four fields that have defaults, an absent side is replaced by
     * the default, so validFromDay null and validFromDay 0 compare equal.
     */
    public boolean equalTo(CountermarkData other) {
        if (referenceIA5 != null) {
            if (other.referenceIA5 == null)
                return false;
            if (!referenceIA5.equalTo(other.referenceIA5))
                return false;
        }
        else if (other.referenceIA5 != null)
            return false;
        if (referenceNum != null) {
            if (other.referenceNum == null)
                return false;
            if (!referenceNum.equalTo(other.referenceNum))
                return false;
        }
        else if (other.referenceNum != null)
            return false;
        if (productOwnerNum != null) {
            if (other.productOwnerNum == null)
                return false;
            if (!productOwnerNum.equalTo(other.productOwnerNum))
                return false;
        }
        else if (other.productOwnerNum != null)
            return false;
        if (productOwnerIA5 != null) {
            if (other.productOwnerIA5 == null)
                return false;
            if (!productOwnerIA5.equalTo(other.productOwnerIA5))
                return false;
        }
        else if (other.productOwnerIA5 != null)
            return false;
        if (productIdNum != null) {
            if (other.productIdNum == null)
                return false;
            if (!productIdNum.equalTo(other.productIdNum))
                return false;
        }
        else if (other.productIdNum != null)
            return false;
        if (productIdIA5 != null) {
            if (other.productIdIA5 == null)
                return false;
            if (!productIdIA5.equalTo(other.productIdIA5))
                return false;
        }
        else if (other.productIdIA5 != null)
            return false;
        if (ticketReferenceIA5 != null) {
            if (other.ticketReferenceIA5 == null)
                return false;
            if (!ticketReferenceIA5.equalTo(other.ticketReferenceIA5))
                return false;
        }
        else if (other.ticketReferenceIA5 != null)
            return false;
        if (ticketReferenceNum != null) {
            if (other.ticketReferenceNum == null)
                return false;
            if (!ticketReferenceNum.equalTo(other.ticketReferenceNum))
                return false;
        }
        else if (other.ticketReferenceNum != null)
            return false;
        // The mandatory fields are compared without null checks, so a side missing one of them
        // throws NullPointerException.
        if (!numberOfCountermark.equalTo(other.numberOfCountermark))
            return false;
        if (!totalOfCountermarks.equalTo(other.totalOfCountermarks))
            return false;
        if (!groupName.equalTo(other.groupName))
            return false;
        // If both values are present they are compared directly. If only one is present it is
        // compared with the static default. If both are absent the field counts as equal.
        if (stationCodeTable != null && other.stationCodeTable != null) {
            if (!stationCodeTable.equalTo(other.stationCodeTable))
                return false;
        }
        else if (stationCodeTable != null) {
            if (!stationCodeTable.equalTo(stationCodeTable__default))
                return false;
        }
        else if (other.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(other.stationCodeTable))
                return false;
        }
        if (fromStationNum != null) {
            if (other.fromStationNum == null)
                return false;
            if (!fromStationNum.equalTo(other.fromStationNum))
                return false;
        }
        else if (other.fromStationNum != null)
            return false;
        if (fromStationIA5 != null) {
            if (other.fromStationIA5 == null)
                return false;
            if (!fromStationIA5.equalTo(other.fromStationIA5))
                return false;
        }
        else if (other.fromStationIA5 != null)
            return false;
        if (toStationNum != null) {
            if (other.toStationNum == null)
                return false;
            if (!toStationNum.equalTo(other.toStationNum))
                return false;
        }
        else if (other.toStationNum != null)
            return false;
        if (toStationIA5 != null) {
            if (other.toStationIA5 == null)
                return false;
            if (!toStationIA5.equalTo(other.toStationIA5))
                return false;
        }
        else if (other.toStationIA5 != null)
            return false;
        if (fromStationNameUTF8 != null) {
            if (other.fromStationNameUTF8 == null)
                return false;
            if (!fromStationNameUTF8.equalTo(other.fromStationNameUTF8))
                return false;
        }
        else if (other.fromStationNameUTF8 != null)
            return false;
        if (toStationNameUTF8 != null) {
            if (other.toStationNameUTF8 == null)
                return false;
            if (!toStationNameUTF8.equalTo(other.toStationNameUTF8))
                return false;
        }
        else if (other.toStationNameUTF8 != null)
            return false;
        if (validRegionDesc != null) {
            if (other.validRegionDesc == null)
                return false;
            if (!validRegionDesc.equalTo(other.validRegionDesc))
                return false;
        }
        else if (other.validRegionDesc != null)
            return false;
        if (validRegion != null) {
            if (other.validRegion == null)
                return false;
            if (!validRegion.equalTo(other.validRegion))
                return false;
        }
        else if (other.validRegion != null)
            return false;
        if (!returnIncluded.equalTo(other.returnIncluded))
            return false;
        if (returnDescription != null) {
            if (other.returnDescription == null)
                return false;
            if (!returnDescription.equalTo(other.returnDescription))
                return false;
        }
        else if (other.returnDescription != null)
            return false;
        // Same default rule for validFromDay, whose default is 0.
        if (validFromDay != null && other.validFromDay != null) {
            if (!validFromDay.equalTo(other.validFromDay))
                return false;
        }
        else if (validFromDay != null) {
            if (!validFromDay.equalTo(validFromDay__default))
                return false;
        }
        else if (other.validFromDay != null) {
            if (!validFromDay__default.equalTo(other.validFromDay))
                return false;
        }
        if (validFromTime != null) {
            if (other.validFromTime == null)
                return false;
            if (!validFromTime.equalTo(other.validFromTime))
                return false;
        }
        else if (other.validFromTime != null)
            return false;
        if (validFromUTCOffset != null) {
            if (other.validFromUTCOffset == null)
                return false;
            if (!validFromUTCOffset.equalTo(other.validFromUTCOffset))
                return false;
        }
        else if (other.validFromUTCOffset != null)
            return false;
        // Same default rule for validUntilDay, whose default is also 0.
        if (validUntilDay != null && other.validUntilDay != null) {
            if (!validUntilDay.equalTo(other.validUntilDay))
                return false;
        }
        else if (validUntilDay != null) {
            if (!validUntilDay.equalTo(validUntilDay__default))
                return false;
        }
        else if (other.validUntilDay != null) {
            if (!validUntilDay__default.equalTo(other.validUntilDay))
                return false;
        }
        if (validUntilTime != null) {
            if (other.validUntilTime == null)
                return false;
            if (!validUntilTime.equalTo(other.validUntilTime))
                return false;
        }
        else if (other.validUntilTime != null)
            return false;
        if (validUntilUTCOffset != null) {
            if (other.validUntilUTCOffset == null)
                return false;
            if (!validUntilUTCOffset.equalTo(other.validUntilUTCOffset))
                return false;
        }
        else if (other.validUntilUTCOffset != null)
            return false;
        // Same default rule for classCode, whose default is TravelClassType.second.
        if (classCode != null && other.classCode != null) {
            if (!classCode.equalTo(other.classCode))
                return false;
        }
        else if (classCode != null) {
            if (!classCode.equalTo(classCode__default))
                return false;
        }
        else if (other.classCode != null) {
            if (!classCode__default.equalTo(other.classCode))
                return false;
        }
        if (carrierNum != null) {
            if (other.carrierNum == null)
                return false;
            if (!carrierNum.equalTo(other.carrierNum))
                return false;
        }
        else if (other.carrierNum != null)
            return false;
        if (carrierIA5 != null) {
            if (other.carrierIA5 == null)
                return false;
            if (!carrierIA5.equalTo(other.carrierIA5))
                return false;
        }
        else if (other.carrierIA5 != null)
            return false;
        if (includedServiceBrands != null) {
            if (other.includedServiceBrands == null)
                return false;
            if (!includedServiceBrands.equalTo(other.includedServiceBrands))
                return false;
        }
        else if (other.includedServiceBrands != null)
            return false;
        if (excludedServiceBrands != null) {
            if (other.excludedServiceBrands == null)
                return false;
            if (!excludedServiceBrands.equalTo(other.excludedServiceBrands))
                return false;
        }
        else if (other.excludedServiceBrands != null)
            return false;
        if (infoText != null) {
            if (other.infoText == null)
                return false;
            if (!infoText.equalTo(other.infoText))
                return false;
        }
        else if (other.infoText != null)
            return false;
        if (extension != null) {
            if (other.extension == null)
                return false;
            if (!extension.equalTo(other.extension))
                return false;
        }
        else if (other.extension != null)
            return false;
        return true;
    }
    
    @Override
    public boolean equalTo(Sequence other) {
        // Casts without a type check, so a different Sequence subtype throws ClassCastException.
        return equalTo((CountermarkData) other);
    }
    
    @Override
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo((CountermarkData) other);
    }
    
    @Override
    public int hashCode() {
        // Starts at 3 and folds in every field with factor 41 in a fixed order, counting an absent
        // field as 0.
        int hash = 3;
        hash = 41 * hash + (this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0);
        hash = 41 * hash + (this.referenceNum != null ? this.referenceNum.hashCode() : 0);
        hash = 41 * hash + (this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0);
        hash = 41 * hash + (this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0);
        hash = 41 * hash + (this.productIdNum != null ? this.productIdNum.hashCode() : 0);
        hash = 41 * hash + (this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0);
        hash = 41 * hash + (this.ticketReferenceIA5 != null ? this.ticketReferenceIA5.hashCode() : 0);
        hash = 41 * hash + (this.ticketReferenceNum != null ? this.ticketReferenceNum.hashCode() : 0);
        hash = 41 * hash + (this.numberOfCountermark != null ? this.numberOfCountermark.hashCode() : 0);
        hash = 41 * hash + (this.totalOfCountermarks != null ? this.totalOfCountermarks.hashCode() : 0);
        hash = 41 * hash + (this.groupName != null ? this.groupName.hashCode() : 0);
        hash = 41 * hash + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0);
        hash = 41 * hash + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0);
        hash = 41 * hash + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0);
        hash = 41 * hash + (this.toStationNum != null ? this.toStationNum.hashCode() : 0);
        hash = 41 * hash + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0);
        hash = 41 * hash + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0);
        hash = 41 * hash + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0);
        hash = 41 * hash + (this.validRegionDesc != null ? this.validRegionDesc.hashCode() : 0);
        hash = 41 * hash + (this.validRegion != null ? this.validRegion.hashCode() : 0);
        hash = 41 * hash + (this.returnIncluded != null ? this.returnIncluded.hashCode() : 0);
        hash = 41 * hash + (this.returnDescription != null ? this.returnDescription.hashCode() : 0);
        hash = 41 * hash + (this.validFromDay != null ? this.validFromDay.hashCode() : 0);
        hash = 41 * hash + (this.validFromTime != null ? this.validFromTime.hashCode() : 0);
        hash = 41 * hash + (this.validFromUTCOffset != null ? this.validFromUTCOffset.hashCode() : 0);
        hash = 41 * hash + (this.validUntilDay != null ? this.validUntilDay.hashCode() : 0);
        hash = 41 * hash + (this.validUntilTime != null ? this.validUntilTime.hashCode() : 0);
        hash = 41 * hash + (this.validUntilUTCOffset != null ? this.validUntilUTCOffset.hashCode() : 0);
        hash = 41 * hash + (this.classCode != null ? this.classCode.hashCode() : 0);
        hash = 41 * hash + (this.carrierNum != null ? this.carrierNum.hashCode() : 0);
        hash = 41 * hash + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0);
        hash = 41 * hash + (this.includedServiceBrands != null ? this.includedServiceBrands.hashCode() : 0);
        hash = 41 * hash + (this.excludedServiceBrands != null ? this.excludedServiceBrands.hashCode() : 0);
        hash = 41 * hash + (this.infoText != null ? this.infoText.hashCode() : 0);
        hash = 41 * hash + (this.extension != null ? this.extension.hashCode() : 0);
        return hash;
    }
    
    /**
     * Fills the given object and returns it. Every field is reassigned: present ones are decoded
     * and absent ones are set to null, so no value from an earlier decode survives. Existing
     * INTEGER, BOOLEAN and list wrappers are reused and overwritten in place.
     */
    public static CountermarkData decodeValue(PerCoder coder, InputBitStream istream, CountermarkData data) throws IOException, DecoderException, DecodeFailedException, VisitorException {
        // The first bit is the extension marker. When it is set, extension additions follow all
        // the root fields.
        boolean extMarker = istream.readBit();
        // One presence bit per optional field, in the order the fields are decoded below. Here
        // referenceIA5 precedes referenceNum, and ticketReferenceIA5 precedes ticketReferenceNum,
        // which differs from the declaration order.
        boolean referenceIA5Present = istream.readBit();
        boolean referenceNumPresent = istream.readBit();
        boolean productOwnerNumPresent = istream.readBit();
        boolean productOwnerIA5Present = istream.readBit();
        boolean productIdNumPresent = istream.readBit();
        boolean productIdIA5Present = istream.readBit();
        boolean ticketReferenceIA5Present = istream.readBit();
        boolean ticketReferenceNumPresent = istream.readBit();
        boolean stationCodeTablePresent = istream.readBit();
        boolean fromStationNumPresent = istream.readBit();
        boolean fromStationIA5Present = istream.readBit();
        boolean toStationNumPresent = istream.readBit();
        boolean toStationIA5Present = istream.readBit();
        boolean fromStationNameUTF8Present = istream.readBit();
        boolean toStationNameUTF8Present = istream.readBit();
        boolean validRegionDescPresent = istream.readBit();
        boolean validRegionPresent = istream.readBit();
        boolean returnDescriptionPresent = istream.readBit();
        boolean validFromDayPresent = istream.readBit();
        boolean validFromTimePresent = istream.readBit();
        boolean validFromUTCOffsetPresent = istream.readBit();
        boolean validUntilDayPresent = istream.readBit();
        boolean validUntilTimePresent = istream.readBit();
        boolean validUntilUTCOffsetPresent = istream.readBit();
        boolean classCodePresent = istream.readBit();
        boolean carrierNumPresent = istream.readBit();
        boolean carrierIA5Present = istream.readBit();
        boolean includedServiceBrandsPresent = istream.readBit();
        boolean excludedServiceBrandsPresent = istream.readBit();
        boolean infoTextPresent = istream.readBit();
        boolean extensionPresent = istream.readBit();
        // Each optional field is read only if its bit was set; otherwise it is set to null so that
        // a reused object loses any old value.
        if (referenceIA5Present) {
            try {
                // A new IA5String is built on each decode, rather than the old one being updated.
                data.referenceIA5 = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_referenceIA5));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("referenceIA5", "IA5String");
                throw ve;
            }
        }
        else {
            data.referenceIA5 = null;
        }
        if (referenceNumPresent) {
            try {
                // An existing INTEGER is reused and overwritten, so any outside reference to the
                // old object also sees the new value.
                if (data.referenceNum == null)
                    data.referenceNum = new INTEGER();
                data.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(istream));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("referenceNum", "INTEGER");
                throw ve;
            }
        }
        else {
            data.referenceNum = null;
        }
        if (productOwnerNumPresent) {
            try {
                if (data.productOwnerNum == null)
                    data.productOwnerNum = new INTEGER();
                // Read with bounds 1..32000. A value above 32000 becomes a value-range error,
                // which the catch tags with the field name.
                long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 32000L);
                if(longval > 32000L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.productOwnerNum.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("productOwnerNum", "INTEGER");
                throw ve;
            }
        }
        else {
            data.productOwnerNum = null;
        }
        if (productOwnerIA5Present) {
            try {
                data.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_productOwnerIA5));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("productOwnerIA5", "IA5String");
                throw ve;
            }
        }
        else {
            data.productOwnerIA5 = null;
        }
        if (productIdNumPresent) {
            try {
                if (data.productIdNum == null)
                    data.productIdNum = new INTEGER();
                // Read with bounds 0..65535; anything above 65535 is rejected.
                long longval = coder.decodeConstrainedWholeNumber(istream, 0L, 65535L);
                if(longval > 65535L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.productIdNum.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("productIdNum", "INTEGER");
                throw ve;
            }
        }
        else {
            data.productIdNum = null;
        }
        if (productIdIA5Present) {
            try {
                data.productIdIA5 = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_productIdIA5));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("productIdIA5", "IA5String");
                throw ve;
            }
        }
        else {
            data.productIdIA5 = null;
        }
        if (ticketReferenceIA5Present) {
            try {
                data.ticketReferenceIA5 = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_ticketReferenceIA5));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("ticketReferenceIA5", "IA5String");
                throw ve;
            }
        }
        else {
            data.ticketReferenceIA5 = null;
        }
        if (ticketReferenceNumPresent) {
            try {
                if (data.ticketReferenceNum == null)
                    data.ticketReferenceNum = new INTEGER();
                // Unconstrained read, mirroring encodeUnconstrainedWholeNumber in encodeValue.
                data.ticketReferenceNum.setValue(coder.decodeUnconstrainedWholeNumber(istream));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("ticketReferenceNum", "INTEGER");
                throw ve;
            }
        }
        else {
            data.ticketReferenceNum = null;
        }
        // Mandatory: there is no presence bit, so the value is always read, within 1..200.
        try {
            if (data.numberOfCountermark == null)
                data.numberOfCountermark = new INTEGER();
            long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 200L);
            if(longval > 200L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
            data.numberOfCountermark.setValue(longval);
        }
        catch (Exception e) {
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext("numberOfCountermark", "INTEGER");
            throw ve;
        }
        try {
            if (data.totalOfCountermarks == null)
                data.totalOfCountermarks = new INTEGER();
            // Same 1..200 bounds as numberOfCountermark, read right after it.
            long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 200L);
            if(longval > 200L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
            data.totalOfCountermarks.setValue(longval);
        }
        catch (Exception e) {
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext("totalOfCountermarks", "INTEGER");
            throw ve;
        }
        try {
            // Mandatory UTF-8 text, always read, as a new UTF8String16.
            data.groupName = new UTF8String16(PerUTF8.decode2(coder, istream));
        }
        catch (Exception e) {
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext("groupName", "UTF8String");
            throw ve;
        }
        if (stationCodeTablePresent) {
            try {
                // The index is read within 0..4 and mapped to an enumerator by position through
                // CodeTableType.valueAt. An index outside 0..4 raises a not-enumerated error.
                int index = (int) coder.decodeConstrainedWholeNumber(istream, 0L, 4L);
                if (index < 0 || index > 4)
                    throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                data.stationCodeTable = CodeTableType.valueAt(index);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("stationCodeTable", "CodeTableType");
                throw ve;
            }
            // strict coding forbids encoding a field whose value equals its default
            if (coder.isStrictCodingEnabled() && data.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
            }
        }
        else {
            data.stationCodeTable = null;
        }
        if (fromStationNumPresent) {
            try {
                if (data.fromStationNum == null)
                    data.fromStationNum = new INTEGER();
                // Read with bounds 1..9999999; larger values fail as a range error.
                long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 9999999L);
                if(longval > 9999999L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.fromStationNum.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("fromStationNum", "INTEGER");
                throw ve;
            }
        }
        else {
            data.fromStationNum = null;
        }
        if (fromStationIA5Present) {
            try {
                data.fromStationIA5 = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_fromStationIA5));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("fromStationIA5", "IA5String");
                throw ve;
            }
        }
        else {
            data.fromStationIA5 = null;
        }
        if (toStationNumPresent) {
            try {
                if (data.toStationNum == null)
                    data.toStationNum = new INTEGER();
                // Same 1..9999999 bounds as fromStationNum.
                long longval = coder.decodeConstrainedWholeNumber(istream, 1L, 9999999L);
                if(longval > 9999999L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.toStationNum.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("toStationNum", "INTEGER");
                throw ve;
            }
        }
        else {
            data.toStationNum = null;
        }
        if (toStationIA5Present) {
            try {
                data.toStationIA5 = new IA5String(PerKMCString.decode(coder, istream, -1, _cEPAInfo_toStationIA5));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("toStationIA5", "IA5String");
                throw ve;
            }
        }
        else {
            data.toStationIA5 = null;
        }
        if (fromStationNameUTF8Present) {
            try {
                // Optional UTF-8 text, decoded into a new object when present.
                data.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, istream));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("fromStationNameUTF8", "UTF8String");
                throw ve;
            }
        }
        else {
            data.fromStationNameUTF8 = null;
        }
        if (toStationNameUTF8Present) {
            try {
                data.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, istream));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("toStationNameUTF8", "UTF8String");
                throw ve;
            }
        }
        else {
            data.toStationNameUTF8 = null;
        }
        if (validRegionDescPresent) {
            try {
                data.validRegionDesc = new UTF8String16(PerUTF8.decode2(coder, istream));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validRegionDesc", "UTF8String");
                throw ve;
            }
        }
        else {
            data.validRegionDesc = null;
        }
        if (validRegionPresent) {
            try {
                // Reuses an existing ValidRegion, whose decodeValue clears its list before filling
                // it.
                if (data.validRegion == null)
                    data.validRegion = new ValidRegion();
                ValidRegion.decodeValue(coder, istream, data.validRegion);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validRegion", "SEQUENCE OF");
                throw ve;
            }
        }
        else {
            data.validRegion = null;
        }
        try {
            if (data.returnIncluded == null)
                data.returnIncluded = new BOOLEAN();
            // One bit, read here between validRegion and returnDescription to match the order in
            // encodeValue.
            data.returnIncluded.setValue(istream.readBit());
        }
        catch (Exception e) {
            VisitorException ve = DecoderException.wrapException(e);
            ve.appendFieldContext("returnIncluded", "BOOLEAN");
            throw ve;
        }
        if (returnDescriptionPresent) {
            try {
                if (data.returnDescription == null)
                    data.returnDescription = new ReturnRouteDescriptionType();
                // ReturnRouteDescriptionType decodes into the reused or newly created instance.
                ReturnRouteDescriptionType.decodeValue(coder, istream, data.returnDescription);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
                throw ve;
            }
        }
        else {
            data.returnDescription = null;
        }
        if (validFromDayPresent) {
            try {
                if (data.validFromDay == null)
                    data.validFromDay = new INTEGER();
                // Range -1..700. The value is compared with the default only after this try block.
                long longval = coder.decodeConstrainedWholeNumber(istream, -1L, 700L);
                if(longval > 700L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.validFromDay.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validFromDay", "INTEGER");
                throw ve;
            }
            // Under strict coding, a present 0 is rejected because the encoding should have left
            // the field out. encodeValue writes whatever is set, so to produce output that decodes
            // strictly, delete the field rather than storing 0 in it.
            if (coder.isStrictCodingEnabled() && data.validFromDay.abstractEqualTo(validFromDay__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
            }
        }
        else {
            data.validFromDay = null;
        }
        if (validFromTimePresent) {
            try {
                if (data.validFromTime == null)
                    data.validFromTime = new INTEGER();
                // Range 0..1439; a value above 1439 is rejected.
                long longval = coder.decodeConstrainedWholeNumber(istream, 0L, 1439L);
                if(longval > 1439L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.validFromTime.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validFromTime", "INTEGER");
                throw ve;
            }
        }
        else {
            data.validFromTime = null;
        }
        if (validFromUTCOffsetPresent) {
            try {
                if (data.validFromUTCOffset == null)
                    data.validFromUTCOffset = new INTEGER();
                // Range -60..60, with values above 60 rejected as range errors.
                long longval = coder.decodeConstrainedWholeNumber(istream, -60L, 60L);
                if(longval > 60L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.validFromUTCOffset.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validFromUTCOffset", "INTEGER");
                throw ve;
            }
        }
        else {
            data.validFromUTCOffset = null;
        }
        if (validUntilDayPresent) {
            try {
                if (data.validUntilDay == null)
                    data.validUntilDay = new INTEGER();
                // Range -1..370, narrower than validFromDay's range.
                long longval = coder.decodeConstrainedWholeNumber(istream, -1L, 370L);
                if(longval > 370L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.validUntilDay.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validUntilDay", "INTEGER");
                throw ve;
            }
            // Same strict-coding rule as validFromDay: a present value equal to the default 0 is
            // rejected.
            if (coder.isStrictCodingEnabled() && data.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
            }
        }
        else {
            data.validUntilDay = null;
        }
        if (validUntilTimePresent) {
            try {
                if (data.validUntilTime == null)
                    data.validUntilTime = new INTEGER();
                // Same 0..1439 bounds as validFromTime.
                long longval = coder.decodeConstrainedWholeNumber(istream, 0L, 1439L);
                if(longval > 1439L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.validUntilTime.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validUntilTime", "INTEGER");
                throw ve;
            }
        }
        else {
            data.validUntilTime = null;
        }
        if (validUntilUTCOffsetPresent) {
            try {
                if (data.validUntilUTCOffset == null)
                    data.validUntilUTCOffset = new INTEGER();
                // Same -60..60 bounds as validFromUTCOffset.
                long longval = coder.decodeConstrainedWholeNumber(istream, -60L, 60L);
                if(longval > 60L) throw new DecoderException(ExceptionDescriptor._valueRange, null, longval);
                data.validUntilUTCOffset.setValue(longval);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("validUntilUTCOffset", "INTEGER");
                throw ve;
            }
        }
        else {
            data.validUntilUTCOffset = null;
        }
        if (classCodePresent) {
            try {
                int index;
                // extensible enumeration: a leading 1 bit marks a value beyond the known root
                if (!istream.readBit()) {
                    // Root values: the index is decoded within 0..11 and mapped by position
                    // through TravelClassType.valueAt.
                    index = (int) coder.decodeConstrainedWholeNumber(istream, 0L, 11L);
                    if (index < 0 || index > 11)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    data.classCode = TravelClassType.valueAt(index);
                }
                else {
                    // Extension values are coded as a normally small number counted from 12, so a
                    // decoded 0 means index 12 and a decoded 3 means index 15. The index is
                    // checked only for being negative, and the stored value is unknownEnumerator,
                    // so the index itself is lost.
                    index = (int) coder.decodeNormallySmallNumber(istream) + 12;
                    if (index < 0)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    data.classCode = TravelClassType.unknownEnumerator();
                }
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("classCode", "TravelClassType");
                throw ve;
            }
            // Strict coding rejects a present classCode equal to second, the default. The check
            // also runs after an unknown value has been decoded.
            if (coder.isStrictCodingEnabled() && data.classCode.abstractEqualTo(classCode__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
            }
        }
        else {
            data.classCode = null;
        }
        if (carrierNumPresent) {
            try {
                if (data.carrierNum == null)
                    data.carrierNum = new CarrierNum();
                // Decodes into the reused or new CarrierNum, whose list is cleared first.
                CarrierNum.decodeValue(coder, istream, data.carrierNum);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("carrierNum", "SEQUENCE OF");
                throw ve;
            }
        }
        else {
            data.carrierNum = null;
        }
        if (carrierIA5Present) {
            try {
                if (data.carrierIA5 == null)
                    data.carrierIA5 = new CarrierIA5();
                // Decodes into the reused or new CarrierIA5 in the same way.
                CarrierIA5.decodeValue(coder, istream, data.carrierIA5);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("carrierIA5", "SEQUENCE OF");
                throw ve;
            }
        }
        else {
            data.carrierIA5 = null;
        }
        if (includedServiceBrandsPresent) {
            try {
                if (data.includedServiceBrands == null)
                    data.includedServiceBrands = new IncludedServiceBrands();
                IncludedServiceBrands.decodeValue(coder, istream, data.includedServiceBrands);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                throw ve;
            }
        }
        else {
            data.includedServiceBrands = null;
        }
        if (excludedServiceBrandsPresent) {
            try {
                if (data.excludedServiceBrands == null)
                    data.excludedServiceBrands = new ExcludedServiceBrands();
                ExcludedServiceBrands.decodeValue(coder, istream, data.excludedServiceBrands);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                throw ve;
            }
        }
        else {
            data.excludedServiceBrands = null;
        }
        if (infoTextPresent) {
            try {
                // Optional UTF-8 text read into a new UTF8String16.
                data.infoText = new UTF8String16(PerUTF8.decode2(coder, istream));
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("infoText", "UTF8String");
                throw ve;
            }
        }
        else {
            data.infoText = null;
        }
        if (extensionPresent) {
            try {
                if (data.extension == null)
                    data.extension = new ExtensionData();
                // ExtensionData decodes into the reused or newly created instance.
                ExtensionData.decodeValue(coder, istream, data.extension);
            }
            catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("extension", "ExtensionData");
                throw ve;
            }
        }
        else {
            data.extension = null;
        }
        if (extMarker) {
            // unknown extension additions: count the present ones and skip their open-type encodings
            int newAddCount = coder.decodeNormallySmallLength(istream);
            // A count that would need fragmenting is refused outright.
            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            int realAddCount = 0;
            // Each bitmap bit marks one present addition, and only the set bits are counted. For
            // example, the bits 1 0 1 give realAddCount 2.
            for (int i = 0; i < newAddCount; i++) {
                if (istream.readBit())
                    realAddCount++;
            }
            coder.createNestedStream(istream).close();
            int skipIndex = 0;
            // Each present addition is an open-type octet string that PerOctets.skip steps over.
            // Its content is discarded, so nothing from extension additions reaches data.
            while (skipIndex < realAddCount) {
                try {
                    PerOctets.skip(coder, istream);
                    skipIndex++;
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendExtensionContext(null, skipIndex);
                    throw ve;
                }
            }
            // Under strict coding, an encoding with the extension bit set but no extension
            // additions present is rejected.
            if (coder.isStrictCodingEnabled() && realAddCount == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
        }
        // Returns the same object that was passed in, now filled.
        return data;
    }
    
    /**
     * Writes the record and returns the accumulated length, counted in bits, as the preamble's 32
     * and returnIncluded's single increment show. The field order and the range limits here must
     * mirror decodeValue exactly.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream ostream, CountermarkData data) throws IOException, EncoderException, EncodeFailedException, VisitorException {
        int index = 0;
        int length = 0;
        // The extension bit is always 0, because this encoder writes no extension additions.
        ostream.writeBit(false);
        // Presence bits come straight from null checks, in the same order as decodeValue reads
        // them.
        ostream.writeBit(data.referenceIA5 != null);
        ostream.writeBit(data.referenceNum != null);
        ostream.writeBit(data.productOwnerNum != null);
        ostream.writeBit(data.productOwnerIA5 != null);
        ostream.writeBit(data.productIdNum != null);
        ostream.writeBit(data.productIdIA5 != null);
        ostream.writeBit(data.ticketReferenceIA5 != null);
        ostream.writeBit(data.ticketReferenceNum != null);
        ostream.writeBit(data.stationCodeTable != null);
        ostream.writeBit(data.fromStationNum != null);
        ostream.writeBit(data.fromStationIA5 != null);
        ostream.writeBit(data.toStationNum != null);
        ostream.writeBit(data.toStationIA5 != null);
        ostream.writeBit(data.fromStationNameUTF8 != null);
        ostream.writeBit(data.toStationNameUTF8 != null);
        ostream.writeBit(data.validRegionDesc != null);
        ostream.writeBit(data.validRegion != null);
        ostream.writeBit(data.returnDescription != null);
        ostream.writeBit(data.validFromDay != null);
        ostream.writeBit(data.validFromTime != null);
        ostream.writeBit(data.validFromUTCOffset != null);
        ostream.writeBit(data.validUntilDay != null);
        ostream.writeBit(data.validUntilTime != null);
        ostream.writeBit(data.validUntilUTCOffset != null);
        ostream.writeBit(data.classCode != null);
        ostream.writeBit(data.carrierNum != null);
        ostream.writeBit(data.carrierIA5 != null);
        ostream.writeBit(data.includedServiceBrands != null);
        ostream.writeBit(data.excludedServiceBrands != null);
        ostream.writeBit(data.infoText != null);
        ostream.writeBit(data.extension != null);
        // extension bit plus 31 presence bits
        length += 32;
        if (data.referenceIA5 != null) {
            try {
                length += PerKMCString.encode(coder, data.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("referenceIA5", "IA5String");
                throw ve;
            }
        }
        if (data.referenceNum != null) {
            try {
                // Unconstrained, so any long value is accepted for this field.
                length += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("referenceNum", "INTEGER");
                throw ve;
            }
        }
        if (data.productOwnerNum != null) {
            try {
                long longval = data.productOwnerNum.longValue();
                // Checked before the coder call. An out-of-range value such as 0 fails, and the
                // catch adds the field name to the error.
                if(longval < 1L || longval > 32000L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, 1L, 32000L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("productOwnerNum", "INTEGER");
                throw ve;
            }
        }
        if (data.productOwnerIA5 != null) {
            try {
                length += PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("productOwnerIA5", "IA5String");
                throw ve;
            }
        }
        if (data.productIdNum != null) {
            try {
                long longval = data.productIdNum.longValue();
                // Range 0..65535, the same bounds decodeValue reads with.
                if(longval < 0L || longval > 65535L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, 0L, 65535L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("productIdNum", "INTEGER");
                throw ve;
            }
        }
        if (data.productIdIA5 != null) {
            try {
                length += PerKMCString.encode(coder, data.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("productIdIA5", "IA5String");
                throw ve;
            }
        }
        if (data.ticketReferenceIA5 != null) {
            try {
                length += PerKMCString.encode(coder, data.ticketReferenceIA5.stringValue(), _cEPAInfo_ticketReferenceIA5, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("ticketReferenceIA5", "IA5String");
                throw ve;
            }
        }
        if (data.ticketReferenceNum != null) {
            try {
                length += coder.encodeUnconstrainedWholeNumber(data.ticketReferenceNum.longValue(), ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("ticketReferenceNum", "INTEGER");
                throw ve;
            }
        }
        // Mandatory field: a null numberOfCountermark throws inside this try, so it is reported as
        // a wrapped error tagged with the field name.
        try {
            long longval = data.numberOfCountermark.longValue();
            if(longval < 1L || longval > 200L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
            length += coder.encodeConstrainedWholeNumber(longval, 1L, 200L, ostream);
        }
        catch (Exception e) {
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext("numberOfCountermark", "INTEGER");
            throw ve;
        }
        try {
            long longval = data.totalOfCountermarks.longValue();
            if(longval < 1L || longval > 200L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
            length += coder.encodeConstrainedWholeNumber(longval, 1L, 200L, ostream);
        }
        catch (Exception e) {
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext("totalOfCountermarks", "INTEGER");
            throw ve;
        }
        try {
            // Mandatory UTF-8 text. A null groupName fails here in the same wrapped way.
            length += PerUTF8.encode2(coder, data.groupName.stringValue(), ostream);
        }
        catch (Exception e) {
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext("groupName", "UTF8String");
            throw ve;
        }
        if (data.stationCodeTable != null) {
            try {
                // indexOf gives the position among the enumerators. A negative result means the
                // value is not one of them, and it is reported with its numeric value.
                index = data.stationCodeTable.indexOf();
                {
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + data.stationCodeTable.longValue());
                    // Written with 0..4 bounds, matching decodeValue.
                    length += coder.encodeConstrainedWholeNumber(index, 0L, 4L, ostream);
                }
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("stationCodeTable", "CodeTableType");
                throw ve;
            }
        }
        if (data.fromStationNum != null) {
            try {
                long longval = data.fromStationNum.longValue();
                // Range 1..9999999, matching decodeValue.
                if(longval < 1L || longval > 9999999L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, 1L, 9999999L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("fromStationNum", "INTEGER");
                throw ve;
            }
        }
        if (data.fromStationIA5 != null) {
            try {
                length += PerKMCString.encode(coder, data.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("fromStationIA5", "IA5String");
                throw ve;
            }
        }
        if (data.toStationNum != null) {
            try {
                long longval = data.toStationNum.longValue();
                if(longval < 1L || longval > 9999999L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, 1L, 9999999L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("toStationNum", "INTEGER");
                throw ve;
            }
        }
        if (data.toStationIA5 != null) {
            try {
                length += PerKMCString.encode(coder, data.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("toStationIA5", "IA5String");
                throw ve;
            }
        }
        if (data.fromStationNameUTF8 != null) {
            try {
                length += PerUTF8.encode2(coder, data.fromStationNameUTF8.stringValue(), ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("fromStationNameUTF8", "UTF8String");
                throw ve;
            }
        }
        if (data.toStationNameUTF8 != null) {
            try {
                length += PerUTF8.encode2(coder, data.toStationNameUTF8.stringValue(), ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("toStationNameUTF8", "UTF8String");
                throw ve;
            }
        }
        if (data.validRegionDesc != null) {
            try {
                length += PerUTF8.encode2(coder, data.validRegionDesc.stringValue(), ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validRegionDesc", "UTF8String");
                throw ve;
            }
        }
        if (data.validRegion != null) {
            try {
                length += ValidRegion.encodeValue(coder, ostream, data.validRegion);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validRegion", "SEQUENCE OF");
                throw ve;
            }
        }
        try {
            // A single bit, counted by the increment that follows.
            ostream.writeBit(data.returnIncluded.booleanValue());
            length++;
        }
        catch (Exception e) {
            VisitorException ve = EncoderException.wrapException(e);
            ve.appendFieldContext("returnIncluded", "BOOLEAN");
            throw ve;
        }
        if (data.returnDescription != null) {
            try {
                length += ReturnRouteDescriptionType.encodeValue(coder, ostream, data.returnDescription);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
                throw ve;
            }
        }
        if (data.validFromDay != null) {
            try {
                long longval = data.validFromDay.longValue();
                // Range -1..700. A present 0 is still written here, even though it equals the
                // default.
                if(longval < -1L || longval > 700L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, -1L, 700L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validFromDay", "INTEGER");
                throw ve;
            }
        }
        if (data.validFromTime != null) {
            try {
                long longval = data.validFromTime.longValue();
                if(longval < 0L || longval > 1439L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, 0L, 1439L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validFromTime", "INTEGER");
                throw ve;
            }
        }
        if (data.validFromUTCOffset != null) {
            try {
                long longval = data.validFromUTCOffset.longValue();
                if(longval < -60L || longval > 60L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, -60L, 60L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validFromUTCOffset", "INTEGER");
                throw ve;
            }
        }
        if (data.validUntilDay != null) {
            try {
                long longval = data.validUntilDay.longValue();
                // Range -1..370, matching decodeValue.
                if(longval < -1L || longval > 370L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, -1L, 370L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validUntilDay", "INTEGER");
                throw ve;
            }
        }
        if (data.validUntilTime != null) {
            try {
                long longval = data.validUntilTime.longValue();
                if(longval < 0L || longval > 1439L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, 0L, 1439L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validUntilTime", "INTEGER");
                throw ve;
            }
        }
        if (data.validUntilUTCOffset != null) {
            try {
                long longval = data.validUntilUTCOffset.longValue();
                if(longval < -60L || longval > 60L) throw new EncoderException(ExceptionDescriptor._valueRange, null, longval);
                length += coder.encodeConstrainedWholeNumber(longval, -60L, 60L, ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("validUntilUTCOffset", "INTEGER");
                throw ve;
            }
        }
        if (data.classCode != null) {
            try {
                // A classCode decoded as unknownEnumerator cannot be encoded again, because
                // decodeValue did not keep its index. It fails with a relay error.
                if (data.classCode.isUnknownEnumerator()) {
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                }
                index = data.classCode.indexOf();
                {
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + data.classCode.longValue());
                    // Indices below 12 are root values: a 0 bit, then the index within 0..11.
                    // Higher indices write a 1 bit, then the index minus 12 as a normally small
                    // number, so index 13 becomes a 1 bit followed by 1. The increment counts the
                    // flag bit.
                    boolean known = index < 12;
                    ostream.writeBit(!known);
                    length++;
                    length += known ? coder.encodeConstrainedWholeNumber(index, 0L, 11L, ostream)
                                    : coder.encodeNormallySmallNumber(index + -12, ostream);
                }
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("classCode", "TravelClassType");
                throw ve;
            }
        }
        if (data.carrierNum != null) {
            try {
                // Adds the length the nested list encoder reports, which includes its count
                // determinants.
                length += CarrierNum.encodeValue(coder, ostream, data.carrierNum);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("carrierNum", "SEQUENCE OF");
                throw ve;
            }
        }
        if (data.carrierIA5 != null) {
            try {
                length += CarrierIA5.encodeValue(coder, ostream, data.carrierIA5);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("carrierIA5", "SEQUENCE OF");
                throw ve;
            }
        }
        if (data.includedServiceBrands != null) {
            try {
                length += IncludedServiceBrands.encodeValue(coder, ostream, data.includedServiceBrands);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                throw ve;
            }
        }
        if (data.excludedServiceBrands != null) {
            try {
                length += ExcludedServiceBrands.encodeValue(coder, ostream, data.excludedServiceBrands);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                throw ve;
            }
        }
        if (data.infoText != null) {
            try {
                length += PerUTF8.encode2(coder, data.infoText.stringValue(), ostream);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("infoText", "UTF8String");
                throw ve;
            }
        }
        if (data.extension != null) {
            try {
                // Adds the length returned by ExtensionData's own encoder.
                length += ExtensionData.encodeValue(coder, ostream, data.extension);
            }
            catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("extension", "ExtensionData");
                throw ve;
            }
        }
        // Total for the preamble, every present field and the nested encoders.
        return length;
    }
}
