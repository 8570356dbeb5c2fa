/*
 * Turns the app's finalization inputs into a FinalizeOrderQuery, sends it to the REST finalization
 * service and converts the reply into the app's FinalizationResult. finalizeOrder builds the
 * query, registers an alert listener, then calls the service, rethrowing a recognised REST error
 * as a ServiceException tagged "MFO". The query takes delivery modes and insurances from the
 * basket when there is one and from the order otherwise. It adds payment card data only for
 * non-option orders and fills in owner, address, notification, passenger and booking fields.
 * Static helpers also decide, from alerts or delivery modes, whether 3-D Secure, phone numbers or
 * birthdays are needed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.support.annotation.NonNull;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.Insurance;
import com.velbemex.resaclient.common.MobilePassenger;
import com.velbemex.resaclient.finalization.FinalizeOrderQuery;
import com.velbemex.resaclient.finalization.ImmutableOrderItemInsurancesAssociation;
import com.velbemex.resaclient.finalization.ImmutableOrderItemPassengersAssociation;
import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;
import com.velbemex.resaclient.finalization.OrderItemPassengersAssociation;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.finalization.PaymentInputs;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.OrderIntegrationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FinalizationResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class FinalizationBusinessService {

    /**
     * The query is built before the listener is registered, so an exception while building leaves
     * no listener behind. The collected alerts are returned alongside the converted result.
     */
    public static ReturnType<FinalizationResult> finalizeOrder(FinalizationInputs finalizationInputs) throws ServiceException {

        FinalizeOrderQuery query = buildFinalizationOrderQuery(finalizationInputs);
        ArrayList<Alert> alerts = getAlerts();
        com.velbemex.resaclient.finalization.FinalizationResult finalizationResult = null;
        try {
            finalizationResult = RestClient.instance().getFinalizationService().finalizeOrder(query);
        } catch (RuntimeException re) {
            // When no ResaRestError can be extracted from the exception, the original runtime
            // exception is rethrown unchanged.
            ResaRestError resaRestError = RestClient.getResaRestError(re);
            if (resaRestError != null) {
                ServiceException se = new RestClient.ServiceExceptionConvert().from(resaRestError);
                se.service = "MFO";
                throw se;
            }
            throw re;
        }
        // Reached only when the service call returned without throwing, since every failing path
        // above throws.
        Log.d("Transaction identifier (orderId) : " + finalizationResult.getOrderId());
        return new ReturnType<FinalizationResult>(getFinalizationResult(finalizationResult), alerts);
    }

    /**
     * When isOption is false, paymentInputs must be non-null and carry a payment input mode,
     * because both are read without null checks. orderItemTravelers must always be non-null.
     * Optional fields that are absent are simply never given to the builder.
     */
    private static FinalizeOrderQuery buildFinalizationOrderQuery(FinalizationInputs finalizationInputs) {
        HumanTraveler orderOwner = finalizationInputs.orderOwner;
        // The chosen delivery modes are the basket's, as the current finalization builds them.
        List<com.velbemex.core.model.finalization.DeliveryModeAssociation> deliveryModes = finalizationInputs.basket == null ? null
                : FinalizationService.INSTANCE.toDeliveryModeAssociations(finalizationInputs.basket);
        // isOption sets the builder flag and also decides, further down, whether insurances and
        // payment data are sent at all.
        boolean isOption = finalizationInputs.isOption;

        FinalizeOrderQuery.Builder finalizeOrderQueryBuilder = FinalizeOrderQuery.builder();
        finalizeOrderQueryBuilder.isOption(isOption);

        // Basket delivery modes take precedence, and the order's associations are used only when
        // there is no basket. Entries built from the basket carry an id, while entries built from
        // the order do not. With neither source, no delivery modes are set.
        if (deliveryModes != null) {
            List<com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation> deliveryModeAssociationList = new ArrayList<>();
            for (com.velbemex.core.model.finalization.DeliveryModeAssociation deliveryMode : deliveryModes) {
                deliveryModeAssociationList.add(com.velbemex.resaclient.common.ImmutableMobileTravelDeliveryModeAssociation.builder()
                        .id(deliveryMode.getId())
                        .chosenDeliveryMode(deliveryMode.getChosenDeliveryMode().name())
                        .travelIds(deliveryMode.getTravelIds())
                        .build());
            }
            finalizeOrderQueryBuilder.deliveryModes(deliveryModeAssociationList);
        } else if (finalizationInputs.order != null && finalizationInputs.order.travelDeliveryModeAssociations != null) {
            // The legacy payment screens hold no basket: the chosen delivery modes are the order's.
            List<com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation> deliveryModeAssociationList = new ArrayList<>();
            // Each order association becomes one REST association holding only the chosen mode's
            // enum name and its travel ids.
            for (com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation association : finalizationInputs.order.travelDeliveryModeAssociations) {
                deliveryModeAssociationList.add(com.velbemex.resaclient.common.ImmutableMobileTravelDeliveryModeAssociation.builder()
                        .chosenDeliveryMode(association.chosenDeliveryMode.name())
                        .travelIds(association.travelIds)
                        .build());
            }
            finalizeOrderQueryBuilder.deliveryModes(deliveryModeAssociationList);
        }

        // Option bookings send no insurances and no payment data.
        if (!isOption) {
            // The insurances are the basket's, as the current finalization sends them.
            List<OrderItemInsurancesAssociation> insurancesAssociations = new ArrayList<>();
            List<com.velbemex.core.model.finalization.InsurancesAssociation> basketInsurances = finalizationInputs.basket == null ? null
                    : FinalizationService.INSTANCE.toInsurancesAssociations(finalizationInputs.basket);
            // Each basket association becomes one insurance association with the same order item
            // id. An insurance's type is sent as its enum name, or null when it has none.
            if (basketInsurances != null) {
                for (com.velbemex.core.model.finalization.InsurancesAssociation association : basketInsurances) {
                    List<Insurance> insurances = new ArrayList<>();
                    for (com.velbemex.core.model.basket.travel.Insurance insurance : association.getInsurances()) {
                        insurances.add(com.velbemex.resaclient.common.ImmutableInsurance.builder().id(insurance.getId()).name(insurance.getName())
                                .type(insurance.getType() == null ? null : insurance.getType().name()).price(insurance.getPrice())
                                .cgvURL(insurance.getCgvURL()).build());
                    }
                    //noinspection deprecation
                    insurancesAssociations.add(ImmutableOrderItemInsurancesAssociation.builder().insurances(insurances).orderItemId(association.getOrderItemId()).build());
                }
            }
            // The order fallback applies only when the basket yielded no list. A basket without
            // insurances therefore sends an empty list and ignores the order, and with neither
            // basket nor order an empty list is sent.
            if (basketInsurances == null && finalizationInputs.order != null) {
                // Without a basket, the insurances are the order's (legacy payment screens).
                insurancesAssociations = buildOrderItemInsurancesAssociations(finalizationInputs.order);
            }
            finalizeOrderQueryBuilder.orderItemInsurancesAssociations(insurancesAssociations);
            PaymentInputs paymentInputs = finalizationInputs.paymentInputs;
            CreditCard card = paymentInputs.getCreditCard();
            // The cryptogram is sent for any card, but number, type and expiry only in STD input
            // mode. In other modes the query carries just the cryptogram and the mode name.
            finalizeOrderQueryBuilder.visualCryptogram(card == null ? null : card.getCrypto());
            if (card != null && paymentInputs.getPaymentInputMode() == com.velbemex.core.model.basket.PaymentInputMode.STD) {
                finalizeOrderQueryBuilder.cardNumber(card.getNumber());
                finalizeOrderQueryBuilder.creditCard(card.getType().name());
                if (card.getExpirationDate() != null) {
                    // The expiry is sent as MMYY. November 2026 gives "1126".
                    finalizeOrderQueryBuilder.expirationDate(new SimpleDateFormat("MMyy", Locale.US).format(card.getExpirationDate()));
                }
            }
            // The requested mode is sent for every non-option finalization, whether or not a card
            // is present.
            finalizeOrderQueryBuilder.requestedPaymentInputMode(paymentInputs.getPaymentInputMode().name());
            // The AMEX card owner's details have no place in the payment inputs any more.
        }

        //Complete pnr and name reference for option payment
        if (finalizationInputs.isOptionPayment && finalizationInputs.afterSaleFolderDescriptor != null) {
            // Option payment takes its PNR and name from the after-sale folder being paid.
            finalizeOrderQueryBuilder.pnrReference(finalizationInputs.afterSaleFolderDescriptor.getPnr());
            finalizeOrderQueryBuilder.nameReference(finalizationInputs.afterSaleFolderDescriptor.getName());
        }

        //Set order owner
        if (orderOwner != null) {
            // A missing civility defaults to MR. The other owner fields are copied as they are,
            // except the phone number, which is sent only when it is not empty.
            if (orderOwner.civility == null){
                finalizeOrderQueryBuilder.civility(HumanTraveler.Civility.MR.name());
            }
            else
                finalizeOrderQueryBuilder.civility(orderOwner.civility.name());
            finalizeOrderQueryBuilder.firstName(orderOwner.firstName);
            finalizeOrderQueryBuilder.lastName(orderOwner.lastName);
            finalizeOrderQueryBuilder.birthDay(orderOwner.birthday);
            if (StringUtils.isNotEmpty(orderOwner.phoneNumber)) {
                finalizeOrderQueryBuilder.mobileNumber(orderOwner.phoneNumber);
            }
            finalizeOrderQueryBuilder.email(orderOwner.email);
        }

        //Set delivery Address
        if (finalizationInputs.deliveryAddress != null) {
            // The delivery address is converted to the REST Address type by the
            // DeliveryAddress.CreateAddress adapter.
            Address address = Adapters.from(finalizationInputs.deliveryAddress, new DeliveryAddress.CreateAddress());
            finalizeOrderQueryBuilder.address(address);
        }

        // Notifications data
        if (NotificationsBusinessService.isGCMEnabled()) {
            // The token and both subscription flags are sent only when GCM is enabled; otherwise
            // none of the three is set.
            finalizeOrderQueryBuilder.pushNotificationToken(NotificationsBusinessService.getGCMToken());
            finalizeOrderQueryBuilder.isSubscribedToOptionExpiryNotification(SharedPreferencesBusinessService.isNotificationForOptionExpirationAllowed(HRA.getContext()));
            finalizeOrderQueryBuilder.isSubscribedToDepartureNotification(SharedPreferencesBusinessService.isNotificationForTrainDepartureAllowed(HRA.getContext()));
        }

        // Every entry of orderItemTravelers yields one association, even when none of its
        // travelers becomes a passenger.
        finalizeOrderQueryBuilder.orderItemPassengersAssociations(buildOrderItemPassengersAssociation(finalizationInputs.orderItemTravelers));
        if (finalizationInputs.bookingMode != null) {
            finalizeOrderQueryBuilder.bookingMode(finalizationInputs.bookingMode.name());
        }

        // Return URL after 3-D Secure authentication
        finalizeOrderQueryBuilder.callBackUrl("hra://callback_3ds");

        // The authentication token is passed even when null, whereas concurClient and voucherId
        // are set only when non-null.
        finalizeOrderQueryBuilder.tokenAuth(finalizationInputs.tokenAuthentication);

        if (finalizationInputs.concurClient != null) {
            finalizeOrderQueryBuilder.isConcurClient(finalizationInputs.concurClient);
        }

        if(finalizationInputs.voucherId != null){
            finalizeOrderQueryBuilder.voucherId(finalizationInputs.voucherId);
        }

        return finalizeOrderQueryBuilder.build();
    }

    /**
     * Travelers that are not IHumanTraveler are skipped. Each human traveler goes through
     * ConverterExt.toLegacyModel, then FolderPassengersHelper.passengerFromTraveler, then the
     * MobilePassenger converter, and passengers keep the order of the travelers list.
     */
    private static List<OrderItemPassengersAssociation> buildOrderItemPassengersAssociation(List<OrderItemTravelers> orderItemTravelers) {
        List<OrderItemPassengersAssociation> orderItemPassengersAssociations = new ArrayList<>();
        for (OrderItemTravelers orderItemTraveler : orderItemTravelers) {
            List<MobilePassenger> passengers = new ArrayList<>();
            for (com.velbemex.core.model.common.Traveler traveler : orderItemTraveler.travelers) {
                if (traveler instanceof com.velbemex.core.model.common.IHumanTraveler) {
                    HumanTraveler legacyTraveler = ConverterExt.toLegacyModel((com.velbemex.core.model.common.IHumanTraveler) traveler);
                    passengers.add(new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger.CreateMobilePassenger().from(FolderPassengersHelper.passengerFromTraveler(legacyTraveler)));
                }
            }
            //noinspection deprecation
            OrderItemPassengersAssociation orderItemPassengersAssociation = ImmutableOrderItemPassengersAssociation.builder().orderItemId(orderItemTraveler.orderItemId).passengers(passengers).build();
            orderItemPassengersAssociations.add(orderItemPassengersAssociation);
        }
        return orderItemPassengersAssociations;
    }

    /**
     * Only order items whose insurance association holds at least one insurance produce an entry,
     * so an order without insurances yields an empty list. Each item's insurance association must
     * be non-null, because its insurances are read directly.
     */
    public static List<OrderItemInsurancesAssociation> buildOrderItemInsurancesAssociations(MobileOrder order) {
        List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations = new ArrayList<>();
        for (MobileOrderItem orderItem : order.orderItems) {
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.OrderItemInsurancesAssociation srcAssociation = orderItem.getOrderItemInsuranceAssociation();
            if (!srcAssociation.insurances.isEmpty()) {
                List<Insurance> insurances = new ArrayList<>();
                for (com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance insurance : srcAssociation.insurances) {
                    insurances.add(new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance.CreateInsurance().from(insurance));
                }
                //noinspection deprecation
                OrderItemInsurancesAssociation finalizationAssociation = ImmutableOrderItemInsurancesAssociation.builder().insurances(insurances).orderItemId(orderItem.id).build();
                orderItemInsurancesAssociations.add(finalizationAssociation);
            }
        }
        return orderItemInsurancesAssociations;
    }

    /**
     * Returns true as soon as one alert has code WRN-0207. A null or empty collection, or alerts
     * with other codes only, give false. Calling equals on the literal means a null alert code
     * cannot throw.
     */
    public static boolean requires3DSAuth(Collection<Alert> alerts) {
        boolean ctrlEligibility = false;
        if (alerts != null) {
            for (Alert alert : alerts) {
                if ("WRN-0207".equals(alert.code)) {
                    ctrlEligibility = true;
                    break;
                }
            }
        }
        return ctrlEligibility;
    }


    /**
     * True only when at least one association chose DeliveryMode.TKL, and an empty list gives
     * false. The set just gathers the distinct chosen modes before the single lookup.
     */
    public static boolean passengersNeedPhoneNumber(List<MobileTravelDeliveryModeAssociation> travelDeliveryModeAssociations) {
        HashSet<DeliveryMode> deliveryModes = new HashSet<>();
        for (MobileTravelDeliveryModeAssociation association : travelDeliveryModeAssociations) {
            deliveryModes.add(association.chosenDeliveryMode);
        }
        return deliveryModes.contains(DeliveryMode.TKL);
    }

    /**
     * True when any association chose TKD, PAH, DIGITAL or ELT, and the loop stops at the first
     * match. Calling equals on the constant means a null chosen mode cannot throw.
     */
    public static boolean passengersNeedBirthday(List<MobileTravelDeliveryModeAssociation> travelDeliveryModeAssociations) {
        boolean showInfosBirthday = false;
        for (MobileTravelDeliveryModeAssociation association : travelDeliveryModeAssociations) {
            if (DeliveryMode.TKD.equals(association.chosenDeliveryMode) ||
                    DeliveryMode.PAH.equals(association.chosenDeliveryMode) ||
                    DeliveryMode.DIGITAL.equals(association.chosenDeliveryMode) ||
                    DeliveryMode.ELT.equals(association.chosenDeliveryMode)) {
                showInfosBirthday = true;
                break;
            }
        }
        return showInfosBirthday;
    }

    @NonNull
    private static ArrayList<Alert> getAlerts() {
        final ArrayList<Alert> alerts = new ArrayList<>();
        RestClient.addAlertsListener(new AlertListeners.AlertListener() {
            @Override
            public void onAlerts(Iterable<com.velbemex.resaclient.Alert> responseAlerts) {
                alerts.addAll(Adapters.fromIterable(responseAlerts, new Alert.ConvertFromResaAlert()));
            }
        });
        return alerts;
    }

    /**
     * Converts the reply's order with MobileOrder.CreateFromMobileOrder and copies the
     * authentication URL and order id. refineOrder then runs on the converted order held by the
     * built result.
     */
    private static FinalizationResult getFinalizationResult(com.velbemex.resaclient.finalization.FinalizationResult finalizationResult) {
        MobileOrder.CreateFromMobileOrder convertMobileOrder = new MobileOrder.CreateFromMobileOrder();
        FinalizationResult result = new FinalizationResult.Builder()
                .order(Adapters.from(finalizationResult.getOrder(), convertMobileOrder))
                .authenticationUrl(finalizationResult.getAuthenticationUrl())
                .orderId(finalizationResult.getOrderId())
                .build();
        OrderIntegrationHelper.refineOrder(result.order);
        return result;
    }

}
