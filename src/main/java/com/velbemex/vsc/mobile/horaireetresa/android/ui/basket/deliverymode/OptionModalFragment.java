/*
 * Builds the option information modal: a headline, a second headline and two mention items. The
 * first mention embeds the option end date passed to newInstance. That date travels through the
 * fragment arguments and is restored into the date field in onActivityCreated. This happens before
 * the superclass call, because createInfoItems formats the date whenever getContent runs. Each
 * mention is rendered as a MarkerMessageView with a margin_double bottom margin.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OptionModalFragment extends DeliveryModeContentFragment {
    private static final String OPTION_END_DATE_KEY = "OPTION_END_DATE_KEY";
    /**
     * Holds no value until onActivityCreated reads it from the arguments, and getContent relies on
     * it being set by then.
     */
    private Date date;

    public static OptionModalFragment newInstance(Date optionEndDate) {
        OptionModalFragment optionModalFragment = new OptionModalFragment();
        Bundle bundle = new Bundle();
        // The Date is stored as a Serializable extra and read back under the same
        // OPTION_END_DATE_KEY.
        bundle.putSerializable(OPTION_END_DATE_KEY, optionEndDate);
        optionModalFragment.setArguments(bundle);
        return optionModalFragment;
    }

    @Override
    protected Itinerary getContent() {
        Itinerary.ItineraryBuilder builder = new Itinerary.ItineraryBuilder();
        builder.withName(getString(R.string.deliverymode_option_modale_headline));
        builder.withDescription(getString(R.string.deliverymode_option_modale_second_headline));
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
        Step.StepBuilder builder1 = new Step.StepBuilder();
        // The first mention's format argument is the end date, rendered by formatCommonDateAtTime
        // with the activity as context.
        builder1.withTitle(getString(R.string.deliverymode_option_modale_mention_1, DateFormatUtils.formatCommonDateAtTime(date, getActivity())));
        items.add(builder1.build());
        Step.StepBuilder builder2 = new Step.StepBuilder();
        // The second mention uses its string without format arguments.
        builder2.withTitle(getString(R.string.deliverymode_option_modale_mention_2));
        items.add(builder2.build());
        return items;
    }

    @Override
    protected View createItemView(int position, Step step, String totalSteps) {
        // Only the step title is passed to the marker view.
        return new MarkerMessageView(getActivity(), step.getTitle());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before super.onActivityCreated, so the end date is already available if the
        // superclass builds the content during that call.
        date = (Date) this.getArguments().getSerializable(OPTION_END_DATE_KEY);
        super.onActivityCreated(savedInstanceState);
    }
}
