/*
 * Hosts the delivery mode choice screen for one travel. createIntent packs the travel, the current
 * mode association and the express booking flag into extras, and onCreate reads them back and adds
 * a DeliveryModeFragment built from them unless one is already attached. The fragment reports
 * through DeliveryModeListener: choosing a mode opens that mode's information screen, while saving
 * hands the travel and the chosen modes back to the caller with RESULT_OK and closes. A metrics
 * lifecycle observer is registered on creation, and the help menu item opens a localized help
 * page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import androidx.core.app.ActivityCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;

import java.io.Serializable;
import java.util.Map;

public class DeliveryModeActivity extends BaseActivity implements DeliveryModeFragment.DeliveryModeListener {

    /**
     * The same key is used by createIntent, readExtras and the result intent. The travel and
     * express flag use inline string keys that must match in those same places.
     */
    private static final String DELIVERY_MODE_ASSOCIATION_KEY = "delivery-modes-assos";
    public boolean bookingExpress;
    public DeliveryModeAssociation association;
    public Travel travel;

    public static Intent createIntent(Context context, Travel outTravel, DeliveryModeAssociation deliveryModeAssociation, boolean isBookingExpress) {
        Intent intent = new Intent(context, DeliveryModeActivity.class);
        intent.putExtra("TRAVEL_KEY", outTravel);
        intent.putExtra(DELIVERY_MODE_ASSOCIATION_KEY, deliveryModeAssociation);
        intent.putExtra("BOOKING_EXPRESS_KEY", isBookingExpress);
        return intent;
    }

    /**
     * Must run before the fragment is created in onCreate, because the fragment is built from
     * these fields. A missing express flag defaults to false, and a missing travel or association
     * gives null.
     */
    private void readExtras() {
        Intent intent = getIntent();
        travel = (Travel) intent.getSerializableExtra("TRAVEL_KEY");
        association = (DeliveryModeAssociation) intent.getSerializableExtra(DELIVERY_MODE_ASSOCIATION_KEY);
        bookingExpress = intent.getBooleanExtra("BOOKING_EXPRESS_KEY", false);
    }

    @Override
    public void onDeliveryModeChosen(DeliveryMode deliveryMode) {
        // Opens the information screen for the chosen mode with both boolean flags set to false.
        // This activity stays underneath it.
        Intent intent = NavigationIntents.openDeliveryModeScreen(this, deliveryMode, false, false);
        startActivity(intent);
    }

    @Override
    public void onDeliveryModesSaved(Travel outTravel, Map<String, DeliveryMode> modes) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("TRAVEL_KEY", outTravel);
        resultIntent.putExtra(DELIVERY_MODE_ASSOCIATION_KEY, (Serializable) modes);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new DeliveryModeMetricsObserver());
        readExtras();
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only on first creation.
        if (getCurrentFragment() == null) {
            DeliveryModeFragment deliveryModeFragment = DeliveryModeFragment.newInstance(travel, association, bookingExpress);
            setFragment(deliveryModeFragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the help item: it builds the URL for the delivery mode help context and the
        // current localization, opens it and consumes the event. Other items go to the parent but
        // are reported as not handled.
        if (item.getItemId() == R.id.common_optionitem_help) {
            String urlForOffer = HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.DELIVERY_MODE, AppPreferences2.getLocalization());
            HelpLauncher.openHelp(this, urlForOffer);
            return true;
        }
        super.onOptionsItemSelected(item);
        return false;
    }
}
