/*
 * Runs a subclass's suspending fetch on a background dispatcher and hands its Result to a listener
 * back on the caller dispatcher, which is Main by default. Every launch shares one scope built on
 * a SupervisorJob, so one failing child does not cancel the scope's other children.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine

import com.velbemex.core.model.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Schedules executes the given reqest
 */
abstract class CallbackCall<T>(callerDispatcher: CoroutineDispatcher = Dispatchers.Main, private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(callerDispatcher + job)

    protected abstract suspend fun fetch(): Result<T>

    fun execute(listener: Listener<T>?) {
        scope.launch {
            val result = withContext(backgroundDispatcher) {
                fetch()
            }
            // A null listener gets nothing, and any Result that is neither Success nor Failure is
            // dropped.
            when (result) {
                is Result.Success -> listener?.onSuccess(result)
                is Result.Failure -> listener?.onFailure(result)
                else -> Unit
            }
        }
    }

    protected fun getScope() : CoroutineScope {
        return scope
    }

    interface Listener<T> {

        fun onSuccess(success: Result.Success<T>): Unit

        fun onFailure(failure: Result.Failure<T>): Unit
    }
}
