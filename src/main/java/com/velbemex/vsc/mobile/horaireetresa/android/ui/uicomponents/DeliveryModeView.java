/*
 * Shows a ticket's delivery mode as an icon and label on one text view, next to a clickable
 * information view. The constructor reads one integer style attribute to choose between the
 * standard and flat layouts, then finds the two views. setDeliveryMode fills them and stores the
 * mode's name as the view tag. setClickAction makes clicks on the information view pass the mode
 * and the isABO and isTER flags to a listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.StyleableAttrs;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;

public class DeliveryModeView extends FrameLayout {

    private TextView chosenValueView;
    private View informationView;

    public DeliveryModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.singleAttrIds, 0, 0);
        // Reads the first entry of StyleableAttrs.singleAttrIds, which is 0 when unset. 0 picks
        // view_myticket_delivery_mode; any other value picks the flat layout.
        int flat = getStyleInt(typedArray);
        inflate(context, 0 == flat ? R.layout.view_myticket_delivery_mode : R.layout.view_myticket_delivery_mode_flat, this);
        chosenValueView = findViewById(R.id.myticket_delivery_mode_chosen_value);
        informationView = findViewById(R.id.myticket_delivery_mode_information);
    }

    private int getStyleInt(TypedArray typedArray) {
        try {
            return typedArray.getInteger(0, 0);
        } finally {
            // Recycled in finally, so the TypedArray is released even if getInteger throws.
            typedArray.recycle();
        }
    }


    /**
     * Centres the title and turns it grey, then centres the inner layout. That cast requires the
     * inner layout's params to be LinearLayout.LayoutParams.
     */
    public void styleTitle() {
        TextView textView = findViewById(R.id.myticket_delivery_mode_title);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_2H));

        LinearLayout linearLayout = findViewById(R.id.myticket_delivery_mode_layout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.setLayoutParams(lp);
    }

    public void setClickAction(final DeliveryModeView.OnDeliveryModeClickListener onDeliveryModeClickListener, final DeliveryMode deliveryMode, final boolean isABO, final boolean isTER) {
        // The lambda captures the mode and flags at call time, so a later setDeliveryMode does not
        // change what the listener receives. A null listener makes clicks do nothing.
        this.informationView.setOnClickListener(v -> {
            if (onDeliveryModeClickListener != null) {
                onDeliveryModeClickListener.onDeliveryModeSelected(deliveryMode, isABO, isTER);
            }
        });
    }

    public void setDeliveryMode(DeliveryMode deliveryMode) {
        // A null mode leaves the view as it was.
        if (null != deliveryMode) {
            chosenValueView.setCompoundDrawablesWithIntrinsicBounds(DeliveryModeExtensionsKt.getIconResId(deliveryMode), 0, 0, 0);
            chosenValueView.setText(DeliveryModeExtensionsKt.getStringResId(deliveryMode));
            // The tag holds the enum constant's name, such as "TKOUIBUS".
            this.setTag(deliveryMode.name());
            // For TKOUIBUS the information view is hidden. Nothing here shows it again, so it
            // stays hidden if the view is reused for another mode.
            if(DeliveryMode.TKOUIBUS == deliveryMode) {
                informationView.setVisibility(View.GONE);
            }
        }
    }

    public interface OnDeliveryModeClickListener {
        void onDeliveryModeSelected(DeliveryMode deliveryMode, boolean isABO, boolean isTER);
    }
}
