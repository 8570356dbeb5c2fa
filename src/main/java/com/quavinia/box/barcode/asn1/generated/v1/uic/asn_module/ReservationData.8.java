package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
 * A Sequence whose nested list classes each encode as a PER length determinant followed by their
 * items. When the coder asks for fragments, further determinants are inserted.
 */
public class ReservationData extends Sequence {
    public Berth berth;
    public Tariff tariff;

    /** Constructs ReservationData with the required elements. */
    public ReservationData (long initDepartureTime) {
        // The departure time is the only element the constructor requires; berth and tariff stay
        // unset until the caller assigns them.
        setDepartureTime(initDepartureTime);
    }

    /** Rethrows the given throwable without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any checked exception leave without a throws clause, because T
        // is inferred as RuntimeException at the call site. It never returns. The RuntimeException
        // return type only lets callers write "throw rethrow$(...)", so the compiler sees that
        // path end.
        throw (T) thrown;
    }

    /**
     * List of integers, each held to 1..32000 on encode and to at most 32000 on decode.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        /** Creates an un-initialized CarrierNum instance. */
        public CarrierNum() {}

        /**
         * Create a CarrierNum instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of INTEGERs.
         */
        public CarrierNum(INTEGER[] value) {
            super(value);
        }

        public CarrierNum clone() {
            // Replacing the list gives the copy its own list of cloned INTEGERs, so changes to one
            // do not show in the other. elements must be non-null here, or size() throws.
            CarrierNum copy = (CarrierNum) super.clone();
            copy.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a CarrierNum instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded CarrierNum.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream strm, CarrierNum value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Count of items in the first fragment. When no fragmenting happens, this is the
                // whole count.
                int length = coder.decodeLengthDeterminant(strm, -1);
                // True when more fragments follow this one, each led by its own determinant.
                boolean isFragment = coder.moreFragments();

                // Clearing instead of replacing keeps the caller's list object. Items decoded
                // earlier into this value are dropped either way.
                if (value.elements != null) {
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    // Capacity comes from the first determinant only; later fragments grow the
                    // list.
                    value.elements = new ArrayList<INTEGER>(length);
                }

                // processedCount is the zero-based index of the item being read, so the error
                // context names the item that failed.
                int processedCount = 0;
                int fragmentLength = length;
                // Here length counts the items left in the current fragment, not in the whole
                // list.
                while (length > 0) {
                    try {
                        INTEGER elem = new INTEGER();
                        // The 1..32000 range spans 32000 values, so the offset from 1 fits in 15
                        // bits. For example, 32000 is carried as offset 31999 and 1 as offset 0.
                        long val = coder.decodeConstrainedWholeNumber(strm, (long)1, 32000);
                        // Values above the upper bound raise _valueRange instead of being stored.
                        if (val > 32000)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                        elem.setValue(val);
                        // The item joins the list only after it has decoded, so a failure leaves
                        // only complete items behind.
                        value.elements.add(elem);
                    } catch (Exception __ae) {
                        // Any failure, checked or not, is wrapped so the element index can be
                        // attached before it propagates.
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "INTEGER", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // Once a fragment is used up, the next determinant gives the size of the
                    // following one. A determinant of 0 leaves length at 0 and ends the loop.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                // The exception thrown inside the try passes on unchanged, with no further
                // wrapping.
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            // Writes the count, then the items. totalBytes sums what every coder call reports,
            // determinants included, so it is the same with or without fragments. elements and
            // every item must be non-null.
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                // When true, only coder.fragmentLength() items belong to this fragment, and
                // another determinant follows them.
                boolean isFragment = coder.moreFragments();

                // Counts down the items left in the current fragment, while length counts down the
                // whole list. The two only differ when fragmenting.
                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        long val = value.elements.get(processedCount).longValue();
                        // Out-of-range values are rejected before this item is written, though
                        // earlier items stay in the stream. Both 0 and 32001 fail.
                        if ((val < 1) || (val > 32000))
                             throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                        // Writes val minus 1 within a range of 32000 values: 1 becomes 0, and
                        // 32000 becomes 31999.
                        totalBytes += coder.encodeConstrainedWholeNumber(val, (long)1, 32000, strm);
                    } catch (Exception __ae) {
                        // processedCount still holds the failing item's index, because it is
                        // incremented only after a success.
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"INTEGER",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // The new determinant carries the remaining count, so the coder can choose the
                    // next fragment size. For example, with 16384-item fragments, 20000 items go
                    // out as 16384 items, a determinant of 3616, then 3616 items. Exactly 16384
                    // items end with a determinant of 0.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // The cast throws ClassCastException when obj is of another type, so mixed types never
            // quietly compare unequal.
            return this.equalTo((ReservationData.CarrierNum) obj);
        }

        /**
         * Returns whether the specified CarrierNum instance is equal
         * to this CarrierNum instance.  This method returns
         * <code>true</code> if the CarrierNum instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierNum instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast selects the CarrierNum overload at compile time, so this does not call
            // itself.
            return this.equalTo((ReservationData.CarrierNum) other);
        }

        public int hashCode() {
            // Null elements hash to 553. An empty list adds the List.hashCode() value of 1, giving
            // 554.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified CarrierNum instance is equal
         * to this CarrierNum instance.  This method returns
         * <code>true</code> if the CarrierNum instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierNum instances have
         *         equal field values.
         */
        public boolean equalTo(CarrierNum other) {
            // Comparison is by position, so the same items in another order are unequal. other
            // must be non-null.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked rethrow as in ReservationData, so checked coder exceptions pass out
            // of static methods.
            throw (T) thrown;
        }
    }

    /**
     * List of IA5 strings, coded on both sides with the permitted-alphabet info in
     * _cEPAInfo_element.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        /** Creates an un-initialized CarrierIA5 instance. */
        public CarrierIA5() {}

        /**
         * Used when decoding PER unaligned data to set up the _cEPAInfo_element ElementProcessingAction. This EPA breaks down
         * decoding into logical components when the user registered EPA is called.
         */
        public final static EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        /**
         * Create a CarrierIA5 instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of IA5Strings.
         */
        public CarrierIA5(IA5String[] value) {
            super(value);
        }

        public CarrierIA5 clone() {
            // Gives the copy its own list of cloned strings. elements must be non-null.
            CarrierIA5 copy = (CarrierIA5) super.clone();
            copy.elements = new ArrayList<IA5String>(elements.size());
            for (IA5String elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a CarrierIA5 instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded CarrierIA5.
         */
        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream strm, CarrierIA5 value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Count of strings in the first fragment. Later fragments bring their own
                // determinants.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    // Keeps the caller's list object and drops whatever it held before.
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<IA5String>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        // The same _cEPAInfo_element is passed when encoding, so both directions
                        // use one alphabet description.
                        IA5String elem = new IA5String(PerKMCString.decode(coder, strm, -1,
                            _cEPAInfo_element));
                        // Added only after the string has decoded, so a failure leaves only
                        // complete strings.
                        value.elements.add(elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "IA5String", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // A finished fragment is followed by the next determinant. A value of 0 ends
                    // the loop.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            // totalBytes includes every determinant. elements and each item must be non-null.
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // The stringValue() of each item is encoded. A null item fails here and is
                        // reported with its index.
                        totalBytes += PerKMCString.encode(coder, value.elements.get(processedCount).stringValue(),
                            _cEPAInfo_element, strm);
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"IA5String",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // The remaining count goes into the next determinant, so the coder picks the
                    // next fragment size from it.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // The cast throws ClassCastException for any other type.
            return this.equalTo((ReservationData.CarrierIA5) obj);
        }

        /**
         * Returns whether the specified CarrierIA5 instance is equal
         * to this CarrierIA5 instance.  This method returns
         * <code>true</code> if the CarrierIA5 instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierIA5 instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast picks the CarrierIA5 overload, so this does not recurse.
            return this.equalTo((ReservationData.CarrierIA5) other);
        }

        public int hashCode() {
            // 553 for null elements; otherwise 553 plus the list's hash.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified CarrierIA5 instance is equal
         * to this CarrierIA5 instance.  This method returns
         * <code>true</code> if the CarrierIA5 instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierIA5 instances have
         *         equal field values.
         */
        public boolean equalTo(CarrierIA5 other) {
            // Strings are compared in order, one by one.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of BerthDetailData, each coded by the encodeValue and decodeValue of BerthDetailData.
     */
    public static class Berth extends SequenceOf<BerthDetailData> {

        /** Creates an un-initialized Berth instance. */
        public Berth() {}

        /**
         * Create a Berth instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of BerthDetailDatas.
         */
        public Berth(BerthDetailData[] value) {
            super(value);
        }

        public Berth clone() {
            // Gives the copy its own list of cloned BerthDetailData. elements must be non-null.
            Berth copy = (Berth) super.clone();
            copy.elements = new ArrayList<BerthDetailData>(elements.size());
            for (BerthDetailData elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a Berth instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded Berth.
         */
        public static Berth decodeValue(PerCoder coder, InputBitStream strm, Berth value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Count of items in the first fragment.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<BerthDetailData>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        BerthDetailData elem = new BerthDetailData();
                        // The item is added before it decodes, so after a failure the list ends
                        // with a partly filled BerthDetailData.
                        value.elements.add(elem);
                        BerthDetailData.decodeValue(coder, strm, elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        // Any failure inside the nested decode is reported with this list's item
                        // index added.
                        __v.appendElementContext(null, "BerthDetailData", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // The next fragment's size comes from a fresh determinant.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, Berth value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // totalBytes adds what the nested encoder reports for each item.
                        totalBytes += BerthDetailData.encodeValue(coder, strm, value.elements.get(processedCount));
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"BerthDetailData",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // The remaining count is written as the next determinant.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // The cast throws ClassCastException for any other type.
            return this.equalTo((ReservationData.Berth) obj);
        }

        /**
         * Returns whether the specified Berth instance is equal
         * to this Berth instance.  This method returns
         * <code>true</code> if the Berth instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Berth instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast picks the Berth overload, so this does not recurse.
            return this.equalTo((ReservationData.Berth) other);
        }

        public int hashCode() {
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified Berth instance is equal
         * to this Berth instance.  This method returns
         * <code>true</code> if the Berth instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Berth instances have
         *         equal field values.
         */
        public boolean equalTo(Berth other) {
            // Items are compared in order; other must be non-null.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of TariffType, each coded by the encodeValue and decodeValue of TariffType.
     */
    public static class Tariff extends SequenceOf<TariffType> {

        /** Creates an un-initialized Tariff instance. */
        public Tariff() {}

        /**
         * Create a Tariff instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of TariffTypes.
         */
        public Tariff(TariffType[] value) {
            super(value);
        }

        public Tariff clone() {
            // Gives the copy its own list of cloned TariffType. elements must be non-null.
            Tariff copy = (Tariff) super.clone();
            copy.elements = new ArrayList<TariffType>(elements.size());
            for (TariffType elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a Tariff instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded Tariff.
         */
        public static Tariff decodeValue(PerCoder coder, InputBitStream strm, Tariff value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<TariffType>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        TariffType elem = new TariffType();
                        // Added before decoding, so a failure leaves a partly filled TariffType as
                        // the last item.
                        value.elements.add(elem);
                        TariffType.decodeValue(coder, strm, elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "TariffType", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // The next fragment's size comes from a fresh determinant.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, Tariff value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // totalBytes adds what the nested encoder reports for each item.
                        totalBytes += TariffType.encodeValue(coder, strm, value.elements.get(processedCount));
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"TariffType",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // The remaining count is written as the next determinant.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // The cast throws ClassCastException for any other type.
            return this.equalTo((ReservationData.Tariff) obj);
        }

        /**
         * Returns whether the specified Tariff instance is equal
         * to this Tariff instance.  This method returns
         * <code>true</code> if the Tariff instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Tariff instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast picks the Tariff overload, so this does not recurse.
            return this.equalTo((ReservationData.Tariff) other);
        }

        public int hashCode() {
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified Tariff instance is equal
         * to this Tariff instance.  This method returns
         * <code>true</code> if the Tariff instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Tariff instances have
         *         equal field values.
         */
        public boolean equalTo(Tariff other) {
            // Items are compared in order; other must be non-null.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of VatDetailType, each coded by the encodeValue and decodeValue of VatDetailType.
     */
    public static class VatDetail extends SequenceOf<VatDetailType> {

        /** Creates an un-initialized VatDetail instance. */
        public VatDetail() {}

        /**
         * Create a VatDetail instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of VatDetailTypes.
         */
        public VatDetail(VatDetailType[] value) {
            super(value);
        }

        public VatDetail clone() {
            // Gives the copy its own list of cloned VatDetailType. elements must be non-null.
            VatDetail copy = (VatDetail) super.clone();
            copy.elements = new ArrayList<VatDetailType>(elements.size());
            for (VatDetailType elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a VatDetail instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded VatDetail.
         */
        public static VatDetail decodeValue(PerCoder coder, InputBitStream strm, VatDetail value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<VatDetailType>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        VatDetailType elem = new VatDetailType();
                        // Added before decoding, so a failure leaves a partly filled VatDetailType
                        // as the last item.
                        value.elements.add(elem);
                        VatDetailType.decodeValue(coder, strm, elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "VatDetailType", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // The next fragment's size comes from a fresh determinant.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, VatDetail value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // totalBytes adds what the nested encoder reports for each item.
                        totalBytes += VatDetailType.encodeValue(coder, strm, value.elements.get(processedCount));
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"VatDetailType",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // The remaining count is written as the next determinant.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // The cast throws ClassCastException for any other type.
            return this.equalTo((ReservationData.VatDetail) obj);
        }

        /**
         * Returns whether the specified VatDetail instance is equal
         * to this VatDetail instance.  This method returns
         * <code>true</code> if the VatDetail instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the VatDetail instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast picks the VatDetail overload, so this does not recurse.
            return this.equalTo((ReservationData.VatDetail) other);
        }

        public int hashCode() {
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified VatDetail instance is equal
         * to this VatDetail instance.  This method returns
         * <code>true</code> if the VatDetail instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the VatDetail instances have
         *         equal field values.
         */
        public boolean equalTo(VatDetail other) {
            // Items are compared in order; other must be non-null.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
