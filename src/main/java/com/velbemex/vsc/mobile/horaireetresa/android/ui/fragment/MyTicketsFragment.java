/*
 * Shows the user's cached ticket folders in a pull-to-refresh screen, with one AftersaleTicketView
 * per folder and separators between them, a grid of service pushes that no folder already offers,
 * and a loyalty-card banner. onActivityCreated starts a CachedTicketsLoader, and each result
 * reaches onLoadFinished, which runs displayTickets, then displayXSellPushes, then the Listener
 * notifications and the foreign-fee label. onResume and the refresh menu item call onRefresh,
 * which asks MyTicketsActivity for a full sync; refresh() then restarts the loader and marks the
 * sync as done. Clicks on ticket views and pushes are forwarded to the host through Listener, so
 * the host must implement Listener and be a MyTicketsActivity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.CachedTicketsLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ServicePushViewAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AftersaleTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.CrisisUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MyTicketsFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<MobileFolder>>,
        SwipeRefreshLayout.OnRefreshListener, AftersaleTicketView.AftersaleTicketViewListener {

    /**
     * Loader id. onCreateLoader and onLoadFinished accept only this id and throw for any other.
     */
    private static final int TRIP_LOADER = 2;
    /**
     * The request code the add-ticket button passes to onAddTicketForResult, so an OK result for
     * that request reloads the tickets.
     */
    private static final int CLOSED_TICKET_CODE = 0;
    /**
     * Request code for the loyalty slideshow started from the banner. An OK result for it
     * re-checks whether the banner should stay visible.
     */
    private static final int PUSH_FID_DEMATERIALIZATION_CODE = 3;
    /**
     * Bundle key that keeps mSyncWasDone across fragment recreation.
     */
    private static final String BUNDLE_SYNC_INFO = "BUNDLE_SYNC_INFO";
    /**
     * 120000 ms, which is two minutes. launchIntervalRefresh passes it to DateUtils.checkDateDiff
     * together with the stored last-update date.
     */
    private static final long AFTER_SALE_AUTO_REFRESH_INTERVAL = 120000L;

    /**
     * The four push flags are reset to true at the start of each displayTickets call. Each is
     * cleared when any folder shows that service's push itself, so the bottom grid only offers
     * services that no ticket view already offers.
     */
    private boolean mShowPushBottomHotel = true;
    private boolean mShowBottomPushAvis = true;
    private boolean mShowBottomPushIdCab = true;
    private boolean mShowBottomPushBagages = true;
    /**
     * Tracking string that each displayXSellPushes call rebuilds. It stays null until the first
     * call.
     */
    private String dorrivanDataForXSell;
    /**
     * Passed to every AftersaleTicketView created in displayTickets. refresh() sets it,
     * onSaveInstanceState saves it and restoreState reads it back.
     */
    private boolean mSyncWasDone = false;
    /**
     * OR of isForeign over the folders of the last displayed list. onLoadFinished uses it to show
     * or hide the additional-fee label.
     */
    private boolean atLeastOneForeignTravel = false;

    @BindView(R.id.my_tickets_push_fid_dematerialization) View mPushFidDematerializationView;
    @BindView(R.id.empty_tickets_view) View mEmptyTicketsView;
    /**
     * Both nullable bindings may be absent from the layout, so every use of them is null-checked
     * first.
     */
    @Nullable @BindView(R.id.my_tickets_xsell_push_container) View mXSellPushesContainer;
    @BindView(R.id.my_tickets_ticket_container) LinearLayout mTicketsContainer;
    @BindView(R.id.my_tickets_offers_grid) ExpandableHeightGridView mXSellGridView;
    @BindView(R.id.my_tickets_additionnal_fee) TextView mAdditionnalFeeInfoLabel;
    @BindView(R.id.my_tickets_sync_infos) TextView mLastUpdateInfoLabel;
    @BindView(R.id.my_tickets_swipe) SwipeRefreshLayout mSwipeLayout;
    @Nullable @BindView(R.id.my_ticket_add_ticket_button) View mAddDvButton;

    /* package */ Listener mListener;

    /**
     * Callbacks the host activity must implement. onAttach casts the context to this type, so a
     * host that lacks it fails when it attaches.
     */
    public interface Listener {

        void onLaunchMyTicket(String pnr);

        void onLaunchCB2D(MobileFolder folder);

        void onCancelFolder(MobileFolder folder);

        void onLaunchWeatherForecast(MobileFolder folder, List<WeatherDayInfo> weatherDayInfos);

        void onLaunchDetailedItinerary(String pnr);

        void onLaunchPushHotels(MobileFolder folder);

        void onLaunchPushAvis();

        void onLaunchPushIdCab(MobileFolder folder);

        void onLaunchPushHotels();

        void onLaunchPushIdCab();

        void onLaunchPushBagagesADom();

        void onExportTickets(MobileFolder folder);

        void onTicketsUpdated(String pnr);

        void onTicketsDisplayed();

        //request code must be used in result to guess from which
        // fragment the onActivityResult has been done
        void onAddTicketForResult(int requestCodeFromFragment);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the context does not implement Listener.
        mListener = (Listener) activity;
    }

    // Component lifecycle

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        final View parentView;

        // The try/finally runs the display tracking call even if inflating or binding throws, and
        // the exception still propagates.
        try {
            parentView = inflater.inflate(R.layout.fragment_my_tickets, container, false);
            ButterKnife.bind(this, parentView);

            mSwipeLayout.setOnRefreshListener(this);
            // Needed so that onOptionsItemSelected receives the refresh menu item.
            setHasOptionsMenu(true);

        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return parentView;
    }

    /**
     * Stops the spinner that onRefresh started and marks the sync as done, so ticket views rebuilt
     * by the restarted loader get true. It also shows the new update date and re-evaluates the
     * loyalty banner.
     */
    public void refresh() {
        mSyncWasDone = true;
        Log.d("MyTicketsFragment REFRESH");
        mSwipeLayout.setRefreshing(false);
        displayLastRefreshedDate();
        // restartLoader, unlike initLoader, discards the existing loader's data and forces a fresh
        // load.
        getLoaderManager().restartLoader(TRIP_LOADER, null, this);
        managePushFidVisibility();
    }

    public void displayLastRefreshedDate() {
        final String message;
        // A null date means the tickets were never synced, which gives the "never" wording.
        final Date lastUpdate = SharedPreferencesBusinessService.getTicketsLastUpdateDate(getActivity());

        if (lastUpdate == null) {
            message = getString(R.string.my_tickets_sync_never);
        } else {
            final CharSequence date = DateFormatUtils.formatMonthFull(lastUpdate, getActivity());
            final CharSequence time = DateFormatUtils.formatStandardTime(lastUpdate, getActivity());

            // The formatted string resource receives the month-style date and the time as its two
            // format arguments.
            message = getString(2131297882, date, time);
        }

        mLastUpdateInfoLabel.setText(message);
    }

    public void showFDDWording() {
        mAdditionnalFeeInfoLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Returns true for every item, so items other than refresh are consumed here as well.
        if (item.getItemId() == R.id.menu_refresh_tickets) {
            onRefresh();
        }

        return true;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        // On first creation initLoader builds the loader through onCreateLoader. After a
        // configuration change it reuses the existing loader and redelivers its last result to
        // onLoadFinished.
        getLoaderManager().initLoader(TRIP_LOADER, null, this);

        // The add-ticket button is optional in the layout, so the click listener is attached only
        // when the view is bound.
        if (mAddDvButton != null) {
            mAddDvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Track(clickName = "MesBillets_ImportBillet_Bouton")
                public void onClick(View v) {
                    mListener.onAddTicketForResult(CLOSED_TICKET_CODE);
                }
            });
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // A result that is not OK goes straight to super without the switch, so unknown request
        // codes only throw when the result is OK.
        if (resultCode != Activity.RESULT_OK) {
            Log.i("Child activity did nothing or was cancelled. Calling parent handler.");
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            switch (requestCode) {
                case CLOSED_TICKET_CODE:
                    getLoaderManager().restartLoader(TRIP_LOADER, null, this);
                    break;
                case PUSH_FID_DEMATERIALIZATION_CODE:
                    managePushFidVisibility();
                    break;
                default:
                    // Any new startActivityForResult issued from this fragment needs a case here,
                    // or its OK result throws.
                    throw new IllegalStateException("Unknown request code : " + requestCode);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    // Save state

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLE_SYNC_INFO, mSyncWasDone);
    }

    /**
     * Restore fragment's saved state.
     */
    private void restoreState(final Bundle savedState) {
        mSyncWasDone = savedState.getBoolean(BUNDLE_SYNC_INFO, false);
    }

    /**
     * Rebuilds the ticket container from scratch on every load, and resets the flags first so the
     * previous list does not leak into this one. If the activity is gone or finishing it returns
     * early, leaving the pushes and onTicketsUpdated untouched.
     */
    private void displayTickets(final List<MobileFolder> myTickets) {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        mTicketsContainer.removeAllViews();
        mShowPushBottomHotel = true;
        mShowBottomPushAvis = true;
        mShowBottomPushIdCab = true;
        mShowBottomPushBagages = true;
        atLeastOneForeignTravel = false;

        // Ends up as the first folder pnr that is not empty. For example, pnrs null, X, Y give X.
        // It stays null when the list is empty.
        String pnr = null;

        // An empty list still runs displayXSellPushes with all four flags true and notifies
        // onTicketsUpdated with a null pnr.
        if (myTickets.isEmpty()) {
            Log.i("No ticket to display");
            mEmptyTicketsView.setVisibility(View.VISIBLE);
        } else {
            mEmptyTicketsView.setVisibility(View.GONE);

            final Iterator<MobileFolder> myTicketsIterator = myTickets.iterator();

            while (myTicketsIterator.hasNext()) {
                final MobileFolder folder = myTicketsIterator.next();

                if (StringUtils.isEmpty(pnr)) {
                    pnr = folder.pnr;
                }

                final AftersaleTicketView ticketView = new AftersaleTicketView(activity, folder, this,
                        mSyncWasDone);
                mTicketsContainer.addView(ticketView);

                if (folder.isXSellExpediaHotelsToBeDisplayed()) {
                    mShowPushBottomHotel = false;
                }

                if (folder.isXSellAvisToBeDisplayed()) {
                    mShowBottomPushAvis = false;
                }

                if (folder.isXsellIdCabToBeDisplayed()) {
                    mShowBottomPushIdCab = false;
                }

                if (folder.isXsellBagagesToBeDisplayed()) {
                    mShowBottomPushBagages = false;
                }

                if (myTicketsIterator.hasNext()) { // Don't add a separator
                                                   // after the last ticket
                    View.inflate(activity, R.layout.views_holder_my_ticket_tickets_separator, mTicketsContainer);
                }

                // The OR keeps the flag true once any folder is foreign.
                atLeastOneForeignTravel |= folder.isForeign();
            }
        }

        displayXSellPushes();

        startOnTicketsUpdated(pnr);
    }

    /**
     * Builds the push list in a fixed order. Each entry needs both its flag and its availability
     * in ModuleConfig. A new adapter and click listener replace the old ones on every call.
     */
    private void displayXSellPushes() {
        Context context = getActivity();
        final List<ServicesPushView> marketProposalList = new ArrayList<ServicesPushView>();

        // Order of display - Avis, Hotels, ID Cab, Bagages
        if (mShowBottomPushAvis && ModuleConfig.getInstance().isXsellAvisAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.VOITURE.getValue(),
                    R.string.ticket_details_push_avis,
                    R.drawable.pictos_cyan_voiture_regular,
                    2130838284,
                    marketProposalList);
        }

        if (mShowPushBottomHotel && ModuleConfig.getInstance().isXsellHotelAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.HOTEL.getValue(),
                    R.string.ticket_details_push_hotels,
                    R.drawable.pictos_cyan_hotels_regular,
                    2130838285,
                    marketProposalList);
        }

        if (mShowBottomPushIdCab && ModuleConfig.getInstance().isXsellIdCabAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.TAXI.getValue(),
                    R.string.ticket_details_push_idcabs,
                    R.drawable.pictos_cyan_taxes_regular,
                    2130838286,
                    marketProposalList);
        }

        if (mShowBottomPushBagages && ModuleConfig.getInstance().isXsellBagagesADomAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.BAGAGE.getValue(),
                    R.string.ticket_details_push_bagages,
                    R.drawable.pictos_cyan_bagage_regular,
                    2130838283,
                    marketProposalList);
        }

        ServicePushViewAdapter marketProposalGridAdapter = new ServicePushViewAdapter(
                marketProposalList);
        mXSellGridView.setAdapter(marketProposalGridAdapter);

        if (mXSellPushesContainer != null) {
            // Hides the whole push container when no push qualified.
            mXSellPushesContainer.setVisibility(marketProposalList.isEmpty() ? View.GONE : View.VISIBLE);
        }

        //Listener of click events
        mXSellGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes the tag set by addPushView is an Integer, as getTagsList does too. Tags
                // that match no case are ignored.
                int viewTag = (Integer) view.getTag();

                if (viewTag == ServicesPushView.TagPush.VOITURE.getValue()) {
                    // The car push goes through onAvisLaunchedFromAccompanimentView, which carries
                    // its own @Track click name, unlike the other three branches.
                    onAvisLaunchedFromAccompanimentView();
                } else if (viewTag == ServicesPushView.TagPush.HOTEL.getValue()) {
                    mListener.onLaunchPushHotels();
                } else if (viewTag == ServicesPushView.TagPush.TAXI.getValue()) {
                    mListener.onLaunchPushIdCab();
                } else if (viewTag == ServicesPushView.TagPush.BAGAGE.getValue()) {
                    mListener.onLaunchPushBagagesADom();
                }
            }
        });

        //Init tracking
        List<Integer> tags = getTagsList(marketProposalList);
        // Tracking data follows the displayed tag order. getDorrivanDataForXSell returns null
        // until the first load has finished.
        String dorrivanXSellData = buildDorrivanDataXSell(tags);
        dorrivanDataForXSell = dorrivanXSellData;
    }

    /**
     * Combines two keys that are built from the same ordered tag list: one from the list alone and
     * one that also uses ModuleConfig.
     */
    private String buildDorrivanDataXSell(List<Integer> tags) {
        String ticketsXSellKey = DorrivanUtils.concatMyTicketsDorrivanDataXSell(tags);
        String ticketXSellKey = DorrivanUtils.concatTicketDorrivanDataXSell(ModuleConfig.getInstance(),
                tags);
        return DorrivanUtils.buildDorrivanDataXSell(ticketsXSellKey, ticketXSellKey);
    }

    /**
     * Reads each push view's tag in list order, so the tracking data matches the display order.
     */
    private List<Integer> getTagsList(final List<ServicesPushView> marketProposalList) {
        List<Integer> tags = new ArrayList<Integer>();
        for (ServicesPushView servicesPushView : marketProposalList) {
            tags.add((Integer) servicesPushView.getTag());
        }

        return tags;
    }

    /**
     * Returns the value stored by the most recent displayXSellPushes call.
     */
    public String getDorrivanDataForXSell() {
        return dorrivanDataForXSell;
    }

    @Track(clickName = "MesBillets_DebranchementAvis-pourvousaccompagner")
    private void onAvisLaunchedFromAccompanimentView() {
        mListener.onLaunchPushAvis();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The crisis message is shown on every resume, before any automatic refresh starts.
        CrisisUtils.displayCrisisMessage(getActivity());

        // check the last sync time before launching auto refresh
        launchIntervalRefresh();
    }

    // Callback and click handlers

    @Override
    public void onTicketClick(final MobileFolder folder) {

        // Ticket, CB2D and cancel clicks check the listener first. The payment, weather, itinerary
        // and push clicks below call mListener directly.
        if (checkCallbackLiveliness()) {
            Log.d("MyTickets : startMyTicket");
            mListener.onLaunchMyTicket(folder.pnr);
        }
    }

    @Override
    public void onCB2DClick(final MobileFolder folder) {

        if (checkCallbackLiveliness()) {
            Log.d("MyTickets : startCB2D");
            mListener.onLaunchCB2D(folder);
        }
    }

    @Override
    public void onCancelClick(final MobileFolder folder) {

        if (checkCallbackLiveliness()) {
            Log.d("MyTickets : startCancel");
            mListener.onCancelFolder(folder);
        }
    }

    /**
     * Payment is not sent through Listener. The fragment itself starts the booking hub activity
     * for the folder.
     */
    @Override
    public void onPaymentClick(final MobileFolder folder) {
        Log.d("MyTickets : startPayment");
        initiateOptionPayment(folder);
    }

    @Override
    public void onWeatherIconClick(final MobileFolder folder, final List<WeatherDayInfo> weatherDayInfos) {
        Log.d("MyTickets or WeatherForecast: startCancel");
        mListener.onLaunchWeatherForecast(folder, weatherDayInfos);
    }

    @Override
    public void onDetailedItineraryClick(final String pnr) {
        Log.d("MyTickets : startDetailedItinerary");
        mListener.onLaunchDetailedItinerary(pnr);
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementHotel-sur1billet")
    public void onPushHotelsClick(final MobileFolder folder) {
        Log.d("MyTickets : start Hotels");
        mListener.onLaunchPushHotels(folder);
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementAvis-sur1billet")
    public void onPushAvisClick(final MobileFolder folder) {
        Log.d("MyTickets : start Avis");
        // Calls the no-argument onLaunchPushAvis, the same one the bottom grid uses, so the folder
        // is not passed on.
        mListener.onLaunchPushAvis();
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementIDcab-sur1billet")
    public void onPushIdCabClick(final MobileFolder folder) {
        Log.d("MyTickets : start IdCab");
        mListener.onLaunchPushIdCab(folder);
    }

    @Override
    @Track(clickName = "MesBillets_DebranchementAppliSNCF-sur1billet")
    public void onExportTicketsClick(final MobileFolder folder) {
        Log.d("MyTickets : start SNCF App");
        mListener.onExportTickets(folder);
    }

    private void initiateOptionPayment(final MobileFolder folder) {
        startActivity(Intents.bookingHub(getActivity(), folder));
    }

    // Check that the listener is still attached
    private boolean checkCallbackLiveliness() {
        // live is false only when mListener is null.
        final boolean live;

        if (mListener == null) {
            Log.w("Activity was null");
            live = false;
        } else {
            live = true;
        }

        return live;
    }

    private void startOnTicketsUpdated(final String pnr) {

        if (checkCallbackLiveliness()) {
            Log.d("MyTickets : startOnTicketUpdated");
            mListener.onTicketsUpdated(pnr);
        }
    }

    @Override
    public CachedTicketsLoader onCreateLoader(final int id, final Bundle args) {
        final Context context = getActivity();

        switch (id) {
            case TRIP_LOADER:
                return new CachedTicketsLoader(context);
            default:
                throw new RuntimeException("Don't know loader with id " + id);
        }
    }

    @Override
    public void onLoadFinished(final Loader<List<MobileFolder>> loader,
            final List<MobileFolder> latestTickets) {
        switch (loader.getId()) {
            case TRIP_LOADER:
                // displayTickets must run first, because it computes atLeastOneForeignTravel,
                // which the label choice below reads.
                displayTickets(latestTickets);

                // When the listener is null the fee label keeps whatever visibility it had before.
                if (checkCallbackLiveliness()) {
                    Log.d("MyTickets : onTicketsDisplayed");
                    mListener.onTicketsDisplayed();

                    if (isAtLeastOneForeignTravel()) {
                        showFDDWording();
                    } else {
                        mAdditionnalFeeInfoLabel.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                throw new IllegalStateException("Unknown loader : " + loader);
        }
    }

    @Override
    public void onLoaderReset(final Loader loader) {
        // Nothing is released here, because the displayed views are rebuilt from each new result
        // rather than holding the loader's data.
        Log.d("Loader reset : " + loader);
    }

    /**
     * Updates the weather icon of each ticket view in place without reloading. The instanceof
     * check skips the separator views in the container.
     */
    public void refreshWeatherForeCast() {
        for (int cpt = 0; cpt < mTicketsContainer.getChildCount(); cpt++) {
            View child = mTicketsContainer.getChildAt(cpt);
            if (child instanceof AftersaleTicketView)
                ((AftersaleTicketView) child).refreshWeatherIcon();
        }
    }

    public boolean isAtLeastOneForeignTravel() {
        return atLeastOneForeignTravel;
    }

    /**
     * Triggers a sync when no update date is stored, or when checkDateDiff reports a true result
     * for the stored date and the two-minute interval. Both branches call onRefresh.
     */
    private void launchIntervalRefresh() {
        final Date lastUpdate = SharedPreferencesBusinessService.getTicketsLastUpdateDate(
                getActivity());

        if (lastUpdate == null) {
            onRefresh();
        } else if (DateUtils.checkDateDiff(lastUpdate, AFTER_SALE_AUTO_REFRESH_INTERVAL)) {
            onRefresh();
        }
    }

    /**
     * Called when the pull to refresh action is triggered.
     */
    @Override
    public void onRefresh() {
        // The spinner stays on until refresh() turns it off. The cast fails if the host is not a
        // MyTicketsActivity.
        mSwipeLayout.setRefreshing(true);
        ((MyTicketsActivity) getActivity()).onOperateFullSync();
        // This in-progress text stays until displayLastRefreshedDate overwrites it, which happens
        // in refresh().
        mLastUpdateInfoLabel.setText(getText(R.string.my_tickets_refresh_info));
    }

    /**
     * Shows the banner only when the stored preference still asks for it and the account is
     * eligible; otherwise it hides it. refresh() and an OK slideshow result both call this.
     */
    private void managePushFidVisibility() {
        UserAccount model = new UserAccount(getActivity());

        if (!SharedPreferencesBusinessService.isPushFidDematerializationRequired(getActivity())
                || !model.isFidelityProgramDematerializationEligible()) {
            mPushFidDematerializationView.setVisibility(View.GONE);

        } else {
            displayPushFidDematerialization();
        }
    }

    /**
     * Bind front-end interactions to action behaviour.
     */
    private void displayPushFidDematerialization() {
        // Listeners are reattached each time the banner is shown. setOnClickListener replaces the
        // previous listener, so clicks do not pile up.
        mPushFidDematerializationView.setVisibility(View.VISIBLE);

        Button discoverBtn =
                (Button) mPushFidDematerializationView.findViewById(R.id.fid_dematerialization_discover);
        discoverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This request code sends an OK result to managePushFidVisibility through
                // onActivityResult.
                startActivityForResult(Intents.fidDematerializationSlideShow(getActivity()),
                        PUSH_FID_DEMATERIALIZATION_CODE);
            }
        });

        ImageView removePush =
                (ImageView) mPushFidDematerializationView.findViewById(R.id.fid_dematerialization_remove);
        removePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing hides the banner and stores false, so later managePushFidVisibility
                // calls keep it hidden.
                mPushFidDematerializationView.setVisibility(View.GONE);
                SharedPreferencesBusinessService.setPushFidDematerializationRequired(getActivity(), false);
            }
        });
    }
}
