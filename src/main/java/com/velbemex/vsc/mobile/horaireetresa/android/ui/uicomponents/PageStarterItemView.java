/*
 * A tappable row with a label, a value and an optional separator. init inflates the template,
 * binds the four views, and fills the label, value and separator from StyleableAttrs.groupAttrIds.
 * setOnPageStarterClicked stores a listener and attaches the click handler to the inner container
 * rather than to this view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.StyleableAttrs;

public class PageStarterItemView extends RelativeLayout {
    private OnPageStarterClickListener listener;

    @BindView(R.id.view_page_starter_label)
    TextView mLabelView;

    @BindView(R.id.view_page_starter_value)
    TextView mValueView;

    @BindView(R.id.view_page_starter_separator)
    View mSeparatorView;

    @BindView(R.id.view_page_starter_container)
    RelativeLayout mPageStarterContainer;

    public PageStarterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStarterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {

        inflate(getContext(), R.layout.view_page_starter_item, this);
        ButterKnife.bind(this, this);


        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.groupAttrIds, defStyleAttr, 0);
        // Each attribute is applied only when present, so the template's defaults stay otherwise.
        if (a.hasValue(0)) {
            mLabelView.setText(a.getString(0));
        }
        if (a.hasValue(2)) {
            setValue(a.getString(2));
        }
        if (a.hasValue(1)) {
            // A true value shows the separator and false hides it.
            mSeparatorView.setVisibility(a.getBoolean(1, true) ? VISIBLE : GONE);
        }
        a.recycle();
    }

    public String getValue() {
        // Returns the value text currently shown, which is empty if no value was ever set.
        return mValueView.getText().toString();
    }

    public void setOnPageStarterClicked(OnPageStarterClickListener listener) {
        this.listener = listener;
        // The click handler calls the stored listener without a null check, so the listener passed
        // in must be non-null.
        mPageStarterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageStarterItemView.this.listener.onClicked();
            }
        });
    }

    public void setValue(String value) {
        mValueView.setText(value);
    }

    public void setValue(int valueResId) {
        mValueView.setText(valueResId);
    }

    public interface OnPageStarterClickListener {
        void onClicked();
    }
}
