/*
 * Answers quantity questions about an OfferQuantity without keeping any state. An empty quantity
 * is treated as unconstrained for validation and as exactly 1 for the minimum, maximum and initial
 * values. Otherwise the offer's own min and max bounds are used.
 */
package fr.velbemex.sdkidfm.domain.catalog

import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume

internal class CheckQuantityValidityUseCase @Inject constructor() {

    /**
     * Resumes at once with the result, so the call never waits; the range is inclusive, e.g. min 2
     * and max 5 accept 2 and 5 but reject 6.
     */
    suspend fun checkQuantityValidity(quantity: Int, offerQuantity: OfferQuantity): Boolean =
        suspendCancellableCoroutine { continuation ->
            continuation.resume(
                if (offerQuantity.isEmpty()) {
                    true
                } else quantity in offerQuantity.quantityMin..offerQuantity.quantityMax
            )
        }

    fun getFixedQuantityMin(offerQuantity: OfferQuantity): Int {
        return if (offerQuantity.isEmpty()) {
            1
        } else offerQuantity.quantityMin

    }

    fun getFixedQuantityMax(offerQuantity: OfferQuantity): Int {
        return if (offerQuantity.isEmpty()) {
            1
        } else offerQuantity.quantityMax

    }

    fun getInitQuantity(quantity: OfferQuantity): Int {
        return if (quantity.isEmpty() || quantity.quantityMin == 1) {
            1
        } else {
            quantity.quantityMin
        }
    }

    fun isEmptyQuantity(quantity: OfferQuantity): Boolean {
        return quantity.isEmpty()
    }

    fun isFixedQuantity(offerQuantity: OfferQuantity): Boolean {
        // Fixed means the span equals one step, e.g. min 1, max 2, step 1; emptiness is not
        // checked here.
        return offerQuantity.quantityMax - offerQuantity.quantityMin == offerQuantity.quantityStep
    }

    companion object
}
