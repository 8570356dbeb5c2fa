package com.obvivia.asn1;

/**
 * This type of class is an abstract ASN1Object class for an information
 * object.
 */

abstract public class InfoObject extends ASN1Object {

    /**
     * Starts at -1 and is not assigned within this class.
     */
    protected int mUniqueFieldIndex = -1;

    /**
     ***************************************************************************
     * Construct an <code>InfoObject</code> object.
     ***************************************************************************
     */

    public InfoObject()
    {

    }

}  // end abstract class InfoObject
