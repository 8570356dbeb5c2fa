/*
 * Fills DeliveryModeContentFragment with a description, two text-only steps rendered as plain
 * TextViews, a warning string and a footer id of -1. Item layout params are null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class RecInfoFragment extends DeliveryModeContentFragment {

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        builder.withDescription(getString(R.string.deliverymode_rec_description));
        // The second and third description strings become separate steps rather than part of the
        // description.
        builder.withSteps(createInfoItems());
        return builder.build();
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        return null;
    }

    private List<Step> createInfoItems() {
        List<Step> items = new ArrayList<>();
        Step.StepBuilder builder1 = new Step.StepBuilder();
        builder1.withTitle(getString(R.string.deliverymode_rec_description2));
        items.add(builder1.build());
        Step.StepBuilder builder2 = new Step.StepBuilder();
        builder2.withTitle(getString(R.string.deliverymode_rec_description3));
        items.add(builder2.build());
        return items;
    }

    @Override
    protected View createItemView(int position, Step step, String totalSteps) {
        // Shows only the step title. The steps built here set no subtitle.
        TextView textView = new TextView(getActivity());
        textView.setText(step.getTitle());
        return textView;
    }

    @Override
    protected String getWarningText() {
        // The warning is a single string resource, with no joined parts.
        return getString(R.string.deliverymode_rec_warning);
    }

    @Override
    protected int getFooterResId() {
        return -1;
    }
}
