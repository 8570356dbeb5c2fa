package com.velbemex.resaclient.voucher;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation;
import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;

import java.util.List;

import org.immutables.value.Value;

/**
 * This class wraps the parameters of a voucher query.
 */
@Value.Immutable(copy = false)
@Value.Style(
        typeAbstract = {"Abstract*"},
        typeImmutable = "*")
public abstract class AbstractVoucherQuery {

    /**
     * The voucher id.
     *
     * @return the voucher id
     */
    public abstract String getVoucherId();

    /**
     * The order item insurances associations.
     *
     * @return the order item insurances associations
     */
    public abstract List<OrderItemInsurancesAssociation> getOrderItemInsurancesAssociations();

    /**
     * The pnr reference.
     *
     * @return the pnr reference
     */
    @Nullable
    public abstract String getPnrReference();


    // May be null, like the pnr reference. The voucher id and both lists carry no such marker.
    @Nullable
    public abstract String getNameReference();

    // The Style above names the immutable class VoucherQuery, by dropping the Abstract prefix.
    public abstract List<MobileTravelDeliveryModeAssociation> getDeliveryModes();

}
