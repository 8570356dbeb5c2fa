/*
 * One holder commercial ID held as a TranslatorModel id/value pair.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.environment.holderData

import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel

class HolderDataCommercialId : TranslatorModel {

    constructor() : this("", "")
    constructor(id: String?, value: String?) : super(id, value)

    /**
     * Prints the name as HolderDataCommercialID, with a capital D.
     */
    override fun toString(): String {
        return "HolderDataCommercialID(id='$id', value='$value')"
    }

}
