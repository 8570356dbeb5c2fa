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
 * Holds the SEQUENCE OF types nested in this sequence. Each one encodes and decodes its elements
 * with a PER length determinant, and that length may be split into fragments.
 */
public class Asn1OpenTicketData extends Sequence {

    /**
     * List of Asn1VatDetailType elements, kept in wire order. Order matters for equality.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

        public VatDetail() {}

        /**
         * Fills object0 in place, reusing its list if it has one, and returns it. The first length
         * determinant is read with -1 as the previous fragment length. If an element throws, the
         * error is rethrown with "VatDetailType" and the element's overall index, counted across
         * fragments.
         */
        public static VatDetail decodeValue(PerCoder coder, InputBitStream is0, VatDetail object0) throws IOException, DecoderException, DecodeFailedException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                // The capacity only covers the first fragment. When more fragments follow, the
                // list grows past it.
                object0.elements = new ArrayList<Asn1VatDetailType>(length0);
            }

            int fragLength = length0;
            // length0 counts the elements left in the current fragment, not the elements left
            // overall. A length of 0 with no more fragments gives an empty list.
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    Asn1VatDetailType item0 = new Asn1VatDetailType();
                    // The item is added before it is decoded. If decoding fails, the list keeps
                    // this partly filled item at index i2.
                    object0.elements.add(item0);
                    Asn1VatDetailType.decodeValue(coder, is0, item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "VatDetailType", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    // The previous fragment length is passed in so the coder can read the next
                    // length determinant in context.
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        /**
         * Returns the sum of what the coder reports for every length determinant and element
         * written. The elements list must not be null.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os0, VatDetail object0) throws IOException, EncoderException, EncodeFailedException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            // nextLength3 is the number of elements still owed to the current fragment. Without
            // fragmentation it equals the whole count, so the inner length check never triggers.
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            // length1 is the number of elements still to write overall. Because of that, i4
            // indexes the list directly across fragment boundaries.
            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    retval0 += Asn1VatDetailType.encodeValue(coder, os0, object0.elements.get(i4));
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "VatDetailType", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    // At a fragment boundary, the remaining total is written as the next length
                    // determinant. When the elements exactly fill the last fragment, that
                    // remaining total is 0.
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        // The last fragment holds all the remaining elements, so the per-fragment
                        // and overall counts run down together.
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            // The cast throws ClassCastException if object0 is another SequenceOf type.
            return equalTo((VatDetail)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((VatDetail)object0);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 553, and a list of any size hashes from the elements' own hash
            // codes.
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public VatDetail(Asn1VatDetailType[] array) {
            super(array);
        }

        @Override
        public VatDetail clone() {
            // super.clone() shares the list, so a new list is built below. The elements list must
            // not be null here.
            VatDetail retval0 = (VatDetail)super.clone();
            retval0.elements = new ArrayList<Asn1VatDetailType>(this.elements.size());

            for (Asn1VatDetailType child : this.elements) {
                // Each element is cloned, so changes to the copy do not reach the original's
                // elements.
                retval0.elements.add(child.clone());
            }
            return retval0;
        }

        /**
         * Sizes are compared first, then elements in order with equalTo. The same elements in a
         * different order are unequal.
         */
        public boolean equalTo(VatDetail object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * List of Asn1IncludedOpenTicketType elements. It works the same way as VatDetail, but reports
     * errors under "IncludedOpenTicketType".
     */
    public static class IncludedAddOns extends SequenceOf<Asn1IncludedOpenTicketType> {

        public IncludedAddOns() {}

        /**
         * Reuses object0's list when present. Element errors carry the overall index, counted
         * across fragments.
         */
        public static IncludedAddOns decodeValue(PerCoder coder, InputBitStream is0, IncludedAddOns object0) throws IOException, DecoderException, DecodeFailedException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<Asn1IncludedOpenTicketType>(length0);
            }

            int fragLength = length0;
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    Asn1IncludedOpenTicketType item0 = new Asn1IncludedOpenTicketType();
                    // The item is added before it is decoded. If decoding fails, the list keeps
                    // this partly filled item.
                    object0.elements.add(item0);
                    Asn1IncludedOpenTicketType.decodeValue(coder, is0, item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "IncludedOpenTicketType", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        /**
         * Running counts: length1 for the whole list and nextLength3 for the current fragment. The
         * elements list must not be null.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os0, IncludedAddOns object0) throws IOException, EncoderException, EncodeFailedException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    retval0 += Asn1IncludedOpenTicketType.encodeValue(coder, os0, object0.elements.get(i4));
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "IncludedOpenTicketType", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    // At a fragment boundary, the remaining total is written. This is 0 when the
                    // elements end exactly at the boundary.
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((IncludedAddOns)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((IncludedAddOns)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public IncludedAddOns(Asn1IncludedOpenTicketType[] array) {
            super(array);
        }

        @Override
        public IncludedAddOns clone() {
            // super.clone() shares the list, so a fresh list of cloned elements replaces it.
            IncludedAddOns retval0 = (IncludedAddOns)super.clone();
            retval0.elements = new ArrayList<Asn1IncludedOpenTicketType>(this.elements.size());

            for (Asn1IncludedOpenTicketType child : this.elements) {
                retval0.elements.add(child.clone());
            }
            return retval0;
        }

        public boolean equalTo(IncludedAddOns object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * List of integers, each constrained to 0..31. That range has 31 - 0 + 1 = 32 values, so each
     * element takes 5 bits as a constrained whole number.
     */
    public static class IncludedTransportType extends SequenceOf<INTEGER> {

        public IncludedTransportType() {}

        public static IncludedTransportType decodeValue(PerCoder coder, InputBitStream is0, IncludedTransportType object0) throws IOException, DecoderException, DecodeFailedException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<INTEGER>(length0);
            }

            int fragLength = length0;
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    INTEGER item0 = new INTEGER();
                    // The bounds must match the ones used in encodeValue, or the bit widths
                    // disagree and every following field is misread.
                    long lval2 = coder.decodeConstrainedWholeNumber(is0, 0, 31);

                    // Values above 31 are rejected before they are stored, so the list only holds
                    // values in range.
                    if (lval2 > 31) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, lval2);
                    }
                    item0.setValue(lval2);
                    // Here, unlike in the sequence lists, the item is added only after its value
                    // is set. A failure leaves no partial element behind.
                    object0.elements.add(item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        /**
         * Every element is range-checked before it is written. A value outside 0..31 throws an
         * EncoderException tagged with its index, and the bits for earlier elements are already
         * written.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os0, IncludedTransportType object0) throws IOException, EncoderException, EncodeFailedException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    long lval5 = object0.elements.get(i4).longValue();

                    // Both bounds are checked because INTEGER can hold any long. Encoding an
                    // out-of-range value as a 5-bit number would not round-trip.
                    if (lval5 < 0 || lval5 > 31) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, lval5);
                    }
                    retval0 += coder.encodeConstrainedWholeNumber(lval5, 0, 31, os0);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    // At a fragment boundary, the count of integers still left is written as the
                    // next length.
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((IncludedTransportType)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((IncludedTransportType)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public IncludedTransportType(INTEGER[] array) {
            super(array);
        }

        @Override
        public IncludedTransportType clone() {
            IncludedTransportType retval0 = (IncludedTransportType)super.clone();
            retval0.elements = new ArrayList<INTEGER>(this.elements.size());

            for (INTEGER child : this.elements) {
                // INTEGER.clone() is cast back because the copied list is typed to INTEGER.
                retval0.elements.add((INTEGER)child.clone());
            }
            return retval0;
        }

        public boolean equalTo(IncludedTransportType object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * List of integers constrained to 0..31. Its coding, range checks and error context are the
     * same as for IncludedTransportType.
     */
    public static class ExcludedTransportType extends SequenceOf<INTEGER> {

        public ExcludedTransportType() {}

        public static ExcludedTransportType decodeValue(PerCoder coder, InputBitStream is0, ExcludedTransportType object0) throws IOException, DecoderException, DecodeFailedException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<INTEGER>(length0);
            }

            int fragLength = length0;
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    INTEGER item0 = new INTEGER();
                    // The bounds must stay in step with encodeValue's 0..31. Each element is 5
                    // bits.
                    long lval2 = coder.decodeConstrainedWholeNumber(is0, 0, 31);

                    if (lval2 > 31) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, lval2);
                    }
                    item0.setValue(lval2);
                    // Added only after the value passes the range check.
                    object0.elements.add(item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os0, ExcludedTransportType object0) throws IOException, EncoderException, EncodeFailedException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    long lval5 = object0.elements.get(i4).longValue();

                    // Rejects negatives and values above 31 before encoding, and wraps the failure
                    // with the element's index.
                    if (lval5 < 0 || lval5 > 31) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, lval5);
                    }
                    retval0 += coder.encodeConstrainedWholeNumber(lval5, 0, 31, os0);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    // At a fragment boundary, the remaining count is written as the next length,
                    // even when it is 0.
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((ExcludedTransportType)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((ExcludedTransportType)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public ExcludedTransportType(INTEGER[] array) {
            super(array);
        }

        @Override
        public ExcludedTransportType clone() {
            ExcludedTransportType retval0 = (ExcludedTransportType)super.clone();
            retval0.elements = new ArrayList<INTEGER>(this.elements.size());

            for (INTEGER child : this.elements) {
                // Each INTEGER is cloned, so the copy holds its own values.
                retval0.elements.add((INTEGER)child.clone());
            }
            return retval0;
        }

        public boolean equalTo(ExcludedTransportType object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }
}
