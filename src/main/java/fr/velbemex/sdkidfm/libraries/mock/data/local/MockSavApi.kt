/*
 * Stands in for the SAV form API by returning canned Retrofit responses instead of sending
 * anything. Both sendFormRequest overloads read the NFC mock settings on every call, pick the
 * Boolean flag matching the SavCode, and turn it into a response through createResponse. The form
 * data and file parts are ignored. When no settings are stored, every call succeeds.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.datas.sav.common.SavApi
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Mock implementation of the [SavApi].
 *
 * @see [SavApi]
 */
class MockSavApi @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : SavApi {

    /**
     * True gives a success with a null body. False gives an HTTP 500 error whose JSON body can be
     * read from errorBody, and isSuccessful is false. Retrofit's Response.error rejects codes
     * below 400, so lowering 500 would throw.
     */
    private fun createResponse(success: Boolean): Response<Void?> = if (success) Response.success(null) else
        Response.error(
            500,
            """{"created":["false"]}""".toResponseBody("application/json".toMediaTypeOrNull()),
        )

    /**
     * Result is based on success properties by sav code from the mock settings
     *
     */
    override suspend fun sendFormRequest(
        data: Map<String, String>,
        fileList: List<MultipartBody.Part>,
        savCode: SavCode,
    ): Response<Void?> {
        // Settings are read on each call rather than cached, so a change in the mock settings
        // applies to the next request.
        val nfcSettings = settingsRepository.nfcSettings()
        // Because the when is the lambda's result, it must cover every SavCode. For example,
        // ACCOUNT_DELETION with accountDeletion set to false yields the 500 error. Null settings
        // fall through to createResponse(true).
        return nfcSettings?.let {
            when (savCode) {
                SavCode.PURCHASE_PROOF -> createResponse(nfcSettings.purchaseProof)
                SavCode.INSTALLATION -> createResponse(nfcSettings.installation)
                SavCode.SECOND_CONTACT -> createResponse(nfcSettings.secondContact)
                SavCode.SIM_CHANGE -> createResponse(nfcSettings.simChange)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL -> createResponse(nfcSettings.validationMalfunctionAutoRefundFail)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS -> createResponse(nfcSettings.validationMalfunctionAutoRefundSuccess)
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE -> createResponse(nfcSettings.validationMalfunctionNoOfferOnDevice)
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> createResponse(nfcSettings.validationMalfunctionRefundableOffer)
                SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS -> createResponse(nfcSettings.refundPassAutoRefundSuccess)
                SavCode.REFUND_PASS_AUTO_REFUND_FAIL -> createResponse(nfcSettings.refundPassAutoRefundFail)
                SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE -> createResponse(nfcSettings.refundPassNoOfferOnDevice)
                SavCode.REFUND_PASS_REFUNDABLE_OFFER -> createResponse(nfcSettings.refundPassRefundableOffer)
                SavCode.LOST_OR_STOLEN -> createResponse(nfcSettings.lostOrStolen)
                SavCode.OTHER -> createResponse(nfcSettings.other)
                SavCode.ACCOUNT_DELETION -> createResponse(nfcSettings.accountDeletion)
            }
        } ?: createResponse(true)
    }

    /**
     * Result is based on success properties by sav code from the mock settings
     *
     */
    override suspend fun sendFormRequest(
        data: Map<String, String?>,
        savCode: SavCode,
    ): Response<Void?> {
        // This gives the same mapping as the multipart overload, for forms without attachments.
        // The map, null values included, is never read.
        val nfcSettings = settingsRepository.nfcSettings()

        return nfcSettings?.let {
            when (savCode) {
                SavCode.PURCHASE_PROOF -> createResponse(nfcSettings.purchaseProof)
                SavCode.INSTALLATION -> createResponse(nfcSettings.installation)
                SavCode.SECOND_CONTACT -> createResponse(nfcSettings.secondContact)
                SavCode.SIM_CHANGE -> createResponse(nfcSettings.simChange)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL -> createResponse(nfcSettings.validationMalfunctionAutoRefundFail)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS -> createResponse(nfcSettings.validationMalfunctionAutoRefundSuccess)
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE -> createResponse(nfcSettings.validationMalfunctionNoOfferOnDevice)
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> createResponse(nfcSettings.validationMalfunctionRefundableOffer)
                SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS -> createResponse(nfcSettings.refundPassAutoRefundSuccess)
                SavCode.REFUND_PASS_AUTO_REFUND_FAIL -> createResponse(nfcSettings.refundPassAutoRefundFail)
                SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE -> createResponse(nfcSettings.refundPassNoOfferOnDevice)
                SavCode.REFUND_PASS_REFUNDABLE_OFFER -> createResponse(nfcSettings.refundPassRefundableOffer)
                SavCode.LOST_OR_STOLEN -> createResponse(nfcSettings.lostOrStolen)
                SavCode.OTHER -> createResponse(nfcSettings.other)
                SavCode.ACCOUNT_DELETION -> createResponse(nfcSettings.accountDeletion)
            }
        } ?: createResponse(true)
    }
}
