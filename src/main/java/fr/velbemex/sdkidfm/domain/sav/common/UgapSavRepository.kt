/*
 * Abstracts two suspend operations: taking a dump, optionally from a given NFC tag, and fetching
 * the refundable products for a SavCode.
 */
package fr.velbemex.sdkidfm.domain.sav.common

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult

interface UgapSavRepository {
    suspend fun startDump(tag: Tag? = null): DumpResult
    suspend fun getRefundableProducts(savCode: SavCode): RefundableProductsResult
}
