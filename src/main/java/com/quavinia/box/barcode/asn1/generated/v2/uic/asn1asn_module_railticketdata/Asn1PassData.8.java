package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A PER-coded sequence. Each nested SEQUENCE OF type writes a length determinant and then its
 * elements, split into segments whenever the coder fragments the count.
 */
public class Asn1PassData extends Sequence {

    /**
     * A list of integers limited to 1 to 32000. Encoding rejects values outside that range;
     * decoding rejects values above 32000.
     */
    public static class ExcludedCarrierNum extends SequenceOf<INTEGER> {

        public ExcludedCarrierNum() {}
        
        public ExcludedCarrierNum(INTEGER[] elements) {
            super(elements);
        }

        /**
         * Equal only when sizes match and the elements are pairwise equal in the same order. A
         * null other throws NullPointerException.
         */
        public boolean equalTo(ExcludedCarrierNum other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ExcludedCarrierNum)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((ExcludedCarrierNum) other_);
        }

        @Override
        public int hashCode() {
            // The result is 553 for a null list; otherwise it is 553 plus the list hash, which
            // depends on element order.
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public ExcludedCarrierNum clone() {
            ExcludedCarrierNum cpy = (ExcludedCarrierNum)super.clone();

            cpy.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }



        public static ExcludedCarrierNum decodeValue (PerCoder coder, InputBitStream is, 
                ExcludedCarrierNum dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            // The first length determinant gives the element count of the first segment, and
            // moreFragments reports whether more segments follow. A count of 0 means the loop
            // never runs, so the result is an empty list.
            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<INTEGER> elements;
            // The caller's list is reused in place and cleared first, so a reused dst never keeps
            // elements from an earlier decode. A new list is sized from the first segment only.
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<INTEGER>(segLen));
            }

            while (segLen > 0) {
                try {
                    INTEGER e = new INTEGER();


                    {
                    long val;
                    // Same rule as in Countries. A result below 1 cannot come back, but the field
                    // sized for 32000 values has spare patterns above 32000, and those are
                    // rejected here.
                    val = coder.decodeConstrainedWholeNumber (is, 1, 32000);
                    if (val > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                    }

                    
                    e.setValue(val);
            }

                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    // The element index, counted from 0 across all segments, is added so the error
                    // names the failing element. Elements decoded before it stay in dst.
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", numDecoded);
                    throw __vex;
                }

                segLen--;

                // The segment is used up. If more fragments were flagged, read the next
                // determinant, passing the previous fragment length, and keep looping. Otherwise
                // segLen stays 0 and the loop ends.
                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                ExcludedCarrierNum src) throws IOException, EncoderException, EncodeFailedException {
            try {
            // src.elements must be non-null. An empty list writes only a determinant of 0.
            int remaining = src.elements.size();
            
            // The total element count is written first. If the coder splits it, moreFragments is
            // true and fragmentLength tells how many elements go into this first segment;
            // otherwise all of them go into one.
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    INTEGER e = src.elements.get(i);

                    
                    {
                    long val;
                    val =e.longValue();
                    // Both bounds are checked before writing, so an out-of-range element stops
                    // encoding before any of its bits go out. The determinant and earlier elements
                    // are already in os.
                    if (( val < 1 ) || (val > 32000)) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    }
                    numBytes +=
                    coder.encodeConstrainedWholeNumber (val, 1, 32000, os);
                }

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                // After a full segment, the count still left is written as the next determinant,
                // and it may be split again. If the elements run out exactly at a segment end,
                // this writes a determinant of 0, which ends the list for the decoder.
                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        // No further split, so the last segment holds every element left.
                        segLen = remaining;
                    }
                }
            } // while remaining

            // This is the sum of the values returned by the coder for every determinant and
            // element, not the element count.
            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Rethrows any Throwable unchanged, without wrapping. T is inferred as RuntimeException at
         * each call, so checked exceptions such as IOException get past the compiler. The declared
         * return type exists only so callers can write "throw rethrow$(...)"; the method never
         * returns.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * A list of IA5String elements with no range check of its own. Each string is coded through
     * PerKMCString with _cEPAInfo_element.
     */
    public static class ExcludedCarrierIA5 extends SequenceOf<IA5String> {
        
        public ExcludedCarrierIA5() {}
        
        public ExcludedCarrierIA5(IA5String[] elements) {
            super(elements);
        }

        public boolean equalTo(ExcludedCarrierIA5 other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ExcludedCarrierIA5)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((ExcludedCarrierIA5) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public ExcludedCarrierIA5 clone() {
            ExcludedCarrierIA5 cpy = (ExcludedCarrierIA5)super.clone();

            cpy.elements = new java.util.ArrayList<IA5String>(elements.size());
            for (IA5String item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }


        /**
         * The PA info passed to every element encode and decode in this class. Encode and decode
         * must use the same value, or the strings will not read back.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        

        public static ExcludedCarrierIA5 decodeValue (PerCoder coder, InputBitStream is, 
                ExcludedCarrierIA5 dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<IA5String> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<IA5String>(segLen));
            }

            while (segLen > 0) {
                try {
                    // Each element is a separate string read with the class's PA info. A failure
                    // is reported with the element index.
                    IA5String e = new IA5String(
                PerKMCString.decode (coder, is, -1, _cEPAInfo_element));


                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                ExcludedCarrierIA5 src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    IA5String e = src.elements.get(i);

                    
                    // A null element or null stringValue fails here and is reported with index i.
                    numBytes +=
                    PerKMCString.encode (coder, e.stringValue(), _cEPAInfo_element, os);

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same unchecked rethrow as in ExcludedCarrierNum: the Throwable passes through unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Public field holding the country list. Each element must lie in 1 to 250 to be encoded.
     */
    public Countries countries;
    /**
     * A list of integers limited to 1 to 250. It uses the same segment handling as
     * ExcludedCarrierNum with the narrower range.
     */
    public static class Countries extends SequenceOf<INTEGER> {

        public Countries() {}

        public Countries(INTEGER[] elements) {
            super(elements);
        }

        public boolean equalTo(Countries other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((Countries)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((Countries) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public Countries clone() {
            Countries cpy = (Countries)super.clone();

            cpy.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }



        /**
         * Same framing as ExcludedCarrierNum.decodeValue. Elements use the range 1 to 250.
         */
        public static Countries decodeValue (PerCoder coder, InputBitStream is, 
                Countries dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<INTEGER> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<INTEGER>(segLen));
            }

            while (segLen > 0) {
                try {
                    INTEGER e = new INTEGER();


                    {
                    long val;
                    val = coder.decodeConstrainedWholeNumber (is, 1, 250);
                    // Only the upper bound is rechecked here. The value comes back as an offset
                    // from the lower bound 1, so it cannot fall below 1. But the 8-bit field for
                    // 250 values has six spare patterns: offsets 250 to 255 would give 251 to 256,
                    // and those must be rejected.
                    if (val > 250) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                    }

                    
                    e.setValue(val);
            }

                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                Countries src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    INTEGER e = src.elements.get(i);

                    
                    {
                    long val;
                    val =e.longValue();
                    // A value of 0 or 251 fails here, so nothing is written for that element.
                    if (( val < 1 ) || (val > 250)) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    }
                    numBytes +=
                    coder.encodeConstrainedWholeNumber (val, 1, 250, os);
                }

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Same layout and framing as ExcludedCarrierIA5, for a separate field.
     */
    public static class IncludedCarrierIA5 extends SequenceOf<IA5String> {
        
        public IncludedCarrierIA5() {}
        
        public IncludedCarrierIA5(IA5String[] elements) {
            super(elements);
        }

        public boolean equalTo(IncludedCarrierIA5 other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((IncludedCarrierIA5)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((IncludedCarrierIA5) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public IncludedCarrierIA5 clone() {
            IncludedCarrierIA5 cpy = (IncludedCarrierIA5)super.clone();

            cpy.elements = new java.util.ArrayList<IA5String>(elements.size());
            for (IA5String item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }


        /**
         * The PA info shared by this class's encode and decode; both sides must use the same
         * value.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        

        public static IncludedCarrierIA5 decodeValue (PerCoder coder, InputBitStream is, 
                IncludedCarrierIA5 dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<IA5String> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<IA5String>(segLen));
            }

            while (segLen > 0) {
                try {
                    IA5String e = new IA5String(
                PerKMCString.decode (coder, is, -1, _cEPAInfo_element));


                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                IncludedCarrierIA5 src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    IA5String e = src.elements.get(i);

                    
                    numBytes +=
                    PerKMCString.encode (coder, e.stringValue(), _cEPAInfo_element, os);

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "IA5String", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Same layout, range 1 to 32000 and framing as ExcludedCarrierNum, for a separate field.
     */
    public static class IncludedCarrierNum extends SequenceOf<INTEGER> {

        public IncludedCarrierNum() {}

        public IncludedCarrierNum(INTEGER[] elements) {
            super(elements);
        }

        public boolean equalTo(IncludedCarrierNum other) {
            int tlen = getSize();
            if (tlen != other.getSize())
                return false;

            for (int l = 0; l < tlen; l++) {
                if (get(l).equalTo(other.get(l)) == false)
                    return false;
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((IncludedCarrierNum)other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other_) {
            return equalTo((IncludedCarrierNum) other_);
        }

        @Override
        public int hashCode() {
            int hashVal = 553;
            hashVal += ((this.elements != null) ? this.elements.hashCode() : 0);
            return hashVal;
        }


        @Override
        public IncludedCarrierNum clone() {
            IncludedCarrierNum cpy = (IncludedCarrierNum)super.clone();

            cpy.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (INTEGER item : elements) {
                cpy.elements.add(item.clone());
            }

            return cpy;
        }



        public static IncludedCarrierNum decodeValue (PerCoder coder, InputBitStream is, 
                IncludedCarrierNum dst) throws IOException, DecoderException, DecodeFailedException {
            try {
            int numDecoded = 0;

            int segLen =
                coder.decodeLengthDeterminant (is, -1);
            int fragLen = segLen;
            boolean hasMoreData = coder.moreFragments();
            ArrayList<INTEGER> elements;
            if ((elements = dst.elements) != null) {
                elements.clear();
            } else {
                elements = (dst.elements = new ArrayList<INTEGER>(segLen));
            }

            while (segLen > 0) {
                try {
                    INTEGER e = new INTEGER();


                    {
                    long val;
                    // The check above 32000 covers the spare patterns of the field; a value below
                    // 1 cannot come back.
                    val = coder.decodeConstrainedWholeNumber (is, 1, 32000);
                    if (val > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                    }

                    
                    e.setValue(val);
            }

                    elements.add(e);

                    numDecoded++;
                } catch (Exception __ex) {
                    VisitorException __vex = DecoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", numDecoded);
                    throw __vex;
                }

                segLen--;

                if (segLen == 0 && hasMoreData) {
                    // get next segment
                    fragLen =
                        coder.decodeLengthDeterminant (is, fragLen);
                    hasMoreData = coder.moreFragments();
                    segLen = fragLen;
                }
            } // while segLen

            return dst;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        public static int encodeValue (PerCoder coder, OutputBitStream os, 
                IncludedCarrierNum src) throws IOException, EncoderException, EncodeFailedException {
            try {
            int remaining = src.elements.size();
            
            int numBytes =
            coder.encodeLengthDeterminant (remaining, os);

            boolean hasMoreData = coder.moreFragments();
            int segLen = hasMoreData ? coder.fragmentLength() : remaining;

            int i = 0;
            while (remaining > 0) {
                try {
                    INTEGER e = src.elements.get(i);

                    
                    {
                    long val;
                    val =e.longValue();
                    // A value of 0 or 32001 fails here before any of its bits are written.
                    if (( val < 1 ) || (val > 32000)) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    }
                    numBytes +=
                    coder.encodeConstrainedWholeNumber (val, 1, 32000, os);
                }

                } catch (Exception __ex) {
                    
                    VisitorException __vex = EncoderException.wrapException(__ex);
                    __vex.appendElementContext(null, "INTEGER", i);
                    throw __vex;
                    
                }

                remaining--;
                segLen--;
                i++;

                if (segLen == 0 && hasMoreData) {
                    // encode the next length determinant
                    
                    numBytes += coder.encodeLengthDeterminant (remaining, os);
                    
                    hasMoreData = coder.moreFragments();
                    if (hasMoreData) {
                        // get next segment length
                        
                        segLen =
                        coder.fragmentLength();
                    }
                    else {
                        segLen = remaining;
                    }
                }
            } // while remaining

            return numBytes;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
