/*
 * Form for changing the account password, with fields for the current, new and confirmation
 * passwords. Pressing validate trims the three values and passes them to a ModifyPasswordContract.
 * The host activity must implement ModifyPasswordHost, which builds the presenter in
 * onActivityCreated, and PasswordModifyListener, which is told when the change succeeded. The
 * contract arrives through setStartable; the ModifyPasswordView methods then show field errors,
 * core errors, dialogs and success navigation as replies.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountModifyPasswordBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

import app.ui.pass.UiHelper;

import kotlinx.coroutines.CoroutineScope;

public class MyAccountModifyPasswordFragment extends BaseBindingFragment<FragmentMyAccountModifyPasswordBinding> implements ModifyPasswordView {

    /**
     * Lets the fragment ask its activity to build the presenter without knowing its dependencies.
     */
    interface ModifyPasswordHost {
        void createPresenter(@NonNull ModifyPasswordView view, @NonNull CoroutineScope scope);
    }

    /**
     * Null until setStartable is called; submitPasswords uses it unchecked, so it must be set
     * before the button is pressed.
     */
    private ModifyPasswordContract callback;
    private PasswordModifyListener navigator;

    /**
     * Starts as the "old-password" argument but is replaced by the current field's text on every
     * submit.
     */
    private String oldPassword;

    /**
     * Used only by showError, to turn core errors into messages.
     */
    private final ErrorMessageHandler presenter = new ErrorMessageHandler();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.navigator = (PasswordModifyListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oldPassword = requireArguments().getString("old-password");
    }

    @Override
    protected FragmentMyAccountModifyPasswordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMyAccountModifyPasswordBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupSubmitButton();
    }

    /**
     * The three layouts are looked up once and captured by the click listener, which reads their
     * text at click time.
     */
    private void setupSubmitButton() {
        final TextInputLayout oldPasswordTextInputLayout = getBinding().oldPasswordLayout;
        final TextInputLayout newPasswordTextInputLayout = getBinding().newPasswordLayout;
        final TextInputLayout confirmationPasswordTextInputLayout = getBinding().confirmPasswordLayout;
        getBinding().validateButton.setOnClickListener(view -> submitPasswords(oldPasswordTextInputLayout, newPasswordTextInputLayout, confirmationPasswordTextInputLayout, view)
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ModifyPasswordHost) requireActivity()).createPresenter(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    private void submitPasswords(final TextInputLayout oldPasswordTextInputLayout, final TextInputLayout newPasswordTextInputLayout, final TextInputLayout confirmationTextInputLayout, final View view) {
        // Each value is trimmed, so "  abc " becomes "abc", or is null when the layout has no edit
        // text. All checks on the values are left to the contract.
        oldPassword = oldPasswordTextInputLayout.getEditText() != null ? oldPasswordTextInputLayout.getEditText().getText().toString().trim() : null;
        String newPassword = newPasswordTextInputLayout.getEditText() != null ? newPasswordTextInputLayout.getEditText().getText().toString().trim() : null;
        String confirmationPassword = confirmationTextInputLayout.getEditText() != null ? confirmationTextInputLayout.getEditText().getText().toString().trim() : null;
        this.callback.modifyPassword(oldPassword, newPassword, confirmationPassword);
    }

    /**
     * Stores the old password under "old-password", the key onCreate reads with requireArguments.
     */
    public static MyAccountModifyPasswordFragment newInstance(final String oldPassword) {
        final MyAccountModifyPasswordFragment fragment = new MyAccountModifyPasswordFragment();
        final Bundle args = new Bundle();
        args.putString("old-password", oldPassword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setStartable(ModifyPasswordContract callback) {
        this.callback = callback;
    }

    @Override
    public void onModifySuccess() {
        // Hands navigation after a successful change to the host activity.
        navigator.onPasswordModified();
    }

    @Override
    public void showPasswordsMatchError() {
        UserMessages.setInputError(requireActivity(), R.string.my_account_modify_password_confirmation_error, getBinding().confirmPasswordLayout);
    }

    @Override
    public void showNewPasswordEmptyError() {
        UserMessages.setInputError(requireActivity(), R.string.my_account_login_password_error, getBinding().newPasswordLayout);
    }

    @Override
    public void showCurrentPasswordEmptyError() {
        UserMessages.setInputError(requireActivity(), R.string.my_account_modify_password_input_error_old_password, getBinding().oldPasswordLayout);
    }

    @Override
    public void showError(com.velbemex.core.model.Error error) {
        // ErrorMessageHandler turns the core error into a message for the user, shown in the
        // current activity.
        presenter.handleCoreError(requireActivity(), error);
    }

    @Override
    public void showLoading() {
        UiHelper.hideKeyboard(getBinding().getRoot());
    }

    @Override
    public void hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void disableSubmitButton() {
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_password_update, null);
    }

    @Override
    public void clearErrors() {
        // Clears the errors on every input under the root view, including all three password
        // fields.
        UserMessages.clearFormErrors(getBinding().getRoot());
    }
}
