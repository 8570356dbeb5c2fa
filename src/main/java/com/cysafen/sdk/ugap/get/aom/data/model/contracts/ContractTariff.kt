/*
 * Carries a contract tariff id and value through TranslatorModel, with a no-arg constructor
 * passing empty strings.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModel

class ContractTariff(id: String, value: String) : TranslatorModel(id, value) {


    constructor() : this("", "")

    override fun toString(): String {
        return "ContractTariff(id='$id', value='$value')"
    }
}
