/*
 * Supplies DeliveryModeMultiwayFragment with an intro description, two icon-and-text steps and a
 * footer string resource id. Items get null layout params.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class PahInfoFragment extends DeliveryModeMultiwayFragment {

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        List<Step> items = new ArrayList<>();
        Resources resources = getResources();

        // Both subtitles are null, and createItem passes them to withSubtitle unchanged.
        items.add(createItem(R.drawable.ic_e_ticket_on_e_mobile, resources.getString(R.string.deliverymode_pah_info_first_way), null));
        items.add(createItem(R.drawable.ic_deliverymode_print, resources.getString(R.string.deliverymode_pah_info_second_way), null));

        // The intro becomes the itinerary description, shown alongside the two steps.
        builder.withDescription(resources.getString(R.string.deliverymode_pah_info_intro));
        builder.withSteps(items);

        return builder.build();
    }

    @Override
    protected int getFooterResId() {
        return R.string.deliverymode_pah_info_conclusion;
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        return null;
    }

    /**
     * The icon resource id goes into the step's index through withIndex, next to the title and the
     * optional subtitle.
     */
    private Step createItem(int resImage, String title, String subtitle) {
        Step.StepBuilder itemBuilder = new Step.StepBuilder();
        itemBuilder.withIndex(resImage);
        itemBuilder.withTitle(title);
        itemBuilder.withSubtitle(subtitle);
        return itemBuilder.build();
    }
}
