package com.solraren.android.common.utils.recycler

/**
 * Internal [RecyclerWrapper] queue used in [Recycler].
 *
 * @param <T> the type of [RecyclerWrapper] queued.
 */
internal class RecyclerWrapperQueue<T> {
    var head: RecyclerWrapper<T>? = null

    /**
     * Pops from the head, so order is last in, first out; an empty queue yields a fresh wrapper,
     * never null.
     */
    fun obtain(): RecyclerWrapper<T> {
        val wrapper = head

        if (wrapper == null) {
            return RecyclerWrapper()
        } else {
            head = wrapper.next
        }

        return wrapper
    }

    fun recycle(recyclerWrapper: RecyclerWrapper<T>) {
        recyclerWrapper.next = head
        head = recyclerWrapper
    }

    override fun toString(): String {
        return "RecyclerWrapperQueue{pool=$head}"
    }
}
