/*
 * Password step of a sign-in or sign-up flow. It reads the user, login, flow mode and
 * creation-mode string from its arguments. It then sets the title, the forgot-password button and
 * the optional KIS header for that mode. On submit it checks the typed password and hands it to
 * the host activity. The mode groups in init, validatePassword and onSubmit line up: login modes
 * check only the length and call authenticateUser, while creation modes check complexity and call
 * openAccountCreation. The host must implement PasswordStepListener, because onAttach casts the
 * context to it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisAuthenticationHeaderBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountPasswordStepBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

import app.ui.dimens.FormValidator;
import app.ui.pass.UiHelper;

public class MyAccountPasswordFragment extends BaseBindingFragment<MyAccountPasswordStepBinding> {

    private PasswordStepListener listener;
    private User user;
    private String login;
    /**
     * A null mode skips every mode-specific branch: init sets no title and no forgot button,
     * validatePassword returns true, and onSubmit sends nothing.
     */
    private LoginFlow mode;
    /**
     * Only compared with "CONNECT" in init, ignoring case, to decide whether the passwordInfos
     * view is shown.
     */
    private String authCreationMode;

    /**
     * Callbacks the host activity provides; the fragment calls them with the login as the email
     * argument.
     */
    public interface PasswordStepListener {
        void openAccountCreation(@Nullable User user, @NonNull String email, @NonNull String password);

        void openPasswordReset(@NonNull String email);

        void authenticateUser(@NonNull String email, @NonNull String password);
    }

    /**
     * Arguments are read here rather than in onCreate because init writes to the binding, which
     * exists once the view is inflated.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle arguments = getArguments();
        // These keys must match the ones written by newInstance.
        user = (User) arguments.getSerializable("user");
        login = arguments.getString("login");
        mode = (LoginFlow) arguments.getSerializable("mode");
        authCreationMode = arguments.getString("auth-creation-mode");
        init();
    }

    /**
     * Clears earlier field errors first, so an error from a previous attempt does not stay after a
     * corrected entry. Returns false and marks the password field when the check for the mode
     * fails. Returns true for a null mode or for any mode not listed.
     */
    private boolean validatePassword() {
        UserMessages.clearFormErrors(getBinding().getRoot());
        if (mode != null) {
            switch (mode) {
                case LOGIN:
                case LOGIN_REDIRECT_HOME:
                case LOGIN_NO_REDIRECT:
                case LOGIN_OR_CREATION_PUSH_LOGIN:
                case LOGIN_KIS:
                    // Login modes only require a valid length; the complexity rule below applies
                    // only to the creation modes.
                    if (!Validators.hasValidPasswordLength(getBinding().passwordEditLayout.getEditText().getText().toString())) {
                        UserMessages.setInputError(requireActivity(), R.string.my_account_login_password_old_account_error, getBinding().passwordEditLayout);
                        return false;
                    }
                    break;
                case CREATION:
                case CREATION_DUPLICATE:
                case LOGIN_OR_CREATION_PUSH_CREATION:
                    if (!FormValidator.INSTANCE.hasValidPasswordComplexity(getBinding().passwordEditLayout.getEditText().getText().toString())) {
                        UserMessages.setInputError(requireActivity(), R.string.my_account_login_password_error_new, getBinding().passwordEditLayout);
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    private void onSubmit(@NonNull final View view) {
        // Read before validation and not trimmed, so leading or trailing spaces are sent as typed.
        final String password = getBinding().passwordEditLayout.getEditText().getText().toString();
        // If validation fails, its field error is already shown and nothing is sent. A null mode
        // passes validation but is still stopped by the second check.
        if (validatePassword() && mode != null) {
            // The keyboard is hidden only when the step actually moves on.
            UiHelper.hideKeyboard(view);
            switch (mode) {
                case LOGIN:
                case LOGIN_REDIRECT_HOME:
                case LOGIN_NO_REDIRECT:
                case LOGIN_OR_CREATION_PUSH_LOGIN:
                case LOGIN_KIS:
                    listener.authenticateUser(login, password);
                    break;
                case CREATION:
                case CREATION_DUPLICATE:
                case LOGIN_OR_CREATION_PUSH_CREATION:
                    listener.openAccountCreation(user, login, password);
                    break;
            }
        }
    }

    private void onForgotPasswordClicked(@NonNull final View view) {
        UiHelper.hideKeyboard(view);
        listener.openPasswordReset(login);
    }

    /**
     * Runs once per view from onActivityCreated. Mode-specific setup comes first; the email label,
     * password input, Done action, info text and validate button are set up for every mode.
     */
    private void init() {
        if (mode != null) {
            switch (mode) {
                case LOGIN:
                case LOGIN_REDIRECT_HOME:
                case LOGIN_NO_REDIRECT:
                case LOGIN_OR_CREATION_PUSH_LOGIN:
                    getBinding().passwordTitle.setText(R.string.account_login_btn);
                    setupForgotButton();
                    break;
                // The KIS mode keeps no title of its own: setupKisLayout hides the title and also
                // adds the forgot button.
                case LOGIN_KIS:
                    setupKisLayout();
                    break;
                case CREATION:
                case CREATION_DUPLICATE:
                case LOGIN_OR_CREATION_PUSH_CREATION:
                    getBinding().passwordTitle.setText(R.string.account_creation_title);
                    break;
            }
        }

        getBinding().stepEmail.setText(login);

        // The password variation masks the typed text, and the no-suggestions flag stops the
        // keyboard from offering completions of it.
        getBinding().passwordEditLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The keyboard's Done action goes through the same onSubmit as the button. Returning true
        // consumes it; any other action returns false and keeps its default handling.
        getBinding().passwordEditLayout.getEditText().setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit(textView);
                return true;
            }
            return false;
        });

        // Calling equalsIgnoreCase on the literal keeps a null authCreationMode from throwing;
        // null simply leaves the info hidden.
        if ("CONNECT".equalsIgnoreCase(authCreationMode)) {
            getBinding().passwordInfos.setVisibility(View.VISIBLE);
        }

        getBinding().passwordValidateButton.setOnClickListener(this::onSubmit);
    }

    private void setupForgotButton() {
        getBinding().passwordResetButton.setVisibility(View.VISIBLE);
        getBinding().passwordResetButton.setOnClickListener(this::onForgotPasswordClicked);
    }

    private void setupKisLayout() {
        // Binds the KIS header views inside the included header container, which stay hidden in
        // the other modes.
        final KisAuthenticationHeaderBinding header = KisAuthenticationHeaderBinding.bind(getBinding().headerContainer.getRoot());

        header.layout.setVisibility(View.VISIBLE);
        header.headerText.setText(getResources().getText(R.string.plus_KIS_authentication_password_text));

        getBinding().passwordTitle.setVisibility(View.GONE);
        getBinding().passwordValidateButton.setText(getString(R.string.account_login_btn));

        // The form container is switched to wrap its content, and setLayoutParams is called again
        // so the new height is applied.
        final ViewGroup.LayoutParams layoutParams = getBinding().passwordFormContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getBinding().passwordFormContainer.setLayoutParams(layoutParams);

        setupForgotButton();
    }

    /**
     * Stores the four values under the keys read back in onActivityCreated; a null user or mode is
     * stored as null.
     */
    public static MyAccountPasswordFragment newInstance(final User user,
                                                        final String login,
                                                        final LoginFlow mode,
                                                        final String authCreationMode) {
        final MyAccountPasswordFragment fragment = new MyAccountPasswordFragment();
        final Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putString("login", login);
        args.putSerializable("mode", mode);
        args.putString("auth-creation-mode", authCreationMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement PasswordStepListener fails here with a
        // ClassCastException.
        listener = (PasswordStepListener) context;
    }

    @Override
    public MyAccountPasswordStepBinding inflateBinding(final LayoutInflater inflater,
                                                       final ViewGroup container) {
        return MyAccountPasswordStepBinding.inflate(inflater, container, false);
    }
}
