package com.solraren.android.common.utils.recycler

/**
 * Makes a new item when the [Recycler] has none to hand out again.
 */
internal fun interface CreateInstance<T> {
    fun create(): T
}
