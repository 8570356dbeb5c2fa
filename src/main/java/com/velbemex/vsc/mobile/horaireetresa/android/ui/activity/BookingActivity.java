/*
 * Shows the home booking screen: a pager of featured offers behind a bottom sheet that holds the
 * booking search form, kept in a BookingFragment found by the tag "BOOKING_FRAGMENT". onCreate
 * binds views, builds the pager, wires the sheet callback, adds the form fragment and prepares a
 * broadcast filter. onResume then registers the receiver, reloads offers and syncs the toolbar,
 * search button and accessibility handle with the sheet state, and onPause unregisters it. The
 * form calls back through the listener methods to open station, passenger, promo and business code
 * screens, whose results come back through onActivityResult to the fragment. Exchange mode, read
 * from the launching intent's action, opens the sheet with nested scrolling off and changes back
 * navigation and recent search handling.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;
import com.velbemex.resaclient.offers.Offer;
import com.velbemex.resaclient.offers.Offers;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.rules.CUIRules;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.FeaturedOffersAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.HappyCardDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.FeaturedOfferFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.CrisisUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.Interstitial;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Activity hosting the booking search form and the featured offers
 */
public class BookingActivity extends HRANavigationDrawerActivity implements BookingFragment.Listener, BookingFragment.searchListener,
        FeaturedOfferFragment.Listener {

    @BindView(R.id.pager_indicator)
    CirclePageIndicator mPagerIndicator;

    @BindView(R.id.ic_accessibility_form_open)
    RelativeLayout formAccessibilityCLickHandler;

    @BindView(R.id.offerBackground)
    ImageView mOfferBackground;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.bottomSheetScrollView)
    NestedScrollView mBottomSheetScrollView;

    @BindView(R.id.placeholderBackground)
    ImageView mPlaceholderBackground;
    private FeaturedOffersAdapter mAdapter;

    @BindView(R.id.search_button)
    FloatingActionButton mSearchButton;

    private BottomSheetBehavior mBottomSheetBehavior;
    private IntentFilter mIntentFilter;
    /**
     * Handles the two actions listed in mIntentFilter; it is registered only between onResume and
     * onPause, so updates that arrive while paused are picked up by the refresh in onResume
     * instead.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BROADCAST_ACTION_CRISISINFO_COMPLETE".equals(intent.getAction())) {
                CrisisUtils.displayCrisisMessage(BookingActivity.this);
            } else if ("BROADCAST_ACTION_FEATURED_OFFERS_COMPLETE".equals(intent.getAction())) {
                refreshFeaturedOffers();
            }
        }
    };

    /**
     * Chosen once in onCreate from the launching intent's action; several methods call
     * BookingConfigMode.getConfig again instead, which reads the same action.
     */
    private BookingConfigMode.BookingConfig mBookingDelegate;
    /**
     * Set only when the dialog was shown in onCreate and null otherwise, hence the null checks in
     * onPause and onBackPressed.
     */
    private HappyCardDialogFragment mHappyCardAlert;


    /**
     * Animate the bottom sheet one time upon entry in this activity
     */
    public static boolean animateBottomSheet = true;

    /**
     * Same for the featured offers animation
     */
    public static boolean animateFeaturedOffersEntry = true;
    /**
     * Kept in a field after being added to mViewPager in initFeaturedOffersPager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An intent carrying FINISH_APPLICATION=true closes the activity before any layout or view
        // binding happens.
        if (getIntent().getBooleanExtra("FINISH_APPLICATION", false)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_booking, true);
        ButterKnife.bind(this);

        // Must come before initSheetScrollView, which reads mBookingDelegate to decide whether to
        // expand the sheet.
        mBookingDelegate = BookingConfigMode.getConfig(this);

        initFeaturedOffersPager();

        // Must run before enableAccessibilityViews below, which reads the mBottomSheetBehavior set
        // here.
        initSheetScrollView();

        initBookingFragment();

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above the layout extends under the status bar, which is then tinted
            // with the primary dark colour.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark));
        }

        // Only the filter is built here; the receiver itself is registered in onResume.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("BROADCAST_ACTION_CRISISINFO_COMPLETE");
        mIntentFilter.addAction("BROADCAST_ACTION_FEATURED_OFFERS_COMPLETE");

        enableAccessibilityViews();

        displayHappyCardNotAvailableYetDialog();
    }

    private void displayHappyCardNotAvailableYetDialog() {

        // The dialog appears only when the stored status equals 1; any other value leaves
        // mHappyCardAlert null.
        if (SharedPreferencesBusinessService.getHappyCardDispoNextUpdateStatus(this) == 1) {
            mHappyCardAlert = new HappyCardDialogFragment();
            mHappyCardAlert.show(getSupportFragmentManager(), HappyCardDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();

        // Volume keys trigger a fresh check of the touch exploration setting, so the accessibility
        // handle can appear or vanish without leaving the screen; the event is still passed on to
        // the parent.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            enableAccessibilityViews();
        }

        return super.dispatchKeyEvent(event);
    }

    private void enableAccessibilityViews() {
        Boolean isTalkBackActivated = AccessibilityUtils.isAccessibilityTouchEnabled(this);
        // The handle that opens the form is shown only when touch exploration is on and the sheet
        // is collapsed; in every other sheet state it is gone. Example: sheet expanded with
        // TalkBack on gives GONE.
        boolean shouldBeVisible = isTalkBackActivated && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
        formAccessibilityCLickHandler.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        formAccessibilityCLickHandler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandBottomSheetScrollview();
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Brings the search button, message area and toolbar back into line with the sheet state
        // once the saved state is restored.
        restoreBottomSheetBehavior();
    }

    private void restoreBottomSheetBehavior() {
        // Only the expanded and collapsed states change the UI; dragging, settling or hidden leave
        // the button, messages and toolbar as they were, though the accessibility handle is still
        // re-evaluated.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mSearchButton.show();
            getBookingFragment().displayMessagesContainer(true);
            setOpaqueActionBar(true);
        } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mSearchButton.hide();
            getBookingFragment().displayMessagesContainer(false);
            setOpaqueActionBar(false);
        }
        enableAccessibilityViews();
    }

    private void initFeaturedOffersPager() {
        Offers offers = Environment.get().applicationStatus.featuredOffers;
        // With no featured offers loaded yet, the adapter starts with an empty list, so the pager
        // shows no pages.
        mAdapter = new FeaturedOffersAdapter(getSupportFragmentManager(), offers != null ? offers.getOffers() : Collections.<Offer>emptyList());
        mViewPager.setAdapter(mAdapter);
        mPagerIndicator.setViewPager(mViewPager);
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Each page change loads the background for the selected offer's destination city
                // code and announces the selection to accessibility services.
                String codeRR = mAdapter.getOffers().get(position).getDestinationCityCode();
                Interstitial.loadFeaturedOfferBackground(codeRR, mPlaceholderBackground, mOfferBackground);
                mViewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Loads the background for the initial page, since onPageSelected is not called for it.
        refreshCurrentOfferDisplay();
    }

    private void refreshFeaturedOffers() {
        Offers offersData = Environment.get().applicationStatus.featuredOffers;
        // Replaces the adapter's list with whatever the environment holds now, or an empty list;
        // called from onResume and on the offers-complete broadcast.
        mAdapter.setOffers(offersData != null ? offersData.getOffers() : Collections.<Offer>emptyList());
        refreshCurrentOfferDisplay();
    }


    private void refreshCurrentOfferDisplay() {
        // Does nothing while there are no offers. Otherwise the page at the pager's current
        // position supplies the background; the slide-in animation runs only the first time,
        // because the static flag is shared by all instances and cleared here.
        if (mAdapter.getCount() > 0) {
            String codeRR = mAdapter.getOffers().get(mViewPager.getCurrentItem()).getDestinationCityCode();
            Interstitial.loadFeaturedOfferBackground(codeRR, mPlaceholderBackground, mOfferBackground);
            if (animateFeaturedOffersEntry) {
                animateFeaturedOffersEntry = false;
                Animation animate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
                mViewPager.setAnimation(animate);
            }
        }
    }

    private void initSheetScrollView() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetScrollView);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                // Both handled states clear station errors; expanding also shows the messages and
                // the search button, focuses the origin label and hides the offers pager and its
                // descendants from accessibility so screen readers stay inside the form. Without
                // the fragment, only the accessibility handle is updated.
                BookingFragment bookingFragment = getBookingFragment();
                if (bookingFragment != null) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED: {
                            mSearchButton.show();
                            getBookingFragment().clearErrorStations();
                            getBookingFragment().displayMessagesContainer(true);
                            focusForm();
                            ViewCompat.setImportantForAccessibility(mViewPager, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                            break;
                        }
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            mSearchButton.hide();
                            getBookingFragment().clearErrorStations();
                            getBookingFragment().displayMessagesContainer(false);
                            ViewCompat.setImportantForAccessibility(mViewPager, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            break;
                    }
                }
                enableAccessibilityViews();
            }


            private void focusForm() {
                // findViewById returns null when the label is not in the hierarchy, in which case
                // no focus is requested.
                View origin = findViewById(R.id.booking_origin_label);
                if (origin != null) {
                    origin.requestFocus();
                }
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the toolbar
                // background alpha goes from 0 to 255 while title and shadow fade in with it; at
                // 0.5 the alpha is (int) 127.5 = 127.
                mToolbar.getBackground().setAlpha((int) (255 * slideOffset));
                getActionBarTitleView().setAlpha(slideOffset);
                findViewById(R.id.toolbarShadow).setAlpha(slideOffset);
            }
        });

        // The slide-up entry animation plays once; the static flag stays false for later instances
        // unless other code sets it back.
        if (animateBottomSheet) {

            Animation animate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            mBottomSheetScrollView.startAnimation(animate);
            animateBottomSheet = false;
        }

        if (mBookingDelegate.isExchangeMode()) {
            //In exchange mode, we want it open
            expandBottomSheetScrollview();
            //And to not allow scrolldown
            mBottomSheetScrollView.setNestedScrollingEnabled(false);
        }
    }

    private void expandBottomSheetScrollview() {
        // Setting the state is deferred 500 ms through the view's message queue; callers are
        // onCreate in exchange mode, the accessibility handle and onActivityResult.
        mBottomSheetScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 500);
    }

    private void initBookingFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // After recreation the fragment manager already holds the tagged fragment, so a new one is
        // added only when none is found, which keeps the form from being duplicated. Launch extras
        // are handed to the new fragment when present.
        if (getBookingFragment() == null) {
            fragmentTransaction.replace(R.id.bookingFragment,
                    (getIntent().getExtras() != null) ? BookingFragment.newInstance(getIntent().getExtras()) : BookingFragment.newInstance(),
                    "BOOKING_FRAGMENT");
            fragmentTransaction.commit();
        }

        // The search button starts hidden; restoreBottomSheetBehavior and the sheet callback show
        // it when the sheet is expanded. A click delegates the search to the form fragment.
        mSearchButton.hide();
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getBookingFragment().doBookingAction();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Developer actions are added to the menu only outside production mode.
        if (!EnvConfig.isProductionMode()) {
            getMenuInflater().inflate(R.menu.menu_dev_actions, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("LawOfDemeter")
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean consumed = false;
        // Only the about item is handled here; every other item goes to the parent, whose return
        // value is passed on.
        if (item.getItemId() == R.id.about) {
            startActivity(Intents.aboutUs(this));
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads offers and crisis info on each resume, then registers the receiver so later
        // completions trigger the same refreshes.
        refreshFeaturedOffers();
        CrisisUtils.displayCrisisMessage(this);
        registerReceiver(mReceiver, mIntentFilter);
        restoreBottomSheetBehavior();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registration in onResume; the happy card dialog is dismissed so it does not
        // outlive the pause.
        unregisterReceiver(mReceiver);
        if (mHappyCardAlert != null) {
            mHappyCardAlert.dismiss();
        }
    }

    @Override
    protected int onLeavePageFromMenu(int destinationPage) {
        // In exchange mode a fixed id is returned; otherwise -1.
        return BookingConfigMode.getConfig(this).isExchangeMode() ? 2131297096 : -1;
    }

    @Override
    public void onBackPressed() {
        // Exchange mode simply finishes; the normal path runs the parent's back handling and then,
        // if the dialog was shown, disables it until the next update.
        if (BookingConfigMode.getConfig(this).isExchangeMode()) {
            finish();
        } else {
            super.onBackPressed();
            if (mHappyCardAlert != null) {
                mHappyCardAlert.disableAlertUntilNextUpdate();
            }
        }
    }

    @Override
    public void onLaunchOriginStationAutocomplete(final Station destinationStation, int anim_in, int anim_out) {
        // Origin and destination pickers share request code 6, and the result reaches the form
        // fragment through onActivityResult. Each picker receives the opposite station and runs
        // the caller's transition.
        Intent intent = Intents.stationAutoCompletion(this, destinationStation, "ORIGIN");
        startActivityFromFragment(getBookingFragment(), intent, 6);
        this.overridePendingTransition(anim_in, anim_out);
    }

    @Override
    public void onLaunchDestinationStationAutocomplete(final Station originStation, int anim_in, int anim_out) {
        Intent intent = Intents.stationAutoCompletion(this, originStation, "DESTINATION");
        startActivityFromFragment(getBookingFragment(), intent, 6);
        this.overridePendingTransition(anim_in, anim_out);
    }

    @Override
    public void onLaunchOutwardPropositions(final UserWishes userWishes, int recentSearchId) {
        // A recentSearchId of 0 means the search is not stored yet; outside exchange mode it is
        // persisted, passed to Ad4ScreenBusinessService, and its new id used. In exchange mode 0
        // is passed on as is.
        if (recentSearchId == 0 && !BookingConfigMode.getConfig(this).isExchangeMode()) {
            RecentSearch recentSearch = RecentSearchBusinessService.persistRecentSearch(userWishes);
            Ad4ScreenBusinessService.getInstance().updateRecentSearchUserPreferences(BookingActivity.this, recentSearch);
            recentSearchId = recentSearch.id;
        }
        Intent intent = Intents.outwardProposals(this, userWishes, recentSearchId);
        // Copies the exchange action onto the intent so the next screen runs in the same mode.
        BookingConfigMode.duplicateState(this, intent, false);
        startActivity(intent);
    }

    @Override
    public void onLaunchPassengersManagement() {
        // Passes a copy of the form's passengers and whether the account is used; the result comes
        // back under request code 5.
        Intent intent = Intents.bookingPassengers(this, getTravelers(), getBookingFragment().isUseAccount());
        BookingConfigMode.duplicateState(this, intent, false);
        startActivityFromFragment(getBookingFragment(), intent, 5);
        this.overridePendingTransition(R.anim.slide_left_anim_in, R.anim.slide_left_anim_out);
    }

    private ArrayList<Traveler> getTravelers() {
        BookingFragment fragment = getBookingFragment();
        // Returns a new list, empty when the form fragment is absent, so callers can filter or
        // pass it on freely.
        ArrayList<Traveler> allTravelers = new ArrayList<>();
        if (fragment != null) {
            allTravelers.addAll(fragment.getPassengers());
        }
        return allTravelers;
    }

    private BookingFragment getBookingFragment() {
        return (BookingFragment) getSupportFragmentManager().findFragmentByTag("BOOKING_FRAGMENT");
    }

    @Override
    public void onLaunchPromoCode() {
        // The promo screen's flag is true only with more than one eligible traveler: two eligible
        // out of three gives true, one gives false. Request code 3.
        List<Traveler> eligibleTravelers = CUIRules.filterEligibleTravelers(getTravelers());
        startActivityFromFragment(getBookingFragment(), Intents.promoCode(this, eligibleTravelers.size() > 1, getBookingFragment().getPromoCode(), null), 3);
        this.overridePendingTransition(R.anim.slide_left_anim_in, R.anim.slide_left_anim_out);
    }

    @Override
    public void onLaunchBusinessCode() {
        // Request code 4; the form's current business code is prefilled.
        startActivityFromFragment(getBookingFragment(), Intents.businessCode(this, getBookingFragment().getBusinessCode(), null), 4);
        this.overridePendingTransition(R.anim.slide_left_anim_in, R.anim.slide_left_anim_out);
    }

    @Override
    public void onEnableSearch(boolean value) {
        // Ignored when the button is not bound.
        if (mSearchButton != null) {
            mSearchButton.setEnabled(value);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the form fragment, then the sheet is expanded so the form
        // is visible on return.
        getBookingFragment().onActivityResult(requestCode, resultCode, data);
        expandBottomSheetScrollview();
    }

    /**
     * This builds a one-traveler search from the offer: the registered preferred
     * profile, or an anonymous traveler, marked as order owner.
     */
    @Override
    public void onFeaturedOfferChosen(String originCityCode, String originCityName, String destinationCityCode, String destinationCityName, Date departureDate, int amount, int pagerPosition) {
        // Registered users travel as their stored preferred profile with account use on; others as
        // an anonymous traveler with it off.
        boolean isUserRegistered = SharedPreferencesBusinessService.isUserRegistered(this);
        HumanTraveler preferredUser = isUserRegistered ? SharedPreferencesBusinessService.getPreferredUser(this) : new AnonymousHumanTraveler();
        preferredUser.isOrderOwner = true;
        ArrayList<Traveler> profiles = new ArrayList<>();
        profiles.add(preferredUser);
        Station originStation = StationService.findStationByCode(originCityCode);
        // A code unknown to StationService yields a bare station holding only the offer's code and
        // name; the destination below follows the same rule.
        if (originStation == null) {
            originStation = new Station();
            originStation.codeRR = originCityCode;
            originStation.label = originCityName;
        }
        Station destinationStation = StationService.findStationByCode(destinationCityCode);
        if (destinationStation == null) {
            destinationStation = new Station();
            destinationStation.codeRR = destinationCityCode;
            destinationStation.label = destinationCityName;
        }
        UserWishes wishes = new UserWishes.Builder()
                .setOrigin(originStation)
                .setDestination(destinationStation)
                .setOutwardDate(departureDate)
                .setTravelers(profiles)
                .setPrice(amount)
                .setUseAccount(isUserRegistered)
                .build();

        // No recent search is persisted here, unlike onLaunchOutwardPropositions; -2 is passed in
        // place of a stored id, together with the pager position.
        startActivity(Intents.outwardProposals(this, wishes, -2, pagerPosition));
    }


}
