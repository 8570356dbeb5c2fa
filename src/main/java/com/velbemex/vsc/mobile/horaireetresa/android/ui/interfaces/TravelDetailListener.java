package com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;

/**
 * Interface regrouping all necessary callback related to travel detail from flash point.
 * 
 */
public interface TravelDetailListener {


    /**
     * Tells the listener that the user has clicked on travel detail.
     * 
     * @param v
     *            clicked view.
     * @param mobileOrderItem
     *            current order item.
     */
    void onTravelDetail(View v, MobileOrderItem mobileOrderItem);
}
