/*
 * Shows a dialog that invites the user to turn on notifications. One button closes it and opens
 * the notification settings through NotificationUtils, and the other only closes it. The back key
 * still cancels it, but a touch outside it does not.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.ui.dimens.NotificationUtils;
import app.dialog.BaseDialogFragment;

public class AllowNotifDialogFragment extends BaseDialogFragment {

    Button paramsButton;
    Button dismissButton;

    public static AllowNotifDialogFragment newInstance() {
        return new AllowNotifDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lets the back key cancel; the outside-touch rule is set separately once the dialog
        // exists.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        applyWindowBackground();
        return inflater.inflate(R.layout.fragment_allow_notif_dialog, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        paramsButton = view.findViewById(R.id.allow_notif_params_dialog);
        dismissButton = view.findViewById(R.id.allow_notif_dismiss_dialog);

        paramsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before launching settings, so the dialog is gone when the user comes
                // back.
                dismiss();
                NotificationUtils.INSTANCE.openNotificationSettings(getContext());
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is shown embedded rather than as a dialog, so
        // the outside-touch rule is applied only when a dialog exists.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
