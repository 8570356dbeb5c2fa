/*
 * Loads train proposals through a LoaderManager loader and shows them as a list of journey cards,
 * with a day header, previous/next buttons and alert handling, leaving the header, paging and
 * interstitial to subclasses. A subclass reads its arguments with extractArgsFromBundle, whose
 * keys setUpArgumentsBundle writes. It then calls startProposalsLoader, which either starts the
 * loader or replays a retained result. onSuccess stores journeys and alerts in mJourneys and
 * mAlerts, then runs displayAlerts before displayData, which builds the header, adapter, buttons,
 * scroll position and local-currency notice. The host context must implement ProposalsListener,
 * which receives fare selections and help requests.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.UserTravelClassExtensionsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ProposalAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.SupportLoadingDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.callback.ProposalListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.Loadable;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.ProposalsListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Common Logic to display multiple cards of {@link MobileJourney segments}
 */
abstract class AbstractProposalsFragment extends Fragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<Proposals>>,
		Loadable<Proposals> {

	/**
	 * The same loader id is used by initLoader and restartLoader, so a restart replaces the
	 * running proposals loader instead of adding a second one.
	 */
	private static final int ID_LOADER_PROPOSALS = 87561231;

	/**
	 * This alert is taken out of the general alert list and shown in the disruption block instead;
	 * onFareSelected also strips it before passing alerts on.
	 */
	public static final Alert WRN_0116 = Alert.newAlert("WRN-0116");
	/**
	 * handleCustomProposalsAlerts drops these from the alerts shown on this page, but
	 * onFareSelected only removes WRN_0116, so these still reach the fare selection callback.
	 */
	public static final List<Alert> OUIGO_WARNINGS_TO_BE_DISPLAYED_ON_FARE_DETAILS_PAGE = Alert.newAlerts("WRN-0130",
			"WRN-0131", "WRN-0132", "WRN-0133", "WRN-0134");

	/**
	 * Filled by ButterKnife view binding; the field is null until binding has run.
	 */
	@BindView(R.id.proposal_results_container)
	View mResultsContainerView;

	@BindView(R.id.proposal_list)
	RecyclerView mProposalListView;

	/**
	 * displayLocaleCurrencyMention makes this visible, and nothing in this class hides it again
	 * after a later load.
	 */
	@BindView(R.id.info_ch_price)
	View mInfoChPriceView;

	/**
	 * To avoid displaying several times this message.
	 */
	boolean mIsWRN120AlreadyDisplayed = false;

	/**
	 * Set by onSuccess and null before the first result. getPreviousDate and displayData check for
	 * null; the other readers expect a non-empty list.
	 */
	protected List<MobileJourney> mJourneys;

	/**
	 * Holds the raw alerts from the last load, possibly with duplicates; the filtering code
	 * collapses them through a HashSet.
	 */
	protected List<Alert> mAlerts;

	/**
	 * onError depends on this being created in onCreate, before any loader callback can arrive.
	 */
	ErrorMessageHandler errorMessageHandler;

	/********************************************************
	 * Setup Listeners
	 ********************************************************/

	protected ProposalsListener mListener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException when the host does not implement ProposalsListener.
		mListener = (ProposalsListener) context;
	}

	/**
	 * Filled by extractArgsFromBundle and changed later: switchPhysicalSpace sets recliningSeats,
	 * and the train-number scroll clears trainNumber.
	 */
	UserWishes mWishes;
	HumanTraveler mOrderOwner;
	/**
	 * Set only in exchange mode; displayReminderTicketView reads its round-trip flag and price.
	 */
	MobileFolder mAfterSaleFolder;

	/********************************************************
	 * Setup fragment Bundle and Arguments
	 ********************************************************/

	protected int mScrollToPositionValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorMessageHandler = new ErrorMessageHandler();
	}

	/**
	 * The keys must match those read back in extractArgsFromBundle.
	 */
	protected static Bundle setUpArgumentsBundle(final UserWishes wishes, final HumanTraveler orderOwner) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("order-owner", orderOwner);
		bundle.putSerializable("user-wishes", wishes);
		return bundle;
	}

	protected void extractArgsFromBundle() {
		Bundle args = getArguments();
		// Must run before any display or loader method, since they read mWishes and mOrderOwner.
		mOrderOwner = (HumanTraveler) args.getSerializable("order-owner");
		mWishes = (UserWishes) args.getSerializable("user-wishes");
		if (mWishes.exchangeInput != null) {
			// In exchange mode, the stored ticket is looked up by the PNR reference of the
			// exchange input.
			mAfterSaleFolder = SharedPreferencesBusinessService.getMyTicket(getActivity(),
					mWishes.exchangeInput.pnrReference);
		}
	}

	protected abstract void displayInterstitiel();

	/********************************************************
	 * Fragment Lifecycle
	 ********************************************************/

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the flag stops the warning from being shown again after the fragment is
		// recreated.
		outState.putBoolean("wrn-120-displayed", mIsWRN120AlreadyDisplayed);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);

		if (savedInstanceState != null) {
			// Restores the flag, defaulting to false when the key is absent.
			mIsWRN120AlreadyDisplayed = savedInstanceState.getBoolean("wrn-120-displayed", false);
		}

		// Setup the recycler view with a linear layout
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		// Auto-measure together with disabled nested scrolling lets the list take its full content
		// height, so the enclosing scroll view does all the scrolling.
		mLayoutManager.setAutoMeasureEnabled(true);

		// Apply the manager to the list view
		mProposalListView.setLayoutManager(mLayoutManager);
		mProposalListView.setNestedScrollingEnabled(false);
	}

	/********************************************************
	 * Journeys Loader
	 ********************************************************/

	protected boolean shouldActivatePreviousJourneysButton() {
		final Date now = new Date();
		final Calendar cal = Calendar.getInstance();
		// Reads the first journey's departure, so the list must hold at least one journey.
		cal.setTime(mJourneys.get(0).getDepartureSegment().departureDate);
		final boolean shouldActivate;

		// Departures before 05:00 never enable the button, whatever the current time is. Example:
		// a 04:30 departure gives false.
		if (cal.get(Calendar.HOUR_OF_DAY) < 5) {
			shouldActivate = false;

		} else {
			cal.add(Calendar.HOUR_OF_DAY, -2);
			// Enabled only if the departure minus two hours is still in the future. Example: a
			// 07:30 departure gives 05:30, which is true at 04:00 and false at 06:00.
			shouldActivate = cal.getTime().after(now);
		}
		return shouldActivate;
	}

	public void switchPhysicalSpace(boolean recliningSeats) {
		mWishes.recliningSeats = recliningSeats;
		// Reloads with the updated wish; the restart bundle asks for the results to be hidden
		// meanwhile.
		restartProposalsLoader();
	}

	/**
	 * Finds the displayed proposal view whose journey departs with the given train number.
	 */
	private View getProposalViewFromTrainNumber(String trainNumber) {
		for (MobileJourney journey : mJourneys) {
			// The journey is matched on the train number of its departure segment; any other
			// journeys with the same number are also tried in list order.
			if (journey.getDepartureSegment().trainNumber.equals(trainNumber)) {
				int nbChildren = mProposalListView.getChildCount();
				// Only laid-out children are scanned, so null comes back when the matching card is
				// not currently attached or the train is absent.
				for (int i = 0; i < nbChildren; i++) {
					View currentView = mProposalListView.getChildAt(i);
					if (currentView.getTag(2131755054).equals(journey)) {
						return currentView;
					}
				}
			}
		}
		return null;
	}

	protected void hideResults() {
		displayInterstitiel();
		mResultsContainerView.setVisibility(View.INVISIBLE);
		ActivityHelper.scrollTop(getActivity());
	}

	/**
	 * Handed to each ProposalAdapter built in initProposals, linking card actions back to this
	 * fragment and the host.
	 */
	ProposalListener proposalListener = new ProposalListener() {

		@Override
		public void onFareSelected(View view, MobileJourney journey) {
			//hack pour masquer l'alerte pas une jolie MAP (HashSet)
			ArrayList<Alert> filteredAlertsSet = new ArrayList<>(new HashSet<>(mAlerts));
			filteredAlertsSet.remove(WRN_0116);
			// The host receives every alert but WRN_0116, including the warnings that
			// handleCustomProposalsAlerts hides on this page.
			mListener.onFareSelected(view, journey, filteredAlertsSet);
		}

		@Override
		public void onNightTrainPlacementChange(boolean recliningSeats) {
			// The host is told of the choice before the proposals reload with the new seating
			// option.
			mListener.onPhysicalSpaceSelected(recliningSeats);
			switchPhysicalSpace(recliningSeats);
		}
	};

	protected Date getPreviousDate() {
		final Date date;
		if (mJourneys == null) {
			// Without loaded journeys, the current time is used.
			date = new Date();
		} else {
			final MobileJourney lastJourney = mJourneys.get(0);
			final Calendar outCalendar = Calendar.getInstance();
			outCalendar.setTime(lastJourney.segments.get(0).departureDate);
			// Example: a first departure at 09:15 gives 07:15.
			outCalendar.add(Calendar.HOUR_OF_DAY, -2);
			date = outCalendar.getTime();
		}
		return date;
	}

	@Override
	public void onSuccess(Proposals proposals, List<Alert> alerts) {
		// The progress dialog is dismissed first; alerts are then shown before the data is
		// rendered.
		ActivityHelper.dismissProgressDialog(getActivity());
		ActivityHelper.showWholeScreen(getActivity());
		mJourneys = proposals.journeys;
		mAlerts = alerts;
		displayAlerts();
		displayData();
	}

	@Override
	public void onError(ServiceException e) {
		ActivityHelper.dismissProgressDialog(getActivity());
		ActivityHelper.showWholeScreen(getActivity());
		// The error is delegated to the handler; mJourneys and mAlerts keep their earlier values.
		errorMessageHandler.handleException(getActivity(), e);
	}

	public void displayAlerts() {
		// Nothing is shown for a null or empty alert list.
		if (!CollectionUtils.isEmpty(mAlerts)) {
			List<Alert> filteredAlertsSet = handleCustomProposalsAlerts();
			ErrorMessageHandler.handleAlerts(getActivity(), filteredAlertsSet);
		}
	}

	protected List<Alert> handleCustomProposalsAlerts() {
		//hack pour masquer l'alerte Ouigo non pertinente (HashSet)
		ArrayList<Alert> filteredAlertsSet = new ArrayList<>(new HashSet<>(mAlerts));
		// Removal relies on Alert.equals matching alerts built from the same codes.
		filteredAlertsSet.removeAll(OUIGO_WARNINGS_TO_BE_DISPLAYED_ON_FARE_DETAILS_PAGE);

		int wrn116Index = filteredAlertsSet.indexOf(WRN_0116);

		if (wrn116Index != -1) {
			// Example: alerts [A, WRN-0130, WRN-0116, A] become the set {A, WRN-0130, WRN-0116};
			// WRN-0130 is removed, WRN-0116 goes to the disruption block and is removed too,
			// leaving [A].
			displayDisruptionBloc(getActivity(), filteredAlertsSet.get(wrn116Index));
			filteredAlertsSet.remove(wrn116Index);
		}

		return filteredAlertsSet;
	}

	public void displayData() {
		// Does nothing before the first successful load, when mJourneys is still null.
		if (mJourneys != null) {
			initDaysHeader();
			initProposals();
			initButtons();
			scrollToResultPosition();
			displayLocaleCurrencyMention();
		}
	}

	private void displayLocaleCurrencyMention() {
		// Only the first journey decides whether the local-price notice appears.
		if (mJourneys.get(0) != null
				&& mJourneys.get(0).isLocalePriceAvailable()) {
			mInfoChPriceView.setVisibility(View.VISIBLE);
		}
	}

	protected void initProposals() {
		// A new adapter is built on every load, replacing the earlier list contents.
		ProposalAdapter mProposalAdapter = new ProposalAdapter(mJourneys, mWishes, proposalListener, getActivity());
		mProposalListView.setAdapter(mProposalAdapter);
		mResultsContainerView.setVisibility(View.VISIBLE);
	}

	private void scrollToResultPosition() {
		// A positive offset is a one-shot scroll request; it is reset to 0 below so later reloads
		// do not repeat it.
		if (mScrollToPositionValue > 0) {
			final int scrollOffset = mScrollToPositionValue;
			final NestedScrollView scroll = (NestedScrollView) getActivity().findViewById(R.id.proposal_scroll_view);
			if (scroll != null) {
				// Posting with a 100 ms delay lets the scroll run after the current layout pass
				// instead of before the new cards are measured.
				scroll.postDelayed(new Runnable() {
					@Override
					public void run() {
						scroll.smoothScrollBy(0, scrollOffset);
					}
				}, 100L);
			}
			mScrollToPositionValue = 0;
		}

		if (StringUtils.isNotEmpty(mWishes.trainNumber)) {
			// The target card exists as a child view only after layout, so the search waits for a
			// global layout callback.
			ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					final View proposalView = getProposalViewFromTrainNumber(mWishes.trainNumber);
					//Scroll to view
					final ScrollView scroll = (ScrollView) getActivity().findViewById(R.id.horaire_main_view);
					if (proposalView != null && scroll != null) {
						scroll.postDelayed(new Runnable() {
							@Override
							public void run() {
								final ActionBar supportActionBar = ((AppCompatActivity) getActivity())
										.getSupportActionBar();
								final int actionBarHeight = supportActionBar.getHeight();
								final int fadingEdgeHeight = scroll.getVerticalFadingEdgeLength();
								// Example: card top 600, action bar 56 and fading edge 20 scroll
								// the main view down by 676 pixels.
								scroll.smoothScrollBy(0, proposalView.getTop() + actionBarHeight + fadingEdgeHeight);
							}
						}, 100L);
					}
					//Clear the selected train number
					mWishes.trainNumber = null;
					ViewTreeObserver obs = mProposalListView.getViewTreeObserver();
					ViewUtils.removeOnGlobalLayoutListener(obs, this);
				}
			};
			mProposalListView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
		}
	}

	protected abstract boolean shouldActivateNextJourneysButton();

	protected void initButtons() {
		View nextJourneysCardView = getActivity().findViewById(R.id.proposals_next);
		Button nextJourneysButton = (Button) getActivity().findViewById(R.id.proposals_next_btn);
		// Subclasses decide when a next page exists.
		if (shouldActivateNextJourneysButton()) {
			nextJourneysCardView.setVisibility(View.VISIBLE);
			nextJourneysButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					nextJourneys();
				}
			});
		} else {
			// INVISIBLE rather than GONE keeps the card's space, so the layout does not shift. The
			// click listener is set only while the card is visible.
			nextJourneysCardView.setVisibility(View.INVISIBLE);
		}

		View prevJourneysCardView = getActivity().findViewById(R.id.proposals_previous);
		Button prevJourneysButton = (Button) getActivity().findViewById(R.id.proposals_previous_btn);
		if (shouldActivatePreviousJourneysButton()) {
			prevJourneysCardView.setVisibility(View.VISIBLE);
			prevJourneysButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					previousJourneys();
				}
			});
		} else {
			prevJourneysCardView.setVisibility(View.INVISIBLE);
		}

		View paymentModesButton = getActivity().findViewById(R.id.payment_modes_panel);
		// This listener is added on every displayData call; each new one replaces the previous
		// listener.
		paymentModesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mListener.onPaymentModesHelp();
			}
		});
	}

	void restartProposalsLoader() {
		Bundle bundle = new Bundle();
		// These flags are left for the loader creation code to read; restartLoader drops any
		// earlier result of this loader.
		bundle.putBoolean("hide-results", true);
		bundle.putBoolean("skip-mid", true);
		bundle.putBoolean("restart", true);
		getLoaderManager().restartLoader(ID_LOADER_PROPOSALS, bundle, this);
	}

	void startProposalsLoader(final ProposalsRetainedDataFragment retainedFragment) {
		// With no retained fragment, a fresh load starts and hides the results while it runs.
		if (retainedFragment == null) {
			final Bundle bundle = new Bundle();
			bundle.putBoolean("hide-results", true);
			getLoaderManager().initLoader(ID_LOADER_PROPOSALS, bundle, this);
		} else {
			@SuppressWarnings("unchecked")
			final ServiceLoaderResult<Proposals> retainedData = retainedFragment.getRetainedResult();
			if (retainedData != null) {
				// A retained result is replayed straight into onLoadFinished with a null loader,
				// with no new request; if the retained result is null, nothing happens.
				onLoadFinished(null, retainedData);
			}
		}
	}

	protected void displayReminderTicketView(MobileJourney oldJourney) {
		if (oldJourney == null) {
			// Exchange mode requires the old journey, so a missing one fails right away.
			throw new NullPointerException("The mobileJourney should not be null in exchange mode");
		}
		ViewStub reminderTicketViewStub = (ViewStub) getView().findViewById(R.id.old_ticket_viewstub);
		// A ViewStub can be inflated only once, so this method must run at most once per fragment
		// view.
		reminderTicketViewStub.inflate();

		final Date departureDate = oldJourney.getDepartureSegment().departureDate;
		String formattedDate = DateFormatUtils.formatStandardDate(departureDate, getActivity());
		String formattedTime = DateFormatUtils.formatStandardTime(departureDate, getActivity());
		final SpannableString spannableIO = SpannableUtils.makeColoredSpannable(getActivity(),
				R.string.old_ticket_train_label, R.color.primary, new String[]{formattedDate, formattedTime});
		((TextView) getView().findViewById(R.id.old_ticket_train_code)).setText(spannableIO);
		((TextView) getView().findViewById(R.id.old_ticket_train_origin_dist))
				.setText(UserTravelClassExtensionsKt.getNameResId(oldJourney.getDepartureSegment().travelClass));

		// The old price is shown only for single-trip folders; round trips keep the price view
		// hidden.
		if (!mAfterSaleFolder.isRoundTrip()) {
			TextView oldTicketPrice = (TextView) getView().findViewById(R.id.old_ticket_price);
			oldTicketPrice.setVisibility(View.VISIBLE);
			String priceText = StringUtils.priceFormatInEuros(getActivity(), mAfterSaleFolder.price);
			oldTicketPrice.setText(priceText);
		}

	}

	public void displayDisruptionBloc(final Activity context, final Alert alert) {
		// An alert with an empty label leaves the disruption block hidden. The label is parsed as
		// HTML.
		if (!StringUtils.isEmpty(alert.label)) {
			final TextView disruptionMessageView = (TextView) context.findViewById(R.id.button_disruption_label);
			disruptionMessageView.setText(Html.fromHtml(alert.label));
			context.findViewById(R.id.button_disruption).setVisibility(View.VISIBLE);
			ActivityHelper.scrollTop(getActivity());
		}
	}

	public void retainData(final ProposalsRetainedDataFragment retainedDataFragment, final ServiceLoaderResult<Proposals> result) {
		// A retained fragment is added only when none exists. commitAllowingStateLoss lets the
		// commit succeed even after the state has been saved.
		if (retainedDataFragment == null) {
			final ProposalsRetainedDataFragment fragment = ProposalsRetainedDataFragment.newInstance(result);
			getFragmentManager().beginTransaction().add(fragment, "retained_result_data").commitAllowingStateLoss();
		}
	}

	/**
	 * Method setting the format of the date for the header position's. In addition of creation of a span depending on
	 * the date user chose or not.
	 *
	 * @param date       date to display
	 * @param wishedDate true if The date equals to user date choice
	 * @return The spannable string.
	 */
	SpannableString formatHeaderDate(Date date, boolean wishedDate) {
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
		final String weekDayName = sdf.format(date);
		// Only the first letter is upper-cased, so "lundi" becomes "Lundi"; an empty weekday name
		// would throw here.
		String camelWeekDayName = weekDayName.substring(0, 1).toUpperCase() + weekDayName.substring(1);
		sdf.applyPattern("dd");
		String dayOfMonth = sdf.format(date);
		String weekdayNameAndValue = camelWeekDayName + "\n" + dayOfMonth;

		SpannableString spannableString = new SpannableString(weekdayNameAndValue);
		TextAppearanceSpan weekDayNameTAS = new TextAppearanceSpan(getContext(), R.style.TextAppearance_light);
		spannableString.setSpan(weekDayNameTAS, 0, camelWeekDayName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		// Example: "Monday\n05" gives the light span 0–6 and the bold span 7–9. The colour span,
		// when present, covers all 9 characters.
		int dayOfMonthStartIndex = weekdayNameAndValue.indexOf(dayOfMonth);
		int dayOfMonthEndIndex = dayOfMonthStartIndex + dayOfMonth.length();
		TextAppearanceSpan dayOfMonthTAS = new TextAppearanceSpan(getContext(), R.style.TextAppearance_bolder);
		spannableString.setSpan(dayOfMonthTAS, dayOfMonthStartIndex, dayOfMonthEndIndex,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		if (wishedDate) {
			final ForegroundColorSpan wishedDateFCS = new ForegroundColorSpan(
					ContextCompat.getColor(getContext(), R.color.cta));
			spannableString.setSpan(wishedDateFCS, 0, weekdayNameAndValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return spannableString;
	}

	abstract void initDaysHeader();

	abstract void previousJourneys();

	abstract void nextJourneys();

	/**
	 * Show the progression dialog.
	 *
	 * @param startStation origin station
	 * @param endStation   destination station
	 * @param nbPassengers number of passengers
	 * @param date         travel date
	 * @param isReturnTrip true for the inward journey
	 */
	protected void showProposalsProgressDialog(Station startStation, Station endStation, int nbPassengers, Date date,
											   boolean isReturnTrip) {

		final FragmentActivity activity = getActivity();
		// The dialog is shown only while the activity exists and is not finishing.
		if (activity != null && activity.isFinishing() == false) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("PROGRESSDIALOG_TAG");
			if (prev != null) {
				// Removing a dialog with the same tag in the same transaction keeps only one
				// progress dialog on screen.
				ft.remove(prev);
			}

			// ProposalsLoadingDialogFragment is androidx and reports to a ProposalsBaseActivity: this support host shows
			// the support progress dialog.
			final DialogFragment dialog = SupportLoadingDialogFragment.newInstance(R.string.common_loading, null);
			// A non-cancelable dialog stays until the success or error callbacks dismiss it.
			dialog.setCancelable(false);

			// Checks again right before adding, since the activity may start finishing after the
			// first check.
			if (activity.isFinishing()) {
				Log.v("Activity was finishing, then dialog was not shown");
			} else {
				ft.add(dialog, "PROGRESSDIALOG_TAG");
				ft.commitAllowingStateLoss();
			}
		} else {
			Log.e("Activity was null or finishing, then dialog was not shown.");
		}

	}

}
