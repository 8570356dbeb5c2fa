/*
 * newInstance stores the current login in the arguments, and onActivityCreated reads it back and
 * wires the validate button. A click runs validateInput, which stores the trimmed new email in
 * newEmail. Only when that check passes is the keyboard hidden and updateEmail sent through
 * RestClient's account service, with a progress dialog shown. Both outcomes hide the progress
 * dialog: success calls the host callback, and failure passes the error to ErrorHandler2. The
 * fragment also registers itself on the EventBus while creating its view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyLoginCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

/**
 * Replaces the account login with a new email that is typed twice. On success, the new address
 * goes to the host's MyAccountModifyLoginCallback.
 */
public class MyAccountModifyLoginFragment extends SupportBaseFragment {

    @BindView(R.id.my_account_modify_login_new_email_input)
    TextInputLayout newEmailTextInputLayout;

    @BindView(R.id.my_account_modify_login_confirm_new_email_input)
    TextInputLayout confirmEmailTextInputLayout;

    @BindView(R.id.my_account_modify_login_validate_button)
    Button validateButton;

    /**
     * Set in onAttach from the host context and used only in the success branch of submitNewLogin.
     */
    private MyAccountModifyLoginCallback listener;

    /**
     * Read from the "old-login" argument in onActivityCreated; validateInput compares the new
     * email against it.
     */
    String oldLogin;
    /**
     * Written by validateInput and read later inside the update callback, so both the value sent
     * and the value reported come from the last validation.
     */
    String newEmail;
    /**
     * Created in onCreate, before any view or click can reach submitNewLogin.
     */
    ErrorHandler2 errorHandler;
    /**
     * The container passed to onCreateView, kept so validateInput can clear earlier errors across
     * it.
     */
    private ViewGroup container;

    /**
     * The key "old-login" must match the one read in onActivityCreated.
     */
    public static MyAccountModifyLoginFragment newInstance(String oldLogin) {
        MyAccountModifyLoginFragment fragment = new MyAccountModifyLoginFragment();

        Bundle arguments = new Bundle();
        arguments.putString("old-login", oldLogin);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorHandler2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // The finally block registers the fragment on the EventBus even when inflating or binding
        // throws; the exception still propagates afterwards.
        try {
            rootView = inflater.inflate(R.layout.fragment_my_account_modify_login, container, false);
            setUnbinder(ButterKnife.bind(this, rootView));
            this.container = container;
        } finally {
            EventBus.getInstance().register(this);
        }
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            this.oldLogin = getArguments().getString("old-login");
        }

        // Runs after onCreateView, so validateButton is already bound.
        setupValidateButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MyAccountModifyLoginCallback. Otherwise this cast throws
        // ClassCastException on attach.
        listener = (MyAccountModifyLoginCallback) context;
    }

    private void setupValidateButton() {

        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid form leaves the keyboard open and sends nothing; the errors shown by
                // validateInput stay visible.
                if (validateInput()) {
                    DialogHelper.hideKeyboard(v);
                    submitNewLogin();
                }
            }
        });
    }

    private void submitNewLogin() {
        // Shown before the request and hidden in both callback branches, so each finished request
        // closes it.
        DialogHelper.showProgress(getActivity(), R.string.my_account_pushing_login_update, null);
        RestClient.instance().getAccountService().updateEmail(getActivity(), newEmail, new Callback<String>() {
            @Override
            public void success(String login) {
                DialogHelper.hideProgress(getActivity());
                // Reports newEmail, the address the user typed, not the login string the server
                // returned.
                listener.onModifyLoginSuccess(newEmail);
            }

            @Override
            public void failure(RuntimeException resaError) {
                DialogHelper.hideProgress(getActivity());
                // The error goes to ErrorHandler2 together with the tag "MAM".
                errorHandler.handle(getActivity(), resaError, "MAM");
            }
        });
    }

    public boolean validateInput() {
        // Clears errors from the previous attempt, so a corrected field stops showing its old
        // message.
        ErrorDisplay.clearErrors(container);

        boolean requestSubmissionCanContinue = true;

        newEmail = newEmailTextInputLayout.getEditText().getText().toString().trim();
        String confirmedNewEmail = confirmEmailTextInputLayout.getEditText().getText().toString().trim();

        if (oldLogin.equals(newEmail) || !ValidationUtils.isEmailValid(newEmail)) {
            ErrorDisplay.showError(getActivity(), R.string.my_account_modify_login_input_error, newEmailTextInputLayout);
            requestSubmissionCanContinue = false;
        } else if (!newEmail.equals(confirmedNewEmail)) {
            ErrorDisplay.showError(getActivity(), R.string.my_account_modify_login_confirmation_error, confirmEmailTextInputLayout);
            requestSubmissionCanContinue = false;
        }
        return requestSubmissionCanContinue;
    }


}
