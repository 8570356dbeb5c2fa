/*
 * Links a group of travel ids to the delivery modes offered and the one chosen. Its key lets two
 * versions of an order match their associations and carry a choice across.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.io.Serializable;
import java.util.List;

public class MobileTravelDeliveryModeAssociation implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;
    public List<String> travelIds;
    public List<MobileTravel> travels;
    public DeliveryMode chosenDeliveryMode;
    public List<DeliveryMode> availableDeliveryModes;
    private static final String KEY_SEPARATOR = "-";

    public void copyDeliveryModeChosen(MobileTravelDeliveryModeAssociation modeAssociation) {
        // Needs availableDeliveryModes to be set. A previous choice not offered here leaves the
        // current one unchanged.
        if (this.availableDeliveryModes.contains(modeAssociation.chosenDeliveryMode)) {
            this.chosenDeliveryMode = modeAssociation.chosenDeliveryMode;
        }
    }

    /**
     * Example: ids [A, B] give "A-B-" with a trailing separator, while [B, A] give a different
     * key.
     */
    public String getKey() {
        StringBuilder sb = new StringBuilder();
        for (String travelId : travelIds) {
            sb.append(travelId);
            sb.append(KEY_SEPARATOR);
        }
        return sb.toString();
    }

}
