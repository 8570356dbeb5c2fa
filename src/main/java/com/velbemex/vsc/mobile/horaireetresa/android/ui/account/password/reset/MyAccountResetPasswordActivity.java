/*
 * Opens the reset form from a link: the launching intent's data URI supplies the "token" query
 * parameter to a PasswordResetFragment, which then asks this activity, as its ResetPasswordHost,
 * to build the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.common.CoroutineScopes;

import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2;

public class MyAccountResetPasswordActivity extends BaseActivity2 implements PasswordResetFragment.ResetPasswordHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountResetPasswordMetricsObserver());

        // Adds the fragment only when none is present; the intent must carry a data URI here, or
        // getData() is null.
        if (getCurrentFragment() == null) {
            PasswordResetFragment fragment = PasswordResetFragment.newInstance(getIntent().getData().getQueryParameter("token"));
            setFragment(fragment);
        }
    }

    @Override
    public void attachPresenter(ResetPasswordView view, LifecycleCoroutineScope owner) {
        // Builds the presenter without storing it, giving it the fragment view and the fragment's
        // view lifecycle scope.
        new MyAccountResetPasswordPresenter(RepositoryProvider.getInstance().getApiRepo(), owner, view, new CoroutineScopes());
    }
}
