/*
 * A mock offer purchase that ignores the offer and the Calypso id and returns the outcome chosen
 * in the NFC mock settings.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject

class MockSisPurchaseOfferRepository @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : PurchaseOfferRepository {
    override suspend fun purchase(purchaseOffer: PurchaseOffer, calypsoId: String): PurchaseOfferResult {
        // Without settings or a chosen result, the purchase succeeds with the local asset page
        // URL.
        return settingsRepository.nfcSettings()?.purchaseOfferResult?.value
            ?: MockPurchaseOfferResult.SUCCESS_URL.value
    }

    /**
     * Both URL constants are Success results. FAILURE_URL differs only in the URL it carries, so a
     * caller checking only for Success treats it like SUCCESS_URL.
     */
    enum class MockPurchaseOfferResult(val value: PurchaseOfferResult) {
        SUCCESS_URL(PurchaseOfferResult.Success("file:///android_asset/index.html")),
        FAILURE_URL(PurchaseOfferResult.Success("https://mock.it/failure")),
        NO_CONNECTION(PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection)),
        NO_RESPONSE(PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoResponse)),
    }
}
