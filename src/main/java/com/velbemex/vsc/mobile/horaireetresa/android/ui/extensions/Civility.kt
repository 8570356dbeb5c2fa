/*
 * Maps the two civility values one-to-one, in both directions, between the core model and the
 * legacy HumanTraveler enum. Each when is used as an expression and has no else branch, so a new
 * constant in either enum fails compilation until it is mapped here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.common.Civility
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler

/**
 * Converts [Civility] to [HumanTraveler.Civility].
 */
internal fun Civility.toLegacyModel() = when (this) {
    Civility.MR -> HumanTraveler.Civility.MR
    Civility.MRS -> HumanTraveler.Civility.MRS
}

/**
 * Converts [HumanTraveler.Civility] to [Civility].
 */
internal fun HumanTraveler.Civility.toModel() = when (this) {
    HumanTraveler.Civility.MR -> Civility.MR
    HumanTraveler.Civility.MRS -> Civility.MRS
}
