/*
 * Pairs a key of type T with an optional string label.
 */
package com.quavinia.box.barcode.model

interface KeyValue<T> {
    val key: T
    val value: String?
}
