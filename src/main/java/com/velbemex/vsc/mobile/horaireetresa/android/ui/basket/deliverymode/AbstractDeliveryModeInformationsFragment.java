/*
 * Base fragment that fills a fixed delivery-mode details layout from an Itinerary supplied by a
 * subclass. It shows the title, the description and one child view per Step, then up to two
 * warnings and an info message. Subclasses must supply getDetails, createDetailView and
 * getItemLayoutParams. They may override the hooks that return -1 or null to turn on the optional
 * messages. Views are bound in onCreateView and filled in onActivityCreated, and the fragment
 * stays registered with the EventBus from view creation until onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public abstract class AbstractDeliveryModeInformationsFragment extends BaseFragment {

    @BindView(R.id.fragment_deliverymode_details_content_title_text_view)
    TextView mTitleTv;
    @BindView(R.id.fragment_deliverymode_details_content_list_desc_text_view)
    TextView mListDescTv;
    @BindView(R.id.delivery_mode_details_list_item_container)
    ViewGroup mDeliveryModeTextDetailsContainer;
    @BindView(R.id.delivery_mode_details_warning_text_view)
    IconMessageView mWarningMsgTextView;
    @BindView(R.id.delivery_mode_details_second_warning_text_view)
    IconMessageView mSecondWarningMsgTextView;
    @BindView(R.id.delivery_mode_details_info_text_view)
    IconMessageView mInfoMsgTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers with the EventBus even if inflating or binding throws, so
        // onDestroyView always has a registration to undo.
        try {
            ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_deliverymode_informations, container, false);
            // The Unbinder from ButterKnife is handed to the base fragment; calling its unbind
            // nulls all six bound fields.
            setUnbinder(ButterKnife.bind(this, rootView));
            return rootView;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // This undoes the register call made in onCreateView, so there is one registration per
        // created view.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDetails must not return null, because its name, description and steps are read with
        // no null check.
        Itinerary details = getDetails();
        final String title = details.getName();
        final String listDesc = details.getDescription();

        // Each optional view is set to VISIBLE only when it receives non-empty text; otherwise its
        // visibility stays as inflated.
        if (StringUtils.isNotEmpty(title)) {
            mTitleTv.setText(title);
            mTitleTv.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(listDesc)) {
            mListDescTv.setText(listDesc);
            mListDescTv.setVisibility(View.VISIBLE);
        }

        addDetailViews(mDeliveryModeTextDetailsContainer, details);

        // A string is looked up only for a positive id; the default -1 skips the lookup, so no
        // invalid resource id reaches getString.
        int warningResId = getWarningResId();
        if (warningResId > 0) {
            String warningMessage = getString(warningResId);
            if (StringUtils.isNotEmpty(warningMessage)) {
                mWarningMsgTextView.setText(warningMessage);
                mWarningMsgTextView.setVisibility(View.VISIBLE);
            }
        }
        int secondWarningResId = getSecondWarningResId();
        if (secondWarningResId > 0) {
            String secondWarningMessage = getString(secondWarningResId);
            if (StringUtils.isNotEmpty(secondWarningMessage)) {
                mSecondWarningMsgTextView.setText(secondWarningMessage);
                mSecondWarningMsgTextView.setVisibility(View.VISIBLE);
            }
        }
        int infoMsgResId = getInfoMessageResId();
        if (infoMsgResId > 0) {
            String message = getString(infoMsgResId);
            if (StringUtils.isNotEmpty(message)) {
                mInfoMsgTextView.setText(message);
                mInfoMsgTextView.setVisibility(View.VISIBLE);
            }
        }

        // This runs after the resource-id message, so a non-empty getInfoMessage replaces that
        // text in the same view. getInfoMessage is called twice: once to test it and once to set
        // it.
        if (StringUtils.isNotEmpty(getInfoMessage())) {
            mInfoMsgTextView.setText(getInfoMessage());
            mInfoMsgTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the other -1 hooks, this means no message; override it with a string resource id to
     * show one.
     */
    int getSecondWarningResId() {
        return -1;
    }

    void addDetailViews(ViewGroup container, Itinerary details) {
        List<Step> detailList = details.getSteps();
        // An empty step list adds no views.
        if (CollectionUtils.isNotEmpty(detailList)) {
            for (int i = 0; i < detailList.size(); i++) {
                Step detail = detailList.get(i);
                // createDetailView gets the step's zero-based position in getSteps, for example 0,
                // 1 and 2 for three steps.
                View view = createDetailView(i, detail);
                // getItemLayoutParams is called for each step. When it returns non-null, those
                // params are used; otherwise addView applies the container's default params.
                if (getItemLayoutParams() != null) {
                    container.addView(view, getItemLayoutParams());
                } else {
                    container.addView(view);
                }
            }
        }
    }

    abstract Itinerary getDetails();

    abstract LinearLayout.LayoutParams getItemLayoutParams();

    int getWarningResId() {
        return -1;
    }

    int getInfoMessageResId() {
        return -1;
    }

    String getInfoMessage() {
        return null;
    }

    abstract View createDetailView(int index, Step detail);
}
