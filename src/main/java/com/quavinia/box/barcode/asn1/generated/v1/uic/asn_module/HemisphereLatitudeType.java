package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * ----------------------------------------------------------------------
 * <p></p>
 * Specify the hemisphere latitude type.
 * <p></p>
 * <p></p>ASN.1:<pre>
 * HemisphereLatitudeType ::=  ENUMERATED  {
 *     east                  (east),
 *     west                  (west) }
 * </pre>
 */
public final class HemisphereLatitudeType extends Enumerated {

	public HemisphereLatitudeType() {
		// Defaults to east (0).
		super(0L);
	}

	/** Creates the west value; the argument is ignored. */
	public HemisphereLatitudeType(int ignored) {
		super(1L);
	}

	/** Constants for the enumerated values. */
	public static final class Value {

		/**
		 * East latitude.
		 */
		public static final long east = 0L;

		/**
		 * West latitude.
		 */
		public static final long west = 1L;

	}

	/** Returns the index of a given named number value. */
	public static int indexOfValue(long val) {

		// The two values are 0 and 1, so value and index coincide.
		if ((val >= 0) && (val < 2)) {
			return (int)val;
		} else {
			return -1;
		}
	}

	/** Returns the named number at the specified index. */
	public static HemisphereLatitudeType valueAt(int index) {

		// An out-of-range index throws at either end.
		if ((index < 0) || (index >= cNamedNumbers.length)) {
			throw new IndexOutOfBoundsException();
		}
		return cNamedNumbers[index];
	}

	/** Returns the named number from an integer value. */
	public static HemisphereLatitudeType valueOf(long value) {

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
	public HemisphereLatitudeType clone() {

		return (HemisphereLatitudeType)super.clone();
	}


	/**
	 * The second entry is west only because the int constructor always sets 1, whatever is passed.
	 * Order and position above the named constants both matter for static initialization.
	 */
	public static final HemisphereLatitudeType[] cNamedNumbers = {
		new HemisphereLatitudeType(),
		new HemisphereLatitudeType(0)
	};

	/** Represents the east value. */
	public static final HemisphereLatitudeType east = cNamedNumbers [(int) Value.east];
	/** Represents the west value. */
	public static final HemisphereLatitudeType west = cNamedNumbers [(int) Value.west];

	/**
	 * Same order as cNamedNumbers, since name() uses one index for both.
	 */
	public static final String cConstantNameList[] = {
		"east",
		"west"		
	};


}
