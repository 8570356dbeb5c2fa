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
 * Holds the SEQUENCE OF fields of the open ticket and their PER coding. Each list is written as a
 * length determinant followed by its elements in order, and the decoder must read them in exactly
 * that order.
 */
public class Asn1OpenTicketData extends Sequence {

    /**
     * List of tariffs, each element coded by Asn1TariffType.
     */
    public static class Tariffs extends SequenceOf<Asn1TariffType> {
        public Tariffs() {
        }
        public Tariffs(Asn1TariffType[] elements) {
            super(elements);
        }
        /**
         * Decodes into the given instance and returns it. An existing element list is emptied and
         * reused rather than replaced, so anyone holding the old list sees it refilled.
         */
        public static Tariffs decodeValue(final PerCoder coder, final InputBitStream istr, Tariffs value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    // The capacity comes from the first fragment's count only; later fragments
                    // grow the list as needed.
                    value.elements = new ArrayList<Asn1TariffType>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        // The element is added before its fields are decoded, so a failure leaves
                        // a partly filled element as the last entry of the list.
                        Asn1TariffType newElem = new Asn1TariffType();
                        value.elements.add(newElem);
                        Asn1TariffType.decodeValue(coder, istr, newElem);
                    } catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        // Tags the error with the element index so a failure points to the
                        // position in the list.
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                // Checked exceptions pass through unchanged instead of being wrapped in a
                // RuntimeException.
                throw rethrow$(thrown);
            }
        }
        /**
         * Returns the total bits written, including every length determinant. Expects elements to
         * be non-null.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, Tariffs value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);

                int i = 0;
                boolean moreFragments = coder.moreFragments();
                // last counts the elements still owed to the current fragment. Without fragmenting
                // it equals the whole count. For example, if fragmentLength() gives 16384 for
                // 20000 elements, a new determinant is written after 16384 elements with 3616
                // remaining.
                int last = moreFragments ? coder.fragmentLength() : sz;

                while (sz > 0) {
                    int encoded;
                    try {
                        encoded = Asn1TariffType.encodeValue(coder, ostr, value.elements.get(i));
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Deep copy: every element is cloned so the copy shares no element with this list. Expects
         * elements to be non-null.
         */
        public Tariffs clone() {
            Tariffs copy = (Tariffs) super.clone();

            copy.elements = new ArrayList<Asn1TariffType>(this.elements.size());
            for (Asn1TariffType e : this.elements) {
                Asn1TariffType c = (Asn1TariffType) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        /**
         * Two lists are equal only with the same size and pairwise-equal elements in the same
         * order.
         */
        public boolean equalTo(Tariffs value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            // The cast throws ClassCastException when the argument is a different SEQUENCE OF
            // type.
            return equalTo((Tariffs)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((Tariffs)value);
        }

        /**
         * Consistent with equalTo, since equal lists give equal element hash codes; a null list
         * hashes to 553.
         */
        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        /**
         * Rethrows any Throwable without declaring it. The RuntimeException return type lets
         * callers write "throw rethrow$(...)", so the compiler treats the catch block as ending
         * the method.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public Tariffs tariffs;
    /**
     * List of IA5String carrier values coded as known-multiplier character strings.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        public CarrierIA5() {
        }
        /**
         * The same permitted-alphabet info is used for decoding and encoding, so both sides apply
         * identical character constraints.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        public CarrierIA5(IA5String[] elements) {
            super(elements);
        }
        /**
         * Same fragment handling as Tariffs.decodeValue. Each string is fully decoded before it is
         * added, so a failure adds nothing for that index.
         */
        public static CarrierIA5 decodeValue(final PerCoder coder, final InputBitStream istr, CarrierIA5 value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<IA5String>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        final IA5String newElem = new IA5String(
                            PerKMCString.decode(coder, istr, -1, _cEPAInfo_element));
                        value.elements.add(newElem);
                    }
                    catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Writes each element's stringValue(). Returns total bits including length determinants.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);

                int i = 0;
                boolean moreFragments = coder.moreFragments();
                int last = moreFragments ? coder.fragmentLength() : sz;

                while (sz > 0) {
                    int encoded;
                    try {
                        encoded = PerKMCString.encode(coder, value.elements.get(i).stringValue(), _cEPAInfo_element, ostr);
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Clones every IA5String so the copy's strings are independent of this list.
         */
        public CarrierIA5 clone() {
            CarrierIA5 copy = (CarrierIA5) super.clone();

            copy.elements = new ArrayList<IA5String>(this.elements.size());
            for (IA5String e : this.elements) {
                IA5String c = (IA5String) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(CarrierIA5 value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((CarrierIA5)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((CarrierIA5)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of integers, each constrained to 1..32000.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
        }

        public ExcludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }
        /**
         * Decodes each element as a constrained whole number in 1..32000.
         */
        public static ExcludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream istr, ExcludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<INTEGER>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        INTEGER newElem = new INTEGER();
                        long _val = coder.decodeConstrainedWholeNumber(istr, 1L, 32000L);
                        // The field sized for 32000 distinct values can carry larger offsets, so a
                        // decoded number above 32000 is rejected here. The lower bound cannot be
                        // crossed because the offset is added to 1.
                        if (_val > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        newElem.setValue(_val);
                        value.elements.add(newElem);
                    } catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Range is checked before writing, so an out-of-range element fails with its index and
         * nothing is written for it.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, ExcludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);
                boolean moreFragments = coder.moreFragments();
                int last = moreFragments ? coder.fragmentLength() : sz;
                int i = 0;

                while (sz > 0) {
                    int encoded;
                    try {
                        long _val = value.elements.get(i).longValue();
                        // Both bounds are checked because an INTEGER can hold any long, for
                        // example 0 or 40000.
                        if (_val < 1L || _val > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        encoded = coder.encodeConstrainedWholeNumber(_val, 1L, 32000L, ostr);
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Clones every INTEGER so the copy's values are independent of this list.
         */
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands copy = (ExcludedServiceBrands) super.clone();

            copy.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER e : this.elements) {
                INTEGER c = (INTEGER) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(ExcludedServiceBrands value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((ExcludedServiceBrands)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((ExcludedServiceBrands)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of integers, each constrained to 1..32000, with coding identical to
     * ExcludedServiceBrands.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
        }

        public IncludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }
        /**
         * Decodes each element as a constrained whole number in 1..32000, reusing any existing
         * list.
         */
        public static IncludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream istr, IncludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<INTEGER>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        INTEGER newElem = new INTEGER();
                        long _val = coder.decodeConstrainedWholeNumber(istr, 1L, 32000L);
                        // Rejects decoded numbers above 32000 that the field width can still
                        // carry.
                        if (_val > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        newElem.setValue(_val);
                        value.elements.add(newElem);
                    } catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Range is checked before writing; returns total bits including length determinants.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, IncludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);
                boolean moreFragments = coder.moreFragments();
                int last = moreFragments ? coder.fragmentLength() : sz;
                int i = 0;

                while (sz > 0) {
                    int encoded;
                    try {
                        long _val = value.elements.get(i).longValue();
                        if (_val < 1L || _val > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        encoded = coder.encodeConstrainedWholeNumber(_val, 1L, 32000L, ostr);
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Clones every INTEGER so the copy's values are independent of this list.
         */
        public IncludedServiceBrands clone() {
            IncludedServiceBrands copy = (IncludedServiceBrands) super.clone();

            copy.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER e : this.elements) {
                INTEGER c = (INTEGER) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(IncludedServiceBrands value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((IncludedServiceBrands)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((IncludedServiceBrands)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
