package com.velbemex.vsc.mobile.horaireetresa.android.loader

import android.content.Context
import androidx.loader.content.AsyncTaskLoader

/**
 * AsyncTaskLoader that keeps the last result it delivered: a started loader hands that result back
 * instead of loading again, and a result that arrives while stopped waits for the next start.
 * Subclasses build the result in buildResult or override loadInBackground themselves.
 */
abstract class CachedLoader<T>(context: Context) : AsyncTaskLoader<T>(context) {

    private var cachedResult: T? = null

    open fun buildResult(): T? = null

    override fun loadInBackground(): T? = buildResult()

    override fun deliverResult(data: T?) {
        if (isReset) {
            return
        }
        cachedResult = data
        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun onStartLoading() {
        cachedResult?.let { deliverResult(it) }
        if (takeContentChanged() || cachedResult == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }

    override fun onReset() {
        super.onReset()
        onStopLoading()
        cachedResult = null
    }
}
