/*
 * Holds a serializable after-sale booking folder: identifiers, status, travels, passengers,
 * tickets, cards, option, insurance and sync state, filled from the core folder by the nested
 * converter. Most queries walk the travels list. getOutward and getInward scan it for the first
 * travel of each type, and the segment, date and station helpers build on those through
 * getReferenceTravel, which prefers the outward travel. Sync state lives in lastUpdate and
 * forceSync; setSynchronized sets both and isNetworkSync reads the first. The set of associated
 * product types is computed on first request and then cached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.aftersale.CancellationMode;
import com.velbemex.core.model.aftersale.ExchangeMode;
import com.velbemex.core.model.aftersale.InitialContact;
import com.velbemex.core.model.aftersale.xsell.XsellProduct;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FareFlagChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FolderStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AftersaleFolder implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public String pnr;

    public String name;

    public String id;

    public String inventoryId;

    public FolderStatus status;

    /**
     * Boxed flag that starts FALSE; setSynchronized clears it again while it stamps lastUpdate.
     */
    public Boolean forceSync = Boolean.FALSE;

    public List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct> associatedProducts;

    public List<Alert> alerts;

    public Aftersale afterSale;

    public InitialContact initialContact;

    public boolean business;

    public boolean vacationCheck;

    /**
     * Whether the folder was sent to the account's Concur. The core folder this class is built from carries no such
     * flag, so it stays false.
     */
    public boolean concurTransmitted;

    public DeliveryMode deliveryMode;

    public ProductType type;

    public List<AftersaleBradeLia> commercialCards;

    public List<AftersaleTravel> travels;

    public List<AftersalePassenger> passengers;

    public List<AftersaleTicket> ticketing;

    /**
     * Only folders created without the converter keep this default.
     */
    public SeekMode seekMode = SeekMode.PNR_NAME;

    public String hupResourceId;

    public Double price;

    public AftersaleOption option;

    public List<XsellProduct> newXsellProducts;

    public AftersaleInsurance insurance;

    public ExchangeMode exchangeEligibility;

    public CancellationMode cancellationEligibility;
    
    public String webAftersaleUrl;

    /**
     * Millisecond timestamp from System.currentTimeMillis. It stays 0 until setSynchronized runs,
     * and isNetworkSync reads 0 as not synced from the network.
     */
    public long lastUpdate = 0L;

    public Date lastSuccessfulSync;

    
    /**
     * True once lastUpdate holds a nonzero timestamp, as set by setSynchronized.
     */
    public boolean isNetworkSync() {
        return lastUpdate != 0;
    }

    /**
     * Returns false at the first segment whose fares lack the flag. It returns true when there are
     * no segments at all, since the loop then never runs, so getFareFlag gives BUSINESS_PREMIERE
     * for a folder with no travels.
     */
    private boolean allSegmentsContainsFareFlag(ProposalFlag fareFlag) {
        for (AftersaleSegment segment : getAllSegments()) {
            if (!FareFlagChecker.INSTANCE.hasFlag(segment.fares, fareFlag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires passengers to be non-null: one passenger gives false, two or more give true.
     */
    public boolean isMultipax() {
        return passengers.size() > 1;
    }

    /**
     * Builds a new list on each call, with outward segments before inward ones. A folder with
     * neither travel yields an empty list.
     */
    public List<AftersaleSegment> getAllSegments() {
        List<AftersaleSegment> allSegments = new ArrayList<AftersaleSegment>();

        if (isOutwardAvailable()) {
            allSegments.addAll(getOutward().segments);
        }
        if (isInwardAvailable()) {
            allSegments.addAll(getInward().segments);
        }

        return allSegments;
    }

    /**
     * Returns the fare flag found on all segments, business premiere checked first, or null if none.
     */
    public ProposalFlag getFareFlag() {
        ProposalFlag checkedProposalFlag;
        checkedProposalFlag  = ProposalFlag.BUSINESS_PREMIERE;

        if (allSegmentsContainsFareFlag(checkedProposalFlag)) {
            return checkedProposalFlag;
        }
        checkedProposalFlag = ProposalFlag.PRO_SECONDE;

        if (allSegmentsContainsFareFlag(checkedProposalFlag)) {
            return checkedProposalFlag;
        }

        return null;
    }

    /**
     * Counts travels without checking their types, so two travels give true and a null list gives
     * false.
     */
    public boolean isRoundTrip() {
        return travels != null && travels.size() == 2;
    }

    /**
     * Returns the first travel of type OUTWARD. equals is called on the constant, so a travel with
     * a null type is skipped instead of throwing.
     */
    public AftersaleTravel getOutward() {
        if (CollectionUtils.isNotNullOrEmpty(travels)) {
            for (AftersaleTravel travel : travels) {
                if (TravelType.OUTWARD.equals(travel.type)) {
                    return travel;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getOutward, looking for INWARD instead.
     */
    public AftersaleTravel getInward() {
        if (CollectionUtils.isNotNullOrEmpty(travels)) {
            for (AftersaleTravel travel : travels) {
                if (TravelType.INWARD.equals(travel.type)) {
                    return travel;
                }
            }
        }
        return null;
    }

    /**
     * Each of the four date getters returns null when the matching travel is absent instead of
     * throwing.
     */
    public Date getOutwardDepartureDate() {
        if (isOutwardAvailable()) {
            return getOutward().departureDate;
        }
        return null;
    }

    public Date getInwardDepartureDate() {
        if (isInwardAvailable()) {
            return getInward().departureDate;
        }
        return null;
    }

    public Date getOutwardArrivalDate() {
        if (isOutwardAvailable()) {
            return getOutward().arrivalDate;
        }
        return null;
    }

    public Date getInwardArrivalDate() {
        if (isInwardAvailable()) {
            return getInward().arrivalDate;
        }
        return null;
    }

    /**
     * Equivalent to getOutward() != null, since getOutward already returns null for a null or
     * empty list.
     */
    public boolean isOutwardAvailable() {
        return CollectionUtils.isNotNullOrEmpty(travels) && getOutward() != null;
    }

    public boolean isInwardAvailable() {
        return CollectionUtils.isNotNullOrEmpty(travels) && getInward() != null;
    }

    /**
     * The key is pnr alone when id is null, otherwise pnr followed by id. For example, pnr
     * "ABC123" and id "7" give "ABC1237", and a null pnr with id "7" gives "null7" through string
     * concatenation.
     */
    public String getKey() {
        return (id == null) ? pnr : pnr + id;
    }

    /**
     * Prefers the outward travel and falls back to the inward one for a folder holding only a
     * return. Returns null when there is neither.
     */
    public AftersaleTravel getReferenceTravel() {
        if (isOutwardAvailable()) {
            return getOutward();
        } else if (isInwardAvailable()) {
            return getInward();
        }
        return null;
    }

    public AftersaleSegment getDepartureSegment() {
        AftersaleTravel referenceTravel = getReferenceTravel();
        return (referenceTravel == null) ? null : referenceTravel.getDepartureSegment();
    }

    public AftersaleSegment getArrivalSegment() {
        AftersaleTravel referenceTravel = getReferenceTravel();
        return (referenceTravel == null) ? null : referenceTravel.getArrivalSegment();
    }

    /**
     * Calls equals on each passenger's id, so every listed passenger needs a non-null id. A null
     * argument never matches, and the method then returns null.
     */
    public AftersalePassenger getPassengerById(String passengerId) {
        if (passengers != null) {
            for (AftersalePassenger passenger : passengers) {
                if (passenger.id.equals(passengerId)) {
                    return passenger;
                }
            }
        }
        return null;
    }

    /**
     * Needs a folder with a reference travel: otherwise getDepartureSegment returns null and this
     * line throws NullPointerException.
     */
    public String getDepartureStationCode() {
        return getDepartureSegment().departureStation.stationCode;
    }

    /**
     * Same requirement as getDepartureStationCode, applied to the arrival segment's destination
     * station.
     */
    public String getArrivalStationCode() {
        return getArrivalSegment().destinationStation.stationCode;
    }

    @Override
    public String toString() {
        return "AftersaleFolder{" +
                "pnr='" + pnr + "'" +
                ", name='" + name + "'" +
                ", id='" + id + "'" +
                '}';
    }

    /**
     * Sets lastUpdate to the current time, which makes isNetworkSync true, and resets forceSync in
     * the same call.
     */
    public void setSynchronized() {
        this.lastUpdate = System.currentTimeMillis();
        forceSync = Boolean.FALSE;
    }

    /**
     * Cache behind getAssociatedProductTypes, null until first use. Being non-transient, it is
     * serialized along with the folder.
     */
    private Set<AssociatedProduct> associatedProductTypes;

    /**
     * Builds the set once from associatedProducts, skipping products with no type and merging
     * duplicate types. Later calls return the cached set even if associatedProducts has changed
     * since. A null associatedProducts caches an empty set.
     */
    public Set<AssociatedProduct> getAssociatedProductTypes() {
        if(associatedProductTypes == null) {
            associatedProductTypes = new HashSet<AssociatedProduct>();
            if(associatedProducts != null) {
                for(com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct prod : associatedProducts) {
                    AssociatedProduct type = prod.getType();
                    if(type != null) {
                        associatedProductTypes.add(type);
                    }
                }
            }
        }
        return associatedProductTypes;
    }

    public Date getOptionExpirationDate() {
        if (option != null) {
            return option.endDate;
        }
        return null;
    }

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleFolder,
            AftersaleFolder> {

        /**
         * Copied onto every folder this converter builds; the no-argument constructor leaves it
         * null.
         */
        private final String hupResourceId;

        public CreateFromModel(){
            this.hupResourceId = null;
        }

        public CreateFromModel(String hupResourceId){
            this.hupResourceId = hupResourceId;
        }

        @Override
        public AftersaleFolder from(com.velbemex.core.model.aftersale.AftersaleFolder folder) {
            AftersaleFolder toReturn = new AftersaleFolder();

            toReturn.alerts = Adapters.fromIterable(folder.getAlerts(), new Alert.ConvertFromModel());
            toReturn.pnr = folder.getPnr();
            toReturn.name = folder.getName();
            toReturn.id = folder.getId();
            toReturn.hupResourceId = this.hupResourceId;
            toReturn.inventoryId = folder.getInventoryId();
            // Both branches overwrite the field default. PNR_NAME is kept only when pnr and name
            // both are non-empty.
            if (StringUtils.isNotEmpty(toReturn.pnr) && StringUtils.isNotEmpty(toReturn.name)) {
                toReturn.seekMode = SeekMode.PNR_NAME;
            } else {
                toReturn.seekMode = SeekMode.PNR_TRAIN_DATE;
            }
            toReturn.price = folder.getPrice();
            toReturn.afterSale = Adapters.from(folder.getAfterSale(), new Aftersale.CreateFromModel());

            toReturn.business = folder.isBusiness();
            toReturn.vacationCheck = folder.getVacationCheck();

            // Enums crossing from core to app are matched by constant name. deliveryMode and
            // status map null to null, but a name with no match would make valueOf throw.
            toReturn.deliveryMode = folder.getDeliveryMode() == null ? null : DeliveryMode.valueOf(folder
                    .getDeliveryMode().name());

            toReturn.status = folder.getStatus() != null ? FolderStatus.valueOf(folder.getStatus().name()) : null;

            // Unlike deliveryMode, a type name with no match falls back to GL. A null core type
            // makes name() throw NullPointerException, which this IllegalArgumentException catch
            // does not handle.
            try {
                toReturn.type = ProductType.valueOf(folder.getType().name());
            } catch (IllegalArgumentException exception) {
                toReturn.type = ProductType.GL;
            }

            toReturn.commercialCards = Adapters.fromIterable(folder.getCommercialCards(),
                    new AftersaleBradeLia.CreateFromModel());

            toReturn.travels = Adapters.fromIterable(folder.getTravels(), new AftersaleTravel.CreateFromModel());

            toReturn.passengers = Adapters.fromIterable(folder.getPassengers(), new AftersalePassenger.CreateFromModel());

            toReturn.ticketing = Adapters.fromIterable(folder.getTicketing(), new AftersaleTicket.CreateFromModel());

            toReturn.option = Adapters.from(folder.getOption(), new AftersaleOption.CreateFromModel());

            // The xsell products, eligibility modes, web URL and initial contact are assigned
            // directly from the core getters, with no app-side converter.
            toReturn.newXsellProducts = folder.getXsellProducts();

            toReturn.insurance = Adapters.from(folder.getInsurance(), new AftersaleInsurance.CreateFromModel());

            toReturn.exchangeEligibility = folder.getExchangeEligibility();

            toReturn.cancellationEligibility = folder.getCancellationEligibility();

            toReturn.webAftersaleUrl = folder.getWebAftersaleUrl();

            toReturn.initialContact = folder.getInitialContact();

            return toReturn;
        }
    }
}
