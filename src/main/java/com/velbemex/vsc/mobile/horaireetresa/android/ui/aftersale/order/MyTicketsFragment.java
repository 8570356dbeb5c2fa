/*
 * Shows the user's after-sale folders and routes taps on them to the host activity. The list is
 * driven by the loader: its result reaches handleLoadFinished, which calls displayTickets to
 * rebuild one ticket view per folder. Each view gets a converted core-model copy, while the
 * original folders stay in displayedTickets so that clicks can be mapped back by PNR or folder
 * key. Refreshing runs in two steps: pull-to-refresh, the menu item, the no-travel view or a sync
 * check in onResume ask the host to refresh, and reloadTickets restarts the loader. Two flags are
 * saved and restored across recreation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import app.aftersale.rules.AftersaleRules;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.PushRatingsDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.loading.TicketListLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleCheckIn;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.AfterSaleTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.MyTicketsNoTravelView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Lists the user's after-sale folders through a loader, draws one AfterSaleTicketView per folder
 * and passes ticket actions to the host. The host must implement MyTicketsCallbacks.
 */
public class MyTicketsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<AftersaleFolder>>,
		SwipeRefreshLayout.OnRefreshListener, AfterSaleTicketView.AfterSaleTicketListener, OrderListView {

	// INFO Interfaces =================================================================================================

	public interface MyTicketsCallbacks {

		void startMyTicket(AftersaleFolder folder);

		void startCb2dWithFlag(String pnrId, boolean forceGiveWeather);

		void refreshTickets();

		void startTicketImport(int requestCode);

		void startEtapCheckIn(AftersaleCheckIn checkIn);

		void showMessage(String message);

		void onTicketsLoaded();
	}

	// INFO Fields =====================================================================================================

	private MyTicketsCallbacks callbacks;

	/**
	 * Loader id used by initLoader and restartLoader; createTicketLoader and handleLoadFinished
	 * throw for any other id.
	 */
	private static final int LOADER_TICKET = 2;

	/**
	 * Request codes that onActivityResult dispatches on; a RESULT_OK result with any other code
	 * makes it throw.
	 */
	private static final int REQUEST_CODE_ADD_DV = 0;
	private static final int REQUEST_CODE_FID_DEMATERIALIZATION = 3;

	/**
	 * Keys under which the two flags are saved in onSaveInstanceState and read back in
	 * restoreState.
	 */
	private static final String BUNDLE_SYNC_INFO = "BUNDLE_SYNC_INFO";
	private static final String BUNDLE_UPDATE_MESSAGE_SHOWN = "BUNDLE_UPDATE_MESSAGE_SHOWN";

	// Tracking annotation of the import button's onClick, read once by reflection
	private static Annotation importClickAnnotation;

	/**
	 * Set to true by reloadTickets and kept across recreation through the saved bundle.
	 */
	private boolean syncInfoShown = false;
	/**
	 * Set on the first non-empty load after a refresh and cleared by onRefresh; kept across
	 * recreation.
	 */
	private boolean updateMessageShown;
	/**
	 * Shows the additional fee label. No folder model of the app carries an additional fee (the
	 * rule that set this flag from the segments exists nowhere), so it stays off.
	 */
	private boolean additionalFeeShown = false;

	/**
	 * The folders last displayed: the ticket views hand back core folders, the host takes these.
	 */
	private List<AftersaleFolder> displayedTickets = Collections.emptyList();

	/**
	 * May be null, because the binding finds it with a plain findViewById; onActivityCreated only
	 * attaches its listener when it is present.
	 */
	@BindView(R.id.mytickets_add_ticket_button)
	@Nullable
	View mAddDvButton;

	@BindView(R.id.mytickets_tickets_container)
	LinearLayout mTicketsContainer;

	@BindView(R.id.tickets_refresh_container)
	SwipeRefreshLayout mSwipeLayout;

	@BindView(R.id.my_tickets_no_travel_view)
	MyTicketsNoTravelView mMyTicketsNoTravelView;

	@BindView(R.id.mytickets_fdd)
	View mAdditionalFeeInfoLabel;

	@BindView(R.id.push_nsd_frame)
	View mPushFidDematerializationView;

	@BindView(R.id.dart_my_tickets_ad_view)
	@Nullable
	// The ad view is optional in the layout
	MyTicketsAdView mAdView;

	@BindView(R.id.fragment_my_tickets_layout)
	LinearLayout mLinearLayout;

	/*
	 * ================================================================================================================
	 * INFO Lifecycle
	 * ================================================================================================================
	 */

	public static MyTicketsFragment newInstance() {
		return new MyTicketsFragment();
	}

	/**
	 * Restarting discards the current loader's data and loads again, so the list reflects whatever
	 * the host's refresh changed; the loyalty dematerialization banner is re-evaluated at the same
	 * time.
	 */
	public void reloadTickets() {
		syncInfoShown = true;
		Logger.debug("MyTicketsFragment REFRESH");
		mSwipeLayout.setRefreshing(false);
		getLoaderManager().restartLoader(LOADER_TICKET, null, this);
		updateFidDematerializationView();
	}

	private void showActivityMessage(String message) {
		if (hasCallbacks()) {
			callbacks.showMessage(message);
		}
	}

	private void showAdditionalFeeInfo() {
		mAdditionalFeeInfoLabel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that does not implement MyTicketsCallbacks fails here with a ClassCastException,
		// as soon as the fragment is attached.
		this.callbacks = (MyTicketsCallbacks) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(R.layout.fragment_my_tickets, container, false);
			setUnbinder(ButterKnife.bind(this, view));

			mSwipeLayout.setOnRefreshListener(this);
			mSwipeLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.primary_color, null));

			setHasOptionsMenu(true);

			return view;
		}
		finally {
			// Registration sits in finally, so it happens even when inflating or binding throws;
			// onDestroyView unregisters.
			EventBus.getInstance().register(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.common_optionitem_reloadmytickets) {
			onRefresh();
		}
		// Returns true for every item, not only the reload item, so no other handler sees these
		// selections.
		return true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			restoreState(savedInstanceState);
		}
		// initLoader reuses an existing loader with this id and delivers its last result, so a
		// recreated fragment does not load again; only reloadTickets and the import result restart
		// it.
		getLoaderManager().initLoader(LOADER_TICKET, null, this);

		if (mAddDvButton != null) {
			mAddDvButton.setOnClickListener(new View.OnClickListener() {
				@Track(clickName = "MesBillets_ImportBillet_Bouton")
				@Override
				public void onClick(View v) {
					try {
						// getClass() here is the anonymous listener, so the lookup finds the
						// Track on this onClick. The result goes into the static field, so
						// reflection runs only until a non-null annotation is cached.
						TrackAspect trackingManager = TrackAspect.aspectOf();
						Annotation annotation = importClickAnnotation;
						if (annotation == null) {
							annotation = getClass().getDeclaredMethod("onClick", View.class)
									.getAnnotation(Track.class);
							importClickAnnotation = annotation;
						}
						trackingManager.track((Track) annotation);
						// The import uses REQUEST_CODE_ADD_DV, so a RESULT_OK result restarts the
						// loader and shows the success message.
						callbacks.startTicketImport(REQUEST_CODE_ADD_DV);
					}
					catch (Throwable throwable) {
						// sneakyThrow never returns, so this throw is never reached; it only lets
						// the catch block end without a return value.
						throw MyTicketsFragment.<RuntimeException>sneakyThrow(throwable);
					}
				}
			});
		}
		setupAdListener();
	}

	/**
	 * rethrows the given throwable unchanged, without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and does nothing at run time, so a checked exception such as
		// NoSuchMethodException leaves unwrapped.
		throw (T) thrown;
	}

	@Override
	public void onDestroyView() {
		// Pairs with the register call in onCreateView; the ad view is destroyed before the base
		// class tears the view down.
		EventBus.getInstance().unregister(this);
		if (mAdView != null) {
			mAdView.onDestroy();
		}
		super.onDestroyView();
	}

	/**
	 * this method has the responsibility to setup the ad listener
	 */
	public void setupAdListener() {
		// Without an ad view in the layout, no listener is set and the padding stays as laid out.
		if (mAdView == null) {
			return;
		}
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// Checked again inside the callback because the field is set to null when the
				// bindings are cleared.
				if (mAdView != null) {
					mAdView.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				if (mAdView != null) {
					mAdView.setVisibility(View.VISIBLE);
					applyAdPadding();
				}
			}
		});
	}

	/**
	 * this private method has the responsibility to apply the appropriate padding (when the ad view is shown)
	 */
	private void applyAdPadding() {
		int paddingTop = getResources().getDimensionPixelSize(R.dimen.padding_small);

		int additionnalPaddingBottom = getResources().getDimensionPixelSize(R.dimen.dart_my_tickets_padding_bottom);
		// The bottom gets the extra ad space on top of the normal padding: with padding_small at
		// 8px and the extra at 48px, the padding is 8 on the left, top and right and 56 at the
		// bottom.
		int paddingBottom = additionnalPaddingBottom + paddingTop;

		mLinearLayout.setPadding(paddingTop, paddingTop, paddingTop, paddingBottom);
	}

	/*
	 * ================================================================================================================
	 * INFO Activity Result and States
	 * ================================================================================================================
	 */

	@Override
	public void onActivityResult(int requestCode,
								 int resultCode, Intent data) {
		// Cancelled or empty results go only to the parent handler, so no reload or banner update
		// happens.
		if (resultCode != Activity.RESULT_OK) {
			Logger.info("Child activity did nothing or was cancelled. Calling parent handler.");
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		switch (requestCode) {
			case REQUEST_CODE_ADD_DV:
				//Add Ticket manually (enter reference, scan bar code)
				getLoaderManager().restartLoader(LOADER_TICKET, null, this);
				String importMsg = getString(R.string.addnewticket_import_scan_success);
				showActivityMessage(importMsg);
				break;
			case REQUEST_CODE_FID_DEMATERIALIZATION:
				updateFidDematerializationView();
				break;
			default:
				// Reached only with RESULT_OK and a request code other than the two above.
				throw new IllegalStateException("Unknown request code : " + requestCode);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(BUNDLE_SYNC_INFO, syncInfoShown);
		outState.putBoolean(BUNDLE_UPDATE_MESSAGE_SHOWN, updateMessageShown);
	}

	private void restoreState(Bundle savedInstanceState) {
		// Both flags default to false when the key is missing from the bundle.
		syncInfoShown = savedInstanceState.getBoolean(BUNDLE_SYNC_INFO, false);
		updateMessageShown = savedInstanceState.getBoolean(BUNDLE_UPDATE_MESSAGE_SHOWN, false);
	}


	/*
	 * ================================================================================================================
	 * INFO Initial View Set-up (data is loaded last)
	 * ================================================================================================================
	 */

	private void displayTickets(List<AftersaleFolder> tickets) {
		FragmentActivity activity = getActivity();
		// Returning early leaves both the previous views and displayedTickets unchanged.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		mTicketsContainer.removeAllViews();
		// Stored before the views are built, so click callbacks from the new views resolve against
		// this list.
		displayedTickets = tickets;

		if (!tickets.isEmpty()) {
			for (AftersaleFolder ticket : tickets) {
				AfterSaleTicketView ticketView = new AfterSaleTicketView(activity);
				// Each view works on a converted copy and reports clicks back to this fragment
				// through AfterSaleTicketListener.
				ticketView.bindFolder(BoFolderExt.toModel(ticket), this);
				mTicketsContainer.addView(ticketView);
			}

			mMyTicketsNoTravelView.setVisibility(View.GONE);
		}
		else {
			Logger.info("No ticket to display");
			// With no folders, the no-travel view is shown and wired to this fragment, whose
			// showUpcomingTickets and showPassedTickets serve its buttons.
			mMyTicketsNoTravelView.setVisibility(View.VISIBLE);
			mMyTicketsNoTravelView.updateVisibility();
			mMyTicketsNoTravelView.setupClickListener(this);
			ShortcutUtils.reportShortcutUsed(getActivity(), "MY_TICKETS");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The ratings prompt, as the tickets screen shows it.
		if (MyTicketsBusinessService.shouldShowPushRatings(requireContext())) {
			// Checked on each resume, so the dialog can appear every time the service returns
			// true.
			PushRatingsDialog.newInstance().show(getParentFragmentManager(), "push-ratings-tag");
		}
		// Runs after the dialog check; when a sync is due, it starts the same refresh as
		// pull-to-refresh.
		refreshIfSyncNeeded();
	}

	/*
	 * ================================================================================================================
	 * INFO Click in Items
	 * ================================================================================================================
	 */

	@Override
	public void onFullDetailsClicked(com.velbemex.core.model.aftersale.AftersaleFolder folder) {
		// The view passes its converted copy; the PNR leads back to the original folder that the
		// host expects.
		startMyTicket(findDisplayedTicket(folder.getPnr()));
	}

	@Override
	public void onCb2dClicked(com.velbemex.core.model.aftersale.AftersaleFolder folder) {
		startCb2d(findDisplayedTicket(folder.getPnr()));
	}

	@Override
	public void onOptionClicked(com.velbemex.core.model.aftersale.AftersaleFolder folder) {
		startPayment(findDisplayedTicket(folder.getPnr()));
	}

	@Override
	public void onEurostarCheckInClicked(String folderKey) {
		for (AftersaleFolder ticket : displayedTickets) {
			// Compares against the key of a freshly converted copy of each displayed folder; if no
			// key matches, the click does nothing.
			if (folderKey.equals(AftersaleFolderKt.getKey(BoFolderExt.toModel(ticket)))) {
				startEtapCheckIn(AftersaleCheckIn.from(ticket));
				return;
			}
		}
	}

	@Override
	public void onInfeasibleTravelMoreInfo() {
		Logger.debug("MyTickets : infeasibleTravelMoreInfo");
	}

	/**
	 * The displayed folder of that PNR (the ticket views work on converted copies).
	 */
	private AftersaleFolder findDisplayedTicket(String pnr) {
		// Returns the first folder whose PNR equals the given one, or null when none matches,
		// which includes a null pnr argument.
		for (AftersaleFolder ticket : displayedTickets) {
			if (ticket.pnr != null && ticket.pnr.equals(pnr)) {
				return ticket;
			}
		}
		return null;
	}

	public void startMyTicket(AftersaleFolder folder) {
		if (hasCallbacks()) {
			Logger.debug("MyTickets : startMyTicket");
			callbacks.startMyTicket(folder);
		}
	}

	public void startCb2d(AftersaleFolder folder) {
		if (hasCallbacks()) {
			Logger.debug("MyTickets : startCB2D");
			// The flag sent to the host is whether the converted folder has more than one segment.
			callbacks.startCb2dWithFlag(folder.pnr, AftersaleRules.hasMultipleSegments(BoFolderExt.toModel(folder)));
		}
	}

	public void startPayment(AftersaleFolder folder) {
		if (hasCallbacks()) {
			Logger.debug("MyTickets : startPayment");
			// Payment goes to the host's startMyTicket, as startMyTicket above does.
			callbacks.startMyTicket(folder);
		}
	}

	public void startEtapCheckIn(AftersaleCheckIn data) {
		if (hasCallbacks()) {
			Logger.debug("MyTickets : startEtapCheckIn");
			callbacks.startEtapCheckIn(data);
		}
	}

	/**
	 * Logs a warning and returns false when no host is attached, so the start methods skip the
	 * call.
	 */
	private boolean hasCallbacks() {
		if (callbacks == null) {
			Logger.warn("Activity was null");
			return false;
		}
		return true;
	}

	/*
	 * ================================================================================================================
	 * INFO Loading Tickets
	 * ================================================================================================================
	 */

	@Override
	public Loader<List<AftersaleFolder>> onCreateLoader(int id, Bundle args) {
		return createTicketLoader(id, args);
	}

	@Override
	public void onLoadFinished(Loader<List<AftersaleFolder>> loader, List<AftersaleFolder> ticketsList) {
		handleLoadFinished(loader, ticketsList);
	}

	public TicketListLoader createTicketLoader(int id, Bundle args) {
		final Context context = getActivity();
		switch (id) {
			case LOADER_TICKET:
				// The loader is built on the activity as its context.
				return new TicketListLoader(context);
			default:
				throw new RuntimeException("Don't know loader with id " + id);
		}
	}

	public void handleLoadFinished(Loader<List<AftersaleFolder>> previewLoader,
								   List<AftersaleFolder> ticketsList) {
		switch (previewLoader.getId()) {
			case LOADER_TICKET:
				Logger.debug("MyTicketsFragment : onLoadFinished");
				mSwipeLayout.setRefreshing(false);
				// Set only when the load brought at least one folder; an empty or null result
				// leaves it unchanged.
				if (!updateMessageShown && CollectionUtils.isNotEmpty(ticketsList)) {
					updateMessageShown = true;
				}

				displayTickets(ticketsList);

				if (hasCallbacks()) {
					// The fee label is only ever made visible here, never hidden.
					if (additionalFeeShown) {
						showAdditionalFeeInfo();
					}

					// The host is told about the load only when there is at least one folder.
					if (CollectionUtils.isNotEmpty(ticketsList)) {
						callbacks.onTicketsLoaded();
					}
				}
				break;
			default:
				throw new IllegalStateException("Unknown loader : " + previewLoader);
		}
	}

	@Override
	public void onLoaderReset(Loader<List<AftersaleFolder>> previewLoader) {
		Logger.debug("Loader reset : " + previewLoader);
	}

	/*
	 * ================================================================================================================
	 * INFO Refresh
	 * ================================================================================================================
	 */

	private void refreshIfSyncNeeded() {
		// Called from onResume, so returning to the screen can start a refresh.
		if (AftersaleHelper.shouldRefreshTickets()) {
			onRefresh();
		}
	}

	@Override
	public void onRefresh() {
		// The spinner stays on until the next load result reaches handleLoadFinished, or until
		// reloadTickets turns it off.
		updateMessageShown = false;
		mSwipeLayout.setRefreshing(true);
		callbacks.refreshTickets();
	}

	/*
	 * ================================================================================================================
	 * INFO Fid Dematerialization View Controller
	 * ================================================================================================================
	 */

	private void updateFidDematerializationView() {
		final Context context = getActivity();
		UserAccount userAccount = new UserAccount(context);
		// The banner shows only when the preference still asks for it and the account is eligible;
		// otherwise it is hidden.
		if (!SharedPreferencesBusinessService.isPushFidDematerializationRequired(getContext()) || !userAccount.isFidelityProgramDematerializationEligible()) {
			mPushFidDematerializationView.setVisibility(View.GONE);
		}
		else {
			showFidDematerializationButtons();
		}
	}

	private void showFidDematerializationButtons() {
		mPushFidDematerializationView.setVisibility(View.VISIBLE);
		Button discoverButton = (Button) mPushFidDematerializationView.findViewById(R.id.push_nsd_discover_btn);
		discoverButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A RESULT_OK result with this code comes back to onActivityResult, which
				// re-evaluates the banner.
				startActivityForResult(IntentFactory.createFidDematerializationIntent(MyTicketsFragment.this.getActivity()),
						REQUEST_CODE_FID_DEMATERIALIZATION);
			}
		});

		ImageView navigateUp = (ImageView) mPushFidDematerializationView.findViewById(R.id.push_nsd_do_not_display_anymore);
		navigateUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mPushFidDematerializationView.setVisibility(View.GONE);
				// Clearing the preference keeps the banner hidden on every later check, not just
				// for this view.
				SharedPreferencesBusinessService.setPushFidDematerializationRequired(getContext(), false);
			}
		});
	}

	/**
	 * The no-travel view's connect button.
	 */
	@Override
	public void showUpcomingTickets() {
		onNoTravelAction();
	}

	/**
	 * The no-travel view's add-ticket button, as the import button.
	 */
	@Override
	public void showPassedTickets() {
		// Uses the same request code as the import button, so a successful result reloads the list
		// in the same way.
		callbacks.startTicketImport(REQUEST_CODE_ADD_DV);
	}

	public void onNoTravelAction() {
		callbacks.refreshTickets();
	}

}
