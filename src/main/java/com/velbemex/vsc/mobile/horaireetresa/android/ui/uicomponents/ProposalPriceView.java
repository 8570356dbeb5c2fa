/*
 * Shows a proposal's price, optionally followed by a second line with the price converted to a
 * local currency, on a background chosen from the product and proposal types. setupData stores the
 * inputs and fills the view. setPrice and setPriceColor can also be called directly to change just
 * the price text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;

public class ProposalPriceView extends FrameLayout {

    MobileProposal mProposal;
    ProductType mProductType;
    boolean mDisplayPriceWarning;

    TextView mPriceView;

    public ProposalPriceView(Context context) {
        this(context, null);
    }

    public ProposalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.proposal_price_layout, this);

        mPriceView = (TextView) findViewById(R.id.text_proposal_price);
    }

    public void setupData(MobileProposal proposal, ProductType productType, boolean displayPriceWarning) {
        mProposal = proposal;
        mProductType = productType;
        mDisplayPriceWarning = displayPriceWarning;

        fillContent();
    }

    private void fillContent() {
        setPrice(mProposal.price, mProposal.localeCurrencyPrice);

        // ProposalHelper maps the product and proposal type to a value that is passed to
        // setBackgroundResource, so that value is used as a resource id.
        int proposalColor = ProposalHelper.getColor(mProductType, mProposal.proposalType);
        setBackgroundResource(proposalColor);
    }

    /**
     * setText replaces any earlier content, so calling this method again does not stack converted
     * lines.
     */
    public void setPrice(double price, LocaleCurrencyPrice localeCurrencyPrice) {
        mPriceView.setText(SpannableUtils.getCamelCasePrice(getContext(), price));

        // A converted line is added only for a positive converted price; a null object, zero or a
        // negative price leaves just the main price.
        if (localeCurrencyPrice != null && localeCurrencyPrice.price > 0) {
            String localePrice = getContext().getString(R.string.bestprice_alsoin_converted,
                    localeCurrencyPrice.symbol, localeCurrencyPrice.price);
            SpannableString localePriceSpannable = new SpannableString(localePrice);
            // The span covers the whole converted string, so the entire second line uses the
            // local-price style.
            localePriceSpannable.setSpan(
                    new TextAppearanceSpan(getContext(), R.style.MobileApp_Text_TrainProposal_Loc),
                    0, localePriceSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mPriceView.append("\n");
            mPriceView.append(localePriceSpannable);
        }
    }

    public void setPriceColor(@ColorRes int colorResId) {
        mPriceView.setTextColor(ResourcesCompat.getColor(getResources(), colorResId, null));
    }

}
