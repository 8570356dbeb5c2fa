/*
 * Shows a list of passenger types as tappable rows, where the row matching the current choice is
 * dimmed, check-marked and disabled. onBindViewHolder derives each row's state from selectedType.
 * A tap on another row replaces selectedType, rebinds every row through notifyDataSetChanged so
 * that the old choice is restored and the new one is locked, and then tells the optional
 * SelectionListener. Both the list and the initial choice come from the constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

import java.util.List;

/**
 * Adapter to bind a list of {@link PassengerType} to {@link R.layout#fragment_passenger_type_list_item}
 */
public class PassengerTypeAdapter extends RecyclerView.Adapter<PassengerTypeAdapter.PassengerTypeViewHolder> {

    public interface SelectionListener {
        void onPassengerTypeSelected(PassengerType passengerType);
    }

    private SelectionListener listener;
    private List<PassengerType> passengerTypes;
    /**
     * Compared by reference in isSelected; a null value leaves every non-null row selectable.
     */
    private PassengerType selectedType;

    public PassengerTypeAdapter(List<PassengerType> passengerTypes, PassengerType selectedType) {
        this.passengerTypes = passengerTypes;
        this.selectedType = selectedType;
    }


    @Override
    public PassengerTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.fragment_passenger_type_list_item, parent, false);

        return new PassengerTypeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PassengerTypeViewHolder holder, int position) {
        final PassengerType passengerType = passengerTypes.get(position);
        // The listener is recreated on each bind and is null for the selected row, so a recycled
        // view never keeps a listener for an earlier type.
        holder.itemView.setOnClickListener(createClickListener(passengerType, holder));
        boolean isSelectedPassengerType = isSelected(passengerType);
        // Example: with [A, B, C] and B selected, only B's row is disabled, shown at 0.3 alpha
        // with the check visible; A and C get full opacity and a hidden check.
        holder.itemView.setEnabled(!isSelectedPassengerType);
        holder.setPassengerTypeName(PassengerTypeExtensionsKt.resId(passengerType));
        holder.setSelected(isSelectedPassengerType);
    }

    private boolean isSelected(PassengerType passengerType) {
        return selectedType == passengerType;
    }

    /**
     * Creates a {@link View.OnClickListener} for the given {@link PassengerType}.
     * Returns null, if this type is already selected.
     */
    private View.OnClickListener createClickListener(final PassengerType passengerType, final PassengerTypeViewHolder holder) {
        if (isSelected(passengerType)) {
            return null;
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = passengerType;
                holder.setSelected(true);
                // Rebinding all rows is what clears the previous selection's dimming and gives
                // that row a listener again; the listener is told only after that.
                PassengerTypeAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onPassengerTypeSelected(passengerType);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return passengerTypes != null ? passengerTypes.size() : 0;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    class PassengerTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_passenger_type_list_item_image_check) View mCheckImageView;
        @BindView(R.id.fragment_passenger_type_list_item_text) TextView mPassengerTypeNameTv;

        PassengerTypeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        void setPassengerTypeName(@StringRes int id) {
            mPassengerTypeNameTv.setText(id);
        }

        void setSelected(boolean selected) {
            mPassengerTypeNameTv.setAlpha(selected ? 0.3f : 1f);
            mCheckImageView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
