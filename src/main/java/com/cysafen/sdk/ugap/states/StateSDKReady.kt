/*
 * Acts as the SDK-wide "ready" state: it owns one StateManager for each card source (HCE, external
 * card, eSE, SIM) and sends source-specific requests to the matching one. On enter() it first
 * restores each source's state from persisted values, then starts an eligibility check whose
 * result can override those restored states. The result is reported to
 * ContextProvider.sdkReadinessListener. Requests whose sourceType is not one of the four handled
 * sources return without touching any sub-manager or callback.
 */
package com.cysafen.sdk.ugap.states

import android.os.IBinder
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
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.eligibility.callback.CheckEligibilityCallback
import com.cysafen.sdk.ugap.eligibility.flow.FlowCheckEligiblitySdk
import com.cysafen.sdk.ugap.eligibility.params.EligibilityParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.card.StateECNotReady
import com.cysafen.sdk.ugap.states.card.StateECReady
import com.cysafen.sdk.ugap.states.card.StateESENotReady
import com.cysafen.sdk.ugap.states.card.StateESEReady
import com.cysafen.sdk.ugap.states.card.StateHCENotReady
import com.cysafen.sdk.ugap.states.card.StateHCEReady
import com.cysafen.sdk.ugap.states.card.StateSIMNotReady
import com.cysafen.sdk.ugap.states.card.StateSIMReady
import com.cysafen.sdk.ugap.states.operations.StateActiveApplet

class StateSDKReady private constructor(
        stateManager: StateManager
) : AbstractState() {

    /**
     * The constructor is private, so instances are meant to come through the SingletonHolder
     * companion, which is given the constructor reference and takes a StateManager argument.
     */
    companion object : SingletonHolder<StateSDKReady, StateManager>(::StateSDKReady)

    /**
     * The four per-source managers are created in init and are separate from the inherited
     * stateManager, which is the top-level manager passed to the constructor.
     */
    var ecStateManager: StateManager
    var hceStateManager: StateManager
    var eseStateManager: StateManager
    var simStateManager: StateManager
    /**
     * Keys are "HCE", "EC", "SE" and "SIM". enter() matches on these exact strings, so a renamed
     * key would leave that source unrestored.
     */
    val stateManagers: Map<String, StateManager>
    /**
     * Holds each source's NotReady state under the same keys as stateManagers, each bound to its
     * own sub-manager.
     */
    val startStates: Map<String, AbstractState>

    /**
     * These four reads run once, when the singleton is built, because they are property
     * initializers declared before init. Later calls to enter() reuse these captured values and do
     * not re-read the database. When nothing is stored, the value falls back to States.NOT_READY.
     */
    val hceStoredState = DbManager.getObject<States>(
            States.SDK_STATES.name, DbKey.HCE_STATE.name, States::class.java, States.NOT_READY)
    val eseStoredState = DbManager.getObject<States>(
            States.SDK_STATES.name, DbKey.ESE_STATE.name, States::class.java, States.NOT_READY)
    val simStoredState = DbManager.getObject<States>(
            States.SDK_STATES.name, DbKey.SIM_STATE.name, States::class.java, States.NOT_READY)
    val ecStoredState = DbManager.getObject<States>(
            States.SDK_STATES.name, DbKey.EC_STATE.name, States::class.java, States.NOT_READY)

    init {
        // The inherited stateManager is assigned first, so getActiveApplet and onHCEDiscovered can
        // use the top-level manager.
        this.stateManager = stateManager

        ecStateManager = StateManager()
        hceStateManager = StateManager()
        eseStateManager = StateManager()
        simStateManager = StateManager()
        stateManagers = mapOf(
                "HCE" to hceStateManager,
                "EC" to ecStateManager,
                "SE" to eseStateManager,
                "SIM" to simStateManager
        )
        startStates = mapOf(
                "HCE" to StateHCENotReady.getInstance(hceStateManager),
                "EC" to StateECNotReady.getInstance(ecStateManager),
                "SE" to StateESENotReady.getInstance(eseStateManager),
                "SIM" to StateSIMNotReady.getInstance(simStateManager),
        )
    }

    override fun enter() {
        super.enter()
        // Restore each source's state from the persisted value
        stateManagers.forEach {
            // Only a stored READY selects the Ready state. Any other stored value, including the
            // NOT_READY default, selects NotReady.
            when (it.key) {
                "HCE" -> {
                    it.value.updateCurrentState(
                            if(hceStoredState == States.READY) StateHCEReady.getInstance(it.value)
                            else StateHCENotReady.getInstance(it.value)
                    )
                }

                "EC" -> {
                    it.value.updateCurrentState(
                            if(ecStoredState == States.READY) StateECReady.getInstance(it.value)
                            else StateECNotReady.getInstance(it.value)
                    )
                }

                "SE" -> {
                    it.value.updateCurrentState(
                            if(eseStoredState == States.READY) StateESEReady.getInstance(it.value)
                            else StateESENotReady.getInstance(it.value)
                    )
                }

                "SIM" -> {
                    it.value.updateCurrentState(
                            if(simStoredState == States.READY) StateSIMReady.getInstance(it.value)
                            else StateSIMNotReady.getInstance(it.value)
                    )
                }
            }
        }
        // Eligibility runs after the restore loop, so its result takes precedence. For example, a
        // stored HCE READY followed by an HCE report of NOT_ELIGIBLE leaves HCE in
        // StateHCENotReady.
        FlowCheckEligiblitySdk.start(EligibilityParameters(), object :
            CheckEligibilityCallback {
            override fun asBinder(): IBinder? {
                return null
            }

            override fun onStarted() {
                println("onStarted eli")
            }

            override fun onEnded(status: Map<Any?, Any?>?) {
                UGAPLogger.info("onEnded eli $status")

                // The map is treated as keyed by SourceType. The reports for EXTERNAL_CARD, ESE,
                // SIM and HCE are each read with !!, so a missing entry for any of these throws
                // before the listener is notified.
                val reports = status as Map<SourceType, StatusReport>

                // Only ELIGIBLE and NOT_ELIGIBLE change the state. Any other status keeps the
                // state restored in the loop above.
                when(reports[SourceType.EXTERNAL_CARD]!!.eli){

                    Status.ELIGIBLE -> ecStateManager.updateCurrentState(StateECReady.getInstance(ecStateManager))
                    Status.NOT_ELIGIBLE -> ecStateManager.updateCurrentState(StateECNotReady.getInstance(ecStateManager))
                    else -> {}
                }
                when(reports[SourceType.ESE]!!.eli){
                    Status.ELIGIBLE -> eseStateManager.updateCurrentState(StateESEReady.getInstance(eseStateManager))
                    Status.NOT_ELIGIBLE -> eseStateManager.updateCurrentState(StateESENotReady.getInstance(eseStateManager))
                    else -> {}
                }
                when(reports[SourceType.SIM]!!.eli){
                    Status.ELIGIBLE -> simStateManager.updateCurrentState(StateSIMReady.getInstance(simStateManager))
                    Status.NOT_ELIGIBLE -> simStateManager.updateCurrentState(StateSIMNotReady.getInstance(simStateManager))
                    else -> {}
                }
                when(reports[SourceType.HCE]!!.eli){
                    Status.ELIGIBLE -> hceStateManager.updateCurrentState(StateHCEReady.getInstance(hceStateManager))
                    Status.NOT_ELIGIBLE -> hceStateManager.updateCurrentState(StateHCENotReady.getInstance(hceStateManager))
                    else -> {}
                }

                // The listener is told the SDK is ready only after all four sub-managers are
                // updated. It receives the raw status map with Failure.OK.
                if (ContextProvider.sdkReadinessListener != null) {
                    ContextProvider.sdkReadinessListener?.onSdkReady(
                        status,
                        Failure.OK,
                    )
                }
            }

            // On error, none of the sub-managers is touched, so they keep their restored states.
            // The listener receives a null status together with the reported failure.
            override fun onError(failure: Failure?, cause: Cause?) {
                println("onError eli")
                if (ContextProvider.sdkReadinessListener != null) {
                    ContextProvider.sdkReadinessListener?.onSdkReady(
                        null,
                        failure
                    )
                }
            }

            // A timeout is handled like an error: the restored states remain, and the listener
            // receives null with Failure.TIMEOUT.
            override fun onTimeOut() {
                println("onTimeOut eli")
                if (ContextProvider.sdkReadinessListener != null) {
                    ContextProvider.sdkReadinessListener?.onSdkReady(
                        null,
                        Failure.TIMEOUT
                    )
                }
            }
        })
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}
    override fun onUpdateFirebaseToken(token: String?) {}

    /**
     * SourceType.ESE is routed to the manager stored under the "SE" key, and EXTERNAL_CARD to the
     * "EC" one. Any other source returns without invoking the callback.
     */
    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        when (params.sourceType) {
            SourceType.HCE -> hceStateManager.retrieveRemoteContent(params, callback)
            SourceType.ESE -> eseStateManager.retrieveRemoteContent(params, callback)
            SourceType.SIM -> simStateManager.retrieveRemoteContent(params, callback)
            SourceType.EXTERNAL_CARD -> ecStateManager.retrieveRemoteContent(params, callback)
            else -> return
        }
    }

    /**
     * This uses the same routing as retrieveRemoteContent. The selected sub-manager's current
     * state decides how the request is handled.
     */
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        when (params.sourceType) {
            SourceType.HCE -> hceStateManager.setActiveApplet(params, callback)
            SourceType.ESE -> eseStateManager.setActiveApplet(params, callback)
            SourceType.SIM -> simStateManager.setActiveApplet(params, callback)
            SourceType.EXTERNAL_CARD -> ecStateManager.setActiveApplet(params, callback)
            else -> return
        }
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        // The active applet is read through StateActiveApplet, which is bound to the top-level
        // manager rather than to any per-source manager.
        StateActiveApplet.getInstance(stateManager).getActiveApplet(callback)
    }

    /**
     * ESE, SIM and EXTERNAL_CARD pass savCode through unchanged. Unhandled source types return
     * without calling the callback.
     */
    override fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?) {
        when (operationParameters.sourceType) {
            SourceType.HCE -> {
                TODO()
            }
            SourceType.EXTERNAL_CARD -> {
                ecStateManager.startRemoteOperation(operationParameters, callback, savCode)
            }
            SourceType.ESE -> {
                eseStateManager.startRemoteOperation(operationParameters, callback, savCode)
            }
            SourceType.SIM -> {
                simStateManager.startRemoteOperation(operationParameters, callback, savCode)
            }
            else -> return
        }
    }

    /**
     * Local reads are routed to the matching sub-manager for all four sources. Any other
     * sourceType returns silently.
     */
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        when (params.sourceType) {
            SourceType.HCE -> {
                hceStateManager.startLocalOperation(params, callback)
            }
            SourceType.EXTERNAL_CARD -> {
                ecStateManager.startLocalOperation(params, callback)
            }
            SourceType.ESE -> {
                eseStateManager.startLocalOperation(params, callback)
            }
            SourceType.SIM -> {
                simStateManager.startLocalOperation(params, callback)
            }
            else -> return
        }
    }

    override fun onHCEDiscovered() {
        stateManager.setCurrentState(StateHCEReady.getInstance(stateManager))
    }

    /**
     * This marks eSE Ready directly, whatever was stored or reported by eligibility, until another
     * update replaces it.
     */
    override fun onSEDiscovered() {
        eseStateManager.updateCurrentState(StateESEReady.getInstance(eseStateManager))
    }

    /**
     * This only logs. The callback is never invoked, so callers get no response in this state.
     */
    override fun userSelectsHCE(callback: Callback) {
        println("Local operation not available in that state")
    }

    /**
     * The SE selection behaves the same way: it logs and leaves the callback uncalled.
     */
    override fun userSelectsSE(callback: Callback) {
        println("Local operation not available in that state")
    }

    override fun toString(): String {
        return "State SDKReady"
    }
}
