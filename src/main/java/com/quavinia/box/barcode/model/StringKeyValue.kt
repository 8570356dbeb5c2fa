/*
 * KeyValue pair with a string key and an optional label.
 */
package com.quavinia.box.barcode.model

data class StringKeyValue(
    override val key: String,
    override val value: String?
) : KeyValue<String>
