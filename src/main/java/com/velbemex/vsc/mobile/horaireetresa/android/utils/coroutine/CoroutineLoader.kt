/*
 * Adapts AsyncTaskLoader for subclasses that run coroutines, and can cache the last delivered
 * result. Scopes made by createLoaderScope hang as child jobs under one SupervisorJob. Stopping
 * the loader cancels those children but leaves the supervisor usable. Abandoning it cancels the
 * supervisor itself, so any scope made afterwards starts already cancelled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class CoroutineLoader<T>(
    context: Context,
    private val retainResult: Boolean
) : androidx.loader.content.AsyncTaskLoader<T>(context) {

    private val job = SupervisorJob()
    private var cachedResult: T? = null

    // Each scope runs in a child job of the loader's supervisor job
    protected fun createLoaderScope(dispatcher: CoroutineDispatcher = Dispatchers.Default): CoroutineScope {
        return CoroutineScope(dispatcher + Job(job))
    }

    override fun deliverResult(data: T?) {
        super.deliverResult(data)
        if (retainResult) {
            // A delivered null also overwrites the cache, so the next start calls forceLoad
            // instead of redelivering.
            cachedResult = data
        }
    }

    override fun onReset() {
        super.onReset()
        // Clearing the cache here makes the next onStartLoading call forceLoad.
        cachedResult = null
    }

    /**
     * With retainResult, a cached result is delivered again through deliverResult. When nothing is cached,
     * forceLoad is called instead.
     */
    override fun onStartLoading() {
        super.onStartLoading()
        if (retainResult) {
            val copy = cachedResult
            if (copy != null) {
                deliverResult(copy)
            } else {
                forceLoad()
            }
        } else {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        super.onStopLoading()
        job.cancelChildren()
    }

    override fun onAbandon() {
        super.onAbandon()
        job.cancel()
    }
}
