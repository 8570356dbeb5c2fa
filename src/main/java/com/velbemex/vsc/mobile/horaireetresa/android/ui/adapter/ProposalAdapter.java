/*
 * Binds a list of train journeys to RecyclerView rows. Each row shows times and stations, price,
 * connection count, a disruption notice, a full-train state and, when night-train spaces are
 * available, a berth/reclining-seat toggle. onBindViewHolder runs a fixed sequence of fill methods
 * on a ViewHolder whose views are looked up once when the row is inflated, then attaches fresh
 * click listeners for the bound journey. Clicks reach the ProposalListener through a posted
 * Handler runnable, so the callback runs after the current click handling returns. The journey,
 * its segment train labels and its proposals are stored as view tags for code outside the adapter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.callback.ProposalListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.List;

public class ProposalAdapter extends RecyclerView.Adapter<ProposalAdapter.ViewHolder> {
    /**
     * Held by reference; the row count follows whatever size the list has when getItemCount is
     * called.
     */
    private List<MobileJourney> journeys;
    /**
     * Read only for the night-train toggle, where recliningSeats decides which button starts
     * highlighted.
     */
    private UserWishes mWishes;
    private ProposalListener mListener;
    private Context mContext;

    public ProposalAdapter(List<MobileJourney> journeys, UserWishes wishes, ProposalListener listener, Context context) {
        this.journeys = journeys;
        mWishes = wishes;
        mContext = context;
        mListener = listener;
    }

    @Override
    public ProposalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.proposal_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MobileJourney journey = journeys.get(position);
        // Rows are recycled, so the fill steps below set visibility in both branches of each check
        // instead of relying on the inflated defaults.
        holder.itemView.setTag(journey);
        // The journey is stored under both the default tag and the journey key (read back by the
        // proposals fragment when it looks for the row of a wished train).
        holder.itemView.setTag(R.id.journey, journey);
        fillStationsData(holder, journey);
        showJourneyPrice(holder, journey);
        displayJourneySegments(holder, journey);
        displayDisruptionInfos(holder, journey);
        // A full train hides the price and disables the content container, so taps on it do not
        // fire the fare listener. Otherwise the price is shown and the container re-enabled,
        // undoing a full-train state left by a recycled row.
        if (journey.isFullTrain()) {
            showFullTrainInfo(holder);
        } else {
            holder.fullTrainInfo.setVisibility(View.GONE);
            holder.priceContainer.setVisibility(View.VISIBLE);
            holder.contentContainer.setEnabled(true);
        }
        showNightTravelOptions(holder, journey);

        // Listeners are created on each bind because they capture the holder and journey; a
        // listener from an earlier bind would report the wrong journey.
        initListeners(holder, journey);
    }

    private void showFullTrainInfo(ViewHolder holder) {
        holder.fullTrainInfo.setVisibility(View.VISIBLE);
        holder.priceContainer.setVisibility(View.GONE);
        holder.contentContainer.setEnabled(false);
        // Greys the station names and times to mark the row as unavailable.
        holder.departureStation.setTextColor(ContextCompat.getColor(mContext, R.color.gris_carbone));
        holder.arrivalStation.setTextColor(ContextCompat.getColor(mContext, R.color.gris_carbone));
        holder.departureTime.setTextColor(ContextCompat.getColor(mContext, R.color.gris_avion));
        holder.arrivalTime.setTextColor(ContextCompat.getColor(mContext, R.color.gris_avion));
    }

    private void initListeners(ViewHolder holder, MobileJourney journey) {
        holder.contentContainer.setOnClickListener(new ContainerOnClickListener(journey));
        holder.recliningSeat.setOnClickListener(new RecliningSeatOnClickListener(holder));
        holder.berth.setOnClickListener(new BerthOnClickListener(holder));
    }


    private void showNightTravelOptions(ViewHolder holder, MobileJourney journey) {
        // The second argument of flipToggleButton gets the filled bleu_nuit style. So with
        // recliningSeats true the reclining-seat button is highlighted, and with false the berth
        // is.
        if (journey.otherNightTrainPhysicalSpacesAvailable) {
            holder.nightOptionsContainer.setVisibility(View.VISIBLE);
            if (mWishes.recliningSeats) {
                flipToggleButton(holder.berth, holder.recliningSeat);
            } else {
                flipToggleButton(holder.recliningSeat, holder.berth);
            }
        } else {
            holder.nightOptionsContainer.setVisibility(View.GONE);
        }
    }


    /**
     * view1 gets a white background with bleu_nuit text. view2 gets a bleu_nuit background with
     * white text.
     */
    public void flipToggleButton(Button view1, Button view2) {
        int lightBlue = ContextCompat.getColor(mContext, R.color.bleu_nuit);

        view1.setBackgroundColor(Color.WHITE);
        view1.setTextColor(lightBlue);
        view2.setBackgroundColor(lightBlue);
        view2.setTextColor(Color.WHITE);
    }


    private void displayDisruptionInfos(ViewHolder holder, MobileJourney journey) {
        // The reason and the optional delay are joined with " - ", e.g. reason "Incident" and
        // delay "20 min" give "Incident - 20 min"; with no delay the reason shows alone. A
        // selected TextView is what lets marquee ellipsizing scroll.
        if (journey.journeyDisruption != null) {
            holder.disruptionInfoContainer.setVisibility(View.VISIBLE);
            holder.disruptionInfo.setSelected(true);
            String disruptionInfo = journey.journeyDisruption.reason;
            if (journey.journeyDisruption.delay != null) {
                disruptionInfo = disruptionInfo + " - " + journey.journeyDisruption.delay;
            }
            holder.disruptionInfo.setText(disruptionInfo);
        } else {
            holder.disruptionInfoContainer.setVisibility(View.GONE);
        }
    }

    private void displayJourneySegments(ViewHolder holder, MobileJourney journey) {
        String nodesNumberInfo;
        int nbOfSegments = journey.segments.size();
        // Only a direct journey sets a train label, colored by ProposalHelper from its single
        // segment.
        if (nbOfSegments == 1) {
            //there is only one train
            MobileSegment segment = journey.segments.get(0);
            holder.trainLabel.setText(segment.trainLabel);
            holder.trainLabel.setTextColor(ContextCompat.getColor(mContext, ProposalHelper.getTrainColorId(segment)));
            nodesNumberInfo = mContext.getString(R.string.journey_detail_direct_node);
        } else if (nbOfSegments == 2) { //there is one change
            nodesNumberInfo = mContext.getString(R.string.journey_detail_one_node);
        } else {  //there are more than 1 change
            //otherwise, calculate the number of nodes
            nodesNumberInfo = String.format(mContext.getString(R.string.journey_detail_more_than_one_node), Integer.toString(nbOfSegments - 1));
        }
        holder.pathNodes.setText(nodesNumberInfo);
        // These tags are set for any segment count under their resource keys: every segment's
        // train label on the label view, and the journey's proposals on the content container.
        holder.trainLabel.setTag(R.id.train_labels, journey.getSegmentsTrainLabels());
        holder.contentContainer.setTag(R.id.proposal_product_list, journey.proposals);
    }

    private void showJourneyPrice(ViewHolder holder, MobileJourney journey) {
        // The bvd decoration depends only on bvdEligible, whether or not a price is shown.
        holder.bvdDeco.setVisibility(journey.bvdEligible ? View.VISIBLE : View.GONE);
        // A price shows only when the journey has at least one proposal;
        // SpannableUtils.getCamelCasePrice formats the amount.
        if (journey.proposals != null && !journey.proposals.isEmpty()) {
            SpannableString price = SpannableUtils.getCamelCasePrice(mContext, journey.price);
            holder.price.setText(price);
            holder.price.setVisibility(View.VISIBLE);
            holder.priceLeadText.setVisibility(View.VISIBLE);

            int orange = ContextCompat.getColor(mContext, R.color.orange);
            int gris_taupe = ContextCompat.getColor(mContext, R.color.gris_taupe);
            // The cheapest journey gets orange price texts and the others gris_taupe; the
            // local-currency line below uses the same choice.
            holder.price.setTextColor(journey.cheapest ? orange : gris_taupe);
            holder.priceLeadText.setTextColor(journey.cheapest ? orange : gris_taupe);

            // With no local-currency price, this view is hidden.
            if (journey.localeCurrencyPrice != null) {
                holder.localeCurrency.setTextColor(journey.cheapest ? orange : gris_taupe);
                String localePrice = mContext.getString(R.string.en_local_currency, journey.localeCurrencyPrice.symbol, journey.localeCurrencyPrice.price);
                holder.localeCurrency.setText(localePrice);
                holder.localeCurrency.setVisibility(View.VISIBLE);
            } else {
                holder.localeCurrency.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE keeps the price area's space so the row layout does not shift, while the
            // local-currency line is removed entirely.
            holder.price.setVisibility(View.INVISIBLE);
            holder.priceLeadText.setVisibility(View.INVISIBLE);
            holder.localeCurrency.setVisibility(View.GONE);
        }
    }

    private void fillStationsData(ViewHolder holder, MobileJourney journey) {
        MobileSegment first = journey.getDepartureSegment();
        MobileSegment last = journey.getArrivalSegment();
        // The first segment supplies the departure and the last the arrival, so a multi-segment
        // journey shows end-to-end times.
        CharSequence time = DateFormatUtils.formatStandardTime(first.departureDate, mContext);
        holder.departureTime.setText(time);
        time = DateFormatUtils.formatStandardTime(last.arrivalDate, mContext);
        holder.arrivalTime.setText(time);

        CharSequence deprecatedTime = DateFormatUtils.formatStandardTime(first.deprecatedDepartureDate, mContext);
        // An empty formatted result means no deprecated departure time is shown. Otherwise it is
        // struck through, using the current time view's paint flags plus STRIKE_THRU_TEXT_FLAG.
        if (deprecatedTime.length() > 0) {
            holder.deprecatedDepartureTime.setVisibility(View.VISIBLE);
            holder.deprecatedDepartureTime.setPaintFlags(holder.departureTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.deprecatedDepartureTime.setText(deprecatedTime);
        } else {
            holder.deprecatedDepartureTime.setVisibility(View.GONE);
        }

        deprecatedTime = DateFormatUtils.formatStandardTime(last.deprecatedArrivalDate, mContext);
        // Same rule for the arrival side, with flags taken from the arrival time view.
        if (deprecatedTime.length() > 0) {
            holder.deprecatedArrivalTime.setVisibility(View.VISIBLE);
            holder.deprecatedArrivalTime.setPaintFlags(holder.arrivalTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.deprecatedArrivalTime.setText(deprecatedTime);
        } else {
            holder.deprecatedArrivalTime.setVisibility(View.GONE);
        }

        holder.departureStation.setText(first.departureStation.stationName);
        // When containsOuigo() is true the departure station is colored gris_fonce; no color is
        // set on this view otherwise.
        if (journey.containsOuigo()) {
            holder.departureStation.setTextColor(ContextCompat.getColor(mContext, R.color.gris_fonce));
        }
        holder.arrivalStation.setText(last.destinationStation.stationName);

        String duration = DateFormatUtils.getDuration(journey.durationInMillis, mContext);
        holder.travelDuration.setText(duration);
        // The content description puts a spoken label in front of the duration for accessibility
        // services.
        holder.travelDuration.setContentDescription(mContext.getResources().getString(R.string.contentDescription_duration) + " " + duration);
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }


    /**
     * Caches each row's child views so that binding needs no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView departureTime;
        public TextView departureStation;
        public TextView arrivalTime;
        public TextView arrivalStation;
        public TextView deprecatedDepartureTime;
        public TextView deprecatedArrivalTime;
        public TextView pathNodes;
        public TextView travelDuration;
        public TextView fullTrainInfo;
        public Button berth;
        public Button recliningSeat;
        public TextView disruptionInfo;
        public RelativeLayout disruptionInfoContainer;
        public TextView price;
        public TextView trainLabel;
        public LinearLayout nightOptionsContainer;
        public RelativeLayout priceContainer;
        public TextView priceLeadText;
        public RelativeLayout contentContainer;
        public TextView localeCurrency;
        public RelativeLayout bvdDeco;

        public ViewHolder(View v) {
            super(v);
            departureTime = (TextView) v.findViewById(R.id.depart);
            departureStation = (TextView) v.findViewById(R.id.departStation);
            arrivalTime = (TextView) v.findViewById(R.id.arrival);
            arrivalStation = (TextView) v.findViewById(R.id.arrivalStation);
            deprecatedDepartureTime = (TextView) v.findViewById(R.id.departure_deprecated);
            deprecatedArrivalTime = (TextView) v.findViewById(R.id.arrival_deprecated);
            pathNodes = (TextView) v.findViewById(R.id.train_detail);
            travelDuration = (TextView) v.findViewById(R.id.travel_duration);
            fullTrainInfo = (TextView) v.findViewById(R.id.full_train_info);
            berth = (Button) v.findViewById(R.id.couchette);
            recliningSeat = (Button) v.findViewById(R.id.fauteuil);
            disruptionInfo = (TextView) v.findViewById(R.id.disruption_info);
            disruptionInfoContainer = (RelativeLayout) v.findViewById(R.id.disruption_info_container);
            price = (TextView) v.findViewById(R.id.price);
            trainLabel = (TextView) v.findViewById(R.id.trainLabel);
            nightOptionsContainer = (LinearLayout) v.findViewById(R.id.night_options_container);
            priceContainer = (RelativeLayout) v.findViewById(R.id.price_container);
            priceLeadText = (TextView) v.findViewById(R.id.lead_text);
            contentContainer = (RelativeLayout) v.findViewById(R.id.content_container);
            localeCurrency = (TextView) v.findViewById(R.id.local_currency);
            bvdDeco = (RelativeLayout) v.findViewById(R.id.bvd_deco);
        }
    }


    /**
     * Berth click: gives the berth the highlighted style and reports false to the listener.
     */
    private class BerthOnClickListener implements View.OnClickListener {
        private final ViewHolder holder;

        public BerthOnClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            flipToggleButton(holder.recliningSeat, holder.berth);
            // Posting runs the callback on a later pass of the current thread's Looper, after the
            // click and restyling finish; new Handler() needs a Looper on the calling thread,
            // which the UI thread has.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mListener.onNightTrainPlacementChange(false);
                }
            });
        }
    }

    private class RecliningSeatOnClickListener implements View.OnClickListener {
        private final ViewHolder holder;

        public RecliningSeatOnClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Mirror of the berth case: the reclining seat is highlighted and true is reported.
            flipToggleButton(holder.berth, holder.recliningSeat);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mListener.onNightTrainPlacementChange(true);
                }
            });
        }
    }

    private class ContainerOnClickListener implements View.OnClickListener {
        private final MobileJourney journey;

        public ContainerOnClickListener(MobileJourney journey) {
            this.journey = journey;
        }

        @Override
        public void onClick(final View view) {
            // The clicked view goes to the listener along with the journey, posted the same way as
            // the toggle callbacks.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mListener.onFareSelected(view, journey);
                }
            });
        }
    }
}
