/*
 * Shows a list of passenger types as rows, with one row marked as the current choice. In the
 * chosen row the text is dimmed, the check icon shows, the row is disabled and it has no click
 * listener. Clicking any other row stores that type in selectedType, rebinds every row so the old
 * and new choice swap looks, then passes the type to the registered listener. selectedType is the
 * one piece of state shared by binding and click handling.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.binding.PassengerTypeListItemBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;

import java.util.List;

public class PassengerTypeAdapter extends RecyclerView.Adapter<PassengerTypeAdapter.PassengerTypeViewHolder> {

    /**
     * Held as passed in, not copied; may be null, in which case the list shows no rows.
     */
    private final List<PassengerType> passengerTypes;
    /**
     * Current choice, compared against each row while binding; changed only by a click.
     */
    private PassengerType selectedType;
    /**
     * Optional; clicks still move the selection when it is unset.
     */
    private OnPassengerTypeClickListener listener;

    public PassengerTypeAdapter(final List<PassengerType> passengerTypeList, final PassengerType selectedType) {
        this.passengerTypes = passengerTypeList;
        this.selectedType = selectedType;
    }

    @NonNull
    @Override
    public PassengerTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PassengerTypeListItemBinding binding = PassengerTypeListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new PassengerTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerTypeViewHolder holder, int position) {
        final View holderRoot = holder.binding.getRoot();

        final PassengerType passengerType = passengerTypes.get(position);
        final boolean selected = isSelected(passengerType);

        // The selected row gets a null listener, so a recycled holder keeps no listener from a
        // previous, unselected type.
        holderRoot.setOnClickListener(createClickListener(passengerType, holder));
        // Disabling the current row stops a click on the choice already made.
        holderRoot.setEnabled(!selected);

        holder.setLabel(PassengerTypeExtensionsKt.resId(passengerType));
        holder.setSelectedState(selected);
    }

    private View.OnClickListener createClickListener(final PassengerType passengerType, final PassengerTypeViewHolder holder) {
        // Returns null for the selected type and a lambda for every other type.
        return isSelected(passengerType) ? null : (final View view) -> onItemClicked(passengerType, holder, view);
    }

    private void onItemClicked(final PassengerType passengerType, final PassengerTypeViewHolder holder, final View view) {
        selectedType = passengerType;
        // Updates the clicked holder at once, before the full rebind below redraws it.
        holder.setSelectedState(true);

        // Needed because the previously selected row must also be redrawn, losing its check and
        // becoming clickable again; selectedType is set first so the rebind sees the new choice.
        notifyDataSetChanged();

        // The listener is told after the adapter state is updated.
        if (this.listener != null) {
            listener.onTypeClicked(passengerType);
        }
    }

    public void setOnPassengerTypeClickListener(final OnPassengerTypeClickListener listener) {
        this.listener = listener;
    }

    private boolean isSelected(PassengerType passengerType) {
        // Plain reference comparison; with a null selectedType no non-null row counts as selected.
        return selectedType == passengerType;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return passengerTypes != null ? passengerTypes.size() : 0;
    }

    class PassengerTypeViewHolder extends RecyclerView.ViewHolder {

        public PassengerTypeListItemBinding binding;

        PassengerTypeViewHolder(final PassengerTypeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setSelectedState(final boolean selected) {
            // Selected text is drawn at 0.3 opacity and the check icon shown; unselected text is
            // fully opaque and the icon removed from layout with GONE.
            final float selectedAlpha = selected ? 0.3f : 1f;
            final int selectedVisibility = selected ? View.VISIBLE : View.GONE;

            binding.fragmentPassengerTypeListItemText.setAlpha(selectedAlpha);
            binding.fragmentPassengerTypeListItemImageCheck.setVisibility(selectedVisibility);
        }

        void setLabel(final @StringRes int labelResId) {
            binding.fragmentPassengerTypeListItemText.setText(labelResId);
        }

    }

    public interface OnPassengerTypeClickListener {

        void onTypeClicked(PassengerType passengerType);

    }

}
