/*
 * Renders one booking folder as an upcoming-travel card. Callers pass a folder with optional
 * platform and weather data through updateContent or bindWithListener; both store them in fields,
 * pick the folder's current travel and run bindAll. bindAll fills each region of the inflated
 * layout in a fixed order, from remaining time and weather through segment details, disruption and
 * after-sale buttons to cross-sell and delivery messages, reading the shared folder, travel,
 * platforms and weather fields. Optional blocks come from ViewStubs that are inflated only while
 * their inflated id is absent. Taps become calls on the UpcomingTravelListener, which only
 * bindWithListener assigns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.core.model.aftersale.platform.PlatformInfo;
import com.velbemex.core.model.aftersale.weather.WeatherInfo;
import com.velbemex.core.model.common.Disruption;
import com.velbemex.core.ui.components.DisruptionView;
import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellProductViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FolderEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnBoardServiceMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnboardingMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlatformInformationService2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingMetricsObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.AftersaleFolderMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.TravelViewDataKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import app.masking.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.DateFormatter;
import app.ui.dimens.NetworkUtils;
import app.common.util.StringKt;
import app.aftersale.rules.AftersaleRules;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UpcomingTravelView extends FrameLayout {

    /**
     * The next four fields are written by both bind entry points and read by every bind step;
     * travel may be null, and the steps that use it check for that first.
     */
    private WeatherInfo weather;
    private AftersaleFolder folder;
    private AftersaleTravel travel;
    /**
     * Keyed by segment object, so findPlatformInfo first finds the folder segment by id and then
     * uses that instance as the key; a null or empty map leaves platform text unset.
     */
    private Map<AftersaleSegment, PlatformInfo> platforms;

    /**
     * Assigned only in bindWithListener, so updateContent keeps whatever listener an earlier
     * bindWithListener call set.
     */
    private UpcomingTravelListener listener;

    private Button fullDetailsButton;
    private AppCompatButton cb2dButton;
    private Button eurostarCheckInButton;

    private DisruptionView disruptionView;
    private Button shareArrivalButton;
    private TextView remainingTimeView;
    private FrameLayout detailsContainer;
    private TextView dateView;
    private FrameLayout weatherContainer;
    private LinearLayout xsellContainer;
    private XsellView.XsellViewListener xsellListener;

    /**
     * Assigned only when setupEurostarBlock finds the folder eligible; otherwise it stays null and
     * bindEurostarCheckIn is not reached.
     */
    private MarkerMessageView eurostarCheckInMarker;

    /**
     * Set to true only when the wifi stub is actually inflated and never reset, so it stays true
     * across later rebinds of the same view.
     */
    private boolean onboardWifiShown = false;


    public UpcomingTravelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with this view as parent and attached, so the lookups below resolve
     * children of the card; each id looked up here must exist in view_upcoming_travel.
     */
    public UpcomingTravelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.view_upcoming_travel, this);

        remainingTimeView = findViewById(R.id.upcoming_travel_remaining_time);
        weatherContainer = findViewById(R.id.upcoming_travel_weather_infos);
        detailsContainer = findViewById(R.id.upcoming_travel_details_container);
        xsellContainer = findViewById(R.id.booking_summary_xsell_stub);
        dateView = findViewById(R.id.upcoming_travel_date);
        shareArrivalButton = findViewById(R.id.upcoming_travel_share_arrival_btn);
        fullDetailsButton = findViewById(R.id.upcoming_travel_full_details);
        cb2dButton = findViewById(R.id.upcoming_travel_cb2d);
        disruptionView = findViewById(R.id.upcoming_travel_disruption);
        eurostarCheckInButton = findViewById(R.id.upcoming_travel_eurostar_chek_in_button);
    }

    /**
     * Refreshes the data without touching the listeners, then rebinds everything from the new
     * folder.
     */
    public void updateContent(@NonNull AftersaleFolder folder, @Nullable Map<AftersaleSegment, PlatformInfo> platforms, @Nullable WeatherInfo weather) {
        this.folder = folder;
        // The travel is chosen by ChronoResponsiveTravelHelper and may be null; bindDate,
        // bindDisruption, bindShareArrival and bindDetails each handle that case.
        this.travel = ChronoResponsiveTravelHelper.INSTANCE.getCurrentTravel(folder);

        this.weather = weather;
        this.platforms = platforms;

        bindAll();
    }

    /**
     * Sets both listeners before binding, so handlers attached during bindAll can reach them.
     */
    public void bindWithListener(@NonNull AftersaleFolder folder, @NonNull UpcomingTravelListener listener, @Nullable Map<AftersaleSegment, PlatformInfo> platforms, @Nullable WeatherInfo weather, @NonNull XsellView.XsellViewListener xsellListener) {
        this.listener = listener;
        this.xsellListener = xsellListener;

        this.weather = weather;
        this.folder = folder;
        this.platforms = platforms;

        travel = ChronoResponsiveTravelHelper.INSTANCE.getCurrentTravel(folder);

        bindAll();
    }

    /**
     * Lets the caller learn whether the wifi block was inflated during a bind.
     */
    public boolean isOnboardWifiShown() {
        return onboardWifiShown;
    }

    /**
     * bindRemainingTime may return early after reporting an expired option, but bindAll still runs
     * every later step.
     */
    private void bindAll() {
        bindRemainingTime();
        bindWeather();
        bindDate();
        bindDetails();
        setupOnboardWifi();
        hideFarUpcomingInfos();
        bindDisruption();

        // After-sale buttons are set up only for folders without an option where at least one
        // cancel or exchange rule holds; setupAftersaleCtas then checks these rules again for each
        // button.
        if (!AftersaleRules.hasOption(folder)
                && (AftersaleRules.isCancellable(folder) || AftersaleHelper.hasWebCancellationOperations(folder) || AftersaleRules.isExchangeable(folder) || AftersaleRules.isExchangeOnWeb(folder))) {
            setupAftersaleCtas();
        }
        // Runs before setupEurostarBlock, so the cb2d visibility chosen in bindEurostarCheckIn
        // overrides the one chosen here for eligible folders.
        bindClickListeners();
        bindXsell();
        setupEurostarBlock();
        setupIataMessage();

        // Option folders get the confirm button; other folders get the share-arrival button unless
        // the isOuibusProduct rule holds.
        if (AftersaleRules.hasOption(folder)) {
            bindConfirmOption();
        } else if (!AftersaleRules.isOuibusProduct(folder)) {
            bindShareArrival();
        }
    }

    /**
     * Clearing first keeps a rebind from stacking a second separator and pager; the separator,
     * description and pager are added only when the product list is not null or empty.
     */
    private void bindXsell() {
        xsellContainer.removeAllViews();

        FolderViewData folderViewData = AftersaleFolderMapper.toViewData(folder);
        if (CollectionUtils.isNotNullOrEmpty(folderViewData.getXsellProducts())) {
            SeparatorTextView separatorDescription = createSeparator(R.string.common_prepare_journey_title);
            xsellContainer.addView(separatorDescription);
            addXsellView(folderViewData);
        }
    }

    /**
     * Adds the description above the pager, which gets the cross-sell listener and opens on its
     * first tab.
     */
    private void addXsellView(@NonNull FolderViewData folderViewData) {
        xsellContainer.addView(createXsellDescription());

        List<XsellProductViewData> xsellProductViewDatas = folderViewData.getXsellProducts();
        XsellView xsellView = new XsellView(getContext());
        xsellView.setListener(xsellListener);
        xsellView.setupView(xsellProductViewDatas);
        xsellView.selectFirstTab();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_default);
        // Horizontal margin_default on both sides, none above or below.
        layoutParams.setMargins(margin, 0, margin, 0);
        xsellView.setLayoutParams(layoutParams);
        xsellContainer.addView(xsellView);
    }

    @NonNull
    private TextView createXsellDescription() {
        TextView description = new TextView(getContext());
        CharSequence text = getResources().getText(R.string.Xsell_description);
        description.setText(text);
        description.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginVertical = getResources().getDimensionPixelSize(R.dimen.margin_triple);
        int marginHorizontal = getResources().getDimensionPixelSize(R.dimen.margin_default);
        // margin_default on left and right, margin_triple below and nothing above, spacing the
        // text from the pager added after it.
        layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, marginVertical);
        description.setLayoutParams(layoutParams);
        return description;
    }

    private void bindClickListeners() {
        // For electronic delivery the button gets its handler but its visibility is left as it
        // was; otherwise it is hidden.
        if (AftersaleRules.isElectronicDelivery(folder)) {
            cb2dButton.setOnClickListener(this::onCb2dClick);
        } else {
            cb2dButton.setVisibility(View.GONE);
        }

        fullDetailsButton.setOnClickListener(this::onFullDetailsClick);
    }

    /***************************************************************
     *
     *  Setup Views
     *
     ***************************************************************/

    private void bindWeather() {
        // Skipped when weather is null or the folder holds an option; the container is cleared
        // only on this path, just before the new weather view is added.
        if (weather != null && !AftersaleRules.hasOption(folder)) {
            weatherContainer.removeAllViews();
            WeatherInfoView weatherView = new WeatherInfoView(getContext(), weather);
            weatherView.setOnClickListener(this::onWeatherClick);
            weatherContainer.addView(weatherView);
        }
    }

    /**
     * Leaves the date text unchanged when there is no travel or no departure date; otherwise shows
     * the formatted date in lower case.
     */
    private void bindDate() {
        if (travel == null) {
            return;
        }
        Date departureDate = travel.getDepartureDate();
        if (departureDate != null) {
            String departureDateFormatted = DateFormatter.formatDate(departureDate, getContext());
            dateView.setText(StringKt.toLowerCase2(departureDateFormatted));
        }
    }

    /**
     * Returns at once when the travel is null or has no segments.
     */
    private void hideFarUpcomingInfos() {
        if (AftersaleTravelKt.isNullOrHasNoSegments(travel)) {
            return;
        }
        AftersaleSegment departureSegment = AftersaleTravelKt.getDepartureSegment(travel);
        if (departureSegment != null && !DateUtils.isWithin(departureSegment.getDepartureDate(), new Date(), TimeUnit.DAYS, 2L)) {
            // departure is more than two days away: clear the upcoming infos
            LinearLayout upcomingInfosContainer = findViewById(R.id.upcoming_travel_infos_container);
            upcomingInfosContainer.removeAllViews();
        }
    }

    /**
     * Shows at most one message, by priority: infeasible travel, changed stations, delay text,
     * delay range. For example, a feasible travel whose disruption has a new origin shows the
     * station title and stops before any delay check.
     */
    private void bindDisruption() {
        if (travel == null) {
            return;
        }

        if (!travel.isFeasible()) {
            disruptionView.showInfeasibleTravel();
            disruptionView.setVisibility(VISIBLE);

            // Only the infeasible state is clickable; the feasible branch below removes the
            // handler, so a rebind after recovery cannot leave a stale click.
            disruptionView.setOnClickListener(this::onDisruptionClick);
        } else {
            disruptionView.setVisibility(GONE);
            disruptionView.setOnClickListener(null);
            Disruption disruption = travel.getDisruption();
            if (disruption == null) {
                return;
            }

            if (this.applyDisruption(disruption)) {
                return;
            }

            // When both reason and delay strings are non-empty, only the delay string is shown and
            // the title is hidden.
            if (StringUtils.isNotEmpty(disruption.getReason()) && StringUtils.isNotEmpty(disruption.getDelay())) {
                disruptionView.setText(disruption.getDelay());
                disruptionView.setTitleVisibility(View.GONE);
                disruptionView.setVisibility(VISIBLE);
            } else if (disruption.containsValidDelay()) {
                disruptionView.setFormattedRange(disruption.getDepartureDelay(), disruption.getArrivalDelay());
                disruptionView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Returns true when the origin or the destination has changed, passing both flags so the view
     * can tell which changed; the caller stops there.
     */
    private boolean applyDisruption(Disruption disruption) {
        boolean originChanged = disruption.getNewOrigin() != null;
        boolean destinationChanged = disruption.getNewDestination() != null;
        if (originChanged || destinationChanged) {
            disruptionView.updateStationsTitle(originChanged, destinationChanged);
            disruptionView.setVisibility(VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Runs only for eligible folders: the block is found or inflated from its stub, the marker is
     * looked up, the check-in buttons are chosen, and the marker is then colored.
     */
    private void setupEurostarBlock() {
        if (FolderEligibility.INSTANCE.isEurostarEligible(folder)) {
            TicketViewHelper.INSTANCE.findOrInflate(this, R.id.upcoming_travel_eurostar_block, R.id.eurostar_message_stub);
            eurostarCheckInMarker = findViewById(R.id.eurostar_message_check_in);
            bindEurostarCheckIn();

            // The date comes from the departure segment of the reference travel, which may not be
            // the current travel; near departures turn the marker message and marker
            // warning-colored.
            Date departureDate = AftersaleTravelKt.getDepartureSegment(AftersaleFolderKt.getReferenceTravel(folder)).getDepartureDate();
            if (departureDate != null && AftersaleHelper.isCloseToNow(departureDate)) {
                eurostarCheckInMarker.setMessageColor(ContextCompat.getColor(getContext(), R.color.mea_warning));
                eurostarCheckInMarker.setMarkerColor(ContextCompat.getColor(getContext(), R.color.mea_warning));
            }
        }
    }

    /**
     * Picks one of three states. Without electronic delivery, everything is hidden. With
     * electronic delivery and either a BRP alert or a non-TKD delivery, only cb2d is shown.
     * Electronic, TKD and no alert shows only the check-in button and leaves the marker as it was.
     */
    private void bindEurostarCheckIn() {
        boolean todOrBlsOrOmn = AftersaleRules.isElectronicDelivery(folder);
        boolean hasCaochImpossible = FolderEligibility.INSTANCE.hasBrpAlert(folder);
        boolean nonTkd = !AftersaleRules.isTkdDelivery(folder);
        if (!todOrBlsOrOmn) {
            eurostarCheckInMarker.setVisibility(GONE);
            cb2dButton.setVisibility(GONE);
            eurostarCheckInButton.setVisibility(GONE);
        } else if (hasCaochImpossible || nonTkd) {
            // TOD/BLS/OMN without Caoch / non TKD -> CB2D
            eurostarCheckInMarker.setVisibility(GONE);
            cb2dButton.setVisibility(VISIBLE);
            eurostarCheckInButton.setVisibility(GONE);
        } else {
            // TOD/BLS/OMN with Caoch -> Check In
            cb2dButton.setVisibility(GONE);
            eurostarCheckInButton.setVisibility(VISIBLE);
        }

        // The handler is attached in all three states and captures the alert flag computed above.
        eurostarCheckInButton.setOnClickListener(view -> onCheckInClick(hasCaochImpossible, view));
    }

    /**
     * Only BLS or TOD deliveries get the block, and it is inflated only while no view with the
     * iata_message_stub id exists, so rebinds do not inflate it again.
     */
    private void setupIataMessage() {

        boolean isBls = AftersaleRules.isBlsDelivery(folder);
        boolean isTod = AftersaleRules.isTodDelivery(folder);

        ViewStub collectTicketAndAdviceMessagesBlockStub = null;
        if (isBls || isTod) {

            collectTicketAndAdviceMessagesBlockStub = findViewById(R.id.upcoming_travel_iata_message_block_stub);
        }

        if (collectTicketAndAdviceMessagesBlockStub != null && findViewById(R.id.iata_message_stub) == null) {
            View messageBlock = collectTicketAndAdviceMessagesBlockStub.inflate();
            TextView collectTicketPnrTextView = messageBlock.findViewById(R.id.iata_message_block_pnr);
            // Shows the folder PNR in the block.
            collectTicketPnrTextView.setText(folder.getPnr());

            // If both delivery checks are true, the BLS text wins.
            int resourceId = isBls ? R.string.common_bls_information_collect_ticket : R.string.tod_detail_order;

            MarkerMessageView collectTicketMarkerMessageView = messageBlock.findViewById(R.id.iata_message_collect_ticket);
            collectTicketMarkerMessageView.setMessage(resourceId);
            collectTicketMarkerMessageView.setMarker(R.drawable.ic_check_orange);
        }
    }

    /**
     * Scans all folder segments and shows the wifi block for the first segment with wifi whose
     * departure is close to now; the break keeps it to one segment.
     */
    private void setupOnboardWifi() {
        List<AftersaleSegment> segments = AftersaleRules.getAllSegments(folder);
        for (AftersaleSegment segment : segments) {
            if (!AftersaleRules.isOuibusProduct(folder) && OnBoardServiceMapper.hasWifi(segment)
                    && AftersaleHelper.isCloseToNow(segment.getDepartureDate())) {
                showOnboardWifi(segment);
                break;
            }
        }
    }

    /**
     * Makes the confirm button visible and routes its tap to the help callback.
     */
    private void bindConfirmOption() {
        Button confirmButton = findViewById(R.id.upcoming_travel_confirm_option);
        confirmButton.setVisibility(VISIBLE);
        confirmButton.setOnClickListener(this::onAlertClick);
    }

    private void onAlertClick(View view) {
        listener.onHelpRequested();
    }

    /**
     * Three outcomes. An expired option reports expiry and returns without setting text, so the
     * old text stays. A live option shows its expiry text, or an empty string when it has no end
     * date. A folder without an option shows the chrono text of the travel, or empty when the
     * travel is null.
     */
    private void bindRemainingTime() {
        String remainingTimeText = "";
        if (AftersaleRules.hasOption(folder)) {
            if (AftersaleRules.isOptionExpired(folder.getOption())) {
                listener.onOptionExpired();
                return;
            }
            if (folder.getOption() != null && folder.getOption().getEndDate() != null) {
                remainingTimeText = OnboardingMessages.getOptionExpirationText(getContext(), folder.getOption().getEndDate());
            }
        } else if (travel != null) {
            remainingTimeText = OnboardingMessages.getChronoText(getContext(), travel);
        }

        remainingTimeView.setText(remainingTimeText);
    }

    /**
     * Rebuilds the journey view data and shows the button only while the helper reports the travel
     * as ongoing.
     */
    private void bindShareArrival() {
        if (travel == null) {
            shareArrivalButton.setVisibility(GONE);
            return;
        }
        JourneyViewData journeyViewData = TravelViewDataKt.aftersaleTravelToViewData(travel, AftersaleRules.hasNoPets(folder), AftersaleRules.hasOption(folder));

        if (ChronoResponsiveTravelHelper.INSTANCE.isUiTravelOngoing(journeyViewData)) {
            shareArrivalButton.setVisibility(VISIBLE);
            shareArrivalButton.setOnClickListener(this::onShareArrivalClick);
        } else {
            shareArrivalButton.setVisibility(GONE);
        }
    }

    /**
     * Rebuilt on every bind; when the travel is null the container is left empty.
     */
    private void bindDetails() {
        detailsContainer.removeAllViews();

        if (travel != null) {

            JourneyViewData journeyViewData = TravelViewDataKt.aftersaleTravelToViewData(travel, AftersaleRules.hasNoPets(folder), AftersaleRules.hasOption(folder));
            // Platform text must be written into the segment view data before that data is handed
            // to the segment view below.
            attachPlatforms(journeyViewData);

            BookingSegmentStatusCalculator segmentsView = new BookingSegmentStatusCalculator(getContext());
            segmentsView.refreshSegments(journeyViewData.getSegments(), journeyViewData.getConnections(), false);
            detailsContainer.addView(segmentsView);
        }
    }

    /**
     * Each view segment gets a platform string from describePlatform, built from its train number,
     * departure date and matched platform info; nothing is set unless both segment lists exist and
     * the platform map is non-empty.
     */
    private void attachPlatforms(JourneyViewData viewData) {
        if (viewData == null) {
            return;
        }

        List<SegmentDetailViewData> segments = viewData.getSegments();
        List<AftersaleSegment> aftersaleSegments = travel.getSegments();

        if (CollectionUtils.isNotNullOrEmpty(segments) && aftersaleSegments != null && platforms != null && !platforms.isEmpty()) {
            for (SegmentDetailViewData segment : segments) {
                Date departureDate = segment.getDepartureDate();
                String trainNumber = segment.getTrainNumber();
                // The platform info may be null when no folder segment matches; it is still passed
                // on.
                PlatformInfo platformInfo = findPlatformInfo(aftersaleSegments, segment);

                String formattedPlatformNumber = PlatformInformationService2.describePlatform(getContext(), trainNumber, departureDate,
                        platformInfo);
                segment.setFormattedPlatformNumber(formattedPlatformNumber);
            }
        }
    }

    /**
     * Linear scan for the first folder segment whose non-null id equals the view segment id, so
     * the whole pass is quadratic in segment count. Returns null when no id matches or the map has
     * no entry for that segment.
     */
    private PlatformInfo findPlatformInfo(List<AftersaleSegment> aftersaleSegments, SegmentDetailViewData segment) {
        AftersaleSegment aftersaleSegment = null;
        for (AftersaleSegment innerAftersaleSegment : aftersaleSegments) {
            if (innerAftersaleSegment.getId() != null && innerAftersaleSegment.getId().equals(segment.getId())) {
                aftersaleSegment = innerAftersaleSegment;
                break;
            }
        }
        return aftersaleSegment == null ? null : platforms.get(aftersaleSegment);
    }

    /***************************************************************
     *
     *  Event handlers
     *
     ***************************************************************/

    private void onWeatherClick(View v) {
        listener.onWeatherDetailsRequested(folder);
    }

    private void onShareArrivalClick(View v) {
        listener.onShareArrivalRequested(travel);
    }

    private void onFullDetailsClick(View v) {
        listener.onFullDetailsRequested();
    }

    private void onDisruptionClick(View v) {
        listener.onDisruptionRequested();
    }

    private void onCb2dClick(View view) {
        listener.onCheckInRequested();
    }

    /**
     * With a BRP alert the tap asks for check-in; without one it asks for an eligibility check of
     * the folder.
     */
    private void onCheckInClick(boolean hasBrpAlert, View view) {
        if (hasBrpAlert) {
            listener.onCheckInRequested();
        } else {
            listener.onEligibilityRequested(folder);
        }
    }

    /***************************************************************
     *
     *  Utils
     *
     ***************************************************************/

    private void connectToWifi(AftersaleSegment segment) {
        // Requests wifi only when the device is on wifi and the SSID equals the fixed network
        // name, ignoring case; any other SSID, or not being on wifi at all, reports wifi as
        // unavailable.
        Context context = getContext();
        if (NetworkUtils.isWifiConnected(context)) {
            String ssid = NetworkUtils.getWifiSsid(context);
            if ("_SNCF_WIFI_INOUI".equalsIgnoreCase(ssid)) {
                listener.onWifiRequested(folder, segment);
            } else {
                listener.onWifiUnavailable();
            }
        } else {
            listener.onWifiUnavailable();
        }
    }

    /***************************************************************
     *
     *  Aftersale CTAs
     *
     ***************************************************************/

    private void setupAftersaleCtas() {
        // Skipped for products matching the isSqillsProduct or isOuibusProduct rules, and inflated
        // only while the timeline view is absent, so a rebind does not set the buttons up again.
        if (!AftersaleRules.isSqillsProduct(folder)
                && !AftersaleRules.isOuibusProduct(folder)
                && findViewById(R.id.aftersale_ctas_timeline_stub) == null) {

            ViewStub ctasTimelineStub = findViewById(R.id.upcoming_travel_aftersale_ctas_timeline_stub);
            ctasTimelineStub.inflate();

            View cancel = this.findViewById(R.id.aftersale_ctas_timeline_cancel);
            // Cancel priority: web cancellation operations open cancel; otherwise a cancellable
            // folder opens refund; otherwise, or when the folder holds an option, the button is
            // hidden.
            if (!AftersaleRules.hasOption(folder)) {
                if (AftersaleHelper.hasWebCancellationOperations(folder)) {
                    cancel.setOnClickListener(this::onCancelClick);
                } else if (AftersaleRules.isCancellable(folder)) {
                    cancel.setOnClickListener(this::onRefundClick);
                } else {
                    cancel.setVisibility(View.GONE);
                }
            } else {
                cancel.setVisibility(View.GONE);
            }
            View exchange = this.findViewById(R.id.aftersale_ctas_timeline_exchange);
            // Multipax or web exchange opens modify ahead of a plain exchange; folders matching
            // none of these rules lose the button.
            if (AftersaleRules.isMultipaxFolder(folder) || AftersaleRules.isExchangeOnWeb(folder)) {
                exchange.setOnClickListener(this::onModifyClick);
            } else if (AftersaleRules.isExchangeable(folder)) {
                exchange.setOnClickListener(this::onExchangeClick);
            } else {
                exchange.setVisibility(View.GONE);
            }
        }
    }

    private void onModifyClick(View onModifyClick) {
        listener.onModifyRequested(folder);
    }

    private void onExchangeClick(View onExchangeClick) {
        listener.onExchangeRequested(folder);
    }

    private void onCancelClick(View onCancelClick) {
        listener.onCancelRequested(folder);
    }

    private void onRefundClick(View onRefundClick) {
        listener.onRefundRequested(folder);
    }

    /***************************************************************
     *
     *  Onboard wifi
     *
     ***************************************************************/

    private void onWifiClick(AftersaleSegment segment, View onWifiClick) {
        // The metrics event is recorded before the network check, whatever that check decides.
        BookingMetricsObserver.Companion.trackFinish();

        connectToWifi(segment);
    }

    /**
     * The segment is captured by the click handler at inflation time, so later binds do not change
     * which segment an already inflated block reports.
     */
    private void showOnboardWifi(AftersaleSegment segment) {
        ViewStub onboardWifiStub = findViewById(R.id.upcoming_travel_onboard_wifi_stub);
        if (findViewById(R.id.onboard_wifi_stub) == null) {
            View wifiStub = onboardWifiStub.inflate();
            onboardWifiShown = true;
            wifiStub.setOnClickListener((v) -> onWifiClick(segment, v));
        }
    }

    /***************************************************************
     *
     *  Creation Utils
     *
     ***************************************************************/

    @NonNull
    private SeparatorTextView createSeparator(@StringRes int textRes) {
        SeparatorTextView separator = new SeparatorTextView(getContext());
        separator.setText(getResources().getString(textRes));
        separator.setTextAppearance(getContext(), R.style.title_with_separator);
        separator.setGravity(Gravity.CENTER);
        separator.setColorLine(ContextCompat.getColor(getContext(), R.color.grey_4H));
        separator.setDividerTextPadding(getResources().getDimensionPixelSize(R.dimen.padding_double));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_double);
        layoutParams.setMargins(margin, 0, margin, margin);
        separator.setLayoutParams(layoutParams);

        return separator;
    }

    /***************************************************************
     *
     *  Sub components
     *
     ***************************************************************/

    public interface UpcomingTravelListener {
        void onHelpRequested();

        void onWeatherDetailsRequested(AftersaleFolder aftersaleFolder);

        void onEligibilityRequested(AftersaleFolder aftersaleFolder);

        void onCancelRequested(AftersaleFolder aftersaleFolder);

        void onCheckInRequested();

        void onModifyRequested(AftersaleFolder aftersaleFolder);

        void onExchangeRequested(AftersaleFolder folder);

        void onDisruptionRequested();

        void onFullDetailsRequested();

        void onWifiRequested(AftersaleFolder folder, AftersaleSegment segment);

        void onRefundRequested(AftersaleFolder aftersaleFolder);

        void onOptionExpired();

        void onShareArrivalRequested(AftersaleTravel aftersaleTravel);

        void onWifiUnavailable();
    }

}
