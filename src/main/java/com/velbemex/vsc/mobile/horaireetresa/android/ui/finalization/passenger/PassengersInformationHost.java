/*
 * Contract the fragment's host activity must implement: opening a traveler's edit form with its
 * key, title and field options, and moving on to validation with the per-item travelers and order
 * owner.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;

import java.util.List;
import java.util.Map;

public interface PassengersInformationHost {
    /**
     * The fragment passes ORDER_OWNER_VIEW_KEY as the key for the owner and false as the last
     * flag.
     */
    void openPassengerForm(
            IHumanTraveler passenger,
            String key,
            String mTitle,
            Map<FieldType, FormFieldOption> mFormFieldOptionMap,
            boolean mBasketHasTgv);

    void goToValidation(List<OrderItemTravelers> orderItemTravelers, IHumanTraveler orderOwner);
}
