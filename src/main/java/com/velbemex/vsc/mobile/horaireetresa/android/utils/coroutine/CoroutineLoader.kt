package com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class CoroutineLoader<T>(
    context: Context,
    private val retainResult: Boolean
) : f.p.b.a<T>(context) {

    private val job = SupervisorJob()
    private var cachedResult: T? = null

    // Each scope runs in a child job of the loader's supervisor job
    protected fun createLoaderScope(dispatcher: CoroutineDispatcher = Dispatchers.Default): CoroutineScope {
        // A plain child Job: a failure cancels only this scope, while cancelling the supervisor
        // stops every scope.
        return CoroutineScope(dispatcher + Job(job))
    }

    override fun f(data: T) {
        super.f(data)
        if (retainResult) {
            cachedResult = data
        }
    }

    override fun o() {
        super.o()
        cachedResult = null
    }

    /**
     * With retainResult, a cached result is delivered again through f. When nothing is cached, h
     * is called instead.
     */
    override fun p() {
        super.p()
        if (retainResult) {
            // A local copy, because the mutable property cachedResult cannot be smart-cast.
            val copy = cachedResult
            if (copy != null) {
                f(copy)
            } else {
                h()
            }
        }
    }

    override fun q() {
        super.q()
        job.cancel()
    }

    override fun x() {
        super.x()
        job.cancel()
    }
}
