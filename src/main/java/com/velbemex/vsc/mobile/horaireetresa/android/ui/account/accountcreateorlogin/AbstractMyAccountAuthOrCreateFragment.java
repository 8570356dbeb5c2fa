/*
 * Base fragment for an email entry step that either signs in or creates an account. onAttach takes
 * the host activity as the AuthListener, onCreateView inflates and binds the layout, and
 * onActivityCreated reads the "user", "mode" and "login" arguments before initViews wires the
 * buttons. Tapping validate checks the trimmed email, shows a progress dialog and asks the account
 * service which mode applies. A non-null result goes to the subclass through onAuthenticated.
 * Subclasses supply the title, the switch label and what the switch button does.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.AuthenticationOrCreationModeResult;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public abstract class AbstractMyAccountAuthOrCreateFragment extends BaseFragment {

    //region internal classes
    public interface AuthListener {
        void onCreateRequested(String emailString, String password);

        void onAuthResult(AuthenticationOrCreationModeResult result);

        void onLoggedIn(User user, String email, String password);

        void onAccountCreated(User user, String email, String password);

        void onSwitchAccount();

        void onLoginError(String resultCode, String email);

        void onRetry();
    }

    //endregion

    //region binders
    @BindView(R.id.my_account_login_title)
    protected TextView mTitleView;
    /**
     * initViews and validateEmail call getEditText() with no null check, so this layout must wrap
     * an EditText.
     */
    @BindView(R.id.my_account_login_email_input_layout)
    protected TextInputLayout mEmailInputLayout;
    @BindView(R.id.my_account_login_validate_button)
    protected Button mValidateButton;
    @BindView(R.id.my_account_switch)
    protected Button mAccountSwitch;
    //endregion

    //region fields
    protected ViewGroup container;
    /**
     * Set in onAttach from the host context.
     */
    protected AuthListener listener;
    /**
     * user, mode and login are filled from the fragment arguments in onActivityCreated.
     */
    protected User user;
    protected LoginFlow mode;
    protected String login;
    /**
     * Starts as true on a fresh creation and is replaced by the "newAccount" value from saved
     * state when one exists.
     */
    protected boolean newAccount;
    /**
     * Created in onActivityCreated and used by the failure callback of authenticate.
     */
    protected ErrorHandler2 errorDisplayer;
    //endregion

    //region lifeCycle
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host activity that does not implement AuthListener fails here with a
        // ClassCastException.
        listener = (AuthListener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View root;
        try {
            // Kept so validateEmail can clear old error messages across the whole container.
            this.container = container;
            root = inflater.inflate(R.layout.fragment_my_account_login, container, false);
            // The unbinder goes to the base class, which owns the binding from here on.
            setUnbinder(ButterKnife.bind(this, root));
        } finally {
            // In a finally block, so the fragment registers on the event bus even if inflating or
            // binding throws.
            EventBus.getInstance().register(this);
        }
        return root;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        errorDisplayer = new ErrorHandler2();
        // The default applies on first creation. A restored instance takes the saved flag instead.
        newAccount = true;
        if (savedInstanceState != null) {
            newAccount = savedInstanceState.getBoolean("newAccount");
        }
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        final Bundle args = getArguments();
        user = (User) args.getSerializable("user");
        mode = (LoginFlow) args.getSerializable("mode");
        login = args.getString("login");
        // Runs last because it reads login, which is set just above.
        initViews();
    }
    //endregion

    protected void initViews() {
        mTitleView.setText(getTitleRes());
        // The email field is prefilled only when a non-empty login was passed.
        if (StringUtils.isNotEmpty(login)) {
            mEmailInputLayout.getEditText().setText(login);
        }
        mAccountSwitch.setText(getSwitchLabelRes());
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DialogHelper.hideKeyboard(v);
                if (validateEmail()) {
                    // Trimmed the same way as in validateEmail, so the address sent matches the
                    // one that was checked.
                    final String emailString = mEmailInputLayout.getEditText().getText().toString().trim();
                    // Takes the email field out of the accessibility tree while the request is
                    // running.
                    ViewCompat.setImportantForAccessibility(mEmailInputLayout,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    // Both callbacks of authenticate dismiss this dialog, on success and on
                    // failure.
                    DialogHelper.showProgressDialog(getActivity(), R.string.common_loading);
                    authenticate(emailString);
                } else {
                    DialogHelper.notifyValidationFailed((Activity) getActivity());
                }
            }
        });

        mAccountSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                switchAccountMode();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The debug menu is only added when the build is not production.
        if (!BuildUtils.isProduction()) {
            inflater.inflate(R.menu.team_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The dev-mode helper gets the first chance at the item. The base behavior runs only when
        // the helper returns false.
        return DevModeMenuHelper.onAccountLoginOptionsItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

    //region protected methods

    //switchMode
    protected abstract void switchAccountMode();

    protected abstract void onAuthenticated(final AuthenticationOrCreationModeResult result, final String email);

    //region abstract methods
    @StringRes
    protected abstract int getTitleRes();

    @StringRes
    protected abstract int getSwitchLabelRes();
    //endregion

    //endregion

    //region private methods
    private void authenticate(final String emailString) {
        // The call is asynchronous, so the result comes back later through success or failure.
        RestClient.instance().getAccountService().getAuthenticationOrCreationMode(getActivity(), emailString, new Callback<AuthenticationOrCreationModeResult>() {
            @Override
            public void success(final AuthenticationOrCreationModeResult authenticationOrCreationModeResult) {
                handleResult(authenticationOrCreationModeResult);
            }

            // This is a plain helper of the callback, not an override. A null result closes the
            // dialog and does nothing else.
            public void handleResult(final AuthenticationOrCreationModeResult authenticationOrCreationModeResult) {
                DialogHelper.dismissProgressDialog(getActivity());
                if (authenticationOrCreationModeResult != null) {
                    onAuthenticated(authenticationOrCreationModeResult, emailString);
                }
            }

            @Override
            public void failure(final RuntimeException throwable) {
                DialogHelper.dismissProgressDialog(getActivity());
                // The error handler gets the exception and decides how to show it.
                errorDisplayer.handleError(getActivity(), throwable);
            }
        });
    }


    private boolean validateEmail() {
        ErrorDisplay.clearErrors(container);
        final boolean emailValidate = ValidationUtils.isEmailValid(mEmailInputLayout.getEditText().getText()
                .toString().trim());
        boolean valid = false;
        if (!emailValidate) {
            mEmailInputLayout.setError(getString(R.string.synchronize_my_account_dialog_error_login_email));
        } else {
            valid = true;
        }
        return valid;
    }
    //endregion
}
