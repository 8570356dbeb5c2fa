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
 * Holds the nested SEQUENCE OF types of this sequence, each with its own PER decode, encode,
 * equality, hash and deep clone.
 */
public class OpenTicketData extends Sequence
{
    /**
     * List of VatDetailType values, coded with a PER length determinant that may be split into
     * fragments.
     */
    public static class VatDetail extends SequenceOf<VatDetailType>
    {
        public VatDetail()
        {
        }

        /**
         * Fills the given object rather than a new one; whatever it held before is discarded
         * first.
         */
        public static VatDetail decodeValue(PerCoder perCoder, InputBitStream inputBitStream, VatDetail vatDetail)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                // A list left over from earlier use is cleared and reused, so the decoded contents
                // replace it and never extend it.
                ArrayList<VatDetailType> list = vatDetail.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    vatDetail.elements = new ArrayList<VatDetailType>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                // ve counts the elements still unread in the current fragment; a count of zero
                // skips the loop and leaves an empty list.
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        VatDetailType element = new VatDetailType();
                        // The element joins the list before its fields are read, so a failure part
                        // way leaves that partly filled element as the last entry.
                        vatDetail.elements.add(element);
                        VatDetailType.decodeValue(perCoder, inputBitStream, element);
                    }
                    catch (Exception e) {
                        // Wrapping adds the element index, so an error inside element i names
                        // position i of the list.
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "VatDetailType", i);
                        throw err;
                    }
                    // Once the current fragment is used up and the coder reported more, the next
                    // determinant gives the next fragment's size; the previous fragment length is
                    // passed back to the coder when reading it.
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return vatDetail;
            }
            catch (Throwable undeclared)
            {
                // Anything thrown leaves unchanged in type, including checked exceptions not
                // declared here.
                throw rethrow$(undeclared);
            }
        }

        /**
         * Returns the number of bits written, counting every length determinant as well as every
         * element.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, VatDetail vatDetail)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                // elements must not be null here; the element count comes straight from it.
                int ve = vatDetail.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                // roundRemain counts the elements left in the current fragment; with no
                // fragmenting it is simply the whole count.
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        nbTotalBitsWritten += VatDetailType.encodeValue(perCoder, outputBitWriter, vatDetail.elements.get(i));
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "VatDetailType", i);
                        throw err;
                    }
                    --ve;
                    // ve keeps the total left and roundRemain the fragment left. For example, 5
                    // elements with a fragment of 3 give a new determinant for 2 after the third
                    // element.
                    if (--roundRemain == 0 && hasNext)
                    {
                        // The new determinant carries the count still unwritten, not the count
                        // already written.
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            // The cast fails for any other type, so lists of different nested types never compare
            // equal by returning false.
            return equalTo((VatDetail) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((VatDetail) obj);
        }

        @Override
        public int hashCode()
        {
            // A null list hashes as 553 alone; otherwise the list's own hash is added.
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public VatDetail(VatDetailType[] args)
        {
            super(args);
        }

        @Override
        public VatDetail clone()
        {
            // The copy gets a new list with each element cloned, so changing the copy never
            // touches this list; elements must not be null.
            VatDetail cloned = (VatDetail) super.clone();
            cloned.elements = new ArrayList<VatDetailType>(elements.size());

            for (VatDetailType item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        public boolean equalTo(VatDetail __obj)
        {
            // Equal only when both lists have the same size and match element by element in the
            // same order; a null argument is not handled.
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                VatDetailType member1 = this.get(i);
                VatDetailType member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            // The unchecked cast lets a checked exception pass through without wrapping; this
            // method never returns, and its return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    /**
     * List of IncludedOpenTicketType values, coded and compared exactly as in VatDetail.
     */
    public static class IncludedAddOns extends SequenceOf<IncludedOpenTicketType>
    {
        public IncludedAddOns()
        {
        }

        /**
         * Same fragment handling as VatDetail.decodeValue; the given object is refilled and
         * earlier contents are lost.
         */
        public static IncludedAddOns decodeValue(PerCoder perCoder, InputBitStream inputBitStream, IncludedAddOns includedAddOns)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                ArrayList<IncludedOpenTicketType> list = includedAddOns.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    includedAddOns.elements = new ArrayList<IncludedOpenTicketType>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        IncludedOpenTicketType element = new IncludedOpenTicketType();
                        // Added before decoding, so a failure leaves a partly filled last element
                        // in the list.
                        includedAddOns.elements.add(element);
                        IncludedOpenTicketType.decodeValue(perCoder, inputBitStream, element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "IncludedOpenTicketType", i);
                        throw err;
                    }
                    // A used-up fragment with more to come is followed by a fresh length
                    // determinant.
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return includedAddOns;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Returns bits written, including each fragment's length determinant; elements must not be
         * null.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, IncludedAddOns includedAddOns)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = includedAddOns.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        nbTotalBitsWritten += IncludedOpenTicketType.encodeValue(perCoder, outputBitWriter, includedAddOns.elements.get(i));
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "IncludedOpenTicketType", i);
                        throw err;
                    }
                    --ve;
                    // The count of elements still unwritten goes into each new determinant once a
                    // fragment is full.
                    if (--roundRemain == 0 && hasNext)
                    {
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((IncludedAddOns) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((IncludedAddOns) obj);
        }

        @Override
        public int hashCode()
        {
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public IncludedAddOns(IncludedOpenTicketType[] args)
        {
            super(args);
        }

        @Override
        public IncludedAddOns clone()
        {
            // Deep copy: each element is cloned into a fresh list.
            IncludedAddOns cloned = (IncludedAddOns) super.clone();
            cloned.elements = new ArrayList<IncludedOpenTicketType>(elements.size());

            for (IncludedOpenTicketType item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        /**
         * Order matters; two lists with the same elements in another order are not equal.
         */
        public boolean equalTo(IncludedAddOns __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                IncludedOpenTicketType member1 = this.get(i);
                IncludedOpenTicketType member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * List of whole numbers each constrained to 0..31, a range of 32 values, so PER writes each
     * one in 5 bits.
     */
    public static class IncludedTransportType extends SequenceOf<INTEGER>
    {
        public IncludedTransportType()
        {
        }

        /**
         * Refills the given object; unlike the element-type lists, each value is checked before it
         * is stored.
         */
        public static IncludedTransportType decodeValue(PerCoder perCoder, InputBitStream inputBitStream, IncludedTransportType includedTransportType)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                ArrayList<INTEGER> list = includedTransportType.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    includedTransportType.elements = new ArrayList<INTEGER>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long value;
                        // Bounds passed here must match those used by encodeValue, or the bit
                        // widths written and read would differ.
                        value = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 31L);
                        // A value above 31 is rejected with a range error; nothing is stored for
                        // that position.
                        if (value > 31L)
                        {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            element.setValue(value);
                        }
                        // Added only after a valid value is read, so a failure never leaves a
                        // half-built entry in the list.
                        includedTransportType.elements.add(element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    // A new determinant is read only when the current fragment is used up and the
                    // coder reported more.
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return includedTransportType;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Each value is checked before any bits for it are written; an out-of-range value stops
         * the whole encoding with its index.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, IncludedTransportType includedTransportType)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = includedTransportType.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        long value;
                        value = includedTransportType.elements.get(i).longValue();
                        // Both ends are checked, so negatives and values from 32 up are refused
                        // with a range error.
                        if (value < 0L || value > 31L)
                        {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            // For example, 7 is written as the 5 bits 00111, its offset from the
                            // lower bound 0.
                            nbTotalBitsWritten += perCoder.encodeConstrainedWholeNumber(value, 0L, 31L, outputBitWriter);
                        }
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    --ve;
                    // Fragment bookkeeping as in VatDetail: ve is the total left and roundRemain
                    // is what remains of the current fragment.
                    if (--roundRemain == 0 && hasNext)
                    {
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((IncludedTransportType) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((IncludedTransportType) obj);
        }

        @Override
        public int hashCode()
        {
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public IncludedTransportType(INTEGER[] args)
        {
            super(args);
        }

        @Override
        public IncludedTransportType clone()
        {
            // INTEGER entries are cloned one by one, so the copy shares no element objects.
            IncludedTransportType cloned = (IncludedTransportType) super.clone();
            cloned.elements = new ArrayList<INTEGER>(elements.size());

            for (INTEGER item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        /**
         * Compares values position by position; same size and same order are both required.
         */
        public boolean equalTo(IncludedTransportType __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                INTEGER member1 = this.get(i);
                INTEGER member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Same as IncludedTransportType: whole numbers 0..31, 5 bits each under PER, with identical
     * checks and fragment handling.
     */
    public static class ExcludedTransportType extends SequenceOf<INTEGER>
    {
        public ExcludedTransportType()
        {
        }

        /**
         * Refills the given object and drops any earlier contents.
         */
        public static ExcludedTransportType decodeValue(PerCoder perCoder, InputBitStream inputBitStream, ExcludedTransportType excludedTransportType)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                ArrayList<INTEGER> list = excludedTransportType.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    excludedTransportType.elements = new ArrayList<INTEGER>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long value;
                        // Bounds must stay equal to those in encodeValue so both sides agree on
                        // the width.
                        value = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 31L);
                        if (value > 31L)
                        {
                            // A value above 31 is refused and nothing is stored at that index.
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            element.setValue(value);
                        }
                        excludedTransportType.elements.add(element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return excludedTransportType;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, ExcludedTransportType excludedTransportType)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = excludedTransportType.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        long value;
                        value = excludedTransportType.elements.get(i).longValue();
                        // Values outside 0..31 are refused before any bits for them are written.
                        if (value < 0L || value > 31L)
                        {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            nbTotalBitsWritten += perCoder.encodeConstrainedWholeNumber(value, 0L, 31L, outputBitWriter);
                        }
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    --ve;
                    if (--roundRemain == 0 && hasNext)
                    {
                        // Once a fragment is full and the coder reported more, the count still
                        // unwritten starts the next fragment.
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((ExcludedTransportType) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((ExcludedTransportType) obj);
        }

        @Override
        public int hashCode()
        {
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public ExcludedTransportType(INTEGER[] args)
        {
            super(args);
        }

        @Override
        public ExcludedTransportType clone()
        {
            ExcludedTransportType cloned = (ExcludedTransportType) super.clone();
            cloned.elements = new ArrayList<INTEGER>(elements.size());

            for (INTEGER item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        public boolean equalTo(ExcludedTransportType __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                INTEGER member1 = this.get(i);
                INTEGER member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
