package com.obvivia.asn1;

/**
 * Holds a decoded PDU value (of type {@link AbstractData}).
 * 
 */

public interface PDUContainer<M extends AbstractData>
{
	/**
	 * Returns the {@link AbstractData} value of the PDU field. 
	 * 
	 * @return M the value
	 */
	M getDecodedValue();

	/**
	 * Sets the {@link AbstractData} value of the PDU field.
	 * 
	 * @param decodedValue the {@link AbstractData} value
	 */
	void setDecodedValue(M decodedValue);
}
