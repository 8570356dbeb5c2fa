/*
 * Shows a proposal price as text: setPrice replaces the text with the formatted euro amount, and
 * setLocalPrice can then add a second line with the local-currency price in its own text
 * appearance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalePriceFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;

/**
 * View for the proposal price.
 */
public class ProposalPriceView extends AppCompatTextView {

    public ProposalPriceView(Context context) {
        this(context, null);
    }

    public ProposalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This replaces any earlier text, including a local price line added before, so it must be
     * called before setLocalPrice.
     */
    public void setPrice(double amount) {
        setText(LinkTextHelper.makePriceText(getContext(), amount));
    }

    public void setLocalPrice(LocaleCurrencyPrice amount) {
        // A null amount or a price of zero or less adds nothing. Each call that passes appends
        // another newline and price, so repeated calls without setPrice stack lines.
        if (amount != null && amount.price > 0) {
            String text = LocalePriceFormatter.INSTANCE.format(getContext(), amount);
            SpannableString localePriceSpan = new SpannableString(text);

            localePriceSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.locale_price_proposal),
                    0, localePriceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            append("\n");
            append(localePriceSpan);
        }
    }

}
