/*
 * Activity for changing the password of a signed-in account. It adds a
 * MyAccountModifyPasswordFragment built from the "password" extra and builds the presenter when
 * that fragment asks for it. When the change succeeds, it resets the session, opens the
 * confirmation screen and closes itself with a slide transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset.MyAccountPasswordChangedConfirmation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import app.ui.dimens.FormValidator;

import kotlinx.coroutines.CoroutineScope;

public class MyAccountModifyPasswordActivity extends BaseActivity implements MyAccountModifyPasswordFragment.ModifyPasswordHost, PasswordModifyListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountModifyPasswordMetricsObserver());
        readPasswordFromIntent();
    }

    private void readPasswordFromIntent() {
        final Intent intent = getIntent();
        // Read under "password" here; newInstance stores it under "old-password" for the fragment.
        final String oldPassword = intent.getStringExtra("password");

        if (getFragment() == null) {
            setFragment(MyAccountModifyPasswordFragment.newInstance(oldPassword));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the slide-out animation applies to every finish call,
        // including the one after a successful change.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onPasswordModified() {
        // The session is reset before the confirmation opens. finish then removes this form, so
        // going back does not return to it.
        BradeLiaRules.INSTANCE.resetSession(this);
        startActivity(new Intent(this, MyAccountPasswordChangedConfirmation.class));
        finish();
    }

    @Override
    public void createPresenter(@NonNull ModifyPasswordView view, @NonNull CoroutineScope scope) {
        // The presenter is not stored here. It is built from the fragment's view and scope plus
        // the API repository, FormValidator and AppPreferences2 singletons.
        new MyAccountModifyPasswordPresenter(view, scope, RepositoryProvider.getInstance().getApiRepo(), FormValidator.INSTANCE, AppPreferences2.INSTANCE);
    }
}
