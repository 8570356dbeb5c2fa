package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Translates a HOLDER_PROFILE_NUMBER value with the rules the transport authority's data stored for it.
 */
class HolderProfileTranslator : StoredTranslator() {
    init {
        typeField = TypeField.HOLDER_PROFILE_NUMBER
    }
}
