/*
 * These are mock refund operations driven by the NFC mock settings. refundProduct returns the
 * configured refund result, and startOperationRefund reports success only when the settings say
 * so. Neither method uses its product, id, feature or tag arguments.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

class MockSisRefundRepository @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : RefundRepository {
    override suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String,
    ): RefundResult {
        // A missing setting defaults to SUCCESS, a successful refund carrying mockId.
        return settingsRepository.nfcSettings()?.refundResult?.value
            ?: MockRefundResult.SUCCESS.value
    }

    override suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?,
    ): StartOperationRefundResult {
        // Unlike refundProduct, this defaults to failure: null settings or a null success field
        // yield Failure with an Unknown error.
        val startOperationRefundResult =
            settingsRepository.nfcSettings()?.startOperationRefund?.success

        // Being the lambda's result, the when must be exhaustive, so any case added to
        // StartOperationRefundType needs a branch here.
        return startOperationRefundResult?.let { mockedResponse ->
            when (mockedResponse) {
                StartOperationRefundMockedResponse.StartOperationRefundType.Success -> StartOperationRefundResult.Success
            }
        } ?: StartOperationRefundResult.Failure(StartOperationRefundError.Unknown())
    }

    /**
     * NO_CONNECTION and UNKNOWN produce Error results rather than a refund id.
     */
    enum class MockRefundResult(val value: RefundResult) {
        SUCCESS(RefundResult.Success("mockId")),
        NO_CONNECTION(RefundResult.Error(RefundResult.RefundResultError.NoConnection)),
        UNKNOWN(RefundResult.Error(RefundResult.RefundResultError.Unknown)),
    }
}
