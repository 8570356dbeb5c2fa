package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.JvmOverloads

/**
 * Constructor which initialize especially the filter only accept Simple Char.
 */
class EditTextForSimpleChar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(
    context,
    attrs,
    defStyleAttr,
) {
    companion object {
        /**
         * Non accepted char via [disallowedCharRegex]: any char except
         * - alphabetic char, with or without accent
         * - number
         * - chars: . _ , - ( ) ' " and space
         * so no emoji
         */
        private val disallowedCharRegex =
            Regex("[^a-zA-Z._, \\-()0-9áàâäãåçéèêëíìîïñóòôöõúùûüýÿæœÁÀÂÄÃÅÇÉÈÊËÍÌÎÏÑÓÒÔÖÕÚÙÛÜÝŸÆŒ'\"]")
    }

    init {
        applyCustomFilter()
    }

    /**
     * Apply to the EditText [customFilter]
     */
    private fun applyCustomFilter() {
        // setFilters can run from the superclass constructor, before this class's initializers, so
        // the filter is created on first use instead.
        if (!::customFilter.isInitialized) {
            customFilter = DisallowedCharFilter()
        }

        val actualFilters: Array<InputFilter> = filters ?: emptyArray()
        val newFilters: Array<InputFilter>? =
            actualFilters.takeUnless {
                // When the filter is already present, null skips the update, so it is never added
                // twice.
                it.contains(customFilter)
            }
                ?.toMutableList()
                ?.apply { add(customFilter) }
                ?.toTypedArray()

        // Calls super so the overriding setFilters is not entered again.
        newFilters?.let { super.setFilters(newFilters) }
    }

    /**
     * Override technique.
     * If [filters] was already call on the EditText the custom filter is added to it not replace it.
     */
    override fun setFilters(tab: Array<InputFilter>) {
        super.setFilters(tab)
        applyCustomFilter()
    }

    /**
     * Input filter which accept only simple char:
     * - Alphabetical, with or without accent
     * - Numerical
     * - Sign: . _ , - ( ) ' " and space
     * - No emoji
     */
    private lateinit var customFilter: InputFilter

    private inner class DisallowedCharFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Disallowed characters are dropped, so typing "a😀b" keeps "ab". Removing only
            // shortens, so an equal length means nothing was removed.
            val amended = disallowedCharRegex.replace(source, "")
            return if (amended.length == source.length) {
                // Null tells the framework to accept the input unchanged.
                null
            } else {
                amended
            }
        }
    }
}
