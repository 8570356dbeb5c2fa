package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.BadOidValueException;
import com.obvivia.util.ByteTool;

import java.io.PrintWriter;
import java.util.Arrays;

/**
 * The base class for all generated OID classes.
 */
public abstract class AbstractObjectIdentifier extends AbstractData {
	/**
	 * The ObjectIdentifier value.
	 * 
	 */
	protected byte mValue[];

	/**
	 * The default constructor.
	 */
	public AbstractObjectIdentifier() {
		// An empty array rather than null, so hashCode and clone behave the same before any value
		// is set.
		mValue = new byte[0];
	}

	/**
	 * Constructs an AbstractObjectIdentifier object from the supplied string
	 * type OID.
	 * 
	 * @param val
	 *            The string that contains the OID value.
	 * @param asserts
	 *            Whether to enforce semantic checking.
	 * 
	 * @throws BadObjectIdentifierException if the OID format is invalid.
	 */
	public AbstractObjectIdentifier(String val, boolean asserts) throws BadObjectIdentifierException {
		try {
			// Only the message is carried into BadObjectIdentifierException; the original
			// exception is not attached.
			mValue = ASN1ObjidFormat.toByteArray(val, asserts);
		} catch (BadOidFormatException ex) {
			throw new BadObjectIdentifierException(ex.getMessage());
		}
	}

	/**
	 * Constructs an AbstractObjectIdentifier object from the OID encoded value.
	 * 
	 * @param value
	 *            The array containing the contents octets of an OID value.
	 */
	public AbstractObjectIdentifier(byte[] value) {
		// Stores the caller's array without copying, so later changes to that array change this
		// OID.
		mValue = value;
	}

	/**
	 * Returns the OID value as a byte array.
	 * 
	 * @return The OID value.
	 */
	public final byte[] byteArrayValue() {
		// Returns the stored array itself, not a copy. It is null after delete().
		return mValue;
	}

	/**
	 * Converts the byte array to a String.
	 * 
	 * @param asserts
	 *            If true, checks if the semantics of the OID is correct.
	 * 
	 * @return A newly constructed String that contains the OID string.
	 * @throws BadOidValueException thrown if the OID value is invalid.
	 */
	public abstract String formatOID(boolean asserts) throws BadOidValueException;

	/**
	 * Creates a deep copy of this object.
	 * 
	 * @return A deep copy of this object.
	 */
	@Override
	public Object clone() {
		// Copies the array so the clone and this object do not share bytes.
		AbstractObjectIdentifier target = (AbstractObjectIdentifier) super.clone();
		if (mValue != null)
			target.mValue = ByteTool.copy(mValue);
		return target;
	}

	@Override
	public void delete() {
		mValue = null;
	}

	/**
	 * Returns a hash code value for the AbstractObjectIdentifier object.
	 * 
	 * @return A hash code value for this object.
	 */
	public int hashCode() {
		// Equal byte contents give equal hashes, and a deleted value hashes to 553.
		int hash = 553;
		hash = hash + (mValue != null ? Arrays.hashCode(mValue) : 0);
		return hash;
	}

	/**
	 * {@inheritDoc}
	 */
	public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
		printer.print(this, out);
	}

	/**
	 * Converts the byte array to an AbstractObjectIdentifier.
	 * 
	 * @param value
	 *            The array containing the contents octets of an OID value,
	 *            excluding the header.
	 * 
	 */
	public final void setValue(byte[] value) {
		// Keeps the reference, as the byte[] constructor does.
		mValue = value;
	}
}
