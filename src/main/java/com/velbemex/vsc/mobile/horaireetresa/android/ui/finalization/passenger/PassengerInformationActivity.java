/*
 * Hosts the form for editing one passenger and hands the edited traveler back to whichever screen
 * launched it. On first creation it reads the launch extras and builds the form fragment from
 * them. The fragment reports the edited traveler through onPassengerUpdated, which stores it and
 * closes the screen. finish then packs the stored traveler, passenger id and card status into the
 * activity result, so every way of leaving the screen returns a result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaUpdateStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;

import app.common.util.StringKt;

import java.util.Date;
import java.util.Map;

public class PassengerInformationActivity extends BaseActivity implements PassengerUpdateListener {

    /**
     * These three fields are set from the launch extras only when the fragment is first built, and
     * are overwritten by onPassengerUpdated; finish reads them to build the result.
     */
    private IHumanTraveler traveler;
    private String passengerId;
    /**
     * Stays false until the fragment reports an update, so leaving by back or up gives
     * RESULT_CANCELED.
     */
    private boolean submitted;
    private BradeLiaUpdateStatus cardUpdateStatus = BradeLiaUpdateStatus.NONE;

    /**
     * The extra keys match those read in onCreate, so the caller reads the result with the same
     * names it used to launch this screen.
     */
    private void returnResult(IHumanTraveler traveller, String passengerId, boolean isResultOk, BradeLiaUpdateStatus updateStatus) {
        Intent data = new Intent();
        data.putExtra("TRAVELLER_KEY", traveller);
        data.putExtra("PASSENGER_ID", passengerId);
        data.putExtra("UPDATE_STATUS", updateStatus);
        int resultCode = isResultOk ? RESULT_OK : RESULT_CANCELED;
        setResult(resultCode, data);
    }

    @Override
    public void finish() {
        // The result must be set before super.finish, or the caller would not receive it; on
        // cancel it still carries the traveler and id the screen was launched with.
        returnResult(traveler, passengerId, submitted, cardUpdateStatus);
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onPassengerUpdated(IHumanTraveler traveler, String passengerId, BradeLiaUpdateStatus bradeLiaUpdateStatus) {
        this.traveler = traveler;
        this.passengerId = passengerId;
        this.cardUpdateStatus = bradeLiaUpdateStatus;
        this.submitted = true;
        // Setting the fields first matters because finish reads them to build the RESULT_OK
        // intent.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getLifecycle().addObserver(new PassengerInformationMetricsObserver());
        Bundle bundle = this.getIntent().getExtras();
        // A fragment already exists when the activity is recreated, so the extras are parsed and a
        // new fragment built only on first creation; the launch extras must be present, since
        // bundle is used without a null check.
        if (getFragment() == null) {
            passengerId = bundle.getString("PASSENGER_ID");
            traveler = (IHumanTraveler) bundle.get("TRAVELLER_KEY");
            Date outwardDate = (Date) bundle.get("OUTWARD_DATE");
            Map<FieldType, FormFieldOption> formFieldOptionMap = (Map<FieldType, FormFieldOption>) bundle.get("FORM_FIELD_OPTION_KEY");
            boolean needBirthday = bundle.getBoolean("VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY");
            boolean orderItemContainsEurostarTravel =  bundle.getBoolean("ORDER_ITEM_CONTAINS_EUROSTAR_KEY");
            Fragment fragment = PassengerInformationFragment.newInstance(traveler, outwardDate, needBirthday, formFieldOptionMap, passengerId, bundle.getString("TITLE_KEY"), orderItemContainsEurostarTravel);
            // The whole extras bundle becomes the fragment's arguments, in addition to the values
            // passed to newInstance.
            fragment.setArguments(bundle);
            setFragment(fragment);
        }
        // Runs on every creation, including recreation, so the toolbar title is restored from the
        // launch extras each time.
        final String title = StringKt.capitalizeFirst(bundle.getString("TITLE_KEY"));
        getToolbarManager().setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!AppConfig.isProduction()) {
            // The debug menu is inflated only outside production builds, and ahead of the booking
            // menu so its items come first.
            getMenuInflater().inflate(R.menu.team_debug_menu, menu);
        }
        getMenuInflater().inflate(R.menu.booking_home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The developer form filler gets the first chance at the item; only when it returns false
        // is the item passed to the default handling.
        return DevModeFormFiller.fillPassengerInformation(this, item, R.id.passenger_information_input_birthday)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void observeState(PassengerInformationView2 screen, LifecycleCoroutineScope lifecycleOwner) {
        // A new presenter is built on each call, tied to the given screen and coroutine scope, and
        // started at once.
        PassengerInformationPresenter presenter = new PassengerInformationPresenter(screen, RepositoryProvider.Companion.getInstance().getApiRepo(), lifecycleOwner, AppPreferences2.INSTANCE);
        presenter.start();
    }
}
