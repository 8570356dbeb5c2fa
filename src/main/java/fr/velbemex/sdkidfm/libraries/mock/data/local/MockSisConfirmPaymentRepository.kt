/*
 * A mock payment confirmation that ignores the token and returns whichever outcome the NFC mock
 * settings hold, defaulting to success.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domains.confirmpayment.model.PurchaseOperation
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject

class MockSisConfirmPaymentRepository @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : ConfirmPaymentRepository {

    override suspend fun confirm(
        confirmationToken: String,
    ): ConfirmPaymentResult {
        // If the settings or their confirmPaymentResult entry is null, the SUCCESS result is
        // returned, carrying the fixed operation id mockId.
        return settingsRepository.nfcSettings()?.confirmPaymentResult?.value
            ?: MockConfirmPaymentResult.SUCCESS.value
    }

    /**
     * Each constant wraps a ready-made result. The two error constants differ only in the error
     * cause.
     */
    enum class MockConfirmPaymentResult(val value: ConfirmPaymentResult) {
        SUCCESS(ConfirmPaymentResult.Success(PurchaseOperation("mockId"))),
        NO_CONNECTION(ConfirmPaymentResult.Error(ConfirmPaymentResult.ConfirmPaymentResultError.NoConnection)),
        NO_RESPONSE(ConfirmPaymentResult.Error(ConfirmPaymentResult.ConfirmPaymentResultError.NoResponse)),
    }
}
