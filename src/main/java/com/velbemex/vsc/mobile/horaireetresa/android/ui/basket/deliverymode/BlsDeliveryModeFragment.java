/*
 * Supplies the fixed content for the BLS information screen. getContent builds an itinerary whose
 * description is the BLS title string and whose three steps come from createBlsDetails, and the
 * base class's onActivityCreated turns each step into a view through createItemView. Each row is a
 * DeliveryModeInformationView bound with this fragment as its listener, so a link tap reaches the
 * inherited onLinkClicked, which opens the delivery mode help page. No warning text is shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.core.ui.components.deliverymode.DeliveryModeInformationView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class BlsDeliveryModeFragment extends DeliveryModeContentFragment {

    /**
     * Builds three steps in display order. The first has only a title; the second and third also
     * get a detail taken from a link string resource, which createItemView passes to the
     * information view as its second argument.
     */
    private List<Step> createBlsDetails() {
        List<Step> stepSectionList = new ArrayList<>();

        Step.StepBuilder builder1 = new Step.StepBuilder();
        builder1.withTitle(getString(R.string.bls_detail_info_1));
        stepSectionList.add(builder1.build());

        Step.StepBuilder builder2 = new Step.StepBuilder();
        builder2.withTitle(getString(R.string.bls_detail_info_2));
        builder2.withDetail(getString(R.string.bls_detail_link_2));
        stepSectionList.add(builder2.build());

        Step.StepBuilder builder3 = new Step.StepBuilder();
        builder3.withTitle(getString(R.string.bls_detail_info_3));
        builder3.withDetail(getString(R.string.bls_detail_link_3));
        stepSectionList.add(builder3.build());

        return stepSectionList;
    }

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder itineraryBuilder = new Itinerary.ItineraryBuilder();

        itineraryBuilder.withDescription(getString(R.string.bls_detail_title));
        itineraryBuilder.withSteps(createBlsDetails());
        return itineraryBuilder.build();
    }


    /**
     * Gives every step row full width, content height and the default margin on all four sides.
     * The base class calls this for each step added, and each call returns a new params object.
     */
    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams viewSectionLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewSectionLayout.setMargins(getResources().getDimensionPixelSize(R.dimen.margin_default),
                getResources().getDimensionPixelSize(R.dimen.margin_default),
                getResources().getDimensionPixelSize(R.dimen.margin_default),
                getResources().getDimensionPixelSize(R.dimen.margin_default));
        return viewSectionLayout;
    }

    @Override
    protected View createItemView(int viewIndex, Step step, String stepSectionTitle) {
        DeliveryModeInformationView informationView = new DeliveryModeInformationView(getContext());
        informationView.bind(step.getTitle(), step.getDetail(), this);
        return informationView;
    }

    /**
     * Returning null keeps the warning view hidden, because the base class shows it only for
     * non-empty text.
     */
    @Override
    protected String getWarningText() {
        return null;
    }
}
