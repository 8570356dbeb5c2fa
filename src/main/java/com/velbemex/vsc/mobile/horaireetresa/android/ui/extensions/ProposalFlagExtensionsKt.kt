/*
 * Gives the name string for a proposal flag: only BUSINESS_PREMIERE and PRO_SECONDE have text, and
 * every other flag returns 0, meaning no label.
 */
@file:JvmName("ProposalFlagExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.StringRes
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.vsc.mobile.horaireetresa.android.R

@StringRes
fun ProposalFlag.nameResId(): Int = when (this) {
    ProposalFlag.BUSINESS_PREMIERE -> R.string.proposal_business_premiere_text
    ProposalFlag.PRO_SECONDE -> R.string.common_pro_seconde
    else -> 0
}
