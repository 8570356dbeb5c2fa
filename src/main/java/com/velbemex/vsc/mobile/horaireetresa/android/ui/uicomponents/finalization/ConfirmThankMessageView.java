/*
 * Builds the thank-you block of the confirmation screen from three bound text views: a main
 * message drawn without font padding, an optional travel line and a cancellation line. Callers set
 * the texts through setupMessages and setupTravelMessage; neither method hides a view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmThankMessageView extends LinearLayout
{
    @BindView(R.id.confirm_thank_message_text)
    ConfirmNoPaddingTextView mConfirmThankMessage;
    @BindView(R.id.confirm_thank_travel_message_text)
    TextView mConfirmThankTravelMessage;
    @BindView(R.id.confirm_thank_cancellation_message_text)
    TextView mConfirmThankCancellationMessage;

    public ConfirmThankMessageView(@NonNull Context context) {
        this(context, null);
    }

    public ConfirmThankMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmThankMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(getContext(), R.layout.view_confirm_thank_message, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Only a false flag adds the travel line; a true flag leaves the view as the layout defines
     * it.
     */
    public void setupTravelMessage(boolean isOnlyTGV) {
        if (!isOnlyTGV) {
            String value = getResources().getString(R.string.conf_thanks_travel_title);
            // The line is the joining word, a space, then the travel title.
            String voyage = getResources().getString(R.string.confirm_title_and)+ " "+value;
            mConfirmThankTravelMessage.setText(voyage);
            mConfirmThankTravelMessage.setVisibility(VISIBLE);
        }
    }

    /**
     * The cancellation view is made visible unconditionally, so it shows even when the text passed
     * is null or empty.
     */
    public void setupMessages(String thanksText, String cancellationText) {
        mConfirmThankMessage.setText(thanksText);
        mConfirmThankCancellationMessage.setText(cancellationText);
        mConfirmThankCancellationMessage.setVisibility(VISIBLE);
    }


}
