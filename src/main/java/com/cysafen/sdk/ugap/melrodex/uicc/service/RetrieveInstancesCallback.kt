/*
 * Routes each ServiceManagerCallback event to one of four actions supplied by the caller. Before
 * delegating, each handler records the error it passes on in UICCService.cachedError, and a
 * successful lookup caches its list in UICCService.cachedInstances. On success it also stores each
 * instance's SE id and, for active instances, its installation status in DbManager. It then calls
 * instancesAction with the list and a status derived from the list size. Events that carry a
 * nullable error do nothing at all when the error is null.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.ServiceManagerCallback
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

/**
 * Callback for retrieve service instances operation.
 * Handles all ServiceManagerCallback events and delegates to specific handlers.
 */
internal class RetrieveInstancesCallback(
    private val instancesAction: (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit,
    private val installableAction: () -> Unit,
    private val errorAction: (MelrodexError) -> Unit,
    private val agentMissingAction: () -> Unit
) : ServiceManagerCallback() {

    override fun onAgentMissing(error: MelrodexError?) {
        UGAPLogger.info("Melrodex onAgentMissing")
        // Only a non-null error is cached, and agentMissingAction receives no argument, so the
        // error is only available through the cache.
        error?.let {
            UICCService.cachedError = it
            agentMissingAction()
        }
    }

    override fun onConnectivityIssue(error: MelrodexError?) {
        UGAPLogger.info("Melrodex onConnectivityIssue")
        error?.let {
            UICCService.cachedError = it
            errorAction(it)
        }
    }

    override fun onDeviceNotCompatible(error: MelrodexError?) {
        UGAPLogger.info("Melrodex onDeviceNotCompatible")
        error?.let {
            UICCService.cachedError = it
            errorAction(it)
        }
    }

    override fun onMissingPermission() {
        UGAPLogger.info("Melrodex onMissingPermission")
        // This event carries no error, so a fixed MISSING_PERMISSION error is cached and passed to
        // errorAction.
        UICCService.cachedError = MelrodexError.MISSING_PERMISSION
        errorAction(MelrodexError.MISSING_PERMISSION)
    }

    override fun onMmiMisconfigured(error: MelrodexError?) {
        UGAPLogger.info("Melrodex onMmiMisconfigured : $error")
        error?.let {
            UICCService.cachedError = it
            errorAction(it)
        }
    }

    override fun onNfcNotEnabled() {
        UGAPLogger.info("Melrodex onNfcNotEnabled")
        UICCService.cachedError = MelrodexError.NFC_NOT_ENABLED
        errorAction(MelrodexError.NFC_NOT_ENABLED)
    }

    override fun onServiceInstallable() {
        UGAPLogger.info("Melrodex onServiceInstallable")
        // The cache is set to PF_SERVICE_NFC_INSTANCE_UNAVAILABLE, but control goes to
        // installableAction, not errorAction.
        UICCService.cachedError = MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE
        installableAction()
    }

    override fun onTemporaryFailure(error: MelrodexError?) {
        UGAPLogger.info("Melrodex onTemporaryFailure")
        error?.let {
            UICCService.cachedError = it
            errorAction(it)
        }
    }

    override fun onSuccess(serviceInstances: MutableList<MelrodexServiceInstance>?) {
        UGAPLogger.info("Melrodex onSuccess")
        if (serviceInstances != null) {
            // The list is cached even when it is empty.
            UICCService.cachedInstances = serviceInstances
            
            // Store SE IDs and installation status
            for (instance in serviceInstances) {
                // ESE and SIM ids go to separate keys in separate namespaces; other SE types are
                // not stored.
                when (instance.se.type) {
                    SeType.ESE -> {
                        DbManager.storeObject(SourceType.ESE.name, DbKey.ESE_ID.name, instance.se.id)
                        // Only an ACTIVE instance writes the installation status; for an inactive
                        // one, the stored status is left as it was.
                        if (instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                            DbManager.storeObject(SourceType.ESE.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_ESE)
                        }
                    }
                    SeType.SIM -> {
                        DbManager.storeObject(SourceType.SIM.name, DbKey.SIM_ID.name, instance.se.id)
                        if (instance.status == ServiceNfcInstanceStatus.ACTIVE) {
                            DbManager.storeObject(SourceType.SIM.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
                        }
                    }
                    else -> {}
                }
            }

            val instanceCount = serviceInstances.size
            // The status passed on depends only on the count, not on instance.status. For example,
            // one active ESE plus one inactive SIM still gives MULTIPLE_ACTIVE_INSTANCES.
            if (instanceCount != 0) {
                // One instance is reported as ACTIVE, several as MULTIPLE_ACTIVE_INSTANCES
                val status = when (instanceCount) {
                    1 -> ServiceNfcInstanceStatus.ACTIVE
                    else -> ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES
                }
                instancesAction(serviceInstances, status)
                return
            }
        }
        // No instances returned
        instancesAction(null, ServiceNfcInstanceStatus.DELETED)
    }
}
