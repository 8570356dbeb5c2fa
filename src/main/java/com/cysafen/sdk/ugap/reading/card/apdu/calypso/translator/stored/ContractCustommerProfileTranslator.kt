package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Translates a CONTRACT_CUSTOMER_PROFILE value with the rules the transport authority's data stored for it.
 */
class ContractCustommerProfileTranslator : StoredTranslator() {
    init {
        typeField = TypeField.CONTRACT_CUSTOMER_PROFILE
    }
}
