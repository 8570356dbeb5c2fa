package com.solraren.android.common.utils.recycler

/**
 * Object pool that moves wrapped items between an "in" and an "out" queue so that
 * recycled items are handed out again instead of creating new ones.
 */
internal class Recycler<T> internal constructor() {
    val inQueue = RecyclerWrapperQueue<T>()
    val outQueue = RecyclerWrapperQueue<T>()

    @Synchronized
    fun obtain(createInstance: CreateInstance<T>): T {
        val wrapper: RecyclerWrapper<T> = outQueue.obtain()
        var item = wrapper.item

        // An empty wrapper means nothing is waiting for reuse, so only then is a new instance
        // created.
        if (item == null) {
            item = createInstance.create()
            wrapper.item = item
        }

        inQueue.recycle(wrapper)

        @Suppress("UNCHECKED_CAST")
        return item as T
    }

    @Synchronized
    fun recycle(item: T) {
        // Reuses a wrapper parked by obtain(); recycling the same item twice queues it twice.
        val wrapper = inQueue.obtain()
        wrapper.item = item

        outQueue.recycle(wrapper)
    }

    override fun toString(): String {
        return "Recycler{in=$inQueue, out=$outQueue}"
    }
}
