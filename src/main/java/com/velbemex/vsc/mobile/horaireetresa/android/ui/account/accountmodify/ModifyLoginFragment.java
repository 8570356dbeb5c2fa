/*
 * Collects a new login and its confirmation from two input fields and passes them to a presenter,
 * together with the old login from the fragment arguments. The old login is written under
 * "old-login" by newInstance and read back in onCreate. In onActivityCreated the fragment hands
 * itself and its view lifecycle scope to the activity through ModifyLoginHost, and the presenter
 * reaches it through setStartable. The presenter then drives the screen through the callbacks,
 * which set or clear field errors, show or dismiss a progress dialog, hide the keyboard or forward
 * text to the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.pass.UiHelper;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountModifyLoginBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

public class ModifyLoginFragment extends BaseBindingFragment<FragmentMyAccountModifyLoginBinding>
        implements AccountModifyDialogPresenter {

    /**
     * Created with the fragment and used only by showAccountError, to turn a core error into a
     * message on the current activity.
     */
    private final ErrorMessageHandler errorHandler = new ErrorMessageHandler();

    /**
     * Set in onAttach by casting the activity, so an activity that does not implement
     * MessageListener fails there with a ClassCastException; showMessage forwards to it.
     */
    private MessageListener host;
    private AccountModifyUpdateView presenter;

    /**
     * Stays null when the fragment was created without arguments, and is then passed as null to
     * the presenter on submit.
     */
    private String oldLogin;
    /**
     * Holds the trimmed value of the last submit and is overwritten on each click.
     */
    private String newLogin;

    private void bindClickListeners() {
        getBinding().validateButton.setOnClickListener(this::submitLogin);
    }

    private void submitLogin(View view) {
        final EditText loginEditText = getBinding().newEmailInput.getEditText();
        final EditText loginConfirmEditText = getBinding().confirmNewEmailInput.getEditText();

        newLogin = loginEditText != null ? loginEditText.getText().toString().trim() : null;
        String loginConfirm = loginConfirmEditText != null ? loginConfirmEditText.getText().toString().trim() : null;
        // The presenter must already have been set through setStartable. The fragment hands itself
        // to the host for that in onActivityCreated.
        presenter.submitAccountChanges(oldLogin, newLogin, loginConfirm);
    }

    /**
     * The login goes through the arguments bundle so it is still there when the system recreates
     * the fragment with its no-argument constructor.
     */
    public static ModifyLoginFragment newInstance(String login) {
        ModifyLoginFragment fragment = new ModifyLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("old-login", login);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {
        UserMessages.setInputError(getActivity(),
                R.string.my_account_modify_login_confirmation_error,
                getBinding().confirmNewEmailInput);
    }

    @Override
    public FragmentMyAccountModifyLoginBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentMyAccountModifyLoginBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void setStartable(AccountModifyUpdateView accountModifyUpdateView) {
        presenter = accountModifyUpdateView;
    }

    @Override
    public void showAccountError(com.velbemex.core.model.Error error) {
        errorHandler.handleCoreError(requireActivity(), error);
    }

    @Override
    public void hideLoading() {
        UserMessages.clearFormErrors(getBinding().getRoot());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ModifyLoginHost) requireActivity()).attachView(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (MessageListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            oldLogin = arguments.getString("old-login");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindClickListeners();
    }

    @Override
    public void showMessage(String message) {
        host.onMessage(message);
    }

    @Override
    public void onPasswordUpdated() {
        UiHelper.showDialog(requireActivity(),
                R.string.my_account_pushing_login_update,
                null);
    }

    @Override
    public void onEmailUpdated() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void onDismiss() {
        UiHelper.hideKeyboard(requireView());
    }

    @Override
    public void onRetry() {
        UserMessages.setInputError(getActivity(),
                R.string.my_account_modify_login_input_error,
                getBinding().newEmailInput);
    }

    /**
     * Implemented by the hosting activity, which receives the fragment and the view-scoped
     * coroutine scope to set up the presenter.
     */
    interface ModifyLoginHost {

        void attachView(AccountModifyDialogPresenter ModifyLoginFragment, LifecycleCoroutineScope lifeCycleOwner);
    }
}
