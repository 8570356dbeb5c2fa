/*
 * Hosts the account-editing screen in a single fragment container and turns the fragment's
 * callbacks into navigation. onCreate adds the editing fragment only when none is registered under
 * its tag, passing the optional "user-message" extra. On recreation the fragment that the fragment
 * manager restored is reused, so a second copy is not stacked. Login changes, password changes and
 * address updates each open their own activity. Finishing or cancelling an edit dismisses the
 * progress dialog and returns to the account screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountModifyCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountModifyFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountModifyActivity extends HRAActionBarActivity implements MyAccountModifyCallback {

    /**
     * Saved to and restored from the state bundle under "synchro-done", so it survives recreation;
     * on a fresh start it is false.
     */
    boolean mSynchroDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horaireetresa__unique_fragment);

        if (savedInstanceState != null) {
            mSynchroDone = savedInstanceState.getBoolean("synchro-done", false);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A non-null result means the activity is being recreated and the fragment manager has
        // already restored the fragment, so no transaction is needed.
        Fragment fragment = supportFragmentManager.findFragmentByTag("my-account-modify");

        if (fragment == null) {

            String userMessage = getIntent().getStringExtra("user-message");

            fragment = MyAccountModifyFragment.newInstance(userMessage);

            final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

            beginTransaction.replace(R.id.activity_fragment_content, fragment, "my-account-modify");
            beginTransaction.commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("synchro-done", mSynchroDone);
    }

    @Override
    public void onModifyLogin(String login) {
        startActivity(Intents.myAccountModifyLogin(this, login));
    }

    @Override
    public void onUpdateAddress() {
        startActivity(Intents.updateAddress(this));
    }

    @Override
    public void onModifyPassword(String password) {
        startActivity(Intents.myAccountModifyPassword(this, password));
    }

    @Override
    public void onEditionFinished(boolean creation) {
        // Both outcomes close the same progress dialog before leaving, so it does not stay over
        // the account activity.
        ActivityHelper.dismissProgressDialog(this);
        startActivity(Intents.myAccount(this));
    }

    @Override
    public void onEditionCancelled() {
        ActivityHelper.dismissProgressDialog(this);
        startActivity(Intents.myAccount(this));
    }
}
