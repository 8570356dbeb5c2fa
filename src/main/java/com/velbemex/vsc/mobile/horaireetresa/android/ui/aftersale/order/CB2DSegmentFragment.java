package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.CB2DData;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.core.storage.AftersaleOrderStore;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loading.ConsultOrderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loading.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTicket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.ConsultOrderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PlacementTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FragmentLifecycleTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.List;

/**
 * Shows the boarding cards of one segment of a folder as a swipeable pager. Also serves as the
 * callbacks for a ConsultOrderLoader that refreshes the folder.
 */
public class CB2DSegmentFragment extends BaseFragment implements LoaderManager.LoaderCallbacks {

    @BindView(R.id.cb2d_pager) ViewPager viewPager;

    private AftersaleFolder folder;
    private AftersaleSegment segment;

    /**
     * Only the folder's pnr is passed, not the folder itself. The folder is looked up again in
     * the stored folders when the activity is created. The segment must be Serializable to travel in the
     * arguments.
     */
    public static CB2DSegmentFragment newInstance(String pnr, AftersaleSegment aftersaleSegment) {
        CB2DSegmentFragment fragment = new CB2DSegmentFragment();
        Bundle args = new Bundle();
        args.putString("pnr", pnr);
        args.putSerializable("AftersaleSegment_key", aftersaleSegment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(R.layout.fragment_cb2d_segment, container, false);
            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentLifecycleTracker.attach(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FragmentLifecycleTracker.detach(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();

        readArguments(arguments);
        // This runs here because validateAndShow needs viewPager, which is bound only once
        // onCreateView has run.
        validateAndShow();
    }

    /**
     * A missing folder is reported through ErrorHandler2 with code ERR_0301. A missing segment
     * throws instead. The pager is built only when both are present.
     */
    public void validateAndShow() {
        if (folder == null) {
            Logger.log("Folder can't be null");
            ServiceException exception = new ServiceException.ServiceExceptionBuilder().setCode("ERR_0301").build();
            new ErrorHandler2().handle(getActivity(), exception);
        } else if (segment == null) {
            throw new RuntimeException("AftersaleSegment can't be null");
        }
        else
        {
            setupPager();
        }
    }

    private static AftersaleFolder findStoredFolder(String pnr) {
        List<AftersaleFolder> folders = AppPreferences2.getAftersaleFolders();
        if (folders != null) {
            for (AftersaleFolder stored : folders) {
                if (stored.pnr != null && stored.pnr.equals(pnr)) {
                    return stored;
                }
            }
        }
        return null;
    }

    private void readArguments(Bundle arguments) {
        folder = findStoredFolder(arguments.getString("pnr"));
        segment = (AftersaleSegment) arguments.getSerializable("AftersaleSegment_key");
    }

    private ViewGroup setupPager() {
        UserAccount account = new UserAccount(getActivity());
        // Only the tickets of the segment's associated passengers are kept before the card data is
        // built.
        List<AftersaleTicket> tickets = PlacementTextHelper.getTicketsForPassengers(folder.ticketing, segment.assocTicketingPassenger);
        List<CB2DData> data = PlacementTextHelper.buildCB2DData(segment, folder.passengers, tickets, folder.type, folder.deliveryMode, account);
        boolean overbooking = segment.overbooking;

        PagerAdapter pagerAdapter = new SegmentPagerAdapter(getActivity(), data, overbooking);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so swiping back and forth never rebuilds a card.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setClipChildren(true);

        viewPager.setCurrentItem(0);
        configurePagerPadding(data, viewPager);

        return viewPager;
    }

    /**
     * With two or more cards, side padding plus clipToPadding false lets the neighbouring cards
     * show at the edges, and the page margin separates them. With one card or none, only a small
     * padding is set on both sides.
     */
    private void configurePagerPadding(List<CB2DData> data, ViewPager pager) {
        int padding = (int) getActivity().getResources().getDimension(R.dimen.padding_small);
        if (data.size() > 1) {
            pager.setClipToPadding(false);
            int viewPagerPadding = (int) getActivity().getResources().getDimension(R.dimen.view_pager_padding);
            pager.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
            pager.setPageMargin(padding);
        } else {
            pager.setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    public Loader<LoaderResult<ConsultOrderResult>> onCreateLoader(int id, Bundle args) {
        return new ConsultOrderLoader(getActivity(), folder);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        handleLoadResult((Loader<LoaderResult<ConsultOrderResult>>) loader, (LoaderResult<ConsultOrderResult>) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * On success the order is stored first and the folder is re-read from UserSession by the same
     * pnr. The pager is then rebuilt from the stored data, not from the loader's result. On
     * failure the loader's error is shown and the current pages stay.
     */
    public void handleLoadResult(Loader<LoaderResult<ConsultOrderResult>> loader, LoaderResult<ConsultOrderResult> data) {
        if (data.isSuccess()) {
            AftersaleOrderStore.save(data.result);
            folder = findStoredFolder(folder.pnr);
            validateAndShow();
        } else {
            ErrorHandler2 errorHandler = new ErrorHandler2();
            errorHandler.handle(getActivity(), data.error);
        }
    }
}
