package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * The base class for all the ASN.1 string classes.
 */
public abstract class AbstractString extends AbstractData implements Sizeable {
	/**
	 * Returns the number of characters in this object.
	 * 
	 * @return The number of characters in this object.
	 * @deprecated {@link #getLength()} is deprecated, use {@link #getSize()}
	 *             instead.
	 */
	@Deprecated
	public final int getLength() {
		return getSize();
	}

	/**
	 * Returns the character at a given position.
	 * 
	 * @param pos
	 *            The position of the character to return.
	 * 
	 * @return An integer value containing the character at the specified index.
	 */
	public abstract int getChar(int pos);

	/**
	 * Returns the string as a <code>String</code>.
	 * 
	 * @return The <code>String</code> value.
	 */
	public abstract String stringValue();

	/**
	 * Converts a <code>String</code> to a <code>AbstractString</code>.
	 * 
	 * @param val
	 *            The string you are assigning to the string subclass.
	 * 
	 */
	public abstract void setValue(String val);

	/**
	 * Converts a <code>char[]</code> to a <code>AbstractString</code>.
	 * 
	 * @param array
	 *            The <code>char[]</code> you are assigning to the string
	 *            subclass.
	 * 
	 */
	public abstract void setValue(char[] array);

	/**
	 * Checks for equality between this string and the string given as argument.
	 * 
	 * @param obj
	 *            The object to test.
	 * 
	 * @return If this <code>AbstractString</code> and the string argument
	 *         represent the same value, the method returns <code>true</code>.
	 *         Otherwise, the method returns <code>false</code>.
	 */
	public final boolean abstractEqualTo(AbstractData obj) {
		// null and non-string data give false.
		if (this == obj) {
			return true;
		} else if (obj instanceof AbstractString16) {
			return equalTo((AbstractString16) obj);
		} else if (obj instanceof AbstractString32) {
			return equalTo((AbstractString32) obj);
		} else if (obj instanceof UTF8String) {
			return equalTo((UTF8String) obj);
		} else {
			return false;
		}
	}

	/**
	 * Compares this string to the argument using the string derivative
	 * comparison rules.
	 * 
	 * <p>
	 * According to the comparison rules, the two first characters that are
	 * different between the two strings are compared, and the result (according
	 * to the unicode table ) of the comparison is returned.
	 * </p>
	 * 
	 * @param obj
	 *            The object to compare this string to.
	 * 
	 * @return A negative integer, zero, or a positive integer as this string is
	 *         lexicographically less than, equal to, or greater than the
	 *         argument.
	 */
	public final int compareTo(AbstractString obj) {
		int rc = 0;

		if (this == obj) {
			return rc;
		}

		// Throws NullPointerException on null.
		obj.getClass();

		// Anything that is not a 16- or 32-bit string is cast to UTF8String, so other
		// AbstractString types throw ClassCastException.
		if (obj instanceof AbstractString16) {
			return compareTo((AbstractString16) obj);
		} else if (obj instanceof AbstractString32) {

			return compareTo((AbstractString32) obj);
		} else {
			rc = -((UTF8String) obj).compareTo(this);
		}

		return rc;
	}

	/**
	 * Returns the hash code for the string object.
	 * 
	 * @return The hash code for the string value.
	 */
	public int hashCode() {
		return stringValue().hashCode();
	}

	/**
	 * Checks for equality between this string and the string given as argument.
	 * 
	 * @param obj
	 *            The object to test.
	 * 
	 * @return If this <code>AbstractString</code> and the string argument
	 *         represent the same value, the method returns <code>true</code>.
	 *         Otherwise, the method returns <code>false</code>.
	 */
	public final boolean equalTo(AbstractString obj) {
		if (this == obj) {
			return true;
		} else if (obj instanceof AbstractString16) {
			return equalTo((AbstractString16) obj);
		} else if (obj instanceof AbstractString32) {
			return equalTo((AbstractString32) obj);
		} else {
			if (obj instanceof UTF8String)
				return equalTo((UTF8String) obj);
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public abstract int getSize();

	/**
	 * {@inheritDoc}
	 */
	public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
		printer.print(this, out);
	}

	/**
	 * Checks for equality between this string and the string given as argument.
	 * 
	 * @param obj
	 *            The object to test.
	 * 
	 * @return If this string and the string argument represent the same value,
	 *         the method returns <code>true</code>. Otherwise, the method
	 *         returns <code>false</code>.
	 */
	public abstract boolean equalTo(AbstractString16 obj);

	/**
	 * Checks for equality between this string and the supplied string.
	 * 
	 * @param obj
	 *            The object to test.
	 * 
	 * @return If this string and the string argument represent the same value,
	 *         the method returns <code>true</code>. Otherwise, the method
	 *         returns <code>false</code>.
	 */
	public abstract boolean equalTo(AbstractString32 obj);

	/**
	 * Checks for equality between this string and the string given as argument.
	 * 
	 * @param obj
	 *            The object to test.
	 * 
	 * @return If this <code>AbstractString</code> and the string argument
	 *         represent the same value, the method returns <code>true</code>.
	 *         Otherwise, the method returns <code>false</code>.
	 */
	public boolean equalTo(UTF8String obj) {
		// The test is done on the UTF8String side, and null gives false.
		return obj == null ? false : obj.equalTo(this);
	}

	/**
	 * Compares this string to the unicode argument using the string derivative
	 * comparison rules.
	 * 
	 * @param obj
	 *            The object to compare this string to.
	 * 
	 * @return A negative integer, zero, or a positive integer as this string is
	 *         lexicographically less than, equal to, or greater than the
	 *         argument.
	 */
	public abstract int compareTo(AbstractString16 obj);

	/**
	 * Compares this string to the wide argument using the string derivative
	 * comparison rules.
	 * 
	 * @param obj
	 *            The object to compare this string to.
	 * 
	 * @return A negative integer, zero, or a positive integer as this string is
	 *         lexicographically less than, equal to, or greater than the
	 *         argument.
	 */
	public abstract int compareTo(AbstractString32 obj);

	/**
	 * Compares a char16 string with a char32 string at the primitive level.
	 * 
	 * @param s16
	 *            The char16 string
	 * @param s32
	 *            The char32 string
	 * @return 0 if the strings are equal -1 if s16 is less than s32 1 if s16 is
	 *         greater than s32
	 * @throws NullPointerException
	 */
	public final int string16CompareToString32(AbstractString16 s16, AbstractString32 s32) {
		int result = 0;
		if (s16 == null || s32 == null) {
			// throw null raises NullPointerException for a null argument.
			throw null;
		} else {
			// A string without a value sorts before any string with one, and two without values
			// are equal.
			if (s16.mValue == null) {
				return s32.mValue == null ? 0 : -1;
			} else if (s32.mValue == null) {
				return 1;
			}
			// When both sides are UTF-8 variants, both are read as int arrays. Otherwise each
			// 16-bit char is widened to int and compared with the 32-bit element.
			if (s16 instanceof UTF8String16 && s32 instanceof UTF8String32) {
				int[] temp16 = ((UTF8String16) s16).intArrayValue();
				int[] temp32 = s32.intArrayValue();
				int minLength = Math.min(temp16.length, temp32.length);

				for (int i = 0; i < minLength; i++) {
					if (temp32[i] == temp16[i])
						continue;
					int thisValue = temp16[i];
					int thatValue = temp32[i];
					// Results are only -1, 0 or 1. "ab" against "ac" gives -1 at index 1.
					result = (thatValue < thisValue) ? 1 : -1;
					return result;
				}

				// With a common prefix, the shorter string sorts first, so "ab" against "abc"
				// gives -1.
				if (temp32.length != temp16.length)
					result = (temp16.length < temp32.length) ? -1 : 1;
				else
					result = 0;
			} else {
				char[] temp16 = s16.charArrayValue();
				int[] temp32 = s32.intArrayValue();
				int minLength = temp16.length <= temp32.length ? temp16.length : temp32.length;

				for (int i = 0; i < minLength; i++) {
					if (temp32[i] == temp16[i])
						continue;
					int thisValue = temp16[i];
					int thatValue = temp32[i];
					result = (thatValue < thisValue) ? 1 : -1;
					return result;
				}

				if (temp32.length != temp16.length)
					result = (temp16.length < temp32.length) ? -1 : 1;
				else
					result = 0;
			}
		}
		return result;
	}

	/**
	 * Compares a char16 string with a char32 string at the primitive level.
	 * 
	 * @param s16
	 *            The char16 string
	 * @param s32
	 *            The char32 string
	 * @return true if the two strings are equal <br>
	 *         false if they are not equal
	 */
	public final boolean string16EqualToString32(AbstractString16 s16, AbstractString32 s32) {
		if (s16 == null || s32 == null) {
			// Two null strings are equal; a single null is not.
			return (s16 == null && s32 == null);
		} else {
			if (s16.mValue == null || s32.mValue == null) {
				return (s16.mValue == null && s32.mValue == null);
			}

			if (s16 instanceof UTF8String16 && s32 instanceof UTF8String32) {
				int[] temp16 = ((UTF8String16) s16).intArrayValue();
				int[] temp32 = s32.intArrayValue();
				// Differing lengths settle inequality before any element is read.
				if (temp16.length != temp32.length)
					return false;

				for (int i = 0; i < temp16.length; i++) {
					if (temp32[i] != temp16[i]) {
						return false;
					}
				}
				return true;
			} else {
				char[] temp16 = s16.charArrayValue();
				int[] temp32 = s32.intArrayValue();
				if (temp16.length != temp32.length)
					return false;

				for (int i = 0; i < temp16.length; i++) {
					if (temp32[i] != temp16[i]) {
						return false;
					}
				}
				return true;
			}
		}
	}
}
