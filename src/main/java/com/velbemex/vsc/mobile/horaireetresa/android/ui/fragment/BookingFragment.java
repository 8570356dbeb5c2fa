/*
 * Drives the train search form for new bookings and for exchanging an existing folder: stations,
 * outward and inward dates, travel class, the direct-travel switch, passengers and voucher codes.
 * In onActivityCreated, state is loaded from the arguments on first creation or from the saved
 * state after recreation, and then initButtons applies account preferences unless the arguments
 * ask for their own values to be kept. Child screens send their choices back through
 * onActivityResult, keyed by request code, while the host activity takes navigation requests
 * through Listener and the enabled state of the search control through searchListener. A search
 * runs checkInput, builds a UserWishes in getUserWishes and hands it to the host in
 * doSearchAction. Voice commands fill the same fields, may look up the nearest station as origin,
 * and then continue through doBookingAction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.GetStationsFromLocationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.GeoLocalizedStation;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Personalization;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.UserLocationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.core.DateRangeValidatorImpl;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ExchangeInput;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.ReservationVoiceCommandAction;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandAction;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.BookingHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.VoiceCommandHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.JourneySelector;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.CrisisUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.Interstitial;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;

/**
 * Besides being a Fragment, it receives nearest-station results, voice command actions and journey
 * date selection launches. The host activity must implement both Listener and searchListener,
 * because onAttach casts the context to each one without checking.
 */
public class BookingFragment extends Fragment implements GetStationsFromLocationAsyncTask.Callback,
        VoiceCommandListener, DateSelectorView.SelectorListener,
        JourneySelector.JourneyDatesSelectionListener {

    /**
     * Tells the host whether the search control should be enabled. The fragment enables it after
     * most field changes and disables it at the start of doSearchAction, so a second search cannot
     * be started while one is being launched.
     */
    public interface searchListener {
        void onEnableSearch(boolean enabled);
    }

    /**
     * Navigation requests handled by the host activity. The chosen values come back to
     * onActivityResult under the request codes handled there.
     */
    public interface Listener {
        /**
         * Callers in this class pass the station of the opposite end as initialValue, not the
         * origin currently shown.
         */
        void onLaunchOriginStationAutocomplete(Station initialValue, int enterAnim, int exitAnim);

        void onLaunchDestinationStationAutocomplete(Station initialValue, int enterAnim, int exitAnim);

        void onLaunchPromoCode();

        void onLaunchPassengersManagement();

        void onLaunchBusinessCode();

        /**
         * The only caller in this class passes 0 as statusFlag.
         */
        void onLaunchOutwardPropositions(UserWishes wishes, int statusFlag);
    }

    /**
     * Set in onActivityCreated. Most methods below read it, so they must not run before the
     * activity is created.
     */
    BookingConfigMode.BookingConfig mBookingMode;

    View mPassengerZone;

    /**
     * Stands in as the first passenger when no account is used. It is replaced by an anonymous
     * traveler found in restored state, in the arguments or in a passengers result.
     */
    protected AnonymousHumanTraveler mAnonymous;

    /**
     * Applied to the class radio buttons by initButtons only when the account is not used or
     * mPreferWishes is set. Otherwise the account preference wins.
     */
    protected boolean mTravelClassUseFirst = false;
    /**
     * When true, the travel class and direct-travel values from the arguments or the saved state
     * are kept instead of being replaced by account preferences or resource defaults.
     */
    protected boolean mPreferWishes = false;
    /**
     * One-shot flag. onResume runs a search and clears it, so later resumes do not search again.
     */
    protected boolean mAutoStartSearch = false;

    /**
     * onActivityCreated makes sure this list holds at least one traveler after restoring state.
     * getPassengers still guards against null because restored or argument bundles can set it to
     * null.
     */
    protected ArrayList<Traveler> mPassengers = new ArrayList<>();

    /**
     * Holds the last known direct-travel value. The switch holds the live value, and getUserWishes
     * copies the switch back into this field before building the search.
     */
    protected boolean mDirectTravel;

    protected Listener mListener;
    protected searchListener mFabListener;

    /**
     * Taken from the layout before any account avatar is loaded, so refreshPassengerSummary can
     * put it back when the summary switches to a passenger count.
     */
    Drawable mDefaultPassengerAvatar;

    /**
     * Built in onActivityCreated around the two date selectors. In an inward-only exchange the
     * selectors are passed in swapped order.
     */
    JourneySelector mJourneySelector;
    private PermissionsChecker mPermissionsChecker;

    /**
     * Set to true at creation when a preferred user is stored. It can later be overwritten by
     * arguments, saved state or a passengers result, and refreshAccountAvailability forces it to
     * false when no user is stored.
     */
    boolean mUseAccount;
    private User mOwnerUser;

    @BindView(R.id.llDateSelectorSeparator) View dateSelectorSeparator;
    @BindView(R.id.outwardSelector) DateSelectorView outwardDateSelector;
    @BindView(R.id.inwardSelector) DateSelectorView inwardDateSelector;
    @BindView(R.id.fragment_booking_layout) LinearLayout mBookingFormLayout;
    @BindView(R.id.fragment_booking_layout_message_container) LinearLayout mMessageBlocContainer;
    @BindView(R.id.direct_checkbox) SwitchCompatibility mDirectTravelSwitch;
    @BindView(R.id.immediate_radio_button) protected RadioButton radioButtonTravelClass;
    @BindView(R.id.voice_command_btn) ImageView mVoiceCommand;

    /**
     * These two views are not bound by ButterKnife. They belong to the layout inflated from the
     * passengers stub, so they are looked up after that inflation.
     */
    TextView mPassengersSummary;
    ImageView mPassengersAvatar;
    @BindView(2131755740) protected StationRelativeLayout mOriginStationRelativeLayout;
    @BindView(2131755741) protected StationRelativeLayout mDestinationStationRelativeLayout;
    /**
     * Null means no code was entered. Saved only when non-null, and the same rule applies to
     * mBusinessCode.
     */
    protected String mPromoCode;
    protected String mBusinessCode;

    @BindView(2131755749) protected TextInputLayout mPromoCodeInputText;
    @BindView(2131755750) protected TextInputLayout mBusinessCodeInputText;

    /**
     * The folder being exchanged. Only setUpFromExchangeBundle and restoreState assign it, and the
     * exchange branches of getExchangeType, setupDates and the booking action read it.
     */
    protected MobileFolder mAfterSalesFolder;

    /**
     * Passed unchanged into every UserWishes. It is built from the folder in exchange mode, or
     * read from the arguments or saved state.
     */
    private ExchangeInput mExchangeInput;
    /**
     * Kept so onSaveInstanceState can record whether the login snackbar is still visible.
     */
    private Snackbar mConnectionSnackbar;

    /**
     * Read from the arguments only in exchange mode, so both stay false otherwise. They must be
     * set before restoreFromArguments runs, because setUpFromExchangeBundle reads them.
     */
    private boolean mExchangingOutward;
    private boolean mExchangingInward;

    /**
     * The fragment gets no arguments, so onActivityCreated skips restoreFromArguments and the form
     * starts from the last searched stations and the defaults.
     */
    public static BookingFragment newInstance() {
        return new BookingFragment();
    }

    @NonNull
    public static BookingFragment newInstance(Bundle extras) {
        BookingFragment bookingFragment = new BookingFragment();
        bookingFragment.setArguments(extras);
        return bookingFragment;
    }

    /**
     * Builds the arguments read by setUpFromBookingBundle, so these keys must match the ones read
     * there. Passengers are copied into an ArrayList because Bundle.putSerializable needs a
     * Serializable list. The inward date is left out when null, so the fragment sets up a one-way
     * search. The travel class is reduced to a boolean that is true for first class.
     */
    @NonNull
    public static Bundle getBundle(Station origin, Station destination, Date outward, Date inward, List<Traveler> passengers,
                                   boolean useAccount, boolean directTravel, UserTravelClass travelClass,
                                   boolean preferWishes, boolean autoStartSearch) {
        Bundle b = new Bundle();
        if (passengers != null) {
            ArrayList<Traveler> travelerArrayList = new ArrayList<>(passengers);
            b.putSerializable("PASSENGERS_BUNDLE_KEY", travelerArrayList);
        }
        b.putBoolean("USEACCOUNT_BUNDLE_KEY", useAccount);
        b.putBoolean("DIRECT_BUNDLE_KEY", directTravel);
        b.putSerializable("ORIGIN_BUNDLE_KEY", origin);
        b.putSerializable("DESTINATION_BUNDLE_KEY", destination);
        b.putSerializable("OUTWARD_DATE_BUNDLE_KEY", outward);
        if (inward != null) {
            b.putSerializable("INWARD_DATE_BUNDLE_KEY", inward);
        }
        b.putBoolean("TRAVELCLASS_BUNDLE_KEY", BookingHelper.isTravelClassFirst(travelClass));
        b.putBoolean("PREFER_WISHES_BUNDLE_KEY", preferWishes);
        b.putBoolean("AUTO_START_SEARCH_BUNDLE_KEY", autoStartSearch);
        return b;
    }

    /**
     * Warning: this method is called before the view is loaded. Thus, the only views to be touched are View created programmatically
     *
     * @param activity The Activity the Fragment is attached to
     */
    @Override
    public void onAttach(Context activity) {
        // Both casts run before any view exists, and a host missing either interface fails here
        // with a ClassCastException.
        super.onAttach(activity);
        mListener = (Listener) activity;
        mFabListener = (searchListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The finally block reports the displayed fragment to the tracking aspect even when
        // inflation or binding throws. On success it runs after binding, before the view is
        // returned.
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View v = inflater.inflate(2130968775, container, false);
            ButterKnife.bind(this, v);
            return v;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBookingMode = BookingConfigMode.getConfig(getActivity());
        // Created once per activity creation. onRequestPermissionsResult forwards results to it so
        // its callbacks can fire.
        mPermissionsChecker = PermissionsChecker.create(this);

        // The passengers zone layout depends on the booking mode
        ViewStub passengersZone = ButterKnife.findById(getView(), R.id.passengers_zone);
        // The layout resource has to be set before inflate(). A ViewStub can be inflated only
        // once, which works here because each new fragment view carries a fresh stub.
        passengersZone.setLayoutResource(mBookingMode.getPassengersLayoutId());
        mPassengerZone = passengersZone.inflate();

        mPassengersSummary = ButterKnife.findById(getView(), R.id.passengers_summary);
        mPassengersAvatar = ButterKnife.findById(getView(), R.id.passengers_avatar);
        // Read before the summary refresh can replace the image with an account avatar.
        mDefaultPassengerAvatar = mPassengersAvatar.getDrawable();

        Bundle bundle = getArguments();

        setHasOptionsMenu(true);

        // A stored preferred user switches the form to account mode by default. Arguments or saved
        // state read later can still turn it off.
        mOwnerUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        if (mOwnerUser != null) {
            mUseAccount = true;
        }
        mAnonymous = new AnonymousHumanTraveler();

        // Runs before restoring, so stations from the arguments replace the last searched stations
        // filled in here.
        initStationViews();

        DateSelectorView exchageOutward, exchangeInward;

        // Exchange mode expects arguments carrying these flags. Outside exchange mode both stay
        // false.
        if (mBookingMode.isExchangeMode()) {
            mExchangingOutward = bundle.getBoolean("EXCHANGING_OUTWARD_KEY", false);
            mExchangingInward = bundle.getBoolean("EXCHANGING_INWARD_KEY", false);
        }

        exchageOutward = outwardDateSelector;
        exchangeInward = inwardDateSelector;

        // When only the inward trip is exchanged, the selectors are swapped
        if (!mExchangingOutward && mExchangingInward) {
            exchageOutward = inwardDateSelector;
            exchangeInward = outwardDateSelector;
        }

        // The lower bound is the current time normalized by getFormalizedHourByDate, and the upper
        // bound is left open with null.
        Calendar now = Calendar.getInstance();
        Calendar minOutwardDate = DateUtils.getFormalizedHourByDate(now.getTime());
        DateRangeValidatorImpl dateValidator = new DateRangeValidatorImpl(minOutwardDate, null);

        // Both callbacks only enable the search control when the validator accepts the date. A
        // rejected date leaves the control as it was.
        mJourneySelector = new JourneySelector(exchageOutward, exchangeInward, dateValidator, new JourneySelector.EventsListener() {
            @Override
            public void onSetOutwardDate(Calendar date, boolean validatorSays) {
                if (validatorSays) {
                    mFabListener.onEnableSearch(true);
                }
            }

            @Override
            public void onSetInwardDate(Calendar date, boolean validatorSays) {
                if (validatorSays) {
                    mFabListener.onEnableSearch(true);
                }
            }
        }, this);

        // Arguments are applied only on first creation. After recreation the saved state is used
        // instead, since it holds the user's edits made after the arguments were given.
        if (bundle != null && savedInstanceState == null) {
            restoreFromArguments(bundle);
        } else if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        // Makes sure there is always one traveler: the account user when mUseAccount is set,
        // otherwise the anonymous traveler.
        if (mPassengers.isEmpty()) {
            Traveler travelerMainUser = getFirstPassenger();
            mPassengers.add(travelerMainUser);
        }

        // Must come after restoring, because it reads mUseAccount, mPreferWishes and
        // mTravelClassUseFirst as restored above.
        initButtons();

        refreshAccountAvailability();

        // The snackbar is shown when the arguments flag a login change and either this is the
        // first creation or it was still visible when the state was saved. For example, rotating
        // after it was dismissed saves false, so it is not shown again.
        boolean loginStateChanged = bundle != null && bundle.getBoolean("login-state-changed", false);
        boolean loginStateSnackbarIsShown = savedInstanceState == null || savedInstanceState.getBoolean("LOGIN_STATE_SNACKBAR_SHOWN_BUNDLE_KEY", false);

        if (loginStateChanged && loginStateSnackbarIsShown) {
            displayLoginStateChangedSnackbar();
        }

        initVoiceCommand();

        // Animates children of the form layout only. With animateParentHierarchy disabled,
        // ancestor layouts are not animated.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimateParentHierarchy(false);
        mBookingFormLayout.setLayoutTransition(layoutTransition);
    }

    /**
     * The voice button stays only when the module enables voice commands and the form is not in
     * exchange mode. Otherwise it is hidden.
     */
    private void initVoiceCommand() {
        if (ModuleConfig.getInstance().isVoiceCommandEnabled() && !BookingConfigMode.getConfig(getActivity()).isExchangeMode()) {
            mVoiceCommand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    executeVoiceCommand();
                }
            });
        } else {
            mVoiceCommand.setVisibility(View.GONE);
        }
    }

    /**
     * With no origin yet, a location permission is asked for first so the voice command can later
     * find the nearest station. Speech input starts whether the permission is granted or denied,
     * because the voice command can still name an origin.
     */
    private void executeVoiceCommand() {
        if (mOriginStationRelativeLayout.getStation() == null) {
            mPermissionsChecker.executeWithPermission(new PermissionsChecker.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    VoiceCommandHelper.promptSpeechInput(BookingFragment.this);
                }

                @Override
                public void onPermissionDenied(String permission) {
                    VoiceCommandHelper.promptSpeechInput(BookingFragment.this);
                }
            }, PermissionsSet.anyOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION));
        } else {
            VoiceCommandHelper.promptSpeechInput(this);
        }
    }

    /**
     * The message depends on the login state. When connected, the user's first name is inserted,
     * or an empty string when the user has no name.
     */
    private void displayLoginStateChangedSnackbar() {
        String snackbarMessage;
        if (SharedPreferencesBusinessService.isConnected(getActivity())) {
            User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
            snackbarMessage = getResources().getString(2131297037, user.hasAName() ? user.firstName : "");
        } else {
            snackbarMessage = getResources().getString(2131297057);
        }

        if (StringUtils.isNotEmpty(snackbarMessage)) {
            // The anchor view depends on the device type, because tablets and phones use different
            // frame ids in the host activity.
            mConnectionSnackbar = Snackbar.make(DeviceUtils.isTablet(getActivity()) ? getActivity().findViewById(R.id.mainFrame) : getActivity().findViewById(R.id.main_activity_frame), snackbarMessage, Snackbar.LENGTH_LONG);
            mConnectionSnackbar.show();
            // Snackbar text is not always read aloud, so it is announced explicitly for
            // accessibility services.
            AccessibilityUtils.setAccessibilityAnnouncementEvent(mConnectionSnackbar.getView(), snackbarMessage);
        }
    }

    public void displayMessagesContainer(boolean display) {
        mMessageBlocContainer.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * Child screens may have changed the account or the passengers, so both are refreshed. Calling
     * setupDates again moves any date that has passed while paused forward to now.
     */
    @Override
    public void onResume() {
        CrashlyticsTrackingAspect.aspectOf().onBookingFragmentResumed(this);
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(2131296596);

        refreshAccountAvailability();
        refreshPassengerSummary();

        setupDates(mJourneySelector.getOutwardDate(), mJourneySelector.getInwardDate());

        CrisisUtils.displayCrisisMessage(getActivity());

        mFabListener.onEnableSearch(true);

        // The flag is cleared only after the search runs, so the automatic search happens on the
        // first resume only.
        if (mAutoStartSearch) {
            doSearchAction();
            mAutoStartSearch = false;
        }

    }

    /**
     * Saves the live view state, meaning the switch and radio checked states, rather than the
     * fields that mirror them. Calendars are stored as Dates to match what restoreState reads
     * back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passengers are saved only when non-empty. On restore a missing key keeps the default
        // list, which onActivityCreated then fills with one traveler.
        if (CollectionUtils.isNotEmpty(getPassengers())) {
            outState.putSerializable("PASSENGERS_BUNDLE_KEY", getPassengers());
        }

        if (mPromoCode != null) {
            outState.putString("PROMOCODE_BUNDLE_KEY", mPromoCode);
        }
        if (mBusinessCode != null) {
            outState.putString("BUSINESSCODE_BUNDLE_KEY", mBusinessCode);
        }
        outState.putBoolean("DIRECT_BUNDLE_KEY", mDirectTravelSwitch.isChecked());
        outState.putBoolean("USEACCOUNT_BUNDLE_KEY", isUseAccount());
        outState.putBoolean("TRAVELCLASS_BUNDLE_KEY", radioButtonTravelClass.isChecked());
        outState.putSerializable("ANONYMOUS_BUNDLE_KEY", mAnonymous);
        outState.putBoolean("PREFER_WISHES_BUNDLE_KEY", mPreferWishes);
        outState.putBoolean("AUTO_START_SEARCH_BUNDLE_KEY", mAutoStartSearch);

        Calendar outwardCalendar = mJourneySelector.getOutwardDate();
        Date outward = (outwardCalendar == null) ? null : outwardCalendar.getTime();
        Calendar inwardCalendar = mJourneySelector.getInwardDate();
        Date inward = (inwardCalendar == null) ? null : inwardCalendar.getTime();

        outState.putSerializable("OUTWARD_DATE_BUNDLE_KEY", outward);
        outState.putSerializable("INWARD_DATE_BUNDLE_KEY", inward);

        outState.putSerializable("folder", mAfterSalesFolder);
        outState.putSerializable("EXCHANGE_INPUT_KEY", mExchangeInput);

        // Only a snackbar still on screen should be shown again after recreation.
        outState.putBoolean("LOGIN_STATE_SNACKBAR_SHOWN_BUNDLE_KEY", mConnectionSnackbar != null && mConnectionSnackbar.isShown());
    }

    /**
     * Works on a copy so that removing the login key does not change the fragment's own arguments,
     * which onActivityCreated reads again on every creation.
     */
    private void restoreFromArguments(Bundle arguments) {
        Bundle bookingBundle = new Bundle(arguments);

        // The login state flag is not a booking parameter and must not count as one
        if (bookingBundle.keySet().contains("login-state-changed")) {
            bookingBundle.remove("login-state-changed");
        }

        // A bundle left empty after dropping the login flag carries no booking data, so the form
        // keeps its defaults.
        if (!bookingBundle.isEmpty()) {
            if (BookingConfigMode.getConfig(getActivity()).isExchangeMode()) {
                setUpFromExchangeBundle(bookingBundle);
            } else {
                setUpFromBookingBundle(bookingBundle);
            }
        }
    }

    /**
     * Keys missing from the bundle leave the fields at their defaults. For example, mUseAccount
     * keeps its current value because that value is passed as the default.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("PASSENGERS_BUNDLE_KEY")) {
            mPassengers = (ArrayList<Traveler>) savedInstanceState.getSerializable("PASSENGERS_BUNDLE_KEY");
        }

        mPromoCode = savedInstanceState.getString("PROMOCODE_BUNDLE_KEY");
        mBusinessCode = savedInstanceState.getString("BUSINESSCODE_BUNDLE_KEY");
        mDirectTravel = savedInstanceState.getBoolean("DIRECT_BUNDLE_KEY", false);
        mUseAccount = savedInstanceState.getBoolean("USEACCOUNT_BUNDLE_KEY", mUseAccount);
        mAfterSalesFolder = (MobileFolder) savedInstanceState.getSerializable("folder");
        mExchangeInput = (ExchangeInput) savedInstanceState.getSerializable("EXCHANGE_INPUT_KEY");
        if (savedInstanceState.containsKey("ANONYMOUS_BUNDLE_KEY")) {
            mAnonymous = (AnonymousHumanTraveler) savedInstanceState.getSerializable("ANONYMOUS_BUNDLE_KEY");
        }

        mTravelClassUseFirst = savedInstanceState.getBoolean("TRAVELCLASS_BUNDLE_KEY");

        mPreferWishes = savedInstanceState.getBoolean("PREFER_WISHES_BUNDLE_KEY");
        mAutoStartSearch = savedInstanceState.getBoolean("AUTO_START_SEARCH_BUNDLE_KEY");

        // Goes through setupDates so restored dates already in the past are moved forward to now.
        setupDates((Date) savedInstanceState.getSerializable("OUTWARD_DATE_BUNDLE_KEY"),
                (Date) savedInstanceState.getSerializable("INWARD_DATE_BUNDLE_KEY"));

        // Reapplies the codes to their input views, since the fields alone do not update the text
        // shown.
        if (mPromoCode != null) {
            setPromoCode(mPromoCode);
        }

        if (mBusinessCode != null) {
            setBusinessCode(mBusinessCode);
        }
    }

    /**
     * Travel class comes from the account preferences when the account is used and mPreferWishes
     * is false, and otherwise from mTravelClassUseFirst. For example, an account preferring first
     * class checks the first radio button unless the arguments asked for their own wishes to be
     * kept.
     */
    private void initButtons() {
        if (mUseAccount && !mPreferWishes) {
            boolean firstClass = false;
            if (mOwnerUser != null && mOwnerUser.travelPreferences != null) {
                UserTravelClass travelClass = mOwnerUser.travelPreferences.travelClass;
                firstClass = BookingHelper.isTravelClassFirst(travelClass);
            }
            radioButtonTravelClass.setChecked(firstClass);
            ((RadioButton) ButterKnife.findById(getView(), R.id.second_radio_button)).setChecked(!firstClass);
        } else {
            radioButtonTravelClass.setChecked(mTravelClassUseFirst);
            ((RadioButton) ButterKnife.findById(getView(), R.id.second_radio_button)).setChecked(!mTravelClassUseFirst);
        }

        // Direct travel takes the account preference when the account rules, or the resource
        // default when no wishes are kept. A booking mode that forces direct travel overrides
        // both.
        if (mUseAccount && !mPreferWishes && mOwnerUser != null && mOwnerUser.travelPreferences != null) {
            mDirectTravel = mOwnerUser.travelPreferences.directTravel;
        } else if (!mPreferWishes) {
            mDirectTravel = getResources().getBoolean(2131427333);
        }
        if (mBookingMode.shouldEnableDirectTravel()) {
            mDirectTravel = true;
        }
        mDirectTravelSwitch.setChecked(mDirectTravel);

        // The field acts as a button. A click opens the promo code screen, and the chosen code
        // comes back under request code 3.
        if (mBookingMode.isPromoCodeVisible()) {
            mPromoCodeInputText.setVisibility(View.VISIBLE);
            mPromoCodeInputText.getEditText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onLaunchPromoCode();
                }
            });
        } else {
            mPromoCodeInputText.setVisibility(View.GONE);
        }

        // The business code needs both the module flag and a visible promo field. This branch does
        // not change the field's visibility, so it keeps whatever the layout defines.
        if (ModuleConfig.getInstance().isBusinessCodeEnabled() && mBookingMode.isPromoCodeVisible()) {
            mBusinessCodeInputText.getEditText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onLaunchBusinessCode();
                }
            });
        } else {
            mBusinessCodeInputText.setVisibility(View.GONE);
        }

        // Whether the passenger zone reacts to clicks is decided by the clickable attribute of the
        // layout the booking mode inflated into the stub.
        if (mPassengerZone.isClickable()) {
            mPassengerZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    startManagePassengers();
                }
            });
        }
    }

    /**
     * Outside exchange mode this always searches. In exchange mode, type 101 searches, 102 opens
     * the exchange quote with the selected outward Calendar, and 100 does nothing.
     */
    public void doBookingAction() {
        if (BookingConfigMode.isExchange(getActivity())) {
            int exchangeType = getExchangeType();
            if (exchangeType == 101) {
                doSearchAction();
            } else if (exchangeType == 102) {
                Intent intent = Intents.quoteExchange(getActivity(), mAfterSalesFolder);
                intent.putExtra("exchange-date", mJourneySelector.getOutwardDate());
                startActivity(intent);
            }
        } else {
            doSearchAction();
        }
    }

    // 100 without folder, 102 for a same-day same-class non-direct real exchange, 101 otherwise
    protected int getExchangeType() {
        int exchangeType = 101;

        // A round trip, or a real exchange that is not an express one, gives 101. A real and
        // express exchange gives 102 only when the class and the day are unchanged and the direct
        // switch is off, and 101 otherwise. When neither applies, or no folder is set, the method
        // returns 100.
        if (mAfterSalesFolder != null) {
            boolean isRealExchange = mAfterSalesFolder.hasRealExchange();
            boolean isCancellation = mAfterSalesFolder.hasExpressExchange();

            if (mAfterSalesFolder.isRoundTrip()
                    || (isRealExchange == true && isCancellation == false)) {
                return exchangeType;
            } else if (isRealExchange) {

                // Compares the folder's class with the live first-class radio button. For example,
                // a folder in second class with second selected gives sameClass true.
                boolean isFirstClass = BookingHelper.isTravelClassFirst(mAfterSalesFolder.getDepartureSegment().travelClass);
                boolean sameClass = isFirstClass == radioButtonTravelClass.isChecked();

                Date currentSegmentDepartureDate = mAfterSalesFolder.outward.getDepartureSegment().departureDate;
                // Only the calendar day is compared. A departure at 14:00 and a selected time of
                // 18:00 on the same day still count as the same day.
                Date selectedDepartureDate = mJourneySelector.getOutwardDate().getTime();
                boolean isSameDay = DateUtils.sameDay(currentSegmentDepartureDate, selectedDepartureDate);

                if (isSameDay && sameClass && !mDirectTravelSwitch.isChecked()) {
                    exchangeType = 102;
                }
                return exchangeType;
            }
        }
        return 100;
    }

    /**
     * Converts the Calendars, either of which may be null, into Dates and delegates to the Date
     * overload.
     */
    private void setupDates(Calendar outCal, Calendar inCal) {
        Date outwardDate = null,
                inwardDate = null;
        if (outCal != null) {
            outwardDate = outCal.getTime();
        }
        if (inCal != null) {
            inwardDate = inCal.getTime();
        }
        setupDates(outwardDate, inwardDate);
    }

    /**
     * A past outward date becomes now. A past inward date becomes the outward date plus one hour.
     * For example, outward 09:00 and inward 18:00 on an earlier day, handled at 10:15 today,
     * become 10:15 and 11:15 today.
     */
    private void setupDates(Date outwardDate, Date inwardDate) {
        Date mindDate = new Date();
        if (outwardDate != null && outwardDate.before(mindDate)) {
            outwardDate = mindDate;
        }

        if (inwardDate != null && inwardDate.before(mindDate)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(outwardDate);
            calendar.add(Calendar.HOUR, 1);
            inwardDate = calendar.getTime();
        }

        mJourneySelector.setOutward(outwardDate);
        // In exchange mode only one journey is usually searched. For an outward-only exchange, the
        // outward picker may not go past the folder's inward departure, and the inward selector is
        // hidden. For an inward-only exchange, the outward selector is set to the folder's outward
        // arrival, dates before that are not allowed, and the inward selector is hidden.
        if (mBookingMode.isExchangeMode()) {

            mJourneySelector.setInward(DateUtils.getFormalizedHourByDate(inwardDate), true);

            if (mExchangingOutward && !mExchangingInward) {
                mJourneySelector.getDatePickerBuilder().setMaxDateAllowed(
                        DateUtils.getFormalizedHourByDate(mAfterSalesFolder.getInwardDepartureDate()));
                inwardDateSelector.setVisibility(View.GONE);
                dateSelectorSeparator.setVisibility(View.GONE);
            } else if (mExchangingInward && !mExchangingOutward) {
                mJourneySelector.setOutward(DateUtils.getFormalizedHourByDate(mAfterSalesFolder.outward.getArrivalSegment().arrivalDate));
                mJourneySelector.getDatePickerBuilder().setMinDateAllowed(
                        DateUtils.getFormalizedHourByDate(mAfterSalesFolder.outward.getArrivalSegment().arrivalDate));
                inwardDateSelector.setVisibility(View.GONE);
                dateSelectorSeparator.setVisibility(View.GONE);
            }
        } else {

            mJourneySelector.setInward(DateUtils.getFormalizedHourByDate(inwardDate), false);
        }
    }

    /**
     * This can only clear account use, when the stored preferred user has gone, for example after
     * logging out. It never turns it back on.
     */
    private void refreshAccountAvailability() {
        mOwnerUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        if (mOwnerUser == null) {
            mUseAccount = false;
        }
    }

    /**
     * With exactly one passenger, account use and no exchange, the summary shows the account
     * holder's name and avatar. Otherwise it shows a count message, picking one of two strings
     * when the count is above 1. For example, 3 passengers select the first string with 3 as its
     * argument, and the default avatar is restored.
     */
    public void refreshPassengerSummary() {
        mOwnerUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        if (getPassengers().size() == 1 && mUseAccount && mOwnerUser != null && !mBookingMode.isExchangeMode()) {
            try {
                String username = StringUtils.formatUserName(mOwnerUser.firstName, mOwnerUser.lastName);
                mPassengersSummary.setText(username);
            } catch (Exception e) {
                Log.w(e);
                Crashlytics.logException(e);
            }
            loadPassengerAvatar();
        } else {
            int passengerNumber = getPassengersCount();
            int description = (passengerNumber > 1) ? 2131296842 : 2131296840;
            mPassengersSummary.setText(getString(description, passengerNumber));
            mPassengersAvatar.setImageDrawable(mDefaultPassengerAvatar);
        }
    }

    /**
     * Called only from the branch that has checked mOwnerUser is not null.
     */
    private void loadPassengerAvatar() {
        mOwnerUser.userAccountAvatar.load(getContext()).into(mPassengersAvatar);
    }

    /**
     * Returns 0 only if the passenger list is empty, since getPassengers never returns null.
     */
    private int getPassengersCount() {
        int travelerNumber = 0;
        if (getPassengers() != null) {
            travelerNumber = getPassengers().size();
        }
        return travelerNumber;
    }

    /**
     * Origin is set first, then destination. Each update enables the search control again.
     */
    private void setupStations(Station origin, Station destination) {
        updateOriginStation(origin);
        updateDestinationStation(destination);
    }

    public void clearErrorStations() {
        mOriginStationRelativeLayout.setError(null);
        mDestinationStationRelativeLayout.setError(null);
        mFabListener.onEnableSearch(true);
    }

    /**
     * The search control is disabled first and is enabled again by later field changes or
     * onResume. Stations are stored only for a valid search, and initStationViews fills them in
     * the next time the form opens.
     */
    public void doSearchAction() {
        mFabListener.onEnableSearch(false);
        if (getActivity() != null) {
            ErrorBlocHelper.cleanErrorBloc(getActivity());
        }

        UserWishes userWishes = getUserWishes();
        if (userWishes == null) {
            Log.w("userWishes was null, hence Booking handling could not be operated");
        } else if (mListener == null) {
            Log.w("Activity was null, hence Booking handling could not be operated");
        } else {
            Personalization personalization = new Personalization();
            personalization.storeBookingLastStationsSearch(ConverterExt.toModel(userWishes.origin), ConverterExt.toModel(userWishes.destination));
            mListener.onLaunchOutwardPropositions(userWishes, 0);
        }
    }

    /**
     * Returns null when checkInput fails, after it has shown errors on the station fields.
     * Otherwise it copies the switch state into mDirectTravel, copies the passenger list, and
     * moves past dates to the exact current time, not to the normalized hour.
     */
    public UserWishes getUserWishes() {
        UserWishes result = null;

        if (!checkInput()) {
            Log.i("Booking fields were not validated. Aborting proposal launching");
        } else {
            mDirectTravel = mDirectTravelSwitch.isChecked();
            boolean recliningSeat = false;
            ArrayList<Traveler> allPassengers = new ArrayList<>();
            allPassengers.addAll(getPassengers());

            Calendar now = Calendar.getInstance();
            Calendar outwardDate = mJourneySelector.getOutwardDate();
            if (outwardDate.before(now)) {
                outwardDate = now;
            }

            Calendar inwardDate = mJourneySelector.getInwardDate();
            if (inwardDate != null && inwardDate.before(now)) {
                inwardDate = now;
            }

            boolean pushOuigoWished = SharedPreferencesBusinessService.isPushOuigoToBeDisplayed(getActivity());
            boolean pushBusWished = SharedPreferencesBusinessService.isPushBusToBeDisplayed(getActivity());
            boolean pushIzyWished = SharedPreferencesBusinessService.isPushIzyToBeDisplayed(getActivity());

            UserWishes.Builder builder = new UserWishes.Builder()
                    .setOrigin(getOriginStation())
                    .setDestination(getDestinationStation())
                    .setTravelclass(radioButtonTravelClass.isChecked() ? UserTravelClass.FIRST : UserTravelClass.SECOND)
                    .setNoStops(mDirectTravel)
                    .setTravelers(allPassengers)
                    .setPromoCode(mPromoCode)
                    .setBusinessCode(mBusinessCode)
                    .setRecliningSeats(recliningSeat)
                    .setUseAccount(mUseAccount)
                    .setPushOuigoWished(pushOuigoWished)
                    .setPushBusWished(pushBusWished)
                    .setPushIzyWished(pushIzyWished)
                    .setExchangeInput(getExchangeInput())
                    .setUpdateBradeLiaType(true, getActivity());
            // Outward-only exchange searches the outward date one way. Inward-only exchange uses
            // the selector's inward date as the outward date of a one-way search. Exchanging both
            // searches a round trip. When neither flag is set, no dates are put in the builder.
            if (mBookingMode.isExchangeMode()) {
                builder.setExchangingOutward(mExchangingOutward);
                builder.setExchangingInward(mExchangingInward);

                if (mExchangingOutward && !mExchangingInward) {
                    builder.setOutwardDate(outwardDate.getTime())
                            .setRoundTrip(false);
                } else if (!mExchangingOutward && mExchangingInward) {
                    builder.setOutwardDate(inwardDate.getTime())
                            .setRoundTrip(false);
                } else if (mExchangingOutward) {
                    builder.setOutwardDate(outwardDate.getTime())
                            .setInwardDate(inwardDate.getTime())
                            .setRoundTrip(true);
                }
            } else {
                // A new booking is a round trip exactly when an inward date is selected.
                builder.setOutwardDate(outwardDate.getTime())
                        .setInwardDate(inwardDate == null ? null : inwardDate.getTime())
                        .setRoundTrip(inwardDate != null);
            }
            result = builder.build();
        }
        return result;
    }

    public ExchangeInput getExchangeInput() {
        return mExchangeInput;
    }

    private void startManagePassengers() {
        mListener.onLaunchPassengersManagement();
    }

    /**
     * Never returns null. When the field is null, it returns a new empty list that is not stored,
     * so adding to that list has no effect.
     */
    public ArrayList<Traveler> getPassengers() {
        return mPassengers == null ? new ArrayList<Traveler>() : mPassengers;
    }

    /**
     * Follows mUseAccount. With the account on, it returns mOwnerUser, which can be null if no
     * preferred user is stored.
     */
    public Traveler getFirstPassenger() {
        return (mUseAccount ? mOwnerUser : mAnonymous);
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public String getBusinessCode() {
        return mBusinessCode;
    }

    public boolean isUseAccount() {
        return mUseAccount;
    }

    public void setOriginStation(Station station) {
        updateOriginStation(station);
    }

    public Station getOriginStation() {
        return mOriginStationRelativeLayout.getStation();
    }

    public void setDestinationStation(Station station) {
        updateDestinationStation(station);
    }

    public Station getDestinationStation() {
        return mDestinationStationRelativeLayout.getStation();
    }

    /**
     * Fills in the last searched stations, then adds click and reset listeners only in modes where
     * stations are editable. Otherwise the clear buttons are removed. Each autocomplete is
     * launched with the station of the opposite end.
     */
    protected void initStationViews() {
        Personalization personalization = new Personalization();
        com.velbemex.core.model.common.Station lastOrigin = personalization.getBookingLastStationsSearchOrigin();
        if (lastOrigin != null) {
            updateOriginStation(ConverterExt.toLegacyModel(lastOrigin));
        }

        com.velbemex.core.model.common.Station lastDestination = personalization.getBookingLastStationsSearchDestination();
        if (lastDestination != null) {
            updateDestinationStation(ConverterExt.toLegacyModel(lastDestination));
        }

        if (mBookingMode.isOriginDestinationEditable()) {
            mOriginStationRelativeLayout.setOnStationViewListener(new StationRelativeLayout.StationListener() {
                @Override
                public void onResetClicked(View v) {
                    updateOriginStation(null);
                }

                @Override
                public void onClick(View v) {
                    mListener.onLaunchOriginStationAutocomplete(
                            mDestinationStationRelativeLayout.getStation(),
                            2131034151,
                            2131034152
                    );
                }
            });
            mDestinationStationRelativeLayout.setOnStationViewListener(new StationRelativeLayout.StationListener() {
                @Override
                public void onResetClicked(View v) {
                    updateDestinationStation(null);
                }

                @Override
                public void onClick(View v) {
                    mListener.onLaunchDestinationStationAutocomplete(
                            mOriginStationRelativeLayout.getStation(),
                            2131034151,
                            2131034152
                    );
                }
            });
        } else {
            mOriginStationRelativeLayout.setHasClearButton(false);
            mDestinationStationRelativeLayout.setHasClearButton(false);
        }

        ImageView odSwitchImageView = ButterKnife.findById(getView(), R.id.station_switcher);
        if (mBookingMode.isSwitchButtonEnable()) {
            odSwitchImageView.setVisibility(View.VISIBLE);
            odSwitchImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both stations are read before either update, because updating overwrites
                    // what the layouts hold.
                    Station OStation = mOriginStationRelativeLayout.getStation();
                    Station DStation = mDestinationStationRelativeLayout.getStation();
                    updateDestinationStation(OStation);
                    updateOriginStation(DStation);
                    // The rotate animation plays only when at least one end has a station, so
                    // swapping two empty fields shows no movement.
                    if (mOriginStationRelativeLayout.hasStation() || mDestinationStationRelativeLayout.hasStation()) {
                        Animations.rotateLeft180(getActivity(), v);
                    }
                }
            });
        } else {
            odSwitchImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The "ORIGIN" and "DESTINATION" tags passed to setStation match the END_POINT values checked
     * in onActivityResult.
     */
    public void updateOriginStation(Station station) {
        mOriginStationRelativeLayout.setStation(station, "ORIGIN");
        mFabListener.onEnableSearch(true);
    }

    /**
     * A non-null destination starts preloading interstitial content for its codeRR before it is
     * shown. A null destination just clears the field.
     */
    public void updateDestinationStation(Station station) {
        if (station != null) {
            Interstitial.preload(getActivity(), station.codeRR);
        }
        mDestinationStationRelativeLayout.setStation(station, "DESTINATION");
        mFabListener.onEnableSearch(true);
    }

    /**
     * Stores the code, then updates the input view through setVoucherCode. setBusinessCode follows
     * the same pattern.
     */
    public void setPromoCode(String promoCode) {
        mPromoCode = promoCode;
        setVoucherCode(mPromoCodeInputText, mPromoCode, 2131296844);
    }

    public void setBusinessCode(String businessCode) {
        mBusinessCode = businessCode;
        setVoucherCode(mBusinessCodeInputText, mBusinessCode, 2131296812);
    }

    /**
     * A non-empty code goes into the text, and the label moves to the hint. A null or empty code
     * puts the label itself in the text and removes the hint, so the field reads like a button.
     */
    private void setVoucherCode(TextInputLayout inputText, String newVoucherCode, int voucherLabel) {
        if (StringUtils.isNotEmpty(newVoucherCode)) {
            inputText.getEditText().setText(newVoucherCode);
            inputText.setHint(getString(voucherLabel));
        } else {
            inputText.getEditText().setText(getString(voucherLabel));
            inputText.setHint(null);
        }
    }

    /**
     * The list is copied, so later changes by the caller do not reach the form. It must hold at
     * least one traveler. An anonymous first traveler becomes mAnonymous, so getFirstPassenger
     * returns it after an account switch.
     */
    public void updatePassengers(ArrayList<Traveler> selectedTravelers, boolean useProfile) {
        mUseAccount = useProfile;
        mPassengers = new ArrayList<>(selectedTravelers);
        Traveler traveler = selectedTravelers.get(0);
        if (traveler instanceof AnonymousHumanTraveler) {
            mAnonymous = (AnonymousHumanTraveler) traveler;
        }
    }

    /**
     * Both ends are checked before returning, so both missing-station errors can show together.
     * Equality is tested only when both are present, and that error goes on the destination field.
     */
    public boolean checkInput() {
        boolean result = true;
        Station origin = mOriginStationRelativeLayout.getStation();
        Station destination = mDestinationStationRelativeLayout.getStation();
        if (origin == null) {
            mOriginStationRelativeLayout.setError(getActivity().getString(2131296850));
            result = false;
        }
        if (destination == null) {
            mDestinationStationRelativeLayout.setError(getActivity().getString(2131296850));
            result = false;
        }
        if (result && origin.equals(destination)) {
            mDestinationStationRelativeLayout.setError(getActivity().getString(2131296851));
            result = false;
        }
        return result;
    }

    @Override
    public void onSelectorClick(View v) {
    }

    @Override
    public void onActionClick() {

    }

    /**
     * From Lollipop on, the date screen starts from the activity with a shared-element transition
     * on the selectors container. Earlier versions start it from the fragment without the
     * transition. Both use request code 7.
     */
    @Override
    public void onLaunchJourneyDatesSelection(Intent intent) {
        View transitionView = getView().findViewById(R.id.journey_selectors_container);
        String transitionName = getString(2131298667);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat transitionOption = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    transitionView, transitionName);
            getActivity().startActivityForResult(intent, 7, transitionOption.toBundle());
        } else {
            startActivityForResult(intent, 7);
        }
    }

    /**
     * Only RESULT_OK results are handled. Cancelled screens leave the form as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // If the station result carries a full booking bundle, the whole form is replaced.
                // Otherwise END_POINT says which end was picked. When the other end is still
                // empty, its autocomplete opens next, seeded with the station just picked.
                case 6:
                    Bundle bundle = data.getExtras();
                    if (bundle.containsKey("ORIGIN_BUNDLE_KEY")) {
                        setUpFromBookingBundle(bundle);
                        break;
                    }

                    String endPoint = data.getStringExtra("END_POINT");
                    Station station = ConverterExt.toLegacyModel((com.velbemex.core.model.common.Station) data.getSerializableExtra("STATION"));

                    if ("ORIGIN".equals(endPoint)) {
                        updateOriginStation(station);
                        if (mDestinationStationRelativeLayout.getStation() == null) {
                            mListener.onLaunchDestinationStationAutocomplete(
                                    station,
                                    2131034151,
                                    2131034152
                            );
                        }
                    } else {
                        updateDestinationStation(station);
                        if (mOriginStationRelativeLayout.getStation() == null) {
                            mListener.onLaunchOriginStationAutocomplete(
                                    station,
                                    2131034150,
                                    2131034153
                            );
                        }
                    }
                    break;

                // The result carries the full passenger list and the account choice, and the
                // summary is refreshed on the next onResume.
                case 5:
                    ArrayList<Traveler> passengers = (ArrayList<Traveler>) data.getSerializableExtra("EXTRA_ALL_PASSENGERS");
                    mUseAccount = (Boolean) data.getSerializableExtra("USE_ACCOUNT");
                    updatePassengers(passengers, mUseAccount);
                    break;

                case 3:
                    String promoCode = data.getStringExtra("EXTRA_PROMO_CODE");
                    setPromoCode(promoCode);
                    break;

                case 4:
                    String businessCode = data.getStringExtra("EXTRA_BUSINESS_CODE");
                    setBusinessCode(businessCode);
                    break;

                // Only year, month, day, hour and minute are copied into the selector. A missing
                // inward date clears the inward selection, which makes the search one way.
                case 7:
                    Calendar outwardDate = (Calendar) data.getSerializableExtra("outwardDate"),
                            inwardDate = (Calendar) data.getSerializableExtra("inwardDate");

                    mJourneySelector.setOutwardDate(outwardDate.get(Calendar.YEAR), outwardDate.get(Calendar.MONTH), outwardDate.get(Calendar.DAY_OF_MONTH),
                            outwardDate.get(Calendar.HOUR_OF_DAY), outwardDate.get(Calendar.MINUTE));

                    if (inwardDate == null) {
                        mJourneySelector.emptyInwardDate();
                    } else {

                        mJourneySelector.setInwardDate(inwardDate.get(Calendar.YEAR), inwardDate.get(Calendar.MONTH), inwardDate.get(Calendar.DAY_OF_MONTH),
                                inwardDate.get(Calendar.HOUR_OF_DAY), inwardDate.get(Calendar.MINUTE));
                    }
                    break;
                case 100:
                    VoiceCommandHelper.onSpeechResult(this, data);
                    break;
                default:
                    Log.e("Unknown requestCode " + requestCode);
                    break;
            }
        }
    }

    /**
     * Expects a "folder" entry in the bundle and needs the exchange flags to be set already. For
     * an inward-only exchange the stations are swapped, so the search runs from the folder's
     * arrival station back to its departure station. mPreferWishes is set so initButtons keeps the
     * class and direct-travel values found here.
     */
    public void setUpFromExchangeBundle(Bundle buddle) {
        mAfterSalesFolder = (MobileFolder) buddle.getSerializable("folder");
        Date outwardDate = DateUtils.getFormalizedHourByDate(mAfterSalesFolder.getOutwardDepartureDate()).getTime();
        Date inwardDate = (mAfterSalesFolder.getInwardDepartureDate() == null) ? null : DateUtils.getFormalizedHourByDate(mAfterSalesFolder.getInwardDepartureDate()).getTime();

        Station orStation, dsStation;
        if (mExchangingInward && !mExchangingOutward) {
            orStation = mAfterSalesFolder.getArrivalStation(getActivity());
            dsStation = mAfterSalesFolder.getDepartureStation(getActivity());
        } else {
            orStation = mAfterSalesFolder.getDepartureStation(getActivity());
            dsStation = mAfterSalesFolder.getArrivalStation(getActivity());
        }
        mPassengers = FolderPassengersHelper.transform(mAfterSalesFolder.getPassengers(), true);
        // When exchanging both journeys, first class is kept only if both journeys were in first
        // class. For example, first class out and second class back gives second class.
        if (mExchangingOutward && mExchangingInward) {
            mTravelClassUseFirst = BookingHelper.isTravelClassFirst(mAfterSalesFolder.outward.getDepartureSegment().travelClass)
                    && BookingHelper.isTravelClassFirst(mAfterSalesFolder.inward.getDepartureSegment().travelClass);
        } else if (mExchangingOutward) {
            mTravelClassUseFirst = BookingHelper.isTravelClassFirst(mAfterSalesFolder.outward.getDepartureSegment().travelClass);
        } else {
            mTravelClassUseFirst = BookingHelper.isTravelClassFirst(mAfterSalesFolder.inward.getDepartureSegment().travelClass);
        }
        mDirectTravel = getActivity().getResources().getBoolean(2131427333);

        mPreferWishes = true;
        mUseAccount = buddle.getBoolean("USEACCOUNT_BUNDLE_KEY");
        if (SeekMode.PNR_NAME.equals(mAfterSalesFolder.seekMode)) {
            // The last argument is true only for an inward-only exchange. The PNR_NAME seek mode
            // builds the input from name and pnr, and any other mode uses pnr, train number and
            // departure date.
            mExchangeInput = new ExchangeInput(mAfterSalesFolder.name, mAfterSalesFolder.pnr, mExchangingOutward || !mExchangingInward ? false : true);
        } else {
            mExchangeInput = new ExchangeInput(mAfterSalesFolder.pnr, mAfterSalesFolder.getDepartureSegment().trainNumber,
                    mAfterSalesFolder.getDepartureSegment().departureDate, mExchangingOutward || !mExchangingInward ? false : true);
        }
        mExchangeInput.concurTransmitted = mAfterSalesFolder.concurTransmitted;

        setupStations(orStation, dsStation);
        setupDates(outwardDate, inwardDate);

        refreshPassengerSummary();
    }

    /**
     * Reads the keys written by getBundle. Dates are normalized with getFormalizedHourByDate, and
     * a missing passenger list becomes empty, so onActivityCreated then adds the first passenger.
     */
    public void setUpFromBookingBundle(Bundle bundle) {
        Station orStation = ((Station) bundle.getSerializable("ORIGIN_BUNDLE_KEY"));
        Station dsStation = ((Station) bundle.getSerializable("DESTINATION_BUNDLE_KEY"));
        Date outwardDate = (bundle.getSerializable("OUTWARD_DATE_BUNDLE_KEY") == null) ? null : DateUtils.getFormalizedHourByDate(((Date) bundle.getSerializable("OUTWARD_DATE_BUNDLE_KEY"))).getTime();
        Date inwardDate = (bundle.getSerializable("INWARD_DATE_BUNDLE_KEY") == null) ? null : DateUtils.getFormalizedHourByDate(((Date) bundle.getSerializable("INWARD_DATE_BUNDLE_KEY"))).getTime();

        mPassengers = ((ArrayList<Traveler>) bundle.getSerializable("PASSENGERS_BUNDLE_KEY"));
        if (mPassengers == null) {
            mPassengers = new ArrayList<>();
        }
        mUseAccount = bundle.getBoolean("USEACCOUNT_BUNDLE_KEY");
        // The first passenger is taken as the anonymous traveler only without account use and when
        // the activity's intent has no action. In that case the first element must be an
        // AnonymousHumanTraveler for the cast to succeed.
        if (CollectionUtils.isNotEmpty(getPassengers()) && (!mUseAccount) && ((getActivity().getIntent().getAction() == null) ? true : false)) {
            mAnonymous = (AnonymousHumanTraveler) mPassengers.get(0);
        }
        mDirectTravel = bundle.getBoolean("DIRECT_BUNDLE_KEY");
        mPromoCode = bundle.getString("PROMOCODE_BUNDLE_KEY");
        mBusinessCode = bundle.getString("BUSINESSCODE_BUNDLE_KEY");

        mTravelClassUseFirst = bundle.getBoolean("TRAVELCLASS_BUNDLE_KEY");

        mPreferWishes = bundle.getBoolean("PREFER_WISHES_BUNDLE_KEY", false);
        mAutoStartSearch = bundle.getBoolean("AUTO_START_SEARCH_BUNDLE_KEY", false);

        mExchangeInput = (ExchangeInput) bundle.getSerializable("EXCHANGE_INPUT_KEY");

        if (mPromoCode != null) {
            setPromoCode(mPromoCode);
        }

        if (mBusinessCode != null) {
            setBusinessCode(mBusinessCode);
        }

        setupStations(orStation, dsStation);
        // With no outward date the selectors keep the values they already have, and the inward
        // date is ignored.
        if (outwardDate != null) {
            setupDates(outwardDate, inwardDate);
        }

        refreshPassengerSummary();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionsChecker.handleOnRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * The map is sorted by distance, so firstKey gives the nearest station. The booking action
     * runs whether or not a station was found.
     */
    @Override
    public void onGeoLocalizedStationsResult(SortedMap<Double, GeoLocalizedStation> stationsDistanceMap) {
        if (!stationsDistanceMap.isEmpty()) {
            setOriginStation(stationsDistanceMap.get(stationsDistanceMap.firstKey()));
        }
        doBookingAction();
    }

    @Override
    public void onEmptyGeoLocalizedStationResult() {
        doBookingAction();
    }

    /**
     * Only reservation actions are handled, and any other type returns false. Each field is set
     * only when the voice command supplied it, and the inward date is cleared when no return was
     * asked for. With no origin, the nearest station is looked up from the last known location,
     * and the callbacks above continue the booking. Otherwise the booking action runs right away.
     */
    @Override
    public boolean onVoiceCommandAction(VoiceCommandAction action) throws SecurityException {
        boolean handled = true;

        switch (action.type) {
            case reservation:
                ReservationVoiceCommandAction voiceCommandAction = (ReservationVoiceCommandAction) action;

                if (voiceCommandAction.origin != null) {
                    setOriginStation(voiceCommandAction.origin);
                }

                if (voiceCommandAction.destination != null) {
                    setDestinationStation(voiceCommandAction.destination);
                }

                if (voiceCommandAction.datetime != null) {
                    mJourneySelector.setOutwardDate(voiceCommandAction.datetime.date);
                }

                if (voiceCommandAction.inward) {
                    if (voiceCommandAction.inwardDatetime != null) {
                        mJourneySelector.setInwardDate(voiceCommandAction.inwardDatetime.date);
                    }
                } else {
                    mJourneySelector.emptyInwardDate();
                }

                if (mOriginStationRelativeLayout.getStation() == null) {
                    Location location = UserLocationBusinessService.getLocation(getActivity());
                    if (location != null) {
                        GetStationsFromLocationAsyncTask asyncTask = new GetStationsFromLocationAsyncTask(getActivity(), this);
                        asyncTask.execute(location);
                    } else {
                        onEmptyGeoLocalizedStationResult();
                    }
                } else {
                    doBookingAction();
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }
}
