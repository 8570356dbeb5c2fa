/*
 * Resolves and carries out a pending after-sales operation on secure element supports. Both public
 * entry points fetch pending operations through PendingOperationsUseCase and pass them to
 * handlePendingOperationResult. That method picks the action from the first listed operation type.
 * Sale or reload contract operations go to materialization, and inhibition contract operations go
 * to a refund started with the currently selected NFC feature. Every path ends in one of three
 * SavPendingOperationsResult outcomes, and a success carries the support type it ran for.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.OperationType
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import javax.inject.Inject

class SavPendingOperationUseCase @Inject constructor(
    private val pendingOperationsUseCase: PendingOperationsUseCase,
    private val savRefundUseCase: SavRefundUseCase,
    private val selectedFeatureRepository: NfcSelectedFeatureRepository,
    private val materializeUseCase: MaterializeUseCase,
    private val supportTypeRepository: SecureElementSupportTypeRepository
) {

    /**
     * Executes the pending operations of the active support and returns the matching result.
     */
    @Suppress("unused")
    suspend fun activeSupportHasPendingOperations(): SavPendingOperationsResult {
        // No active secure element, or one without a type, is reported as nothing pending rather
        // than as a failure.
        val activeSupport = supportTypeRepository.getActiveSecureElement()
            ?: return SavPendingOperationsResult.NoPendingOperation
        val secureElementSupportType = activeSupport.type ?: return SavPendingOperationsResult.NoPendingOperation

        // The pending operations are requested without passing the support type; the active type
        // is used only to tag a success result.
        val pendingOperationsResult = pendingOperationsUseCase.pendingOperations()
        return handlePendingOperationResult(pendingOperationsResult, secureElementSupportType)
    }

    /**
     * Processes the pending operations of every available support and returns the first successful
     * result, or [SavPendingOperationsResult.NoPendingOperation] if none succeeds.
     */
    suspend fun processPendingOperationsForAllDematSupport(): SavPendingOperationsResult {
        val supports = supportTypeRepository.getAvailableSecureElements().map { it.type }

        // Supports are tried in the order the repository returns them, with one pending-operations
        // request each.
        for (types in supports) {
            val pendingOperationsResult = pendingOperationsUseCase.pendingOperations(secureElementSupportType = types)
            val result = handlePendingOperationResult(pendingOperationsResult, types)

            // Only a success ends the loop early; a failed or empty support is skipped, so if none
            // succeeds the caller gets NoPendingOperation even when some support failed.
            if (result is SavPendingOperationsResult.PendingOperationSuccess) return result
        }
        return SavPendingOperationsResult.NoPendingOperation
    }

    private suspend fun handlePendingOperationResult(
        pendingOperationsResult: PendingOperationsResult,
        secureElementSupportType: SecureElementSupportType
    ): SavPendingOperationsResult {
        // A Failure result returns PendingOperationFailed at once, while a Success whose
        // pendingOperations is null means there is nothing to do.
        val result = when (pendingOperationsResult) {
            is PendingOperationsResult.Failure -> return SavPendingOperationsResult.PendingOperationFailed
            is PendingOperationsResult.Success -> pendingOperationsResult.pendingOperations
        } ?: return SavPendingOperationsResult.NoPendingOperation

        // Only the first listed type decides the action: a null or empty list falls to else, and
        // for [ProcessInhibitionContractOperation, ProcessSaleContractOperation] only the refund
        // runs.
        return when (result.pendingOperationTypeList?.firstOrNull()) {
            OperationType.ProcessSaleContractOperation,
            OperationType.ProcessReloadContractOperation -> handleMaterialization(secureElementSupportType, result.operationId)

            OperationType.ProcessInhibitionContractOperation -> handleRefund(secureElementSupportType, result.operationId)

            else -> return SavPendingOperationsResult.NoPendingOperation
        }
    }

    private suspend fun handleRefund(
        secureElementSupportType: SecureElementSupportType,
        operationId: String?
    ): SavPendingOperationsResult {
        // A missing operation id is treated as nothing pending, not as a failure.
        if (operationId == null) return SavPendingOperationsResult.NoPendingOperation

        val refundResult = savRefundUseCase.startOperationRefund(
            operationId = operationId,
            nfcSelectedFeature = selectedFeatureRepository.getSelectedFeature()
        )
        // Any refund outcome other than Success maps to PendingOperationFailed.
        return if (refundResult == StartOperationRefundResult.Success) SavPendingOperationsResult.PendingOperationSuccess(
            secureElementSupportType
        ) else SavPendingOperationsResult.PendingOperationFailed
    }

    private suspend fun handleMaterialization(
        secureElementSupportType: SecureElementSupportType,
        operationId: String?
    ): SavPendingOperationsResult {
        if (operationId == null) return SavPendingOperationsResult.NoPendingOperation

        // Materialization outcomes map the same way as refunds: only MaterializationResult.Success
        // yields a success tagged with the support type.
        val refundResult = materializeUseCase.materialize(operationId = operationId)
        return if (refundResult == MaterializationResult.Success) SavPendingOperationsResult.PendingOperationSuccess(
            secureElementSupportType
        ) else SavPendingOperationsResult.PendingOperationFailed
    }

    /**
     * Both entry points share these three outcomes, and only a success carries data.
     */
    sealed class SavPendingOperationsResult {
        object NoPendingOperation : SavPendingOperationsResult()
        data class PendingOperationSuccess(val secureElementSupportType: SecureElementSupportType) : SavPendingOperationsResult()
        object PendingOperationFailed: SavPendingOperationsResult()
    }

    companion object
}
