/*
 * Wraps four operations of the MRE service as static calls to HRARestClient.post. Each method
 * appends its own segment to whrUrl + "/json/mreService/" and sends the given request with an
 * "MRE.<operation>" label. Whatever the operation, the reply is decoded as
 * JSONMREBookOrderResponse, and its order goes through OrderIntegrationHelper.refineOrder before
 * it is returned. Callers therefore get the same response shape from booking, service booking,
 * basket consultation and unbooking. A ServiceException from post propagates before any
 * refinement.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.OrderIntegrationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMREBookOrderRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMREBookServicesRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMREConsultBasketRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMREUnbookTravelRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMREBookOrderResponse;

/**
 * MRE Service Client
 */
public final class MREServiceClient {

    /**
     * The request goes to the bookTravels segment, although the method name and label say
     * bookOrder.
     */
    public static JSONMREBookOrderResponse bookOrder(final JSONMREBookOrderRequest bookOrderRequest) throws ServiceException {
        JSONMREBookOrderResponse retour = HRARestClient.post(HRARestClient.whrUrl + "/json/mreService/" + "bookTravels/",
                bookOrderRequest, "MRE.bookOrder",
                JSONMREBookOrderResponse.class);
        OrderIntegrationHelper.refineOrder(retour.order);
        return retour;
    }

    /**
     * Booking services returns the whole refined order, not only the booked services.
     */
    public static JSONMREBookOrderResponse bookServices(final JSONMREBookServicesRequest bookServiceRequest) throws ServiceException {
        JSONMREBookOrderResponse retour = HRARestClient.post(HRARestClient.whrUrl + "/json/mreService/" + "bookServices/", bookServiceRequest, "MRE.bookServices",
                JSONMREBookOrderResponse.class);
        OrderIntegrationHelper.refineOrder(retour.order);
        return retour;
    }

    /**
     * Consulting the basket uses the same POST helper, reply type and refinement as the booking
     * calls.
     */
    public static JSONMREBookOrderResponse consultBasket(final JSONMREConsultBasketRequest consultBasketRequest) throws ServiceException {
        JSONMREBookOrderResponse retour = HRARestClient.post(HRARestClient.whrUrl + "/json/mreService/" + "consultBasket/", consultBasketRequest, "MRE.consultBasket",
                JSONMREBookOrderResponse.class);
        OrderIntegrationHelper.refineOrder(retour.order);
        return retour;
    }

    /**
     * Unbooking also returns a JSONMREBookOrderResponse, refined in the same way.
     */
    public static JSONMREBookOrderResponse unbookTravel(final JSONMREUnbookTravelRequest unbookTravelRequest) throws ServiceException {
        JSONMREBookOrderResponse retour = HRARestClient.post(HRARestClient.whrUrl + "/json/mreService/" + "unbookTravel/", unbookTravelRequest, "MRE.unbookTravel",
                JSONMREBookOrderResponse.class);
        OrderIntegrationHelper.refineOrder(retour.order);
        return retour;
    }
}
