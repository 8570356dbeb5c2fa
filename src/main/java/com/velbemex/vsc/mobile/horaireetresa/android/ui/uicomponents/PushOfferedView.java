/*
 * Fills an in-app offer card: the constructors inflate a layout into this frame and cache its
 * child views, then callers fill each part through setters that either set text, often styled, or
 * hide the part with GONE. The catch line and the price are spannables that layer a color span
 * from the caller over bold or text-appearance spans. The view handles no clicks itself; callers
 * attach listeners to the action wrapper and to the close button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;

public class PushOfferedView extends FrameLayout {

    private ImageView mLogo;
    private TextView mOD;
    private TextView mProposalPriceView;
    private View mDoNotDisplayAnymore;
    private TextView mCatchLine;
    private TextView mAction;
    private View mActionWrapper;
    private TextView mDuration;
    private RelativeLayout mContainer;

    public PushOfferedView(Context context) {
        this(context, null);
    }

    public PushOfferedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushOfferedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must run before initView, because each findViewById there searches the
        // children this call attaches to the frame.
        inflate(getContext(), R.layout.view_push_offer, this);
        initView();
    }

    private void initView() {
        mLogo = (ImageView) this.findViewById(R.id.push_offer_image);
        mOD = (TextView) this.findViewById(R.id.push_offer_text);
        mProposalPriceView = (TextView) this.findViewById(R.id.push_offer_price);
        mDoNotDisplayAnymore = this.findViewById(R.id.push_offer_close_button);
        mCatchLine = (TextView) this.findViewById(R.id.push_offer_title);
        mAction = (TextView) this.findViewById(R.id.push_offer_action);
        mActionWrapper = this.findViewById(R.id.push_offer_action_wrapper);
        mDuration = (TextView) this.findViewById(R.id.push_offer_duration_text);
        mContainer = (RelativeLayout) this.findViewById(R.id.push_offer_root);

        // Mark the container as important for accessibility
        ViewCompat.setImportantForAccessibility(mContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * The string becomes the logo's content description, which gives screen readers text for the
     * image.
     */
    public void setLogo(@DrawableRes int logoRes, @StringRes int textRes) {
        mLogo.setImageResource(logoRes);
        mLogo.setContentDescription(getResources().getString(textRes));
    }

    /**
     * Builds "start end", bolds all of it and colors either the whole text (no end part) or the
     * part from the end of the start string onward. Example: start "Go" and end "Paris" give "Go
     * Paris" (8 chars), so bold covers 0–8 and color covers 2–8, which includes the separating
     * space. With end null the text is "Go " and the color covers 0–3. catchLineStart is unboxed
     * for getString, so it cannot be null.
     */
    public void setCatchLine(@StringRes Integer catchLineStart, @StringRes Integer catchLineEnd, ForegroundColorSpan colorSpan) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getContext().getString(catchLineStart))
                .append(' ');
        if(catchLineEnd != null){
            stringBuilder.append(getContext().getString(catchLineEnd));
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(stringBuilder);
        String catchLineStartString = getContext().getString(catchLineStart);
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        sb.setSpan(bss, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if(catchLineEnd == null) {
            sb.setSpan(colorSpan, 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            sb.setSpan(colorSpan, catchLineStartString.length(), stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mCatchLine.setText(sb);
    }

    /**
     * The text depends on which stations are known: with both, the propositionOD format gets the
     * departure name then the arrival name; with one, it is prefixed by the from or to string and
     * a space; with neither, the line is hidden.
     */
    public void setOD(TownInfo departureStation, TownInfo arrivalStation, @StringRes int propositionOD) {
        if(departureStation != null && arrivalStation != null){

            mOD.setText(String.format(getContext().getText(propositionOD).toString(),
                    departureStation.stationName, arrivalStation.stationName));
        } else if(departureStation != null) {
            mOD.setText(getContext().getText(R.string.from)+" " + departureStation.stationName);
        } else if(arrivalStation != null ) {
            mOD.setText(getContext().getText(R.string.to)+" " + arrivalStation.stationName);
        } else{
            mOD.setVisibility(GONE);
        }
    }

    /**
     * The line shows only when display is true and a string id is given, so a null id never
     * reaches getText.
     */
    public void setDuration(boolean display, @StringRes Integer proposition_duration) {
        if(display && proposition_duration != null){
            mDuration.setText(getResources().getText(proposition_duration));
            mDuration.setVisibility(VISIBLE);
        } else {
            mDuration.setVisibility(GONE);
        }
    }

    /**
     * A price of exactly 0 hides the price line. Any other value, negative included, is shown as
     * the prefix string, a space and the price text from SpannableUtils.getCamelCasePrice.
     */
    public void setPrice(double localePrice, LocaleCurrencyPrice localePriceObj, @StringRes int noPriceText, ForegroundColorSpan colorSpan, @StringRes int propositions_push_price) {
        if (localePrice == 0) {
            mProposalPriceView.setVisibility(GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            String priceStart = getContext().getString(propositions_push_price);
            stringBuilder.append(priceStart);
            stringBuilder.append(' ');
            SpannableStringBuilder sb = new SpannableStringBuilder(TextUtils.concat(stringBuilder,
                    SpannableUtils.getCamelCasePrice(getContext(), localePrice)));

            // Color covers the whole text, while the bold text appearance starts at
            // priceStart.length() and so also covers the space before the price. Example: prefix
            // "From" (4 chars) and a price text of "29€" give "From 29€". Color then covers 0–8
            // and the appearance covers 4–8.
            sb.setSpan(colorSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            TextAppearanceSpan tas = new TextAppearanceSpan(getContext(), R.style.TextAppearance_Design_CatchLine_Bold);
            sb.setSpan(tas, priceStart.length(), sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mProposalPriceView.setText(sb);
        }
    }

    public void setAction(@StringRes int action_find) {
        mAction.setText(action_find);
    }


    /**
     * The listener goes on the wrapper, not on the action text, so a tap anywhere in the wrapper
     * triggers it.
     */
    public void setOnClickProposalListener(OnClickListener onClickListener) {
        mActionWrapper.setOnClickListener(onClickListener);
    }

    public void setOnClickDoNotDisplayAnymoreListener(OnClickListener listener) {
        mDoNotDisplayAnymore.setOnClickListener(listener);
    }
}
