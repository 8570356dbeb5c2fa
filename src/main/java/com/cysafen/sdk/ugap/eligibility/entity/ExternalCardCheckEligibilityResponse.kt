/*
 * Gson-mapped eligibility response whose status and osVersion strings use matching JSON keys.
 */
package com.cysafen.sdk.ugap.eligibility.entity

import com.google.gson.annotations.SerializedName

data class ExternalCardCheckEligibilityResponse(@SerializedName(value = "status") var status: String, @SerializedName(value = "osVersion") var osVersion: String)
