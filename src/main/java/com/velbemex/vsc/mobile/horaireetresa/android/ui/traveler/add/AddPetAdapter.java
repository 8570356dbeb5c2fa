/*
 * Shows passenger types as selectable rows in a RecyclerView and reports which one the user taps.
 * Every row uses the same layout, the same placeholder image tinted with the action color, and a
 * label taken from its type. The holder binds its views in its own constructor. A click anywhere
 * on the row passes that row's type to the listener given to the adapter's constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.List;

public class AddPetAdapter extends RecyclerView.Adapter<AddPetAdapter.PetViewHolder> {

    private List<PassengerType> passengerTypes;
    private PetClickListener listener;

    public AddPetAdapter(List<PassengerType> passengerTypes, PetClickListener listener) {
        this.passengerTypes = passengerTypes;
        this.listener = listener;
    }

    @Override
    public PetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_passenger_item, parent, false);
        return new PetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PetViewHolder holder, int position) {
        final PassengerType passengerType = passengerTypes.get(position);

        // The image and tint are identical for every type, so rows differ only by their text.
        holder.mImage.setImageResource(R.drawable.pet_no_avatar);
        int actionColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.action);
        holder.mImage.setColorFilter(actionColor);

        // resId maps the type to a string resource id, and setText(int) resolves that id to the
        // label.
        holder.mName.setText(PassengerTypeExtensionsKt.resId(passengerType));
        // A new listener is set on every bind and captures this position's type, so a recycled row
        // reports its current type, not the type it first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is accepted, and taps are then ignored.
                if (listener != null) {
                    listener.onPetSelected(passengerType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows and onBindViewHolder is never
        // reached.
        return passengerTypes != null ? passengerTypes.size() : 0;
    }

    /**
     * Its constructor binds mImage and mName from the inflated row, so both fields are set before
     * any onBindViewHolder call uses them.
     */
    class PetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_passenger_item_image)
        ImageView mImage;

        @BindView(R.id.add_passenger_item_title)
        TextView mName;

        public PetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PetClickListener {
        void onPetSelected(PassengerType passengerType);
    }
}
