/*
 * Hosts the fidelity card entry form and routes its two callbacks. A forgotten password records a
 * metrics event, then opens a web view on the recovery URL read from the environment config. After
 * an update, the next step depends on whether the 2D code is available and on the launching
 * intent's action: open the consult screen, return a result, or just close.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountFidelityCardCreateEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountFidelityCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountFidelityCardCreateFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountFidelityCardCreateActivity extends HRAActionBarActivity implements MyAccountFidelityCardCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment createFragment = fragmentManager.findFragmentByTag(FRAG_TAG_CREATE);

        if (createFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            createFragment = new MyAccountFidelityCardCreateFragment();
            fragmentTransaction.replace(R.id.activity_content_layout, createFragment, FRAG_TAG_CREATE);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onElixirPasswordForgotten() {
        // The metrics event is recorded before navigating, so it is counted even if the web view
        // fails to open.
        MyAccountFidelityCardCreateEvents.aspectOf().onElixirPasswordForgotten();
        String url = EnvConfig.getString(R.string.myprofil_card_recovery_url);
        startActivity(Intents.webView(this, url));
    }

    @Override
    public void onUpdateFidelityProgram() {
        //open consult activity or go back
        boolean isQrCode2dAvailable = new UserAccount(this).isFidelityCb2dAvailable();
        String action = getIntent().getAction();
        // Cases: available with no action opens the consult screen and keeps this one; available
        // with action "retreivefidcb2d-action" returns a result and closes. All other cases close.
        // action is dereferenced only when available is true and action is non-null.
        if (isQrCode2dAvailable && action == null) {
            startActivity(Intents.consultFidelityProgram(this));
        } else if (isQrCode2dAvailable && action.equalsIgnoreCase("retreivefidcb2d-action")) {
            // The caller receives result code 1000 with no data intent.
            setResult(1000);
            finish();
        } else {
            finish();
        }
    }

    private static final String FRAG_TAG_CREATE = "create-card-fragment";
}
