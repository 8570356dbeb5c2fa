/*
 * Shows the return-trip proposals for an outward journey the user has already picked, and lets
 * them page to earlier or later times. The arguments bundle carries the wishes, the order owner
 * and the outward journey. `onActivityCreated` finds the retained data fragment by tag, reads the
 * arguments and starts the loader. The loader request sends the outward journey id and the outward
 * proposal id selected by the listener. Results are kept in the retained fragment and shown, and
 * each date change rewrites `mWishes.inwardDate` and restarts the loader.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetInwardProposalsLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.InwardPropositionsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;

public class InwardProposalsFragment extends AbstractProposalsFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * only refer to the current layout.
     */
    private Unbinder unbinder;

    @BindView(2131755872)
    TextView mInTimeAndStationTextView;
    @BindView(2131755873)
    TextView mSearchDateView;
    @BindView(2131755870)
    TextView mDateLabelTextView;
    @BindView(2131755869)
    View mMemoContainer;
    @BindView(2131755871)
    TextView mOutTimeAndStationTextView;

    /**
     * Null until extractArgsFromBundle runs; its journeyId goes into the inward request and its
     * segments fill the memo header.
     */
    private MobileJourney mOutwardJourney;
    /**
     * Found by tag in onActivityCreated and may be null if no fragment was added under that tag;
     * passed as is to the loader start and to retainData.
     */
    private ProposalsRetainedDataFragment mRetainedFragment;

    public static InwardProposalsFragment newInstance(UserWishes wishes, HumanTraveler orderOwner, MobileJourney outwardJourney) {
        InwardProposalsFragment fragment = new InwardProposalsFragment();
        fragment.setArguments(setUpArgumentsBundle(wishes, orderOwner, outwardJourney));
        return fragment;
    }

    /**
     * Adds the outward journey, as a Serializable, to the bundle built by the two-argument parent
     * overload; extractArgsFromBundle reads it back under the same key.
     */
    protected static Bundle setUpArgumentsBundle(UserWishes wishes, HumanTraveler orderOwner, MobileJourney outwardJourney) {
        Bundle bundle = setUpArgumentsBundle(wishes, orderOwner);
        bundle.putSerializable("outward-journey", outwardJourney);
        return bundle;
    }

    @Override
    protected void extractArgsFromBundle() {
        super.extractArgsFromBundle();
        mOutwardJourney = (MobileJourney) getArguments().getSerializable("outward-journey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            // attachToRoot is false, so the container only supplies layout parameters and the view
            // is returned unattached.
            view = inflater.inflate(2130968803, container, false);
            unbinder = ButterKnife.bind(this, view);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRetainedFragment = (ProposalsRetainedDataFragment) getFragmentManager().findFragmentByTag("retained_result_data");
        // Must run before startProcedure, because the loader reads mWishes and mOutwardJourney.
        extractArgsFromBundle();

        // In exchange mode the ticket's inward leg is shown as a reminder and the memo is hidden;
        // setMemoContainer then fills nothing, since it checks that the memo is visible.
        if (BookingConfigMode.getConfig(getActivity()).isExchangeMode()) {
            displayReminderTicketView(mAfterSaleFolder.inward);
            mMemoContainer.setVisibility(View.GONE);
        }

        startProcedure(mRetainedFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so fields such as mOutwardJourney keep
        // their values while the views are rebound in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void startProcedure(ProposalsRetainedDataFragment retainedDataFragment) {
        startProcedure(true, retainedDataFragment);
    }

    /**
     * Passing true resets the list to scroll from the top; passing false keeps the previous scroll
     * position for the reload.
     */
    void startProcedure(boolean cleanScrollToPosition, ProposalsRetainedDataFragment retainedDataFragment) {
        if (cleanScrollToPosition) {
            mScrollToPositionValue = 0;
        }
        startProposalsLoader(retainedDataFragment);
    }

    public void updateDates(Date newDate) {
        InwardPropositionsEvents.aspectOf().updateDates(newDate);
        // The date is stored before initDaysHeader and the loader restart, because both read it
        // from mWishes.
        mWishes.inwardDate = newDate;
        initDaysHeader();
        restartProposalsLoader();
    }

    @Override
    public void initDaysHeader() {
        mSearchDateView.setText(formatHeaderDate(mWishes.inwardDate, true));
        setMemoContainer(mOutwardJourney);
    }

    @Override
    protected void displayInterstitiel() {
        showProposalsProgressDialog(mWishes.destination, mWishes.origin, mWishes.passengers.size(), mWishes.inwardDate, true);
    }

    /**
     * Builds midnight at the start of the day after inwardDate and tests whether the last journey
     * leaves before it. For an inwardDate of 14 March 18:30 the limit is 15 March 00:00. A last
     * departure at 22:10 on the 14th enables the button; one at 00:05 on the 15th does not.
     * Assumes mJourneys holds at least one journey.
     */
    @Override
    protected boolean shouldActivateNextJourneysButton() {
        Calendar reservationNextDay = Calendar.getInstance();
        reservationNextDay.setTime(mWishes.inwardDate);
        reservationNextDay.add(Calendar.DAY_OF_MONTH, 1);
        reservationNextDay.set(Calendar.HOUR_OF_DAY, 0);
        reservationNextDay.set(Calendar.MINUTE, 0);
        reservationNextDay.set(Calendar.SECOND, 0);
        reservationNextDay.set(Calendar.MILLISECOND, 0);
        MobileJourney lastJourney = mJourneys.get(mJourneys.size() - 1);
        Date lastDepartureDate = lastJourney.getDepartureSegment().departureDate;
        return lastDepartureDate.before(reservationNextDay.getTime());
    }

    /**
     * The departure date of the last shown journey's first segment becomes the new search time;
     * the listener is told first, then updateDates reloads.
     */
    @Override
    protected void nextJourneys() {
        mScrollToPositionValue = 0;
        MobileJourney lastJourney = mJourneys.get(mJourneys.size() - 1);
        Date newDepartureDate = lastJourney.segments.get(0).departureDate;
        mListener.onNextJourneys(newDepartureDate);
        updateDates(newDepartureDate);
    }

    @Override
    protected void previousJourneys() {
        mScrollToPositionValue = 0;
        // getPreviousDate comes from the parent class; the same date goes to the listener and then
        // to updateDates.
        Date previousDate = getPreviousDate();
        mListener.onPreviousJourneys(previousDate);
        updateDates(previousDate);
    }

    private int getOutwardProposalId() {
        return mListener.getSelectedOutwardProposalId();
    }

    private int getOutwardJourneyId() {
        return mOutwardJourney.journeyId;
    }

    /**
     * Logs the request event and hides the current results before building a loader for the
     * wishes, the outward journey id and the selected outward proposal id.
     */
    @Override
    public Loader<ServiceLoaderResult<Proposals>> onCreateLoader(int loaderId, Bundle args) {
        InwardPropositionsEvents.aspectOf().beforeInwardTravelsRequestLaunched();
        hideResults();
        return new GetInwardProposalsLoader(getActivity(), mWishes, getOutwardJourneyId(), getOutwardProposalId());
    }

    /**
     * Whatever the outcome, the progress dialog is dismissed and the full screen restored. On
     * success the result is retained, then the journeys and alerts are replaced and shown. The two
     * outward-related exception kinds go to the listener as a booking alert, and any other failure
     * goes to errorMessageHandler.
     */
    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<Proposals>> loader, ServiceLoaderResult<Proposals> serviceLoaderResult) {
        InwardPropositionsEvents.aspectOf().beforeInwardTravelsShown(serviceLoaderResult);
        ActivityHelper.dismissProgressDialog(getActivity());
        ActivityHelper.showWholeScreen(getActivity());
        if (serviceLoaderResult.isSuccess()) {
            retainData(mRetainedFragment, serviceLoaderResult);
            mJourneys = serviceLoaderResult.response.journeys;
            mAlerts = serviceLoaderResult.alerts;
            displayAlerts();
            displayData();
        } else if (ProposalsBusinessService.isOutwardMandatory(serviceLoaderResult.exception) || ProposalsBusinessService.isOutwardNonMandatory(serviceLoaderResult.exception)) {
            mListener.onBookingAlert(serviceLoaderResult.exception);
        } else {
            errorMessageHandler.handleException(getActivity(), serviceLoaderResult.exception);
        }
    }

    /**
     * Nothing held by this fragment depends on the loader's data, so there is nothing to clear.
     */
    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<Proposals>> loader) {
    }

    /**
     * Fills the memo only for a non-null journey with the memo visible. The string resource is
     * used as a String.format pattern, with the formatted outward date as its argument. Each of
     * the two lines shows a time, a space, then a station name: departure time and station first,
     * arrival time and destination second.
     */
    public void setMemoContainer(MobileJourney outwardJourney) {
        if (outwardJourney != null && mMemoContainer.getVisibility() == View.VISIBLE) {
            Date outwardDate = outwardJourney.getDepartureSegment().departureDate;
            String dateHeader = getString(2131296838);
            String dateValue = DateFormatUtils.formatTravelDetail(outwardDate, getActivity());

            dateValue = String.format(dateHeader, dateValue);

            CharSequence departureTime = DateFormatUtils.formatStandardTime(outwardJourney.getDepartureSegment().departureDate, getActivity());
            CharSequence arrivalTime = DateFormatUtils.formatStandardTime(outwardJourney.getArrivalSegment().arrivalDate, getActivity());
            String outStationName = outwardJourney.getDepartureSegment().departureStation.stationName;
            String inStationName = outwardJourney.getArrivalSegment().destinationStation.stationName;

            mDateLabelTextView.setText(dateValue);
            mOutTimeAndStationTextView.setText(departureTime);
            mOutTimeAndStationTextView.append(" ");
            mOutTimeAndStationTextView.append(outStationName);
            mInTimeAndStationTextView.setText(arrivalTime);
            mInTimeAndStationTextView.append(" ");
            mInTimeAndStationTextView.append(inStationName);
        }
    }
}
