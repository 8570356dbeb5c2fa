/*
 * Describes delivery options through the hooks of DeliveryModeMultiwayFragment. getContent returns
 * an intro description and two steps, each pairing a drawable with a text. The other overrides
 * supply a warning string, a footer string resource id and null item layout params.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class EltInfoFragment extends DeliveryModeMultiwayFragment {

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        List<Step> items = new ArrayList<>();
        Resources resources = getResources();

        // The drawable id is passed through withIndex, so each step's index carries an icon
        // resource id.
        items.add(createItem(R.drawable.ic_e_ticket_on_e_mobile, resources.getString(R.string.deliverymode_elt_info_first_way)));
        items.add(createItem(R.drawable.ic_deliverymode_print, resources.getString(R.string.deliverymode_elt_info_second_way)));

        // The description is set after the steps list is filled, but both are stored on the same
        // builder before build.
        builder.withDescription(resources.getString(R.string.deliverymode_elt_info_intro));
        builder.withSteps(items);

        return builder.build();
    }

    @Override
    protected String getWarningText() {
        return getString(R.string.deliverymode_elt_info_warning);
    }

    @Override
    protected int getFooterResId() {
        return R.string.deliverymode_elt_info_conclusion;
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        return null;
    }

    /**
     * Leaves the subtitle unset, unlike the three-argument createItem used by the other multiway
     * fragments.
     */
    private Step createItem(int resImage, String title) {
        Step.StepBuilder itemBuilder = new Step.StepBuilder();
        itemBuilder.withIndex(resImage);
        itemBuilder.withTitle(title);
        return itemBuilder.build();
    }
}
