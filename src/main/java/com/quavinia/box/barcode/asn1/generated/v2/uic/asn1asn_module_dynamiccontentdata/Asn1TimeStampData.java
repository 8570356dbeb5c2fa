/*
 * Holds a timestamp of two bounded integers, day (1 to 366) and time (0 to 86399), and reads or
 * writes them with a PER coder. decodeValue and encodeValue process day first and then time, back
 * to back on the bit stream, so both must keep that order to stay compatible. Each field step
 * wraps any failure into a VisitorException tagged with the field name. The long getters and
 * setters wrap or unwrap INTEGER objects held in the public fields.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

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

/* SEQUENCE definition */
public class Asn1TimeStampData extends Sequence
{
    /**
     * Both stay null after the no-argument constructor; the getters, encodeValue, equalTo and
     * clone read them directly, so they must be set first.
     */
    public INTEGER day;
    public INTEGER time;
    public Asn1TimeStampData()
    {
    }

    public long getDay()
    {
        return day.longValue();
    }

    public void setDay(long value)
    {
        setDay(new INTEGER(value));
    }

    public long getTime()
    {
        return time.longValue();
    }

    public void setTime(long value)
    {
        setTime(new INTEGER(value));
    }

    public Asn1TimeStampData(long aDay, long aTime)
    {
        this(new INTEGER(aDay), new INTEGER(aTime));
    }

    public Asn1TimeStampData(INTEGER aDay, INTEGER aTime)
    {
        setDay(aDay);
        setTime(aTime);
    }

    public static Asn1TimeStampData decodeValue(PerCoder coder, InputBitStream buffer, Asn1TimeStampData aValue) throws IOException, DecoderException, DecodeFailedException, VisitorException
    {
        try
        {
            // aValue must not be null; an existing day object is reused and only a missing one is
            // created, so the instance passed in is filled and returned.
            if (aValue.day == null)
            {
                aValue.day = new INTEGER();
            }
            // Reads day within the bounds 1 to 366; a result above 366 raises a range error, which
            // the catch below wraps with the field context.
            long decodedLen = coder.decodeConstrainedWholeNumber(buffer, 1, 366);
            if (decodedLen > 366L)
            {
                 throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedLen);
            }
            aValue.day.setValue(decodedLen);
        }
        catch (Exception excep)
        {
            // Any exception, including that range error, is converted and tagged with field day
            // and type INTEGER before rethrow, so time is not read after a day failure.
            VisitorException veExcep = DecoderException.wrapException(excep);
            veExcep.appendFieldContext("day", "INTEGER");
            throw veExcep;
        }
        try
        {
            if (aValue.time == null)
            {
                aValue.time = new INTEGER();
            }
            // Same pattern for time with bounds 0 to 86399, read only after day succeeded.
            long decodedLen = coder.decodeConstrainedWholeNumber(buffer, 0, 86399);
            if (decodedLen > 86399L)
            {
                 throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedLen);
            }
            aValue.time.setValue(decodedLen);
        }
        catch (Exception excep)
        {
            VisitorException veExcep = DecoderException.wrapException(excep);
            veExcep.appendFieldContext("time", "INTEGER");
            throw veExcep;
        }
        return aValue;
    }

    public static int encodeValue(PerCoder coder, OutputBitStream buffer, Asn1TimeStampData aValue) throws IOException, EncoderException, EncodeFailedException, VisitorException
    {
        // Sums the counts returned by the coder for each field, so the result covers both day and
        // time.
        int len = 0;

        try
        {
            long value = aValue.day.longValue();
            // Checks the range before writing, so for example day 0 or 367 throws before anything
            // for day reaches the buffer, and time is not attempted.
            if (value < 1L || value > 366L)
            {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
            }
            len += coder.encodeConstrainedWholeNumber(value, 1, 366, buffer);
        }
        catch (Exception excep)
        {
            VisitorException veExcep = EncoderException.wrapException(excep);
            veExcep.appendFieldContext("day", "INTEGER");
            throw veExcep;
        }
        try
        {
            long value = aValue.time.longValue();
            if (value < 0L || value > 86399L)
            {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
            }
            len += coder.encodeConstrainedWholeNumber(value, 0, 86399, buffer);
        }
        catch (Exception excep)
        {
            VisitorException veExcep = EncoderException.wrapException(excep);
            veExcep.appendFieldContext("time", "INTEGER");
            throw veExcep;
        }
        return len;
    }

    @Override
    public boolean abstractEqualTo(AbstractData aValue)
    {
        return equalTo((Asn1TimeStampData) aValue);
    }

    @Override
    public boolean equalTo(Sequence aValue)
    {
        return equalTo((Asn1TimeStampData) aValue);
    }

    @Override
    public int hashCode()
    {
        // Mixes the fields as (123 + dayHash) * 41 + timeHash, with null fields counting as 0;
        // with both null the result is 123 * 41 = 5043.
        int hashCode = 123;
        hashCode = (hashCode + (day != null ? day.hashCode() : 0)) * 41;
        hashCode += (time != null ? time.hashCode() : 0);
        return hashCode;
    }

    @Override
    public Asn1TimeStampData clone()
    {
        // Replaces the copied references with clones of day and time rather than keeping the
        // fields copied by super.clone.
        Asn1TimeStampData aValue = (Asn1TimeStampData)super.clone();
        aValue.day = day.clone();
        aValue.time = time.clone();
        return aValue;
    }

    public boolean equalTo(Asn1TimeStampData aValue)
    {
        // Compares day, then time, and stops at the first difference; the argument and both fields
        // on each side must be non-null.
        if (!day.equalTo(aValue.day))
        {
            return false;
        }
        if (!time.equalTo(aValue.time))
        {
            return false;
        }
        return true;
    }
    public void setDay(INTEGER aValue)
    {
        day = aValue;
    }

    public void setTime(INTEGER aValue)
    {
        time = aValue;
    }
}
