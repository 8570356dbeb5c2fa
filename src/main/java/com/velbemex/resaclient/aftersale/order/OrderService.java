package com.velbemex.resaclient.aftersale.order;

import com.velbemex.resaclient.Callback;

/**
 * Order after-sale operations. Each has a blocking form that returns the result and a form that
 * reports to a Callback when the request finishes.
 */
public interface OrderService {

    /**
     * Setup an Order in order to manage your After-Sale.
     *
     * @param query the search criteria
     */
    SetupOrderResult setupOrder(OrderQuery query);

    /**
     * Setup an Order in order to manage your After-Sale.
     *
     * @param query the search criteria
     * @param callback callback called when request is finished
     */
    void setupOrder(OrderQuery query, Callback<SetupOrderResult> callback);

    /**
     * Consult orders.
     *
     * @param query the search criteria
     */
    ConsultOrderResult consultOrders(ConsultOrdersQuery query);

    /**
     * Consult orders.
     *
     * @param query the search criteria
     * @param callback callback called when request is finished
     */
    void consultOrders(ConsultOrdersQuery query, Callback<ConsultOrderResult> callback);

    /**
     * Check in passengers.
     *
     * @param query the checkin criteria
     */
    ConsultOrderResult checkInPassengers(CheckInQuery query);

    /**
     * Check in passengers.
     *
     * @param query the checkin criteria
     * @param callback callback called when request is finished
     */
    void checkInPassengers(CheckInQuery query, Callback<ConsultOrderResult> callback);

    /**
     * Update the passengers of an order.
     *
     * @param query the update passengers criteria
     */
    ConsultOrderResult updatePassengers(CheckInQuery query);

    /**
     * Update the passengers of an order.
     *
     * @param query the update passengers criteria
     * @param callback callback called when request is finished
     */
    void updatePassengers(CheckInQuery query, Callback<ConsultOrderResult> callback);

}
