/*
 * Shows, for each travel-to-delivery-mode association of an order item, a row of selectable
 * delivery-mode views and reports the selections to the hosting context. newInstance packs the
 * order, item, associations and basket into arguments. onActivityCreated unpacks them and builds
 * the rows through displayDeliveryModes, which calls displayAndReturnDeliveryModeViews for each
 * association. Choices live in mChoices, keyed by association key, and each association's views
 * live in mViewsByAsso so setDeliveryMode can uncheck siblings. An OPTION mode is shown once in a
 * separate card and, when toggled, is applied to every association, and the validate button hands
 * the live choice map to the listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingExpressBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AbstractDeliveryModeView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeBLSView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeDIGITALView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeEADView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeELTView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeIADView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeOptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModePAHView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeRECView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeTKDView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeTKLView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DeliveryModeTODView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static butterknife.ButterKnife.findById;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.BLS;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.EAD;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.EADI;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.EADU;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.ELT;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.IAD;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.OPTION;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.PAH;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.REC;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.TKD;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.TKL;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.TOD;
import static com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils.formatStandardDate;

public class DeliveryModeFragment extends Fragment {

    /**
     * Callback the host context must implement, since onAttach casts to it; the map it receives is
     * mChoices itself, so it reflects any later edits.
     */
    public interface Listener {
        void onDeliveryModeSelected(MobileOrderItem orderItem, Map<String, DeliveryMode> deliveryModeMap);
    }

    /**
     * These views are set by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R.id.deliveryModeChoicesCardView)
    CardView mDeliveryModeChoicesCardView;

    @BindView(R.id.deliveryModeChoicesLinearLayout)
    LinearLayout mDeliveryModeChoicesLinearLayout;

    @BindView(R.id.optionCardView)
    CardView mOptionCardView;

    @BindView(R.id.validateButton)
    Button mValidateButton;

    boolean mAftersale;

    Listener mListener;

    MobileOrderItem mOrderItem;

    MobileOrder mOrder;

    boolean mOptionAvailable;

    List<MobileTravelDeliveryModeAssociation> mDeliveryModeAssociations;

    /**
     * Views built per association, read by setDeliveryMode to uncheck siblings; the shared option
     * view appears only in the list of the first association processed whose modes include OPTION.
     */
    Map<MobileTravelDeliveryModeAssociation, List<AbstractDeliveryModeView>> mViewsByAsso = new HashMap<>();

    /**
     * Current mode per association key, seeded in displayDeliveryModes and updated by
     * setDeliveryMode; a null value makes the mode views' change listeners ignore changes for that
     * association.
     */
    Map<String, DeliveryMode> mChoices = new HashMap<>(2);

    /**
     * Filled from BookingExpressBusinessService only when the basket is booking express.
     */
    DeliveryMode mFavouriteDeliveryMode;

    MobileBasket mBasket;

    /**
     * The association list is cast to Serializable, so the list passed must implement it;
     * optionAvailable is stored as a boxed Boolean, which getBoolean reads back.
     */
    public static DeliveryModeFragment newInstance(MobileOrder order, MobileOrderItem orderItem, boolean optionAvailable,
                                                   List<MobileTravelDeliveryModeAssociation> deliveryModeAssociations,
                                                   boolean aftersale, MobileBasket basket) {
        DeliveryModeFragment dmFragment = new DeliveryModeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER_KEY", order);
        bundle.putSerializable("ORDER_ITEM_KEY", orderItem);
        bundle.putSerializable("option-available", optionAvailable);
        bundle.putSerializable("delivery-modes-assos", (Serializable) deliveryModeAssociations);
        bundle.putBoolean("aftersale-flag", aftersale);
        bundle.putSerializable("BASKET_KEY", basket);
        dmFragment.setArguments(bundle);
        return dmFragment;
    }

    /**
     * The cast throws ClassCastException unless the host context implements Listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (Listener) context;
    }

    /**
     * The tracking aspect is notified in the finally block, so it runs even when inflation or
     * binding throws; the exception still propagates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView;
        try {
            parentView = inflater.inflate(R.layout.fragment_delivery_mode, container, false);
            ButterKnife.bind(this, parentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return parentView;
    }

    /**
     * All model fields stay null until this runs, and displayDeliveryModes needs mOrderItem,
     * mDeliveryModeAssociations and mBasket, so they are read before it is called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();

        mOrder = (MobileOrder) args.getSerializable("ORDER_KEY");
        mOrderItem = (MobileOrderItem) args.getSerializable("ORDER_ITEM_KEY");
        mDeliveryModeAssociations = (List) args.getSerializable("delivery-modes-assos");
        mOptionAvailable = args.getBoolean("option-available", true);
        mAftersale = args.getBoolean("aftersale-flag");
        mBasket = (MobileBasket) args.getSerializable("BASKET_KEY");

        displayDeliveryModes();

        // Passes the live mChoices map, not a copy.
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeliveryModeSelected(mOrderItem, mChoices);
                }
            }
        });
    }

    /**
     * Builds one inflated row per association in list order, seeding mChoices before its views
     * exist so their listeners find a current choice. Example: an association offering only [PAH]
     * is seeded with PAH whatever its chosenDeliveryMode, while one offering [PAH, TKD] takes its
     * chosenDeliveryMode, which may be null.
     */
    private void displayDeliveryModes() {
        for (MobileTravelDeliveryModeAssociation association : mDeliveryModeAssociations) {
            if (association.availableDeliveryModes.size() == 1) {
                mChoices.put(association.getKey(), association.availableDeliveryModes.get(0));
            } else {
                mChoices.put(association.getKey(), association.chosenDeliveryMode);
            }

            // trip summary is only shown when there are several associations
            boolean showTripSummary = mDeliveryModeAssociations.size() > 1;

            View deliveryModeChoiceView = View.inflate(getActivity(), R.layout.view_delivery_mode_choice, null);

            mDeliveryModeChoicesLinearLayout.addView(deliveryModeChoiceView);

            StringBuilder travelDetails = new StringBuilder();
            // departureView is rewritten for each travel, so with several travels it ends showing
            // the last one's direction and date, while travelDetails keeps one line per travel.
            for (MobileTravel travel : association.travels) {
                MobileFolder referenceFolder = travel.folderReferences.get(0);
                MobileSegment departureSegment = referenceFolder.getDepartureSegment();
                MobileSegment arrivalSegment = referenceFolder.getArrivalSegment();

                if (showTripSummary) {
                    TextView departureView = (TextView) findById(deliveryModeChoiceView, R.id.departureTextView);
                    departureView.setVisibility(View.VISIBLE);

                    int direction = R.string.delivery_mode_card_title_outbound;
                    // A travel counts as inbound only when its id is in the order item's
                    // inwardTravelIds; otherwise the outbound title is used.
                    if (mOrderItem.inwardTravelIds.contains(travel.travelId)) {
                        direction = R.string.delivery_mode_card_title_inbound;
                    }

                    departureView.setText(getString(direction,
                            formatStandardDate(departureSegment.departureDate, getActivity())));

                    // The newline goes between entries and never before the first, so two travels
                    // give exactly two lines.
                    if (travelDetails.length() > 0) {
                        travelDetails.append('\n');
                    }
                    travelDetails.append(
                            getString(
                                    R.string.delivery_mode_item_trip_summary,
                                    departureSegment.departureStation.stationName,
                                    arrivalSegment.destinationStation.stationName));
                }
            }

            // Without a summary the details view is hidden and receives an empty builder.
            findById(deliveryModeChoiceView, R.id.travelDetailsTextView).setVisibility(showTripSummary ? View.VISIBLE : View.GONE);
            ((TextView) findById(deliveryModeChoiceView, R.id.travelDetailsTextView)).setText(travelDetails);

            List<AbstractDeliveryModeView> deliveryModeViewsInBloc = displayAndReturnDeliveryModeViews(association, deliveryModeChoiceView, mOrderItem);

            // With a single mode there is nothing to switch to, so its view is made non-clickable
            // and loses its click listener.
            if (deliveryModeViewsInBloc.size() == 1) {
                AbstractDeliveryModeView deliveryModeView = deliveryModeViewsInBloc.get(0);
                deliveryModeView.setClickable(false);
                deliveryModeView.setOnClickListener(null);
            }
        }

        // hide main card view if no possible delivery modes
        if (mDeliveryModeChoicesLinearLayout.getChildCount() == 1 &&
                ((ViewGroup) findById(mDeliveryModeChoicesLinearLayout, R.id.deliveryModeBlocLayout)).getChildCount() == 0) {
            // Only the single-row case is checked: findById returns the first bloc, and the card
            // hides when that lone row built no mode view, for example an association offering
            // only OPTION, which goes to the option card instead.
            mDeliveryModeChoicesCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one view per recognised mode to the row's bloc, registers the association's views in
     * mViewsByAsso and returns the bloc views; it returns null when the fragment has no activity.
     */
    private List<AbstractDeliveryModeView> displayAndReturnDeliveryModeViews(final MobileTravelDeliveryModeAssociation association,
                                                                             View deliveryModeChoiceRow, MobileOrderItem orderItem) {

        ViewGroup deliveryModeViewBloc = (ViewGroup) findById(deliveryModeChoiceRow, R.id.deliveryModeBlocLayout);
        Context context = getActivity();

        if (context != null) {
            AbstractDeliveryModeView deliveryModeView = null;
            AbstractDeliveryModeView optionDeliveryModeView = null;

            List<AbstractDeliveryModeView> assoViews = new ArrayList<>();
            List<AbstractDeliveryModeView> deliveryModeViewsInBloc = new ArrayList<>(association.availableDeliveryModes.size());
            // This is the association's own list, so the favourite reordering below changes
            // availableDeliveryModes itself, and later get(0) calls in the change listener read
            // the favourite.
            List<DeliveryMode> deliveryModes = association.availableDeliveryModes;
            // Passengers and the option end date come from the item's first outward folder, the
            // same one for every association.
            MobileFolder referenceFolder = orderItem.getOutwardFolders().get(0);

            // if booking express : put favourite DM as 1st in list if available
            putFavouriteDeliveryModeAsFirstOneIfAvailable(context, deliveryModes);

            // Each type matches at most one branch because the predicates test distinct constants,
            // and a type matching none gets no view; deliveryModeView is reset each pass so a
            // previous view is not registered twice.
            for (DeliveryMode type : deliveryModes) {
                deliveryModeView = null;
                if (isEnabledETicket(type)) {
                    deliveryModeView = new DeliveryModeTKDView(getActivity(), referenceFolder.getPassengers());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledElectronicTicket(type)) {
                    deliveryModeView = new DeliveryModeELTView(getActivity());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledPrint(type)) {
                    deliveryModeView = new DeliveryModeIADView(getActivity());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledBorneLibreService(type)) {
                    deliveryModeView = new DeliveryModeBLSView(getActivity());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledRetrieveInTicketWindow(type)) {
                    deliveryModeView = new DeliveryModeTODView(getActivity());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledMail(type)) {
                    // The three mail variants share one view class, which receives the exact type.
                    deliveryModeView = new DeliveryModeEADView(getActivity(), type);
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledRetrieveInRailEuropeAgency(type)) {
                    deliveryModeView = new DeliveryModeRECView(getActivity());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (type.equals(TKL)) {
                    deliveryModeView = new DeliveryModeTKLView(getActivity());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (isEnabledPrintAtHome(type)) {
                    deliveryModeView = new DeliveryModePAHView(getActivity(), referenceFolder.getPassengers());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (type.equals(DeliveryMode.DIGITAL)) {
                    deliveryModeView = new DeliveryModeDIGITALView(getActivity(), referenceFolder.getPassengers());
                    deliveryModeViewBloc.addView(deliveryModeView);
                } else if (type.equals(OPTION)) {
                    // optionEndDate stays null when the folder has no reservation information or
                    // no option.
                    Date optionEndDate = null;
                    if (referenceFolder.reservationInformation != null && referenceFolder.reservationInformation.option != null) {
                        optionEndDate = referenceFolder.reservationInformation.option.endDate;
                    }

                    // we want to know if the outward travel contains a foreign segment or not
                    boolean containsAForeignSegment = orderItem.outwardTravels.get(0).containsAForeignSegment();
                    // The option card is filled once across all associations; for later
                    // associations optionDeliveryModeView stays null, so only the first one
                    // registers the option view and its listener.
                    if (mOptionCardView.getChildCount() == 0) {
                        optionDeliveryModeView = new DeliveryModeOptionView(getActivity(), containsAForeignSegment, optionEndDate);
                        mOptionCardView.addView(optionDeliveryModeView);
                        mOptionCardView.setVisibility(View.VISIBLE);
                    }
                }

                if (deliveryModeView != null) {
                    assoViews.add(deliveryModeView);

                    // Calls equals on association.chosenDeliveryMode, so that value must be
                    // non-null whenever a mode view is built.
                    deliveryModeView.setChecked(association.chosenDeliveryMode.equals(deliveryModeView.getDeliveryMode()));
                    deliveryModeView.setOnCheckedChangeListener(new AbstractDeliveryModeView.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(AbstractDeliveryModeView v, boolean isChecked) {
                            // Does nothing when the association has no recorded choice. When the
                            // current choice is OPTION, which is shared by all associations,
                            // picking a real mode here sets it for this association and resets
                            // every other association in mViewsByAsso to the first of its
                            // available modes, non-interactively.
                            DeliveryMode chosenDeliveryMode = mChoices.get(association.getKey());
                            if (chosenDeliveryMode != null) {
                                if (OPTION.equals(chosenDeliveryMode)) {
                                    for (MobileTravelDeliveryModeAssociation currentAsso : mViewsByAsso.keySet()) {
                                        if (currentAsso.equals(association)) {
                                            setDeliveryMode(v.getDeliveryMode(), isChecked, association);
                                        } else {
                                            setDeliveryMode(currentAsso.availableDeliveryModes.get(0), true, currentAsso, false);
                                        }
                                    }
                                } else {
                                    setDeliveryMode(v.getDeliveryMode(), isChecked, association);
                                }
                            }
                        }
                    });

                    deliveryModeViewsInBloc.add(deliveryModeView);
                }
                // The contains check keeps the option view from being added again on the remaining
                // passes of the loop.
                if (optionDeliveryModeView != null && !assoViews.contains(optionDeliveryModeView)) {
                    assoViews.add(optionDeliveryModeView);

                    optionDeliveryModeView.setChecked(association.chosenDeliveryMode.equals(OPTION));
                }

                // Putting the same list again each pass is harmless; an association with no
                // available modes never gets an entry.
                mViewsByAsso.put(association, assoViews);
            }

            // A bloc with no children, for example when only OPTION or unrecognised modes are
            // offered, is hidden.
            if (deliveryModeViewBloc.getChildCount() == 0) {
                deliveryModeViewBloc.setVisibility(View.GONE);
            }

            if (optionDeliveryModeView != null) {
                optionDeliveryModeView.setOnCheckedChangeListener(new AbstractDeliveryModeView.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(AbstractDeliveryModeView v, boolean isChecked) {
                        // Toggling the option applies to every association, including those whose
                        // modes do not list OPTION.
                        for (MobileTravelDeliveryModeAssociation deliveryModeAssociation : mDeliveryModeAssociations) {
                            setDeliveryMode(v.getDeliveryMode(), isChecked, deliveryModeAssociation);
                        }
                    }
                });
            }

            return deliveryModeViewsInBloc;
        }

        return null;
    }

    /**
     * Interactive variant used for user clicks on a mode view.
     */
    private void setDeliveryMode(DeliveryMode deliveryMode, boolean isChecked, MobileTravelDeliveryModeAssociation association) {
        setDeliveryMode(deliveryMode, isChecked, association, true);
    }

    /**
     * Views are touched only for a checked change when a choice already exists: all the
     * association's views are unchecked, and in non-interactive mode the view matching
     * deliveryMode is checked again. In interactive mode this method checks no view, and an
     * unchecked change leaves mChoices as it was.
     */
    private void setDeliveryMode(DeliveryMode deliveryMode, boolean isChecked, MobileTravelDeliveryModeAssociation association,
                                 boolean interactiveMode) {
        DeliveryMode chosenDeliveryMode = mChoices.get(association.getKey());
        if (chosenDeliveryMode != null && isChecked) {
            List<AbstractDeliveryModeView> views = mViewsByAsso.get(association);
            if (views != null) {
                for (AbstractDeliveryModeView view : views) {
                    view.setChecked(false);
                    if (!interactiveMode) {
                        if (deliveryMode.equals(view.getDeliveryMode())) {
                            // The key is removed before setChecked(true), so if that call reaches
                            // the listener in displayAndReturnDeliveryModeViews, the listener
                            // finds no choice and returns instead of recursing; the put below
                            // restores the key.
                            mChoices.remove(association.getKey());
                            view.setChecked(true);
                        }
                    }
                }
            }
        }

        // The mode is recorded only when isChecked is true.
        if (isChecked) {
            mChoices.put(association.getKey(), deliveryMode);
        }
    }



    /**
     * Runs its body only for booking-express baskets, so mBasket must be non-null. The favourite
     * moves to index 0 in place: [PAH, TKD, EAD] with favourite EAD becomes [EAD, PAH, TKD], and a
     * favourite not in the list leaves the list unchanged.
     */
    private void putFavouriteDeliveryModeAsFirstOneIfAvailable(Context context, List<DeliveryMode> deliveryModes) {

        if (mBasket.isBookingExpress()) {
            mFavouriteDeliveryMode = BookingExpressBusinessService.getFavouriteDeliveryMode(context);

            if (mFavouriteDeliveryMode != null && deliveryModes.contains(mFavouriteDeliveryMode)) {

                deliveryModes.remove(mFavouriteDeliveryMode);
                deliveryModes.add(0, mFavouriteDeliveryMode);
            }
        }
    }

    /**
     * EAD, EADU and EADI all lead to the same mail view class.
     */
    private boolean isEnabledMail(DeliveryMode deliveryMode) {
        return EAD.equals(deliveryMode) || EADU.equals(deliveryMode) || EADI.equals(deliveryMode);
    }

    /**
     * The constant is on the left of equals in these predicates, so a null mode yields false
     * instead of throwing.
     */
    private boolean isEnabledETicket(DeliveryMode deliveryMode) {
        return TKD.equals(deliveryMode);
    }

    private boolean isEnabledPrintAtHome(DeliveryMode deliveryMode) {
        return PAH.equals(deliveryMode);
    }

    private boolean isEnabledBorneLibreService(DeliveryMode deliveryMode) {
        return BLS.equals(deliveryMode);
    }

    private boolean isEnabledRetrieveInTicketWindow(DeliveryMode deliveryMode) {
        return TOD.equals(deliveryMode);
    }

    private boolean isEnabledRetrieveInRailEuropeAgency(DeliveryMode deliveryMode) {
        return REC.equals(deliveryMode);
    }

    private boolean isEnabledPrint(DeliveryMode deliveryMode) {
        return IAD.equals(deliveryMode);
    }

    /**
     * ELT has its own view class, distinct from the TKD view, which also receives the passengers.
     */
    private boolean isEnabledElectronicTicket(DeliveryMode deliveryMode) {
        return ELT.equals(deliveryMode);
    }
}
