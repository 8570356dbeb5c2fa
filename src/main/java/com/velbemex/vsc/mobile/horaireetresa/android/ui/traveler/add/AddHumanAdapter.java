/*
 * Lists travelers as rows that show a placeholder avatar, an age-rank title and, for under-fours
 * only, a knees-or-seat note. A tap on a row passes that traveler to the listener as a
 * HumanTraveler. Rows reuse the companion row layout with a view holder bound by ButterKnife.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;

import app.cardtype.AgeRankResourcesKt;

import java.util.List;

public class AddHumanAdapter extends RecyclerView.Adapter<AddHumanAdapter.PassengerViewHolder> {

    /**
     * The list passed in is stored as given; a null list shows no rows.
     */
    private List<Traveler> travelers;
    private OnHumanTravelerSelectedListener listener;

    public AddHumanAdapter(List<Traveler> travelers, OnHumanTravelerSelectedListener listener) {
        this.travelers = travelers;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PassengerViewHolder holder, int position) {
        final Traveler traveler = travelers.get(position);
        AgeRank ageRank = traveler.profile.ageRank;
        // The avatar is set on every bind because holders are reused between positions.
        holder.mImage.setImageResource(R.drawable.passenger_no_avatar);
        holder.mAgeRank.setText(AgeRankResourcesKt.getAgeRankResId(ageRank));

        // Example: CHILD_UNDER_FOUR with card type CHILD_ON_KNEES shows the knees text; any other
        // card type shows the seat text, and other age ranks hide the text.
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

        // A new handler is set on each bind so the tap refers to the traveler now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Each list item must be a HumanTraveler, or this cast throws on tap.
                    listener.onHumanTravelerClick((HumanTraveler) traveler);
                }
            }
        });
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.view_add_passenger_item, parent, false);
        return new PassengerViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return travelers != null ? travelers.size() : 0;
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

        public PassengerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    public interface OnHumanTravelerSelectedListener {
        void onHumanTravelerClick(HumanTraveler traveler);
    }

}
