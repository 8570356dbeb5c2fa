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
import java.util.Iterator;

/**
 * Sequence type whose only declared field is tariffs. The nested list classes share one pattern:
 * deep clone, order-sensitive equality, and fragmented PER length handling.
 */
public class OpenTicketData extends Sequence
{
    /**
     * List of IA5String values. Each element is coded with PerKMCString using the alphabet info
     * below.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        /**
         * Alphabet and size info passed to PerKMCString for every element, on both decode and
         * encode.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public CarrierIA5() {
        }
        public CarrierIA5(IA5String[] source) {
            super(source);
        }
        /**
         * Deep copy. super.clone() leaves the clone sharing the elements list, so a new list is
         * built from cloned elements. After this, changes to one copy never reach the other.
         * Throws NullPointerException if elements is null.
         */
        @Override
        public CarrierIA5 clone() {
            CarrierIA5 clone = (CarrierIA5)super.clone();
            clone.elements = new ArrayList<IA5String>(elements.size());
            for (Iterator<IA5String> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        /**
         * Equal only if both lists have the same size and matching elements at each index, so
         * order matters. A null rhs throws NullPointerException.
         */
        public boolean equalTo(CarrierIA5 rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        /**
         * Built from the list's hashCode, so an empty list and a null list hash differently (553 +
         * 1 versus 553).
         */
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        /**
         * The cast throws ClassCastException if rhs is another AbstractData type. It never returns
         * false for that case.
         */
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((CarrierIA5)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((CarrierIA5)rhs);
        }
        /**
         * Decodes into the given value and returns that same object. Its old contents are
         * discarded. Any throwable, including checked ones, leaves through rethrow$ unwrapped,
         * apart from the per-element wrapping below.
         */
        public static CarrierIA5 decodeValue(final PerCoder coder, final InputBitStream stream, final CarrierIA5 value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                // The list is reused, so it must be cleared; otherwise decoded elements would be
                // appended after stale ones. ctLen is only the first fragment's count, so it
                // serves as a capacity hint.
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<IA5String>(ctLen);
                // i counts across all fragments, so error context reports the element's overall
                // position, not its position within a fragment.
                int i = 0;
                int remainingLen = ctLen;
                // A zero length skips the loop and leaves an empty, non-null list.
                while (ctLen > 0) {
                    try {
                        final IA5String _el = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_element));
                        value.elements.add(_el);
                    } catch (Exception _aex) {
                        // Adds the element index to the failure so it can be located, then
                        // rethrows. Elements already decoded stay in value.
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    // current fragment done: read the length of the next one
                    if (ctLen == 0 && more) {
                        // The next determinant sets how many elements follow. A zero count here
                        // ends the loop.
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Writes the element count, then each element in order. Returns the sum of what each coder
         * call reports. elements must be non-null.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                int i = 0;
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                // If the coder signals fragmentation, only fragmentLength() elements go in the
                // first fragment; otherwise all of them do.
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                while (remaining > 0) {
                    try {
                        encodeLen += PerKMCString.encode(coder, value.elements.get(i).stringValue(), _cEPAInfo_element, stream);
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    // current fragment done: write the length of the next one
                    if (fragmentRemaining == 0 && more) {
                        // The determinant covers only what is left. If the coder gives a fragment
                        // length of 16384 for 20000 elements, 3616 is written here after element
                        // 16383.
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                // The count covers the length determinants as well as the elements.
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Throws t as an unchecked generic type, which erasure allows, so checked exceptions pass
         * through the encode and decode methods unwrapped. The RuntimeException return type lets
         * callers write "throw rethrow$(...)"; the method itself never returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * List of INTEGER constrained to 1..32000, coded as constrained whole numbers.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
        }
        public IncludedServiceBrands(INTEGER[] source) {
            super(source);
        }
        @Override
        public IncludedServiceBrands clone() {
            IncludedServiceBrands clone = (IncludedServiceBrands)super.clone();
            clone.elements = new ArrayList<INTEGER>(elements.size());
            for (Iterator<INTEGER> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        public boolean equalTo(IncludedServiceBrands rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((IncludedServiceBrands)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((IncludedServiceBrands)rhs);
        }
        public static IncludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream stream, final IncludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<INTEGER>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                while (ctLen > 0) {
                    try {
                        final INTEGER _el = new INTEGER();
                        // Same bounds as the encoder uses. Values outside them raise _valueRange
                        // with the decoded number attached.
                        long diff = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if(diff > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, diff);
                        _el.setValue(diff);
                        value.elements.add(_el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final IncludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                int i = 0;
                while (remaining > 0) {
                    try {
                        long elem = value.elements.get(i).longValue();
                        // Checked before encoding so the error names the bad value. For example, 0
                        // or 32001 raises _valueRange and nothing for that element is written.
                        if(elem < 1 || elem > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, elem);
                        encodeLen += coder.encodeConstrainedWholeNumber(elem, 1L, 32000L, stream);
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    if (fragmentRemaining == 0 && more) {
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * Same structure, value range and coding as IncludedServiceBrands.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
        }
        public ExcludedServiceBrands(INTEGER[] source) {
            super(source);
        }
        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands clone = (ExcludedServiceBrands)super.clone();
            clone.elements = new ArrayList<INTEGER>(elements.size());
            for (Iterator<INTEGER> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        public boolean equalTo(ExcludedServiceBrands rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((ExcludedServiceBrands)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((ExcludedServiceBrands)rhs);
        }
        public static ExcludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream stream, final ExcludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<INTEGER>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                while (ctLen > 0) {
                    try {
                        final INTEGER _el = new INTEGER();
                        long diff = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if(diff > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, diff);
                        _el.setValue(diff);
                        value.elements.add(_el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final ExcludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                int i = 0;
                while (remaining > 0) {
                    try {
                        long elem = value.elements.get(i).longValue();
                        if(elem < 1 || elem > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, elem);
                        encodeLen += coder.encodeConstrainedWholeNumber(elem, 1L, 32000L, stream);
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    if (fragmentRemaining == 0 && more) {
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * List of TariffType. Each element is coded through TariffType.decodeValue and
     * TariffType.encodeValue.
     */
    public static class Tariffs extends SequenceOf<TariffType> {
        public Tariffs() {
        }
        public Tariffs(TariffType[] source) {
            super(source);
        }
        @Override
        public Tariffs clone() {
            Tariffs clone = (Tariffs)super.clone();
            clone.elements = new ArrayList<TariffType>(elements.size());
            for (Iterator<TariffType> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        public boolean equalTo(Tariffs rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((Tariffs)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((Tariffs)rhs);
        }
        public static Tariffs decodeValue(final PerCoder coder, final InputBitStream stream, final Tariffs value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<TariffType>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                while (ctLen > 0) {
                    try {
                        final TariffType _el = new TariffType();
                        // The element joins the list before it is decoded. If its decode fails,
                        // value keeps this partly filled element at index i.
                        value.elements.add(_el);
                        TariffType.decodeValue(coder, stream, _el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final Tariffs value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                int i = 0;
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                while (remaining > 0) {
                    try {
                        // A failure inside TariffType is rethrown with this list's index added, so
                        // the error shows the position in the list as well as the field.
                        encodeLen += TariffType.encodeValue(coder, stream, value.elements.get(i));
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    if (fragmentRemaining == 0 && more) {
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    public Tariffs tariffs;
}
