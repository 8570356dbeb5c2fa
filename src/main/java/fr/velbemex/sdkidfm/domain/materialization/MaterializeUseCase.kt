package fr.velbemex.sdkidfm.domain.materialization

import android.nfc.Tag
import android.util.Log

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

import javax.inject.Inject

class MaterializeUseCase @Inject constructor(
    private val offerRepository: OfferRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val contractsRepository: ContractsRepository,
) {

    /**
     *
     * Triggers a materialization for a given operation.
     * The flow will depend on the content of NfcSelectedFeatureRepository.
     *
     * @param operationId the identifier of an operation.
     * @param tag tag resolved after an nfc scan.
     *
     * IMPORTANT NOTE :
     * For demat case, `tag` is not needed, so can remain null.
     * For top-up, `tag` is necessary.
     *
     */
    suspend fun materialize(operationId: String, tag: Tag? = null): MaterializationResult = when (nfcSelectedFeatureRepository.getSelectedFeature()) {
        // tag may still be null here; materializeTopup turns that into TopupMissingTag.
        NfcSelectedFeature.Topup -> materializeTopup(operationId, tag)
        // Demat ignores the tag entirely.
        NfcSelectedFeature.Demat -> materializeDemat(operationId)
        // A missing selection is reported as a failure result rather than thrown.
        NfcSelectedFeature.None -> MaterializationResult.Failure(MaterializationError.Unknown("NfcSelectedFeature should not be None"))
    }

    /**
     * Triggers demat flow.
     */
    suspend fun materializeDemat(operationId: String): MaterializationResult = offerRepository.startDematOperation(operationId = operationId)

    /**
     * Triggers topup flow.
     */
    suspend fun materializeTopup(operationId: String, tag: Tag?): MaterializationResult {
        // Checked before any repository call, so no topup is started without a tag.
        if (tag == null) {
            return MaterializationResult.Failure(MaterializationError.TopupMissingTag)
        }
        // tag.id is a ByteArray, so this interpolation logs the array reference, not its bytes.
        Log.d("MaterializeUseCase", "materializeTopup : tag = ${tag.id}")
        val result = offerRepository.startTopupOperation(operationId, tag)
        // Contracts are refreshed only after a successful topup, and their return value is not
        // used.
        if (result is MaterializationResult.Success) {
            contractsRepository.getTopupContracts(tag)
        }
        return result
    }

    companion object
}
