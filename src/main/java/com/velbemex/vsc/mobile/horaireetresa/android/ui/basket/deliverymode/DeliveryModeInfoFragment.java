/*
 * Supplies the delivery-mode information screen. It fills in the content hooks of
 * DeliveryModeContentFragment: one itinerary holding a title and three info steps, no warning
 * text, margined layout params for each row, and a DeliveryModeInformationView for each step. All
 * text comes from string resources, so each hook needs the fragment to be attached to a context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.view.View;
import android.widget.LinearLayout;

import com.velbemex.core.ui.components.deliverymode.DeliveryModeInformationView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class DeliveryModeInfoFragment extends DeliveryModeContentFragment {
    /**
     * Builds the three steps in display order. The first carries only a title; the second and
     * third also carry a detail string. A fresh builder is used for each step so that no step
     * inherits fields from the one before it.
     */
    private List<Step> buildInfoItems() {

        final List<Step> stepList = new ArrayList<>();

        // first step
        Step.StepBuilder step = new Step.StepBuilder();
        step.withTitle(getString(R.string.tod_detail_info_1));
        stepList.add(step.build());

        // second step
        step = new Step.StepBuilder();
        step.withTitle(getString(R.string.tod_detail_info_2));
        step.withDetail(getString(R.string.tod_detail_link_2));
        stepList.add(step.build());

        // third step
        step = new Step.StepBuilder();
        step.withTitle(getString(R.string.tod_detail_info_3));
        step.withDetail(getString(R.string.tod_detail_link_3));
        stepList.add(step.build());

        return stepList;
    }

    @Override
    protected Itinerary getContent() {
        // The itinerary's description is the screen heading, and its steps are the list built
        // above.
        final Itinerary.ItineraryBuilder itineraryBuilder = new Itinerary.ItineraryBuilder();
        itineraryBuilder.withDescription(getString(R.string.tod_detail_title));
        itineraryBuilder.withSteps(buildInfoItems());

        return itineraryBuilder.build();
    }

    @Override
    protected String getWarningText() {
        // Returns null, so this screen supplies no warning text.
        return null;
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        // Rows span the full width and wrap their height, with the same default margin on all four
        // sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_default),
                getResources().getDimensionPixelSize(R.dimen.margin_default),
                getResources().getDimensionPixelSize(R.dimen.margin_default),
                getResources().getDimensionPixelSize(R.dimen.margin_default));
        return layoutParams;
    }

    @Override
    protected View createItemView(final int number, final Step step, final String title) {
        // Only the step's title and detail are used here; the number and title arguments are
        // ignored. The fragment itself is passed as the third bind argument.
        final DeliveryModeInformationView deliveryModeInfoView = new DeliveryModeInformationView(getContext());
        deliveryModeInfoView.bind(step.getTitle(), step.getDetail(), this);
        return deliveryModeInfoView;
    }
}
