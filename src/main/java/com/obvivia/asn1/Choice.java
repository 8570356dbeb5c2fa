package com.obvivia.asn1;

/**
 * Abstract base class for classes that represent ASN.1 CHOICE types.
 * <p>
 * An instance holds the chosen value and an integer flag identifying
 * the chosen alternative.
 */

public abstract class Choice extends AbstractData
{
    /** For CHOICE derived classes, stores identifier of chosen alternative. */
    protected int          mChosenFlag = 0;

    /** For CHOICE derived classes, stores chosen value instance. */
    protected AbstractData mChosenValue;


    /**
     * Constructs an instance of Choice derived class without setting the
     * chosen alternative. This can be used, for example:
     * <ul>
     * <li> before decoding into this pre-allocated choice, or
     * <li> if app-code intends to next set the chosen field.
     * </ul>
     */
    public Choice ()
    {
    }


    /**
     * Creates new instance of the Java class representing the type of
     * the choice corresponding to the specified {@code chosenFlag}.
     * The derived Choice subclass must override this method or the default
     * behavior will throw {@code UnsupportedOperationException}.
     * 
     * @param chosenFlag The integer identifier corresponding to the desired
     * choice.
     * 
     * @return An AbstractData instance corresponding to the
     * component identified by {@code chosenFlag}.
     * 
     * @throws UnsupportedOperationException if this method has not been 
     * overridden in the derived Choice subclass.
     */
    public AbstractData createInstance (int chosenFlag)
    {
        // Only a subclass knows which Java class belongs to each flag value, so the base class has
        // no usable default.
        throw new UnsupportedOperationException ("Not supported.");
    }


    /**
     * Constructs an instance of Choice derived class, setting the chosen
     * value instance. The chosen flag is set to 0.
     * 
     * @param chosenValue The AbstractData instance corresponding to
     *                    the set choice.
     */
    public Choice (AbstractData chosenValue)
    {
        // The flag keeps its initial 0, the same value an unset choice has, so callers must also
        // call setChosenFlag.
        mChosenValue = chosenValue;
    }

    /**
     * Constructs an instance of Choice derived class, setting the chosen
     * value instance. The chosen flag is set to specified argument value.
     * 
     * @param chosenValue The AbstractData instance corresponding to
     *                  the set choice.
     * @param chosenFlag  Identifying the chosen value.
     */
    public Choice (AbstractData chosenValue, int chosenFlag)
    {
        mChosenValue = chosenValue;
        mChosenFlag = chosenFlag;
    }


    /**
     * The cast is unchecked: a non-Choice argument throws ClassCastException, while null reaches
     * equalTo and yields false.
     */
    @Override
    public final boolean abstractEqualTo (AbstractData abnstractObject)
    {
        return equalTo ((Choice) abnstractObject);
    }


    @Override
    public Object clone ()
    {
        Choice c = null;

        c = (Choice) super.clone ();

        // The chosen value is cloned separately so the copy does not share it with the original.
        if (mChosenValue != null)
            c.mChosenValue = (AbstractData) ((ASN1Object) mChosenValue).clone ();

        c.mChosenFlag = mChosenFlag;

        return c;
    }


    /**
     * Clears the value associated with this object.
     * This places the object into the same state as
     * that when constructed without initialization.
     */
    @Override
    public void delete ()
    {
        // The value is cleared in place before the reference is dropped, so any other holder of
        // the same instance also sees it emptied.
        if (mChosenValue != null)
        {
            ((ASN1Object) mChosenValue).delete ();
            mChosenValue = null;
        }
        mChosenFlag = 0;
    }


    /**
     * Compares the specified object against this Choice for
     * equality. If the specified object is a null reference this method
     * returns {@code false}.
     * 
     * @param that Other data against which this object is compared.
     * 
     * @return {@code true} if this object and that object are equal;
     *         {@code false} otherwise.
     */
    public final boolean equalTo (Choice that)
    {
        // An object is always equal to itself and never equal to null.
        if ((this == that) || (that == null))
            return this == that;

        if (mChosenFlag != that.mChosenFlag)
            return false;

        // Values are compared only when the flags match and both values are present. One null and
        // one non-null value are unequal, and two nulls are equal.
        if (mChosenValue != null && that.mChosenValue != null)
            return mChosenValue.abstractEqualTo (that.mChosenValue);

        return (mChosenValue == null) && (that.mChosenValue == null);
    }


    /**
     * Returns the identifier of the chosen alternative.
     *
     * @return A unique identifier corresponding to the chosen component of
     * the alternative.
     *
     * @see #setChosenFlag
     */
    public final int getChosenFlag ()
    {
        return mChosenFlag;
    }


    /**
     * Gets the value of the chosen alternative.
     *
     * @return An AbstractData instance for the chosen
     * component of the alternative.
     *
     * @see #setChosenValue
     */
    public AbstractData getChosenValue ()
    {
        return mChosenValue;
    }


    /**
     * Returns the stored value of the chosen alternative, bypassing any
     * override of {@link #getChosenValue}.
     *
     * @return An AbstractData instance for the chosen
     * component of the alternative.
     */
    public final AbstractData getTrueChosenValue ()
    {
        return mChosenValue;
    }


    /**
     * Returns the ASN.1 type name corresponding to the Java class for this
     * data type.
     * 
     * @return The ASN.1 type name.
     */
    @Override
    public String getTypeName ()
    {
        return "CHOICE";
    }


    /**
     * Indicates whether the chosen alternative is an unknown extension.
     * 
     * @return false in this base class.
     */
    public boolean hasUnknownExtension ()
    {
        return false;
    }


    /**
     * This stays consistent with equalTo as long as the value's hashCode agrees with its
     * abstractEqualTo. For example, flag 2 with a value hashing to 40 gives 42, and flag 2 with no
     * value gives 2.
     */
    @Override
    public int hashCode ()
    {
        // chosen flag + chosen object
        return mChosenFlag + (mChosenValue != null ? mChosenValue.hashCode ()
                                                          : 0);
    }

    
    /**
     * Saves the specified integer identifier, which identifies the
     * chosen component of the alternative.
     *
     * @param chosenFlag A unique identifier corresponding to the chosen
     * component of the alternative.
     *
     * @see #getChosenFlag
     */
    public void setChosenFlag (int chosenFlag)
    {
        // The stored value is not touched here or in setChosenValue, so the caller must keep flag
        // and value in step.
        mChosenFlag = chosenFlag;
    }


    /**
     * Sets the value of the chosen alternative.
     *
     * @param choiceObject An AbstractData instance for the chosen component
     * of the alternative.
     *
     * @see #getChosenValue
     */
    public void setChosenValue (AbstractData choiceObject)
    {
        mChosenValue = choiceObject;
    }

}
