/*
 * Shows a booking's 2D barcode cards. It reads the folder from local storage by the pnr argument
 * and builds one ViewPager per travel direction. With both outward and inward travels it adds two
 * tabs that switch the visible pager container, and it selects the inward tab once the outward
 * arrival time has passed. Each pager's cards come from converting the folder and travel to core
 * models and mapping the departure segment's tickets to view data. While attached, the fragment
 * raises screen brightness to maximum and restores the system level on detach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FareFlagChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.StoreFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DPagerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData;
import app.aftersale.rules.AftersaleRules;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultOrderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTicket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CoverPagerContainer;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.Date;
import java.util.List;

public class CB2DFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Result<AftersaleOrder>> {

    @BindView(R.id.cb2d_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.cb2d_tablayout_shadow)
    View tabLayoutShadow;

    @BindView(R.id.cb2d_outward_pager_container)
    CoverPagerContainer outwardContainer;

    @BindView(R.id.cb2d_inward_pager_container)
    CoverPagerContainer inwardContainer;

    @BindView(R.id.cb2d_outward_pager)
    ViewPager outwardViewPager;

    @BindView(R.id.cb2d_inward_pager)
    ViewPager inwardViewPager;

    /**
     * Read from storage in onActivityCreated and replaced after a successful order refresh. It is
     * null when no folder matches the PNR, which setupTravels reports as error ERR_0301.
     */
    private AftersaleFolder folder;

    public static CB2DFragment newInstance(String pnr) {
        CB2DFragment fragment = new CB2DFragment();
        Bundle args = new Bundle();
        args.putString("pnr", pnr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers the fragment with EventBus after binding, even if inflation
        // throws.
        try {
            // Inflate the layout for this fragment
            View v = inflater.inflate(R.layout.fragment_cb2d, container, false);
            Unbinder unbinder = ButterKnife.bind(this, v);
            setUnbinder(unbinder);
            return v;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Brightness is raised on attach and restored on detach, so it follows the fragment's
        // attachment rather than its visibility.
        DeviceUtils.setMaxBrightness(requireActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DeviceUtils.applySystemBrightness(requireActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The folder must be loaded first, because setupTravels reads it.
        loadFolderFromArguments(getArguments());
        setupTravels();
    }

    /**
     * Public so CB2DActivity can redraw after a child screen returns code 1000. It uses the
     * current folder field without reading storage again.
     */
    public void setupTravels() {

        if (folder == null) {
            Logger.error("Folder can't be null");
            ServiceException exception = new ServiceException.Builder().setCode("ERR_0301").build();
            new ErrorHandler2().handle(getActivity(), exception);
        } else {
            AftersaleTravel outwardTravel = folder.getOutward();
            AftersaleTravel inwardTravel = folder.getInward();

            setupTabs(outwardTravel, inwardTravel);
            setupPagers(outwardTravel, inwardTravel);
        }

    }

    private void loadFolderFromArguments(Bundle arguments) {
        folder = new GetMyTicketCall(null, arguments.getString("pnr")).getFolder();
    }

    private void setupTabs(@Nullable AftersaleTravel outward, @Nullable AftersaleTravel inward) {
        if (outward == null || inward == null) {
            // Si il n'y a qu'un seul segment, on n'affiche pas le widget de selection
            return;
        }
        // Existing tabs are cleared first, so a repeated setupTravels leaves exactly two tabs.
        tabLayout.removeAllTabs();
        TabLayout.Tab outwardTab = tabLayout.newTab().setText(getString(R.string.common_outward));
        tabLayout.addTab(outwardTab);
        TabLayout.Tab inwardTab = tabLayout.newTab().setText(getString(R.string.common_inward));
        tabLayout.addTab(inwardTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayoutShadow.setVisibility(View.VISIBLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the outward tab; any other position shows the inward container and
                // hides the outward one.
                outwardContainer.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                inwardContainer.setVisibility(tab.getPosition() != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Called after the listener is attached, so selecting the inward tab also swaps the
        // visible container.
        selectArrivedTab(inwardTab, outward, inward);
    }

    private void selectArrivedTab(TabLayout.Tab inwardTab, AftersaleTravel outward, AftersaleTravel inward) {
        if (outward == null || inward == null) {
            return;
        }
        // For example, an outward arrival at 10:00 checked at 10:05 selects the inward tab. A null
        // segment or null arrival date leaves the first tab selected.
        AftersaleSegment segment = outward.getArrivalSegment();
        Date now = new Date();
        // le dernier segment du trajet est arrivé en gare
        if (segment != null && segment.arrivalDate != null && segment.arrivalDate.before(now)) {
            inwardTab.select();
        }
    }

    private void setupPagers(@Nullable AftersaleTravel outward, @Nullable AftersaleTravel inward) {

        // With a single travel, whichever direction exists goes into the outward pager; with
        // neither, no pager is set up.
        if (outward != null && inward != null) {
            setupPager(outward, outwardViewPager);
            setupPager(inward, inwardViewPager);
        } else {
            AftersaleTravel travel = (outward == null) ? inward : outward;
            if (travel != null) {
                setupPager(travel, outwardViewPager);
            }
        }

    }

    /**
     * Builds the cards from the travel's departure segment only. Tickets are filtered by the
     * passenger ids associated with that segment, and the same segment is passed twice to
     * buildDisplayItems. Returns the pager it was given.
     */
    private ViewGroup setupPager(AftersaleTravel travel, ViewPager viewPager) {

        CB2DPagerAdapter adapter;
        UserAccount account = new UserAccount(getActivity());
        com.velbemex.core.model.aftersale.AftersaleFolder model = BoFolderExt.toModel(folder);
        com.velbemex.core.model.aftersale.AftersaleSegment outwardDeparture = AftersaleTravelKt.getDepartureSegment(BoFolderExt.toModel(travel));
        List<com.velbemex.core.model.aftersale.AftersaleTicket> originalTickets = AftersaleDisplayMapper.filterTicketsByMappedIds(
                model.getTicketing(), outwardDeparture.getAssocTicketingPassenger());
        List<Cb2dViewData> datas = AftersaleDisplayMapper.buildDisplayItems(outwardDeparture, outwardDeparture, model.getPassengers(),
                originalTickets, model.getType(), model.getDeliveryMode(), account, AftersaleRules.getProposalFlag(model));

        boolean isOverbooking = outwardDeparture.isOverbooking();
        adapter = new CB2DPagerAdapter(getActivity(), datas, isOverbooking, FareFlagChecker.hasPriorityOrAccessService(outwardDeparture));

        viewPager.setAdapter(adapter);

        // Keeping every page alive means swiping never rebuilds a card.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setClipChildren(true);

        viewPager.setCurrentItem(0);

        applyPagerPadding(datas, viewPager);

        return viewPager;
    }

    /**
     * With more than one card, the side padding and disabled padding clipping let neighbouring
     * cards show at the edges, with the small padding as the page margin. A single card gets only
     * the small padding on both sides.
     */
    private void applyPagerPadding(List<?> datas, ViewPager viewPager) {

        int paddingValue = (int) getActivity().getResources().getDimension(R.dimen.padding_small);

        if (datas.size() > 1) {
            viewPager.setClipToPadding(false);
            int padding = (int) getActivity().getResources().getDimension(R.dimen.view_pager_padding);
            viewPager.setPadding(padding, 0, padding, 0);
            viewPager.setPageMargin(paddingValue);
        } else {
            viewPager.setPadding(paddingValue, 0, paddingValue, 0);
        }
    }

    @Override
    public Loader<Result<AftersaleOrder>> onCreateLoader(int id, Bundle args) {

        // Wraps the current folder, converted to the core model, in a ConsultOrderLoader; the raw
        // cast adapts it to the declared Result type.
        return (Loader) new ConsultOrderLoader(getActivity(), BoFolderExt.toModel(folder));
    }

    @Override
    public void onLoaderReset(Loader<Result<AftersaleOrder>> loader) {
        // Nothing
    }

    @Override
    public void onLoadFinished(Loader<Result<AftersaleOrder>> loader, Result<AftersaleOrder> data) {
        if (data instanceof Result.Success) {
            // After storing, the folder is re-read from the store by PNR so the redraw uses the
            // updated copy.
            new StoreFoldersCall(FolderHolderExt.createNewFoldersFromAftersaleOrder(((Result.Success<AftersaleOrder>) data).getData()))
                    .callRunBlocking();
            folder = new GetMyTicketCall(null, folder.pnr).getFolder();
            setupTravels();
        } else {
            ErrorHandler2 errorHandler = new ErrorHandler2();
            // A failure passes its error to ErrorHandler2 and leaves the current cards unchanged.
            errorHandler.handle(getActivity(), ((Result.Failure<AftersaleOrder>) data).getError());
        }
    }

}
