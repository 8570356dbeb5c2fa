package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class represents the ASN.1 sequence-of type.
 */

public abstract class SequenceOf<T extends AbstractData> extends AbstractContainer implements Iterable<T> {

    /**
     * A dynamically sized array of data types.
     */
    public ArrayList<T> elements;

    /**
     * Constructor to create an uninitialized SequenceOf with no elements. The array of SequenceOf is
     * stored in an ArrayList. The ArrayList is initialized to be empty.
     */
    public SequenceOf() {
        // Starts empty rather than null, so get and getSize work on a new object.
        elements = new ArrayList<T>();
    }

    /**
     * Constructor to create a SequenceOf with the array elements.
     *
     * @param array the array of AbstractData elements.
     */
    public SequenceOf(T[] array) {
        elements = new ArrayList<T>();
        // A null array yields an empty list, while null entries inside the array are kept. The
        // list holds its own references, so later changes to the array do not affect it.
        if (array != null) {
            elements.addAll(Arrays.asList(array));
        }
    }

    /**
     * Appends the specified element to the end of this list.
     *
     * @param element the element to be appended to this list
     */
    public synchronized void add(T element) {
        elements.add(element);
    }

    /**
     * Returns the elements in this sequence of as a collection backed by this SequenceOf. The
     * elements will appear in the collection in proper sequence.
     *
     * @return a <tt>Collection</tt> view of the elements in this <tt>SequenceOf</tt>.
     */
    public Collection<T> asCollection() {
        // Returns the live backing list, not a copy. Changes made through it alter this value
        // without taking this object's lock.
        return elements;
    }

    /**
     * Compares this SequenceOf to another SequenceOf for equality.
     *
     * @param value the SequenceOf to compare this one to
     * @return true if this == value
     */
    public abstract boolean equalTo(SequenceOf value);

    /**
     * Retrieves the element at the specified position in this list.
     *
     * @param index index of element to return.
     * @return the element at the specified position in this list
     * @throws java.lang.IndexOutOfBoundsException - if the index is out of range
     *                                             (index < 0 || index >= size())
     */
    @Override
    public synchronized T get(int index) {
        return elements.get(index);
    }

    /**
     * Retrieves size of the SequenceOf array.
     *
     * @return an integer representing the size of the array.
     */
    @Override
    public int getSize() {
        return elements.size();
    }

    /**
     * See AbstractData.
     */
    @Override
    public String getTypeName() {
        return "SEQUENCE OF";
    }

    /**
     * Inserts the specified element at the specified position in this list. Shifts the element
     * currently at that position (if any) and any subsequent elements to the right.
     *
     * @param element the element to be inserted
     * @param index   index at which the specified element is to be inserted
     * @throws java.lang.IndexOutOfBoundsException the index is out of range (index < 0 || index >
     *                                             size()).
     */
    public synchronized void insert(T element, int index) {
        // The argument order is element, then index, the reverse of ArrayList.add. An index equal
        // to getSize() appends.
        elements.add(index, element);
    }

    /**
     * Returns an iterator over the elements in this sequence of in proper sequence.
     *
     * @return a <tt>Iterator</tt> for this <tt>SequenceOf</tt>.
     */
    @Override
    public Iterator<T> iterator() {
        // This is ArrayList's fail-fast iterator. Changing the list structure other than through
        // the iterator during iteration throws ConcurrentModificationException.
        return elements.iterator();
    }

    /**
     * Removes the first occurrence of the specified element from this list, if it is present. If this
     * list does not contain the element, it is unchanged.
     *
     * @param element the element to be removed from this list, if present
     */
    public synchronized void remove(T element) {
        // Matches by equals and removes only the first match; nothing happens when the element is
        // absent.
        elements.remove(element);
    }

    /**
     * Removes the element at the specified position in this list. Shifts any subsequent elements to
     * the left (subtracts one from their indices).
     *
     * @param index index at which element is to be removed.
     * @throws java.lang.IndexOutOfBoundsException the index is out of range (index < 0 || index >=
     *                                             size()).
     */
    public void remove(int index) {
        // Removes by position and does not return the removed element. Unlike remove(T), this
        // method does not lock the object.
        elements.remove(index);
    }

    /**
     * Removes all of the elements from this SequenceOf. The SequenceOf will be empty after this call
     * returns
     */
    @Override
    public void removeAllElements() {
        elements.clear();
    }

    /**
     * Replaces the element at the specified position in this list with the specified element.
     *
     * @param element element to be stored at the specified position
     * @param index   index of element to replace.
     * @throws java.lang.IndexOutOfBoundsException the index is out of range (index < 0 || index >=
     *                                             size()).
     */
    public synchronized void set(T element, int index) {
        // The element comes before the index, the reverse of ArrayList.set.
        elements.set(index, element);
    }
}
