package com.obvivia.asn1;

/**
 * Represents a wrapper of an ASN.1 PDU.
 * 
 * @param <T> The enum class of the typeIDs.
 */
public class AbstractPDU<T extends Enum> {
	/**
	 * Neither field is set in this class; both stay null until a subclass assigns them.
	 */
	protected AbstractData mDecodedValue;
	protected T mTypeID;
	
	/**
	 * Returns the decoded value.
	 */
	public AbstractData getDecodedValue() {
		return mDecodedValue;
	}
	
	/**
	 * Returns the typeID of PDU.
	 */
	public T getTypeID() {
		return mTypeID;
	}
}
