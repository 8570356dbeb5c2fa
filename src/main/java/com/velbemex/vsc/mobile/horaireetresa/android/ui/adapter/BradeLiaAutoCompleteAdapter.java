/*
 * Lists cards of BradeLiaType for an auto-complete field, sorted by their localized label, and
 * narrows them to those whose label contains the typed text, ignoring case. The constructor copies
 * and sorts all cards once. The filter searches that full list and publishes its matches into the
 * visible list, which the count, item and row methods all read. The card passed as selected stays
 * listed, but is disabled and drawn dimmed with a marker icon.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Cards sorted by label, filtered by a case-insensitive part of their label. The card already
 * selected is dimmed, marked and disabled.
 */
public class BradeLiaAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final BradeLiaType selectedCard;
    /**
     * Full sorted list, never changed after the constructor; the filter always starts from it, so
     * deleting typed text widens the list again.
     */
    private final List<BradeLiaType> allCards;
    /**
     * What the adapter currently shows; publishResults replaces its contents in place.
     */
    private final List<BradeLiaType> visibleCards;

    public BradeLiaAutoCompleteAdapter(Context context, List<BradeLiaType> cards, BradeLiaType selectedCard) {
        this.context = context;
        this.selectedCard = selectedCard;
        this.allCards = new ArrayList<>(cards);
        // The comparator resolves both labels from resources on every comparison, so the order
        // follows the current language's text.
        Collections.sort(allCards, (first, second) -> label(first).compareToIgnoreCase(label(second)));
        this.visibleCards = new ArrayList<>(allCards);
    }

    private String label(BradeLiaType card) {
        return context.getString(card.getLabelResource());
    }

    @Override
    public int getCount() {
        return visibleCards.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Compared with ==; when selectedCard is null, no row is disabled.
        return visibleCards.get(position) != selectedCard;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; every property set below is set for both states, so a
        // reused row that was selected is fully restored.
        View row = convertView != null ? convertView : View.inflate(context, R.layout.item_card_search, null);
        BradeLiaType card = visibleCards.get(position);
        boolean selected = card == selectedCard;
        String label = label(card);

        TextView nameView = row.findViewById(R.id.card_item_name);
        nameView.setText(label);
        nameView.setAlpha(selected ? 0.3f : 1.0f);
        ImageView iconView = row.findViewById(R.id.card_item_selected_icon);
        iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
        row.setEnabled(!selected);
        // A selected row's description appends the accessibility string, formatted with ", " as
        // its argument, to the label.
        row.setContentDescription(selected ? label + context.getString(R.string.accessibility_selected_card, ", ") : label);
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                List<BradeLiaType> matches = new ArrayList<>();
                // A null query becomes empty text, which every label contains, so all cards match.
                String text = query == null ? "" : query.toString().toLowerCase(Locale.getDefault());
                for (BradeLiaType card : allCards) {
                    // Label and query are both lowercased in the default locale, so typing "PAR"
                    // matches a label containing "par".
                    if (label(card).toLowerCase(Locale.getDefault()).contains(text)) {
                        matches.add(card);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Clearing and refilling keeps the same list object that getCount and getView
                // read.
                visibleCards.clear();
                visibleCards.addAll((List<BradeLiaType>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object card) {
                // When a suggestion is picked, its label is what goes into the text field.
                return label((BradeLiaType) card);
            }
        };
    }
}
