package com.obvivia.asn1;

/**
 * This class is the base class for all the generated SET types.
 */
public abstract class Set extends AbstractCollection {

    @Override
    public String getTypeName() {
        return "SET";
    }

    /**
     * Checks for two SETs to be equal.
     */
    public abstract boolean equalTo(Set s);
}
