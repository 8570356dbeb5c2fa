/*
 * Builds each step row for delivery modes explained as alternative ways. Each row is inflated from
 * a layout and shows a separator label, an image, a title and a subtitle, and every part stays
 * hidden unless its value is present. Subclasses supply only the content and the texts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public abstract class DeliveryModeMultiwayFragment extends DeliveryModeContentFragment {

    @Override
    protected View createItemView(int viewIndex, Step step, String stepSectionTitle) {
        // Inflated with no parent, so the row's size comes from the base class's layout params or
        // from the container's defaults.
        ViewGroup item = (ViewGroup) View.inflate(getContext(), R.layout.view_deliverymode_details_multiway_content_view_item, null);

        // With three steps, rows 1 and 2 show the separator label and row 0 does not.
        if (viewIndex != 0) {
            // First step should not contains a text indicating that this step is a logical union with the previous one
            TextView stepTextUnionView = (TextView) item.findViewById(R.id.view_deliverymode_details_multiway_content_view_list_sep);
            stepTextUnionView.setText(stepSectionTitle);
            stepTextUnionView.setVisibility(View.VISIBLE);
        }

        // Here the step index holds a drawable resource id; a value of 0 or below leaves the image
        // hidden.
        int imgRes = step.getIndex();
        ImageView thumbnail = (ImageView) item.findViewById(R.id.view_deliverymode_details_multiway_content_item_image);
        if (imgRes > 0) {
            thumbnail.setImageResource(imgRes);
            thumbnail.setVisibility(View.VISIBLE);
        }

        String title = step.getTitle();
        TextView contentTitle = (TextView) item.findViewById(R.id.view_deliverymode_details_multiway_content_item_desc_tv);
        if (StringUtils.isNotEmpty(title)) {
            contentTitle.setText(title);
            contentTitle.setVisibility(View.VISIBLE);
        }

        String detail = step.getSubtitle();
        TextView contentDetail = (TextView) item.findViewById(R.id.view_deliverymode_details_multiway_content_complement_tv);
        if (StringUtils.isNotEmpty(detail)) {
            contentDetail.setText(detail);
            contentDetail.setVisibility(View.VISIBLE);
        }
        return item;
    }
}
