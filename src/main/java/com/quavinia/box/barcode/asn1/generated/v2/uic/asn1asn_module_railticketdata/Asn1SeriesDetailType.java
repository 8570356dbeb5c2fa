/*
 * Holds three optional INTEGER fields of a PER-coded sequence and converts them to and from a bit
 * stream. encodeValue writes one presence bit per field in the order supplyingCarrier,
 * offerIdentification, series, and then each present value. decodeValue reads the bits in that
 * same order and fills or nulls the matching fields, so both methods must keep one field order.
 * Range checks on both sides bound supplyingCarrier to 1..32000 and offerIdentification to 1..99,
 * while series is coded without bounds. Any failure is tagged with its field name and leaves
 * through rethrowUnchecked unchanged.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.EncoderException;

public class Asn1SeriesDetailType  extends com.obvivia.asn1.Sequence {

    /**
     * Null means the field is absent: encodeValue then writes a zero presence bit and no value for
     * it.
     */
    public com.obvivia.asn1.INTEGER supplyingCarrier;

    public com.obvivia.asn1.INTEGER offerIdentification;

    public com.obvivia.asn1.INTEGER series;

    public Asn1SeriesDetailType()
    {
    }

    /**
     * Seeds with 123 and multiplies by 41 after the first two fields, with null fields adding 0.
     * With all three fields null the result is 41 * (41 * 123) = 206763.
     */
    public int hashCode() 
    {
        int result = 123;
        result = 41 * (result + (supplyingCarrier != null?supplyingCarrier.hashCode():0));
        result = 41 * (result + (offerIdentification != null?offerIdentification.hashCode():0));
        result = result + (series != null?series.hashCode():0);

        return result;
    }    

    /**
     * Goes through the setters, which store the given INTEGER objects themselves rather than
     * copies.
     */
    public Asn1SeriesDetailType(com.obvivia.asn1.INTEGER supplyingCarrier, com.obvivia.asn1.INTEGER offerIdentification, com.obvivia.asn1.INTEGER series)
    {
        setSupplyingCarrier(supplyingCarrier);
        setOfferIdentification(offerIdentification);
        setSeries(series);
    }

    /**
     * Wraps each long in a new INTEGER with no range check, so an out-of-range value only fails
     * when it is encoded.
     */
    public Asn1SeriesDetailType(long supplyingCarrier, long offerIdentification, long series)
    {
        this(new com.obvivia.asn1.INTEGER(supplyingCarrier), new com.obvivia.asn1.INTEGER(offerIdentification), new com.obvivia.asn1.INTEGER(series));
    }


    /**
     * Replaces the references copied by super.clone with clones of each non-null field; null
     * fields stay null.
     */
    public Asn1SeriesDetailType clone()
    {
        Asn1SeriesDetailType o = (Asn1SeriesDetailType)super.clone();
        if (supplyingCarrier != null)
            o.supplyingCarrier = supplyingCarrier.clone();
        if (offerIdentification != null)
            o.offerIdentification = offerIdentification.clone();
        if (series != null)
            o.series = series.clone();

        return o;
    }

    /**
     * Casts rhs, so passing an object of another type throws ClassCastException.
     */
    public boolean abstractEqualTo(com.obvivia.asn1.AbstractData rhs)
    {
        return equalTo((Asn1SeriesDetailType)rhs);
    }

    public boolean equalTo(com.obvivia.asn1.Sequence rhs)
    {
        return equalTo((Asn1SeriesDetailType)rhs);
    }

    /**
     * Two fields match when both are null, or when both are set and equalTo agrees; the first
     * mismatch returns false. rhs itself must not be null.
     */
    public boolean equalTo(Asn1SeriesDetailType rhs) 
    {
        if (supplyingCarrier != null)
        {
            if (rhs.supplyingCarrier == null || !supplyingCarrier.equalTo(rhs.supplyingCarrier))
                return false;
        }
        else if (rhs.supplyingCarrier != null)
            return false;
        if (offerIdentification != null)
        {
            if (rhs.offerIdentification == null || !offerIdentification.equalTo(rhs.offerIdentification))
                return false;
        }
        else if (rhs.offerIdentification != null)
            return false;
        if (series != null)
        {
            if (rhs.series == null || !series.equalTo(rhs.series))
                return false;
        }
        else if (rhs.series != null)
            return false;

        return true;
    }  


    // ---- supplyingCarrier accessors ----
    public boolean hasSupplyingCarrier()
    {
        return supplyingCarrier != null;
    }

    /**
     * Throws NullPointerException when the field is absent, so call hasSupplyingCarrier first.
     */
    public long getSupplyingCarrier()
    {
        return supplyingCarrier.longValue();
    }

    public void setSupplyingCarrier(com.obvivia.asn1.INTEGER value)
    {
        supplyingCarrier = value;
    }
    public void setSupplyingCarrier(long value)
    {
        setSupplyingCarrier(new com.obvivia.asn1.INTEGER(value));
    }
    /**
     * Once cleared, the field gets a zero presence bit on the next encode.
     */
    public void deleteSupplyingCarrier()
    {
        supplyingCarrier = null;
    }

    // ---- offerIdentification accessors ----
    public boolean hasOfferIdentification()
    {
        return offerIdentification != null;
    }

    /**
     * Throws NullPointerException when the field is absent, so call hasOfferIdentification first.
     */
    public long getOfferIdentification()
    {
        return offerIdentification.longValue();
    }

    public void setOfferIdentification(com.obvivia.asn1.INTEGER value)
    {
        offerIdentification = value;
    }
    public void setOfferIdentification(long value)
    {
        setOfferIdentification(new com.obvivia.asn1.INTEGER(value));
    }
    public void deleteOfferIdentification()
    {
        offerIdentification = null;
    }

    // ---- series accessors ----
    public boolean hasSeries()
    {
        return series != null;
    }

    /**
     * Throws NullPointerException when the field is absent, so call hasSeries first.
     */
    public long getSeries()
    {
        return series.longValue();
    }

    public void setSeries(com.obvivia.asn1.INTEGER value)
    {
        series = value;
    }
    public void setSeries(long value)
    {
        setSeries(new com.obvivia.asn1.INTEGER(value));
    }
    public void deleteSeries()
    {
        series = null;
    }


    /**
     * Fills the given object in place and returns it, reusing any INTEGER a field already holds.
     * Fields whose presence bit is 0 are set to null, so values left from an earlier decode do not
     * survive.
     */
    public static 	Asn1SeriesDetailType decodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream is, Asn1SeriesDetailType object)
        throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
    {try{
        // All three presence bits come before any value, in the order encodeValue writes them;
        // reading them anywhere else would misalign the stream.
        boolean supplyingCarrierPresent = is.readBit();  
        boolean offerIdentificationPresent = is.readBit();  
        boolean seriesPresent = is.readBit();  


        // decode supplyingCarrier element
        if (supplyingCarrierPresent)
        {

            try 
            {
                if (object.supplyingCarrier == null)
                    object.supplyingCarrier = new com.obvivia.asn1.INTEGER();
                // Reads a value bounded by 1..32000; anything above 32000 is rejected as a
                // value-range error.
                long integer =  coder.decodeConstrainedWholeNumber(is, 1, 32000);
                if (integer > 32000)
                    throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, integer);
                object.supplyingCarrier.setValue(integer);
            }
            catch (Exception e)
            {
                // Wraps the failure and records the field name and type, so the error names
                // supplyingCarrier when it propagates.
                VisitorException ex = com.obvivia.coders.DecoderException.wrapException(e);
                ex.appendFieldContext("supplyingCarrier", "INTEGER");
                throw ex;
            }
        }
        else
        {
            object.supplyingCarrier = null;
        }

        // decode offerIdentification element
        if (offerIdentificationPresent)
        {

            try 
            {
                if (object.offerIdentification == null)
                    object.offerIdentification = new com.obvivia.asn1.INTEGER();
                // Same pattern as supplyingCarrier but bounded by 1..99, so a decoded 100 fails
                // the check on the next line.
                long integer =  coder.decodeConstrainedWholeNumber(is, 1, 99);
                if (integer > 99)
                    throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, integer);
                object.offerIdentification.setValue(integer);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.DecoderException.wrapException(e);
                ex.appendFieldContext("offerIdentification", "INTEGER");
                throw ex;
            }
        }
        else
        {
            object.offerIdentification = null;
        }

        // decode series element
        if (seriesPresent)
        {

            try 
            {
                if (object.series == null)
                    object.series = new com.obvivia.asn1.INTEGER();
                // series has no bounds, so it is read as an unconstrained whole number and stored
                // as is.
                object.series.setValue(coder.decodeUnconstrainedWholeNumber(is));
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.DecoderException.wrapException(e);
                ex.appendFieldContext("series", "INTEGER");
                throw ex;
            }
        }
        else
        {
            object.series = null;
        }
        return object;
        }
        catch (Throwable ex)
        {
            // Passes the original throwable on unchanged, checked or not, instead of wrapping it.
            throw rethrowUnchecked(ex);
        }
    }


    /**
     * Returns the number of bits written, including the three presence bits; an absent field adds
     * nothing beyond its bit.
     */
    public static 	int encodeValue (com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream os, Asn1SeriesDetailType object)
        throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
    {try{
        // Presence depends on null alone, and these bits must be written before any value.
        boolean supplyingCarrierPresent = object.supplyingCarrier != null;
        boolean offerIdentificationPresent = object.offerIdentification != null;
        boolean seriesPresent = object.series != null;

        os.writeBit(supplyingCarrierPresent);


        os.writeBit(offerIdentificationPresent);


        os.writeBit(seriesPresent);

        // the three presence bits count towards the encoded length
        int bitsEncoded = 3;

        if (object.supplyingCarrier != null)
        {            
            try 
            {
                long value = object.supplyingCarrier.longValue();
                // Rejects values outside 1..32000, such as 0 or 32001, before anything is written
                // for this field.
                if ((value < 1) || (value > 32000))
                    throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
                bitsEncoded +=  coder.encodeConstrainedWholeNumber(value, 1, 32000, os);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.EncoderException.wrapException(e);
                ex.appendFieldContext("supplyingCarrier", "INTEGER");
                throw ex;
            }
        }
        if (object.offerIdentification != null)
        {            
            try 
            {
                long value = object.offerIdentification.longValue();
                // Same rule for 1..99: a value of 0 or 100 throws here.
                if ((value < 1) || (value > 99))
                    throw new EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
                bitsEncoded +=  coder.encodeConstrainedWholeNumber(value, 1, 99, os);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.EncoderException.wrapException(e);
                ex.appendFieldContext("offerIdentification", "INTEGER");
                throw ex;
            }
        }
        if (object.series != null)
        {            
            try 
            {
                // No range check, so any long value is written as an unconstrained whole number.
                bitsEncoded +=  coder.encodeUnconstrainedWholeNumber(object.series.longValue(), os);
            }
            catch (Exception e)
            {
                VisitorException ex = com.obvivia.coders.EncoderException.wrapException(e);
                ex.appendFieldContext("series", "INTEGER");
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
        // The unchecked cast to T lets a checked exception leave without being declared. The
        // method never returns, and its RuntimeException return type lets callers put throw in
        // front of it.
        throw (T) thrown;
    }

}
