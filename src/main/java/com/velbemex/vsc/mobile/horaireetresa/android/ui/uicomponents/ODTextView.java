/*
 * A single-line route label of the form "left arrow right", with the left, separator and right
 * parts colored separately. setTexts builds the string and colors its separator span. A custom
 * Spannable factory re-applies the style and all three colors from the stored texts whenever the
 * TextView builds a Spannable through it. Texts and colors can come from XML attributes in the
 * constructor or from the setters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ODTextView extends AppCompatTextView {

    private String leftText;
    private String rightText;
    @ColorInt
    private int leftColor;
    @ColorInt
    private int destinationColor;
    @ColorInt
    private int separatorColor;

    private int textStyle = 0;

    public ODTextView(Context context) {
        this(context, null);
    }

    public ODTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ODTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSpannableFactory(new ColoredSpannableFactory());
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Uses the text_view_od style by default.
     */
    public ODTextView setTexts(String left, String right, boolean isReturn) {
        return setTexts(left, right, isReturn, R.style.text_view_od);
    }

    /**
     * isReturn picks a two-way arrow instead of a one-way arrow. For example, left "Paris" and
     * right "Lyon" give a 12-character string, and the separator span covers characters 5 to 8,
     * the space, arrow and space. left and right must not be null. The setters' colors take effect
     * only on the next setTexts call.
     */
    public ODTextView setTexts(String left, String right, boolean isReturn, int style) {
        leftText = left;
        rightText = right;
        textStyle = style;
        String selection = isReturn ? "\u21C4" : "\u2192";

        String t = leftText + " " + selection + " " + rightText;
        SpannableString spanTxt = new SpannableString(t);
        spanTxt.setSpan(new ForegroundColorSpan(separatorColor), leftText.length(), t.length() - rightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Style and base color are set before the text, so the separator span drawn on top of them
        // stays visible.
        setTextAppearance(getContext(), textStyle);
        setTextColor(leftColor);
        setText(spanTxt);
        setContentDescription(getResources().getString(R.string.userinfo_recall_travel_accessibility) + " " + spanTxt);
        return this;
    }

    /**
     * Reads indices 0 to 4 of the ODTextView styleable. When both texts are present, the text is
     * built at once, using defStyleAttr as the style.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.ODTextView, defStyleAttr, 0);
            rightText = a.getString(1);
            leftText = a.getString(3);
            leftColor = a.getColor(2, 0);
            destinationColor = a.getColor(0, 0);
            separatorColor = a.getColor(4, 0);

            // Without both texts, no text is built here and setTexts must be called later.
            if (leftText != null && rightText != null) {
                setTexts(leftText, rightText, false, defStyleAttr);
            }
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public void setSeparatorColor(@ColorInt int separatorColor) {
        this.separatorColor = separatorColor;
    }

    public void setDestinationColor(@ColorInt int destinationColor) {
        this.destinationColor = destinationColor;
    }

    /**
     * Recolors any text passed through it using the fields current at that moment. Each range
     * check keeps a span inside the source. For example, "Paris → Lyon" gets the left color on 0
     * to 5, the separator color on 5 to 8 and the destination color on 8 to 12.
     */
    public class ColoredSpannableFactory extends Spannable.Factory {

        @Override
        public Spannable newSpannable(CharSequence source) {
            SpannableString string = new SpannableString(source);
            if (leftText != null && rightText != null && source != null) {
                // A zero style means none was set, so no appearance span is added.
                if (textStyle != 0) {
                    string.setSpan(new TextAppearanceSpan(getContext(), textStyle), 0, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (leftText.length() < source.length()) {
                    string.setSpan(new ForegroundColorSpan(leftColor), 0, leftText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (leftText.length() < source.length() - rightText.length()) {
                    string.setSpan(new ForegroundColorSpan(separatorColor), leftText.length(), source.length() - rightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (rightText.length() > 0 && source.length() >= rightText.length()) {
                    string.setSpan(new ForegroundColorSpan(destinationColor), source.length() - rightText.length(), source.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return string;
        }
    }
}
