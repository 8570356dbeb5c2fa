/*
 * Disruption notice on the confirmation screen. The constructors only inflate the layout.
 * initDisruption then colors the message container with the INFO message background and sends taps
 * on "see more" to a ConfirmCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmCallback;

public class ConfirmDisruptionView extends FrameLayout {

    public ConfirmDisruptionView(Context context) {
        this(context, null);
    }

    public ConfirmDisruptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, passing null attributes and a default style of 0.
     */
    public ConfirmDisruptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_confirm_disruption, this);
    }

    /**
     * Call this after construction. The callback is captured by the listener, so it must not be
     * null when the link is tapped.
     */
    public void initDisruption(final ConfirmCallback callback) {
        // ResourcesCompat.getColor is given a null theme, so the color resolves from the resources
        // alone.
        findViewById(R.id.confirmation_disruption_message_container).setBackgroundColor(
                ResourcesCompat.getColor(getResources(), UserMessage.MessageType.INFO.getBackgroundColor(), null));

        View disruptionSeeMore = findViewById(R.id.confirmation_disruption_seemore);
        disruptionSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onDisruptionHelpPressed();
            }
        });
    }
}
