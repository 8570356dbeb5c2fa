package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FlexibilityLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class MobileJourney implements Serializable, Cloneable {
    /**
     * The Serial Id version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Le passengers avec leurs places.
     */
    public List<MobilePassenger> passengers;

    public Disruption journeyDisruption;

    public List<Insurance> insurances;

    /**
     * La liste dus suppléments.
     */
    public List<MobileSupplementaryService> supplementaryServices;

    /**
     * La liste des segments.
     */
    public List<MobileSegment> segments;

    public List<MobileConnection> connections;

    /**
     * Est-ce que les billets Voyageurs sont modifiés ou pas.
     */
    public Boolean perturbation = Boolean.FALSE;

    /**
     * L'id du trajet relu du serveur.
     */
    public Integer journeyId;

    /**
     * Id associé à une perturbation.
     */
    public Integer eventId = null;

    /**
     * La durée totale du trajet.
     */
    public Long durationInMillis;

    /**
     * Le prix.
     */
    public Double price;

    public LocaleCurrencyPrice localeCurrencyPrice;

    /**
     * Indique si le train est complet.
     */
    public Boolean fullTrain = Boolean.FALSE;

    /**
     * La liste des types de flexibilités retournées par le serveur.
     */
    public List<FlexibilityLevel> flexibilityLevels;

    /** The search result's offers on this journey (CreateFromProposalJourney); null for a booked journey. */
    public List<MobileProposal> proposals;

    public boolean cheapest;

    public boolean bvdEligible;

    public boolean otherNightTrainPhysicalSpacesAvailable;

    /**
     * Segment, connection and passenger lists are copied but their elements stay shared; they must
     * be ArrayList instances or the casts throw ClassCastException. Insurances are cloned one by
     * one, and the disruption is rebuilt with only delay and reason. supplementaryServices and
     * flexibilityLevels stay shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        MobileJourney clone = (MobileJourney) super.clone();
        clone.perturbation = this.perturbation;
        if (this.segments != null) {
            clone.segments = (ArrayList<MobileSegment>) ((ArrayList<MobileSegment>) this.segments).clone();
        }
        if (this.connections != null) {
            clone.connections = (ArrayList<MobileConnection>) ((ArrayList<MobileConnection>) this.connections).clone();
        }
        if (this.proposals != null) {
            clone.proposals = new ArrayList<MobileProposal>(this.proposals);
        }
        if (this.passengers != null) {
            clone.passengers = (ArrayList<MobilePassenger>) ((ArrayList<MobilePassenger>) this.passengers).clone();
        }
        clone.journeyId = this.journeyId;
        clone.durationInMillis = this.durationInMillis;
        clone.price = this.price;
        clone.localeCurrencyPrice = this.localeCurrencyPrice;
        clone.eventId = this.eventId;
        clone.fullTrain = this.fullTrain;
        if (this.journeyDisruption != null) {
            clone.journeyDisruption = new Disruption();
            clone.journeyDisruption.delay = this.journeyDisruption.delay;
            clone.journeyDisruption.reason = this.journeyDisruption.reason;
        }
        if (this.insurances != null) {
            clone.insurances = new ArrayList<Insurance>(insurances.size());
            for (Insurance insurance : insurances) {
                clone.insurances.add(insurance.clone());
            }
        }
        return clone;
    }



    /**
     * Renvoie le segment d'arrivée en gare du voyage.
     *
     * @return le segment d'arrivée en gare du voyage.
     */
    public MobileSegment getArrivalSegment() {
        // Relies on segments being sorted by departure date, as the converter does. A non-null but
        // empty list throws IndexOutOfBoundsException; check isEmpty first.
        return this.segments != null ? this.segments.get(this.segments.size() - 1) : null;
    }

    /**
     * Renvoie le segment de départ en gare du voyage.
     *
     * @return le segment de départ en gare du voyage.
     */
    public MobileSegment getDepartureSegment() {
        // Same ordering and empty-list rule as getArrivalSegment.
        return this.segments != null ? this.segments.get(0) : null;
    }

    /**
     * Indique si la liste des segments est vide ou non.
     *
     * @return {@code true} si aucun segment.
     */
    public boolean isEmpty() {
        return this.segments == null || this.segments.isEmpty();
    }

    public boolean isFullTrain() {
        return Boolean.TRUE.equals(fullTrain);
    }

    /**
     * True when one of the journey's segments is an Ouigo train.
     */
    public boolean containsOuigo() {
        if (segments != null) {
            for (MobileSegment segment : segments) {
                if (segment.isOuigo()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Number of 2D-barcode tickets (the segments' ticketing entries) of the journey.
     */
    public int countCB2Ds() {
        int count = 0;
        if (segments != null) {
            for (MobileSegment segment : segments) {
                if (segment.ticketing != null) {
                    count += segment.ticketing.size();
                }
            }
        }
        return count;
    }

    /**
     * True when one of the journey's segments is an IDTGV train, whose seats are not chosen from
     * placement options.
     */
    public boolean containsIdTgv() {
        if (segments != null) {
            for (MobileSegment segment : segments) {
                if (segment.isIdTgv()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The segments by departure date, keyed by their rank (0 for the first departure).
     */
    public SortedMap<Integer, MobileSegment> getSortedSegments() {
        SortedMap<Integer, MobileSegment> sortedSegments = new TreeMap<>();
        if (segments != null) {
            List<MobileSegment> sorted = new ArrayList<>(segments);
            Collections.sort(sorted, new SegmentDepartureDateComparator());
            for (int i = 0; i < sorted.size(); i++) {
                sortedSegments.put(i, sorted.get(i));
            }
        }
        return sortedSegments;
    }

    public boolean isLocalePriceAvailable() {
        return localeCurrencyPrice != null;
    }

    /** The segment whose id is the given one (placement options name their segment so), or null. */
    public MobileSegment getSegmentById(Integer id) {
        if (segments != null && id != null) {
            for (MobileSegment segment : segments) {
                if (String.valueOf(id).equals(segment.idSegment)) {
                    return segment;
                }
            }
        }
        return null;
    }

    /** Each segment's train label, in segment order. */
    public ArrayList<String> getSegmentsTrainLabels() {
        ArrayList<String> labels = new ArrayList<String>();
        if (segments != null) {
            for (MobileSegment segment : segments) {
                labels.add(segment.trainLabel);
            }
        }
        return labels;
    }

    /**
     * From a proposals search's journey, which carries its proposals.
     */
    public static class CreateFromProposalJourney implements Adapters.Convert<com.velbemex.resaclient.proposals.ProposalJourney, MobileJourney> {

        @Override
        public MobileJourney from(com.velbemex.resaclient.proposals.ProposalJourney journey) {
            MobileJourney ret = new MobileJourney();
            ret.journeyId = journey.getId();
            ret.durationInMillis = journey.getDurationInMillis();
            ret.price = journey.getPrice();
            ret.perturbation = journey.isPerturbation();
            ret.cheapest = journey.isCheapest();
            ret.bvdEligible = journey.isAdvantageCodeEligible();
            ret.otherNightTrainPhysicalSpacesAvailable = journey.isOtherNightTrainPhysicalSpacesAvailable();
            ret.passengers = Adapters.fromIterable(journey.getPassengers(), new MobilePassenger.CreateFromMobilePassenger());
            ret.segments = Adapters.fromIterable(journey.getSegments(), new MobileSegment.CreateFromProposalsMobileSegment());
            ret.connections = Adapters.fromIterable(journey.getConnections(), new MobileConnection.CreateFromMobileConnection());
            ret.journeyDisruption = Adapters.from(journey.getDisruption(), new Disruption.CreateFromDisruption());
            ret.proposals = Adapters.fromIterable(journey.getProposals(), new MobileProposal.CreateFromMobileProposal());
            return ret;
        }
    }

    /**
     * Convertisseur
     */
    public static class CreateFromMobileJourney implements Adapters.Convert<com.velbemex.resaclient.common.MobileJourney, MobileJourney> {

        private static final Comparator<MobileSegment> SEGMENT_DEPARTURE_DATE_COMPARATOR = new SegmentDepartureDateComparator();

        @Override
        public MobileJourney from(com.velbemex.resaclient.common.MobileJourney journey) {
            // perturbation and eventId are not set by this converter and keep their defaults,
            // FALSE and null.
            MobileJourney ret = new MobileJourney();
            ret.journeyId = journey.getJourneyId();
            ret.durationInMillis = journey.getDurationInMillis();
            ret.price = journey.getPrice();
            ret.localeCurrencyPrice = Adapters.from(journey.getLocaleCurrencyPrice(), new LocaleCurrencyPrice.CreateFromResponse());
            ret.fullTrain = journey.isFullTrain();
            ret.passengers = Adapters.fromIterable(journey.getPassengers(), new MobilePassenger.CreateFromMobilePassenger());
            ret.segments = Adapters.fromIterable(journey.getSegments(), new MobileSegment.CreateFromMobileSegment());
            // Sorting makes the first segment the departure and the last the arrival, which
            // getDepartureSegment and getArrivalSegment rely on.
            if (CollectionUtils.isNotNullOrEmpty(ret.segments)) {
                Collections.sort(ret.segments, SEGMENT_DEPARTURE_DATE_COMPARATOR);
            }
            ret.connections = Adapters.fromIterable(journey.getConnections(), new MobileConnection.CreateFromMobileConnection());

            // A null flexibility list leaves flexibilityLevels null; an empty one yields an empty
            // list.
            if (journey.getProposalFlexibilityLevels() != null) {
                ArrayList<FlexibilityLevel> flexibilityLevels = new ArrayList<>();

                for (int i = 0; i < journey.getProposalFlexibilityLevels().size(); i++) {
                    try {
                        flexibilityLevels.add(FlexibilityLevel.valueOf(journey.getProposalFlexibilityLevels().get(i).getFlexibilityLevel()));
                    } catch (IllegalArgumentException e) {
                        // One unknown level fails the whole journey conversion; the replacement
                        // exception drops the original cause and the offending value.
                        throw new IllegalArgumentException("Unknown Flexibility value");
                    }
                }

                ret.flexibilityLevels = flexibilityLevels;
            }

            ret.journeyDisruption = Adapters.from(journey.getJourneyDisruption(), new Disruption.CreateFromDisruption());
            ret.insurances = Adapters.fromIterable(journey.getInsurances(), new Insurance.CreateFromInsurance());


            ret.supplementaryServices = Adapters.fromIterable(journey.getSupplementaryServices(), new MobileSupplementaryService.CreateFromSupplementaryService());


            return ret;
        }
    }

    /**
     * Orders by departure date, earliest first. A segment without a departure date compares equal
     * to any other segment.
     */
    private static class SegmentDepartureDateComparator implements Comparator<MobileSegment> {
        @Override
        public int compare(MobileSegment o1, MobileSegment o2) {
            if (o1.departureDate != null && o2.departureDate != null) {
                return o1.departureDate.compareTo(o2.departureDate);
            }
            return 0;
        }
    }
}
