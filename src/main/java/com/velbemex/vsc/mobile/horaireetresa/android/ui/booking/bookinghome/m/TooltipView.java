/*
 * Vertical LinearLayout that inflates its title and content text views from a layout resource and
 * exposes setters for their text. The only public constructor chains down to the three-argument
 * one, which builds the view hierarchy before any setter can run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TooltipView extends LinearLayout {

    private TextView              titleView;
    private TextView              contentView;

    public TooltipView(Context context) {
        this(context, null);
    }

    private TooltipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private TooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children are inflated in the constructor, so setTitle and setContent work right
        // after construction.
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Passing this as root attaches the inflated children directly to this layout.
        inflate(getContext(), R.layout.view_basic_showcase_tooltip, this);
        // Both ids must exist in the inflated layout; if either is missing, the matching setter
        // throws a NullPointerException.
        titleView = (TextView) findViewById(R.id.view_basic_showcase_tooltip_title);
        contentView = (TextView) findViewById(R.id.view_basic_showcase_tooltip_content);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
