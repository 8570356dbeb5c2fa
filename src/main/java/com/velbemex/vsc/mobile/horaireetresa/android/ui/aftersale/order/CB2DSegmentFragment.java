/*
 * Shows the pages of one travel segment in a horizontal ViewPager. It reads a pnr and a segment
 * from the fragment arguments and loads the matching folder from the stored folders. After a check
 * of both, it turns the folder and segment into core models and maps them to Cb2dViewData items,
 * one per page. As a loader callback, a successful order result is written to the store, the
 * folder is read again and the pager is rebuilt. Screen brightness is set to maximum while the
 * fragment is attached and returned to the system setting when it detaches.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Context;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FareFlagChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultOrderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.StoreFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DPagerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import app.aftersale.rules.AftersaleRules;

import java.util.List;

public class CB2DSegmentFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Result<AftersaleOrder>> {

    /**
     * Bound in onCreateView and set back to null when the fragment's unbinder runs, so it is only
     * usable while the view exists.
     */
    @BindView(R.id.cb2d_pager) ViewPager viewPager;

    /**
     * Read from the store in readArguments and again after each successful load, and null when no
     * stored folder matches the pnr.
     */
    private AftersaleFolder folder;
    /**
     * Comes from the arguments as a Serializable and is not refreshed after a load.
     */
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
        // Thanks to the finally block, the EventBus registration happens even if inflating or
        // binding throws, and the exception still reaches the caller.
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
        // Raised here and restored in onDetach, so the brightness change lasts exactly as long as
        // the fragment is attached.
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
        Bundle arguments = getArguments();

        // Must run before validateAndShow because it fills both fields that are checked there.
        readArguments(arguments);
        validateAndShow();
    }

    public void validateAndShow() {
        // The folder is checked first: a missing folder is shown to the user as error ERR_0301
        // with no pager, while a missing segment throws and ends the flow.
        if (folder == null) {
            Logger.log("Folder can't be null");
            ServiceException exception = new ServiceException.Builder().setCode("ERR_0301").build();
            new ErrorHandler2().handle(getActivity(), exception);
        } else if (segment == null) {
            throw new RuntimeException("AftersaleSegment can't be null");
        }
        else
        {
            setupPager();
        }
    }

    /**
     * The stored folder of that PNR (the store StoreFoldersCall writes, as CB2DFragment reads it).
     */
    private static AftersaleFolder findStoredFolder(String pnr) {
        return new GetMyTicketCall(null, pnr).getFolder();
    }

    private void readArguments(Bundle arguments) {
        // Needs the bundle built by newInstance, because a null bundle throws NullPointerException
        // here.
        folder = findStoredFolder(arguments.getString("pnr"));
        segment = (AftersaleSegment) arguments.getSerializable("AftersaleSegment_key");
    }

    private ViewGroup setupPager() {
        UserAccount account = new UserAccount(getActivity());
        // The stored business objects are turned into core models because the mapper and the rules
        // work on those types.
        com.velbemex.core.model.aftersale.AftersaleFolder model = BoFolderExt.toModel(folder);
        com.velbemex.core.model.aftersale.AftersaleSegment segmentModel = BoFolderExt.toModel(segment);
        // Keeps only the folder's tickets that the segment's ticket–passenger association points
        // to, so other segments' tickets are left out.
        List<com.velbemex.core.model.aftersale.AftersaleTicket> tickets = AftersaleDisplayMapper.filterTicketsByMappedIds(
                model.getTicketing(), segmentModel.getAssocTicketingPassenger());
        List<Cb2dViewData> data = AftersaleDisplayMapper.buildDisplayItems(segmentModel, segmentModel, model.getPassengers(),
                tickets, model.getType(), model.getDeliveryMode(), account, AftersaleRules.getProposalFlag(model));
        // The overbooking flag and the priority or access service check go to the adapter
        // alongside the page data.
        boolean overbooking = segmentModel.isOverbooking();

        CB2DPagerAdapter pagerAdapter = new CB2DPagerAdapter(getActivity(), data, overbooking,
                FareFlagChecker.hasPriorityOrAccessService(segmentModel));
        viewPager.setAdapter(pagerAdapter);
        // Sets the limit to the page count so every page stays built; with 3 pages the limit is 3
        // and none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setClipChildren(true);

        // Always opens on the first page, including after a rebuild from a load.
        viewPager.setCurrentItem(0);
        configurePagerPadding(data, viewPager);

        return viewPager;
    }

    private void configurePagerPadding(List<?> data, ViewPager pager) {
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int padding = (int) getActivity().getResources().getDimension(R.dimen.padding_small);
        // With 2 or more pages, clipToPadding off plus the wider view_pager_padding lets the edges
        // of neighbouring pages show, spaced by padding_small; with 0 or 1 page only padding_small
        // is applied on each side.
        if (data.size() > 1) {
            pager.setClipToPadding(false);
            int viewPagerPadding = (int) getActivity().getResources().getDimension(R.dimen.view_pager_padding);
            pager.setPadding(viewPagerPadding, 0, viewPagerPadding, 0);
            pager.setPageMargin(padding);
        } else {
            pager.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Builds the loader from the folder currently held, so it relies on readArguments having found
     * one.
     */
    @Override
    public Loader<Result<AftersaleOrder>> onCreateLoader(int id, Bundle args) {
        // ConsultOrderLoader is a Loader<Result<out AftersaleOrder>> for javac (Kotlin variance).
        return (Loader) new ConsultOrderLoader(getActivity(), BoFolderExt.toModel(folder));
    }

    @Override
    public void onLoadFinished(Loader<Result<AftersaleOrder>> loader, Result<AftersaleOrder> data) {
        // The work is done in handleLoadResult, which can also be called directly.
        handleLoadResult(loader, data);
    }

    /**
     * Nothing is held from the loader's data, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<Result<AftersaleOrder>> loader) {
    }

    /**
     * On success the order is stored first and the folder is re-read from the stored folders by the same
     * pnr. The pager is then rebuilt from the stored data, not from the loader's result. On
     * failure the loader's error is shown and the current pages stay.
     */
    public void handleLoadResult(Loader<Result<AftersaleOrder>> loader, Result<AftersaleOrder> data) {
        // Any result that is not a Success is cast to Failure.
        if (data instanceof Result.Success) {
            // callRunBlocking waits for the write, so the read on the next line already sees the
            // new folders.
            new StoreFoldersCall(FolderHolderExt.createNewFoldersFromAftersaleOrder(((Result.Success<AftersaleOrder>) data).getData()))
                    .callRunBlocking();
            // The pnr is taken from the old folder; if the new lookup returns null,
            // validateAndShow reports ERR_0301 and the old pages stay.
            folder = findStoredFolder(folder.pnr);
            validateAndShow();
        } else {
            ErrorHandler2 errorHandler = new ErrorHandler2();
            errorHandler.handle(getActivity(), ((Result.Failure<AftersaleOrder>) data).getError());
        }
    }
}
