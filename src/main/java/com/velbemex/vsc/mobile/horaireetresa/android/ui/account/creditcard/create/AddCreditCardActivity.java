/*
 * Hosts the screen for adding a credit card. On creation it reuses the fragment already shown or
 * installs a new one, reads the "first-credit-card" extra and connects a CreditCardPresenter to
 * that fragment with the shared AppPreferences2 instance. The public methods start other screens:
 * the alerts list, which also closes this activity, the privacy policy web view, an email chooser
 * and a browser page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddCreditCardActivity extends HRAActivity {
    /**
     * Set from the launching intent's extra. It is false when the extra is absent.
     */
    private boolean firstCreditCard;

    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setUpFragment();
    }

    @Override protected void trackScreen() {
        super.trackScreen();
        EulerianHelper.pushMyAccountCreateCreditCard();
        DorrivanHelper.pushMyAccountCreateCreditCard(true);
    }

    private void setUpFragment() {
        // A non-null fragment here has been restored after recreation, so it is reused instead of
        // adding a second one; the presenter below is still rebuilt on every onCreate.
        AddCreditCardFragment add = getCurrentFragment();
        if (add == null) {
            add = AddCreditCardFragment.newInstance();
            replaceFragment(add);
        }
        firstCreditCard = getIntent().getBooleanExtra("first-credit-card", false);
        // The presenter is created on every call and not kept in a field of this activity.
        new CreditCardPresenter(add, firstCreditCard, AppPreferences2.INSTANCE);
    }

    public void navigateToAlerts(List<? extends CreditCard> creditCards, List<? extends Alert> alerts) {
        // Only creditCards is checked for null; alerts is passed on to the intent as given.
        Intrinsics.checkParameterIsNotNull(creditCards, "creditCards");
        AddCreditCardActivity addCreditCardActivity = this;
        startActivity(IntentFactory.createAlertsIntent((Context) addCreditCardActivity, (List) creditCards, (List) alerts));
        // Finishing here means going back from the alerts screen skips this form.
        finish();
    }

    public void openPrivacyPolicy() {
        startActivity(IntentFactory.createWebViewIntent(this, getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));
    }

    public void openContactEmail() {
        String titre = getString(R.string.contact_us_email_select);
        startActivity(Intent.createChooser(IntentFactory.createEmailIntent(this, getString(R.string.email_data_protection_contact), getString(R.string.email_object_reclamation), null), titre));
    }

    public void openPrivacyAgency() {
        startActivity(IntentFactory.createBrowserIntent(getString(R.string.url_privacy_agency)));
    }
}
