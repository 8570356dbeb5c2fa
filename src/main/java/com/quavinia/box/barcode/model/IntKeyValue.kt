/*
 * KeyValue pair with an integer key and an optional label.
 */
package com.quavinia.box.barcode.model

data class IntKeyValue(
    override val key: Int,
    override val value: String?,
) : KeyValue<Int>
