/*
 * Builds the shared WayTapManager from the application context, the service NFC id and the preprod
 * flag, then writes that manager's NFC agent version into the caller's reference.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.configure.model.Config
import com.melrodex.nfclib.WayTapManager
import kotlin.jvm.internal.Ref

/**
 * Callback which creates the Melrodex manager and populates Agent NFC version variable
 */
class AgentVersionLoader(private val version: Ref.ObjectRef<String>): () -> Unit {
    override fun invoke() {
        // The !! throws NullPointerException when no application context has been set.
        UICCService.wayTapManager = WayTapManager(ContextProvider.applicationContext!!, MelrodexInstallationManager.serviceNfcId, Config.getBoolean(Config.ConfigName.MELRODEX_PREPROD))
        // The result goes into the shared Ref, so the caller can read the version after invoke
        // returns.
        version.element = UICCService.wayTapManager!!.nfcAgentVersion
    }
}
