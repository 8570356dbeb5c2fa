/*
 * Builds the expanded basket ticket. createContentView inflates a details layout and fills an
 * outward section from a TravelInfo, plus an inward section for round trips. bind fills only the
 * summary counts and refund line from a TravelSummary. Each section maps the core model lists
 * through the segment, connection and fare mappers into view data. It then hands segments and
 * connections to a new DefaultJourneyDetailsLayout and lets PassengerViewHelper add passenger and
 * fare rows. Both entry points call the parent's hideSectionRoot before filling their content.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.core.model.basket.travel.Fare;
import com.velbemex.core.model.basket.travel.Segment;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.Connection;
import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData;
import com.velbemex.core.ui.components.segmentdetail.FareViewData;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelCounts;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.travel.TravelDetailPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.travel.TravelSummary;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DefaultJourneyDetailsLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.ConnectionMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FareMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.PassengerViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.PassengerViewDataKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.SegmentViewMapper;

import java.util.List;
import java.util.Locale;

public class BasketDetailedTicketView extends AbstractBasketTicketView {

    public BasketDetailedTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides nothing itself. For a split ticket it calls TicketViewHelper to show its info in the
     * inward container when the travel is flexible, and in the outward one otherwise. Other
     * tickets leave both containers unchanged.
     */
    private void hideEmptyInfos(TravelInfo travelInfo, LinearLayout outwardContainer, LinearLayout inwardContainer) {
        if (travelInfo.isSplitTicket()) {
            LinearLayout container = travelInfo.isFlexible() ? inwardContainer : outwardContainer;
            TicketViewHelper.INSTANCE.showEurostarInfo(container);
        }
    }



    /**
     * Binds a legacy order item's summary: stations, dates, passenger and pet counts, total price, and the refunded
     * total when there is one. The detailed body needs the core TravelInfo, which a legacy item doesn't give: it
     * stays empty.
     */
    public void bind(TravelSummary summary, TravelDetailPresenter presenter) {
        // Copies the summary into a TravelCounts so the shared bindCounts path can fill the
        // header. The proposal flag is always NO_FLAG on this path.
        TravelCounts counts = new TravelCounts();
        counts.departureStation = summary.origin;
        counts.arrivalStation = summary.destination;
        counts.departureDate = summary.outwardDate;
        counts.returnDate = summary.inwardDate;
        // The summary's humanCount goes into adultCount; no other passenger category is set from
        // it.
        counts.adultCount = summary.humanCount;
        counts.petCount = summary.petCount;
        counts.amount = summary.totalPrice;
        counts.proposalFlag = ProposalFlag.NO_FLAG;
        bindCounts(counts);
        hideSectionRoot();
        // The local-price view carries the refund line here. It is hidden whenever refundPrice is
        // null.
        TextView refundView = (TextView) findViewById(R.id.basket_ticket_local_price);
        if (summary.refundPrice != null) {
            // Joins label, amount with two decimals and symbol with spaces, using the device
            // locale's decimal separator. A refund of 12.5 shows as 12.50 in an English locale and
            // 12,50 in a French one.
            refundView.setText(String.format(Locale.getDefault(), "%s %.2f %s",
                    getResources().getString(R.string.refund_total_label), summary.refundPrice.price, summary.refundPrice.symbol));
            refundView.setVisibility(VISIBLE);
        } else {
            refundView.setVisibility(GONE);
        }
    }

    @Override
    public View createContentView(TravelInfo travelInfo) {

        hideSectionRoot();
        // Inflated with no parent, so nothing is attached here; the view is only returned.
        ViewGroup contentView = (ViewGroup) LinearLayout.inflate(getContext(), R.layout.basket_travel_details_view, null);
        FrameLayout outwardJourney = (FrameLayout) contentView.findViewById(R.id.basket_traveldetails_outward_journey);
        LinearLayout outwardPassengers = (LinearLayout) contentView.findViewById(R.id.basket_traveldetails_outward_passengers);
        LinearLayout outwardFares = (LinearLayout) contentView.findViewById(R.id.basket_traveldetails_outward_fares);
        FrameLayout inwardJourney = (FrameLayout) contentView.findViewById(R.id.basket_traveldetails_inward_journey);
        LinearLayout inwardPassengers = (LinearLayout) contentView.findViewById(R.id.basket_traveldetails_inward_passengers);
        LinearLayout inwardFares = (LinearLayout) contentView.findViewById(R.id.basket_traveldetails_inward_fares);
        TravelDateView travelDateViewOutward = (TravelDateView) contentView.findViewById(R.id.basket_traveldetails_outward_date);
        TravelDateView travelDateViewInward = (TravelDateView) contentView.findViewById(R.id.basket_traveldetails_inward_date);
        LinearLayout outwardContainer = (LinearLayout) contentView.findViewById(R.id.basket_traveldetails_outward_infos_container);
        LinearLayout inwardContainer = (LinearLayout) contentView.findViewById(R.id.basket_traveldetails_inward_infos_container);

        // Has to run after both info containers are looked up, since it writes into one of them.
        hideEmptyInfos(travelInfo, outwardContainer, inwardContainer);

        // One passenger list feeds both sections, so the outward and inward sections list the same
        // passengers.
        List<PassengerViewData> passengers = PassengerViewDataKt.basketToViewData(travelInfo.getPassengers());

        travelDateViewOutward.setupView(true, travelInfo.getOutboundDate(), false);
        List<Segment> segments = travelInfo.getOutboundSegments();
        List<Connection> connections = travelInfo.getConnections();
        // The outward section takes its fares from getOtherFares; the inward section later takes
        // them from getFares.
        List<Fare> fares = travelInfo.getOtherFares();

        List<SegmentDetailViewData> segmentMappers = SegmentViewMapper.toSegmentViewDataList(segments);
        List<ConnectionViewData> connectionList = ConnectionMapper.toViewDataList(connections);
        List<FareViewData> fareList = FareMapper.toFareViewDataList(fares);

        // Each direction gets its own DefaultJourneyDetailsLayout, and both pass true as the last
        // display argument.
        DefaultJourneyDetailsLayout journeyOutward = new DefaultJourneyDetailsLayout(getContext());
        journeyOutward.display(segmentMappers, connectionList, true);
        outwardJourney.addView(journeyOutward);

        PassengerViewHelper.INSTANCE.addPassengers(getContext(), passengers, outwardPassengers);
        PassengerViewHelper.INSTANCE.addFares(getContext(), fareList, outwardFares);

        // One-way trips skip this block, so the inward views keep whatever visibility the layout
        // declares. Only round trips fill and reveal the inward date container and journey frame.
        if (travelInfo.isRoundTrip()) {
            travelDateViewInward.setupView(false, travelInfo.getReturnDate(), false);
            segments = travelInfo.getReturnSegments();
            connections = travelInfo.getReturnConnections();
            fares = travelInfo.getFares();
            List<SegmentDetailViewData> segmentMappersReturn = SegmentViewMapper.toSegmentViewDataList(segments);
            List<ConnectionViewData> connectionListReturn = ConnectionMapper.toViewDataList(connections);
            List<FareViewData> fareListReturn = FareMapper.toFareViewDataList(fares);
            DefaultJourneyDetailsLayout journeyInward = new DefaultJourneyDetailsLayout(getContext());
            journeyInward.display(segmentMappersReturn, connectionListReturn, true);
            inwardJourney.addView(journeyInward);

            PassengerViewHelper.INSTANCE.addPassengers(getContext(), passengers, inwardPassengers);
            PassengerViewHelper.INSTANCE.addFares(getContext(), fareListReturn, inwardFares);

            // The inward date container is made visible together with the inward journey frame.
            View separatorInward = contentView.findViewById(R.id.basket_traveldetails_inward_date_container);
            separatorInward.setVisibility(View.VISIBLE);
            inwardJourney.setVisibility(View.VISIBLE);
        }
        return contentView;
    }
}
