package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.text.InputFilter
import android.text.Spanned

class InputFilterWhiteSpace : InputFilter {

    /**
     * Check if there is white space in string. If yes method returns filtered copy
     * If no method returns null which means string should be kept without change
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Only source[start, end) is examined; the dest arguments are ignored.
        var sourceFiltered = false; var charsWithoutSpace = ""

        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                sourceFiltered = true
            } else {
                charsWithoutSpace += source[i]
            }
        }

        // Null keeps the inserted text unchanged with its spans; otherwise "a b" becomes "ab", and
        // all-whitespace input becomes "", which drops the insertion.
        return if (sourceFiltered) charsWithoutSpace
        else null
    }

}
