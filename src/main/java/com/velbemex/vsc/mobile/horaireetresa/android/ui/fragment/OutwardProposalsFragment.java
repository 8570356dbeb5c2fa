/*
 * Shows the outward-leg results screen: it loads proposals for the user's wishes through a loader,
 * lists them, and lets the user move the search by day or by page of journeys. onActivityCreated
 * reads the arguments, clears passenger ages and starts the loader. onLoadFinished then does one
 * of two things: it stores the journeys, alerts and up to three alternative-offer pushes and
 * displays them, or it switches to an age-entry panel, a booking alert or the error handler. Every
 * date change writes mWishes.outwardDate, clears the push views, notifies mListener and restarts
 * the loader. Each push view can be hidden for good through a yes/no dialog whose answer is saved
 * in shared preferences.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetOutwardProposalsLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.OutwardPropositionsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AlternativeOfferPush;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.YesNoDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PushOfferedView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserWishesSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Result screen :
 * This {@link Fragment} allow the user to select an outward travel from the
 * available proposals
 * 
 */
public class OutwardProposalsFragment extends AbstractProposalsFragment implements YesNoDialogFragment.YesNoAlertDialogListener {

	/**
	 * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it once the view
	 * hierarchy is torn down.
	 */
	private Unbinder unbinder;

	/**
	 * Tag of the push whose "do not display anymore" dialog was opened last. Being static, it is
	 * shared by every instance and lost when the process is recreated, which is why
	 * doPositiveClick falls back to findOpenPushDialogTag.
	 */
	private static String currentPushNotProposed;
	
	@BindView(R.id.result_days_next)
	Button mNextDayButton;
	@BindView(R.id.result_days_previous)
	Button mPreviousDayButton;
	@BindView(R.id.result_days_age_setting_ok_button)
	Button mAgeSettingOkButton;
	@BindView(R.id.result_days_search_date)
	TextView mSearchDateView;
	@BindView(R.id.result_days_user_wishes_summary)
	UserWishesSummaryView mUserWishesSummaryView;
	@BindView(R.id.result_days_proposals_solutions)
	View mProposalsSolutionsView;
	@BindView(R.id.result_days_passengers_list_view)
	LinearListView mPassengersListView;
	@BindView(R.id.result_days_push_list_view_wrapper)
	ViewGroup mPushListView;
	@BindView(R.id.result_days_age_setting)
	View mAgeSettingsView;

    /**
     * Each offer/view pair holds the push returned by the last successful load and the view built
     * for it. The view stays unset when the offer is null or its preference says not to display
     * it.
     */
    private AlternativeOfferPush mPushIzy;
    private PushOfferedView mPushIzyView;
    private AlternativeOfferPush mPushOuigo;
    private PushOfferedView mPushOuigoView;
    private AlternativeOfferPush mPushBus;
    private PushOfferedView mPushBusView;
	/**
	 * Fragment found under the tag "retained_result_data" in onActivityCreated; it is handed to
	 * startProposalsLoader and to retainData on a successful load.
	 */
	private ProposalsRetainedDataFragment mRetainedFragment;

    /**
     * Position of this page in the enclosing pager; it stays -1 unless the arguments carry
     * "PAGER_POSITION_BUNDLE_KEY".
     */
    public int mPagerPosition = -1;

	/**
	 * Factory method to create the fragment<br/>
	 * The fragment is instantiated with a {@link HumanTraveler} to fill the
	 * order owner information
	 *
	 * @param userWishes {@link UserWishes}
	 * @param orderOwner {@link HumanTraveler}
     * @param positionInViewPager int
	 * @return {@link OutwardProposalsFragment}
	 */
	public static OutwardProposalsFragment newInstance(UserWishes userWishes,
                                                       HumanTraveler orderOwner, int positionInViewPager) {
		OutwardProposalsFragment fragment = new OutwardProposalsFragment();
		// The base arguments come from setUpArgumentsBundle, and the pager position is added under
		// the same key that onActivityCreated reads back.
		Bundle args = setUpArgumentsBundle(userWishes, orderOwner);
        args.putInt("PAGER_POSITION_BUNDLE_KEY", positionInViewPager);
        fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = null;
		try {
			// The try/finally makes the display-tracking call run even when inflation or binding
			// throws.
			v = inflater.inflate(2130968842, container, false);
			unbinder = ButterKnife.bind(this, v);
			return v;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Initialization
		extractArgsFromBundle();

        // The containsKey check keeps the -1 default when the arguments were built without
        // newInstance.
        if (getArguments().containsKey("PAGER_POSITION_BUNDLE_KEY")) {
            mPagerPosition = getArguments().getInt("PAGER_POSITION_BUNDLE_KEY");
        }
        // Every HumanTraveler age is cleared before the first load; if the server then requires
        // ages, they are entered again through displayAgeSetting.
        resetAgeOnTravelDateChange();
		// In exchange mode a reminder of the ticket being exchanged is shown, and the outward flag
		// is checked first, so it wins when both flags are set.
		if (BookingConfigMode.getConfig(getActivity()).isExchangeMode()) {
			if (mWishes.exchangingOutward) {
				displayReminderTicketView(mAfterSaleFolder.outward);
			} else if (mWishes.exchangingInward) {
				displayReminderTicketView(mAfterSaleFolder.inward);
			}
		}

		mRetainedFragment = (ProposalsRetainedDataFragment) getFragmentManager()
				.findFragmentByTag("retained_result_data");

		// Passing true resets mScrollToPositionValue to 0 before the loader starts.
		startProcedure(true, mRetainedFragment);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	void initDaysHeader() {
		// The three header labels are derived from mWishes.outwardDate: for a search day D, the
		// previous button shows D-1, the centre shows D with the true flag, and the next button
		// shows D+1. A fresh Calendar is taken at the later step so the -1 shift is not carried
		// into the +1. DAY_OF_YEAR arithmetic rolls over month and year ends.
		Calendar calendar =  Calendar.getInstance();
		calendar.setTime(mWishes.outwardDate);
		calendar.add(Calendar.DAY_OF_YEAR, -1);
		mPreviousDayButton.setText(formatHeaderDate(calendar.getTime(), false));
		mSearchDateView.setText(formatHeaderDate(mWishes.outwardDate, true));
		calendar =  Calendar.getInstance();
		calendar.setTime(mWishes.outwardDate);
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		mNextDayButton.setText(formatHeaderDate(calendar.getTime(), false));
	}

    @Override
    protected void initButtons() {
        super.initButtons();
        // Disabled day buttons are made INVISIBLE rather than GONE, so they keep their space in
        // the header.
        if (shouldActivatePreviousDayButton()){
            mPreviousDayButton.setVisibility(View.VISIBLE);
            mPreviousDayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    previousDay();
                }
            });
        } else {
            mPreviousDayButton.setVisibility(View.INVISIBLE);
        }
        if (shouldActivateNextDayButton()){
            mNextDayButton.setVisibility(View.VISIBLE);
            mNextDayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nextDay();
                }
            });
        } else {
            mNextDayButton.setVisibility(View.INVISIBLE);
        }
    }
	@Override
	protected boolean shouldActivateNextJourneysButton(){
		// Outward results always allow paging to later journeys.
		return true;
	}
	
	private boolean shouldActivatePreviousDayButton(){
		// Going back a day is blocked in exchange mode and when outwardDate falls on the current
		// day, so the search never moves to a day before today.
		return ! BookingConfigMode.getConfig(getActivity()).isExchangeMode() // not in exchange mode
				&& ! DateUtils.sameDay(new Date(), mWishes.outwardDate); // no previous day when the search is for today
	}
	
	private boolean shouldActivateNextDayButton(){
		// When there is no inward date, only exchange mode blocks the next-day button.
		return ! BookingConfigMode.getConfig(getActivity()).isExchangeMode() // not in exchange mode
				&& (mWishes.inwardDate == null
				|| ! DateUtils.durationIsShorterThanNbHours(mWishes.inwardDate, mWishes.outwardDate, 24)); // no next day when the return is less than 24h after the outward
	}


	void startProcedure(boolean cleanScrollToPosition,
			ProposalsRetainedDataFragment retainedDataFragment){
		
		// Passing false keeps the previous scroll position for the new results.
		if (cleanScrollToPosition){
			mScrollToPositionValue = 0;
		}
		startProposalsLoader(retainedDataFragment);
	}

    @Override
    protected void nextJourneys(){
        mScrollToPositionValue = 0;
        // we need to remove all push views here, whether we display them again depends on them being returned by a new request.
        // These should be deleted on all request.
        if (mPushListView != null){
            mPushListView.removeAllViewsInLayout();
        }
        // The next page starts at the departure of the first segment of the last listed journey,
        // so that journey begins the new list.
        if (mJourneys != null){
            MobileJourney lastJourney = mJourneys.get(mJourneys.size() - 1);
            Date newDepartureDate;
            newDepartureDate = lastJourney.segments.get(0).departureDate;
            mListener.onNextJourneys(newDepartureDate);
            updateDates(newDepartureDate);
        }
    }

    @Override
    protected void previousJourneys(){
        mScrollToPositionValue = 0;
        // we need to remove all push views here, whether we display them again depends on them being returned by a new request.
        // These should be deleted on all request.
        if (mPushListView != null){
            mPushListView.removeAllViewsInLayout();
        }
        // The start date for the earlier page comes from getPreviousDate in the base class; the
        // listener is notified before updateDates restarts the loader.
        Date newDepartureDate = getPreviousDate();
        mListener.onPreviousJourneys(newDepartureDate);
        updateDates(newDepartureDate);
    }

	public void previousDay(){
		OutwardPropositionsEvents.aspectOf().previousDay();
		mScrollToPositionValue = 0;
		// we need to remove all push views here, whether we display them again depends on them being returned by a new request.
		// These should be deleted on all request.
		if (mPushListView != null){
			mPushListView.removeAllViewsInLayout();
		}

        // Moves outwardDate back exactly one calendar day and keeps the time of day. Clicks are
        // counted through OutwardPropositionsEvents before anything changes.
        Calendar calendar =  Calendar.getInstance();
        calendar.setTime(mWishes.outwardDate);
        calendar.add(Calendar.DAY_OF_YEAR,  -1);
		Date newDepartureDate = calendar.getTime();

		mListener.onPreviousJourneys(newDepartureDate);
		updateDates(newDepartureDate);
	}


	public void nextDay(){
		OutwardPropositionsEvents.aspectOf().nextDay();
		mScrollToPositionValue = 0;
		// we need to remove all push views here, whether we display them again depends on them being returned by a new request.
		// These should be deleted on all request.
		if (mPushListView != null){
			mPushListView.removeAllViewsInLayout();
		}

        // Moves outwardDate forward exactly one calendar day and keeps the time of day; the
        // listener is told before the reload.
        Calendar calendar =  Calendar.getInstance();
        calendar.setTime(mWishes.outwardDate);
        calendar.add(Calendar.DAY_OF_YEAR,  1);
		Date newDepartureDate = calendar.getTime();

		mListener.onNextJourneys(newDepartureDate);

		updateDates(newDepartureDate);
	}

	public void updateDates(Date newDate) {
		OutwardPropositionsEvents.aspectOf().updateDates(newDate);
		// onCreateLoader builds its loader from mWishes, so the new date has to be stored before
		// the restart.
		mWishes.outwardDate = newDate;
		restartProposalsLoader();
	}

    /**
     * Resets the age of every human traveler of the wishes.
     */
    private void resetAgeOnTravelDateChange() {
        // Travelers that are not HumanTraveler instances are skipped and keep their state.
        List<HumanTraveler> travelers = getHumanTravelers(mWishes.passengers);
        for (HumanTraveler traveler : travelers) {
            traveler.age = null;
        }
    }

	@Override
    protected void displayInterstitiel(){
        // The progress dialog shows origin, destination, passenger count and outward date, so it
        // reflects any date change made just before the load.
        showProposalsProgressDialog(mWishes.origin, mWishes.destination, mWishes.passengers.size(), mWishes.outwardDate, false);
    }
	
	@Override
	protected void initProposals() {
		super.initProposals();
        // Old push views are removed before they are rebuilt, so a push missing from the new
        // response is not left on screen. They are then added in the order mPushOuigo, mPushBus,
        // mPushIzy.
        if (mPushListView != null){
            mPushListView.removeAllViewsInLayout();
        }
		initPushOuigoView();
        initPushOuibusView();
		initPushIzyView();
	}
	
	private void initPushOuigoView(){
        // The view is built only when the offer exists and the preference allows it. Clicking this
        // offer restarts the search in place through onPushOuigoClick, whereas the other two
        // pushes hand their url to mListener.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131689722));
		// add the Ouigo Push to the list
		if (mPushOuigo != null 
				&& SharedPreferencesBusinessService.isPushOuigoToBeDisplayed(getActivity())){ 
			mPushOuigoView = new PushOfferedView(getActivity());
			mPushOuigoView.setLogo(2130838175, 2131298086);
			mPushOuigoView.setCatchLine(2131298091, 2131298092, colorSpan);
			mPushOuigoView.setOD(mPushOuigo.departureStation, mPushOuigo.arrivalStation, 2131298090);
			mPushOuigoView.setDuration(false, null); // Ouigo doesn't need duration.
			mPushOuigoView.setPrice(mPushOuigo.price, mPushOuigo.localeCurrencyPrice, 2131298088, colorSpan, 2131298078);
			mPushOuigoView.setAction(2131298094);
			mPushOuigoView.setOnClickProposalListener(new View.OnClickListener() {
				
				@Override
				@Track(clickName="PropositionAller_PushOuigo")
				public void onClick(View v) {
					onPushOuigoClick(mPushOuigo);
				}
			});
			mPushOuigoView.setOnClickDoNotDisplayAnymoreListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Click on onClickDoNotDisplayAnymoreListener => open a dialog
					onPushOuigoNoMoreDisplay();
				}
			});
			// mPushListView is used here without the null check that initProposals makes.
			mPushListView.addView(mPushOuigoView);
		}
	}
	private void initPushOuibusView(){
        // Follows the same pattern as the other two pushes. Clicking the proposal forwards
        // mPushBus.url to mListener, and the dismiss link opens the confirmation dialog under the
        // "no-more-push-bus" tag.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131689698));

		if (mPushBus != null
				&& SharedPreferencesBusinessService.isPushBusToBeDisplayed(getActivity())){
		    mPushBusView = new PushOfferedView(getActivity());
			mPushBusView.setLogo(2130838172, 2131298077);
			mPushBusView.setCatchLine(2131298039, null, colorSpan); // ouibus dont need an other line.
			mPushBusView.setOD(mPushBus.departureStation, mPushBus.arrivalStation, 2131298066);
			mPushBusView.setDuration(false, null); // Ouibus doesn't need duration.
			mPushBusView.setPrice(mPushBus.price, mPushBus.localeCurrencyPrice, 2131298079, colorSpan, 2131298078);
			mPushBusView.setAction(2131298083);
			mPushBusView.setOnClickProposalListener(new View.OnClickListener() {

				@Override
				@Track(clickName="PropositionAller_PushBus")
				public void onClick(View v) {
					mListener.onPushIzyOrOuibusSelected(mPushBus.url);
				}
			});
			mPushBusView.setOnClickDoNotDisplayAnymoreListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					onPushBusNoMoreDisplay();

				}
			});
			mPushListView.addView(mPushBusView);
		}
	}
	
	/**
	 * init the Izy push view.
	 */
	private void initPushIzyView(){
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131689568));
		// This is the only push view built with a duration shown, through setDuration(true, ...).
		// Its proposal click forwards mPushIzy.url to mListener.
		if (mPushIzy != null
				&& SharedPreferencesBusinessService.isPushIzyToBeDisplayed(getActivity())){
		    mPushIzyView = new PushOfferedView(getActivity());
			mPushIzyView.setLogo(2130838041, 2131298065);
			mPushIzyView.setCatchLine(2131297569, null, colorSpan); // Izy dont need an other line.
			mPushIzyView.setOD(mPushIzy.departureStation, mPushIzy.arrivalStation, 2131298066);
			mPushIzyView.setDuration(true, 2131298064);
			mPushIzyView.setPrice(mPushIzy.price, mPushIzy.localeCurrencyPrice, 2131298067, colorSpan, 2131298068);
			mPushIzyView.setAction(2131298069);
			mPushIzyView.setOnClickProposalListener(new View.OnClickListener() {
				
				@Override
				@Track(clickName="PropositionAller_PushOcebo")
				public void onClick(View v) {
					mListener.onPushIzyOrOuibusSelected(mPushIzy.url);
				}
			});
			mPushIzyView.setOnClickDoNotDisplayAnymoreListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Click on onClickDoNotDisplayAnymoreListener => open a dialog
					onPushIzyNoMoreDisplay();
				}
			});
			mPushListView.addView(mPushIzyView);
		}
	}

	@Override
	public Loader<ServiceLoaderResult<Proposals>> onCreateLoader(int id, Bundle args) {
        // With null args the results are always hidden. With args they are hidden only when
        // "hide-results" is true, and "skip-mid" (default false) is passed to the loader as
        // meteoRequestPended.
        OutwardPropositionsEvents.aspectOf().beforeOutwardTravelsRequestLaunched(this);
		boolean meteoRequestPended = false;

		// Manage the optionals behavior :
		if (args != null){
			// Do not show specific UI if asked for during loader creation
			boolean hideResult = args.getBoolean("hide-results", false);
			if (hideResult) {
				hideResults();
			}

			meteoRequestPended = args.getBoolean("skip-mid", false);

		}
		else{
			// Hide result at creation by default
			hideResults();
		}

		return new GetOutwardProposalsLoader(getActivity(), mWishes, mOrderOwner, meteoRequestPended);
	}


	@Override
	public void onLoadFinished(Loader<ServiceLoaderResult<Proposals>> loader,
			ServiceLoaderResult<Proposals> result) {
        // The progress dialog is dismissed and the whole screen restored before branching, so the
        // success path and every failure path leave no dialog open.
        OutwardPropositionsEvents.aspectOf().beforeOutwardTravelsShown(this, result);
		//dismiss any necessary progress dialog
		ActivityHelper.dismissProgressDialog(getActivity());
		ActivityHelper.showWholeScreen(getActivity());

		if (result.isSuccess()) {
			// The result is saved into the retained fragment before the fields are updated from
			// it.
			retainData(mRetainedFragment, result);

			mJourneys = result.response.journeys;

			mAlerts = result.alerts;
			// Each push field is replaced on every successful load, so a push absent from the
			// response becomes null and is not rebuilt by initProposals.
			mPushOuigo = result.response.ouigoPushEligibility;
			mPushIzy = result.response.izyThalysPushEligibility;
			mPushBus = result.response.busPushEligibility;

			displayProposalsSolutions();

		} else {
			// Failures are checked in order: missing passenger ages open the age panel, an
			// outward-mandatory error goes to mListener as a booking alert, and anything else goes
			// to the generic error handler.
			if (ProposalsBusinessService.isPassengersAgeRequired(result.exception)){
				displayAgeSetting();
			} else if (ProposalsBusinessService.isOutwardMandatory(result.exception)) {
                mListener.onBookingAlert(result.exception);
			} else {
				errorMessageHandler.handleException(getActivity(), result.exception);
			}
		}

	}

	@Override
	public void onLoaderReset(Loader<ServiceLoaderResult<Proposals>> loader) {
	}

	private void displayProposalsSolutions() {
		// The results panel and the age panel are exclusive: showing one hides the other.
		mProposalsSolutionsView.setVisibility(View.VISIBLE);
		mAgeSettingsView.setVisibility(View.GONE);

		displayAlerts();

        displayData();
	}


	void displayAgeSetting() {
		OutwardPropositionsEvents.aspectOf().ageSettingRequired();
		mProposalsSolutionsView.setVisibility(View.GONE);
		mAgeSettingsView.setVisibility(View.VISIBLE);

		// The list holds the same HumanTraveler objects that sit in mWishes.passengers, so ages
		// picked in the spinners are written straight into the wishes. The OK button passes that
		// list to the listener and reloads.
		mUserWishesSummaryView.setUseWishes(mWishes);

		List<HumanTraveler> travelers = getHumanTravelers(mWishes.passengers);

		PassengersAgeAdapter adapter = new PassengersAgeAdapter(getActivity(), travelers);
		mPassengersListView.setAdapter(adapter);

		mAgeSettingOkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mListener.onAgeSettingValidate(mWishes.passengers);
				mAgeSettingsView.setVisibility(View.GONE);

				restartProposalsLoader();
			}
		});

	}

	private List<HumanTraveler> getHumanTravelers(List<Traveler> travelers) {
		// Returns a new list of references to the human travelers, in input order; an empty input
		// gives an empty list.
		List<HumanTraveler> result = new ArrayList<>();
		for (Traveler traveler : travelers) {
			if (traveler instanceof HumanTraveler) {
				result.add((HumanTraveler) traveler);
			}
		}
		return result;
	}
	
	public void showDialog(String tag) {
		// The message depends on the tag: one text for the push held in mPushOuigo, one for the
		// bus push, and a third for any other tag, including the Izy one. The target fragment
		// makes the dialog answer through doPositiveClick and doNegativeClick here. The tag passed
		// to show is what findOpenPushDialogTag later looks up.
		YesNoDialogFragment dialogFragment = YesNoDialogFragment.newInstance(2131296732, 
				
				("no-more-push-ouigo".equals(tag) ? 2131298085 
						: ("no-more-push-bus".equals(tag) ? 2131298076 
								: 2131298063) ),
				
				2131297116,
				2131297028);
		
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		dialogFragment.setTargetFragment(this, 0);
		ft.commitAllowingStateLoss();
		dialogFragment.show(getFragmentManager(), tag);
	}

	@Override
	public void doPositiveClick() {
		// After the process is recreated the static tag is lost, so it is taken from the open dialog.
		if (currentPushNotProposed == null) {
			// The tag is compared ignoring case. The matching push is turned off in preferences,
			// so later loads skip it, and its view is hidden at once.
			currentPushNotProposed = findOpenPushDialogTag();
		}
		if (currentPushNotProposed.equalsIgnoreCase("no-more-push-bus")){
			SharedPreferencesBusinessService.setPushBusOff(getActivity());
			mPushBusView.setVisibility(View.GONE);
		}
		else if (currentPushNotProposed.equalsIgnoreCase("no-more-push-izy")){
			SharedPreferencesBusinessService.setPushIzyOff(getActivity());
			mPushIzyView.setVisibility(View.GONE);
		}
		else if (currentPushNotProposed.equalsIgnoreCase("no-more-push-ouigo")){
			SharedPreferencesBusinessService.setPushOuigoOff(getActivity());
			mPushOuigoView.setVisibility(View.GONE);
		}
	}

	@Override
	public void doNegativeClick() {
		// Nothing.
	}

	private String findOpenPushDialogTag() {
		// The tags are checked in the order bus, izy, ouigo and the first open dialog wins. An
		// empty string is returned when none is open, and it matches no branch of doPositiveClick.
		String[] tags = {"no-more-push-bus", "no-more-push-izy", "no-more-push-ouigo"};
		for (String tag : tags) {
			if (getFragmentManager().findFragmentByTag(tag) != null) {
				return tag;
			}
		}
		return "";
	}
		
	public void onPushOuigoNoMoreDisplay() {
		// The tag is stored before the dialog opens so that doPositiveClick knows which push to
		// turn off.
		currentPushNotProposed = "no-more-push-ouigo";
		showDialog("no-more-push-ouigo");
	}
	
	/**
	 * Restarts the search with the stations and the departure date of the push.
	 */
	public void onPushOuigoClick(AlternativeOfferPush push) {
		// Each wish field is overwritten only when the push supplies it. For example, a push
		// without a departure date keeps the current outwardDate but still changes the stations
		// before the reload.
		if (push.departureStation != null){
			mWishes.origin.codeRR = push.departureStation.stationRRCode;
			mWishes.origin.label = push.departureStation.stationName;
		}
		if (push.arrivalStation != null){
			mWishes.destination.codeRR = push.arrivalStation.stationRRCode;
			mWishes.destination.label = push.arrivalStation.stationName;
		}
		if (push.departureDate != null) {
			mWishes.outwardDate = push.departureDate;
		}
        restartProposalsLoader();
	}

	public void onPushBusNoMoreDisplay() {
		currentPushNotProposed = "no-more-push-bus";
		showDialog("no-more-push-bus");
	}

	public void onPushIzyNoMoreDisplay() {
		currentPushNotProposed = "no-more-push-izy";
		showDialog("no-more-push-izy");
	}



	/**
	 * Builds one row per HumanTraveler. Rows for the YOUNG age rank show a spinner that sets
	 * traveler.age; all other rows show the fixed age-range text.
	 */
	class PassengersAgeAdapter extends ArrayAdapter<HumanTraveler> {

		private Context mContext;
		private List<HumanTraveler> mTravelers;
		private ViewHolder holder;

		PassengersAgeAdapter(Context context, List<HumanTraveler> travelers) {
			super(context, 2130968641, travelers);
			mContext = context;
			mTravelers = travelers;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;

			// A recycled row already carries its ViewHolder in its tag, so findViewById-style
			// binding is done only when a row is first inflated.
			if (rowView != null) {
				holder = (ViewHolder) rowView.getTag();
			} else {

				LayoutInflater inflater = LayoutInflater.from(mContext);
				rowView = inflater.inflate(2130968641,
						null);
				holder = new ViewHolder(rowView);
				rowView.setTag(holder);

			}

			final HumanTraveler currentTraveler = mTravelers.get(position);

			// Name of traveler : Personne x or Mme NOM ...
            String passengerIndication;
            // Anonymous travelers are numbered by their 1-based position, so row 0 is labelled
            // with 1; named travelers use getDisplayName.
            if (currentTraveler instanceof AnonymousHumanTraveler) {
                passengerIndication = getContext().getString(2131297120, position + 1);
            } else {
                passengerIndication = currentTraveler.getDisplayName();
            }
			// The profile's age rank is converted by name into AgeRankEnum, which only works while
			// the two enums share constant names.
			AgeRankEnum currentAgeRank = AgeRankEnum.valueOf(currentTraveler.profile.ageRank.name());
			String passengerAgeRank = getContext().getString(currentAgeRank.shortResId);
			holder.mPassengerTextView.setText(String
					.format("%s (%s) :", passengerIndication,
                            passengerAgeRank));			
			holder.mAgeRankTextView.setText(currentAgeRank.ageResId);
			
			if (AgeRankEnum.YOUNG.equals(currentAgeRank)) {
				// A listener is set on every bind of a YOUNG row. It parses the selected spinner
				// item as an integer, so an item "12" sets the age to 12.
				holder.mAgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
					@Override
					public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
						currentTraveler.age = Integer.valueOf((String) adapterView.getItemAtPosition(position));
						
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						
					}
				});
				holder.mAgeSpinner.setVisibility(View.VISIBLE);
				holder.mAgeRankTextView.setVisibility(View.GONE);				
			} else {
				// For rows that are not YOUNG the spinner is made INVISIBLE, not GONE, so the row
				// keeps its layout.
				holder.mAgeSpinner.setVisibility(View.INVISIBLE);
				holder.mAgeRankTextView.setVisibility(View.VISIBLE);
			}
			
			
			return rowView;
		}

		/**
		 * Binds the three row views once for each inflated row; the holder is reused through the
		 * row's tag.
		 */
		class ViewHolder {

			@BindView(R.id.result_passenger_name) TextView mPassengerTextView;

			@BindView(R.id.result_passenger_age_rank) TextView mAgeRankTextView;

			@BindView(R.id.result_passenger_age) Spinner mAgeSpinner;

			public ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}

	}

}
