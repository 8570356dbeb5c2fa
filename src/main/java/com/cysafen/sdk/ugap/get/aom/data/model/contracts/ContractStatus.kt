/*
 * Keeps a contract status id and value through TranslatorModel; unlike its sibling classes, it
 * accepts null for both.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel

class ContractStatus(id: String?, value: String?) : TranslatorModel(id, value) {

    constructor() : this("", "")

    override fun toString(): String {
        return "ContractStatus(id='$id', value='$value')"
    }
}
