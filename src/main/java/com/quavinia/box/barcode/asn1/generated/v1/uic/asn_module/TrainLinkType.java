/*
 * Holds one train link record of up to eleven values and converts it to and from a packed bit
 * stream with a PER coder. encodeValue first writes a nine-bit presence preamble for the optional
 * values and then each value in field order. decodeValue reads the same preamble and values back
 * in that same order, so the two methods must change together. travelDate and departureTime have
 * no presence bit and must be set before encoding or cloning. The accessors, constructors, clone,
 * equalTo and hashCode all work over the same public fields, and the three IA5 string fields share
 * one permitted-alphabet setting built in the static block.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Fields are public and also reachable through the has/get/set/delete accessors. A null field
 * means the value is absent, and that is how the encoder decides each presence bit.
 */
public class TrainLinkType extends Sequence {
    /**
     * Optional and encoded as an unconstrained whole number; it is the only integer field with no
     * range check.
     */
    public INTEGER trainNum;
    /**
     * The three IA5String fields are encoded and decoded with the shared alphabet info declared
     * below.
     */
    public IA5String trainIA5;
    /**
     * Mandatory, with no presence bit; encoding accepts only -1 to 370 inclusive.
     */
    public INTEGER travelDate;
    /**
     * Mandatory, with no presence bit; encoding accepts only 0 to 1439 inclusive.
     */
    public INTEGER departureTime;
    /**
     * Optional; encoding accepts only -60 to 60 inclusive.
     */
    public INTEGER departureUTCOffset;
    /**
     * Optional; encoding accepts only 1 to 9999999 inclusive, the same bounds as toStationNum.
     */
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    /**
     * Both name fields are written with PerUTF8.encode2 and read back with PerUTF8.decode2.
     */
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    /**
     * Assigned once in the static block, where all three end up referring to the same object.
     */
    public static final EPAInfo _cEPAInfo_trainIA5;
    public static final EPAInfo _cEPAInfo_fromStationIA5;
    public static final EPAInfo _cEPAInfo_toStationIA5;
    
    /**
     * Writes trainLinkType to outputBitStream and returns a running count: nine for the preamble
     * plus whatever each field encoder returns. A failure in any field is rethrown carrying that
     * field's name and type, so a caller can tell which value broke the encoding.
     */
    public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final TrainLinkType trainLinkType)
            throws IOException, EncoderException, EncodeFailedException {
        try {
            int numOctets = 0;
            // The nine presence bits go out before any value and in the same order decodeValue
            // reads them. travelDate and departureTime get no bit because they are always written.
            outputBitStream.writeBit(trainLinkType.trainNum != null);
            outputBitStream.writeBit(trainLinkType.trainIA5 != null);
            outputBitStream.writeBit(trainLinkType.departureUTCOffset != null);
            outputBitStream.writeBit(trainLinkType.fromStationNum != null);
            outputBitStream.writeBit(trainLinkType.fromStationIA5 != null);
            outputBitStream.writeBit(trainLinkType.toStationNum != null);
            outputBitStream.writeBit(trainLinkType.toStationIA5 != null);
            outputBitStream.writeBit(trainLinkType.fromStationNameUTF8 != null);
            outputBitStream.writeBit(trainLinkType.toStationNameUTF8 != null);
            // Counts the nine preamble bits written just above.
            numOctets += 9;
            if (trainLinkType.trainNum != null) {
                try {
                    // No bounds are given, so any long is accepted and the coder sizes the value
                    // itself.
                    numOctets += perCoder.encodeUnconstrainedWholeNumber(trainLinkType.trainNum.longValue(), outputBitStream);
                }
                catch (Exception exception) {
                    // Each field has its own catch so the wrapped exception names the failing
                    // field. This also covers the range checks thrown inside the same try.
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("trainNum", "INTEGER");
                    throw exception2;
                }
            }
            if (trainLinkType.trainIA5 != null) {
                try {
                    numOctets += PerKMCString.encode(perCoder, trainLinkType.trainIA5.stringValue(), TrainLinkType._cEPAInfo_trainIA5, outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("trainIA5", "IA5String");
                    throw exception2;
                }
            }
            try {
                // No null check here: an unset travelDate makes longValue throw a
                // NullPointerException, which the catch below wraps with the field name.
                final long longValue = trainLinkType.travelDate.longValue();
                // Checked before the coder is called so an out-of-range value fails as a
                // value-range error. For example, 371 and -2 are rejected while -1 and 370 pass.
                if (longValue < -1L || longValue > 370L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                // The same bounds are passed to the coder, which derives the field width from
                // them. decodeValue must use identical bounds or the stream goes out of step.
                numOctets += perCoder.encodeConstrainedWholeNumber(longValue, -1L, 370L, outputBitStream);
            }
            catch (Exception exception) {
                final VisitorException exception2 = EncoderException.wrapException(exception);
                exception2.appendFieldContext("travelDate", "INTEGER");
                throw exception2;
            }
            try {
                // Mandatory like travelDate, so a null value fails here with the departureTime
                // name attached.
                final long longValue = trainLinkType.departureTime.longValue();
                // Accepts 0 through 1439; 1440 is rejected before anything is written for this
                // field.
                if (longValue < 0L || longValue > 1439L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                numOctets += perCoder.encodeConstrainedWholeNumber(longValue, 0L, 1439L, outputBitStream);
            }
            catch (Exception exception) {
                final VisitorException exception2 = EncoderException.wrapException(exception);
                exception2.appendFieldContext("departureTime", "INTEGER");
                throw exception2;
            }
            // Third in the preamble but written after the two mandatory values, because values
            // follow field order rather than presence-bit order.
            if (trainLinkType.departureUTCOffset != null) {
                try {
                    // Only reached when its presence bit was written as set; -60 and 60 both pass,
                    // 61 fails.
                    final long longValue = trainLinkType.departureUTCOffset.longValue();
                    if (longValue < -60L || longValue > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    }
                    numOctets += perCoder.encodeConstrainedWholeNumber(longValue, -60L, 60L, outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("departureUTCOffset", "INTEGER");
                    throw exception2;
                }
            }
            if (trainLinkType.fromStationNum != null) {
                try {
                    // fromStationNum and toStationNum share the bounds 1 to 9999999, so 0 is
                    // rejected.
                    final long longValue = trainLinkType.fromStationNum.longValue();
                    if (longValue < 1L || longValue > 9999999L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    }
                    numOctets += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 9999999L, outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("fromStationNum", "INTEGER");
                    throw exception2;
                }
            }
            if (trainLinkType.fromStationIA5 != null) {
                try {
                    // Uses the shared alphabet info, with the text taken from stringValue().
                    numOctets += PerKMCString.encode(perCoder, trainLinkType.fromStationIA5.stringValue(), TrainLinkType._cEPAInfo_fromStationIA5, outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("fromStationIA5", "IA5String");
                    throw exception2;
                }
            }
            if (trainLinkType.toStationNum != null) {
                try {
                    final long longValue = trainLinkType.toStationNum.longValue();
                    if (longValue < 1L || longValue > 9999999L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    }
                    numOctets += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 9999999L, outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("toStationNum", "INTEGER");
                    throw exception2;
                }
            }
            if (trainLinkType.toStationIA5 != null) {
                try {
                    numOctets += PerKMCString.encode(perCoder, trainLinkType.toStationIA5.stringValue(), TrainLinkType._cEPAInfo_toStationIA5, outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("toStationIA5", "IA5String");
                    throw exception2;
                }
            }
            if (trainLinkType.fromStationNameUTF8 != null) {
                try {
                    // No length check is made here on the name; whatever limit applies is left to
                    // encode2.
                    numOctets += PerUTF8.encode2(perCoder, trainLinkType.fromStationNameUTF8.stringValue(), outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw exception2;
                }
            }
            if (trainLinkType.toStationNameUTF8 != null) {
                try {
                    numOctets += PerUTF8.encode2(perCoder, trainLinkType.toStationNameUTF8.stringValue(), outputBitStream);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = EncoderException.wrapException(exception);
                    exception2.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw exception2;
                }
            }
            // Returns the accumulated count.
            return numOctets;
        }
        catch (Throwable thrown) {
            // Outer handler: passes any throwable on unchanged through rethrowUnchecked, so
            // wrapped field errors reach the caller exactly as they were thrown.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Fills the given trainLinkType from inputBitStream and returns that same instance rather than
     * a new one. Integer fields that already hold an INTEGER are updated in place, and string
     * fields are replaced with new objects. Absent optional fields are set to null, so values from
     * an earlier decode into the same instance do not linger.
     */
    public static TrainLinkType decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final TrainLinkType trainLinkType)
            throws IOException, DecoderException, DecodeFailedException {
        try {
            // All nine presence bits are read first because the preamble precedes every value.
            // present through present9 follow the order trainNum, trainIA5, departureUTCOffset,
            // fromStationNum, fromStationIA5, toStationNum, toStationIA5, fromStationNameUTF8,
            // toStationNameUTF8.
            final boolean present = inputBitStream.readBit();
            final boolean present2 = inputBitStream.readBit();
            final boolean present3 = inputBitStream.readBit();
            final boolean present4 = inputBitStream.readBit();
            final boolean present5 = inputBitStream.readBit();
            final boolean present6 = inputBitStream.readBit();
            final boolean present7 = inputBitStream.readBit();
            final boolean present8 = inputBitStream.readBit();
            final boolean present9 = inputBitStream.readBit();
            if (present) {
                try {
                    // Reuses the existing INTEGER object if there is one, so a caller holding a
                    // reference to it sees the new value.
                    if (trainLinkType.trainNum == null) {
                        trainLinkType.trainNum = new INTEGER();
                    }
                    trainLinkType.trainNum.setValue(perCoder.decodeUnconstrainedWholeNumber(inputBitStream));
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("trainNum", "INTEGER");
                    throw exception2;
                }
            }
            else {
                // Clearing matters when the instance is reused: without it a value from an earlier
                // decode would survive and be encoded again.
                trainLinkType.trainNum = null;
            }
            if (present2) {
                try {
                    // Always builds a new IA5String, unlike the INTEGER fields, which are updated
                    // in place.
                    trainLinkType.trainIA5 = new IA5String(PerKMCString.decode(perCoder, inputBitStream, -1, TrainLinkType._cEPAInfo_trainIA5));
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("trainIA5", "IA5String");
                    throw exception2;
                }
            }
            else {
                trainLinkType.trainIA5 = null;
            }
            try {
                // travelDate has no presence bit, so it is read every time and the field is
                // created if needed.
                if (trainLinkType.travelDate == null) {
                    trainLinkType.travelDate = new INTEGER();
                }
                // In PER a constrained whole number travels as a non-negative offset from the
                // lower bound, so the decoded value cannot fall below -1. The bit field can carry
                // more values than the range holds, so a value above 370 is possible and is
                // rejected next.
                final long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, -1L, 370L);
                if (decodeConstrainedWholeNumber > 370L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                }
                trainLinkType.travelDate.setValue(decodeConstrainedWholeNumber);
            }
            catch (Exception exception) {
                final VisitorException exception2 = DecoderException.wrapException(exception);
                exception2.appendFieldContext("travelDate", "INTEGER");
                throw exception2;
            }
            try {
                if (trainLinkType.departureTime == null) {
                    trainLinkType.departureTime = new INTEGER();
                }
                // Uses the same bounds encodeValue uses for departureTime; a decoded 1440 or more
                // is rejected below.
                final long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 1439L);
                if (decodeConstrainedWholeNumber > 1439L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                }
                trainLinkType.departureTime.setValue(decodeConstrainedWholeNumber);
            }
            catch (Exception exception) {
                final VisitorException exception2 = DecoderException.wrapException(exception);
                exception2.appendFieldContext("departureTime", "INTEGER");
                throw exception2;
            }
            // present3 belongs to departureUTCOffset even though the two mandatory values were
            // read in between.
            if (present3) {
                try {
                    if (trainLinkType.departureUTCOffset == null) {
                        trainLinkType.departureUTCOffset = new INTEGER();
                    }
                    // Bounds mirror the encoder's -60 to 60, and only the upper bound needs
                    // checking after the read.
                    final long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, -60L, 60L);
                    if (decodeConstrainedWholeNumber > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                    }
                    trainLinkType.departureUTCOffset.setValue(decodeConstrainedWholeNumber);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("departureUTCOffset", "INTEGER");
                    throw exception2;
                }
            }
            else {
                trainLinkType.departureUTCOffset = null;
            }
            if (present4) {
                try {
                    if (trainLinkType.fromStationNum == null) {
                        trainLinkType.fromStationNum = new INTEGER();
                    }
                    // Bounds 1 to 9999999 match the encoder, and the value is stored only after
                    // the upper-bound check passes.
                    final long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 1L, 9999999L);
                    if (decodeConstrainedWholeNumber > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                    }
                    trainLinkType.fromStationNum.setValue(decodeConstrainedWholeNumber);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("fromStationNum", "INTEGER");
                    throw exception2;
                }
            }
            else {
                trainLinkType.fromStationNum = null;
            }
            if (present5) {
                try {
                    // Uses the same shared alphabet info as encoding so the character mapping
                    // matches.
                    trainLinkType.fromStationIA5 = new IA5String(PerKMCString.decode(perCoder, inputBitStream, -1, TrainLinkType._cEPAInfo_fromStationIA5));
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("fromStationIA5", "IA5String");
                    throw exception2;
                }
            }
            else {
                trainLinkType.fromStationIA5 = null;
            }
            if (present6) {
                try {
                    if (trainLinkType.toStationNum == null) {
                        trainLinkType.toStationNum = new INTEGER();
                    }
                    final long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 1L, 9999999L);
                    if (decodeConstrainedWholeNumber > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                    }
                    trainLinkType.toStationNum.setValue(decodeConstrainedWholeNumber);
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("toStationNum", "INTEGER");
                    throw exception2;
                }
            }
            else {
                trainLinkType.toStationNum = null;
            }
            if (present7) {
                try {
                    trainLinkType.toStationIA5 = new IA5String(PerKMCString.decode(perCoder, inputBitStream, -1, TrainLinkType._cEPAInfo_toStationIA5));
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("toStationIA5", "IA5String");
                    throw exception2;
                }
            }
            else {
                trainLinkType.toStationIA5 = null;
            }
            if (present8) {
                try {
                    // Decoded with decode2 to match encode2 in encodeValue.
                    trainLinkType.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(perCoder, inputBitStream));
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw exception2;
                }
            }
            else {
                trainLinkType.fromStationNameUTF8 = null;
            }
            if (present9) {
                try {
                    trainLinkType.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(perCoder, inputBitStream));
                }
                catch (Exception exception) {
                    final VisitorException exception2 = DecoderException.wrapException(exception);
                    exception2.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw exception2;
                }
            }
            else {
                trainLinkType.toStationNameUTF8 = null;
            }
            // The returned object is the argument itself.
            return trainLinkType;
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Leaves every field null, including travelDate and departureTime, which must be set before
     * encodeValue or clone.
     */
    public TrainLinkType() {
    }
    
    public boolean hasTrainNum() {
        return this.trainNum != null;
    }
    
    /**
     * Throws NullPointerException when trainNum is absent, so check hasTrainNum first. The same
     * holds for every long getter of an optional field.
     */
    public long getTrainNum() {
        return this.trainNum.longValue();
    }
    
    /**
     * Wraps the long in a new INTEGER; no range check is made until encoding.
     */
    public void setTrainNum(final long longValue) {
        this.setTrainNum(new INTEGER(longValue));
    }
    
    public void setTrainNum(final INTEGER trainNum) {
        this.trainNum = trainNum;
    }
    
    /**
     * Setting to null marks the value absent, which clears its presence bit on the next encode.
     */
    public void deleteTrainNum() {
        this.trainNum = null;
    }
    
    public boolean hasTrainIA5() {
        return this.trainIA5 != null;
    }
    
    /**
     * Returns the stored object itself, so changing it changes this record.
     */
    public IA5String getTrainIA5() {
        return this.trainIA5;
    }
    
    public void setTrainIA5(final IA5String trainIA5) {
        this.trainIA5 = trainIA5;
    }
    
    public void deleteTrainIA5() {
        this.trainIA5 = null;
    }
    
    /**
     * Mandatory field with no has method; throws NullPointerException if never set.
     */
    public long getTravelDate() {
        return this.travelDate.longValue();
    }
    
    /**
     * The range -1 to 370 is checked only at encode time, not here.
     */
    public void setTravelDate(final long longValue) {
        this.setTravelDate(new INTEGER(longValue));
    }
    
    public void setTravelDate(final INTEGER travelDate) {
        this.travelDate = travelDate;
    }
    
    public long getDepartureTime() {
        return this.departureTime.longValue();
    }
    
    /**
     * Values outside 0 to 1439 are accepted here and only rejected by encodeValue.
     */
    public void setDepartureTime(final long longValue) {
        this.setDepartureTime(new INTEGER(longValue));
    }
    
    public void setDepartureTime(final INTEGER departureTime) {
        this.departureTime = departureTime;
    }
    
    public boolean hasDepartureUTCOffset() {
        return this.departureUTCOffset != null;
    }
    
    public long getDepartureUTCOffset() {
        return this.departureUTCOffset.longValue();
    }
    
    /**
     * Accepts any long; encodeValue later enforces -60 to 60.
     */
    public void setDepartureUTCOffset(final long longValue) {
        this.setDepartureUTCOffset(new INTEGER(longValue));
    }
    
    public void setDepartureUTCOffset(final INTEGER departureUTCOffset) {
        this.departureUTCOffset = departureUTCOffset;
    }
    
    public void deleteDepartureUTCOffset() {
        this.departureUTCOffset = null;
    }
    
    public boolean hasFromStationNum() {
        return this.fromStationNum != null;
    }
    
    public long getFromStationNum() {
        return this.fromStationNum.longValue();
    }
    
    /**
     * A 0 passes here but fails at encode time, where the lower bound is 1.
     */
    public void setFromStationNum(final long longValue) {
        this.setFromStationNum(new INTEGER(longValue));
    }
    
    public void setFromStationNum(final INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }
    
    public void deleteFromStationNum() {
        this.fromStationNum = null;
    }
    
    public boolean hasFromStationIA5() {
        return this.fromStationIA5 != null;
    }
    
    public IA5String getFromStationIA5() {
        return this.fromStationIA5;
    }
    
    public void setFromStationIA5(final IA5String fromStationIA5) {
        this.fromStationIA5 = fromStationIA5;
    }
    
    public void deleteFromStationIA5() {
        this.fromStationIA5 = null;
    }
    
    public boolean hasToStationNum() {
        return this.toStationNum != null;
    }
    
    public long getToStationNum() {
        return this.toStationNum.longValue();
    }
    
    public void setToStationNum(final long longValue) {
        this.setToStationNum(new INTEGER(longValue));
    }
    
    public void setToStationNum(final INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }
    
    public void deleteToStationNum() {
        this.toStationNum = null;
    }
    
    public boolean hasToStationIA5() {
        return this.toStationIA5 != null;
    }
    
    public IA5String getToStationIA5() {
        return this.toStationIA5;
    }
    
    public void setToStationIA5(final IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }
    
    public void deleteToStationIA5() {
        this.toStationIA5 = null;
    }
    
    public boolean hasFromStationNameUTF8() {
        return this.fromStationNameUTF8 != null;
    }
    
    public UTF8String16 getFromStationNameUTF8() {
        return this.fromStationNameUTF8;
    }
    
    public void setFromStationNameUTF8(final UTF8String16 fromStationNameUTF8) {
        this.fromStationNameUTF8 = fromStationNameUTF8;
    }
    
    public void deleteFromStationNameUTF8() {
        this.fromStationNameUTF8 = null;
    }
    
    public boolean hasToStationNameUTF8() {
        return this.toStationNameUTF8 != null;
    }
    
    public UTF8String16 getToStationNameUTF8() {
        return this.toStationNameUTF8;
    }
    
    public void setToStationNameUTF8(final UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }
    
    public void deleteToStationNameUTF8() {
        this.toStationNameUTF8 = null;
    }
    
    /**
     * Sets only the two mandatory fields and leaves every optional field null, giving the smallest
     * instance that can be encoded.
     */
    public TrainLinkType(final long n, final long n2) {
        this.setTravelDate(n);
        this.setDepartureTime(n2);
    }
    
    /**
     * Passes each argument straight to its setter, so passing null for an optional argument leaves
     * that field absent.
     */
    public TrainLinkType(final INTEGER integer, final IA5String ia5String, final INTEGER integer2, final INTEGER integer3, final INTEGER integer4, final INTEGER integer5, final IA5String ia5String2, final INTEGER integer6, final IA5String ia5String3, final UTF8String16 utf8String16, final UTF8String16 utf8String17) {
        this.setTrainNum(integer);
        this.setTrainIA5(ia5String);
        this.setTravelDate(integer2);
        this.setDepartureTime(integer3);
        this.setDepartureUTCOffset(integer4);
        this.setFromStationNum(integer5);
        this.setFromStationIA5(ia5String2);
        this.setToStationNum(integer6);
        this.setToStationIA5(ia5String3);
        this.setFromStationNameUTF8(utf8String16);
        this.setToStationNameUTF8(utf8String17);
    }
    
    /**
     * Every numeric argument is wrapped in a new INTEGER, so all four optional integers become
     * present. To leave one absent, use the INTEGER constructor with null or delete the field
     * afterwards.
     */
    public TrainLinkType(final long n, final IA5String ia5String, final long n2, final long n3, final long n4, final long n5, final IA5String ia5String2, final long n6, final IA5String ia5String3, final UTF8String16 utf8String16, final UTF8String16 utf8String17) {
        this(new INTEGER(n), ia5String, new INTEGER(n2), new INTEGER(n3), new INTEGER(n4), new INTEGER(n5), ia5String2, new INTEGER(n6), ia5String3, utf8String16, utf8String17);
    }
    
    @Override
    public TrainLinkType clone() {
        // super.clone gives a shallow copy. Each non-null field is then replaced with its own
        // clone, so the copy holds no field objects of this instance.
        final TrainLinkType trainLinkType = (TrainLinkType)super.clone();
        if (this.trainNum != null) {
            trainLinkType.trainNum = this.trainNum.clone();
        }
        if (this.trainIA5 != null) {
            trainLinkType.trainIA5 = this.trainIA5.clone();
        }
        // Cloned without a null check, so clone throws NullPointerException if either mandatory
        // field is unset.
        trainLinkType.travelDate = this.travelDate.clone();
        trainLinkType.departureTime = this.departureTime.clone();
        if (this.departureUTCOffset != null) {
            trainLinkType.departureUTCOffset = this.departureUTCOffset.clone();
        }
        if (this.fromStationNum != null) {
            trainLinkType.fromStationNum = this.fromStationNum.clone();
        }
        if (this.fromStationIA5 != null) {
            trainLinkType.fromStationIA5 = this.fromStationIA5.clone();
        }
        if (this.toStationNum != null) {
            trainLinkType.toStationNum = this.toStationNum.clone();
        }
        if (this.toStationIA5 != null) {
            trainLinkType.toStationIA5 = this.toStationIA5.clone();
        }
        if (this.fromStationNameUTF8 != null) {
            trainLinkType.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        }
        if (this.toStationNameUTF8 != null) {
            trainLinkType.toStationNameUTF8 = this.toStationNameUTF8.clone();
        }
        return trainLinkType;
    }
    
    /**
     * Two instances match only if each optional field is absent in both, or present and equal in
     * both; a field present on one side only is a mismatch. The mandatory fields are compared
     * directly, so they must be set on this instance.
     */
    public boolean equalTo(final TrainLinkType trainLinkType) {
        if (this.trainNum != null) {
            if (trainLinkType.trainNum == null || !this.trainNum.equalTo(trainLinkType.trainNum)) {
                return false;
            }
        }
        else if (trainLinkType.trainNum != null) {
            return false;
        }
        if (this.trainIA5 != null) {
            if (trainLinkType.trainIA5 == null || !this.trainIA5.equalTo(trainLinkType.trainIA5)) {
                return false;
            }
        }
        else if (trainLinkType.trainIA5 != null) {
            return false;
        }
        if (!this.travelDate.equalTo(trainLinkType.travelDate)) {
            return false;
        }
        if (!this.departureTime.equalTo(trainLinkType.departureTime)) {
            return false;
        }
        if (this.departureUTCOffset != null) {
            if (trainLinkType.departureUTCOffset == null || !this.departureUTCOffset.equalTo(trainLinkType.departureUTCOffset)) {
                return false;
            }
        }
        else if (trainLinkType.departureUTCOffset != null) {
            return false;
        }
        if (this.fromStationNum != null) {
            if (trainLinkType.fromStationNum == null || !this.fromStationNum.equalTo(trainLinkType.fromStationNum)) {
                return false;
            }
        }
        else if (trainLinkType.fromStationNum != null) {
            return false;
        }
        if (this.fromStationIA5 != null) {
            if (trainLinkType.fromStationIA5 == null || !this.fromStationIA5.equalTo(trainLinkType.fromStationIA5)) {
                return false;
            }
        }
        else if (trainLinkType.fromStationIA5 != null) {
            return false;
        }
        if (this.toStationNum != null) {
            if (trainLinkType.toStationNum == null || !this.toStationNum.equalTo(trainLinkType.toStationNum)) {
                return false;
            }
        }
        else if (trainLinkType.toStationNum != null) {
            return false;
        }
        if (this.toStationIA5 != null) {
            if (trainLinkType.toStationIA5 == null || !this.toStationIA5.equalTo(trainLinkType.toStationIA5)) {
                return false;
            }
        }
        else if (trainLinkType.toStationIA5 != null) {
            return false;
        }
        if (this.fromStationNameUTF8 != null) {
            if (trainLinkType.fromStationNameUTF8 == null || !this.fromStationNameUTF8.equalTo(trainLinkType.fromStationNameUTF8)) {
                return false;
            }
        }
        else if (trainLinkType.fromStationNameUTF8 != null) {
            return false;
        }
        if (this.toStationNameUTF8 != null) {
            if (trainLinkType.toStationNameUTF8 == null || !this.toStationNameUTF8.equalTo(trainLinkType.toStationNameUTF8)) {
                return false;
            }
        }
        else if (trainLinkType.toStationNameUTF8 != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean equalTo(final Sequence sequence) {
        // The cast throws ClassCastException if the argument is another Sequence type.
        return this.equalTo((TrainLinkType)sequence);
    }
    
    @Override
    public boolean abstractEqualTo(final AbstractData abstractData) {
        // The same cast applies here, so any AbstractData that is not a TrainLinkType throws
        // rather than returning false.
        return this.equalTo((TrainLinkType)abstractData);
    }
    
    @Override
    public int hashCode() {
        // Starts at 123 and multiplies by 41 before each following field, so earlier fields are
        // scaled by more powers of 41. toStationNameUTF8 is added unscaled, fromStationNameUTF8 is
        // scaled by 41 and toStationIA5 by 41 squared. Absent fields add 0, and int overflow
        // simply wraps.
        int hashCode = 123;
        if (this.trainNum != null) {
            hashCode += this.trainNum.hashCode();
        }
        int n = hashCode * 41;
        if (this.trainIA5 != null) {
            n += this.trainIA5.hashCode();
        }
        int n2 = n * 41;
        // Unlike clone and equalTo, this skips unset mandatory fields instead of failing on them.
        if (this.travelDate != null) {
            n2 += this.travelDate.hashCode();
        }
        int n3 = n2 * 41;
        if (this.departureTime != null) {
            n3 += this.departureTime.hashCode();
        }
        int n4 = n3 * 41;
        if (this.departureUTCOffset != null) {
            n4 += this.departureUTCOffset.hashCode();
        }
        int n5 = n4 * 41;
        if (this.fromStationNum != null) {
            n5 += this.fromStationNum.hashCode();
        }
        int n6 = n5 * 41;
        if (this.fromStationIA5 != null) {
            n6 += this.fromStationIA5.hashCode();
        }
        int n7 = n6 * 41;
        if (this.toStationNum != null) {
            n7 += this.toStationNum.hashCode();
        }
        int n8 = n7 * 41;
        if (this.toStationIA5 != null) {
            n8 += this.toStationIA5.hashCode();
        }
        int n9 = n8 * 41;
        if (this.fromStationNameUTF8 != null) {
            n9 += this.fromStationNameUTF8.hashCode();
        }
        int n10 = n9 * 41;
        if (this.toStationNameUTF8 != null) {
            n10 += this.toStationNameUTF8.hashCode();
        }
        // Instances equal under equalTo give equal results here as long as each field's own
        // hashCode agrees with its equalTo.
        return n10;
    }
    
    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether it is checked or not.
        throw (T) thrown;
    }
    
    static {
        // Each later alphabet field copies the one assigned before it, so all three point at
        // IA5StringPAInfo.paInfo. The order matters: reordering would copy a field not yet
        // assigned.
        _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
        _cEPAInfo_fromStationIA5 = TrainLinkType._cEPAInfo_trainIA5;
        _cEPAInfo_toStationIA5 = TrainLinkType._cEPAInfo_fromStationIA5;
    }
}
