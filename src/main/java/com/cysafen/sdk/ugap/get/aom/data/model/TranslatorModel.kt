/*
 * Open serializable id and value pair read by Gson; both are nullable strings, which
 * TranslatorModelParsed turns into an integer id and non-null text.
 */
package com.cysafen.sdk.ugap.get.aom.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class TranslatorModel (

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("value")
    var value: String? = null

) : Serializable  {
    override fun toString(): String {
        return "Translator(id='$id', value='$value')"
    }
}
