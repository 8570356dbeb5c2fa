/*
 * Checks the SE instances returned by the library and stores SIM and eSE eligibility. For an
 * active single instance it also stores the installation status. It then tells the wrapped
 * callback whether any instance was found, passing on the library status and Cause.NO_CAUSE.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import storage.EligibilityKeyBuilder
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Callback which use SE instances on which check SE eligibility and stores the result in DB
 */
class InstanceEligibilityHandler(private val callback: (Boolean, List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus?, Cause) -> Unit): (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {
    override fun invoke(instances: List<MelrodexServiceInstance>?, status: ServiceNfcInstanceStatus) {
        if (instances != null && instances.isNotEmpty()) {
            (if (instances.size > 1) instances.take(1) else instances).forEach {
                if (instances.size > 1) {
                    DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                    DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_MULTI_INSTANCES)
                    DbManager.storeObject(EligibilityKeyBuilder.build(DbKey.CARD_STATUS_ELIGIBLITY, DbManager, SourceType.ESE.name, Status.ELIGIBLE, SourceType.ESE), DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_MULTI_INSTANCES)
                } else {
                    when (it.se.type) {
                        SeType.SIM -> {
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                            // Installation is recorded only for an ACTIVE instance. Example: one
                            // active SIM instance stores SIM ELIGIBLE, ESE NOT_ELIGIBLE and SIM
                            // installation INITIALIZED_UICC.
                            if  (it.status == ServiceNfcInstanceStatus.ACTIVE) DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
                        }
                        SeType.ESE -> {
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.NOT_ELIGIBLE)
                            if  (it.status == ServiceNfcInstanceStatus.ACTIVE) DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_ESE)
                        }
                        else -> {}
                    }
                }
            }
            // Reports true with the original list even when a single instance's type matched
            // neither branch; a null or empty list instead gives false and a null list, with the
            // status still passed on.
            callback(true, instances, status, Cause.NO_CAUSE)
        } else callback(false, null, status, Cause.NO_CAUSE)
    }
}
