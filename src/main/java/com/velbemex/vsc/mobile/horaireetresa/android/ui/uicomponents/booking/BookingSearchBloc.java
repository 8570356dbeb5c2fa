/*
 * Drives the booking search card. It holds the SearchCriteria being edited, feeds it to the
 * origin-destination bloc and the foldable bloc (dates, travelers, discount codes, bikes), and
 * turns their events into calls on a host-supplied Callbacks. bookingData is first created in
 * init(), so the methods that read it need init() to have run. Station picks go through
 * handleStationSelection, which can chain into the next picker or the outward date picker, and
 * dates are copied back into bookingData by onDatesApplied and saveState. submitSearch builds a
 * UserWishes from the child views, checks passenger rules, stores the stations and wishes, then
 * passes the wishes to the host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.KisProfile;
import com.velbemex.core.model.common.SncfBeneficiaryClaim;
import com.velbemex.core.model.common.SncfBeneficiaryInformation;
import com.velbemex.core.model.common.SncfBeneficiaryRole;
import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.ui.activity.datepickers.JourneyDateSelectionActivity;
import com.velbemex.core.ui.components.traveler.ActionCallback;
import com.velbemex.core.ui.components.traveler.TravelerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Personalization;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.history.LocationSearchTask;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnboardingMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.UserWishesCache;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;

import app.common.util.DateKtKt;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;

public class BookingSearchBloc extends CardView implements LocationSearchTask.LocationSearchListener, ODBloc.BlocListener, BookingFoldableBloc.BookingFoldableListener,
        TravelerAdapter.TravelerActionListener, ActionCallback {

    @BindView(R.id.fragment_booking_od_bloc)
    ODBloc mODBloc;

    @BindView(R.id.fragment_booking_foldable_bloc)
    BookingFoldableBloc mFoldableBloc;

    @BindView(R.id.booking_folding_anchor)
    public ImageView mFoldImage;

    /**
     * Search state being edited. It is created in init() and can be replaced from a restore
     * bundle, then read by the station, traveler, date and search methods.
     */
    private SearchCriteria bookingData;

    /**
     * Set in init() before anything there can call it.
     */
    private Callbacks callbacks;
    /**
     * Whether the foldable part is shown expanded. Only expand() and collapse() change it after
     * setupFoldClick resets it to false; onFoldClick and onHeightMeasured read it.
     */
    private boolean expanded;

    /**
     * Taken from OnboardingMessages.isOnboardingAvailable() in init() and passed to ODBloc.bind as
     * its last argument.
     */
    private boolean useCachedStations = false;

    private AftersaleFolder aftersaleFolder;
    /**
     * Endpoint ("ORIGIN" or "DESTINATION") recorded only when a station was picked with
     * geolocation. It decides which field the next picker focuses, and it is cleared when that
     * endpoint's station is removed.
     */
    private String lastEndPoint;
    /**
     * Traveler opened by onItemClick; kept across saveState and restoreState and exposed by
     * getTravelerToEdit().
     */
    private Traveler travelerToEdit;
    /**
     * Logged-in user, or null. Only loadUserFromSession sets it, and whether it is null is passed
     * to the foldable bloc as the logged-in flag.
     */
    private User user;

    public BookingSearchBloc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this card before binding, because the annotated fields are looked
     * up among the inflated children.
     */
    public BookingSearchBloc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_booking_search, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Returns at once when there is no user or the user has no KisProfile. Otherwise it scans the
     * travelers for a human traveler with its own profile. An agent profile with an unexpired
     * token gets a claim from the exemption counter. A recipient profile gets the NINETY_PERCENT
     * claim. Any other case, or an expired token, gets null.
     */
    private void applySncfBeneficiaries() {
        if (user == null || user.getKisProfile() == null) {
            return;
        }
        for (Traveler localTraveler : bookingData.travelers) {
            if (localTraveler instanceof IHumanTraveler) {
                IHumanTraveler traveler = (IHumanTraveler)localTraveler;
                KisProfile profile = traveler.getKisProfile();
                if (profile == null) {
                    continue;
                }

                SncfBeneficiaryInformation infos;
                boolean isSncf;
                SncfBeneficiaryClaim claim = null;
                if (profile.getSncfAgent() != null) {
                    isSncf = true;
                    Date expiryDate = profile.getSncfAgent().getLastTokenExpirationDate();
                    Date today = Calendar.getInstance().getTime();
                    // An unexpired token picks the claim from the counter. For example, a counter
                    // of 2 gives NO_RESERVATION_FEE and a counter of 0 gives WITH_RESERVATION_FEE.
                    if (today.before(expiryDate)) {
                        claim = profile.getSncfAgent().getReservationPaymentExemptionCounter() != 0
                                ? SncfBeneficiaryClaim.NO_RESERVATION_FEE
                                : SncfBeneficiaryClaim.WITH_RESERVATION_FEE;
                        infos = new SncfBeneficiaryInformation(isSncf ? SncfBeneficiaryRole.SNCF
                                : SncfBeneficiaryRole.RECIPIENT, claim, profile.getSncfAgent()
                                .getId(), true);
                    } else {
                        infos = null;
                    }
                }else if(profile.getSncfRecipient() != null){
                    isSncf = false;
                    // A recipient is handled with no date check: the recipient's agent id and
                    // false as the last argument.
                    infos = new SncfBeneficiaryInformation(SncfBeneficiaryRole.RECIPIENT, SncfBeneficiaryClaim.NINETY_PERCENT, profile.getSncfRecipient().getAgentId(), false);
                }  else {
                    // No specific case, do not send SncfBeneficiaryInformation
                    infos = null;
                }

                // Setting null also clears information set on an earlier pass, for example after
                // the agent token has expired.
                traveler.setSncfBeneficiaryInformation(infos);
                // The loop stops at the first human traveler that has a profile, so at most one
                // traveler is updated per call.
                break;
            }
        }
    }

    /**
     * Does not change expanded itself; it only asks the host, and the state changes when expand()
     * or collapse() runs.
     */
    private void onFoldClick(View view) {
        if (callbacks != null) {
            if (expanded) {
                callbacks.onCollapseRequested();
            } else {
                callbacks.onExpandRequested();
            }
        }
    }

    /**
     * Works on a copy so that removing the login flag leaves the caller's bundle intact. When the
     * flag is present, the host is told before bookingData is restored from the remaining entries.
     */
    private void handleLoginStateBundle(Bundle restoreBundle) {
        if (restoreBundle != null && !restoreBundle.isEmpty()) {
            Bundle bundleToRestore = new Bundle(restoreBundle);
            if (bundleToRestore.keySet().contains("Booking.home.LOGIN_STATE_CHANGED")) {
                bundleToRestore.remove("Booking.home.LOGIN_STATE_CHANGED");
                callbacks.onLoginStateChanged();
            }
            restoreBookingData(bundleToRestore);
        }
    }

    /**
     * Presets the outward picker to bookingData.departureDate with no return date. The host gets
     * the intent together with the date bloc view to launch it from.
     */
    private void launchOutwardDatePicker() {
        JourneyDateSelectionActivity.SelectionMode selectionMode = JourneyDateSelectionActivity.SelectionMode.FROM_OUTWARD_SIMPLE_OUTWARD;
        Calendar cal = Calendar.getInstance();
        cal.setTime(bookingData.departureDate);
        Intent intent = JourneyDateSelectionActivity.createIntent(getContext(), selectionMode, cal, null, true);
        callbacks.onDatePickerRequested(intent, mFoldableBloc.getDateBloc());
    }

    /**
     * Uses the stations in bookingData and falls back, for each end separately, to the last
     * searched stations that submitSearch stored through Personalization. It then converts them to
     * the legacy bean type, where null stays null, and binds them with this card as listener.
     */
    private void initStations() {
        Station origin = bookingData.origin;
        Station destination = bookingData.destination;
        Personalization personalization = new Personalization();
        if (origin == null) {
            origin = personalization.getBookingLastStationsSearchOrigin();
        }
        if (destination == null) {
            destination = personalization.getBookingLastStationsSearchDestination();
        }

        com.velbemex.vsc.mobile.horaireetresa.android.bean.Station originStation = null;
        com.velbemex.vsc.mobile.horaireetresa.android.bean.Station destinationStation = null;

        if(origin != null) {
            originStation = ConverterExt.toLegacyModel(origin);
        }
        if(destination != null) {
            destinationStation = ConverterExt.toLegacyModel(destination);
        }

        mODBloc.bind(originStation, destinationStation, this, true, true, true, useCachedStations);
    }

    /**
     * Only when the hosting activity was started with the shortcut action are its extras handled
     * as a station pick. The context must be an Activity for the cast.
     */
    private void handleShortcutIntent() {
        String action = ((Activity) getContext()).getIntent().getAction();
        if (action != null && action.equals("SHORTCUT_ACTION_STATION_AUTO_COMPLETION")) {
            Bundle extras = ((Activity) getContext()).getIntent().getExtras();
            handleStationSelection(extras);
        }
    }

    private void setupFoldClick() {
        expanded = false;
        mFoldImage.setOnClickListener(this::onFoldClick);
    }

    /**
     * Adds or replaces the user's own traveler, refreshes beneficiary information, then rebinds.
     * The foldable bloc shows the list as it stands after both updates.
     */
    public void refreshData() {
        bookingData.travelers = OnboardingMessages.addOrReplaceTraveler(user, bookingData.travelers);
        applySncfBeneficiaries();

        mFoldableBloc.setTravelers(user, bookingData.travelers, this, this);
    }

    /**
     * Only a connected session with a stored user sets user. With marketing opt-in, the user's
     * business code becomes bookingData.extraNote and overwrites any restored code.
     */
    public void loadUserFromSession() {
        if (AppPreferences2.INSTANCE.isConnected() && AppPreferences2.getUser() != null) {
            user = ConverterExt.toModel(AppPreferences2.getUser());
            if (AppPreferences2.isMarketingOptIn()) {
                bookingData.extraNote = user.getBusinessCode();
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onDiscountTapped() {
        if (callbacks != null) {
            callbacks.onBusinessCodeChanged(getBusinessCode());
        }
    }

    @Override
    public void onDiscountRemoved() {
        // With the note cleared, getBusinessCode() returns null and the next wishes carry no
        // business code.
        bookingData.extraNote = null;
    }

    public void onCountChanged(int size) {
    }

    /**
     * A bundle with a STATION entry is a picker result; any other bundle is read as saved booking
     * data. END_POINT selects the side: only "ORIGIN" takes the origin branch, and anything else,
     * null included, takes the destination branch. For example, picking an origin while the
     * destination is empty asks the host for the next picker, focused on destination unless the
     * last geolocated end was ORIGIN. Picking it when both ends are set opens the outward date
     * picker instead.
     */
    public void handleStationSelection(Bundle extras) {
        if (extras.containsKey("STATION")) {
            Station station = (Station) extras.get("STATION");
            String endPointClicked = extras.getString("END_POINT");
            boolean geolocUsed = extras.getBoolean("GEOLOC_USED", false);
            if (geolocUsed) {
                lastEndPoint = endPointClicked;
            }
            // Clears old field errors before the new station is shown.
            mODBloc.clearErrors();
            if ("ORIGIN".equals(endPointClicked)) {
                setOriginStation(station);
                // Both the view and bookingData are updated, because the chaining test below reads
                // both of them.
                bookingData.origin = station;
                if (mODBloc.getDestination() == null) {
                    boolean focusDestination = lastEndPoint == null || "DESTINATION".equals(lastEndPoint);
                    callbacks.onOriginPickerRequested(station, focusDestination, R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (bookingData.destination != null && mODBloc.getOrigin() != null) {
                    launchOutwardDatePicker();
                }
            } else {
                setDestinationStation(station);
                bookingData.destination = station;
                if (mODBloc.getOrigin() == null) {
                    boolean focusDestination = lastEndPoint == null || "ORIGIN".equals(lastEndPoint);
                    callbacks.onDestinationPickerRequested(station, focusDestination, R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (bookingData.origin != null && mODBloc.getDestination() != null) {
                    launchOutwardDatePicker();
                }
            }
        } else {
            restoreBookingData(extras);
        }
    }

    @Override
    public void onLocationResults(SortedMap<Double, com.velbemex.vsc.mobile.horaireetresa.android.bean.Station> results) {
        if (!results.isEmpty()) {
            Station station = ConverterExt.toModel(results.get(results.firstKey()));
            setOriginStation(station);
        }
        submitSearch();
    }

    @Override
    public void onNoLocation() {
        submitSearch();
    }

    /**
     * Replaces bookingData only when the key is present, so an unrelated bundle keeps the current
     * criteria.
     */
    public void restoreBookingData(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("BOOKING_DATA_BUNDLE_KEY")) {
            bookingData = (SearchCriteria) savedInstanceState.getSerializable("BOOKING_DATA_BUNDLE_KEY");
        }
    }

    /**
     * A null bundle keeps the criteria created in init(). Otherwise all three values are read
     * under the keys that saveState writes.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        bookingData = (SearchCriteria) savedInstanceState.getSerializable("BOOKING_DATA_BUNDLE_KEY");
        aftersaleFolder = (AftersaleFolder) savedInstanceState.getSerializable("folder");
        travelerToEdit = (Traveler) savedInstanceState.getSerializable("TRAVELER_TO_EDIT_KEY");
    }

    /**
     * Copies the dates shown in the foldable bloc into bookingData first, so the saved criteria
     * match the screen; a missing date is stored as null.
     */
    public void saveState(Bundle instanceState) {
        Calendar outwardDate = mFoldableBloc.getOutwardDate();
        Calendar returnDate = mFoldableBloc.getInwardDate();
        bookingData.departureDate = outwardDate != null ? outwardDate.getTime() : null;
        bookingData.returnDate = returnDate != null ? returnDate.getTime() : null;
        instanceState.putSerializable("BOOKING_DATA_BUNDLE_KEY", bookingData);
        instanceState.putSerializable("folder", aftersaleFolder);
        instanceState.putSerializable("TRAVELER_TO_EDIT_KEY", travelerToEdit);
    }

    public void bindUser() {
        mFoldableBloc.setPassengerActions(user, this);
    }

    /**
     * The order matters. bookingData and callbacks exist before the login bundle is handled,
     * because that step can call the host and replace bookingData. Saved state is restored next,
     * and only then is the user loaded, so its business code is not overwritten. Stations and the
     * foldable bloc are bound from the final criteria. refreshData needs the user, and the
     * shortcut pick needs the bound blocs.
     */
    public void init(Bundle initBundle, Bundle savedInstanceState, BookingSearchBloc.Callbacks callbacks) {
        bookingData = new SearchCriteria();
        this.useCachedStations = OnboardingMessages.isOnboardingAvailable();
        this.callbacks = callbacks;
        handleLoginStateBundle(initBundle);
        restoreState(savedInstanceState);
        // Try to load the logged-in user
        loadUserFromSession();
        setupFoldClick();
        // initialise stations
        initStations();
        // Gets the criteria after the stations are bound, together with whether a user is logged
        // in.
        mFoldableBloc.init(bookingData, this, user != null);
        // refresh user and travelers
        refreshData();
        // Handle shortcut intent
        handleShortcutIntent();
    }

    /**
     * Does nothing if already collapsed. Otherwise it switches the arrow to the up icon and its
     * description, then either animates the height down or lets the foldable bloc reset the height
     * after a delay.
     */
    public void collapse(boolean animate) {
        if (!expanded) {
            return;
        }
        expanded = false;
        mFoldImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_up_big));
        mFoldImage.setContentDescription(getResources().getString(R.string.less_details_accessibility));
        if (animate) {
            mFoldableBloc.collapseHeight();
        } else {
            mFoldableBloc.resetHeightAfterDelay();
        }
    }

    /**
     * Keeps the code in bookingData so getBusinessCode() returns it, then shows the codes with the
     * logged-in state.
     */
    public void updateBusinessCode(List<String> passages, String businessCode) {
        bookingData.extraNote = businessCode;
        mFoldableBloc.bindDiscountCodes(passages, businessCode, user != null);
    }

    public void updateTravelers(List<Traveler> travelers) {
        mFoldableBloc.updateTravelers(travelers, user != null);
    }

    @Override
    public void onDatesSelected(JourneyDateSelectionActivity.SelectionMode selectionMode, Calendar outwardDate, Calendar inwardDate, boolean syncMaxDates) {
        if (callbacks != null) {
            Intent intent = JourneyDateSelectionActivity.createIntent(getContext(), selectionMode, outwardDate, inwardDate, syncMaxDates);
            callbacks.onDateSelectionRequested(intent, mFoldableBloc.getDateBloc());
        }
    }

    public void foldBloc() {
        setFoldableAnimated(true);
    }

    public void onBack() {
        if (callbacks != null) {
            callbacks.onFoldingBack();
        }
    }

    public void onStationsReset() {
        callbacks.onStationsReset();
    }

    public void onRetry() {
        submitSearch();
    }

    @Override
    public void onDestinationUpdated(com.velbemex.vsc.mobile.horaireetresa.android.bean.Station origin, com.velbemex.vsc.mobile.horaireetresa.android.bean.Station destination) {
        if (destination == null && mODBloc.getOrigin() == null) {
            callbacks.onStationsCleared();
        }
        if (destination != null) {
            InterstitielImageLoader.prefetchImages(getContext(), destination.codeRR);
        } else if ("DESTINATION".equals(lastEndPoint)) {
            lastEndPoint = null;
        }
    }

    @Override
    public void onDiscountCodesClicked() {
        if (callbacks != null) {
            callbacks.onBusinessCodeChanged(getBusinessCode());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        HRA.getSettings().registerTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAddClick() {
        // With 6 or more travelers the tap is ignored. For example, with 5 travelers the check
        // passes and the host gets the current list.
        if (bookingData.travelers.size() < 6) {
            callbacks.onTravelersChanged(bookingData.travelers);
        }
    }

    @Override
    public void onDestinationClicked(com.velbemex.vsc.mobile.horaireetresa.android.bean.Station destination) {
        boolean focusDestination = lastEndPoint == null || "DESTINATION".equals(lastEndPoint);
        Station station = null;
        if (destination != null) {
            station = ConverterExt.toModel(destination);
        }
        callbacks.onOriginPickerRequested(station, focusDestination, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public SearchCriteria getBookingData() {
        return bookingData;
    }

    public String getBusinessCode() {
        return bookingData.extraNote;
    }

    public AppCompatButton getDiscountCodesAddButton() {
        return mFoldableBloc.getDiscountCodesAddButton();
    }

    public BookingFoldableBloc getFoldableBloc() {
        return mFoldableBloc;
    }

    public ODBloc getODBloc() {
        return mODBloc;
    }

    public View getSelectedDateSelector() {
        return mFoldableBloc.getSelectedDate();
    }

    public Traveler getTravelerToEdit() {
        return travelerToEdit;
    }

    /**
     * Returns a new empty list when bookingData has none, so anything added to that list is not
     * kept.
     */
    public List<Traveler> getTravelers() {
        List<Traveler> travelers = bookingData.travelers;
        return travelers != null ? travelers : new ArrayList<>();
    }

    /**
     * Returns null when the origin-destination fields fail validation. Dates in the past are moved
     * to now; for example, an outward date of yesterday becomes the current time. The return flag
     * is true only when a return date exists. The stations come from the origin-destination bloc
     * and the remaining settings from bookingData.
     */
    public UserWishes getUserWishes() {
        if (!mODBloc.validate()) {
            Logger2.logInfo("Booking fields were not validated. Aborting proposal launching");
            return null;
        }
        Calendar nowCalendar = Calendar.getInstance();

        Calendar outwardDate = mFoldableBloc.getOutwardDate();
        if (outwardDate.before(nowCalendar)) {
            outwardDate = nowCalendar;
        }

        Calendar returnDate = mFoldableBloc.getInwardDate();
        if (returnDate != null && returnDate.before(nowCalendar)) {
            returnDate = nowCalendar;
        }

        // reset invalid cards
        PassengerRules.INSTANCE.resetInvalidCards(getContext(), bookingData.travelers);

        boolean isTicketValid = AppPreferences2.isPushBus();

        return new UserWishes(ConverterExt.toModel(mODBloc.getOrigin()), ConverterExt.toModel(mODBloc.getDestination()), outwardDate.getTime(),
            returnDate != null ? returnDate.getTime() : null, returnDate != null, bookingData.travelers, getBusinessCode(), false, !UserWishes
            .eligibleTrainAndBus(bookingData.travelers), user != null, true, isTicketValid,
            bookingData.label, bookingData.code, bookingData.directOnly, 0, false, bookingData.splitTicket);
    }

    // The item's cross.
    @Override
    public void onEditClick(int position) {
        // Removing shifts later travelers down by one, so the whole list is rebound to keep
        // positions in step.
        bookingData.travelers.remove(position);
        updateTravelers(bookingData.travelers);
    }

    @Override
    public void onOriginClicked(com.velbemex.vsc.mobile.horaireetresa.android.bean.Station origin) {
        boolean focusOrigin = lastEndPoint == null || "ORIGIN".equals(lastEndPoint);
        Station station = null;
        if (origin != null) {
            station = ConverterExt.toModel(origin);
        }
        callbacks.onDestinationPickerRequested(station, focusOrigin, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onOriginUpdated(com.velbemex.vsc.mobile.horaireetresa.android.bean.Station origin, com.velbemex.vsc.mobile.horaireetresa.android.bean.Station destination) {
        if (origin == null && mODBloc.getDestination() == null) {
            callbacks.onStationsCleared();
        }
        if (origin == null && "ORIGIN".equals(lastEndPoint)) {
            lastEndPoint = null;
        }
    }

    @Override
    public void onSearchClicked() {
        callbacks.onSearchClicked();
    }

    @Override
    public void onSameStationsSelected() {
        if (callbacks != null) {
            callbacks.onBookingCancelledByUser();
        }
    }

    @Override
    public void onStationsSwapped(com.velbemex.vsc.mobile.horaireetresa.android.bean.Station origin, com.velbemex.vsc.mobile.horaireetresa.android.bean.Station destination) {
        if (destination != null) {
            InterstitielImageLoader.prefetchImages(getContext(), destination.codeRR);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        onItemClick(position);
    }

    @Override
    public void onItemClick(int position) {
        // The traveler is kept for saveState, and the host gets a 1-based number: position 0 is
        // sent as traveler 1.
        travelerToEdit = bookingData.travelers.get(position);
        callbacks.onTravelerEditRequested(travelerToEdit, position + 1);
    }

    /** A folded bloc stays folded once the foldable block has measured its full height. */
    @Override
    public void onHeightMeasured() {
        if (!expanded) {
            mFoldableBloc.resetHeightAfterDelay();
        }
    }

    @Override
    public void onDatesApplied() {
        Calendar outwardDate = mFoldableBloc.getOutwardDate();
        Calendar returnDate = mFoldableBloc.getInwardDate();
        bookingData.departureDate = outwardDate != null ? outwardDate.getTime() : null;
        bookingData.returnDate = returnDate != null ? returnDate.getTime() : null;
    }

    // Bikes are chosen with the travelers.
    @Override
    public void onAddBikesRequested() {
        if (callbacks != null) {
            callbacks.onTravelersChanged(bookingData.travelers);
        }
    }

    // The passengers' KIS agent message: its action renews the agent's authentication.
    @Override
    public void onActionClicked() {
        getContext().startActivity(NavigationIntents.openKisReauthentication(getContext()));
    }

    /**
     * Nothing happens when the intent carries no criteria. The local SearchCriteria shadows the
     * field; its codes, stations, travelers and dates are pushed into the views. Of the field
     * itself, only the note is changed, through updateBusinessCode.
     */
    public void restoreFromIntent(Intent intent) {
        SearchCriteria bookingData = (SearchCriteria) intent.getSerializableExtra("BOOKING_DATA_BUNDLE_KEY");
        if (bookingData != null) {
            updateBusinessCode(bookingData.getPromoCodes(), bookingData.extraNote);
            mODBloc.onOriginChanged(ConverterExt.toLegacyModel(bookingData.origin));
            mODBloc.onDestinationChanged(ConverterExt.toLegacyModel(bookingData.destination));
            updateTravelers(bookingData.travelers);
            mFoldableBloc.setDates(DateKtKt.toCalendar(bookingData.departureDate), DateKtKt.toCalendar(bookingData.returnDate));
        }
    }

    /**
     * Converts the station to the legacy bean (null stays null), shows it, and turns layout
     * animation back on.
     */
    public void setDestinationStation(Station station) {
        com.velbemex.vsc.mobile.horaireetresa.android.bean.Station convirStation = null;
        if (station != null) {
            convirStation = ConverterExt.toLegacyModel(station);
        }
        mODBloc.onDestinationChanged(convirStation);
        setFoldableAnimated(true);
    }

    public void setOriginStation(Station station) {
        com.velbemex.vsc.mobile.horaireetresa.android.bean.Station convirStation = null;
        if (station != null) {
            convirStation = ConverterExt.toLegacyModel(station);
        }
        mODBloc.onOriginChanged(convirStation);
        setFoldableAnimated(true);
    }

    /**
     * directOnly marks a pending search. The search runs while the flag is still true, so the
     * wishes carry it, and the flag is then cleared so a later call does nothing.
     */
    public void submitIfPending() {
        if(bookingData.directOnly){
            submitSearch();
            bookingData.directOnly = false;
        }
    }

    /**
     * Stops early without a host, when validation yields no wishes, or when a passenger rule
     * reports an error, which is shown through ErrorHandler. Only a search that passes every check
     * stores anything and reaches the host.
     */
    public void submitSearch() {
        if (callbacks == null) {
            Logger2.logWarning("Activity was null, hence Booking handling could not be operated");
            return;
        }

        // Layout animation is turned off during the search; the station setters turn it back on.
        setFoldableAnimated(false);

        // Hide error message
        UserMessages.hideDefaultMessage((Activity) getContext());

        UserWishes wishes = getUserWishes();
        if (wishes == null) {
            Logger2.logWarning("userWishes was null, hence Booking handling could not be operated");
            return;
        }

        com.velbemex.vsc.mobile.horaireetresa.android.bean.Error bookingError = PassengerRules.INSTANCE.getBookingError(getContext(), bookingData.travelers);
        if (bookingError != null) {
            ErrorHandler.handleError(getContext(), bookingError);
            return;
        }

        // These stored stations are what initStations falls back to when bookingData has none.
        new Personalization().storeBookingLastStationsSearch(wishes.getOrigin(), wishes.getDestination());
        UserWishesCache.INSTANCE.storeWishes(wishes);
        callbacks.onSearchWithWishes(wishes);
    }

    public void setFoldableAnimated(boolean animated) {
        // A fresh LayoutTransition animates child layout changes; null turns animation off.
        mFoldableBloc.setLayoutTransition(animated ? new android.animation.LayoutTransition() : null);
    }

    /**
     * Does nothing if already expanded. Otherwise it switches the arrow to the down icon and its
     * description, then either animates the height up or lets the foldable bloc restore it after a
     * delay.
     */
    public void expand(boolean animated) {
        if (expanded) {
            return;
        }
        expanded = true;
        mFoldImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_down_big));
        mFoldImage.setContentDescription(getResources().getString(R.string.more_details_accessibility));
        if (animated) {
            mFoldableBloc.expandHeight();
        } else {
            mFoldableBloc.restoreHeightAfterDelay();
        }
    }

    public void hideFoldImage() {
        // INVISIBLE keeps the arrow's space in the layout, so the card does not shift.
        mFoldImage.setVisibility(INVISIBLE);
    }

    /**
     * Host hooks through which the card requests pickers, traveler editing, folding and the search
     * itself.
     */
    public interface Callbacks {

        void onStationsCleared();

        void onCollapseRequested();

        void onSearchClicked();

        void onBusinessCodeChanged(String businessCode);

        void onLoginStateChanged();

        void onBookingCancelledByUser();

        void onTravelersChanged(List<Traveler> travelers);

        void onExpandRequested();

        void onFoldingBack();

        void onStationsReset();

        /**
         * clickedStation may be null; the focus flag and the two animation resources are chosen by
         * the station handlers.
         */
        void onOriginPickerRequested(Station clickedStation, boolean focusDestination, int enterAnim, int exitAnim);

        void onDestinationPickerRequested(Station clickedStation, boolean focusDestination, int enterAnim, int exitAnim);

        void onDatePickerRequested(Intent intent, View view);

        void onTravelerEditRequested(Traveler traveler, int number);

        void onDateSelectionRequested(Intent intent, View dateView);

        void onSearchWithWishes(UserWishes userWishes);
    }
}
