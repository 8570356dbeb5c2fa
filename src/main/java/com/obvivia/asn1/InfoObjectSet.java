package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class provides a way to manipulate fully parsed information
 * object sets.
 */

abstract public class InfoObjectSet<T extends InfoObject> extends ASN1Object implements Sizeable
{

/**
 * An ordered list in which duplicates are allowed, unlike InfoObjectHashSet.
 */
protected ArrayList<T> elements;

    protected static final int cEXTENSIBLE = 0x01; // Extensibility bit MASK
    protected int mFlags = cEXTENSIBLE;

    protected String mModName = null;
    protected String mOsetName = null;

    /**
     ***************************************************************************
     * Construct an <code>InfoObjectSet</code> object.
     * The minimum requirement for a newly constructed
     * <code>InfoObjectSet</code> object is that its size is 0.
     * Its extensibility defaults to extensible = true.
     ***************************************************************************
     */
    public InfoObjectSet()
    {
        elements = new ArrayList<T>();
    }

    /**
     ***************************************************************************
     * Construct an <code>InfoObjectSet</code> object which is a copy of
     * an array of objects.
     *
     * @param objs An array of original objects
     ***************************************************************************
     */
    public InfoObjectSet(T[] objs, int flags)
    {
        // The array is copied into a new list, so later changes to objs do not affect this set.
        elements = new ArrayList<T>(Arrays.asList(objs));
        // Flags are set after the copy, so the initial array is never subject to the extensibility
        // check.
        mFlags = flags;
    }

    /**
     ***************************************************************************
     * Construct an <code>InfoObjectSet</code> object which is a copy of
     * an array of objects.
     *
     * @param objs An array of original objects
     * @param moduleName name of the module is the Object is part of
     * @param objectName name of the object so it can be found again
     ***************************************************************************
     */
    public InfoObjectSet(T[] objs, int flags, String moduleName,
                             String objectName)
    {
        this(objs, flags);
        mModName = moduleName;
        mOsetName = objectName;
    }

    /**
     ***************************************************************************
     * Clone the array of objects.
     * @return objects - array containing cloned objects
   ***************************************************************************
     */
    public ArrayList<T> cloneElements()
    {
        ArrayList<T> objects = new ArrayList<T>(elements.size());
        for(T obj : elements) {
            // Each element is cloned, and list order is kept.
            objects.add((T)obj.clone());
        }
        return objects;
    }

    /**
     ***************************************************************************
     * Return the qualified name of the object set.
     * @return name of the object
     ***************************************************************************
     */
    public String getName()
    {
        String result;
        if (mOsetName == null)
            result = "anonymous";
        else if (mModName == null)
            result = mOsetName;
        else
            result = mModName + "." + mOsetName;
        return result;
    }

    /**
     ***************************************************************************
     * Get the object at the given position.
     *
     * @param index index value
     * @return object - returned value
     ***************************************************************************
     */

    public T getObject(int index)
    {
        // Throws IndexOutOfBoundsException unless index is between 0 and size minus 1.
        return elements.get(index);
    }

    /**
     ***************************************************************************
     * Return the number of elements in this <code>InfoObjectSet</code>.
     * @return - number of objects in this information object set.
     ***************************************************************************
     */
    public int getSize()
    {
        return elements.size();
    }

    /**
     ***************************************************************************
     * Determine if the information object set is extensible (i.e., it
     * either it has an extension marker or contains unknown objects)
     *
     * @return true if this set is extensible
     ***************************************************************************
     */
    public boolean isExtensible()
    {
        return (mFlags & cEXTENSIBLE) != 0;
    }

    /**
     ***************************************************************************
     * Removes all objects in this object set.
     ***************************************************************************
     */
    public void removeAllObjects()
    {
        elements.clear();
    }

    /**
     ***************************************************************************
     * Return an iterable collection of this information object set.
     * @return  Information object object iterator
     ***************************************************************************
     */
    public final Iterable<T> objects() {
        return elements;
    }



    /**
     ***************************************************************************
     * Remove an object from the information object set
     *
     * @param index the object to remove from this information object set
     ***************************************************************************
     */
    public void removeObject(T index)
    {
        // The argument is an element, not a position. The first element equal to it by equals is
        // removed, and nothing changes if none matches.
        elements.remove(index);
    }

    /**
     ***************************************************************************
     * Replace the object at the specified position.
     *
     * @param info_obj - InfoObject to be set.
     * @param index - index for the InfoObject.
     ***************************************************************************
     */
    public void setObject(T info_obj, int index)
    {
        // The replacement skips the extensibility check. index must be between 0 and size minus 1.
        elements.set(index, info_obj);
    }

    /**
     ***************************************************************************
     * Insert an object into this information object set which is extensible.
     * Effectively, throws exception if object is not actually added.
     *
     * @param info_obj Information object to insert into object set.
     * @param index Object position in this information object set
     ***************************************************************************
     */
    public void insertObject(T info_obj, int index)
    {
        if (!isExtensible()) {
            throw new UnsupportedOperationException("The objectset is not extensible");
        }
        // index may range from 0 to size inclusive. Any other value throws
        // IndexOutOfBoundsException.
        elements.add(index, info_obj);
    }

    /**
     ***************************************************************************
     * Append an object into this information object set which is extensible.
     * Effectively, throws exception if object is not actually added.
     *
     * @param info_obj Information object to add to object set.
     ***************************************************************************
     */
    public void addObject(T info_obj)
    {
        if (!isExtensible()) {
            throw new UnsupportedOperationException("The objectset is not extensible");
        }
        elements.add(info_obj);
    }

}  // end abstract class InfoObjectSet
