package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * ----------------------------------------------------------------------
 * <p></p>
 * Type describing the reference projection geodesic system.
 * <p></p>
 * <p></p>ASN.1:<pre>
 * GeoCoordinateSystemType ::=  ENUMERATED  {
 *     wgs84                 (wgs84),
 *     grs80                 (grs80) }
 * </pre>
 */
public final class GeoCoordinateSystemType extends Enumerated {

	public GeoCoordinateSystemType() {
		// Defaults to wgs84 (0).
		super(0L);
	}

	/** Creates the grs80 value; the argument is ignored. */
	public GeoCoordinateSystemType(int ignored) {
		super(1L);
	}

	/** Constants for the enumerated values. */
	public static final class Value {

		/**
		 * Coordinates referenced to the wgs84 system.
		 */
		public static final long wgs84 = 0L;

		/**
		 * Coordinates referenced to the grs80 system.
		 */
		public static final long grs80 = 1L;

	}

	/** Returns the index of a given named number value. */
	public static int indexOfValue(long val) {

		// wgs84 and grs80 are 0 and 1, so value and index coincide.
		if ((val >= 0) && (val < 2)) {
			return (int)val;
		} else {
			return -1;
		}
	}

	/** Returns the named number at the specified index. */
	public static GeoCoordinateSystemType valueAt(int index) {

		// An out-of-range index throws at either end.
		if ((index < 0) || (index >= cNamedNumbers.length)) {
			throw new IndexOutOfBoundsException();
		}
		return cNamedNumbers[index];
	}

	/** Returns the named number from an integer value. */
	public static GeoCoordinateSystemType valueOf(long value) {

		// Returns the shared instance, or null for any value other than 0 or 1.
		int index = indexOfValue(value);
		if (index < 0) {
			return null;
		}
		return cNamedNumbers[index];
	}

	/** Returns a list of named numbers. */
	public Enumerated[] getNamedNumbers() {
		return cNamedNumbers;
	}

	/** Returns the index of this named number. */
	public int indexOf() {
		return indexOfValue(mValue);
	}

	/** Returns the name of the enumerated value. */
	public String name() {

		int index = indexOf();
		if ((index < 0) || (index >= cNamedNumbers.length)) {
			return null;
		}
		if (cConstantNameList != null) {
			return cConstantNameList[index];
		}
		return null;
	}

	/** Creates a shallow copy of this object. */
	public GeoCoordinateSystemType clone() {

		return (GeoCoordinateSystemType)super.clone();
	}


	/**
	 * The second entry is grs80 only because the int constructor always sets 1, whatever is
	 * passed. Entries must stay in Value order and above the named constants, which read this
	 * array during static initialization.
	 */
	public static final GeoCoordinateSystemType[] cNamedNumbers = {
		new GeoCoordinateSystemType(),
		new GeoCoordinateSystemType(0)
	};

	/** Represents the wgs84 value. */
	public static final GeoCoordinateSystemType wgs84 = cNamedNumbers [(int) Value.wgs84];
	/** Represents the grs80 value. */
	public static final GeoCoordinateSystemType grs80 = cNamedNumbers [(int) Value.grs80];

	/**
	 * Same order as cNamedNumbers, since name() uses one index for both.
	 */
	public static final String cConstantNameList[] = {
		"wgs84",
		"grs80"		
	};


}
