package com.obvivia.asn1;

import java.util.HashMap;

/**
 * This class provides a way to manipulate fully parsed information
 * object sets that are defined as "indexed by" a unique field.
 */

public class InfoObjectHashSet<K extends AbstractData, T extends InfoObject & UniqueKey<K>> extends ASN1Object implements Sizeable
{

	/**
	 * Objects are keyed by their own unique key, so each key maps to at most one object.
	 */
	protected HashMap<K,T> elements;
    /**
     * Only bit 0 is used. When it is set, addObject and insertObject may add objects.
     */
    protected static final int cEXTENSIBLE = 0x01; // Extensibility bit MASK
    protected int mFlags = cEXTENSIBLE;
    protected String mModName = null;
    protected String mOsetName = null;

	/**
	 * This keeps the constructor's array in its given order for getObject(int). Adding or removing
	 * objects does not change it, and it stays null after the no-argument constructor.
	 */
	protected T[] original_elements = null; // For use of getObject(i)
        
    /**
     ***************************************************************************
     * Construct an <code>InfoObjectHashSet</code> object.
     * The minimum requirement for a newly constructed
     * <code>InfoObjectHashSet</code> object is that its size is 0.
     * Its extensibility defaults to extensible = true.
     ***************************************************************************
     */
    public InfoObjectHashSet()
    {
        elements = new HashMap<K, T>();
    }

    /**
     ***************************************************************************
     * Construct an <code>InfoObjectHashSet</code> object which is a copy of
     * an array of objects.
     *
     * @param objs An array of original objects
     * @param flags Extensibility flag
     ***************************************************************************
     */
    public InfoObjectHashSet(T[] objs, int flags)
    {
        // A repeat that is equal to the stored object is skipped. A different object with an
        // existing key makes ensureUniqueKey throw IllegalArgumentException, which aborts
        // construction.
        elements = new HashMap<K, T>(objs.length);
        for(T obj : objs) {
            K uniqueKey = ensureUniqueKey(obj);
            if (uniqueKey != null) {
            	elements.put(uniqueKey, obj);
            }
        }
        // Flags are assigned after the map is filled, so the initial array is never subject to the
        // extensibility check.
        mFlags = flags;

        // The array is not copied, so later changes to objs show through getObject(int).
        original_elements = objs;
    }

    /**
     ***************************************************************************
     * Construct an <code>InfoObjectHashSet</code> object which is a copy of
     * an array of objects.
     *
     * @param objs An array of original objects
     * @param flags Extensibility flag
     * @param moduleName name of the module is the Object is part of
     * @param objectName name of the object so it can be found again
     ***************************************************************************
     */
    public InfoObjectHashSet(T[] objs, int flags, String moduleName,
                             String objectName)
    {
        this(objs, flags);
        mModName = moduleName;
        mOsetName = objectName;
    }

    /**
     ***************************************************************************
     * Clone the array of objects.
     * @return objects cloned objects
   ***************************************************************************
     */
    public HashMap<K,T> cloneElements()
    {
        HashMap<K,T> objects = new HashMap<K,T>(elements.size());
        for(T obj : elements.values()) {
            // Both the key and the object are cloned so the copy shares neither with this set. The
            // key is taken from the object, not from the existing map entry.
            K key = (K)obj.getUniqueKey().clone();
            objects.put(key, (T)obj.clone());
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
        // For example, module "M" with set "S" gives "M.S". A module name without a set name still
        // gives "anonymous".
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
     * Get the object identified by a key.  Its argument should be a
     * non-null value.
     *
     * @param key key value
     * @return object Returned information object
     ***************************************************************************
     */
    public T getObject(K key)
    {
        // Returns null when no object has this key.
        return elements.get(key);
    }

    /**
     ***************************************************************************
     * Return the number of elements in this <code>InfoObjectHashSet</code>.
     * @return Number of objects in this information object set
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
     * Test for valid key and check for uniqueness.  Return keyObj containing
     * key value if object is added to the object set.
     *
     * @param object object to verify
     * @return Corresponding key or null if it is an extra object we don't need
     *   to add
     ***************************************************************************
     */
    public K ensureUniqueKey(T object)
    {
        K result = null;
        
        K key = object.getUniqueKey();
        
        if (elements.containsKey(key)) {
            // The only case when equality check does not throw exception
            // is if the object is equal to the element previously added
            // at this location.
            T old = elements.get(key);
            // An equal repeat returns null, so callers skip the put and the first instance stays
            // stored.
            if (!object.equals(old)) {
                throw new IllegalArgumentException("Duplicate key " + key.toString());
            }
        } else {
            result = key;
        }
        return result;
    }

    /**
     ***************************************************************************
     * Return the specified object based on its position within the object set.
     * @param index Location of an object in this information object set
     * @return  Information object (extension fields excluded)
     ***************************************************************************
     */
    public T getObject(int index) {
    	return original_elements[index];
    }
    /**
     ***************************************************************************
     * Return an iterable collection of this information object set.
     * @return  Information object iterator
     ***************************************************************************
     */

    public final Iterable<T> objects() {
    	return elements.values();
    }



    /**
     ***************************************************************************
     * Remove an object from the information object set
     *
     * @param object object to remove from this information object set
     ***************************************************************************
     */
    public void removeObject(T object)
    {
        K key = object.getUniqueKey();
        // Removal is by key only, so a different object with the same key is removed as well.
        elements.remove(key);
    }

    /**
     ***************************************************************************
     * Replace the object at the specified (key) position
     *
     * @param object information object to store under its unique key
     ***************************************************************************
     */
    public void setObject(T object)
    {
        // This replaces or adds the object with no uniqueness or extensibility check.
        elements.put(object.getUniqueKey(), object);
    }

    /**
     ***************************************************************************
     * Insert an object into this information object set which is extensible.
     * Effectively, throws exception if object is not actually added.
     *
     * @param info_obj Information object to insert into object set.
     ***************************************************************************
     */
    public void insertObject(T info_obj)
    {
        // Same as addObject, because the map has no positions.
        addObject(info_obj);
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
        // A null key means an equal object is already stored, so nothing is put.
        K key = ensureUniqueKey(info_obj);
        if (key != null) {
            elements.put(key, info_obj);
        }
    }

}  // end class InfoObjectHashSet
