package com.velbemex.vsc.mobile.horaireetresa.android.model.factory;

import android.content.Context;
import android.content.res.Resources;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaCategory;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BradeLiaListBuilder {

	private BradeLiaListBuilder() {}

	/**
	 * Builds list of commercial cards matching age rank.
	 * @param age age rank or null if no age specified
	 * @return commercial card types list
	 */
	public static List<BradeLiaType> getList(Context context, AgeRank age) {
		// Cards come out in the order of the resource array.
		final String[] cardNames = getCardNames(context, age);
		final List<BradeLiaType> cards = new ArrayList<>(cardNames.length);
		for (final String cardName : cardNames) {
			// valueOf throws IllegalArgumentException if a resource entry does not match a
			// constant name exactly.
			cards.add(BradeLiaType.valueOf(cardName));
		}
		return cards;
	}

	/**
	 * Retrieves commercial card names matching age rank.
	 * @param age age rank or null if no age specified
	 * @return commercial card names
	 */
	public static String[] getCardNames(Context context, AgeRank age) {
		String[] cardsArray = null;
		// A null age uses the ADULT card list.
		if (age != null) {
			cardsArray = context.getResources().getStringArray(age.commercialCardsArrayId);
		} else {
			cardsArray = context.getResources().getStringArray(AgeRank.ADULT.commercialCardsArrayId);
		}
		return cardsArray;
	}

	/**
	 * Creates the map with card associations (enum keys to enum values).
	 */
	public static Map<BradeLiaType, BradeLiaCategory> buildCategoryMap(final Resources res) {
		final Map<BradeLiaType, BradeLiaCategory> map = new EnumMap<>(BradeLiaType.class);
		BradeLiaCategory[] categories = BradeLiaCategory.values();
		for (BradeLiaCategory category: categories) {
			// A card listed under several categories keeps the last one, in BradeLiaCategory
			// declaration order.
			for (final String item : res.getStringArray(category.categoryArrayId)) {
				BradeLiaType type = BradeLiaType.valueOf(item);
				map.put(type, category);
			}
		}
		return map;
	}

	/**
	 * Compute the set of categories having at least one card present in reference list.
	 */
	public static Set<BradeLiaCategory> findAllCategories(
			Map<BradeLiaType, BradeLiaCategory> categoryMap,
			List<BradeLiaType> filteredAgeBradeLiaTypes) {
		// Keeps the first-seen order of categories and drops duplicates.
		final Set<BradeLiaCategory> map = new LinkedHashSet<>();
		for (BradeLiaType card : filteredAgeBradeLiaTypes) {
			BradeLiaCategory cat = categoryMap.get(card);
			if (cat != null) {
				map.add(cat);
			}
		}
		return map;
	}

	/**
	 * Compute the list of filtered cards matching given category and being present in reference list.
	 */
	public static List<BradeLiaType> findCardListByCategory(
			Map<BradeLiaType, BradeLiaCategory> categoryMap,
			List<BradeLiaType> filteredAgeBradeLiaTypes,
			BradeLiaCategory selectedCategory) {
		List<BradeLiaType> cards = new LinkedList<>();
		// First, get all cards corresponding to the category
		for (Map.Entry<BradeLiaType, BradeLiaCategory> entry : categoryMap.entrySet()) {
			if (entry.getValue() == selectedCategory) {
				cards.add(entry.getKey());
			}
		}
		// Then get rid of cards not present in reference filtered list
		for (Iterator<BradeLiaType> it = cards.iterator() ; it.hasNext() ;) {
			final BradeLiaType item = it.next();
			if (!filteredAgeBradeLiaTypes.contains(item)) {
				it.remove();
			}
		}
		return cards;
	}

	public static Comparator<BradeLiaType> getBradeLiaTypeAlphabeticComparator(final Context context) {
		return new Comparator<BradeLiaType>() {
			@Override
			public int compare(BradeLiaType bradeLiaType, BradeLiaType bradeLiaType2) {
				// Compares the localized labels, ignoring case, and resolves both strings on every
				// comparison.
				return String.CASE_INSENSITIVE_ORDER.compare(
						context.getString(bradeLiaType.resId),
						context.getString(bradeLiaType2.resId));
			}
		};
	}

	public static List<BradeLiaCategory> getOrderedCategoryList(Set<BradeLiaCategory> categorySet) {
		final List<BradeLiaCategory> categoryList = new LinkedList<>();
		categoryList.addAll(categorySet);
		// Sorts by enum declaration order, not by label.
		Collections.sort(categoryList);
		return categoryList;
	}
}
