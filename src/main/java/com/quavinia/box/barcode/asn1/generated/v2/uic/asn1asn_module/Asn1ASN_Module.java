/*
 * Base type for the generated classes of this ASN.1 module.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import com.obvivia.asn1.ASN1Module;

public abstract class Asn1ASN_Module extends ASN1Module {
}
