package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;

import java.util.Date;

/**
 * Where the travel detail reads its trip and refund: the order item alone, or an after-sale
 * operation (the user's wishes and the server's report).
 */
public final class BasketDetailModel {

    private BasketDetailModel() {
    }

    public interface DetailSource {
        String getOrigin();

        String getDestination();

        Date getOutwardDate();

        /** Null on a one-way trip. */
        Date getInwardDate();

        /** Refunded amount in euros, 0 when nothing is refunded. */
        double getRefundedAmount();
    }

    /**
     * The order item's outward departure and arrival stations and departure dates; nothing refunded.
     */
    public static class OrderDetailSource implements DetailSource {
        protected final MobileOrderItem orderItem;

        public OrderDetailSource(MobileOrderItem orderItem) {
            this.orderItem = orderItem;
        }

        @Override
        public String getOrigin() {
            return orderItem.getDepartureStation().stationName;
        }

        @Override
        public String getDestination() {
            return orderItem.getDestinationStation().stationName;
        }

        @Override
        public Date getOutwardDate() {
            return orderItem.getOutwardDepartureSegment().departureDate;
        }

        @Override
        public Date getInwardDate() {
            return orderItem.isRoundTrip() ? orderItem.getInwardDepartureSegment().departureDate : null;
        }

        @Override
        public double getRefundedAmount() {
            return 0d;
        }
    }

    /**
     * After-sale: stations and dates of the user's wishes where they are set (else the item's),
     * refund from the report's refunded total (the report has no per-part split).
     */
    public static class AfterSaleDetailSource extends OrderDetailSource {
        private final UserWishes userWishes;
        private final MobileAfterSaleReport afterSaleReport;

        public AfterSaleDetailSource(MobileOrderItem orderItem, UserWishes userWishes, MobileAfterSaleReport afterSaleReport) {
            super(orderItem);
            this.userWishes = userWishes;
            this.afterSaleReport = afterSaleReport;
        }

        @Override
        public String getOrigin() {
            return userWishes != null && userWishes.origin != null ? userWishes.origin.label : super.getOrigin();
        }

        @Override
        public String getDestination() {
            return userWishes != null && userWishes.destination != null ? userWishes.destination.label : super.getDestination();
        }

        @Override
        public Date getOutwardDate() {
            return userWishes != null && userWishes.outwardDate != null ? userWishes.outwardDate : super.getOutwardDate();
        }

        @Override
        public Date getInwardDate() {
            return userWishes != null && userWishes.inwardDate != null ? userWishes.inwardDate : super.getInwardDate();
        }

        @Override
        public double getRefundedAmount() {
            return afterSaleReport.refundedTotalAmount;
        }
    }
}
