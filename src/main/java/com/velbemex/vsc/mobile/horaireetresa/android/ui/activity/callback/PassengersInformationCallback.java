/*
 * Two callbacks: one hands over the order travelers and a selected subscriber, the other hands
 * over a passenger to edit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;

import java.util.List;
import java.util.Map;

public interface PassengersInformationCallback {
	void onLaunchPayment(List<OrderItemTravelers> orders, HumanTraveler selectedSubscriber);
    /**
     * Also passes default first and last names, and a map of per-field form options keyed by
     * FieldType.
     */
    void onEditPassenger(HumanTraveler passenger, String defaultFirstName, String defaultLastName, Map<FieldType, FormFieldOption> options);
}
