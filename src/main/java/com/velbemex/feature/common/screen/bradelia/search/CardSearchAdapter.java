/*
 * Lists card types for search, sorted by their localized label, and narrows them to those whose
 * label contains the typed text, ignoring case. allCards keeps the full sorted list, while
 * visibleCards holds what the views currently show. CardFilter computes matches from the full
 * list, and publishResults replaces visibleCards with them. The already-selected card is shown
 * dimmed with its icon, announced as selected, and disabled so it cannot be picked again.
 */
package com.velbemex.feature.common.screen.bradelia.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.feature.common.screen.bradelia.category.CardCategories;

import app.common.IdRes;
import app.common.LayoutRes;
import app.common.ResourceIds;
import app.cardtype.BradeLiaUtilsKt;
import app.ui.text.AccessibilityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CardSearchAdapter extends BaseAdapter implements Filterable {

	private final Context context;
	private final BradeLiaType selectedCard;

	private List<BradeLiaType> allCards; // entire source list
	private List<BradeLiaType> visibleCards; // filtered source list

	private CardFilter filter;

	public CardSearchAdapter(Context context, List<BradeLiaType> cards, BradeLiaType selectedCard) {
		this.context = context;
		this.allCards = cards;
		this.filter = new CardFilter();
		this.selectedCard = selectedCard;

		// Sorts the caller's list in place, so the list passed in is reordered too; visibleCards
		// is then a separate sorted copy that filtering can clear without touching allCards.
		Collections.sort(allCards, CardCategories.getLabelComparator(context));
		visibleCards = new ArrayList<BradeLiaType>(cards);

	}

	@Override
	public int getCount() {
		return visibleCards.size();
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public Object getItem(int position) {
		return visibleCards.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions in the current filtered list, so they shift after each filter.
		return position;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Declares that some rows may be disabled, letting isEnabled switch off the selected
		// card's row.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only the row holding selectedCard is disabled; every other row stays enabled.
		return visibleCards.get(position) != selectedCard;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public View getView(int position, View convertView, ViewGroup parent) {
		CardViewHolder cardViewHolder = null;
		// Reuses convertView and its holder when given one; only a fresh inflate creates a new
		// holder, stored as the view's tag.
		if(convertView == null) {
			convertView = View.inflate(context, LayoutRes.item_card_search, null);
			cardViewHolder = new CardViewHolder(convertView);
			convertView.setTag(cardViewHolder);
		} else {
			cardViewHolder = (CardViewHolder) convertView.getTag();
		}

		BradeLiaType card = visibleCards.get(position);
		boolean isSelectedCard = selectedCard == card;

		// Selected styling is reset on every bind, because a recycled view may still carry another
		// card's state.
		cardViewHolder.setSelected(isSelectedCard);

		cardViewHolder.getRootView().setEnabled(!isSelectedCard);

		cardViewHolder.getNameText().setText(context.getString(BradeLiaUtilsKt.resourceId(card)));
		cardViewHolder.getNameText().setTag(card);

		//Accessibility description
		StringBuilder accessibilityText = new StringBuilder(context.getString(BradeLiaUtilsKt.resourceId(card)));
		if (isSelectedCard) {
			// The selection notice is formatted with a ", " argument and appended to the card
			// name, so the spoken text is the name followed by that notice.
			accessibilityText.append(context.getString(ResourceIds.accessibility_selected_card, ", "));
		}
		AccessibilityUtils.setAccessibilityMessage(cardViewHolder.getRootView(), accessibilityText.toString());


		return convertView;
	}

	class CardViewHolder {
		View rootView;
		TextView nameText;
		ImageView iconView;

		CardViewHolder(View rootView) {
			this.rootView = rootView;
			nameText = rootView.findViewById(IdRes.card_item_name);
			iconView = rootView.findViewById(IdRes.card_item_selected_icon);
		}

		public View getRootView() { return rootView; }
		public TextView getNameText() { return nameText; }

		void setSelected(boolean selected) {
			// Selected rows drop to 30% opacity and show the selected icon; others are fully
			// opaque with the icon removed.
			nameText.setAlpha(selected ? 0.3f : 1f);
			iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
		}
	}

	public class CardFilter extends Filter {
		/**
		 * Replaced with a new list at the start of each filtering. publishResults copies it
		 * into visibleCards.
		 */
		List<BradeLiaType> matches = new LinkedList<>();

		@Override
		protected FilterResults performFiltering(CharSequence cs) {
			// A fresh list per run, so results already handed to publishResults are not altered by
			// a later filtering pass.
			matches = new LinkedList<>();

			// Example: query "IL" becomes "il" and keeps a card labelled "Silver" but not one
			// labelled "Gold"; a null or empty query keeps every card in sorted order.
			if (cs != null && cs.length() != 0) {
				String text = cs.toString().toLowerCase();

				for (BradeLiaType card : allCards) {
					String cardName = context.getString(BradeLiaUtilsKt.resourceId(card)).toLowerCase();
					if (cardName.contains(text)) {
						matches.add(card);
					}
				}
			} else {
				matches.addAll(allCards);
			}

			FilterResults results = new FilterResults();
			results.values = matches;
			results.count = matches.size();

			return results;
		}

		@Override
		protected void publishResults(CharSequence cs, FilterResults results) {
			visibleCards.clear();
			// A zero count leaves visibleCards empty; notifyDataSetChanged then refreshes every
			// view using this adapter.
			if (results.count != 0) {
				visibleCards.addAll((List<BradeLiaType>) results.values);
			}

			notifyDataSetChanged();
		}

	}
}
