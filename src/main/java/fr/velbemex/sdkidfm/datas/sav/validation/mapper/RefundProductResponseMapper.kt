/*
 * Turns a refundable-product response into the domain result. A success list is copied field by
 * field into entities. An error is looked up by its failure code in a fixed table built once in
 * the companion object, and a code missing from that table falls back to Unknown carrying the
 * response message. The public entry is toRefundableProductResult, and it calls the private steps.
 */
package fr.velbemex.sdkidfm.datas.sav.validation.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_CLIENT_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_COMMUNICATION_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_MOVED_PERMANENTLY
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_PAGE_NOT_FOUND
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_REDIRECTION_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_REQUEST_TIMEOUT
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_SERVER_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BACKEND_SERVICE_UNAVAILABLE
import com.cysafen.sdk.ugap.common.entrypoint.Failure.BAD_REQUEST_PARAMETER
import com.cysafen.sdk.ugap.common.entrypoint.Failure.CARD_COMMUNICATION_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.CARD_LOST_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.DIFFERENT_CALYPSO_ID_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.MISSING_PERMISSION
import com.cysafen.sdk.ugap.common.entrypoint.Failure.OK
import com.cysafen.sdk.ugap.common.entrypoint.Failure.SIS_ERROR
import com.cysafen.sdk.ugap.common.entrypoint.Failure.TIMEOUT
import com.cysafen.sdk.ugap.common.entrypoint.Failure.UNAUTHORIZED_OPERATION
import com.cysafen.sdk.ugap.common.entrypoint.Failure.UNAVAILABLE_GSM
import com.cysafen.sdk.ugap.common.entrypoint.Failure.UNAVAILABLE_NETWORK
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProduct
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProductResponse
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.BadRequest
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.EligibilityError
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.EligibilityErrorType.CARD
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.EligibilityErrorType.UNKNOWN
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.MissingReadPhonePermission
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.NoConnection
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.PartnerError
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.Sis
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.TimeOut
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError.Unknown
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult
import javax.inject.Inject

/**
 * Holds no instance state, so one injected instance can serve any number of calls; all lookup data
 * lives in the companion.
 */
class RefundProductResponseMapper @Inject constructor() {

    /**
     * The when is an expression with no else, so adding a response subtype without a branch here
     * stops compilation.
     */
    fun toRefundableProductResult(refundableProductResponse: RefundableProductResponse): RefundableProductsResult = when (refundableProductResponse) {
        is RefundableProductResponse.Success -> toSuccessResult(refundableProductResponse)
        is RefundableProductResponse.Error -> toFailureResult(refundableProductResponse)
    }

    /**
     * Renames several fields, for example title to label, amount to priceValue and zonePriceID to
     * zoneId. Both validity dates become text through toString, and a null refundType becomes an
     * empty string.
     */
    private fun toRefundableProductEntity(product: RefundableProduct) = RefundableProductEntity(
        networkCode = product.networkCode,
        label = product.title,
        productCode = product.productCode,
        priceValue = product.amount,
        id = product.id,
        unitPrice = product.unitPrice,
        rateVat = product.vatRate,
        currency = product.currency,
        contractStartDateValidity = product.contractStartDateValidity.toString(),
        contractEndDateValidity = product.contractEndDateValidity.toString(),
        zoneId = product.zonePriceID,
        zoneLabel = product.zoneLabel,
        orderId = product.orderID,
        contractId = product.contractID,
        holderDataCommercialId = product.holderDataCommercialID,
        holderDataCardStatus = product.holderDataCardStatus,
        contractOperationType = product.contractOperationType,
        refundType = product.refundType.orEmpty(),
        refundOrderType = product.refundOrderType,
        contractAfterSaleOperationId = product.contractAfterSaleOperationId
    )

    /**
     * Mapped codes ignore the message; an unmapped code with message "x" gives
     * Failure(Unknown("x")).
     */
    private fun toFailureResult(e: RefundableProductResponse.Error): RefundableProductsResult.Failure =
        RefundableProductsResult.Failure(availableFailureMap[e.failure] ?: Unknown(e.message))

    /**
     * Keeps list order; an empty list still yields Success with an empty list, not a failure.
     */
    private fun toSuccessResult(success: RefundableProductResponse.Success): RefundableProductsResult.Success =
        RefundableProductsResult.Success(success.refundableProductList.map { toRefundableProductEntity(it) })

    companion object {
        // Each backend code maps to a PartnerError named after the constant, e.g.
        // BACKEND_SERVER_ERROR gives PartnerError("BACKEND_SERVER_ERROR").
        private val partnerErrorMap = listOf(
            BACKEND_COMMUNICATION_ERROR,
            BACKEND_SERVICE_UNAVAILABLE,
            BACKEND_REQUEST_TIMEOUT,
            BACKEND_MOVED_PERMANENTLY,
            BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            BACKEND_PAGE_NOT_FOUND,
            BACKEND_REDIRECTION_ERROR,
            BACKEND_CLIENT_ERROR,
            BACKEND_SERVER_ERROR,
        ).associateWith { PartnerError(it.name) }

        // This is a list of pairs rather than a map, which the plus below also accepts. All three
        // card codes collapse to the same EligibilityError(CARD), so which card failure occurred
        // is not kept.
        private val eligibilityErrorList = listOf(
            CARD_COMMUNICATION_ERROR,
            CARD_LOST_ERROR,
            DIFFERENT_CALYPSO_ID_ERROR
        ).map {
            it to EligibilityError(CARD)
        }

        // UNAVAILABLE_GSM has no dedicated error and is reported as Unknown named after the code.
        private val localErrorMap: Map<Failure, RefundableProductError> = mapOf(
            UNAVAILABLE_NETWORK to NoConnection,
            UNAVAILABLE_GSM to Unknown(UNAVAILABLE_GSM.name),
            MISSING_PERMISSION to MissingReadPhonePermission
        )

        // The groups are joined left to right, and Map plus keeps the last value for a repeated
        // key, so a code added to two groups takes the later mapping. OK is listed, so an Error
        // carrying OK becomes Unknown("OK") instead of using the message.
        val availableFailureMap: Map<Failure, RefundableProductError> = partnerErrorMap + eligibilityErrorList + localErrorMap + mapOf(
            UNAUTHORIZED_OPERATION to EligibilityError(UNKNOWN),
            BAD_REQUEST_PARAMETER to BadRequest(BAD_REQUEST_PARAMETER.name),
            SIS_ERROR to Sis(SIS_ERROR.name),
            OK to Unknown(OK.name),
            TIMEOUT to TimeOut
        )
    }
}
