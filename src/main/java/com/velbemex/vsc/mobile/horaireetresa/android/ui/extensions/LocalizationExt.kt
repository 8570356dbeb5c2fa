/*
 * Resolves a localization's display-name string resource by building the resource name at runtime
 * from the localization's name and looking it up through the application context.
 */
@file:JvmName("LocalizationExt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DrawableResources

/**
 * Returns id of `R.string.country_market__*`
 */
fun Localization.getNameId(): Int {
    val resourceName = "country_market__$name"
    return DrawableResources.getStringId(HRA.getContext(), resourceName)
}
