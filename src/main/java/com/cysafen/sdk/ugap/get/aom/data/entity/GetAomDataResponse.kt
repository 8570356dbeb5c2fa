/*
 * Holds the parsed data response, with one property per top-level JSON key. @SerializedName maps
 * hyphenated keys such as "android-reqs" and "content-read-commands" onto Kotlin names.
 */
package com.cysafen.sdk.ugap.get.aom.data.entity

import com.cysafen.sdk.ugap.get.aom.data.model.AndroidReqs
import com.cysafen.sdk.ugap.get.aom.data.model.Eligibility
import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.ReadCommands
import com.cysafen.sdk.ugap.get.aom.data.model.Version
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.ContractData
import com.cysafen.sdk.ugap.get.aom.data.model.environment.ContentEnvironment
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class GetAomDataResponse(

    @SerializedName( "version" ) val version: Version? = null,

    @SerializedName( "android-reqs" ) val android_reqs: AndroidReqs? = null,

    @SerializedName( "contentEnvironment" ) val contentEnvironment: ContentEnvironment? = null,

    @SerializedName( "contractData" ) val contractData: ContractData? = null,

    @SerializedName( "content-read-commands" ) val readCommands: ReadCommands? = null,

    @SerializedName( "eligibility" ) val eligibility: Eligibility? = null

)
