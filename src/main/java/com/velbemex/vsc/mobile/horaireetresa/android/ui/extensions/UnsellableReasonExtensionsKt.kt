/*
 * Chooses the label shown when a proposal cannot be sold.
 */
@file:JvmName("UnsellableReasonExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.vsc.mobile.horaireetresa.android.R

fun UnsellableReason.getNameResId() = when (this) {
    // NONE gives 0, meaning no label. CANCELED and FULL_TRAIN get their own text; any other reason
    // gets the generic unavailable text.
    UnsellableReason.NONE -> 0
    UnsellableReason.CANCELED -> R.string.propositions_cancelled_train
    UnsellableReason.FULL_TRAIN -> R.string.propositions_full_train
    else -> R.string.proposal_unavailable_train_text
}
