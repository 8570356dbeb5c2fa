package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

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
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

public class TravelerType extends Sequence
{

    /**
     * Reads the extension bit, then 18 presence bits, then each present field in declaration
     * order, with the mandatory ticketHolder between dayOfBirthInMonth and passengerType. dst is
     * filled in place. Absent optionals are set to null, so a reused dst never keeps values from
     * an earlier decode.
     */
    public static TravelerType decodeValue(PerCoder coder, InputBitStream in, TravelerType dst) throws IOException, DecoderException, DecodeFailedException
    {
        boolean _extMarker = false, firstName_present = false, secondName_present = false, lastName_present = false, idCard_present = false, passportId_present = false, title_present = false, gender_present = false, customerIdIA5_present = false, customerIdNum_present = false, yearOfBirth_present = false, monthOfBirth_present = false, dayOfBirthInMonth_present = false, passengerType_present = false, passengerWithReducedMobility_present = false, countryOfResidence_present = false, countryOfPassport_present = false, countryOfIdCard_present = false, status_present = false;
        int o_ExtensionAdditions;

        _extMarker = in.readBit();

        // The presence bits follow declaration order and skip ticketHolder, which is mandatory.
        // This order must match the writeBit calls in encodeValue.
        firstName_present = in.readBit();

        secondName_present = in.readBit();

        lastName_present = in.readBit();

        idCard_present = in.readBit();

        passportId_present = in.readBit();

        title_present = in.readBit();

        gender_present = in.readBit();

        customerIdIA5_present = in.readBit();

        customerIdNum_present = in.readBit();

        yearOfBirth_present = in.readBit();

        monthOfBirth_present = in.readBit();

        dayOfBirthInMonth_present = in.readBit();

        passengerType_present = in.readBit();

        passengerWithReducedMobility_present = in.readBit();

        countryOfResidence_present = in.readBit();

        countryOfPassport_present = in.readBit();

        countryOfIdCard_present = in.readBit();

        status_present = in.readBit();

        // Fields are read in the same order as the presence bits, and each is read only if its bit
        // was set.
        if (firstName_present)
        {
            try
            {
                dst.firstName = new UTF8String16(PerUTF8.decode2(coder, in));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("firstName", "UTF8String");
                throw rethrow(ex2);
            }

        }
        else
            dst.firstName = null;

        if (secondName_present)
        {
            try
            {
                dst.secondName = new UTF8String16(PerUTF8.decode2(coder, in));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("secondName", "UTF8String");
                throw rethrow(ex2);
            }

        }
        else
            dst.secondName = null;

        if (lastName_present)
        {
            try
            {
                dst.lastName = new UTF8String16(PerUTF8.decode2(coder, in));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("lastName", "UTF8String");
                throw rethrow(ex2);
            }

        }
        else
            dst.lastName = null;

        if (idCard_present)
        {
            try
            {
                dst.idCard = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_idCard));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("idCard", "IA5String");
                throw rethrow(ex2);
            }

        }
        else
            dst.idCard = null;

        if (passportId_present)
        {
            try
            {
                dst.passportId = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_passportId));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("passportId", "IA5String");
                throw rethrow(ex2);
            }

        }
        else
            dst.passportId = null;

        if (title_present)
        {
            try
            {
                // title carries a 1..3 size bound, so its length is read against those limits
                // rather than as a free length.
                dst.title = new IA5String(PerKMCString.decode(coder, in, 1, 3, _cEPAInfo_title));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("title", "IA5String");
                throw rethrow(ex2);
            }

        }
        else
            dst.title = null;

        if (gender_present)
        {
            try
            {
                // GenderType
                GenderType gender_tempEnum = null;

                int rawValue;
                boolean b2;

                // GenderType is extensible, and its leading bit says which form follows. A 0 bit
                // means a root index in 0..3 written as a constrained number. A 1 bit means an
                // extension index written as a normally small number.
                b2 = in.readBit() == false;
                if (b2)
                {
                    rawValue = (int) coder.decodeConstrainedWholeNumber(in, 0, 3);
                    if (rawValue < 0 || rawValue > 3)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + rawValue);
                    gender_tempEnum = GenderType.valueAt(rawValue);
                }
                else
                {
                    rawValue = (int) coder.decodeNormallySmallNumber(in);
                    // Extension indices follow the four root values, so a normally small number of
                    // 0 stands for index 4.
                    rawValue += 4;

                    if (rawValue < 0)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + rawValue);
                    // An extension index is checked but not kept. Any such value becomes
                    // unknownEnumerator(), and encodeValue refuses to write that value back.
                    gender_tempEnum = GenderType.unknownEnumerator();
                }

                dst.gender = gender_tempEnum;

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("gender", "GenderType");
                throw rethrow(ex2);
            }
        }
        else
            dst.gender = null;

        if (customerIdIA5_present)
        {
            try
            {
                dst.customerIdIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_customerIdIA5));
            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("customerIdIA5", "IA5String");
                throw rethrow(ex2);
            }

        }
        else
            dst.customerIdIA5 = null;

        if (customerIdNum_present)
        {
            try
            {
                // Decode the value.
                if (dst.customerIdNum == null)
                    dst.customerIdNum = new INTEGER();

                // An INTEGER already held by dst is overwritten in place rather than replaced, so
                // any other reference to that object sees the decoded value.
                dst.customerIdNum.setValue(coder.decodeUnconstrainedWholeNumber(in));

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("customerIdNum", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.customerIdNum = null;

        if (yearOfBirth_present)
        {
            try
            {
                // constrained/non-negative-whole-number

                // Decode the value.
                if (dst.yearOfBirth == null)
                    dst.yearOfBirth = new INTEGER();

                // The offset read for 1901..2155 can exceed the range: 255 values take an 8-bit
                // offset, which reaches 1901 + 255 = 2156. That is why only the upper bound is
                // checked. The lower bound holds because the offset is added to 1901.
                long _uperInteger = coder.decodeConstrainedWholeNumber(in, 1901, 2155);

                // Ensure it is in range.
                if (_uperInteger > 2155)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _uperInteger);

                dst.yearOfBirth.setValue(_uperInteger);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("yearOfBirth", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.yearOfBirth = null;

        if (monthOfBirth_present)
        {
            try
            {
                // constrained/non-negative-whole-number

                // Decode the value.
                if (dst.monthOfBirth == null)
                    dst.monthOfBirth = new INTEGER();

                // 12 values take a 4-bit offset, which reaches 1 + 15 = 16, so 13 to 16 can arrive
                // and are rejected by the check below.
                long _uperInteger = coder.decodeConstrainedWholeNumber(in, 1, 12);

                // Ensure it is in range.
                if (_uperInteger > 12)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _uperInteger);

                dst.monthOfBirth.setValue(_uperInteger);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("monthOfBirth", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.monthOfBirth = null;

        if (dayOfBirthInMonth_present)
        {
            try
            {
                // constrained/non-negative-whole-number

                // Decode the value.
                if (dst.dayOfBirthInMonth == null)
                    dst.dayOfBirthInMonth = new INTEGER();

                // 31 values take a 5-bit offset, which reaches 1 + 31 = 32, so 32 can arrive and
                // is rejected by the check below.
                long _uperInteger = coder.decodeConstrainedWholeNumber(in, 1, 31);

                // Ensure it is in range.
                if (_uperInteger > 31)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _uperInteger);

                dst.dayOfBirthInMonth.setValue(_uperInteger);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("dayOfBirthInMonth", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.dayOfBirthInMonth = null;

        // ticketHolder is mandatory and has no presence bit
        try
        {

            // Decode the root value.
            if (dst.ticketHolder == null)
            {
                dst.ticketHolder = new BOOLEAN();
            }

            // ticketHolder is a single bit with no presence flag. dst.ticketHolder is always
            // non-null after this point.
            dst.ticketHolder.setValue(in.readBit());

        }
        catch (Exception ex)
        {
            VisitorException ex2 = DecoderException.wrapException(ex);
            ex2.appendFieldContext("ticketHolder", "BOOLEAN");
            throw rethrow(ex2);
        }

        if (passengerType_present)
        {
            try
            {
                // PassengerType
                PassengerType passengerType_tempEnum = null;

                int rawValue;
                boolean b2;

                // Same scheme as gender, with eight root values: index 0..7 is constrained after a
                // 0 bit, and extension indices start at 8 after a 1 bit.
                b2 = in.readBit() == false;
                if (b2)
                {
                    rawValue = (int) coder.decodeConstrainedWholeNumber(in, 0, 7);
                    if (rawValue < 0 || rawValue > 7)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + rawValue);
                    passengerType_tempEnum = PassengerType.valueAt(rawValue);
                }
                else
                {
                    rawValue = (int) coder.decodeNormallySmallNumber(in);
                    rawValue += 8;

                    if (rawValue < 0)
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + rawValue);
                    passengerType_tempEnum = PassengerType.unknownEnumerator();
                }

                dst.passengerType = passengerType_tempEnum;

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("passengerType", "PassengerType");
                throw rethrow(ex2);
            }
        }
        else
            dst.passengerType = null;

        if (passengerWithReducedMobility_present)
        {
            try
            {
                // Decode the value.
                if (dst.passengerWithReducedMobility == null)
                    dst.passengerWithReducedMobility = new BOOLEAN();

                dst.passengerWithReducedMobility.setValue(in.readBit());

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("passengerWithReducedMobility", "BOOLEAN");
                throw rethrow(ex2);
            }

        }
        else
            dst.passengerWithReducedMobility = null;

        if (countryOfResidence_present)
        {
            try
            {
                // constrained/non-negative-whole-number

                // Decode the value.
                if (dst.countryOfResidence == null)
                    dst.countryOfResidence = new INTEGER();

                // The offset field for 1..999 can carry values above 998, so results past 999 are
                // possible and are rejected below. The lower bound holds because the offset is
                // added to 1.
                long _uperInteger = coder.decodeConstrainedWholeNumber(in, 1, 999);

                // Ensure it is in range.
                if (_uperInteger > 999)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _uperInteger);

                dst.countryOfResidence.setValue(_uperInteger);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("countryOfResidence", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.countryOfResidence = null;

        if (countryOfPassport_present)
        {
            try
            {
                // constrained/non-negative-whole-number

                // Decode the value.
                if (dst.countryOfPassport == null)
                    dst.countryOfPassport = new INTEGER();

                // Same bounds and reasoning as countryOfResidence: results above 999 are possible
                // and rejected below.
                long _uperInteger = coder.decodeConstrainedWholeNumber(in, 1, 999);

                // Ensure it is in range.
                if (_uperInteger > 999)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _uperInteger);

                dst.countryOfPassport.setValue(_uperInteger);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("countryOfPassport", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.countryOfPassport = null;

        if (countryOfIdCard_present)
        {
            try
            {
                // constrained/non-negative-whole-number

                // Decode the value.
                if (dst.countryOfIdCard == null)
                    dst.countryOfIdCard = new INTEGER();

                // Same bounds and reasoning as countryOfResidence: results above 999 are possible
                // and rejected below.
                long _uperInteger = coder.decodeConstrainedWholeNumber(in, 1, 999);

                // Ensure it is in range.
                if (_uperInteger > 999)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _uperInteger);

                dst.countryOfIdCard.setValue(_uperInteger);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("countryOfIdCard", "INTEGER");
                throw rethrow(ex2);
            }

        }
        else
            dst.countryOfIdCard = null;

        if (status_present)
        {
            try
            {
                // Decode the value.
                if (dst.status == null)
                    dst.status = new Status();

                // Status.decodeValue clears the existing element list first, so a reused Status
                // keeps no earlier elements.
                Status.decodeValue(coder, in, dst.status);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendFieldContext("status", "SEQUENCE OF");
                throw rethrow(ex2);
            }

        }
        else
            dst.status = null;

        // With the extension bit clear, no extension preamble or additions follow.
        if (!_extMarker)
            return dst;

        // Extension additions are counted and skipped.
        o_ExtensionAdditions = coder.decodeNormallySmallLength(in);
        // A count that needs a fragmented length (16384 or more) is rejected, because only one
        // preamble length is read.
        if (coder.moreFragments())
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        int i;
        int ii;
        // Each preamble bit marks one extension addition. i counts only the set bits, since absent
        // additions have nothing encoded to skip.
        if (o_ExtensionAdditions > 0)
        {
            i = 0;
            for (ii = 0; ii < o_ExtensionAdditions + 0; ++ii)

                if (in.readBit())
                    ++i;
        }
        else
            i = 0;

        InputBitStream in2 = coder.createNestedStream(in);
        in2.close();

        for (int extCount = 0; extCount < i; ++extCount)

        {
            try
            {
                // The additions are not known to this type. Each present one is passed over as a
                // length-prefixed octet string and its content is discarded.
                PerOctets.skip(coder, in);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = DecoderException.wrapException(ex);
                ex2.appendExtensionContext(null, extCount);
                throw rethrow(ex2);
            }
        }

        if (coder.isStrictCodingEnabled() && i == 0)
        {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }

        return dst;
    }

    /**
     * Writes the preamble and then every present field in declaration order, and returns the
     * number of bits written. For example, a value with only ticketHolder set returns 19 + 1 = 20.
     * The order must match decodeValue exactly, because PER carries no field tags.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream out, TravelerType value) throws IOException, EncoderException, EncodeFailedException
    {
        int o_extParent;
        boolean _extMarker = false;

        // The extension bit is always written as false, so no extension additions are ever
        // encoded. The decoder's extension branch is only reached for input from other encoders.
        out.writeBit(_extMarker);

        // The optionals

        out.writeBit(value.hasFirstName());

        out.writeBit(value.hasSecondName());

        out.writeBit(value.hasLastName());

        out.writeBit(value.hasIdCard());

        out.writeBit(value.hasPassportId());

        out.writeBit(value.hasTitle());

        // This checks the same condition as hasGender(), namely that gender is non-null.
        out.writeBit(value.getGender() != null);

        out.writeBit(value.hasCustomerIdIA5());

        out.writeBit(value.hasCustomerIdNum());

        out.writeBit(value.hasYearOfBirth());

        out.writeBit(value.hasMonthOfBirth());

        out.writeBit(value.hasDayOfBirthInMonth());

        out.writeBit(value.hasPassengerType());

        out.writeBit(value.hasPassengerWithReducedMobility());

        out.writeBit(value.hasCountryOfResidence());

        out.writeBit(value.hasCountryOfPassport());

        out.writeBit(value.hasCountryOfIdCard());

        out.writeBit(value.hasStatus());

        // The preamble already written is 1 extension bit plus 18 presence bits, so the running
        // bit count starts at 19.
        o_extParent = 19;
        if (value.hasFirstName())
        {
            try
            {

                // Each helper returns the bits it wrote, which are added to the running count.
                o_extParent += PerUTF8.encode2(coder, ((UTF8String16) value.getFirstName()).stringValue(), out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("firstName", "UTF8String");
                throw rethrow(ex2);
            }
        }

        if (value.hasSecondName())
        {
            try
            {

                o_extParent += PerUTF8.encode2(coder, ((UTF8String16) value.getSecondName()).stringValue(), out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("secondName", "UTF8String");
                throw rethrow(ex2);
            }
        }

        if (value.hasLastName())
        {
            try
            {

                o_extParent += PerUTF8.encode2(coder, ((UTF8String16) value.getLastName()).stringValue(), out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("lastName", "UTF8String");
                throw rethrow(ex2);
            }
        }

        if (value.hasIdCard())
        {
            try
            {

                o_extParent += PerKMCString.encode(coder, ((IA5String) value.getIdCard()).stringValue(), _cEPAInfo_idCard, out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("idCard", "IA5String");
                throw rethrow(ex2);
            }
        }

        if (value.hasPassportId())
        {
            try
            {

                o_extParent += PerKMCString.encode(coder, ((IA5String) value.getPassportId()).stringValue(), _cEPAInfo_passportId, out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("passportId", "IA5String");
                throw rethrow(ex2);
            }
        }

        if (value.hasTitle())
        {
            try
            {

                // The 1..3 size bound is checked before any bits are written. A 4-character title
                // fails with "length = 4" and nothing of it reaches the stream.
                if (((IA5String) value.getTitle()).getSize() < 1 || ((IA5String) value.getTitle()).getSize() > 3)
                    throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + ((IA5String) value.getTitle()).getSize());

                o_extParent += PerKMCString.encode(coder, ((IA5String) value.getTitle()).stringValue(), 1, 3, _cEPAInfo_title, out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("title", "IA5String");
                throw rethrow(ex2);
            }
        }

        if (value.getGender() != null)
        {
            try
            {
                // GenderType
                int gender_rawValue;

                // A gender decoded from an extension value is unknownEnumerator(). It cannot be
                // re-encoded, so decoding and then encoding such a value fails here.
                if (value.getGender().isUnknownEnumerator())
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");

                // A negative index means the value is not one of GenderType's enumerators.
                gender_rawValue = (int) value.getGender().indexOf();
                if (gender_rawValue < 0)
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.getGender().longValue());

                boolean gender_b2;

                // Root indices 0..3 go out as a 0 bit plus a constrained number. Higher indices go
                // out as a 1 bit plus (index - 4), so index 5 is written as 1.
                gender_b2 = gender_rawValue < 4;
                out.writeBit(gender_b2 == false);
                // Counts the one-bit extension flag just written.
                ++o_extParent;
                if (gender_b2)
                {
                    o_extParent += coder.encodeConstrainedWholeNumber((long) gender_rawValue, 0, 3, out);
                }
                else
                    o_extParent += coder.encodeNormallySmallNumber((long) gender_rawValue - (long) 4, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("gender", "GenderType");
                throw rethrow(ex2);
            }
        }

        if (value.hasCustomerIdIA5())
        {
            try
            {

                o_extParent += PerKMCString.encode(coder, ((IA5String) value.getCustomerIdIA5()).stringValue(), _cEPAInfo_customerIdIA5, out);
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("customerIdIA5", "IA5String");
                throw rethrow(ex2);
            }
        }

        if (value.hasCustomerIdNum())
        {
            try
            {
                // customerIdNum is unconstrained, so any long can be written.
                o_extParent += coder.encodeUnconstrainedWholeNumber(value.getCustomerIdNum(), out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("customerIdNum", "INTEGER");
                throw rethrow(ex2);
            }
        }

        if (value.hasYearOfBirth())
        {
            try
            {
                // constrained/non-negative-whole-number

                if (value.getYearOfBirth() < 1901 || value.getYearOfBirth() > 2155)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value.getYearOfBirth());

                // Written as the offset from 1901, so 1990 goes out as 89. The range check above
                // keeps the offset non-negative.
                o_extParent += coder.encodeConstrainedWholeNumber(value.getYearOfBirth(), 1901, 2155, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("yearOfBirth", "INTEGER");
                throw rethrow(ex2);
            }
        }

        if (value.hasMonthOfBirth())
        {
            try
            {
                // constrained/non-negative-whole-number

                if (value.getMonthOfBirth() < 1 || value.getMonthOfBirth() > 12)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value.getMonthOfBirth());

                // Written as the offset from 1, so December (12) goes out as 11.
                o_extParent += coder.encodeConstrainedWholeNumber(value.getMonthOfBirth(), 1, 12, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("monthOfBirth", "INTEGER");
                throw rethrow(ex2);
            }
        }

        if (value.hasDayOfBirthInMonth())
        {
            try
            {
                // constrained/non-negative-whole-number

                if (value.getDayOfBirthInMonth() < 1 || value.getDayOfBirthInMonth() > 31)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value.getDayOfBirthInMonth());

                // Written as the offset from 1, so day 31 goes out as 30.
                o_extParent += coder.encodeConstrainedWholeNumber(value.getDayOfBirthInMonth(), 1, 31, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("dayOfBirthInMonth", "INTEGER");
                throw rethrow(ex2);
            }
        }

        // ticketHolder is mandatory
        try
        {
            // getTicketHolder() dereferences the field. An object from the no-argument constructor
            // with ticketHolder never set fails here, with an error naming ticketHolder.
            out.writeBit(value.getTicketHolder());

        }
        catch (Exception ex)
        {
            VisitorException ex2 = EncoderException.wrapException(ex);
            ex2.appendFieldContext("ticketHolder", "BOOLEAN");
            throw rethrow(ex2);
        }

        // The ticketHolder bit is counted after the try, so it is only counted once the bit was
        // written.
        ++o_extParent;
        if (value.hasPassengerType())
        {
            try
            {
                // PassengerType
                int passengerType_rawValue;

                // Same rule as gender: an unknown enumerator from a decoded extension value cannot
                // be written.
                if (value.getPassengerType().isUnknownEnumerator())
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");

                passengerType_rawValue = (int) value.getPassengerType().indexOf();
                if (passengerType_rawValue < 0)
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.getPassengerType().longValue());

                boolean passengerType_b2;

                // Root indices 0..7 use the constrained form. Higher ones are written as (index -
                // 8), so index 9 is written as 1.
                passengerType_b2 = passengerType_rawValue < 8;
                out.writeBit(passengerType_b2 == false);
                ++o_extParent;
                if (passengerType_b2)
                {
                    o_extParent += coder.encodeConstrainedWholeNumber((long) passengerType_rawValue, 0, 7, out);
                }
                else
                    o_extParent += coder.encodeNormallySmallNumber((long) passengerType_rawValue - (long) 8, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("passengerType", "PassengerType");
                throw rethrow(ex2);
            }
        }

        if (value.hasPassengerWithReducedMobility())
        {
            try
            {
                out.writeBit(value.getPassengerWithReducedMobility());

                // The single bit for this boolean is counted by hand, since writeBit returns no
                // count.
                ++o_extParent;
            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("passengerWithReducedMobility", "BOOLEAN");
                throw rethrow(ex2);
            }
        }

        if (value.hasCountryOfResidence())
        {
            try
            {
                // constrained/non-negative-whole-number

                if (value.getCountryOfResidence() < 1 || value.getCountryOfResidence() > 999)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value.getCountryOfResidence());

                // Written as the offset from 1, so 250 goes out as 249.
                o_extParent += coder.encodeConstrainedWholeNumber(value.getCountryOfResidence(), 1, 999, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("countryOfResidence", "INTEGER");
                throw rethrow(ex2);
            }
        }

        if (value.hasCountryOfPassport())
        {
            try
            {
                // constrained/non-negative-whole-number

                if (value.getCountryOfPassport() < 1 || value.getCountryOfPassport() > 999)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value.getCountryOfPassport());

                o_extParent += coder.encodeConstrainedWholeNumber(value.getCountryOfPassport(), 1, 999, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("countryOfPassport", "INTEGER");
                throw rethrow(ex2);
            }
        }

        if (value.hasCountryOfIdCard())
        {
            try
            {
                // constrained/non-negative-whole-number

                if (value.getCountryOfIdCard() < 1 || value.getCountryOfIdCard() > 999)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value.getCountryOfIdCard());

                o_extParent += coder.encodeConstrainedWholeNumber(value.getCountryOfIdCard(), 1, 999, out);

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("countryOfIdCard", "INTEGER");
                throw rethrow(ex2);
            }
        }

        if (value.hasStatus())
        {
            try
            {
                // Status returns the bits for its length and its elements.
                o_extParent += Status.encodeValue(coder, out, value.getStatus());

            }
            catch (Exception ex)
            {
                VisitorException ex2 = EncoderException.wrapException(ex);
                ex2.appendFieldContext("status", "SEQUENCE OF");
                throw rethrow(ex2);
            }
        }

        // The total bit count of the preamble plus every field written.
        return o_extParent;
    }

    @Override
    public boolean abstractEqualTo(AbstractData obj)
    {
        // The cast throws ClassCastException when obj is not a TravelerType.
        return equalTo((TravelerType) obj);
    }

    // The default constructor.
    public TravelerType()
    {

    }

    @Override
    public boolean equalTo(Sequence obj)
    {
        // The cast throws ClassCastException when obj is not a TravelerType.
        return equalTo((TravelerType) obj);
    }

    /**
     * Deletes the countryOfIdCard field from this object.
     */
    public void deleteCountryOfIdCard()
    {
        // Null means absent, so the next encode writes a 0 presence bit and no value for this
        // field.
        setCountryOfIdCard((INTEGER) null);
    }

    /**
     * Deletes the countryOfPassport field from this object.
     */
    public void deleteCountryOfPassport()
    {
        setCountryOfPassport((INTEGER) null);
    }

    /**
     * Deletes the countryOfResidence field from this object.
     */
    public void deleteCountryOfResidence()
    {
        setCountryOfResidence((INTEGER) null);
    }

    /**
     * Deletes the customerIdIA5 field from this object.
     */
    public void deleteCustomerIdIA5()
    {
        setCustomerIdIA5((IA5String) null);
    }

    /**
     * Deletes the customerIdNum field from this object.
     */
    public void deleteCustomerIdNum()
    {
        setCustomerIdNum((INTEGER) null);
    }

    /**
     * Deletes the dayOfBirthInMonth field from this object.
     */
    public void deleteDayOfBirthInMonth()
    {
        setDayOfBirthInMonth((INTEGER) null);
    }

    /**
     * Deletes the firstName field from this object.
     */
    public void deleteFirstName()
    {
        setFirstName((UTF8String16) null);
    }

    /**
     * Deletes the gender field from this object.
     */
    public void deleteGender()
    {
        setGender((GenderType) null);
    }

    /**
     * Deletes the idCard field from this object.
     */
    public void deleteIdCard()
    {
        setIdCard((IA5String) null);
    }

    /**
     * Deletes the lastName field from this object.
     */
    public void deleteLastName()
    {
        setLastName((UTF8String16) null);
    }

    /**
     * Deletes the monthOfBirth field from this object.
     */
    public void deleteMonthOfBirth()
    {
        setMonthOfBirth((INTEGER) null);
    }

    /**
     * Deletes the passengerType field from this object.
     */
    public void deletePassengerType()
    {
        setPassengerType((PassengerType) null);
    }

    /**
     * Deletes the passengerWithReducedMobility field from this object.
     */
    public void deletePassengerWithReducedMobility()
    {
        setPassengerWithReducedMobility((BOOLEAN) null);
    }

    /**
     * Deletes the passportId field from this object.
     */
    public void deletePassportId()
    {
        setPassportId((IA5String) null);
    }

    /**
     * Deletes the secondName field from this object.
     */
    public void deleteSecondName()
    {
        setSecondName((UTF8String16) null);
    }

    /**
     * Deletes the status field from this object.
     */
    public void deleteStatus()
    {
        setStatus((Status) null);
    }

    /**
     * Deletes the title field from this object.
     */
    public void deleteTitle()
    {
        setTitle((IA5String) null);
    }

    /**
     * Deletes the yearOfBirth field from this object.
     */
    public void deleteYearOfBirth()
    {
        setYearOfBirth((INTEGER) null);
    }

    /**
     * Returns the value of the countryOfIdCard field in this object.
     *
     * @return The value of the countryOfIdCard field.
     */
    public long getCountryOfIdCard()
    {
        // Throws NullPointerException when countryOfIdCard is absent, so call hasCountryOfIdCard()
        // first.
        return countryOfIdCard.longValue();
    }

    /**
     * Returns the value of the countryOfPassport field in this object.
     *
     * @return The value of the countryOfPassport field.
     */
    public long getCountryOfPassport()
    {
        // Throws NullPointerException when countryOfPassport is absent, so call
        // hasCountryOfPassport() first.
        return countryOfPassport.longValue();
    }

    /**
     * Returns the value of the countryOfResidence field in this object.
     *
     * @return The value of the countryOfResidence field.
     */
    public long getCountryOfResidence()
    {
        // Throws NullPointerException when countryOfResidence is absent, so call
        // hasCountryOfResidence() first.
        return countryOfResidence.longValue();
    }

    /**
     * Returns the value of the customerIdIA5 field in this object.
     *
     * @return The value of the customerIdIA5 field.
     */
    public IA5String getCustomerIdIA5()
    {
        return customerIdIA5;
    }

    /**
     * Returns the value of the customerIdNum field in this object.
     *
     * @return The value of the customerIdNum field.
     */
    public long getCustomerIdNum()
    {
        // Throws NullPointerException when customerIdNum is absent, so call hasCustomerIdNum()
        // first.
        return customerIdNum.longValue();
    }

    /**
     * Returns the value of the dayOfBirthInMonth field in this object.
     *
     * @return The value of the dayOfBirthInMonth field.
     */
    public long getDayOfBirthInMonth()
    {
        // Throws NullPointerException when dayOfBirthInMonth is absent, so call
        // hasDayOfBirthInMonth() first.
        return dayOfBirthInMonth.longValue();
    }

    /**
     * Returns the value of the firstName field in this object.
     *
     * @return The value of the firstName field.
     */
    public UTF8String16 getFirstName()
    {
        return firstName;
    }

    /**
     * Returns the value of the gender field in this object.
     *
     * @return The value of the gender field.
     */
    public GenderType getGender()
    {
        return gender;
    }

    /**
     * Returns the value of the idCard field in this object.
     *
     * @return The value of the idCard field.
     */
    public IA5String getIdCard()
    {
        return idCard;
    }

    /**
     * Returns the value of the lastName field in this object.
     *
     * @return The value of the lastName field.
     */
    public UTF8String16 getLastName()
    {
        return lastName;
    }

    /**
     * Returns the value of the monthOfBirth field in this object.
     *
     * @return The value of the monthOfBirth field.
     */
    public long getMonthOfBirth()
    {
        // Throws NullPointerException when monthOfBirth is absent, so call hasMonthOfBirth()
        // first.
        return monthOfBirth.longValue();
    }

    /**
     * Returns the value of the passengerType field in this object.
     *
     * @return The value of the passengerType field.
     */
    public PassengerType getPassengerType()
    {
        return passengerType;
    }

    /**
     * Returns the value of the passengerWithReducedMobility field in this object.
     *
     * @return The value of the passengerWithReducedMobility field.
     */
    public boolean getPassengerWithReducedMobility()
    {
        // Throws NullPointerException when passengerWithReducedMobility is absent, so call
        // hasPassengerWithReducedMobility() first.
        return passengerWithReducedMobility.booleanValue();
    }

    /**
     * Returns the value of the passportId field in this object.
     *
     * @return The value of the passportId field.
     */
    public IA5String getPassportId()
    {
        return passportId;
    }

    /**
     * Returns the value of the secondName field in this object.
     *
     * @return The value of the secondName field.
     */
    public UTF8String16 getSecondName()
    {
        return secondName;
    }

    /**
     * Returns the value of the status field in this object.
     *
     * @return The value of the status field.
     */
    public Status getStatus()
    {
        return status;
    }

    /**
     * Returns the value of the ticketHolder field in this object.
     *
     * @return The value of the ticketHolder field.
     */
    public boolean getTicketHolder()
    {
        // Throws NullPointerException when ticketHolder was never set.
        return ticketHolder.booleanValue();
    }

    /**
     * Returns the value of the title field in this object.
     *
     * @return The value of the title field.
     */
    public IA5String getTitle()
    {
        return title;
    }

    /**
     * Returns the value of the yearOfBirth field in this object.
     *
     * @return The value of the yearOfBirth field.
     */
    public long getYearOfBirth()
    {
        // Throws NullPointerException when yearOfBirth is absent, so call hasYearOfBirth() first.
        return yearOfBirth.longValue();
    }

    /**
     * Indicates whether the countryOfIdCard field in this object is set.
     *
     * @return <I>true</I> if the countryOfIdCard field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasCountryOfIdCard()
    {
        return countryOfIdCard != null;
    }

    /**
     * Indicates whether the countryOfPassport field in this object is set.
     *
     * @return <I>true</I> if the countryOfPassport field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasCountryOfPassport()
    {
        return countryOfPassport != null;
    }

    /**
     * Indicates whether the countryOfResidence field in this object is set.
     *
     * @return <I>true</I> if the countryOfResidence field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasCountryOfResidence()
    {
        return countryOfResidence != null;
    }

    /**
     * Indicates whether the customerIdIA5 field in this object is set.
     *
     * @return <I>true</I> if the customerIdIA5 field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasCustomerIdIA5()
    {
        return customerIdIA5 != null;
    }

    /**
     * Indicates whether the customerIdNum field in this object is set.
     *
     * @return <I>true</I> if the customerIdNum field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasCustomerIdNum()
    {
        return customerIdNum != null;
    }

    /**
     * Indicates whether the dayOfBirthInMonth field in this object is set.
     *
     * @return <I>true</I> if the dayOfBirthInMonth field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasDayOfBirthInMonth()
    {
        return dayOfBirthInMonth != null;
    }

    /**
     * Indicates whether the firstName field in this object is set.
     *
     * @return <I>true</I> if the firstName field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasFirstName()
    {
        return firstName != null;
    }

    /**
     * Indicates whether the gender field in this object is set.
     *
     * @return <I>true</I> if the gender field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasGender()
    {
        return gender != null;
    }

    /**
     * Indicates whether the idCard field in this object is set.
     *
     * @return <I>true</I> if the idCard field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasIdCard()
    {
        return idCard != null;
    }

    /**
     * Indicates whether the lastName field in this object is set.
     *
     * @return <I>true</I> if the lastName field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasLastName()
    {
        return lastName != null;
    }

    /**
     * Indicates whether the monthOfBirth field in this object is set.
     *
     * @return <I>true</I> if the monthOfBirth field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasMonthOfBirth()
    {
        return monthOfBirth != null;
    }

    /**
     * Indicates whether the passengerType field in this object is set.
     *
     * @return <I>true</I> if the passengerType field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasPassengerType()
    {
        return passengerType != null;
    }

    /**
     * Indicates whether the passengerWithReducedMobility field in this object is set.
     *
     * @return <I>true</I> if the passengerWithReducedMobility field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasPassengerWithReducedMobility()
    {
        return passengerWithReducedMobility != null;
    }

    /**
     * Indicates whether the passportId field in this object is set.
     *
     * @return <I>true</I> if the passportId field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasPassportId()
    {
        return passportId != null;
    }

    /**
     * Indicates whether the secondName field in this object is set.
     *
     * @return <I>true</I> if the secondName field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasSecondName()
    {
        return secondName != null;
    }

    /**
     * Indicates whether the status field in this object is set.
     *
     * @return <I>true</I> if the status field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasStatus()
    {
        return status != null;
    }

    /**
     * Indicates whether the title field in this object is set.
     *
     * @return <I>true</I> if the title field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasTitle()
    {
        return title != null;
    }

    /**
     * Indicates whether the yearOfBirth field in this object is set.
     *
     * @return <I>true</I> if the yearOfBirth field is not <I>null</I>; otherwise, <I>false</I>.
     */
    public boolean hasYearOfBirth()
    {
        return yearOfBirth != null;
    }

    @Override
    public int hashCode()
    {
        // Fields are combined in declaration order with seed 123 and multiplier 41. An absent
        // field contributes 0, matching equalTo's treatment of null as absent. The int arithmetic
        // may overflow and wrap.
        int _result_ = 123 + ((firstName != null ? firstName.hashCode() : 0));
        _result_ = _result_ * 41 + ((secondName != null ? secondName.hashCode() : 0));
        _result_ = _result_ * 41 + ((lastName != null ? lastName.hashCode() : 0));
        _result_ = _result_ * 41 + ((idCard != null ? idCard.hashCode() : 0));
        _result_ = _result_ * 41 + ((passportId != null ? passportId.hashCode() : 0));
        _result_ = _result_ * 41 + ((title != null ? title.hashCode() : 0));
        _result_ = _result_ * 41 + ((gender != null ? gender.hashCode() : 0));
        _result_ = _result_ * 41 + ((customerIdIA5 != null ? customerIdIA5.hashCode() : 0));
        _result_ = _result_ * 41 + ((customerIdNum != null ? customerIdNum.hashCode() : 0));
        _result_ = _result_ * 41 + ((yearOfBirth != null ? yearOfBirth.hashCode() : 0));
        _result_ = _result_ * 41 + ((monthOfBirth != null ? monthOfBirth.hashCode() : 0));
        _result_ = _result_ * 41 + ((dayOfBirthInMonth != null ? dayOfBirthInMonth.hashCode() : 0));
        _result_ = _result_ * 41 + ((ticketHolder != null ? ticketHolder.hashCode() : 0));
        _result_ = _result_ * 41 + ((passengerType != null ? passengerType.hashCode() : 0));
        _result_ = _result_ * 41 + ((passengerWithReducedMobility != null ? passengerWithReducedMobility.hashCode()
                        : 0));
        _result_ = _result_ * 41 + ((countryOfResidence != null ? countryOfResidence.hashCode() : 0));
        _result_ = _result_ * 41 + ((countryOfPassport != null ? countryOfPassport.hashCode() : 0));
        _result_ = _result_ * 41 + ((countryOfIdCard != null ? countryOfIdCard.hashCode() : 0));
        _result_ = _result_ * 41 + ((status != null ? status.hashCode() : 0));
        return _result_;
    }

    @Override
    public void printValue(DataPrinter output, PrintWriter destination) throws Exception
    {
        destination.print('{');
        output.indent();
        // The first printed field needs no leading comma, so the flag starts false.
        boolean _addComma_ = false;

        if (hasFirstName())
        {
            try
            {
                output.newLine(destination);
                destination.print("firstName ");
                output.print(((UTF8String16) getFirstName()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
            // The flag is set even if printing firstName failed, so the next field still gets a
            // separator.
            _addComma_ = true;
        }

        if (hasSecondName())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("secondName ");
                output.print(((UTF8String16) getSecondName()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasLastName())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("lastName ");
                output.print(((UTF8String16) getLastName()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasIdCard())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("idCard ");
                output.print(((IA5String) getIdCard()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasPassportId())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("passportId ");
                output.print(((IA5String) getPassportId()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasTitle())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("title ");
                output.print(((IA5String) getTitle()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasGender())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("gender ");
                output.print(((GenderType) getGender()), destination, GenderType.cConstantNameList);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasCustomerIdIA5())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("customerIdIA5 ");
                output.print(((IA5String) getCustomerIdIA5()), destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasCustomerIdNum())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("customerIdNum ");
                destination.print(getCustomerIdNum());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasYearOfBirth())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("yearOfBirth ");
                destination.print(getYearOfBirth());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasMonthOfBirth())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("monthOfBirth ");
                destination.print(getMonthOfBirth());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasDayOfBirthInMonth())
        {
            try
            {
                if (_addComma_)
                    destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("dayOfBirthInMonth ");
                destination.print(getDayOfBirthInMonth());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        // Print the mandatory element
        try
        {
            if (_addComma_)
                destination.print(',');
            _addComma_ = true;
            output.newLine(destination);
            destination.print("ticketHolder ");
            output.print(ticketHolder, destination);
        }
        catch (Exception ex)
        {
            output.reportError(ex, null, destination);
        }

        if (hasPassengerType())
        {
            try
            {
                // ticketHolder is always printed before this point, so every later field needs a
                // comma and the flag check is dropped.
                destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("passengerType ");
                output.print(((PassengerType) getPassengerType()), destination, PassengerType.cConstantNameList);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasPassengerWithReducedMobility())
        {
            try
            {
                destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("passengerWithReducedMobility ");
                output.print(passengerWithReducedMobility, destination);
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasCountryOfResidence())
        {
            try
            {
                destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("countryOfResidence ");
                destination.print(getCountryOfResidence());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasCountryOfPassport())
        {
            try
            {
                destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("countryOfPassport ");
                destination.print(getCountryOfPassport());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasCountryOfIdCard())
        {
            try
            {
                destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("countryOfIdCard ");
                destination.print(getCountryOfIdCard());
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        if (hasStatus())
        {
            try
            {
                destination.print(',');
                _addComma_ = true;
                output.newLine(destination);
                destination.print("status ");
                Status status_seqOf = getStatus();
                {
                    int status_sequenceLength;

                    // A Status whose element list is null prints as an empty pair of braces.
                    if (status_seqOf.elements != null)
                        status_sequenceLength = status_seqOf.elements.size();
                    else
                        status_sequenceLength = 0;
                    destination.print('{');
                    output.indent();
                    for (int status_i = 0; status_i < status_sequenceLength; ++status_i)
                    {
                        if (status_i > 0)
                            destination.print(',');
                        output.newLine(destination);
                        destination.print('{');
                        output.indent();
                        boolean status_addComma_ = false;

                        // Each CustomerStatusType field is printed only when non-null, and the
                        // first one printed has no leading comma.
                        if (status_seqOf.get(status_i).statusProviderNum != null)
                        {
                            try
                            {
                                output.newLine(destination);
                                destination.print("statusProviderNum ");
                                destination.print(status_seqOf.get(status_i).statusProviderNum.longValue());

                            }
                            catch (Exception ex)
                            {
                                output.reportError(ex, null, destination);
                            }

                            status_addComma_ = true;
                        }
                        if (status_seqOf.get(status_i).statusProviderIA5 != null)
                        {
                            try
                            {
                                if (status_addComma_)
                                    destination.print(',');
                                status_addComma_ = true;
                                output.newLine(destination);
                                destination.print("statusProviderIA5 ");
                                output.print(status_seqOf.get(status_i).statusProviderIA5, destination);

                            }
                            catch (Exception ex)
                            {
                                output.reportError(ex, null, destination);
                            }
                        }
                        if (status_seqOf.get(status_i).customerStatus != null)
                        {
                            try
                            {
                                if (status_addComma_)
                                    destination.print(',');
                                status_addComma_ = true;
                                output.newLine(destination);
                                destination.print("customerStatus ");
                                destination.print(status_seqOf.get(status_i).customerStatus.longValue());

                            }
                            catch (Exception ex)
                            {
                                output.reportError(ex, null, destination);
                            }
                        }
                        if (status_seqOf.get(status_i).customerStatusDescr != null)
                        {
                            try
                            {
                                if (status_addComma_)
                                    destination.print(',');
                                status_addComma_ = true;
                                output.newLine(destination);
                                destination.print("customerStatusDescr ");
                                output.print(status_seqOf.get(status_i).customerStatusDescr, destination);

                            }
                            catch (Exception ex)
                            {
                                output.reportError(ex, null, destination);
                            }
                        }
                        output.undent();
                        // The closing brace goes on its own line only when at least one field was
                        // printed.
                        if (status_addComma_)
                            output.newLine(destination);
                        destination.print('}');
                    }
                    output.undent();
                    // An empty list prints as "{}" on one line.
                    if (status_sequenceLength > 0)
                        output.newLine(destination);
                    destination.print('}');
                }
            }
            catch (Exception ex)
            {
                output.reportError(ex, null, destination);
            }
        }

        PrintHelper.closeBlock(output, destination, '}');
    }

    /**
     * Sets the value of the countryOfIdCard field in this object.
     *
     * @param value The new value for the countryOfIdCard field.
     */
    public void setCountryOfIdCard(INTEGER value)
    {
        countryOfIdCard = value;
    }

    /**
     * Sets the value of the countryOfIdCard field in this object.
     *
     * @param value The new value for the countryOfIdCard field.
     */
    public void setCountryOfIdCard(long value)
    {
        // No range check happens here. Values outside the schema bounds are only rejected when
        // encodeValue runs.
        setCountryOfIdCard(new INTEGER(value));
    }

    /**
     * Sets the value of the countryOfPassport field in this object.
     *
     * @param value The new value for the countryOfPassport field.
     */
    public void setCountryOfPassport(INTEGER value)
    {
        countryOfPassport = value;
    }

    /**
     * Sets the value of the countryOfPassport field in this object.
     *
     * @param value The new value for the countryOfPassport field.
     */
    public void setCountryOfPassport(long value)
    {
        setCountryOfPassport(new INTEGER(value));
    }

    /**
     * Sets the value of the countryOfResidence field in this object.
     *
     * @param value The new value for the countryOfResidence field.
     */
    public void setCountryOfResidence(INTEGER value)
    {
        countryOfResidence = value;
    }

    /**
     * Sets the value of the countryOfResidence field in this object.
     *
     * @param value The new value for the countryOfResidence field.
     */
    public void setCountryOfResidence(long value)
    {
        setCountryOfResidence(new INTEGER(value));
    }

    /**
     * Sets the value of the customerIdIA5 field in this object.
     *
     * @param value The new value for the customerIdIA5 field.
     */
    public void setCustomerIdIA5(IA5String value)
    {
        customerIdIA5 = value;
    }

    /**
     * Sets the value of the customerIdNum field in this object.
     *
     * @param value The new value for the customerIdNum field.
     */
    public void setCustomerIdNum(INTEGER value)
    {
        customerIdNum = value;
    }

    /**
     * Sets the value of the customerIdNum field in this object.
     *
     * @param value The new value for the customerIdNum field.
     */
    public void setCustomerIdNum(long value)
    {
        setCustomerIdNum(new INTEGER(value));
    }

    /**
     * Sets the value of the dayOfBirthInMonth field in this object.
     *
     * @param value The new value for the dayOfBirthInMonth field.
     */
    public void setDayOfBirthInMonth(INTEGER value)
    {
        dayOfBirthInMonth = value;
    }

    /**
     * Sets the value of the dayOfBirthInMonth field in this object.
     *
     * @param value The new value for the dayOfBirthInMonth field.
     */
    public void setDayOfBirthInMonth(long value)
    {
        setDayOfBirthInMonth(new INTEGER(value));
    }

    /**
     * Sets the value of the firstName field in this object.
     *
     * @param value The new value for the firstName field.
     */
    public void setFirstName(UTF8String16 value)
    {
        firstName = value;
    }

    /**
     * Sets the value of the gender field in this object.
     *
     * @param value The new value for the gender field.
     */
    public void setGender(GenderType value)
    {
        gender = value;
    }

    /**
     * Sets the value of the idCard field in this object.
     *
     * @param value The new value for the idCard field.
     */
    public void setIdCard(IA5String value)
    {
        idCard = value;
    }

    /**
     * Sets the value of the lastName field in this object.
     *
     * @param value The new value for the lastName field.
     */
    public void setLastName(UTF8String16 value)
    {
        lastName = value;
    }

    /**
     * Sets the value of the monthOfBirth field in this object.
     *
     * @param value The new value for the monthOfBirth field.
     */
    public void setMonthOfBirth(INTEGER value)
    {
        monthOfBirth = value;
    }

    /**
     * Sets the value of the monthOfBirth field in this object.
     *
     * @param value The new value for the monthOfBirth field.
     */
    public void setMonthOfBirth(long value)
    {
        // Accepts any long. A month outside 1..12 is only caught at encode time.
        setMonthOfBirth(new INTEGER(value));
    }

    /**
     * Sets the value of the passengerType field in this object.
     *
     * @param value The new value for the passengerType field.
     */
    public void setPassengerType(PassengerType value)
    {
        passengerType = value;
    }

    /**
     * Sets the value of the passengerWithReducedMobility field in this object.
     *
     * @param value The new value for the passengerWithReducedMobility field.
     */
    public void setPassengerWithReducedMobility(BOOLEAN value)
    {
        passengerWithReducedMobility = value;
    }

    /**
     * Sets the value of the passengerWithReducedMobility field in this object.
     *
     * @param value The new value for the passengerWithReducedMobility field.
     */
    public void setPassengerWithReducedMobility(boolean value)
    {
        setPassengerWithReducedMobility(new BOOLEAN(value));
    }

    /**
     * Sets the value of the passportId field in this object.
     *
     * @param value The new value for the passportId field.
     */
    public void setPassportId(IA5String value)
    {
        passportId = value;
    }

    /**
     * Sets the value of the secondName field in this object.
     *
     * @param value The new value for the secondName field.
     */
    public void setSecondName(UTF8String16 value)
    {
        secondName = value;
    }

    /**
     * Sets the value of the status field in this object.
     *
     * @param value The new value for the status field.
     */
    public void setStatus(Status value)
    {
        status = value;
    }

    /**
     * Sets the value of the ticketHolder field in this object.
     *
     * @param value The new value for the ticketHolder field.
     */
    public void setTicketHolder(BOOLEAN value)
    {
        ticketHolder = value;
    }

    /**
     * Sets the value of the ticketHolder field in this object.
     *
     * @param value The new value for the ticketHolder field.
     */
    public void setTicketHolder(boolean value)
    {
        setTicketHolder(new BOOLEAN(value));
    }

    /**
     * Sets the value of the title field in this object.
     *
     * @param value The new value for the title field.
     */
    public void setTitle(IA5String value)
    {
        title = value;
    }

    /**
     * Sets the value of the yearOfBirth field in this object.
     *
     * @param value The new value for the yearOfBirth field.
     */
    public void setYearOfBirth(INTEGER value)
    {
        yearOfBirth = value;
    }

    /**
     * Sets the value of the yearOfBirth field in this object.
     *
     * @param value The new value for the yearOfBirth field.
     */
    public void setYearOfBirth(long value)
    {
        // Accepts any long. A year outside 1901..2155 is only caught at encode time.
        setYearOfBirth(new INTEGER(value));
    }

    /**
     * A null argument leaves that optional absent. A null ticketHolder is accepted here but makes
     * encodeValue, clone and equalTo fail later.
     */
    public TravelerType(UTF8String16 firstName, UTF8String16 secondName, UTF8String16 lastName, IA5String idCard,
                    IA5String passportId, IA5String title, GenderType gender, IA5String customerIdIA5,
                    INTEGER customerIdNum, INTEGER yearOfBirth, INTEGER monthOfBirth, INTEGER dayOfBirthInMonth,
                    BOOLEAN ticketHolder, PassengerType passengerType, BOOLEAN passengerWithReducedMobility,
                    INTEGER countryOfResidence, INTEGER countryOfPassport, INTEGER countryOfIdCard, Status status)
    {
        setFirstName(firstName);
        setSecondName(secondName);
        setLastName(lastName);
        setIdCard(idCard);
        setPassportId(passportId);
        setTitle(title);
        setGender(gender);
        setCustomerIdIA5(customerIdIA5);
        setCustomerIdNum(customerIdNum);
        setYearOfBirth(yearOfBirth);
        setMonthOfBirth(monthOfBirth);
        setDayOfBirthInMonth(dayOfBirthInMonth);
        setTicketHolder(ticketHolder);
        setPassengerType(passengerType);
        setPassengerWithReducedMobility(passengerWithReducedMobility);
        setCountryOfResidence(countryOfResidence);
        setCountryOfPassport(countryOfPassport);
        setCountryOfIdCard(countryOfIdCard);
        setStatus(status);
    }

    public TravelerType(UTF8String16 firstName, UTF8String16 secondName, UTF8String16 lastName, IA5String idCard,
                    IA5String passportId, IA5String title, GenderType gender, IA5String customerIdIA5,
                    long customerIdNum, long yearOfBirth, long monthOfBirth, long dayOfBirthInMonth,
                    boolean ticketHolder, PassengerType passengerType, boolean passengerWithReducedMobility,
                    long countryOfResidence, long countryOfPassport, long countryOfIdCard, Status status)
    {
        // Every INTEGER and BOOLEAN optional becomes present here, even when passed 0 or false.
        // Passing 0 for yearOfBirth or a country makes encodeValue fail its range check: 0 < 1901
        // and 0 < 1.
        this(firstName, secondName, lastName, idCard, passportId, title, gender, customerIdIA5,
                        new INTEGER(customerIdNum), new INTEGER(yearOfBirth), new INTEGER(monthOfBirth),
                        new INTEGER(dayOfBirthInMonth), new BOOLEAN(ticketHolder), passengerType,
                        new BOOLEAN(passengerWithReducedMobility), new INTEGER(countryOfResidence),
                        new INTEGER(countryOfPassport), new INTEGER(countryOfIdCard), status);
    }

    /**
     * Only the mandatory ticketHolder is set, and every optional stays absent. The encoded size is
     * therefore the 20-bit minimum.
     */
    public TravelerType(boolean ticketHolder)
    {
        setTicketHolder(ticketHolder);
    }

    @Override
    public TravelerType clone()
    {
        // super.clone() copies references only. Each non-null field is then replaced with its own
        // clone, so the copy does not share field objects with the original.
        TravelerType cobj = (TravelerType) super.clone();

        if (firstName != null)
            cobj.firstName = (UTF8String16) (firstName.clone());

        if (secondName != null)
            cobj.secondName = (UTF8String16) (secondName.clone());

        if (lastName != null)
            cobj.lastName = (UTF8String16) (lastName.clone());

        if (idCard != null)
            cobj.idCard = (IA5String) (idCard.clone());

        if (passportId != null)
            cobj.passportId = (IA5String) (passportId.clone());

        if (title != null)
            cobj.title = (IA5String) (title.clone());

        if (gender != null)
            cobj.gender = (GenderType) (gender.clone());

        if (customerIdIA5 != null)
            cobj.customerIdIA5 = (IA5String) (customerIdIA5.clone());

        if (customerIdNum != null)
            cobj.customerIdNum = (INTEGER) (customerIdNum.clone());

        if (yearOfBirth != null)
            cobj.yearOfBirth = (INTEGER) (yearOfBirth.clone());

        if (monthOfBirth != null)
            cobj.monthOfBirth = (INTEGER) (monthOfBirth.clone());

        if (dayOfBirthInMonth != null)
            cobj.dayOfBirthInMonth = (INTEGER) (dayOfBirthInMonth.clone());

        // ticketHolder is cloned without a null check, so it must be set before clone() is called.
        cobj.ticketHolder = (BOOLEAN) (ticketHolder.clone());

        if (passengerType != null)
            cobj.passengerType = (PassengerType) (passengerType.clone());

        if (passengerWithReducedMobility != null)
            cobj.passengerWithReducedMobility = (BOOLEAN) (passengerWithReducedMobility.clone());

        if (countryOfResidence != null)
            cobj.countryOfResidence = (INTEGER) (countryOfResidence.clone());

        if (countryOfPassport != null)
            cobj.countryOfPassport = (INTEGER) (countryOfPassport.clone());

        if (countryOfIdCard != null)
            cobj.countryOfIdCard = (INTEGER) (countryOfIdCard.clone());

        if (status != null)
            cobj.status = (Status) (status.clone());

        return cobj;
    }

    /**
     * A field matches when both sides are absent, or both are present and equalTo agrees. obj
     * itself must be non-null.
     */
    public boolean equalTo(TravelerType obj)
    {
        if (firstName != null)
        {
            if (obj.firstName == null)
                return false;
            if (!firstName.equalTo(obj.firstName))
                return false;
        }
        else if (obj.firstName != null)
            return false;

        if (secondName != null)
        {
            if (obj.secondName == null)
                return false;
            if (!secondName.equalTo(obj.secondName))
                return false;
        }
        else if (obj.secondName != null)
            return false;

        if (lastName != null)
        {
            if (obj.lastName == null)
                return false;
            if (!lastName.equalTo(obj.lastName))
                return false;
        }
        else if (obj.lastName != null)
            return false;

        if (idCard != null)
        {
            if (obj.idCard == null)
                return false;
            if (!idCard.equalTo(obj.idCard))
                return false;
        }
        else if (obj.idCard != null)
            return false;

        if (passportId != null)
        {
            if (obj.passportId == null)
                return false;
            if (!passportId.equalTo(obj.passportId))
                return false;
        }
        else if (obj.passportId != null)
            return false;

        if (title != null)
        {
            if (obj.title == null)
                return false;
            if (!title.equalTo(obj.title))
                return false;
        }
        else if (obj.title != null)
            return false;

        if (gender != null)
        {
            if (obj.gender == null)
                return false;
            if (!gender.equalTo(obj.gender))
                return false;
        }
        else if (obj.gender != null)
            return false;

        if (customerIdIA5 != null)
        {
            if (obj.customerIdIA5 == null)
                return false;
            if (!customerIdIA5.equalTo(obj.customerIdIA5))
                return false;
        }
        else if (obj.customerIdIA5 != null)
            return false;

        if (customerIdNum != null)
        {
            if (obj.customerIdNum == null)
                return false;
            if (!customerIdNum.equalTo(obj.customerIdNum))
                return false;
        }
        else if (obj.customerIdNum != null)
            return false;

        if (yearOfBirth != null)
        {
            if (obj.yearOfBirth == null)
                return false;
            if (!yearOfBirth.equalTo(obj.yearOfBirth))
                return false;
        }
        else if (obj.yearOfBirth != null)
            return false;

        if (monthOfBirth != null)
        {
            if (obj.monthOfBirth == null)
                return false;
            if (!monthOfBirth.equalTo(obj.monthOfBirth))
                return false;
        }
        else if (obj.monthOfBirth != null)
            return false;

        if (dayOfBirthInMonth != null)
        {
            if (obj.dayOfBirthInMonth == null)
                return false;
            if (!dayOfBirthInMonth.equalTo(obj.dayOfBirthInMonth))
                return false;
        }
        else if (obj.dayOfBirthInMonth != null)
            return false;

        // ticketHolder is compared without a null check on this object, so it must be set on this
        // side.
        if (!ticketHolder.equalTo(obj.ticketHolder))
            return false;

        if (passengerType != null)
        {
            if (obj.passengerType == null)
                return false;
            if (!passengerType.equalTo(obj.passengerType))
                return false;
        }
        else if (obj.passengerType != null)
            return false;

        if (passengerWithReducedMobility != null)
        {
            if (obj.passengerWithReducedMobility == null)
                return false;
            if (!passengerWithReducedMobility.equalTo(obj.passengerWithReducedMobility))
                return false;
        }
        else if (obj.passengerWithReducedMobility != null)
            return false;

        if (countryOfResidence != null)
        {
            if (obj.countryOfResidence == null)
                return false;
            if (!countryOfResidence.equalTo(obj.countryOfResidence))
                return false;
        }
        else if (obj.countryOfResidence != null)
            return false;

        if (countryOfPassport != null)
        {
            if (obj.countryOfPassport == null)
                return false;
            if (!countryOfPassport.equalTo(obj.countryOfPassport))
                return false;
        }
        else if (obj.countryOfPassport != null)
            return false;

        if (countryOfIdCard != null)
        {
            if (obj.countryOfIdCard == null)
                return false;
            if (!countryOfIdCard.equalTo(obj.countryOfIdCard))
                return false;
        }
        else if (obj.countryOfIdCard != null)
            return false;

        if (status != null)
        {
            if (obj.status == null)
                return false;
            if (!status.equalTo(obj.status))
                return false;
        }
        else if (obj.status != null)
            return false;

        return true;
    }

    // Throws the given exception unchecked, so wrapped coder exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public UTF8String16 firstName;

    public UTF8String16 secondName;

    public UTF8String16 lastName;

    public IA5String idCard;

    public IA5String passportId;

    public IA5String title;

    public GenderType gender;

    public IA5String customerIdIA5;

    public INTEGER customerIdNum;

    public INTEGER yearOfBirth;

    public INTEGER monthOfBirth;

    public INTEGER dayOfBirthInMonth;

    public BOOLEAN ticketHolder;

    public PassengerType passengerType;

    public BOOLEAN passengerWithReducedMobility;

    public INTEGER countryOfResidence;

    public INTEGER countryOfPassport;

    public INTEGER countryOfIdCard;

    public Status status;

    public static class Status extends SequenceOf<CustomerStatusType>
    {

        /**
         * Reads an element count, then decodes that many elements. With fragmentation, each length
         * covers one fragment. The next length is read only when the current fragment is used up
         * and the coder reports more fragments.
         */
        public static Status decodeValue(PerCoder coder, InputBitStream in, Status dst) throws IOException, DecoderException, DecodeFailedException
        {
            int i, ii, j;
            boolean finalFragment;

            i = coder.decodeLengthDeterminant(in, -1);
            ii = i;

            finalFragment = coder.moreFragments() == false;
            if (dst.elements != null)
            {
                // The existing list is cleared so a reused dst holds only the elements decoded
                // now.
                dst.elements.clear();
            }
            else
            {
                // The capacity comes from the first fragment's count. Later fragments simply grow
                // the list.
                dst.elements = new java.util.ArrayList<CustomerStatusType>(i);
            }
            // j is the index of the next element and keeps rising across fragments, while i counts
            // down within the current fragment.
            j = 0;
            while (i > 0)
            {
                try
                {
                    // The element is added before it is decoded. On failure the list keeps a
                    // partly filled element at index j, and the error names that index.
                    dst.elements.add(new CustomerStatusType());
                    CustomerStatusType.decodeValue(coder, in, dst.elements.get(j));
                }
                catch (Exception ex)
                {
                    VisitorException ex2 = DecoderException.wrapException(ex);
                    ex2.appendElementContext(null, "CustomerStatusType", j);
                    throw rethrow(ex2);
                }

                --i;
                j = j + 1;

                // The fragment is used up but more follow, so the next count must be read before
                // decoding continues.
                if (i == 0 && !finalFragment)
                {
                    // The next fragment's length is read relative to the previous fragment's length.
                    ii = coder.decodeLengthDeterminant(in, ii);
                    i = ii;
                    finalFragment = coder.moreFragments() == false;
                }
            }

            return dst;
        }

        /**
         * Writes the total element count, and then the elements. If the coder splits the count
         * into fragments, ii tracks what is left in the current fragment. When ii reaches 0, the
         * length of the remaining elements is written before continuing. Returns the bits written.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream out, Status value) throws IOException, EncoderException, EncodeFailedException
        {
            int i, ii, j;
            int o_parent;
            boolean finalFragment;

            i = value.getSize();
            o_parent = coder.encodeLengthDeterminant(i, out);

            finalFragment = coder.moreFragments() == false;
            // Without fragmentation, one length covers every element, so ii starts at the full
            // size.
            ii = finalFragment ? i : (int) coder.fragmentLength();
            j = 0;
            while (i > 0)
            {
                try
                {
                    o_parent += CustomerStatusType.encodeValue(coder, out, value.get(j));

                }
                catch (Exception ex)
                {
                    VisitorException ex2 = EncoderException.wrapException(ex);
                    ex2.appendElementContext(null, "CustomerStatusType", j);
                    throw rethrow(ex2);
                }

                --i;
                --ii;
                j = j + 1;

                if (ii == 0 && !finalFragment)
                {
                    // Writes the count still left. The coder decides again whether this tail needs
                    // further fragments.
                    o_parent += coder.encodeLengthDeterminant(i, out);
                    finalFragment = coder.moreFragments() == false;
                    if (!finalFragment)
                        ii = (int) coder.fragmentLength();
                    else
                        ii = i;
                }
            }

            return o_parent;
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((Status) obj);
        }

        // The default constructor.
        public Status()
        {
            super();
        }

        // A list-of constructor.
        public Status(CustomerStatusType[] items)
        {
            super(items);
        }

        /**
         * Clones the SequenceOf.
         * <P>
         * <B>Note: </B>The sequence items are also cloned.
         */
        @Override
        public Status clone()
        {
            Status cobj = (Status) super.clone();
            // elements must be non-null here. Each element is cloned, so the copy shares no
            // CustomerStatusType objects with the original.
            cobj.elements = new java.util.ArrayList<CustomerStatusType>(elements.size());
            for (CustomerStatusType coll_iter : elements)
                cobj.elements.add((CustomerStatusType) coll_iter.clone());
            return cobj;
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((Status) obj);
        }

        public boolean equalTo(Status obj)
        {
            int sz, sz2;
            int i;

            // Sizes are compared first, then elements by position, so the same elements in a
            // different order are not equal.
            sz = getSize();
            sz2 = obj.getSize();
            if (sz != sz2)
                return false;

            for (i = 0; i < sz; i++)
            {
                if (!get(i).equalTo(obj.get(i)))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode()
        {
            // The seed 553 plus the list's own hash. The list hash depends on element order,
            // matching equalTo.
            int _result_ = 553 + (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

    }

    /**
     * All four IA5String fields share one alphabet descriptor. Only title adds a size bound, and
     * it does so at its encode and decode calls.
     */
    public static final EPAInfo _cEPAInfo_idCard = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_passportId = _cEPAInfo_idCard;
    public static final EPAInfo _cEPAInfo_title = _cEPAInfo_passportId;
    public static final EPAInfo _cEPAInfo_customerIdIA5 = _cEPAInfo_title;
}
