/*
 * Shows the use and fare condition texts passed as arguments, each below its own title. Once the
 * activity is created, a section is shown with its text when that text is not empty and hidden
 * otherwise. When the use section is hidden, the fare title's layout params are reset to zero
 * margins, so the fare section starts where the use section would have been.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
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
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class CB2DTerInfoFragment extends BaseFragment {

    /**
     * Bound in onCreateView along with the other three text views and cleared by the unbinder.
     */
    @BindView(R.id.fragment_cb2d_ter_info_condition_use_title)
    TextView mConditionUseTitle;
    @BindView(R.id.fragment_cb2d_ter_info_condition_use_text)
    TextView mConditionUseText;
    @BindView(R.id.fragment_cb2d_ter_info_condition_fare_title)
    TextView mConditionFareTitle;
    @BindView(R.id.fragment_cb2d_ter_info_condition_fare_text)
    TextView mConditionFareText;

    public static Fragment newInstance(String conditionUse, String conditionFare) {
        CB2DTerInfoFragment fragment = new CB2DTerInfoFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_CONDITION_USE", conditionUse);
        args.putString("BUNDLE_KEY_CONDITION_FARE", conditionFare);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(R.layout.fragment_cb2d_ter_info, container, false);
            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            // Registration runs even when inflation or binding throws.
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // These keys must match the ones newInstance writes.
        String conditionUse = arguments.getString("BUNDLE_KEY_CONDITION_USE");
        String conditionFare = arguments.getString("BUNDLE_KEY_CONDITION_FARE");

        // Each section's visibility depends only on its own text, so either section can appear
        // without the other.
        if (StringUtils.isNotEmpty(conditionUse)) {
            mConditionUseTitle.setVisibility(View.VISIBLE);
            mConditionUseText.setVisibility(View.VISIBLE);
            mConditionUseText.setText(conditionUse);
        } else {
            // The new params use wrap_content and zero margins, so the fare title's margins from
            // the layout are dropped.
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parms.setMargins(0,0,0,0);
            mConditionFareTitle.setLayoutParams(parms);

            mConditionUseTitle.setVisibility(View.GONE);
            mConditionUseText.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(conditionFare)) {
            mConditionFareTitle.setVisibility(View.VISIBLE);
            mConditionFareText.setVisibility(View.VISIBLE);
            mConditionFareText.setText(conditionFare);
        } else {
            mConditionFareTitle.setVisibility(View.GONE);
            mConditionFareText.setVisibility(View.GONE);
        }
    }
}
