/*
 * A network held as a TranslatorModel id/value pair.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.environment.envNetworkID

import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel

class Network : TranslatorModel {

    /**
     * The no-argument form passes empty strings, not nulls, to the two-argument constructor.
     */
    constructor() : this("", "")
    constructor(id: String?, value: String?) : super(id, value)

    override fun toString(): String {
        return "Network(id='$id', value='$value')"
    }

}
