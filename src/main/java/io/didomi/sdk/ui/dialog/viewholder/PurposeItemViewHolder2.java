/*
 * Base holder for focusable purpose rows. When focus changes it restyles the title and the detail
 * button, and on focus gain it reports the row's adapter position to an optional listener. The
 * title is set with bindTitle.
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

/**
 * A base class for [RecyclerView.ViewHolder]s that handle focus.
 */
public class PurposeItemViewHolder2 extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private final ImageView detailButton;
    private final FocusListener callbacks;

    public PurposeItemViewHolder2(View rootView, FocusListener callbacks) {
        super(rootView);
        this.callbacks = callbacks;
        View findViewById = rootView.findViewById(ViewIds.item_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = rootView.findViewById(ViewIds.purpose_item_detail_button);
        this.detailButton = (ImageView) findViewById2;
        // The focus listener is set once at construction, so it stays active through every rebind
        // of the holder.
        rootView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(PurposeItemViewHolder2.this, rootView, v, hasFocus));
    }

    /**
     * On focus gain the listener is told first, then the title takes the focused color and the
     * detail button appears. On focus loss the title takes the unfocused color and the button is
     * hidden but keeps its space. A null listener only skips the notification.
     */
    private static final void onFocusChanged(PurposeItemViewHolder2 viewHolder, View rootView, View v, boolean hasFocus) {
        if (hasFocus) {
            FocusListener callbacks = viewHolder.callbacks;
            if (callbacks != null) {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is
                // not bound to an adapter item at that moment.
                callbacks.onItemFocused(rootView, viewHolder.getBindingAdapterPosition());
            }
            viewHolder.titleView.setTextColor(ContextCompat.getColor(rootView.getContext(), ColorIds.focused_text));
            viewHolder.detailButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleView.setTextColor(ContextCompat.getColor(rootView.getContext(), ColorIds.unfocused_text));
            viewHolder.detailButton.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindTitle(String title) {
        this.titleView.setText(title);
    }
}
