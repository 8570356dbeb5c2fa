package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
 * Outer sequence type. Each nested class is a SEQUENCE OF list with its own PER encoder and
 * decoder, element-wise equality, hash and deep clone.
 */
public class PassData extends Sequence {

    public Tariffs tariffs;

    /**
     * Unbounded list of TariffType. Its element count is sent as a PER length determinant, which
     * the coder may split into fragments.
     */
    public static class Tariffs extends SequenceOf<TariffType> {
        public Tariffs() {
            super();
        }

        public Tariffs(TariffType[] elements) {
            super(elements);
        }

        /**
         * Decodes into targetElement, reusing it, and returns the same object. Earlier contents
         * are discarded, and a count of 0 yields an empty list. On failure the list keeps the
         * elements read so far, including the one that failed partway.
         */
        public static Tariffs decodeValue(PerCoder per0, InputBitStream istream0, Tariffs targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                // Read right after each determinant because it describes that determinant: true
                // means another determinant follows once this fragment's elements are consumed.
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    // Presized for the first fragment only; later fragments grow the list.
                    targetElement.elements = new ArrayList<TariffType>(fragmentLength0);
                }
                // i0 is never reset, so it counts elements across all fragments and matches the
                // list index reported in error context.
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        TariffType decodeValue0 = new TariffType();
                        // Added before decoding, so a failure leaves the partly filled element in
                        // the list at index i0.
                        targetElement.elements.add(decodeValue0);
                        TariffType.decodeValue(per0, istream0, decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "TariffType", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Another determinant is read only when the current fragment is used up and
                    // more were announced. A count of 0 there ends the loop, which PER sends when
                    // the total is an exact multiple of the fragment size.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw Tariffs.rethrow$(throwable);
            }
        }

        /**
         * Returns the bits written, including every length determinant. elements must be non-null,
         * and an empty list writes only a length of 0. On failure the stream keeps whatever was
         * already written.
         */
        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, Tariffs sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                // With fragmentation the coder dictates the fragment size; otherwise the whole
                // list is one fragment.
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                // The loop runs on the remaining count, not the fragment count, so it stops after
                // the last element even when the final fragment is short.
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        numWrittenBits0 += TariffType.encodeValue(per0, ostream0, sourceElement.elements.get(i0));
                    } catch (Exception encodeValue0) {
                        ee0 = EncoderException.wrapException(encodeValue0);
                        ee0.appendElementContext(null, "TariffType", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    // Writes the remaining count as the next determinant. When a full fragment
                    // leaves nothing, this writes the closing zero length the decoder relies on.
                    // Example: if fragmentLength() gives 16384 for a list of exactly 16384
                    // elements, the output ends with a length of 0.
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw Tariffs.rethrow$(throwable);
            }
        }

        /**
         * Both abstractEqualTo and equalTo(SequenceOf) cast, so an argument of any other class
         * throws ClassCastException instead of returning false.
         */
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((Tariffs)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((Tariffs)other);
        }

        /**
         * Null elements hash to 553 and an empty list to 554, since an empty List hashes to 1.
         */
        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        /**
         * Deep copy: every element of the result is a fresh clone. elements must be non-null.
         */
        @Override
        public Tariffs clone() {
            Tariffs result = (Tariffs)super.clone();
            result.elements = new ArrayList<TariffType>(this.elements.size());
            for (TariffType element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        /**
         * Order-sensitive, element-by-element comparison. other must be non-null.
         */
        public boolean equalTo(Tariffs other) {
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of INTEGER values limited to 1..32000 and coded as PER constrained whole numbers.
     * Fragmentation works as in Tariffs.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
            super();
        }

        public IncludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }

        public static IncludedServiceBrands decodeValue(PerCoder per0, InputBitStream istream0, IncludedServiceBrands targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<INTEGER>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        INTEGER decodeValue0 = new INTEGER();
                        // PER sends the value minus the lower bound 1, in a field wide enough for
                        // 32000 values. That field can hold more: 15 bits reach 32767, which
                        // decodes to 32768. So values 32001 and up must be rejected here. The
                        // lower bound needs no check because the offset is never negative.
                        long uvalue0 = per0.decodeConstrainedWholeNumber(istream0, 1L, 32000L);
                        if (uvalue0 > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, uvalue0);
                        }
                        decodeValue0.setValue(uvalue0);
                        // Added only after the range check, so, unlike the sequence-typed lists, a
                        // rejected value never enters the list.
                        targetElement.elements.add(decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "INTEGER", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw IncludedServiceBrands.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, IncludedServiceBrands sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        INTEGER targetElement0 = sourceElement.elements.get(i0);
                        long integer0 = targetElement0.longValue();
                        // Both bounds are checked before this element is written. A failure still
                        // leaves the length determinant and earlier elements in the stream.
                        if (integer0 < 1L || integer0 > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, integer0);
                        }
                        numWrittenBits0 += per0.encodeConstrainedWholeNumber(integer0, 1L, 32000L, ostream0);
                    } catch (Exception integer0) {
                        ee0 = EncoderException.wrapException(integer0);
                        ee0.appendElementContext(null, "INTEGER", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw IncludedServiceBrands.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((IncludedServiceBrands)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((IncludedServiceBrands)other);
        }

        @Override
        public int hashCode() {
            // Same hash scheme as Tariffs: 553 for null elements, 554 for an empty list.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public IncludedServiceBrands clone() {
            // Each INTEGER is cloned, so setting a value on the copy leaves the original's element
            // objects untouched.
            IncludedServiceBrands result = (IncludedServiceBrands)super.clone();
            result.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(IncludedServiceBrands other) {
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Same 1..32000 constraint and coding as IncludedServiceBrands, but a distinct class:
     * comparing one with the other throws ClassCastException.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
            super();
        }

        public ExcludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }

        public static ExcludedServiceBrands decodeValue(PerCoder per0, InputBitStream istream0, ExcludedServiceBrands targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<INTEGER>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        INTEGER decodeValue0 = new INTEGER();
                        // Same check as in IncludedServiceBrands: the decoded field can exceed
                        // 32000 even though the lower bound cannot be undercut.
                        long uvalue0 = per0.decodeConstrainedWholeNumber(istream0, 1L, 32000L);
                        if (uvalue0 > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, uvalue0);
                        }
                        decodeValue0.setValue(uvalue0);
                        // Added only after the range check, so a rejected value never enters the
                        // list.
                        targetElement.elements.add(decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "INTEGER", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw ExcludedServiceBrands.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, ExcludedServiceBrands sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        INTEGER targetElement0 = sourceElement.elements.get(i0);
                        long integer0 = targetElement0.longValue();
                        // Both bounds are checked before writing. Earlier output, including the
                        // length determinant, stays in the stream on failure.
                        if (integer0 < 1L || integer0 > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, integer0);
                        }
                        numWrittenBits0 += per0.encodeConstrainedWholeNumber(integer0, 1L, 32000L, ostream0);
                    } catch (Exception integer0) {
                        ee0 = EncoderException.wrapException(integer0);
                        ee0.appendElementContext(null, "INTEGER", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw ExcludedServiceBrands.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((ExcludedServiceBrands)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ExcludedServiceBrands)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands result = (ExcludedServiceBrands)super.clone();
            result.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(ExcludedServiceBrands other) {
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of RegionalValidityType, coded like Tariffs with the same fragmentation handling.
     */
    public static class ValidRegion extends SequenceOf<RegionalValidityType> {
        public ValidRegion() {
            super();
        }

        public ValidRegion(RegionalValidityType[] elements) {
            super(elements);
        }

        public static ValidRegion decodeValue(PerCoder per0, InputBitStream istream0, ValidRegion targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<RegionalValidityType>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        RegionalValidityType decodeValue0 = new RegionalValidityType();
                        // Added before decoding, so a failure leaves the partly filled element in
                        // the list at index i0.
                        targetElement.elements.add(decodeValue0);
                        RegionalValidityType.decodeValue(per0, istream0, decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "RegionalValidityType", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Zero-length continuation ends the loop, as in Tariffs.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw ValidRegion.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, ValidRegion sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        numWrittenBits0 += RegionalValidityType.encodeValue(per0, ostream0, sourceElement.elements.get(i0));
                    } catch (Exception encodeValue0) {
                        ee0 = EncoderException.wrapException(encodeValue0);
                        ee0.appendElementContext(null, "RegionalValidityType", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    // Writes the remaining count, which is 0 after an exactly full final fragment,
                    // closing the list for the decoder.
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw ValidRegion.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((ValidRegion)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ValidRegion)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public ValidRegion clone() {
            ValidRegion result = (ValidRegion)super.clone();
            result.elements = new ArrayList<RegionalValidityType>(this.elements.size());
            for (RegionalValidityType element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(ValidRegion other) {
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of VatDetailType, coded like Tariffs with the same fragmentation handling.
     */
    public static class VatDetail extends SequenceOf<VatDetailType> {
        public VatDetail() {
            super();
        }

        public VatDetail(VatDetailType[] elements) {
            super(elements);
        }

        public static VatDetail decodeValue(PerCoder per0, InputBitStream istream0, VatDetail targetElement) throws IOException, DecoderException, DecodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                boolean mayHaveFragments0;
                VisitorException dme0;
                sequenceCount0 = per0.decodeLengthDeterminant(istream0, -1);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = sequenceCount0;
                if (targetElement.elements != null) {
                    targetElement.elements.clear();
                } else {
                    targetElement.elements = new ArrayList<VatDetailType>(fragmentLength0);
                }
                for (int i0 = 0; fragmentLength0 > 0; ++i0) {
                    try {
                        VatDetailType decodeValue0 = new VatDetailType();
                        // Added before decoding, so a failure leaves the partly filled element in
                        // the list at index i0.
                        targetElement.elements.add(decodeValue0);
                        VatDetailType.decodeValue(per0, istream0, decodeValue0);
                    } catch (Exception decodeValue0) {
                        dme0 = DecoderException.wrapException(decodeValue0);
                        dme0.appendElementContext(null, "VatDetailType", i0);
                        throw dme0;
                    }
                    --fragmentLength0;
                    // Zero-length continuation ends the loop, as in Tariffs.
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    sequenceCount0 = per0.decodeLengthDeterminant(istream0, sequenceCount0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = sequenceCount0;
                }
                return targetElement;
            } catch (Throwable throwable) {
                throw VatDetail.rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder per0, OutputBitStream ostream0, VatDetail sourceElement) throws IOException, EncoderException, EncodeFailedException {
            try {
                int fragmentLength0;
                int sequenceCount0;
                int numWrittenBits0;
                boolean mayHaveFragments0;
                VisitorException ee0;
                sequenceCount0 = sourceElement.elements.size();
                numWrittenBits0 = per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                mayHaveFragments0 = per0.moreFragments();
                fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                for (int i0 = 0; sequenceCount0 > 0; ++i0) {
                    try {
                        numWrittenBits0 += VatDetailType.encodeValue(per0, ostream0, sourceElement.elements.get(i0));
                    } catch (Exception encodeValue0) {
                        ee0 = EncoderException.wrapException(encodeValue0);
                        ee0.appendElementContext(null, "VatDetailType", i0);
                        throw ee0;
                    }
                    --sequenceCount0;
                    --fragmentLength0;
                    if (fragmentLength0 != 0 || !mayHaveFragments0) continue;
                    // Writes the remaining count, which is 0 after an exactly full final fragment,
                    // closing the list for the decoder.
                    numWrittenBits0 += per0.encodeLengthDeterminant(sequenceCount0, ostream0);
                    mayHaveFragments0 = per0.moreFragments();
                    fragmentLength0 = mayHaveFragments0 ? per0.fragmentLength() : sequenceCount0;
                }
                return numWrittenBits0;
            } catch (Throwable throwable) {
                throw VatDetail.rethrow$(throwable);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((VatDetail)other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((VatDetail)other);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        @Override
        public VatDetail clone() {
            // Deep copy as in Tariffs; elements must be non-null.
            VatDetail result = (VatDetail)super.clone();
            result.elements = new ArrayList<VatDetailType>(this.elements.size());
            for (VatDetailType element : this.elements) {
                result.elements.add(element.clone());
            }
            return result;
        }

        public boolean equalTo(VatDetail other) {
            if (this.getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < this.getSize(); ++i) {
                if (this.get(i).equalTo(other.get(i))) continue;
                return false;
            }
            return true;
        }

        // Rethrows any throwable unchecked, so it passes the declared throws clauses unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
