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
 * ASN.1 SEQUENCE value for pass data. Of the nested list types below, only Countries backs a field
 * of this class.
 */
public class PassData extends Sequence {

    /**
     * SEQUENCE OF INTEGER whose elements must lie in 1..250. Both coders enforce that range
     * element by element.
     */
    public static class Countries extends SequenceOf<INTEGER> {

        public Countries() {
            super();
        }

        public Countries(INTEGER elements[]) {
            super(elements);
        }

        /**
         * Fills decodeInto in place and returns it, so one instance can be reused across decodes.
         * A length of zero yields an empty list.
         */
        public static Countries decodeValue(PerCoder perCoder, InputBitStream bitStream, Countries decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                // The first length determinant is read with -1. Later ones pass the previous
                // fragment's length back in.
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                // An existing list is cleared rather than replaced, so elements from an earlier
                // decode never survive. Its capacity comes from the first fragment only.
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<INTEGER>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long longVal;
                        // PER sends the value as an offset from the lower bound, so 1 travels as 0
                        // and 250 as 249. That range of 250 values fits in 8 bits.
                        longVal = perCoder.decodeConstrainedWholeNumber(bitStream, 1L, 250L);
                        // Only the upper bound is rechecked here. Anything above 250 fails with a
                        // range error instead of being stored.
                        if (longVal > 250L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, longVal);
                        element.setValue(longVal);
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        // Wrapping adds the element index, so a failure at position 3 reports
                        // INTEGER at index 3 rather than a bare coder error.
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // When a fragment is used up and the stream flagged more, the next length
                    // determinant gives the following fragment's count. A following count of zero
                    // ends the loop.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                // Checked exceptions leave unchanged instead of being wrapped in a
                // RuntimeException.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the number of bits written, length determinants included. value.elements must
         * not be null; a null list fails before anything is written.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, Countries value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                long longValue;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                // Without fragmentation the whole list is one fragment. With it, fragments follow
                // the coder's size. For example, 20000 elements with 16384-element fragments go
                // out as 16384 and then 3616, each after its own length determinant.
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        longValue = value.elements.get(i).longValue();
                        // Both bounds are checked before anything is written for this element, so
                        // an out-of-range value stops the encode ahead of its own bits. 0 and 251
                        // are both rejected.
                        if ((longValue < 1L) || (longValue > 250L)) {
                            throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);
                        }
                        totalBits += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 250L, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // remElementCount must drop before the next length determinant is written,
                    // because that determinant carries the count still to send.
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            // Throws ClassCastException when data is not a Countries.
            return equalTo((Countries)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((Countries)data);
        }

        public int hashCode() {
            // Order-sensitive, like equalTo. An unset list hashes as 553.
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public Countries clone() {
            // super.clone leaves the copy sharing the elements reference, so a new list of cloned
            // elements is built to keep the two independent. elements must not be null here.
            Countries cloned = (Countries)super.clone();
            cloned.elements = new ArrayList< INTEGER >(elements.size());
            for(INTEGER i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        /**
         * Equal only with the same size and element-wise equal values in the same order.
         */
        public boolean equalTo(Countries that) {
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Erasure makes the cast a no-op, so any Throwable passes through as is. Callers write
            // "throw rethrow$(...)" so the compiler sees the call never completes normally.
            throw (T) thrown;
        }

    }

    /**
     * SEQUENCE OF INTEGER in 1..32000. It is coded the same way as Countries; only the bounds
     * differ.
     */
    public static class IncludedCarrierNum extends SequenceOf<INTEGER> {

        public IncludedCarrierNum() {
            super();
        }

        public IncludedCarrierNum(INTEGER elements[]) {
            super(elements);
        }

        /**
         * Reuses decodeInto the same way as Countries.decodeValue, clearing any earlier elements.
         */
        public static IncludedCarrierNum decodeValue(PerCoder perCoder, InputBitStream bitStream, IncludedCarrierNum decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<INTEGER>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long longVal;
                        // Offset from 1, so 32000 travels as 31999. A range of 32000 values needs
                        // 15 bits in the unaligned variant, since 2^15 is 32768.
                        longVal = perCoder.decodeConstrainedWholeNumber(bitStream, 1L, 32000L);
                        // Values above 32000 are rejected with a range error instead of being
                        // stored.
                        if (longVal > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, longVal);
                        element.setValue(longVal);
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // A drained fragment with more flagged reads the next count; a count of zero
                    // ends the loop.
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the bit count written, length determinants included. value.elements must not be
         * null.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, IncludedCarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                long longValue;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        longValue = value.elements.get(i).longValue();
                        // Both bounds are checked before this element's bits are written, so 0 and
                        // 32001 stop the encode.
                        if ((longValue < 1L) || (longValue > 32000L)) {
                            throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);
                        }
                        totalBits += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    // Decremented before a following length determinant so that determinant
                    // carries the remaining count.
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((IncludedCarrierNum)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((IncludedCarrierNum)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public IncludedCarrierNum clone() {
            // The element list is rebuilt with cloned elements so the copy shares no INTEGER with
            // the source.
            IncludedCarrierNum cloned = (IncludedCarrierNum)super.clone();
            cloned.elements = new ArrayList< INTEGER >(elements.size());
            for(INTEGER i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(IncludedCarrierNum that) {
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * SEQUENCE OF IA5String. Each element is coded through PerKMCString with the shared
     * _cEPAInfo_element.
     */
    public static class IncludedCarrierIA5 extends SequenceOf<IA5String> {

        public IncludedCarrierIA5() {
            super();
        }

        public IncludedCarrierIA5(IA5String elements[]) {
            super(elements);
        }

        /**
         * The same constraint info drives both encode and decode, so a change here affects both
         * directions.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public static IncludedCarrierIA5 decodeValue(PerCoder perCoder, InputBitStream bitStream, IncludedCarrierIA5 decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<IA5String>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        // Any failure inside the string decode is reported with this element's
                        // index.
                        IA5String element = new IA5String(PerKMCString.decode(perCoder, bitStream, -1, _cEPAInfo_element));
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, IncludedCarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        // A null element fails here and is reported with its index, like any other
                        // coding error.
                        totalBits += PerKMCString.encode(perCoder, value.elements.get(i).stringValue(), _cEPAInfo_element, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((IncludedCarrierIA5)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((IncludedCarrierIA5)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public IncludedCarrierIA5 clone() {
            // Elements are cloned one by one so the copy shares no IA5String with the source.
            IncludedCarrierIA5 cloned = (IncludedCarrierIA5)super.clone();
            cloned.elements = new ArrayList< IA5String >(elements.size());
            for(IA5String i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(IncludedCarrierIA5 that) {
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Same layout and 1..32000 range as IncludedCarrierNum, coded identically.
     */
    public static class ExcludedCarrierNum extends SequenceOf<INTEGER> {

        public ExcludedCarrierNum() {
            super();
        }

        public ExcludedCarrierNum(INTEGER elements[]) {
            super(elements);
        }

        public static ExcludedCarrierNum decodeValue(PerCoder perCoder, InputBitStream bitStream, ExcludedCarrierNum decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<INTEGER>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long longVal;
                        // Values are offset from 1 on the wire, as in IncludedCarrierNum.
                        longVal = perCoder.decodeConstrainedWholeNumber(bitStream, 1L, 32000L);
                        if (longVal > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, longVal);
                        element.setValue(longVal);
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, ExcludedCarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                long longValue;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        longValue = value.elements.get(i).longValue();
                        // Both bounds are checked before any bits for this element are written.
                        if ((longValue < 1L) || (longValue > 32000L)) {
                            throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);
                        }
                        totalBits += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "INTEGER", i);
                        throw e2;
                    }
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ExcludedCarrierNum)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((ExcludedCarrierNum)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public ExcludedCarrierNum clone() {
            ExcludedCarrierNum cloned = (ExcludedCarrierNum)super.clone();
            cloned.elements = new ArrayList< INTEGER >(elements.size());
            for(INTEGER i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(ExcludedCarrierNum that) {
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Same layout as IncludedCarrierIA5, with its own copy of the constraint info.
     */
    public static class ExcludedCarrierIA5 extends SequenceOf<IA5String> {

        public ExcludedCarrierIA5() {
            super();
        }

        public ExcludedCarrierIA5(IA5String elements[]) {
            super(elements);
        }

        /**
         * Shared by encode and decode for this list type.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public static ExcludedCarrierIA5 decodeValue(PerCoder perCoder, InputBitStream bitStream, ExcludedCarrierIA5 decodeInto) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length;
                int remElementCount;
                boolean moreFragments;
                length = perCoder.decodeLengthDeterminant(bitStream, -1);
                remElementCount = length;
                moreFragments = perCoder.moreFragments();
                if (decodeInto.elements != null)
                    decodeInto.elements.clear();
                else
                    decodeInto.elements = new ArrayList<IA5String>(length);
                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        IA5String element = new IA5String(PerKMCString.decode(perCoder, bitStream, -1, _cEPAInfo_element));
                        decodeInto.elements.add(element);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = DecoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    if (--remElementCount == 0 && moreFragments)
                    {
                        length = perCoder.decodeLengthDeterminant(bitStream, length);
                        remElementCount = length;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return decodeInto;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int encodeValue(PerCoder perCoder, OutputBitStream bitStream, ExcludedCarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                long totalBits = 0;

                int remElementCount = value.elements.size();
                totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);

                boolean moreFragments = perCoder.moreFragments();
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;

                for (int i = 0; remElementCount > 0; i++)
                {
                    try
                    {
                        totalBits += PerKMCString.encode(perCoder, value.elements.get(i).stringValue(), _cEPAInfo_element, bitStream);
                    }
                    catch (Exception ex)
                    {
                        VisitorException e2 = EncoderException.wrapException(ex);
                        e2.appendElementContext(null, "IA5String", i);
                        throw e2;
                    }
                    remElementCount--;
                    if (--fragmentLength == 0 && moreFragments)
                    {
                        totalBits += perCoder.encodeLengthDeterminant(remElementCount, bitStream);
                        moreFragments = perCoder.moreFragments();
                        fragmentLength = moreFragments ? perCoder.fragmentLength() : remElementCount;
                    }
                }

                return (int) totalBits;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public boolean abstractEqualTo(AbstractData data) {
            return equalTo((ExcludedCarrierIA5)data);
        }

        public boolean equalTo(SequenceOf data) {
            return equalTo((ExcludedCarrierIA5)data);
        }

        public int hashCode() {
            int rv = 553 + (elements!=null? elements.hashCode(): 0);
            return rv;
        }

        public ExcludedCarrierIA5 clone() {
            ExcludedCarrierIA5 cloned = (ExcludedCarrierIA5)super.clone();
            cloned.elements = new ArrayList< IA5String >(elements.size());
            for(IA5String i : elements)
                cloned.elements.add(i.clone());
            return cloned;
        }

        public boolean equalTo(ExcludedCarrierIA5 that) {
            int _size = getSize();
            if (_size != that.getSize())
                return false;
            for (int i = 0; i < _size; i++)
                if (!get(i).equalTo(that.get(i)))
                    return false;

            return true;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Every element must stay within 1..250, or encoding fails with a range error naming its
     * index.
     */
    public Countries countries;

}
