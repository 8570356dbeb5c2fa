/*
 * Shows the stored recent searches in a list and turns a tap, a favorite toggle or a delete on a
 * row into an action. A tap reloads the full record through RecentSearchDAO. If both dates are
 * still in the future, the search is relaunched unchanged; otherwise the booking form opens with
 * past dates moved forward. Both routes hand off to the host activity, which must implement this
 * class's Listener and BookingFragment.Listener. Deletion runs in steps: onDelete keeps the row in
 * mRecentSearch, a yes/no dialog asks for confirmation, doPositiveClick starts
 * DeleteRecentSearchAsyncTask, and onRecentSearchDeletionSuccess refreshes the list and clears the
 * field. mRecentSearch survives recreation through its id in the saved state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.DeleteRecentSearchAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.RecentSearchDAO;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeleteRecentSearchAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.RecentSearchAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.YesNoDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RecentSearchView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecentSearchesFragment extends Fragment implements DeleteRecentSearchAsyncTaskCallback,
                                                                YesNoDialogFragment.YesNoAlertDialogListener,
                                                                RecentSearchView.OnRecentSearchViewListener {


	/**
	 * Implemented by the host activity: doModify casts getActivity() to this interface to open the
	 * pre-filled booking form, so a host without it fails there with a ClassCastException.
	 */
	public interface Listener {
		void onLaunchBookingFromRecentSearch(Station origin, Station destination, Date outwardDate, Date inwardDate,
		                                     List<Traveler> firstTravelerAsListParam,
		                                     boolean firstTravelerUseAccount, boolean direct);
	}

	/**
	 * Created in onActivityCreated with this fragment as row listener, then refreshed on each
	 * resume and after each successful deletion.
	 */
	RecentSearchAdapter mAdapter;

	/**
	 * Row awaiting delete confirmation: onDelete sets it, onSaveInstanceState saves it by id
	 * across recreation, doPositiveClick reads it, and it is cleared 500 ms after a successful
	 * deletion.
	 */
	RecentSearch mRecentSearch;

	/**
	 * The ListView shows this view in place of the rows when the adapter is empty.
	 */
	@BindView(android.R.id.empty)
	View emptyView;
	@BindView(R.id.recent_searches)
	ListView mRecentSearchesList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The finally block reports the display to the tracking aspect even when inflation or
		// binding throws.
		try {
			View frag = inflater.inflate(R.layout.recent_searches_fragment, container, false);
			// Fills emptyView and mRecentSearchesList from the inflated layout; onActivityCreated
			// relies on both being set.
			ButterKnife.bind(this, frag);
			return frag;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// As in onCreateView, the finally block makes the pager display report run even if the
		// superclass call throws.
		try {
			super.setUserVisibleHint(isVisibleToUser);
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onViewPagerFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mAdapter = new RecentSearchAdapter(getActivity(), this);
		mRecentSearchesList.setAdapter(mAdapter);
		mRecentSearchesList.setEmptyView(emptyView);

		// Bundle.getInt returns 0 for a missing key, so 0 means no pending deletion; as a result,
		// a record whose id is 0 would not be restored.
		if (savedInstanceState != null) {
			final int recentSearchId = savedInstanceState.getInt(STATE_RECENT_SEARCH);
			if (recentSearchId != 0) {
				mRecentSearch = new RecentSearchDAO().getById(recentSearchId);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume() {
		// Reports the resume before the superclass call. The adapter is null only if
		// onActivityCreated has not yet run.
		CrashlyticsTrackingAspect.aspectOf().onBookingFragmentResumed(this);
		super.onResume();
		if (mAdapter != null) {
			mAdapter.refresh();
		}
	}

	private static final String STATE_RECENT_SEARCH = "recent-search";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mRecentSearch != null) {
			// Only the id is stored; onActivityCreated reloads the full record from
			// RecentSearchDAO.
			outState.putInt(STATE_RECENT_SEARCH, mRecentSearch.id);
		}
	}

	@Override
	public void onFavoriteClick(RecentSearch recentSearch) {
		// Persists the flag already toggled on the bean. Only when the row is now a favorite is
		// the full record reloaded by id and passed to the preferences service.
		new RecentSearchDAO().setFavorite(recentSearch.id, recentSearch.favorite);
		if(recentSearch.favorite) {
			RecentSearch fullRecentSearch = new RecentSearchDAO().getById(recentSearch.id);
			Ad4ScreenBusinessService.getInstance().updateFavoriteSearchUserPreferences(getActivity(), fullRecentSearch);
		}
	}

	@Override
	public void onClick(RecentSearch recentSearch) {
		if (recentSearch != null) {
			Date now = new Date();
			RecentSearch fullRecentSearch = new RecentSearchDAO().getById(recentSearch.id);
			// A date equal to or before now counts as expired. For example, an outward date of
			// yesterday, or a future outward date with an inward date that has passed, opens the
			// editable form instead of searching. The dates are tested on the tapped row, while
			// the reloaded record is what gets passed on.
			if (!recentSearch.outwardDate.after(now)
			        || (recentSearch.inwardDate != null && !recentSearch.inwardDate.after(now))) {
				doModify(fullRecentSearch);
			} else {
				doSearch(fullRecentSearch);
				Ad4ScreenBusinessService.getInstance().updateRecentSearchUserPreferences(getActivity(), fullRecentSearch);
			}
		}
	}

	@Override
	public boolean onDelete(RecentSearch recentSearch) {
		// Save the selected recent search
		mRecentSearch = recentSearch;

		// Ask for confirmation
		showDialog(FRAGMENT_DELETE_CONFIRM_TAG);

		return true;
	}

	/**
	 * Launches the outward propositions search for a recent search whose dates are still valid.
	 */
	protected void doSearch(RecentSearch recentSearch) {
		FragmentActivity activity = getActivity();
		// Skips the search with a warning when the fragment is detached or the activity is
		// finishing, since the listener cast below needs a live activity.
		if (activity != null && !activity.isFinishing()) {
			final HumanTraveler firstTraveler;
			final UserTravelClass travelClass;
			// The saved first traveler is replaced by the registered user only when the search
			// used the account. The cast to User expects getPreferredUser to return one whenever a
			// user is registered.
			if (recentSearch.firstTravelerUseAccount && SharedPreferencesBusinessService.isUserRegistered(activity)) {
				firstTraveler = SharedPreferencesBusinessService.getPreferredUser(activity);
				// Registered user: travel class comes from the user's preferences
				travelClass = ((User) firstTraveler).travelPreferences.travelClass;
			} else {
				firstTraveler = recentSearch.firstTraveler;
				// User not selected, Traveler class is set to second by default
				travelClass = UserTravelClass.SECOND;
			}

			// Refresh traveler list with current traveler
			ArrayList<Traveler> travelers = new ArrayList<>();
			// The first traveler always leads the list, followed by the saved extra travelers in
			// their stored order.
			travelers.add(firstTraveler);
			travelers.addAll(recentSearch.extraTravelers);

			final boolean pushOuigoWished = SharedPreferencesBusinessService.isPushOuigoToBeDisplayed(getActivity());
			final boolean pushBusWished = SharedPreferencesBusinessService.isPushBusToBeDisplayed(getActivity());
			final boolean pushIzyWished = SharedPreferencesBusinessService.isPushIzyToBeDisplayed(getActivity());

			// A search counts as a round trip exactly when an inward date was stored.
			final UserWishes wishes = new UserWishes.Builder()
			        .setOrigin(recentSearch.originStation)
			        .setDestination(recentSearch.destinationStation)
			        .setOutwardDate(recentSearch.outwardDate)
			        .setInwardDate(recentSearch.inwardDate)
					.setTravelclass(travelClass)
			        .setRoundTrip(recentSearch.inwardDate != null)
					.setNoStops(recentSearch.direct)
			        .setTravelers(travelers)
			        .setUseAccount(recentSearch.firstTravelerUseAccount)
			        .setUpdateBradeLiaType(true, getActivity())
			        .setPushOuigoWished(pushOuigoWished)
			        .setPushBusWished(pushBusWished)
			        .setPushIzyWished(pushIzyWished)
			        .build();

            final int recentSearchId = recentSearch.id;
			// The host activity must also implement BookingFragment.Listener; the saved id is sent
			// along with the wishes.
			final BookingFragment.Listener listener = (BookingFragment.Listener) activity;
			listener.onLaunchOutwardPropositions(wishes, recentSearchId);

		} else {
			Log.w("Activity was finishing, then search was not triggered");
		}
	}

	/**
	 * Opens the booking form pre-filled with the recent search, moving past dates forward.
	 */
	protected void doModify(RecentSearch recentSearch) {

		final List<Traveler> travelers = new ArrayList<>();

		// Refresh traveler list with current traveler
		if (recentSearch.firstTravelerUseAccount && SharedPreferencesBusinessService.isUserRegistered(getActivity())) {
			// Same traveler rule as in doSearch, but no travel class is chosen on this route.
			final HumanTraveler ownerUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
			travelers.add(ownerUser);
		} else {
			travelers.add(recentSearch.firstTraveler);
		}
		travelers.addAll(recentSearch.extraTravelers);

		// Update dates, with past date replaced with real date
		Date now = new Date();
		Date outDate = recentSearch.outwardDate;
		// A past outward date becomes now plus one hour. With now at 10:00 and a stored 08:00
		// departure, outDate becomes 11:00. A date exactly equal to now is kept as is.
		if (recentSearch.outwardDate.before(now)) {
			final Calendar outCal = Calendar.getInstance();
			// Add 1H
			outCal.add(Calendar.HOUR, 1);
			outDate = outCal.getTime();
		}

		Date inwardDate = recentSearch.inwardDate;
		// The inward date is compared with the possibly moved outDate. In the example above, a
		// stored 09:30 return is before 11:00, so it becomes 12:00. An inward date after outDate
		// is kept as is.
		if ((recentSearch.inwardDate != null) && recentSearch.inwardDate.before(outDate)) {
			// Cal is based on outDate
			final Calendar inwardCal = Calendar.getInstance();
			inwardCal.setTime(outDate);
			// Add 1H
			inwardCal.add(Calendar.HOUR, 1);
			inwardDate = inwardCal.getTime();
		}

		// TODO test outDate before inwardDate
		// TODO test 'outDate' or/and 'inwardDate' are after now

		// Launch booking with parameters
		((Listener) getActivity()).onLaunchBookingFromRecentSearch(
		        recentSearch.originStation,
		        recentSearch.destinationStation,
		        outDate,
		        inwardDate,
		        travelers, recentSearch.firstTravelerUseAccount,
				recentSearch.direct);

	}

	private static final String FRAGMENT_DELETE_CONFIRM_TAG = "delete-confirm-tag";

	/**
	 * Removes any dialog already under the delete-confirm tag before adding a new one. The lookup
	 * always uses that constant, and the only caller here passes the same tag.
	 */
	public void showDialog(String dialogTag) {
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_DELETE_CONFIRM_TAG);
		if (prev != null) {
			ft.remove(prev);
		}

		DialogFragment dialog = YesNoDialogFragment
		        .newInstance(R.string.confirm, R.string.delete_title, R.string.label_delete, R.string.cancel);

		dialog.setCancelable(true);
		// Makes this fragment the dialog's target; this fragment implements
		// YesNoAlertDialogListener and provides its doPositiveClick and doNegativeClick.
		dialog.setTargetFragment(this, 0);
		ft.add(dialog, dialogTag);
		// Commits even when the activity's state is already saved; the transaction can then be
		// lost on restore instead of throwing IllegalStateException.
		ft.commitAllowingStateLoss();
	}

	@Override
	public void doPositiveClick() {
		Log.d("Delete recent search");
		if (mRecentSearch != null) {
			// Deletion runs in the async task with this fragment as callback; mRecentSearch stays
			// set until the success callback clears it.
			new DeleteRecentSearchAsyncTask(this).execute(mRecentSearch);
		}
	}

	@Override
	public void doNegativeClick() {
		Log.d("Give up recent search deletion");
	}

	@Override
	public void onRecentSearchDeletionSuccess() {
		// Refreshes the adapter at once. After 500 ms it forces the list and root view to redraw
		// and lay out again, and only then forgets the deleted row. By that time getView() can be
		// null if the view was destroyed, hence the check.
		mAdapter.refresh();

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mRecentSearchesList.invalidate();
				mRecentSearchesList.requestLayout();

				final View view = getView();
				if (view != null) {
					view.invalidate();
					view.requestLayout();
				}

				// Reset recent search
				mRecentSearch = null;
			}

		}, 500);
	}
}
