/*
 * Shows one after-sale order, called a folder, for the PNR passed to newInstance, and lets the
 * user act on it. loadFolder first reads a stored folder. If there is none, it looks for an
 * ordered-ticket descriptor and starts FolderLoader, which reports back through
 * FolderLoaderCallbacks to onFolderLoaded or onLoadError. updateViews then rebuilds every section
 * from the folder field: header, passengers, option and after-sale buttons, outward and inward
 * blocks, and sharing and travel details. Four address blocks, indexed 1 to 4, are kept in
 * itineraries, saved per PNR in AppPreferences2 and in instance state. The host activity must
 * implement TicketActionListener, XsellViewListener and PrepareTravelListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.AnalyticsTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FolderEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import app.aftersale.rules.AftersaleRules;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.loading.FolderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.NotifData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.ItineraryLocationData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.MobileFolderItineraries;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.MobileFolderItinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CarrierType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ItineraryCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callbacks.ProposalsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalItineraryHelper;
import com.velbemex.feature.aftersale.order.ui.components.AfterSaleActionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerViewHelper;
import com.velbemex.core.model.aftersale.SupplementaryService;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesJourneyDetailsLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapseListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleTravelDateView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PrepareTravelView2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.itinerary.ItineraryAddressView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.itinerary.ItineraryCardsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.HumanPassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.PetPassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.ConnectionMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.PassengerViewDataKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.SegmentViewMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.AftersaleFolderMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import app.common.util.StringKt;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;

import java.util.Date;
import java.util.List;

/**
 * Acts as the ItineraryCardCallback for the itinerary cards it creates, and as the
 * ProposalsCallback that FolderLoaderCallbacks reports to.
 */
public class MyTicketFragment extends BaseFragment implements ItineraryCardCallback, ProposalsCallback<AftersaleFolder> {

    /**
     * Actions forwarded to the host activity. onAttach casts the context to this type, so a host
     * that does not implement it fails with a ClassCastException on attach.
     */
    public interface TicketActionListener {

        void onCheckIn(AftersaleFolder folder);

        void onModifyTraveler(AftersaleFolder folder);

        /**
         * Receives the folder's PNR and the flag that setupCb2dButton's listener computes when the
         * button is clicked.
         */
        void onCb2dRequested(String pnr, boolean isPaperIdCardNumberCompulsory);

        void onCancelRequested(AftersaleFolder folder);

        void onExchangeRequested(AftersaleFolder folder);

        void onPaymentRequested(AftersaleFolder folder);
    }

    /**
     * Click listener for the address text of one itinerary block. It opens the itinerary screen
     * for the station and date of that endpoint, with a request code that onActivityResult maps
     * back to the same slot.
     */
    private class ItineraryLauncher implements View.OnClickListener {
        private final int itineraryIndex;

        ItineraryLauncher(int itineraryIndex) {
            this.itineraryIndex = itineraryIndex;
        }

        @Override
        public void onClick(View v) {
            // Uses the fragment's activity and the enclosing folder field, so it reads the folder
            // current at click time, not the one present when the listener was made.
            Intent itineraryIntent = IntentFactory.createItineraryIntent(MyTicketFragment.this.getActivity(),
                    getItineraryStationCode(itineraryIndex), getItineraryDate(itineraryIndex), itineraryIndex);
            startActivityForResult(itineraryIntent, getItineraryRequestCode(itineraryIndex));
        }

        /**
         * Slot 1 is the outward departure, 2 the outward arrival and 3 the inward departure. Every
         * other value, including 4, takes the inward arrival, so slots 3 and above need an inward
         * travel.
         */
        private Date getItineraryDate(int itineraryIndex) {
            switch (itineraryIndex) {
                case 1:
                    return folder.getOutward().getDepartureSegment().departureDate;
                case 2:
                    return folder.getOutward().getArrivalSegment().arrivalDate;
                case 3:
                    return folder.getInward().getDepartureSegment().departureDate;
                default:
                    return folder.getInward().getArrivalSegment().arrivalDate;
            }
        }

        /**
         * Uses the same slot-to-endpoint mapping as getItineraryDate, so a station and a date are
         * always taken from the same segment end.
         */
        private String getItineraryStationCode(int itineraryIndex) {
            switch (itineraryIndex) {
                case 1:
                    return folder.getOutward().getDepartureSegment().departureStation.stationCode;
                case 2:
                    return folder.getOutward().getArrivalSegment().destinationStation.stationCode;
                case 3:
                    return folder.getInward().getDepartureSegment().departureStation.stationCode;
                default:
                    return folder.getInward().getArrivalSegment().destinationStation.stationCode;
            }
        }

        /**
         * onActivityResult inverts this table: 90→1, 110→2, 120→3, and any other code, 130
         * included, goes to slot 4. An index outside 1..4 gets 0, which the default branch there
         * also maps to slot 4.
         */
        private int getItineraryRequestCode(int itineraryIndex) {
            switch (itineraryIndex) {
                case 1:
                    return 90;
                case 2:
                    return 110;
                case 3:
                    return 120;
                case 4:
                    return 130;
                default:
                    return 0;
            }
        }
    }

    /**
     * Views bound by ButterKnife in onCreateView. They can be used only while the view exists.
     */
    @BindView(R.id.myticket_header_od)
    VerticalODView mODView;

    @BindView(R.id.myticket_nb_passenger)
    HumanPassengerCountView mPassengerCountView;

    @BindView(R.id.myticket_nb_pet_passenger)
    PetPassengerCountView mPetPassengerCountView;

    @BindView(R.id.myticket_container)
    LinearLayout mTicketContainer;

    @BindView(R.id.myticket_outward_content)
    CollapsibleLayout mOutwardContentWrapper;

    @BindView(R.id.myticket_inward_layout)
    View mInwardLayout;

    @BindView(R.id.myticket_inward_content)
    CollapsibleLayout mInwardContentWrapper;

    @BindView(R.id.myticket_common_details_view)
    FrameLayout mTicketCommonDetailsContainer;

    @BindView(R.id.myticket_bls_mode_details_view)
    FrameLayout mTicketBLSModeDetailsContainer;

    @BindView(R.id.myticket_share_view)
    FrameLayout mTicketShareContainer;

    @BindView(R.id.myticket_cb2d_button)
    Button mCB2DButton;

    @BindView(R.id.myticket_cb2d_block)
    View mCB2DBlock;

    @BindView(R.id.myticket_eurostar_check_in_button)
    Button mCheckInButton;

    @BindView(R.id.myticket_option_layout)
    View mOptionLayout;

    @BindView(R.id.myticket_option_confirm_button)
    Button mOptionPaymentButton;

    @BindView(R.id.myticket_option_cancel_button)
    Button mOptionCancelButton;

    @BindView(R.id.myticket_cancel_button)
    Button mCancelButton;

    @BindView(R.id.myticket_aftersale_operations)
    View mAftersaleOperationView;

    @BindView(R.id.myticket_exchange_button)
    Button mExchangeButton;

    @BindView(R.id.myticket_alert_message)
    IconMessageView mAlertMessage;

    @BindView(R.id.error_user_message)
    UserMessage mErrorMessageView;

    /**
     * The attached context, set in onAttach. Every click listener in this class calls into it.
     */
    private TicketActionListener folderActions;

    /**
     * Also taken from the context in onAttach, and passed to PrepareTravelView2 on every
     * updateViews.
     */
    private XsellView.XsellViewListener activityCallback;

    /**
     * Null until loadFolder finds a stored folder or the loader delivers one. onFolderLoaded
     * replaces it, and the listeners read it at click time.
     */
    AftersaleFolder folder;
    String pnr;
    /**
     * cancelClickListener and exchangeClickListener are created by createClickListeners at the
     * start of loadFolder. paymentClickListener and cb2dClickListener exist only once
     * setupOptionButtons or setupCb2dButton has met its condition, so getOperationListener can
     * return null for PAYMENT.
     */
    View.OnClickListener paymentClickListener;
    View.OnClickListener cb2dClickListener;
    View.OnClickListener cancelClickListener;
    View.OnClickListener exchangeClickListener;

    /**
     * Set only when no stored folder exists. While it is non-null, the loader fetches by its PNR
     * and name, and onFolderLoaded removes it from the saved descriptors.
     */
    FolderDescriptor folderDescriptor;

    /**
     * Created in loadFolder. It receives permission results from onRequestPermissionsResult and is
     * shared with the sharing view.
     */
    private PermissionRequester permissionManager;
    /**
     * Address choices keyed by slot 1 to 4. After restoreItineraries it is never null; it may hold
     * no slots.
     */
    private MobileFolderItineraries itineraries;
    /**
     * The itinerary containers are taken from the layouts that setupOutward and setupInward
     * inflate. Before those run, they are null, and setupItinerary skips a null container. The
     * *Cards fields are filled by setItineraryLayout only for a slot that has a complete
     * itinerary.
     */
    private LinearLayout inwardAfterContainer;
    private LinearLayout outwardDepartureCards;
    private LinearLayout outwardArrivalCards;
    private LinearLayout inwardDepartureCards;
    private LinearLayout inwardArrivalCards;
    private LinearLayout outwardBeforeContainer;
    private LinearLayout outwardAfterContainer;
    private LinearLayout inwardBeforeContainer;

    /**
     * Lives in the fragment's own view, not in the inflated outward layout. setupOutward assigns
     * it, and updateOutwardCollapse null-checks it.
     */
    private CollapsibleTravelDateView outwardDateView;

    /**
     * The PNR goes in under "pnr", the key onActivityCreated reads back. Creating the fragment any
     * other way leaves getArguments null there.
     */
    public static MyTicketFragment newInstance(String pnr) {

        MyTicketFragment fragment = new MyTicketFragment();

        // extras
        Bundle extras = new Bundle();
        extras.putString("pnr", pnr);
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on the arguments set by newInstance.
        pnr = getArguments().getString("pnr");

        // Must run before loadFolder, because setupItineraries and setupItinerary read itineraries
        // without a null check.
        restoreItineraries(savedInstanceState);
        loadFolder();

    }

    /**
     * Three outcomes. With a descriptor, only the loader runs. With neither a folder nor a
     * descriptor, an unknown-folder error shows. With a stored folder, the cached copy is drawn at
     * once, and when isNetworkSync is false the loader also refreshes it: updateViews(false)
     * draws, then the loader starts with useCache false.
     */
    public void loadFolder() {
        // Runs first because updateViews, through updateAfterSaleButtons and getOperationListener,
        // hands these listeners to the buttons.
        createClickListeners();
        permissionManager = PermissionRequester.forFragment(this);

        Logger.debug("MyTicket : retrieve PNR from Store " + pnr);

        folder = new GetMyTicketCall(null, pnr).getFolder();

        // The descriptor is looked up only when no folder is stored, so a stored folder always
        // wins over an ordered-ticket descriptor.
        if (folder == null) {
            Logger.debug("MyTicket : PNR not stored retrieving from orderedTicket");
            folderDescriptor = findOrderedTicket(pnr);
        }

        if (folderDescriptor != null) {
            showWaitingDialog();
            // Loader id 1. If a loader with that id already exists, LoaderManager reuses it and
            // does not create a new one.
            getLoaderManager().initLoader(1, null, new FolderLoaderCallbacks(this));
        } else if (folder == null) {
            showUnknownFolderError();
        } else {
            // A folder that is not network-synced is drawn now and then reloaded. Passing
            // !needFolderLoading to updateViews defers the collapse state and payment warning when
            // a reload follows.
            boolean needFolderLoading = !folder.isNetworkSync();
            setTitle();
            updateViews(!needFolderLoading);
            // Runs after updateViews so that the before/after containers made by setupOutward and
            // setupInward exist when saved slots are rebuilt.
            setupItineraries();

            if (needFolderLoading) {
                showWaitingDialog();
                getLoaderManager().initLoader(1, null, new FolderLoaderCallbacks(this));
            }
        }
    }

    /** The ordered-ticket descriptor of this PNR, if the ticket was ordered but not loaded yet. */
    private FolderDescriptor findOrderedTicket(String pnr) {
        // Linear scan that returns the first descriptor whose PNR equals the argument. A null PNR,
        // or no saved descriptors, gives null.
        List<FolderDescriptor> descriptors = AppPreferences2.getFolderDescriptors();
        if (descriptors != null) {
            for (FolderDescriptor descriptor : descriptors) {
                if (pnr != null && pnr.equals(descriptor.getPnr())) {
                    return descriptor;
                }
            }
        }
        return null;
    }

    private void showWaitingDialog() {
        DialogHelper.showWaitingDialog(getActivity(), R.string.myticket_waiting);
    }

    /**
     * Also applies the outward collapse state, so every loading path, success or error, ends with
     * the outward block collapsed or expanded.
     */
    private void hideWaitingDialog() {
        DialogHelper.hideWaitingDialog(getActivity());
        updateOutwardCollapse();
    }

    private void showUnknownFolderError() {
        Logger.debug("MyTicket : unknown folder " + pnr);
        // Built from the error key "UnknownFolderException" by the XML error factory.
        Error error = XmlBasedErrorFactory.build(getActivity(), "UnknownFolderException");
        ErrorDisplay2.show((Context) getActivity(), error);
    }

    /**
     * Takes the first non-null source in order: saved state, then the copy saved for this PNR in
     * preferences, then an empty set. The PNR must already be read from arguments.
     */
    private void restoreItineraries(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            itineraries = (MobileFolderItineraries) savedInstanceState.getSerializable("BUNDLE_ITINERARIES_DATA");
        }

        if (itineraries == null) {
            itineraries = AppPreferences2.getItineraries(pnr);
        }

        if (itineraries == null) {
            itineraries = new MobileFolderItineraries();
        }
    }

    /**
     * Rebuilds only the slots that have an entry. Each call also fires an analytics page event for
     * that slot.
     */
    private void setupItineraries() {
        SparseArray<MobileFolderItinerary> mobileFolderItineraries = itineraries.getAllMobileFolderItineraries();
        if (mobileFolderItineraries == null) {
            return;
        }
        for (int i = 0; i < mobileFolderItineraries.size(); i++) {
            setupItinerary(mobileFolderItineraries.keyAt(i));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that restoreItineraries reads back, so address choices survive
        // recreation of the fragment.
        outState.putSerializable("BUNDLE_ITINERARIES_DATA", itineraries);
    }

    /**
     * The unbinder goes to BaseFragment. The finally block unregisters this fragment from EventBus
     * whether the inflate succeeds or throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result;
        try {
            result = inflater.inflate(R.layout.fragment_my_ticket, container, false);
            setUnbinder(ButterKnife.bind(this, result));
        } finally {
            EventBus.getInstance().unregister(this);
        }
        return result;
    }

    /**
     * Runs only for folders that pass FolderEligibility.isEurostarEligible. With TKD delivery,
     * hasBrpAlert chooses between the modify-traveller link and the check-in button. Without TKD
     * delivery, the check-in message is hidden.
     */
    private void updateEurostarBlock() {
        if (FolderEligibility.INSTANCE.isEurostarEligible(BoFolderExt.toModel(folder))) {
            // Returns the block already in the view, or inflates it from its stub the first time.
            View stub = TicketViewHelper.INSTANCE.findOrInflate(this.getView(),R.id.myticket_eurostar_block,R.id.eurostar_message_stub);
            MarkerMessageView view = (MarkerMessageView) stub.findViewById(R.id.eurostar_message_check_in);
            boolean isTicketModifiable = FolderEligibility.INSTANCE.hasBrpAlert(BoFolderExt.toModel(folder));
            boolean showCheckIn = AftersaleRules.INSTANCE.isTkdDelivery(BoFolderExt.toModel(folder));

            if (showCheckIn) {
                if (isTicketModifiable) {
                    showModifyTravelerButton(view);
                }else {
                    showCheckInButton(view);
                }
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Because updateViews calls setupCb2dButton before updateEurostarBlock, making the CB2D button
     * visible here overrides any GONE that setupCb2dButton set.
     */
    private void showModifyTravelerButton(MarkerMessageView view){
        View modifyTravelerLayout = getView().findViewById(R.id.myticket_modify_traveler_informations);
        modifyTravelerLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        mCheckInButton.setVisibility(View.GONE);
        mCB2DButton.setVisibility(View.VISIBLE);
        modifyTravelerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderActions.onModifyTraveler(folder);
            }
        });
    }

    /**
     * Swaps the CB2D button for the check-in button, whose click goes to the host's onCheckIn.
     */
    private void showCheckInButton(MarkerMessageView view){
        mCB2DButton.setVisibility(View.GONE);
        mCheckInButton.setVisibility(View.VISIBLE);
        mCheckInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderActions.onCheckIn(folder);
            }
        });
        // Uses the display-package AftersaleHelper, written out in full because the imported
        // AftersaleHelper is the business-service class. The warning colour applies only when
        // isCloseToNow holds for the outward departure.
        if (com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper.isCloseToNow(folder.getOutwardDepartureDate())) {
            view.setMessageColor(getResources().getColor(R.color.mea_warning));
            view.setMarkerColor(getResources().getColor(R.color.mea_warning));
        }
    }

    private void setTitle() {
        // Title-cases the town name of the folder's arrival segment and puts it into the title
        // format string.
        String destination = StringKt.toTitleCase(folder.getArrivalSegment().destinationStation.townName, true);
        String title = getString(R.string.activity_title_basket_one_travel, destination);
        getActivity().setTitle(title);
    }

    /**
     * Runs before onActivityCreated, so both callbacks are set before any listener can fire.
     * Either cast throws if the host lacks the interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        folderActions = (TicketActionListener) context;
        activityCallback = (XsellView.XsellViewListener) context;
    }

    /**
     * Does nothing for a null or deprecated folder. Order matters here: option buttons come before
     * updateAfterSaleButtons, which reuses paymentClickListener. setupCb2dButton comes before
     * updateEurostarBlock, which may override its visibility. The outward and inward blocks come
     * before any itinerary rebuild.
     */
    public void updateViews(boolean loadingEnded) {
        if ((folder == null || AftersaleRules.INSTANCE.isDeprecated(BoFolderExt.toModel(folder)))) {
            return;
        }

        // The ticket container is made visible only here, so it stays in its layout state until a
        // usable folder is drawn.
        mTicketContainer.setVisibility(View.VISIBLE);

        setupOutwardHeader();
        updatePassengerCounts();
        showDisruption();
        setupCb2dButton();
        setupOptionButtons();
        setupOutward();
        setupInward();
        // Passed as true only from loadFolder when no reload follows. After a load,
        // hideWaitingDialog applies the collapse instead, and the payment-unavailable warning is
        // not shown.
        if (loadingEnded) {
            this.updateOutwardCollapse();
            this.showOnlinePaymentUnavailable();
        }
        // One view-data object feeds both the sharing view and the travel details.
        FolderViewData product = AftersaleFolderMapper.toViewData(BoFolderExt.toModel(folder));
        // Cleared first because updateViews can run twice, once from cache and once after loading,
        // and would otherwise stack two sharing views.
        mTicketShareContainer.removeAllViews();
        View sharingView = new PrepareTravelView2(getContext(), product, permissionManager,
                (PrepareTravelView2.PrepareTravelListener) getActivity(), activityCallback);
        mTicketShareContainer.addView(sharingView);
        setupTravelDetails(product);
        updateAfterSaleButtons();
        updateEurostarBlock();
        setupDepartureReminder();
        showAlerts();
    }

    /**
     * Only alerts whose code is one of the two listed codes are shown, each as a MESSAGE-display
     * error with no destination. Other alerts are left to ErrorHandler2 in onFolderLoaded.
     */
    private void showAlerts() {
        List<Alert> alerts = folder.alerts;
        if (CollectionUtils.isNotEmpty(alerts)) {
            for (Alert alert : alerts) {
                if ("WRN-0305".equals(alert.code) || "WRN-0304".equals(alert.code)) {
                    showErrorDialog(new Error(alert.code, alert.label, Error.Display.MESSAGE, Error.Destination.NONE, ""));
                }
            }
        }
    }

    /**
     * Shows a warning in the error_user_message view when the folder has an option but hasPayment
     * is false.
     */
    private void showOnlinePaymentUnavailable() {
        boolean onlineEnabled = AftersaleRules.INSTANCE.hasOption(BoFolderExt.toModel(folder));
        boolean paymentAllowed = AftersaleRules.INSTANCE.hasPayment(BoFolderExt.toModel(folder));
        if (onlineEnabled && !paymentAllowed)
            ErrorDisplay.showMessage(
                    getActivity(), getString(R.string.myticket_online_payment_unavailable), Error.ErrorType.WARN, R.id.error_user_message);
    }

    /**
     * The header shows the outward travel only, even for a round trip. The arrow is hidden.
     */
    private void setupOutwardHeader() {
        AftersaleTravel outward = folder.getOutward();
        String departureStationName = outward.getDepartureSegment().departureStation.stationName;
        String arrivalStationName = outward.getArrivalSegment().destinationStation.stationName;

        mODView.setODNames(departureStationName, arrivalStationName);
        mODView.hideArrow();
    }

    /**
     * Example: passengers HUMAN, HUMAN, SMALL_PET give 2 people and 1 pet. Types other than the
     * three listed are counted in neither. The passengers list must not be null.
     */
    private void updatePassengerCounts() {

        int nbHuman = 0;
        int nbPets = 0;

        for (AftersalePassenger passenger : folder.passengers) {
            switch (passenger.type) {
                case HUMAN            :
                    nbHuman++;
                    break;

                case SMALL_PET        :
                case BIG_PET          :
                    nbPets++;
                    break;
            }
        }

        setAdultCount(nbHuman);
        setPetCount(nbPets);
    }

    private void setAdultCount(int count) {
        mPassengerCountView.setNbPassenger(count);
    }

    /**
     * At zero the pet counter is hidden, though its value is still set.
     */
    private void setPetCount(int count) {
        mPetPassengerCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mPetPassengerCountView.setNbPassenger(count);
    }

    private void setupTravelDetails(FolderViewData product) {
        com.velbemex.core.model.aftersale.AftersaleFolder model = BoFolderExt.toModel(folder);
        // Cancellation is offered if the folder is cancellable in the app or on the web, and
        // exchange likewise.
        TravelDetailsView mView = new TravelDetailsView(getContext(), product, 0,
                AftersaleRules.INSTANCE.isCancellable(model) || AftersaleRules.INSTANCE.isCancellableOnWeb(model),
                AftersaleRules.INSTANCE.isExchangeable(model) || AftersaleRules.INSTANCE.isExchangeOnWeb(model));
        addTravelDetails(mView);
    }

    /**
     * BLS delivery and TOD delivery each show a collect-ticket block and place the details in the
     * BLS container. Any other delivery replaces the content of the common details container.
     */
    private void addTravelDetails(TravelDetailsView view) {
        if (AftersaleRules.INSTANCE.isBlsDelivery(BoFolderExt.toModel(folder))) {
            // If the message view is already inflated, showBlockMessage does nothing, so the
            // details view is added only on the call that inflates the stub.
            View blsView = getActivity().findViewById(R.id.bls_message_stub);
            ViewStub stub = (ViewStub) getActivity().findViewById(R.id.myticket_bls_message_block_stub);
            String message = getString(R.string.common_bls_information_collect_ticket);
            showBlockMessage(view, stub, blsView, message);
        } else if (AftersaleRules.INSTANCE.isTodDelivery(BoFolderExt.toModel(folder))) {
            View iataView = getActivity().findViewById(R.id.tod_message_stub);
            ViewStub stub = (ViewStub) getActivity().findViewById(R.id.myticket_tod_message_block_stub);
            String message = getString(R.string.common_tod_information_collect_ticket);
            showBlockMessage(view, stub, iataView, message);
        } else {
            mTicketCommonDetailsContainer.removeAllViews();
            mTicketCommonDetailsContainer.addView(view);
        }
    }

    /**
     * Inflates the stub once, fills in the PNR and the collect-ticket text, and hides the
     * reference line. It then adds the details to the BLS container for both delivery types and
     * hides the option alert message.
     */
    private void showBlockMessage(TravelDetailsView view, ViewStub stub, View iataView, String message) {
        if (iataView == null) {
            View messageView = stub.inflate();
            TextView pnr = ((TextView) messageView.findViewById(R.id.iata_message_block_pnr));
            pnr.setText(folder.pnr);
            MarkerMessageView ticketInfo = (MarkerMessageView) messageView.findViewById(R.id.iata_message_collect_ticket);
            ticketInfo.setMessage(message);
            messageView.findViewById(R.id.iata_message_block_reference).setVisibility(View.GONE);
            messageView.findViewById(R.id.iata_message_block_top_separator).setVisibility(View.VISIBLE);
            mTicketBLSModeDetailsContainer.addView(view);
            mAlertMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the reference travel's disruption only when its reason is non-empty and the view
     * exists. Once inflated, a ViewStub leaves the hierarchy, so later calls find no stub and the
     * message is not shown twice.
     */
    private void showDisruption() {
        Disruption disruption = folder.getReferenceTravel() != null ? folder.getReferenceTravel().disruption : null;
        if (disruption != null && StringUtils.isNotEmpty(disruption.reason) && getView() != null) {
            ViewStub disruptionStub = (ViewStub) getView().findViewById(R.id.myticket_disruption_stub);
            if (disruptionStub != null) {
                disruptionStub.inflate();
                TextView disruptionMessage = (TextView) getView().findViewById(R.id.ticket_disruption_text);
                if (disruptionMessage != null) {
                    disruptionMessage.setText(disruption.reason);
                }
            }
        }
    }

    /**
     * Needs both a reason and a delay, and displays the delay text. It never hides the view, so it
     * keeps the visibility set by its layout when there is no delay.
     */
    private void showDelay(Disruption segmentDisruption, IconMessageView disruptionMessage) {
        if(segmentDisruption != null && StringUtils.isNotEmpty(segmentDisruption.reason) && StringUtils.isNotEmpty(segmentDisruption.delay)) {
            disruptionMessage.setText(segmentDisruption.delay);
            disruptionMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        permissionManager.onRequestPermissionsResult(i, strings, ints);
    }

    /**
     * Returns early when there is no outward travel or no segments. Otherwise it inflates a fresh
     * layout each call and replaces the wrapper's content, so re-running updateViews does not
     * duplicate the block.
     */
    private void setupOutward() {
        AftersaleTravel outward = folder.getOutward();
        if ((outward == null || CollectionUtils.isEmpty(outward.segments))) {
            return;
        }

        ViewGroup outwardLayout = (ViewGroup) View.inflate(getContext(), R.layout.view_myticket_outward_view, null);

        if (getView() != null) {
            // Without a view, outwardDateView keeps its earlier value and may still be null for
            // the setDate call below.
            outwardDateView = (CollapsibleTravelDateView) getView().findViewById(R.id.myticket_outward_date);
        }

        IconMessageView segmentDisruption = (IconMessageView) outwardLayout.findViewById(R.id.myticket_outward_disruption);
        LinearLayout infoLayout = (LinearLayout) outwardLayout.findViewById(R.id.myticket_outward_infos_container);
        LinearLayout journeyLayout = (LinearLayout) outwardLayout.findViewById(R.id.myticket_outward_journey);
        LinearLayout passengersLayout = (LinearLayout) outwardLayout.findViewById(R.id.myticket_outward_passengers);
        LinearLayout faresLayout = (LinearLayout) outwardLayout.findViewById(R.id.myticket_outward_fares);

        // These containers must be assigned before setupItinerary(1) and setupItinerary(2) run
        // below, because getItineraryLayout returns them.
        outwardBeforeContainer = (LinearLayout) outwardLayout.findViewById(R.id.myticket_outward_itinerary_before_main_container);
        outwardAfterContainer = (LinearLayout) outwardLayout.findViewById(R.id.myticket_outward_itinerary_after_main_container);

        List<AftersaleSegment> segments = outward.segments;
        List<AftersalePassenger> passengers = folder.passengers;
        List<AftersaleConnection> connections = outward.connections;
        Date departureDate = outward.getDepartureSegment().departureDate;

        com.velbemex.core.model.aftersale.AftersaleTravel travelModel = BoFolderExt.toModel(outward);
        List<SupplementaryService> supplementaryServices = supplementaryServices(travelModel);

        // Only the outward layout has this info block. Whether to hide it is decided from both
        // travels.
        hideOuigoBlock(infoLayout);
        showDelay(outward.disruption, segmentDisruption);
        // true marks the outward date. setupInward passes false.
        outwardDateView.setDate(true, departureDate);
        // The date header's toggle drives the content wrapper: expand shows the block, collapse
        // hides it.
        outwardDateView.setListener(new CollapseListener() {
            @Override
            public void onExpand() {
                mOutwardContentWrapper.expand();
            }

            @Override
            public void onCollapse() {
                mOutwardContentWrapper.collapse();
            }

            @Override
            public void onLayoutChanged() {

            }
        });
        // The wrapper's secondary action rebuilds the cards for slots 1 and 2 from the current
        // itineraries.
        mOutwardContentWrapper.setListener(new AfterSaleActionListener() {
            @Override
            public void onSecondaryAction() {
                refreshItineraryCards(outwardDepartureCards, 1);
                refreshItineraryCards(outwardArrivalCards, 2);
            }

            @Override
            public void onPrimaryAction() {
            }

            @Override
            public void onDismiss() {
            }
        });

        com.velbemex.core.model.aftersale.AftersaleFolder folderModel = BoFolderExt.toModel(folder);
        // The segment view data is built once and shared by the journey view and the fare list, so
        // both show the same segments.
        List<SegmentDetailViewData> segmentDetails = SegmentViewMapper.toAftersaleViewDataList(travelModel.getSegments(),
                AftersaleRules.INSTANCE.hasMultipleSegments(folderModel), AftersaleRules.INSTANCE.hasOption(folderModel));
        ServicesJourneyDetailsLayout journeyView = new ServicesJourneyDetailsLayout(getContext());
        journeyView.setServicesAndDisplay(segmentDetails, ConnectionMapper.toViewDataList(travelModel.getConnections()), true, supplementaryServices);
        journeyLayout.addView(journeyView);

        PassengerViewHelper.INSTANCE.addPassengers(getContext(), PassengerViewDataKt.toViewData(folderModel.getPassengers()), passengersLayout);
        PassengerViewHelper.INSTANCE.addSegmentFares(getContext(), segmentDetails, faresLayout);

        // Each call clears and refills its own container, so the order of slot 2 and slot 1 does
        // not change the result.
        setupItinerary(2);
        setupItinerary(1);

        // Replaces earlier content instead of appending a second outward layout.
        if (mOutwardContentWrapper.getChildCount() > 0) {
            mOutwardContentWrapper.removeAllViews();
        }
        mOutwardContentWrapper.addView(outwardLayout);
    }

    /** The supplementary services booked on the travel's segments. */
    private static List<SupplementaryService> supplementaryServices(com.velbemex.core.model.aftersale.AftersaleTravel travel) {
        List<SupplementaryService> services = new java.util.ArrayList<>();
        if (travel != null && travel.getSegments() != null) {
            for (com.velbemex.core.model.aftersale.AftersaleSegment segment : travel.getSegments()) {
                if (segment.getSupplementaryServices() != null) {
                    services.addAll(segment.getSupplementaryServices());
                }
            }
        }
        return services;
    }

    /**
     * For a round trip whose outward arrival is already past, it unchecks the date toggle and
     * collapses the block. Otherwise it expands it. Example: a return trip whose outward leg
     * arrived yesterday opens with the outward block folded.
     */
    private void updateOutwardCollapse() {
        if(folder != null) {
            boolean isRoundTrip = folder.isRoundTrip();
            // Assumes a non-null folder has an outward travel with an arrival segment.
            boolean isOutwardInPast = folder.getOutward().getArrivalSegment().arrivalDate.before(new Date());

            if (isRoundTrip && isOutwardInPast) {
                if (outwardDateView != null) {
                    outwardDateView.setChecked(false);
                }
                mOutwardContentWrapper.collapseImmediately();
            } else {
                // outward is always expanded for a one-way
                // or if outward arrival date is not past

                mOutwardContentWrapper.expandImmediately();
            }
        }
    }

    /**
     * Mirrors setupOutward for slots 3 and 4. When the inward travel is missing or empty, the
     * inward layout keeps its layout-defined visibility, because only this method makes it
     * visible.
     */
    private void setupInward() {
        AftersaleTravel inward = folder.getInward();
        if ((inward == null || CollectionUtils.isEmpty(inward.segments))) {
            return;
        }

        ViewGroup inwardLayout = (ViewGroup) View.inflate(getContext(), R.layout.view_myticket_inward_view, null);

        IconMessageView segmentDisruption = (IconMessageView) inwardLayout.findViewById(R.id.myticket_inward_disruption);
        LinearLayout journeyLayout = (LinearLayout) inwardLayout.findViewById(R.id.myticket_inward_journey);
        LinearLayout passengersLayout = (LinearLayout) inwardLayout.findViewById(R.id.myticket_inward_passengers);
        LinearLayout faresLayout = (LinearLayout) inwardLayout.findViewById(R.id.myticket_inward_fares);

        inwardBeforeContainer = (LinearLayout) inwardLayout.findViewById(R.id.myticket_inward_itinerary_before_main_container);
        inwardAfterContainer = (LinearLayout) inwardLayout.findViewById(R.id.myticket_inward_itinerary_after_main_container);

        List<AftersaleSegment> segments = inward.segments;
        List<AftersalePassenger> passengers = folder.passengers;
        List<AftersaleConnection> connections = inward.connections;
        Date departureDate = inward.getDepartureSegment().departureDate;
        com.velbemex.core.model.aftersale.AftersaleTravel travelModel = BoFolderExt.toModel(inward);
        List<SupplementaryService> supplementaryServices = supplementaryServices(travelModel);

        showDelay(inward.disruption, segmentDisruption);
        if (getView() != null) {
            // The inward date view is configured only when the fragment view exists.
            CollapsibleTravelDateView inwardDateView = (CollapsibleTravelDateView) getView().findViewById(R.id.myticket_inward_date);
            inwardDateView.setDate(false, departureDate);
            inwardDateView.setListener(new CollapseListener() {
                @Override
                public void onExpand() {
                    mInwardContentWrapper.expand();
                }

                @Override
                public void onCollapse() {
                    mInwardContentWrapper.collapse();
                }

                @Override
                public void onLayoutChanged() {

                }
            });
        }
        // The inward wrapper's secondary action rebuilds the cards for slots 3 and 4.
        mInwardContentWrapper.setListener(new AfterSaleActionListener() {
            @Override
            public void onSecondaryAction() {
                refreshItineraryCards(inwardDepartureCards, 3);
                refreshItineraryCards(inwardArrivalCards, 4);
            }

            @Override
            public void onPrimaryAction() {
            }

            @Override
            public void onDismiss() {
            }
        });

        com.velbemex.core.model.aftersale.AftersaleFolder folderModel = BoFolderExt.toModel(folder);
        List<SegmentDetailViewData> segmentDetails = SegmentViewMapper.toAftersaleViewDataList(travelModel.getSegments(),
                AftersaleRules.INSTANCE.hasMultipleSegments(folderModel), AftersaleRules.INSTANCE.hasOption(folderModel));
        ServicesJourneyDetailsLayout journeyView = new ServicesJourneyDetailsLayout(getContext());
        journeyView.setServicesAndDisplay(segmentDetails, ConnectionMapper.toViewDataList(travelModel.getConnections()), true, supplementaryServices);
        journeyLayout.addView(journeyView);

        PassengerViewHelper.INSTANCE.addPassengers(getContext(), PassengerViewDataKt.toViewData(folderModel.getPassengers()), passengersLayout);
        PassengerViewHelper.INSTANCE.addSegmentFares(getContext(), segmentDetails, faresLayout);


        // These slots return from setupItinerary without work when no inward travel exists, since
        // their containers were never set.
        setupItinerary(3);
        setupItinerary(4);

        if (mInwardContentWrapper.getChildCount() > 0) {
            mInwardContentWrapper.removeAllViews();
        }
        mInwardContentWrapper.addView(inwardLayout);
        // Shown only after the content is in place, so an empty inward section never appears.
        mInwardLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Debug builds only. A long press on the header posts two train-departure notifications with
     * the same text, the second flagged outward.
     */
    private void setupDepartureReminder() {
        if (BuildUtils.isDebugBuild()) {
            final AftersaleSegment departureSegment = folder.getOutward().getDepartureSegment();
            mODView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Positional arguments reorder the values: %2$s is the destination station,
                    // %1$s the departure station and %3$s the formatted departure date and time.
                    String notif = String.format("Votre train a destination de %2$s partira de %1$s le %3$s",
                            departureSegment.departureStation.stationName, departureSegment.destinationStation.stationName,
                            DateFormatter.INSTANCE.formatDateTime(departureSegment.departureDate, getActivity()));
                    NotifData data = NotifData.builder()
                            .message(notif)
                            .type(NotifType.train_departure)
                            .pnr(folder.pnr)
                            .build();
                    NotificationHelper.showNotification(getContext(), data);
                    data = NotifData.builder()
                            .message(notif)
                            .type(NotifType.train_departure)
                            .pnr(folder.pnr)
                            .outward(true)
                            .build();
                    NotificationHelper.showNotification(getContext(), data);
                    return true;
                }
            });
        }
    }

    /**
     * For electronic delivery, the button gets a listener that forwards the PNR. For any other
     * delivery, the button is hidden.
     */
    private void setupCb2dButton() {
        if (AftersaleRules.INSTANCE.isElectronicDelivery(BoFolderExt.toModel(folder))) {
            cb2dClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Computed at click time from the current folder, not when the listener was
                    // made.
                    boolean isPaperCardNumberCompulsory = !AftersaleRules.INSTANCE.isElectronicDelivery(BoFolderExt.toModel(folder));
                    folderActions.onCb2dRequested(folder.pnr, isPaperCardNumberCompulsory);
                }
            };
            mCB2DButton.setOnClickListener(cb2dClickListener);
        } else {
            mCB2DButton.setVisibility(View.GONE);
        }
    }

    /**
     * Three branches. If isDeliverableWithoutOption holds, only the cancel-option button is
     * hidden. If the folder has an option, payment is wired when allowed, cancel is wired, and the
     * expiry message is shown. Otherwise the whole option layout is hidden.
     */
    private void setupOptionButtons() {
        boolean cancelBlocked = AftersaleRules.INSTANCE.isDeliverableWithoutOption(BoFolderExt.toModel(folder));
        boolean onlinePaymentEnabled = AftersaleRules.INSTANCE.hasOption(BoFolderExt.toModel(folder));
        if (cancelBlocked) {
            mOptionCancelButton.setVisibility(View.GONE);
        } else if (onlinePaymentEnabled) {
            boolean paymentAllowed = AftersaleRules.INSTANCE.hasPayment(BoFolderExt.toModel(folder));
            if (paymentAllowed) {
                paymentClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        folderActions.onPaymentRequested(folder);
                    }
                };
                mOptionPaymentButton.setOnClickListener(paymentClickListener);
            }

            // Relies on createClickListeners having run in loadFolder.
            mOptionCancelButton.setOnClickListener(cancelClickListener);
            String messageFmt = getResources().getString(R.string.deliverymode_leave_an_option_date);
            Date expirationDate = folder.getOptionExpirationDate();
            // The format string receives two values: the expiry as a long date, then as a time.
            String message = String.format(messageFmt,
                    DateFormatter.INSTANCE.formatLongDate(expirationDate, getContext()),
                    DateFormatter.INSTANCE.formatTime(expirationDate, getContext()));
            mAlertMessage.setText(message);
            mAlertMessage.setVisibility(View.VISIBLE);
        } else {
            mOptionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * First hides every operation button, then shows one per non-null operation in
     * folder.afterSale. Example: [CANCEL, EXCHANGE_OUTWARD] shows the cancel and exchange buttons,
     * counts 2, and leads to updateAftersaleOperation.
     */
    protected void updateAfterSaleButtons() {

        int buttonVisible = 0;
        View view = getView();
        if (view != null) {
            for (AfterSaleOperation operation : AfterSaleOperation.values()) {
                // Several operations share one button id, so the same button may be hidden more
                // than once.
                Button button = (Button) getView().findViewById(getOperationButtonId(operation));
                button.setVisibility(View.GONE);
            }
        }
        if (folder.afterSale != null) {
            for (AfterSaleOperation operation : folder.afterSale.getOperations()) {
                if (operation != null) {
                    Button operationButton = bindOperationButton(operation);
                    if (operationButton != null) {
                        operationButton.setVisibility(View.VISIBLE);
                    }
                    // Counted even when the button could not be bound because the view is gone.
                    buttonVisible += 1;
                }
            }
        }

        updateErrorMessage(buttonVisible);

    }

    /**
     * The outward result is overwritten whenever an inward travel exists. Example: an outward leg
     * with the OUIGO carrier type and an inward leg without it leave the block visible.
     */
    private void hideOuigoBlock(LinearLayout infoLayout) {
        boolean isOuigo = false;

        AftersaleTravel outward = folder.getOutward();
        if (outward != null) {
            isOuigo = TravelHelper.INSTANCE.hasSegmentOfCarrierType(BoFolderExt.toModel(outward), CarrierType.OUIGO);
        }

        // when there is an inward travel, its carrier decides
        AftersaleTravel inward = folder.getInward();
        if (inward != null) {
            isOuigo = TravelHelper.INSTANCE.hasSegmentOfCarrierType(BoFolderExt.toModel(inward), CarrierType.OUIGO);
        }

        if (isOuigo) {
            infoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With at least one operation, the operations area and payment message are handled. With none,
     * the cancel-related message is set.
     */
    void updateErrorMessage(int nbAftersaleOperations) {
        if (nbAftersaleOperations > 0) {
            updateAftersaleOperation(mErrorMessageView);
        } else {
            updateCancelMessage(mErrorMessageView);
        }
    }

    /**
     * With an option, the operations area is hidden in favour of the payment message. Without one,
     * the operations area is shown.
     */
    void updateAftersaleOperation(UserMessage messageView) {
        boolean onlinePaymentEnabled = AftersaleRules.INSTANCE.hasOption(BoFolderExt.toModel(folder));
        if (onlinePaymentEnabled) {
            mAftersaleOperationView.setVisibility(View.GONE);
            updatePaymentMessage(messageView);
        } else {
            mAftersaleOperationView.setVisibility(View.VISIBLE);
        }
    }

    void updateCancelMessage(UserMessage messageView) {
        mAftersaleOperationView.setVisibility(View.GONE);

        boolean onlinePaymentEnabled = AftersaleRules.INSTANCE.hasOption(BoFolderExt.toModel(folder));
        if (onlinePaymentEnabled) {
            updatePaymentMessage(messageView);
        } else {
            // Eurostar folders get their own paid-cancellation text; other folders get it only
            // when they have a payment. Otherwise the message view keeps its current text.
            if (FolderEligibility.INSTANCE.isEurostarEligible(BoFolderExt.toModel(folder))) {
                messageView.setText(R.string.mytickets_message_annul_dv_paye_eurostar);
            } else if (AftersaleRules.INSTANCE.hasPayment(BoFolderExt.toModel(folder))) {
                messageView.setText(R.string.mytickets_message_annul_dv_paye);
            }
        }
    }

    /**
     * A maximum or minimum payment status hides the cancel and exchange buttons and sets its text.
     * ASSOCIATED_WITH_AVIS only sets text. Any other status leaves the message as it was.
     */
    void updatePaymentMessage(UserMessage messageView) {
        AftersaleHelper.PaymentStatus paymentStatus = AftersaleHelper.checkPaymentAmount(BoFolderExt.toModel(folder));
        switch (paymentStatus) {
            case MAX_PAYMENT_AMOUNT_REACHED:
                hideCancelAndExchange();
                messageView.setText(R.string.mytickets_message_paiementmax);
                break;
            case MIN_PAYMENT_AMOUNT_REACHED:
                hideCancelAndExchange();
                messageView.setText(R.string.mytickets_message_paiementmin);
                break;
            case ASSOCIATED_WITH_AVIS:
                messageView.setText(R.string.mytickets_message_paiementwavis);
        }
    }

    /**
     * Also hides the error message view when it is bound.
     */
    void hideCancelAndExchange() {
        mCancelButton.setVisibility(View.GONE);
        mExchangeButton.setVisibility(View.GONE);
        if (mErrorMessageView != null) {
            mErrorMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the fragment has no view. The listener comes from getOperationListener and
     * may be null, which leaves the button without a click action.
     */
    private Button bindOperationButton(AfterSaleOperation operation) {

        View view = getView();
        if (view == null) {
            return null;
        }
        Button button = (Button) ButterKnife.findById(view, getOperationButtonId(operation));
        button.setOnClickListener(getOperationListener(operation));
        return button;
    }

    /**
     * PAYMENT uses the option confirm button and all four exchange kinds use the exchange button.
     * CANCEL, RAD and every other operation use the cancel button.
     */
    int getOperationButtonId(AfterSaleOperation operation) {
        switch (operation) {
            case PAYMENT:
                return R.id.myticket_option_confirm_button;
            case EXCHANGE_INWARD:
            case EXCHANGE_OUTWARD:
            case REAL_EXCHANGE_OUTWARD:
            case REAL_EXCHANGE_INWARD:
                return R.id.myticket_exchange_button;
            case CANCEL:
            case RAD:
                return R.id.myticket_cancel_button;
            default:
                return R.id.myticket_cancel_button;
        }
    }

    /**
     * May return null before loading finishes, or after the loader delivers no folder.
     */
    public AftersaleFolder getFolder() {
        return folder;
    }

    /**
     * Follows the same grouping as getOperationButtonId, except that unlisted operations get no
     * listener, while getOperationButtonId maps them to the cancel button.
     */
    private View.OnClickListener getOperationListener(AfterSaleOperation operation) {
        View.OnClickListener listener;
        switch (operation) {
            case PAYMENT:
                listener = paymentClickListener;
                break;
            case EXCHANGE_INWARD:
            case EXCHANGE_OUTWARD:
            case REAL_EXCHANGE_OUTWARD:
            case REAL_EXCHANGE_INWARD:
                listener = exchangeClickListener;
                break;
            case CANCEL:
            case RAD:
                listener = cancelClickListener;
                break;
            default:
                listener = null;
        }
        return listener;
    }

    /**
     * Both listeners read the folder field when clicked, so they act on a folder that
     * onFolderLoaded swapped in later.
     */
    void createClickListeners() {

        cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folderActions.onCancelRequested(folder);
            }
        };
        exchangeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folderActions.onExchangeRequested(folder);
            }
        };

    }

    /**
     * Rebuilds one address block. A slot without a container returns early, after the analytics
     * event. A complete itinerary adds cards, shows its label, and shows a reset control that
     * clears the slot. The address text always opens the itinerary screen for the slot.
     */
    private void setupItinerary(int itineraryType) {
        AnalyticsTracker.getInstance().trackPage(this, itineraryType);
        LinearLayout layout = getItineraryLayout(itineraryType);
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        layout.addView(createItineraryView(itineraryType));
        TextView adressVisualization = (TextView) layout.findViewById(R.id.adress_description);
        final ImageButton reset = (ImageButton) layout.findViewById(R.id.address_reset);
        reset.setVisibility(View.GONE);

        MobileFolderItinerary mobileFolderItinerary =itineraries.getMobileFolderItinerary(itineraryType);
        if (hasItinerary(mobileFolderItinerary) ) {
            LinearLayout cardsLayout = (LinearLayout) layout.findViewById(R.id.cards_layout);
            cardsLayout.addView(new ItineraryCardsView(getActivity(), mobileFolderItinerary.getLocalItinerariesResult(), itineraryType, this));
            setItineraryLayout(cardsLayout, itineraryType);
            TextView adressTitle = (TextView) layout.findViewById(R.id.adress_title);
            adressTitle.setText(mobileFolderItinerary.getItineraryLocationData().getLabel());
            adressVisualization.setText(R.string.door_to_door_modifiy_address);
            reset.setVisibility(View.VISIBLE);
            final int itineraryIndex = itineraryType;
            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores an empty itinerary, which fails hasItinerary, so the rebuilt block
                    // shows no cards and no reset control.
                    updateItinerary(itineraryIndex, new MobileFolderItinerary());
                }
            });
        }

        adressVisualization.setOnClickListener(new ItineraryLauncher(itineraryType));
    }

    /**
     * Updates memory, then preferences for this PNR, then the view, so the saved copy matches what
     * is drawn.
     */
    private void updateItinerary(int itineraryType, MobileFolderItinerary mobileFolderItinerary) {
        itineraries.setMobileFolderItinerary(itineraryType, mobileFolderItinerary);
        AppPreferences2.saveItineraries(itineraries, pnr);
        setupItinerary(itineraryType);
    }

    /**
     * Both the chosen location and the computed itineraries are needed. Either one alone counts as
     * no itinerary.
     */
    private boolean hasItinerary(MobileFolderItinerary mobileFolderItinerary) {
        return mobileFolderItinerary != null && mobileFolderItinerary.getItineraryLocationData() != null && mobileFolderItinerary.getLocalItinerariesResult() != null;
    }

    /**
     * Any type other than 1 to 3 returns the inward-arrival container, matching the default
     * branches elsewhere.
     */
    private LinearLayout getItineraryLayout(int type) {
        switch (type) {
            case 1:
                return outwardBeforeContainer;
            case 2:
                return outwardAfterContainer;
            case 3:
                return inwardBeforeContainer;
            default:
                return inwardAfterContainer;
        }
    }


    /**
     * Records the cards container for a slot so that refreshItineraryCards can rebuild it later.
     */
    private void setItineraryLayout(LinearLayout layout, int type){
        switch (type) {
            case 1:
                outwardDepartureCards = layout;
                break;
            case 2:
                outwardArrivalCards =layout;
                break;
            case 3:
                inwardDepartureCards = layout;
                break;
            default:
                inwardArrivalCards = layout;
                break;
        }

    }

    /**
     * Only RESULT_OK results are used, and a non-null data intent is assumed. Example: request
     * code 110 updates slot 2, the outward arrival.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int itinerary;
            switch (requestCode) {
                case 90:
                    itinerary = 1;
                    break;
                case 110:
                    itinerary = 2;
                    break;
                case 120:
                    itinerary = 3;
                    break;
                default:
                    itinerary = 4;
                    break;
            }
            // A missing extra comes back null. The stored itinerary then fails hasItinerary and
            // the slot is drawn empty.
            ItineraryLocationData locationData = (ItineraryLocationData) data.getSerializableExtra("AUTOCOMPLETE_LOCATION_KEY");
            LocalItinerariesResult localItinerariesResult= (LocalItinerariesResult) data.getSerializableExtra("LOCAL_ITINERARIES_KEY");
            updateItinerary(itinerary, new MobileFolderItinerary(locationData, localItinerariesResult));
        }
    }

    private View createItineraryView(int itineraryType) {
        return new ItineraryAddressView(getContext(), itineraryType);
    }

    /**
     * The origin is the chosen address and the destination is the slot's station. When
     * LocalItineraryHelper.isOutward is false for the slot, the two are swapped so the trip runs
     * from the station to the address. Nothing happens if the slot has no complete itinerary.
     */
    @Override
    public void onPublicTransportCardClicked(PublicTransportData item, int itinerarySegmentType) {
        if(itineraries != null) {
            MobileFolderItinerary mobileFolderItinerary = itineraries.getMobileFolderItinerary(itinerarySegmentType);
            if(hasItinerary(mobileFolderItinerary)){
                ItineraryInformation itineraryInformation = new ItineraryInformation();
                itineraryInformation.setOriginAddress(mobileFolderItinerary.getItineraryLocationData().getLabel());
                switch (itinerarySegmentType) {
                    case 1:
                        itineraryInformation.setDestinationAddress(folder.getOutward().getDepartureSegment().departureStation.stationName);
                        break;
                    case 2:
                        itineraryInformation.setDestinationAddress(folder.getOutward().getArrivalSegment().destinationStation.stationName);
                        break;
                    case 3:
                        itineraryInformation.setDestinationAddress(folder.getInward().getDepartureSegment().departureStation.stationName);
                        break;
                    default:
                        itineraryInformation.setDestinationAddress(folder.getInward().getArrivalSegment().destinationStation.stationName);
                }
                if (!LocalItineraryHelper.isOutward(itinerarySegmentType)) {
                    String station = itineraryInformation.getDestinationAddress();
                    itineraryInformation.setDestinationAddress(itineraryInformation.getOriginAddress());
                    itineraryInformation.setOriginAddress(station);
                }
                Intent intent = IntentFactory.createPublicTransportIntent(getActivity());
                intent.putExtra("ITINERARY_DATA",itineraryInformation);
                intent.putExtra("PUBLIC_TRANSPORT",item);
                intent.putExtra("ENDPOINT_KEY",itinerarySegmentType);
                startActivity(intent);
            }

        }
    }

    /**
     * Clears the slot's cards and adds new ones only when a result exists. It assumes that a slot
     * with a cards container still has an entry in itineraries, which holds because reset stores
     * an empty itinerary rather than removing the slot.
     */
    private void refreshItineraryCards(LinearLayout itineraryCards, int itineraryIndex) {
        if (itineraryCards == null)
            return;
        itineraryCards.removeAllViews();
        MobileFolderItinerary mobileFolderItinerary = itineraries.getMobileFolderItinerary(itineraryIndex);
        LocalItinerariesResult localItinerariesResult = mobileFolderItinerary.getLocalItinerariesResult();
        if(localItinerariesResult != null) {
            itineraryCards.addView(new ItineraryCardsView(getActivity(), localItinerariesResult, itineraryIndex, this));
        }
        itineraryCards.requestLayout();
    }

    public MobileFolderItineraries getItineraries() {
        return itineraries;
    }

    /**
     * The two listed codes keep the server's message and detail in a POPUP error whose destination
     * is BACK. Any other exception is turned into an error by the XML error factory.
     */
    @Override
    public void onLoadError(ServiceException error) {
        hideWaitingDialog();
        boolean isMsp = "WRN-0305".equals(error.code) || "WRN-0304".equals(error.code);
        Error err = !isMsp ? XmlBasedErrorFactory.build(getActivity(), error) :
                new Error(error.code, error.message, Error.Display.POPUP, Error.Destination.BACK, error.detail);
        showErrorDialog(err);
    }
    /**
     * For the two listed codes, the sharing block is hidden and the message view is set to warning
     * style. For any other code, the message view is set to error style. Open dialogs are then
     * dismissed.
     */
    private void showErrorDialog(Error err) {
        ErrorDisplay2.show((Context) getActivity(), err);
        boolean isMsp = "WRN-0305".equals(err.code) || "WRN-0304".equals(err.code);
        if (isMsp) {
            mTicketShareContainer.setVisibility(View.GONE);
            mErrorMessageView.setType(UserMessage.MessageType.WARNING);
        } else {
            mErrorMessageView.setType(UserMessage.MessageType.ERROR);
        }
        DialogHelper.dismissDialogs((Activity) getActivity());
    }

    /**
     * Raw LoaderCallbacks that create the FolderLoader and pass its result to the callback, which
     * is this fragment.
     */
    private class FolderLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        private final ProposalsCallback callback;

        private FolderLoaderCallbacks(ProposalsCallback callback) {
            this.callback = callback;
        }

        @Override
        public Loader<LoaderResult<AftersaleFolder>> onCreateLoader(int id, Bundle args) {
            // The descriptor path always asks FolderLoader for cache use, with the descriptor's
            // PNR and name.
            if(folderDescriptor != null) {
                return new FolderLoader(getActivity(), folderDescriptor.getPnr(),folderDescriptor.getName(), true);
            } else {
                // For a stored folder, the cache flag follows isNetworkSync. A folder found by PNR
                // and name is reloaded the same way. Any other folder is reloaded by PNR plus its
                // outward train number and departure date.
                Boolean useCache = folder.isNetworkSync();
                if (folder.seekMode == SeekMode.PNR_NAME) {
                    return new FolderLoader(getActivity(), pnr, folder.name, useCache);
                }

                final AftersaleSegment outwardDepartureSegment =
                        folder.getOutward().getDepartureSegment();

                return new FolderLoader(
                        getActivity(), pnr, outwardDepartureSegment.trainNumber,
                        outwardDepartureSegment.departureDate, useCache);
            }
        }

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult((Loader<LoaderResult<AftersaleFolder>>) loader, (LoaderResult<AftersaleFolder>) data);
        }


        /**
         * A success passes the folder and its alerts to onFolderLoaded. A failure passes the error
         * to onLoadError.
         */
        public void deliverResult(Loader<LoaderResult<AftersaleFolder>> loader, LoaderResult<AftersaleFolder> data) {
            if (data.isSuccess()) {
                callback.onFolderLoaded(data.data, data.alerts);
            } else {
                callback.onLoadError(data.error);
            }
        }

        @Override
        public void onLoaderReset(Loader loader) {
            Logger.debug("onLoaderReset");
        }
    }

    /**
     * The loaded folder replaces the current one, even when it is null. The descriptor is removed
     * from preferences so that the next open finds the stored folder. A deprecated folder shows a
     * not-valid dialog with request code 10001. Alerts go to ErrorHandler2, and updateViews
     * returns early for a null or deprecated folder.
     */
    @Override
    public void onFolderLoaded(AftersaleFolder folder, List<Alert> alerts) {
        this.folder = folder;
        if (folderDescriptor != null) {
            AppPreferences2.removeFolderDescriptors(java.util.Collections.singletonList(folderDescriptor.getKey()));
        }
        hideWaitingDialog();
        if ((folder == null || AftersaleRules.INSTANCE.isDeprecated(BoFolderExt.toModel(folder)))) {
            if(folder != null) {
                ConfirmDialogFragment.create(new AlertDialogConfig.DialogBuilder()
                        .setIcon(R.drawable.ic_error)
                        .setTitle(getString(R.string.alertResa_popup_ko))
                        .setMessage(getString(R.string.myticket_ticket_not_valid))
                        .setPositiveLabel(getString(R.string.common_close))
                        .setRequestCode(10001)
                        .build())
                        .show(getActivity().getSupportFragmentManager(), "dialog-fragment-tag");
            }
        }
        ErrorHandler2.handle(getActivity(), alerts);
        updateViews(false);
        if (folder != null) {
            setTitle();
        }
    }
}
