/*
 * Holds two mandatory INTEGER values, fromTime and untilTime, each limited to 0..1439, and
 * converts them to and from a PER bit stream. There are no presence bits: encodeValue writes
 * fromTime and then untilTime, and decodeValue reads them back in that order into the given
 * object. Range errors on either side are tagged with the field name, and every failure leaves
 * unchanged through rethrowUnchecked. Both fields must be set before clone, equalTo, the getters
 * or encodeValue are used, because each of these calls a method on them directly.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.EncoderException;

public class Asn1TimeRangeType  extends com.obvivia.asn1.Sequence {

    /**
     * Must be non-null for clone, equalTo, getFromTime and encodeValue; only hashCode accepts null
     * here.
     */
    public com.obvivia.asn1.INTEGER fromTime;

    public com.obvivia.asn1.INTEGER untilTime;

    public Asn1TimeRangeType()
    {
    }

    /**
     * Null fields add 0, so with both fields null the result is 41 * 123 = 5043.
     */
    public int hashCode() 
    {
        int result = 123;
        result = 41 * (result + (fromTime != null?fromTime.hashCode():0));
        result = result + (untilTime != null?untilTime.hashCode():0);

        return result;
    }    

    public Asn1TimeRangeType(com.obvivia.asn1.INTEGER fromTime, com.obvivia.asn1.INTEGER untilTime)
    {
        setFromTime(fromTime);
        setUntilTime(untilTime);
    }

    /**
     * No range check here, so a value such as 1440 is accepted and only fails when encoded.
     */
    public Asn1TimeRangeType(long fromTime, long untilTime)
    {
        this(new com.obvivia.asn1.INTEGER(fromTime), new com.obvivia.asn1.INTEGER(untilTime));
    }


    /**
     * Clones both fields without null checks, so a copy can only be made once both are set.
     */
    public Asn1TimeRangeType clone()
    {
        Asn1TimeRangeType o = (Asn1TimeRangeType)super.clone();
        o.fromTime = fromTime.clone();
        o.untilTime = untilTime.clone();

        return o;
    }

    public boolean abstractEqualTo(com.obvivia.asn1.AbstractData rhs)
    {
        return equalTo((Asn1TimeRangeType)rhs);
    }

    public boolean equalTo(com.obvivia.asn1.Sequence rhs)
    {
        return equalTo((Asn1TimeRangeType)rhs);
    }

    /**
     * Compares field by field and stops at the first mismatch, with no null handling because both
     * fields are required.
     */
    public boolean equalTo(Asn1TimeRangeType rhs) 
    {
        if (!fromTime.equalTo(rhs.fromTime))
            return false;
        if (!untilTime.equalTo(rhs.untilTime))
            return false;

        return true;
    }  


    // ---- fromTime accessors ----
    public long getFromTime()
    {
        return fromTime.longValue();
    }

    public void setFromTime(com.obvivia.asn1.INTEGER value)
    {
        fromTime = value;
    }
    public void setFromTime(long value)
    {
        setFromTime(new com.obvivia.asn1.INTEGER(value));
    }

    // ---- untilTime accessors ----
    public long getUntilTime()
    {
        return untilTime.longValue();
    }

    public void setUntilTime(com.obvivia.asn1.INTEGER value)
    {
        untilTime = value;
    }
    public void setUntilTime(long value)
    {
        setUntilTime(new com.obvivia.asn1.INTEGER(value));
    }


    /**
     * Fills the given object in place and returns it, reusing any existing INTEGER fields. Both
     * values are always read, since neither field is optional.
     */
    public static 	Asn1TimeRangeType decodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream is, Asn1TimeRangeType object)
        throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
    {try{

        // decode fromTime element
        {

            try 
            {
                if (object.fromTime == null)
                    object.fromTime = new com.obvivia.asn1.INTEGER();
                // Reads a value bounded by 0..1439; anything above 1439 is rejected as a
                // value-range error.
                long integer =  coder.decodeConstrainedWholeNumber(is, 0, 1439);
                if (integer > 1439)
                    throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, integer);
                object.fromTime.setValue(integer);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.DecoderException.wrapException(e);
                ex.appendFieldContext("fromTime", "INTEGER");
                throw ex;
            }
        }

        // decode untilTime element
        {

            try 
            {
                if (object.untilTime == null)
                    object.untilTime = new com.obvivia.asn1.INTEGER();
                // Read second, to match the order in which encodeValue writes the fields.
                long integer =  coder.decodeConstrainedWholeNumber(is, 0, 1439);
                if (integer > 1439)
                    throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, integer);
                object.untilTime.setValue(integer);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.DecoderException.wrapException(e);
                ex.appendFieldContext("untilTime", "INTEGER");
                throw ex;
            }
        }
        return object;
        }
        catch (Throwable ex)
        {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(ex);
        }
    }


    public static 	int encodeValue (com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream os, Asn1TimeRangeType object)
        throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
    {try{
        // Starts at 0 because this sequence writes no presence bits.
        int bitsEncoded = 0;



        {            
            try 
            {
                long value = object.fromTime.longValue();
                // Checks both bounds before writing: 0 and 1439 pass, while -1 and 1440 throw and
                // nothing is written for the field.
                if ((value < 0) || (value > 1439))
                    throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
                bitsEncoded +=  coder.encodeConstrainedWholeNumber(value, 0, 1439, os);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.EncoderException.wrapException(e);
                ex.appendFieldContext("fromTime", "INTEGER");
                throw ex;
            }
        }

        {            
            try 
            {
                long value = object.untilTime.longValue();
                if ((value < 0) || (value > 1439))
                    throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
                bitsEncoded +=  coder.encodeConstrainedWholeNumber(value, 0, 1439, os);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.EncoderException.wrapException(e);
                ex.appendFieldContext("untilTime", "INTEGER");
                throw ex;
            }
        }
        return bitsEncoded;
        }
        catch (Throwable ex)
        {
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked exception escape without being declared; the method
        // never returns normally.
        throw (T) thrown;
    }

}
