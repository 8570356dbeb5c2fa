/*
 * Lets a signed-in user change their password. onCreateView inflates the form, binds its views
 * through ButterKnife and registers the fragment on the event bus. onActivityCreated then reads
 * the old-password argument and wires the validate button. A click validates the form, shows a
 * progress dialog and sends the old and new passwords to the account service. Both callback paths
 * dismiss the dialog and then notify the host activity. The host must implement
 * PasswordModifyListener, since onAttach casts the context to it, and failures are first shown
 * through ErrorMessageHandler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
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
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public class MyAccountModifyPasswordFragment extends SupportBaseFragment {

    /**
     * Starts as the "old-password" argument, then is overwritten with the trimmed old-password
     * field each time validateForm runs.
     */
    String oldPassword;
    /**
     * The trimmed new password, set by validateForm and sent with the request only after
     * validateForm returned true.
     */
    String newPassword;

    ErrorMessageHandler errorHandler;
    /**
     * This is the host activity, set in onAttach; the success and failure callbacks report to it.
     */
    private PasswordModifyListener listener;
    /**
     * The parent given to onCreateView, kept so validateForm can clear errors across the whole
     * form.
     */
    private ViewGroup container;

    @BindView(R.id.my_account_modify_password_validate_button)
    Button validateButton;

    @BindView(R.id.my_account_modify_password_old_password_input)
    TextInputLayout oldPasswordTextInputLayout;

    @BindView(R.id.my_account_modify_password_new_password_input)
    TextInputLayout newPasswordTextInputLayout;

    @BindView(R.id.my_account_modify_password_password_confirmation_input)
    TextInputLayout confirmPasswordTextInputLayout;

    /**
     * Stores the old password under "old-password" so it stays with the fragment's arguments;
     * onActivityCreated reads it back under the same key.
     */
    public static MyAccountModifyPasswordFragment newInstance(String oldPassword) {
        MyAccountModifyPasswordFragment fragment = new MyAccountModifyPasswordFragment();
        Bundle arguments = new Bundle();
        arguments.putString("old-password", oldPassword);
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The finally block registers the fragment on the event bus even when inflation or binding
        // throws.
        try {
            this.container = container;
            View view = inflater.inflate(R.layout.fragment_my_account_modify_password, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, oldPassword stays null until validateForm fills it from the input
        // field.
        if (getArguments() != null) {
            oldPassword = getArguments().getString("old-password");
        }
        setupValidateButton();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // If the host activity does not implement PasswordModifyListener, this cast throws
        // ClassCastException at attach time.
        listener = (PasswordModifyListener) context;
    }

    private void setupValidateButton() {
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid form leaves its error on screen and sends no request.
                if (validateForm()) {
                    DialogHelper.hideKeyboard(v);
                    DialogHelper.showProgressDialog(getActivity(), R.string.my_account_pushing_password_update, null);
                    RestClient.instance().getAccountService().modifyPassword(getContext(), oldPassword, newPassword, new Callback<String>() {
                        @Override
                        public void success(String response) {
                            // The dialog is dismissed before the listener runs, so it is already
                            // gone when the next screen or the error appears.
                            DialogHelper.dismissProgressDialog(getActivity());
                            listener.onPasswordChanged();
                        }

                        @Override
                        public void failure(RuntimeException error) {
                            DialogHelper.dismissProgressDialog(getActivity());
                            errorHandler.handleRestException(getActivity(), error, "MAM");
                            listener.onPasswordChangeFailed();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns true only when the new password passes the new-account rule and equals the
     * confirmation. The old password is read but not checked here. Since all values are trimmed, a
     * new password "Abc12345" and a confirmation "Abc12345 " count as equal.
     */
    public boolean validateForm() {
        // Earlier errors are cleared first so only the current problem is shown.
        UserMessages.clearFormErrors(container);
        oldPassword = oldPasswordTextInputLayout.getEditText().getText().toString().trim();
        newPassword = newPasswordTextInputLayout.getEditText().getText().toString().trim();

        String confirmPassword = confirmPasswordTextInputLayout.getEditText().getText().toString().trim();

        // The new password is checked before the confirmation, so a confirmation mismatch is
        // reported only once the new password itself passes.
        if (!ValidationUtils.isPasswordNewAccountValid(newPassword)) {
            newPasswordTextInputLayout.setError(getString(R.string.my_account_modify_password_input_error));
            newPasswordTextInputLayout.setError(getString(R.string.my_account_modify_password_input_error));
            return false;
        } else if(!newPassword.equals(confirmPassword)) {
            confirmPasswordTextInputLayout.setError(getString(R.string.my_account_modify_password_confirmation_error));
            return false;
        }
        return true;
    }

}
