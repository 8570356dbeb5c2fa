/*
 * Gathers the attribute arrays of three custom views and the indices into each. A view passes one
 * of these arrays to obtainStyledAttributes and then reads each value by its index.
 */
package app.core.kit.res;

import app.ui.R;

/**
 * Attributes of ODTextView, GDPRPolicyView and SalesAndPrivacyPolicyView.
 */
public final class StyleableRes {

    public static final int[] ODTextView = R.styleable.ODTextView;
    /**
     * Each index fits only the TypedArray obtained with its own array. ODTextView_origin read from
     * a GDPRPolicyView array would return another attribute or none.
     */
    public static final int ODTextView_destinationColor = R.styleable.ODTextView_destinationColor;
    public static final int ODTextView_destination = R.styleable.ODTextView_destination;
    public static final int ODTextView_originColor = R.styleable.ODTextView_originColor;
    public static final int ODTextView_origin = R.styleable.ODTextView_origin;
    public static final int ODTextView_separatorColor = R.styleable.ODTextView_separatorColor;
    /**
     * This view's linkColor index is separate from the SeeMoreTextsView linkColor index.
     */
    public static final int[] SalesAndPrivacyPolicyView = R.styleable.SalesAndPrivacyPolicyView;
    public static final int SalesAndPrivacyPolicyView_linkColor = R.styleable.SalesAndPrivacyPolicyView_linkColor;
    public static final int SalesAndPrivacyPolicyView_prefixText = R.styleable.SalesAndPrivacyPolicyView_prefixText;
    public static final int[] GDPRPolicyView = R.styleable.GDPRPolicyView;
    public static final int GDPRPolicyView_additionalText = R.styleable.GDPRPolicyView_additionalText;
    public static final int GDPRPolicyView_mandatoryText = R.styleable.GDPRPolicyView_mandatoryText;

    private StyleableRes() {
    }
}
