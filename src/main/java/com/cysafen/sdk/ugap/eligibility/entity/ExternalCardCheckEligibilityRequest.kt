/*
 * Gson-mapped request body that sends a name and OS version for an eligibility check.
 */
package com.cysafen.sdk.ugap.eligibility.entity

import com.google.gson.annotations.SerializedName

data class ExternalCardCheckEligibilityRequest(@SerializedName(value = "name") var name: String, @SerializedName(value = "osVersion") var osVersion: String)
