/*
 * RelativeLayout with a title and a subtitle text view, whose texts and colours can each be set by
 * XML attributes. All constructors lead into setupAttributes. It inflates the layout, finds both
 * text views and copies over only the attributes that are present.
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
public class ConcurSectionView extends RelativeLayout {

    private TextView titleView;
    private TextView subtitleView;

    public ConcurSectionView(Context context) {
        super(context);
        setupAttributes(null, 0);
    }

    public ConcurSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAttributes(attrs, 0);
    }

    public ConcurSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAttributes(attrs, defStyleAttr);
    }

    private void setupAttributes(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.include_concur_view, this);

        titleView = findViewById(R.id.concur_title_textview);
        subtitleView = findViewById(R.id.concur_subtitle_textview);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ConcurSectionView, defStyle, 0);

        // The attribute indexes here are 3 for the title text, 1 for the subtitle text, 2 for the
        // title colour and 0 for the subtitle colour. They follow the styleable's index order, not
        // the order of these checks.
        if (a.hasValue(3)) {
            titleView.setText(a.getString(3));
        }
        if (a.hasValue(1)) {
            subtitleView.setText(a.getString(1));
        }
        // Colours are read only when present, so a missing one keeps the layout's colour instead
        // of the transparent fallback.
        if (a.hasValue(2)) {
            titleView.setTextColor(a.getColor(2, Color.TRANSPARENT));
        }
        if (a.hasValue(0)) {
            subtitleView.setTextColor(a.getColor(0, Color.TRANSPARENT));
        }

        a.recycle();
    }
}
