/*
 * Lists passenger types as tappable pet rows and hands the tapped type to an optional listener.
 * Rows reuse the view_add_passenger_item layout of the traveler list. Binding sets a pet
 * placeholder image tinted with the action color, plus a label looked up from the passenger type
 * through PassengerTypeExtensionsKt.resId.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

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

public class AddPetAdapter extends RecyclerView.Adapter {
    private List<PassengerType> passengerTypes;
    private PassengerTypeSelectListener listener;


    public AddPetAdapter(List<PassengerType> passengerTypes, PassengerTypeSelectListener listener) {
        this.passengerTypes = passengerTypes;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPetViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPetViewHolder((PetViewHolder) holder, position);
    }

    public PetViewHolder createPetViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_add_passenger_item, parent, false);

        return new PetViewHolder(view);
    }

    public void bindPetViewHolder(PetViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so this lookup is in
        // range whenever the list is non-null.
        final PassengerType passengerType = passengerTypes.get(position);

        holder.mImage.setImageResource(R.drawable.pet_no_avatar);
        // The color is resolved through the row's own context; setColorFilter then applies it to
        // the placeholder drawable set just above.
        int actionColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.action);
        holder.mImage.setColorFilter(actionColor);
        holder.mName.setText(PassengerTypeExtensionsKt.resId(passengerType));

        // A new listener replaces the one from any earlier binding of a recycled row, so the
        // captured passengerType matches the row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPassengerTypeSelected(passengerType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return passengerTypes != null ? passengerTypes.size() : 0;
    }

    public interface PassengerTypeSelectListener {
        void onPassengerTypeSelected(PassengerType passengerType);
    }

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
}
