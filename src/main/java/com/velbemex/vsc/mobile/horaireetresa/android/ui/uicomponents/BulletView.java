/*
 * Small text badge whose look is chosen by a BulletMode. Error, warning and info make it visible
 * with a drawable background and a one-character text, while NONE hides it. The mode can come from
 * the layout, through a string attribute read in the constructor, or be set later with
 * setBulletMode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class BulletView extends AppCompatTextView {

    public enum BulletMode {
        ERROR,
        WARNING,
        INFO,
        NONE
    }

    public BulletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BulletView, 0, 0);
        String value = a.getString(0);

        if (StringUtils.isNotEmpty(value)) {
            // valueOf needs the exact constant name, such as WARNING; any other non-empty text
            // throws IllegalArgumentException during inflation.
            setBulletMode(BulletMode.valueOf(value));
        }

        a.recycle();
    }

    public void setBulletMode(BulletMode bulletMode) {
        // A null mode throws NullPointerException at this switch.
        switch (bulletMode) {
            case ERROR:
                setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.error_bullet_background);
                setText("!");
                break;
            case WARNING:
                setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.warning_bullet_background);
                setText(R.string.common_i);
                break;
            case INFO:
                setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.information_bullet_background);
                setText(R.string.common_i);
                break;
            // NONE leaves the previous background and text in place; they stay hidden until
            // another mode overwrites them.
            case NONE:
                setVisibility(GONE);
                break;
        }
    }
}
