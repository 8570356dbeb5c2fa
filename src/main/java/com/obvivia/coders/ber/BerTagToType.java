package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;

/*
 * Return a Java object that corresponds to the passed tag.
 */
public interface BerTagToType {

/*
 * Create the Java object corresponding to the passed tag...
 */
  public AbstractData createBerInstance(int tag);

}
