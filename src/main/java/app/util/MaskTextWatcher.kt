package app.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

/**
 * Implement a mask text edit
 *
 * Default mask style is '*', only alpha-numeric chars are allowed
 */
open class MaskTextWatcher(private var mask: String) : TextWatcher {

    /** Weak reference to EditText to avoid leaking it */
    private var editTextRef: WeakReference<EditText>? = null

    /**
     * Set while applyMask rewrites the text, because replace() triggers afterTextChanged again;
     * the flag stops that re-entry.
     */
    private var applyingMask = false

    fun setEditText(editText: EditText) {
        editTextRef = WeakReference(editText)
    }

    private fun isMaskChar(c: Char) = (c == '*')


    /**
     * Returns next cursor position
     * Position of next allowable character after cursor pos
     * Searching left to right till first allowed character after cursor pos
     * If no characters are found, rightmost position is returned
     *
     * @param text Text being masked
     * @param pos  Current cursor position
     * @return Cursor position
     */
    private fun nextCursorPosition(text: Editable?, pos: Int): Int {
        // Skips literal mask characters from pos, then moves one more step, capped at the text
        // length; with mask "**-**", length 5 and pos 2, the result is 4.
        text?.let {
            if (it.isEmpty()) return pos
            var index = pos
            val len = it.length
            val more = mask.length
            for (x in pos until more) {
                if (!isMaskChar(mask[x])) {
                    ++index
                } else {
                    break
                }
            }
            return if (index + 1 < len) (index + 1) else len
        } ?: return pos
    }

    /**
     * Apply mask replacing mask characters with text characters
     * Not only next character is validated
     * Testing if next character matches mask character if does then add it and jump forward using length(mask)
     *
     * @param text text being processed
     */
    private fun applyMask(text: Editable?) {
        if (text == null) return
        if (text.isEmpty()) return
        // Input filters are lifted during the rewrite so none of them alters or rejects the masked
        // text; they are restored at the end.
        val oldFilters = text.filters
        text.filters = arrayOf()
        val maskedString = StringBuilder()
        val builtString = text.toMutableList()
        for (i in mask.indices) {
            val maskChar = mask[i]
            // Once input is used up nothing more is appended, so trailing literals wait for the
            // next typed character and the result never outgrows the mask.
            if (builtString.isNotEmpty()) {
                var currentChar = builtString[0]
                if (isMaskChar(maskChar)) {
                    with(builtString) {
                        // At a '*' slot, leading characters that are not letters or digits are
                        // dropped; if none remain, the slot stays empty.
                        if (!currentChar.isLetterOrDigit()) {
                            val iterator = iterator()
                            while (iterator.hasNext()) {
                                currentChar = iterator.next()
                                if (currentChar.isLetterOrDigit()) break else {
                                    iterator.remove()
                                }
                            }
                        }
                        if (isNotEmpty()) {
                            maskedString.append(currentChar)
                            removeAt(0)
                        }
                    }
                } else {
                    // Literals are always written: with mask "**-**", typing "ab1c" gives "ab-1c",
                    // and a typed '-' is consumed rather than doubled.
                    maskedString.append(maskChar)
                    // compare mask char with edited string char to see based on that if one needs to be eaten up or not
                    if (maskChar == currentChar) {
                        builtString.removeAt(0)
                    }
                }
            }
        }
        val orig = text.length
        val replacement = maskedString.length
        text.replace(0, orig, maskedString, 0, replacement)

        // The cursor is repositioned only when the masked text is shorter than what was typed.
        if (replacement < orig) {
            val pos = editTextRef?.get()?.selectionStart ?: 0
            val nextPos = nextCursorPosition(text, pos)
            editTextRef?.get()?.setSelection(nextPos)
        }
        text.filters = oldFilters
    }

    /**
     * TextWatcher interface method
     * @param text text changed
     */
    override fun afterTextChanged(text: Editable?) {
        if (applyingMask)
            return
        applyingMask = true
        applyMask(text)
        applyingMask = false
    }


    /**
     * TextWatcher interface method do nothing here
     * @param s     text
     * @param start params ignored
     * @param count params ignored
     * @param after params ignored
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * TextWatcher interface method do nothing here
     * @param s      text
     * @param start  params ignored
     * @param before params ignored
     * @param count  params ignored
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
