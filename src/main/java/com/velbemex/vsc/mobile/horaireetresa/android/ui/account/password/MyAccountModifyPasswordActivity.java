/*
 * Hosts the password-change fragment and passes it the "password" intent extra. It acts as the
 * fragment's PasswordModifyListener. On success it opens the account screen with a success
 * message. On failure it does nothing, because the fragment has already shown the error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountModifyPasswordActivity extends HRAActivity implements PasswordModifyListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String oldPassword = getIntent().getStringExtra("password");
        // The fragment is added only when none is current, so an existing fragment is not replaced
        // by a second one.
        if (getCurrentFragment() == null) {
            replaceFragment(MyAccountModifyPasswordFragment.newInstance(oldPassword));
        }
    }

    @Override
    public void onPasswordChanged() {
        startActivity(Intents.myAccount(this, getString(R.string.my_account_modify_password_success)));
    }

    @Override
    public void onPasswordChangeFailed() {
        // The fragment already reports the error
    }

    @Override
    public void finish() {
        super.finish();
        // This runs right after finish so the closing screen slides out to the right instead of
        // using the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
