/*
 * Models one order item: the ids of its outward and inward travels, the travel lists, and views
 * derived from them for the basket. Insurances and supplementary services are built on first call
 * and cached in the item, so the user's chosen flags and service edits live on those cached
 * objects. getOrderItemInsuranceAssociation then picks the insurances those flags select from the
 * journeys. Segment, station and passenger getters walk travels, folders and journeys, and the
 * price getters sum the folders returned by getAllFolders, in euros or in the local currency.
 * Equality rests on id alone, which MobileOrder.updateOrderItem relies on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import android.text.TextUtils;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serializable with a fixed serialVersionUID of 1. Most getters assume outwardTravels or
 * inwardTravels are filled, which CreateFromMobileOrderItem does not do.
 */
public class MobileOrderItem implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;
    /**
     * Sole basis of equals and hashCode, so it must be non-null before either is called.
     */
    public String id;
    public Avis avis;
    /**
     * Travel ids from the server. isRoundTrip and MobileOrder.getOrderItemForTravelId read these
     * lists rather than the travel objects.
     */
    public List<String> inwardTravelIds;
    /**
     * Travel objects for the inward ids. The item converter leaves this null.
     */
    public List<MobileTravel> inwardTravels;
    public List<String> outwardTravelIds;
    public List<MobileTravel> outwardTravels;
    /**
     * Lazy cache behind getInsurances. It is null until the first call and then holds the user's
     * chosen flags.
     */
    private OrderItemInsurances insurances;
    /**
     * Lazy cache behind getTravelSupplementaryServicesAssociations.
     */
    private Map<String, List<MobileTravelSupplementaryServiceAssociation>> travelSupplementaryServicesAssociations;

    // -----------------------------------------------------------------------------------------
    // METHODS
    // -----------------------------------------------------------------------------------------
    /**
     * The item's insurances the user chose (getInsurances' chosen flags): those of its travels' journeys, outward and
     * inward, one per type (a round trip's two journeys carry the same product).
     */
    public OrderItemInsurancesAssociation getOrderItemInsuranceAssociation() {
        // Builds a new association on each call from the current journeys; only the Insurance
        // objects are shared with the journeys.
        OrderItemInsurancesAssociation association = new OrderItemInsurancesAssociation();
        association.orderItemId = id;
        association.insurances = new ArrayList<>();
        List<MobileTravel> travels = new ArrayList<>();
        if (outwardTravels != null) {
            travels.addAll(outwardTravels);
        }
        if (inwardTravels != null) {
            travels.addAll(inwardTravels);
        }
        for (MobileTravel travel : travels) {
            // Needs folderReferences set on every travel, as this loop does not skip a null list.
            for (MobileFolder folder : travel.folderReferences) {
                for (MobileJourney journey : new MobileJourney[]{folder.outward, folder.inward}) {
                    if (journey != null && journey.insurances != null) {
                        for (Insurance insurance : journey.insurances) {
                            // A cancellation insurance is kept when cancellationInsuranceChosen is
                            // set, and any other type is tested against travelInsuranceChosen.
                            // Example: outward and inward journeys both offering a travel
                            // insurance, with travelInsuranceChosen set, yield one entry, the
                            // outward one met first.
                            if (insurance.type == InsuranceType.CANCELLATION_INSURANCE ? getInsurances().cancellationInsuranceChosen : getInsurances().travelInsuranceChosen) {
                                addIfNewType(association.insurances, insurance);
                            }
                        }
                    }
                }
            }
        }
        return association;
    }

    /**
     * A linear check on type keeps the first insurance met of each type and drops later ones, even
     * when they are different objects.
     */
    private static void addIfNewType(List<Insurance> insurances, Insurance insurance) {
        for (Insurance known : insurances) {
            if (known.type == insurance.type) {
                return;
            }
        }
        insurances.add(insurance);
    }

    /**
     * The item's insurances by kind (cancellation, travel) and part of the trip, read once from its folders' outward and
     * inward journeys, then kept so that the user's choices (the chosen flags) stay with the item.
     */
    public OrderItemInsurances getInsurances() {
        // Built once from getAllFolders, outward journey before inward in each folder. Later
        // changes to the journeys' insurance lists, such as those from copyInsurancesChosen, do
        // not reach this cache.
        if (insurances == null) {
            insurances = new OrderItemInsurances();
            for (MobileFolder folder : getAllFolders()) {
                addInsurances(insurances, folder.outward, true);
                addInsurances(insurances, folder.inward, false);
            }
        }
        return insurances;
    }

    /**
     * Fills each of the four slots with the first matching insurance met across the folders. Types
     * other than cancellation and travel insurance are ignored, and a null journey adds nothing.
     */
    private static void addInsurances(OrderItemInsurances target, MobileJourney journey, boolean outward) {
        if (journey == null || journey.insurances == null) {
            return;
        }
        for (Insurance insurance : journey.insurances) {
            if (insurance.type == InsuranceType.CANCELLATION_INSURANCE) {
                if (outward && target.cancellationInsuranceOutward == null) {
                    target.cancellationInsuranceOutward = insurance;
                } else if (!outward && target.cancellationInsuranceInward == null) {
                    target.cancellationInsuranceInward = insurance;
                }
            } else if (insurance.type == InsuranceType.TRAVEL_INSURANCE) {
                if (outward && target.travelInsuranceOutward == null) {
                    target.travelInsuranceOutward = insurance;
                } else if (!outward && target.travelInsuranceInward == null) {
                    target.travelInsuranceInward = insurance;
                }
            }
        }
    }

    /**
     * Station of the first outward segment. Needs an outward travel whose first folder has an
     * outward journey.
     */
    public TownInfo getDepartureStation() {
        return getOutwardDepartureSegment().departureStation;
    }

    /**
     * Arrival station of the last outward travel. With a single travel, both ends come from the
     * same journey.
     */
    public TownInfo getDestinationStation() {
        return getOutwardArrivalSegment().destinationStation;
    }

    /**
     * Merges the inward segments of all folders by train number, keeping the first segment object
     * per number, in the order met. Needs inwardTravels to be non-null.
     */
    public List<MobileSegment> getInwardSegments() {
        List<MobileSegment> inwardJourneySegment = new ArrayList<>();
        Map<String, MobileSegment> segmentMap = new LinkedHashMap<>();
        for (MobileTravel travel : inwardTravels) {
            for (MobileFolder folder : travel.folderReferences) {
                MobileJourney inward = folder.inward;
                if (inward != null) {
                    List<MobileSegment> segments = inward.segments;
                    for (MobileSegment segment : segments) {
                        // Example: two folders that both contain train 6201 give one entry for
                        // 6201, holding the first folder's segment.
                        if (!segmentMap.containsKey(segment.trainNumber)) {
                            segmentMap.put(segment.trainNumber, segment);
                        } else {
                            MobileSegment segmentFromMap = segmentMap.get(segment.trainNumber);
                            // The second segment's placements and fares are appended to the first
                            // segment's own lists, so the merge changes that stored segment. The
                            // append is skipped when the first list already contains all of them;
                            // a partial overlap appends the whole list.
                            if (segmentFromMap.placements != null
                                    && segment.placements != null
                                    && !segmentMap.get(segment.trainNumber).placements
                                    .containsAll(segment.placements)) {
                                segmentMap.get(segment.trainNumber).placements.addAll(segment.placements);
                            }
                            if (segmentFromMap.fares != null
                                    && segment.fares != null
                                    && !segmentMap.get(segment.trainNumber).fares
                                    .containsAll(segment.fares)) {
                                segmentMap.get(segment.trainNumber).fares.addAll(segment.fares);
                            }
                        }
                    }
                }
            }
        }
        inwardJourneySegment.addAll(segmentMap.values());
        return inwardJourneySegment;
    }

    /**
     * Uses the first folder of the last outward travel. Needs non-empty outwardTravels with an
     * outward journey there.
     */
    public MobileSegment getOutwardArrivalSegment() {
        return outwardTravels.get(outwardTravels.size() - 1).folderReferences.get(0).outward.getArrivalSegment();
    }

    /**
     * Uses the first folder of the first outward travel, mirroring getOutwardArrivalSegment.
     */
    public MobileSegment getOutwardDepartureSegment() {
        return outwardTravels.get(0).folderReferences.get(0).outward.getDepartureSegment();
    }

    /**
     * Same merge as getInwardSegments, applied to the outward journeys of outwardTravels, which
     * must be non-null.
     */
    public List<MobileSegment> getOutwardSegments() {
        List<MobileSegment> outwardJourneySegment = new ArrayList<>();
        Map<String, MobileSegment> segmentMap = new LinkedHashMap<>();
        for (MobileTravel travel : outwardTravels) {
            for (MobileFolder folder : travel.folderReferences) {
                MobileJourney outward = folder.outward;
                if (outward != null) {
                    List<MobileSegment> segments = outward.segments;
                    for (MobileSegment segment : segments) {
                        if (!segmentMap.containsKey(segment.trainNumber)) {
                            segmentMap.put(segment.trainNumber, segment);
                        } else {
                            MobileSegment segmentFromMap = segmentMap.get(segment.trainNumber);
                            if (segmentFromMap.placements != null
                                    && segment.placements != null
                                    && !segmentMap.get(segment.trainNumber).placements
                                    .containsAll(segment.placements)) {
                                segmentMap.get(segment.trainNumber).placements.addAll(segment.placements);
                            }
                            if (segmentFromMap.fares != null
                                    && segment.fares != null
                                    && !segmentMap.get(segment.trainNumber).fares
                                    .containsAll(segment.fares)) {
                                segmentMap.get(segment.trainNumber).fares.addAll(segment.fares);
                            }
                        }
                    }
                }
            }
        }
        outwardJourneySegment.addAll(segmentMap.values());
        return outwardJourneySegment;
    }

    /**
     * Takes the side with more passengers, the outward one on a tie. Example: 2 outward and 3
     * inward passengers give the inward list.
     */
    public List<MobilePassenger> getPassengers() {
        List<MobilePassenger> outwardPassengers = getPassengersForTravels(outwardTravels);
        List<MobilePassenger> inwardPassengers = getPassengersForTravels(inwardTravels);

        return inwardPassengers.size() > outwardPassengers.size() ? inwardPassengers : outwardPassengers;//NOSONAR
    }

    /**
     * Prefers the passengers of GL travels. When no travel is GL, or the GL ones give none, it
     * falls back to the folders of the first travel only. Null or empty travels give an empty
     * list.
     */
    private List<MobilePassenger> getPassengersForTravels(List<MobileTravel> travels) {
        List<MobilePassenger> passengers = new ArrayList<>();
        if (CollectionUtils.isNotNullOrEmpty(travels)) {
            for (MobileTravel travel : travels) {
                if (ProductType.GL.equals(travel.type)) {
                    for (MobileFolder folder : travel.folderReferences) {
                        passengers.addAll(folder.getPassengers());
                    }
                }
            }

            if (CollectionUtils.isNullOrEmpty(passengers)) {
                for (MobileFolder folder : travels.get(0).folderReferences) {
                    passengers.addAll(folder.getPassengers());
                }
            }
        }
        return passengers;
    }

    /**
     * Uses the first folder of the first inward travel. Needs a non-empty inwardTravels whose
     * folder has an inward journey.
     */
    public MobileSegment getInwardDepartureSegment() {
        return inwardTravels.get(0).folderReferences.get(0).inward.getDepartureSegment();
    }

    public MobileSegment getInwardArrivalSegment() {
        return inwardTravels.get(inwardTravels.size() - 1).folderReferences.get(0).inward.getArrivalSegment();
    }

    public List<MobileFolder> getOutwardFolders() {
        return foldersOf(outwardTravels);
    }

    public List<MobileFolder> getInwardFolders() {
        return foldersOf(inwardTravels);
    }

    /**
     * Outward folders then inward ones, each folder once.
     */
    public Set<MobileFolder> getAllFolders() {
        // LinkedHashSet keeps outward folders first, then inward ones, and drops a folder that
        // appears on both sides.
        Set<MobileFolder> folders = new LinkedHashSet<>(getOutwardFolders());
        folders.addAll(getInwardFolders());
        return folders;
    }

    /**
     * Outward then inward travels, duplicates kept. A null list adds nothing.
     */
    public List<MobileTravel> getAllTravels() {
        List<MobileTravel> travels = new ArrayList<>();
        if (outwardTravels != null) {
            travels.addAll(outwardTravels);
        }
        if (inwardTravels != null) {
            travels.addAll(inwardTravels);
        }
        return travels;
    }

    /**
     * The supplementary services offered on the item's travels, by travel id: only the travels that offer some (an
     * item without any gives an empty map, which the basket's confirm button takes for a booking without services).
     * Built once and kept, so a service changed in one of the lists stays changed in this item.
     */
    public Map<String, List<MobileTravelSupplementaryServiceAssociation>> getTravelSupplementaryServicesAssociations() {
        // Built on first call and kept. A later travel with the same id replaces the earlier
        // entry's value while keeping its position in the LinkedHashMap.
        if (travelSupplementaryServicesAssociations == null) {
            travelSupplementaryServicesAssociations = new LinkedHashMap<>();
            for (MobileTravel travel : getAllTravels()) {
                // MobileTravel.getSupplementaryServices reads the travel's first folder, so each
                // travel here needs at least one folder.
                List<MobileTravelSupplementaryServiceAssociation> services = travel.getSupplementaryServices();
                if (!services.isEmpty()) {
                    travelSupplementaryServicesAssociations.put(travel.travelId, services);
                }
            }
        }
        return travelSupplementaryServicesAssociations;
    }

    /**
     * The order's delivery mode associations that cover one of this item's travels, in the
     * order's order.
     */
    public List<MobileTravelDeliveryModeAssociation> getDeliveryModeAssociations(MobileOrder order) {
        // Ids come from the travel objects, not from outwardTravelIds or inwardTravelIds, so the
        // item's travel lists must be filled for any association to match.
        Set<String> travelIds = new LinkedHashSet<>();
        for (MobileTravel travel : getAllTravels()) {
            travelIds.add(travel.travelId);
        }
        List<MobileTravelDeliveryModeAssociation> associations = new ArrayList<>();
        if (order.travelDeliveryModeAssociations != null) {
            for (MobileTravelDeliveryModeAssociation association : order.travelDeliveryModeAssociations) {
                // An association matches when it shares at least one id with the item. Example:
                // ids [A, B] match an item whose only travel is B. Associations with a null id
                // list are skipped.
                if (association.travelIds != null && !Collections.disjoint(association.travelIds, travelIds)) {
                    associations.add(association);
                }
            }
        }
        return associations;
    }

    /**
     * The folders' PNRs, each once, separated by ", ".
     */
    public String getPnrs() {
        Set<String> pnrs = new LinkedHashSet<>();
        for (MobileFolder folder : getAllFolders()) {
            if (folder.pnr != null) {
                pnrs.add(folder.pnr);
            }
        }
        // Android's TextUtils.join. With no PNR the result is an empty string.
        return TextUtils.join(", ", pnrs);
    }

    /**
     * The folders' names, each once, separated by ", ".
     */
    public String getAssociatedNames() {
        Set<String> names = new LinkedHashSet<>();
        for (MobileFolder folder : getAllFolders()) {
            if (folder.name != null) {
                names.add(folder.name);
            }
        }
        return TextUtils.join(", ", names);
    }

    /**
     * Skips null travel lists and travels without folders, so it never returns null.
     */
    private static List<MobileFolder> foldersOf(List<MobileTravel> travels) {
        List<MobileFolder> folders = new ArrayList<>();
        if (travels != null) {
            for (MobileTravel travel : travels) {
                if (travel.folderReferences != null) {
                    folders.addAll(travel.folderReferences);
                }
            }
        }
        return folders;
    }

    /**
     * Price of the item's folders, in euros or, with localePrice, in the local currency (a folder without that price
     * counts 0).
     */
    public double getFoldersPrice(boolean localePrice) {
        // Example: folders priced 40.0 and null give 40.0. A folder shared by both sides counts
        // once, because getAllFolders is a set.
        double total = 0;
        for (MobileFolder folder : getAllFolders()) {
            total += amount(folder.price, folder.localeCurrencyPrice, localePrice);
        }
        return total;
    }

    /**
     * Price of the supplementary services booked on the item's folders, as getFoldersPrice.
     */
    public double getServicesPrice(boolean localePrice) {
        double total = 0;
        for (MobileFolder folder : getAllFolders()) {
            total += amount(folder.servicesPrice, folder.localeCurrencyServicesPrice, localePrice);
        }
        return total;
    }

    /**
     * Folders plus services, both in the same currency.
     */
    public double getTotalPrice(boolean localePrice) {
        return getFoldersPrice(localePrice) + getServicesPrice(localePrice);
    }

    /**
     * Uses the euro services price, so only services that cost something count as chosen. A free
     * service, or a null price, counts as none.
     */
    public boolean hasServicesChosen() {
        return getServicesPrice(false) > 0;
    }

    /**
     * The local currency of the item (first folder that has a local price), null when there is none.
     */
    public LocaleCurrencyPrice getLocalCurrencyPrice() {
        // Returns the first folder's LocaleCurrencyPrice object itself. Its price is that one
        // folder's price, not the item total.
        for (MobileFolder folder : getAllFolders()) {
            if (folder.localeCurrencyPrice != null) {
                return folder.localeCurrencyPrice;
            }
        }
        return null;
    }

    /**
     * Picks the local or euro amount; a missing local price object or a null amount gives 0.
     */
    private static double amount(Double euros, LocaleCurrencyPrice local, boolean localePrice) {
        Double value = localePrice ? (local != null ? local.price : null) : euros;
        return value != null ? value : 0d;
    }

    /**
     * Based on the id lists, not the travel objects. Both lists must be non-empty.
     */
    public boolean isRoundTrip() {
        return CollectionUtils.isNotNullOrEmpty(this.outwardTravelIds) && CollectionUtils.isNotNullOrEmpty(this.inwardTravelIds);
    }

    // -----------------------------------------------------------------------------------------
    // BEANS
    // -----------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MobileOrderItem that = (MobileOrderItem) o;

        // Only ids are compared, so an item converted again from the server equals the one held.
        // id must not be null.
        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals.
        return id.hashCode();
    }

    // -----------------------------------------------------------------------------------------
    // LITTLE CONVERTERS
    // -----------------------------------------------------------------------------------------
    public static class CreateFromMobileOrderItem implements Adapters.Convert<com.velbemex.resaclient.common.MobileOrderItem, MobileOrderItem> {

        /**
         * Copies only the id, the Avis and the two id lists. Travels, insurances and services stay
         * null on the new item.
         */
        @Override
        public MobileOrderItem from(com.velbemex.resaclient.common.MobileOrderItem mobileOrderItem) {
            Avis.CreateFromAvis createFromAvis = new Avis.CreateFromAvis();

            MobileOrderItem orderItem = new MobileOrderItem();
            orderItem.id = mobileOrderItem.getId();
            orderItem.avis = Adapters.from(mobileOrderItem.getAvis(), createFromAvis);
            orderItem.inwardTravelIds = mobileOrderItem.getInwardTravelIds();
            orderItem.outwardTravelIds = mobileOrderItem.getOutwardTravelIds();
            return orderItem;
        }
    }
}
