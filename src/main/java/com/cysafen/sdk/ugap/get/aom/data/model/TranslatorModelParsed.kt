/*
 * Holds a non-null label and an integer id, built empty, from a TranslatorModel, or from a
 * ContractValidityZones entry. Ids are parsed as hexadecimal, and any null or unparsable input
 * keeps the defaults of empty text and zero.
 */
package com.cysafen.sdk.ugap.get.aom.data.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.ContractValidityZones

class TranslatorModelParsed {

    var value : String
    var id : Int

    constructor() {
        value = ""
        id = 0
    }

    constructor(translatorModel: TranslatorModel) {
        value = ""
        id = 0
        translatorModel.id?.let {
            try {
                // For example "1A" gives 26, while "zz" throws and falls back to 0.
                id = it.toInt(radix = 16)
            } catch (e: Exception) {
                id = 0
            }
        }

        translatorModel.value?.let {
            value = it
        }
    }

    constructor(validityZone: ContractValidityZones) {
        value = ""
        id = 0
        validityZone.id?.let {
            try {
                id = it.toInt(radix = 16)
            } catch (e: Exception) {
                id = 0
            }
        }

        validityZone.zoneLabel?.let {
            value = it
        }
    }

}
