/*
 * Explains the digital delivery mode as two alternatives under an intro description, each a step
 * with an icon and a text but no subtitle. The multiway base draws the rows, and a two-part
 * conclusion is shown as the footer. getContent rebuilds the steps from resources each time it is
 * called.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.res.Resources;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class DigitalDeliveryModeFragment extends DeliveryModeMultiwayFragment {

    /**
     * Stores the drawable id in the step's index field, which the multiway row reads as its image.
     */
    private Step createDigitalItem(@DrawableRes int imgRes, String description, String subtitle) {
        Step.StepBuilder builder = new Step.StepBuilder();
        builder.withIndex(imgRes);
        builder.withTitle(description);
        builder.withSubtitle(subtitle);

        return builder.build();
    }

    @Override
    protected Itinerary getContent() {

        Itinerary.ItineraryBuilder infoBuilder = new Itinerary.ItineraryBuilder();

        List<Step> sectionList = new ArrayList<>();
        Resources resources = getResources();
        Step firstDescriptionItem = createDigitalItem(R.drawable.ic_e_ticket_on_e_mobile,
                resources.getString(R.string.deliverymode_digital_info_first_way), null);
        sectionList.add(firstDescriptionItem);
        Step secondDescriptionItem = createDigitalItem(R.drawable.ic_deliverymode_print,
                resources.getString(R.string.deliverymode_digital_info_second_way), null);
        sectionList.add(secondDescriptionItem);

        infoBuilder.withDescription(resources.getString(R.string.deliverymode_digital_info_intro));
        infoBuilder.withSteps(sectionList);

        return infoBuilder.build();
    }

    /**
     * Null makes the base class add each row with the container's default layout params.
     */
    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        return null;
    }

    /**
     * Joins two strings with a blank line between them. The base class passes the result through
     * toSpanned, so how the newlines are shown depends on that conversion.
     */
    @Override
    protected String getFooterText() {
        return getString(R.string.deliverymode_digital_info_conclusion) + "\n\n" +
                getString(R.string.deliverymode_digital_info_last);
    }
}
