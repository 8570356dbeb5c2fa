/*
 * RelativeLayout that inflates a layout with one text view and lets XML attributes set that text
 * and its colour. Each constructor passes its attributes and default style to setupAttributes.
 * setupAttributes inflates the layout, finds the text view and applies only the attributes that
 * are present.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Concur code section
 */
public class ConcurConfirmationSectionView extends RelativeLayout {

    private TextView textView;

    public ConcurConfirmationSectionView(Context context) {
        super(context);
        setupAttributes(null, 0);
    }

    public ConcurConfirmationSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAttributes(attrs, 0);
    }

    public ConcurConfirmationSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAttributes(attrs, defStyleAttr);
    }

    private void setupAttributes(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.include_concur_confirmation_view, this);

        textView = findViewById(R.id.concur_confirmation_textview);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ConcurConfirmationSectionView, defStyle, 0);

        // Index 0 is the text and index 1 the colour. An absent attribute leaves the layout's own
        // value, and the transparent fallback is not used in that case because hasValue guards the
        // read.
        if (a.hasValue(0)) {
            textView.setText(a.getString(0));
        }
        if (a.hasValue(1)) {
            textView.setTextColor(a.getColor(1, Color.TRANSPARENT));
        }
        // Recycling returns the TypedArray for reuse, so it must not be read after this call.
        a.recycle();
    }
}
