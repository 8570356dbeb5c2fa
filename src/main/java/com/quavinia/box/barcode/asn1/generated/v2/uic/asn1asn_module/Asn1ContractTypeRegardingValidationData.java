/*
 * Enumerated type with seven named values, 0 through 6, plus a separate unknown marker. Each value
 * maps straight to an index in cNamedNumbers and cConstantNameList because the values are
 * contiguous from 0. valueOf, valueAt and the named constants all return the shared instances in
 * cNamedNumbers, so identical values are the same object.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import com.obvivia.asn1.Enumerated;

public final class Asn1ContractTypeRegardingValidationData extends Enumerated {

	public Asn1ContractTypeRegardingValidationData(final long value) {
		super(value);
	}

	public Asn1ContractTypeRegardingValidationData() {
		super(0L);
	}

	/**
	 * Because the values run from 0 to 6 without gaps, the index is the value itself: 3 maps to 3,
	 * and 7 or -1 map to -1.
	 */
	public static int indexOfValue(long value) {
		if ((value < 0 ) || (value > 6 )) {
			return -1;
		}
		return (int) value;
	}

	public static Asn1ContractTypeRegardingValidationData unknownEnumerator() {
		return unknownValue;
	}

	/**
	 * A negative index throws, while an index of 7 or more returns null instead of throwing.
	 */
	public static Asn1ContractTypeRegardingValidationData valueAt(final int index) {
		if (index < 0) {
			throw new IndexOutOfBoundsException();
		}
		if (index >= 7) {
			return null;
		}
		return cNamedNumbers[index];
	}

	/**
	 * Returns the shared instance, so valueOf(2) == ticketNotAllowingTransport holds. A value
	 * outside 0..6 gives null rather than unknownValue.
	 */
	public static Asn1ContractTypeRegardingValidationData valueOf(long value) {
		int index = indexOfValue(value);
		if (index < 0) {
			return null;
		}
		return cNamedNumbers[index];
	}

	/**
	 * Must be initialised before the named constants and unknownValue below, since those read from
	 * this array in declaration order. Entry 0 comes from the no-argument constructor, which sets
	 * 0.
	 */
	public static final Asn1ContractTypeRegardingValidationData[] cNamedNumbers =
	{
		new Asn1ContractTypeRegardingValidationData(),
		new Asn1ContractTypeRegardingValidationData( 1 ),
		new Asn1ContractTypeRegardingValidationData( 2 ),
		new Asn1ContractTypeRegardingValidationData( 3 ),
		new Asn1ContractTypeRegardingValidationData( 4 ),
		new Asn1ContractTypeRegardingValidationData( 5 ),
		new Asn1ContractTypeRegardingValidationData( 6 ),
	};

	/**
	 * Entries line up by index with cNamedNumbers; name() reads them by that index.
	 */
	public static final String[] cConstantNameList =
	{
		"unspecified",
		"ticketAllowingTransport",
		"ticketNotAllowingTransport",
		"rightAllowingTranport",
		"rightNotAllowingTransport",
		"reservationAllowingTransport",
		"reservationNotAllowingTransport",
	};

	@Override
	public Asn1ContractTypeRegardingValidationData clone() {
		return (Asn1ContractTypeRegardingValidationData) super.clone();
	}

	@Override
	public Enumerated[] getNamedNumbers() {
		return Asn1ContractTypeRegardingValidationData.cNamedNumbers;
	}

	@Override
	public int indexOf() {
		// Only the unknownValue instance itself counts as unknown. A separate object built with -1
		// still reaches indexOfValue, which also returns -1.
		if (isUnknownEnumerator()) {
			return -1;
		}
		long value = mValue;
		return indexOfValue(value);
	}

	@Override
	public String name() {
		int index = indexOf();
		// For example, an instance holding 5 gets index 5 and returns
		// "reservationAllowingTransport". An unknown or out-of-range value returns null.
		if ((index < 0) || (index >= 7)) {
			return null;
		}
		if (cConstantNameList != null) {
			return cConstantNameList[index];
		}
		return null;
	}

	/**
	 * Holds -1, which no named value uses, and is recognised by identity in isUnknownEnumerator.
	 */
	public static final Asn1ContractTypeRegardingValidationData unknownValue = new Asn1ContractTypeRegardingValidationData( -1 );

	@Override
	public Asn1ContractTypeRegardingValidationData getUnknownEnumerator() {
		return unknownValue;
	}

	@Override
	public boolean isUnknownEnumerator() {
		return this == unknownValue;
	}

	/**
	 * Plain long values for switch statements and comparisons with the stored value, equal to the
	 * indices in cNamedNumbers.
	 */
	public static final class Value {

		public static final long unspecified = 0;

		public static final long ticketAllowingTransport = 1;

		public static final long ticketNotAllowingTransport = 2;

		public static final long rightAllowingTranport = 3;

		public static final long rightNotAllowingTransport = 4;

		public static final long reservationAllowingTransport = 5;

		public static final long reservationNotAllowingTransport = 6;

	}

	/**
	 * Named constant for unspecified
	 */
	public static final Asn1ContractTypeRegardingValidationData unspecified = cNamedNumbers[0];

	/**
	 * Named constant for ticketAllowingTransport
	 */
	public static final Asn1ContractTypeRegardingValidationData ticketAllowingTransport = cNamedNumbers[1];

	/**
	 * Named constant for ticketNotAllowingTransport
	 */
	public static final Asn1ContractTypeRegardingValidationData ticketNotAllowingTransport = cNamedNumbers[2];

	/**
	 * Named constant for rightAllowingTranport
	 */
	public static final Asn1ContractTypeRegardingValidationData rightAllowingTranport = cNamedNumbers[3];

	/**
	 * Named constant for rightNotAllowingTransport
	 */
	public static final Asn1ContractTypeRegardingValidationData rightNotAllowingTransport = cNamedNumbers[4];

	/**
	 * Named constant for reservationAllowingTransport
	 */
	public static final Asn1ContractTypeRegardingValidationData reservationAllowingTransport = cNamedNumbers[5];

	/**
	 * Named constant for reservationNotAllowingTransport
	 */
	public static final Asn1ContractTypeRegardingValidationData reservationNotAllowingTransport = cNamedNumbers[6];

}
