package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BookingHelper {

    /**
     * Get the local currency price
     *
     * @param price the orginal currency price
     * @param currencyPrice the local currency price
     * @return the price in the local currency, or null if currencyPrice is not available or has an empty symbol
     */
    public static LocaleCurrencyPrice getLocalCurrencyPrice(LocaleCurrencyPrice currencyPrice, double price) {
        // Returns a new object. price is copied as given and not converted; only symbol and
        // currency come from currencyPrice.
        LocaleCurrencyPrice resPrice = new LocaleCurrencyPrice();
        if (currencyPrice != null && StringUtils.isNotEmpty(currencyPrice.symbol)) {
            resPrice.symbol = currencyPrice.symbol;
            resPrice.price = price;
            resPrice.currency = currencyPrice.currency;
        } else {
            resPrice = null;
        }
        return resPrice;
    }

    /**
     * Get the delivery modes to display
     */
    public static List<DeliveryMode> getDeliveryModesToDisplay(List<MobileTravelDeliveryModeAssociation> deliveryModesAssociationList) {
        List<DeliveryMode> deliveryModes = new ArrayList<>(2);
        for (MobileTravelDeliveryModeAssociation deliveryModeAsso : deliveryModesAssociationList) {
            // Fills in a missing choice with the first available mode, changing the association
            // itself. An empty available list throws IndexOutOfBoundsException. If both are null,
            // a null entry is added.
            if (deliveryModeAsso.chosenDeliveryMode == null && deliveryModeAsso.availableDeliveryModes != null) {
                deliveryModeAsso.chosenDeliveryMode = deliveryModeAsso.availableDeliveryModes.get(0);
            }
            deliveryModes.add(deliveryModeAsso.chosenDeliveryMode);
        }
        return deliveryModes;
    }

    /** Return true if user travelClass is not null and equals UserTravelClass.FIRST. */
    public static boolean isTravelClassFirst(UserTravelClass travelClass) {
        return (travelClass != null && UserTravelClass.FIRST.equals(travelClass));
    }

    public static HumanTraveler.Civility getCompanionCivility(String companionCivility) {
        // Null, empty or unknown input falls back to MRS. valueOf is case-sensitive and needs the
        // exact constant name, e.g. "MRS".
        HumanTraveler.Civility result = HumanTraveler.Civility.MRS; // Default value
        try {
            if (StringUtils.isNotEmpty(companionCivility)) {
                result = HumanTraveler.Civility.valueOf(companionCivility);
            }
        } catch (IllegalArgumentException e) {
            Log.e("Civility " + companionCivility + " not found");
        }
        return result;
    }
}
