package com.obvivia.asn1;

/**
 * Base of the SEQUENCE OF and SET OF types: an ordered list of elements.
 */
public abstract class AbstractContainer extends AbstractData implements Sizeable {

    /**
     * The element at the given position.
     */
    public abstract AbstractData get(int index);

    @Override
    public abstract int getSize();

    /**
     * Empties the list.
     */
    public abstract void removeAllElements();

    /**
     * Creates a new element of the list's component type; generated subclasses provide it.
     */
    public AbstractData createInstance() {
        throw new UnsupportedOperationException("Not supported.");
    }

    @Override
    public void delete() {
        removeAllElements();
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < getSize(); i++) {
            AbstractData element = get(i);
            hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }
}
