/*
 * A frame wrapping a single poll button, inflated and bound in the constructor. setListener stores
 * the listener and attaches the click handler; until it is called, the button has no handler set
 * here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SatisfactionPollPushView extends FrameLayout
{
    @BindView(R.id.satisfaction_poll_btn)
    Button mSatisfactionPollBtn;

    /**
     * Read when the button is clicked, not when setListener runs.
     */
    private PollListener listener;

    public SatisfactionPollPushView(Context context)
    {
        this(context, null);
    }

    public SatisfactionPollPushView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SatisfactionPollPushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(context, R.layout.view_satisfaction_poll_push, this);
        ButterKnife.bind(this, rootView);
    }

    public void setListener(PollListener listener) {
        this.listener = listener;
        // Each call attaches a new click handler, replacing the previous one.
        mSatisfactionPollBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null to setListener leaves a handler that ignores clicks.
                if (SatisfactionPollPushView.this.listener != null) {
                    SatisfactionPollPushView.this.listener.onPollClick();
                }
            }
        });
    }

    public interface PollListener {
        void onPollClick();
    }
}
