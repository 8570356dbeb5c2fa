/*
 * Shows the insurance details of a basket that the host activity supplies through BasketProvider.
 * When the view is created, ButterKnife binds the view fields and the fragment registers itself on
 * EventBus. Once the activity exists, the fragment reads the basket and fills in the title, one
 * styled line per policy info, the link to the conditions and two fixed messages. The setters are
 * public and write straight into the bound views, so they only work while the views are bound.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance;

import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;
import android.text.Spannable;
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
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.InsuranceBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class InsuranceInformationsFragment extends BaseFragment {

    /**
     * Takes no arguments because all data comes from the host activity's basket in
     * onActivityCreated.
     */
    public static InsuranceInformationsFragment newInstance() {
        return new InsuranceInformationsFragment();
    }
    @BindView(R.id.insurance_title)
    TextView mTitleView;
    @BindView(R.id.insurance_policy_infos)
    LinearLayout mPolicyInfosLayout;
    @BindView(R.id.insurance_warning_text_view)
    IconMessageView mWarningMsgTextView;
    @BindView(R.id.insurance_info_text_view)
    IconMessageView mInfoMsgTextView;
    @BindView(R.id.insurance_see_conditions)
    View mInsuranceSeeConditions;
    /**
     * Stays null until onActivityCreated runs; the conditions click listener reads it when the
     * user taps.
     */
    private InsuranceBasket basket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Registration sits in finally, so it runs even if inflation or binding throws.
        try {
            View rootView = inflater.inflate(R.layout.fragment_insurance_informations, parent, false);
            setUnbinder(ButterKnife.bind(this, rootView));
            return rootView;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException unless the host activity implements BasketProvider.
        basket = ((BasketProvider) getActivity()).getBasket();
        // The basket name is passed as the format argument of the title string resource.
        setTitle(getString(R.string.insurance_details_title, basket.getName()));
        setPolicyInfos(basket.getPolicyInfos());
        // Without a conditions URL there is nothing to open
        if (StringUtils.isEmpty(basket.getConditionsUrl())) {
            hideSeeConditions();
        } else {
            // The URL is read from the basket again on each tap rather than captured here.
            setSeeConditionsListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(IntentFactory.createUrlIntent(getActivity(), basket.getConditionsUrl()));
                }
            });
        }
        // Both warning strings are joined with a newline into one message view.
        setWarningMessage(getString(R.string.insurance_details_warning_1) + "\n" + getString(R.string.insurance_details_warning_2));
        setInfoMessage(getString(R.string.insurance_details_info));
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * A null list leaves the layout untouched. Views are appended and never cleared, so a second
     * call adds a second set of lines.
     */
    public void setPolicyInfos(List<Spannable> policyInfos) {
        if (policyInfos == null) {
            return;
        }
        for (Spannable infoText : policyInfos) {
            TextView textView = new TextView(this.getContext());
            TextViewCompat.setTextAppearance(textView, R.style.textview_insurance_policy);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Only a bottom margin is set, which spaces each policy line from the one below it.
            layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_quadruple));
            textView.setLayoutParams(layoutParams);
            textView.setText(infoText);
            mPolicyInfosLayout.addView(textView);
        }
    }

    public void setWarningMessage(String message) {
        mWarningMsgTextView.setText(message);
    }

    public void setInfoMessage(String message) {
        mInfoMsgTextView.setText(message);
    }

    public void setSeeConditionsListener(View.OnClickListener listener) {
        mInsuranceSeeConditions.setOnClickListener(listener);
    }

    public void hideSeeConditions() {
        // GONE also frees the space the link took in the layout.
        mInsuranceSeeConditions.setVisibility(View.GONE);
    }

    /**
     * The host activity must implement this, or the cast in onActivityCreated fails.
     */
    public interface BasketProvider {
        InsuranceBasket getBasket();
    }

}
