/*
 * Supplies one informational item to the screen built by DeliveryModeContentFragment. getContent
 * wraps the single time-limit step from createInfoItems in an Itinerary. getItemLayoutParams gives
 * each item a margin_double bottom margin, and createItemView renders a step as one TextView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import app.ui.text.SpannableTextUtils;

import java.util.ArrayList;
import java.util.List;

public class EadInfoFragment extends DeliveryModeContentFragment {

    public static EadInfoFragment newInstance() {
        return new EadInfoFragment();
    }

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        builder.withSteps(createInfoItems());
        return builder.build();
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_double));
        return params;
    }

    private List<Step> createInfoItems() {
        List<Step> items = new ArrayList<>();
        // The one step carries the time-limit title as its title and the time-limit text as its
        // subtitle.
        Step.StepBuilder builder1 = new Step.StepBuilder();
        builder1.withTitle(getString(R.string.deliverymode_ead_info_time_limit_title));
        builder1.withSubtitle(getString(R.string.deliverymode_ead_info_time_limit));
        items.add(builder1.build());

        return items;
    }

    @Override
    protected View createItemView(int position, Step step, String totalSteps) {
        TextView textView = new TextView(getContext());
        // Title and subtitle are joined with no separator. The time-limit title string is the
        // substring to bold, so only that leading part of the joined text appears bold.
        textView.setText(SpannableTextUtils.boldSubstrings(step.getTitle() + step.getSubtitle(),getString(R.string.deliverymode_ead_info_time_limit_title)));
        return textView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
