package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Translates a ENVIRONMENT_ISSUER_ID value with the rules the transport authority's data stored for it.
 */
class EnvironmentIssuerIdTranslator : StoredTranslator() {
    init {
        typeField = TypeField.ENVIRONMENT_ISSUER_ID
    }
}
