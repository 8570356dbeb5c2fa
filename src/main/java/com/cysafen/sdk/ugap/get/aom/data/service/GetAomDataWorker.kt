package com.cysafen.sdk.ugap.get.aom.data.service

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Periodic worker that refreshes the AOM data through GetAomDataService.
 *
 * The schedule depends on:
 *     - the "timeInterval" value, which grows with the time elapsed since the last configuration.
 *     - a unique periodic work, so that only one instance of this worker is scheduled.
 */
class GetAomDataWorker(context: Context, workerParams: WorkerParameters) :
  Worker(context, workerParams) {

  override fun doWork(): Result {
    // Reschedules only when the interval step changed since the last enqueue. The value is null
    // after a process restart, so nothing is rescheduled then.
    lastTimeInterval?.let {
      if (timeInterval() != it) {
        WorkManager.getInstance().cancelUniqueWork(TAG)
        enqueue()
      }
    }
    UGAPLogger.info( "$TAG doWork")
    return try {
      // Success only means the service was created. Its outcome arrives later through OnSuccess or
      // OnFailure.
      GetAomDataService(OnSuccess, OnFailure)
      Result.success()
    } catch (e: Exception) {
      UGAPLogger.info( "$TAG Aom Data Update Failed with exception : ${e.localizedMessage}")
      Result.failure()
    }
  }

  private object OnSuccess : () -> Unit {
    override fun invoke() {
      UGAPLogger.info( "$TAG Aom Data Updated Successfully")
      // The periodic work stays scheduled, so refreshing continues after a success.
    }
  }

  private object OnFailure : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
      UGAPLogger.info( "$TAG Aom Data Update Failed : " + failure.name)
    }
  }

  companion object {
    const val TAG = "GetAomDataWorker"
    var lastConfigured: Date? = null
    var lastTimeInterval: Long? = null

    fun configure() {
      lastConfigured = Date()
      enqueue()
    }

    private fun enqueue() {
      UGAPLogger.info( "configure $TAG")
      lastTimeInterval = timeInterval()
      UGAPLogger.info( "timeInterval is now ${TimeUnit.SECONDS.convert(lastTimeInterval!!, TimeUnit.MILLISECONDS)} seconds")
      val work = PeriodicWorkRequest.Builder(GetAomDataWorker::class.java, lastTimeInterval!!, TimeUnit.MILLISECONDS).build()
      // REPLACE swaps any existing work named TAG for one with the new interval.
      WorkManager.getInstance().enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, work)
      UGAPLogger.info( "$TAG configured")
    }

    private fun timeInterval(): Long {
      lastConfigured ?: run {
        lastConfigured = Date()
      }
      // The value is in milliseconds, despite the name. Example: 30 hours truncates to 1 day,
      // which gives the 1 hour step.
      val elapsedHours = (Date().time - lastConfigured!!.time)
      return when {
        // 900000 ms, or 15 minutes, is WorkManager's minimum periodic interval.
        TimeUnit.HOURS.convert(elapsedHours, TimeUnit.MILLISECONDS) < 24 -> 900000 // 15 minutes during the first 24 hours
        TimeUnit.DAYS.convert(elapsedHours, TimeUnit.MILLISECONDS) < 2 -> TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS) // 1 hour
        TimeUnit.DAYS.convert(elapsedHours, TimeUnit.MILLISECONDS) < 7 -> TimeUnit.MILLISECONDS.convert(3, TimeUnit.HOURS) // 3 hours
        TimeUnit.DAYS.convert(elapsedHours, TimeUnit.MILLISECONDS) < 30 -> TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS) // 1 day
        else -> TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS) // 7 days
      }
    }
  }
}
