/*
 * Runs as a JobIntentService that reloads the crisis message. enqueue schedules work with an
 * intent from newIntent. onHandleWork calls checkCrisis on the IO dispatcher and waits for it to
 * finish. The checkCrisis callback stores the message on the application status and sends the
 * completion broadcast. An exception is logged and dropped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.checkCrisis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Refreshes the crisis message and broadcasts when it is done.
 */
class InfoCrisisService : JobIntentService() {

    private fun fetchCrisisMessage() {

        // runBlocking keeps onHandleWork waiting, so the job is not finished before checkCrisis
        // returns.
        runBlocking(Dispatchers.IO) {
            checkCrisis(this) {
                val permanentStorage = Environment.get().applicationStatus
                permanentStorage.crisisMessage = it
                broadcastCrisisInfoComplete()
            }
        }
    }

    /**
     * Receivers must filter on this exact action string to learn that the stored message was
     * updated.
     */
    private fun broadcastCrisisInfoComplete() {
        val intent = Intent("BROADCAST_ACTION_CRISISINFO_COMPLETE")
        sendBroadcast(intent)
    }

    override fun onHandleWork(intent: Intent) {
        try {
            fetchCrisisMessage()
        } catch (e: Exception) {
            Logger2.logErrorWithThrowable("Error while refreshing Info Crisis message. Ignored.", e)
        }
    }

    companion object {

        @JvmStatic
        fun enqueue(context: Context, intent: Intent) {
            // 1233 is the job id
            JobIntentService.enqueueWork(context, InfoCrisisService::class.java, 1233, intent)
        }

        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, InfoCrisisService::class.java)
        }
    }
}
