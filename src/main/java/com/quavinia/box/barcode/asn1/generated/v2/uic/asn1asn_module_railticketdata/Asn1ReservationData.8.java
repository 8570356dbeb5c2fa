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
 * An ASN.1 SEQUENCE whose nested types are the SEQUENCE OF lists it uses; berth and tariff are
 * public and may be null until assigned.
 */
public class Asn1ReservationData extends Sequence {

    public Berth berth;

    public Tariff tariff;

    /**
     * The departure time is the only value the constructor sets; the lists stay null.
     */
    public Asn1ReservationData(long departureTime) {
        this.setDepartureTime(departureTime);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The unchecked cast is erased at run time, so the throwable leaves unchanged; declaring a
        // RuntimeException return lets callers write "throw rethrowUnchecked(t)" so the compiler
        // sees the branch end.
        throw (T) t;
    }

    /**
     * SEQUENCE OF INTEGER with each element limited to 1..32000.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        /**
         * Fills and returns the given value rather than a new object; a count of zero yields an
         * empty list, and any decode failure propagates as the original exception type.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream __in, CarrierNum value)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = coder.moreFragments();
                int __fragmentLen = encLen;
                // Clearing instead of appending means decoding twice into the same object does not
                // keep elements from the previous decode.
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    // Capacity is only the first fragment's count; later fragments grow the list
                    // as usual.
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                // The outer loop runs once per element across all fragments; encLen counts what is
                // left in the current fragment only.
                while (encLen > 0) {
                    try {
                        INTEGER __elemType = new INTEGER();

                        long __elem;
                        // The range has 32000 values, so in unaligned PER each element takes 15
                        // bits because 2^15 = 32768 is the first power of two that covers it.
                        __elem = coder.decodeConstrainedWholeNumber(__in, 1L, 32000L);
                        if (__elem > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, __elem);
                        }

                        __elemType.setValue(__elem);
                        value.elements.add(__elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "INTEGER", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    // When a fragment is used up and the coder reported more to follow, the next
                    // length determinant is read here, so elements never straddle a length prefix.
                    if (encLen == 0 && moreFragments) {
                        // Later determinants receive the previous fragment's length, while the
                        // first call passes -1.
                        encLen = coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                // Only reached with the exception already tagged or thrown by the coder; the
                // rethrow keeps its real class instead of wrapping it again.
                throw rethrowUnchecked(t);
            }
        }

        /**
         * Returns the number of bits written, length determinants included; an empty list writes
         * just a zero length, and a null list fails on size().
         */
        public static int encodeValue(PerCoder coder, OutputBitStream __out, CarrierNum value)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBits = 0;
                int encLen = value.elements.size();
                totalBits += coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = coder.moreFragments();
                // With fragmentation, blockLen counts elements left in the current fragment;
                // without it, the whole list is one block and the refill below never runs.
                int blockLen = moreFragments ? coder.fragmentLength() : encLen;
                int e = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        long __elem = value.elements.get(e).longValue();
                        // Values are checked before encoding, so an out-of-range element stops
                        // encoding before any of its bits are written.
                        if (__elem < 1L || __elem > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, __elem);
                        }

                        totalBits += coder.encodeConstrainedWholeNumber(__elem, 1L, 32000L, __out);
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "INTEGER", e);
                        throw __e;
                    }

                    --i;
                    ++e;
                    --blockLen;
                    // After each full fragment, the length of the remaining i elements is written,
                    // and the coder decides whether that remainder is itself fragmented.
                    if (blockLen == 0 && moreFragments) {
                        totalBits += coder.encodeLengthDeterminant(i, __out);
                        moreFragments = coder.moreFragments();
                        blockLen = moreFragments ? coder.fragmentLength() : i;
                    }
                }

                return totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            // A non-CarrierNum argument fails with ClassCastException instead of returning false.
            return this.equalTo((CarrierNum) other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((CarrierNum) other);
        }

        @Override
        public int hashCode() {
            // With null elements this yields 7 * 79 = 553, the same as for any other null list.
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public CarrierNum() {
        }

        public CarrierNum(INTEGER[] _elemts) {
            super(_elemts);
        }

        @Override
        public CarrierNum clone() {
            CarrierNum _theClone = (CarrierNum) super.clone();
            // Each element is cloned, so editing the copy's elements does not change the source; a
            // null element list makes this throw NullPointerException.
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (INTEGER _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        /**
         * Compares element by element in order; a null argument throws NullPointerException
         * through getSize().
         */
        public boolean equalTo(CarrierNum other) {
            int size = this.getSize();
            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(other.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * SEQUENCE OF IA5String, with the string encoding driven by the IA5String permitted-alphabet
     * info.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {

        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public CarrierIA5() {}

        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream __in, CarrierIA5 value) throws IOException,
                DecoderException, DecodeFailedException {
            try {
                int encLen = coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        // The string is fully decoded before the element is added, so a failed
                        // decode leaves no partial entry in the list.
                        IA5String __elemType = new IA5String(PerKMCString.decode(coder, __in, -1, _cEPAInfo_element));
                        value.elements.add(__elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "IA5String", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream __out, CarrierIA5 value) throws IOException,
                EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = coder.moreFragments();
                int blockLen = moreFragments ? coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        // A null element makes this throw, and the exception is tagged with that
                        // element's index.
                        __totalBits += PerKMCString.encode(coder, value.elements.get(elemIdx).stringValue(),
                                _cEPAInfo_element, __out);
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "IA5String", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += coder.encodeLengthDeterminant(i, __out);
                        moreFragments = coder.moreFragments();
                        blockLen = moreFragments ? coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            // A non-CarrierIA5 argument fails with ClassCastException instead of returning false.
            return this.equalTo((CarrierIA5) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((CarrierIA5) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public CarrierIA5(IA5String[] _elemts) {
            super(_elemts);
        }

        @Override
        public CarrierIA5 clone() {
            CarrierIA5 _theClone = (CarrierIA5) super.clone();
            // Deep copy per element, same rule as CarrierNum.clone; null elements throw
            // NullPointerException.
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (IA5String _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(CarrierIA5 __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

    }

    /**
     * SEQUENCE OF BerthDetailData; each element's own decodeValue and encodeValue handle its
     * contents.
     */
    public static class Berth extends SequenceOf<Asn1BerthDetailData> {

        public Berth() {
        }

        public static Berth decodeValue(PerCoder __coder, InputBitStream __in, Berth value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = __coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = __coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        Asn1BerthDetailData __elemType = new Asn1BerthDetailData();
                        // The element is added before decoding, so after a failure the list holds
                        // every element read so far plus the partly filled one.
                        value.elements.add(__elemType);
                        Asn1BerthDetailData.decodeValue(__coder, __in, __elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "BerthDetailData", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = __coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = __coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder __coder, OutputBitStream __out, Berth value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += __coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = __coder.moreFragments();
                int blockLen = moreFragments ? __coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        // The element encoder's bit count is added so the total covers nested
                        // content as well as length prefixes.
                        __totalBits += Asn1BerthDetailData.encodeValue(__coder, __out, value.elements.get(elemIdx));
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "BerthDetailData", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += __coder.encodeLengthDeterminant(i, __out);
                        moreFragments = __coder.moreFragments();
                        blockLen = moreFragments ? __coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            // A non-Berth argument fails with ClassCastException instead of returning false.
            return this.equalTo((Berth) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((Berth) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public Berth(Asn1BerthDetailData[] _elemts) {
            super(_elemts);
        }

        @Override
        public Berth clone() {
            Berth _theClone = (Berth) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (Asn1BerthDetailData _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(Berth __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * SEQUENCE OF TariffType, coded with the same fragmentation rules as Berth.
     */
    public static class Tariff extends SequenceOf<Asn1TariffType> {

        public Tariff() {
        }

        public static Tariff decodeValue(PerCoder __coder, InputBitStream __in, Tariff value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = __coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = __coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        Asn1TariffType __elemType = new Asn1TariffType();
                        // Adding before decoding leaves a partly filled element in the list when
                        // decoding it fails.
                        value.elements.add(__elemType);
                        Asn1TariffType.decodeValue(__coder, __in, __elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "TariffType", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = __coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = __coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder __coder, OutputBitStream __out, Tariff value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += __coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = __coder.moreFragments();
                int blockLen = moreFragments ? __coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        __totalBits += Asn1TariffType.encodeValue(__coder, __out, value.elements.get(elemIdx));
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "TariffType", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += __coder.encodeLengthDeterminant(i, __out);
                        moreFragments = __coder.moreFragments();
                        blockLen = moreFragments ? __coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            // A non-Tariff argument fails with ClassCastException instead of returning false.
            return this.equalTo((Tariff) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((Tariff) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public Tariff(Asn1TariffType[] _elemts) {
            super(_elemts);
        }

        @Override
        public Tariff clone() {
            Tariff _theClone = (Tariff) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (Asn1TariffType _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(Tariff __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * SEQUENCE OF VatDetailType, coded with the same fragmentation rules as Berth.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

        public VatDetail() {
        }

        public static VatDetail decodeValue(PerCoder __coder, InputBitStream __in, VatDetail value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = __coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = __coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        Asn1VatDetailType __elemType = new Asn1VatDetailType();
                        // Adding before decoding leaves a partly filled element in the list when
                        // decoding it fails.
                        value.elements.add(__elemType);
                        Asn1VatDetailType.decodeValue(__coder, __in, __elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "VatDetailType", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = __coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = __coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder __coder, OutputBitStream __out, VatDetail value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += __coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = __coder.moreFragments();
                int blockLen = moreFragments ? __coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        __totalBits += Asn1VatDetailType.encodeValue(__coder, __out, value.elements.get(elemIdx));
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "VatDetailType", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += __coder.encodeLengthDeterminant(i, __out);
                        moreFragments = __coder.moreFragments();
                        blockLen = moreFragments ? __coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            // A non-VatDetail argument fails with ClassCastException instead of returning false.
            return this.equalTo((VatDetail) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((VatDetail) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public VatDetail(Asn1VatDetailType[] _elemts) {
            super(_elemts);
        }

        @Override
        public VatDetail clone() {
            // Deep copy per element; null elements throw NullPointerException.
            VatDetail _theClone = (VatDetail) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (Asn1VatDetailType _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(VatDetail __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }
}
