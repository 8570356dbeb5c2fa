package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Translates a HOLDER_DATA_CARD_STATUS value with the rules the transport authority's data stored for it.
 */
class HolderDataCardStatusTranslator : StoredTranslator() {
    init {
        typeField = TypeField.HOLDER_DATA_CARD_STATUS
    }
}
