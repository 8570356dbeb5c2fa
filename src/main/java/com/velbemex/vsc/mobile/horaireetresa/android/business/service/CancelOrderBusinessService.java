/*
 * Runs the two remote steps of cancelling a booking: quoteCancellation sends a record reference
 * and its linked references to the MQC client and returns the CancelResult with alerts, while
 * finalizeCancellation builds a detailed MFC request from the folder and user, executes it, and
 * returns the cancel result, merchant id and payment transaction with alerts. Each call creates a
 * new service client, and a ServiceException from either client reaches the caller unchanged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MFCServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.MQCServiceClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFCRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMQCRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFCResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMQCResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFCReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.util.List;

public final class CancelOrderBusinessService {

    /**
     * The quote request carries only the two references; the response's cancel result and alerts
     * are wrapped as they are.
     */
    public static ReturnType<CancelResult> quoteCancellation(final String pnrReference, final List<String> linkedPnrs) throws ServiceException {
        final JSONMQCRequest mqcRequest = buildMqcRequest(pnrReference, linkedPnrs);

        final JSONMQCResponse mqcResponse = new MQCServiceClient().execute(mqcRequest);
        return new ReturnType<>(mqcResponse.cancelResult, mqcResponse.alerts);
    }

    /**
     * Build {@link JSONMQCRequest}.
     *
     * @param pnrReference pnr reference
     * @param linkedPnrs other pnr reference
     * @return JSONMQCRequest
     */
    private static JSONMQCRequest buildMqcRequest(final String pnrReference, final List<String> linkedPnrs) {
        final JSONMQCRequest mqcRequest = new JSONMQCRequest();
        mqcRequest.pnrReference = pnrReference;
        mqcRequest.linkedPnrs = linkedPnrs;
        return mqcRequest;
    }

    public static ReturnType<MFCReturnValues> finalizeCancellation(final MobileFolder folder, final User user, boolean isOption, final DeliveryMode deliveryMode)
            throws ServiceException {
        final JSONMFCRequest mfcRequest = buildMfcRequest(folder, user, isOption, deliveryMode);
        final JSONMFCResponse mfcResponse = new MFCServiceClient().execute(mfcRequest);

        // The three response fields are copied into a new holder, and the alerts travel separately
        // in the ReturnType.
        final MFCReturnValues mfcReturnValues = new MFCReturnValues();
        mfcReturnValues.cancelResult = mfcResponse.cancelResult;
        mfcReturnValues.merchantId = mfcResponse.merchantId;
        mfcReturnValues.paymentTransaction = mfcResponse.paymentTransaction;

        return new ReturnType<>(mfcReturnValues, mfcResponse.alerts);
    }

    /**
     * Build {@link JSONMFCRequest}.
     *
     * @param folder folder to cancel
     * @param user user
     * @param isOption is option
     * @param deliveryMode delivery mode
     * @return JSONMFCRequest
     */
    private static JSONMFCRequest buildMfcRequest(final MobileFolder folder, final User user, final boolean isOption, final DeliveryMode deliveryMode) {
        final JSONMFCRequest mfcRequest = new JSONMFCRequest();

        // Requires folder.outward; the towns come from the first departure segment and the last
        // arrival segment.
        mfcRequest.departureTown = folder.outward.getDepartureSegment().departureStation.townName;
        mfcRequest.destinationTown = folder.outward.getArrivalSegment().destinationStation.townName;
        // The inward date is set only when MyTicketsBusinessService.isEmpty reports the inward
        // journey as not empty; otherwise the field keeps its default.
        if (!MyTicketsBusinessService.isEmpty(folder.inward)) {
            mfcRequest.inwardDate = folder.inward.getDepartureSegment().departureDate;
        }
        mfcRequest.option = isOption;
        // AfterSaleOperations may be null, but the call might still need to be made. Avoid killing everything here
        if (folder.afterSaleOperations != null) {
            // With no aftersale operations, radOperation keeps its default value.
            mfcRequest.radOperation = folder.afterSaleOperations.contains(AfterSaleOperation.RAD);
        }
        // deliveryMode must be non-null, as its enum constant name is what gets sent.
        mfcRequest.deliveryMode = deliveryMode.name();
        mfcRequest.hasInsurrance = folder.hasEuropeAnnulationInsurance();
        mfcRequest.pnrReference = folder.pnr;
        mfcRequest.linkedPnrs = folder.linkedPnrs;
        mfcRequest.nameReference = folder.name;
        mfcRequest.price = folder.price;
        mfcRequest.mail = user.email;
        mfcRequest.mobileNumber = user.phoneNumber;
        /*
         * Civility or names may be missing in DB, which made cancellation impossible.
         * Thus fall back to MRS and empty names if not set
         */
        if (user.civility != null) {
            mfcRequest.civility = user.civility.name();
        } else {
            mfcRequest.civility = HumanTraveler.Civility.MRS.name();
        }
        if (user.lastName == null) {
            mfcRequest.lastname = "";
        } else {
            mfcRequest.lastname = user.lastName;
        }
        if (user.firstName == null) {
            mfcRequest.firstname = "";
        } else {
            mfcRequest.firstname = user.firstName;
        }
        // The push token is attached only when GCM is enabled; otherwise the field is left unset.
        if (NotificationsBusinessService.isGCMEnabled()) {
            mfcRequest.pushNotificationToken = NotificationsBusinessService.getGCMToken();
        }
        return mfcRequest;
    }
}
