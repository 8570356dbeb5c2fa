package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleXsell;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FolderStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Modèle présenté en IHM d'une réservation.
 */
public class MobileFolder implements Serializable, Cloneable {
    /**
     * Serial Id.
     */
    private static final long serialVersionUID = 1L;

    public List<Alert> alerts;

    public List<AssociatedProduct> associatedProducts;

    /**
     * Type d'état de la réservation, relu depuis le serveur.
     */
    public FolderStatus status;

    /**
     * Les modes de livraisons (emettor) autorisés pour ce dossier
     */
    public ArrayList<DeliveryMode> availableDeliveryModes;

    /**
     * The after-sale operations the server allows on this folder.
     */
    public List<AfterSaleOperation> afterSaleOperations;

    public Avis avis;

    /**
     * Info de réservation, relu depuis le serveur.
     */
    public ReservationInformation reservationInformation;

    /**
     * Set by the server (its folder's "concurTransmitted") when the folder was sent to the account's Concur; read from the
     * response JSON under that name.
     */
    public boolean concurTransmitted;

    /**
     * The server folder's cross-sell links ("xsell": hotels and IdCab URLs), read from the response JSON.
     */
    public AftersaleXsell xsell;

    public boolean isXSellExpediaHotelsToBeDisplayed() {
        return xsell != null && StringUtils.isNotEmpty(xsell.expediaHotelsURL);
    }

    public boolean isXsellIdCabToBeDisplayed() {
        return xsell != null && StringUtils.isNotEmpty(xsell.idCabURL);
    }

    /**
     * A folder's own luggage push: the server's cross-sell data (hotels, IdCab, Avis) carries no luggage offer and the
     * ticket view shows none, so no folder has one and the list's bottom luggage push stays.
     */
    public boolean isXsellBagagesToBeDisplayed() {
        return false;
    }

    /**
     * The Avis push needs a phone number (as the confirmation's Avis push).
     */
    public boolean isXSellAvisToBeDisplayed() {
        return avis != null && StringUtils.isNotEmpty(avis.phoneNumber);
    }

    /**
     * Date the order holding this folder was finalized (its purchase date), copied from the order.
     */
    public Date finalizationDate;

    /**
     * La liste des PNR associés à ce dossier.
     */
    public List<String> linkedPnrs;

    /**
     * The folder's PNR followed by its linked PNRs, separated by ", ".
     */
    public String getPnrs() {
        List<String> pnrs = new ArrayList<>();
        if (pnr != null) {
            pnrs.add(pnr);
        }
        if (linkedPnrs != null) {
            pnrs.addAll(linkedPnrs);
        }
        return android.text.TextUtils.join(", ", pnrs);
    }

    /**
     * Le PNR.
     */
    public String pnr;

    /**
     * Le nom du voyageur de référence.
     */
    public String name;

    /**
     * Le prix dans la devise d'achat et à bord.
     */
    public Double price;

    /**
     * Le prix des services dans la devise d'achat et à bord.
     */
    public Double servicesPrice;

    /**
     * price and servicesPrice in the user's local currency, when the server gives them.
     */
    public LocaleCurrencyPrice localeCurrencyPrice;
    public LocaleCurrencyPrice localeCurrencyServicesPrice;

    /**
     * Le trajet aller.
     */
    public MobileJourney outward;

    /**
     * Le trajet retour.
     */
    public MobileJourney inward;

    /**
     * Indique si les paramètres d'entrée fournis par le voyageur
     * sont un PNR et un nom de famille, ou bien un PNR et une date.
     */
    public SeekMode seekMode = SeekMode.PNR_NAME;

    /**
     * Le mode de livraison.
     */
    public DeliveryMode deliveryMode;

    public ProductType type;

    /**
     * Permet de savoir s'il s'agit d'une réservation business.
     */
    public boolean business;

    /**
     * id du gestionnaire du compte business.
     */
    public String corporateManagerId;

    /**
     * Copies the associated products, both journeys and the delivery-mode list; every other
     * reference, including alerts, linkedPnrs, avis and reservationInformation, stays shared with
     * this folder. The explicit assignments below repeat what super.clone already copied. The
     * catch also covers MobileJourney.clone, which declares the exception.
     */
    @Override
    public Object clone() {
        try {
            MobileFolder res = (MobileFolder) super.clone();
            if (associatedProducts != null) {
                res.associatedProducts = new ArrayList<AssociatedProduct>(associatedProducts.size());
                for (AssociatedProduct associatedProduct : this.associatedProducts) {
                    res.associatedProducts.add(associatedProduct.clone());
                }
            }
            res.status = status;
            if (availableDeliveryModes != null) {
                res.availableDeliveryModes = (ArrayList<DeliveryMode>) availableDeliveryModes.clone();
            }
            if (inward != null) {
                res.inward = (MobileJourney) inward.clone();
            }
            res.name = name;
            if (outward != null) {
                res.outward = (MobileJourney) outward.clone();
            }
            res.pnr = pnr;
            res.price = price;
            res.servicesPrice = servicesPrice;
            res.reservationInformation = reservationInformation;
            res.type = type;
            return res;
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    /**
     * Renvoie la liste des segments du dossier.
     *
     * @return la liste des segments
     */
    public List<MobileSegment> getAllSegments() {
        // Outward segments come first, then inward ones. A present journey must have a non-null
        // segments list, since addAll rejects null.
        List<MobileSegment> allSegments = new ArrayList<MobileSegment>();
        if (outward != null) {
            allSegments.addAll(outward.segments);
        }
        if (inward != null) {
            allSegments.addAll(inward.segments);
        }
        return allSegments;
    }

    /**
     * Renvoie le segment d'arrivée en gare du voyage.
     *
     * @return le segment d'arrivée en gare du voyage.
     */
    public MobileSegment getArrivalSegment() {
        // Requires at least one journey; with neither, getReferenceJourney returns null and this
        // call throws.
        return getReferenceJourney().getArrivalSegment();
    }

    /**
     * Renvoie le segment de départ en gare du voyage.
     *
     * @return le segment de départ en gare du voyage.
     */
    public MobileSegment getDepartureSegment() {
        // Same precondition as getArrivalSegment.
        return getReferenceJourney().getDepartureSegment();
    }

    /**
     * @return the date of 1st inward's 1st segment.
     */
    public Date getInwardDepartureDate() {
        // A present inward journey must have at least one segment: a null or empty segment list
        // makes this throw.
        return this.inward != null ? this.inward.getDepartureSegment().departureDate : null;
    }

    /**
     * Only valid when isOption() is true; otherwise reservationInformation or its option is null
     * and this throws.
     */
    public Date getOptionExpirationDate() {
        return this.reservationInformation.option.endDate;
    }

    /**
     * @return the date of 1st outward's 1st segment.
     */
    public Date getOutwardDepartureDate() {
        // Same rule as getInwardDepartureDate, for the outward journey.
        return this.outward != null ? this.outward.getDepartureSegment().departureDate : null;
    }

    /**
     * Renvoie la liste des passagers du voyage de référence.
     *
     * @return la liste des passagers du voyage de référence
     */
    public List<MobilePassenger> getPassengers() {
        // Passengers are read from the reference journey only, so for a round trip the inward list
        // is ignored.
        return getReferenceJourney().passengers;
    }

    /**
     * Renvoie le trajet de référence dans le dossier.
     * - Le outward quand il existe.
     * - Sinon le seul voyage existant c'est à dire le inward.
     *
     * @return le trajet de référence dans le dossier.
     */
    public MobileJourney getReferenceJourney() {
        // Null when the folder has neither journey.
        return this.outward != null ? this.outward : this.inward;
    }

    /**
     * Indique si le dossier est une option.
     *
     * @return {@code true} si une option est présente dans les informations de réservation
     */
    /**
     * True when the folder's travel events were pushed to a device agenda (events stored for its PNR and still on the
     * device).
     */
    public boolean isAgendaSynchronized() {
        return pnr != null && CalendarBusiness.hasEventsForPnr(HRA.getContext(), pnr);
    }

    /**
     * 0 means the folder has never been synchronized with the server (as in the after-sale folder).
     */
    public long lastUpdate = 0L;

    public boolean isNetworkSync() {
        return lastUpdate != 0;
    }

    /**
     * Marks the folder as synchronized now.
     */
    public void setSynchronized() {
        this.lastUpdate = System.currentTimeMillis();
    }

    public boolean isOption() {
        return this.reservationInformation != null && this.reservationInformation.option != null;
    }

    /**
     * @return {@code true} si le dossier contient un voyage aller et un voyage retour
     */
    public boolean isGL() {
        return ProductType.GL.equals(type);
    }

    /**
     * True when one of the folder's segments is an Ouigo train.
     */
    public boolean isOuigo() {
        for (MobileSegment segment : getAllSegments()) {
            if (segment.isOuigo()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A segment of the folder's journeys has a changed departure or arrival time.
     */
    public boolean isDateChanged() {
        for (MobileSegment segment : getSegments()) {
            if (segment.isScheduleModified()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every segment of the folder's journeys is domestic.
     */
    public boolean isDomestic() {
        for (MobileSegment segment : getSegments()) {
            if (!segment.isDomestic()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every segment of the folder's journeys is foreign.
     */
    public boolean isForeign() {
        List<MobileSegment> segments = getSegments();
        for (MobileSegment segment : segments) {
            if (!segment.isForeign()) {
                return false;
            }
        }
        return !segments.isEmpty();
    }

    /**
     * One segment of the folder's journeys is foreign.
     */
    public boolean containsAForeignSegment() {
        for (MobileSegment segment : getSegments()) {
            if (segment.isForeign()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Segments of the journey to come: the outward until it has arrived, then the inward; null when
     * both have arrived or have no segments.
     */
    public List<MobileSegment> retrieveSegmentsOfTheOncomingJourney() {
        Date now = new Date();
        for (MobileJourney journey : new MobileJourney[]{outward, inward}) {
            if (journey != null && journey.segments != null && !journey.segments.isEmpty()) {
                Date arrival = journey.segments.get(journey.segments.size() - 1).arrivalDate;
                if (arrival != null && arrival.after(now)) {
                    return journey.segments;
                }
            }
        }
        return null;
    }

    private List<MobileSegment> getSegments() {
        List<MobileSegment> segments = new ArrayList<>();
        for (MobileJourney journey : new MobileJourney[]{outward, inward}) {
            if (journey != null && journey.segments != null) {
                segments.addAll(journey.segments);
            }
        }
        return segments;
    }

    /**
     * True when one of the folder's journeys holds an IDTGV train.
     */
    public boolean isIDTGV() {
        return (outward != null && outward.containsIdTgv()) || (inward != null && inward.containsIdTgv());
    }

    /**
     * Removes the stored platform information of the folder's segments, kept per train number and
     * departure date; segments without a departure date have none.
     */
    public void removePlatformInformations(Context context) {
        for (MobileSegment segment : getAllSegments()) {
            if (segment.departureDate != null) {
                SharedPreferencesBusinessService.removePlatformInformation(context, segment.trainNumber, segment.departureDate);
            }
        }
    }

    public boolean isRoundTrip() {
        return this.outward != null && this.inward != null;
    }

    /**
     * True when a real exchange (a new booking) is offered for either journey.
     */
    public boolean hasRealExchange() {
        return hasOperation(AfterSaleOperation.REAL_EXCHANGE_OUTWARD) || hasOperation(AfterSaleOperation.REAL_EXCHANGE_INWARD);
    }

    /**
     * True when an express exchange (quoted, without a new search) is offered for either journey.
     */
    public boolean hasExpressExchange() {
        return hasOperation(AfterSaleOperation.EXCHANGE_OUTWARD) || hasOperation(AfterSaleOperation.EXCHANGE_INWARD);
    }

    public boolean isOutwardExchangeable() {
        return hasOperation(AfterSaleOperation.EXCHANGE_OUTWARD) || hasOperation(AfterSaleOperation.REAL_EXCHANGE_OUTWARD);
    }

    public boolean isInwardExchangeable() {
        return hasOperation(AfterSaleOperation.EXCHANGE_INWARD) || hasOperation(AfterSaleOperation.REAL_EXCHANGE_INWARD);
    }

    private boolean hasOperation(AfterSaleOperation operation) {
        return afterSaleOperations != null && afterSaleOperations.contains(operation);
    }

    /**
     * Types of the folder's associated products (car rental, ...); empty without any.
     */
    public Set<com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct> getAssociatedProductTypes() {
        Set<com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct> types = new HashSet<>();
        if (associatedProducts != null) {
            for (AssociatedProduct product : associatedProducts) {
                if (product.getType() != null) {
                    types.add(product.getType());
                }
            }
        }
        return types;
    }

    /**
     * True when one of the folder's products is a Mondial insurance.
     */
    public boolean hasMondialInsurance() {
        if (associatedProducts != null) {
            for (AssociatedProduct product : associatedProducts) {
                if (product.isMondial()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the folder carries the cancellation insurance product other than a Mondial one.
     */
    public boolean hasEuropeAnnulationInsurance() {
        if (associatedProducts != null) {
            for (AssociatedProduct product : associatedProducts) {
                if (!product.isMondial() && com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct.SERVICE_CANCELATION_INSURANCE.equals(product.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPAO() {
        return ProductType.PAO.equals(type);
    }

    /**
     * The station the folder's journey leaves from, as the station list knows it (null if it does
     * not).
     */
    public Station getDepartureStation(Context context) {
        return StationService.findStationByCode(getDepartureSegment().departureStation.stationRRCode);
    }

    /**
     * The station the folder's journey arrives at, as the station list knows it (null if it does
     * not).
     */
    public Station getArrivalStation(Context context) {
        return StationService.findStationByCode(getArrivalSegment().destinationStation.stationRRCode);
    }

    public static class CreateFromMobileFolder implements Adapters.Convert<com.velbemex.resaclient.common.MobileFolder, MobileFolder> {


        @Override
        public MobileFolder from(com.velbemex.resaclient.common.MobileFolder input) {

            AssociatedProduct.CreateFromAssociatedProduct associatedProductConverter =
                    new AssociatedProduct.CreateFromAssociatedProduct();
            MobileJourney.CreateFromMobileJourney journeyConverter =
                    new MobileJourney.CreateFromMobileJourney();
            ReservationInformation.CreateFromReservationInformation reservationConverter =
                    new ReservationInformation.CreateFromReservationInformation();

            MobileFolder folder = new MobileFolder();
            folder.pnr = input.getPnr();
            folder.name = input.getName();
            folder.price = input.getPrice();
            folder.outward = Adapters.from(input.getOutward(), journeyConverter);
            folder.inward = Adapters.from(input.getInward(), journeyConverter);
            folder.linkedPnrs = input.getLinkedPnrs();
            folder.reservationInformation = Adapters.from(input.getReservationInformation(), reservationConverter);
            folder.availableDeliveryModes = convertAvailableDeliveryModes(input.getAvailableDeliveryModes());
            folder.afterSaleOperations = convertAfterSaleOperations(input.getAfterSaleOperations());
            folder.associatedProducts = Adapters.fromIterable(input.getAssociatedProducts(), associatedProductConverter);
            folder.servicesPrice = input.getServicesPrice();
            folder.localeCurrencyPrice = Adapters.from(input.getLocaleCurrencyPrice(), new LocaleCurrencyPrice.CreateFromResponse());
            folder.localeCurrencyServicesPrice = Adapters.from(input.getLocaleCurrencyServicesPrice(), new LocaleCurrencyPrice.CreateFromResponse());
            folder.business = input.isBusiness();
            folder.corporateManagerId = input.getCorporateManagerId();
            folder.deliveryMode = input.getDeliveryMode() == null ? null : DeliveryMode.valueOf(input.getDeliveryMode());
            // The field default PNR_NAME is overwritten: a missing seek mode in the input becomes
            // null here.
            folder.seekMode = input.getSeekMode() == null ? null : SeekMode.valueOf(input.getSeekMode());
            folder.status = input.getStatus() == null ? null : FolderStatus.valueOf(input.getStatus());
            // Unknown product types become null instead of failing, whereas delivery mode and
            // status names go through valueOf unguarded.
            try {
                folder.type = input.getType() == null ? null : ProductType.valueOf(input.getType());
            } catch (java.lang.IllegalArgumentException iae) {
                folder.type = null;
            }
            return folder;
        }


        /**
         * Null input gives an empty list; names that are no AfterSaleOperation are left out.
         */
        private List<AfterSaleOperation> convertAfterSaleOperations(List<String> operations) {
            List<AfterSaleOperation> list = new ArrayList<>();
            if (operations != null) {
                for (String operation : operations) {
                    try {
                        list.add(AfterSaleOperation.valueOf(operation));
                    } catch (IllegalArgumentException e) {
                        // an operation this version does not know is not offered
                    }
                }
            }
            return list;
        }

        /**
         * Null input gives null and an empty list gives an empty list; any name that
         * DeliveryMode.valueOf rejects aborts the whole folder conversion.
         */
        private ArrayList<DeliveryMode> convertAvailableDeliveryModes(List<String> allowedMedias) {
            if (allowedMedias == null) {
                return null;
            }
            ArrayList<DeliveryMode> list = new ArrayList<DeliveryMode>();
            for (String mode : allowedMedias) {
                DeliveryMode val = DeliveryMode.valueOf(mode);
                list.add(val);
            }
            return list;
        }
    }
}
