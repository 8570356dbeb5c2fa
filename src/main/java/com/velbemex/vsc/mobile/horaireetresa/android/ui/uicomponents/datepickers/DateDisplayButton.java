/*
 * Compound view that inflates a layout holding a date button and an error label. It forwards
 * clicks, text, color, baseline and enabled state to the button, and shows or hides the label as
 * the error is set or cleared. Dates are formatted through DateFormatter before they are
 * displayed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.ui.dimens.DateFormatter;

import java.util.Date;

/**
 * A component made of a button to display a date and a label to show errors
 */
public class DateDisplayButton extends LinearLayout {

    private final Button button;
    private final TextView errorView;

    public DateDisplayButton(Context context) {
        this(context, null);
    }

    public DateDisplayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.date_selector_layout, this);
        // The container is kept out of the accessibility tree, so the inner button and error label
        // are reached on their own.
        this.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        button = (Button) findViewById(R.id.date_selector_button);
        errorView = (TextView) findViewById(R.id.date_selector_error);
    }

    public void setOnDateButtonClickListener(@Nullable OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setError(@StringRes int resId) {
        // Resource id 0 clears the error, the same as a null text.
        if (resId == 0) {
            setError(null);
        } else {
            setError(getResources().getString(resId));
        }
    }

    public void setError(CharSequence error) {
        // Both the error indicator and the visible text are set; a null error removes the label
        // from layout with GONE, so it takes no space.
        errorView.setError(error);
        errorView.setText(error);
        if (error == null) {
            errorView.setVisibility(GONE);
        } else {
            errorView.setVisibility(VISIBLE);
        }
    }

    public void setText(CharSequence text) {
        button.setText(text);
    }

    public String getText() {
        return button.getText().toString();
    }

    @Override
    public int getBaseline() {
        // Reports the button's baseline, so a parent that aligns by baseline lines up with the
        // date text.
        return button.getBaseline();
    }

    public void setText(Date date) {
        setText(DateFormatter.formatDate(date, getContext()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
        if (!enabled) {
            // Disabling strips all compound drawables, and enabling again does not put them back.
            button.setCompoundDrawables(null, null, null, null);
        }
        errorView.setEnabled(enabled);
    }

    public void setTextColor(@ColorInt int color) {
        button.setTextColor(color);
    }
}
