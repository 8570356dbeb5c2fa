/*
 * Supplies DeliveryModeMultiwayFragment with an intro description and three icon-and-text steps
 * without subtitles. Item layout params are null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class TklInfoFragment extends DeliveryModeMultiwayFragment {

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        List<Step> items = new ArrayList<>();
        Resources resources = getResources();

        // All three subtitles are null. The steps are added in the order e-mobile, fid, then print
        // icon.
        items.add(createItem(R.drawable.ic_e_ticket_on_e_mobile, resources.getString(R.string.deliverymode_tkl_info_first_way), null));
        items.add(createItem(R.drawable.ic_e_ticket_on_fid, resources.getString(R.string.deliverymode_tkl_info_second_way), null));
        items.add(createItem(R.drawable.ic_deliverymode_print, resources.getString(R.string.deliverymode_tkl_info_third_way), null));

        builder.withDescription(resources.getString(R.string.deliverymode_tkl_info_intro));
        builder.withSteps(items);

        return builder.build();
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        return null;
    }

    /**
     * The icon resource id goes into the step's index through withIndex, and the null subtitle is
     * passed through as is.
     */
    private Step createItem(int resImage, String title, String subtitle) {
        Step.StepBuilder itemBuilder = new Step.StepBuilder();
        itemBuilder.withIndex(resImage);
        itemBuilder.withTitle(title);
        itemBuilder.withSubtitle(subtitle);
        return itemBuilder.build();
    }
}
