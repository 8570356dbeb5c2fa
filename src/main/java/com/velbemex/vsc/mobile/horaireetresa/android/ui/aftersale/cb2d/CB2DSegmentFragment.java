/*
 * Shows the ticket pages of one journey segment as a horizontal carousel, and keeps the screen at
 * full brightness while the fragment is attached. The fragment is built with newInstance, which
 * stores the folder key and the segment in its arguments. onActivityCreated reads them, fetches
 * the folder for that key asynchronously and, on success, displayCB2D builds the pager from the
 * folder's tickets for this segment. The folder field is shared: it is null until that fetch
 * returns, and both onCreateLoader and onLoadFinished read it. After an order is synced,
 * onLoadFinished fetches the folder again and redraws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbemex.core.model.Localization;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.AftersaleTicket;
import com.velbemex.core.model.aftersale.FolderHolder;
import com.velbemex.core.model.aftersale.SyncStatus;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dSegmentBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FareFlagChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.AftersaleSyncCall;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultOrderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.HeightWrappingViewPager;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData;

import app.aftersale.rules.AftersaleRules;
import app.ui.dimens.Logger2;

import java.util.List;

public class CB2DSegmentFragment extends BaseBindingFragment<Cb2dSegmentBinding>
        implements LoaderManager.LoaderCallbacks<Result<AftersaleOrder>> {

    /**
     * Read from the arguments in onActivityCreated and used as the key for the folder fetch.
     */
    private String folderKey;

    /**
     * Null until the asynchronous fetch succeeds; each later fetch replaces it before displayCB2D
     * runs again.
     */
    private AftersaleFolder folder;

    /**
     * Taken from the arguments; displayCB2D throws if it is null.
     */
    private AftersaleSegment segment;

    /**
     * With more than one page, the pager gets wide side padding and clipToPadding false, so the
     * neighbouring pages show at its edges, with a padding_small gap between pages. With one page
     * or none, it only gets padding_small on both sides. For example, three tickets give
     * view_pager_padding on each side, while one ticket gives padding_small.
     */
    private void applyPagerPadding(List<Cb2dViewData> list, ViewPager viewPager) {
        int currentPadding = (int) requireActivity().getResources().getDimension(R.dimen.padding_small);
        if (list.size() > 1) {
            viewPager.setClipToPadding(false);
            int padding = (int) requireActivity().getResources().getDimension(R.dimen.view_pager_padding);
            viewPager.setPadding(padding, 0, padding, 0);
            viewPager.setPageMargin(currentPadding);
        } else {
            viewPager.setPadding(currentPadding, 0, currentPadding, 0);
        }
    }

    /**
     * Only the fr_FR localization shows the message and its link; any other localization hides
     * both, and the click listener is attached only when the link is shown.
     */
    private void updateSanitaryPassLink() {
        boolean isFrench = AppPreferences.INSTANCE.getLocalization(requireContext()) == Localization.fr_FR;
        getBinding().sanitaryMessageView.setVisibility(isFrench ? View.VISIBLE : View.GONE);
        getBinding().sanitaryMessageLink.setVisibility(isFrench ? View.VISIBLE : View.GONE);
        if (isFrench) {
            getBinding().sanitaryMessageLink.setOnClickListener(this::openSanitaryPassUrl);
        }
    }

    /**
     * Expects the bundle written by newInstance; a null bundle fails here, so the fragment must be
     * created through that factory.
     */
    private void readArguments(Bundle arguments) {
        folderKey = arguments.getString("FOLDER_KEY");
        segment = (AftersaleSegment) arguments.getSerializable("AftersaleSegment_key");
    }

    private void openSanitaryPassUrl(View view) {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_pass_sanitaire)));
    }

    /**
     * The key strings must match the ones read back in readArguments.
     */
    public static CB2DSegmentFragment newInstance(String key, AftersaleSegment segment) {
        CB2DSegmentFragment passFragment1 = new CB2DSegmentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("FOLDER_KEY", key);
        arguments.putSerializable("AftersaleSegment_key", segment);
        passFragment1.setArguments(arguments);
        return passFragment1;
    }

    /**
     * Keeps only the folder tickets mapped to this segment's passengers and turns them into
     * display items using the passengers and folder data. The items go to the adapter with the
     * segment's overbooking and priority-or-access flags. The offscreen limit equals the page
     * count, so every page stays created after it is swiped away. Padding is applied last because
     * it depends on the item count.
     */
    private void setupCarouselPager() {
        final UserAccount user = new UserAccount(getActivity());
        List<AftersaleTicket> tickets = AftersaleDisplayMapper.filterTicketsByMappedIds(folder.getTicketing(), segment.getAssocTicketingPassenger());
        ProposalFlag proposalFlag = AftersaleRules.getProposalFlag(folder);
        final List<Cb2dViewData> cb2dViewData = AftersaleDisplayMapper.buildDisplayItemsForSingleSegment(segment, folder.getPassengers(), tickets, folder.getType(), folder.getDeliveryMode(), user, proposalFlag);

        boolean hasOverBooking = segment.isOverbooking();
        boolean hasPriorityOrAccessService = FareFlagChecker.hasPriorityOrAccessService(segment);
        final PagerAdapter cb2dPagerAdapter = new CB2DPagerAdapter(requireActivity(), cb2dViewData, hasOverBooking, hasPriorityOrAccessService);
        final HeightWrappingViewPager cb2dPager = getBinding().cb2dPager;
        cb2dPager.setAdapter(cb2dPagerAdapter);
        cb2dPager.setOffscreenPageLimit(cb2dPagerAdapter.getCount());
        cb2dPager.setClipChildren(true);
        cb2dPager.setCurrentItem(0);

        applyPagerPadding(cb2dViewData, cb2dPager);
    }

    /**
     * Builds the loader from the current folder, so it needs that folder to be fetched already.
     * The raw cast adapts the loader to the declared generic result type.
     */
    @Override
    public Loader<Result<AftersaleOrder>> onCreateLoader(int id, Bundle args) {
        return (Loader) new ConsultOrderLoader(requireContext(), folder);
    }

    /**
     * Runs after each successful folder fetch. A missing folder shows the ERR_0301 service error
     * and returns without drawing, while a missing segment throws.
     */
    public void displayCB2D() {
        if (folder == null) {
            Logger2.logError("CB2DSegmentFragment#displayCB2D(): Folder can't be null");

            ServiceException.Builder builder = new ServiceException.Builder();
            builder.setCode("ERR_0301");
            ServiceException serviceException = builder.build();
            new ErrorMessageHandler().handleServiceException(getActivity(), serviceException);

            return;
        }

        if (segment == null) {
            throw new RuntimeException("CB2DSegmentFragment#displayCB2D(): AftersaleSegment can't be null");
        }

        setupCarouselPager();
    }

    @Override
    protected Cb2dSegmentBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return Cb2dSegmentBinding.inflate(inflater, parent, false);
    }

    /**
     * The arguments are read before the fetch starts, so folderKey is set by then. A failed fetch
     * leaves the carousel empty and shows no message.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        readArguments(getArguments());

        new GetMyTicketCallbackCall(folderKey).execute(new CallbackCall.Listener<FolderHolder>() {
            @Override
            public void onSuccess(Result.Success<FolderHolder> result) {
                folder = result.getData().getFolder();
                displayCB2D();
            }

            @Override
            public void onFailure(Result.Failure<FolderHolder> response) {
                // do nothing
            }
        });

    }

    /**
     * Raises the host's brightness while the fragment is attached, and onDetach restores the
     * system brightness. The context is cast to FragmentActivity, so the host must be one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceUtils.setMaxBrightness((FragmentActivity) context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DeviceUtils.applySystemBrightness(requireActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateSanitaryPassLink();
    }

    /**
     * A loaded order is first synced; the folder is then fetched again by the key of the current
     * folder field and redrawn, so the carousel shows the synced data. Failures of the sync or of
     * the second fetch are ignored and leave the old display. A failed load is reported through
     * the core error handler.
     */
    @Override
    public void onLoadFinished(Loader<Result<AftersaleOrder>> loader, Result<AftersaleOrder> response) {
        if (response instanceof Result.Success) {
            Result.Success<AftersaleOrder> result = (Result.Success<AftersaleOrder>) response;
            AftersaleOrder order = result.getData();
            new AftersaleSyncCall(
                    requireContext(), order
            ).execute(new CallbackCall.Listener<SyncStatus>() {
                @Override
                public void onSuccess(Result.Success<SyncStatus> result) {
                    new GetMyTicketCallbackCall(AftersaleFolderKt.getKey(folder)).execute(new CallbackCall.Listener<FolderHolder>() {
                        @Override
                        public void onSuccess(Result.Success<FolderHolder> result) {
                            folder = result.getData().getFolder();
                            displayCB2D();
                        }

                        @Override
                        public void onFailure(Result.Failure<FolderHolder> response) {
                            // do nothing
                        }
                    });
                }

                @Override
                public void onFailure(Result.Failure<SyncStatus> response) {
                    // do nothing
                }
            });
        } else if (response instanceof Result.Failure) {
            Result.Failure<AftersaleOrder> result = (Result.Failure<AftersaleOrder>) response;
            new ErrorMessageHandler().handleCoreError(requireContext(), result.getError());
        }
    }

    @Override
    public void onLoaderReset(Loader<Result<AftersaleOrder>> loader) {
        // not used
    }
}
