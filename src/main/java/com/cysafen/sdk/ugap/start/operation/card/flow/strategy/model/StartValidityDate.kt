/*
 * Holds the start-of-validity settings of an offer as four nullable strings taken from JSON;
 * nothing here parses or checks the dates, so callers get the raw text.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class StartValidityDate : Serializable {
    @SerializedName("action")
    var action: String? = null

    @SerializedName("date")
    var date:String? = null

    @SerializedName("maxDate")
    var maxDate:String? = null

    @SerializedName("minDate")
    var minDate:String? = null

    constructor()

    /**
     * Any argument may be null, as in the no-argument form, where all four stay null.
     */
    constructor(action: String?, date: String?, maxDate: String?, minDate: String?) {
        this.action = action
        this.date = date
        this.maxDate = maxDate
        this.minDate = minDate
    }

    override fun toString(): String {
        return "StartValidityDate(" +
                "action='$action', " +
                "date='$date, " +
                "maxDate='$maxDate, " +
                "minDate='$minDate)"
    }
}
