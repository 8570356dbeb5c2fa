package com.obvivia.asn1;

/**
 * PDU settings that are applied to an ASN.1 project.
 * 
 */

public abstract class PDUInfo
{
	/**
	 * This operation configures the specified ASN.1 project.
	 */
	public abstract void configure(ASN1Project project);
}
