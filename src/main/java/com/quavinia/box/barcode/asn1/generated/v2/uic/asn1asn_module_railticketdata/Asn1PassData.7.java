package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Enumerated;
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

/**
 * A PER-coded SEQUENCE. Each public field is one component, and null marks an optional component
 * as absent. classCode, validFromDay and validUntilDay have defaults that equalTo uses when a side
 * is absent.
 */
public class Asn1PassData extends Sequence {
    /**
     * The value an absent classCode stands for in equalTo.
     */
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    /**
     * Both day defaults are 0. A present 0 and an absent day field therefore compare equal.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    public ActivatedDay activatedDay;
    public Asn1TravelClassType classCode;
    public Countries countries;
    public ExcludedCarrierIA5 excludedCarrierIA5;
    public ExcludedCarrierNum excludedCarrierNum;
    public ExcludedServiceBrands excludedServiceBrands;
    public Asn1ExtensionData extension;
    public IncludedCarrierIA5 includedCarrierIA5;
    public IncludedCarrierNum includedCarrierNum;
    public IncludedServiceBrands includedServiceBrands;
    public UTF8String16 infoText;
    public INTEGER numberOfDaysOfTravel;
    public INTEGER numberOfPossibleTrips;
    public INTEGER numberOfValidityDays;
    public UTF8String16 passDescription;
    public INTEGER passType;
    public INTEGER price;
    public IA5String productIdIA5;
    public INTEGER productIdNum;
    public IA5String productOwnerIA5;
    public INTEGER productOwnerNum;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public Tariffs tariffs;
    public Asn1TrainValidityType trainValidity;
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
    public ValidRegion validRegion;
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    public Asn1ValidityPeriodDetailType validityPeriodDetails;
    public VatDetail vatDetail;

    /**
     * Fields are compared one by one and the first difference returns false. For most fields,
     * absent (null) on one side and present on the other is unequal. Only classCode, validFromDay
     * and validUntilDay treat an absent value as its default. So a null validFromDay equals 0 but
     * not 1. The argument must not be null, since its fields are read without a check.
     */
    public boolean equalTo(Asn1PassData value) {
        INTEGER referenceNum = this.referenceNum;
        if (referenceNum != null) {
            INTEGER referenceNum2 = value.referenceNum;
            if (referenceNum2 == null || !referenceNum.equalTo(referenceNum2)) {
                return false;
            }
        } else if (value.referenceNum != null) {
            return false;
        }
        AbstractString16 referenceIA5 = this.referenceIA5;
        if (referenceIA5 != null) {
            IA5String referenceIA52 = value.referenceIA5;
            if (referenceIA52 == null || !referenceIA5.equalTo(referenceIA52)) {
                return false;
            }
        } else if (value.referenceIA5 != null) {
            return false;
        }
        INTEGER productOwnerNum = this.productOwnerNum;
        if (productOwnerNum != null) {
            INTEGER productOwnerNum2 = value.productOwnerNum;
            if (productOwnerNum2 == null || !productOwnerNum.equalTo(productOwnerNum2)) {
                return false;
            }
        } else if (value.productOwnerNum != null) {
            return false;
        }
        AbstractString16 productOwnerIA5 = this.productOwnerIA5;
        if (productOwnerIA5 != null) {
            IA5String productOwnerIA52 = value.productOwnerIA5;
            if (productOwnerIA52 == null || !productOwnerIA5.equalTo(productOwnerIA52)) {
                return false;
            }
        } else if (value.productOwnerIA5 != null) {
            return false;
        }
        INTEGER productIdNum = this.productIdNum;
        if (productIdNum != null) {
            INTEGER productIdNum2 = value.productIdNum;
            if (productIdNum2 == null || !productIdNum.equalTo(productIdNum2)) {
                return false;
            }
        } else if (value.productIdNum != null) {
            return false;
        }
        AbstractString16 productIdIA5 = this.productIdIA5;
        if (productIdIA5 != null) {
            IA5String productIdIA52 = value.productIdIA5;
            if (productIdIA52 == null || !productIdIA5.equalTo(productIdIA52)) {
                return false;
            }
        } else if (value.productIdIA5 != null) {
            return false;
        }
        INTEGER passType = this.passType;
        if (passType != null) {
            INTEGER passType2 = value.passType;
            if (passType2 == null || !passType.equalTo(passType2)) {
                return false;
            }
        } else if (value.passType != null) {
            return false;
        }
        AbstractString16 passDescription = this.passDescription;
        if (passDescription != null) {
            UTF8String16 passDescription2 = value.passDescription;
            if (passDescription2 == null || !passDescription.equalTo(passDescription2)) {
                return false;
            }
        } else if (value.passDescription != null) {
            return false;
        }
        // A missing value with a default compares equal to that default
        Enumerated classCode = this.classCode;
        Asn1TravelClassType classCode2;
        // The assignment inside the condition matters. If this side is set but the other side is
        // null, the first test fails and control reaches the next branch, which compares against
        // the default instead.
        if (classCode != null && (classCode2 = value.classCode) != null) {
            if (!classCode.equalTo(classCode2)) {
                return false;
            }
        } else if (classCode != null) {
            if (!classCode.equalTo(classCode__default)) {
                return false;
            }
        } else {
            Asn1TravelClassType classCode3 = value.classCode;
            if (classCode3 != null && !classCode__default.equalTo(classCode3)) {
                return false;
            }
        }
        INTEGER validFromDay = this.validFromDay;
        INTEGER validFromDay2;
        if (validFromDay != null && (validFromDay2 = value.validFromDay) != null) {
            if (!validFromDay.equalTo(validFromDay2)) {
                return false;
            }
        } else if (validFromDay != null) {
            if (!validFromDay.equalTo(validFromDay__default)) {
                return false;
            }
        } else {
            INTEGER validFromDay3 = value.validFromDay;
            if (validFromDay3 != null && !validFromDay__default.equalTo(validFromDay3)) {
                return false;
            }
        }
        INTEGER validFromTime = this.validFromTime;
        if (validFromTime != null) {
            INTEGER validFromTime2 = value.validFromTime;
            if (validFromTime2 == null || !validFromTime.equalTo(validFromTime2)) {
                return false;
            }
        } else if (value.validFromTime != null) {
            return false;
        }
        INTEGER validFromUTCOffset = this.validFromUTCOffset;
        if (validFromUTCOffset != null) {
            INTEGER validFromUTCOffset2 = value.validFromUTCOffset;
            if (validFromUTCOffset2 == null || !validFromUTCOffset.equalTo(validFromUTCOffset2)) {
                return false;
            }
        } else if (value.validFromUTCOffset != null) {
            return false;
        }
        INTEGER validUntilDay = this.validUntilDay;
        INTEGER validUntilDay2;
        if (validUntilDay != null && (validUntilDay2 = value.validUntilDay) != null) {
            if (!validUntilDay.equalTo(validUntilDay2)) {
                return false;
            }
        } else if (validUntilDay != null) {
            if (!validUntilDay.equalTo(validUntilDay__default)) {
                return false;
            }
        } else {
            INTEGER validUntilDay3 = value.validUntilDay;
            if (validUntilDay3 != null && !validUntilDay__default.equalTo(validUntilDay3)) {
                return false;
            }
        }
        INTEGER validUntilTime = this.validUntilTime;
        if (validUntilTime != null) {
            INTEGER validUntilTime2 = value.validUntilTime;
            if (validUntilTime2 == null || !validUntilTime.equalTo(validUntilTime2)) {
                return false;
            }
        } else if (value.validUntilTime != null) {
            return false;
        }
        INTEGER validUntilUTCOffset = this.validUntilUTCOffset;
        if (validUntilUTCOffset != null) {
            INTEGER validUntilUTCOffset2 = value.validUntilUTCOffset;
            if (validUntilUTCOffset2 == null || !validUntilUTCOffset.equalTo(validUntilUTCOffset2)) {
                return false;
            }
        } else if (value.validUntilUTCOffset != null) {
            return false;
        }
        Asn1ValidityPeriodDetailType validityPeriodDetails = this.validityPeriodDetails;
        if (validityPeriodDetails != null) {
            Asn1ValidityPeriodDetailType validityPeriodDetails2 = value.validityPeriodDetails;
            if (validityPeriodDetails2 == null || !validityPeriodDetails.equalTo(validityPeriodDetails2)) {
                return false;
            }
        } else if (value.validityPeriodDetails != null) {
            return false;
        }
        INTEGER numberOfValidityDays = this.numberOfValidityDays;
        if (numberOfValidityDays != null) {
            INTEGER numberOfValidityDays2 = value.numberOfValidityDays;
            if (numberOfValidityDays2 == null || !numberOfValidityDays.equalTo(numberOfValidityDays2)) {
                return false;
            }
        } else if (value.numberOfValidityDays != null) {
            return false;
        }
        Asn1TrainValidityType trainValidity = this.trainValidity;
        if (trainValidity != null) {
            Asn1TrainValidityType trainValidity2 = value.trainValidity;
            if (trainValidity2 == null || !trainValidity.equalTo(trainValidity2)) {
                return false;
            }
        } else if (value.trainValidity != null) {
            return false;
        }
        INTEGER numberOfPossibleTrips = this.numberOfPossibleTrips;
        if (numberOfPossibleTrips != null) {
            INTEGER numberOfPossibleTrips2 = value.numberOfPossibleTrips;
            if (numberOfPossibleTrips2 == null || !numberOfPossibleTrips.equalTo(numberOfPossibleTrips2)) {
                return false;
            }
        } else if (value.numberOfPossibleTrips != null) {
            return false;
        }
        INTEGER numberOfDaysOfTravel = this.numberOfDaysOfTravel;
        if (numberOfDaysOfTravel != null) {
            INTEGER numberOfDaysOfTravel2 = value.numberOfDaysOfTravel;
            if (numberOfDaysOfTravel2 == null || !numberOfDaysOfTravel.equalTo(numberOfDaysOfTravel2)) {
                return false;
            }
        } else if (value.numberOfDaysOfTravel != null) {
            return false;
        }
        ActivatedDay activatedDay2 = this.activatedDay;
        if (activatedDay2 != null) {
            ActivatedDay activatedDay3 = value.activatedDay;
            if (activatedDay3 == null || !activatedDay2.equalTo(activatedDay3)) {
                return false;
            }
        } else if (value.activatedDay != null) {
            return false;
        }
        Countries countries2 = this.countries;
        if (countries2 != null) {
            Countries countries3 = value.countries;
            if (countries3 == null || !countries2.equalTo(countries3)) {
                return false;
            }
        } else if (value.countries != null) {
            return false;
        }
        IncludedCarrierNum includedCarrierNum2 = this.includedCarrierNum;
        if (includedCarrierNum2 != null) {
            IncludedCarrierNum includedCarrierNum3 = value.includedCarrierNum;
            if (includedCarrierNum3 == null || !includedCarrierNum2.equalTo(includedCarrierNum3)) {
                return false;
            }
        } else if (value.includedCarrierNum != null) {
            return false;
        }
        IncludedCarrierIA5 includedCarrierIA5 = this.includedCarrierIA5;
        if (includedCarrierIA5 != null) {
            IncludedCarrierIA5 includedCarrierIA52 = value.includedCarrierIA5;
            if (includedCarrierIA52 == null || !includedCarrierIA5.equalTo(includedCarrierIA52)) {
                return false;
            }
        } else if (value.includedCarrierIA5 != null) {
            return false;
        }
        ExcludedCarrierNum excludedCarrierNum2 = this.excludedCarrierNum;
        if (excludedCarrierNum2 != null) {
            ExcludedCarrierNum excludedCarrierNum3 = value.excludedCarrierNum;
            if (excludedCarrierNum3 == null || !excludedCarrierNum2.equalTo(excludedCarrierNum3)) {
                return false;
            }
        } else if (value.excludedCarrierNum != null) {
            return false;
        }
        ExcludedCarrierIA5 excludedCarrierIA5 = this.excludedCarrierIA5;
        if (excludedCarrierIA5 != null) {
            ExcludedCarrierIA5 excludedCarrierIA52 = value.excludedCarrierIA5;
            if (excludedCarrierIA52 == null || !excludedCarrierIA5.equalTo(excludedCarrierIA52)) {
                return false;
            }
        } else if (value.excludedCarrierIA5 != null) {
            return false;
        }
        IncludedServiceBrands includedServiceBrands2 = this.includedServiceBrands;
        if (includedServiceBrands2 != null) {
            IncludedServiceBrands includedServiceBrands3 = value.includedServiceBrands;
            if (includedServiceBrands3 == null || !includedServiceBrands2.equalTo(includedServiceBrands3)) {
                return false;
            }
        } else if (value.includedServiceBrands != null) {
            return false;
        }
        ExcludedServiceBrands excludedServiceBrands2 = this.excludedServiceBrands;
        if (excludedServiceBrands2 != null) {
            ExcludedServiceBrands excludedServiceBrands3 = value.excludedServiceBrands;
            if (excludedServiceBrands3 == null || !excludedServiceBrands2.equalTo(excludedServiceBrands3)) {
                return false;
            }
        } else if (value.excludedServiceBrands != null) {
            return false;
        }
        ValidRegion validRegion2 = this.validRegion;
        if (validRegion2 != null) {
            ValidRegion validRegion3 = value.validRegion;
            if (validRegion3 == null || !validRegion2.equalTo(validRegion3)) {
                return false;
            }
        } else if (value.validRegion != null) {
            return false;
        }
        Tariffs tariffs2 = this.tariffs;
        if (tariffs2 != null) {
            Tariffs tariffs3 = value.tariffs;
            if (tariffs3 == null || !tariffs2.equalTo(tariffs3)) {
                return false;
            }
        } else if (value.tariffs != null) {
            return false;
        }
        INTEGER price = this.price;
        if (price != null) {
            INTEGER price2 = value.price;
            if (price2 == null || !price.equalTo(price2)) {
                return false;
            }
        } else if (value.price != null) {
            return false;
        }
        VatDetail vatDetail2 = this.vatDetail;
        if (vatDetail2 != null) {
            VatDetail vatDetail3 = value.vatDetail;
            if (vatDetail3 == null || !vatDetail2.equalTo(vatDetail3)) {
                return false;
            }
        } else if (value.vatDetail != null) {
            return false;
        }
        AbstractString16 infoText = this.infoText;
        if (infoText != null) {
            UTF8String16 infoText2 = value.infoText;
            if (infoText2 == null || !infoText.equalTo(infoText2)) {
                return false;
            }
        } else if (value.infoText != null) {
            return false;
        }
        Asn1ExtensionData extension = this.extension;
        if (extension != null) {
            Asn1ExtensionData extension2 = value.extension;
            if (extension2 == null || !extension.equalTo(extension2)) {
                return false;
            }
        } else if (value.extension != null) {
            return false;
        }
        return true;
    }

    /**
     * Setters store the given object itself, so later changes to that object show through this
     * field. Passing null makes the component absent.
     */
    public void setNumberOfDaysOfTravel(INTEGER integer) {
        this.numberOfDaysOfTravel = integer;
    }

    public void setNumberOfPossibleTrips(INTEGER integer) {
        this.numberOfPossibleTrips = integer;
    }

    public void setNumberOfValidityDays(INTEGER integer) {
        this.numberOfValidityDays = integer;
    }

    public void setPassType(INTEGER integer) {
        this.passType = integer;
    }

    public void setPrice(INTEGER integer) {
        this.price = integer;
    }

    public void setProductIdNum(INTEGER integer) {
        this.productIdNum = integer;
    }

    public void setProductOwnerNum(INTEGER integer) {
        this.productOwnerNum = integer;
    }

    public void setReferenceNum(INTEGER integer) {
        this.referenceNum = integer;
    }

    public void setValidFromDay(INTEGER integer) {
        this.validFromDay = integer;
    }

    public void setValidFromTime(INTEGER integer) {
        this.validFromTime = integer;
    }

    public void setValidFromUTCOffset(INTEGER integer) {
        this.validFromUTCOffset = integer;
    }

    public void setValidUntilDay(INTEGER integer) {
        this.validUntilDay = integer;
    }

    public void setValidUntilTime(INTEGER integer) {
        this.validUntilTime = integer;
    }

    public void setValidUntilUTCOffset(INTEGER integer) {
        this.validUntilUTCOffset = integer;
    }

    /**
     * Every long argument is wrapped in a new INTEGER, so all numeric components built through
     * this constructor are present, never absent. To leave one absent, use the overload taking
     * INTEGER objects and pass null.
     */
    public Asn1PassData(long referenceNum, IA5String referenceIA5, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5, long passType, UTF8String16 passDescription, Asn1TravelClassType classCode, long validFromDay, long validFromTime, long validFromUTCOffset, long validUntilDay, long validUntilTime, long validUntilUTCOffset, Asn1ValidityPeriodDetailType validityPeriodDetails, long numberOfValidityDays, Asn1TrainValidityType trainValidity, long numberOfPossibleTrips, long numberOfDaysOfTravel, ActivatedDay activatedDay, Countries countries, IncludedCarrierNum includedCarrierNum, IncludedCarrierIA5 includedCarrierIA5, ExcludedCarrierNum excludedCarrierNum, ExcludedCarrierIA5 excludedCarrierIA5, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, ValidRegion validRegion, Tariffs tariffs, long price, VatDetail vatDetail, UTF8String16 infoText, Asn1ExtensionData extension) {
        this(new INTEGER(referenceNum), referenceIA5, new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, new INTEGER(passType), passDescription, classCode, new INTEGER(validFromDay), new INTEGER(validFromTime), new INTEGER(validFromUTCOffset), new INTEGER(validUntilDay), new INTEGER(validUntilTime), new INTEGER(validUntilUTCOffset), validityPeriodDetails, new INTEGER(numberOfValidityDays), trainValidity, new INTEGER(numberOfPossibleTrips), new INTEGER(numberOfDaysOfTravel), activatedDay, countries, includedCarrierNum, includedCarrierIA5, excludedCarrierNum, excludedCarrierIA5, includedServiceBrands, excludedServiceBrands, validRegion, tariffs, new INTEGER(price), vatDetail, infoText, extension);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, checked or not, propagates
        // unchanged. At the call site T is inferred as an unchecked type, so no throws clause is
        // needed. The RuntimeException return type exists only so callers can write "throw
        // rethrow$(...)" and satisfy flow analysis.
        throw (T) thrown;
    }

    public static class ActivatedDay extends SequenceOf<INTEGER> {
        public ActivatedDay() {
        }

        /**
         * The cast throws ClassCastException if the argument is of any other type. Otherwise it
         * delegates to the typed comparison.
         */
        @Override
        public boolean abstractEqualTo(AbstractData abstractData) {
            return equalTo((ActivatedDay) abstractData);
        }

        /**
         * Same cast as above, for callers holding a plain SequenceOf.
         */
        @Override
        public boolean equalTo(SequenceOf sequenceOf) {
            return equalTo((ActivatedDay) sequenceOf);
        }

        /**
         * Gives the copy its own list holding clones of each element. Without this, changing an
         * element of the copy would change the original too. The list must be non-null here, since
         * its size is read without a check.
         */
        @Override
        public ActivatedDay clone() {
            ActivatedDay activatedDay = (ActivatedDay) super.clone();
            activatedDay.elements = new ArrayList<>(this.elements.size());
            for (INTEGER integer : this.elements) {
                activatedDay.elements.add(integer.clone());
            }
            return activatedDay;
        }

        /**
         * Compares in order, element by element. So [1, 2] and [2, 1] are unequal, and lists of
         * different sizes are unequal without looking at any element.
         */
        public boolean equalTo(ActivatedDay activatedDay) {
            int size = getSize();
            if (size != activatedDay.getSize()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!get(i).equalTo(activatedDay.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<INTEGER> elements = this.elements;
            // The constant offsets the list's hash. A missing list hashes to 553. An empty list
            // hashes to 1 + 553 = 554, because an empty ArrayList has hash code 1.
            return elements != null ? elements.hashCode() + 553 : 553;
        }

        public ActivatedDay(INTEGER[] integerArr) {
            super(integerArr);
        }

        /**
         * Fills the object passed in and returns it, rather than allocating a new one. Any
         * elements it already held are discarded first. If an element fails to decode, the
         * elements read before it stay in the list and the exception carries the failing index.
         */
        public static ActivatedDay decodeValue(PerCoder perCoder, InputBitStream inputBitStream, ActivatedDay activatedDay) throws IOException, DecoderException, DecodeFailedException {
            try {
                int remaining = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                ArrayList<INTEGER> elements = activatedDay.elements;
                if (elements != null) {
                    elements.clear();
                } else {
                    // Initial capacity is the first fragment's length. Later fragments simply grow
                    // the list.
                    activatedDay.elements = new ArrayList<>(remaining);
                }
                int index = 0;
                int fragmentLength = remaining;
                while (remaining > 0) {
                    try {
                        INTEGER integer = new INTEGER();
                        // Each element is constrained to 0..370, which is 371 possible values. In
                        // unaligned PER that needs 9 bits, because 2^8 = 256 < 371 <= 512 = 2^9.
                        long decoded = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 370L);
                        // An upper-bound check after the constrained decode. A value above 370 is
                        // reported as a value-range error rather than stored.
                        if (decoded > 370L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                        }
                        integer.setValue(decoded);
                        activatedDay.elements.add(integer);
                    } catch (Exception e) {
                        VisitorException wrapException = DecoderException.wrapException(e);
                        // The index keeps counting across fragments, so the error names the
                        // element's position in the whole list, not within its fragment.
                        wrapException.appendElementContext(null, "INTEGER", index);
                        throw wrapException;
                    }
                    remaining--;
                    index++;
                    // Fragmented encoding: read the length of the next fragment
                    if (remaining == 0 && moreFragments) {
                        // Reads how many elements the next fragment holds. Decoding continues
                        // until a fragment arrives with no more fragments after it.
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        moreFragments = perCoder.moreFragments();
                        remaining = fragmentLength;
                    }
                }
                return activatedDay;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the sum of the lengths reported by the coder for the length determinants and
         * every element. The list must be non-null. If an element is out of range, the elements
         * before it have already been written to the stream when the exception is thrown.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitStream, ActivatedDay activatedDay) throws IOException, EncoderException, EncodeFailedException {
            try {
                int size = activatedDay.elements.size();
                int encodedLength = perCoder.encodeLengthDeterminant(size, outputBitStream) + 0;
                boolean moreFragments = perCoder.moreFragments();
                // Without fragmentation, the single "fragment" is the whole list, so the fragment
                // check below never fires.
                int fragmentLength = moreFragments ? perCoder.fragmentLength() : size;
                int index = 0;
                while (size > 0) {
                    int encodeConstrainedWholeNumber;
                    try {
                        long longValue = activatedDay.elements.get(index).longValue();
                        // Every value is checked against 0..370 before anything is written for
                        // that element. For example, -1 or 371 raises a value-range error with the
                        // element's index attached.
                        if (longValue < 0L || longValue > 370L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        encodeConstrainedWholeNumber = perCoder.encodeConstrainedWholeNumber(longValue, 0L, 370L, outputBitStream);
                    } catch (Exception e) {
                        VisitorException wrapException = EncoderException.wrapException(e);
                        wrapException.appendElementContext(null, "INTEGER", index);
                        throw wrapException;
                    }
                    encodedLength += encodeConstrainedWholeNumber;
                    size--;
                    fragmentLength--;
                    index++;
                    // Fragmented encoding: write the length of the next fragment
                    if (fragmentLength == 0 && moreFragments) {
                        // After a full fragment, the length determinant for what is left is
                        // written. If the coder signals more fragments, the next fragment size
                        // comes from the coder. Otherwise the remaining count becomes the last
                        // fragment.
                        encodedLength += perCoder.encodeLengthDeterminant(size, outputBitStream);
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            fragmentLength = perCoder.fragmentLength();
                            continue;
                        }
                        // The final fragment covers all remaining elements, so the loop ends when
                        // size reaches zero.
                        fragmentLength = size;
                    }
                }
                return encodedLength;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
