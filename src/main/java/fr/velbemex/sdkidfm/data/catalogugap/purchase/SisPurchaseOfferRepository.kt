/*
 * Requests payment for a purchase offer from a remote service and turns the outcome into a domain
 * result. The endpoint path comes from an Android string resource, and the mapper builds the
 * request body from the offer and calypsoId. A response body becomes Success with its redirect URL
 * and payment info, while a missing body or a caught exception becomes a typed Error instead of
 * propagating.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase

import android.app.Application
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper.PaymentMapper
import fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper.toPaymentInfo
import fr.velbemex.sdkidfm.domain.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domain.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import java.io.IOException
import javax.inject.Inject

internal class SisPurchaseOfferRepository @Inject constructor(
    private val application: Application,
    private val sisApiProvider: SisApiProvider,
    private val paymentMapper: PaymentMapper,
    private val exceptionHandler: ExceptionHandler
) : PurchaseOfferRepository {

    override suspend fun purchase(
        purchaseOffer: PurchaseOffer,
        calypsoId: String,
    ) = try {
        val paymentUrl = application.getString(R.string.sis_path_ask_payment)
        // Retrofit returns a null body for an unsuccessful HTTP status, so that case ends as
        // NoResponse rather than throwing.
        sisApiProvider.api().askPayment(paymentUrl, paymentMapper.toPayment(purchaseOffer, calypsoId))
            .body()
            ?.let { paymentResponse ->
                PurchaseOfferResult.Success(paymentResponse.redirectUrl, paymentResponse.toPaymentInfo())
            } ?: PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoResponse)
    } catch (e: RetrofitMissingReadPhonePermissionException) {
        // This handler sits before the IOException one, so if this type extends IOException the
        // permission error still wins over NoConnection.
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission)
    } catch (exception: IOException) {
        // Only this branch reports to the exception handler; a NoConnectionException gives the
        // same error without being reported.
        exceptionHandler.handleException(exception)
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection)
    } catch (noConnectionException: NoConnectionException) {
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection)
    }
}
