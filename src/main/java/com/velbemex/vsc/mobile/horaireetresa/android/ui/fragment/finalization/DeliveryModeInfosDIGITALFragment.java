/*
 * Delivery-mode info dialog for the DIGITAL mode: it gives the shared base its layout and stores
 * the remember-choice flag through the DIGITAL-specific preference entry.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

public class DeliveryModeInfosDIGITALFragment extends AbstractDeliveryModeInfosFragment {

    public static DeliveryModeInfosDIGITALFragment newInstance() {
        return new DeliveryModeInfosDIGITALFragment();
    }

    @Override
    protected int getDeliveryModeInfosFragmentLayout() {
        return R.layout.fragment_finalization_delivery_mode_infos_digital;
    }

    @Override
    protected void persistDeliveryModeInfosState(boolean isDeliveryModeInfoToHide) {
        // The base passes only true, and only while attached, so getActivity() is non-null here.
        SharedPreferencesBusinessService.storeDeliveryModeInfosDIGITALState(getActivity(), isDeliveryModeInfoToHide);
    }
}
