/*
 * Lists the segments of a folder's journeys, split into an outward list and a return list.
 * newInstance stores the folder key, and onActivityCreated sets up both lists and fetches the
 * folder. Whatever the fetch outcome, displaySegments then runs: it picks the outward and inward
 * travels, builds the tabs and binds one SegmentAdapter per travel. When both travels exist, a
 * two-tab bar switches between the lists, and the return tab starts selected once the outward
 * arrival has passed. With a single travel the tab setup is skipped and that travel goes in the
 * outward list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.core.model.aftersale.FolderHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dSegmentsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall;

import app.ui.dimens.Logger2;

import java.util.Date;

public class CB2DSegmentsFragment extends BaseBindingFragment<Cb2dSegmentsBinding> {

    /**
     * Comes from the arguments and is used as the key for the folder fetch.
     */
    private String folderKey;

    /**
     * Null until the fetch succeeds; displaySegments reports an error while it is null.
     */
    private AftersaleFolder folder;

    private void readArguments(Bundle arguments) {
        this.folderKey = arguments.getString("FOLDER_KEY");
    }

    /**
     * With both travels, each one gets its own list. With only one, that travel goes into
     * outwardList even if it is the inward one. With neither, no adapter is bound.
     */
    private void bindTravelSegments(AftersaleTravel outwardTravel, AftersaleTravel inwardTravel) {
        if (outwardTravel != null && inwardTravel != null) {
            bindSegmentAdapter(outwardTravel, getBinding().outwardList);
            bindSegmentAdapter(inwardTravel, getBinding().inwardList);
        } else {
            AftersaleTravel travel = outwardTravel != null ? outwardTravel : inwardTravel;
            if (travel != null) {
                bindSegmentAdapter(travel, getBinding().outwardList);
            }
        }
    }

    /**
     * Does nothing unless both travels exist. Existing tabs are removed first so a repeated call
     * does not add a second pair. The listener is registered before updateTabState, so selecting
     * the return tab there also swaps the list visibility.
     */
    private void setupTravelTabs(AftersaleTravel outwardTravel, AftersaleTravel inwardTravel) {
        if (outwardTravel != null && inwardTravel != null) {
            TabLayout tabLayout = getBinding().tabLayout;
            tabLayout.removeAllTabs();
            TabLayout.Tab outwardTab = tabLayout.newTab();
            outwardTab.setText(getString(R.string.common_outward));
            tabLayout.addTab(outwardTab);
            TabLayout.Tab returnTab = tabLayout.newTab();
            returnTab.setText(getString(R.string.common_inward));
            tabLayout.addTab(returnTab);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setVisibility(View.VISIBLE);
            getBinding().tabLayoutShadow.setVisibility(View.VISIBLE);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 is the outward tab; any other position shows the inward list.
                    getBinding().outwardList.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                    getBinding().inwardList.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // do nothing
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // do nothing
                }
            });
            updateTabState(returnTab, outwardTravel, inwardTravel);
        }
    }

    public static CB2DSegmentsFragment newInstance(final String folderKey) {
        CB2DSegmentsFragment segmentsFragment = new CB2DSegmentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FOLDER_KEY", folderKey);
        segmentsFragment.setArguments(bundle);
        return segmentsFragment;
    }

    /**
     * Compares the arrival date of the outward travel's arrival segment with the current time. If
     * the outward trip arrived yesterday, for example, the return tab is selected. A missing
     * segment or date keeps the first tab.
     */
    private void updateTabState(TabLayout.Tab returnTab, AftersaleTravel outwardTravel, AftersaleTravel inwardTravel) {
        if (outwardTravel != null && inwardTravel != null) {
            AftersaleSegment outwardSegment = AftersaleTravelKt.getArrivalSegment(outwardTravel);
            Date current = new Date();
            if (outwardSegment != null && outwardSegment.getArrivalDate() != null && outwardSegment.getArrivalDate().before(current)) {
                returnTab.select();
            }
        }
    }

    private void setupLinearLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void bindSegmentAdapter(AftersaleTravel travel, RecyclerView recyclerView) {
        // The passenger count falls back to 1 when the folder has no passenger list. The host
        // activity is cast to CB2DActivity to receive segment clicks, so the fragment must be
        // hosted by that activity, and folder must be non-null here.
        recyclerView.setAdapter(new SegmentAdapter(requireActivity(), travel.getSegments(), folder.getPassengers() != null ? folder.getPassengers().size() : 1, (CB2DActivity) requireActivity()));
    }

    /**
     * A null folder, as after a failed fetch, is logged, shows the ERR_0301 service error and
     * draws nothing.
     */
    public void displaySegments() {
        if (folder == null) {
            Logger2.logError("CB2DSegmentsFragment#displaySegments(): Folder can't be null");

            ServiceException.Builder builder = new ServiceException.Builder();
            builder.setCode("ERR_0301");
            ServiceException serviceException = builder.build();
            new ErrorMessageHandler().handleServiceException(getActivity(), serviceException);

            return;
        }

        AftersaleTravel outwardTravel = AftersaleFolderKt.getOutwardTravel(folder);
        AftersaleTravel inwardTravel = AftersaleFolderKt.getInwardTravel(folder);

        setupTravelTabs(outwardTravel, inwardTravel);
        bindTravelSegments(outwardTravel, inwardTravel);
    }

    @Override
    protected Cb2dSegmentsBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return Cb2dSegmentsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        readArguments(getArguments());

        // Layout managers are set before the asynchronous fetch, so the adapters bound later can
        // lay out at once.
        setupLinearLayout(getBinding().outwardList);
        setupLinearLayout(getBinding().inwardList);

        // The segments are drawn only after the folder fetch succeeds. On failure the lists stay
        // empty and the missing-folder error is shown.
        new GetMyTicketCallbackCall(folderKey).execute(new CallbackCall.Listener<FolderHolder>() {
            @Override
            public void onSuccess(Result.Success<FolderHolder> result) {
                folder = result.getData().getFolder();
                displaySegments();
            }

            @Override
            public void onFailure(Result.Failure<FolderHolder> response) {
                displaySegments();
            }
        });
    }

}
