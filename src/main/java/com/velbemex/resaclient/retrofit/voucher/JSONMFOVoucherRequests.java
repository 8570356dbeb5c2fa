/*
 * Builds the request body for voucher validation. It copies a VoucherQuery's voucher id, delivery
 * modes, insurance associations, and PNR and name references into final fields of a
 * ResaJSONRestRequest subclass.
 */
package com.velbemex.resaclient.retrofit.voucher;

import com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation;
import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;
import com.velbemex.resaclient.voucher.VoucherQuery;

import java.util.List;

public class JSONMFOVoucherRequests {

    /**
     * The private constructor leaves the outer class as a namespace for VoucherRequest.
     */
    private JSONMFOVoucherRequests() {}

    static class VoucherRequest extends ResaJSONRestRequest {

        private final String                                        voucherId;

        private final List<MobileTravelDeliveryModeAssociation> deliveryModes;

        private final List<OrderItemInsurancesAssociation>      orderItemInsurancesAssociations;

        private final String                                        pnrReference;

        private final String                                        nameReference;

        /**
         * Each field is read from the query once here and, being final, stays fixed for the life
         * of the request.
         */
        public VoucherRequest(VoucherQuery query) {
            voucherId                           = query.getVoucherId();
            deliveryModes                       = query.getDeliveryModes();
            orderItemInsurancesAssociations     = query.getOrderItemInsurancesAssociations();
            pnrReference                        = query.getPnrReference();
            nameReference                       = query.getNameReference();
        }
    }
}
