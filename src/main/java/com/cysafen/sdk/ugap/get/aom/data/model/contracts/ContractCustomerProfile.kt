/*
 * Wraps a contract customer profile's id and value in TranslatorModel; the no-arg constructor
 * passes empty strings.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel

class ContractCustomerProfile(id: String, value: String) : TranslatorModel(id, value) {

    constructor() : this("", "")

    override fun toString(): String {
        return "ContractCustomerProfile(id='$id', value='$value')"
    }
}
