/*
 * Receives the SE instances found by the library and records for each source whether its secure
 * element is eligible, then reports ELIGIBLE with the same list to the wrapped callback. With
 * several instances it marks SIM eligible and writes INITIALIZED_MULTI_INSTANCES under both SIM
 * and the EligibilityKeyBuilder key. With one instance it marks the matching source eligible and
 * the other not eligible.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import storage.EligibilityKeyBuilder
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Callback which stores SE eligibility and notifies that SE is eligible for Melrodex
 */
class CheckEligibilityCallback2(private val callback: (Status, List<MelrodexServiceInstance>?) -> Unit) : (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {

    override operator fun invoke(MelrodexServiceInstances: List<MelrodexServiceInstance>?, nfcServiceStatus: ServiceNfcInstanceStatus) {
        UGAPLogger.eventLog(EventType.MELRODEX_CHECK_ELI)

        MelrodexServiceInstances?.forEach {
            // The size test is on the whole list, not on the current item, so with two instances
            // both passes write the same three entries.
            if (MelrodexServiceInstances.size > 1) {
                DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_MULTI_INSTANCES)
                DbManager.storeObject(EligibilityKeyBuilder.build(DbKey.CARD_STATUS_ELIGIBLITY, DbManager, SourceType.ESE.name, Status.ELIGIBLE, SourceType.ESE),
                    DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_MULTI_INSTANCES)
            } else {
                // Example: a single instance whose se.type is ESE stores ESE ELIGIBLE and SIM
                // NOT_ELIGIBLE, while any other type stores nothing.
                when (it.se.type) {
                    SeType.SIM -> {
                        DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                        DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                    }
                    SeType.ESE -> {
                        DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                        DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                    }
                    else -> {}
                }
            }
        }
        // Runs on every call, even when the list is null or empty and nothing was stored.
        callback(Status.ELIGIBLE, MelrodexServiceInstances)
    }
}
