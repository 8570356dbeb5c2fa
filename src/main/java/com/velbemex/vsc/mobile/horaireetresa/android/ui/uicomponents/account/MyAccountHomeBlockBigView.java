/*
 * Card view for one block of the account home screen, with image, title, main text, extra text,
 * action label and secondary info. Its views are inflated from a layout at construction. Styled
 * XML attributes are then read once and passed through the public setters. Most setters skip null
 * text or drawables and keep what is already shown, so callers can set fields in any order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.StyleableAttrs;

import androidx.core.content.ContextCompat;

import app.ui.dimens.Logger2;

public class MyAccountHomeBlockBigView extends CardView {

    private ImageView imageView;
    private TextView titleView;
    private TextView mainTextView;
    private TextView extraTextView;
    private TextView actionLabelView;
    private final TextView secondaryInfoView;

    public MyAccountHomeBlockBigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAccountHomeBlockBigView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_my_account_home_bloc_big, this);
        imageView = (ImageView) findViewById(R.id.my_account_home_big_bloc_image);
        titleView = (TextView) findViewById(R.id.my_account_home_big_bloc_title);
        mainTextView = (TextView) findViewById(R.id.my_account_home_big_bloc_main_text);
        extraTextView = (TextView) findViewById(R.id.my_account_home_big_bloc_extra_text);
        actionLabelView = (TextView) findViewById(R.id.my_account_home_big_bloc_action_label);
        secondaryInfoView = (TextView) findViewById(R.id.my_account_home_big_bloc_secondary_info);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context ctx, AttributeSet attrs) {
        // Each index into the six-entry attribute array picks the value for one setter; an absent
        // attribute yields null, which the setters ignore.
        TypedArray a = ctx.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.sextupleAttrIds, 0, 0);
        try {
            setImage(a.getDrawable(2));
            setTitle(a.getText(5));
            // The max-line value is parsed before the main text is set.
            setMainText(a.getText(3), parseMainTextMaxLines(a));
            setExtraText(a.getText(1));
            setActionText(a.getText(0));
        } finally {
            a.recycle();
        }
    }

    /**
     * Reads the max-lines attribute as text. "3" gives 3; an absent value gives 0, and unparseable
     * text such as "three" is logged and also gives 0, which setMainText treats as keep the
     * layout's limit.
     */
    private int parseMainTextMaxLines(TypedArray a) {
        CharSequence mainTextMaxLinesText = a.getText(4);
        if (mainTextMaxLinesText != null) {
            try {
                return Integer.parseInt(String.valueOf(mainTextMaxLinesText));
            } catch (NumberFormatException e) {
                Logger2.logDebug("Enable to cast mainTextMaxLines =" + mainTextMaxLinesText + " into integer");
            }
        }
        return 0;
    }

    public void setActionText(CharSequence text) {
        if (actionLabelView != null && text != null) {
            actionLabelView.setText(text);
        }
    }

    /**
     * The extra text becomes visible only when non-null text is given; hideExtraText is the only
     * way to hide it again.
     */
    public void setExtraText(CharSequence text) {
        if (extraTextView != null && text != null) {
            extraTextView.setText(text);
            extraTextView.setVisibility(VISIBLE);
        }
    }

    public void setExtraTextColor(int color) {
        if (extraTextView != null) {
            extraTextView.setTextColor(color);
        }
    }

    public void setImage(Drawable drawable) {
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Sets both lines and maxLines, so the main text takes exactly this many lines whatever its
     * length.
     */
    public void setMainLines(int lines) {
        mainTextView.setLines(lines);
        mainTextView.setMaxLines(lines);
    }

    /**
     * Only calls the CardView version.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    public void setTitle(CharSequence text) {
        if (titleView != null && text != null) {
            titleView.setText(text);
        }
    }

    public void hideExtraText() {
        if (extraTextView != null) {
            extraTextView.setVisibility(GONE);
        }
    }

    public void setMainText(CharSequence text, int maxLines) {
        if (mainTextView != null && text != null) {
            mainTextView.setText(text);
            if (maxLines > 0) {
                mainTextView.setMaxLines(maxLines);
            }
        }
    }

    /**
     * -1 stands for no text and hides the view; any other resource id is shown in the given color,
     * which is a color resource resolved here.
     */
    public void setSecondaryInfo(@StringRes int text, @ColorRes int color) {
        if (secondaryInfoView != null && text != -1) {
            secondaryInfoView.setText(text);
            secondaryInfoView.setTextColor(ContextCompat.getColor(getContext(), color));
            secondaryInfoView.setVisibility(VISIBLE);
        } else {
            secondaryInfoView.setVisibility(GONE);
        }
    }
}
