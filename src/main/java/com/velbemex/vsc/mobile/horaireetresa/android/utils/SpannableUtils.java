package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpannableUtils {
    /**
     * Make a colored substring from a string.
     *
     * @param context        the current context
     * @param stringId       the id of the string
     * @param colorId        the id of the color to colorize the substring
     * @param strParams      the format arguments, the parts to colorize are the occurrences of these arguments
     * @return a new SpannableString, only the searched substring is colored
     */
    public static SpannableString makeColoredSpannable(Context context, int stringId, int colorId, String... strParams) {
        return makeColoredSpannable(context, stringId, colorId, false, strParams);
    }

    /**
     * Make a bold colored substring from a string.
     *
     * @param context        the current context
     * @param stringId       the id of the string
     * @param colorId        the id of the color to colorize the substring
     * @param strParams      the format arguments, the parts to colorize are the occurrences of these arguments
     * @return a new SpannableString, only the searched substring is colored and bold
     */
    public static SpannableString makeBoldColoredSpannable(Context context, int stringId, int colorId, String... strParams) {
        return makeColoredSpannable(context, stringId, colorId, true, strParams);
    }

    private static SpannableString makeColoredSpannable(Context context, int stringId, int colorId, boolean setBold, Object... objParams) {
        int color = context.getResources().getColor(colorId);
        String text = context.getString(stringId, objParams);
        SpannableString spannableString = new SpannableString(text);
        for(Object objParam : objParams) {
            String strParam = (String)objParam;
            int begin = text.indexOf(strParam);
            if (begin != -1) {
                int end = begin+strParam.length();
                spannableString.setSpan(new ForegroundColorSpan(color), begin, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                if (setBold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), begin, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
