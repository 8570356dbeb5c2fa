/*
 * Wraps refund calls for the after-sales flow. refundProduct reads the card's Calypso ID for the
 * Demat feature, passes it with the product to RefundRepository and turns known failures into
 * RefundResult.Error values. startOperationRefund forwards straight to the repository.
 */
package fr.velbemex.sdkidfm.domain.sav.validation

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

class SavRefundUseCase @Inject constructor(
    private val refundRepository: RefundRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val exceptionHandler: ExceptionHandler,
) {

    /**
     * Declared as Any, so callers get either the repository's result or a RefundResult.Error and
     * must check the type.
     */
    suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
    ): Any = try {
        // The ID is read before the refund call, so a failure here skips the refund and is mapped
        // by the same catch clauses.
        val calypsoNumber = calypsoIdRepository.getCalypsoId(NfcSelectedFeature.Demat)
        refundRepository.refundProduct(refundableProductEntity, calypsoNumber)
    } catch (e: MissingReadPhonePermissionException) {
        RefundResult.Error(RefundResult.RefundResultError.MissingReadPhonePermission)
    } catch (e: NoConnectionException) {
        RefundResult.Error(RefundResult.RefundResultError.NoConnection)
    } catch (e: IllegalArgumentException) {
        // Only the two runtime exception types are reported to exceptionHandler, as Unknown; any
        // other exception reaches the caller.
        RefundResult.Error(RefundResult.RefundResultError.Unknown).also { exceptionHandler.handleException(e) }
    } catch (e: IllegalStateException) {
        RefundResult.Error(RefundResult.RefundResultError.Unknown).also { exceptionHandler.handleException(e) }
    }

    /**
     * tag defaults to null, and the arguments are passed on in the repository's order, with
     * nfcSelectedFeature before tag.
     */
    suspend fun startOperationRefund(operationId: String, tag: Tag? = null, nfcSelectedFeature: NfcSelectedFeature): StartOperationRefundResult = refundRepository.startOperationRefund(operationId, nfcSelectedFeature, tag)

}
