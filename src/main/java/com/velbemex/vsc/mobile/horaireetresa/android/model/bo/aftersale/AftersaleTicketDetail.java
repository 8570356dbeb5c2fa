/*
 * Holds a ticket's detail lines as plain strings, one field per line shown for the ticket. Two
 * converters fill it from two different source classes: CreateFromModel from the core model and
 * CreateFromAftersaleTicketDetail from the reservation client. Both set every one of the seventeen
 * fields, so either source gives the same object shape. The values are copied as received, without
 * parsing or formatting.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class AftersaleTicketDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    public String ticketWay;

    public String originDestination;

    public String viaLabel;

    public String travelDateLabel;

    public String priceLabel;

    public String comfortClass;

    public String productLabel;

    public String ctrcLabel;

    public String orderDateLabel;

    public String displayName;

    public String birthDateLabel;

    public String numberAdultLabel;

    public String numberChildLabel;

    public String distanceLabel;

    public String conditionsUtilisationBillet;

    public String conditionsLiesTarifs;

    public String terminalTcnLabel;

    // Adapters
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleTicketDetail, AftersaleTicketDetail> {

        /**
         * Maps the core getters onto the local fields. Several names differ: getVia becomes
         * viaLabel, getProduct becomes productLabel, getDistance becomes distanceLabel.
         */
        @Override
        public AftersaleTicketDetail from(com.velbemex.core.model.aftersale.AftersaleTicketDetail ticketDetail) {
            AftersaleTicketDetail aftersaleTicketDetail = new AftersaleTicketDetail();
            aftersaleTicketDetail.ticketWay = ticketDetail.getTicketWay();
            aftersaleTicketDetail.originDestination = ticketDetail.getOriginDestination();
            aftersaleTicketDetail.viaLabel = ticketDetail.getVia();
            aftersaleTicketDetail.travelDateLabel = ticketDetail.getTravelDate();
            aftersaleTicketDetail.priceLabel = ticketDetail.getPrice();
            aftersaleTicketDetail.comfortClass = ticketDetail.getComfortClass();
            aftersaleTicketDetail.productLabel = ticketDetail.getProduct();
            aftersaleTicketDetail.ctrcLabel = ticketDetail.getCtrc();
            aftersaleTicketDetail.orderDateLabel = ticketDetail.getOrderDate();
            aftersaleTicketDetail.displayName = ticketDetail.getDisplayName();
            aftersaleTicketDetail.birthDateLabel = ticketDetail.getBirthDate();
            aftersaleTicketDetail.numberAdultLabel = ticketDetail.getNumberAdult();
            aftersaleTicketDetail.numberChildLabel = ticketDetail.getNumberChild();
            aftersaleTicketDetail.distanceLabel = ticketDetail.getDistance();
            // The source's fare usage and fare conditions go into conditionsUtilisationBillet and
            // conditionsLiesTarifs, in that order; swapping the two would swap the lines.
            aftersaleTicketDetail.conditionsUtilisationBillet = ticketDetail.getFareUsage();
            aftersaleTicketDetail.conditionsLiesTarifs = ticketDetail.getFareConditions();
            aftersaleTicketDetail.terminalTcnLabel = ticketDetail.getTerminalTcn();

            return aftersaleTicketDetail;
        }
    }

    /**
     * Same mapping as CreateFromModel, but from the reservation client's detail class, whose
     * getters mostly end in Label.
     */
    public static class CreateFromAftersaleTicketDetail implements Adapters.Convert<com.velbemex.resaclient.common.AftersaleTicketDetail, AftersaleTicketDetail> {

        @Override
        public AftersaleTicketDetail from(com.velbemex.resaclient.common.AftersaleTicketDetail ticketDetail) {
            AftersaleTicketDetail aftersaleTicketDetail = new AftersaleTicketDetail();
            // Each getter feeds the field used by the matching line in CreateFromModel, so code
            // reading the result works the same whichever converter built it.
            aftersaleTicketDetail.ticketWay = ticketDetail.getTicketWayLabel();
            aftersaleTicketDetail.originDestination = ticketDetail.getOriginDestinationLabel();
            aftersaleTicketDetail.viaLabel = ticketDetail.getViaLabel();
            aftersaleTicketDetail.travelDateLabel = ticketDetail.getTravelDateLabel();
            aftersaleTicketDetail.priceLabel = ticketDetail.getPriceLabel();
            aftersaleTicketDetail.comfortClass = ticketDetail.getComfortClassLabel();
            aftersaleTicketDetail.productLabel = ticketDetail.getProductLabel();
            aftersaleTicketDetail.ctrcLabel = ticketDetail.getCtrcLabel();
            aftersaleTicketDetail.orderDateLabel = ticketDetail.getOrderDateLabel();
            aftersaleTicketDetail.displayName = ticketDetail.getDisplayNameLabel();
            aftersaleTicketDetail.birthDateLabel = ticketDetail.getBirthDateLabel();
            aftersaleTicketDetail.numberAdultLabel = ticketDetail.getNumberAdultLabel();
            aftersaleTicketDetail.numberChildLabel = ticketDetail.getNumberChildLabel();
            aftersaleTicketDetail.distanceLabel = ticketDetail.getDistanceLabel();
            // Here the two condition fields come from getters of the same name, not from the fare
            // usage and fare conditions getters.
            aftersaleTicketDetail.conditionsUtilisationBillet = ticketDetail.getConditionsUtilisationBillet();
            aftersaleTicketDetail.conditionsLiesTarifs = ticketDetail.getConditionsLiesTarifs();
            aftersaleTicketDetail.terminalTcnLabel = ticketDetail.getTerminalTcnLabel();

            return aftersaleTicketDetail;
        }
    }
}
