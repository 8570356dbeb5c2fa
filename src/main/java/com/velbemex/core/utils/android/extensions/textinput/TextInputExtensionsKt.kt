/*
 * Shows or clears a TextInputLayout error: showing turns the error state on and can take focus,
 * while clearing drops the text and turns it off.
 */
package com.velbemex.core.utils.android.extensions.textinput

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.clearError() {
    this.error = null
    this.isErrorEnabled = false
}

fun TextInputLayout.displayError(text: String, requestFocus: Boolean = true) {
    this.isErrorEnabled = true
    this.error = text
    if (requestFocus) {
        this.requestFocus()
    }
}
