/*
 * Receives Firebase push messages and acts on the command carried in the first data value: storing
 * a new proxy API key or scheduling the AOM data worker. Each incoming message is debounced per
 * command through the jobs map, and the real handling runs later on GlobalScope. New push tokens
 * are kept in ContextProvider.
 */
package com.cysafen.sdk.ugap.secure.channel.listener

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.get.aom.data.service.GetAomDataWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirebaseMessagingListener : FirebaseMessagingService() {
    var jobs = HashMap<String, Job>()

    override fun onCreate() {
        super.onCreate()
        UGAPLogger.info("FirebaseMessagingService created")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val messageFromBackend = message.data
        // Only the keys are logged: the values may carry the API key
        UGAPLogger.info("onMessageReceived ${messageFromBackend.keys}")
        // The first value serves as both the command and the debounce key; a message with no data
        // is ignored.
        val key = messageFromBackend.values.firstOrNull() ?: return
        // Cancelling the pending job for the same command means that, of several same-command
        // messages arriving within 50 ms, only the last is handled.
        jobs[key]?.cancel()
        jobs[key] = GlobalScope.launch {
            delay(50)
            doWithMessage(messageFromBackend)
        }
    }

    override fun onNewToken(token: String) {
        UGAPLogger.info("onTokenRefresh $token")
        ContextProvider.fireBaseToken = token
        DeviceUtils.getAndroidID()
    }

    private fun doWithMessage(messageFromBackend: Map<String, String>) {
        // Relies on the map's iteration order: value 0 is the command and value 1 is the API key,
        // so UPDATE and REGISTRATION need at least two values. Any other command does nothing
        // here.
        when (messageFromBackend.values.elementAt(0)) {
            "UPDATE" -> {
                DbManager.secureStoreString(
                    DbKey.PROXY_API_KEY,
                    messageFromBackend.values.elementAt(1)
                )
                UGAPLogger.info("API KEY updated")
            }
            "REGISTRATION" -> {
                DbManager.secureStoreString(
                    DbKey.PROXY_API_KEY,
                    messageFromBackend.values.elementAt(1)
                )
                UGAPLogger.info("API KEY saved")
            }
            "UPDATE_SDK" -> {
                // Random delay before configuring the AOM data worker
                val delayOn = Config.getBoolean(Config.ConfigName.AOM_WORKER_DELAY_ON)
                // Picks between 1 and 7,200,000 ms (two hours); for example, 3,600,000 is logged
                // as 3600 seconds. The spread applies only when the config flag is on.
                val delayMillis = if (delayOn) {
                    val lower = 1
                    val upper = TimeUnit.MILLISECONDS.convert(2, TimeUnit.HOURS)
                    val range = (lower..upper)
                    range.random().toLong()
                } else {
                    0L
                }
                UGAPLogger.info("launch GetAomDataWorker in ${delayMillis / 1000} seconds")
                GlobalScope.launch {
                    delay(delayMillis)
                    GetAomDataWorker.configure()
                }
            }
        }
        val messageAsString =
            messageFromBackend.entries.map { it.key + " : " + it.value + " -- " }
        messageAsString.toString()
    }
}
