/*
 * Shows a list of travelers as passenger rows and reports which one the user taps.
 * onCreateViewHolder inflates view_add_passenger_item into a PassengerViewHolder whose views are
 * bound by ButterKnife. onBindViewHolder fills a row from the Traveler at that position, showing a
 * sub-line only for children under four. It also attaches a click handler that passes the traveler
 * to the optional listener. The list and the listener are fixed at construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.cardtype.AgeRankResourcesKt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;

import java.util.List;

public class AddHumanAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; a null list is treated as empty by getItemCount.
     */
    private List<Traveler> travelers;
    private HumanTravelerSelectListener listener;

    public AddHumanAdapter(List<Traveler> travelers, HumanTravelerSelectListener listener) {
        this.travelers = travelers;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPassengerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPassengerViewHolder((PassengerViewHolder) holder, position);
    }

    public PassengerViewHolder createPassengerViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_add_passenger_item, parent, false);

        return new PassengerViewHolder(view);
    }

    public void bindPassengerViewHolder(PassengerViewHolder holder, int position) {
        final Traveler traveler = travelers.get(position);

        final AgeRank ageRank = traveler.profile.ageRank;
        // Every row gets the same placeholder avatar; only the title and the sub-line depend on
        // the traveler.
        holder.mImage.setImageResource(R.drawable.passenger_no_avatar);
        holder.mAgeRank.setText(AgeRankResourcesKt.getAgeRankResId(ageRank));
        // For a child under four, the sub-line says whether the child rides on knees or has a
        // seat, based on the bradeLia type. For any other age rank the sub-line is set to GONE,
        // which also hides text left from an earlier binding of a recycled row.
        if (ageRank == AgeRank.CHILD_UNDER_FOUR) {
            holder.mTextLayout.setVisibility(View.VISIBLE);
            if (traveler.profile.bradeLia.type == BradeLiaType.CHILD_ON_KNEES) {
                holder.mSubText.setText(R.string.add_passengers_baby_knees);
            } else {
                holder.mSubText.setText(R.string.add_passengers_baby_seat);
            }
        } else {
            holder.mTextLayout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The cast requires each list item to be a HumanTraveler; with a null
                    // listener, taps do nothing.
                    listener.onHumanTravelerSelected((HumanTraveler) traveler);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return travelers != null ? travelers.size() : 0;
    }

    public interface HumanTravelerSelectListener {
        void onHumanTravelerSelected(HumanTraveler traveler);
    }

    class PassengerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_passenger_item_image)
        ImageView mImage;
        @BindView(R.id.add_passenger_item_text_layout)
        View mTextLayout;
        @BindView(R.id.add_passenger_item_title)
        TextView mAgeRank;
        @BindView(R.id.add_passenger_item_text)
        TextView mSubText;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
