package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

/**
 * ----------------------------------------------------------------------
 * <p></p>
 * Gender of the person.
 * <p></p>
 * <p></p>ASN.1:<pre>
 * GenderType ::= ENUMERATED {
 *     unspecified (unspecified),
 *     female (female),
 *     male (male),
 *     other (other) }
 * </pre>
 */
public final class GenderType extends Enumerated {

	public GenderType() {
		// Defaults to unspecified (0).
		super(0L);
	}

	public GenderType(long value) {
		super(value);
	}

	/** Constants for the enumerated values. */
	public static final class Value {

		public static final long unspecified = 0L;
		public static final long female = 1L;
		public static final long male = 2L;
		public static final long other = 3L;

	}

	/** Returns the index of a given named number value. */
	public static int indexOfValue(long val) {

		// Values are contiguous from 0, so a value is its own index into cNamedNumbers. Adding a
		// constant means raising this bound too.
		if ((val >= 0) && (val < 4)) {
			return (int)val;
		} else {
			return -1;
		}
	}

	/** Returns the named number at the specified index. */
	public static GenderType valueAt(int index) {

		// A negative index throws, but an index past the end returns null.
		if (index < 0) {
			throw new IndexOutOfBoundsException();
		}
		if (index >= cNamedNumbers.length) {
			return null;
		}
		return cNamedNumbers[index];
	}

	/** Returns the named number from an integer value. */
	public static GenderType valueOf(long value) {

		int index = indexOfValue(value);
		if (index < 0) {
			return null;
		}
		return cNamedNumbers[index];
	}

	/** Returns a value used to represent the unknown enumerator. */
	public static GenderType unknownEnumerator() {

		return unknownValue;
	}

	/** Returns a list of named numbers. */
	public Enumerated[] getNamedNumbers() {
		return cNamedNumbers;
	}

	/** Returns the index of this named number. */
	public int indexOf() {

		// Only the shared unknownValue instance counts as unknown. A separately built
		// GenderType(-1) still gets -1 from indexOfValue.
		if (isUnknownEnumerator()) {
			return -1;
		}
		return indexOfValue(mValue);
	}

	/** Returns a value indicating whether the specified value
	  * is an unknown enumerator. */
	public boolean isUnknownEnumerator() {

		// Identity comparison, not value comparison.
		return this == unknownValue;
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
	public GenderType clone() {

		return (GenderType)super.clone();
	}

	/** Returns a value used to represent the unknown enumerator. */
	public GenderType getUnknownEnumerator() {

		return unknownValue;
	}


	/**
	 * Entries must stay in Value order. This array must also stay above the named constants,
	 * because static fields initialize top to bottom and those constants read from it.
	 */
	public static final GenderType[] cNamedNumbers = {
		new GenderType(Value.unspecified),
		new GenderType(Value.female),
		new GenderType(Value.male),
		new GenderType(Value.other)
	};

	/** Represents the unspecified value. */
	public static final GenderType unspecified = cNamedNumbers [(int) Value.unspecified];
	/** Represents the female value. */
	public static final GenderType female = cNamedNumbers [(int) Value.female];
	/** Represents the male value. */
	public static final GenderType male = cNamedNumbers [(int) Value.male];
	/** Represents the other value. */
	public static final GenderType other = cNamedNumbers [(int) Value.other];

	/**
	 * Same order as cNamedNumbers, since name() uses one index for both.
	 */
	public static final String cConstantNameList[] = {
		"unspecified",
		"female",
		"male",
		"other"		
	};

	/**
	 * Its value -1 lies outside every named number, so indexOfValue never maps it to an index.
	 */
	public static final GenderType unknownValue = new GenderType(-1);

}
