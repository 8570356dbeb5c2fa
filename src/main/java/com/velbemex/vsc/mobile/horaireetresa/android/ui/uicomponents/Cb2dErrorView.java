/*
 * Shows one error message, given as a string resource id, inside the view_cb2d_error layout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class Cb2dErrorView extends LinearLayout {

    public Cb2dErrorView(Context context, @StringRes int errorMessageResId) {
        this(context, null, errorMessageResId);
    }

    public Cb2dErrorView(Context context, AttributeSet attrs, @StringRes int errorMessageResId) {
        super(context, attrs);
        // The layout must be inflated before findViewById, because the message TextView exists
        // only once it is attached to this view.
        inflate(context, R.layout.view_cb2d_error, this);
        ((TextView) findViewById(R.id.cb2d_error_message)).setText(errorMessageResId);
    }

}
