/*
 * Shows the delivery modes offered for a booking as a list with one row per mode, each with an
 * icon, a label, an optional description, a choose control and a more-information control.
 * onBindViewHolder takes the mode at the position and tags the row with its name. bindMode then
 * sets the text, icon and checked state against the selected mode, and bindListeners wires clicks
 * to the DeliveryModeCallback. Both the choose button and the whole choice area report onSelected,
 * while the more-information view reports onDismissed. The list and selected mode are set at
 * construction and the adapter never changes them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDeliveryModeImageView;

import java.util.List;

public class DeliveryModeAdapter extends RecyclerView.Adapter<DeliveryModeAdapter.DeliveryModeViewHolder> {

    private List<DeliveryMode> modes;
    /**
     * Compared with each row's mode to decide which icon is checked. It must be non-null because
     * equals is called on it.
     */
    private DeliveryMode selectedMode;

    /**
     * Used for string, drawable and color lookups in bindMode; the constructor's parameter is
     * named as an application context.
     */
    private Context context;
    private DeliveryModeCallback listener;

    public DeliveryModeAdapter(List<DeliveryMode> modes, DeliveryMode selectedMode, DeliveryModeCallback listener, Context applicationContext) {
        this.modes = modes;
        this.selectedMode = selectedMode;
        this.context = applicationContext;
        this.listener = listener;
    }

    /**
     * Rows are recycled, so every bind first restores the description's default color and
     * typeface, clears its compound drawable and shows the more-info view. Without this, a row
     * reused after a TKD or TKOUIBUS row would keep italic text, the information color or hidden
     * controls. The switch then applies per-mode content. TKD shows its modal text in italics with
     * the information color and an exclamation icon on the left. TKL shows plain text. TKOUIBUS
     * hides both the description and more-info, and any other mode hides only the description.
     */
    private void bindMode(DeliveryModeViewHolder holder, DeliveryMode mode) {
        holder.title.setText(context.getText(DeliveryModeExtensionsKt.getStringResId(mode)));

        Drawable icon = androidx.core.content.ContextCompat.getDrawable(context, DeliveryModeExtensionsKt.getIconResId(mode));
        holder.image.setImageDrawable(icon);

        holder.moreInfoView.setVisibility(View.VISIBLE);
        holder.description.setTextColor(holder.defaultDescriptionColors);
        holder.description.setTypeface(holder.defaultDescriptionTypeface);
        holder.description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        switch (mode) {
            case TKD:
                holder.description.setText(R.string.deliverymode_tkd_modale_description);
                holder.description.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.information, null));
                holder.description.setTypeface(null, Typeface.ITALIC);
                holder.description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exclamation_information, 0, 0, 0);
                holder.description.setVisibility(View.VISIBLE);
                break;
            case TKL:
                holder.description.setText(R.string.deliverymode_tkl_description);
                holder.description.setVisibility(View.VISIBLE);
                break;
            case TKOUIBUS:
                holder.moreInfoView.setVisibility(View.GONE);
                holder.description.setVisibility(View.GONE);
                break;
            default:
                holder.description.setVisibility(View.GONE);
        }
        // Only the row whose mode equals selectedMode is set to checked here. Other rows are set
        // as unchecked.
        holder.image.setChecked(selectedMode.equals(mode));
    }

    /**
     * Listeners are replaced on every bind, so a recycled row reports the mode it now shows rather
     * than the one it first displayed.
     */
    private void bindListeners(DeliveryModeViewHolder holder, DeliveryMode mode) {
        holder.moreInfoView.setOnClickListener(new InfoModeClickListener(mode));
        ChooseModeClickListener chooseModeListener = new ChooseModeClickListener(mode);
        holder.chooseButton.setOnClickListener(chooseModeListener);
        holder.choiceView.setOnClickListener(chooseModeListener);
    }

    @Override
    public void onBindViewHolder(DeliveryModeViewHolder deliveryModeViewHolder, int modeIndex) {
        DeliveryMode mode = modes.get(modeIndex);
        // The tag is the enum constant's name, for example "TKL" for TKL.
        deliveryModeViewHolder.itemView.setTag(mode.name());
        bindMode(deliveryModeViewHolder, mode);
        bindListeners(deliveryModeViewHolder, mode);
    }

    @NonNull
    @Override
    public DeliveryModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.view_deliverymode, parent, false);
        DeliveryModeViewHolder viewHolder = new DeliveryModeViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Finds the row's child views once per inflated row. The description's starting text colors
     * and typeface are captured here, before any bind changes them, so bindMode can restore them
     * when the row is reused.
     */
    public static class DeliveryModeViewHolder extends RecyclerView.ViewHolder {
        public final BasketDeliveryModeImageView image;
        public final TextView title;
        public final TextView description;
        public final TextView chooseButton;
        public final View moreInfoView;
        public final View choiceView;
        public final ColorStateList defaultDescriptionColors;
        public final Typeface defaultDescriptionTypeface;

        public DeliveryModeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.deliverymode_image);
            title = itemView.findViewById(R.id.deliverymode_title);
            description = itemView.findViewById(R.id.deliverymode_description);
            chooseButton = itemView.findViewById(R.id.deliverymode_choose);
            moreInfoView = itemView.findViewById(R.id.deliverymode_more_information);
            choiceView = itemView.findViewById(R.id.deliverymode_choice);
            defaultDescriptionColors = description.getTextColors();
            defaultDescriptionTypeface = description.getTypeface();
        }
    }

    /**
     * Holds the mode captured at bind time; a tap reports it through onSelected.
     */
    private class ChooseModeClickListener implements View.OnClickListener {

        private final DeliveryMode mode;

        public ChooseModeClickListener(DeliveryMode mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View view) {
            listener.onSelected(mode);
        }
    }

    /**
     * A tap on the more-information view reports the captured mode through the callback's
     * onDismissed.
     */
    private class InfoModeClickListener implements View.OnClickListener {

        private final DeliveryMode mode;

        public InfoModeClickListener(DeliveryMode mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View view) {
            listener.onDismissed(mode);
        }
    }

}
