/*
 * Recycler row for a purpose, with a title, a status label and a switch, but no detail button.
 * Clicking the row forwards the click to the switch's listener through callOnClick. Gaining focus
 * reports the adapter position to the focus listener and colors both texts with the focused color.
 * Losing focus restores the unfocused color. Subclasses bind the title, status and switch through
 * the protected getters. The row view is kept in a field for the focus handler.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.ColorIds;
import io.didomi.sdk.FocusListener;
import io.didomi.sdk.ViewIds;
import io.didomi.sdk.switchlibrary.RMSwitch;

import kotlin.jvm.internal.Intrinsics;

public class PurposeSwitchViewHolder extends RecyclerView.ViewHolder {
    private final View rowView;
    private final FocusListener focusListener;
    private final RMSwitch switchView;
    private final TextView statusView;
    private final TextView titleView;

    public PurposeSwitchViewHolder(View rootView, FocusListener focusListener) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        this.rowView = rootView;
        this.focusListener = focusListener;
        // Each lookup is checked at construction. A layout missing any of these ids, or using
        // another view type, fails here rather than on bind.
        View viewById = rootView.findViewById(ViewIds.purpose_item_title);
        Intrinsics.checkNotNullExpressionValue(viewById, "rootView.findViewById(R.id.purpose_item_title)");
        this.titleView = (TextView) viewById;
        View viewById2 = rootView.findViewById(ViewIds.purpose_item_switch);
        Intrinsics.checkNotNullExpressionValue(viewById2, "rootView.findViewById(R.id.purpose_item_switch)");
        this.switchView = (RMSwitch) viewById2;
        View viewById3 = rootView.findViewById(ViewIds.purpose_consent_status);
        Intrinsics.checkNotNullExpressionValue(viewById3, "rootView.findViewById(R.id.purpose_consent_status)");
        this.statusView = (TextView) viewById3;
        this.switchView.setAnimationDuration(0);
        rootView.setOnFocusChangeListener((view, hasFocus) -> onRowFocusChanged(this, view, hasFocus));
        rootView.setOnClickListener(view -> onRowClicked(this, view));
    }

    /**
     * Only the two text colors change with focus. The switch keeps its look, and this row has no
     * detail button to reveal.
     */
    private static final void onRowFocusChanged(PurposeSwitchViewHolder holder, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (hasFocus) {
            // The adapter position can be RecyclerView.NO_POSITION while the item is being
            // changed, and the listener receives it unchanged.
            holder.focusListener.onItemFocused(holder.rowView, holder.getBindingAdapterPosition());
            holder.getTitleView().setTextColor(ContextCompat.getColor(holder.rowView.getContext(), ColorIds.focused));
            holder.getStatusView().setTextColor(ContextCompat.getColor(holder.rowView.getContext(), ColorIds.focused));
            return;
        }
        holder.getTitleView().setTextColor(ContextCompat.getColor(holder.rowView.getContext(), ColorIds.unfocused_text));
        holder.getStatusView().setTextColor(ContextCompat.getColor(holder.rowView.getContext(), ColorIds.unfocused_text));
    }

    private static final void onRowClicked(PurposeSwitchViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // callOnClick invokes only the switch's attached OnClickListener. Any state change must
        // happen in that listener.
        holder.getSwitchView().callOnClick();
    }

    protected final TextView getStatusView() {
        return this.statusView;
    }

    protected final RMSwitch getSwitchView() {
        return this.switchView;
    }

    protected final TextView getTitleView() {
        return this.titleView;
    }
}
