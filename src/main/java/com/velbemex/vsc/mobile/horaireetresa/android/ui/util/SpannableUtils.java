package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Builds styled text by searching already formatted strings for substrings and spanning them.
 */
public class SpannableUtils {

    /**
     * Returns a colored portion of a string with the Foreground Color span;
     *
     * @param context       context
     * @param strRes        id of what we want to space
     * @param colorToApply  id of the color we want to apply
     * @param strToColorize strings to colorize in resId
     * @return the spannable string
     */
    public static SpannableString makeColoredSpannable(Context context,
                                                       @StringRes int strRes,
                                                       @ColorRes int colorToApply,
                                                       String... strToColorize) {
        // The cast hands the varargs over as one array and selects the private int overload.
        return makeColoredSpannable(context, strRes, colorToApply, false, (Object[]) strToColorize);
    }

    /**
     * Returns a bold and colored portion of a string with the Foreground Color span, and a bold span.
     *
     * @param context       context
     * @param strRes        id of what we want to space
     * @param colorToApply  id of the color we want to apply
     * @param strToColorize strings to colorize in resId
     * @return the spannable string
     */
    public static SpannableString makeBoldColoredSpannable(Context context,
                                                           @StringRes int strRes,
                                                           @ColorRes int colorToApply,
                                                           String... strToColorize) {
        return makeColoredSpannable(context, strRes, colorToApply, true, strToColorize);
    }


    /**
     * Returns a colored portion of a string with the Foreground Color span, and optionally a bold span.
     *
     * @param context       context
     * @param strRes        format string we want to span
     * @param colorToApply  id of the color we want to apply
     * @param isBold        should we bold it ?
     * @param strToColorize strings to colorize in the formatted string
     * @return the spannable string
     */
    public static SpannableString makeColoredSpannable(Context context,
                                                       String strRes,
                                                       @ColorRes int colorToApply,
                                                       boolean isBold,
                                                       String... strToColorize) {
        // Without the cast, String... would match this very method and recurse endlessly; Object[]
        // selects the private overload instead.
        return makeColoredSpannable(context, strRes, colorToApply, isBold, (Object[]) strToColorize);
    }

    /**
     * Returns a bold and colored portion of a string with the Foreground Color span, and a bold span.
     *
     * @param context       context
     * @param strRes        id of what we want to space
     * @param colorToApply  id of the color we want to apply
     * @param isBold        should we bold it ?
     * @param strToColorize array of objects that contains string to colorize
     * @return a SpannableString with colored text
     */
    private static SpannableString makeColoredSpannable(Context context,
                                                        @StringRes int strRes,
                                                        @ColorRes int colorToApply,
                                                        boolean isBold,
                                                        Object... strToColorize) {
        //Get the color
        int color = ResourcesCompat.getColor(context.getResources(), colorToApply, null);
        // Arguments are substituted first; getSpannableString then searches the result for them.
        String in = context.getString(strRes, strToColorize);

        return getSpannableString(in, color, isBold, strToColorize);
    }

    /**
     * Returns a bold and colored portion of a string with the Foreground Color span, and a bold span.
     *
     * @param context       context
     * @param strToSpan     string we want to space
     * @param colorToApply  id of the color we want to apply
     * @param isBold        should we bold it ?
     * @param strToColorize array of objects that contains string to colorize
     * @return a SpannableString with colored text
     */
    private static SpannableString makeColoredSpannable(Context context,
                                                        String strToSpan,
                                                        int colorToApply,
                                                        boolean isBold,
                                                        Object... strToColorize) {
        // colorToApply may be a color resource or a raw color value. If the resource lookup fails,
        // the number itself is used as the color.
        int color = colorToApply;
        try {
            color = ResourcesCompat.getColor(context.getResources(), colorToApply, null);
        } catch (Resources.NotFoundException e) {
            Log.e("Color not found in resources");
        }
        // Any '%' in strToSpan must be a valid format token, since the text goes through
        // String.format here.
        String in = String.format(strToSpan, strToColorize);

        return getSpannableString(in, color, isBold, strToColorize);
    }

    /**
     * Internal method which add a span to a string
     *
     * @param in            string to apply span
     * @param color         color to apply
     * @param isBold        should we bold the text ?
     * @param strToColorize string to color
     * @return The spannable string
     */
    private static SpannableString getSpannableString(String in, int color, boolean isBold, Object... strToColorize) {
        SpannableString s = new SpannableString(in);
        for (Object arrStr : strToColorize) {
            // Every argument must be a String, or a ClassCastException follows. Only the first
            // occurrence is styled, and that may be literal text of the format before the
            // substituted spot.
            String currentStr = (String) arrStr;

            // find sub string in the string
            int firstIndex = in.indexOf(currentStr);

            // if currentStr is found
            if (firstIndex != -1) {

                int lastIndex = firstIndex + currentStr.length();

                // Apply the color
                s.setSpan(new ForegroundColorSpan(color), firstIndex, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                if (isBold) {
                    s.setSpan(new StyleSpan(Typeface.BOLD), firstIndex,
                            lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return s;
    }

    /**
     * Returns the price formatted with bigger sign of the number, ex: 123,45 -> 123 is bigger
     *
     * @param context  the context
     * @param priceInt the price to format
     * @return a spannable with an enlarged integer part
     */
    public static SpannableString getCamelCasePrice(Context context, double priceInt) {

        String customizePrice = StringUtils.priceFormatInEuros(context, priceInt);
        // The cast truncates toward zero: 123.45 gives 123, and "123" is then looked for in the
        // formatted text.
        int integerUnitPartIndex = (int) priceInt;
        int indexOfIntegerPartInPrice = customizePrice.indexOf(Integer.toString(integerUnitPartIndex));

        // if displayed number corresponding to unit part is not found in the price we take the first char index
        if (indexOfIntegerPartInPrice == -1) {
            indexOfIntegerPartInPrice = 0;
        }

        // The formatted price must contain a comma; without one the index is -1 and setSpan
        // throws. For "123,45", characters 0 to 2 are drawn 1.6 times larger.
        int decimalCommaPartIndex = customizePrice.indexOf(",");

        SpannableString sPrice = new SpannableString(customizePrice);
        sPrice.setSpan(new RelativeSizeSpan(1.6f), indexOfIntegerPartInPrice, decimalCommaPartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sPrice;
    }

    /**
     * Returns a string containing a section of text to be bold
     *
     * @param text       string in which you want to bold words
     * @param textToBold section of the text that is to be bold
     * @return A spannable string containing the section of text to be bold
     */
    public static SpannableString makeSectionOfTextBold(String text, String textToBold) {
        SpannableString spannableString = new SpannableString(text);

        // nothing to bold
        if (textToBold == null || textToBold.isEmpty()) {
            return spannableString;
        }

        // Only the first occurrence is bolded; text that is not found leaves the string plain.
        int startingIndex = text.indexOf(textToBold);
        int endingIndex = startingIndex + textToBold.length();


        if (startingIndex < 0 || endingIndex < 0) {
            return spannableString;
        }

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startingIndex, endingIndex, 0);

        return spannableString;
    }

    /**
     * Returns a string containing a section of text to be written as an exponent
     *
     * @param text           string in which you want to put words as exponent
     * @param textToExponent section of the text that is to be written as an exponent
     * @return A spannable string containing the section of text as an exponent
     */
    public static SpannableString makeSectionOfTextAsExponent(String text, String textToExponent) {
        SpannableString spannableString = new SpannableString(text);

        // nothing to write as an exponent
        if (textToExponent == null || textToExponent.isEmpty()) {
            return spannableString;
        }

        // Only the first occurrence is raised; text that is not found leaves the string unchanged.
        int startingIndex = text.indexOf(textToExponent);
        int endingIndex = startingIndex + textToExponent.length();


        if (startingIndex < 0 || endingIndex < 0) {
            return spannableString;
        }

        spannableString.setSpan(new ExponentSpan(), startingIndex, endingIndex, 0);

        return spannableString;
    }

    /**
     * Returns a text with description that is highlighted by having another color.
     *
     * @param context            the context.
     * @param title              will be formatted by the description
     * @param description        will replace the %1$s
     * @param descriptionColorId the color of description.
     * @return new string with formatted description and correct color
     */
    public static SpannableString makeTitleDescriptionText(Context context, String title, String description,
                                                           int descriptionColorId) {
        // fullText is formatted again in the String overload, so its '%' signs are escaped. If the
        // same text as the description appears earlier in the title, that earlier spot is colored
        // instead. descriptionColorId may be a resource id or a raw color.
        String fullText = String.format(title, description);
        return makeColoredSpannable(context, fullText.replace("%", "%%"), descriptionColorId, false, description);
    }

    /**
     * Returns a styled string for minutes handling.
     *
     * @param minutes the string
     * @return string enlarged minutes time
     */
    public static SpannableString makeMinutesTime(String minutes) {
        SpannableString span = new SpannableString(minutes);
        // The input needs at least two characters or setSpan throws; the first two are enlarged by
        // 1.2.
        span.setSpan(new RelativeSizeSpan(1.2f), 0, 2, 0);
        return span;
    }

    /**
     * Returns a styled string for hours handling.
     *
     * @param hours the string
     * @return string enlarged hours time
     */
    public static SpannableString makeHoursTime(String hours) {
        SpannableString span = new SpannableString(hours);
        int hoursLength = hours.length();
        // Needs at least two characters. For a 5-character string, characters 0 to 2 are enlarged,
        // character 3 is shrunk to 0.8 and the last is left as is.
        span.setSpan(new RelativeSizeSpan(1.2f), 0, hoursLength - 2, 0);
        span.setSpan(new RelativeSizeSpan(0.8f), hoursLength - 2, hoursLength - 1, 0);
        return span;
    }

    /**
     * Make some link clickable within a text.
     * The text will be set in the textview.
     *
     * @param context    the context
     * @param textView   the text view to be changed.
     * @param color      the link color value.
     * @param fullText   the full text in which the link is inserted.
     * @param linkText   the text to be linkable
     * @param link       the link itself
     * @param isUnderlined true if link text should be underlined
     */
    public static void makeLinkableText(final Context context, TextView textView,
                                        @ColorInt final int color, final String fullText,
                                        final String linkText, final String link, final boolean isUnderlined) {

        textView.setText(fullText);

        //will allow the user to click the text

        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The cast holds because setMovementMethod, called after setText, re-sets the text as a
        // Spannable.
        Spannable spannable = (Spannable) textView.getText();

        final ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(Intents.openExternalWebBrowser(context, link));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                // Overrides the default link underline set by super.
                ds.setUnderlineText(isUnderlined);
            }
        };
        //Set index
        int startIndex = fullText.indexOf(linkText);
        // The link runs from the first occurrence of linkText to the end of fullText, so linkText
        // is expected at the tail. If linkText is absent the start is -1, setSpan throws, and the
        // text is shown without a link.
        int endIndex = fullText.length();

        try {

            SpannableStringBuilder s = new SpannableStringBuilder(fullText);
            s.setSpan(textView, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(click, startIndex, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException ex) {
            Log.d("Error indexing link text", ex);
        }
    }


}
