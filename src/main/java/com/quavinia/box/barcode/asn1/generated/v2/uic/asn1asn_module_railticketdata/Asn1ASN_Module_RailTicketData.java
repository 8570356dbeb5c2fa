/*
 * Declares an empty abstract subclass of the runtime's ASN1Module base class and adds no members
 * of its own.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

public abstract class Asn1ASN_Module_RailTicketData extends com.obvivia.asn1.ASN1Module
{
}
