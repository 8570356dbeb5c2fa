/*
 * Implements OrderService on top of the Retrofit interface. Each method wraps the domain query in
 * its JSON request class and passes it through Adapters.convert to get the Request envelope the
 * endpoint expects. Blocking methods convert the JSON result back into the domain result.
 * Asynchronous methods instead hand the caller's callback to a CallbackAdapter and return nothing.
 */
package com.velbemex.resaclient.retrofit.aftersale.order;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.aftersale.order.CheckInQuery;
import com.velbemex.resaclient.aftersale.order.ConsultOrderResult;
import com.velbemex.resaclient.aftersale.order.ConsultOrdersQuery;
import com.velbemex.resaclient.aftersale.order.OrderQuery;
import com.velbemex.resaclient.aftersale.order.OrderService;
import com.velbemex.resaclient.aftersale.order.SetupOrderResult;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitOrderServiceAdapter implements OrderService {

    private final RetrofitOrderService retrofitConsultService;

    /**
     * The client's createService supplies the RetrofitOrderService implementation that every
     * method below shares; the adapter holds no other state.
     */
    public RetrofitOrderServiceAdapter(ResaRestClient adapter) {
        this.retrofitConsultService = adapter.createService(RetrofitOrderService.class);
    }

    @Override
    public SetupOrderResult setupOrder(OrderQuery query) {
        // Read inside out: the query becomes a SetupOrderRequest, Adapters.convert wraps it as a
        // Request, the blocking POST returns a SetupOrderRestResult, and the outer
        // Adapters.convert yields the SetupOrderResult.
        return Adapters.convert(retrofitConsultService.setupOrder(Adapters.convert(new JSONMASRequest.SetupOrderRequest(query))));
    }

    @Override
    public void setupOrder(OrderQuery query, Callback<SetupOrderResult> callback) {
        // Returns at once; the outcome reaches the caller only through the callback, which
        // CallbackAdapter wraps to fit Retrofit's callback type.
        retrofitConsultService.setupOrderAsync(Adapters.convert(new JSONMASRequest.SetupOrderRequest(query)), new CallbackAdapter<>(callback));
    }

    @Override
    public ConsultOrderResult consultOrders(ConsultOrdersQuery query) {
        return Adapters.convert(retrofitConsultService.consultOrders(Adapters.convert(new JSONMVFRequest.ConsultOrdersRequest(query))));
    }

    @Override
    public void consultOrders(ConsultOrdersQuery query, Callback<ConsultOrderResult> callback) {
        retrofitConsultService.consultOrdersAsync(Adapters.convert(new JSONMVFRequest.ConsultOrdersRequest(query)), new CallbackAdapter<>(callback));
    }

    @Override
    public ConsultOrderResult checkInPassengers(CheckInQuery query) {
        // Check-in and update-passengers use the same request and result types, so they differ
        // only in the endpoint path they post to.
        return Adapters.convert(retrofitConsultService.checkInPassengers(Adapters.convert(new JSONMVFCheckinRequest.CheckInPassengersRequest(query))));
    }

    @Override
    public void checkInPassengers(CheckInQuery query, Callback<ConsultOrderResult> callback) {
        retrofitConsultService.checkInPassengers(Adapters.convert(new JSONMVFCheckinRequest.CheckInPassengersRequest(query)), new CallbackAdapter(callback));
    }

    @Override
    public ConsultOrderResult updatePassengers(CheckInQuery query) {
        return Adapters.convert(retrofitConsultService.updatePassengers(Adapters.convert(new JSONMVFCheckinRequest.CheckInPassengersRequest(query))));
    }

    @Override
    public void updatePassengers(CheckInQuery query, Callback<ConsultOrderResult> callback) {
        retrofitConsultService.updatePassengers(Adapters.convert(new JSONMVFCheckinRequest.CheckInPassengersRequest(query)), new CallbackAdapter(callback));
    }
}
