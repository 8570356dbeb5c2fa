/*
 * Shows the payment-confirmation screen. onCreate registers a lifecycle metrics observer and reads
 * the serialized transaction data from the launching intent under
 * "FINALIZATION_TRANSACTIONS_DATA". It then installs ConfirmPaymentTransactionFragment only when
 * no fragment is current. The activity is also the bill click listener that the fragment hands to
 * the transaction bloc, so a bill tap builds a localized help URL, logs it and opens it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.os.Bundle;
import android.widget.Toast;

import com.velbemex.core.ui.components.finalization.TransactionBlocView;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;

import app.ui.dimens.Logger2;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;

public class ConfirmPaymentTransactionActivity extends BaseActivity implements TransactionBlocView.BillClickListener{

    @Override
    public void onBillClick(){
        // The URL comes from the CONFIRM_TKD_BILL help context and the stored localization, so it
        // follows the user's saved language.
        String url = HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.CONFIRM_TKD_BILL, AppPreferences2.getLocalization());
        Logger2.logDebug("TKD Bill URL: " + url);

        // The toast appears only in dev builds, but the debug log above runs in every build.
        if(AppConfig.isDevBuild()){
            Toast.makeText(this, "[DEV_MODE] TKD Bill URL: " + url, Toast.LENGTH_LONG).show();
        }

        HelpLauncher.openHelp(this, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new ConfirmPaymentTransactionMetricsObserver());

        // getExtras() is used without a null check, so the launching intent must carry extras
        // under this key.
        ConfirmPaymentTransactionData mTransactionsData = (ConfirmPaymentTransactionData) getIntent().getExtras().getSerializable("FINALIZATION_TRANSACTIONS_DATA");

        // Add fragment
        if (getCurrentFragment() == null) {
            // Skipping when a fragment is already current keeps a re-created activity from
            // replacing or stacking a second fragment.
            setCurrentFragment(ConfirmPaymentTransactionFragment.newInstance(mTransactionsData));
        }
    }

}
