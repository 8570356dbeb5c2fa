/*
 * Adapts the cards offered for selection to a platform list. Each row shows the card's label. The
 * one card equal to the current selection is faded, shows its mark icon, is disabled, and has a
 * longer content description. The selection is fixed for the life of the adapter, so a new
 * selection needs a new adapter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;

import java.util.List;

/**
 * Rows of cards to pick from. The card already selected is dimmed, marked and disabled, so it
 * cannot be picked again.
 */
class FeaturedCardAdapter extends BaseAdapter {

    private final Context context;
    private final List<BradeLiaType> cards;
    /**
     * Compared with == against each card. A null selection matches no card, so every row stays
     * enabled.
     */
    private final BradeLiaType selectedCard;

    FeaturedCardAdapter(Context context, List<BradeLiaType> cards, BradeLiaType selectedCard) {
        this.context = context;
        this.cards = cards;
        this.selectedCard = selectedCard;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, so a click on the selected
        // card is ignored.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return cards.get(position) != selectedCard;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row may have been the selected one, so alpha, icon, enabled state and
        // description are all set again below for each row.
        View row = convertView != null ? convertView : View.inflate(context, R.layout.bradelia_item, null);
        BradeLiaType card = cards.get(position);
        boolean selected = card == selectedCard;
        String label = context.getString(card.getLabelResource());

        TextView titleView = row.findViewById(R.id.title_view);
        titleView.setText(label);
        titleView.setAlpha(selected ? 0.3f : 1.0f);
        ImageView iconView = row.findViewById(R.id.icon_view);
        iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
        row.setEnabled(!selected);
        // For screen readers, the selected-label string is formatted with a comma-and-space
        // argument and appended to the label.
        row.setContentDescription(selected ? label + context.getString(R.string.common_selected_label, ", ") : label);
        return row;
    }
}
