/*
 * Shows one saved booking, identified by the reference passed to newInstance. It first renders the
 * copy cached in shared preferences, then refreshes it through a loader. onActivityCreated reads
 * the cached folder, moves an inward-only journey to outward, builds the click listeners and calls
 * displayFolder. displayFolder fills the header, delivery mode, journeys, after-sale buttons,
 * associated products and services. It then starts GetTicketFullInformationCallBack, which passes
 * the network result to onSuccess (the folder is replaced, buttons are re-enabled and everything
 * is redrawn) or to onError (a message is shown). Every display method and click listener reads
 * the shared mFolder field when it runs. The host activity must implement
 * ScheduleModificationListener, TKDBillHelpForTicketCallback and DeletedTicketCallback, because
 * the fragment casts getActivity() to each of them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NotificationsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeletedTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ScheduleModificationListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.TKDBillHelpForTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.AlertDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.FragmentAlertListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AgendaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ShareHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.Loadable;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SegmentView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SupplementaryServiceSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsSet;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

/**
 * Fragment that displays the details of a ticket
 */
public class MyTicketFragment extends Fragment implements FragmentAlertListener, Loadable<MobileFolder> {

    /**
     * Booking reference read from the "pnr" argument. It is the key for the cached folder, for its
     * removal and for the loader request.
     */
    String mPnr;

    /**
     * The folder being shown. It is replaced in onSuccess, and listeners read it at click time, so
     * a click made after a reload acts on the refreshed folder.
     */
    MobileFolder mFolder;

    /**
     * Header above the buttons. It is made visible only when an error or an information message
     * has been written into errorMessageView.
     */
    @BindView(R.id.layout_header) LinearLayout headerLinearLayout;

    @BindView(R.id.progress_bar) View progressBarView;

    /**
     * One view serves both error messages and after-sale information texts, so showError
     * overwrites any information text set earlier.
     */
    @BindView(R.id.error_message_view) UserMessage errorMessageView;

    /**
     * Main content container. It stays hidden when no cached folder exists for the reference, so
     * only the error is visible.
     */
    @BindView(R.id.linearLayout_mydetailticket) LinearLayout globalLinearLayout;

    @BindView(R.id.segments_textview_outward) TextView outwardDateTextView;

    @BindView(R.id.segments_linearlayout_outward) LinearLayout outwardSegmentsLinearLayout;

    @BindView(R.id.segments_textview_inward) TextView inwardDateTextView;

    @BindView(R.id.segments_linearlayout_inward) LinearLayout inwardSegmentLinearLayout;

    @BindView(R.id.odtextview) ODTextView odTextView;

    @BindView(R.id.textview_description) TextView descriptionView;

    @BindView(R.id.linearLayout_button) LinearLayout buttonLinearLayout;

    @BindView(R.id.button_cancel) Button cancelButton;

    @BindView(R.id.button_payment) Button paymentButton;

    @BindView(R.id.button_exchange) Button exchangeButton;

    @BindView(R.id.button_add_to_calendar) ImageButton addToCalendarImageButton;

    @BindView(R.id.button_share) ImageButton shareImageButton;

    /**
     * Associated-products section. It is made visible only when the folder has at least one
     * associated product.
     */
    @BindView(R.id.globalLinearLayout_associatedproduct) View associatedProductView;

    @BindView(R.id.textview_numproduct) TextView productNameView;

    /**
     * Section whose visibility follows the folder's concurTransmitted flag, set once after the
     * cached folder is displayed.
     */
    @BindView(R.id.globalLinearLayout_concur) View mConcurSectionView;

    @BindView(R.id.delivery_mode_block) View mDeliveryModeBlock;

    @BindView(R.id.delivery_mode_block_layout) View mDeliveryModeBlockLayout;

    @BindView(R.id.delivery_mode_icon) ImageView mDeliveryModeIcon;

    @BindView(R.id.delivery_mode_description) TextView mDeliveryModeDescription;

    /**
     * The three REC-only views are made visible only in the REC branch of showDeliveryMode.
     */
    @BindView(R.id.rec_delivery_mode_description2) View mDeliveryModeRecDescription2;

    @BindView(R.id.rec_delivery_mode_description3) View mDeliveryModeRecDescription3;

    @BindView(R.id.rec_delivery_mode_warning) View mDeliveryModeRecWarning;

    @BindView(R.id.tkl_delivery_mode_mentions) TextView mDeliveryModeTLKMentions;

    @BindView(R.id.tkl_delivery_mode_cin_numbers) TextView mDeliveryModeTKLCinNumbers;

    /**
     * Link shown only for TKD delivery; a click hands off to the host activity.
     */
    @BindView(R.id.tkd_delivery_mode_get_bill) TextView mDeliveryModeTKDBill;

    @BindView(R.id.delivery_mode_mentions) TextView mDeliveryModeMentions;
    @BindView(R.id.option_mention) TextView mOptionMentionView;

    /**
     * The three button listeners are null until createButtonOnclickListeners runs in
     * onActivityCreated. setupOperationButton binds them through getOnClickListenerForButton.
     */
    View.OnClickListener mCancelButtonListener;

    View.OnClickListener mExchangeButtonListener;

    View.OnClickListener mPaymentButtonListener;

    /**
     * Runs calendar actions only after the permissions are granted. It needs the results forwarded
     * from onRequestPermissionsResult.
     */
    private PermissionsChecker mPermissionsChecker;

    /**
     * With a ticket list clicking, this fragment, which show the ticket reservation detail, is loaded.
     *
     * @param pnr pnr of the ticket
     */
    public static MyTicketFragment newInstance(String pnr) {
        // Factory that stores the reference in the arguments so it survives fragment re-creation
        // by the system.
        MyTicketFragment myTicketFragment = new MyTicketFragment();

        Bundle args = new Bundle();
        // The key "pnr" must match the one read in onActivityCreated.
        args.putString("pnr", pnr);
        myTicketFragment.setArguments(args);

        return myTicketFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        mPnr = getArguments().getString("pnr");

        mPermissionsChecker = PermissionsChecker.create(this);

        // Prepare activities when user click on some button
        createButtonOnclickListeners();

        // Content is hidden until the cached folder is rendered. The button listeners were already
        // created just above, before displayFolder binds them.
        globalLinearLayout.setVisibility(View.GONE);

        // The cached copy lets the screen show data before the network request finishes.
        mFolder = SharedPreferencesBusinessService.getMyTicket(getActivity(), mPnr);

        // If no cached folder exists, the loader is not started, because onCreateLoader reads
        // fields of mFolder.
        if (mFolder == null) {

            // The error is resolved by a fixed exception name through the XML error factory.
            Error error = XmlBasedErrorFactory.build(getActivity(), "UnknownFolderException");
            ErrorMessageDisplayHandler.handle(getActivity(), error);
        } else {
            // After sale ticket is managed as an outward journey
            mFolder = toAfterSaleFolder(mFolder);

            // Rendering happens before initLoader, so the cached data is what the user sees until
            // onSuccess redraws.
            displayFolder();
            globalLinearLayout.setVisibility(View.VISIBLE);

            // Display or not concur section
            mConcurSectionView.setVisibility(mFolder.concurTransmitted ? View.VISIBLE : View.GONE);

            // initLoader with id 1 reuses an existing loader after a configuration change and
            // delivers its result again, instead of issuing a new request.
            getLoaderManager().initLoader(1, null, new GetTicketFullInformationCallBack(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The finally block reports the displayed fragment to tracking even when inflation or
        // binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_detail_ticket, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

    }

    /**
     * Called from onActivityCreated and again from onSuccess. Each step must therefore tolerate a
     * second run: segment and service lists are cleared and view stubs are inflated only once.
     * Deprecated tickets skip all rendering.
     */
    public void displayFolder() {
        if (!MyTicketsBusinessService.isDeprecatedTicket(mFolder)) {
            // Relies on outward being non-null, which toAfterSaleFolder provides whenever the
            // folder has at least one journey.
            String origin = mFolder.outward.getDepartureSegment().departureStation.townName;
            String destination = mFolder.outward.getArrivalSegment().destinationStation.townName;
            // After normalization, inward is set only when both directions exist, so this flag
            // marks a true round trip.
            boolean isRoundTrip = mFolder.inward != null;

            displayScheduleModification();
            displayOD(origin, destination, isRoundTrip);
            displayDeliveryMode();

            // Display journeys
            displayInward();
            displayOutward();
            displayAfterSaleOperation();
            displayAssociatedProducts();

            attachShareActions();

            displayServices();
        }

    }

    protected void displayOD(String origin, String destination, boolean isRoundTrip) {
        odTextView.setTexts(origin, destination, isRoundTrip);
    }

    private void displayScheduleModification() {
        // A ViewStub leaves the hierarchy once inflated. findById then returns null, so the null
        // check keeps a second call from inflating again while the text view is still found.
        if (mFolder.isDateChanged()) {

            // Get the textview and set the description
            ViewStub scheduleModificationViewStub = ButterKnife.findById(getView(), R.id.schedule_modification_viewstub);
            if (scheduleModificationViewStub != null) {
                scheduleModificationViewStub.inflate();
            }
            TextView scheduleModificationTextView = ButterKnife.findById(getView(), R.id.schedule_modification_textview);
            scheduleModificationTextView.setText(R.string.ticket_detail_schedule_modification_text);
            scheduleModificationTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host activity must implement ScheduleModificationListener, otherwise
                    // this cast throws ClassCastException on click.
                    ScheduleModificationListener listener = (ScheduleModificationListener) getActivity();
                    listener.onScheduleModificationClick();
                }
            });
        }
    }

    /**
     * A ticket in afterSale mode is managed as an outward journey
     *
     * @return the given folder
     */
    private MobileFolder toAfterSaleFolder(final MobileFolder mobileFolder) {
        // Mutates and returns the same instance. A folder with only an inward journey has it moved
        // to outward. If both are null, outward stays null. A null folder is returned as is.
        if (mobileFolder != null && mobileFolder.outward == null) {
            // Example: a folder with outward null and inward J ends with outward J and inward
            // null. Display and the loader then treat J as the outward journey.
            mobileFolder.outward = mobileFolder.inward;
            mobileFolder.inward = null;
        }
        return mobileFolder;
    }

    /**
     * Sends the tracking declared by the {@link Track} annotation of the listener's onClick method
     */
    private static void trackClick(View.OnClickListener listener) {
        try {
            // Reads the @Track annotation from the calling listener's own onClick. Callers pass
            // the anonymous listener itself (this), so its class declares onClick(View). A class
            // that did not declare it would raise NoSuchMethodException, which is rethrown
            // unchecked.
            Track track = listener.getClass().getDeclaredMethod("onClick", View.class).getAnnotation(Track.class);
            TrackAspect.aspectOf().track(track);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private void attachShareActions() {
        addToCalendarImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Track(clickName = "MesBillets_AjoutAgenda-sur1billet")
            public void onClick(View v){
                trackClick(this);
                // Both calendar permissions are requested together. The agenda action runs only
                // inside the granted callback, possibly after the system prompt returns.
                mPermissionsChecker.executeWithPermission(new PermissionsChecker.PermissionGranted() {
                    @Override
                    public void onPermissionGranted() {
                        // The folder's option state and the button are passed along, and mFolder
                        // is read at grant time.
                        AgendaHelper.manageAgenda(getActivity(), mFolder, mFolder.isOption(), addToCalendarImageButton);
                    }
                }, PermissionsSet.allOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR));
            }
        });

        shareImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Track(clickName = "MesBillets_ClicPartager-sur1billet")
            public void onClick(View v) {
                trackClick(this);
                ShareHelper.manageShareLinks(getActivity(), mFolder);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the checker resume the pending action that was waiting for the
        // permission prompt.
        mPermissionsChecker.handleOnRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onError(ServiceException e) {
        // Closes any progress dialog before the message is shown, so it does not cover the error.
        ActivityHelper.dismissProgressDialog(getActivity());
        Error error;
        // For these two codes, the error is built directly from the exception's code, message and
        // service and shown as a message with no destination. The after-sale buttons are
        // re-enabled, as in a successful load.
        if("WRN-0305".equals(e.code) || "WRN-0304".equals(e.code)) {
            error = new Error(e.code, e.message, Error.Display.MESSAGE, Error.Destination.NONE, e.service);

            // In these errors, it is possible to exchange or cancel the ticket, the buttons are not disabled
            enabledAfterSaleOperation();
        } else {
            // Every other code is resolved through the XML error factory.
            error = XmlBasedErrorFactory.build(getActivity(), e);
        }

        // The progress bar is hidden immediately here, whereas onSuccess collapses it with an
        // animation.
        progressBarView.setVisibility(View.GONE);
        showError(error);
    }

    private void showError(Error error) {
        // Header layout above buttons for error and warning
        headerLinearLayout.setVisibility(View.VISIBLE);
        errorMessageView.setText(error.message);
        errorMessageView.setType(UserMessage.MessageType.ERROR);
        // Checked on the error's code, so it also applies when an error built elsewhere carries
        // one of these codes.
        if ("WRN-0304".equals(error.code) || "WRN-0305".equals(error.code)) {
            // Add to calendar and share are not available for these warnings
            addToCalendarImageButton.setEnabled(false);
            shareImageButton.setEnabled(false);
        }
        // Scrolls to the top so the header message is on screen.
        ActivityHelper.scrollTop(getActivity());
    }

    void displayAssociatedProducts() {
        // With a null or empty list the section keeps its layout visibility and the product text
        // is not touched.
        if (mFolder.associatedProducts != null && !mFolder.associatedProducts.isEmpty()) {
            associatedProductView.setVisibility(View.VISIBLE);

            final StringBuilder productName = new StringBuilder();

            final int associatedProductSize = mFolder.associatedProducts.size();

            // Separators depend only on the index. With three products, index 0 adds ", ", index 1
            // adds the localized separator surrounded by spaces, and index 2 adds nothing, giving
            // "A, B sep C". With one product, size - 2 is -1 and size - 1 is 0, so no separator is
            // added.
            for (int i = 0; i < mFolder.associatedProducts.size(); i++) {
                final AssociatedProduct associatedProduct = mFolder.associatedProducts.get(i);

                // A product carrying a cancellation-claim text shows its own name, and that text
                // goes into the shared description view. When several products write to
                // descriptionView, the last one written wins.
                if (associatedProduct.getAfterSaleCancellationSinister() != null) {
                    productName.append(associatedProduct.getName());
                    descriptionView.setVisibility(View.VISIBLE);
                    descriptionView.setText(associatedProduct.getAfterSaleCancellationSinister());
                } else if (!associatedProduct.isMondial()) {
                    // Mondial product must not be displayed
                    productName.append(getText(associatedProduct.getType().resId));

                    // The enum is fully qualified because the bean class imported here has the
                    // same simple name.
                    if (com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct.SERVICE_CANCELATION_INSURANCE.equals(associatedProduct.getType())) {
                        descriptionView.setVisibility(View.VISIBLE);
                        descriptionView.setText(R.string.associated_product_service_cancelation_insurance_description);
                    }
                }

                if (i == associatedProductSize - 2) {
                    productName.append(' ').append(getText(R.string.associated_product_separator)).append(' ');
                } else if (i != associatedProductSize - 1) {
                    productName.append(", ");
                }
            }
            productNameView.setText(productName);
        }
    }

    /**
     * Add inward views data into layout.
     */
    private void displayInward() {
        // A one-way folder has inward null after normalization, so the inward date and segments
        // keep their layout visibility.
        if (!MyTicketsBusinessService.isEmpty(mFolder.inward)){
            inwardDateTextView.setVisibility(View.VISIBLE);
            inwardSegmentLinearLayout.setVisibility(View.VISIBLE);

            // The heading date is the departure date of the journey's departure segment, formatted
            // for this screen.
            String inwardDate = DateFormatUtils.formatMyTicket(mFolder.inward.getDepartureSegment().departureDate, getActivity());
            inwardDateTextView.setText(getString(R.string.segment_inward_date, inwardDate));
            // The outward and inward sections are filled independently, and each clears its own
            // container first.
            displaySegments(R.id.segments_linearlayout_inward, mFolder.inward);
        }
    }

    /**
     * Add outward views data into layout.
     */
    private void displayOutward() {
        if(!MyTicketsBusinessService.isEmpty(mFolder.outward) ) {
            outwardDateTextView.setVisibility(View.VISIBLE);
            outwardSegmentsLinearLayout.setVisibility(View.VISIBLE);

            String outwardDate = DateFormatUtils.formatMyTicket(mFolder.outward.getDepartureSegment().departureDate, getActivity());
            outwardDateTextView.setText(getString(R.string.segment_outward_date, outwardDate));
            displaySegments(R.id.segments_linearlayout_outward, mFolder.outward);
        }
    }

    private void displaySegments(int id, MobileJourney journey) {
        // Looks up the container by id under the fragment view; the id must be one of the two
        // segment layouts.
        ViewGroup segmentLayout = ButterKnife.findById(getView(), id);
        // Clearing first keeps a redraw after onSuccess from appending duplicate segment views.
        segmentLayout.removeAllViews();

        // Segments are added in ascending key order of the sorted map, independent of the order in
        // which they are stored.
        SortedMap<Integer,MobileSegment> sortedSegments = journey.getSortedSegments();
        for (final MobileSegment segment : sortedSegments.values() ) {
            // Every segment view receives the whole journey's disruption object alongside its own
            // segment.
            SegmentView segmentView = new SegmentView(getActivity(), segment, journey.journeyDisruption, true, false);
            segmentLayout.addView(segmentView);
            trainDepartureNotificationDebugHelper(segmentView, segment);
        }
    }

    private void trainDepartureNotificationDebugHelper(SegmentView segmentView, final MobileSegment segment) {
        // In dev mode only, a long press on a segment posts two local notifications built from
        // that segment. This lets notification display be checked without a server push.
        if (EnvConfig.isDevMode()) {
            segmentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Bundle b = new Bundle();

                    // The format uses positional arguments, so the destination (%2$s) appears
                    // before the departure station (%1$s) even though it is passed second.
                    String msg = String.format(
                            "Votre train a destination de %2$s partira de %1$s le %3$s",
                            segment.departureStation.stationName,
                            segment.destinationStation.stationName,
                            DateFormatUtils.formatTransaction(segment.departureDate, getActivity())
                    );
                    b.putString("message", msg);
                    b.putString("type", NotificationsBusinessService.NotificationType.train_departure.name());
                    b.putString("pnr", mFolder.pnr);
                    NotificationsBusinessService.showGCMNotification(getActivity(), b);

                    // A fresh bundle is used so the second notification has its own type and the
                    // extra "isOutward" flag, without altering the first.
                    b = new Bundle();
                    b.putString("message", msg);
                    b.putString("type", NotificationsBusinessService.NotificationType.train_immediate_departure.name());
                    b.putString("pnr", mFolder.pnr);
                    b.putString("isOutward", "True");
                    NotificationsBusinessService.showGCMNotification(getActivity(), b);

                    return true;
                }
            });
        }
    }

	/**
	 * All operation buttons are hidden first, then one is shown per non-null list entry. The
	 * counter counts entries, not buttons: CANCEL and RAD together give 2 while showing only the
	 * cancel button. Any positive count selects the availability message.
	 */
	protected void displayAfterSaleOperation() {
        int nbrEnabledOperation = 0;

        // Hide all buttons first
        for (AfterSaleOperation operation : AfterSaleOperation.values()) {
            // Buttons are found by id. Several operations map to the same button, so the same
            // button may be hidden more than once.
            Button btn = ButterKnife.findById(getView(), getButtonId(operation));
            btn.setVisibility(View.GONE);
        }

        // Show buttons present in list
        if (mFolder.afterSaleOperations != null) {
            for (AfterSaleOperation afterSaleOperation : mFolder.afterSaleOperations) {
                if (afterSaleOperation != null) {
                    // Add listener to the button
                    final Button btn = setupOperationButton(afterSaleOperation);
                    btn.setVisibility(View.VISIBLE);
                    nbrEnabledOperation++;
                }
            }
        }

        addInformationMessageForAfterSaleOperation(nbrEnabledOperation);

    }

    /**
     * After PNR call, it needs to reset buttons enabled status according to list of operations
     */
	protected void enabledAfterSaleOperation() {
        // Enable buttons present in list
        if (mFolder.afterSaleOperations != null) {
            for (AfterSaleOperation afterSaleOperation : mFolder.afterSaleOperations) {
                if (afterSaleOperation != null) {
                    final Button btn = setupOperationButton(afterSaleOperation);
                    btn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Chooses the information text from the operation count. The header is shown only if the
     * message view ended up with text.
     */
    void addInformationMessageForAfterSaleOperation(int nbrEnabledOperation) {
        if (nbrEnabledOperation > 0) {
            // add information message for operation
            addInformationForAfterSaleAvailability(errorMessageView);
        } else {
            // add exceptional information message for no operation available
            addInformationForAfterSaleUnavailability(errorMessageView);
        }

        if (!errorMessageView.isEmpty()) {
            headerLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    void addInformationForAfterSaleAvailability(UserMessage messageView) {
        // When operations are available, only option bookings get an information text.
        if (mFolder.isOption()) {
            addInformationForOption(messageView);
        }
    }

    void addInformationForAfterSaleUnavailability(UserMessage messageView) {
        // Checks run in order and the first match wins. For example, a folder that is both IDTGV
        // and an option gets the IDTGV text, and no option payment check is made.
        if (mFolder.isIDTGV()) {
            messageView.setText(R.string.information_after_sale_id_tgv);
        } else if (mFolder.isOption()) {
            addInformationForOption(messageView);
        } else if (mFolder.isNetworkSync() && !mFolder.isOuigo() && !mFolder.isPAO()) {
            messageView.setText(R.string.information_after_sale_ticket_unavailability);
        }
    }

    void addInformationForOption(UserMessage messageView) {
        // Both payment-threshold outcomes hide the after-sale buttons and set their own text. The
        // avis-association outcome only sets text, and any other status adds nothing.
        switch (MyTicketsBusinessService.checkOptionPaymentStatus(mFolder)) {
            case MAX_PAYMENT_AMOUNT_REACHED:
                hideAllAfterSaleOperationsButtons();
                messageView.setText(R.string.information_after_sale_option_max_payment_reached);
                break;

            case MIN_PAYMENT_AMOUNT_REACHED:
                hideAllAfterSaleOperationsButtons();
                messageView.setText(R.string.information_after_sale_option_min_payment_reached);
                break;

            case ASSOCIATED_WITH_AVIS:
                messageView.setText(R.string.information_after_sale_option_avis_product);
                break;

            default:
                //No information to display
                break;
            	}
    }

    void hideAllAfterSaleOperationsButtons() {
        // Hides the whole button row and each of the three buttons, then the message view too when
        // it is bound.
        buttonLinearLayout.setVisibility(View.GONE);
        paymentButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        exchangeButton.setVisibility(View.GONE);
        
        if (errorMessageView != null) {
			errorMessageView.setVisibility(View.GONE);
		}
    }

	private Button setupOperationButton(AfterSaleOperation operation) {
        final Button btn = ButterKnife.findById(getView(), getButtonId(operation));
        btn.setOnClickListener(this.getOnClickListenerForButton(operation));
        return btn;
    }

	/**
	 * Maps operations to the three buttons: CANCEL and RAD go to cancel, PAYMENT to payment, and
	 * the four exchange variants to exchange. Any other value falls back to the cancel button.
	 */
	int getButtonId(AfterSaleOperation operation) {
        int buttonId;
        switch (operation) {
            case CANCEL:
            case RAD:
                buttonId = R.id.button_cancel;
                break;
            case PAYMENT:
                buttonId = R.id.button_payment;
                break;
            case REAL_EXCHANGE_OUTWARD:
            case EXCHANGE_OUTWARD:
            case REAL_EXCHANGE_INWARD:
            case EXCHANGE_INWARD:
                buttonId = R.id.button_exchange;
                break;
            default:
                buttonId = R.id.button_cancel;
                break;
        }
        return buttonId;
    }

    /**
     * Uses the same grouping as getButtonId but has no default branch. An operation outside these
     * cases gets null, and setupOperationButton then sets a null click listener on the cancel
     * button.
     */
    private View.OnClickListener getOnClickListenerForButton(AfterSaleOperation operation) {
        View.OnClickListener listenerToBind = null;
        switch (operation) {
            case CANCEL:
            case RAD:
                listenerToBind = mCancelButtonListener;
                break;
            case PAYMENT:
                listenerToBind = mPaymentButtonListener;
                break;
            case REAL_EXCHANGE_OUTWARD:
            case EXCHANGE_OUTWARD:
            case REAL_EXCHANGE_INWARD:
            case EXCHANGE_INWARD:
                listenerToBind = mExchangeButtonListener;
                break;
        }
        return listenerToBind;
    }

    /**
     * Create activity to use when user click on buttons
     */
    void createButtonOnclickListeners() {
        // Cancellation / RAD Button
        mCancelButtonListener = new View.OnClickListener() {
            // Cancel and RAD share this action: the quote cancellation screen opens with the
            // current folder as the "folder" extra.
            public void onClick(View buttonView) {
                Intent detailCancelTicketIntent = new Intent(getActivity(), QuoteCancellationActivity.class);
                detailCancelTicketIntent.putExtra("folder", mFolder);
                startActivity(detailCancelTicketIntent);
            }
        };

        // Payment Button
        mPaymentButtonListener = new View.OnClickListener() {
            public void onClick(View buttonView) {
                // Payment goes through initiateOptionPayment, which opens the booking hub for the
                // current folder.
                initiateOptionPayment();
            }
        };

        // Exchange Button
        mExchangeButtonListener = new View.OnClickListener() {
            public void onClick(View buttonView) {
                // Flags are evaluated at click time. Express exchange without real exchange goes
                // to the quote screen. If both directions are exchangeable, the journey chooser
                // opens. If only one is, booking opens with the matching outward/inward flags, for
                // example outward only gives true, false. If none applies, intent stays null and
                // the click does nothing.
                Intent intent = null;
                boolean isOutboundExchangeAvailable = mFolder.isOutwardExchangeable();
                boolean isInboundExchangeable = mFolder.isInwardExchangeable();
                boolean isRealExchangeable = mFolder.hasRealExchange();
                boolean isExpressExchangeable = mFolder.hasExpressExchange();

                if (isExpressExchangeable && !isRealExchangeable) {
                    intent = Intents.quoteExchange(getActivity(), mFolder);
                } else if (isOutboundExchangeAvailable && isInboundExchangeable) {
                    intent = Intents.chooseJourneysForExchange(getActivity(), mFolder);
                } else if (isOutboundExchangeAvailable) {
                    intent = Intents.bookingForExchange(getActivity(), mFolder, isConnected(), true, false);
                } else if (isInboundExchangeable) {
                    intent = Intents.bookingForExchange(getActivity(), mFolder, isConnected(), false, true);
                }

                if (intent != null) {
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Login state read from shared preferences at click time; it is passed to the exchange booking
     * screen.
     */
    boolean isConnected() {
        return SharedPreferencesBusinessService.isConnected(getActivity());
    }

    private void initiateOptionPayment() {
        // The option payment flow starts from the booking hub built for the current folder.
        Intent pa = Intents.bookingHub(getActivity(), mFolder);
        startActivity(pa);
    }

    private void displayServices() {
        // Wraps the single folder in a MobileTravel so its supplementary-service aggregation can
        // be reused for one booking.
        MobileTravel mobileTravel = new MobileTravel();
        mobileTravel.folderReferences = new ArrayList<MobileFolder>(1);
        mobileTravel.folderReferences.add(mFolder);
        List<MobileTravelSupplementaryServiceAssociation> supplementaryServices
                = mobileTravel.getSupplementaryServices();
        // The services block is skipped when there are no services or when the only service is the
        // wheelchair one (UFR).
        if (supplementaryServices != null && !supplementaryServices.isEmpty()
                && !isWheelChairServiceOnly(supplementaryServices)) {

            final FragmentActivity activity = getActivity();
            // Inject services view stub
            if (ButterKnife.findById(getView(), R.id.mydetailticket_services_viewstub) != null) {
                ((ViewStub) ButterKnife.findById(getView(), R.id.mydetailticket_services_viewstub)).inflate();
            }

            final LinearLayout ouigoServices = (LinearLayout) ButterKnife.findById(getView(), R.id.layout_ouigo_services);
            // The list is cleared so a redraw after onSuccess does not add duplicate service
            // views.
            ouigoServices.removeAllViews();

            for (MobileTravelSupplementaryServiceAssociation serviceAssociation : supplementaryServices) {
                // UFR entries are left out of the list, but the total shown below comes from the
                // folder's servicesPrice, not from the listed views.
                if (!serviceAssociation.getCode().equals(SupplementaryServiceType.UFR)) {
                    SupplementaryServiceSummaryView serviceView
                            = new SupplementaryServiceSummaryView(activity, serviceAssociation.getMergedSupplementaryService());
                    ouigoServices.addView(serviceView);
                }
            }

            TextView servicePrice = ButterKnife.findById(getView(), R.id.mydetailticket_services_price);
            servicePrice.setText(StringUtils.priceFormatInEuros(activity, mFolder.servicesPrice));
            ExpandButton expandButton = ButterKnife.findById(getView(), R.id.mydetailticket_services_expandbutton);
            // The expand button toggles only the list's visibility; the list keeps its layout
            // visibility until the first toggle.
            expandButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ouigoServices.setVisibility(View.VISIBLE);
                    } else {
                        ouigoServices.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    private boolean isWheelChairServiceOnly(
            List<MobileTravelSupplementaryServiceAssociation> supplementaryServices) {
        // True only for a single UFR entry. For example, [UFR, X] returns false, so the section is
        // shown and lists only X.
        return supplementaryServices.size() == 1
                && supplementaryServices.get(0).getCode().equals(SupplementaryServiceType.UFR);
    }

    /**
     * Manage delivery mode view and TKD get bill button
     */
    private void displayDeliveryMode() {
        // Debug log of the raw mode and option flag before the overrides below.
        Log.d("displayDeliveryMode deliveryMode: " + mFolder.deliveryMode + " option: "+mFolder.isOption());
        DeliveryMode selectedDeliveryMode = mFolder.deliveryMode;
        // Overrides apply in order, so an option folder shows OPTION even when it is also IDTGV.
        if (mFolder.isIDTGV()){
            selectedDeliveryMode = DeliveryMode.IAD;
        }
        if (mFolder.isOption()) {
            selectedDeliveryMode = DeliveryMode.OPTION;
        }

        // With no mode and no override, the delivery block is left as laid out.
        if (selectedDeliveryMode!=null){
            showDeliveryMode(selectedDeliveryMode);
        }
    }

	private void showDeliveryMode(DeliveryMode deliveryMode) {
        // The mode is converted to its model form through the Kotlin extensions to get the icon
        // and label resources.
        Log.d(String.format("%s => %s", deliveryMode.toString(), getString(DeliveryModeExtensionsKt.getStringResId(DeliveryModeExtensionsKt.toModel(deliveryMode)))));
        // The block is hidden from accessibility services, and the mentions view is marked as not
        // important to them.
        ViewCompat.setImportantForAccessibility(mDeliveryModeBlockLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        ViewCompat.setImportantForAccessibility(mDeliveryModeMentions, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mDeliveryModeIcon.setImageResource(DeliveryModeExtensionsKt.getIconResId(DeliveryModeExtensionsKt.toModel(deliveryMode)));
        mDeliveryModeDescription.setText(DeliveryModeExtensionsKt.getStringResId(DeliveryModeExtensionsKt.toModel(deliveryMode)));
        // General mentions use the passenger count of the whole folder; the TKL branch then hides
        // them in favour of its own list.
        setMentions(deliveryMode, mDeliveryModeMentions, mFolder.getPassengers().size());

        switch (deliveryMode) {
            case TKL:
                mDeliveryModeMentions.setVisibility(View.GONE);
                setTKLMentions();
                break;
            case TKD:
                setTKDGetBill();
                break;
            case REC:
                mDeliveryModeRecDescription2.setVisibility(View.VISIBLE);
                mDeliveryModeRecDescription3.setVisibility(View.VISIBLE);
                mDeliveryModeRecWarning.setVisibility(View.VISIBLE);
                break;
            case OPTION:
                // Option folders must carry reservationInformation.option with an end date, read
                // here for both date and time.
                final String optionEndDate = DateFormatUtils.formatStandardDate(mFolder.reservationInformation.option.endDate, getActivity());
                final String optionEndTime = DateFormatUtils.formatStandardTime(mFolder.reservationInformation.option.endDate, getActivity());
                mOptionMentionView.setText(getString(R.string.option_until_date, optionEndDate, optionEndTime));
                // Non-domestic options get the international validation mention appended after the
                // deadline text.
                if(!mFolder.isDomestic()) {
                	mOptionMentionView.append(getText(R.string.option_validation_international_mention));
                }
                mOptionMentionView.setVisibility(View.VISIBLE);

                if (EnvConfig.isDevMode()) {
                    // Dev mode only: a long press on the block posts an option-expiration
                    // notification for this folder's reference.
                    mDeliveryModeBlock.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            Bundle b = new Bundle();
                            b.putString("type", NotificationsBusinessService.NotificationType.option_expiration.name());
                            b.putString("pnr", mFolder.pnr);
                            NotificationsBusinessService.showGCMNotification(getActivity(), b);
                            return true;
                        }
                    });
                }
            	break;
            	
			default:
				break;
        }
    }

    private void setMentions(DeliveryMode mode, TextView mentionTextView, int nbPassengers) {
        // A single-mention resource id of 0 means the mode has no mention. Exactly one passenger
        // selects the singular text; any other count, including 0, selects the plural.
        if (mode.mentionSingleResId != 0) {
            if (nbPassengers == 1) {
                mentionTextView.setText(mode.mentionSingleResId);
            } else {
                mentionTextView.setText(mode.mentionManyResId);
            }
            mentionTextView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set mentions for each user
     */
    private void setTKLMentions() {
        // Each passenger line starts with a newline, so the text begins with one. For two
        // passengers, where the first is named without a card and the second is unnamed with a
        // card number, the lines read "\n<civility> First Last" and "\n<traveler label>2 <card
        // label> <number>".
        StringBuilder cinNumbers = new StringBuilder();
        int i = 1;
        // Only outward passengers are listed; the inward passengers are not read here.
        for (final MobilePassenger passenger : mFolder.outward.passengers) {
            cinNumbers.append('\n');

            // A name is printed only when both first and last names are non-empty; otherwise the
            // 1-based position is shown.
            if (StringUtils.isNotEmpty(passenger.firstname) && StringUtils.isNotEmpty(passenger.lastname)) {
                if(passenger.civility != null) {
                    // MR selects the long "mr" text; any other non-null civility selects the "mrs"
                    // text.
                    cinNumbers.append(getContext().getString(passenger.civility == HumanTraveler.Civility.MR ? R.string.civility_long_mr : R.string.civility_long_mrs)).append(' ');
                }
                cinNumbers.append(passenger.firstname);
                cinNumbers.append(' ');
                cinNumbers.append(passenger.lastname);
            } else {
                cinNumbers.append(getActivity().getText(R.string.mydetailticket_deliverymode_traveler)).append(i);
            }

            if (passenger.fidNumber != null) {
                cinNumbers.append(' ');
                cinNumbers.append(getActivity().getText(R.string.fidelity_card_number));
                cinNumbers.append(' ');
                cinNumbers.append(passenger.fidNumber);
            }

            i++;
        }
        mDeliveryModeTKLCinNumbers.setText(cinNumbers.toString());
        mDeliveryModeTKLCinNumbers.setVisibility(View.VISIBLE);

        // TKL mentions count the outward passengers, which can differ from the count in the
        // general mentions.
        setMentions(DeliveryMode.TKL, mDeliveryModeTLKMentions, mFolder.outward.passengers.size());
    }

    private void setTKDGetBill() {
        mDeliveryModeTKDBill.setVisibility(View.VISIBLE);
        mDeliveryModeTKDBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must implement TKDBillHelpForTicketCallback, otherwise the
                // click throws ClassCastException.
                TKDBillHelpForTicketCallback callback = (TKDBillHelpForTicketCallback) getActivity();
                callback.onLaunchTKDBillHelp();

            }
        });
    }

    /**
     * When the callback is successful
     *
     * @param folder data
     * @param alerts alerts (nullable)
     */
    @Override
    public void onSuccess(MobileFolder folder, List<Alert> alerts) {
        // The refreshed folder is normalized like the cached one before it replaces mFolder for
        // all later display and clicks.
        mFolder = toAfterSaleFolder(folder);

        // The progress bar is collapsed with an animation instead of simply being hidden.
        Animations.collapse(getActivity(), progressBarView);
        // The buttons become enabled before displayFolder runs, and displayFolder then sets their
        // visibility again.
        enabledAfterSaleOperation();
        // A deprecated refreshed folder opens the delete prompt; displayFolder below then renders
        // nothing for it.
        if(MyTicketsBusinessService.isDeprecatedTicket(folder) && folder!=null) {
            showDialog();
        }
        // Alerts returned with the result are passed on whether or not the folder is deprecated.
        ErrorMessageHandler.handleAlerts(getActivity(), alerts);
        displayFolder();
    }

    public void showDialog() {
    	// commitAllowingStateLoss lets the dialog be added even after the state has been saved,
    	// which loader callbacks can reach. The dialog may then be missing after a restore.
    	FragmentTransaction ft = getFragmentManager().beginTransaction();
        DialogFragment  fragmentDialog = AlertDialogFragment.newInstance(R.string.mydetailticket_deleteticket_dialog_butNotDeletedText);
        // Setting this fragment as the target sends the dialog's positive button to
        // doPositiveClick.
        fragmentDialog.setTargetFragment(this,0);
        ft.add(fragmentDialog, "dialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void doPositiveClick() {
        // The folder is removed from the cached tickets before the host is told of the deletion.
        DeletedTicketCallback deletedTicketCallback = (DeletedTicketCallback) getActivity();
        SharedPreferencesBusinessService.removeFromMyTickets(getActivity(), mFolder);
        deletedTicketCallback.onDelete();
    }

    /**
     * Callback
     */
    private class GetTicketFullInformationCallBack implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<MobileFolder>> {
        /**
         * Receives the outcome; the fragment passes itself here.
         */
        protected final Loadable mLoadable;

        public GetTicketFullInformationCallBack(Loadable loadable) {
            mLoadable = loadable;
        }

        @Override
        public Loader<ServiceLoaderResult<MobileFolder>> onCreateLoader(int id, Bundle args) {
            GetMyTicketLoader getMyTicketLoader;

            // A folder found by reference and name is reloaded the same way. Otherwise the request
            // uses the train number and departure date of the outward departure segment.
            if (mFolder.seekMode == SeekMode.PNR_NAME) {
                getMyTicketLoader = new GetMyTicketLoader(getActivity(), mPnr, mFolder.name);
            } else {
                // Get information from outward departure segment only
                MobileSegment mobileSegment = mFolder.outward.getDepartureSegment();
                getMyTicketLoader = new GetMyTicketLoader(getActivity(), mPnr, mobileSegment.trainNumber, mobileSegment.departureDate);

            }

            return getMyTicketLoader;
        }

        @Override
        public void onLoadFinished(Loader<ServiceLoaderResult<MobileFolder>> loader, ServiceLoaderResult<MobileFolder> mobileFolderServiceResult) {
            // A successful result goes to onSuccess with its alerts, and a failed one goes to
            // onError with its exception.
            if (mobileFolderServiceResult.isSuccess()) {
                mLoadable.onSuccess(mobileFolderServiceResult.response, mobileFolderServiceResult.alerts);
            } else {
                mLoadable.onError(mobileFolderServiceResult.exception);
            }
        }

        @Override
        public void onLoaderReset(Loader<ServiceLoaderResult<MobileFolder>> loader) {
        // Nothing holds loader data here, so a reset only logs.
        Log.d("onLoaderReset");
        }
    }
}
