/*
 * Runs a subclass's suspending call on the calling thread, blocking until it ends, and maps a
 * cancellation or any other exception to a return value through the subclass hooks. Each call gets
 * its own child job under one SupervisorJob, so cancel() stops every call still running.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine

import java.util.concurrent.CancellationException

import app.ui.dimens.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

/**
 * Schedules executes the given reqest
 */
abstract class RunBlockingCall<T> constructor() {

    private val job = SupervisorJob()

    protected abstract suspend fun callSuspend(): T

    protected abstract fun onError(exception: Exception): T

    protected abstract fun onCancelled(cancellationException: CancellationException): T

    fun callRunBlocking(): T {
        val childJob = Job(job)
        val coroutineScope = CoroutineScope(Dispatchers.Default + childJob)
        return try {
            // The block runs on Dispatchers.Default, taken from the scope's context, while this
            // thread waits.
            return runBlocking(context = coroutineScope.coroutineContext) {
                callSuspend()
            }
        } catch (cancellationException: CancellationException) {
            // This catch comes before the one for Exception because CancellationException is a
            // subclass of Exception.
            Logger.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", cancellationException)
            onCancelled(cancellationException)
        } catch (exception: Exception) {
            Logger.logDebugWithThrowable("Job stopped due to exception", exception)
            onError(exception)
        } finally {
            // Completing the child in every case keeps finished calls from staying active under
            // the supervisor.
            childJob.complete()
        }
    }

    @Synchronized
    fun cancel() {
        job.cancel()
    }
}
