package com.velbemex.repository.resa.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "alerts" into this property, so renaming the property keeps the wire
 * name. Not a [com.velbemex.repository.common.model.base.Response]: its own "alerts" (the messages)
 * would be a second field of that name, which Gson refuses.
 */
data class AlertsResponse(
    @SerializedName("alerts") var consultAlerts: List<AlertConsult>
)
