package com.velbemex.repository.resa.model.response

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.base.Response

/**
 * Gson reads the JSON key "alerts" into this property, so renaming the property keeps the wire
 * name.
 */
data class AlertsResponse(
    @SerializedName("alerts") var consultAlerts: List<AlertConsult>
) : Response()
