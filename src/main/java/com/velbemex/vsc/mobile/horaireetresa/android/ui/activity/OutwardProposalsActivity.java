/*
 * Drives the outward step of the journey search. The search wishes arrive in the intent bundle
 * under "INTENT_KEY_WISHES", and the first passenger becomes the order owner. onCreate places the
 * proposals fragment, sets the background from the destination code and initialises the subtitle.
 * The fragment reports paging, seat and age changes back, and these update mWishes in place;
 * picking a journey opens the outward fares screen. The wishes and the pager position survive
 * recreation through saved state, while the getters meant for later steps throw here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velbemex.resaclient.proposals.BookingAlertQuery;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity controlling the list of outward proposals
 */
@SuppressWarnings("deprecation")
public class OutwardProposalsActivity extends AbstractProposalsActivity {

    /**
     * Taken from the first passenger in the wishes, so the passenger list must be non-empty and
     * start with a HumanTraveler, or the cast fails.
     */
    private HumanTraveler mOrderOwner;
    /**
     * Mirrors mWishes.outwardDate; each method here that changes the outward date also sets this
     * calendar.
     */
    private Calendar mOutwardCalendar = Calendar.getInstance(Locale.FRANCE);
    private static String codeRR;

    /**
     * Saves the current Intent MAFTPager position in order to return to the same page
     */
    public int mMFTPagerPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        fieldsFromBundle(getIntent().getExtras());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new fragment is created only when neither the proposals fragment nor the booking alert
        // fragment is present, so a restored booking alert screen is not replaced.
        if (fragmentManager.findFragmentByTag(AbstractProposalsActivity.FragmentTag.MAQ_FRAGMENT_TAG.name()) == null && fragmentManager.findFragmentByTag(AbstractProposalsActivity.FragmentTag.BOOKING_ALERT_FRAGMENT_TAG.name()) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = OutwardProposalsFragment.newInstance(mWishes.clone(), new HumanTraveler(mOrderOwner), mMFTPagerPosition);
            transaction.replace(R.id.topFragment, fragment, AbstractProposalsActivity.FragmentTag.MAQ_FRAGMENT_TAG.name());
            transaction.commit();
        }

        codeRR = mWishes.destination.codeRR;
        setUpBackground(codeRR, findViewById(R.id.proposals_common_detail_list));

        initProposalsSubtitle();
    }

    private void fieldsFromBundle(Bundle bundle) {
        mWishes = (UserWishes) bundle.getSerializable("INTENT_KEY_WISHES");
        mOrderOwner = (HumanTraveler) mWishes.passengers.get(0);
        mOutwardCalendar.setTime(mWishes.outwardDate);
        // The pager position is optional; when it is absent the field keeps its current value,
        // which starts at -1.
        if (bundle.containsKey("PAGER_POSITION_BUNDLE_KEY"))
            mMFTPagerPosition = bundle.getInt("PAGER_POSITION_BUNDLE_KEY");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the wishes and the pager position are saved; fieldsFromBundle rebuilds the order
        // owner and the calendar from the wishes on restore.
        outState.putSerializable("INTENT_KEY_WISHES", mWishes);
        if (mMFTPagerPosition > -1)
            outState.putInt("PAGER_POSITION_BUNDLE_KEY", mMFTPagerPosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, so the saved wishes, including a date
        // changed by paging, replace the ones onCreate read from the intent.
        fieldsFromBundle(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @NonNull
    @Override
    protected BookingAlertQuery getBookingAlertQuery(String mail) {
        // The alert query uses the current outward date, so it follows any paging done through
        // onNextJourneys or onPreviousJourneys.
        return BookingAlertQuery
                .builder()
                .mail(mail)
                .departureTownCode(mWishes.origin.codeRR)
                .destinationTownCode(mWishes.destination.codeRR)
                .departureDate(mWishes.outwardDate)
                .build();
    }

    @Override
    public void onPhysicalSpaceSelected(boolean selectedPhysicalSpace) {
        mWishes.recliningSeats = selectedPhysicalSpace;
    }

    @Override
    protected int onLeavePageFromMenu(int nextPage) {
        return BookingConfigMode.getConfig(this).isExchangeMode() ? R.string.title_activity_my_tickets : -1;
    }

    @Override
    public void onNextJourneys(Date departureDate) {
        // Next and previous paging behave the same: the new departure date becomes the outward
        // date in both mWishes and the calendar.
        mWishes.outwardDate = departureDate;
        mOutwardCalendar.setTime(departureDate);
    }

    @Override
    public void onPreviousJourneys(Date departureDate) {
        mWishes.outwardDate = departureDate;
        mOutwardCalendar.setTime(departureDate);
    }

    @Override
    public void wakeFareDetailActivity(View clickedView, MobileJourney selectedMobileJourney, List<Alert> bookingAlerts) {
        Intent intent = Intents.outwardFares(this,
                mWishes,
                selectedMobileJourney,
                bookingAlerts);
        BookingConfigMode.duplicateState(this, intent, true);
        launchDetail(this, clickedView, intent);
    }

    @Override
    public int getSelectedOutwardProposalId() {
        // These getters belong to later steps; at the outward step each call fails with
        // IllegalStateException.
        throw new IllegalStateException("Should never call this method at outward state");
    }

    @Override
    public MobileJourney getSelectedOutwardMobileJourney() {
        throw new IllegalStateException("Should never call this method at outward state");
    }

    @Override
    public ArrayList<PlacementSelection> getOutwardPlacements() {
        throw new IllegalStateException("Should never call this method at outward state");
    }

    @Override
    public HumanTraveler getOrderOwner() {
        throw new IllegalStateException("Should never call this method at outward state");
    }

    @Override
    public void onAgeSettingValidate(List<Traveler> list) {
        // The new list replaces the passengers wholesale; mOrderOwner is only recomputed from it
        // when fieldsFromBundle runs again on restore.
        mWishes.passengers = list;
    }
}
