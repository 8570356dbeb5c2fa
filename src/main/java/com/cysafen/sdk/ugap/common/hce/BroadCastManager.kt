/*
 * Listens for in-process local broadcasts with the action "hceEvent" and logs the SdkResponse they
 * carry. broadCastReceiver registers the single receiver held by this instance. From then on, each
 * matching broadcast runs onReceive, which reads the apiMethod extra. For a fixed set of method
 * names, it logs the response's description and code. Nothing is returned or stored; the receiver
 * only writes to the log.
 */
package com.cysafen.sdk.ugap.common.hce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysafen.sdk.ugap.events.sdk.config.Config

import com.selbevia.libhce.model.SdkResponse

class BroadCastManager {

    /**
     * There is one receiver per BroadCastManager, and broadCastManager() hands back this same
     * object, so that reference is the one to use when unregistering.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.i("Action: ", "Hce Action : $action")
            // action is nullable, and calling equals on a null action yields false, so such
            // intents are ignored.
            if (action.equals("hceEvent")) {
                val method = intent.getStringExtra("apiMethod")
                Log.i("RSSPullService", "methode: $method")
                method?.let {
                    // apiMethod values not in the list below match no branch and have no effect.
                    when (it) {

                        "mcardStatus",
                        "createMcard",
                        "validationMode",
                        "activateEndpoint",
                        "sync",
                        "checkStatus",
                        "getCardContents",
                        "checkEligibility" -> {
                            // Every listed method reads its response from the extra named
                            // activateEndpoint. If that extra is missing this is null, and nothing
                            // is logged.
                            val sdkResponse: SdkResponse? =
                                intent.getParcelableExtra("activateEndpoint")
                            sdkResponse?.let {
                                Log.i("RSSPullService", "Response: " + it.description)
                                Log.i("RSSPullService", "Response Code: " + it.code)
                            }


                        }
                    }

                }

            }
        }
    }

    fun broadCastManager(): BroadcastReceiver {
        return receiver
    }

    /**
     * Registration goes through LocalBroadcastManager, so only in-process local broadcasts with
     * action "hceEvent" reach the receiver. Config.context must be set before this call.
     */
    fun broadCastReceiver() {
        val bm = LocalBroadcastManager.getInstance(Config.context)
        val filter = IntentFilter("hceEvent")
        bm.registerReceiver(broadCastManager(), filter)
    }

}
