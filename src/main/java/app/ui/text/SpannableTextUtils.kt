/*
 * Builds styled SpannableStrings by finding substrings in a finished text and attaching spans over
 * them. The formatting entry points first fill a format string or string resource with the
 * arguments. They then hand the result to applySpans, which finds each String argument again in
 * the output and colors, bolds or resizes it. Other helpers make a substring clickable, bold,
 * colored or set in another typeface. Lookups use indexOf, so only the first occurrence is styled.
 */
package app.ui.text

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.dimens.Logger2 as Logger
import app.ui.dimens.DateFormatter
import app.ui.R
import java.util.Date

object SpannableTextUtils {

    @JvmStatic
    fun setClickableSpan(
        context: Context,
        spannable: SpannableString,
        clickableText: String,
        @ColorRes colorId: Int,
        underline: Boolean,
        bold: Boolean,
        clickListener: () -> Unit
    ) {
        // The color is resolved without a theme. Clicks reach the span only if the TextView has a
        // movement method such as LinkMovementMethod, which this method does not set.
        val clickColor = ResourcesCompat.getColor(context.resources, colorId, null)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link color and underline first. The lines below then
                // replace them with the chosen color, underline and fake-bold flags.
                super.updateDrawState(ds)
                ds.color = clickColor
                ds.isUnderlineText = underline
                ds.isFakeBoldText = bold
            }
        }

        val text = spannable.toString()
        val start = text.indexOf(clickableText)
        val end = start + clickableText.length

        // If clickableText is absent, the spannable is left unchanged.
        if (start != -1) {
            spannable.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun applySpans(
        text: String,
        @ColorInt color: Int?,
        bold: Boolean,
        textSize: Float?,
        strikeThrough: Boolean,
        vararg args: Any
    ): SpannableString {
        val spannable = SpannableString(text)
        for (arg in args) {
            // Non-String arguments, such as numbers used for formatting, are skipped and never
            // styled.
            val argStr = arg as? String ?: continue
            // The first match anywhere in the formatted text is used. So in "Order 15: 5 items"
            // with argument "5", the span covers index 7 to 8, inside "15", not the later "5".
            val start = text.indexOf(argStr)
            if (start != -1) {
                val end = start + argStr.length
                color?.let { spannable.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (strikeThrough) spannable.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // textSize is a multiplier of the current size, not an absolute size.
                textSize?.let { spannable.setSpan(RelativeSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
        return spannable
    }

    @JvmStatic
    fun createBoldFormatted(context: Context, resId: Int, @ColorRes colorRes: Int, vararg strParams: String): SpannableString =
        formatWithColor(context, resId, colorRes, bold = true, textSize = null, *strParams)

    @JvmStatic
    fun createFormatted(context: Context, resId: Int, @ColorRes colorRes: Int, vararg strParams: String): SpannableString =
        formatWithColor(context, resId, colorRes, bold = false, textSize = null, *strParams)

    @JvmStatic
    fun createColoredFormattedString(
        context: Context,
        string: String,
        @ColorRes colorRes: Int,
        bold: Boolean,
        textSize: Float?,
        vararg strParams: String
    ): SpannableString = formatColoredString(context, string, colorRes, bold, textSize, *strParams)

    @JvmStatic
    fun createColoredString(
        context: Context,
        string: String,
        @ColorRes colorRes: Int,
        bold: Boolean,
        vararg strParams: String
    ): SpannableString = formatWithColorValue(context, string, colorRes, bold, *strParams)

    private fun formatWithColor(
        context: Context,
        @StringRes resId: Int,
        @ColorRes colorRes: Int,
        bold: Boolean,
        textSize: Float?,
        vararg args: Any
    ): SpannableString {
        val color = ResourcesCompat.getColor(context.resources, colorRes, null)
        // The String varargs are used twice: getString fills them into the text, and applySpans
        // finds each filled-in value again.
        val formattedText = context.getString(resId, *args)
        return applySpans(formattedText, color, bold, textSize, strikeThrough = false, *args)
    }

    private fun formatWithColorValue(
        context: Context,
        formatText: String,
        @ColorRes colorRes: Int,
        bold: Boolean,
        vararg args: Any
    ): SpannableString {
        // If colorRes is not a color resource, the lookup throws and is logged, and the raw value
        // is then used directly as a color int.
        val color: Int? = try {
            ContextCompat.getColor(context, colorRes)
        } catch (exception: Resources.NotFoundException) {
            Logger.logErrorWithThrowable("Color not found in resources", exception)
            colorRes
        }
        val formattedText = String.format(formatText, *args)
        return applySpans(formattedText, color, bold, null, strikeThrough = false, *args)
    }

    private fun formatColoredString(
        context: Context,
        formatText: String,
        @ColorRes colorRes: Int,
        bold: Boolean,
        textSize: Float?,
        vararg args: Any
    ): SpannableString {
        // Uses the same fallback as formatWithColorValue, but resolves the color without a theme.
        val color: Int? = try {
            ResourcesCompat.getColor(context.resources, colorRes, null)
        } catch (exception: Resources.NotFoundException) {
            Logger.logErrorWithThrowable("Color not found in resources", exception)
            colorRes
        }
        val formattedText = String.format(formatText, *args)
        return applySpans(formattedText, color, bold, textSize, strikeThrough = false, *args)
    }

    @JvmStatic
    fun setLinkText(
        textView: TextView,
        clickColor: Int,
        fullText: String,
        linkText: String,
        underline: Boolean,
        clickListener: () -> Unit
    ) {
        // Setting LinkMovementMethod makes the TextView hold its text as a Spannable, which the
        // cast below relies on. It also routes taps to the ClickableSpan.
        textView.text = fullText
        textView.movementMethod = LinkMovementMethod.getInstance()
        val spannableString = textView.text as Spannable

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = clickColor
                ds.isUnderlineText = underline
            }
        }

        // The clickable range runs from the first occurrence of linkText to the end of fullText:
        // "Read the terms" with "terms" gives 9 to 14. If linkText is absent, start is -1 and
        // setSpan throws IndexOutOfBoundsException. That exception is logged at debug level and
        // the text stays plain.
        val start = fullText.indexOf(linkText)
        val end = fullText.length
        try {
            SpannableStringBuilder(fullText).apply {
                setSpan(textView, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(clickableSpan, start, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: IndexOutOfBoundsException) {
            Logger.logDebugWithThrowable("Error indexing link text", e)
        }
    }

    @JvmStatic
    fun boldSubstrings(text: String, vararg textToBolds: String): SpannableString {
        val spannable = SpannableString(text)
        for (substring in textToBolds) {
            // Blank entries are skipped. For the rest, only the first occurrence is bolded, and a
            // missing one (start -1) is ignored.
            if (substring.isBlank()) continue
            val start = text.indexOf(substring)
            val end = start + substring.length
            if (start >= 0 && end >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
            }
        }
        return spannable
    }

    @JvmStatic
    fun styleHappyCardText(
        context: Context,
        original: String?,
        @ColorRes happyColorRes: Int,
        @ColorRes cardColorRes: Int
    ): SpannableString {
        // The label must be at least three characters long, because the first colour covers
        // exactly three characters.
        val happyCardStr = context.getString(R.string.commercial_card_happy_card)
        // A null original styles the label alone from index 0. An original without the label is
        // returned with no spans. Otherwise styling starts at the label's first occurrence: a
        // 10-character label at index 6 gets happy colour on 6 to 9, card colour on 9 to 16 and
        // bold on 6 to 16.
        val startIdx = original?.let {
            if (!it.contains(happyCardStr)) return SpannableString(it)
            it.indexOf(happyCardStr)
        } ?: 0

        val happyColor = ResourcesCompat.getColor(context.resources, happyColorRes, null)
        val cardColor = ResourcesCompat.getColor(context.resources, cardColorRes, null)

        // the first three characters get the first colour, the rest of the label the second
        val spannable = SpannableString(original ?: happyCardStr)
        spannable.setSpan(
            ForegroundColorSpan(happyColor),
            startIdx,
            startIdx + 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(cardColor),
            startIdx + 3,
            startIdx + happyCardStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIdx,
            startIdx + happyCardStr.length,
            0
        )
        return spannable
    }

    @JvmStatic
    fun applyFontToOuter(
        fullText: String,
        textToExclude: String,
        fontFamily: String,
        sizeMultiplier: Float
    ): SpannableString {
        // textToExclude must occur in fullText, or excludeStart is -1 and the first setSpan
        // throws. Example: "Save 20% now" excluding "20%" puts the typeface on 0 to 5 and 8 to 12,
        // and the size multiplier on 5 to 8.
        val spannable = SpannableString(fullText)
        val excludeStart = fullText.indexOf(textToExclude)
        val excludeEnd = excludeStart + textToExclude.length

        spannable.apply {
            setSpan(TypefaceSpan(fontFamily), 0, excludeStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TypefaceSpan(fontFamily), excludeEnd, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(sizeMultiplier), excludeStart, excludeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Fills last_activity_date with the formatted date label, which is shown bold in the
     * significant-background color.
     */
    fun formatTransactionDate(context: Context, transactionDate: Date): CharSequence =
        createBoldFormatted(
            context,
            R.string.last_activity_date,
            R.color.text_color_significant_background,
            DateFormatter.formatDateLabel(transactionDate, context)
        )

    fun colorSubstring(text: String, substring: String?, @ColorInt color: Int): SpannableString {
        val spannable = SpannableString(text)
        // A null or empty substring returns the text unstyled. Otherwise only the first occurrence
        // is coloured, and a missing one is ignored.
        if (substring.isNullOrEmpty()) return spannable
        val start = text.indexOf(substring)
        val end = start + substring.length
        if (start >= 0 && end >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, end, 0)
        }
        return spannable
    }
}
