/*
 * Holds one card's display data plus a mutable isChecked flag that the adapter rewrites on every
 * bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

data class RadioCardBloc(
        val label: String?,
        val imgId: String?,
        val code: String?,
        val optionTitle: String?,
        var isChecked: Boolean = false)
