/*
 * Shows a cancelable dialog with a phone-call button and a close button. onCreateView inflates the
 * layout and binds both buttons through Butter Knife. onActivityCreated runs later and relies on
 * those bound fields: it fills the call button's label with the configured phone number and
 * attaches the click listeners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import app.dialog.BaseDialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.ui.dimens.DeviceUtils;
import app.common.IntentFactory;

public class MyAccountModifyInformationsDialogFragment extends BaseDialogFragment {
    @BindView(R.id.my_account_modify_informations_phone_button)
    Button mCall;

    @BindView(R.id.my_account_modify_informations_close_button)
    ImageButton mClose;

    public static MyAccountModifyInformationsDialogFragment newInstance() {
        return new MyAccountModifyInformationsDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_my_account_modify_informations_dialog, container, false);
        // Passes the unbinder to BaseDialogFragment; mCall and mClose stay null until this bind
        // runs.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Context context = getContext();

        // Call us
        final String phoneNumber = context.getString(R.string.connect_phone_number);
        // The label is a format string that takes the phone number as its argument, so the number
        // is shown even on devices where dialing is impossible.
        mCall.setText(getString(R.string.my_account_connect_modify_informations_dialog_button, phoneNumber));
        final Intent intent = IntentFactory.createDialIntent(phoneNumber);
        // The listener is attached only when some activity can handle the dial intent; otherwise
        // the button shows the number but does nothing when tapped.
        if (DeviceUtils.canResolveIntent(context, intent)) {
            mCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the dialog first, then starts the dial activity with the context
                    // captured before the listener was created.
                    dismiss();
                    context.startActivity(intent);
                }
            });
        }

        // Close
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
