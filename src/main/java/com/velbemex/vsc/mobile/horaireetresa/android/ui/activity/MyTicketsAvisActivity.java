/*
 * Shows the Avis screen for tickets. onCreate sets the background from the
 * "ResaRailCodeForBackground" extra. onPostCreate reads the phone number, the customer-account
 * flag and the traveler list from the intent and builds the fragment from them. The fragment calls
 * back to open the Avis website in a web view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.host.link.HostAppKtKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.AvisCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyTicketsAvisFragment;

import java.util.List;

public class MyTicketsAvisActivity extends HRAActionBarActivity implements AvisCallback {

    @BindView(R.id.ticket_list_main_background)
    View mParentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        ButterKnife.bind(this);

        final String codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
        setUpBackground(codeRR, mParentLayout);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final String avisPhoneNumber = getIntent().getStringExtra("avisPhoneNumber");
        // A missing "avisUseCustomerAccount" extra defaults to false.
        final boolean useCustomerAccount = getIntent().getBooleanExtra("avisUseCustomerAccount", false);
        // The cast is unchecked, so the extra must have been put as a serializable List of
        // Traveler; a missing extra yields null.
        final List<Traveler> travelers = (List<Traveler>) getIntent().getSerializableExtra("travelers");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup prevents a duplicate fragment after the activity is recreated.
        Fragment fragment = fragmentManager.findFragmentByTag("myTicketsAvisFragment");
        if (fragment == null) {
            fragment = MyTicketsAvisFragment.newInstance(useCustomerAccount, avisPhoneNumber, travelers);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.topFragment, fragment, "myTicketsAvisFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onVisitAvisWebSite() {
        // The URL is read from a string resource rather than built in code.
        HostAppKtKt.launchWebView(this, getString(R.string.all_trains_info_avis_url));
    }
}
