/*
 * Shows a bottom sheet that previews the shared content and lists the share types this device
 * supports. Tapping a type tracks the tap and runs that type's ShareHandler with the same
 * ShareData. The ShareData arrives as a Serializable argument and is read in onCreate. setupDialog
 * then uses it to fill the preview, the header message and the destination label. setupDialog
 * inflates and binds the layout itself and keeps the unbinder, which onDestroyView releases.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ShareAnalytics;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ShareTypeAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.sharetype.ShareType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.share.ShareHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.share.data.ShareData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ShareHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.ShareViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FragmentLifecycleTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;

public class ShareFragment extends BottomSheetDialogFragment implements ShareTypeAdapter.ShareTypeListener {

    @BindView(R.id.fragment_share_container)
    ViewGroup mFragmentShareContainer;

    @BindView(R.id.fragment_share_list)
    RecyclerView mShareTypeRecylcerView;

    @BindView(R.id.fragment_share_header_tv)
    TextView mShareHeaderMessage;

    @BindView(R.id.fragment_share_header_dest_label_tv)
    TextView mShareHeaderDestinationLabel;


    /**
     * Argument key under which newInstance2 stores the ShareData and onCreate reads it.
     */
    private static final String ARG_SHARE_DATA = "DATA_SHARE_DIALOG_FRAGMENT_ARG_KEY";

    /**
     * Kept so onDestroyView can clear the bound views; stays null if setupDialog never ran.
     */
    private Unbinder m_unbinder;

    private ShareData shareData;

    public ShareFragment() {
    }

    public static ShareFragment newInstance2(ShareData shareData) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHARE_DATA, shareData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance2. With the empty constructor alone,
        // getArguments() returns null.
        this.shareData = (ShareData) getArguments().getSerializable(ARG_SHARE_DATA);
    }

    @Override public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_share_layout, null);
        dialog.setContentView(contentView);
        // Binding must come before populate and the header setters, which write into the bound
        // views.
        setUnbinder(ButterKnife.bind(this, contentView));
        // Runs after setContentView because adjustBottomSheet reads contentView's parent, which
        // exists only once the view is in the dialog.
        adjustBottomSheet(contentView);
        ShareViewHelper.populate(ShareHelper.getShareContent(this.shareData), mFragmentShareContainer);
        // The adapter is given only the types whose isAvailable returns true, in the order of
        // ShareType.all().
        ShareTypeAdapter shareAdapter = new ShareTypeAdapter(getContext(), getAvailableShareTypes());
        shareAdapter.setListener(this);

        // Setting the adapter to the recyclerview
        mShareTypeRecylcerView.setAdapter(shareAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mShareTypeRecylcerView.setLayoutManager(mLayoutManager);
        setHeaderMessage();
        setDestinationLabel();
    }

    private void setHeaderMessage(){
        String message = ShareHelper.getHeaderMessage(this.shareData, getContext());
        mShareHeaderMessage.setText(message);
    }
    private void setDestinationLabel(){
        String destination = StringUtils.format(ShareHelper.getDestinationLabel(this.shareData,getContext()));
        mShareHeaderDestinationLabel.setText(destination);
    }



    /**
     * Keeps the order of ShareType.all() and drops any type not available in this context. If none
     * is available, the result is an empty list.
     */
    @NonNull private ArrayList<ShareType> getAvailableShareTypes() {
        ArrayList<ShareType> availableShareTypes = new ArrayList<>();
        for (ShareType shareType : ShareType.all()) {
            if(shareType.isAvailable(getContext())){
                availableShareTypes.add(shareType);
            }
        }
        return availableShareTypes;
    }

    public void setUnbinder(Unbinder m_unbinder) {
        this.m_unbinder = m_unbinder;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (m_unbinder != null) {
            m_unbinder.unbind();
        }

    }

    /**
     * The tap is tracked even when shareType is null, and only the handler call is skipped then.
     * Each handler class is created through its no-argument constructor. InstantiationException
     * and IllegalAccessException are logged and the share is skipped; anything else, including
     * exceptions from share itself, propagates.
     */
    @Override public void onShareTypeSelected(ShareType shareType) {
        // Track the click
        ShareAnalytics.getInstance().trackShare(this, shareType);
        if(shareType != null) {
            try {
                Class clazz = shareType.getHandlerClass();
                ShareHandler shareHandler = (ShareHandler) clazz.newInstance();
                shareHandler.share(getActivity(),this.shareData);
            } catch (java.lang.InstantiationException e) {
                Logger.error("Could not instantiate the ShareHandler for shareType : "+ shareType.name(), e);
            } catch (IllegalAccessException e){
                Logger.error("IllegalAccessException instantiating the ShareHandler for shareType : "+ shareType.name(), e);
            }
        }
    }

    /**
     * Sets the peek height to the full screen height, so the collapsed sheet can already show up
     * to a whole screen. The container height is the screen height minus the status and navigation
     * bars; for example, a screen of 1920 with bars of 72 and 144 gives a peek of 1920 and a
     * height of 1704. The cast assumes the parent sits in a CoordinatorLayout.
     */
    private void adjustBottomSheet(View contentView){
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        View parent = (View) contentView.getParent();
        parent.setFitsSystemWindows(true);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int peekHeight = FragmentLifecycleTracker.getScreenHeight((Activity) getActivity());
        behavior.setPeekHeight(peekHeight);
        int finalHeight = peekHeight - (FragmentLifecycleTracker.getStatusBarHeight(getActivity()) + FragmentLifecycleTracker.getNavigationBarHeight(getActivity()));
        layoutParams.height = finalHeight;
        parent.setLayoutParams(layoutParams);
    }
}
