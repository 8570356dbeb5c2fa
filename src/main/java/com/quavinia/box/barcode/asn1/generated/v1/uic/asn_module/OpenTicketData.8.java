package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

public class OpenTicketData extends Sequence {

    /**
     * Throws any Throwable unchecked: the caller's T is inferred as RuntimeException, so checked
     * decoder and IO exceptions pass through unwrapped. Callers write "throw rethrow$(e)" so the
     * compiler sees the path end, though this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Constructor from simple arguments.
     */
    public OpenTicketData(
        long validityEnd,
        IA5String uicTrainCompany,
        long departureTime,
        IA5String orderNumber,
        long serialNumber,
        IA5String startName,
        long journeyDuration,
        long firstServiceValidityDate,
        boolean isReturnIncluded,
        CodeTableType inspectionSystemCode,
        long priceExcludingVat,
        IA5String currencyCode,
        long preSoldConfirmationNo,
        IA5String operatorTicketNo,
        UTF8String16 startCode,
        UTF8String16 operatorTicketCode,
        UTF8String16 uicCompanyCode,
        ValidRegion validRegion,
        ReturnRouteDescriptionType returnRouteDescription,
        long freeLocalTransport,
        long classicOffer,
        long childIncluded,
        long futurUse,
        long bikeIncluded,
        long seatIncluded,
        ActivatedDay activatedDays,
        TravelClassType travelClass,
        IA5String includedTicketNo,
        CarrierNum carrier,
        CarrierIA5 carrierIA5,
        IncludedServiceBrands includedServiceBrands,
        ExcludedServiceBrands excludedServiceBrands,
        Tariffs tariffs,
        long zoneID,
        VatDetail vatDetail,
        UTF8String16 validStartStation,
        IncludedAddOns includedAddOns,
        LuggageRestrictionType luggageRestriction,
        IncludedTransportType includedTransport,
        ExcludedTransportType excludedTransport,
        ExtensionData extension
    ) {
        // Wraps each primitive long in INTEGER and the flag in BOOLEAN, then delegates.
        // Object-typed arguments are passed through as given.
        this(
            new INTEGER(validityEnd),
            uicTrainCompany,
            new INTEGER(departureTime),
            orderNumber,
            new INTEGER(serialNumber),
            startName,
            new INTEGER(journeyDuration),
            new INTEGER(firstServiceValidityDate),
            new BOOLEAN(isReturnIncluded),
            inspectionSystemCode,
            new INTEGER(priceExcludingVat),
            currencyCode,
            new INTEGER(preSoldConfirmationNo),
            operatorTicketNo,
            startCode,
            operatorTicketCode,
            uicCompanyCode,
            validRegion,
            returnRouteDescription,
            new INTEGER(freeLocalTransport),
            new INTEGER(classicOffer),
            new INTEGER(childIncluded),
            new INTEGER(futurUse),
            new INTEGER(bikeIncluded),
            new INTEGER(seatIncluded),
            activatedDays,
            travelClass,
            includedTicketNo,
            carrier,
            carrierIA5,
            includedServiceBrands,
            excludedServiceBrands,
            tariffs,
            new INTEGER(zoneID),
            vatDetail,
            validStartStation,
            includedAddOns,
            luggageRestriction,
            includedTransport,
            excludedTransport,
            extension
        );
    }

    /**
     * Constructor that sets only the 'isReturnIncluded' flag.
     */
    public OpenTicketData(boolean isReturnIncluded) {
        // Only the return flag is set here. Every other component stays as the no-argument
        // Sequence constructor leaves it.
        super();
        setReturnIncluded(isReturnIncluded);
    }

    /**
     * ValidRegion SEQUENCE_OF class.
     */
    public static class ValidRegion extends SequenceOf<RegionalValidityType> {

        public ValidRegion() { }

        /**
         * Deep copy: the clone gets a new list of cloned elements, so changes to either list or
         * its elements do not affect the other.
         */
        public ValidRegion clone() {
            ValidRegion theClone = (ValidRegion) super.clone();
            theClone.elements = new java.util.ArrayList<RegionalValidityType>(elements.size());
            for (Object next : elements) {
                RegionalValidityType theEl = ((RegionalValidityType) next);
                theClone.elements.add((RegionalValidityType) theEl.clone());
            }
            return theClone;
        }


        public ValidRegion(RegionalValidityType[] els) {
            super(els);
        }

        /**
         * Equal when sizes match and each element is equalTo its counterpart in order. A null
         * argument throws NullPointerException.
         */
        public boolean equalTo(ValidRegion other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            // The cast throws ClassCastException when other is a different SequenceOf subtype,
            // rather than returning false.
            return equalTo((ValidRegion) other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((ValidRegion) other);
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // The hash depends only on the element list. A list that was never set hashes as 0 in
            // the combination.
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }


        public static ValidRegion decodeValue(PerCoder coder, InputBitStream stream, ValidRegion theValue)
            throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreAvail = coder.moreFragments();
                // Decoding reuses the caller's object and discards any earlier elements, so a
                // failed decode leaves the list holding only what was read so far.
                if (theValue.elements != null) {
                    theValue.elements.clear();
                } else {
                    theValue.elements = new ArrayList<RegionalValidityType>(length);
                }
                int each = 0;
                int numItems = length;
                // Loops over fragments. When the current fragment's count reaches 0 and the coder
                // reported more fragments, the next length determinant is read and gives the next
                // count. The loop ends on an exhausted fragment with no more to follow. A first
                // length of 0 yields an empty list.
                while (length > 0) {
                    try {
                        RegionalValidityType el = new RegionalValidityType();
                        // The element is added before it is decoded, so if decoding fails the list
                        // keeps a partly filled element at index "each". That index is also
                        // reported in the error context.
                        theValue.elements.add(el);
                        RegionalValidityType.decodeValue(coder, stream, el);
                    }
                    catch (Exception ex) {
                        // Wraps any failure so the message names the element type and its
                        // position. For example, a failure on the third region reports index 2.
                        VisitorException e1 = DecoderException.wrapException(ex);
                        e1.appendElementContext(null, "RegionalValidityType", each);
                        throw e1;
                    }
                    --length;
                    ++each;
                    if (length != 0 || !moreAvail) continue;
                    numItems = coder.decodeLengthDeterminant(stream, numItems);
                    moreAvail = coder.moreFragments();
                    length = numItems;
                }
                return theValue;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidRegion theValue)
            throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = theValue.elements.size();
                int codedLength = coder.encodeLengthDeterminant(length, stream);
                int numItems = 0;
                numItems += codedLength;
                boolean moreAvail = coder.moreFragments();
                // With fragmentation, each fragment holds coder.fragmentLength() items. Without
                // it, the whole remaining count goes in one run and the inner check never fires.
                int fragmentLength = moreAvail ? coder.fragmentLength() : length;
                int each = 0;
                while (length > 0) {
                    try {
                        codedLength = RegionalValidityType.encodeValue(coder, stream, (RegionalValidityType) theValue.elements.get(each));
                    }
                    catch (Exception ex) {
                        VisitorException e1 = EncoderException.wrapException(ex);
                        e1.appendElementContext(null, "RegionalValidityType", each);
                        throw e1;
                    }
                    numItems += codedLength;
                    --length;
                    --fragmentLength;
                    ++each;
                    // After a full fragment the remaining count is written as a new determinant,
                    // even when it is 0. That trailing determinant closes a list whose size falls
                    // exactly on a fragment boundary.
                    if (fragmentLength != 0 || !moreAvail) continue;
                    codedLength = coder.encodeLengthDeterminant(length, stream);
                    numItems += codedLength;
                    moreAvail = coder.moreFragments();
                    fragmentLength = moreAvail ? coder.fragmentLength() : length;
                }
                // Returns the sum of the counts returned by every determinant and element encode
                // call, not the number of elements.
                return numItems;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
            throw (T) x;
        }
    }

    /**
     * ActivatedDay SEQUENCE_OF class.
     */
    public static class ActivatedDay extends SequenceOf<INTEGER> {

        public ActivatedDay() { }

        public ActivatedDay clone() {
            ActivatedDay theClone = (ActivatedDay) super.clone();
            theClone.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (Object next : elements) {
                INTEGER theEl = ((INTEGER) next);
                theClone.elements.add((INTEGER) theEl.clone());
            }
            return theClone;
        }


        public ActivatedDay(INTEGER[] els) {
            super(els);
        }

        public boolean equalTo(ActivatedDay other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((ActivatedDay) other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((ActivatedDay) other);
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }


        /**
         * Each day is decoded as a whole number constrained to 0..370.
         */
        public static ActivatedDay decodeValue(PerCoder coder, InputBitStream stream, ActivatedDay theValue)
            throws IOException, DecoderException, DecodeFailedException {
            try {
                // The first determinant is read with -1. Later ones pass the previous fragment's
                // count.
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreAvail = coder.moreFragments();
                if (theValue.elements != null) {
                    theValue.elements.clear();
                } else {
                    theValue.elements = new ArrayList<INTEGER>(length);
                }
                int each = 0;
                int numItems = length;
                while (length > 0) {
                    try {
                        INTEGER el = new INTEGER();
                        long actualValue = coder.decodeConstrainedWholeNumber(stream, 0L, 370L);
                        // The constrained number is read as an offset from 0 in a field wide
                        // enough for 371 values, at least 9 bits, which can carry up to 511. So a
                        // value above 370 can arrive and is rejected here. A value below 0 cannot,
                        // because the offset is never negative.
                        if (actualValue > 370L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        el.setValue(actualValue);
                        theValue.elements.add(el);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = DecoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    --length;
                    ++each;
                    if (length != 0 || !moreAvail) continue;
                    numItems = coder.decodeLengthDeterminant(stream, numItems);
                    moreAvail = coder.moreFragments();
                    length = numItems;
                }
                return theValue;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, ActivatedDay theValue)
            throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = theValue.elements.size();
                int codedLength = coder.encodeLengthDeterminant(length, stream);
                int numItems = 0;
                numItems += codedLength;
                boolean moreAvail = coder.moreFragments();
                int fragmentLength = moreAvail ? coder.fragmentLength() : length;
                int each = 0;
                while (length > 0) {
                    try {
                        long actualValue = ((INTEGER) theValue.elements.get(each)).longValue();
                        // Both bounds are checked because the stored long is unconstrained. For
                        // example, -1 or 371 fails here with a range error instead of being
                        // written.
                        if (actualValue < 0L || actualValue > 370L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        codedLength = coder.encodeConstrainedWholeNumber(actualValue, 0L, 370L, stream);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = EncoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    numItems += codedLength;
                    --length;
                    --fragmentLength;
                    ++each;
                    if (fragmentLength != 0 || !moreAvail) continue;
                    codedLength = coder.encodeLengthDeterminant(length, stream);
                    numItems += codedLength;
                    moreAvail = coder.moreFragments();
                    fragmentLength = moreAvail ? coder.fragmentLength() : length;
                }
                return numItems;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
            throw (T) x;
        }
    }

    /**
     * CarrierNum SEQUENCE_OF class.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        public CarrierNum() { }

        public CarrierNum clone() {
            CarrierNum theClone = (CarrierNum) super.clone();
            theClone.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (Object next : elements) {
                INTEGER theEl = ((INTEGER) next);
                theClone.elements.add((INTEGER) theEl.clone());
            }
            return theClone;
        }


        public CarrierNum(INTEGER[] els) {
            super(els);
        }

        public boolean equalTo(CarrierNum other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((CarrierNum) other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((CarrierNum) other);
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }


        /**
         * Each carrier number is decoded as a whole number constrained to 1..32000.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream stream, CarrierNum theValue)
            throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreAvail = coder.moreFragments();
                if (theValue.elements != null) {
                    theValue.elements.clear();
                } else {
                    theValue.elements = new ArrayList<INTEGER>(length);
                }
                int each = 0;
                int numItems = length;
                while (length > 0) {
                    try {
                        INTEGER el = new INTEGER();
                        long actualValue = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        // Same reason as the day range: 32000 values need at least 15 bits, which
                        // hold offsets up to 32767, so a value up to 32768 could be read. The
                        // lower bound 1 holds by construction, since the offset is added to it.
                        if (actualValue > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        el.setValue(actualValue);
                        theValue.elements.add(el);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = DecoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    --length;
                    ++each;
                    if (length != 0 || !moreAvail) continue;
                    numItems = coder.decodeLengthDeterminant(stream, numItems);
                    moreAvail = coder.moreFragments();
                    length = numItems;
                }
                return theValue;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream stream, CarrierNum theValue)
            throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = theValue.elements.size();
                int codedLength = coder.encodeLengthDeterminant(length, stream);
                int numItems = 0;
                numItems += codedLength;
                boolean moreAvail = coder.moreFragments();
                int fragmentLength = moreAvail ? coder.fragmentLength() : length;
                int each = 0;
                while (length > 0) {
                    try {
                        long actualValue = ((INTEGER) theValue.elements.get(each)).longValue();
                        // An INTEGER may hold any long, so both bounds are checked before
                        // encoding. The constrained encoder is only given values within 1..32000.
                        if (actualValue < 1L || actualValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        codedLength = coder.encodeConstrainedWholeNumber(actualValue, 1L, 32000L, stream);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = EncoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    numItems += codedLength;
                    --length;
                    --fragmentLength;
                    ++each;
                    if (fragmentLength != 0 || !moreAvail) continue;
                    codedLength = coder.encodeLengthDeterminant(length, stream);
                    numItems += codedLength;
                    moreAvail = coder.moreFragments();
                    fragmentLength = moreAvail ? coder.fragmentLength() : length;
                }
                return numItems;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
            throw (T) x;
        }
    }

}
