/*
 * Renders a single line of legal text that starts with a caller-supplied prefix and ends with
 * clickable policy links. Each prefix setter stores the prefix and rebuilds the whole text through
 * updateText. That method first chooses which link labels to append, from a consent flag and the
 * GDPR feature flag, then makes each label clickable through LinkTextHelper. The String and
 * resource-id overloads of setPrefixText always rebuild without consent links, while applyPrefix
 * and applyPrefixResource pass the flag through. Taps go to an optional SalesPolicyListener, which
 * is read when a link is tapped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;

public class SalesAndPrivacyPolicyView extends AppCompatTextView {

    /**
     * Holds a color resource id, not a color value; it is passed as-is to LinkTextHelper for every
     * link.
     */
    @ColorRes
    private int linkColor;

    @Nullable
    private String prefixText;
    @Nullable
    private SalesPolicyListener listener;

    public SalesAndPrivacyPolicyView(Context context) {
        this(context, null);
    }

    public SalesAndPrivacyPolicyView(Context context, @Nullable AttributeSet attrs) {
        // Defaulting defStyleAttr to textViewStyle keeps the theme's normal TextView styling when
        // the view is created with only attributes.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SalesAndPrivacyPolicyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs, defStyleAttr);

        // The initial build never includes the consent links; only applyPrefix or
        // applyPrefixResource with consent set to true adds them.
        updateText(false);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SalesAndPrivacyPolicyView, defStyleAttr, 0);

        linkColor = attributes.getResourceId(0, R.color.action);
        prefixText = attributes.getString(1);

        attributes.recycle();
    }

    /**
     * This is equivalent to applyPrefixResource with consent false, so a prefix set this way drops
     * any charter or terms links shown before.
     */
    public void setPrefixText(@StringRes int prefixId) {
        applyPrefixResource(prefixId, false);
    }

    public void applyPrefixResource(@StringRes int prefixId, boolean consent) {
        String prefix = getResources().getString(prefixId);
        applyPrefix(prefix, consent);
    }

    public void setPrefixText(@Nullable String prefixText) {
        this.prefixText = prefixText;
        updateText(false);
    }

    public void applyPrefix(@Nullable String prefixText, boolean consent) {
        this.prefixText = prefixText;
        updateText(consent);
    }

    public void setPolicyListener(@Nullable SalesPolicyListener listener) {
        this.listener = listener;
    }

    /**
     * An empty or null prefix returns early, leaving any previously set text and links on screen
     * unchanged.
     */
    private void updateText(boolean reservationHasBeenMade) {
        if (TextUtils.isEmpty(prefixText)) {
            // Let's not show anything in this case.
            return;
        }

        StringBuilder newText = new StringBuilder(prefixText);
        String cgvText = getResources().getString(R.string.basket_cgv_highlight_m38);
        String charteDonneesText = null;
        String cgvCguText = null;

        newText.append(' ').append(cgvText);

        // Three outcomes are possible. With consent and the flag on: "prefix CGV, charter and
        // CGU". With consent only: "prefix CGV and CGU". Without consent: "prefix CGV". The labels
        // left null here are skipped by makeLinkedText.
        if (reservationHasBeenMade && FeatureFlags.getInstance().isGdprEnabled()) {
            charteDonneesText = getResources().getString(R.string.common_charte_highlight_button);
            cgvCguText = getResources().getString(R.string.common_cgu_sncf);

            newText.append(", ").append(charteDonneesText).append(' ')
                    .append(getResources().getString(R.string.common_and)).append(' ')
                    .append(cgvCguText);
        } else if (reservationHasBeenMade) {
            cgvCguText = getResources().getString(R.string.common_cgu_sncf);

            newText.append(' ').append(getResources().getString(R.string.common_and)).append(' ')
                    .append(cgvCguText);
        }

        setText(makeLinkedText(newText.toString(), cgvText, charteDonneesText, cgvCguText));
        // LinkMovementMethod is required for the ClickableSpans to react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The first parameter is the full built sentence, not just the prefix. The CGV link is always
     * added, while the other two are added only when their label is non-empty.
     */
    private SpannableString makeLinkedText(@NonNull String prefixText, @NonNull String cgvText, @Nullable String charteDonneesText, @Nullable String cgvCguText) {
        SpannableString spannableString= new SpannableString(prefixText);

        LinkTextHelper.addLink(getContext(), spannableString, cgvText, linkColor, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCgvClick();
                }
            }
        });

        if (StringUtils.isNotEmpty(charteDonneesText)) {
            LinkTextHelper.addLink(getContext(), spannableString, charteDonneesText, linkColor, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChartClick();
                    }
                }
            });
        }

        if (StringUtils.isNotEmpty(cgvCguText)) {
            LinkTextHelper.addLink(getContext(), spannableString, cgvCguText, linkColor, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCguClick();
                    }
                }
            });
        }

        return spannableString;
    }


    /**
     * onCgvClick is reachable whenever text is shown; onChartClick and onCguClick are reachable
     * only after a consent rebuild.
     */
    public interface SalesPolicyListener {
        void onCgvClick();
        void onChartClick();
        void onCguClick();
    }
}
