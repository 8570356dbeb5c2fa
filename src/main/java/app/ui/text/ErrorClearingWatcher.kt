/*
 * Removes a text field's error message and hides its error area once the text becomes non-empty;
 * clearing the field again leaves any error untouched.
 */
package app.ui.text

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

@Suppress("EmptyMethod")
class ErrorClearingWatcher(private val textInputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        }
    }
}
