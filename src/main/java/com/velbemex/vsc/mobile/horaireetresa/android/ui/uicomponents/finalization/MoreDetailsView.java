/*
 * A frame layout that inflates the confirm-disruption layout into itself when it is constructed.
 * Once bound, it forwards taps on its more-details control to the given confirmation view's
 * onError callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmationView;

public class MoreDetailsView extends FrameLayout {

    public MoreDetailsView(Context context) {
        this(context, null);
    }

    /**
     * Needs the inflated layout, which every constructor provides. Calling it again replaces the
     * earlier click listener on the same control.
     */
    public void bindMoreDetails (final ConfirmationView confirmationView) {
        findViewById(R.id.confirm_disruption_more_details).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirmationView.onError();
            }
        });
    }

    public MoreDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_confirm_disruption, this);
    }

}
