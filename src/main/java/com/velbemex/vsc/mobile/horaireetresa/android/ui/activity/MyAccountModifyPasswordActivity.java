/*
 * Hosts the password-change fragment, seeding it with the "password" intent extra on first
 * creation. Afterwards it reuses the fragment restored under the "modify-password" tag. On success
 * it reopens the account-editing activity with the localized success text. The failure callback
 * has an empty body, so nothing is navigated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyPasswordCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountModifyPasswordFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountModifyPasswordActivity
        extends HRAActionBarActivity
        implements MyAccountModifyPasswordCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horaireetresa__unique_fragment);

        String password = getIntent().getStringExtra("password");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag("modify-password");

        if (fragment == null) {
            fragment = MyAccountModifyPasswordFragment.newInstance(password);

            final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

            beginTransaction.replace(R.id.activity_fragment_content, fragment, "modify-password");
            beginTransaction.commit();
        }
    }

    @Override
    public void onModifyPasswordSuccess() {
        // R.string.update_success is resolved here, so the receiving screen gets text ready to
        // show rather than a resource id.
        startActivity(Intents.myAccountModify(this, this.getString(R.string.update_success)));
    }

    @Override
    public void onModifyPasswordFailure() {

    }
}
