/*
 * Declares the suspending contract for refunds: one call opens a refund operation from an
 * operation id, the selected NFC feature and an optional tag, the other refunds one product for a
 * calypsoId.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.repository

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

interface RefundRepository {
    /**
     * The tag is nullable, so callers may start an operation without an NFC tag at hand.
     */
    suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?,
    ): StartOperationRefundResult

    suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String,
    ): RefundResult
}
