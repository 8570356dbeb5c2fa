/*
 * Lists the mascot speech bubbles, each tied to the string resource it displays.
 */
package com.velbemex.core.ui.mascot

import androidx.annotation.StringRes
import app.core.common.ui.R

enum class Bubble(@StringRes val resId: Int) {
    PSST(R.string.mascot_bubble_psst),
    ZZZ(R.string.mascot_bubble_zzz),
    HEY(R.string.mascot_bubble_hey),
    EXCLAMATION(R.string.mascot_bubble_exclamation)
}
