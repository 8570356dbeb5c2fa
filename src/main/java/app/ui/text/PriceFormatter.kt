/*
 * Turns prices into strings and spans through the plain or bold price format resource, chosen by
 * the shared useBoldPrices flag. Decimal amounts get French grouping and exactly two decimals,
 * while whole amounts go in as integers. The spannable variants then apply the market currency
 * styling, sometimes after resizing the integer digits.
 */
package app.ui.text

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import app.res.StringRes
import app.activity.formatWithCurrencyInRobotoForMarket
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil

object PriceFormatter  {

    @JvmStatic
    fun formatPrice(context: Context, price: Double): String {
        // Whole values such as 12.0 go in as the integer 12; others such as 12.5 get two decimals.
        return if(price % 1 == 0.0) {
            val priceInteger = price.toInt()
            formatIntegerPrice(context, priceInteger)
        } else {
            formatPriceDouble(context, price)
        }
    }

    @JvmStatic
    fun formatPriceSpannable(context: Context, price: Double): SpannableString {
        val bold = useBoldPrices
        // Only exact zero uses the integer form here, so 12.0 still gets two decimals, unlike
        // formatPrice.
        val text = if(price == 0.0) {
            formatIntegerPrice(context, 0)
        } else {
            formatPriceDouble(context, price)
        }

        val spannablePrice = SpannableString(text)
        spannablePrice.formatWithCurrencyInRobotoForMarket(bold)
        return spannablePrice
    }

    @JvmStatic
    fun formatIntegerPriceSpannable(context: Context, price: Int): SpannableString {
        val bold = useBoldPrices
        val text = formatIntegerPrice(context, price)
        val spannablePrice = SpannableString(text)
        spannablePrice.formatWithCurrencyInRobotoForMarket(bold)
        return spannablePrice
    }

    @JvmStatic
    fun formatPriceSmallDecimals(context: Context, price: Double): SpannableString {
        return formatPriceRelativeSize(context, price, 1.6f)
    }

    @JvmStatic
    fun formatPriceColored(context: Context, price: Double?, colorRes: Int): CharSequence {
        val coloredPrice = SpannableString(formatPriceDouble(context, price))
        coloredPrice.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(context.resources, colorRes, null)
            ), 0, coloredPrice.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        coloredPrice.setSpan(StyleSpan(Typeface.BOLD), 0, coloredPrice.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return coloredPrice
    }

    @JvmStatic
    fun formatPriceDouble(context: Context?, price: Double?): String {
        return if (price != null && context != null) {
            context.getString(getPriceFormatRes(), formatDecimalPrice(price))
        } else {
            ""
        }
    }

    @JvmStatic
    fun formatIntegerPrice( context: Context, priceInteger: Int?): String {
        return context.getString(getPriceFormatRes(), priceInteger)
    }

    fun formatPriceRelativeSize(context: Context, price: Double, sizeMultiplier: Float): SpannableString {
        val bold = useBoldPrices
        val text: String
        val firstDigitStart: Int
        val decimalStart: Int
        // For zero the range is fixed instead of searched: it starts at 0, or 1 when bold, and
        // ends at 1.
        if(price == 0.0) {
            text = formatIntegerPrice(context, 0)
            firstDigitStart = if (bold) 1 else 0
            decimalStart = 1
        } else {
            text =  formatPriceDouble(context, price)
            val intPart = price.toInt().toString()
            // Finds the integer digits in the text and falls back to its start if they are
            // missing; 1234.5 formats with a grouping space, so "1234" is not found and the span
            // starts at 0.
            val intPartStart = text.indexOf(intPart)
            firstDigitStart =  if(intPartStart == -1) 0 else intPartStart
            decimalStart = text.indexOf(',')
        }
        val spannablePrice = SpannableString(text).apply  {
            // Resize the integer part of the price
            setSpan(RelativeSizeSpan(sizeMultiplier), firstDigitStart, decimalStart, SPAN_EXCLUSIVE_EXCLUSIVE)
            formatWithCurrencyInRobotoForMarket(bold)
        }
        return spannablePrice
    }

     /**
      * Read on every call, so changing useBoldPrices only affects later formatting.
      */
     fun getPriceFormatRes() = if (useBoldPrices) StringRes.boldPriceFormat else StringRes.priceFormat

    fun formatDecimalPrice(price: Double): String {
        // Locale.FRANCE uses a comma for decimals and a space-like grouping separator, so 1234.5
        // becomes "1 234,50".
        val format: NumberFormat = NumberFormat.getInstance(Locale.FRANCE)
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        format.format(price)
        return format.format(price).replace('.', ',')
    }

    fun formatCeilPrice(context: Context?, price: Double?): String =
        if (price != null && context != null) formatIntegerPrice(context, ceil(price).toInt()) else ""

    fun formatPriceAuto(price: Double): String {
        // Returns bare digits without a resource template: 12.0 gives "12" and 12.5 gives "12,50".
        return if (price % 1 == 0.0) {
            price.toInt().toString()
        } else {
            formatDecimalPrice(price)
        }
    }

    @JvmField
    var useBoldPrices: Boolean = false
}
