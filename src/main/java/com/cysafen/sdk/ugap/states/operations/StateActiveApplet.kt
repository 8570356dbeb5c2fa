/*
 * Reports and changes which card source (embedded SE, SIM or HCE) is the active applet, keeping
 * one VALIDATION_MODE boolean per source in DbManager. getActiveApplet reads these flags in a
 * fixed order, and reads HCE only after the HCE service status check. setActiveApplet sets the
 * chosen flag to true and the other two to false, but only after the NFC library has made an
 * instance default or the HCE service has accepted validation mode. Remote content retrieval and
 * local reads move stateManager to another state, then call that state again with the same
 * arguments. Remote operations are refused, and every result goes to the caller's callback rather
 * than being returned.
 */
package com.cysafen.sdk.ugap.states.operations

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.melrodex.uicc.service.MelrodexInstallationManager
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.ServiceManagerCallback
import com.melrodex.nfclib.WayTapManager
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.MelrodexError
import locator.getService

/**
 * The constructor is private and its reference is handed to the companion's SingletonHolder, so
 * outside code gets the instance through the companion.
 */
class StateActiveApplet private constructor(stateManager: StateManager) :
    AbstractState() {

    companion object : SingletonHolder<StateActiveApplet, StateManager>(::StateActiveApplet)

    init {
        /**
         * Stores the manager in the inherited field, so the state transitions below change this
         * manager's current state.
         */
        this.stateManager = stateManager
    }

    override fun onSEDiscovered() {
        // Assigns a new instance built by the private constructor straight to currentState,
        // whereas the HCE case below goes through updateCurrentState.
        stateManager.currentState = StateActiveApplet(stateManager)
    }

    override fun onHCEDiscovered() {
        stateManager.updateCurrentState(StateActiveApplet(stateManager))
    }

    /**
     * None of these configuration updates (eligibility, token, API key, init file) has any effect
     * while this state is current.
     */
    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        // do nothing
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // do nothing
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // do nothing
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // do nothing
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        // The default of false means a source that was never stored counts as not validated.
        val isSEModeValidated = DbManager.getObject(SourceType.ESE.name, DbKey.VALIDATION_MODE.name, Boolean::class.java, false)
        val isSIMModeValidated = DbManager.getObject(SourceType.SIM.name, DbKey.VALIDATION_MODE.name, Boolean::class.java, false)

        // ESE is checked first, so if both ESE and SIM are stored as true, ESE is reported and no
        // conflict error is raised.
        if (isSEModeValidated) {
            callback.onSuccess(SourceType.ESE)
            return
        }
        if (isSIMModeValidated) {
            callback.onSuccess(SourceType.SIM)
            return
        }

        // the HCE validation mode is only read once the HCE service status has been checked
        ContextProvider.getService(HCEService).checkHCEStatus({
            val isHCEModeValidated = DbManager.getObject(SourceType.HCE.name, DbKey.VALIDATION_MODE.name, Boolean::class.java, false)

            // returns error if a validation mode is found for HCE and for SE or SIM
            if ((isSEModeValidated || isSIMModeValidated) && isHCEModeValidated) {
                callback.onError(Failure.GET_APPLET_ERROR, Cause.MULTIPLE_ACTIVE_APPLET_FOUND)
            } else if (isHCEModeValidated) {
                callback.onSuccess(SourceType.HCE)
            } else {
                callback.onError(Failure.GET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
            }
        }, {
            // A failed HCE status check is reported with the same cause as finding no validated
            // source.
            callback.onError(Failure.GET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
        })
    }

    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        // Sources that are not initialized are rejected before any NFC library object is created.
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }

        // A new manager is built on every call from the application context, the library service
        // id and the preprod config flag. The !! throws if the context is null. Only the ESE and
        // SIM branches use it.
        val wayTapManager = WayTapManager(ContextProvider.applicationContext!!, MelrodexInstallationManager.serviceNfcId, Config.getBoolean(
            Config.ConfigName.MELRODEX_PREPROD))
        when(params.sourceType) {
            SourceType.ESE -> wayTapManager.retrieveInstances(object : ServiceManagerCallback() {
                override fun onMissingPermission() {

                }

                override fun onServiceInstallable() {

                }

                // If the list is null or holds no instance whose secure element type is ESE, the
                // caller gets SET_APPLET_ERROR and no flag is written.
                override fun onSuccess(p0: MutableList<MelrodexServiceInstance>?) {
                    UGAPLogger.info("Melrodex onSuccess")
                    val instance = p0?.firstOrNull { it.se.type == SeType.ESE }
                    // Only the first instance on an embedded secure element is made default. The three
                    // writes leave ESE as the only validated source, matching the order
                    // getActiveApplet reads.
                    if (instance != null) {
                        instance.setAsDefault()
                        DbManager.storeObject(SourceType.ESE.name, DbKey.VALIDATION_MODE.name, true)
                        DbManager.storeObject(SourceType.HCE.name, DbKey.VALIDATION_MODE.name, false)
                        DbManager.storeObject(SourceType.SIM.name, DbKey.VALIDATION_MODE.name, false)
                        callback.onSuccess()
                    } else {
                        callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                    }
                }

                // Each library failure callback here maps to the same failure and cause, and the
                // MelrodexError detail is dropped.
                override fun onAgentMissing(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onTemporaryFailure(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onMmiMisconfigured(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onNfcNotEnabled() {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onConnectivityIssue(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onDeviceNotCompatible(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }
            })
            // This is the same flow as the ESE branch, but it picks the first instance whose
            // secure element type is SIM.
            SourceType.SIM -> wayTapManager.retrieveInstances(object : ServiceManagerCallback() {
                override fun onMissingPermission() {

                }

                override fun onServiceInstallable() {

                }

                override fun onSuccess(p0: MutableList<MelrodexServiceInstance>?) {
                    UGAPLogger.info("Melrodex onSuccess")
                    val instance = p0?.firstOrNull { it.se.type == SeType.SIM }
                    // Only the first instance on the SIM is made default. The writes leave SIM as the
                    // only validated source.
                    if (instance != null) {
                        instance.setAsDefault()
                        DbManager.storeObject(SourceType.SIM.name, DbKey.VALIDATION_MODE.name, true)
                        DbManager.storeObject(SourceType.ESE.name, DbKey.VALIDATION_MODE.name, false)
                        DbManager.storeObject(SourceType.HCE.name, DbKey.VALIDATION_MODE.name, false)
                        callback.onSuccess()
                    } else {
                        callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                    }
                }

                override fun onAgentMissing(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onTemporaryFailure(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onMmiMisconfigured(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onNfcNotEnabled() {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onConnectivityIssue(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }

                override fun onDeviceNotCompatible(p0: MelrodexError?) {
                    callback.onError(Failure.SET_APPLET_ERROR, Cause.NO_ACTIVE_APPLET_FOUND)
                }
            })
            SourceType.HCE -> {
                // The flags are written only inside the success lambda, so a rejected
                // setValidationMode call leaves every stored flag as it was.
                ContextProvider.getService(HCEService).setValidationMode(true, {
                    DbManager.storeObject(SourceType.HCE.name, DbKey.VALIDATION_MODE.name, true)
                    DbManager.storeObject(SourceType.SIM.name, DbKey.VALIDATION_MODE.name, false)
                    DbManager.storeObject(SourceType.ESE.name, DbKey.VALIDATION_MODE.name, false)
                    callback.onSuccess()
                }, { status, cause ->
                    UGAPLogger.info("Set Active Applet HCE (setValidationMode), status : ${status.name} and cause ${cause}")
                    // Unlike the ESE and SIM branches, this passes on the cause reported by the
                    // HCE service instead of a fixed cause.
                    callback.onError(Failure.SET_APPLET_ERROR, cause)
                })
            }
            else -> {}
        }
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // The state must be switched before the call is forwarded, because the next line
        // dispatches to whatever currentState now holds, which here is StateBuildingOffer.
        stateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        stateManager.currentState.retrieveRemoteContent(params, callback)
    }

    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // Remote operations are always refused in this state, whatever the parameters. savCode is
        // not read.
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // This hands off to StateReading the same way, switching first and then forwarding the
        // read parameters and callback unchanged.
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    /**
     * User selection of a source does nothing here, and the callback is never invoked.
     */
    override fun userSelectsSE(callback: Callback) {
        // do nothing
    }

    /**
     * Like userSelectsSE, this leaves the stored flags alone and never calls the callback.
     */
    override fun userSelectsHCE(callback: Callback) {
        // do nothing
    }
}
