/*
 * Shows a card with a single poll button and forwards taps on it to a caller-supplied listener.
 * The constructor inflates the card layout and binds the button; setListener must be called
 * afterwards for taps to do anything.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SatisfactionPollPushView extends CardView {
    public interface OnPollClickListener {
        void onPollClick();
    }

    @BindView(R.id.satisfaction_poll_btn)
    Button mSatisfactionPollBtn;

    private OnPollClickListener listener;

    public SatisfactionPollPushView(Context context) {
        this(context, null);
    }

    public SatisfactionPollPushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SatisfactionPollPushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.view_satisfaction_poll_push, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call replaces the stored listener and installs a fresh button handler; the handler
     * reads the field at tap time, so passing null turns taps into no-ops.
     */
    public void setListener(OnPollClickListener listener) {
        this.listener = listener;

        mSatisfactionPollBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SatisfactionPollPushView.this.listener != null) {
                    SatisfactionPollPushView.this.listener.onPollClick();
                }
            }
        });
    }
}
