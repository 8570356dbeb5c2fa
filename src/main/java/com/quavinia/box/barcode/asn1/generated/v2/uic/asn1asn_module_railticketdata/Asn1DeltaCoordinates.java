/*
 * Holds a required pair of longitude and latitude integers and converts them to and from PER bit
 * streams. With no optional members there is no presence preamble. encodeValue writes longitude
 * then latitude as unconstrained whole numbers, and decodeValue reads them back in that same
 * order. Unlike the optional-field types, clone, equalTo, the getters and encodeValue all expect
 * both fields to be set.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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

import java.io.IOException;

/**
 * Longitude and latitude offsets of a point.
 */
public class Asn1DeltaCoordinates extends Sequence {

    /** @serial include */
    public INTEGER longitude;

    /** @serial include */
    public INTEGER latitude;


    public Asn1DeltaCoordinates() {
    }

    /**
     * Stores the given objects directly; both should be non-null for the other methods to work.
     */
    public Asn1DeltaCoordinates(INTEGER longitude, INTEGER latitude) {
        setLongitude(longitude);
        setLatitude(latitude);
    }

    public Asn1DeltaCoordinates(long longitude, long latitude) {
        this(new INTEGER(longitude), new INTEGER(latitude));
    }

    @Override
    public Asn1DeltaCoordinates clone() {
        // Clones each field without a null check, so both must be set.
        Asn1DeltaCoordinates value = (Asn1DeltaCoordinates)super.clone();
        value.longitude = (INTEGER)longitude.clone();
        value.latitude = (INTEGER)latitude.clone();
        return value;
    }

    @Override
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo((Asn1DeltaCoordinates)other);
    }

    @Override
    public boolean equalTo(Sequence other) {
        return equalTo((Asn1DeltaCoordinates)other);
    }

    public static Asn1DeltaCoordinates decodeValue(PerCoder coder, InputBitStream buffer, Asn1DeltaCoordinates pValue) throws IOException, DecoderException, DecodeFailedException {
        try {
            try {
                // Reuses an INTEGER already in pValue and overwrites its value; a new one is
                // created only when the field is null.
                if (pValue.longitude == null) {
                    pValue.longitude = new INTEGER();
                }
                // No range is applied, so any value the coder can read is accepted.
                pValue.longitude.setValue(coder.decodeUnconstrainedWholeNumber(buffer));
            }
            catch (Exception ex) {
                // Errors are tagged with the field name, so a failure shows whether longitude or
                // latitude broke.
                VisitorException orig = DecoderException.wrapException(ex);
                orig.appendFieldContext("longitude", "INTEGER");
                throw orig;
            }
            try {
                if (pValue.latitude == null) {
                    pValue.latitude = new INTEGER();
                }
                pValue.latitude.setValue(coder.decodeUnconstrainedWholeNumber(buffer));
            }
            catch (Exception ex) {
                VisitorException orig = DecoderException.wrapException(ex);
                orig.appendFieldContext("latitude", "INTEGER");
                throw orig;
            }

            return pValue;
        } catch (Throwable thrown) {
            // Lets the already-wrapped exceptions escape unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static int encodeValue(PerCoder coder, OutputBitStream buffer, Asn1DeltaCoordinates pValue)
        throws IOException, EncoderException, EncodeFailedException {
        try {
            // Starts at 0 because no presence bits are written for this all-required type.
            int count = 0;

            try {
                // A null longitude fails inside this try and is reported with the longitude field
                // context.
                count += coder.encodeUnconstrainedWholeNumber(pValue.longitude.longValue(), buffer);
            }
            catch (Exception ex) {
                VisitorException orig = EncoderException.wrapException(ex);
                orig.appendFieldContext("longitude", "INTEGER");
                throw orig;
            }

            try {
                // This must follow longitude, since decodeValue reads the two numbers in that
                // fixed order.
                count += coder.encodeUnconstrainedWholeNumber(pValue.latitude.longValue(), buffer);
            }
            catch (Exception ex) {
                VisitorException orig = EncoderException.wrapException(ex);
                orig.appendFieldContext("latitude", "INTEGER");
                throw orig;
            }

            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws NullPointerException if longitude was never set.
     */
    public long getLongitude() {
        return longitude.longValue();
    }

    public void setLongitude(INTEGER value) {
        this.longitude = value;
    }

    public void setLongitude(long value) {
        setLongitude(new INTEGER(value));
    }

    public long getLatitude() {
        return latitude.longValue();
    }

    public void setLatitude(INTEGER value) {
        this.latitude = value;
    }

    public void setLatitude(long value) {
        setLatitude(new INTEGER(value));
    }


    public boolean equalTo(Asn1DeltaCoordinates other) {
        // Compares both fields directly, so a null field on this side raises NullPointerException
        // instead of returning false.
        if (!longitude.equalTo(other.longitude)) return false;
        if (!latitude.equalTo(other.latitude)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies 123 plus the longitude hash by 41, then adds the latitude hash. Null fields
        // add 0, so two unset fields give 123 * 41 = 5043.
        int value = 123;
        value = 41 * (value + (longitude != null ? longitude.hashCode() : 0));
        value = value + (latitude != null ? latitude.hashCode() : 0);
        return value;
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
