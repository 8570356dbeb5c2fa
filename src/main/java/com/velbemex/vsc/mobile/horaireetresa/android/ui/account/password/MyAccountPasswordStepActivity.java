/*
 * Activity hosting the password step. It reads the user, login, mode and creation-mode extras and
 * stores them through the base class setters. It styles the header for the KIS mode or for the
 * regular account screen, and adds a MyAccountPasswordFragment when none is set. As the fragment's
 * listener, it starts the account-creation second step, opens the password reset screen, or signs
 * in with the credentials through LoginSession behind a progress dialog. Non-production builds
 * also get a debug menu whose items can fill the password.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.model.Result;
import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginService;
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.AbstractCclLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.pass.UiHelper;
import app.error.model.Destination;

public class MyAccountPasswordStepActivity extends AbstractCclLoginActivity implements MyAccountPasswordFragment.PasswordStepListener {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final Intent intent = getIntent();
        final User user = (User) intent.getSerializableExtra("user");
        final String login = intent.getStringExtra("login");
        final LoginFlow loginMode = (LoginFlow) intent.getSerializableExtra("mode");
        final String authCreationMode = intent.getStringExtra("auth-creation-mode");
        // The values go through the base setters and are read back through the getters for the
        // fragment, so the creation-mode string reaches the fragment as the visitor id.
        setEmail(login);
        setLoginMode(loginMode);
        setVisitorId(authCreationMode);

        configureHeader();

        // A new fragment is built only when getFragment returns none, so an existing one is not
        // replaced.
        if (getFragment() == null) {
            setFragment(MyAccountPasswordFragment.newInstance(user, getEmail(), getLoginMode(), getVisitorId()));
        }

        // The observer gets true only for plain CREATION; CREATION_DUPLICATE and
        // LOGIN_OR_CREATION_PUSH_CREATION count as false.
        getLifecycle().addObserver(new MyAccountPasswordStepMetricsObserver(LoginFlow.CREATION.equals(getLoginMode())));
    }

    private void configureHeader() {
        // KIS mode has no close button and has its own title. The scroll content is shifted down
        // by the kis_header_overlap dimension to make room for the header.
        if (getLoginMode() == LoginFlow.LOGIN_KIS) {
            getCloseButton().setVisibility(View.GONE);
            getToolbarManager().setTitle(getString(R.string.plus_KIS_authentication_title));
            getScrollContainer().setTranslationY(getResources().getDimension(R.dimen.kis_header_overlap));
        } else {
            getToolbarManager().setToolbarVisible(true);
            getToolbarManager().setTitle(getString(R.string.activity_title_myaccount));
        }
    }

    @Override
    public void openAccountCreation(@Nullable User user, @NonNull String email, @NonNull String password) {
        // Forwards the typed password and the visitor id to the second creation step, together
        // with the user from the extras.
        startActivity(NavigationIntents.openSecondStep(this, user, email, password, getVisitorId()));
    }

    @Override
    public void openPasswordReset(@NonNull final String email) {
        startActivity(NavigationIntents.openNamedScreen(this, email));
    }

    @Override
    public void authenticateUser(@NonNull final String email, @NonNull final String password) {
        // The progress dialog is shown before the asynchronous login starts.
        UiHelper.showProgressDialog(this, R.string.common_loading);

        // Success goes to onLoginSuccess and failure to handleLoginFailure, both inherited. A
        // LoginResultHandler bound to this activity is passed alongside them.
        LoginSession.getInstance().getLocalStore().loginWithCredentials(
                email,
                password,
                new Callback<Result.Success<com.velbemex.core.model.common.User>>() {
                    @Override
                    public void success(Result.Success<com.velbemex.core.model.common.User> result) {
                        onLoginSuccess(result);
                    }

                    @Override
                    public void failure(RuntimeException e) {
                        handleLoginFailure(e);
                    }
                },
                new LoginService.LoginResultHandler(this));
    }

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The debug menu is inflated only outside production; the base menu handling still runs
        // afterwards in both cases.
        if (!AppConfig.isProduction()) {
            final MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.team_debug_menu, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // DevModeFormFiller gets the item first; only when it returns false does the base class
        // handle it.
        return DevModeFormFiller.fillPassword(this, item) || super.onOptionsItemSelected(item);
    }
}
