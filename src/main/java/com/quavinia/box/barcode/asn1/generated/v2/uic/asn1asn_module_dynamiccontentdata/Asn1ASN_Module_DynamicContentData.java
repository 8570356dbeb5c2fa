/*
 * Generated module holder for dynamic content data types.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

import com.obvivia.asn1.ASN1Module;

public abstract class Asn1ASN_Module_DynamicContentData extends ASN1Module
{
}
