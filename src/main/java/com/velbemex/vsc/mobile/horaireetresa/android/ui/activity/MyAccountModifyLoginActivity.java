/*
 * Hosts the login-change fragment and, once the change succeeds, opens the screen that waits for
 * the new login's activation. The fragment receives the "login" intent extra only when it is first
 * created. On recreation the fragment restored under the "login" tag is kept as it is.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyLoginCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyLoginFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountModifyLoginActivity
        extends HRAActionBarActivity
        implements MyAccountModifyLoginCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horaireetresa__unique_fragment);

        // Read on every creation but used only when no tagged fragment exists yet; it may be null
        // if the extra is absent.
        String login = getIntent().getStringExtra("login");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag("login");

        if (fragment == null) {
            fragment = MyAccountModifyLoginFragment.newInstance(login);

            final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

            beginTransaction.replace(R.id.activity_fragment_content, fragment, "login");
            beginTransaction.commit();
        }
    }

    @Override
    public void onModifyLoginSuccess(String login) {
        // The activation screen gets the login the fragment passes back, not the intent extra.
        Intent intent = Intents.createMyAccountWaitingActivation(this, login);
        startActivity(intent);
    }
}
