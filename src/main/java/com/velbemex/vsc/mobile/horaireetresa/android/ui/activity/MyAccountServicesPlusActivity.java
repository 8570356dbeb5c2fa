/*
 * Shows the extra-services list in the navigation-drawer layout and routes each entry the fragment
 * reports to its destination. Each handler carries a Track annotation naming the click to record.
 * The review entry starts an intent built from the connection state and a URL string resource, and
 * the hotel entry opens its own activity. Two entries launch web views on URLs read from the
 * environment configuration.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import app.host.link.HostAppKtKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountServicesPlusFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountServicesPlusActivity extends HRANavigationDrawerActivity
        implements MyAccountServicesPlusFragment.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968624);

        // The tag check keeps the restored fragment after recreation instead of adding a second
        // copy on top.
        if (getSupportFragmentManager().findFragmentByTag("TAG_MONO_FRAGMENT") == null) {
            MyAccountServicesPlusFragment monoTicketFragment = MyAccountServicesPlusFragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_fragment_content,
                    monoTicketFragment,
                    "TAG_MONO_FRAGMENT");
            fragmentTransaction.commit();
        }
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementAvis (Services+)")
    public void onAvisClicked() {
        // Read at click time, so a login or logout since the screen opened is taken into account.
        boolean connected = SharedPreferencesBusinessService.isConnected(this);
        startActivity(Intents.myTicketsAvis(this, connected, getString(R.string.mobile_avis_business_url), null));
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementHotel")
    public void onLaunchPushHotel() {
        startActivity(Intents.ServicesPlusAndAfterSalePushHotel(this));
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementIDcab")
    public void onLaunchPushIdCab() {
        // The URL is looked up through EnvConfig rather than getString, and the web view is
        // launched with this activity as context.
        HostAppKtKt.launchWebView(this, EnvConfig.getString(R.string.idcab_url));


    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementBagageADom")
    public void onLaunchPushBagagesADom() {
        HostAppKtKt.launchWebView(this, EnvConfig.getString(R.string.bagage_a_dom_url));
    }
}
