/*
 * Recycler row for a purpose, with a title, a status label, a switch and a detail button, driven
 * by focus. A click on the row is forwarded to the switch's click listener. Gaining focus reports
 * the adapter position to the focus listener, colors both texts with the focused color and shows
 * the detail button. Losing focus restores the unfocused text color and hides the button again.
 * Unlike the checkbox row, the switch itself is not recolored. Subclasses bind data through the
 * protected getters.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.ColorIds;
import io.didomi.sdk.FocusListener;
import io.didomi.sdk.ViewIds;
import io.didomi.sdk.switchlibrary.RMSwitch;
import io.didomi.sdk.utils.SwitchAccessibilityHelper;

import kotlin.jvm.internal.Intrinsics;

public class PurposeItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView detailButton;
    private final FocusListener focusListener;
    private final RMSwitch switchView;
    private final TextView statusView;
    private final TextView titleView;

    public PurposeItemViewHolder(View rootView, FocusListener focusListener) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        this.focusListener = focusListener;
        // Each lookup is checked non-null, and each cast fixes the view type the layout must use.
        // A missing or mismatched id fails when the holder is constructed.
        View viewById = rootView.findViewById(ViewIds.purpose_item_detail_button);
        Intrinsics.checkNotNullExpressionValue(viewById, "rootView.findViewById(R.id.purpose_item_detail_button)");
        this.detailButton = (ImageView) viewById;
        View viewById2 = rootView.findViewById(ViewIds.purpose_item_title);
        Intrinsics.checkNotNullExpressionValue(viewById2, "rootView.findViewById(R.id.purpose_item_title)");
        this.titleView = (TextView) viewById2;
        View viewById3 = rootView.findViewById(ViewIds.purpose_item_switch);
        Intrinsics.checkNotNullExpressionValue(viewById3, "rootView.findViewById(R.id.purpose_item_switch)");
        this.switchView = (RMSwitch) viewById3;
        View viewById4 = rootView.findViewById(ViewIds.purpose_consent_status);
        Intrinsics.checkNotNullExpressionValue(viewById4, "rootView.findViewById(R.id.purpose_consent_status)");
        this.statusView = (TextView) viewById4;
        this.switchView.setAnimationDuration(0);
        SwitchAccessibilityHelper.INSTANCE.setup(this.switchView);
        // The focus lambda captures the constructor's rootView, since this class keeps no field
        // for the row itself.
        rootView.setOnFocusChangeListener((view, hasFocus) -> onRowFocusChanged(rootView, view, hasFocus));
        rootView.setOnClickListener(view -> onRowClicked(this, view));
    }

    private void onRowFocusChanged(View rootView, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        if (hasFocus) {
            // The position can be RecyclerView.NO_POSITION while the item is changing, and it is
            // passed on as is.
            this.focusListener.onItemFocused(rootView, getBindingAdapterPosition());
            this.titleView.setTextColor(ContextCompat.getColor(rootView.getContext(), ColorIds.focused));
            this.statusView.setTextColor(ContextCompat.getColor(rootView.getContext(), ColorIds.focused));
            // The detail button shows only on the focused row.
            this.detailButton.setVisibility(View.VISIBLE);
            return;
        }
        this.titleView.setTextColor(ContextCompat.getColor(rootView.getContext(), ColorIds.unfocused_text));
        this.statusView.setTextColor(ContextCompat.getColor(rootView.getContext(), ColorIds.unfocused_text));
        // INVISIBLE, not GONE. The hidden button keeps its space, so the row does not
        // shift as focus moves.
        this.detailButton.setVisibility(View.INVISIBLE);
    }

    private static final void onRowClicked(PurposeItemViewHolder holder, View view) {
        // callOnClick runs only the switch's attached OnClickListener and performs no other click
        // handling. With no listener, a row click does nothing.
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
