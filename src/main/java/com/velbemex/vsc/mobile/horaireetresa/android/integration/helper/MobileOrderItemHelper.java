package com.velbemex.vsc.mobile.horaireetresa.android.integration.helper;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;

import java.util.Date;

public class MobileOrderItemHelper {

    /**
     * Find nearest Aspartame departureDate on the provided order
     *
     * @param order
     *          a non null mobile order
     * @return the nearest departure date
     */
    public static Date findAspartamNearestDepartureDate(MobileOrder order) {
        Date nearestAspDepartureDate = null;

        // Items with no ASP segment are skipped; with an empty item list or no ASP segment
        // anywhere, null is returned.
        for (MobileOrderItem orderItem : order.orderItems) {
            Date aspDepartureDate = findAspartamDepartureDate(orderItem);
            if (aspDepartureDate != null) {
                if (null == nearestAspDepartureDate) {
                    nearestAspDepartureDate = aspDepartureDate;
                } else if (aspDepartureDate.before(nearestAspDepartureDate)) {
                    nearestAspDepartureDate = aspDepartureDate;
                }
            }
        }

        return nearestAspDepartureDate;
    }

    /**
     * Find Aspartame departure date on the provided mobile order item
     *
     * @param item a non null mobile order item
     * @return the aspartame departure date, otherwise null
     */
    private static Date findAspartamDepartureDate(MobileOrderItem item) {
        Date result = null;

        // Outward takes precedence: when both segments are ASP, only the outward date is
        // considered for this item.
        if ("ASP".equals(item.getOutwardDepartureSegment().trainType)) {
            result = item.getOutwardDepartureSegment().departureDate;
        } else {
            // Short-circuit order means the inward segment is read only for round trips.
            if (item.isRoundTrip() && "ASP".equals(item.getInwardDepartureSegment().trainType)) {
                result = item.getInwardDepartureSegment().departureDate;
            }
        }

        return result;
    }

    /**
     * Determine if the product type and delivery mode correspond to a TER digital ticket
     *
     * @param productType the product type
     * @param deliveryMode the delivery mode
     * @return true if it is a ter digital ticket, otherwise false
     */
    public static boolean isTerRegion(ProductType productType, DeliveryMode deliveryMode) {
        // Constants sit on the left, so a null product type or delivery mode yields false instead
        // of throwing.
        return ProductType.PAO.equals(productType) && DeliveryMode.DIGITAL.equals(deliveryMode);
    }
}
