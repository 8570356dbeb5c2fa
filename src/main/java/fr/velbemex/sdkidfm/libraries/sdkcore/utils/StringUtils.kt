/*
 * Builds SpannableStrings styled with TextAppearanceSpans, using either one style over the whole
 * text or a base style plus per-fragment overrides.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import fr.velbemex.sdkidfm.libraries.sdkcore.R

object StringUtils {

    fun defaultTextAppearanceSpannable(context: Context, title: String): SpannableString =
        SpannableString(title).apply {
            setSpan(
                TextAppearanceSpan(context, R.style.TypographyTitleTertiary),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * Applies globalAppearance to the whole text first, then layers each pair's style over the
     * first occurrence of its fragment. Fragments that are not found are skipped.
     */
    fun makeMultipleTextAppearanceSpannable(
        context: Context,
        globalText: String,
        @StyleRes globalAppearance: Int,
        vararg args: Pair<String, Int>
    ): SpannableString {
        return SpannableString(globalText).also { spannable ->
            globalAppearance.let {
                spannable.setSpan(
                    TextAppearanceSpan(context, globalAppearance),
                    0,
                    globalText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            args.forEach { (textToStyle, textAppearanceResId) ->
                val textIndex = globalText.indexOf(textToStyle)
                if (textIndex >= 0) {
                    spannable.setSpan(
                        TextAppearanceSpan(context, textAppearanceResId),
                        textIndex,
                        textIndex + textToStyle.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

}
