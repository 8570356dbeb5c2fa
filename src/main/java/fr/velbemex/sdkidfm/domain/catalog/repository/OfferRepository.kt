/*
 * Defines suspending offer calls: one fetches an offer for the selected NFC feature, and three run
 * materialization steps that return a MaterializationResult.
 */
package fr.velbemex.sdkidfm.domain.catalog.repository

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

interface OfferRepository {
    suspend fun retrieveRemoteOffer(nfcSelectedFeature: NfcSelectedFeature): OfferResult
    suspend fun refreshHce(): MaterializationResult
    suspend fun startDematOperation(operationId: String): MaterializationResult

    /**
     * Only the top-up call takes an Android NFC Tag as well as the operation id.
     */
    suspend fun startTopupOperation(operationId: String, tag: Tag): MaterializationResult
}
