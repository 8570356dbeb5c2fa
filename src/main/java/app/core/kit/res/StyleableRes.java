package app.core.kit.res;

import app.ui.R;

/**
 * Attributes of ODTextView, GDPRPolicyView and SalesAndPrivacyPolicyView.
 */
public final class StyleableRes {

    public static final int[] X = R.styleable.ODTextView;
    public static final int Y = R.styleable.ODTextView_destinationColor;
    public static final int Z = R.styleable.ODTextView_destination;
    public static final int a0 = R.styleable.ODTextView_originColor;
    public static final int b0 = R.styleable.ODTextView_origin;
    public static final int c0 = R.styleable.ODTextView_separatorColor;
    public static final int[] d0 = R.styleable.SalesAndPrivacyPolicyView;
    public static final int e0 = R.styleable.SalesAndPrivacyPolicyView_linkColor;
    public static final int f0 = R.styleable.SalesAndPrivacyPolicyView_prefixText;
    public static final int[] v = R.styleable.GDPRPolicyView;
    public static final int w = R.styleable.GDPRPolicyView_additionalText;
    public static final int x = R.styleable.GDPRPolicyView_mandatoryText;

    private StyleableRes() {
    }
}
