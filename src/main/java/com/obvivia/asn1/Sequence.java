package com.obvivia.asn1;

/**
 * This class is the base class for all the generated SEQUENCE types.
 */

public abstract class Sequence extends AbstractCollection {

    /**
     * See AbstractCollection.
     */
    @Override
    public String getTypeName() {
        // This is the ASN.1 type name; equality is left to generated subclasses through equalTo.
        return "SEQUENCE";
    }

    /**
     * Checks for two SEQUENCEs to be equal.
     *
     * @param s the SEQUENCE to compare to.
     * @return true if the two SEQUENCEs are equal.
     */
    public abstract boolean equalTo(Sequence s);
}
