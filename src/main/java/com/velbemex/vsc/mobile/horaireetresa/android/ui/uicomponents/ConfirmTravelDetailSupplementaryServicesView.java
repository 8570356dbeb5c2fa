/*
 * Fills an inflated summary layout with one SupplementaryServiceSummaryView per supplementary
 * service association, then shows the formatted total price of the services. update walks the list
 * and skips associations whose code name is UFR. Each row it creates gets a view id that
 * getSupplementaryDetailsServiceViewId picks from the code name, and the price text is written
 * after all rows are added.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmTravelDetailCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class ConfirmTravelDetailSupplementaryServicesView extends FrameLayout {

    public ConfirmTravelDetailSupplementaryServicesView(Context context) {
        this(context, null);
    }

    public ConfirmTravelDetailSupplementaryServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.uicomponent_confirm_travel_detail_supplementary_services, this);
    }

    public void update(final ConfirmTravelDetailCallback callback, List<MobileTravelSupplementaryServiceAssociation> supplementaryServices,
            double servicesPrice) {
        // Rows are appended to whatever this container already holds, and nothing here removes
        // earlier rows, so each call to update adds its rows to those from any previous call.
        ViewGroup supplementaryDetailsServicesContainer = (ViewGroup) findViewById(R.id.confirm_travel_detail_item_supplementary_services);
        for (MobileTravelSupplementaryServiceAssociation serviceAssociation : supplementaryServices) {
            // The test compares the enum constant name, so only a UFR association gets no row;
            // every other code gets one, even a code the id switch does not know.
            if (!"UFR".equals(serviceAssociation.getCode().name())) {
                SupplementaryServiceSummaryView supplementaryServiceSummaryView =
                        new SupplementaryServiceSummaryView(getContext(), serviceAssociation.getMergedSupplementaryService());
                // Codes outside the switch get -1, which is the value of View.NO_ID, so such rows
                // carry no id.
                supplementaryServiceSummaryView.setId(getSupplementaryDetailsServiceViewId(serviceAssociation.getCode()));
                supplementaryDetailsServicesContainer.addView(supplementaryServiceSummaryView);
            }

        }

        ((TextView) findViewById(R.id.confirm_travel_detail_supplementary_services_price)).setText(StringUtils.priceFormatInEuros(
                getContext(), servicesPrice));
    }

    private int getSupplementaryDetailsServiceViewId(SupplementaryServiceType code) {
        int id;

        // The code is the model.enums type; the summary ids are chosen by its name.
        switch (code.name()) {
            case "SMS":
                id = R.id.supplementary_details_service_sms;
                break;

            case "PRIS":
                id = R.id.supplementary_details_service_pris;
                break;

            case "BAG":
                id = R.id.supplementary_details_service_bag;
                break;

            case "ANIM":
            	id = R.id.supplementary_details_service_pet;
            	break;

            default:
                id = -1;
                break;
        }

        return id;
    }

}
