package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Definition of the Class ValidityPeriodType.
 */
public class ValidityPeriodType extends Sequence {

    public static final INTEGER validFromDay__default = new INTEGER(0);

    public static final INTEGER validUntilDay__default = new INTEGER(0);


    public INTEGER validFromDay;


    public INTEGER validFromTime;


    public INTEGER validFromUTCOffset;


    public INTEGER validUntilDay;


    public INTEGER validUntilTime;


    public INTEGER validUntilUTCOffset;


    /**
     * Validity Period Type.
     */

    public ValidityPeriodType() {
    }


    /**
     * Validity Period Type.
     * 
     * @param validFromDay
     *            The "validity period from" definition of day. Value Range:
     *            "-1" = day missing, "0" = today, "1" - "700" = day(s) in the past.
     * @param validFromTime
     *            The "validity period from" definition of time, as local time.
     *            Value Range: "0" - "1439" = minute from the start of the day.
     * @param validFromUTCOffset
     *            The UTC offset applied to the validFrom parameters.
     *            Value Range: "-60" - "60".
     * @param validUntilDay
     *            The "validity period until" definition of day. Value Range:
     *            "-1" = day missing, "0" = today, "1" - "370" = day(s) in the future.
     * @param validUntilTime
     *            The "validity period until" definition of time, as local time.
     *            Value Range: "0" - "1439" = minute from the start of the day.
     * @param validUntilUTCOffset
     *            The UTC offset applied to the validUntil parameters.
     *            Value Range: "-60" - "60".
     */

    public ValidityPeriodType(long validFromDay, long validFromTime, long validFromUTCOffset, long validUntilDay, long validUntilTime, long validUntilUTCOffset) {
        // Every field becomes present, including day values of 0, which encodeValue then writes
        // out rather than omitting.
        this(new INTEGER(validFromDay), new INTEGER(validFromTime), new INTEGER(validFromUTCOffset), new INTEGER(validUntilDay), new INTEGER(validUntilTime), new INTEGER(validUntilUTCOffset));
    }


    /**
     * Validity Period Type.
     * 
     * @param validFromDay
     *            The "validity period from" definition of day. Value Range:
     *            "-1" = day missing, "0" = today, "1" - "700" = day(s) in the past.
     * @param validFromTime
     *            The "validity period from" definition of time, as local time.
     *            Value Range: "0" - "1439" = minute from the start of the day.
     * @param validFromUTCOffset
     *            The UTC offset applied to the validFrom parameters.
     *            Value Range: "-60" - "60".
     * @param validUntilDay
     *            The "validity period until" definition of day. Value Range:
     *            "-1" = day missing, "0" = today, "1" - "370" = day(s) in the future.
     * @param validUntilTime
     *            The "validity period until" definition of time, as local time.
     *            Value Range: "0" - "1439" = minute from the start of the day.
     * @param validUntilUTCOffset
     *            The UTC offset applied to the validUntil parameters.
     *            Value Range: "-60" - "60".
     */

    public ValidityPeriodType(INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay, INTEGER validUntilTime, INTEGER validUntilUTCOffset) {
        // The setters store the given objects without copying, so later changes to an argument
        // show up in this instance. A null argument leaves that field absent.
        setValidFromDay(validFromDay);
        setValidFromTime(validFromTime);
        setValidFromUTCOffset(validFromUTCOffset);
        setValidUntilDay(validUntilDay);
        setValidUntilTime(validUntilTime);
        setValidUntilUTCOffset(validUntilUTCOffset);
    }


    /**
     * Call the decode function in the supplied PerCoder to decode the instance.
     * 
     * @param coder
     *            The PerCoder to use.
     * @param stream
     *            The inputs stream to decode the instance from.
     * @param obj
     *            The instance to store the result in.
     * @return Returns the decoded instance.
     * @exception java.io.IOException
     *                if an error occurred when reading from the stream.
     * @exception com.obvivia.coders.DecoderException
     *                if an error occurred while decoding the instance.
     */

    public static ValidityPeriodType decodeValue(PerCoder coder, InputBitStream stream, ValidityPeriodType obj)
            throws java.io.IOException, com.obvivia.coders.DecoderException,
            com.obvivia.asn1.DecodeFailedException {
        // Six presence bits come before all field values, one per optional field in declaration
        // order. encodeValue writes them in the same order, so reordering fields or bits in either
        // method breaks round trips between the two.
        try {
            long __lVal;
            // bitfield to remember which fields are present in encoding
            boolean __pVal0 = stream.readBit();
            boolean __pVal1 = stream.readBit();
            boolean __pVal2 = stream.readBit();
            boolean __pVal3 = stream.readBit();
            boolean __pVal4 = stream.readBit();
            boolean __pVal5 = stream.readBit();

            // decode field "validFromDay"
            if (__pVal0) {
                try {
                    // An INTEGER already held by obj is reused and overwritten in place through
                    // setValue, so any other holder of that object sees the decoded value.
                    if (obj.validFromDay == null) {
                        obj.validFromDay = new INTEGER();
                    }

                    // Both bounds are passed because PER sizes and offsets this field by the range
                    // -1..700, which is 702 values; -1 travels as 0 and 700 as 701.
                    __lVal = coder.decodeConstrainedWholeNumber(stream, -1,
                            700);

                    // A value above 700 is rejected with a range error, which the catch below
                    // wraps and tags with the field name.
                    if (__lVal > 700) {
                        throw new com.obvivia.coders.DecoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    obj.validFromDay.setValue(__lVal);
                } catch (Exception ex) {
                    // Any failure in this block, including the range error, is wrapped and given
                    // the field name and type, so the message shows which member failed.
                    VisitorException __e1 = com.obvivia.coders.DecoderException
                            .wrapException(ex);
                    __e1.appendFieldContext("validFromDay", "INTEGER");
                    throw __e1;
                }

                // field has default value
                // and in encoding is the same as default
                if (coder.isStrictCodingEnabled()
                        && obj.validFromDay.abstractEqualTo(validFromDay__default)) {
                    // With strict coding, a present day equal to the default 0 is an invalid
                    // encoding, because canonical PER leaves a field equal to its default out. For
                    // example, presence bit set and decoded value 0 is rejected, while presence
                    // bit clear gives null, which getValidFromDay reports as 0.
                    throw new com.obvivia.coders.DecoderException(
                            com.obvivia.util.ExceptionDescriptor._inval_enc,
                            null,
                            "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                // An absent field is set to null rather than left alone, so an obj reused across
                // decodes never keeps a value from a previous message.
                obj.validFromDay = null;
            }

            // decode field "validFromTime"
            if (__pVal1) {
                try {
                    if (obj.validFromTime == null) {
                        obj.validFromTime = new INTEGER();
                    }

                    // The range 0..1439 covers the 1440 minutes of a day; for example, 13:30 is
                    // 810.
                    __lVal = coder.decodeConstrainedWholeNumber(stream, 0, 1439);

                    if (__lVal > 1439) {
                        throw new com.obvivia.coders.DecoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    obj.validFromTime.setValue(__lVal);
                } catch (Exception ex) {
                    VisitorException __e2 = com.obvivia.coders.DecoderException
                            .wrapException(ex);
                    __e2.appendFieldContext("validFromTime", "INTEGER");
                    throw __e2;
                }
            } else {
                obj.validFromTime = null;
            }

            // decode field "validFromUTCOffset"
            if (__pVal2) {
                try {
                    if (obj.validFromUTCOffset == null) {
                        obj.validFromUTCOffset = new INTEGER();
                    }

                    __lVal = coder.decodeConstrainedWholeNumber(stream, -60,
                            60);

                    if (__lVal > 60) {
                        throw new com.obvivia.coders.DecoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    obj.validFromUTCOffset.setValue(__lVal);
                } catch (Exception ex) {
                    VisitorException __e3 = com.obvivia.coders.DecoderException
                            .wrapException(ex);
                    __e3.appendFieldContext("validFromUTCOffset",
                            "INTEGER");
                    throw __e3;
                }
            } else {
                obj.validFromUTCOffset = null;
            }

            // decode field "validUntilDay"
            if (__pVal3) {
                try {
                    if (obj.validUntilDay == null) {
                        obj.validUntilDay = new INTEGER();
                    }

                    __lVal = coder.decodeConstrainedWholeNumber(stream, -1,
                            370);

                    if (__lVal > 370) {
                        throw new com.obvivia.coders.DecoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    obj.validUntilDay.setValue(__lVal);
                } catch (Exception ex) {
                    VisitorException __e5 = com.obvivia.coders.DecoderException
                            .wrapException(ex);
                    __e5.appendFieldContext("validUntilDay", "INTEGER");
                    throw __e5;
                }

                // field has default value
                // and in encoding is the same as default
                if (coder.isStrictCodingEnabled()
                        && obj.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                    // Same strict check as for validFromDay, against the default 0.
                    throw new com.obvivia.coders.DecoderException(
                            com.obvivia.util.ExceptionDescriptor._inval_enc,
                            null,
                            "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                obj.validUntilDay = null;
            }

            // decode field "validUntilTime"
            if (__pVal4) {
                try {
                    if (obj.validUntilTime == null) {
                        obj.validUntilTime = new INTEGER();
                    }

                    __lVal = coder.decodeConstrainedWholeNumber(stream, 0, 1439);

                    if (__lVal > 1439) {
                        throw new com.obvivia.coders.DecoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    obj.validUntilTime.setValue(__lVal);
                } catch (Exception ex) {
                    VisitorException __e6 = com.obvivia.coders.DecoderException
                            .wrapException(ex);
                    __e6.appendFieldContext("validUntilTime", "INTEGER");
                    throw __e6;
                }
            } else {
                obj.validUntilTime = null;
            }

            // decode field "validUntilUTCOffset"
            if (__pVal5) {
                try {
                    if (obj.validUntilUTCOffset == null) {
                        obj.validUntilUTCOffset = new INTEGER();
                    }

                    __lVal = coder.decodeConstrainedWholeNumber(stream, -60,
                            60);

                    if (__lVal > 60) {
                        throw new com.obvivia.coders.DecoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    obj.validUntilUTCOffset.setValue(__lVal);
                } catch (Exception ex) {
                    VisitorException __e7 = com.obvivia.coders.DecoderException
                            .wrapException(ex);
                    __e7.appendFieldContext("validUntilUTCOffset",
                            "INTEGER");
                    throw __e7;
                }
            } else {
                obj.validUntilUTCOffset = null;
            }

            return (obj);
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged, so IOException and the coder exceptions keep
            // their types while this catch still covers every error.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Encode the instance. This method is called by the Coders to encode an
     * instance using the supplied PerCoder.
     * 
     * @param coder
     *            The PerCoder
     * @param stream
     *            The OutputBitStream to encode the instace to.
     * @param obj
     *            The instance to encode.
     * 
     * @return The number of bits encoded.
     * 
     * @exception java.io.IOException
     *                if an error occurred when writing to the bit stream.
     * @exception com.obvivia.coders.EncoderException
     *                if an error occurred while encoding the instance.
     */

    public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidityPeriodType obj)
            throws java.io.IOException, com.obvivia.coders.EncoderException,
            com.obvivia.asn1.EncodeFailedException {
        try {
            int __nbrBits = 0;
            long __lVal;

            // write prefix bits
            stream.writeBit(obj.validFromDay != null);
            stream.writeBit(obj.validFromTime != null);
            stream.writeBit(obj.validFromUTCOffset != null);
            stream.writeBit(obj.validUntilDay != null);
            stream.writeBit(obj.validUntilTime != null);
            stream.writeBit(obj.validUntilUTCOffset != null);
            // The count starts with the six presence bits, which are written even when every field
            // is absent; an instance with no fields encodes to 6 bits.
            __nbrBits += 6;

            // encode field "validFromDay" (optional)
            if (obj.validFromDay != null) {
                try {
                    __lVal = obj.validFromDay.longValue();

                    // Both bounds are checked before writing, because a value outside -1..700
                    // cannot be represented in the constrained field.
                    if (__lVal < -1 || __lVal > 700) {
                        throw new com.obvivia.coders.EncoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    // The coder returns the number of bits it wrote, which is added to the running
                    // total returned to the caller.
                    __nbrBits += coder.encodeConstrainedWholeNumber(__lVal, -1,
                            700, stream);
                } catch (Exception ex) {
                    VisitorException __e8 = com.obvivia.coders.EncoderException
                            .wrapException(ex);
                    __e8.appendFieldContext("validFromDay", "INTEGER");
                    throw __e8;
                }
            }

            // encode field "validFromTime" (optional)
            if (obj.validFromTime != null) {
                try {
                    __lVal = obj.validFromTime.longValue();

                    if (__lVal < 0 || __lVal > 1439) {
                        throw new com.obvivia.coders.EncoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    __nbrBits += coder.encodeConstrainedWholeNumber(__lVal, 0,
                            1439, stream);
                } catch (Exception ex) {
                    VisitorException __e9 = com.obvivia.coders.EncoderException
                            .wrapException(ex);
                    __e9.appendFieldContext("validFromTime", "INTEGER");
                    throw __e9;
                }
            }

            // encode field "validFromUTCOffset" (optional)
            if (obj.validFromUTCOffset != null) {
                try {
                    __lVal = obj.validFromUTCOffset.longValue();

                    if (__lVal < -60 || __lVal > 60) {
                        throw new com.obvivia.coders.EncoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    __nbrBits += coder.encodeConstrainedWholeNumber(__lVal, -60,
                            60, stream);
                } catch (Exception ex) {
                    VisitorException __e10 = com.obvivia.coders.EncoderException
                            .wrapException(ex);
                    __e10.appendFieldContext("validFromUTCOffset",
                            "INTEGER");
                    throw __e10;
                }
            }

            // encode field "validUntilDay" (optional)
            if (obj.validUntilDay != null) {
                try {
                    __lVal = obj.validUntilDay.longValue();

                    if (__lVal < -1 || __lVal > 370) {
                        throw new com.obvivia.coders.EncoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    __nbrBits += coder.encodeConstrainedWholeNumber(__lVal, -1,
                            370, stream);
                } catch (Exception ex) {
                    VisitorException __e12 = com.obvivia.coders.EncoderException
                            .wrapException(ex);
                    __e12.appendFieldContext("validUntilDay", "INTEGER");
                    throw __e12;
                }
            }

            // encode field "validUntilTime" (optional)
            if (obj.validUntilTime != null) {
                try {
                    __lVal = obj.validUntilTime.longValue();

                    if (__lVal < 0 || __lVal > 1439) {
                        throw new com.obvivia.coders.EncoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    __nbrBits += coder.encodeConstrainedWholeNumber(__lVal, 0,
                            1439, stream);
                } catch (Exception ex) {
                    VisitorException __e13 = com.obvivia.coders.EncoderException
                            .wrapException(ex);
                    __e13.appendFieldContext("validUntilTime", "INTEGER");
                    throw __e13;
                }
            }

            // encode field "validUntilUTCOffset" (optional)
            if (obj.validUntilUTCOffset != null) {
                try {
                    __lVal = obj.validUntilUTCOffset.longValue();

                    if (__lVal < -60 || __lVal > 60) {
                        throw new com.obvivia.coders.EncoderException(
                                com.obvivia.util.ExceptionDescriptor._valueRange,
                                null, __lVal);
                    }
                    __nbrBits += coder.encodeConstrainedWholeNumber(__lVal, -60,
                            60, stream);
                } catch (Exception ex) {
                    VisitorException __e14 = com.obvivia.coders.EncoderException
                            .wrapException(ex);
                    __e14.appendFieldContext("validUntilUTCOffset",
                            "INTEGER");
                    throw __e14;
                }
            }

            return __nbrBits;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obvivia.asn1.AbstractData#abstractEqualTo(com.obvivia.asn1.AbstractData)
     */

    @Override
    public boolean abstractEqualTo(AbstractData obj) {
        // Casts without a type check, so an argument of another type raises ClassCastException,
        // and null raises NullPointerException inside equalTo.
        return equalTo((ValidityPeriodType) obj);
    }


    /**
     * Deleting makes the field absent, so it is not encoded, and getValidFromDay then returns the
     * default 0.
     */
    public void deleteValidFromDay() {
        validFromDay = null;
    }


    public void deleteValidFromTime() {
        validFromTime = null;
    }


    public void deleteValidFromUTCOffset() {
        validFromUTCOffset = null;
    }


    public void deleteValidUntilDay() {
        validUntilDay = null;
    }


    public void deleteValidUntilTime() {
        validUntilTime = null;
    }


    public void deleteValidUntilUTCOffset() {
        validUntilUTCOffset = null;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.obvivia.asn1.Sequence#equalTo(com.obvivia.asn1.Sequence)
     */

    @Override
    public boolean equalTo(Sequence obj) {
        return equalTo((ValidityPeriodType) obj);
    }


    /**
     * An absent day reads as the default 0, so this getter cannot tell absent from an explicit 0;
     * use hasValidFromDay for that.
     */
    public long getValidFromDay() {
        if (hasValidFromDay()) {
            return validFromDay.longValue();
        } else {
            // return default value
            return validFromDay__default.longValue();
        }
    }


    /**
     * Throws NullPointerException when the field is absent, since this field has no default; check
     * hasValidFromTime first.
     */
    public long getValidFromTime() {
        return validFromTime.longValue();
    }


    public long getValidFromUTCOffset() {
        return validFromUTCOffset.longValue();
    }


    public long getValidUntilDay() {
        if (hasValidUntilDay()) {
            return validUntilDay.longValue();
        } else {
            // return default value
            return validUntilDay__default.longValue();
        }
    }


    public long getValidUntilTime() {
        return validUntilTime.longValue();
    }


    public long getValidUntilUTCOffset() {
        return validUntilUTCOffset.longValue();
    }


    /**
     * Always true, because validFromDay and validUntilDay are the only fields with a default
     * value.
     */
    public boolean hasDefaultValidFromDay() {
        return true;
    }


    public boolean hasDefaultValidUntilDay() {
        return true;
    }


    public boolean hasValidFromDay() {
        return validFromDay != null;
    }


    public boolean hasValidFromTime() {
        return validFromTime != null;
    }


    public boolean hasValidFromUTCOffset() {
        return validFromUTCOffset != null;
    }


    public boolean hasValidUntilDay() {
        return validUntilDay != null;
    }


    public boolean hasValidUntilTime() {
        return validUntilTime != null;
    }


    public boolean hasValidUntilUTCOffset() {
        return validUntilUTCOffset != null;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */

    @Override
    public int hashCode() {

        // Fields are folded in declaration order with multiplier 41 in int arithmetic, so overflow
        // wraps. With every field absent the result is 123 * 41^5 = 14250312723, which wraps to
        // 1365410835.
        int __hash = 123;

        __hash += validFromDay != null ? validFromDay.hashCode() : 0;

        __hash *= 41;
        __hash += validFromTime != null ? validFromTime.hashCode() : 0;

        __hash *= 41;
        __hash += validFromUTCOffset != null ? validFromUTCOffset.hashCode()
                : 0;

        __hash *= 41;
        __hash += validUntilDay != null ? validUntilDay.hashCode() : 0;

        __hash *= 41;
        __hash += validUntilTime != null ? validUntilTime.hashCode() : 0;

        __hash *= 41;
        __hash += validUntilUTCOffset != null ? validUntilUTCOffset.hashCode()
                : 0;

        return __hash;
    }


    public void setValidFromDay(long value) {
        setValidFromDay(new INTEGER(value));
    }


    /**
     * Stores a copy of the shared static default object, so the field never refers to the shared
     * INTEGER. The field then counts as present and encodeValue writes it out.
     */
    public void setValidFromDayToDefault() {
        setValidFromDay(validFromDay__default.clone());
    }


    public void setValidFromTime(long value) {
        setValidFromTime(new INTEGER(value));
    }


    public void setValidFromUTCOffset(long value) {
        setValidFromUTCOffset(new INTEGER(value));
    }


    public void setValidUntilDay(long value) {
        setValidUntilDay(new INTEGER(value));
    }


    public void setValidUntilDayToDefault() {
        setValidUntilDay(validUntilDay__default.clone());
    }


    public void setValidUntilTime(long value) {
        setValidUntilTime(new INTEGER(value));
    }


    public void setValidUntilUTCOffset(long value) {
        setValidUntilUTCOffset(new INTEGER(value));
    }


    /**
     * Creates a clone of the instance.
     */

    @Override
    public ValidityPeriodType clone() {
        // super.clone copies references only. Each present field is then cloned so the copy shares
        // no INTEGER with this instance; absent fields stay null.
        ValidityPeriodType dup = (ValidityPeriodType) super.clone();

        if (this.validFromDay != null) {
            dup.validFromDay = validFromDay.clone();
        }

        if (this.validFromTime != null) {
            dup.validFromTime = validFromTime.clone();
        }

        if (this.validFromUTCOffset != null) {
            dup.validFromUTCOffset = validFromUTCOffset.clone();
        }

        if (this.validUntilDay != null) {
            dup.validUntilDay = validUntilDay.clone();
        }

        if (this.validUntilTime != null) {
            dup.validUntilTime = validUntilTime.clone();
        }

        if (this.validUntilUTCOffset != null) {
            dup.validUntilUTCOffset = validUntilUTCOffset.clone();
        }

        return dup;
    }


    /**
     * Equality method comparing the values of each field in this instance to
     * the values in the other instance.
     * 
     * @param obj
     *            the object of type <b><tt>ValidityPeriodType</b></tt> to be
     *            compared with this instance.
     * @return Returns <b><tt>true</tt></b> if each field in this instance is
     *         equal to the value of the corresponding field in the supplied
     *         instance. Otherwise, this method returns <b><tt>false</tt></b>.
     *         If the two objects refer to the same instance, then this method
     *         returns <b><tt>true</tt></b>.
     */

    public boolean equalTo(ValidityPeriodType obj) {
        // For the day fields, absent and equal to the default 0 count as the same value. Example:
        // validFromDay null on one side and 0 on the other compares equal, while null against 5
        // does not.
        if (this.validFromDay != null && obj.validFromDay != null) {
            if (!this.validFromDay.equalTo(obj.validFromDay)) {
                return false;
            }
        } else if (this.validFromDay == null
                || (this.validFromDay.equalTo(validFromDay__default))) {
            if (obj.validFromDay != null
                    && !validFromDay__default.equalTo(obj.validFromDay)) {
                return false;
            }
        } else {
            return false;
        }

        // Fields without a default match only when both are absent, or both are present and equal.
        if (this.validFromTime != null) {
            if (obj.validFromTime == null
                    || !this.validFromTime.equalTo(obj.validFromTime)) {
                return false;
            }
        } else if (obj.validFromTime != null) {
            return false;
        }

        if (this.validFromUTCOffset != null) {
            if (obj.validFromUTCOffset == null
                    || !this.validFromUTCOffset.equalTo(obj.validFromUTCOffset)) {
                return false;
            }
        } else if (obj.validFromUTCOffset != null) {
            return false;
        }

        if (this.validUntilDay != null && obj.validUntilDay != null) {
            if (!this.validUntilDay.equalTo(obj.validUntilDay)) {
                return false;
            }
        } else if (this.validUntilDay == null
                || (this.validUntilDay.equalTo(validUntilDay__default))) {
            if (obj.validUntilDay != null
                    && !validUntilDay__default.equalTo(obj.validUntilDay)) {
                return false;
            }
        } else {
            return false;
        }

        if (this.validUntilTime != null) {
            if (obj.validUntilTime == null
                    || !this.validUntilTime.equalTo(obj.validUntilTime)) {
                return false;
            }
        } else if (obj.validUntilTime != null) {
            return false;
        }

        if (this.validUntilUTCOffset != null) {
            if (obj.validUntilUTCOffset == null
                    || !this.validUntilUTCOffset.equalTo(obj.validUntilUTCOffset)) {
                return false;
            }
        } else if (obj.validUntilUTCOffset != null) {
            return false;
        }

        return true;
    }


    /**
     * Stores the reference as given; null makes the field absent for encoding and equality.
     */
    public void setValidFromDay(INTEGER value) {
        this.validFromDay = value;
    }


    public void setValidFromTime(INTEGER value) {
        this.validFromTime = value;
    }


    public void setValidFromUTCOffset(INTEGER value) {
        this.validFromUTCOffset = value;
    }


    public void setValidUntilDay(INTEGER value) {
        this.validUntilDay = value;
    }


    public void setValidUntilTime(INTEGER value) {
        this.validUntilTime = value;
    }


    public void setValidUntilUTCOffset(INTEGER value) {
        this.validUntilUTCOffset = value;
    }


    /**
     * Rethrows the given throwable unchanged, also where it is a checked
     * exception that the calling method does not declare.
     */

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is, whatever its
        // type. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // so the calling method ends there.
        throw (T) thrown;
    }
}
