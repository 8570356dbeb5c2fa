/*
 * Resolves the string travel ids held by an order's items and delivery-mode associations into the
 * matching travel objects from the order's own travel list, changing the order in place. It first
 * indexes the order's travels by id in a map, then rebuilds each item's outward and inward travel
 * lists and each association's travel list from that map.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.helper;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderIntegrationHelper {
    /**
     * Replace every travel by its reference through their travels' id. For round trip journey, outward and inward travels are set.
     *
     * @param order the order to refine, may be null
     */
    public static void refineOrder(MobileOrder order) {
        if (order != null) {
            // Keyed by travelId, so if two travels share an id the later one in order.travels
            // wins.
            Map<String, MobileTravel> travelMap = new HashMap<String, MobileTravel>();
            for (MobileTravel travel : order.travels) {
                travelMap.put(travel.travelId, travel);
            }

            for (MobileOrderItem orderItem : order.orderItems) {
                orderItem.outwardTravels = new ArrayList<MobileTravel>();
                for (String travelId : orderItem.outwardTravelIds) {
                    // An id missing from the map adds null, so each resolved list keeps the same
                    // length and order as its id list.
                    orderItem.outwardTravels.add(travelMap.get(travelId));
                }

                orderItem.inwardTravels = new ArrayList<MobileTravel>();
                for (String travelId : orderItem.inwardTravelIds) {
                    orderItem.inwardTravels.add(travelMap.get(travelId));
                }
            }

            // Associations are optional and skipped when null, whereas travels and the item id
            // lists must be non-null here.
            if(order.travelDeliveryModeAssociations != null){
                for (MobileTravelDeliveryModeAssociation associationOrder : order.travelDeliveryModeAssociations) {
                    associationOrder.travels = new ArrayList<MobileTravel>();
                    for (String travelId : associationOrder.travelIds) {
                        associationOrder.travels.add(travelMap.get(travelId));
                    }
                }
            }
        } else {
            Log.w("No order provided. Abandoning refinement");
        }
    }
}
