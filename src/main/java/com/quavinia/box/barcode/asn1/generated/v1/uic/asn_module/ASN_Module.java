/*
 * Declares an empty abstract subclass of the library type ASN1Module, adding no members of its
 * own.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.ASN1Module;

public abstract class ASN_Module extends ASN1Module {
}
