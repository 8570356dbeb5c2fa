/*
 * Converts nullable domain values into the obvivia ASN.1 types, so builders can pass optional
 * fields straight through. Every function maps null to null and otherwise wraps the value: model
 * enums go through their integer key, widened to Long, into the generated type's valueOf, while
 * booleans, numbers, strings and bytes go into the matching ASN.1 constructor. The functions are
 * extension members of an object, so callers import them by name or run inside
 * with(Asn1Extensions).
 */
package com.quavinia.box.barcode.extensions

import com.obvivia.asn1.BOOLEAN
import com.obvivia.asn1.IA5String
import com.obvivia.asn1.INTEGER
import com.obvivia.asn1.ObjectIdentifier
import com.obvivia.asn1.OctetString
import com.obvivia.asn1.UTF8String16
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module.Asn1ContractTypeRegardingValidationData
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1PassengerType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ServiceType
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType
import com.quavinia.box.barcode.model.CodeTableType
import com.quavinia.box.barcode.model.ContractTypeRegardingValidation
import com.quavinia.box.barcode.model.PassengerType
import com.quavinia.box.barcode.model.ServiceType
import com.quavinia.box.barcode.model.TravelClassType

object Asn1Extensions {

    /**
     * The return inside let leaves the function with the converted value; the elvis branch is
     * reached only when the receiver is null, and it returns null. Example: a CodeTableType whose
     * key is 2 becomes Asn1CodeTableType.valueOf(2L).
     */
    fun CodeTableType?.toAsn1CodeTableType(): Asn1CodeTableType? {
        this?.let { return Asn1CodeTableType.valueOf(it.key.toLong()) } ?: return null
    }

    fun ContractTypeRegardingValidation?.toAsn1ContractTypeRegardingValidation(): Asn1ContractTypeRegardingValidationData? {
        this?.let { return Asn1ContractTypeRegardingValidationData.valueOf(it.key.toLong()) } ?: return null
    }

    fun PassengerType?.toAsn1PassengerType(): Asn1PassengerType? {
        this?.let { return Asn1PassengerType.valueOf(it.key.toLong()) } ?: return null
    }

    fun ServiceType?.toAsn1ServiceType(): Asn1ServiceType? {
        this?.let { return Asn1ServiceType.valueOf(it.key.toLong()) } ?: return null
    }

    fun TravelClassType?.toAsn1TravelClassType(): Asn1TravelClassType? {
        this?.let { return Asn1TravelClassType.valueOf(it.key.toLong()) } ?: return null
    }

    fun Boolean?.toBOOLEAN(): BOOLEAN? {
        this?.let { return BOOLEAN(it) } ?: return null
    }

    fun String?.toIA5String(): IA5String? {
        this?.let { return IA5String(it) } ?: return null
    }

    /**
     * Int and Long receivers both produce INTEGER; the receiver's static type picks which overload
     * runs.
     */
    fun Int?.toINTEGER(): INTEGER? {
        this?.let { return INTEGER(it) } ?: return null
    }

    fun Long?.toINTEGER(): INTEGER? {
        this?.let { return INTEGER(it) } ?: return null
    }

    fun String?.toObjectIdentifier(): ObjectIdentifier? {
        this?.let { return ObjectIdentifier(it) } ?: return null
    }

    fun ByteArray?.toOctetString(): OctetString? {
        this?.let { return OctetString(it) } ?: return null
    }

    fun String?.toUTF8String16(): UTF8String16? {
        this?.let { return UTF8String16(it) } ?: return null
    }
}
