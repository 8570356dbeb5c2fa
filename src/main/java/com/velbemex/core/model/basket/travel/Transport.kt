package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.CommercialInformation
import java.io.Serializable

/**
 * Every field may be null, but only commercialInformation has a default, so number, label, type,
 * category and kind must be passed, even as null.
 */
data class Transport(
    /** Transport number */
    val number: String?,

    /** Short label translated  */
    val label: String?,

    /** Transport type. Examples : TGV, TGVMAX, Thalys, Eurostar...  */
    val type : String?,

    /** Transport category, specify the inventory. Examples : OCE, GV...  */
    val category : String?,
    /** Commercial information */
    val commercialInformation: CommercialInformation? = null,

    /**
     * Only for Train 'Kind'. The code kind give information material type, comfort and facility.
     * Examples : TGV2N
     */
    val kind : String?


) : Serializable
