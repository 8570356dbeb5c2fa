/*
 * Serializable booking option holding its end date and the delivery modes on offer. It is built
 * from the core option by a converter that maps each core delivery mode to the app's legacy enum
 * through a Kotlin extension.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AftersaleOption implements Serializable {
	public Date endDate;
    public List<DeliveryMode> availableDeliveryModes;

    private static final long serialVersionUID = 1L;

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleOption, AftersaleOption> {

        /**
         * A null input yields Collections.emptyList, so converted options never hold a null list,
         * but that empty list throws UnsupportedOperationException on add. Otherwise the result is
         * a mutable ArrayList that keeps input order and any duplicates.
         */
        private List<DeliveryMode> convertAvailableDeliveryModes(List<com.velbemex.core.model.common.DeliveryMode> availableDeliveryModes) {
            if (availableDeliveryModes == null) return Collections.<DeliveryMode>emptyList();

            List<DeliveryMode> result  = new ArrayList<DeliveryMode>();
            for (com.velbemex.core.model.common.DeliveryMode item : availableDeliveryModes) {
                result.add(DeliveryModeExtensionsKt.toLegacyModel(item));
            }
            return result;
        }

        @Override
        public AftersaleOption from(com.velbemex.core.model.aftersale.AftersaleOption option) {
            AftersaleOption toReturn = new AftersaleOption();

            // The end date is copied directly, so getOptionExpirationDate on the folder returns
            // whatever the core option gave, null included.
            toReturn.endDate = option.getEndDate();
            toReturn.availableDeliveryModes = convertAvailableDeliveryModes(option.getAvailableDeliveryModes());

            return toReturn;
        }
    }
}
