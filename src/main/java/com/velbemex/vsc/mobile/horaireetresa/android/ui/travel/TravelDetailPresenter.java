package com.velbemex.vsc.mobile.horaireetresa.android.ui.travel;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDetailModel;

import java.util.Date;
import java.util.List;

/**
 * Trip data and amounts (in euros) of one order item for TravelDetailFragment. Stations and dates
 * come from the detail source (the order, or the after-sale wishes); prices from the item's
 * folders, services and insurances. The after-sale report holds one refunded total with no split:
 * it is all reported as the travel refund, insurance and extras refunds are 0.
 */
public class TravelDetailPresenter {

    private static final String EURO_SYMBOL = "€";

    private final MobileOrderItem orderItem;
    private final BasketDetailModel.DetailSource source;
    private final boolean insuranceChosen;

    private TravelDetailPresenter(MobileOrderItem orderItem, BasketDetailModel.DetailSource source, boolean insuranceChosen) {
        this.orderItem = orderItem;
        this.source = source;
        this.insuranceChosen = insuranceChosen;
    }

    public static TravelDetailPresenter create(MobileOrderItem orderItem, BasketDetailModel.DetailSource source, boolean insuranceChosen) {
        return new TravelDetailPresenter(orderItem, source, insuranceChosen);
    }

    public String getOrigin() {
        return source.getOrigin();
    }

    public String getDestination() {
        return source.getDestination();
    }

    public Date getOutwardDate() {
        return source.getOutwardDate();
    }

    public Date getInwardDate() {
        return source.getInwardDate();
    }

    public List<MobilePassenger> getPassengers() {
        return orderItem.getPassengers();
    }

    public double getTravelPrice() {
        return orderItem.getFoldersPrice(false);
    }

    /**
     * Sum of the item's insurances (one per type), 0 unless the user chose insurance.
     */
    public double getInsurancePrice() {
        double total = 0d;
        if (insuranceChosen) {
            for (Insurance insurance : orderItem.getOrderItemInsuranceAssociation().insurances) {
                total += insurance.price;
            }
        }
        return total;
    }

    public double getExtrasPrice() {
        return orderItem.getServicesPrice(false);
    }

    public double getTravelRefundAmount() {
        return source.getRefundedAmount();
    }

    public double getInsuranceRefundAmount() {
        return 0d;
    }

    public double getExtrasRefundAmount() {
        return 0d;
    }

    public String getCurrencySymbol() {
        return EURO_SYMBOL;
    }

    public boolean isInsuranceChosen() {
        return insuranceChosen;
    }

    public boolean hasPriceInfo() {
        return getTravelPrice() + getExtrasPrice() > 0 || getTravelRefundAmount() > 0;
    }
}
