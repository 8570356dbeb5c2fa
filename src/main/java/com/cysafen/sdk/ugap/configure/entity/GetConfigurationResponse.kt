/*
 * Gson models for the configuration service's JSON reply, with each field bound to an upper-case
 * JSON key through SerializedName.
 */
package com.cysafen.sdk.ugap.configure.entity

import com.google.gson.annotations.SerializedName

/**
 * GetConfigurationRemoteApi returns this, and the presenter passes it whole to the listener's
 * onSuccess.
 */
data class GetConfigurationResponse (
    @SerializedName("FCM_API_KEY") var fcmApiKey : String,
    @SerializedName("FCM_APP_ID") var fcmAppId : String,
    @SerializedName("FCM_SENDER_ID") var fcmSenderId: String,
    @SerializedName("LOG_TURN_ON") var logTurnOn : Boolean,
    @SerializedName("AOM_WORKER_DELAY_ON") var aomWorkerDelayOn : Boolean,
    @SerializedName("PROXY_API_KEY") var proxyApiKey : String,
    @SerializedName("MELRODEX_PREPROD") var melrodexPreProd : Boolean,
    @SerializedName("SERVICE_NFC_ID") var serviceNfcId : String,
    @SerializedName("CERTIFICATE_SIGNATURE_SHA") var certificateSignatureSha : String
)
