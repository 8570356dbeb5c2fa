/*
 * Shows a form with old, new and confirmation password fields and, when the validate button is
 * tapped and the input passes checkInput, sends the change through the account service while a
 * progress dialog is shown. Views are bound in onCreateView, and the click listener is attached in
 * onActivityCreated once they exist. checkInput fills the oldPassword and newPassword fields that
 * the request then sends. The hosting context must implement MyAccountModifyPasswordCallback,
 * because onAttach casts it and both request outcomes are reported to it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyPasswordCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

/**
 * Fragment allowing to modify current user password
 */
public class MyAccountModifyPasswordFragment extends Fragment {

    @BindView(R.id.oldPasswordTextInputLayout) TextInputLayout oldPasswordTextInputLayout;
    @BindView(R.id.newPasswordTextInputLayout) TextInputLayout newPasswordTextInputLayout;
    @BindView(R.id.confirmPasswordTextInputLayout) TextInputLayout confirmPasswordTextInputLayout;
    @BindView(R.id.validateModifyButton) Button validateButton;
    /**
     * Saved from onCreateView so checkInput can clear earlier error messages in the views under
     * the same parent.
     */
    private ViewGroup containerViewGroup;
    /**
     * Set first from the arguments in onActivityCreated, then overwritten on every checkInput call
     * by the trimmed text of the old and new password fields.
     */
    String oldPassword, newPassword;
    private MyAccountModifyPasswordCallback mCallback;

    ErrorMessageHandler errorMessageHandler;

    /**
     * Stores the given value under the "old-password" argument key, which onActivityCreated reads
     * back; fragment arguments are kept when the fragment is re-created.
     */
    public static MyAccountModifyPasswordFragment newInstance(String oldPassword) {
        MyAccountModifyPasswordFragment fragment = new MyAccountModifyPasswordFragment();
        Bundle args = new Bundle();
        args.putString("old-password", oldPassword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            containerViewGroup = container;
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragment_my_account_modify_password, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            // Inside finally, so the display is reported even if inflation or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            oldPassword = getArguments().getString("old-password");
        }
        // Must run after onCreateView, since it uses the button bound by ButterKnife there.
        initButtons();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the callback interface.
        mCallback = (MyAccountModifyPasswordCallback) context;
    }

    private void initButtons() {
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When validation fails nothing is sent, and the error messages set by checkInput
                // stay on the fields.
                if (checkInput()) {
                    ActivityHelper.dismissKeyboard(v);
                    ActivityHelper.showProgressDialog(getActivity(), R.string.MSG_ACCOUNT_MODIFY_PASSWORD_WAIT,null);
                    // Sends the values that checkInput captured just before, not the fragment
                    // argument.
                    RestClient.instance().getAccountService().modifyPassword(getContext(), oldPassword, newPassword, new Callback<String>() {
                        @Override
                        public void success(String token) {
                            // The returned token is not used here; the progress dialog is closed
                            // before the host is notified.
                            ActivityHelper.dismissProgressDialog(getActivity());
                            mCallback.onModifyPasswordSuccess();
                        }

                        @Override
                        public void failure(RuntimeException error) {
                            ActivityHelper.dismissProgressDialog(getActivity());
                            // Handle errors
                            errorMessageHandler.handleException(getActivity(), error);
                            // The error is shown to the user before the host is told of the
                            // failure.
                            mCallback.onModifyPasswordFailure();
                        }
                    });
                }
            }
        });
    }

    /**
     * All three fields are trimmed, so "abc1 " and "abc1" count as equal. Returns true only when
     * the new password passes ValidationUtils and matches the confirmation; the old password is
     * not checked. Because of the else-if chain, only the first failing rule shows an error.
     */
    public boolean checkInput() {
        boolean isOk = false;
        ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);
        oldPassword = oldPasswordTextInputLayout.getEditText().getText().toString().trim();
        newPassword = newPasswordTextInputLayout.getEditText().getText().toString().trim();
        String passwordConfirmation = confirmPasswordTextInputLayout.getEditText().getText().toString().trim();
        if (!ValidationUtils.isPasswordNewAccountValid(newPassword)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.CTL_CONNECTION_ERROR_PASSWORD, newPasswordTextInputLayout);
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.CTL_CONNECTION_ERROR_PASSWORD, newPasswordTextInputLayout);
        } else if (!newPassword.equals(passwordConfirmation)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.CTL_CONNECTION_ERROR_PASSWORD_VERIF, confirmPasswordTextInputLayout);
        } else {
            isOk = true;
        }
        return isOk;
    }
}
