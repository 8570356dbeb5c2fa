/*
 * Defines one suspending call that turns a confirmation token into a ConfirmPaymentResult.
 */
package fr.velbemex.sdkidfm.domain.catalog.repository

import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult

interface ConfirmPaymentRepository {
    suspend fun confirm(confirmationToken: String): ConfirmPaymentResult
}
