/*
 * Adapts TextWatcher to a single callback that receives the whole current text on each change; a
 * null text is passed as the string "null", and the before and after hooks do nothing.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged.invoke(text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
