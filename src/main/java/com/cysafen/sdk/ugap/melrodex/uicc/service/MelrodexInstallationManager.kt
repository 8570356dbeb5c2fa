/*
 * Uses the Melrodex NFC library's WayTapManager to find or install the NFC service instance and
 * report which secure element type it is on. initialisation reads the service id from Config,
 * builds a manager, retrieves instances and turns the result into an SEType success or a
 * (StatusAndCause, Status) failure. installation runs the private install, which builds a fresh
 * manager and installs. If the install reports READY, it retrieves instances again in the same
 * way; if it reports IN_PROGRESS, it calls inProgress. Both paths share wayTapManager and
 * serviceNfcId, which only initialisation sets, so install uses 0 unless initialisation ran first.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import android.annotation.SuppressLint

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.exception.MissingConfigurationFieldException
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.configure.model.Config.ConfigName
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.ServiceManagerCallback
import com.melrodex.nfclib.WayTapManager
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import java.util.Collections

object MelrodexInstallationManager {

    /**
     * Replaced on every initialisation and install call. Reading it before either has assigned it
     * throws UninitializedPropertyAccessException. It is built from the application context and
     * kept in a static object, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var wayTapManager: WayTapManager

    /**
     * Stays 0 until initialisation reads SERVICE_NFC_ID from Config. Each WayTapManager is built
     * with whatever value is current.
     */
    internal var serviceNfcId = 0

    /**
     * Always builds a new manager before installing, so the retrieveInstances that follows a READY
     * result runs on this instance. Library errors are converted with INITIALIZATION_ERROR and
     * OTHER_REASONS_MELRODEX as the fallbacks.
     */
    private fun install(success: () -> Unit, inProgress: () -> Unit, failure: (Status, Cause) -> Unit) {
        wayTapManager = WayTapManager(
            ContextProvider.applicationContext!!,
            serviceNfcId,
            Config.getBoolean(ConfigName.MELRODEX_PREPROD)
        )

        wayTapManager.install(object : Callback<MelrodexServiceInstance>() {
            override fun onFailure(error: MelrodexError?) {
                UGAPLogger.info("melrodex.install : $error")
                failure.invoke(
                    ErrorConverterService.convertMelrodexErrorToStatus(error, Status.INITIALIZATION_ERROR),
                    ErrorConverterService.convertMelrodexErrorToCause(error, Cause.OTHER_REASONS_MELRODEX)
                )
            }

            override fun onSuccess(p0: MelrodexServiceInstance?) {
                // A null instance or null status gives null and lands in else, as do EMPTY and
                // ERROR. All of these report INITIALIZATION_ERROR with NO_CAUSE.
                when (p0?.status?.let { getInstanceStatus(it) }) {
                    instanceStatus.READY -> success.invoke()
                    instanceStatus.IN_PROGRESS -> inProgress.invoke()
                    else -> failure.invoke(Status.INITIALIZATION_ERROR, Cause.NO_CAUSE)
                }
            }
        })
    }

    /**
     * The StatusAndCause always carries NOT_INITIALIZED, with a cause converted from the error
     * (fallback NO_CAUSE). The separate Status is converted from the error with NOT_INITIALIZED as
     * its fallback.
     */
    internal fun onMelrodexError(error: MelrodexError, failure: (StatusAndCause, Status) -> Unit) {
        val status = Status.NOT_INITIALIZED
        failure(
            StatusAndCause(
                    status,
                    ErrorConverterService.convertMelrodexErrorToCause(error, Cause.NO_CAUSE)
            ), ErrorConverterService.convertMelrodexErrorToStatus(error, status)
        )
    }

    fun convertSeType(wwSeType: SeType) : SEType =
        when(wwSeType) {
            // The Melrodex SIM type corresponds to UICC here. Any type other than SIM or ESE becomes
            // UNKNOWN.
            SeType.SIM -> SEType.UICC
            SeType.ESE -> SEType.ESE
            else -> SEType.UNKNOWN
        }

    /**
     * Any status not named in the branches maps to ERROR, which install treats as a failure.
     */
    fun getInstanceStatus(status: ServiceNfcInstanceStatus): instanceStatus {
        return when (status) {
            ServiceNfcInstanceStatus.PERSONALIZED, ServiceNfcInstanceStatus.ACTIVE -> instanceStatus.READY
            ServiceNfcInstanceStatus.DEPLOYEMENT_IN_PROGRESS -> instanceStatus.IN_PROGRESS
            ServiceNfcInstanceStatus.NOT_DEPLOYED, ServiceNfcInstanceStatus.TERMINATED -> instanceStatus.EMPTY
            else -> instanceStatus.ERROR
        }
    }

    /**
     * Examples: null or empty gives UNKNOWN. A single instance gives its own SE type whether or
     * not it is active. Three instances with only one active ESE give ESE. Two active instances
     * give MULTI_INSTANCES.
     */
    fun getSeTypeInitialized(instances: List<MelrodexServiceInstance>?) : SEType {
        if (instances == null || instances.size == 0) return SEType.UNKNOWN
        if (instances.size == 1) return convertSeType(instances.first().se.type)

        // With several instances, only the active ones decide the SE type
        val activeInstances = instances?.filter { it.isActive() }

        if (activeInstances?.size == 0) return SEType.UNKNOWN
        if (activeInstances?.size == 1) return convertSeType(activeInstances.first().se.type)

        return SEType.MULTI_INSTANCES
    }

    /**
     * A missing SERVICE_NFC_ID reports CONFIGURATION_ERROR and returns before any manager is
     * built, so wayTapManager keeps its previous value.
     */
    fun initialisation(success: (SEType) -> Unit, inProgress: () -> Unit, failure: (StatusAndCause, Status) -> Unit) {
        try {
            serviceNfcId = Config.getInteger(ConfigName.SERVICE_NFC_ID)
        } catch (ex: MissingConfigurationFieldException) {
            failure.invoke(StatusAndCause(Status.CONFIGURATION_ERROR, Cause.CONFIGURATION_ERROR), Status.NOT_INITIALIZED)
            return
        }

        // Any exception here is reported as NFC_UNAVAILABLE with NOT_ELIGIBLE. This includes the
        // NullPointerException from a null application context.
        try {
            wayTapManager = WayTapManager(
                    ContextProvider.applicationContext!!,
                    serviceNfcId,
                    Config.getBoolean(ConfigName.MELRODEX_PREPROD)
            )
        }catch (ex: Exception){
            UGAPLogger.info("Crash on WayTapManager")
            failure.invoke(StatusAndCause(Status.NOT_INITIALIZED, Cause.NFC_UNAVAILABLE), Status.NOT_ELIGIBLE)
            return
        }
        UGAPLogger.info("Melrodex retrieveInstances")
        wayTapManager.retrieveInstances(object : ServiceManagerCallback() {
            override fun onAgentMissing(error: MelrodexError?) {
                UGAPLogger.info("Melrodex onAgentMissing")
                // The error is asserted non-null, so a null from the library throws
                // NullPointerException inside this callback instead of reaching failure.
                onMelrodexError(error!!, failure)

            }

            override fun onConnectivityIssue(error: MelrodexError?) {
                UGAPLogger.info("Melrodex onConnectivityIssue")
                onMelrodexError(error!!, failure)
            }

            override fun onDeviceNotCompatible(error: MelrodexError?) {
                UGAPLogger.info("Melrodex onDeviceNotCompatible")
                onMelrodexError(error!!, failure)
            }

            override fun onMissingPermission() {
                UGAPLogger.info("Melrodex onMissingPermission")
                // This callback gets no error object, so the fixed MISSING_PERMISSION value is
                // converted in its place.
                onMelrodexError(MelrodexError.MISSING_PERMISSION, failure)
            }

            override fun onMmiMisconfigured(error: MelrodexError?) {
                UGAPLogger.info("Melrodex onMmiMisconfigured : $error")
                onMelrodexError(error!!, failure)
            }

            override fun onNfcNotEnabled() {
                UGAPLogger.info("Melrodex onNfcNotEnabled")
                // Disabled NFC skips the error converter and always reports NOT_ELIGIBLE.
                failure(StatusAndCause(Status.NOT_INITIALIZED, Cause.NFC_UNAVAILABLE), Status.NOT_ELIGIBLE)
            }

            override fun onServiceInstallable() {
                UGAPLogger.info("Melrodex onServiceInstallable")
                // Installable means no instance exists yet. The empty list yields SEType.UNKNOWN,
                // which is passed to success rather than to failure.
                success(getSeTypeInitialized(Collections.emptyList()))
            }

            // None of success, inProgress or failure is invoked, so the caller receives no result
            // for this request.
            override fun onTemporaryFailure(error: MelrodexError?) {
                UGAPLogger.info("Melrodex onTemporaryFailure")
            }

            override fun onSuccess(instances: MutableList<MelrodexServiceInstance>?) {
                UGAPLogger.info("Melrodex onSuccess")
                success(getSeTypeInitialized(instances));
            }
        })
    }

    fun installation(success: (SEType) -> Unit, inProgress: () -> Unit, failure: (StatusAndCause, Status) -> Unit) {
        UGAPLogger.info("no instance found -> install")
        // Read once, before installing, so the failure branch below compares against the value
        // stored at call time. Any exception while reading falls back to NO_CAUSE.
        val cardStatusCause = try {DbManager.getObject(SourceType.ESE.name, DbKey.CARD_STATUS_CAUSE.name, Cause::class.java) } catch (e: Exception) { Cause.NO_CAUSE }

        install(
            {
                // Runs only after install reports READY. It uses the manager install just created,
                // and each callback has the same outcome as in initialisation.
                this.wayTapManager.retrieveInstances(object : ServiceManagerCallback() {
                    override fun onAgentMissing(error: MelrodexError?) {
                        UGAPLogger.info("Melrodex onAgentMissing")
                        onMelrodexError(error!!, failure)
                    }

                    override fun onConnectivityIssue(error: MelrodexError?) {
                        UGAPLogger.info("Melrodex onConnectivityIssue")
                        onMelrodexError(error!!, failure)
                    }

                    override fun onDeviceNotCompatible(error: MelrodexError?) {
                        UGAPLogger.info("Melrodex onDeviceNotCompatible")
                        onMelrodexError(error!!, failure)
                    }

                    override fun onMissingPermission() {
                        UGAPLogger.info("Melrodex onMissingPermission")
                        onMelrodexError(MelrodexError.MISSING_PERMISSION, failure)
                    }

                    override fun onMmiMisconfigured(error: MelrodexError?) {
                        UGAPLogger.info("Melrodex onMmiMisconfigured : $error")
                        onMelrodexError(error!!, failure)
                    }

                    override fun onNfcNotEnabled() {
                        UGAPLogger.info("Melrodex onNfcNotEnabled")
                        failure(StatusAndCause(Status.NOT_INITIALIZED, Cause.NFC_UNAVAILABLE), Status.NOT_ELIGIBLE)
                    }

                    override fun onServiceInstallable() {
                        UGAPLogger.info("Melrodex onServiceInstallable")
                        success(getSeTypeInitialized(Collections.emptyList()))
                    }

                    // As in initialisation, a temporary failure here reports nothing to the
                    // caller.
                    override fun onTemporaryFailure(error: MelrodexError?) {
                        UGAPLogger.info("Melrodex onTemporaryFailure")
                    }

                    // The SE type comes from getSeTypeInitialized. With several instances, only
                    // active ones count, so a fresh install among inactive ones resolves to its
                    // own type.
                    override fun onSuccess(instances: MutableList<MelrodexServiceInstance>?) {
                        UGAPLogger.info("Melrodex onSuccess")
                        success(getSeTypeInitialized(instances));
                    }
                })
            },
            { inProgress() },
            { status, cause ->
                if (cardStatusCause == Cause.NFC_AGENT_NOT_INSTALLED) {
                    // A stored NFC_AGENT_NOT_INSTALLED overrides the converted install error. The
                    // caller gets that cause with NOT_ELIGIBLE.
                    failure(StatusAndCause(Status.NOT_INITIALIZED, Cause.NFC_AGENT_NOT_INSTALLED), Status.NOT_ELIGIBLE)
                } else {
                    // Any other install failure passes on the converted status and cause, marked
                    // ELIGIBLE.
                    failure(StatusAndCause(status, cause), Status.ELIGIBLE)
                }
            }
        )
    }
}
