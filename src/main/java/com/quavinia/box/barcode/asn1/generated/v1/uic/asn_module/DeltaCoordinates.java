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

import java.io.IOException;

/**
 * ----------------------------------------------------------------------
 * <p></p>
 * Definition of the DeltaCoordinates data type.
 * <p></p>
 * <p></p>ASN.1:<pre>
 * DeltaCoordinates ::=  SEQUENCE  {
 *     longitude             INTEGER                 ,
 *     latitude              INTEGER
 *   }
 * </pre>
 */
public class DeltaCoordinates extends Sequence {

	/**
	 * Leaves both fields null. encodeValue, equalTo, clone and the getters need them set first,
	 * while decodeValue creates them.
	 */
	public DeltaCoordinates() {
	}

	/**
	 *  Construct a DeltaCoordinates set to the specified values.
	 *
	 * @param longitude   Longitude value.
	 * @param latitude   Latitude value.
	 */
	public DeltaCoordinates(INTEGER longitude, INTEGER latitude) {
		setLongitude(longitude);
		setLatitude(latitude);
	}

	/**
	 *  Construct a DeltaCoordinates set to the specified values.
	 *
	 * @param longitude   Longitude value.
	 * @param latitude   Latitude value.
	 */
	public DeltaCoordinates(long longitude, long latitude) {
		// Wraps each long in a new INTEGER, so the stored values share no state with the caller.
		this(new INTEGER(longitude), new INTEGER(latitude));
	}

	/** Decodes a DeltaCoordinates based on the PER encoding rules. */
	public static DeltaCoordinates decodeValue(PerCoder coder, InputBitStream stream, DeltaCoordinates value) throws IOException, DecoderException, DecodeFailedException {

		try {
			try {
				// An INTEGER already present is reused and overwritten in place, and the same
				// object passed in is returned.
				if (value.longitude == null) {
					value.longitude = new INTEGER();
				}
				{
					// Fields are read in ASN.1 sequence order, longitude before latitude.
					// encodeValue writes in the same order, and reordering either side breaks
					// round trips.
					value.longitude.setValue(coder.decodeUnconstrainedWholeNumber(stream));
				}
			} catch (Exception e) {
				VisitorException ex = DecoderException.wrapException(e);
				// The field name and type are attached so a failure points to the field that
				// broke.
				ex.appendFieldContext("longitude", "INTEGER");
				throw ex;
			}

			try {
				if (value.latitude == null) {
					value.latitude = new INTEGER();
				}
				{
					value.latitude.setValue(coder.decodeUnconstrainedWholeNumber(stream));
				}
			} catch (Exception e) {
				VisitorException ex = DecoderException.wrapException(e);
				ex.appendFieldContext("latitude", "INTEGER");
				throw ex;
			}

		} catch (Throwable th) {
			// Rethrows the original throwable unchanged, checked or not, instead of wrapping it
			// again.
			sneakyRethrow(th);
		}

		return value;
	}

	/** Encodes a DeltaCoordinates based on the PER encoding rules. */
	public static int encodeValue(PerCoder coder, OutputBitStream stream, DeltaCoordinates value) throws IOException, EncoderException, EncodeFailedException {

		int bytesWritten = 0;
		try {

			try {
				// A null field throws here and is reported with its field context.
				bytesWritten += coder.encodeUnconstrainedWholeNumber(value.longitude.longValue(), stream);
			} catch (Exception e) {
				VisitorException ex = EncoderException.wrapException(e);
				ex.appendFieldContext("longitude", "INTEGER");
				throw ex;
			}

			try {
				bytesWritten += coder.encodeUnconstrainedWholeNumber(value.latitude.longValue(), stream);
			} catch (Exception e) {
				VisitorException ex = EncoderException.wrapException(e);
				ex.appendFieldContext("latitude", "INTEGER");
				throw ex;
			}

		} catch (Throwable th) {
			sneakyRethrow(th);
		}

		return bytesWritten;
	}

	/** Compares this object with the specified object for equality. */
	public boolean abstractEqualTo(AbstractData obj) {
		return equalTo((DeltaCoordinates)obj);
	}

	/** Compares this object with the specified object for equality. */
	public boolean equalTo(Sequence obj) {
		// Throws ClassCastException if obj is not a DeltaCoordinates.
		return equalTo((DeltaCoordinates)obj);
	}

	/** Returns the latitude property. */
	public long getLatitude() {
		// Throws NullPointerException while latitude is unset.
		return latitude.longValue();
	}

	/** Returns the longitude property. */
	public long getLongitude() {
		return longitude.longValue();
	}

	public int hashCode() {
		// Seed 123, multiplied by 41 between fields. With both fields null the result is 123 * 41
		// = 5043, and a null field adds nothing.
		int hash = 123;

		if (longitude != null) {
			hash += (int)longitude.hashCode();
		}
		hash *= 41;
		if (latitude != null) {
			hash += (int)latitude.hashCode();
		}

		return hash;
	}

	/** Sets the latitude property. */
	public void setLatitude(long value) {
		setLatitude(new INTEGER(value));
	}

	/** Sets the longitude property. */
	public void setLongitude(long value) {
		setLongitude(new INTEGER(value));
	}

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves without wrapping or
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

	/** Sets the latitude property. */
	public void setLatitude(INTEGER value) {
		latitude = value;
	}

	/** Sets the longitude property. */
	public void setLongitude(INTEGER value) {
		longitude = value;
	}

	/** Creates a copy of this object. */
	public DeltaCoordinates clone() {
		// Both fields must be non-null, or this throws NullPointerException.
		DeltaCoordinates c = (DeltaCoordinates)super.clone();

			c.longitude = (INTEGER)longitude.clone();
			c.latitude = (INTEGER)latitude.clone();

		return c;
	}

	/** Compares this object with the specified object for equality. */
	public boolean equalTo(DeltaCoordinates obj) {

		// Both this object's fields and obj must be non-null.
		if (!longitude.equalTo(obj.longitude)) {
			return false;
		}
		if (!latitude.equalTo(obj.latitude)) {
			return false;
		}

		return true;
	}



	public INTEGER longitude;
	public INTEGER latitude;

}
