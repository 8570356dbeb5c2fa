/*
 * Confirms a payment by sending the confirmation token to the remote API and folding the HTTP
 * outcome into a ConfirmPaymentResult. The request path comes from a string resource formatted
 * with the token. The two caught failures are returned as error values, and any other exception
 * propagates to the caller.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase

import android.app.Application
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.domain.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.Cancelled
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.MissingReadPhonePermission
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.NoConnection
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.NoResponse
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.Error
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.Success
import fr.velbemex.sdkidfm.domain.confirmpayment.model.PurchaseOperation
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import java.io.IOException
import javax.inject.Inject

class SisConfirmPaymentRepository @Inject constructor(
    private val application: Application,
    private val sisApiProvider: SisApiProvider,
    private val exceptionHandler: ExceptionHandler
) : ConfirmPaymentRepository {

    override suspend fun confirm(confirmationToken: String): ConfirmPaymentResult {
        return try {
            val api = sisApiProvider.api()
            // The token is inserted into the path template held in resources, so the endpoint
            // shape is changed there, not here.
            val path = application.getString(R.string.sis_path_confirm_payment, confirmationToken)
            val response = api.confirmPayment(path)
            // A 2xx code alone is not enough: a 204 with no body has a null body and maps to
            // NoResponse, as does any code other than 412.
            return when (response.code()) {
                in 200..299 -> {
                    val body = response.body()
                    if (body != null) {
                        val operationId = body.operationId
                        val purchaseOperation = PurchaseOperation(operationId)
                        Success(purchaseOperation)
                    } else {
                        Error(NoResponse)
                    }
                }
                // HTTP 412 Precondition Failed
                412 -> Error(Cancelled)
                else -> Error(NoResponse)
            }
        } catch (missingReadPhonePermissionException: RetrofitMissingReadPhonePermissionException) {
            // Checked before IOException, so if this exception derives from it the caller still
            // gets MissingReadPhonePermission, and it is not passed to the exception handler.
            Error(MissingReadPhonePermission)
        } catch (ioException: IOException) {
            exceptionHandler.handleException(ioException)
            Error(NoConnection)
        }
    }
}
