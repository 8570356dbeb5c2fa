package com.solraren.android.common.utils.recycler

/**
 * This is the wrapper used to encapsulate any object T to be recycled.
 *
 * @param <T> the type of object that is recycled.
 */
internal class RecyclerWrapper<T> {
    var item: T? = null
    /**
     * Links wrappers into the singly linked stack kept by RecyclerWrapperQueue.
     */
    var next: RecyclerWrapper<T>? = null
    override fun toString(): String {
        return "RecyclerWrapper{item=$item, next=$next}"
    }
}
