/*
 * Shows one tappable row per pet passenger type and reports the chosen type. Rows are inflated
 * through AddPassengerItemBinding. Each bind sets the pet image tinted with the action color and
 * the type's title, then installs a click listener that captures that row's type. A null listener
 * makes clicks do nothing, and a null type list yields no rows.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.AddPassengerItemBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;

import java.util.List;

public class PetTypeAdapter extends RecyclerView.Adapter<PetTypeAdapter.PetViewHolder> {

    private final List<PassengerType> types;
    private final PetTypeSelectedListener listener;

    public PetTypeAdapter(List<PassengerType> types, PetTypeSelectedListener listener) {
        this.types = types;
        this.listener = listener;
    }

    private void onPetTypeClicked(PassengerType type, View view) {
        if (listener != null) {
            listener.onPetTypeSelected(type);
        }
    }

    @Override
    public void onBindViewHolder(PetViewHolder holder, int position) {
        PassengerType type = types.get(position);

        holder.binding.addPassengerItemImage.setImageResource(R.drawable.pet_no_avatar);
        // The color is resolved from the row's own context, so it follows that context's
        // resources.
        int actionColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.action);
        holder.binding.addPassengerItemImage.setColorFilter(actionColor);
        // The title comes from a string resource id derived from the type.
        holder.binding.addPassengerItemTitle.setText(PassengerTypeExtensionsKt.resId(type));
        // The listener is replaced on every bind, so a recycled row reports the type of its new
        // position.
        holder.binding.getRoot().setOnClickListener((view) -> onPetTypeClicked(type, view));
    }

    @Override
    public PetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without a parent.
        AddPassengerItemBinding binding = AddPassengerItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new PetViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return types != null ? types.size() : 0;
    }

    class PetViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept on the holder so onBindViewHolder reaches the image and title without looking them
         * up again.
         */
        public AddPassengerItemBinding binding;

        public PetViewHolder(AddPassengerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PetTypeSelectedListener {

        void onPetTypeSelected(PassengerType petType);
    }
}
