/*
 * Wraps the NFC service-instance library behind one singleton: every public operation first goes
 * through retrieveInstances, which builds the WayTapManager when needed, queries the service
 * instances and answers through one of four callbacks (instances found, service installable, agent
 * missing, other error). The instances or error of the last query are kept in memory, and the time
 * of that answer is stored under "dateCache" in DbManager, so calls within 6 seconds reuse them
 * instead of querying again. The public methods turn those outcomes into SDK Status, Cause or
 * Failure values, choose the SE used for the service, send APDUs or delete instances. getInfo
 * separately gathers device, HCE, AOM and SE identifiers from DbManager.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import android.content.Context
import android.util.Log

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.TechnologyPriority
import com.cysafen.sdk.ugap.common.extension.hexStringToByteArray
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.exception.MissingConfigurationFieldException
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.get.aom.data.model.Version
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.model.UICCServiceInfo
import com.snappydb.SnappydbException
import com.melrodex.nfcagent.Apdu
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfcagent.model.MelrodexServiceCategory
import com.melrodex.nfcagent.model.MelrodexServiceSubCategory
import com.melrodex.nfclib.ApduCallback
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.ResultCallback
import com.melrodex.nfclib.ServiceNfcInstance
import com.melrodex.nfclib.WayTapManager
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import java.util.Calendar
import java.util.Date

object UICCService {
    /**
     * Built by the first retrieveInstances call that refreshes, then reused; until then it is
     * null, so checkAgentInstalled returns false and any seType read finds nothing.
     */
    internal var wayTapManager: WayTapManager? = null
    internal val NAVIGO_AID = "A0000004040125090101".hexStringToByteArray()
    /**
     * Instances from the last successful query; set to null when a refresh starts and read by the
     * cached branch of retrieveInstances, where null and empty both mean no instance.
     */
    internal var cachedInstances: List<MelrodexServiceInstance>? = ArrayList()
    /**
     * Error from the last failed query; while it is non-null the cached branch replays this error
     * instead of the instances.
     */
    internal var cachedError: MelrodexError? = null
    /**
     * Fallback when the stored AOM technology priority is read; 2 maps to SE in getInfo.
     */
    private const val defaultTechnologyPriority = 2

    /**
     * Goes through retrieveInstances so the manager exists before its seType is read; only the
     * success path converts that type, and every other outcome, or a null manager or seType, gives
     * UNKNOWN.
     */
    fun getSeTypeInitialized(onResult: (SEType) -> Unit) {
        UGAPLogger.info("getSeTypeInitialized")
        retrieveInstances({ _, _ ->
            UGAPLogger.info("getSeTypeInitialized onSuccess")
            onResult(wayTapManager?.seType?.let { convertSeType(it) } ?: SEType.UNKNOWN)
        }, {
            UGAPLogger.info("getSeTypeInitialized onServiceInstallable")
            onResult(SEType.UNKNOWN)
        }, {
            UGAPLogger.info("getSeTypeInitialized onAgentMissing")
            onResult(SEType.UNKNOWN)
        }, {
            UGAPLogger.info("getSeTypeInitialized onError")
            onResult(SEType.UNKNOWN)
        })
    }

    /**
     * Chooses SIM or ESE as the SE for the service, with subcategory NOT_SPECIFIED, once instances
     * are retrieved; HCE and every other source do nothing. The result of the choice and every
     * non-success outcome are ignored, so the caller gets no feedback.
     */
    fun setInstanceForService(sourceType: SourceType) {
        UGAPLogger.info("in setInstanceForService")

        retrieveInstances({ _, _ ->
            when (sourceType) {
                SourceType.HCE -> {
                }
                SourceType.SIM -> {
                    wayTapManager?.setInstanceForService(SeType.SIM, MelrodexServiceSubCategory.NOT_SPECIFIED) {
                    }
                }
                SourceType.ESE -> {
                    wayTapManager?.setInstanceForService(SeType.ESE, MelrodexServiceSubCategory.NOT_SPECIFIED) {
                    }
                }
                else -> {
                }
            }
        }, {

        }, {

        }, { error ->

        })
    }

    /**
     * Chooses the SIM whatever the source; retrieveInstances calls it when SIM and ESE payment
     * instances both exist, and deleteInstanceWithPackage calls it after its first successful
     * deletion.
     */
    fun setDefaultInstanceForService() {
        UGAPLogger.info("in setDefaultInstanceForService")

        retrieveInstances({ _, _ ->
            wayTapManager?.setInstanceForService(SeType.SIM, MelrodexServiceSubCategory.NOT_SPECIFIED) {
            }
        }, {

        }, {

        }, { error ->

        })
    }

    /**
     * Builds the Info at once from the manager and DbManager; an application context must be
     * available, since the !! on it sits outside every try. Each group of reads has its own try,
     * so a failing group keeps its starting values while the other groups still fill in.
     */
    fun getInfo(): Info {
        UGAPLogger.info("in getInfo")
        val context: Context = ContextProvider.getApplicationContext()!!
        val packageName = context.packageName
        val androidId = DeviceUtils.getAndroidID()
        val sdkVersion = "2.4.0"
        var hceLibVersion = "1.4.17.12"
        val deviceId = DeviceUtils.getAndroidID()
        var melrodexAgentVersion = ""
        try {
            // With no manager yet, the agent version is read through CheckNetworkAvailable; an
            // exception from either branch is caught and leaves the version as it was set above.
            if (wayTapManager == null) {
                CheckNetworkAvailable({ melrodexAgentVersion = wayTapManager!!.nfcAgentVersion }, {})
            } else {
                melrodexAgentVersion = wayTapManager!!.nfcAgentVersion
            }
        } catch (e: Exception) {
            UGAPLogger.info("Can't retrieve melrodexAgentVersion")
        }
        var hceId = ""
        var hceSdkVersion = ""
        var hceWalletVersion = ""
        try {
            // These reads run in order, so if one throws, the values read before it are kept and
            // the later ones keep their starting values, including the literal lib version.
            hceId = DbManager.getObject(SourceType.HCE.name, DbKey.HCE_ID.name, String::class.java, "")
            hceLibVersion = DbManager.getObject(SourceType.HCE.name, DbKey.HCE_LIB_VERSION.name, String::class.java, "")
            hceSdkVersion = DbManager.getObject(SourceType.HCE.name, DbKey.HCE_SDK_VERSION.name, String::class.java, "")
            hceWalletVersion = DbManager.getObject(SourceType.HCE.name, DbKey.HCE_WALLET_VERSION.name, String::class.java, "")
        } catch (e: SnappydbException) {
            UGAPLogger.info("Can't retrieve HCE ID")
        }
        var aomDataVersionId = ""
        var aomDataVersionComment = ""
        var aomDataTechnologyPriority: TechnologyPriority = TechnologyPriority.SE

        try {
            val aomData = DbManager.getObject(DbKey.AOM_DATA_VERSION.name, Version::class.java)
            // Any value outside 1 to 4, for example 7, gives SE; that is also what the fallback 2
            // gives and what stays when the version read above throws.
            var intPriority = DbManager.getInt(DbKey.AOM_DATA_TECHNOLOGY_PRIORITY.name, defaultTechnologyPriority)
            aomDataTechnologyPriority = when (intPriority) {
                1 -> TechnologyPriority.HCE
                2 -> TechnologyPriority.SE
                3 -> TechnologyPriority.FORCED_SE
                4 -> TechnologyPriority.FORCED_HCE
                else -> TechnologyPriority.SE
            }
            aomDataVersionId = aomData.id
            aomDataVersionComment = aomData.comment
        } catch (e: SnappydbException) {
            UGAPLogger.info("Can't retrieve aom data version")
        }
        var eseId: String = ""
        var simId: String = ""
        try {
            eseId = DbManager.getObject(SourceType.ESE.name, DbKey.ESE_ID.name, String::class.java, "")
            simId = DbManager.getObject(SourceType.SIM.name, DbKey.SIM_ID.name, String::class.java, "")
        } catch (e: SnappydbException) {
            UGAPLogger.info("Can't retrieve SE id")
        }
        // Arguments are positional and must follow the Info constructor's order; the service NFC
        // id comes from MelrodexInstallationManager.
        return Info(
            "4.7.6",
            deviceId,
            sdkVersion,
            melrodexAgentVersion,
            hceSdkVersion,
            hceLibVersion,
            hceWalletVersion,
            "",
            eseId,
            simId,
            hceId,
            MelrodexInstallationManager.serviceNfcId.toString(),
            aomDataVersionId,
            aomDataVersionComment,
            packageName,
            androidId,
            aomDataTechnologyPriority
        )
    }

    /**
     * bindSdk runs the block at once on the caller's thread, so the synchronous getInfo result is
     * simply handed to success.
     */
    fun getInfo(success: (Info) -> Unit) {
        bindSdk { success(getInfo()) }
    }

    /**
     * Found instances give the status that ErrorConverterService derives from the instance status;
     * an installable service gives ELIGIBLE_TO_INSTALLATION without instances; a missing agent
     * fails with SE_AGENT_UNAVAILABLE; other errors fail with a converted status, NOT_INITIALIZED
     * passed along, and Cause.ERROR.
     */
    fun checkEligibility(
        sourceType: SourceType,
        success: (Status, List<MelrodexServiceInstance>?) -> Unit,
        failure: (Status, Cause) -> Unit
    ) {
        UGAPLogger.info("in checkEligibility With Melrodex - SERVICE_NFC_ID = "+ MelrodexInstallationManager.serviceNfcId)
        retrieveInstances({ melrodexServiceInstances, serviceNfcInstanceStatus ->
            success(
                ErrorConverterService.convertInstallationStatusToStatus(serviceNfcInstanceStatus),
                melrodexServiceInstances
            )
        }, {
            success(Status.ELIGIBLE_TO_INSTALLATION, null)
        }, {
            Log.d("UGAP","wayTapManager.isAgentAvailable : "+(wayTapManager?.isAgentAvailable ?: false))

            // Only ESE reports NEED_ONLY_DEVICE when the agent is missing; SIM, HCE and every
            // other source report NEED_EVERYTHING.
            when (sourceType) {
                SourceType.ESE -> failure(Status.NEED_ONLY_DEVICE, Cause.SE_AGENT_UNAVAILABLE)
                else -> failure(Status.NEED_EVERYTHING, Cause.SE_AGENT_UNAVAILABLE)
            }
        }, { error ->
            failure(ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED), Cause.ERROR)
        })
    }

    /**
     * isOk is true only when the retrieved status passes isInstalledForStatus. Every non-success
     * outcome reports false, no instances and DELETED, and tells itself apart by the Cause:
     * NOT_INSTALLED, SE_AGENT_UNAVAILABLE or the converted error. Example: a cached single
     * instance gives ACTIVE, hence true with Cause.OK.
     */
    fun checkInstallationOk(
        sourceType: SourceType,
        result: (
            isOk: Boolean,
            instances: List<MelrodexServiceInstance>?,
            serviceNfcInstanceStatus: ServiceNfcInstanceStatus,
            status: Cause
        )
        -> Unit
    ) {
        UGAPLogger.info("in checkInstallationOk")

        retrieveInstances({ melrodexServiceInstances, serviceNfcInstanceStatus ->
            UGAPLogger.info("in checkInstallationOk serviceNfcInstanceStatus: ${serviceNfcInstanceStatus}")
            val status = if (isInstalledForStatus(serviceNfcInstanceStatus)) {
                Cause.OK
            } else {
                Cause.ERROR
            }

            UGAPLogger.info("in checkInstallationOk status: ${status}")
            result(status == Cause.OK, melrodexServiceInstances, serviceNfcInstanceStatus, status)
        }, {
            result(false, null, ServiceNfcInstanceStatus.DELETED, Cause.NOT_INSTALLED)
        }, {
            UGAPLogger.info("in checkInstallationOk onAgentMissing for ${sourceType}")
            result(false, null, ServiceNfcInstanceStatus.DELETED, Cause.SE_AGENT_UNAVAILABLE)
        }, { error ->
            UGAPLogger.info("in checkInstallationOk onError for ${sourceType}")
            result(
                false,
                null,
                ServiceNfcInstanceStatus.DELETED,
                ErrorConverterService.convertMelrodexErrorToCause(
                    error, Cause.ERROR
                )
            )
        })
    }

    fun getServicesInfos(): UICCServiceInfo? {
        UGAPLogger.info("==== melrodex.getServicesInfos started")
        return null
    }

    /**
     * Reads only an existing manager and never builds one, so this stays false until some call has
     * gone through retrieveInstances.
     */
    fun checkAgentInstalled(): Boolean {
        return wayTapManager?.isAgentAvailable ?: false
    }

    /**
     * Passes every argument unchanged to declareActiveService once instances are found; the
     * declaration's result arrives only through callback, while failure covers only a retrieval
     * that did not find instances. A missing agent is converted as an NFC_AGENT_NOT_INSTALLED
     * error.
     */
    fun declareService(
        sn: String,
        price: Double,
        currency: String,
        startDate: Date,
        endDate: Date,
        persoProfile: String,
        category: String,
        seId: String,
        callback: Callback<Any>,
        failure: (Status) -> Unit
    ) {
        UGAPLogger.info("==== declareActiveService start")

        retrieveInstances({ _, _ ->
            UGAPLogger.info("==== declareActiveService onSuccess")

            wayTapManager?.declareActiveService(
                sn,
                price,
                currency,
                startDate,
                endDate,
                persoProfile,
                category,
                seId,
                callback
            )
        }, {
            UGAPLogger.info("==== declareActiveService onServiceInstallable")

            failure(Status.ELIGIBLE_TO_INSTALLATION)
        }, {
            failure(ErrorConverterService.convertMelrodexErrorToStatus(MelrodexError.NFC_AGENT_NOT_INSTALLED, Status.NOT_INITIALIZED))
        }, { error ->
            UGAPLogger.info("==== declareActiveService onMelrodexError " + error)

            failure(ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED))
        })
    }

    /**
     * Responses come back as byte arrays in the order the library returns them. Every failure
     * carries an empty message; only a missing agent reports Failure.NFC, every other failure
     * Failure.UICC.
     */
    fun sendApdu(
        apdus: List<ByteArray>,
        closeSession: Boolean,
        success: (List<ByteArray>) -> Unit,
        failed: (Failure, String) -> Unit
    ) {
        UGAPLogger.info("==== sendApdu start")

        // Commands are wrapped before the retrieval, keeping the order of the given list for the
        // send below.
        var converted = ArrayList<Apdu>(apdus.size)

        for (apdu in apdus) {
            converted.add(Apdu(apdu))
        }

        retrieveInstances({ _, _ ->
            UGAPLogger.info("==== sendApdu onSuccess")

            wayTapManager?.sendApduCommands(
                converted,
                closeSession,
                object : ApduCallback {
                    override fun onSuccess(responses: List<Apdu?>?) {
                        val responseList = ArrayList<ByteArray>()

                        responses?.forEach {
                            // A null element or null response throws here, inside the library
                            // callback; a null list gives success with no responses.
                            responseList.add(it?.response!!)
                        }
                        success(responseList)
                    }

                    override fun onMelrodexError(error: MelrodexError?) {
                        failed(Failure.UICC, "")
                    }
                })
        }, {
            failed(Failure.UICC, "")
        }, {
            failed(Failure.NFC, "")
        }, { error ->
            failed(Failure.UICC, "")
        })
    }

    /**
     * Attempts to remove the eligibility of the source by deleting its first service instance.
     */
    fun requestDelete(success: (ServiceNfcInstanceStatus) -> Unit, failure: (Status) -> Unit) {
        UGAPLogger.info("==== requestDelete start")
        // The counter starts at 0 on each call, so the first NOT_ELIGIBLE_TO_INSTALLATION error
        // raises it to 1, which is not above 3, and reports ON_GOING_OTHER_PROCESS.
        var numberOfAttempts = 0
        retrieveInstances({ melrodexServiceInstances, serviceNfcInstanceStatus ->
            UGAPLogger.info("==== requestDelete onSuccess with status = " + serviceNfcInstanceStatus)
            // With no instance there is nothing to delete, so DELETED is reported without calling
            // the manager; otherwise only the first instance of the list is deleted.
            if (melrodexServiceInstances.isNullOrEmpty()) {
                success(ServiceNfcInstanceStatus.DELETED)
            } else {
                val melrodexServiceInstance = melrodexServiceInstances.firstOrNull()
                if (melrodexServiceInstance != null)
                    wayTapManager?.requestDelete(melrodexServiceInstance, object : ResultCallback<ServiceNfcInstanceStatus> {
                        override fun onSuccess(status: ServiceNfcInstanceStatus) {
                            success(status)
                        }

                        override fun onMelrodexError(error: MelrodexError) {
                            if (ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED) == Status.NOT_ELIGIBLE_TO_INSTALLATION) {
                                numberOfAttempts++
                                if (numberOfAttempts > 3) {
                                    failure(Status.NOT_ELIGIBLE_TO_INSTALLATION)
                                } else {
                                    failure(Status.ON_GOING_OTHER_PROCESS)
                                }
                            } else if(ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED) == Status.ALREADY_IN_PROGRESS){
                                success(ServiceNfcInstanceStatus.DELETED)
                            } else {
                                failure(ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED))
                            }
                        }
                    })
            }
        }, {
            UGAPLogger.info("==== requestDelete onServiceInstallable")
            // An installable service has no instance either, so it is reported as DELETED.
            success(ServiceNfcInstanceStatus.DELETED)
        }, {
            UGAPLogger.info("==== requestDelete onAgentMissing")
            failure(ErrorConverterService.convertMelrodexErrorToStatus(MelrodexError.NFC_AGENT_NOT_INSTALLED, Status.NOT_INITIALIZED))
        }, { error ->
            UGAPLogger.info("==== requestDelete onMelrodexError" + error)

            failure(ErrorConverterService.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED))
        })
    }

    /**
     * Starts a deletion for each retrieved instance whose hasPackage is set and counts them; each
     * success lowers the count and onSuccess fires when it reaches 0. A failed deletion calls
     * onFailure and never lowers the count, so that run does not reach onSuccess.
     */
    fun deleteInstanceWithPackage(onSuccess: () -> Unit, onFailure: (MelrodexError) -> Unit) {
        UGAPLogger.info("deleteInstanceWithPackage start")
        retrieveInstances({ melrodexServiceInstances, _ ->
            UGAPLogger.info("deleteInstanceWithPackage retrieveInstances onSuccess instance size = ${melrodexServiceInstances?.size}")
            // Number of deletions still waiting for their result
            var deletionStarted = 0
            var settedDefaultSim = false

            melrodexServiceInstances?.filter { it.hasPackage }?.forEach {
                UGAPLogger.info("deleteInstanceWithPackage instance.hasPackage = ${it.hasPackage}")
                deletionStarted++
                wayTapManager?.deleteInstance(it, object : ResultCallback<ServiceNfcInstance>{
                    override fun onSuccess(res: ServiceNfcInstance?) {
                        deletionStarted--
                        UGAPLogger.info("deleteInstanceWithPackage deleteInstance onSuccess, instances left to delete ${deletionStarted}")

                        // After the first successful deletion the SIM is chosen for the service;
                        // settedDefaultSim keeps this to once per run.
                        if (!settedDefaultSim) {
                            settedDefaultSim = true
                            setDefaultInstanceForService()
                        }

                        if(deletionStarted == 0) {
                            onSuccess()
                        }
                    }
                    override fun onMelrodexError(err: MelrodexError) {
                        UGAPLogger.info("deleteInstanceWithPackage deleteInstance onMelrodexError")
                        onFailure(err)
                    }
                })
            }

            // If no instance has a package, nothing was started and the count is still 0, so
            // success is reported at once.
            if(deletionStarted == 0) {
                onSuccess()
            }

        }, {
            UGAPLogger.info("deleteInstanceWithPackage retrieveInstances onServiceInstallable")
            // An installable service has no instance to delete, so this counts as success.
            onSuccess()
        }, {
            UGAPLogger.info("deleteInstanceWithPackage retrieveInstances onAgentMissing")
            onFailure(MelrodexError.NFC_AGENT_NOT_INSTALLED)
        }, { error ->
            UGAPLogger.info("deleteInstanceWithPackage retrieveInstances onMelrodexError")
            onFailure(error)
        })
    }


    ///region Private bindSdk
    private fun bindSdk(success: () -> Unit): Boolean {
        // The block runs at once on the caller's thread; nothing is bound first, and the result is
        // always true.
        success()
        return true
    }
    ///endregion

    ///region Private retrieveInstances
    private fun retrieveInstances(
        onSuccess: (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit,
        onServiceInstallable: () -> Unit,
        onAgentMissing: () -> Unit,
        onError: (MelrodexError) -> Unit
    ) {
        // The cache is refreshed once it is older than 6 seconds
        val lastCacheDate = try {
            DbManager.getLong("dateCache")
        } catch (e: SnappydbException) {
            // A missing or unreadable time counts as 10 seconds ago, which lies past the 6-second
            // window, so a refresh follows.
            Calendar.getInstance().timeInMillis - 10000
        }

        var currentDate = Date(Calendar.getInstance().timeInMillis)
       var lastCacheDateLongDate = Date(lastCacheDate + 6000)

        UGAPLogger.info("Check if retrieveInstances cache need to be updated")

        // Example: with 1000 ms stored, a call at 5000 ms compares against 7000 and uses the
        // cache, a call at exactly 7000 still uses it, and one at 8000 refreshes.
        if (currentDate.after(lastCacheDateLongDate)) {
            UGAPLogger.info("RetrieveInstances cache is outdated")
            // The cache is cleared before the request is sent, and the new time is stored only
            // when a result arrives, so a call made meanwhile sends its own request.
            cachedError = null
            cachedInstances = null

            UGAPLogger.info("on retrieveInstances")

            // The manager is built once, from the SERVICE_NFC_ID and MELRODEX_PREPROD
            // configuration; a failed build goes to onError without storing a time, so the next
            // call tries again.
            if (wayTapManager == null) {
                try {
                    wayTapManager = WayTapManager(
                        ContextProvider.getApplicationContext()!!,
                        Config.getInteger(Config.ConfigName.SERVICE_NFC_ID),
                        Config.getBoolean(Config.ConfigName.MELRODEX_PREPROD)
                    )
                } catch (e: Exception) {
                    // A missing configuration field becomes SERVER_ERROR and any other exception
                    // NETWORK_ERROR.
                    val error = if (e is MissingConfigurationFieldException) {
                        UGAPLogger.info("Missing configuration field")
                        MelrodexError.SERVER_ERROR
                    } else {
                        UGAPLogger.info("Crash on WayTapManager")
                        MelrodexError.NETWORK_ERROR

                    }
                    onError(error)
                    return
                }
            }
            // The local copy gives a stable reference for the call below, since the var property
            // itself cannot be smart cast to non-null.
            val manager = wayTapManager
            if (manager == null) {
                onError(MelrodexError.UNKNOWN_ERROR)
                return
            }
            manager.retrieveInstances(object : ResultCallback<List<MelrodexServiceInstance>> {
                override fun onSuccess(
                    melrodexServiceInstances: List<MelrodexServiceInstance>?,
                    serviceNfcInstanceStatus: ServiceNfcInstanceStatus
                ) {
                    // Instances and time are stored before any callback, and cachedError was
                    // cleared above, so the nested retrieveInstances inside
                    // setDefaultInstanceForService falls within the window and takes the cached
                    // instance branch instead of sending a second request.
                    cachedInstances = melrodexServiceInstances
                    DbManager.storeLong("dateCache", Calendar.getInstance().timeInMillis)
                    UGAPLogger.info("onSuccess retrieveInstances - status = $serviceNfcInstanceStatus")
                    val simInstances = melrodexServiceInstances?.filter { it.seType == SeType.SIM }
                    val esePaymentInstances = melrodexServiceInstances?.filter { it.seType == SeType.ESE && it.serviceCategory == MelrodexServiceCategory.PAYMENT }

                    // Example: one SIM instance plus one ESE instance in the PAYMENT category
                    // leads to choosing the SIM; SIM instances alone, or ESE payment instances
                    // alone, do not.
                    if (!simInstances.isNullOrEmpty() && !esePaymentInstances.isNullOrEmpty()) {
                        setDefaultInstanceForService()
                    }

                    onSuccess(melrodexServiceInstances, serviceNfcInstanceStatus)
                }

                override fun onMelrodexError(melrodexError: MelrodexError) {
                    // The error is cached with the time too, so for the next 6 seconds each call
                    // replays the same callback from the cache.
                    cachedError = melrodexError
                    DbManager.storeLong("dateCache", Calendar.getInstance().timeInMillis)
                    if (melrodexError == MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE) {
                        UGAPLogger.info("onError retrieveInstances - ${melrodexError.errorMessage}")
                        onServiceInstallable()
                    } else if (melrodexError == MelrodexError.NFC_AGENT_NOT_INSTALLED) {
                        UGAPLogger.info("onError retrieveInstances - ${melrodexError.errorMessage}")
                        onAgentMissing()
                    } else {
                        UGAPLogger.info("onError retrieveInstances - ${melrodexError.errorMessage}")
                        onError(melrodexError)
                    }
                }
            })
        } else {
            UGAPLogger.info("Use retrieveInstances cache from SDK")
            if (cachedError == null) {
                // The cached branch derives the status from the count rather than keeping the one
                // the library returned: no instance gives DELETED with null, exactly one gives
                // ACTIVE, and two or more give MULTIPLE_ACTIVE_INSTANCES.
                if (cachedInstances == null || cachedInstances!!.isEmpty()) {
                    onSuccess(null, ServiceNfcInstanceStatus.DELETED)
                } else {
                    onSuccess(
                        cachedInstances,
                        if (cachedInstances?.size!! == 1)
                            ServiceNfcInstanceStatus.ACTIVE
                        else
                            ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES
                    )
                }
            } else {
                // A cached error goes to the same callback that the fresh error reached in
                // onMelrodexError.
                if(cachedError == MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE) {
                    UGAPLogger.info("Cache onServiceInstallable")

                    onServiceInstallable()
                } else if(cachedError == MelrodexError.NFC_AGENT_NOT_INSTALLED) {
                    UGAPLogger.info("Cache onAgentMissing")

                    onAgentMissing()
                } else {
                    UGAPLogger.info("Cache error ${cachedError}")

                    onError(cachedError!!)
                }
            }
        }
    }
    ///endregion


    ///region convertSeType
    fun convertSeType(wwSeType: SeType): SEType {
        // Melrodex's SIM type maps to UICC, and any type other than SIM or ESE maps to UNKNOWN.
        return when (wwSeType) {
            SeType.ESE -> {
                UGAPLogger.info("SeType.ESE -> SEType.ESE")
                SEType.ESE
            }
            SeType.SIM -> {
                UGAPLogger.info("SeType.SIM -> SEType.UICC")
                SEType.UICC
            }
            else -> {
                UGAPLogger.info("else (${wwSeType.name}) -> SEType.UNKNOWN")
                SEType.UNKNOWN
            }
        }
    }
    ///endregion

    ///region isInstalledForStatus
    fun isInstalledForStatus(statusStr: String): Boolean {
        // valueOf throws IllegalArgumentException unless the string is exactly a constant name, so
        // callers must pass names such as ACTIVE spelled as declared.
        return isInstalledForStatus(ServiceNfcInstanceStatus.valueOf(statusStr))
    }

    /**
     * Only these four statuses count as installed; DELETED and every other status do not, and
     * checkInstallationOk uses this to choose between Cause.OK and Cause.ERROR.
     */
    fun isInstalledForStatus(status: ServiceNfcInstanceStatus): Boolean {
        return status == ServiceNfcInstanceStatus.INSTALLED
                || status == ServiceNfcInstanceStatus.PERSONALIZED
                || status == ServiceNfcInstanceStatus.ACTIVE
                || status == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES
    }
    ///endregion
}
