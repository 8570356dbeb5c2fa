/*
 * Shows the exchange ticket chooser for one folder read from the launching intent. It hosts
 * ExchangeChooserTicketsFragment and, when the user validates, starts the exchange booking flow
 * with the chosen outward and inward selection and the stored connection state. The folder must be
 * read in onCreate before the fragment is built, because newInstance receives it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ExchangeChooserTicketsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class ExchangeChooserTicketsActivity extends HRAActionBarActivity implements ExchangeChooserTicketsFragment.CallBack {
    /**
     * Filled once from the "folder" extra. It is null if the extra is absent, and then both the
     * fragment and the exchange booking intent receive null.
     */
    public MobileFolder mMobileFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_chooser_tickets);
        fieldsFromIntent();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the FragmentManager restores the tagged fragment itself, so
        // a new fragment is added only on the first creation.
        if (fragmentManager.findFragmentByTag("exchange-chooser-fragment-tag") == null) {
            ExchangeChooserTicketsFragment exchangeChooserFragment = ExchangeChooserTicketsFragment.newInstance(mMobileFolder);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_placeholder, exchangeChooserFragment, "exchange-chooser-fragment-tag");
            // This commits even if the activity state was already saved; in that case the
            // transaction can be lost on restore instead of throwing.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void fieldsFromIntent() {
        Intent intent = getIntent();
        mMobileFolder = (MobileFolder) intent.getSerializableExtra("folder");
    }

    @Override
    public void onValidateExchangeButton(boolean outwardSelected, boolean inwardSelected) {
        // The connection state is read at click time, so a login made while this screen is open is
        // taken into account.
        boolean isConnected = SharedPreferencesBusinessService.isConnected(this);
        Intent intent = Intents.bookingForExchange(this, mMobileFolder, isConnected, outwardSelected, inwardSelected);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() so that the default exit animation is replaced by the closing
        // translate and scale pair.
        overridePendingTransition(R.anim.close_translate, R.anim.close_scale);
    }
}
