/*
 * Builds the JSON body of an MFC call from a FinalizeCancellationQuery. The cancellation adapter
 * constructs FinalizeCancellationRequest from the query, wraps it with Adapters.convert and posts
 * it to the MFC path of RetrofitCancellationService. The outer class only scopes the nested type
 * and cannot be instantiated.
 */
package com.velbemex.resaclient.retrofit.aftersale.cancellation;

import com.velbemex.resaclient.aftersale.cancellation.FinalizeCancellationQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.Date;
import java.util.List;

/**
 * Class holding {@link ResaJSONRestRequest} for MFC  (MobileFinalizeCancelation service).
 *
 */
final class JSONMFCRequest {

    private JSONMFCRequest() {
    }

    /**
     * Its public fields form the body Retrofit sends. With a field-based JSON converter, each
     * field name is the key the service reads, so renaming a field changes the payload.
     */
    static class FinalizeCancellationRequest extends ResaJSONRestRequest {
       public String pnrReference;
       public List<String> linkedPnrs;
       public String nameReference;
       public String civility;
       public String firstname;
       public String lastname;
       public String mobileNumber;
       public String mail;
       public Double price;
       public Boolean hasInsurrance;
       public Boolean option;
       public Boolean radOperation;
       public String deliveryMode;
       public String pushNotificationToken;
       public String departureTown;
       public String destinationTown;
       public Date inwardDate;

        /**
         * Copies each query getter into its field with no check or conversion. A null query throws
         * NullPointerException, and null getter results, including the Boolean flags, go out as
         * null. linkedPnrs keeps the returned list without copying it.
         */
        public FinalizeCancellationRequest(FinalizeCancellationQuery query) {
           pnrReference = query.getPnrReference();
           linkedPnrs = query.getLinkedPNRs();
           nameReference = query.getNameReference();
           civility = query.getCivility();
           firstname = query.getFirstName();
           lastname = query.getLastName();
           mobileNumber = query.getMobileNumber();
           mail = query.getEmail();
           price = query.getPrice();
           hasInsurrance = query.hasInsurance();
           option = query.isOption();
           radOperation = query.isRADOperation();
           deliveryMode = query.getDeliveryMode();
           pushNotificationToken = query.getPushNotificationToken();
           departureTown = query.getDepartureTown();
           destinationTown = query.getDestinationTown();
           inwardDate = query.getInwardDate();
        }
    }
}
