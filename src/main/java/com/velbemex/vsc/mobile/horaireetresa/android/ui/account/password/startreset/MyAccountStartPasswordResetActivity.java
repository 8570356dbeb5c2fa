/*
 * Hosts the first reset step: the "login" extra prefills a StartPasswordResetFragment, and
 * attachPresenter builds its presenter with the API repository, the fragment's view scope and
 * FormValidator. As the fragment's navigator it takes the results: openConfirmEmail dismisses the
 * progress dialog and opens the next screen for the email, while showError dismisses it and shows
 * the error with no follow-up destination.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset;

import android.os.Bundle;
import app.common.CoroutineScopes;
import android.view.Menu;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.core.model.Error;
import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.dimens.FormValidator;
import app.ui.pass.UiHelper;
import app.error.model.Destination;
import app.ui.errors.ErrorPresenter;

public class MyAccountStartPasswordResetActivity extends BaseActivity
        implements StartResetPasswordNavigator, StartPasswordResetFragment.StartResetHost {

    private void addFragmentIfNeeded() {
        // Adds the fragment only when none is shown yet, so the login extra is read once.
        if (getCurrentFragment() == null) {
            StartPasswordResetFragment fragment = StartPasswordResetFragment.newInstance(getIntent().getStringExtra("login"));
            setFragment(fragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu stays empty.
        return true;
    }

    @Override
    public void openConfirmEmail(String email) {
        UiHelper.dismissProgressDialog(this);
        startActivity(NavigationIntents.openScreenByName(this, email));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountStartPasswordResetMetricsObserver());

        addFragmentIfNeeded();
    }

    @Override
    public void showError(Error error) {
        UiHelper.dismissProgressDialog(this);
        // Destination.NONE shows the error without sending the user to another screen.
        ErrorPresenter.showError(this, error, Destination.NONE);
    }

    @Override
    public ToolbarType getToolbarStyle() {
        return ToolbarType.CLASSIC;
    }

    @Override
    public void attachPresenter(StartPasswordResetView view, LifecycleCoroutineScope owner) {
        new MyAccountStartPasswordResetPresenter(RepositoryProvider.getInstance().getApiRepo(),
                owner, view, FormValidator.INSTANCE, new CoroutineScopes());
    }
}
