/*
 * Lists the mascot moods, each tied to the drawable resource shown as its image.
 */
package com.velbemex.core.ui.mascot

import androidx.annotation.DrawableRes
import app.core.common.ui.R

enum class Mood(@DrawableRes val resId: Int) {
    BLINK(R.drawable.mascot_blink),
    SLEEP(R.drawable.mascot_sleep),
    SMILE(R.drawable.mascot_smile),
    EXCLAMATION(R.drawable.mascot_exclamation)
}
