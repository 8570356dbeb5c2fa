/*
 * Shows a formatted string-resource message as a TextInputLayout's error. showFieldError always
 * requests focus first. showFieldErrorWithFocus lets the caller skip the focus, then enables the
 * error state and sets the text.
 */
package app.error.model

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

object TextInputErrorPresenter {

    fun showFieldError(context: Context, @StringRes errorMessageRes: Int, widget: TextInputLayout, vararg formatArgs: Any) {
        showFieldErrorWithFocus(context, errorMessageRes, widget, true, *formatArgs)
    }

    fun showFieldErrorWithFocus(context: Context, @StringRes errorMessageRes: Int, widget: TextInputLayout, shouldFocus: Boolean, vararg formatArgs: Any) {
        if (shouldFocus) widget.requestFocus()

        widget.isErrorEnabled = true
        widget.error = context.getString(errorMessageRes, *formatArgs)
    }
}
