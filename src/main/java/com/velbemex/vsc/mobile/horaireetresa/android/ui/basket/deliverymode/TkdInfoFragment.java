/*
 * Supplies DeliveryModeMultiwayFragment with a how-to-use description and three icon steps, the
 * last two of which carry complementary subtitles. The warning text is built by joining two
 * strings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

import java.util.ArrayList;
import java.util.List;

public class TkdInfoFragment extends DeliveryModeMultiwayFragment {

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        List<Step> items = new ArrayList<>();
        Resources resources = getResources();

        // The first step has no subtitle.
        items.add(createItem(R.drawable.ic_e_ticket_on_e_mobile, resources.getString(
                R.string.deliverymode_tkd_info_first_way), null));
        items.add(createItem(R.drawable.ic_deliverymode_print,
                resources.getString(R.string.deliverymode_tkd_info_second_way),
                resources.getString(R.string.deliverymode_tkd_info_second_way_complementary)));
        // The third subtitle joins two strings with a blank line between them, the same "\n\n"
        // separator used in getWarningText.
        items.add(createItem(R.drawable.ic_e_ticket_on_fid,
                resources.getString(R.string.deliverymode_tkd_info_third_way),
                getString(R.string.deliverymode_tkd_info_conclusion_eurostar) + "\n\n" +
                        getString(R.string.deliverymode_tkd_info_third_way_complementary)));

        builder.withDescription(resources.getString(R.string.deliverymode_tkd_info_how_to_use));
        builder.withSteps(items);

        return builder.build();
    }

    @Override
    protected String getWarningText() {
        // Two strings separated by a blank line are returned as one warning text.
        return getString(R.string.deliverymode_tkd_info_conclusion) + "\n\n" +
                getString(R.string.deliverymode_tkd_info_eurostar);
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        return null;
    }

    /**
     * The icon resource id goes into the step's index through withIndex, and a null subtitle is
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
