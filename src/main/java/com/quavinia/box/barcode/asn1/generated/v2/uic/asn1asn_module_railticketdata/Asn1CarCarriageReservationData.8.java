package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class Asn1CarCarriageReservationData extends Sequence {

    /**
     * Only these four fields are set here. No other field is touched by this constructor.
     */
    public Asn1CarCarriageReservationData(IA5String numberPlate, long carCategory, boolean textileRoof, Asn1TariffType tariff) {
        setNumberPlate(numberPlate);
        setCarCategory(carCategory);
        setTextileRoof(textileRoof);
        setTariff(tariff);
    }

    public Asn1CarCarriageReservationData(long carSeatingCap, IA5String numberPlate, long carCategory, long carClass, IA5String carMake, long carTraffic, IA5String carDrive, long carRailway, UTF8String16 carAxleRatio, UTF8String16 carBim, Asn1CodeTableType tonnageCode, long tonnageValue, IA5String tonnageClass, long tonnageRoute, IA5String tonnageOwner, UTF8String16 tonnageFreight, UTF8String16 vehicleType, IA5String vehicleSubtype, long vehicleCount, IA5String vehicleSize, UTF8String16 vehicleManufacturer, UTF8String16 vehicleNote, IA5String carWidth, IA5String carHeight, Asn1CompartmentDetailsType compartmentDetails, IA5String extraName, IA5String extraValue, long extraWeight, long extraRail, boolean textileRoof, Asn1RoofRackType roofRack, long roofLength, long roofWidth, long roofLoad, long roofPlus, long roofTraffic, Asn1LoadingDeckType loadingDeck, CarrierNum carriers, CarrierIA5 carrierNames, Asn1TariffType tariff, Asn1PriceTypeType priceType, long price, VatDetail vat, UTF8String16 freeText, Asn1ExtensionData extension) {
        // Each primitive is wrapped in a new INTEGER or BOOLEAN so that the object-typed
        // constructor receives the same argument list in the same order. Swapping two adjacent
        // long parameters would still compile but would store the values in the wrong fields.
        this(new INTEGER(carSeatingCap), numberPlate, new INTEGER(carCategory), new INTEGER(carClass), carMake, new INTEGER(carTraffic), carDrive, new INTEGER(carRailway), carAxleRatio, carBim, tonnageCode, new INTEGER(tonnageValue), tonnageClass, new INTEGER(tonnageRoute), tonnageOwner, tonnageFreight, vehicleType, vehicleSubtype, new INTEGER(vehicleCount), vehicleSize, vehicleManufacturer, vehicleNote, carWidth, carHeight, compartmentDetails, extraName, extraValue, new INTEGER(extraWeight), new INTEGER(extraRail), new BOOLEAN(textileRoof), roofRack, new INTEGER(roofLength), new INTEGER(roofWidth), new INTEGER(roofLoad), new INTEGER(roofPlus), new INTEGER(roofTraffic), loadingDeck, carriers, carrierNames, tariff, priceType, new INTEGER(price), vat, freeText, extension);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable reaches the caller with its
        // own type. The method never returns; the return type exists only so call sites can write
        // "throw rethrow$(...)".
        throw (T) throwable;
    }

    /**
     * This list of INTEGER elements is coded with PER. Every element must lie in 1..32000, and
     * both encode and decode enforce that range.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        public CarrierNum() {}

        public CarrierNum(INTEGER[] elements) {
            super(elements);
        }

        public CarrierNum clone() {
            CarrierNum copy = (CarrierNum) super.clone();
            // The clone gets a fresh list and a clone of every element, so changing the copy never
            // alters this instance. A null element list fails here.
            copy.elements = new ArrayList(this.elements.size());

            INTEGER e;

            // The element is added in the loop's update clause, after the body has assigned e, so
            // the order of elements is kept.
            for (Iterator<INTEGER> iterator = this.elements.iterator(); iterator.hasNext(); copy.elements.add(e.clone())) {
                e = iterator.next();
            }

            return copy;
        }

        /**
         * Two lists are equal only if they have the same size and equal elements at each index. A
         * null argument fails on getSize().
         */
        public boolean equalTo(CarrierNum other) {
            int size = this.getSize();

            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    INTEGER thisElement = this.get(i);
                    INTEGER otherElement = other.get(i);

                    if (!thisElement.equalTo(otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }

        public static CarrierNum decodeValue(PerCoder coder, InputBitStream is, CarrierNum retval) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(is, -1);
                boolean fragmented = coder.moreFragments();

                // An existing list in retval is cleared rather than replaced, so elements from an
                // earlier decode never mix with new ones.
                if (retval.elements != null) {
                    retval.elements.clear();
                } else {
                    retval.elements = new ArrayList(length);
                }

                int indexElement = 0;
                int fragmentLength = length;

                // length counts the elements left in the current fragment. When it reaches zero
                // and more fragments are flagged, the next length determinant is read.
                // indexElement keeps counting across fragments, so error contexts give the overall
                // position.
                while (length > 0) {
                    try {
                        INTEGER element = new INTEGER();
                        long numberofbits = coder.decodeConstrainedWholeNumber(is, 1L, 32000L);

                        // A range of 32000 values needs 15 bits, which can hold offsets 0..32767.
                        // The decoded value can therefore reach 32768, and anything above 32000 is
                        // rejected. The value can never be below 1, because the offset is never
                        // negative.
                        if (numberofbits > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, numberofbits);
                        }

                        element.setValue(numberofbits);
                        retval.elements.add(element);
                    } catch (Exception e) {
                        // Wrapping the exception adds the failing element's index, so the error
                        // names which entry broke.
                        VisitorException v = DecoderException.wrapException(e);

                        v.appendElementContext(null, "INTEGER", indexElement);

                        throw v;
                    }

                    --length;
                    ++indexElement;

                    if (length == 0 && fragmented) {
                        fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                        fragmented = coder.moreFragments();
                        length = fragmentLength;
                    }
                }

                return retval;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * The length determinant is written before any element. An empty list writes only that
         * determinant and skips the loop. A null element list fails on size().
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os, CarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = value.elements.size();
                int encodedBits = 0;
                int result = encodedBits + coder.encodeLengthDeterminant(length, os);
                boolean fragmented = coder.moreFragments();
                // max counts the elements left in the current fragment. Without fragmentation it
                // is the whole list.
                int max = length;

                if (fragmented) {
                    max = coder.fragmentLength();
                }

                int indexElement = 0;

                while (length > 0) {
                    int encodedBits1 = 0;

                    try {
                        long otherType = value.elements.get(indexElement).longValue();

                        // The range is checked before encoding, so an out-of-range value fails
                        // with its own value in the exception and no bits are written for it.
                        if (otherType < 1L || otherType > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, otherType);
                        }

                        encodedBits1 += coder.encodeConstrainedWholeNumber(otherType, 1L, 32000L, os);
                    } catch (Exception e) {
                        VisitorException v = EncoderException.wrapException(e);

                        v.appendElementContext(null, "INTEGER", indexElement);
                        throw v;
                    }

                    result += encodedBits1;
                    --length;
                    --max;
                    ++indexElement;
                    // When a fragment is full and more fragments follow, a new length determinant
                    // is written for the remaining count. If no further fragment follows, max
                    // becomes the rest of the list.
                    if (max == 0 && fragmented) {
                        result += coder.encodeLengthDeterminant(length, os);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            max = coder.fragmentLength();
                        } else {
                            max = length;
                        }
                    }
                }

                // The result is the sum of what the coder calls returned for the determinants and
                // all elements.
                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * An argument of any other type fails with a ClassCastException instead of returning
         * false.
         */
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((CarrierNum) other);
        }

        public boolean equalTo(SequenceOf other) {
            return this.equalTo((CarrierNum) other);
        }

        public int hashCode() {
            // A null element list hashes to the constant alone.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * This list of IA5String elements is coded with PER using one shared set of string constraint
     * info.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {

        public static final EPAInfo _cEPAInfo_element;

        static {
            // All elements share this one static constraint info, for both encoding and decoding.
            _cEPAInfo_element = IA5StringPAInfo.paInfo;
        }

        public CarrierIA5() {}

        public CarrierIA5(IA5String[] elements) {
            super(elements);
        }

        public CarrierIA5 clone() {
            CarrierIA5 copy = (CarrierIA5) super.clone();
            // The clone gets a fresh list with cloned strings, so the copy and the original never
            // share elements.
            copy.elements = new ArrayList(this.elements.size());

            IA5String e;

            for (Iterator<IA5String> iterator = this.elements.iterator(); iterator.hasNext(); copy.elements.add(e.clone())) {
                e = iterator.next();
            }

            return copy;
        }

        public boolean equalTo(CarrierIA5 other) {
            int size = this.getSize();

            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    IA5String thisElement = this.get(i);
                    IA5String otherElement = other.get(i);

                    if (!thisElement.equalTo(otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }

        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream is, CarrierIA5 retval) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(is, -1);
                boolean fragmented = coder.moreFragments();

                // A reused retval is cleared so that strings from an earlier decode do not remain.
                if (retval.elements != null) {
                    retval.elements.clear();
                } else {
                    retval.elements = new ArrayList(length);
                }

                int indexElement = 0;
                int fragmentLength = length;

                while (length > 0) {
                    try {
                        // Each element is decoded before it is added. If decoding fails, the list
                        // holds only the elements that completed.
                        IA5String element = new IA5String(PerKMCString.decode(coder, is, -1, CarrierIA5._cEPAInfo_element));

                        retval.elements.add(element);
                    } catch (Exception e) {
                        VisitorException v = DecoderException.wrapException(e);

                        v.appendElementContext(null, "IA5String", indexElement);
                        throw v;
                    }

                    --length;
                    ++indexElement;
                    if (length == 0 && fragmented) {
                        fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                        fragmented = coder.moreFragments();
                        length = fragmentLength;
                    }
                }

                return retval;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os, CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = value.elements.size();
                int encodedBits = 0;
                int result = encodedBits + coder.encodeLengthDeterminant(length, os);
                boolean fragmented = coder.moreFragments();
                int max = length;

                if (fragmented) {
                    max = coder.fragmentLength();
                }

                int indexElement = 0;

                while (length > 0) {
                    int encodedBits1 = 0;

                    try {
                        // The element's text is passed by stringValue(). A null element fails here
                        // and is reported with its index.
                        encodedBits1 += PerKMCString.encode(coder, value.elements.get(indexElement).stringValue(), CarrierIA5._cEPAInfo_element, os);
                    } catch (Exception e) {
                        VisitorException v = EncoderException.wrapException(e);

                        v.appendElementContext(null, "IA5String", indexElement);
                        throw v;
                    }

                    result += encodedBits1;
                    --length;
                    --max;
                    ++indexElement;
                    if (max == 0 && fragmented) {
                        result += coder.encodeLengthDeterminant(length, os);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            max = coder.fragmentLength();
                        } else {
                            max = length;
                        }
                    }
                }

                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((CarrierIA5) other);
        }

        public boolean equalTo(SequenceOf other) {
            return this.equalTo((CarrierIA5) other);
        }

        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * This list of VAT detail entries delegates each element's coding to Asn1VatDetailType.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

        public VatDetail() {}

        public VatDetail(Asn1VatDetailType[] elements) {
            super(elements);
        }

        public VatDetail clone() {
            VatDetail copy = (VatDetail) super.clone();
            // The copy gets a fresh list with cloned entries, so nested VAT data is not shared.
            copy.elements = new ArrayList(this.elements.size());

            Asn1VatDetailType e;

            for (Iterator<Asn1VatDetailType> iterator = this.elements.iterator(); iterator.hasNext(); copy.elements.add(e.clone())) {
                e = iterator.next();
            }

            return copy;
        }

        public boolean equalTo(VatDetail other) {
            int size = this.getSize();

            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    Asn1VatDetailType thisElement = this.get(i);
                    Asn1VatDetailType otherElement = other.get(i);

                    if (!thisElement.equalTo(otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }

        public static VatDetail decodeValue(PerCoder coder, InputBitStream is, VatDetail retval) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(is, -1);
                boolean fragmented = coder.moreFragments();

                if (retval.elements != null) {
                    retval.elements.clear();
                } else {
                    retval.elements = new ArrayList(length);
                }

                int indexElement = 0;
                int fragmentLength = length;

                while (length > 0) {
                    try {
                        // Unlike the other two lists, this entry is added before its contents are
                        // decoded. If decoding fails, retval keeps a partly filled last entry when
                        // the exception propagates.
                        Asn1VatDetailType element = new Asn1VatDetailType();

                        retval.elements.add(element);
                        Asn1VatDetailType.decodeValue(coder, is, element);
                    } catch (Exception e) {
                        VisitorException v = DecoderException.wrapException(e);

                        v.appendElementContext(null, "VatDetailType", indexElement);
                        throw v;
                    }

                    --length;
                    ++indexElement;
                    if (length == 0 && fragmented) {
                        fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                        fragmented = coder.moreFragments();
                        length = fragmentLength;
                    }
                }

                return retval;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os, VatDetail value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = value.elements.size();
                int encodedBits = 0;
                int result = encodedBits + coder.encodeLengthDeterminant(length, os);
                boolean fragmented = coder.moreFragments();
                int max = length;

                if (fragmented) {
                    max = coder.fragmentLength();
                }

                int indexElement = 0;

                while (length > 0) {
                    int encodedBits1 = 0;

                    try {
                        // Each entry's own encoder writes its fields. Its failure is wrapped with
                        // the entry's index.
                        encodedBits1 += Asn1VatDetailType.encodeValue(coder, os, value.elements.get(indexElement));
                    } catch (Exception e) {
                        VisitorException v = EncoderException.wrapException(e);

                        v.appendElementContext(null, "VatDetailType", indexElement);
                        throw v;
                    }

                    result += encodedBits1;
                    --length;
                    --max;
                    ++indexElement;
                    if (max == 0 && fragmented) {
                        result += coder.encodeLengthDeterminant(length, os);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            max = coder.fragmentLength();
                        } else {
                            max = length;
                        }
                    }
                }

                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((VatDetail) other);
        }

        public boolean equalTo(SequenceOf other) {
            return this.equalTo((VatDetail) other);
        }

        public int hashCode() {
            // Hashing relies on the list's own hashCode over its entries. A null list gives the
            // constant alone.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
