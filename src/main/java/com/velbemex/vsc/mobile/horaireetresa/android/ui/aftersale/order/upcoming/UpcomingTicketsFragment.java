/*
 * Lists the user's upcoming ticket folders, with pull-to-refresh, a reload menu item, an ad banner
 * and a dematerialization banner. onAttach takes the host as Callbacks. onActivityCreated then
 * builds the TicketsPresenter, asks the host to update the list and attach this view, and calls
 * loadTickets on the presenter. The presenter must already be set through setStartable during that
 * attachView call, because loadTickets follows at once. The presenter reports back through
 * showLoading, hideLoading, showTickets and showEmptyState, and the two boolean flags survive
 * recreation through the saved state bundle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.upcoming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyTicketsUpcomingBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.CrisisMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.OrderListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.google.android.gms.ads.AdListener;

import app.hra.base.BaseHraActivity;
import app.ui.dimens.Logger2;
import app.ui.pass.UiHelper;
import app.ui.text.SnackbarHelper;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists upcoming tickets. The host activity must implement Callbacks, because onAttach casts to
 * it; the host also runs the tickets synchronization and list update (Callbacks).
 */
public class UpcomingTicketsFragment
        extends BaseBindingFragment<FragmentMyTicketsUpcomingBinding>
        implements MyTicketsUpcomingView,
            SwipeRefreshLayout.OnRefreshListener,
            OrderListView {

    private static final String BUNDLE_UPDATE_MESSAGE_SHOWN = "BUNDLE_UPDATE_MESSAGE_SHOWN";
    private static final String BUNDLE_SYNC_INFO = "BUNDLE_SYNC_INFO";

    /**
     * Set true by the first showTickets, reset by reloadFolders, and saved and restored with the
     * instance state.
     */
    private boolean updateMessageShown;

    /**
     * Set true by onRefresh and kept across recreation through BUNDLE_SYNC_INFO.
     */
    private boolean syncInfo = false;

    /**
     * Null until onCreateOptionsMenu runs, which is why setRefreshingStatus checks it.
     */
    private MenuItem reloadMenuItem;

    private Callbacks callbacks;

    /**
     * Assigned only through setStartable; onActivityCreated and onRefresh call it without a null
     * check.
     */
    private MyTicketsUpcomingPresenter presenter;

    /**
     * Built in onActivityCreated from the activity's intent; it receives every folder list shown,
     * including the empty one.
     */
    private TicketsPresenter folderAdapter;

    /**
     * A missing key gives false, the same value as a fresh start.
     */
    private void restoreFlags(Bundle savedInstanceState) {
        syncInfo = savedInstanceState.getBoolean(BUNDLE_SYNC_INFO, false);
        updateMessageShown = savedInstanceState.getBoolean(BUNDLE_UPDATE_MESSAGE_SHOWN, false);
    }

    /**
     * callbacks is assigned in onAttach and never cleared here, so this is false only before
     * attachment.
     */
    private boolean isCallbackAlive() {
        if (callbacks == null) {
            Logger2.logWarning("MyTicketsFragment#checkCallbackLiveliness(): activity is null");
            return false;
        } else {
            return true;
        }
    }

    public static UpcomingTicketsFragment newInstance() {
        return new UpcomingTicketsFragment();
    }

    @Override
    public void showLoading() {
        setRefreshingStatus(true);
    }

    @Override
    public void setStartable(MyTicketsUpcomingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The spinner only turns on when the layout is enabled, while turning it off
     * always passes false. The reload menu item is disabled for as long as refreshing is true.
     */
    public void setRefreshingStatus(boolean refreshing) {
        Logger2.logDebug("MyTicketsFragments - setRefreshingStatus: " + refreshing);

        // For example, refreshing=true on a disabled layout passes false, so no spinner appears,
        // but the reload item is still disabled.
        getBinding().refreshContainer.setRefreshing(refreshing && getBinding().refreshContainer.isEnabled());

        if (reloadMenuItem != null) {
            reloadMenuItem.setEnabled(!refreshing);
        }
    }

    public void setupAdBanner(Bundle savedInstanceState) {
        final MyTicketsAdBloc adBloc = getBinding().adBloc;
        // INVISIBLE keeps the banner's space in the layout. If initialize returns false, no ad is
        // requested and the banner stays invisible.
        adBloc.setVisibility(View.INVISIBLE);
        if (adBloc.initialize(savedInstanceState)) {
            adBloc.loadAd(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // The ad can finish loading after the view is destroyed, and touching the
                    // binding then would fail, so it returns early.
                    if (getView() == null) {
                        return;
                    }

                    // Descendants cannot take focus while the banner becomes visible; focus is
                    // allowed again right after.
                    adBloc.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    adBloc.setVisibility(View.VISIBLE);
                    adBloc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                }
            });
        }

    }

    @Override
    public void showUpcomingTickets() {
        callbacks.openUpcomingTickets();
    }

    @Override
    public void showPassedTickets() {
        // 874 matches the case in onActivityResult that reloads the tickets and shows the scan
        // success message.
        callbacks.openScanScreen(874);

        getBinding().noTravelView.setVisibility(View.VISIBLE);
        getBinding().noTravelView.updateVisibility();
        getBinding().noTravelView.setupClickListener(this);
        ShortcutUtils.removeShortcut(requireActivity(), "MY_TICKETS");
    }

    @Override
    public void hideLoading() {
        setRefreshingStatus(false);
    }

    @Override
    public FragmentMyTicketsUpcomingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyTicketsUpcomingBinding.inflate(inflater, container, false);
    }

    @Override
    public void showEmptyState() {
        // The empty list is published so the adapter drops stale folders before the list view is
        // hidden.
        folderAdapter.publishFolders(Collections.<AftersaleFolder>emptyList());
        UiHelper.dismissProgressDialog(requireActivity());
        getBinding().withTravelView.setVisibility(View.GONE);

        getBinding().noTravelView.setVisibility(View.VISIBLE);
        getBinding().noTravelView.updateVisibility();
        getBinding().noTravelView.setupClickListener(this);
        ShortcutUtils.removeShortcut(requireActivity(), "MY_TICKETS");
    }

    @Override
    public void showTickets(final List<AftersaleFolder> folders) {
        folderAdapter.publishFolders(folders);
        UiHelper.dismissProgressDialog(requireActivity());

        if (!updateMessageShown) {
            updateMessageShown = true;
        }

        getBinding().noTravelView.setVisibility(View.GONE);

        getBinding().withTravelView.setVisibility(View.VISIBLE);
        getBinding().withTravelView.setupClickListener(this);
        // Binding with callbacks sends the row actions of the list straight to the host.
        getBinding().withTravelView.bind(folders, callbacks);

        if (isCallbackAlive()) {
            // The loading banner is shown only when the presenter reports that one of the shown
            // folders matches; nothing in this class hides it again.
            if (presenter.anyFolderMatches(folders)) {
                showBannerLoading();
            }
            callbacks.onTicketsShown();
        }
    }

    /**
     * Resets the message flag, then has the host synchronize. Also runs from onResume whenever
     * AftersaleHelper.shouldRefreshTickets() is true.
     */
    public void reloadFolders() {
        updateMessageShown = false;
        callbacks.startSynchronizeMyTickets();
        showMessage(getString(R.string.upgrade_version_my_trips_message));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // savedInstanceState is null on first creation, so the flags keep their defaults.
        if (savedInstanceState != null) {
            restoreFlags(savedInstanceState);
        }

        folderAdapter = new TicketsPresenter(requireActivity().getIntent());
        // The host updates its list first, and attachView must call setStartable before
        // presenter.loadTickets on the line after.
        callbacks.updateTicketsList();
        callbacks.attachView(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        presenter.loadTickets();
        setupAdBanner(savedInstanceState);
        showMessage(getString(R.string.upgrade_version_my_trips_message));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result skips the switch and only reaches the parent handler.
        if (resultCode != Activity.RESULT_OK) {
            Logger2.logInfo("MyTicketsUpcomingFragment#onActivityResult(): Child activity did nothing or was cancelled. Calling parent handler.");

            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case 874:
                presenter.loadTickets();
                showMessage(getString(R.string.addnewticket_import_scan_success));
                break;
            case 3:
                // 3 is the request code used by openDematerializationFlow, so the banner is
                // checked again when that flow returns.
                updateDematerializationBanner();
                break;
            default:
                // An OK result with any other code throws, so every new startActivityForResult in
                // this fragment needs its own case here.
                throw new IllegalStateException("Unknown request code : " + requestCode);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        reloadMenuItem = menu.findItem(R.id.common_optionitem_reloadmytickets);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.common_optionitem_reloadmytickets) {
            reloadFolders();
        }

        // Returns true for every item, so each selection counts as handled by this fragment.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the crisis message is shown, an upgrade check may start a full reload,
        // and the host refreshes its list.
        CrisisMessageHelper.INSTANCE.showCrisisMessage(requireActivity());

        checkUpgradeRequired();
        callbacks.updateTicketsList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLE_SYNC_INFO, syncInfo);
        outState.putBoolean(BUNDLE_UPDATE_MESSAGE_SHOWN, updateMessageShown);
        // Ad state is saved next to the flags so that adBloc.initialize(savedInstanceState) can
        // reuse it.
        getBinding().adBloc.saveState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called and reloadMenuItem stays null.
        setHasOptionsMenu(true);

        getBinding().refreshContainer.setOnRefreshListener(this);
        getBinding().refreshContainer.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.primary_color, null));
    }

    @Override
    protected void onBindingReady(FragmentMyTicketsUpcomingBinding binding) {
        binding.adBloc.load();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off before the reload, and the dematerialization banner is checked
        // again on every pull.
        syncInfo = true;
        Logger2.logDebug("MyTicketsUpcomingFragment REFRESH");
        setRefreshingStatus(false);
        presenter.loadTickets();
        updateDematerializationBanner();
    }

    /**
     * Does nothing when the host is not a BaseHraActivity, because the snackbar needs its scroll
     * container.
     */
    private void showMessage(String message) {
        if (requireActivity() instanceof BaseHraActivity) {
            BaseHraActivity activity = (BaseHraActivity) requireActivity();
            SnackbarHelper.INSTANCE.showInfoMessage(activity, activity.getScrollContainer(), message);
        }
    }

    private void showDematerializationBanner() {
        getBinding().pushNsdFrame.getRoot().setVisibility(View.VISIBLE);
        getBinding().pushNsdFrame.discoverButton.setOnClickListener(this::openDematerializationFlow);
        getBinding().pushNsdFrame.doNotDisplayAnymore.setOnClickListener(this::dismissDematerializationBanner);
    }

    private void showBannerLoading() {
        getBinding().bannerLoading.setVisibility(View.VISIBLE);
    }

    private void openDematerializationFlow(View v) {
        // Started with code 3, so a successful return reaches the banner check in
        // onActivityResult.
        startActivityForResult(NavigationIntents.openFoldersScreen(requireActivity()), 3);
    }

    /**
     * Dismissal is persisted through setPushFidDematerializationRequired(false), not just hidden for this screen.
     */
    private void dismissDematerializationBanner(View v) {
        getBinding().pushNsdFrame.getRoot().setVisibility(View.GONE);
        SharedPreferencesBusinessService.setPushFidDematerializationRequired(requireContext(), false);
    }

    private void checkUpgradeRequired() {
        if (AftersaleHelper.shouldRefreshTickets()) {
            reloadFolders();
        }
    }

    private void updateDematerializationBanner() {
        UserAccount userAccount = new UserAccount(requireActivity());
        // The banner needs both the stored preference and the account's eligibility; if either is
        // false, it is hidden with GONE.
        if (SharedPreferencesBusinessService.isPushFidDematerializationRequired(requireContext()) && userAccount.isFidelityProgramDematerializationEligible()) {
            showDematerializationBanner();
        } else {
            getBinding().pushNsdFrame.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Everything the host must offer: messages, navigation, the presenter wiring through
     * attachView, and the row actions that the with-travel view calls.
     */
    public interface Callbacks {

        void onError(String message);

        void onMessage(String message);

        void onTicketsShown();

        void onFolderSelected(AftersaleFolder folder);

        void openTicketUrl(String url, boolean withNewTask, boolean urlWithoutTravelItems);

        void openUpcomingTickets();

        void openScanScreen(int requestCode);

        void attachView(MyTicketsUpcomingView view, CoroutineScope lifecycleScope);

        void onCancel();

        // The row actions that MyTicketsWithTravelView forwards
        void startCb2d(String folderKey, boolean hasMultipleSegments, boolean isOuibusProduct);

        void startPayment(AftersaleFolder folder);

        void startMyTicket(String folderKey);

        void startEtapCheckIn(String folderKey);

        void infeasibleTravelMoreInfo();

        // What the host does for the list: start the tickets synchronization, update the list
        void startSynchronizeMyTickets();

        void updateTicketsList();
    }
}
