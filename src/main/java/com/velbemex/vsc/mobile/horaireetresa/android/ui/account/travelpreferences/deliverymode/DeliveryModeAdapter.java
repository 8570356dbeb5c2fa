/*
 * Lists delivery modes as RecyclerView rows, each with a title, an icon, a description and a
 * choose button. The row whose mode equals the selected mode is checked. Descriptions are fixed
 * per mode except for EAD, which shows the given address or, with no address, a notice and a
 * hidden choose button so that row cannot be picked. Tapping choose hands that row's mode to the
 * listener; the adapter never changes its own selection.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDeliveryModeImageView;

import java.util.List;

public class DeliveryModeAdapter extends RecyclerView.Adapter<DeliveryModeAdapter.DeliveryModeViewHolder> {

    private List<DeliveryMode> modes;
    /**
     * Compared with equals in bindMode, so it must not be null; the choice fragment falls back to
     * TKD before building the adapter.
     */
    private DeliveryMode selectedMode;
    /**
     * Null means no address, which hides the EAD row's choose button.
     */
    private DeliveryAddress address;
    private DeliveryModeListener listener;
    private Context context;

    public DeliveryModeAdapter(List<DeliveryMode> modes, DeliveryMode selectedMode, DeliveryAddress address,
                        DeliveryModeListener listener, Context context) {
        this.modes = modes;
        this.selectedMode = selectedMode;
        this.address = address;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Resets the row on every bind because holders are reused: chooseView is made visible first,
     * so a holder last used for EAD with no address does not stay hidden for another mode.
     */
    private void bindMode(DeliveryModeViewHolder holder, DeliveryMode deliveryMode) {
        holder.titleView.setText(context.getText(DeliveryModeExtensionsKt.getStringResId(deliveryMode)));
        holder.modeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, DeliveryModeExtensionsKt.getIconResId(deliveryMode)));
        holder.chooseView.setVisibility(View.VISIBLE);

        if (DeliveryMode.BLS.equals(deliveryMode)) {
            holder.descriptionView.setText(R.string.my_account_favourite_deliverymode_bls_description);
        } else if (DeliveryMode.TOD.equals(deliveryMode)) {
            holder.descriptionView.setText(R.string.my_account_favourite_deliverymode_tod_description);
        } else if (DeliveryMode.TKD.equals(deliveryMode)) {
            holder.descriptionView.setText(R.string.my_account_favourite_deliverymode_tkd_description);
        } else if (DeliveryMode.EAD.equals(deliveryMode)) {
            if (address == null) {
                holder.descriptionView.setText(R.string.my_account_favourite_deliverymode_ead_with_no_adress);
                holder.chooseView.setVisibility(View.GONE);
            } else {
                holder.descriptionView.setText(address.toAddressString());
            }
        }

        // Only the row for the selected mode is set as checked. Other rows are set as unchecked here.
        holder.modeImage.setChecked(selectedMode.equals(deliveryMode));
    }

    /**
     * Each bind sets a new listener holding this row's mode, replacing the one from any earlier
     * bind of a reused holder.
     */
    private void bindClickListener(DeliveryModeViewHolder holder, DeliveryMode deliveryMode) {
        holder.chooseView.setOnClickListener(new ModeClickListener(deliveryMode));
    }

    @Override
    public void onBindViewHolder(DeliveryModeViewHolder holder, int position) {
        final DeliveryMode deliveryMode = modes.get(position);
        holder.itemView.setTag(deliveryMode.name());
        bindMode(holder, deliveryMode);
        bindClickListener(holder, deliveryMode);
    }

    @Override
    public DeliveryModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_account_deliverymode, parent, false);
        return new DeliveryModeViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Looks up the four row views once per inflated row; the image is cast to
     * BasketDeliveryModeImageView for its checked state.
     */
    public class DeliveryModeViewHolder extends RecyclerView.ViewHolder {
        public BasketDeliveryModeImageView modeImage;
        public TextView titleView;
        public TextView descriptionView;
        public TextView chooseView;

        public DeliveryModeViewHolder(View v) {
            super(v);
            modeImage = (BasketDeliveryModeImageView) v.findViewById(R.id.my_account_deliverymode_image);
            titleView = v.findViewById(R.id.my_account_deliverymode_title);
            descriptionView = v.findViewById(R.id.my_account_deliverymode_description);
            chooseView = v.findViewById(R.id.my_account_deliverymode_choose);
        }
    }

    /**
     * Keeps the mode from bind time, so a click reports the mode the row showed when it was bound.
     */
    private class ModeClickListener implements View.OnClickListener {
        private final DeliveryMode mode;

        public ModeClickListener(DeliveryMode deliveryMode) {
            this.mode = deliveryMode;
        }

        @Override
        public void onClick(View view) {
            listener.onDeliveryModeSelected(mode);
        }
    }
}
