package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;

/**
 * The XML element tag to Java generated type instance mapper.
 */
public interface XerTagToType {
	/**
	 * Create instance of a class that corresponds to a tag.
	 * @param tag A valid XML element tag.
	 * @return Instance of a class that corresponds to a tag. Null value should be returned
	 * by implementatons of this interface if there is no matching type.
	 */
	public AbstractData createXerInstance(String tag);
}
