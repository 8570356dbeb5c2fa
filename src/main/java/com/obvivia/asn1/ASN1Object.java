package com.obvivia.asn1;

import java.io.Serializable;

/**
 * Root of the runtime's value classes and information objects: every one can be copied with
 * clone() and emptied with delete().
 */
public abstract class ASN1Object implements Cloneable, Serializable {

    /**
     * Returns a shallow copy; subclasses copy their mutable state on top of it.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Clears the value held by this object. The base holds none.
     */
    public void delete() {
    }
}
