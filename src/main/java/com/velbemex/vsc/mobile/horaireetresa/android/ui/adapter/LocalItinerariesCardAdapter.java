/*
 * Shows up to three itinerary cards, for public transport, car and walking, from one
 * LocalItinerariesResult. The constructor caches the result's three data sets and counts the
 * non-null ones. bindItinerary maps each position to one set, fills the card and tags its wrapper
 * with "PTD", "CAD" or "PED". When a card is clicked, its holder reads that tag. Only a
 * public-transport card forwards the click to the ItineraryCardCallback, together with the
 * selection mode given at construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Journey;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PedestrianOrCarData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ItineraryCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ChangesHelper;
import app.ui.dimens.DateFormatter;

import java.text.DecimalFormat;

public class LocalItinerariesCardAdapter extends RecyclerView.Adapter {

    /**
     * Kept so that each new holder can read the same three data sets from it.
     */
    private final LocalItinerariesResult result;
    /**
     * Handed to each ItineraryViewHolder this adapter creates.
     */
    private ItineraryCardCallback listener;
    private Context context;

    /**
     * Equals the number of non-null data sets, 0 to 3. It does not change after construction
     * because the data-set fields are never reassigned.
     */
    private int itemCount;
    /**
     * Passed into each holder, which sends it back as the index argument of
     * onPublicTransportCardClicked.
     */
    private int selectionMode;

    private PedestrianOrCarData pedestrianData;
    private PedestrianOrCarData carData;
    private PublicTransportData publicTransportData;

    public LocalItinerariesCardAdapter(Context context, LocalItinerariesResult result, int selectionMode, ItineraryCardCallback listener) {
        this.context = context;
        this.result = result;
        this.selectionMode = selectionMode;
        this.listener = listener;

        this.pedestrianData = result.getPedestrianData();
        this.carData = result.getCarData();
        this.publicTransportData = result.getPublicTransportData();

        // The count is taken once, from the data sets present in the result.
        computeItemCount();
    }

    /**
     * type is not used because every position shares one layout. The listener is assigned right
     * after construction, so the holder has it before any click.
     */
    public ItineraryViewHolder createItineraryViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_itinerary_card_item, parent, false);
        ItineraryViewHolder holder = new ItineraryViewHolder(v, result, selectionMode);
        holder.listener = listener;
        return holder;
    }

    public void bindItinerary(ItineraryViewHolder holder, int position) {
        // The position selects among the data sets present, in the order public transport, car,
        // pedestrian. Cards therefore appear in that order.
        int remaining = position;
        // Example: with public transport and pedestrian data but no car data, the count is 2. At
        // position 0, remaining-- yields 0, so the public transport card is bound. At position 1,
        // the first test sees 1 and leaves remaining at 0. carData is null, so && skips its
        // decrement, and the pedestrian test then sees 0.
        if (publicTransportData != null && remaining-- == 0) {
            bindPublicTransport(publicTransportData, holder);
            // onClick in the holder reads this tag to decide whether to call the callback.
            holder.mView.setTag("PTD");
        } else if (carData != null && remaining-- == 0) {
            holder.label.setText(context.getString(R.string.door_to_door_car));
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_itinerary_car));
            bindPedestrianOrCar(carData, holder);
            holder.mView.setTag("CAD");
        } else if (pedestrianData != null && remaining == 0) {
            holder.label.setText(context.getString(R.string.door_to_door_walk));
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_itinerary_pedestrian));
            bindPedestrianOrCar(pedestrianData, holder);
            holder.mView.setTag("PED");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItinerary((ItineraryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItineraryViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    private void computeItemCount() {
        // Each line adds to the current value, so this must run only once, starting from 0.
        itemCount += pedestrianData != null ? 1 : 0;
        itemCount += carData != null ? 1 : 0;
        itemCount += publicTransportData != null ? 1 : 0;
    }

    private void bindPedestrianOrCar(PedestrianOrCarData data, ItineraryViewHolder holder) {
        bindDuration(holder, data.getDuration());
        // Car and walking cards hide the price entirely and keep the details space blank. The
        // whole card is disabled, so it does not react as a button.
        holder.price.setVisibility(View.GONE);

        holder.details.setVisibility(View.INVISIBLE);
        holder.mView.setEnabled(false);

        // The distance is divided by 1000 to give kilometres. Example: 12500 gives 12.5 and the
        // text "12.5". 3000 gives 3.0, shown as "3" because the "##.#" pattern drops a zero
        // fraction digit. A zero or negative distance sets neither the text nor the spoken
        // description.
        if (data.getDistance() > 0) {
            double distanceInKilometers = data.getDistance() / 1000.0;
            String value = new DecimalFormat("##.#").format(distanceInKilometers);
            String formattedDistance = String.format(context.getString(R.string.door_to_door_distance), value);
            holder.changes.setText(formattedDistance);
            // The same formatted value goes into the accessibility description, so screen readers
            // hear the distance as well.
            String formattedAccessibiliteDistance = String.format(context.getString(R.string.door_to_door_accessibilite_km), value);
            holder.changes.setContentDescription(formattedAccessibiliteDistance);
        }

    }

    private void bindPublicTransport(PublicTransportData data, ItineraryViewHolder holder) {
        // Only the first journey is shown. A null first entry returns early, so the label, icon
        // and texts stay as the layout or an earlier bind left them.
        Journey journey = data.getJourneys().get(0);
        if (journey == null) {
            return;
        }

        holder.label.setText(context.getString(R.string.door_to_door_public));
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_itinerary_metro));
        // Unlike the car and walking cards, which are disabled, this card is made clickable.
        holder.mView.setClickable(true);

        holder.details.setContentDescription(context.getString(R.string.door_to_door_accessibilite_more_details));

        bindDuration(holder, journey.getDuration());
        bindJourneyFare(holder, journey);
        holder.changes.setText(ChangesHelper.formatNbChanges(context, journey.getNbChanges()));
    }

    private void bindJourneyFare(ItineraryViewHolder holder,Journey journey) {
        // The fare is put into the door_to_door_price pattern. A null fare hides the price with
        // INVISIBLE, which keeps its space in the row.
        if (journey.getJourneyFare() != null) {
        	final String fare = String.format(context.getString(R.string.door_to_door_price), journey.getJourneyFare());
            holder.price.setText(fare);
        } else {
            holder.price.setVisibility(View.INVISIBLE);
        }
    }

    private void bindDuration(ItineraryViewHolder holder, Long duration) {
        // A zero or negative duration hides the view but keeps its space, and no description is
        // set.
        if (duration > 0) {
        	// formatDuration takes milliseconds, and duration is in seconds.
            String formattedDate = DateFormatter.formatDuration(duration * 1000, context);
            holder.duration.setText(formattedDate);
            // Example: 5400 seconds gives 1 hour and 30 minutes, so the hour-and-minute pattern is
            // used. 2700 gives 0 hours and 45 minutes, so the minutes-only pattern is used.
            // Leftover seconds are dropped, so 59 gives "0" minutes.
            long durationInHours = duration / 3600;
            long durationInMinutes = duration % 3600 / 60;
            String strHours;
            String strMinutes;

            if (durationInHours > 0) {
                strHours = String.valueOf(durationInHours);
                strMinutes = String.valueOf(durationInMinutes);
                String formattedAccessibiliteDuration = String.format(context.getString(R.string
                        .door_to_door_accessibilite_heure),
                        strHours, strMinutes);
                holder.duration.setContentDescription(formattedAccessibiliteDuration);
            } else {
                strMinutes = String.valueOf(durationInMinutes);
                String formattedAccessibiliteDuration = String.format(context.getString(R.string
                        .door_to_door_accessibilite_min),
                        strMinutes);
                holder.duration.setContentDescription(formattedAccessibiliteDuration);
            }
        } else {
            holder.duration.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps its own copies of the result's data sets.
     */
    static class ItineraryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.itinerary_card_wrapper)
        CardView mView;
        @BindView(R.id.itinerary_card_label)
        TextView label;
        @BindView(R.id.itinerary_card_duration)
        TextView duration;
        @BindView(R.id.itinerary_card_price)
        TextView price;
        @BindView(R.id.itinerary_card_changes)
        TextView changes;
        @BindView(R.id.itinerary_card_transport_icon)
        ImageView icon;
        @BindView(R.id.itinerary_card_details)
        TextView details;

        private PedestrianOrCarData pedestrianData;
        private PedestrianOrCarData carData;
        private PublicTransportData publicTransportData;
        /**
         * This holds the adapter's selection mode, not the card's position.
         */
        private int index;
        /**
         * This stays null until createItineraryViewHolder assigns the adapter's callback.
         */
        private ItineraryCardCallback listener;

        public ItineraryViewHolder(View itemView, LocalItinerariesResult result, int mode) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles clicks anywhere on the item view.
            itemView.setOnClickListener(this);

            pedestrianData = result.getPedestrianData();
            carData = result.getCarData();
            publicTransportData = result.getPublicTransportData();
            index = mode;
        }

        @Override
        public void onClick(View v) {
            // The tags are string literals that also appear in bindItinerary. Java interns
            // literals, so == matches them. Car and walking tags lead to no action.
            if (mView.getTag() == "PTD") {
                listener.onPublicTransportCardClicked(publicTransportData, index);
            } else if (mView.getTag() == "PED") {

            } else if (mView.getTag() == "CAD") {

            }
        }
    }
}
