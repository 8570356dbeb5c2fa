/*
 * Bridges an HceClient to the SDK's callback style. Each public operation installs an
 * OnHceClientListener that dispatches on string ids, sends a first client request, and drives the
 * rest of its flow from inside that listener as responses arrive. The listener finally turns
 * numeric response codes and parsed JSON payloads into Status and Cause values, which it passes to
 * success or failure lambdas. Multi-step flows chain client calls, such as register, then activate
 * endpoint, then check status or eligibility, and a 614 answer runs init and Connect to restart
 * the chain. All flows share the flags noWallet, endpointActivated and walletServiceDown, and the
 * activateEndpoint handlers signal hceCondition under hceLock. Version data, the card id and the
 * validation mode are saved through DbManager under the HCE source type.
 */
package com.cysafen.sdk.ugap.hid.hce.service

import android.content.Context
import android.util.Base64
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.hid.hce.data.HCECheckStatusResponse
import com.cysafen.sdk.ugap.hid.hce.data.HCEGetMCardStatusResponse
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selbevia.libhce.model.SdkResponse
import com.selbevia.libhce.model.SdkStatus
import com.selbevia.libhce.model.SdkStatus.DeviceStatus
import com.selbevia.libhce.model.SdkStatus.MCardStatus
import com.selbevia.libhce.model.SdkStatus.ServerStatus
import com.selbevia.libhce.model.SdkStatus.WalletStatus
import com.selbevia.libhce.services.HceClient
import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The Context is used only to build the HceClient. The package name sent with every client call is
 * read from ContextProvider instead.
 */
class HCEService private constructor(androidContext: Context) {

    /**
     * Flipped with `!` on each registerClient callback in the init and setHCEConnection listeners,
     * and after the direct activation in setHCEConnection. Its value therefore shows whether an
     * odd number of those events happened, not a latched connected state. Inside this class it is
     * read only by log messages.
     */
    var serviceConnected = false
    /**
     * Toggled, not set, when an activateEndpoint response carries 200, 0 or 605 in the init,
     * checkHCEStatus and checkEligibility listeners. For example, two successful activations in a
     * row leave it false again. setHCEConnection's listener never changes it.
     */
    var endpointActivated = false
    /**
     * Toggled on each 615 activateEndpoint response in the init, checkHCEStatus and
     * checkEligibility listeners. setHCEConnection and setValidationMode report 615 to the caller
     * without touching it.
     */
    var walletServiceDown = false
    var endpointPending = false
    /**
     * The one client that every operation goes through. Each operation registers its own listener
     * on it before sending its first request; setValidationMode is the exception, since it
     * connects first.
     */
    private var hceClient = HceClient(androidContext)
    /**
     * Evaluated once at construction. The `!!` throws NullPointerException if ContextProvider has
     * no application context yet, so ContextProvider must be set up before the first instance is
     * created.
     */
    private val packageName = ContextProvider.applicationContext!!.packageName
    /**
     * Paired with hceCondition. The activateEndpoint handlers signal the condition only when
     * isLocked reports that some thread holds the lock. They then take it with withLock, because
     * Condition.signal may only be called by the thread holding the lock, and withLock blocks
     * until the lock is free.
     */
    private val hceLock = ReentrantLock()
    private val hceCondition = hceLock.newCondition()
    /**
     * One shared Gson instance parses every JSON payload or description into the response types
     * used below.
     */
    private val gson = Gson()
    /**
     * Set when no wallet service is running (at startup or in setHCEConnection) or when an
     * activateEndpoint response is 614. Cleared by any registerClient or unregisterClient callback
     * in the checkHCEStatus and checkEligibility flows. createMCard reads it to fail with
     * NO_WALLET before contacting the client at all.
     */
    var noWallet = false

    /**
     * Runs once per instance. It installs a listener that only updates the shared flags and
     * forwards notifications, then connects if a wallet service is running. No success or failure
     * lambda exists yet, so nothing here reaches a caller.
     */
    init {
        hceClient.OnHceClientListener { id, response ->
            UGAPLogger.info("HCE init says : $id and ${response.payload}")
            // Callbacks with a null id are ignored entirely, notifications included.
            id?.let {
                when (id) {
                    "registerClient" -> {
                        val androidId = DeviceUtils.getAndroidID()
                        // Activation is chained from the registration callback, using the Android
                        // ID as registration id; checkEligibility, createMCard and sync take
                        // theirs from the caller instead. The activation result returns through
                        // the activateEndpoint branch below.
                        hceClient.activateEndpoint(packageName, androidId)
                        serviceConnected = !serviceConnected
                    }

                    "activateEndpoint" -> {
                        UGAPLogger.info("HCE Activate Endpoint says : $id and code ${response.code}")
                        // Only 200, 0, 605, 614 and 615 change a flag. Any other code is logged
                        // and otherwise ignored, but the condition below is still signalled.
                        when (response.code) {
                            200, 0, 605 -> {
                                endpointActivated = !endpointActivated
                            }
                            // Wallet not initialized
                            614 -> {
                                noWallet = true
                            }
                            // Wallet service is down
                            615 -> {
                                walletServiceDown = !walletServiceDown
                            }
                        }

                        UGAPLogger.info("HCE Activate Endpoint says service Connected: $serviceConnected and endpointActivated $endpointActivated")
                        // The signal is sent for every activateEndpoint response, whatever its
                        // code. A thread woken by it has to read the flags again to learn whether
                        // activation actually succeeded.
                        if (hceLock.isLocked) {
                            hceLock.withLock {
                                hceCondition.signal()
                                UGAPLogger.info("HCE Activate Endpoint condition signaled")
                            }
                        }
                    }

                    "validationOccurred" -> {
                        UGAPLogger.info("HCE EV_VALIDATION notification")
                        // The listener is looked up from ContextProvider on each event, so one
                        // registered after this service was created still receives validation and
                        // expiry notifications. With none registered, the event is only logged.
                        if (ContextProvider.getHceNotificationListener() != null)
                            ContextProvider.getHceNotificationListener()?.onValidation()
                    }

                    "mCardExpiringOccurred" -> {
                        UGAPLogger.info("HCE EV_EXPIRING notification")
                        if (ContextProvider.getHceNotificationListener() != null)
                            ContextProvider.getHceNotificationListener()?.onExpiring()
                    }
                }
            }
        }

        // The result is only tested for emptiness. Non-empty means a wallet service was found and
        // Connect is attempted; empty means none was found.
        val isOK = hceClient.isServiceRunning()
        UGAPLogger.info("HCE detected service running : $isOK")

        if (isOK.isNotEmpty()) {
            // After connecting, this listener expects a registerClient callback, from which
            // endpoint activation is chained.
            hceClient.Connect()
        } else {
            // With no running service, no connection is made. createMCard then fails fast with
            // NO_WALLET until a registerClient or unregisterClient callback in checkHCEStatus or
            // checkEligibility clears the flag.
            noWallet = true
        }
    }

    /**
     * Instances are obtained only through this holder, which is handed the private constructor.
     * The Context supplied to it is what builds the HceClient.
     */
    companion object :
        SingletonHolder<HCEService, Context>(::HCEService)

    /**
     * Reports whether the endpoint could be activated, as ELIGIBLE or NOT_ELIGIBLE with a Cause.
     * When the service runs, it connects and also calls activateEndpoint directly, while the
     * registerClient branch calls it as well. So success or failure may fire once per
     * activateEndpoint response rather than once per call.
     */
    fun setHCEConnection(
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        /**
         * Unlike the init listener, this one reports to the caller but leaves endpointActivated,
         * noWallet and walletServiceDown unchanged. The log line below therefore prints
         * endpointActivated as it already was.
         */
        hceClient.OnHceClientListener { id, response ->
            UGAPLogger.info("HCE setHCEConnection says : $id and ${response.payload}")

            id?.let {
                when (id) {
                    "registerClient" -> {
                        val androidId = DeviceUtils.getAndroidID()
                        hceClient.activateEndpoint(packageName, androidId)
                        serviceConnected = !serviceConnected
                    }

                    "activateEndpoint" -> {
                        UGAPLogger.info("HCE Activate Endpoint says : $id and code ${response.code}")
                        // 200, 0 and 605 give success(ELIGIBLE); 400 and 500 fail with
                        // BACKEND_COMMUNICATION_ERROR; 614 fails with NO_WALLET; 615 fails with
                        // WALLET_SERVICE_NOT_CONNECTED. Any other code, such as 503, invokes
                        // neither lambda, though the condition is still signalled.
                        when (response.code) {
                            200, 0 -> {
                                success(Status.ELIGIBLE)
                            }

                            400, 500 -> {
                                failure(
                                    Status.NOT_ELIGIBLE,
                                    Cause.BACKEND_COMMUNICATION_ERROR
                                )
                            }

                            // Wallet not initialized
                            614 -> {
                                failure(Status.NOT_ELIGIBLE, Cause.NO_WALLET)
                            }
                            // Wallet service is down
                            615 -> {
                                failure(
                                    Status.NOT_ELIGIBLE,
                                    Cause.WALLET_SERVICE_NOT_CONNECTED
                                )
                            }

                            // 605 counts as eligible here, just as the other activateEndpoint
                            // handlers count it as an activated endpoint.
                            605 -> {
                                success(Status.ELIGIBLE)
                            }
                        }

                        UGAPLogger.info("HCE Activate Endpoint says service Connected: $serviceConnected and endpointActivated $endpointActivated")
                        if (hceLock.isLocked) {
                            hceLock.withLock {
                                hceCondition.signal()
                                UGAPLogger.info("HCE Activate Endpoint condition signaled")
                            }
                        }
                    }

                    "validationOccurred" -> {
                        UGAPLogger.info("HCE EV_VALIDATION notification")
                        if (ContextProvider.getHceNotificationListener() != null)
                            ContextProvider.getHceNotificationListener()?.onValidation()
                    }

                    "mCardExpiringOccurred" -> {
                        UGAPLogger.info("HCE EV_EXPIRING notification")
                        if (ContextProvider.getHceNotificationListener() != null)
                            ContextProvider.getHceNotificationListener()?.onExpiring()
                    }
                }
            }
        }

        val isOK = hceClient.isServiceRunning()
        UGAPLogger.info("HCE detected service running : $isOK")

        /**
         * An empty result skips both the connection and the direct activation.
         */
        if (isOK.isNotEmpty()) {
            hceClient.Connect()
            // Activation is requested right after Connect, with the Android ID as registration id,
            // without waiting for the registerClient callback.
            val androidId = DeviceUtils.getAndroidID()
            hceClient.activateEndpoint(packageName, androidId)
            serviceConnected = !serviceConnected
        } else {
            // Neither lambda is invoked on this path; the missing service shows only through
            // noWallet.
            noWallet = true
        }
    }

    /**
     * Reads the wallet, device and card state with checkStatus and reports it as a StatusAndCause.
     * A 614 answer runs init and Connect, and a later registerClient callback re-issues
     * checkStatus; successful activations do the same, so one call can lead to several status
     * rounds. A parsed status stores the library, SDK and wallet versions, plus the card id and
     * validation mode when a card is present.
     */
    fun checkHCEStatus(
        success: (StatusAndCause) -> Unit,
        failure: (StatusAndCause) -> Unit
    ) {
        UGAPLogger.info("checkHCEStatus")
        // This listener has no null-id guard, so a null id falls through to the else branch and is
        // only logged.
        hceClient.OnHceClientListener { id, response ->
            when (id) {
                "registerClient" -> {
                    // Both registration callbacks clear noWallet and restart the status query.
                    // This is how the 614 recovery further down loops back into checkStatus.
                    UGAPLogger.info("HCE register/unregister says : $id")
                    noWallet = false
                    hceClient.checkStatus(packageName)
                }

                "unregisterClient" -> {
                    UGAPLogger.info("HCE register/unregister says : $id")
                    noWallet = false
                    hceClient.checkStatus(packageName)
                }

                "activateEndpoint" -> {
                    UGAPLogger.info("HCE Activate Endpoint says : $id and code ${response.code}")
                    // 200, 0 and 605 re-run checkStatus, and 400 and 500 fail with NOT_INITIALIZED
                    // and BACKEND_COMMUNICATION_ERROR. 614 and 615 only update the shared flags
                    // and report nothing, so the caller gets an answer only if another checkStatus
                    // round follows.
                    when (response.code) {
                        200, 0 -> {
                            endpointActivated = !endpointActivated
                            // Re-querying after activation means the caller's lambdas are driven
                            // by the next checkStatus response, not by the activation itself.
                            hceClient.checkStatus(packageName)
                        }

                        605 -> {
                            endpointActivated = !endpointActivated
                            hceClient.checkStatus(packageName)
                        }

                        400, 500 -> {
                            failure(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.BACKEND_COMMUNICATION_ERROR
                                )
                            )
                        }

                        // Wallet not initialized
                        614 -> {
                            noWallet = true
                        }
                        // Wallet service is down
                        615 -> {
                            walletServiceDown = !walletServiceDown
                        }
                    }

                    UGAPLogger.info("HCE Activate Endpoint says service Connected: $serviceConnected and endpointActivated $endpointActivated")
                    if (hceLock.isLocked) {
                        hceLock.withLock {
                            hceCondition.signal()
                            UGAPLogger.info("HCE Activate Endpoint condition signaled")
                        }
                    }
                }

                "checkStatus" -> {
                    UGAPLogger.info("HCE checkHCEStatus says : $id and $response")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    // Only code 0 has its payload parsed as an SdkStatus. Every other code maps
                    // straight to a StatusAndCause without reading the payload.
                    when (response.code) {
                        0 -> {
                            // If parsing yields null, nothing is stored and neither lambda is
                            // invoked.
                            val sdkResponse: SdkStatus? =
                                gson.fromJson(response.payload, SdkStatus::class.java)
                            // The versions are saved before any status mapping, so they are
                            // refreshed even when the card or wallet state is later reported as a
                            // failure.
                            if (sdkResponse != null) {
                                // let's store info about the version
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.HCE_LIB_VERSION.name,
                                    sdkResponse.libHceVersion
                                )
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.HCE_SDK_VERSION.name,
                                    sdkResponse.sdkVersion
                                )
                                DbManager.storeObject(
                                    SourceType.HCE.name,
                                    DbKey.HCE_WALLET_VERSION.name,
                                    sdkResponse.walletVersion
                                )

                                // Handle mCardStatus
                                var statusAndCause =
                                    when (sdkResponse.getmCardStatus().name) {
                                        // The card status is compared by its enum name against the
                                        // constants' toString values and two literal names. As a
                                        // result, MCARD_EXPIRED maps like EXPIRED and
                                        // MCARD_NOT_INITIALIZED like NOT_INITIALIZED. Any name not
                                        // listed yields Status.UNKNOWN with Cause.UNKNOWN.
                                        SdkStatus.MCardStatus.EXPIRED.toString() -> {
                                            StatusAndCause(
                                                Status.INITIALIZED_HCE,
                                                Cause.HCE_EXPIRED
                                            )
                                        }

                                        "MCARD_EXPIRED" -> {
                                            StatusAndCause(
                                                Status.INITIALIZED_HCE,
                                                Cause.HCE_EXPIRED
                                            )
                                        }

                                        SdkStatus.MCardStatus.SUSPENDED.toString() -> {
                                            StatusAndCause(
                                                Status.INITIALIZED_HCE,
                                                Cause.HCE_SUSPENDED
                                            )
                                        }

                                        // NOT_PRESENT and REVOKED give NOT_INITIALIZED, while
                                        // EXPIRED and SUSPENDED keep INITIALIZED_HCE. Which lambda
                                        // each pair reaches is decided by Status.isError further
                                        // down.
                                        SdkStatus.MCardStatus.NOT_PRESENT.toString() -> {
                                            StatusAndCause(
                                                Status.NOT_INITIALIZED,
                                                Cause.HCE_CARD_NOT_FOUND
                                            )
                                        }

                                        SdkStatus.MCardStatus.REVOKED.toString() -> {
                                            StatusAndCause(
                                                Status.NOT_INITIALIZED,
                                                Cause.HCE_REVOKED
                                            )
                                        }

                                        // ACTIVE is the only card status that pairs
                                        // INITIALIZED_HCE with HCE_ACTIVE.
                                        SdkStatus.MCardStatus.ACTIVE.toString() -> {
                                            StatusAndCause(
                                                Status.INITIALIZED_HCE,
                                                Cause.HCE_ACTIVE
                                            )
                                        }

                                        "MCARD_NOT_INITIALIZED" -> {
                                            StatusAndCause(
                                                Status.NOT_INITIALIZED,
                                                Cause.HCE_CARD_NOT_INITIALIZED
                                            )
                                        }

                                        SdkStatus.MCardStatus.NOT_INITIALIZED.toString() -> {
                                            StatusAndCause(
                                                Status.NOT_INITIALIZED,
                                                Cause.HCE_CARD_NOT_INITIALIZED
                                            )
                                        }

                                        else -> {
                                            StatusAndCause(
                                                Status.UNKNOWN,
                                                Cause.UNKNOWN
                                            )
                                        }
                                    }

                                // Handle walletStatus
                                statusAndCause =
                                    when (sdkResponse.walletStatus.name) {
                                        // The wallet status is applied second and overrides the
                                        // card result. For example, an ACTIVE card with
                                        // WALLET_UPDATE_NEEDED ends as NOT_INITIALIZED with
                                        // WALLET_UPDATE_NEEDED; any other wallet status keeps the
                                        // card-based pair.
                                        SdkStatus.WalletStatus.WALLET_UPDATE_NEEDED.toString() -> {
                                            StatusAndCause(
                                                Status.NOT_INITIALIZED,
                                                Cause.WALLET_UPDATE_NEEDED
                                            )
                                        }

                                        else -> {
                                            statusAndCause
                                        }
                                    }

                                // Store the hce-id and validation mode of the present mCard
                                if (sdkResponse.getmCardStatus() != SdkStatus.MCardStatus.NOT_PRESENT) {
                                    // Card details are stored only when the card status is not
                                    // NOT_PRESENT, so an absent card leaves any previously stored
                                    // id and validation mode in place.
                                    DbManager.storeObject(
                                        SourceType.HCE.name,
                                        DbKey.HCE_ID.name,
                                        sdkResponse.getmCard().id
                                    )
                                    DbManager.storeObject(
                                        SourceType.HCE.name,
                                        DbKey.VALIDATION_MODE.name,
                                        sdkResponse.getmCard().isValidationMode
                                    )
                                    var hexSerialNumber =
                                        sdkResponse.getmCard().serialNumber.substring(2)
                                    val serialNumber = BigInteger(hexSerialNumber, 16)
                                }

                                // Alert the client about any error
                                if (statusAndCause.status.isError()) {
                                    // Success or failure is chosen only by Status.isError on the
                                    // final pair, so the split between the two lambdas follows the
                                    // rule defined in Status, not this mapping.
                                    failure(statusAndCause)
                                } else {
                                    success(statusAndCause)
                                }
                            }
                        }

                        // Non-zero codes are reported without parsing the payload, always with
                        // NOT_INITIALIZED and a code-specific cause.
                        666 -> {
                            failure(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.NOT_TRUSTED
                                )
                            )
                        }

                        602 -> {
                            failure(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.ENDPOINT_DEACTIVATED
                                )
                            )
                        }

                        // A missing card (603) goes to success, not failure, with NOT_INITIALIZED
                        // and HCE_CARD_NOT_FOUND. Callers must therefore inspect the cause even on
                        // the success path.
                        603 -> {
                            success(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.HCE_CARD_NOT_FOUND
                                )
                            )
                        }

                        // Wallet not initialized
                        614 -> {
                            // Try to initialize the HCE, then reconnect
                            if (hceClient.init() == -1) {
                                // An init result of -1 is treated as no wallet. Any other value
                                // triggers Connect, after which the registerClient branch above
                                // clears noWallet and re-issues checkStatus, so the caller's
                                // lambdas fire from that second round.
                                failure(
                                    StatusAndCause(
                                        Status.NOT_INITIALIZED,
                                        Cause.NO_WALLET
                                    )
                                )
                            } else {
                                hceClient.Connect()
                            }
                        }

                        // Wallet service is down
                        615 -> {
                            failure(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.WALLET_SERVICE_NOT_CONNECTED
                                )
                            )
                        }

                        // Wallet Update NEEDED
                        616, 617 -> {
                            // 616 and 617 both map to WALLET_UPDATE_NEEDED, the same cause the
                            // parsed-status path uses for that wallet state.
                            failure(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.WALLET_UPDATE_NEEDED
                                )
                            )
                        }

                        else -> {
                            // Any code not listed, including 605 on a status response, ends here
                            // as NOT_INITIALIZED with Cause.UNKNOWN. The other flows in this class
                            // use NO_CAUSE for unlisted codes.
                            failure(
                                StatusAndCause(
                                    Status.NOT_INITIALIZED,
                                    Cause.UNKNOWN
                                )
                            )
                        }
                    }
                }

                "validationOccurred" -> {
                    UGAPLogger.info("HCE EV_VALIDATION notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onValidation()
                }

                "mCardExpiringOccurred" -> {
                    UGAPLogger.info("HCE EV_EXPIRING notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onExpiring()
                }

                else -> {
                    // Ids not handled above, such as sync or getBuffer, are only logged.
                    UGAPLogger.info("Not the right OnHceClientListener, wait for API_CHECK_STATUS")
                }
            }
        }
        // The whole flow starts from this single query. It has no try block, so an exception
        // thrown here propagates to the caller instead of becoming a failure callback.
        hceClient.checkStatus(packageName)
    }

    /**
     * Asks the library whether eligibility holds for registrationId and reports ELIGIBLE or
     * NOT_ELIGIBLE with a Cause. A 614 answer runs init and Connect. A registration callback then
     * activates the endpoint with the same registrationId, and a successful activation re-issues
     * checkEligibility, so the final answer may come from a later round.
     */
    fun checkEligibility(
        registrationId: String,
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit,
    ) {
        hceClient.OnHceClientListener { id, response ->
            when (id) {
                "unregisterClient" -> {
                    // Registration callbacks here clear noWallet and activate the endpoint with
                    // the caller's registrationId, not the Android ID used in init.
                    UGAPLogger.info("HCE register/unregister says : $id")
                    noWallet = false
                    hceClient.activateEndpoint(packageName, registrationId)
                }

                "registerClient" -> {
                    UGAPLogger.info("HCE register/unregister says : $id")
                    noWallet = false
                    hceClient.activateEndpoint(packageName, registrationId)
                }

                "activateEndpoint" -> {
                    UGAPLogger.info("HCE Activate Endpoint says : $id and code ${response.code}")
                    // 200, 0 and 605 toggle endpointActivated and retry checkEligibility. 400 and
                    // 500 fail with BACKEND_COMMUNICATION_ERROR, and 614 and 615 set their flags
                    // and fail at once. Other codes report nothing from this branch.
                    when (response.code) {
                        200, 0 -> {
                            endpointActivated = !endpointActivated
                            // The eligibility request is repeated with the same registrationId
                            // once the endpoint reports active.
                            hceClient.checkEligibility(packageName, registrationId)
                        }

                        400, 500 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.BACKEND_COMMUNICATION_ERROR,
                            )
                        }

                        // Wallet not initialized
                        614 -> {
                            // The flag is set before failing, so a later createMCard refuses
                            // immediately until a registration callback clears it.
                            noWallet = true
                            failure(Status.NOT_ELIGIBLE, Cause.NO_WALLET)
                        }
                        // Wallet service is down
                        615 -> {
                            walletServiceDown = !walletServiceDown
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.WALLET_SERVICE_NOT_CONNECTED
                            )
                        }

                        605 -> {
                            endpointActivated = !endpointActivated
                            hceClient.checkEligibility(packageName, registrationId)
                        }
                    }

                    UGAPLogger.info("HCE Activate Endpoint says service Connected: $serviceConnected and endpointActivated $endpointActivated")
                    if (hceLock.isLocked) {
                        hceLock.withLock {
                            hceCondition.signal()
                            UGAPLogger.info("HCE Activate Endpoint condition signaled")
                        }
                    }
                }

                "checkEligibility" -> {
                    UGAPLogger.info("HCE checkEligibility says : $id and ${response.payload}")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    when (response.code) {
                        0 -> {
                            val sdkResponse: HCECheckStatusResponse? =
                                gson.fromJson(
                                    response.payload,
                                    HCECheckStatusResponse::class.java
                                )
                            UGAPLogger.info("HCE SDKResponse payload : $sdkResponse ")

                            // A code-0 answer whose payload parses to null is taken as eligible.
                            if (sdkResponse == null) {
                                // Success code but no payload
                                success(Status.ELIGIBLE)
                            } else {
                                // A revoked card reports failure here, and the wallet status
                                // below is then not checked.
                                if (sdkResponse.mCardStatus == "REVOKED") {
                                    failure(
                                        Status.NOT_ELIGIBLE,
                                        Cause.HCE_REVOKED
                                    )
                                } else when (sdkResponse.walletStatus) {
                                    // The fields here are plain strings compared with enum names.
                                    // With the wallet OK, a device needing sync is reported
                                    // through failure but with Status.ELIGIBLE, so callers must
                                    // check the Status, not just which lambda ran. NOT_TRUSTED
                                    // fails as NOT_ELIGIBLE, and any other device value, null
                                    // included, succeeds.
                                    SdkStatus.WalletStatus.OK.name -> {
                                        when (sdkResponse.device) {
                                            SdkStatus.DeviceStatus.SYNC_NEEDED.name -> {
                                                failure(
                                                    Status.ELIGIBLE,
                                                    Cause.SYNC_NEEDED
                                                )
                                            }

                                            SdkStatus.DeviceStatus.NOT_TRUSTED.name -> {
                                                failure(
                                                    Status.NOT_ELIGIBLE,
                                                    Cause.NOT_TRUSTED
                                                )
                                            }

                                            else -> {
                                                success(Status.ELIGIBLE)
                                            }
                                        }
                                    }

                                    // A wallet status other than OK or WALLET_UPDATE_NEEDED, or a
                                    // null one, matches no branch and invokes neither lambda.
                                    SdkStatus.WalletStatus.WALLET_UPDATE_NEEDED.name -> {
                                        failure(
                                            Status.NOT_ELIGIBLE,
                                            Cause.WALLET_UPDATE_NEEDED
                                        )
                                    }
                                }
                            }
                        }

                        // Backend service unavailable
                        500, 503 -> {
                            // On an eligibility response, 500 means service unavailable, whereas
                            // on an activateEndpoint response 500 counts as a communication error.
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.BACKEND_SERVICE_UNAVAILABLE
                            )
                        }

                        // Gateway timeout
                        504 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.GATEWAY_TIMEOUT
                            )
                        }

                        // Backend error
                        505 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.BACKEND_COMMUNICATION_ERROR
                            )
                        }

                        // ENDPOINT unavailable
                        606 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.ENDPOINT_NOT_PRESENT
                            )
                        }

                        // Not Trusted
                        666 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.NOT_TRUSTED
                            )
                        }

                        // Wallet not initialized
                        614 -> {
                            // Try to initialize the HCE, then reconnect
                            val isOK = hceClient.init()
                            // This is the same recovery as in checkHCEStatus. A -1 from init means
                            // no wallet; otherwise Connect leads back through registration and
                            // activation to another checkEligibility.
                            if (isOK == -1) {
                                failure(
                                    Status.NOT_ELIGIBLE,
                                    Cause.NO_WALLET
                                )
                            } else {
                                hceClient.Connect()
                            }
                        }

                        // Wallet service is down
                        615 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.WALLET_SERVICE_NOT_CONNECTED
                            )
                        }

                        // Wallet Update NEEDED
                        616, 617 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.WALLET_UPDATE_NEEDED
                            )
                        }

                        // NFC unavailable
                        611 -> {
                            failure(Status.NOT_ELIGIBLE, Cause.NFC_UNAVAILABLE)
                        }

                        // Android version not compatible
                        612 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.ANDROID_VERSION
                            )
                        }

                        // Device black listed
                        613 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.BLACK_LISTED
                            )
                        }

                        else -> {
                            // Unlisted codes, such as 602 or 605 on this response, fail with
                            // NO_CAUSE.
                            failure(Status.NOT_ELIGIBLE, Cause.NO_CAUSE)
                        }
                    }
                }

                "validationOccurred" -> {
                    UGAPLogger.info("HCE EV_VALIDATION notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onValidation()
                }

                "mCardExpiringOccurred" -> {
                    UGAPLogger.info("HCE EV_EXPIRING notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onExpiring()
                }

                else -> {
                    UGAPLogger.info("Not the right OnHceClientListener, waiting for API_CHECKELIGIBILITY")
                }
            }
        }

        // Only exceptions thrown synchronously by this first request become NOT_ELIGIBLE with
        // NO_CAUSE. Responses that arrive later are mapped by the listener above.
        try {
            hceClient.checkEligibility(packageName, registrationId)
        } catch (e: Exception) {
            failure(Status.NOT_ELIGIBLE, Cause.NO_CAUSE)
        }
    }

    /**
     * Passes operationID, the package name and registrationId to the client's sync and maps the
     * single sync response; code 0 reports INITIALIZED_HCE. Unlike checkHCEStatus and
     * checkEligibility, a 614 here fails with NO_WALLET instead of re-initialising.
     */
    fun sync(
        registrationId: String,
        operationID: String,
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        hceClient.OnHceClientListener { id, response ->
            when (id) {
                "sync" -> {
                    UGAPLogger.info("HCE sync with $packageName , $registrationId , operationId: $operationID says: $id and $response")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    // All failures carry NOT_INITIALIZED and only the cause differs. Unlisted
                    // codes, such as 500 or 615, fall back to NO_CAUSE.
                    when (response.code) {
                        0 -> {
                            success(Status.INITIALIZED_HCE)
                        }

                        // Backend service unavailable
                        503 -> {
                            failure(
                                Status.NOT_INITIALIZED,
                                Cause.BACKEND_SERVICE_UNAVAILABLE
                            )
                        }

                        // Gateway timeout
                        504 -> {
                            failure(
                                Status.NOT_INITIALIZED,
                                Cause.GATEWAY_TIMEOUT
                            )
                        }

                        // Backend error
                        505 -> {
                            failure(
                                Status.NOT_INITIALIZED,
                                Cause.BACKEND_COMMUNICATION_ERROR
                            )
                        }

                        // Endpoint Deactivated
                        602 -> {
                            failure(
                                Status.NOT_INITIALIZED,
                                Cause.ENDPOINT_DEACTIVATED
                            )
                        }

                        // Not Trusted
                        666 -> {
                            failure(Status.NOT_INITIALIZED, Cause.NOT_TRUSTED)
                        }

                        // Wallet not initialized
                        614 -> {
                            failure(Status.NOT_INITIALIZED, Cause.NO_WALLET)
                        }

                        // MCARD not confirmed
                        426 -> {
                            failure(Status.NOT_INITIALIZED, Cause.MCARD_NOT_CONFIRMED)
                        }

                        // MCARD outdated
                        427 -> {
                            failure(Status.NOT_INITIALIZED, Cause.MCARD_OUTDATED)
                        }

                        else -> {
                            failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                        }
                    }
                }

                "validationOccurred" -> {
                    UGAPLogger.info("HCE EV_VALIDATION notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onValidation()
                }

                "mCardExpiringOccurred" -> {
                    UGAPLogger.info("HCE EV_EXPIRING notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onExpiring()
                }

                else -> {
                    UGAPLogger.info("Not the right OnHceClientListener, wait for API_SYNC")
                }
            }
        }

        // As in checkEligibility, only a synchronous exception from the request becomes a failure,
        // here NOT_INITIALIZED with NO_CAUSE.
        try {
            hceClient.sync(operationID, packageName, registrationId)
        } catch (e: Exception) {
            failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
        }
    }

    /**
     * Creates a card for registrationId, failing at once with NO_WALLET when noWallet is set.
     * Otherwise it calls createMcard. A 606 answer activates the endpoint, and a successful
     * activation calls createMcard again, so the flow can pass through activation before the card
     * id is stored. A 604 answer starts a sync with operation id "0" and reports success without
     * waiting for that sync's result.
     */
    fun createMCard(
        registrationId: String,
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        if (noWallet) {
            failure(Status.NOT_INITIALIZED, Cause.NO_WALLET)
        } else {
            hceClient.OnHceClientListener { id, response ->
                when (id) {
                    "activateEndpoint" -> {
                        UGAPLogger.info("HCE activate endpoint with $packageName , $registrationId  says: $id and $response")
                        UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                        // 200, 0 and 202 count as activation. A description equal to the
                        // no-endpoint server text is still reported as BACKEND_SERVICE_UNAVAILABLE
                        // instead of retrying the creation.
                        when (response.code) {
                            200, 0, 202 -> {
                                if (response.description == "Server error - no endpoint") {
                                    UGAPLogger.info("Success code but invalid response")
                                    failure(
                                        Status.NOT_INITIALIZED,
                                        Cause.BACKEND_SERVICE_UNAVAILABLE
                                    )
                                } else {
                                    hceClient.createMcard(packageName, registrationId)
                                }
                            }

                            // Backend service unavailable
                            503 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.BACKEND_SERVICE_UNAVAILABLE
                                )
                            }

                            // Gateway timeout
                            504 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.GATEWAY_TIMEOUT
                                )
                            }

                            // Backend error
                            505 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.BACKEND_COMMUNICATION_ERROR
                                )
                            }

                            // Endpoint Deactivated
                            602 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.ENDPOINT_DEACTIVATED
                                )
                            }

                            // Not Trusted
                            666 -> {
                                failure(Status.NOT_INITIALIZED, Cause.NOT_TRUSTED)
                            }

                            // Wallet not initialized
                            614 -> {
                                failure(Status.NOT_INITIALIZED, Cause.NO_WALLET)
                            }

                            else -> {
                                failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                            }
                        }
                    }

                    "createMcard" -> {
                        UGAPLogger.info("HCE createMcard with $packageName , $registrationId  says: $id and $response")
                        UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                        when (response.code) {
                            // Codes 0 and 202 both count as created, and the card id from the
                            // payload is stored before success is reported. A payload that parses
                            // to null invokes neither lambda.
                            0, 202 -> {
                                try {
                                    val sdkResponse: HCEGetMCardStatusResponse? = gson.fromJson(
                                        response.payload,
                                        HCEGetMCardStatusResponse::class.java
                                    )
                                    if (sdkResponse != null) {
                                        DbManager.storeObject(
                                            SourceType.HCE.name,
                                            DbKey.HCE_ID.name,
                                            sdkResponse.id
                                        )
                                        success(Status.INITIALIZED_HCE)
                                    }
                                } catch (ex: JsonSyntaxException) {
                                    // A payload that is not valid JSON still counts as a created
                                    // card. It is Base64-decoded only for the log, and success is
                                    // reported without storing an id.
                                    UGAPLogger.info("Success code but invalid response : ${String(Base64.decode(response.payload, Base64.DEFAULT))}")
                                    success(Status.INITIALIZED_HCE)
                                }
                            }

                            // Backend service unavailable
                            503 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.BACKEND_SERVICE_UNAVAILABLE
                                )
                            }

                            // Gateway timeout
                            504 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.GATEWAY_TIMEOUT
                                )
                            }

                            // Backend error
                            505 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.BACKEND_COMMUNICATION_ERROR
                                )
                            }

                            // Endpoint Deactivated
                            602 -> {
                                failure(
                                    Status.NOT_INITIALIZED,
                                    Cause.ENDPOINT_DEACTIVATED
                                )
                            }

                            // Not Trusted
                            666 -> {
                                failure(Status.NOT_INITIALIZED, Cause.NOT_TRUSTED)
                            }

                            // Wallet not initialized
                            614 -> {
                                failure(Status.NOT_INITIALIZED, Cause.NO_WALLET)
                            }

                            // Endpoint not present: activate it
                            606 -> {
                                // A missing endpoint is activated with the same registrationId.
                                // The activateEndpoint branch above then retries createMcard.
                                hceClient.activateEndpoint(packageName, registrationId)
                            }

                            604 -> {
                                // The sync with operation id "0" is started and success is
                                // reported in the same step, so the sync outcome cannot change the
                                // result. Its response reaches only the log branch below.
                                hceClient.sync("0", packageName, registrationId)
                                success(Status.INITIALIZED_HCE)
                            }

                            else -> {
                                failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                            }
                        }
                    }

                    "sync" -> {
                        // Sync responses in this flow are logged and never reported to the caller.
                        UGAPLogger.info("HCE createMcard sync(0) with $packageName , $registrationId  says: $id and $response")
                        UGAPLogger.info("HCE sync(0) SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    }

                    "validationOccurred" -> {
                        UGAPLogger.info("HCE EV_VALIDATION notification")
                        if (ContextProvider.getHceNotificationListener() != null)
                            ContextProvider.getHceNotificationListener()?.onValidation()
                    }

                    "mCardExpiringOccurred" -> {
                        UGAPLogger.info("HCE EV_EXPIRING notification")
                        if (ContextProvider.getHceNotificationListener() != null)
                            ContextProvider.getHceNotificationListener()?.onExpiring()
                    }

                    else -> {
                        UGAPLogger.info("Not the right OnHceClientListener, wait for API_CREATE_MCARD")
                    }
                }
            }

            // Only a synchronous exception from this first request becomes NOT_INITIALIZED with
            // NO_CAUSE.
            try {
                hceClient.createMcard(packageName, registrationId)
            } catch (e: Exception) {
                failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
            }
        }
    }

    /**
     * Removes the card and its endpoint for registrationId, with the status argument choosing the
     * path. HCE_REVOKED goes straight to deactivateEndpoint. Any other cause first calls
     * deactivateMcard and calls deactivateEndpoint only if that returns 0. Success reports
     * NOT_INITIALIZED, the state after removal, and a non-zero code at either step fails with
     * NO_CAUSE.
     */
    fun deleteMcard(
        registrationId: String,
        status: Cause,
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {

        hceClient.OnHceClientListener { id, response ->
            when (id) {
                "deactivateMcard" -> {
                    UGAPLogger.info("HCE deactivateMcard with $packageName , $registrationId, says: $id and $response")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    if (response.code == 0) {
                        // now that mcard is deactivated, we can deactivate the endpoint
                        hceClient.deactivateEndpoint(packageName, registrationId)
                    } else {
                        // A failed card deactivation stops the flow before the endpoint is
                        // touched.
                        failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                    }
                }

                "deactivateEndpoint" -> {
                    UGAPLogger.info("HCE deactivateEndpoint with $packageName , $registrationId, says: $id and $response")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    if (response.code == 0) {
                        success(Status.NOT_INITIALIZED)
                    } else {
                        failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                    }
                }

                "validationOccurred" -> {
                    UGAPLogger.info("HCE EV_VALIDATION notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onValidation()
                }

                "mCardExpiringOccurred" -> {
                    UGAPLogger.info("HCE EV_EXPIRING notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onExpiring()
                }

                else -> {
                    UGAPLogger.info("Not the right OnHceClientListener, wait for API_DEACTIVATE_MCARD")
                }
            }
        }

        try {
            UGAPLogger.info("HCE deactivateMcard started")
            if (status == Cause.HCE_REVOKED) {
                hceClient.deactivateEndpoint(packageName, registrationId)
            } else {
                hceClient.deactivateMcard(packageName, registrationId)
            }
        } catch (e: Exception) {
            failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
        }
    }

    /**
     * Fetches the card contents and passes them to success as a CalypsoCardReader together with
     * the response code. The code tells the caller which path produced them: 0 when the JSON came
     * in the description, 620 when it came Base64-encoded in the payload. Missing, revoked,
     * suspended or untrusted cards map to failures.
     */
    fun getHCECardContents(
        success: (CalypsoCardReader, Int) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        hceClient.OnHceClientListener { id, response ->
            when (id) {
                "getBuffer" -> {
                    UGAPLogger.info("HCE getHCECardContents says : $id and $response")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    when (response.code) {
                        0 -> {
                            try {
                                // On code 0 the JSON is read from response.description, not from
                                // the payload as in the other branches. A parse error fails with
                                // UNKNOWN and NO_CAUSE.
                                val calypsoData: CalypsoCardReader =
                                    gson.fromJson(
                                        response.description,
                                        CalypsoCardReader::class.java
                                    )
                                success(calypsoData, response.code)
                            } catch (parsingException: JsonSyntaxException) {
                                UGAPLogger.info("Something went wrong while parsing the buffer file : ${parsingException.localizedMessage}")
                                failure(Status.UNKNOWN, Cause.NO_CAUSE)
                            }
                        }

                        // Error Code 603 : MCardNotPresent
                        603 -> {
                            failure(
                                Status.NOT_INITIALIZED,
                                Cause.HCE_CARD_NOT_FOUND
                            )
                        }

                        // Error Code 420 : MCardRevoked
                        420 -> {
                            // Revoked and suspended cards fail with INITIALIZED_HCE, so the card
                            // still counts as installed and only the cause tells the two apart.
                            failure(Status.INITIALIZED_HCE, Cause.HCE_REVOKED)
                        }

                        // Error Code 421 : MCardSuspended
                        421 -> {
                            failure(
                                Status.INITIALIZED_HCE,
                                Cause.HCE_SUSPENDED
                            )
                        }

                        // Not Trusted
                        666 -> {
                            failure(Status.NOT_INITIALIZED, Cause.NOT_TRUSTED)
                        }

                        // Wallet not initialized
                        614 -> {
                            failure(Status.NOT_INITIALIZED, Cause.NO_WALLET)
                        }

                        // Endpoint Deactivated
                        602 -> {
                            failure(
                                Status.NOT_INITIALIZED,
                                Cause.ENDPOINT_DEACTIVATED
                            )
                        }

                        // Error Code 620 : card contents sent Base64-encoded in the payload
                        620 -> {
                            try {
                                // The payload is Base64-decoded and the bytes are read as a UTF-8
                                // String before Gson parses them.
                                val buffer = String(
                                    Base64.decode(
                                        response.payload,
                                        Base64.DEFAULT
                                    )
                                )
                                UGAPLogger.info(buffer)
                                val calypsoData: CalypsoCardReader =
                                    gson.fromJson(
                                        buffer,
                                        CalypsoCardReader::class.java
                                    )
                                success(calypsoData, response.code)
                                // A sync with operation id "0" and the Android ID starts only
                                // after success is reported. This listener has no sync branch, so
                                // that response is only logged.
                                hceClient.sync(
                                    "0",
                                    packageName,
                                    DeviceUtils.getAndroidID()
                                )
                            } catch (parsingException: JsonSyntaxException) {
                                UGAPLogger.info("Something went wrong while parsing the buffer file : ${parsingException.localizedMessage}")
                                failure(Status.UNKNOWN, Cause.NO_CAUSE)
                            }
                        }

                        else -> {
                            failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
                        }
                    }
                }

                "validationOccurred" -> {
                    UGAPLogger.info("HCE EV_VALIDATION notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onValidation()
                }

                "mCardExpiringOccurred" -> {
                    UGAPLogger.info("HCE EV_EXPIRING notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onExpiring()
                }

                else -> {
                    UGAPLogger.info("Not the right OnHceClientListener, wait for API_GETBUFFER")
                }
            }
        }

        try {
            // The request carries only the package name; no registration id is involved.
            hceClient.getCardContents(packageName)
        } catch (e: Exception) {
            failure(Status.NOT_INITIALIZED, Cause.NO_CAUSE)
        }
    }

    /**
     * Turns validation mode on or off with enableValidationMode. It reports STATUS_OK on code 0,
     * and NOT_ELIGIBLE with a Cause for every other code.
     */
    fun setValidationMode(
        validationModeEnabled: Boolean,
        success: (Status) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        // Connect is issued before this operation's listener is installed. If a registerClient
        // callback follows, that listener only logs it, since it has no registration branch.
        hceClient.Connect()

        hceClient.OnHceClientListener { id, response ->
            when (id) {
                "validationMode" -> {
                    UGAPLogger.info("HCE setValidationMode says : $id and $response")
                    UGAPLogger.info("HCE SDKResponse code : ${response.code} desc: ${response.description} payload: ${response.payload}")
                    when (response.code) {
                        // OK case
                        0 -> {
                            success(Status.STATUS_OK)
                        }

                        // Error Code 615 : WalletServiceNotConnected
                        615 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.WALLET_SERVICE_NOT_CONNECTED
                            )
                        }

                        // Wallet Update NEEDED
                        616, 617 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.WALLET_UPDATE_NEEDED
                            )
                        }

                        // Error Code 614 : WalletNotInitialized
                        614 -> {
                            failure(Status.NOT_ELIGIBLE, Cause.NO_WALLET)
                        }

                        // Not Trusted
                        666 -> {
                            failure(Status.NOT_ELIGIBLE, Cause.NOT_TRUSTED)
                        }

                        // Endpoint not present
                        606 -> {
                            // Missing endpoints and cards fail as NOT_ELIGIBLE here, whereas
                            // getHCECardContents reports a missing card as NOT_INITIALIZED.
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.ENDPOINT_NOT_PRESENT
                            )
                        }

                        // Card not present
                        603 -> {
                            failure(
                                Status.NOT_ELIGIBLE,
                                Cause.HCE_CARD_NOT_FOUND
                            )
                        }

                        // Other errors
                        else -> {
                            failure(Status.NOT_ELIGIBLE, Cause.NO_CAUSE)
                        }
                    }
                }

                "validationOccurred" -> {
                    UGAPLogger.info("HCE EV_VALIDATION notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onValidation()
                }

                "mCardExpiringOccurred" -> {
                    UGAPLogger.info("HCE EV_EXPIRING notification")
                    if (ContextProvider.getHceNotificationListener() != null)
                        ContextProvider.getHceNotificationListener()?.onExpiring()
                }

                else -> {
                    UGAPLogger.info("Not the right OnHceClientListener, wait for API_SETVALIDATIONMODE")
                }
            }
        }

        try {
            // Only a synchronous exception from this request becomes NOT_ELIGIBLE with NO_CAUSE.
            hceClient.enableValidationMode(packageName, validationModeEnabled)
        } catch (e: Exception) {
            failure(Status.NOT_ELIGIBLE, Cause.NO_CAUSE)
        }
    }

    /**
     * Maps an SdkStatus to a Cause and always returns currentStatus unchanged; any other object
     * gives NO_CAUSE. The device is checked first, then server, wallet and card, and only the
     * first problem found is reported. For example, device OK, server NOT_AVAILABLE and wallet
     * WALLET_UPDATE_NEEDED yields BACKEND_SERVICE_UNAVAILABLE.
     */
    fun payloadResponse(currentStatus: Status, sdkResponse: Any): StatusAndCause {
        if (sdkResponse is SdkStatus) {
            with(sdkResponse) {
                // The all-clear test ignores the server field, so device OK, wallet OK and an
                // ACTIVE card return NO_CAUSE even when the server is NOT_AUTHORIZED. The `!!`
                // operators throw NullPointerException if device is null, or if walletStatus or
                // the card status is null once the earlier comparisons have passed.
                if (device!! == DeviceStatus.OK && walletStatus!! == WalletStatus.OK && getmCardStatus()!! == MCardStatus.ACTIVE)
                    return@payloadResponse StatusAndCause(currentStatus, Cause.NO_CAUSE)
                else if (device != DeviceStatus.OK) {
                    return@payloadResponse when (device) {
                        DeviceStatus.NOT_TRUSTED -> StatusAndCause(currentStatus, Cause.NOT_TRUSTED)
                        // A device needing sync is reported here as WALLET_UPDATE_NEEDED, whereas
                        // checkEligibility reports that device state as SYNC_NEEDED.
                        DeviceStatus.SYNC_NEEDED -> StatusAndCause(
                            currentStatus,
                            Cause.WALLET_UPDATE_NEEDED
                        )

                        else -> StatusAndCause(currentStatus, Cause.NO_CAUSE)
                    }
                } else if (server == ServerStatus.NOT_AUTHORIZED || server == ServerStatus.NOT_AVAILABLE) {
                    // The server is consulted only when the device is OK, and only NOT_AUTHORIZED
                    // and NOT_AVAILABLE produce a cause of their own.
                    return@payloadResponse when (server) {
                        ServerStatus.NOT_AUTHORIZED -> StatusAndCause(
                            currentStatus,
                            Cause.NOT_AUTHORIZED
                        )

                        ServerStatus.NOT_AVAILABLE -> StatusAndCause(
                            currentStatus,
                            Cause.BACKEND_SERVICE_UNAVAILABLE
                        )

                        else -> StatusAndCause(currentStatus, Cause.NO_CAUSE)
                    }
                } else if (walletStatus != WalletStatus.OK) {
                    return@payloadResponse when (walletStatus) {
                        WalletStatus.WALLET_UPDATE_NEEDED -> StatusAndCause(
                            currentStatus,
                            Cause.WALLET_UPDATE_NEEDED
                        )

                        else -> StatusAndCause(currentStatus, Cause.NO_CAUSE)
                    }
                } else if (getmCardStatus() != MCardStatus.ACTIVE) {
                    // The card status is checked last. EXPIRED, SUSPENDED, NOT_PRESENT and REVOKED
                    // get their own causes, while NOT_INITIALIZED and any other value fall to
                    // NO_CAUSE.
                    return@payloadResponse when (getmCardStatus()) {
                        MCardStatus.EXPIRED -> StatusAndCause(currentStatus, Cause.HCE_EXPIRED)
                        MCardStatus.SUSPENDED -> StatusAndCause(currentStatus, Cause.HCE_SUSPENDED)
                        MCardStatus.NOT_PRESENT -> StatusAndCause(
                            currentStatus,
                            Cause.HCE_CARD_NOT_FOUND
                        )

                        MCardStatus.REVOKED -> StatusAndCause(currentStatus, Cause.HCE_REVOKED)
                        else -> StatusAndCause(currentStatus, Cause.NO_CAUSE)
                    }
                }
                return@payloadResponse StatusAndCause(currentStatus, Cause.NO_CAUSE)
            }
        }
        return StatusAndCause(currentStatus, Cause.NO_CAUSE)
    }

    /**
     * Parses the payload as an HCEGetMCardStatusResponse, maps its status string to a
     * StatusAndCause and routes the result by Status.isError. Its mapping differs from
     * checkHCEStatus: a missing card becomes Status.HCE_CARD_NOT_FOUND with NO_CAUSE, and an
     * active one INITIALIZED_HCE with NO_CAUSE. A null parse result calls neither lambda.
     */
    private fun handleHceResponse(
        sdkResponse: SdkResponse,
        onCheckHCEStatusFailure: (StatusAndCause) -> Unit,
        onCheckHCEStatusSuccess: (StatusAndCause) -> Unit
    ) {
        // The parsed object shadows the parameter, so from here on sdkResponse is the
        // HCEGetMCardStatusResponse, not the raw SdkResponse.
        val sdkResponse =
            gson.fromJson(sdkResponse.payload, HCEGetMCardStatusResponse::class.java)
        if (sdkResponse != null) {
            val statusAndCause =
                when (sdkResponse.status) {
                    SdkStatus.MCardStatus.EXPIRED.toString() -> {
                        StatusAndCause(
                            Status.INITIALIZED_HCE,
                            Cause.HCE_EXPIRED
                        )
                    }

                    SdkStatus.MCardStatus.SUSPENDED.toString() -> {
                        StatusAndCause(
                            Status.INITIALIZED_HCE,
                            Cause.HCE_SUSPENDED
                        )
                    }

                    SdkStatus.MCardStatus.NOT_PRESENT.toString() -> {
                        StatusAndCause(
                            Status.HCE_CARD_NOT_FOUND,
                            Cause.NO_CAUSE
                        )
                    }

                    SdkStatus.MCardStatus.REVOKED.toString() -> {
                        StatusAndCause(
                            Status.INITIALIZED_HCE,
                            Cause.HCE_REVOKED
                        )
                    }

                    SdkStatus.MCardStatus.ACTIVE.toString() -> {
                        StatusAndCause(
                            Status.INITIALIZED_HCE,
                            Cause.NO_CAUSE
                        )
                    }

                    else -> {
                        StatusAndCause(
                            Status.UNKNOWN,
                            Cause.NO_CAUSE
                        )
                    }
                }
            if (statusAndCause.status.isError()) {
                onCheckHCEStatusFailure(statusAndCause)
            } else {
                onCheckHCEStatusSuccess(statusAndCause)
            }
        }
    }

}
