package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * This class is the base class for the string types stored as 16-bit
 * characters.
 */

public abstract class AbstractString16 extends AbstractString {
	/**
	 * May be null after delete() or when constructed with null. charArrayValue, getChar and
	 * getSize then throw NullPointerException.
	 */
	protected String mValue;

	/**
	 * The cached hash
	 */
	protected int mHash = 0;

	/**
	 * Constructs an empty string.
	 */
	public AbstractString16() {
		mValue = "";
	}

	/**
	 * Constructs a string with the given value.
	 * 
	 * @param val
	 *            The value to assign.
	 */
	public AbstractString16(String val) {
		mValue = val;
	}

	/**
	 * Returns the string as a <code>char[]</code>.
	 * 
	 * @return A <code>char[]</code> value.
	 */
	public final char[] charArrayValue() {
		return mValue.toCharArray();
	}

	/**
	 * Returns the string as a <code>String</code>.
	 * 
	 * @return A <code>String</code> value, may be {@code null}.
	 */
	public final String stringValue() {
		return mValue;
	}

	/**
	 * Converts a <code>String</code> to a <code>AbstractString16</code>.
	 * 
	 * @param val
	 *            The string you are assigning to the string subclass.
	 */
	public void setValue(String val) {
		mValue = val;
		// Resets the cached hash; any other code that changes mValue must do the same.
		mHash = 0;
	}

	/**
	 * Converts a <code>char[]</code> to a <code>AbstractString16</code>.
	 * 
	 * @param val
	 *            The array you are assigning to the string subclass.
	 */
	public void setValue(char[] val) {
		mValue = new String(val);
		mHash = 0;
	}

	/**
	 * Creates a deep copy of this object.
	 * 
	 * @return A deep copy of this object.
	 */
	@Override
	public Object clone() {
		AbstractString16 target = (AbstractString16) super.clone();
		// Builds a new String from a copied char array, so the clone holds its own instance.
		if (mValue != null)
			target.mValue = new String(mValue.toCharArray());
		return target;
	}

	@Override
	public void delete() {
		mValue = null;
		mHash = 0;
	}

	/**
	 * Checks for equality between this string and the string given as argument.
	 * 
	 * @param obj
	 *            The object to test.
	 * 
	 * @return If this <code>AbstractString16</code> and the string argument
	 *         represent the same value, the method returns <code>true</code>.
	 *         Otherwise, the method returns <code>false</code>.
	 */
	public final boolean equalTo(AbstractString16 obj) {
		// A null argument gives false, and two null values are equal.
		if (this == obj || obj == null) {
			return this == obj;
		} else if (mValue == null || obj.mValue == null) {
			return mValue == obj.mValue;
		}
		return mValue.equals(obj.mValue);

	}

	/**
	 * Compares a string16 with a string32 at the primitive level.
	 * 
	 * @param obj
	 *            The string to compare.
	 * @return If this <code>AbstractString16</code> and the string argument
	 *         represent the same value, the method returns <code>true</code>.
	 *         Otherwise, the method returns <code>false</code>.
	 */
	public final boolean equalTo(AbstractString32 obj) {
		return super.string16EqualToString32(this, obj);
	}

	/**
	 * Lexicographic comparison of two AbstractString16 values.
	 * 
	 * <p>
	 * According to the comparison rules, the two first characters that are
	 * different between the two strings are compared, and the result (according
	 * to the unicode table) of the comparison is returned.
	 * </p>
	 * 
	 * @param obj
	 *            AbstractString16 obj.
	 * @return -1, 0 or 1
	 */
	public final int compareTo(AbstractString16 obj) {
		int rc = 0;

		// Throws NullPointerException on null.
		obj.getClass();

		if (mValue == null)
			return obj.mValue == null ? 0 : -1;
		else if (obj.mValue == null)
			return 1;

		rc = mValue.compareTo(obj.mValue);

		if (rc != 0) {
			// String.compareTo returns a char or length difference, which is reduced here to -1 or
			// 1. "a" against "c" gives -2, returned as -1.
			rc = rc < 0 ? -1 : 1;
		}

		return rc;
	}

	/**
	 * Lexicographic comparison of an AbstractString16 and an AbstractString32.
	 * 
	 * <p>
	 * According to the comparison rules, the two first characters that are
	 * different between the two strings are compared, and the result (according
	 * to the unicode table) of the comparison is returned.
	 * </p>
	 * 
	 * @param obj
	 *            The AbstractString32 obj.
	 * @return -1, 0 or 1
	 */

	public final int compareTo(AbstractString32 obj) {
		return super.string16CompareToString32(this, obj);
	}

	/**
	 * Returns the hash code corresponding to this AbstractString16 object.
	 * 
	 * @return The hash code corresponding to this object.
	 */

	public int hashCode() {
		// 0 means not yet computed, so a value whose hash is 0 is recomputed on every call. The
		// seed 1 makes this differ from String.hashCode: "a" gives 31 + 97 = 128, not 97.
		if (mHash == 0) {
			int h = 0;
			if (mValue == null) {
				// A null value returns 0 without caching it.
				return h;
			} else {
				h = 1;
				for (int i = 0; i < mValue.length(); i++)
					h = 31 * h + (int) mValue.charAt(i);
				mHash = h;
			}
		}
		return mHash;
	}

	/**
	 * Returns the character at the specified index.
	 * 
	 * @param index
	 *            The character index in the <code>String</code> object.
	 * 
	 * @return The character at the specified index.
	 */
	public int getChar(int index) {
		return mValue.charAt(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getSize() {
		return mValue.length();
	}

	/**
	 * {@inheritDoc}
	 */
	public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
		printer.print(this, out);
	}
}
