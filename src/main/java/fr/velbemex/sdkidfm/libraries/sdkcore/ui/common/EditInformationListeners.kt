package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.DatePickerDialog
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.TextView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter

/**
 * Drops emoji and other pictographs (surrogate pairs and "other symbol" characters) from what is
 * typed or pasted; null keeps an input that holds none.
 */
class EmojiExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var filtered = false
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                filtered = true
            } else {
                kept.append(source[i])
            }
        }
        return if (filtered) kept.toString() else null
    }
}

/**
 * Hands the field's current text to the model's click callback.
 */
class TextValueClickListener(private val onTextValueClick: (String?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = onTextValueClick((v as? TextView)?.text?.toString())
}

/**
 * The keyboard's done action validates like the button; other actions keep their default handling.
 */
class EditorActionListener(private val model: EditInformationView.Model) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            model.onValidateButtonClick()
            true
        } else {
            false
        }
}

/**
 * Formats the picked date with the dialog's format before handing it on.
 */
class DateSetListenerAdapter(
    private val dateFormatter: DateFormatter,
    private val dateFormat: DateFormatter.DateFormat,
    private val onDateSetListener: (selectedDate: String) -> Unit,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) =
        onDateSetListener(dateFormatter.format(year, month, dayOfMonth, dateFormat))
}
