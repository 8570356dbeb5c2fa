/*
 * Converts a refundable-products response into the domain result. A success becomes a list of
 * RefundableProductEntity built field by field. An error becomes a Failure whose error is picked
 * by looking up the SDK Failure code in availableFailureMap. That table is built once in the
 * companion object from grouped sub-maps, and every instance shares it.
 */
package fr.velbemex.sdkidfm.data.sav.validation.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import fr.velbemex.sdkidfm.data.sav.validation.model.RefundableProductResponse
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult

import javax.inject.Inject

class RefundProductResponseMapper @Inject constructor() {

    /**
     * Most fields copy across unchanged. The two validity dates become their toString() text, and
     * a null refundType becomes an empty string. map already returns a List, so the trailing
     * toList() makes one more copy.
     */
    fun toRefundableProductResult(refundableProductResponse: RefundableProductResponse): RefundableProductsResult = when (refundableProductResponse) {
        is RefundableProductResponse.Success -> RefundableProductsResult.Success((refundableProductResponse.refundableProductList.map { refundableProduct ->
            RefundableProductEntity(
                networkCode = refundableProduct.networkCode,
                productCode = refundableProduct.productCode,
                id = refundableProduct.id,
                amount = refundableProduct.amount,
                title = refundableProduct.title,
                unitPrice = refundableProduct.unitPrice,
                vatRate = refundableProduct.vatRate,
                currency = refundableProduct.currency,
                contractStartDateValidity = refundableProduct.contractStartDateValidity.toString(),
                contractEndDateValidity = refundableProduct.contractEndDateValidity.toString(),
                zonePriceID = refundableProduct.zonePriceID,
                zoneLabel = refundableProduct.zoneLabel,
                orderID = refundableProduct.orderID,
                contractID = refundableProduct.contractID,
                holderDataCommercialID = refundableProduct.holderDataCommercialID,
                holderDataCardStatus = refundableProduct.holderDataCardStatus,
                contractOperationType = refundableProduct.contractOperationType,
                refundType = refundableProduct.refundType ?: "",
                refundOrderType = refundableProduct.refundOrderType,
                contractAfterSaleOperationId = refundableProduct.contractAfterSaleOperationId
            )
        }).toList())

        is RefundableProductResponse.Error -> {
            // A code that is a key in availableFailureMap gets its fixed error, and any other code
            // falls back to Unknown with the response's own message. So the message is used only
            // for unmapped codes; for example, TIMEOUT gives TimeOut whatever the message says.
            RefundableProductsResult.Failure(availableFailureMap[refundableProductResponse.failure] ?: RefundableProductError.Unknown((refundableProductResponse.message)))
        }
    }

    companion object {
        /**
         * Eight backend failures each become a PartnerError holding the failure's enum name, e.g.
         * BACKEND_SERVER_ERROR gives PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrorMap = arrayOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { RefundableProductError.PartnerError(it.name) }

        /**
         * All three card-side failures collapse to an eligibility error of type CARD, so this
         * error alone does not show which of them occurred.
         */
        private val eligibilityErrorMap = arrayOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR,
            Failure.DIFFERENT_CALYPSO_ID_ERROR
        ).associateWith {
            RefundableProductError.EligibilityError(RefundableProductError.EligibilityErrorType.CARD)
        }

        /**
         * Only UNAVAILABLE_NETWORK is reported as NoConnection; UNAVAILABLE_GSM becomes Unknown
         * with its enum name as the text.
         */
        private val networkErrorMap: Map<Failure, RefundableProductError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to RefundableProductError.NoConnection,
            Failure.UNAVAILABLE_GSM to RefundableProductError.Unknown(
                Failure.UNAVAILABLE_GSM.name
            )
        )

        /**
         * The + chain lets a later map win on a repeated key, but all keys here are distinct, so
         * every group keeps its entries: 8 + 3 + 2 + 5 = 18. Failure.OK is listed too, so an Error
         * carrying OK yields Unknown("OK") rather than the response message.
         */
        val availableFailureMap: Map<Failure, RefundableProductError> = partnerErrorMap + eligibilityErrorMap + networkErrorMap +
            arrayOf(
                Failure.UNAUTHORIZED_OPERATION to RefundableProductError.EligibilityError(
                    RefundableProductError.EligibilityErrorType.UNKNOWN
                ),
                Failure.BAD_REQUEST_PARAMETER to RefundableProductError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.SIS_ERROR to RefundableProductError.Sis(Failure.SIS_ERROR.name),
                Failure.OK to RefundableProductError.Unknown(Failure.OK.name),
                Failure.TIMEOUT to RefundableProductError.TimeOut
            )
    }
}
