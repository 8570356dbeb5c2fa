package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import android.nfc.Tag
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Two overloads select the source either by support type or by selected feature; both take an
 * optional tag.
 */
interface CalypsoIdRepository {
    /**
     * Get Calypso Id Serial number according to NFC Support type
     * @param supportType [NfcSupportType]
     * @param nfcTag Tag? is it has been forwarded from host app
     * @return String nfc serial number
     */
    suspend fun getCalypsoId(supportType: NfcSupportType, nfcTag: Tag? = null): String

    suspend fun getCalypsoId(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag? = null): String
}
