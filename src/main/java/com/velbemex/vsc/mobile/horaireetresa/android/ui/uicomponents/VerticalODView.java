/*
 * Shows an origin name, a destination name and an arrow character, inflated from view_vertical_od
 * and bound through ButterKnife. Callers set the names, the colour and the line mode after
 * construction. The getters read back whatever text the two name fields currently hold.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class VerticalODView extends LinearLayout {

    @BindView(R.id.view_vertical_od_arrow) TextView arrow;
    @BindView(R.id.view_vertical_od_origin) TextView origin;
    @BindView(R.id.view_vertical_od_destination) TextView destination;

    public VerticalODView(Context context) {
        this(context, null);
    }

    public VerticalODView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalODView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // In the layout editor nothing is inflated or bound, so the three fields stay null there.
        if (!isInEditMode()) {
            final View view = inflate(getContext(), R.layout.view_vertical_od, this);
            ButterKnife.bind(this, view);
            // The arrow is a fixed downward arrow character set in code, not taken from a string
            // resource.
            arrow.setText("\u2193");
            setFocusableInTouchMode(true);
        }
    }

    public void setODNames(@NonNull String originName, @NonNull String destinationName) {
        origin.setText(originName);
        destination.setText(destinationName);
    }

    public void hideArrow() {
        arrow.setVisibility(View.GONE);
    }

    /**
     * The same colour goes to the arrow and to both names.
     */
    public void setODColor(@ColorInt int color) {
        arrow.setTextColor(color);
        destination.setTextColor(color);
        origin.setTextColor(color);
    }

    public void setSingleLineMode(boolean singleLineMode) {
        origin.setSingleLine(singleLineMode);
        destination.setSingleLine(singleLineMode);
        // Ellipsizing is set only when single-line mode is turned on. Turning it off keeps
        // whatever truncation was set before.
        if(singleLineMode) {
            origin.setEllipsize(TextUtils.TruncateAt.END);
            destination.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public String getOriginName() {
        return origin.getText().toString();
    }

    public String getDestinationName() {
        return destination.getText().toString();
    }
}
