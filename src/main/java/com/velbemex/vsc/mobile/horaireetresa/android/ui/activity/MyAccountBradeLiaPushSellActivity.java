/*
 * Shows the push-sell fragment and opens the programme's web page when the fragment asks for it.
 * Before starting an external browser with the page's URL, it records a metrics event and logs the
 * URL. In dev mode it also shows the URL in a toast. The fragment is added only once per tag, so
 * recreation reuses the restored instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountBradeLiaPushSellEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountBradeLiaPushSellCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountBradeLiaPushSellFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class MyAccountBradeLiaPushSellActivity extends HRAActionBarActivity implements MyAccountBradeLiaPushSellCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_layout);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (null == fragmentManager.findFragmentByTag("commercial-card-push-sell-fragment")) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_place, new MyAccountBradeLiaPushSellFragment(), "commercial-card-push-sell-fragment");
            transaction.commit();
        }
    }

    @Override
    public void onLaunchBradeLiaWebSite(UserBradeLia bradeLia) {
        // log metrics event on fidelity program update
        MyAccountBradeLiaPushSellEvents.aspectOf().onUpdateFidelityProgram();

        // The URL is read from the pushUrl field of the passed object, so the caller must supply a
        // non-null UserBradeLia.
        String externalUrl = bradeLia.pushUrl;
        Log.d("Commercial Card external URL: " + externalUrl);

        // The toast is only a debugging aid. Outside dev mode, the URL appears only in the debug
        // log line above.
        if (EnvConfig.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] Commercial Card external URL: " + externalUrl, Toast.LENGTH_LONG).show();
        }

        // The metrics event and the log run before this call, so they are recorded whether or not
        // a browser can handle the intent.
        startActivity(Intents.openExternalWebBrowser(this, externalUrl));
    }
}
