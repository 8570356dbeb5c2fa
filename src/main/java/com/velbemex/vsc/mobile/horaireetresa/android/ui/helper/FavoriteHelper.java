package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * Helper to manage favorite toggle button
 *
 */
public class FavoriteHelper {

	/**
	 * @param context  Context
	 * @param folder Folder displayed
	 * @param recentSearchId must be the recentSearch id or you must put (-1) if there is no existing RecentSearch and (-2) if pairing/TGV max
	 * @param confirm Indicate if the Favorite search is confirmed, otherwise the favorite id is read from the shared preferences
	 * @param favoriteToggleButton Toggle button
	 * @param favoriteLabelView Favorite label view
	 */
	public static void manageFavorite(final Context context, final MobileFolder folder, final int recentSearchId, final boolean confirm, final ToggleButton favoriteToggleButton, final View favoriteLabelView) {

		if (favoriteToggleButton == null) {
			Log.w("NO FAVORITE BUTTON ON SCREEN. NOT ABLE TO MANAGE FAVORITE BUTTONS.");
			return;
		}

		// The value -2 always hides the toggle and its label. When not confirmed, they are also
		// hidden if this origin and destination cannot be persisted as a recent search.
		if (recentSearchId == -2
			|| (!confirm && !RecentSearchBusinessService.canPersistODAsRecentSearch(context, folder.getDepartureSegment().departureStation,
					folder.getArrivalSegment().destinationStation))) {
			favoriteToggleButton.setVisibility(View.GONE);
			if (favoriteLabelView != null) {
				favoriteLabelView.setVisibility(View.GONE);
			}
			return;
		}

		final RecentSearch search;
		String favoriteSearchId = null;
		// A non-negative id takes the checked state from the stored search's favorite flag, and an
		// unknown id leaves it unchecked. A negative id leaves search null and reads the favorite
		// id stored for this PNR.
		if (recentSearchId >= 0) {
			search = RecentSearch.getById(recentSearchId);
			if (null != search && search.favorite) {
				favoriteSearchId = Integer.toString(search.id);
			}
		} else {
			search = null;
			favoriteSearchId = SharedPreferencesBusinessService.getMyTicketsFavoriteSearch(context, folder.pnr);
		}

		if (favoriteSearchId == null) {
			favoriteToggleButton.setChecked(false);
		} else {
			favoriteToggleButton.setChecked(true);
		}

		// This listener is attached after the initial setChecked, so restoring the state does not
		// call it.
		favoriteToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				markAsFavorite(context, folder, search, confirm, isChecked);
			}
		});

		if (favoriteLabelView != null) {
			favoriteLabelView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the label flips the toggle and applies the new state.
					boolean newFavoriteToggleButton = !favoriteToggleButton.isChecked();
					favoriteToggleButton.setChecked(newFavoriteToggleButton);
				}
			});
		}
	}

	/**
	 * With confirm, recentSearch must be non-null because its id is read. Without confirm,
	 * checking persists a new favorite search. Unchecking reads the id stored for this PNR. Every
	 * branch keeps the MyTickets preference keyed by folder.pnr in step with the RecentSearch
	 * flag.
	 */
	static void markAsFavorite(Context context, final MobileFolder folder, final RecentSearch recentSearch, final boolean confirm, boolean isChecked) {
		if (isChecked) {
			if (confirm) {
				/*
				 * The RecentSearch is already known. So, we mark the search as Favorite
				 *  and update the information in the MyTickets shared preferences.
				 */
				RecentSearch.setFavorite(recentSearch.id, true);
				SharedPreferencesBusinessService.putIntoMyTicketsFavoriteSearches(context, folder.pnr, Integer.toString(recentSearch.id));
				Ad4ScreenBusinessService.getInstance().updateFavoriteSearchUserPreferences(context, recentSearch);
			} else {
				/*
				 * Persist the search of the folder as a favorite RecentSearch and store its id
				 * in the MyTickets shared preferences.
				 */
				RecentSearch search = RecentSearchBusinessService.persistRecentSearchAsFavorite(context, folder);
				SharedPreferencesBusinessService.putIntoMyTicketsFavoriteSearches(context, folder.pnr, Integer.toString(search.id));
				Ad4ScreenBusinessService.getInstance().updateFavoriteSearchUserPreferences(context, search);
			}
		} else {
			if (confirm) {
				/*
				 * The RecentSearch is already known. So, we unmark the search as Favorite
				 *  and update the information in the MyTickets shared preferences.
				 */
				RecentSearch.setFavorite(recentSearch.id, false);
				SharedPreferencesBusinessService.removeFromMyTicketsFavoriteSearches(context, folder.pnr);
			} else {
				/*
				 * The RecentSearch id is read from the shared preferences, then
				 * the RecentSearch is unmarked and removed from the MyTickets preferences.
				 */
				String recentSearchId = SharedPreferencesBusinessService.getMyTicketsFavoriteSearch(context, folder.pnr);
				// A preference value that is null or not an integer string makes parseInt throw.
				RecentSearch.setFavorite(Integer.parseInt(recentSearchId), false);
				SharedPreferencesBusinessService.removeFromMyTicketsFavoriteSearches(context, folder.pnr);
			}
		}
	}
}
