/*
 * Maps an unsellable reason to a label id: NONE yields 0 for no label, and any unlisted reason
 * falls back to the temporary-journey id.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import com.velbemex.core.model.proposal.UnsellableReason
import aftersale.exchange.navigation.IdIds

fun UnsellableReason.nameResId(): Int = when (this) {
    UnsellableReason.NONE -> 0
    UnsellableReason.TEMPORARY_JOURNEY -> IdIds.unsellableTemporaryJourney
    UnsellableReason.CANCELED -> IdIds.unsellableCanceled
    UnsellableReason.FULL_TRAIN -> IdIds.unsellableFullTrain
    else -> IdIds.unsellableTemporaryJourney
}
