/*
 * Shows two optional text sections, usage conditions and fare conditions, passed in through the
 * arguments. ButterKnife binds the four TextViews in onCreateView and releases them in
 * onDestroyView. onActivityCreated runs between the two and shows each section only when its text
 * is non-empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class CB2DTerInfoFragment extends BaseErrorFragment {

    @BindView(R.id.fragment_cb2d_ter_info_condition_use_title)
    TextView mConditionUseTitle;

    @BindView(R.id.fragment_cb2d_ter_info_condition_use_text)
    TextView mConditionUseText;

    @BindView(R.id.fragment_cb2d_ter_info_condition_fare_title)
    TextView mConditionFareTitle;

    @BindView(R.id.fragment_cb2d_ter_info_condition_fare_text)
    TextView mConditionFareText;

    /**
     * Shared with CB2DTerInfoActivity, which reads its intent extras under the same keys.
     */
    public static final String BUNDLE_KEY_CONDITION_USE = "BUNDLE_KEY_CONDITION_USE";
    public static final String BUNDLE_KEY_CONDITION_FARE = "BUNDLE_KEY_CONDITION_FARE";

    private Unbinder unbinder;

    public static Fragment newInstance(final String conditionUse,final String conditionFare) {
        Fragment fragment = new CB2DTerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_CONDITION_USE, conditionUse);
        bundle.putString(BUNDLE_KEY_CONDITION_FARE, conditionFare);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        String conditionUse = bundle.getString(BUNDLE_KEY_CONDITION_USE);
        String conditionFare = bundle.getString(BUNDLE_KEY_CONDITION_FARE);
        // A null or empty use text hides its title and text. The fare title then gets fresh
        // WRAP_CONTENT params with zero margins, replacing whatever margins its layout gave it.
        if (StringUtils.isNotEmpty(conditionUse)){
            mConditionUseTitle.setVisibility(View.VISIBLE);
            mConditionUseText.setVisibility(View.VISIBLE);
            mConditionUseText.setText(conditionUse);
        }
        else{
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            mConditionFareTitle.setLayoutParams(params);
            mConditionUseTitle.setVisibility(View.GONE);
            mConditionUseText.setVisibility(View.GONE);
        }
        // The fare section is decided independently, so both sections can end up hidden.
        if (StringUtils.isNotEmpty(conditionFare)){
            mConditionFareTitle.setVisibility(View.VISIBLE);
            mConditionFareText.setVisibility(View.VISIBLE);
            mConditionFareText.setText(conditionFare);
        }
        else{
            mConditionFareTitle.setVisibility(View.GONE);
            mConditionFareText.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cb2d_ter_info, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the view references; a second unbind throws.
        unbinder.unbind();
    }

}
