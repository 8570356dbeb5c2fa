package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;

/**
 * 
 * The <code>Enumerated</code> class is the base class for the enumerated
 * integer types defined in the ASN.1 module.
 * <p>
 * Each subclass provides the array of its known enumerators and, for
 * extensible enumerated types, an enumerator that stands for all unknown
 * values.
 */
public abstract class Enumerated extends AbstractData
{

    /**
	 * The value of this enumeration. If this is an unknown enumeration then the
	 * value is the value defined in the encoded data.
	 */
    protected long mValue;

    /**
	 * Default Constructor
	 */
    public Enumerated()
    {
    }

    /**
	 * Index of the enumerator that matches value parameter.
	 * 
	 * @param value
	 * @param array
	 *            of all enumerators for this type
	 * @param from
	 *            index lower boundary
	 * @param to
	 *            index upper boundary (exclusive)
	 * @return index
	 */
    public static int indexOfValue(long value,
                                   Enumerated[] array,
                                   int from,
                                   int to)
    {
        // Binary search over array[from, to). It needs the enumerators sorted by ascending mValue.
        // A miss returns -1, not an insertion point. Example: values {0, 2, 5} with from 0, to 3,
        // looking for 5: mid 1 holds 2, so low becomes 2; mid 2 matches and 2 is returned.
        int low = from;
        int high = to;

        while (low < high)
        {
            int mid = (low + high) >> 1;
            long midVal = array[mid].mValue;

            if (midVal == value)
            {
                return mid;
            }
            else if (midVal < value)
            {
                low = mid + 1;
            }
            else
            {
                high = mid;
            }
        }
        return -1;
    }

    /**
	 * Returns <code>true</code> if the two enumerations are the same.
	 * <p>
	 * The enumerations must be of the same type.
	 * 
	 * @return <code>true</code> if equal, <code>false</code> otherwise
	 * @exception ClassCastException
	 *                Occurs when the enumerations do not extend from <code>
	 * Enumerated</code>, or when they are not of the same exact type.
	 */
    @Override
    public final boolean abstractEqualTo(AbstractData other)
    {
        // A non-Enumerated argument fails here with ClassCastException.
        return equalTo((Enumerated) other);
    }

    /**
	 * The clone of an enumeration is itself.
	 * 
	 * @return itself
	 */
    @Override
    public Object clone()
    {
        // Enumerators are shared instances and equalTo compares known ones by identity, so a
        // distinct copy would not equal its source.
        return this;
    }

    /**
	 * Compares this Enumerated with another Enumerated to determine their
	 * relative order. Unknown enumerators are ordered after all known ones;
	 * known enumerators are ordered by their values. A value of zero indicates
	 * that they are the equivalent.
	 * <p>
	 * For example:
	 * <blockquote> 
	 * <pre>
	 * if( first.color.compareTo( second.color ) != 0 ){ 
	 * 		System.out.println("colors are differents"); 
	 * 	} 
	 * else { 
	 * 		System.out.println("colors are the same"); 
	 * 	}
	 * </pre>
	 *     
	 * </blockquote>
	 * 
	 * @param enumerated
	 *            The Enumerated type to be compared.
	 * @return A negative integer, zero, or a positive integer as the this
	 *         Enumerated is lesser than, equal to, or greater than the
	 *         specified Enumerated.
	 * @exception ClassCastException
	 *                The specified object's type is different from this
	 *                object's type.
	 */
    public final int compareTo(Enumerated enumerated)
    {
        // A null argument passes this check and then fails with NullPointerException on the next
        // call.
        if ((enumerated != null) && (!(this.getClass().isInstance(enumerated))))
            throw new ClassCastException(enumerated.getClass().getName());

        // All unknown enumerators compare equal whatever their mValue, and they sort after every
        // known enumerator.
        if (this.isUnknownEnumerator() && enumerated.isUnknownEnumerator())
            return 0;

        if (this.isUnknownEnumerator())
            return 1;
        else if (enumerated.isUnknownEnumerator())
            return -1;

        if (this == enumerated)
        {
            return 0;
        }

        if (this.mValue < enumerated.mValue)
            return -1;
        else if (this.mValue > enumerated.mValue)
            return 1;
        return 0;
    }

    /**
	 * Returns <code>true</code> if both enumerations are unknown enumerators or
	 * both are the same known enumerator.
	 * <p>
	 * The enumerations must be of the same type.
	 * 
	 * @return <code>true</code> if equal, <code>false</code> otherwise
	 * @exception ClassCastException
	 *                Occurs when the enumerations do not extend from <code>
	 * Enumerated</code>, or when they are not of the same exact type.
	 */
    public final boolean equalTo(Enumerated other)
    {
        if ((other != null) && (!(this.getClass().isInstance(other))))
            throw new ClassCastException(other.getClass().getName());

        if (this.isUnknownEnumerator() && other.isUnknownEnumerator())
            return true;
        else if (this.isUnknownEnumerator() || other.isUnknownEnumerator())
            return false;

        // Known enumerators are equal only if they are the same instance. readResolve keeps this
        // working after deserialization.
        return (this == other);
    }

    /**
	 * The ASN.1 type name of the enumeration.
	 * 
	 * @return "ENUMERATED"
	 */
    @Override
    public String getTypeName()
    {
        return "ENUMERATED";
    }

    /**
	 * Returns the unknown enumerator for extensible enumerations.
	 * 
	 * @return <code>null</code> here; the unknown enumerator where one exists.
	 */
    public Enumerated getUnknownEnumerator()
    {
        return null;
    }

    /**
	 * The hashcode is the same as the <code>int</code> value of the enumeration
	 * 
	 * @return the hash code
	 */
    @Override
    public int hashCode()
    {
        return (int) mValue;
    }

    /**
	 * Returns whether this is part of the extensible set of enumerations but is
	 * not a known enumeration.
	 * 
	 * @return <code>true</code> or <code>false</code>
	 */
    public boolean isUnknownEnumerator()
    {
        return false;
    }

    /**
	 * The value of the enumeration as a primitive.
	 * 
	 * @return the value as a long
	 */
    public final long longValue()
    {
        return mValue;
    }

    /**
	 * Return the string representation of the enumeration.
	 * 
	 * @return the name or <code>null</code>
	 */
    public String name()
    {
        return null;
    }

    /**
	 * Print the value with the given printer.
	 * 
	 * @param printer
	 *            the printer used to print the value
	 * @param stream
	 *            the destination writer
	 */
    @Override
    public void printValue(DataPrinter printer, PrintWriter stream) throws Exception
    {
        printer.print(this, stream);
    }

    /**
	 * Handle Java Deserialization
	 * 
	 * @return the appropriate instance
	 * @throws ObjectStreamException
	 *             an InvalidObjectException when the value is not among the
	 *             enumerators
	 */
    public Object readResolve() throws ObjectStreamException
    {
        // Swaps a deserialized copy for the shared instance, so the identity test in equalTo still
        // holds. A value with no named enumerator maps to the unknown enumerator. If there is
        // none, the value is rejected.
        int index = this.indexOf();
        Enumerated value = null;
        if (index < 0)
        {
            value = this.getUnknownEnumerator();
        }
        else
        {
            value = this.getNamedNumbers()[index];
        }
        if (value == null)
        {
            throw new InvalidObjectException("value not among enumerated: " + this.mValue);
        }
        return value;
    }

    /**
	 * Instantiate a enumerated object from the specified value.
	 * 
	 * @param value
	 *            The value.
	 */
    public Enumerated(long value)
    {
        this.mValue = value;
    }

    /**
	 * Return the array of enumeration of this class type.
	 * 
	 * @return the enumerators
	 */
    public abstract Enumerated[] getNamedNumbers();

    /**
	 * Index of the enumerator that matches value parameter.
	 * 
	 * @return index
	 */
    public abstract int indexOf();
}
