/*
 * Runs the SDK start-up chain for this state and decides whether the state manager moves to the
 * ready state or back to the boot state. enter() nests callbacks: network check, configuration
 * request, event logger setup, certificate check, root check, then environment setup. Any failing
 * step switches to the boot state and reports the failure to the readiness listener after a delay.
 * initEnvironment registers a dedicated Firebase app, preloads the database and fetches a
 * messaging token. A lock, condition and flag make its coroutine wait until grabFirebaseToken
 * reports back. Most user operations are rejected while in this state.
 */
package com.cysafen.sdk.ugap.states

import android.content.Context
import android.os.Build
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
import com.cysafen.sdk.ugap.common.flow.step.CheckApplicationCertificateValid
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.common.flow.step.CheckNoRootedDevice
import com.cysafen.sdk.ugap.common.flow.step.CheckSdkInitFileExists
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.MetadataHelper
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.exception.MissingConfigurationFieldException
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.configure.service.ConfigurationService
import com.cysafen.sdk.ugap.events.sdk.config.EventConfig
import com.cysafen.sdk.ugap.get.aom.data.service.GetAomDataService
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.card.StateESEReady
import com.cysafen.sdk.ugap.states.card.StateHCEReady
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.snappydb.SnappydbException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Only one instance is created through the companion's SingletonHolder, which passes the
 * StateManager to the private constructor. That makes getInstance(manager) the way to get this
 * state.
 */
class StateSDKInitializing private constructor(manager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateSDKInitializing, StateManager>(::StateSDKInitializing)

    init {
        /**
         * Stores the manager in the field inherited from AbstractState, which enter() and the
         * state switches below read.
         */
        stateManager = manager
    }

    /**
     * Each step takes a success lambda and then a failure lambda. Every failure lambda does the
     * same two things: it moves to StateSDKBoot and passes the step's Failure to
     * awaitAndNotifyListener.
     */
    override fun enter() {
        super.enter()
        CheckNetworkAvailable(
            {
                // The configuration request uses the key and environment held by ContextProvider.
                // The event logger is only set up after the configuration succeeds.
                ConfigurationService({
                    // initialize event logger
                    initEventLogger()

                    // check application certificate
                    CheckApplicationCertificateValid({

                        // check root detection
                        CheckNoRootedDevice({

                            // init environment
                            val applicationContext = ContextProvider.applicationContext
                            // With no application context, nothing further runs, so the state
                            // stays unchanged and no listener is notified.
                            if (applicationContext != null) {
                                initEnvironment(applicationContext) {

                                    // The init-file check runs in a coroutine that is never
                                    // awaited. The switch to StateSDKReady right after it does not
                                    // wait for the check or for the fetch.
                                    GlobalScope.async {

                                        CheckSdkInitFileExists({
                                            UGAPLogger.info("SDK Init file was found")
                                        }, {
                                            // The remote fetch only runs when an Android ID is
                                            // available. With an empty ID, a missing init file is
                                            // neither fetched nor recorded.
                                            if (DeviceUtils.getAndroidID().isNotEmpty()) {
                                                UGAPLogger.info("Fetch Init file for ${DeviceUtils.getAndroidID()}")
                                                GetAomDataService({
                                                    UGAPLogger.info("SDK Init file was NOT found and updated")
                                                }, {
                                                    UGAPLogger.info("SDK Init file update failed")
                                                    // If the fetch fails, the installation status for
                                                    // the external-card source is marked
                                                    // NOT_INITIALIZED.
                                                    DbManager.storeObject(
                                                        SourceType.EXTERNAL_CARD.name,DbKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
                                                })
                                            }
                                        })
                                    }

                                    // Sdk is initialized
                                    ContextProvider.sdkStateManager.updateCurrentState(StateSDKReady.getInstance(stateManager))

                                }
                            }

                        },{
                            ContextProvider.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(stateManager))
                            awaitAndNotifyListener(it)
                        })
                    },{
                        ContextProvider.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(stateManager))
                        awaitAndNotifyListener(it)
                    })
                },{
                    ContextProvider.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(stateManager))
                    awaitAndNotifyListener(it)
                }).getConfigurationRequest(ContextProvider.configurationKey, ContextProvider.environment)

            },{
                ContextProvider.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(stateManager))
                awaitAndNotifyListener(it)
            })
    }

    /**
     * Hardware discovery assigns currentState directly instead of going through
     * updateCurrentState.
     */
    override fun onHCEDiscovered() {
        stateManager.currentState = StateHCEReady.getInstance(stateManager)
    }

    override fun onSEDiscovered() {
        stateManager.currentState = StateESEReady.getInstance(stateManager)
    }

    override fun userSelectsHCE(callback: Callback) {
        println("Local operation not available in that state")
    }

    override fun userSelectsSE(callback: Callback) {
        println("Local operation not available in that state")
    }

    /**
     * Reading, applet changes and remote operations report UNAUTHORIZED_OPERATION with
     * ILLEGAL_STATE through their callbacks. The select, info and remote-content calls only print.
     */
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        println("Local operation not available in that state")
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun getActiveApplet(callback: GetAppletCallback) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun getInfos(params: GetInfoParameters, callback: GetInfoCallback) {
        println("Service SDK : $stateManager")
    }

    override fun startRemoteOperation(operationParameters: OperationParameters,callback: OperationCallback, savCode: String?) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        println("Remote operation not available in that state")
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {

    }

    /**
     * These three fields are shared between the coroutine in initEnvironment, which waits, and the
     * Firebase completion listener, which signals. Both touch tokenSignalled only while holding
     * contextLock.
     */
    val contextLock = ReentrantLock()

    val tokenReady = contextLock.newCondition()

    /**
     * This guard flag lets the waiter tell a real signal apart from a spurious wakeup. It also
     * covers a signal that arrives before await is called.
     */
    private var tokenSignalled = false


    /**
     * Runs on a GlobalScope coroutine. Thread.sleep blocks that worker thread for 700 ms before
     * the listener receives a null result together with the failure.
     */
    private fun awaitAndNotifyListener(failure: Failure) {
        GlobalScope.launch {
            UGAPLogger.info("SDK Init notifies $failure")
            Thread.sleep(700)
            if (ContextProvider.sdkReadinessListener != null) {
                ContextProvider.sdkReadinessListener?.onSdkReady(null, failure)
            }
        }
    }

    /**
     * In both branches, the waiter is released and then finished is invoked.
     */
    private fun grabFirebaseToken(finished: () -> Unit) {

        UGAPLogger.info("Firebase Token recover...")

        val buildModel = Build.MODEL
        UGAPLogger.info("DEVICE: $buildModel")

        // Samsung watch models start with "SM-R"
        if(buildModel.startsWith("SM-R")) {
            UGAPLogger.info("Samsung Watch detected, bypass firebase token")
            // A fixed token is stored and the waiter is released straight away, with no call to
            // Firebase.
            ContextProvider.fireBaseToken = "123456789123456"
            contextLock.withLock {
                tokenSignalled = true
                tokenReady.signal()
                UGAPLogger.info("Context lock triggered")
            }
            finished()
            return
        }

        // The completion listener runs asynchronously. Until it signals, initEnvironment's
        // coroutine stays blocked on tokenReady.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                UGAPLogger.info("Firebase Token recovery failed ${task.exception}")
                contextLock.withLock {
                    tokenSignalled = true
                    tokenReady.signal()
                    UGAPLogger.info("Context lock triggered")
                }
                return@OnCompleteListener
            }
            val token = task.result
            UGAPLogger.info("Firebase Token recovery completed : $token")

            // The flag defaults to false when nothing is stored. Either way, the check below ends
            // with fireBaseToken equal to token. For example, with the flag true, a stored "a" and
            // a new "b", the values differ, so "b" is stored.
            val rehabilitateFlag = DbManager.getObject(DbKey.REHABILITATE_FLAG.name, Boolean::class.java, false)
            if(!rehabilitateFlag) {
                ContextProvider.fireBaseToken = token
            }

            if (ContextProvider.fireBaseToken == "" || ContextProvider.fireBaseToken != token) {
                ContextProvider.fireBaseToken = token
            }

            contextLock.withLock {
                tokenSignalled = true
                tokenReady.signal()
                UGAPLogger.info("Context lock triggered")
            }
            finished()
        })
    }

    private fun initEventLogger() {
        // The endpoint is the base URL with "event/sdk/" appended, so a base of "/api/" gives
        // "/api/event/sdk/". The base therefore needs a trailing slash.
        val url = MetadataHelper.getBaseUrl()
        EventConfig.getInstance(ContextProvider.applicationContext, DeviceUtils.getAndroidID())
            .enableSDK(true)
            .enableLogs(true)
            .changeOkHttpClient(HttpClientFactory.getOkHttpClient())
            .changeBackendEndpoint("${url}event/sdk/")
            .apply()
    }

    private fun preloadDb() {
        try {
            // A SnappydbException is treated as an empty database, so start-up continues.
            DbManager.preload()
        } catch (dbe: SnappydbException) {
            UGAPLogger.info("==== nothing in db to preload")
        }
    }

    /**
     * Callers get finished once the environment is usable. When setup has already been done, the
     * listener is told OK at once and no new setup runs.
     */
    fun initEnvironment(context: Context, finished: () -> Unit) {

        if (ContextProvider.initialized) {
            UGAPLogger.info("already init in initEnvironment")
            if(ContextProvider.sdkReadinessListener != null){
                ContextProvider.sdkReadinessListener?.onSdkReady(null,Failure.OK)
            }
            finished()
            return
        }

        // the SDK's own Firebase app is already registered
        for (i in FirebaseApp.getApps(context)) {
            // This is the same name used in initializeApp below, so a later call does not register
            // a second app.
            if (i.name == "[UGAP_SDK_SERVICE_ONLY]") {
                return
            }
        }
        GlobalScope.async{

            UGAPLogger.info("in initEnvironment")

            // The context is stored before HCEService reads it back with !!.
            ContextProvider.applicationContext = context

            HCEService.getInstance(ContextProvider.applicationContext!!)

            // Initialized is checked again inside the coroutine, because another call may have
            // finished setup after the check at the top.
            if (!ContextProvider.initialized) {
                try {
                    // The Config lookups supply the Firebase options. If a required field is
                    // missing, the exception handled below is thrown.
                    FirebaseApp.initializeApp(
                        context,
                        FirebaseOptions.Builder()
                            .setApiKey(Config[Config.ConfigName.FCM_API_KEY])
                            .setApplicationId(Config[Config.ConfigName.FCM_APP_ID])
                            .setGcmSenderId(Config[Config.ConfigName.FCM_SENDER_ID]).build(),
                        "[UGAP_SDK_SERVICE_ONLY]"
                    )

                    preloadDb()

                    // The flag is reset before requesting the token, so an earlier signal cannot
                    // end this wait too soon.
                    tokenSignalled = false
                    grabFirebaseToken{
                        UGAPLogger.info("initEnvironment finished")
                        finished()
                    }



                    // This blocks the coroutine's thread until grabFirebaseToken sets
                    // tokenSignalled. Initialized becomes true only after that.
                    contextLock.withLock {
                        UGAPLogger.info("Context lock acquired")
                        while (!tokenSignalled) tokenReady.await()
                        UGAPLogger.info("Context lock released")
                    }
                } catch (e: MissingConfigurationFieldException) {
                    UGAPLogger.info("Missing configuration fields")
                    // Initialized is left false, so a later call will attempt the Firebase setup
                    // again.
                    ContextProvider.initialized = false
                    contextLock.withLock {
                        tokenReady.signal()
                        UGAPLogger.info("Context lock triggered")
                    }
                    return@async
                }
            }
            ContextProvider.initialized = true
        }
    }

    override fun onUpdateFirebaseToken(token: String?) {
    }
}
