package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * ---------------------------------------------------------------------
 * <p></p>
 * Type describing the coordinate resolution.
 * <p></p>
 * <p></p>ASN.1:<pre>
 * GeoUnitType ::=  ENUMERATED  {
 *     microDegree,
 *     tenthmilliDegree,
 *     milliDegree,
 *     centiDegree,
 *     deciDegree }
 * </pre>
 */
public final class GeoUnitType extends Enumerated {

	public GeoUnitType() {
		// Defaults to microDegree (0).
		super(0L);
	}

	public GeoUnitType(long value) {
		super(value);
	}

	/** Constants for the enumerated values. */
	public static final class Value {

		public static final long microDegree = 0L;

		public static final long tenthmilliDegree = 1L;

		public static final long milliDegree = 2L;

		public static final long centiDegree = 3L;

		public static final long deciDegree = 4L;

	}

	/** Returns the index of a given named number value. */
	public static int indexOfValue(long val) {

		// Five contiguous values 0 to 4, so value equals index. For example 4 (deciDegree) maps to
		// 4, while 5 or -1 gives -1.
		if ((val >= 0) && (val < 5)) {
			return (int)val;
		} else {
			return -1;
		}
	}

	/** Returns the named number at the specified index. */
	public static GeoUnitType valueAt(int index) {

		// An out-of-range index throws at either end.
		if ((index < 0) || (index >= cNamedNumbers.length)) {
			throw new IndexOutOfBoundsException();
		}
		return cNamedNumbers[index];
	}

	/** Returns the named number from an integer value. */
	public static GeoUnitType valueOf(long value) {

		// Returns the shared instance, or null for a value outside 0 to 4.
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
		// A value outside 0 to 4, set through the long constructor, yields -1, and name() then
		// returns null.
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
	public GeoUnitType clone() {

		return (GeoUnitType)super.clone();
	}


	/**
	 * Entries must stay in Value order. The array must also stay above the named constants, which
	 * read it during static initialization.
	 */
	public static final GeoUnitType[] cNamedNumbers = {
		new GeoUnitType(Value.microDegree),
		new GeoUnitType(Value.tenthmilliDegree),
		new GeoUnitType(Value.milliDegree),
		new GeoUnitType(Value.centiDegree),
		new GeoUnitType(Value.deciDegree)
	};

	/** Represents the microDegree value. */
	public static final GeoUnitType microDegree = cNamedNumbers [(int) Value.microDegree];
	/** Represents the tenthmilliDegree value. */
	public static final GeoUnitType tenthmilliDegree = cNamedNumbers [(int) Value.tenthmilliDegree];
	/** Represents the milliDegree value. */
	public static final GeoUnitType milliDegree = cNamedNumbers [(int) Value.milliDegree];
	/** Represents the centiDegree value. */
	public static final GeoUnitType centiDegree = cNamedNumbers [(int) Value.centiDegree];
	/** Represents the deciDegree value. */
	public static final GeoUnitType deciDegree = cNamedNumbers [(int) Value.deciDegree];

	/**
	 * Same order as cNamedNumbers, since name() uses one index for both.
	 */
	public static final String cConstantNameList[] = {
		"microDegree",
		"tenthmilliDegree",
		"milliDegree",
		"centiDegree",
		"deciDegree"		
	};


}
