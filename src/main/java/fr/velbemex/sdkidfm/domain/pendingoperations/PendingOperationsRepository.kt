package fr.velbemex.sdkidfm.domain.pendingoperations

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Pending operation repository to access pending operations data.
 */
interface PendingOperationsRepository {
    /**
     * Get Pending Operations
     *
     * @param secureElementSupportType the required NFC SecureElement support
     * @return a wrapped [PendingOperationsResult]
     */
    suspend fun pendingOperations(
       secureElementSupportType: SecureElementSupportType
    ): PendingOperationsResult

    /**
     * Get the pending Operations for the selected NFC feature
     */
    suspend fun pendingOperations(
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): PendingOperationsResult
}
