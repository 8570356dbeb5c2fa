/*
 * Refunds a product in two stages. refundProduct posts a contract invalidation to the SIS
 * after-sale path and turns the reply into a RefundResult that carries an operation id.
 * startOperationRefund later takes that id, obtains the UGAP entry point and runs the card-side
 * refund operation. Expected failures in both stages are returned as result values rather than
 * thrown. The class keeps no state beyond its injected collaborators, so the only ordering is that
 * the first call's operation id feeds the second.
 */
package fr.velbemex.sdkidfm.data.sav.validation

import android.app.Application
import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.ContractInvalidationResponse
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.StartOperationRefundCall
import fr.velbemex.sdkidfm.data.sav.validation.mapper.ContractInvalidationMapper
import fr.velbemex.sdkidfm.data.sav.validation.mapper.StartOperationRefundMapper
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import java.io.IOException
import javax.inject.Inject

internal class RefundRepositoryImpl @Inject constructor(
    private val application: Application,
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val startOperationRefundCall: StartOperationRefundCall,
    private val contractInvalidationMapper: ContractInvalidationMapper,
    private val startOperationRefundMapper: StartOperationRefundMapper,
    private val sisApiProvider: SisApiProvider,
    private val ugapParametersMapper: UgapParametersMapper,
    private val exceptionHandler: ExceptionHandler,
) : RefundRepository {

    override suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String
    ): RefundResult {
        // The try wraps both the path lookup and the network call. Only the missing-permission and
        // IO exceptions become errors; any other exception reaches the caller.
        return try {
            val afterSalePath = application.getString(R.string.sdkidfm_sis_path_after_sale)
            val response = sisApiProvider.api().invalidateContract(
                afterSalePath,
                contractInvalidationMapper.transform(refundableProductEntity, calypsoId)
            )
            // Retrofit leaves body() null for non-2xx replies, so an HTTP error status and a reply
            // without operationId both end as Unknown and cannot be told apart.
            val responseBody: ContractInvalidationResponse? = response.body()
            val operationId = responseBody?.operationId
            if (operationId != null) {
                RefundResult.Success(operationId)
            } else {
                RefundResult.Error(RefundResult.RefundResultError.Unknown)
            }
        } catch (e: RetrofitMissingReadPhonePermissionException) {
            RefundResult.Error(RefundResult.RefundResultError.MissingReadPhonePermission)
        } catch (e: IOException) {
            // Only the IO branch is passed to exceptionHandler; the permission branch returns its
            // error without reporting it.
            exceptionHandler.handleException(e)
            RefundResult.Error(RefundResult.RefundResultError.NoConnection)
        }
    }

    override suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): StartOperationRefundResult {
        // getInstance may return null, which is handled by the last branch.
        return when (val readyResponse = ugapEntryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> {
                val entryPoint = readyResponse.entryPoint
                executeRefund(entryPoint, operationId, nfcSelectedFeature, tag)
            }
            is EntryPointReadyResponse.Error -> {
                val error: StartOperationRefundError =
                    when (readyResponse.ugapFailure) {
                        // Handshake, HTTP-status and timeout failures all collapse into TimeOut,
                        // so callers cannot tell a server error from a slow link.
                        Failure.BACKEND_HANDSHAKE_ERROR,
                        Failure.BACKEND_PAGE_NOT_FOUND,
                        Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                        Failure.BACKEND_MOVED_PERMANENTLY,
                        Failure.BACKEND_REQUEST_TIMEOUT,
                        Failure.TIMEOUT,
                        Failure.BACKEND_SERVICE_UNAVAILABLE,
                        Failure.BACKEND_SERVER_ERROR,
                        Failure.BACKEND_COMMUNICATION_ERROR -> StartOperationRefundError.TimeOut

                        // Loss of the mobile radio or of the network is reported as NoConnection.
                        Failure.UNAVAILABLE_GSM,
                        Failure.UNAVAILABLE_NETWORK -> StartOperationRefundError.NoConnection

                        // SIS_ERROR becomes PartnerError carrying the enum name, for example
                        // "SIS_ERROR". Any other failure becomes Unknown with its own name.
                        Failure.SIS_ERROR -> StartOperationRefundError.PartnerError(readyResponse.ugapFailure.name)
                        else -> StartOperationRefundError.Unknown(readyResponse.ugapFailure.name)
                    }
                StartOperationRefundResult.Failure(error)
            }
            // Unlike the else branch above, this Unknown carries no failure name, because there is
            // no response to take one from.
            null -> StartOperationRefundResult.Failure(StartOperationRefundError.Unknown())
        }
    }

    private suspend fun executeRefund(
        entryPoint: IServiceEntryPoint,
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        nfc: Tag?
    ): StartOperationRefundResult {
        // The tag may be null and is passed on unchanged to the parameter mapper. Exceptions
        // thrown by execute or by the result mapper are not caught here or in
        // startOperationRefund.
        val ugapParameters = ugapParametersMapper.toRefundOperationParameters(nfcSelectedFeature, operationId, nfc)
        val output = startOperationRefundCall.execute(entryPoint, ugapParameters)
        return startOperationRefundMapper.toStartOperationRefundResult(output)
    }
}
