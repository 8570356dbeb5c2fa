/*
 * Shows a cancelable dialog with a button that dials a phone number and a close button.
 * onCreateView inflates the layout and binds mCall and mClose. onActivityCreated then builds the
 * call button's label from string resources and wires both listeners, so it relies on the bindings
 * already being in place.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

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
import app.dialog.BaseDialogFragment;
import app.ui.dimens.DeviceUtils;
import app.common.IntentFactory;

public class MyAccountModifyInformationsDialogFragment extends BaseDialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared again when the stored unbinder runs.
     */
    @BindView(R.id.my_account_modify_informations_phone_button)
    Button mCall;

    @BindView(R.id.my_account_modify_informations_close_button)
    ImageButton mClose;

    /**
     * Takes no arguments, so no Bundle is set on the fragment.
     */
    public static MyAccountModifyInformationsDialogFragment newInstance() {
        return new MyAccountModifyInformationsDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key dismiss the dialog as well as the close button.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_my_account_modify_informations_dialog, container, false);
        // Binds mCall and mClose before onActivityCreated reads them; the unbinder is handed to
        // the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Context context = getContext();
        // One number string feeds both the button label, as the format argument, and the dial
        // intent, so the two always match.
        final String phoneNumber = context.getString(R.string.connect_phone_number);
        mCall.setText(getString(R.string.my_account_connect_modify_informations_dialog_button, phoneNumber));

        final Intent intent = IntentFactory.createDialIntent(phoneNumber);
        // The call button only dials when some activity can handle the intent
        if (DeviceUtils.canResolveIntent(context, intent)) {
            mCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the dialer starts; the context captured in
                    // onActivityCreated is used, not a fresh getContext().
                    MyAccountModifyInformationsDialogFragment.this.dismiss();
                    context.startActivity(intent);
                }
            });
        }

        // Close must just close
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAccountModifyInformationsDialogFragment.this.dismiss();
            }
        });
    }
}
