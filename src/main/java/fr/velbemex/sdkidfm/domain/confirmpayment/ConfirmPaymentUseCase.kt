package fr.velbemex.sdkidfm.domain.confirmpayment

import fr.velbemex.sdkidfm.domain.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult
import javax.inject.Inject

/**
 * Allows to confirm the order that the user wants to place.
 */
class ConfirmPaymentUseCase @Inject constructor(
    private val confirmPaymentRepository: ConfirmPaymentRepository
) {
    /**
     * Confirm the order that the user wants to place.
     *
     * @param confirmationToken token used to confirm the payment
     *
     * @return the result of the confirmation process
     */
    suspend fun confirm(confirmationToken: String): ConfirmPaymentResult {
        // The token is passed through unchanged, and the repository's result, success or error, is
        // returned as is, with no mapping here.
        return confirmPaymentRepository.confirm(confirmationToken)
    }
}
