/*
 * Shows the CB2D pages for one folder. The key comes from the arguments, the folder is read
 * asynchronously from storage, and displayCB2D2 builds outward and inward tabs and view pagers
 * from it. The storage read and the loader path both end by setting the folder field and calling
 * displayCB2D2. The host activities also call displayCB2D2 on CB2D_INTERNAL_UPDATE. The loader
 * path first syncs the loaded order and then re-reads the folder by its key. Screen brightness is
 * forced to maximum while the fragment is attached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.core.model.Localization;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.AftersaleTicket;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.core.model.aftersale.FolderHolder;
import com.velbemex.core.model.aftersale.SyncStatus;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FareFlagChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.AftersaleSyncCall;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultOrderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall;

import app.aftersale.rules.AftersaleRules;
import app.ui.dimens.Logger2;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Date;
import java.util.List;

@SuppressWarnings("TypeParameterUnusedInFormals")
public class CB2DFragment extends BaseBindingFragment<Cb2dBinding> implements
    LoaderManager.LoaderCallbacks<Result<AftersaleOrder>> {

    /**
     * Use to inform the activity that it needs to refresh CB2D2
     */
    public static final int CB2D_INTERNAL_UPDATE = 1000;
    /**
     * Null until the storage read returns, and reset to null when that read fails. In that case
     * displayCB2D2 reports an error instead of drawing.
     */
    private AftersaleFolder folder;
    /**
     * Set from the FOLDER_KEY argument in onActivityCreated and used for the first storage read.
     */
    private String folderKey;

    /**
     * The key is stored in the arguments under FOLDER_KEY, so it survives fragment recreation and
     * readFolderKey can read it back.
     */
    public static CB2DFragment newInstance(String folderKey) {
        final CB2DFragment fragment = new CB2DFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FOLDER_KEY", folderKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Cb2dBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return Cb2dBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The key must be read before the load, since loadFolderFromStorage uses it. The error
        // message below is shown right after the load starts and does not depend on its outcome.
        this.readFolderKey(getArguments());
        this.loadFolderFromStorage();

        this.showErrorMessage(R.string.upgrade_version_my_cb2d_message);
    }

    /**
     * Selects the inward tab once the outward arrival has passed, compared with the current time.
     * For example, an outward trip that arrived an hour ago opens on the inward tab. A missing
     * arrival segment or date keeps the current selection.
     */
    private void markPastArrival(TabLayout.Tab inwardTab, AftersaleTravel outwardTravel,
        AftersaleTravel inwardTravel) {
        if (outwardTravel != null && inwardTravel != null) {
            AftersaleSegment arrivalSegment = AftersaleTravelKt.getArrivalSegment(outwardTravel);
            Date now = new Date();
            if (arrivalSegment != null && arrivalSegment.getArrivalDate() != null &&
                arrivalSegment.getArrivalDate().before(now)) {
                inwardTab.select();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private void setupPager(final AftersaleTravel travel, final ViewPager pager) {
        UserAccount user = new UserAccount(requireActivity());
        AftersaleSegment departureSegment = AftersaleTravelKt.getDepartureSegment(travel);
        List<AftersaleTicket> ticketsForSegment = AftersaleDisplayMapper.filterTicketsByMappedIds(
                folder.getTicketing(),
                departureSegment.getAssocTicketingPassenger());
        ProposalFlag proposalFlag = AftersaleRules.getProposalFlag(folder);
        List<Cb2dViewData> data =
            AftersaleDisplayMapper.buildDisplayItems(departureSegment, departureSegment,
                folder.getPassengers(), ticketsForSegment, folder.getType(), folder.getDeliveryMode(), user, proposalFlag);

        // The overbooking and priority/access-service flags come from the same departure segment
        // and are handed to the adapter.
        boolean statusOverbooked = departureSegment.isOverbooking();
        boolean priorityOrAccessService = FareFlagChecker.hasPriorityOrAccessService(departureSegment);

        CB2DPagerAdapter cb2dPagerAdapter =
            new CB2DPagerAdapter(requireActivity(), data, statusOverbooked, priorityOrAccessService);
        pager.setAdapter(cb2dPagerAdapter);
        // Setting the offscreen limit to the page count keeps every page alive, so swiping never
        // rebuilds one.
        pager.setOffscreenPageLimit(cb2dPagerAdapter.getCount());
        pager.setClipChildren(true);
        pager.setCurrentItem(0);
        this.configurePagerPadding(data, pager);
    }

    @SuppressWarnings("ConstantConditions")
    private void configurePagerPadding(List<Cb2dViewData> data, ViewPager pager) {
        int paddingSmall = (int) getActivity().getResources().
            getDimension(R.dimen.padding_small);

        if (data.size() > 1) {
            pager.setClipToPadding(false);
            int pagePadding =
                (int) requireActivity().getResources().
                    getDimension(R.dimen.view_pager_padding);
            pager.setPadding(pagePadding, 0, pagePadding, 0);
            pager.setPageMargin(paddingSmall);
        } else {
            pager.setPadding(paddingSmall, 0, paddingSmall, 0);
        }
    }

    private void setupHeader() {
        // The health-pass message and link are shown only for the fr_FR localization and hidden
        // otherwise. The click listener is attached only when they are visible.
        boolean displayHealthPassMessage = AppPreferences2.getLocalization() == Localization.fr_FR;

        getBinding().sanitaryMessageView.setVisibility(displayHealthPassMessage ? View.VISIBLE : View.GONE);
        getBinding().sanitaryMessageLink.setVisibility(displayHealthPassMessage ? View.VISIBLE : View.GONE);
        if (displayHealthPassMessage) {
            getBinding().sanitaryMessageLink.setOnClickListener(this::onHealthPassClicked);
        }
    }

    private void readFolderKey(final Bundle arguments) {
        // Expects the arguments bundle built by newInstance.
        folderKey = arguments.getString("FOLDER_KEY");
    }

    /**
     * Tabs are built only for a round trip with a live binding. Removing all tabs first stops
     * repeated displayCB2D2 calls from stacking duplicate tabs. Tab 0 is outward and tab 1 inward,
     * matching the position test in the listener.
     */
    private void setupTabs(final AftersaleTravel outwardTravel, final AftersaleTravel inwardTravel) {
        if (getBinding() != null && outwardTravel != null && inwardTravel != null) {
            TabLayout tabLayout = getBinding().tabLayout;

            tabLayout.removeAllTabs();

            TabLayout.Tab outwardTab = tabLayout.newTab();
            outwardTab.setText(getString(R.string.common_outward));
            tabLayout.addTab(outwardTab);

            TabLayout.Tab inwardTab = tabLayout.newTab();
            inwardTab.setText(getString(R.string.common_inward));
            tabLayout.addTab(inwardTab);

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // When tab.getPosition() is 0 the outward container is shown and the inward one hidden.
                    // Any other value does the reverse.
                    getBinding().outwardPagerContainer
                        .setVisibility((tab.getPosition() == 0) ? View.VISIBLE : View.GONE);
                    getBinding().inwardPagerContainer
                        .setVisibility((tab.getPosition() == 0) ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Runs after the listener is registered, so selecting the inward tab here also swaps
            // which container is visible.
            this.markPastArrival(inwardTab, outwardTravel, inwardTravel);
        }
    }

    /**
     * A round trip fills both pagers. A one-way trip uses the outward pager for whichever travel
     * exists, and with neither travel nothing is set up.
     */
    private void setupPagers(final AftersaleTravel outward, final AftersaleTravel inward) {
        if (outward != null && inward != null) {
            setupPager(outward, getBinding().outwardPager);
            setupPager(inward, getBinding().inwardPager);
        } else {
            AftersaleTravel theTrip = outward == null ? inward : outward;
            if (theTrip != null) {
                setupPager(theTrip, getBinding().outwardPager);
            }
        }
    }

    // ---------------------------------------------------
    // region JAVA : Listeners
    // ---------------------------------------------------

    private void onHealthPassClicked(View view) {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_pass_sanitaire)));
    }

    // ---------------------------------------------------
    // endregion
    // ---------------------------------------------------


    @Override
    public void onLoadFinished(@NonNull final Loader<Result<AftersaleOrder>> loader,
        final Result<AftersaleOrder> data) {

        // On success the order is synced, then the folder is re-read by the key of the folder
        // currently held and redrawn. Failures of either step are ignored. A failed load passes
        // its throwable to the error handler.
        if (data instanceof Result.Success) {
            AftersaleOrder aftersaleOrder = ((Result.Success<AftersaleOrder>) data).getData();
            new AftersaleSyncCall(requireContext(), aftersaleOrder).execute(
                new CallbackCall.Listener<SyncStatus>() {
                    @Override
                    public void onSuccess(Result.Success<SyncStatus> data) {
                        new GetMyTicketCallbackCall(AftersaleFolderKt.getKey(folder)).execute(
                            new CallbackCall.Listener<FolderHolder>() {
                                @Override
                                public void onSuccess(Result.Success<FolderHolder> data) {
                                    folder = data.getData().getFolder();
                                    displayCB2D2();
                                }

                                @Override
                                public void onFailure(Result.Failure<FolderHolder> data) {

                                }
                            });

                    }

                    @Override
                    public void onFailure(Result.Failure<SyncStatus> data) {

                    }
                });

        } else {
            Result.Failure<AftersaleOrder> data2 = (Result.Failure<AftersaleOrder>) data;
            ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler();
            errorMessageHandler.handleRuntimeException(requireContext(),
                (RuntimeException) data2.getError().getThrowable());
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Result<AftersaleOrder>> loader) {
    }

    /**
     * Reads folder from the storage using the parameter initialized from the fragment arguments
     */
    public void loadFolderFromStorage() {
        new GetMyTicketCallbackCall(folderKey).execute(new CallbackCall.Listener<FolderHolder>() {

            @Override
            public void onFailure(Result.Failure<FolderHolder> data) {
                Logger2.logDebug("Could not get Ticket from storage : " + data.getError());
                folder = null;
                displayCB2D2();
            }

            @Override
            public void onSuccess(Result.Success<FolderHolder> data) {
                folder = data.getData().getFolder();
                displayCB2D2();
            }
        });
    }

    @Override
    public Loader<Result<AftersaleOrder>> onCreateLoader(final int id, final Bundle args) {
        // Creates the order loader for the folder held at that moment, so it has to run after the
        // storage read has set the folder.
        return (Loader) new ConsultOrderLoader(requireActivity(), folder);
    }

    @Keep /* Used by Activities */ public void displayCB2D2() {
        // A null folder means the storage read failed or has not returned. The user then sees the
        // service error for code ERR_0301 and nothing is drawn.
        if (folder == null) {
            Logger2.logError("CB2DFragment#displayCB2D(): Folder can't be null");
            ServiceException.Builder builder = new ServiceException.Builder();
            builder.setCode("ERR_0301");
            ServiceException exception = builder.build();
            new ErrorMessageHandler().handleServiceException(getActivity(), exception);
            return;
        }

        // Tabs are set up before pagers. Either travel may be null, and both helpers check for
        // that.
        AftersaleTravel outwardTravel = AftersaleFolderKt.getOutwardTravel(folder);
        AftersaleTravel inwardTravel = AftersaleFolderKt.getInwardTravel(folder);
        this.setupTabs(outwardTravel, inwardTravel);
        this.setupPagers(outwardTravel, inwardTravel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Brightness is raised here and restored in onDetach, so it stays at maximum only while
        // the fragment is attached.
        DeviceUtils.setMaxBrightness(requireActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DeviceUtils.applySystemBrightness(requireActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is set up once the view binding exists and does not depend on the folder.
        this.setupHeader();
    }
}
