package com.quavinia.flex.presentation.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quavinia.flex.domain.usecase.AddEventUseCase
import kotlinx.coroutines.runBlocking

class PeriodicWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    /**
     * Reports success whenever the task returns, so WorkManager never retries the run.
     */
    override fun doWork(): Result {
        taskToRunPeriodically()
        return Result.success()
    }
}

/**
 * Uploads the user events recorded during the trip (AddEventUseCase does nothing without any).
 */
internal fun taskToRunPeriodically() = runBlocking { AddEventUseCase()() }
