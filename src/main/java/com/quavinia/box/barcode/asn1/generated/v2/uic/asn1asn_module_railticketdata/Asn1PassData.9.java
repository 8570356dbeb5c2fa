package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * PER codec for the pass data sequence. Only the tariffs list is held as a field here. Each nested
 * class is a SEQUENCE OF list with its own PER decoder and encoder, a deep clone, order-sensitive
 * equality and a list-based hash.
 */
public class Asn1PassData extends Sequence {
    public Tariffs tariffs;

    /**
     * List of INTEGER values, each in the range 1 to 32000 on the wire.
     */
    public static class IncludedServiceBrands
            extends SequenceOf<INTEGER> {

        public IncludedServiceBrands() {
        }

        public IncludedServiceBrands(INTEGER[] integers) {
            super(integers);
        }

        /**
         * Fills the given instance rather than making a new one. On failure the list keeps the
         * elements read so far.
         */
        public static IncludedServiceBrands decodeValue(PerCoder coder, InputBitStream stream, IncludedServiceBrands brands) throws IOException, DecoderException, DecodeFailedException {
            try {
                // -1 marks the first length of the list. Later fragment lengths pass the previous
                // fragment's length instead.
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                // Clearing an existing list makes a reused instance hold only this decode's
                // elements instead of appending to old ones.
                if (brands.elements != null) {
                    brands.elements.clear();
                } else {
                    // When the count is fragmented, this is only the first fragment's size, so the
                    // capacity is a hint and the list grows as needed.
                    brands.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        INTEGER integer = new INTEGER();
                        // The bounds must match the encoder's, or the offset read from the stream
                        // maps to the wrong value.
                        long value = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if (value > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        integer.setValue(value);
                        brands.elements.add(integer);
                    } catch (Exception e) {
                        // The index counts across all fragments, so the error names the element's
                        // position in the whole list, not within its fragment.
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    // At the end of a fragment, another length follows. A zero length read here
                    // ends the loop, which is how a list ending exactly on a fragment boundary is
                    // closed.
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return brands;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the number of bits written, with the length determinants included. An empty list
         * writes only its zero length and returns that count. Requires a non-null element list.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, IncludedServiceBrands brands) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = brands.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                // Unfragmented, the whole list is one run. Otherwise the coder reports how many
                // items the first fragment carries.
                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        long value = brands.elements.get(index).longValue();
                        // Checked before encoding so that an out-of-range value fails with a
                        // value-range error naming this index, rather than being written. A
                        // constrained whole number is sent as its offset from the lower bound, so
                        // 1 goes out as 0 and 32000 as 31999.
                        if ((value < 1L) || (value > 32000L)) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        bits += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    // For example, if fragmentLength() gives 16384 for a 20000-item list, the
                    // second length written here is 3616. If the list ends exactly on a boundary,
                    // the length written is 0, which the decoder reads as the end.
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);

                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        /**
         * Deep copy. Each element is cloned into a new list so the copy shares no INTEGER objects
         * with the source. Requires a non-null element list.
         */
        @Override
        public IncludedServiceBrands clone() {
            IncludedServiceBrands cloned = (IncludedServiceBrands) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (INTEGER integer : this.elements) {
                cloned.elements.add(integer.clone());
            }
            return cloned;
        }

        /**
         * Equal only when sizes match and elements match pairwise in order. The same values in a
         * different order are unequal.
         */
        public boolean equalTo(IncludedServiceBrands brands) {
            int size = getSize();
            if (size != brands.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(brands.get(j))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only compares with the same list type. Any other SequenceOf fails the cast with
         * ClassCastException.
         */
        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((IncludedServiceBrands) of);
        }

        /**
         * Same cast rule as above for any AbstractData.
         */
        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((IncludedServiceBrands) data);
        }

        /**
         * Built from the element list's hash. A null list hashes to 553.
         */
        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Same wire form and rules as IncludedServiceBrands: a list of INTEGER values in 1 to 32000.
     */
    public static class ExcludedServiceBrands
            extends SequenceOf<INTEGER> {

        public ExcludedServiceBrands() {
        }

        public ExcludedServiceBrands(INTEGER[] integers) {
            super(integers);
        }


        /**
         * Same decoding as IncludedServiceBrands.decodeValue, including clearing a reused list and
         * reading fragment lengths until none remain.
         */
        public static ExcludedServiceBrands decodeValue(PerCoder coder, InputBitStream stream, ExcludedServiceBrands brands) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (brands.elements != null) {
                    brands.elements.clear();
                } else {
                    brands.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        INTEGER integer = new INTEGER();
                        // Bounds must stay in step with encodeValue below.
                        long value = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if (value > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        integer.setValue(value);
                        brands.elements.add(integer);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return brands;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same encoding as IncludedServiceBrands.encodeValue. Values outside 1 to 32000 fail with
         * a value-range error carrying the element index.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, ExcludedServiceBrands brands) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = brands.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        long value = brands.elements.get(index).longValue();
                        if ((value < 1L) || (value > 32000L)) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        bits += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);

                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        /**
         * Deep copy of every element. Requires a non-null element list.
         */
        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands cloned = (ExcludedServiceBrands) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (INTEGER integer : this.elements) {
                cloned.elements.add(integer.clone());
            }
            return cloned;
        }

        public boolean equalTo(ExcludedServiceBrands brands) {
            int size = getSize();
            if (size != brands.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(brands.get(j))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only compares with the same list type. Any other SequenceOf fails the cast.
         */
        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((ExcludedServiceBrands) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ExcludedServiceBrands) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * List of Asn1RegionalValidityType entries, each coded by that type's own decodeValue and
     * encodeValue.
     */
    public static class ValidRegion extends SequenceOf<Asn1RegionalValidityType> {
        public ValidRegion() {
        }

        public ValidRegion(Asn1RegionalValidityType[] types) {
            super(types);
        }

        /**
         * Fills the given instance. Fragment handling matches the integer lists.
         */
        public static ValidRegion decodeValue(PerCoder coder, InputBitStream stream, ValidRegion region) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (region.elements != null) {
                    region.elements.clear();
                } else {
                    region.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        Asn1RegionalValidityType type = new Asn1RegionalValidityType();

                        // The element joins the list before it is decoded. If its decoding fails,
                        // the list keeps that partly filled element after the ones already read.
                        region.elements.add(type);

                        Asn1RegionalValidityType.decodeValue(coder, stream, type);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "RegionalValidityType", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return region;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the bits written, with the length determinants included. Each element's bit
         * count comes from Asn1RegionalValidityType.encodeValue.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidRegion region) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = region.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        bits += Asn1RegionalValidityType.encodeValue(coder, stream, region.elements.get(index));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "RegionalValidityType", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        // Carries the count still to be written. A zero here closes a list that
                        // ends on a fragment boundary.
                        bits += coder.encodeLengthDeterminant(remaining, stream);
                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        /**
         * Deep copy via each element's clone. Requires a non-null element list.
         */
        @Override
        public ValidRegion clone() {
            ValidRegion cloned = (ValidRegion) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (Asn1RegionalValidityType type : this.elements) {
                cloned.elements.add(type.clone());
            }
            return cloned;
        }

        public boolean equalTo(ValidRegion region) {
            int size = getSize();
            if (size != region.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(region.get(j))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only compares with another ValidRegion. Any other type fails the cast.
         */
        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((ValidRegion) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ValidRegion) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * List of Asn1TariffType entries. This is the type of the tariffs field above.
     */
    public static class Tariffs extends SequenceOf<Asn1TariffType> {
        public Tariffs() {
        }

        public Tariffs(Asn1TariffType[] types) {
            super(types);
        }

        /**
         * Fills the given instance. Fragment handling matches the other lists.
         */
        public static Tariffs decodeValue(PerCoder coder, InputBitStream stream, Tariffs tariffs) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (tariffs.elements != null) {
                    tariffs.elements.clear();
                } else {
                    tariffs.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        Asn1TariffType type = new Asn1TariffType();

                        // The element is added before it is decoded, so a failure leaves the
                        // partly filled tariff at the end of the list.
                        tariffs.elements.add(type);

                        Asn1TariffType.decodeValue(coder, stream, type);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "TariffType", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return tariffs;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the bits written, with the length determinants included. An empty list writes
         * only a zero length.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, Tariffs tariffs) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = tariffs.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        bits += Asn1TariffType.encodeValue(coder, stream, tariffs.elements.get(index));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "TariffType", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);
                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        /**
         * Deep copy via each element's clone. Requires a non-null element list.
         */
        @Override
        public Tariffs clone() {
            Tariffs cloned = (Tariffs) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (Asn1TariffType type : this.elements) {
                cloned.elements.add(type.clone());
            }
            return cloned;
        }

        public boolean equalTo(Tariffs tariffs) {
            int size = getSize();
            if (size != tariffs.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(tariffs.get(j))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only compares with another Tariffs. Any other type fails the cast.
         */
        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((Tariffs) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((Tariffs) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of Asn1VatDetailType entries, each coded by that type's own methods.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {
        public VatDetail() {
        }

        public VatDetail(Asn1VatDetailType[] types) {
            super(types);
        }

        /**
         * Fills the given instance. Fragment handling matches the other lists.
         */
        public static VatDetail decodeValue(PerCoder coder, InputBitStream stream, VatDetail detail) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreFragments = coder.moreFragments();
                if (detail.elements != null) {
                    detail.elements.clear();
                } else {
                    detail.elements = new ArrayList<>(length);
                }
                int index = 0;
                int fragmentLength = length;
                int remaining = length;
                while (remaining > 0) {
                    try {
                        Asn1VatDetailType type = new Asn1VatDetailType();

                        // The element is added before it is decoded, so a failure leaves the
                        // partly filled entry at the end of the list.
                        detail.elements.add(type);

                        Asn1VatDetailType.decodeValue(coder, stream, type);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "VatDetailType", index);
                        throw wrapped;
                    }
                    remaining--;
                    index++;
                    if ((remaining == 0)
                            && (moreFragments)) {
                        fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);

                        moreFragments = coder.moreFragments();

                        remaining = fragmentLength;
                    }
                }
                return detail;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the bits written, with the length determinants included.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, VatDetail detail) throws IOException, EncoderException, EncodeFailedException {
            try {
                int index = 0;

                int remaining = detail.elements.size();

                int bits = coder.encodeLengthDeterminant(remaining, stream);

                boolean moreFragments = coder.moreFragments();

                int fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                while (remaining > 0) {
                    try {
                        bits += Asn1VatDetailType.encodeValue(coder, stream, detail.elements.get(index));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "VatDetailType", index);
                        throw wrapped;
                    }
                    remaining--;
                    fragmentLeft--;
                    index++;
                    if ((fragmentLeft == 0)
                            && (moreFragments)) {
                        bits += coder.encodeLengthDeterminant(remaining, stream);

                        moreFragments = coder.moreFragments();

                        fragmentLeft = moreFragments ? coder.fragmentLength() : remaining;
                    }
                }
                return bits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }


        /**
         * Deep copy via each element's clone. Requires a non-null element list.
         */
        @Override
        public VatDetail clone() {
            VatDetail cloned = (VatDetail) super.clone();

            cloned.elements = new ArrayList<>(this.elements.size());

            for (Asn1VatDetailType type : this.elements) {
                cloned.elements.add(type.clone());
            }
            return cloned;
        }

        public boolean equalTo(VatDetail detail) {
            int size = getSize();
            if (size != detail.getSize()) {
                return false;
            }
            for (int j = 0; j < size; j++) {
                if (!get(j).equalTo(detail.get(j))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only compares with another VatDetail. Any other type fails the cast.
         */
        @Override
        public boolean equalTo(SequenceOf of) {
            return equalTo((VatDetail) of);
        }

        @Override
        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((VatDetail) data);
        }

        @Override
        public int hashCode() {
            int i = 553 + (this.elements != null ? this.elements.hashCode() : 0);
            return i;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
