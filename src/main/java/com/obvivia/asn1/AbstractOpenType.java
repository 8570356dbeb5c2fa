package com.obvivia.asn1;

import java.io.InputStream;

/**
 * The abstract class that represents the OpenType encoding rule.
 */
public abstract class AbstractOpenType extends AbstractData implements PDUContainer {

	protected AbstractData mDecodedValue;

	/**
	 * The constructor that assigns decodedValue with the value passed as an
	 * attribute.
	 * 
	 * @param decodedValue
	 *            The value to assign to the mDecodedValue.
	 */
	public AbstractOpenType(AbstractData decodedValue) {
		mDecodedValue = decodedValue;
	}

	/**
	 * The constructor that assigns decodedValue with null.
	 */
	public AbstractOpenType() {
		mDecodedValue = null;
	}

	/**
	 * Returns the encoded value in BLOB.
	 * 
	 * @return The OpenType value in BLOB.
	 */
	public abstract Object getEncodedBLOB();

	/**
	 * Returns the encoded value in InputStream.
	 * 
	 * @return The InputStream of the OpenType encoded value.
	 */
	public abstract InputStream getEncodedValueAsStream();

	/**
	 * {@inheritDoc}
	 */
	public void delete() {
		// Deletes the decoded object itself, so any other holder of it sees it deleted too.
		if (mDecodedValue != null) {
			mDecodedValue.delete();
			mDecodedValue = null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final AbstractData getDecodedValue() {
		// May be null until a value is set.
		return mDecodedValue;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDecodedValue(AbstractData decodedValue) {
		// Replaces the reference only; the previous decoded value is not deleted.
		mDecodedValue = decodedValue;
	}
}
