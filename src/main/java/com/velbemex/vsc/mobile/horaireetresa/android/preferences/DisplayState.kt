/*
 * Three-valued display state: to be shown, hidden, or reminded later.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

enum class DisplayState {
    TO_BE_DISPLAYED,
    TO_BE_HIDDEN,
    TO_REMIND_LATER
}
