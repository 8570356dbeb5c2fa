package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Translates a CONTRACT_STATUS value with the rules the transport authority's data stored for it.
 */
class ContractStatusTranslator : StoredTranslator() {
    init {
        typeField = TypeField.CONTRACT_STATUS
    }
}
