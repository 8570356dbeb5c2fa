/*
 * Gives DeliveryModeMultiwayFragment an Itinerary that holds only an intro description, plus a
 * header string resource, a warning string, and item rendering as plain TextViews with a
 * margin_double bottom margin.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;

public class IadInfoFragment extends DeliveryModeMultiwayFragment {

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        // No withSteps call is made, so the Itinerary carries only the intro text.
        builder.withDescription(getString(R.string.deliverymode_iad_info_intro));
        return builder.build();
    }

    @Override
    protected LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_double));
        return params;
    }

    @Override
    protected int getHeaderResId() {
        // The header comes from this override, while the warning text comes from getWarningText
        // below.
        return R.string.deliverymode_info_amex_warning;
    }

    @Override
    protected View createItemView(int position, Step step, String totalSteps) {
        // Uses the activity as the context and shows only the step title, ignoring any subtitle.
        TextView textView = new TextView(getActivity());

        textView.setText(step.getTitle());
        return textView;
    }

    @Override
    protected String getWarningText() {
        return getString(R.string.deliverymode_iad_info_warning);
    }
}
