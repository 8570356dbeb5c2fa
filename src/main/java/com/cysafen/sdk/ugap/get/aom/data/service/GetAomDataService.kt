/*
 * Loads AOM configuration data and saves it into local storage so the SDK can initialise. Building
 * the service starts an online request through GetAomDataPresenter, keyed by the device's Android
 * ID. The presenter then calls back either getInitDataError or getInitDataSuccess on this
 * listener. localInit instead feeds a JSON raw resource into the same success path. Each field of
 * the response is checked and written to DbManager under its DbKey name, with translator lists
 * converted first. The caller hears the result only through the success or error lambdas.
 */
package com.cysafen.sdk.ugap.get.aom.data.service

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.get.aom.data.entity.GetAomDataResponse
import com.cysafen.sdk.ugap.get.aom.data.http.GetAomDataPresenter
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.ContractValidityZones
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable

/**
 * Receives the outcome through two caller-supplied lambdas: success takes no argument, and error
 * receives the Failure code to report.
 */
class GetAomDataService(
        private val success: () -> Unit,
        private val error: (Failure) -> Unit
) :
    GetAomDataPresenter.GetInitDataListener {

    private var initialized = false

    /**
     * Creating an instance starts the network request at once, so localInit runs alongside an
     * online request rather than replacing it.
     */
    init {
        UGAPLogger.info("GetAomDataPresenter.getInitData")
        onlineInit()
    }

    /**
     * Passes the failure to the caller before logging, so the caller is told even if event logging
     * throws. The cause is used only in the event log, and the message only in the info log.
     */
    override fun getInitDataError(message: String?, failure: Failure, cause: Cause) {
        UGAPLogger.info("GetAomDataPresenter.getInitData getInitDataError $message")
        error(failure)
        UGAPLogger.eventLog(
            EventType.GET_AOM_DATA, failure.name, cause.name,
            sourceType = SourceType.ESE, isError = true
        )
    }

    /**
     * Writes each field as soon as it passes its check, and nothing is rolled back, so a missing
     * required field leaves the earlier keys already stored. The required fields are version,
     * contentEnvironment, contractData, products and eligibility, plus both holderData subfields
     * when holderData is present. Every other field is optional and is only logged when absent.
     */
    override fun getInitDataSuccess(message: GetAomDataResponse) {
        try {
            UGAPLogger.info("GetAomDataPresenter.getInitData getInitDataSuccess $message")
            // Serialises the whole response with Gson so the raw payload appears in the log next
            // to its toString form.
            UGAPLogger.info("GetAomDataPresenter.getInitData getInitDataSuccess ${Gson().toJson(message)}")
            UGAPLogger.info("try to parse AOM_DATA_VERSION...")
            if (message.version != null) {
                DbManager.storeObject(DbKey.AOM_DATA_VERSION.name, message.version)
                UGAPLogger.info("AOM_DATA_VERSION saved")
            } else throw AomDataException("AOM_DATA_VERSION is null")
            UGAPLogger.info("try to parse ANDROID_REQS...")
            if (message.android_reqs != null) {
                // The cast to Serializable throws ClassCastException if the value is of another
                // type, which ends in the generic catch and BACKEND_COMMUNICATION_ERROR.
                DbManager.storeObject(DbKey.ANDROID_REQS.name, message.android_reqs as Serializable)
                UGAPLogger.info("ANDROID_REQS saved")
            } else {
                UGAPLogger.info("ANDROID_REQS is null")
            }
            UGAPLogger.info("try to parse contentEnvironment...")
            message.contentEnvironment?.let {
                UGAPLogger.info("try to parse ENVIRONMENT_ISSUER_ID...")
                if (message.contentEnvironment.envApplicationIssuerId != null) {
                    DbManager.storeObject(
                        DbKey.ENVIRONMENT_ISSUER_ID.name,
                        parseTranslators(message.contentEnvironment.envApplicationIssuerId as ArrayList<TranslatorModel>)
                    )
                    UGAPLogger.info("ENVIRONMENT_ISSUER_ID saved")
                } else {
                    UGAPLogger.info("ENVIRONMENT_ISSUER_ID is null")
                }
                UGAPLogger.info("try to parse ENVIRONMENT_NETWORK_ID...")
                if (message.contentEnvironment.envNetworkId != null) {
                    DbManager.storeObject(
                        DbKey.ENVIRONMENT_NETWORK_ID.name, message.contentEnvironment.envNetworkId!!
                    )
                    UGAPLogger.info("ENVIRONMENT_NETWORK_ID saved")
                } else {
                    UGAPLogger.info("ENVIRONMENT_NETWORK_ID is null")
                }
                UGAPLogger.info("try to parse holderData")
                // holderData may be absent, but once it is present both its card status and its
                // commercial id become mandatory.
                if (message.contentEnvironment.holderData != null) {
                    UGAPLogger.info("try to parse HOLDER_DATA_CARD_STATUS...")
                    if (message.contentEnvironment.holderData!!.holderDataCardStatus != null) {
                        DbManager.storeObject(
                            DbKey.HOLDER_DATA_CARD_STATUS.name,
                            parseTranslators(message.contentEnvironment.holderData!!.holderDataCardStatus as ArrayList<TranslatorModel>)
                        )
                        UGAPLogger.info("HOLDER_DATA_CARD_STATUS saved")
                    } else throw AomDataException("HOLDER_DATA_CARD_STATUS is null")
                    UGAPLogger.info("try to parse HOLDER_DATA_COMMERCIAL_ID...")
                    if (message.contentEnvironment.holderData!!.holderDataCommercialId != null) {
                        DbManager.storeObject(
                            DbKey.HOLDER_DATA_COMMERCIAL_ID.name,
                            parseTranslators(message.contentEnvironment.holderData!!.holderDataCommercialId as ArrayList<TranslatorModel>)
                        )
                        UGAPLogger.info("HOLDER_DATA_COMMERCIAL_ID saved")
                    } else throw AomDataException("HOLDER_DATA_COMMERCIAL_ID is null")
                } else {
                    UGAPLogger.info("holderData is null")
                }
                UGAPLogger.info("try to parse HOLDER_PROFILE_NUMBER...")
                if (message.contentEnvironment.holderProfileNumber != null) {
                    DbManager.storeObject(
                        DbKey.HOLDER_PROFILE_NUMBER.name,
                        parseTranslators(message.contentEnvironment.holderProfileNumber as ArrayList<TranslatorModel>)
                    )
                    UGAPLogger.info("HOLDER_PROFILE_NUMBER saved")
                } else {
                    UGAPLogger.info("HOLDER_PROFILE_NUMBER is null")
                }
            } ?: run {
                UGAPLogger.info("contentEnvironment is null")
                throw AomDataException("AOM_DATA_VERSION is null")
            }
            UGAPLogger.info("try to parse contractData")
            message.contractData?.let {
                UGAPLogger.info("try to parse PRODUCTS...")
                if (message.contractData.products != null) {
                    // Products are stored as received, without translator conversion, and their
                    // absence aborts the whole load.
                    DbManager.storeObject(DbKey.PRODUCTS.name, message.contractData.products!!)
                    UGAPLogger.info("PRODUCTS saved")
                } else throw AomDataException("PRODUCTS is null")
                UGAPLogger.info("try to parse CONTRACT_CUSTOMER_PROFILE...")
                if (message.contractData.contractCustomerProfile != null) {
                    DbManager.storeObject(
                        DbKey.CONTRACT_CUSTOMER_PROFILE.name,
                        parseTranslators(message.contractData.contractCustomerProfile as ArrayList<TranslatorModel>)
                    )
                    UGAPLogger.info("CONTRACT_CUSTOMER_PROFILE saved")
                } else {
                    UGAPLogger.info("CONTRACT_CUSTOMER_PROFILE is null")
                }
                UGAPLogger.info("try to parse CONTRACT_STATUS...")
                if (message.contractData.contractStatus != null) {
                    DbManager.storeObject(
                        DbKey.CONTRACT_STATUS.name,
                        parseTranslators(message.contractData.contractStatus as ArrayList<TranslatorModel>)
                    )
                    UGAPLogger.info("CONTRACT_STATUS saved")
                } else {
                    UGAPLogger.info("CONTRACT_STATUS is null")
                }
                UGAPLogger.info("try to parse CONTRACT_VALIDITY_ZONES...")
                if (message.contractData.contractValidityZones != null) {
                    DbManager.storeObject(
                        DbKey.CONTRACT_VALIDITY_ZONES.name,
                        parseValidityZones(message.contractData.contractValidityZones!!)
                    )
                    UGAPLogger.info("CONTRACT_VALIDITY_ZONES saved")
                } else {
                    UGAPLogger.info("CONTRACT_VALIDITY_ZONES is null")
                }
            } ?: run {
                UGAPLogger.info("contractData is null")
                throw AomDataException("AOM_DATA_VERSION is null")
            }
            UGAPLogger.info("try to parse READ_COMMANDS...")
            if (message.readCommands != null) {
                DbManager.storeObject(DbKey.READ_COMMANDS.name, message.readCommands)
                UGAPLogger.info("READ_COMMANDS saved")
            } else {
                UGAPLogger.info("READ_COMMANDS is null")
            }
            UGAPLogger.info("try to parse AOM_DATA_TECHNOLOGY_PRIORITY...")
            // Only technologyPriority is read from eligibility, and it is stored as an int, not as
            // an object.
            if (message.eligibility != null) {
                DbManager.storeInt(
                    DbKey.AOM_DATA_TECHNOLOGY_PRIORITY.name,
                    message.eligibility.technologyPriority
                )
                UGAPLogger.info("AOM_DATA_TECHNOLOGY_PRIORITY saved")
            } else throw AomDataException("AOM_DATA_TECHNOLOGY_PRIORITY is null")
            // Called only after every store above has succeeded. Because the call sits inside the
            // try, an exception thrown by the success lambda lands in the generic catch and error
            // is invoked too.
            success()
            UGAPLogger.eventLog(EventType.GET_AOM_DATA, sourceType = SourceType.ESE)
        } catch (e: AomDataException) {
            UGAPLogger.info("Required field was missing")
            UGAPLogger.eventLog(
                eventType = EventType.GET_AOM_DATA,
                message = e.localizedMessage,
                sourceType = SourceType.ESE,
                isError = true
            )
            UGAPLogger.info(Gson().toJson(message))
            e.localizedMessage?.let { UGAPLogger.info(it) }
            error(Failure.SDK_NOT_INITIALIZED)
        } catch (e: Exception) {
            UGAPLogger.info("Something went wrong while parsing the init file : ${e.localizedMessage}")
            UGAPLogger.eventLog(
                eventType = EventType.GET_AOM_DATA,
                message = e.localizedMessage,
                sourceType = SourceType.ESE,
                isError = true
            )
            UGAPLogger.info(Gson().toJson(message))
            e.localizedMessage?.let { UGAPLogger.info(it) }
            error(Failure.BACKEND_COMMUNICATION_ERROR)
        }
    }

    /**
     * Reads the raw resource with this id fully as text, parses it with Gson and runs the same
     * validation and storage as an online response. ContextProvider.applicationContext must
     * already be set, or the !! throws. Errors from reading or parsing are raised outside
     * getInitDataSuccess's try, so they reach the caller and not the error lambda.
     */
    fun localInit(resource: Int) {
        val getAomDataResponse: GetAomDataResponse = Gson().fromJson(
            BufferedReader(InputStreamReader(ContextProvider.applicationContext!!.resources.openRawResource(resource))).use { it.readText() },
            GetAomDataResponse::class.java
        )
        getInitDataSuccess(getAomDataResponse)
    }

    /**
     * Creates a new presenter on each call and registers this service as its listener before
     * requesting. Calling it again after construction sends a second request, and its callback
     * arrives on the same lambdas.
     */
    fun onlineInit() {
        GetAomDataPresenter().apply {
            inject(this@GetAomDataService)
            getInitData(DeviceUtils.getAndroidID())
        }
    }

    /**
     * Wraps each TranslatorModel in a TranslatorModelParsed, keeping the order, and copies the
     * result into an ArrayList. For example, two input models give two parsed entries in the same
     * positions, and an empty list gives an empty ArrayList.
     */
    fun parseTranslators(listTranslatorModelSerializable: ArrayList<TranslatorModel>): ArrayList<TranslatorModelParsed> {
        return ArrayList(listTranslatorModelSerializable.map {
            TranslatorModelParsed(it)
        })

    }

    /**
     * Does the same conversion as parseTranslators, but from ContractValidityZones, using
     * TranslatorModelParsed's constructor for that type.
     */
    fun parseValidityZones(contractValidityZones: ArrayList<ContractValidityZones>): ArrayList<TranslatorModelParsed> {
        return ArrayList(contractValidityZones.map {
            TranslatorModelParsed(it)
        })
    }

}
