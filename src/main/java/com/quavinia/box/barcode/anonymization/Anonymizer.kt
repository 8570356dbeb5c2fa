/*
 * Generic contract returning an anonymized value of the same type.
 */
package com.quavinia.box.barcode.anonymization

interface Anonymizer<T> {
    fun anonymize(anonymizeObject: T): T
}
