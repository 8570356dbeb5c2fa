package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Shows a banner that can be tapped as a whole or dismissed with a close button, and forwards both
 * taps to PushCCLListener. The constructor inflates the layout and binds the two views. Click
 * handlers are attached only in setListener, so neither view reacts to taps before it is called.
 * Each handler checks the listener at tap time, so setting it to null silences the banner.
 */
public class PassengerPushCCLView extends FrameLayout {

    @BindView(R.id.passenger_push_ccl_layout)
    View mLayout;
    @BindView(R.id.passenger_push_ccl_close)
    View mClose;
    private PushCCLListener listener;

    public PassengerPushCCLView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerPushCCLView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.view_passenger_push_ccl, this);
        ButterKnife.bind(this, this);
    }

    private void initCloseClick() {
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClicked();
                }
            }
        });
    }

    private void initLayoutClick() {
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLayoutClicked();
                }
            }
        });
    }

    /**
     * Stores the listener first, then installs new click handlers on both views each time it is
     * called.
     */
    public void setListener(PushCCLListener listener) {
        this.listener = listener;
        initCloseClick();
        initLayoutClick();
    }

    public interface PushCCLListener {
        void onCloseClicked();

        void onLayoutClicked();
    }
}
