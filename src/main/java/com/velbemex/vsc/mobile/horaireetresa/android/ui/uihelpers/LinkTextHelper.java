package com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import app.ui.text.PriceFormatter;
import app.ui.text.SpannableTextUtils;
import kotlin.Unit;

/**
 * Styled texts of the older screens: coloured parameters, prices, highlighted parts and links.
 * The spans are made by SpannableTextUtils and PriceFormatter.
 */
public final class LinkTextHelper {

    private LinkTextHelper() {
    }

    /** The string resource filled with params, each param in colorRes. */
    public static SpannableString buildLinkText(Context context, int resId, int colorRes, String... params) {
        return SpannableTextUtils.createFormatted(context, resId, colorRes, params);
    }

    /** Shows fullText in textView, with linkText opening url in a browser. */
    public static void setLinkText(Context context, TextView textView, int color, String fullText, String linkText,
            String url, boolean underline) {
        SpannableTextUtils.setLinkText(textView, color, fullText, linkText, underline, () -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return Unit.INSTANCE;
        });
    }

    /** Makes linkText inside spannable an underlined link in colorRes that calls listener. */
    public static void addLink(Context context, SpannableString spannable, String linkText, int colorRes,
            View.OnClickListener listener) {
        SpannableTextUtils.setClickableSpan(context, spannable, linkText, colorRes, true, false, () -> {
            listener.onClick(null);
            return Unit.INSTANCE;
        });
    }

    public static SpannableString formatPrice(Context context, double price) {
        return PriceFormatter.formatPriceSpannable(context, price);
    }

    public static SpannableString makePriceText(Context context, double price) {
        return PriceFormatter.formatPriceSpannable(context, price);
    }

    /** text with each of parts in bold. */
    public static SpannableString highlightParts(String text, String... parts) {
        return SpannableTextUtils.boldSubstrings(text, parts);
    }

    /** string filled with params, each param in colorRes, bold if asked. */
    public static SpannableString makeColoredText(Context context, String string, int colorRes, boolean bold,
            String... params) {
        return SpannableTextUtils.createColoredString(context, string, colorRes, bold, params);
    }
}
