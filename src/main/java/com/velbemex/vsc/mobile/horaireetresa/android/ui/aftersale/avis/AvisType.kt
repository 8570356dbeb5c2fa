/*
 * Card types that choose the review screen's title and icon.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

enum class AvisType {
    NO_CARD,
    CARD,
}
