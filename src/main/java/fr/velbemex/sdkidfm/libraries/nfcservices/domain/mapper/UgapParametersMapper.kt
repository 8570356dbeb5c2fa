/*
 * Builds the UGAP SDK parameter objects for card operations, reads, refunds, pending-operation
 * retrieval and remote offer retrieval. The feature-based builders get their source type from
 * getSourceType, which consults the injected repository for Demat. Because of that they suspend,
 * and they throw for features other than Demat and Topup or when no active support type is set.
 * The builders that take a SourceType directly skip that lookup and do not suspend.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper

import android.nfc.Tag
import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

internal class UgapParametersMapper @Inject constructor(
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) {

    suspend fun toOperationParameters(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag?
    ): OperationParameters {
        return OperationParameters(
            nfcSelectedFeature.getSourceType(secureElementSupportTypeRepository),
            operationId,
            nfcTag
        )
    }

    /**
     * nfcTag defaults to null. With Topup the source type is EXTERNAL_CARD whatever tag is passed.
     */
    suspend fun toReadParameters(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag? = null) =
        ReadParameters(
            nfcSelectedFeature.getSourceType(secureElementSupportTypeRepository),
            nfcTag,
            false
        )

    /**
     * Takes the feature first and the operation id second, the reverse of toOperationParameters,
     * though both hand the SDK the source type first and the id second.
     */
    suspend fun toRefundOperationParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        operationId: String,
        nfcTag: Tag?,
    ): RefundOperationParameters =
        RefundOperationParameters(
            nfcSelectedFeature.getSourceType(secureElementSupportTypeRepository),
            operationId,
            nfcTag
        )

    fun toRetrievePendingOperationsParameters(nfcTag: Tag?, sourceType: SourceType) =
        RetrievePendingOperationsParameters(sourceType, nfcTag)


    /**
     * The offer type is fixed at OfferType.SALES; only the source type and tag vary between calls.
     */
    suspend fun toRetrieveRemoteOfferParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag? = null
    ) = RetrieveRemoteOfferParameters(
        nfcSelectedFeature.getSourceType(secureElementSupportTypeRepository),
        offerType = OfferType.SALES,
        nfcTag
    )

    /**
     * Overload for callers that already hold a SourceType. It builds the same ReadParameters as
     * the feature-based version without touching the repository.
     */
    fun toReadParameters(sourceType: SourceType, nfcTag: Tag? = null): ReadParameters =
        ReadParameters(sourceType, nfcTag, false)
}
