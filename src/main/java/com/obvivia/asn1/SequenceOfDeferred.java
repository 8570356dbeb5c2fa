package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents the ASN.1 SEQUENCE OF type for deferred decoding.
 */

public abstract class SequenceOfDeferred<T extends AbstractData> extends AbstractContainer {
    /**
     * A dynamically sized array of data types.
     */
    public ArrayList<DeferredComponent> elements;

    /**
     * Constructor to create an uninitialized SequenceOfDeferred with no elements. The array of
     * SequenceOfDeferred is stored in an ArrayList. The ArrayList is initialized to be empty.
     */
    public SequenceOfDeferred() {
        elements = new ArrayList<DeferredComponent>();
    }

    /**
     * Constructor to create a SequenceOfDeferred with the array elements.
     *
     * @param array the array of AbstractData elements.
     */
    public SequenceOfDeferred(T[] array) {
        // Unlike the no-argument constructor, this one needs a non-null array: array.length throws
        // NullPointerException on null. Each element gets its own DeferredComponent wrapper.
        elements = new ArrayList<DeferredComponent>(array.length);
        for (T element : array) {
            elements.add(new DeferredComponent(element));
        }
    }

    /**
     * See AbstractData.
     */
    @Override
    public boolean abstractEqualTo(AbstractData value) {
        // This cast is unchecked. Generics are erased, so only the SequenceOfDeferred class is
        // checked here, and a value of another class throws ClassCastException.
        return equalTo((SequenceOfDeferred<T>) value);
    }

    /**
     * Appends the specified element to the end of this list.
     *
     * @param element the element to be appended to this list
     */
    public synchronized void add(T element) {
        // The element is wrapped, so the list holds DeferredComponent objects and never T
        // directly.
        elements.add(new DeferredComponent(element));
    }

    /**
     * Unsupported operation.
     */
    public Collection<T> asCollection() {
        // Always throws. The list holds DeferredComponent wrappers, not T, so there is no T-typed
        // view of it to return.
        throw new UnsupportedOperationException("Not supported.");
    }

    /**
     * Create a new instance of a deferred encoding component.
     *
     * @return a new instance of the deferred component.
     */
    @Override
    public AbstractData createInstance() {
        // Returns an empty wrapper, not an instance of T; instances of the element type come from
        // createDeferredInstance.
        return new DeferredComponent();
    }

    /**
     * Decodes the deferred component at the specified position in this list using a Coder.
     *
     * @param decoder the Coder to decode the component with.
     * @param index   index of element to decode.
     * @throws DecodeNotSupportedException - if the coder did not recognize the encoding rule.
     * @throws DecodeFailedException       - if an error occurred while executing the decode function.
     * @throws IndexOutOfBoundsException   - if the index is out of range (index &lt; 0 ||
     *                                     index &gt;= size()).
     */
    public void decode(Coder decoder, int index) throws DecodeNotSupportedException, DecodeFailedException {
        // A fresh object from createDeferredInstance is passed on every call as the target to
        // decode into.
        elements.get(index).decode(decoder, createDeferredInstance());
    }

    /**
     * Encodes the deferred component at the specified position in this list using a Coder.
     *
     * @param encoder the Coder to encode the component with.
     * @param index   index of element to encode.
     * @throws EncodeNotSupportedException - if the coder did not recognize the encoding rule.
     * @throws EncodeFailedException       - if an error occurred while executing the encode function.
     * @throws IndexOutOfBoundsException   - if the index is out of range (index &lt; 0 ||
     *                                     index &gt;= size()).
     */
    public void encode(Coder encoder, int index) throws EncodeNotSupportedException, EncodeFailedException {
        elements.get(index).encode(encoder);
    }

    /**
     * Retrieves the decoded object at the specified position in this list.
     *
     * @param index index of element to return.
     * @return the element at the specified position in this list
     * @throws IndexOutOfBoundsException - if the index is out of range (index &lt; 0 ||
     *                                   index &gt;= size()).
     */
    @Override
    public synchronized T get(int index) {
        // This cast of the wrapper's decoded value is unchecked at run time, so a value of the
        // wrong type fails only where the caller uses it as T.
        return (T) elements.get(index).getDecodedValue();
    }

    /**
     * Retrieves the encoded object at the specified position in this list.
     *
     * @param index index of element to return.
     * @return the byte buffer at the specified position in this list.
     * @throws IndexOutOfBoundsException - if the index is out of range (index &lt; 0 || index &gt;=
     *                                   size()).
     */
    public byte[] getEncoded(int index) {
        // Returns the wrapper's encoded bytes, which can be read without decoding the element.
        return elements.get(index).getEncodedValue();
    }

    /**
     * Retrieves size of the collection.
     *
     * @return an integer representing the size of the array.
     */
    @Override
    public int getSize() {
        return elements.size();
    }

    /**
     * Create a new instance of the deferred encoding components.
     */
    public abstract AbstractData createDeferredInstance();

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
        elements.add(index, new DeferredComponent(element));
    }

    /**
     * Compares this SequenceOfDeferred to another SequenceOfDeferred for equality.
     *
     * @param value the SequenceOfDeferred to compare this one to
     * @return true if this == value
     */
    public abstract boolean equalTo(SequenceOfDeferred<T> value);

    /**
     * Removes the first occurrence of the specified element from this list, if it is present. If this
     * list does not contain the element, it is unchanged.
     *
     * @param element the element to be removed from this list, if present
     */
    public synchronized void remove(T element) {
        // Equality is tested on the decoded values obtained through get, not on the wrappers.
        removeDeferredElement(element);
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
        elements.remove(index);
    }

    /**
     * Removes all of the elements from this SequenceOfDeferred. The SequenceOfDeferred will be empty
     * after this call returns
     */
    @Override
    public void removeAllElements() {
        elements.clear();
    }

    /**
     * Removes the deferred element from the array.
     *
     * @param deferredElement the deferred element to be removed (this could be null).
     */
    public final void removeDeferredElement(AbstractData deferredElement) {
        // The size is read once. That works only because each loop stops right after its single
        // removal.
        int len = getSize();
        int i;

        if (deferredElement == null) {
            // A null argument removes the first entry whose decoded value is null.
            for (i = 0; i < len; i++) {
                Object tmp = get(i);
                if (tmp == null) {
                    remove(i);
                    break;
                }
            }
        } else {
            for (i = 0; i < len; i++) {
                T tmp = get(i);
                // The argument's own equals is called, so the comparison follows the class of
                // deferredElement.
                if (deferredElement.equals(tmp)) {
                    remove(i);
                    break;
                }
            }
        }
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
        // The new wrapper replaces the old one together with any encoding it held.
        elements.set(index, new DeferredComponent(element));
    }
}
