/*
 * Shows a blocking error message with one OK button. The text is a string resource id passed to
 * newInstance, or a plain string if the arguments carry one. The tap is reported to the target
 * fragment through FragmentAlertListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage.MessageType;

public class AlertDialogFragment extends AbstractHRADialogFragment {

    private static final String ALERT_DIALOG_MESSAGE_KEY = "alert-dialog-message-key";
    private static final String ALERT_DIALOG_MESSAGE = "alert-dialog-message";

    int mMessageID;
    /**
     * newInstance only stores the resource id, so for fragments built by it this stays null and
     * the resource text is shown.
     */
    String mMessage = null;

    public static AlertDialogFragment newInstance(int messageRes) {
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ALERT_DIALOG_MESSAGE_KEY, messageRes);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the OK button is the only way to close the dialog, and
        // doPositiveClick is always reached on close.
        setCancelable(false);
        mMessageID = getArguments().getInt(ALERT_DIALOG_MESSAGE_KEY);
        mMessage = getArguments().getString(ALERT_DIALOG_MESSAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup dialog = (ViewGroup) inflater.inflate(R.layout.dialog_common_alert, container, false);
        UserMessage messageTV = (UserMessage) dialog.findViewById(R.id.dialog_signup_message);
        messageTV.setType(MessageType.ERROR);
        // A literal message takes priority over the resource id when both are present.
        if (mMessage != null) {
            messageTV.setText(mMessage);
        } else {
            messageTV.setText(mMessageID);
        }
        messageTV.setVisibility(View.VISIBLE);

        Button okB = (Button) dialog.findViewById(R.id.dialog_signup_ok_button);
        okB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View dialog) {
                // Dismissing with state loss allowed avoids an exception when the click lands
                // after the host state was saved. The target fragment must be set and must
                // implement FragmentAlertListener, or the callback fails.
                AlertDialogFragment.this.dismissAllowingStateLoss();
                ((FragmentAlertListener) getTargetFragment()).doPositiveClick();
            }
        });
        return dialog;
    }
}
