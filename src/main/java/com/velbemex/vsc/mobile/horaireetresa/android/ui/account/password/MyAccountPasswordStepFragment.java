/*
 * Password step shared by login and account creation. newInstance stores the user, email,
 * LoginFlow mode and auth creation mode as arguments, and onActivityCreated reads them back before
 * setupButtons runs. setupButtons uses the mode to set the title and, for login modes, show a
 * reset-password button. It shows an info text when the auth creation mode is "connect". The next
 * button validates the password and calls the host's onLogin or onCreateAccount, again chosen by
 * mode. The host activity must implement PasswordStepListener, cast in onAttach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public class MyAccountPasswordStepFragment extends BaseFragment {

    /**
     * Not read here; it is only passed through to onCreateAccount.
     */
    User user;
    String email;
    LoginFlow mode;
    /**
     * Only compared with "connect" to decide whether the info text is shown.
     */
    private String authCreationMode;

    /**
     * The parent from onCreateView, used to clear errors before each validation.
     */
    ViewGroup container;
    PasswordStepListener listener;

    @BindView(R.id.password_step_email)
    TextView mEmail;

    @BindView(R.id.my_account_password_title)
    TextView mPasswordTitleView;

    @BindView(R.id.my_account_password_infos)
    TextView mInfoText;

    @BindView(R.id.my_account_password_reset_button)
    Button mResetPasswordButton;

    @BindView(R.id.my_account_password_validate_button)
    Button mNextStepsButton;

    @BindView(R.id.my_account_password_edit_layout)
    TextInputLayout mPasswordInputLayout;

    /**
     * The keys written here must match those read in onActivityCreated: "user", "login", "mode"
     * and "auth-creation-mode".
     */
    public static MyAccountPasswordStepFragment newInstance(User user, String email, LoginFlow mode, String authCreationMode) {
        MyAccountPasswordStepFragment fragment = new MyAccountPasswordStepFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("user", user);
        arguments.putString("login", email);
        arguments.putSerializable("mode", mode);
        arguments.putString("auth-creation-mode", authCreationMode);
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            this.container = container;
            View view = inflater.inflate(R.layout.fragment_my_account_password_step, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // This expects arguments set by newInstance; if getArguments returns null, this line
        // throws NullPointerException.
        user = (User) arguments.getSerializable("user");
        email = arguments.getString("login");
        mode = (LoginFlow) arguments.getSerializable("mode");
        authCreationMode = arguments.getString("auth-creation-mode");
        setupButtons();
    }

    private void setupButtons() {
        // mode must be non-null, because switching on a null enum throws NullPointerException.
        switch(mode) {
            case LOGIN:
            case LOGIN_REDIRECT_HOME:
            case LOGIN_NO_REDIRECT:
            case LOGIN_OR_CREATION_PUSH_LOGIN:
            case LOGIN_KIS:
                mPasswordTitleView.setText(R.string.account_login_btn);
                // Only login modes make the reset button visible; other modes leave it as the
                // layout defines it.
                mResetPasswordButton.setVisibility(View.VISIBLE);
                mResetPasswordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        DialogHelper.hideKeyboard(v);
                        listener.onResetPassword(email);
                    }
                });
                break;
            // Creation modes only change the title and add no reset action.
            case CREATION:
            case LOGIN_OR_CREATION_PUSH_CREATION:
            case CREATION_DUPLICATE:
                mPasswordTitleView.setText(R.string.account_creation_title);
                break;
            // Any other mode keeps the layout's title and gets no reset button.
            default:
                break;
        }
        mEmail.setText(email);
        // Hide the typed password and disable suggestions
        mPasswordInputLayout.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Comparing from the literal side makes a null auth creation mode simply leave the info
        // text as laid out.
        if ("connect".equals(authCreationMode)) {
            mInfoText.setVisibility(View.VISIBLE);
        }
        mNextStepsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is read untrimmed and passed on exactly as typed.
                String password = mPasswordInputLayout.getEditText().getText().toString();
                if (validatePassword()) {
                    DialogHelper.hideKeyboard(v);
                    // This uses the same grouping of modes as the title switch; a mode in neither
                    // group does nothing after a valid password.
                    switch (mode) {
                        case LOGIN:
                        case LOGIN_REDIRECT_HOME:
                        case LOGIN_NO_REDIRECT:
                        case LOGIN_OR_CREATION_PUSH_LOGIN:
                        case LOGIN_KIS:
                            listener.onLogin(email, password);
                            break;
                        case CREATION:
                        case LOGIN_OR_CREATION_PUSH_CREATION:
                        case CREATION_DUPLICATE:
                            listener.onCreateAccount(user, email, password);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * The password is checked with the old-account rule. On failure the error is shown on the
     * input layout and false stops the next step.
     */
    final boolean validatePassword() {
        ErrorDisplay.clearErrors(container);
        boolean passwordIsOk = ValidationUtils.isPasswordOldAccountValid(mPasswordInputLayout.getEditText().getText().toString());

        if (!passwordIsOk) {
            ErrorDisplay.showError(getActivity(), R.string.my_account_login_password_old_account_error, mPasswordInputLayout);
            return false;
        }
        return true;
    }

    /**
     * The host activity implements this interface. It receives the creation, reset and login
     * requests from this step.
     */
    public interface PasswordStepListener {
        void onCreateAccount(User user, String email, String password);
        void onResetPassword(String email);
        void onLogin(String login, String password);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // A host that does not implement PasswordStepListener causes ClassCastException here.
        listener = (PasswordStepListener) context;
    }

}
