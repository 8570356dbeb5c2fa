/*
 * Collects a new password for an account identified by a token and submits it to the server.
 * newInstance puts the token in the arguments, and onActivityCreated reads it back before wiring
 * the button. On click the password is read and checked by validatePassword, then sent with the
 * token through the account service's updatePassword while a progress dialog is shown. The outcome
 * is passed to the host, which onAttach requires to implement PasswordUpdateListener; in the shown
 * activity, that host closes the dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public class MyAccountUpdatePasswordFragment extends SupportBaseFragment {

    @BindView(R.id.my_account_update_password_edit_layout)
    TextInputLayout mPasswordInputLayout;
    @BindView(R.id.my_account_update_password_validate_button)
    Button          mValidateButton;

    /**
     * Assigned in onAttach; receives both outcomes of the update request.
     */
    PasswordUpdateListener listener;

    /**
     * Stays null if the fragment was created without arguments.
     */
    String mToken;
    /**
     * Kept from onCreateView so validatePassword can clear form errors across the whole container.
     */
    ViewGroup mContainer;

    public MyAccountUpdatePasswordFragment() {
        super();
    }

    public static MyAccountUpdatePasswordFragment newInstance(String token) {
        MyAccountUpdatePasswordFragment fragment = new MyAccountUpdatePasswordFragment();

        Bundle args = new Bundle();
        args.putString("token", token);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mContainer = container;
            View view = inflater.inflate(R.layout.fragment_my_account_update_password, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(this.getArguments() != null) {
            mToken = this.getArguments().getString("token");
        }
        setupValidateClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement PasswordUpdateListener causes a ClassCastException here.
        listener = (PasswordUpdateListener)context;
    }

    private void setupValidateClick() {
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String password = "";
                EditText editText = mPasswordInputLayout.getEditText();

                // The password is used exactly as typed, without trimming, unlike the login in the
                // reset form.
                if(editText != null) {
                    password = editText.getText().toString();
                }

                if(validatePassword(password)) {
                    DialogHelper.hideKeyboard(v);
                    // Any progress dialog still open is hidden before a new one is shown.
                    DialogHelper.hideProgress((Activity) getActivity());
                    DialogHelper.showProgress(getActivity(), R.string.my_account_pushing_password_update, null);

                    RestClient.instance().getAccountService().updatePassword(getContext(), mToken, password, new Callback<String>() {
                        @Override
                        public void success(String token) {
                            listener.onUpdateSuccess();
                        }

                        @Override
                        public void failure(final RuntimeException exception) {
                            listener.onUpdateFailure(exception);
                        }
                    });
                }
            }
        });
    }

    /**
     * Validate the entered password.
     * @param password Password entered
     * @return True if password entered is valid.
     */
    private boolean validatePassword(String password) {
        // Clearing first removes the message from an earlier failed attempt, so a valid retry
        // leaves no stale error behind.
        UserMessages.clearFormErrors(mContainer);

        // When the check fails, the error is attached to the password layout and nothing is sent.
        if (!ValidationUtils.isPasswordNewAccountValid(password)) {
            mPasswordInputLayout.setError(getString(R.string.my_account_login_password_error));
            return false;
        }

        return true;
    }
}
