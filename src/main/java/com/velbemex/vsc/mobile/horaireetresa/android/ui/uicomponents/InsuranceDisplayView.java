/*
 * Shows the details of one insurance offer: a title with an optional leading icon, a description,
 * a stack of formatted policy lines, an outward/inward availability grid and a "see conditions"
 * link. The constructor inflates the layout into this frame, and init then caches its child views.
 * After that, each setter writes straight to one cached child, so the setters can be called in any
 * order. setPolicyInfosText appends rows rather than replacing them. setIsRoundTrip decides
 * whether the inward availability row and its description are shown at all.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.List;

public class InsuranceDisplayView extends FrameLayout {

    private TextView mTitleView;
    private TextView mDescriptionView;
    private LinearLayout mPolicyInfosLayout;
    private GridLayout mInsuranceAvailabilityLayout;
    private TextView mInsuranceAvailabilityOutward;
    private TextView mInsuranceAvailabilityInward;
    /**
     * Held as a plain View because only its visibility is changed, always together with the inward
     * availability text.
     */
    private View mInsuranceDescriptionInward;
    private View mInsuranceSeeConditions;

    public InsuranceDisplayView(Context context) {
        this(context, null);
    }

    public InsuranceDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsuranceDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before init, since init looks children up by id in the inflated
        // hierarchy; otherwise every field would be null.
        inflate(context, R.layout.view_insurance_display, this);
        init();
    }

    private void init() {
        mTitleView = (TextView) findViewById(R.id.title);
        mDescriptionView = (TextView) findViewById(R.id.description);
        mPolicyInfosLayout = (LinearLayout) findViewById(R.id.policy_infos_layout);
        mInsuranceAvailabilityOutward = (TextView) findViewById(R.id.insurance_availability_outward);
        mInsuranceAvailabilityInward = (TextView) findViewById(R.id.insurance_availability_inward);
        mInsuranceDescriptionInward = findViewById(R.id.insurance_description_return);
        mInsuranceAvailabilityLayout = (GridLayout) findViewById(R.id.insurance_availability);
        mInsuranceSeeConditions = findViewById(R.id.insurance_see_conditions);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setDescriptionText(String description) {
        mDescriptionView.setText(description);
    }

    public void setPolicyInfosText(List<Spannable> policyInfosTxt) {
        // A null list adds nothing, and existing rows are never removed, so calling this twice
        // shows both lists one after the other.
        if (policyInfosTxt != null) {
            for (Spannable txt : policyInfosTxt) {
                TextView tv = new TextView(getContext());
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only a bottom margin is set, so rows are spaced apart; the last row also gets
                // this margin.
                params.setMargins(0, 0, 0,
                        getResources().getDimensionPixelSize(R.dimen.insurance_policy_info_item_spacing_vertical));
                tv.setLayoutParams(params);
                tv.setText(txt);
                mPolicyInfosLayout.addView(tv);
            }
        }
    }

    public void setIcon(int largeIconResId) {
        // Puts the drawable on the left of the title and clears the other sides; an id of 0
        // removes the icon.
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(largeIconResId, 0, 0, 0);
    }

    public void setInsuranceAvailabilityDisplayable(boolean b) {
        // GONE rather than INVISIBLE, so the hidden grid takes up no space.
        mInsuranceAvailabilityLayout.setVisibility(b ? VISIBLE : GONE);
    }

    public void setInsuranceAvailable(boolean outward, boolean inward) {
        // The enabled flag and the label come from the same boolean, so they never disagree; for
        // example (true, false) enables the outward label with the available string and disables
        // the inward one with the unavailable string.
        mInsuranceAvailabilityOutward.setEnabled(outward);
        mInsuranceAvailabilityInward.setEnabled(inward);
        mInsuranceAvailabilityOutward.setText(outward ? R.string.insurance_available : R.string.insurance_unavailable);
        mInsuranceAvailabilityInward.setText(inward ? R.string.insurance_available : R.string.insurance_unavailable);
    }

    public void setIsRoundTrip(boolean b) {
        // One flag drives both inward views; on a one-way trip they are GONE, but
        // setInsuranceAvailable still updates the hidden inward text.
        mInsuranceAvailabilityInward.setVisibility(b ? VISIBLE : GONE);
        mInsuranceDescriptionInward.setVisibility(b ? VISIBLE : GONE);
    }

    public void setOnclickSeeConditionsListener(OnClickListener listener) {
        mInsuranceSeeConditions.setOnClickListener(listener);
    }

    public void hideSeeConditions() {
        // The click listener stays set, but a GONE view gets no clicks.
        mInsuranceSeeConditions.setVisibility(GONE);
    }
}
