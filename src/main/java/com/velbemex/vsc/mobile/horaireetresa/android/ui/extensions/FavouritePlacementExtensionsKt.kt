/*
 * Converts the seat placement preference between the TravelPreferences bean enum and the core
 * model, in both directions, name for name.
 */
@file:JvmName("FavouritePlacementExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences.FavouritePlacement
import com.velbemex.core.model.common.FavouritePlacement as Model

//
// Conversions
//

fun FavouritePlacement?.toModel() = when (this) {
    // The receiver is nullable, so null and any unlisted bean value fall through to INDIFFERENT.
    FavouritePlacement.INDIFFERENT -> Model.INDIFFERENT
    FavouritePlacement.SOLO -> Model.SOLO
    FavouritePlacement.FENETRE -> Model.FENETRE
    FavouritePlacement.COULOIR -> Model.COULOIR
    else -> Model.INDIFFERENT
}

fun Model.toLegacyModel() = when (this) {
    Model.INDIFFERENT -> FavouritePlacement.INDIFFERENT
    Model.SOLO -> FavouritePlacement.SOLO
    Model.FENETRE -> FavouritePlacement.FENETRE
    Model.COULOIR -> FavouritePlacement.COULOIR
}
