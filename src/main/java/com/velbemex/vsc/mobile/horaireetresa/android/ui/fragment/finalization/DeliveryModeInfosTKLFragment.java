/*
 * Delivery-mode info dialog for the TKL mode: it supplies its layout and stores the
 * remember-choice flag through the TKL-specific preference entry. It redeclares
 * View.OnClickListener, which the base already implements, so clicks still reach the base handler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.finalization;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

public class DeliveryModeInfosTKLFragment extends AbstractDeliveryModeInfosFragment implements View.OnClickListener {

    public static DeliveryModeInfosTKLFragment newInstance() {
        return new DeliveryModeInfosTKLFragment();
    }

    @Override
    protected int getDeliveryModeInfosFragmentLayout() {
        return R.layout.fragment_finalization_delivery_mode_infos_tkl;
    }

    @Override
    protected void persistDeliveryModeInfosState(boolean isDeliveryModeInfoToHide) {
        // The base passes only true, and only while attached, so getActivity() is non-null here.
        SharedPreferencesBusinessService.storeDeliveryModeInfosTKLState(getActivity(), isDeliveryModeInfoToHide);
    }
}
