/*
 * Shows one numbered explanation block with a title and an optional subtitle. The constructor
 * inflates the block's layout into this RelativeLayout and looks up its four child views. It then
 * applies the texts given as XML attributes. The public setters can change those texts later. Both
 * constructors take an AttributeSet, so the view is built from layout XML.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.inouiwifionBoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.StyleableAttrs;

public class InouiWifiDetailExplanationInfoView extends RelativeLayout {
    private TextView blocNumberView;
    private TextView titleView;
    private TextView subTitleView;
    private View separatorView;

    public InouiWifiDetailExplanationInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InouiWifiDetailExplanationInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_inoui_wifi_detail_explanation_info, this);
        titleView = (TextView) findViewById(R.id.inoui_wifi_explanation_title);
        subTitleView = (TextView) findViewById(R.id.inoui_wifi_explanation_subtitle);
        separatorView = findViewById(R.id.inoui_wifi_explanation_separator);
        blocNumberView = (TextView) findViewById(R.id.inoui_wifi_explanation_bloc_number);
        // Attributes are read only after all child views are found, because the setters write to
        // those views.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Styled attributes are resolved against the theme with no default style, and the array is
        // recycled in the finally block even if a setter throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.tripleAttrIds, 0, 0);
        try {
            // Index 0 goes to the bloc number, index 2 to the title and index 1 to the subtitle.
            // An attribute that is not set gives null.
            setBlocNumberText(a.getText(0));
            setTitleText(a.getText(2));
            setSubTitleText(a.getText(1));
        } finally {
            a.recycle();
        }
    }

    public void setBlocNumberText(CharSequence blocNumberText) {
        blocNumberView.setText(blocNumberText);
    }

    public void setSubTitleText(CharSequence subTitleText) {
        subTitleView.setText(subTitleText);
        // A null subtitle leaves the visibility of the separator and subtitle as it was. A
        // non-null one, even empty, makes both visible, and nothing here hides them again.
        if (subTitleText != null) {
            separatorView.setVisibility(VISIBLE);
            subTitleView.setVisibility(VISIBLE);
        }
    }

    public void setTitleText(CharSequence titleText) {
        titleView.setText(titleText);
    }
}
