package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.trackers.AnalyticsTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.trackers.ScreenTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.core.session.ProfileSession;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddCreditCardActivity extends HRAActivity implements CreditCardFragment.CreditCardView {
    private boolean firstCreditCard;

    /**
     * Runs after super.onCreate so a fragment restored from saved state is found before a new one
     * is made.
     */
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setUpFragment();
        ActivityUtils.configure(this);
    }

    @Override protected void trackPage() {
        super.trackPage();
        AnalyticsTracker.tagAddCreditCard();
        ScreenTracker.tagAddCreditCard();
    }

    /**
     * Reuses the content fragment kept across recreation and creates one only on first launch, so
     * rotation never stacks a second fragment.
     */
    private void setUpFragment() {
        CreditCardFragment add = (CreditCardFragment) getCurrentFragment();
        if (add == null) {
            add = CreditCardFragment.Factory.newInstance();
            setFragment(add);
        }
        // A missing "first-credit-card" extra counts as false.
        firstCreditCard = getIntent().getBooleanExtra("first-credit-card", false);
        new CreditCardPresenter(add, firstCreditCard, ProfileSession.INSTANCE);
    }

    @Override public void navigateToAlerts(List<? extends CreditCard> creditCards, List<? extends Alert> alerts) {
        // Throws if creditCards is null; alerts is not checked and is passed on as is.
        Intrinsics.checkParameterIsNotNull(creditCards, "creditCards");
        AddCreditCardActivity addCreditCardActivity = this;
        startActivity(IntentFactory.createAlertsIntent((Context) addCreditCardActivity, (List) creditCards, (List) alerts));
        // Finishes so that going back from the alerts screen does not return to this form.
        finish();
    }

    @Override public void openPrivacyPolicy() {
        startActivity(IntentFactory.createWebViewIntent(this, getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));
    }

    @Override public void openContactEmail() {
        String titre = getString(R.string.contact_us_email_select);
        // Wrapped in a chooser so the user picks the mail app, titled with
        // contact_us_email_select.
        startActivity(Intent.createChooser(IntentFactory.createEmailIntent(this, getString(R.string.email_data_protection_contact), getString(R.string.email_object_reclamation), null), titre));
    }

    @Override public void openPrivacyAgency() {
        startActivity(IntentFactory.createBrowserIntent(getString(R.string.url_privacy_agency)));
    }
}
