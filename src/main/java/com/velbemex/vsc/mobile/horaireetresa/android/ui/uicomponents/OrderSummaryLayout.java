/*
 * Builds a vertical summary card for an outward journey and an optional inward journey. The
 * constructor wraps both journeys in a temporary MobileFolder with no pnr and no price, and
 * inflates a layout that holds a folded and an unfolded container. Into the unfolded container it
 * adds an optional disruption alert and then the summary view, and makes that container visible.
 * createOrderSummary inflates the summary and hands that single view to initOutward and
 * initInward, so both write into the same passenger row and the same women-only card. Only the
 * unfolded container receives views in this class.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DeliveryModeHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class OrderSummaryLayout extends LinearLayout {

    /**
     * Containers looked up in the inflated layout by initParams; they stay null until it has run.
     */
    protected ViewGroup mFoldedLayout;
    protected ViewGroup mUnfoldedLayout;

    public OrderSummaryLayout(Context context, MobileJourney outward, MobileJourney inward, int nbPassengers) {
        super(context);
        initParams();
        MobileFolder tempFolder = new MobileFolder();
        tempFolder.outward = outward;
        tempFolder.pnr = null;
        tempFolder.price = null;
        tempFolder.inward = inward;

        // The alert goes above the summary only when some journey has both a disruption and a
        // journeyId; createAlert tests exactly the same condition.
        if(containsAlert(tempFolder)) {
            mUnfoldedLayout.addView(createAlert(tempFolder));
        }

        // Delivery mode is not shown, disruptions are, and insurance is 0. Because the folder
        // price was set to null, the total price row is never filled here.
        mUnfoldedLayout.addView(createOrderSummary(tempFolder, false, true, nbPassengers, 0));
        mUnfoldedLayout.setVisibility(View.VISIBLE);
    }


    private void initParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        // Inflating with this layout as the root attaches the inflated views to it, which is what
        // lets the findViewById calls below find both containers; the constructor relies on this
        // before its addView calls.
        inflate(getContext(), R.layout.orderdetail_layout_orderlist, OrderSummaryLayout.this);
        mFoldedLayout = (LinearLayout) findViewById(R.id.orderdetail_layout_folded);
        mUnfoldedLayout = (LinearLayout) findViewById(R.id.orderdetail_layout_unfolded);
    }

    private boolean containsAlert(MobileFolder folder) {
        return ((folder.outward != null
                && folder.outward.journeyDisruption != null
                && folder.outward.journeyId != null)
                || (folder.inward != null
                && folder.inward.journeyDisruption != null
                && folder.inward.journeyId != null));
    }

    /**
     * Inflates an INFO-type message whose text is the disruption reason. When both journeys
     * qualify, the inward check runs second, so its reason replaces the outward one.
     */
    private View createAlert(MobileFolder folder) {
        View aLayoutErrorView = inflate(getContext(), R.layout.layout_error, null);
        if (aLayoutErrorView != null) {
            UserMessage userMessage = (UserMessage) aLayoutErrorView.findViewById(R.id.message);

            String reason = null;
            if (folder.outward != null
                    && folder.outward.journeyDisruption != null
                    && folder.outward.journeyId != null) {
                reason = folder.outward.journeyDisruption.reason;
            }
            if (folder.inward != null
                    && folder.inward.journeyDisruption != null
                    && folder.inward.journeyId != null) {
                reason = folder.inward.journeyDisruption.reason;
            }

            userMessage.setType(UserMessage.MessageType.INFO);
            userMessage.setText(reason);
        }
        return aLayoutErrorView;
    }


    /**
     * Returns null when neither journey is set; otherwise inflates the summary layout and fills
     * only the parts whose data is present.
     */
    private View createOrderSummary(MobileFolder folder, boolean displayDeliveryMode,
                                    boolean displayDisruption, int nbPassengers, double priceInsurance) {
        View view = null;
        if (folder.outward != null || folder.inward != null) {
            view = inflate(getContext(), R.layout.folder_layout_summary, null);
            if (folder.price != null) {
                TextView priceView = (TextView) view.findViewById(R.id.foldsummary_row_total_price);
                priceView.setVisibility(VISIBLE);
                // The total is the folder price plus the insurance plus the services price, e.g.
                // 50 + 0 + 5 is formatted as 55 in euros.
                priceView.setText(StringUtils.priceFormatInEuros(getContext(), folder.price + priceInsurance + folder.servicesPrice));
            }

            // A journey without a journeyId is skipped entirely; the roundtrip flag is also passed
            // to the origin–destination view in initOutward.
            boolean roundtrip = folder.inward != null && folder.inward.journeyId != null;
            if (folder.outward != null && folder.outward.journeyId != null) {
                initOutward(view, folder.outward, roundtrip, displayDisruption, nbPassengers);
            }
            if (roundtrip) {
                initInward(view, folder.inward, displayDisruption, nbPassengers);
            }

            if (displayDeliveryMode) {
                addDeliveryModeTitle(folder, view);
            }
        }
        return view;
    }

    /**
     * Sets the route title from the town names of the journey's departure and arrival segments,
     * shows the outward header, and builds the departure line from the date and the time of that
     * same departure date. Both segments must be non-null.
     */
    private void initOutward(View view, MobileJourney mobileJourney, boolean roundtrip,
                             boolean displayDisruption, int nbPassengers) {
        final ODTextView odTV = (ODTextView) view.findViewById(R.id.orderdetail_row_trainName);
        odTV.setTexts(mobileJourney.getDepartureSegment().departureStation.townName,
                mobileJourney.getArrivalSegment().destinationStation.townName, roundtrip);

        view.findViewById(R.id.orderdetail_layout_outward_header).setVisibility(View.VISIBLE);
        TextView dateTimeTv = (TextView) view.findViewById(R.id.orderdetail_row_outward_travelInfo);
        CharSequence outwardDate = DateFormatUtils.formatSummary(mobileJourney.getDepartureSegment().departureDate, getContext());
        CharSequence outwardTime = DateFormatUtils.formatStandardTime(mobileJourney.getDepartureSegment().departureDate, getContext());
        dateTimeTv.setText(SpannableUtils.makeColoredSpannable(getContext(), R.string.template_departure, R.color.type_place, outwardDate.toString(), outwardTime.toString()));

        // Writes the shared passenger row; for round trips initInward writes the same value again.
        initNbPassengers(view, nbPassengers);

        // Disruption details are requested only when the caller asks for them and the journey has
        // a disruption, and initDisruption may still add nothing.
        if (mobileJourney.journeyDisruption != null && displayDisruption) {
            final ViewGroup outwardDisruptionLayout = (ViewGroup) view.findViewById(R.id.orderdetail_layout_outward_disruptions);
            initDisruption(outwardDisruptionLayout, mobileJourney);
        }

        if (containsWomenOnlyPlacement(mobileJourney)) {
            final View cardWarningWomenOnly = view.findViewById(R.id.orderdetail_card_warning_women_only_message);
            cardWarningWomenOnly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the outward side, there is no route title or header here. Only the inward travel info
     * row is made visible and filled using the return template.
     */
    private void initInward(View view, MobileJourney mobileJourney,
                            boolean displayDisruption, int nbPassengers) {
        final TextView inwardDateTimeTv = (TextView) view.findViewById(R.id.orderdetail_row_inward_travelInfo);
        inwardDateTimeTv.setVisibility(View.VISIBLE);
        CharSequence inwardDate = DateFormatUtils.formatSummary(mobileJourney.getDepartureSegment().departureDate, getContext());
        CharSequence inwardTime = DateFormatUtils.formatStandardTime(mobileJourney.getDepartureSegment().departureDate, getContext());
        inwardDateTimeTv.setText(SpannableUtils.makeColoredSpannable(getContext(), R.string.template_return, R.color.type_place, inwardDate.toString(), inwardTime.toString()));

        initNbPassengers(view, nbPassengers);

        if (mobileJourney.journeyDisruption != null && displayDisruption) {
            final ViewGroup inwardDisruptionLayout = (ViewGroup) view.findViewById(R.id.orderdetail_layout_inward_disruptions);
            initDisruption(inwardDisruptionLayout, mobileJourney);
        }

        // This is the same card as on the outward side, so it shows when either journey has a
        // women-only segment; nothing here hides it again.
        if (containsWomenOnlyPlacement(mobileJourney)) {
            final View cardWarningWomenOnly = view.findViewById(R.id.orderdetail_card_warning_women_only_message);
            cardWarningWomenOnly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one row only for a direct journey (exactly one segment) whose delay text is non-empty,
     * and hides that row's train image. For connecting journeys or an empty delay, the layout is
     * left untouched and stays in its layout state.
     */
    private void initDisruption(ViewGroup disruptionLayout, MobileJourney mobileJourney) {
        if (mobileJourney.segments.size() == 1 && StringUtils.isNotEmpty(mobileJourney.journeyDisruption.delay)) {
            final View disruptionRow = inflate(getContext(), R.layout.proposal_view_disruption, null);
            disruptionRow.findViewById(R.id.disruptionView_row_trainImage).setVisibility(GONE);

            String departureDelay = mobileJourney.journeyDisruption.delay;

            final TextView messageDisruption = (TextView) disruptionRow.findViewById(R.id.disruptionView_row_text);
            messageDisruption.setText(departureDelay);

            disruptionLayout.addView(disruptionRow);
            disruptionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the plural string for more than one passenger and the singular one for 0 or 1, then
     * formats the count into it; for example, 3 gives the plural template filled with 3.
     */
    private void initNbPassengers(View view, int nbPassengers) {
        String nbPassengersString;
        if (nbPassengers > 1) {
            nbPassengersString = getResources().getString(R.string.bookingRecap_nbPassenger_plural);
        } else {
            nbPassengersString = getResources().getString(R.string.bookingRecap_nbPassenger_singular);
        }

        TextView nbPassengerTv = (TextView) view.findViewById(R.id.foldersummary_row_nbpassenger_title);
        nbPassengerTv.setText(String.format(nbPassengersString, nbPassengers));
    }

    /**
     * Display the type of delivery mode for the given folder
     *
     * @param folder the folder
     * @param view   the view containing the title
     */
    private void addDeliveryModeTitle(MobileFolder folder, View view) {
        DeliveryMode deliveryModeSelected = folder.deliveryMode;
        if (folder.isIDTGV()) {
            // ID.tgv folders are always displayed as IAD
            deliveryModeSelected = DeliveryMode.IAD;
        }
        // When no mode is known, the row is hidden.
        if (deliveryModeSelected == null) {
            view.findViewById(R.id.orderdetail_row_delivery_mode).setVisibility(View.GONE);
        } else {
            int deliveryModeId = DeliveryModeHelper.getDeliveryModeStrIdFor(deliveryModeSelected, false);
            ((TextView) view.findViewById(R.id.orderdetail_row_delivery_mode)).setText(getResources().getString(deliveryModeId));
            view.findViewById(R.id.orderdetail_row_delivery_mode).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true at the first segment flagged womenOnlyCompartment; an empty segment list gives
     * false.
     */
    private boolean containsWomenOnlyPlacement(MobileJourney mobileJourney) {
        for (MobileSegment segment : mobileJourney.segments) {
            if (segment.womenOnlyCompartment) {
                return true;
            }
        }
        return false;
    }
}
