/*
 * Recycler row with a title, a status label, a checkbox and a detail button, meant for
 * focus-driven navigation. Clicking anywhere on the row is forwarded to the checkbox's click
 * listener. When the row gains focus, it reports its adapter position to the focus listener, tints
 * the checkbox and both texts with the focused color, and shows the detail button. Losing focus
 * restores the unfocused colors and hides the button again. Subclasses reach the title, status and
 * checkbox through the protected getters to bind data.
 */
package io.didomi.sdk.ui.dialog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.ColorIds;
import io.didomi.sdk.FocusListener;
import io.didomi.sdk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public class CheckboxViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatCheckBox checkboxView;
    private final ImageView detailButton;
    private final FocusListener focusListener;
    private final View rowView;
    private final TextView statusView;
    private final TextView titleView;

    public CheckboxViewHolder(View rootView, FocusListener focusListener) {
        super(rootView);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        this.rowView = rootView;
        this.focusListener = focusListener;
        // Each lookup is checked right away. A layout missing any of these ids fails at
        // construction with a NullPointerException, and a view of the wrong type fails the cast
        // with a ClassCastException.
        View viewById = rootView.findViewById(ViewIds.checkbox_item_detail_button);
        Intrinsics.checkNotNullExpressionValue(viewById, "rootView.findViewById(R.id.checkbox_item_detail_button)");
        this.detailButton = (ImageView) viewById;
        View viewById2 = rootView.findViewById(ViewIds.checkbox_item_title);
        Intrinsics.checkNotNullExpressionValue(viewById2, "rootView.findViewById(R.id.checkbox_item_title)");
        this.titleView = (TextView) viewById2;
        // The checkbox is looked up under purpose_item_leg_int_switch, so the row layout must give
        // its AppCompatCheckBox that id.
        View viewById3 = rootView.findViewById(ViewIds.purpose_item_leg_int_switch);
        Intrinsics.checkNotNullExpressionValue(viewById3, "rootView.findViewById(R.id.purpose_item_leg_int_switch)");
        this.checkboxView = (AppCompatCheckBox) viewById3;
        View viewById4 = rootView.findViewById(ViewIds.checkbox_consent_status);
        Intrinsics.checkNotNullExpressionValue(viewById4, "rootView.findViewById(R.id.checkbox_consent_status)");
        this.statusView = (TextView) viewById4;
        // callOnClick runs only the checkbox's attached OnClickListener. Unlike performClick it
        // does not toggle the checked state, so that listener must change the state itself. With
        // no listener attached, a row click does nothing.
        rootView.setOnClickListener(view -> onRowClicked(this, view));
        rootView.setOnFocusChangeListener((view, hasFocus) -> onRowFocusChanged(this, view, hasFocus));
    }

    private static final void onRowClicked(CheckboxViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.getCheckboxView().callOnClick();
    }

    private static final void onRowFocusChanged(CheckboxViewHolder holder, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (hasFocus) {
            // The position can be RecyclerView.NO_POSITION, which is -1, while the item is being
            // removed or rebound. The listener receives it unchanged.
            holder.focusListener.onItemFocused(holder.getRowView(), holder.getBindingAdapterPosition());
            // The checkbox tint uses a color state list, and the texts use a plain color resolved
            // from the same focused resource.
            CompoundButtonCompat.setButtonTintList(holder.getCheckboxView(), ContextCompat.getColorStateList(holder.getCheckboxView().getContext(), ColorIds.focused));
            holder.getTitleView().setTextColor(ContextCompat.getColor(holder.getRowView().getContext(), ColorIds.focused));
            holder.getStatusView().setTextColor(ContextCompat.getColor(holder.getRowView().getContext(), ColorIds.focused));
            // The detail button shows only on the focused row.
            holder.detailButton.setVisibility(View.VISIBLE);
            return;
        }
        // The unfocused checkbox tint comes from its own resource, separate from the unfocused
        // text color.
        CompoundButtonCompat.setButtonTintList(holder.getCheckboxView(), ContextCompat.getColorStateList(holder.getCheckboxView().getContext(), ColorIds.unfocused_checkbox));
        holder.getTitleView().setTextColor(ContextCompat.getColor(holder.getRowView().getContext(), ColorIds.unfocused_text));
        holder.getStatusView().setTextColor(ContextCompat.getColor(holder.getRowView().getContext(), ColorIds.unfocused_text));
        // INVISIBLE, not GONE. The hidden button keeps its space, so the row layout does
        // not shift as focus moves.
        holder.detailButton.setVisibility(View.INVISIBLE);
    }

    protected final AppCompatCheckBox getCheckboxView() {
        return this.checkboxView;
    }

    public final View getRowView() {
        return this.rowView;
    }

    protected final TextView getStatusView() {
        return this.statusView;
    }

    protected final TextView getTitleView() {
        return this.titleView;
    }
}
