/*
 * Turns app screens, search results, basket and purchase steps, account pages, clicks and errors
 * into tracking payloads and hands them to the analytics layer. init must run first. It fetches
 * the DorrivanUtils singleton, loads the two TVU lists from resources and points the Adobe Mobile
 * SDK Config at the app and its bundled JSON config. Each push creates a fresh
 * DorrivanDataBuilder, sets page name and classification fields, and may add products and search
 * details. It then sends the built data through trackDorrivanData as a state, or through
 * trackDorrivanClick as an action for clicks. Static formatters encode passengers, discount cards
 * and delivery modes as separated strings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.adobe.mobile.Config;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.DEPARTEMENT_AIDE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.DEPARTEMENT_ERREUR;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.DEPARTEMENT_TRAIN;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.DEPARTEMENT_WARNING;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.ESPACE_ANDROID;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.PRODUIT_AIDE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.PRODUIT_ERREUR;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.PRODUIT_TRAIN;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.PRODUIT_WARNING;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_AIDE_AIDE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_ERREUR_ERREUR;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_PETITS_PRIX_TRAIN;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_TRAIN_COMPTECLIENT;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_TRAIN_MESBILLETS;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_TRAIN_PARTENAIRE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_TRAIN_VENTE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_TRAIN_VENTE_CARTES;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.RUBRIQUE_WARNING_WARNING;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.TYPE_PRODUIT_AIDE_VISITE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.TYPE_PRODUIT_ERREUR_VISITE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.TYPE_PRODUIT_TRAIN_PURCHASER;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.TYPE_PRODUIT_TRAIN_VISITE;
import static com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData.TYPE_PRODUIT_WARNING_VISITE;
import static com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType.HUMAN;
import static com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils.formatDorrivanTravelDate;
import static com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils.isEmpty;
import static com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils.isNotEmpty;
import static com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils.priceFormatForMetrics;

/**
 * Static helper that turns screens and purchase steps into tracking data. Each push builds its own
 * DorrivanData, so no call shares a builder with another.
 */
public class DorrivanHelper {

    /**
     * Shared singleton set by init. Every state and action push calls a method on it, so a push
     * made before init throws a NullPointerException.
     */
    private static DorrivanUtils dorrivanUtils;

    /**
     * Service names read from the tvu_services string array. isTVUError matches a service name
     * against each entry, either exactly or as a prefix followed by a dot.
     */
    private static List<String> tvuServices;

    /**
     * Error ids read from the tvu_errors string array. An error counts as TVU only when its id is
     * in this list and its service name matched tvuServices.
     */
    private static List<String> tvuErrors;

    /**
     * Must run before any push. Until then dorrivanUtils and both TVU lists are null, so tracking
     * and isTVUError throw.
     */
    public static void init(Application currentApplication) {
        // Assigned first. The catch below covers only the IOException from opening the asset, so a
        // missing config file still leaves this field set and pushes working.
        dorrivanUtils = DorrivanUtils.getInstance();

        // Arrays.asList gives fixed-size lists backed by the resource arrays. They are only read
        // afterwards, by isTVUError.
        tvuServices = Arrays.asList(currentApplication.getResources().getStringArray(R.array.tvu_services));

        tvuErrors = Arrays.asList(currentApplication.getResources().getStringArray(R.array.tvu_errors));

        // The Application object is passed, so the context the SDK keeps is not tied to any single
        // screen's lifetime.
        Config.setContext(currentApplication);

        // When ADBMobileConfig.json cannot be opened from the assets, the IOException is only
        // logged and init carries on to the debug-logging call. The SDK then runs without this
        // override.
        try {
            InputStream configInput = currentApplication.getResources().getAssets().open("ADBMobileConfig.json");
            Config.overrideConfigStream(configInput);
        } catch (IOException ex) {
            Log.e("Couldn't initialize Dorrivan", ex);
        }


        //Enable Adobe SDK native logging
        Config.setDebugLogging(Log.DEBUG);
    }


    /**
     * Builds the homepage payload through updateHomepageDorrivanDataBuilder, adds the watch flag
     * at most once, and sends the result as a state. An appLoadingDelay of -1 means no delay is
     * recorded. isExchange switches to the exchange homepage tagging. The tablet flag is resolved
     * here from the context so that the builder method stays free of Android lookups.
     */
    public static void pushHomepage(long appLoadingDelay, Context context, DeepLinkSource deepLinkSource, boolean isExchange) {
        boolean isTablet = DeviceUtils.isTablet(context);

        DorrivanDataBuilder dorrivanDataBuilder = updateHomepageDorrivanDataBuilder(appLoadingDelay, isTablet, deepLinkSource, isExchange);

        // The watch flag is sent only on the first homepage push after a watch has been found. The
        // tracked preference is set to true right after, so later calls skip this branch until
        // that preference is reset.
        if (SharedPreferencesBusinessService.isWearableWatchFound(context) && !SharedPreferencesBusinessService.isWearableWatchTracked(context)) {
            dorrivanDataBuilder.withWatch();
            SharedPreferencesBusinessService.setWearableWatchTracked(context, true);
        }

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Returns the builder without building or sending it. This lets pushHomepage add the watch
     * flag before build. The tablet flag goes into the builder constructor, whereas the other
     * pushes here use the no-argument constructor.
     */
    static DorrivanDataBuilder updateHomepageDorrivanDataBuilder(long appLoadingDelay, boolean isTablet, DeepLinkSource deepLinkSource, boolean isExchange) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder(isTablet);
        dorrivanDataBuilder.withDeepLinkSource(deepLinkSource)
                .withDepartement(DEPARTEMENT_TRAIN);

        // -1 is the marker for an unknown loading delay. Any other value, including 0, is recorded
        // as given.
        if (appLoadingDelay != -1) {
            dorrivanDataBuilder.withAppLoadingDelay(appLoadingDelay);
        }

        // Exchange flow: page EchangeHomepage, tickets section, shopper type. The regular path
        // sends Homepage as a visit in the sales section. Both paths share the train department
        // and product.
        if (isExchange) {
            dorrivanDataBuilder.withPageName("EchangeHomepage")
                    .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                    .withTypePage("Shopper")
                    .withProduit(PRODUIT_TRAIN)
                    .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER);
        } else {
            dorrivanDataBuilder.withPageName("Homepage")
                    .withRubrique(RUBRIQUE_TRAIN_VENTE)
                    .withTypePage("Visite")
                    .withProduit(PRODUIT_TRAIN)
                    .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);
        }

        return dorrivanDataBuilder;
    }

    /**
     * Generic reservation page push. The caller supplies page name, page type, section and
     * product-department type. Department and product are both filled with DEPARTEMENT_TRAIN.
     */
    public static void pushReservationData(String pageName, String typeProduitDepartement, String rubrique, String typePage) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName(pageName)
                .withTypePage(typePage)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withProduit(DEPARTEMENT_TRAIN)
                .withTypeProduitDepartement(typeProduitDepartement)
                .withRubrique(rubrique);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Tagged in the help department with the help visit classification, the same fields
     * pushHelpPage sets. Here it is built inline and the setters run in a different order.
     */
    public static void pushAboutUs() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName("QuiSommesNous")
                .withDepartement(DEPARTEMENT_AIDE)
                .withRubrique(RUBRIQUE_AIDE_AIDE)
                .withTypePage("Visite")
                .withTypeProduitDepartement(TYPE_PRODUIT_AIDE_VISITE)
                .withProduit(PRODUIT_AIDE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Only the page name is set. The three alert pages carry no department, section or product
     * fields, unlike most pushes in this class.
     */
    public static void pushAlerteResaOutwardMandatory() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName("AlerteResa");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Same page-name-only payload as pushAlerteResaOutwardMandatory, sent when the alert
     * subscription succeeds.
     */
    public static void pushAlerteResaSubscriptionOk() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName("AlerteResa_InscriptionOK");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Same page-name-only payload again, for the case where the alert is optional and the user
     * continues to the basket.
     */
    public static void pushAlerteResaOutwardNonMandatory() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName("AlerteResa_PoursuitePanier");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * The exchange trip choice is tagged as a shopper page in the tickets section, the same
     * classification as the exchange branch of updateHomepageDorrivanDataBuilder.
     */
    public static void pushExchangeChooserTickets() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName("EchangeChoixTrajet")
                .withTypePage("Shopper")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withProduit(PRODUIT_TRAIN);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Promo code entry screen, with the page name only. The outcome of the code is reported
     * separately as my.codePromo by pushPayment and pushConfirm.
     */
    public static void pushVoucher() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        dorrivanDataBuilder.withPageName("SaisieCodePromo");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Reports the outward results list: one product per proposal in the first ten journeys, plus
     * the search's origin-destination, class, passenger count and mix, discount cards, dates and
     * day counts. It also sends the eligible banner names and the alert flag. response,
     * userWishes, userWishes.passengers and alerts must be non-null, while response.journeys may
     * be null.
     */
    public static void pushOutwardProposals(Proposals response, UserWishes userWishes, DeepLinkSource deepLinkSource, boolean isExchange, List<Alert> alerts) {
        List<MobileJourney> journeys = response.journeys;
        UserTravelClass travelClass = userWishes.travelClass;
        // The passenger count comes from the wished travelers, not from the journeys, so it is
        // sent even when no results came back.
        int nbPax = userWishes.passengers.size();
        boolean roundtrip = userWishes.roundTrip;
        Collection<Traveler> wishedPassengers = userWishes.passengers;

        String pagename;
        // isExchange picks both the page name and the section (next block). The remaining
        // classification is the same shopper tagging in both cases.
        if (isExchange) {
            pagename = "EchangeDevis";
        } else {
            pagename = "PropositionAller";
        }

        String rubrique;
        if (isExchange) {
            rubrique = RUBRIQUE_TRAIN_MESBILLETS;
        } else {
            rubrique = RUBRIQUE_TRAIN_VENTE;
        }

        // Each of the two extra values uses its own key name as its value. They act as flags
        // marking this view as a product view and as an outward proposal page.
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pagename)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(rubrique)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER)
                .withDeepLinkSource(deepLinkSource)
                .withAdditionalValues("my.ProdViewAction", "ProdViewAction")
                .withAdditionalValues("my.PropositionAller", "PropositionAller");

        String origin = null;
        String destination = null;
        String originTown = null;
        String destinationTown = null;
        // One builder is reused across journeys. It is emptied at the start of each journey, so it
        // only ever holds the current journey's train types.
        StringBuilder transporters = new StringBuilder(144);

        if (journeys != null) {
            int size = journeys.size();
            // Caps the products at the first ten journeys. For example, 14 journeys give
            // subList(0, 10), and 3 journeys give all 3.
            if (size >= 10) {
                size = 10;
            }

            for (MobileJourney journey : journeys.subList(0, size)) {
                transporters.delete(0, transporters.length());

                // Train types are joined with '+'. Segments with types A then B give "A+B+" here,
                // and "A+B" once the trailing '+' is dropped below.
                for (MobileSegment segment : journey.segments) {
                    transporters.append(segment.trainType).append('+');
                }

                // Keeping first segment to recover departure station. This will be used with last segment to recover arrival.
                if (origin == null || destination == null) {
                    // The null test looks at station names, but the products and OD strings use
                    // the town names. The first journey fills all four values, and later journeys
                    // refill them only if a station name came back null.
                    origin = journey.getDepartureSegment().departureStation.stationName;
                    originTown = journey.getDepartureSegment().departureStation.townName;
                    destination = journey.getArrivalSegment().destinationStation.stationName;
                    destinationTown = journey.getArrivalSegment().destinationStation.townName;
                }

                // Guarded because a journey with no segments leaves the builder empty, and
                // deleteCharAt(-1) would throw.
                if (transporters.length() > 0) {
                    transporters.deleteCharAt(transporters.length() - 1);
                }

                if (journey.proposals != null) {
                    for (MobileProposal proposal : journey.proposals) {
                        // Each proposal must have at least one fare. Only the first fare's name
                        // goes into the product.
                        String fareName = proposal.fares.get(0).name;

                        // SECOND is used when a proposal has no placement options to read a class
                        // from.
                        UserTravelClass comfort = UserTravelClass.SECOND;
                        // The class comes from the first placement option only. An empty option
                        // list is treated the same as a null one and keeps SECOND.
                        if (proposal.placementOptions != null && proposal.placementOptions.size() > 0) {
                            comfort = proposal.placementOptions.get(0).travelClass;
                        }

                        // The price is 0D, not null, so the revenue field is filled with
                        // priceFormatForMetrics(0.0) rather than left empty. There is no
                        // deduplication here: two proposals with the same fare, class and train
                        // types each add a product.
                        String product = makeProduct(originTown, destinationTown, transporters.toString(), fareName, comfort, roundtrip, 0D);

                        // Add the product to dorrivan
                        dorrivanDataBuilder.withProduct(product);
                    }
                }
            }
        }

        // evar35 will be added in the products
        String rechercheOD = new StringBuilder(64).append(originTown).append('-').append(destinationTown).toString();
        // With towns A and B the search OD is "A-B" and the product OD is "A_B". If no journey set
        // the towns, StringBuilder writes null as the text "null", giving "null-null" and
        // "null_null".
        String produitOD = new StringBuilder(64).append(originTown).append('_').append(destinationTown).toString();

        dorrivanDataBuilder.withRechercheOD(rechercheOD);
        dorrivanDataBuilder.withProduitOD(produitOD);
        // Class, passenger count, card mix and passenger mix all come from userWishes, so they
        // describe the request rather than the proposals shown.
        dorrivanDataBuilder.withRechercheClasse(travelClass);
        dorrivanDataBuilder.withRecherchePAXS(nbPax);
        dorrivanDataBuilder.withRoundtrip(roundtrip);
        dorrivanDataBuilder.withCardCoType(getFormattedCardCoTypes(wishedPassengers));
        dorrivanDataBuilder.withPassengersType(getFormattedPassengerTypes(wishedPassengers));
        dorrivanDataBuilder.withTravelOutwardDate(formatDorrivanTravelDate(userWishes.outwardDate));

        // Round trips also send the inward date, the days until the inward trip and the trip
        // length. One-way searches send only the days until the outward trip.
        if (roundtrip) {
            dorrivanDataBuilder.withTravelInwardDate(formatDorrivanTravelDate(userWishes.inwardDate));

            // Each count goes through convert0ToZeroString, so a trip leaving the same day is sent
            // as "zero" rather than "0".
            int nbDaysBeforeOutward = DateUtils.nbOfDaysBetweenDates(userWishes.outwardDate, new Date());
            int nbDaysBeforeInward = DateUtils.nbOfDaysBetweenDates(userWishes.inwardDate, new Date());
            int travelDuration = DateUtils.nbOfDaysBetweenDates(userWishes.inwardDate, userWishes.outwardDate);

            dorrivanDataBuilder.withNbOfDaysBeforeTravelOutward(convert0ToZeroString(nbDaysBeforeOutward));
            dorrivanDataBuilder.withNbOfDaysBeforeTravelInward(convert0ToZeroString(nbDaysBeforeInward));
            dorrivanDataBuilder.withTravelDuration(convert0ToZeroString(travelDuration));
        } else {
            dorrivanDataBuilder.withNbOfDaysBeforeTravelOutward(convert0ToZeroString(DateUtils.nbOfDaysBetweenDates(userWishes.outwardDate, new Date())));
        }

        // Banner names are appended in a fixed order and joined with ';' only between entries. One
        // eligible banner gives its name alone; two give "first;second", and the first never gets
        // a leading separator.
        String pushName = "";
        if (response.ouigoPushEligibility != null) {
            pushName = "PropositionAller_PushOuigo";
        }

        if (response.izyThalysPushEligibility != null) {
            pushName += (pushName.isEmpty() ? "" : ";") + "PropositionAller_PushOcebo";
        }

        if (response.busPushEligibility != null) {
            pushName += (pushName.isEmpty() ? "" : ";") + "PropositionAller_PushBus";
        }

        if (pushName != null) {
            dorrivanDataBuilder.withDisplayName(pushName);
        }

        // alerts must be non-null because doesContainBVDAlerts iterates it directly. The value
        // sent is "revendicationBonAchat" when a matching alert is present, and empty otherwise.
        dorrivanDataBuilder.withAdditionalValues("my.revendicationBonAchat", getBVDTrackingString(doesContainBVDAlerts(alerts)));

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Return-leg results page. Unlike the outward push, it adds no products and no travel dates.
     * It sends only the first journey's OD, class, passenger count, days until the inward trip and
     * the alert flag. The caller chooses the page name and section.
     */
    public static void pushInwardProposals(List<MobileJourney> journeys, UserWishes userWishes, String pageName, String rubrique, List<Alert> alerts) {
        UserTravelClass travelClass = userWishes.travelClass;
        int nbPax = userWishes.passengers.size();

        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pageName)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(rubrique)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER)
                .withAdditionalValues("my.PropositionRetour", "PropositionRetour");

        String originTown = null;
        String destinationTown = null;

        // Take first journey to extract data
        if (journeys != null && journeys.size() > 0) {
            // Only the first journey supplies the towns. With a null or empty list both stay null,
            // and the OD strings become "null-null" and "null_null".
            MobileJourney journey = journeys.get(0);

            originTown = journey.getDepartureSegment().departureStation.townName;
            destinationTown = journey.getArrivalSegment().destinationStation.townName;
        }

        // evar35 will be added in the products
        String rechercheOD = new StringBuilder(64).append(originTown).append('-').append(destinationTown).toString();
        String produitOD = new StringBuilder(64).append(originTown).append('_').append(destinationTown).toString();

        dorrivanDataBuilder.withRechercheOD(rechercheOD);
        dorrivanDataBuilder.withProduitOD(produitOD);
        dorrivanDataBuilder.withRechercheClasse(travelClass);
        dorrivanDataBuilder.withRecherchePAXS(nbPax);
        // This push does not read userWishes.roundTrip; the flag is fixed to true.
        dorrivanDataBuilder.withRoundtrip(true); // roundtrip is necessarily true

        // userWishes.inwardDate is passed to the day count without a null check.
        int nbDaysBeforeInward = DateUtils.nbOfDaysBetweenDates(userWishes.inwardDate, new Date());

        dorrivanDataBuilder.withNbOfDaysBeforeTravelInward(convert0ToZeroString(nbDaysBeforeInward));
        dorrivanDataBuilder.withAdditionalValues("my.revendicationBonAchat", getBVDTrackingString(doesContainBVDAlerts(alerts)));

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Maps 0 to the word "zero" and every other value to its decimal text: 0 gives "zero", 7 gives
     * "7", -3 gives "-3".
     */
    private static String convert0ToZeroString(int value) {
        return value == 0 ? "zero" : String.valueOf(value);
    }

    /**
     * Basket page. It sends products built from the folders without prices, and either a cart-add
     * or a cart-view flag. It also sends the basket-descent flag, an option flag when an option
     * delivery mode was chosen, and search details when userWishes is present. The alert flag is
     * supplied by the caller instead of being computed from alerts.
     */
    public static void pushBasket(Collection<MobileFolder> folders, UserWishes userWishes, boolean optionDeliveryModeChosen, List<InsuranceType> chosenInsuranceTypes, boolean addProductAction, String pagename, String rubrique, boolean alertContainsBVDInfo) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pagename)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER)
                .withRubrique(rubrique);

        // displayPrice is false, so product revenue fields stay empty on this page. Among the
        // callers shown, only pushConfirm passes true.
        addFoldersToDataProducts(userWishes, folders, dorrivanDataBuilder, chosenInsuranceTypes, false);

        // Exactly one of the two cart flags is set per push, chosen by addProductAction.
        if (addProductAction) {
            dorrivanDataBuilder.withAdditionalValues("my.CartAddAction", "my.CartAddAction");
        } else {
            dorrivanDataBuilder.withAdditionalValues("my.CartView", "my.CartView");
        }

        dorrivanDataBuilder.withAdditionalValues("my.DescentePanier", "my.DescentePanier");

        if (optionDeliveryModeChosen) {
            dorrivanDataBuilder.withAdditionalValues("my.purchaseOrdersOptionAction", "my.purchaseOrdersOptionAction");
        }

        // With userWishes, the passenger mix comes from the wished travelers. Without it, the else
        // branch rebuilds the mix from the passengers stored in the folders, and no other search
        // field is sent.
        if (userWishes != null) {
            UserTravelClass travelClass = userWishes.travelClass;
            int nbPax = userWishes.passengers.size();
            boolean roundTrip = userWishes.roundTrip;
            Collection<Traveler> wishedPassengers = userWishes.passengers;

            // Origin and destination codes are sent only when both stations are known.
            // pushPassengersInformation and pushPayment read the same codes without this check.
            if (userWishes.origin != null && userWishes.destination != null) {
                dorrivanDataBuilder.withRechercheOrigineDestination(userWishes.origin.codeRR, userWishes.destination.codeRR);
            }

            dorrivanDataBuilder.withRechercheClasse(travelClass);
            dorrivanDataBuilder.withRecherchePAXS(nbPax);
            dorrivanDataBuilder.withRoundtrip(roundTrip);
            dorrivanDataBuilder.withPassengersType(getFormattedPassengerTypes(wishedPassengers));
            dorrivanDataBuilder.withCardCoType(getFormattedCardCoTypes(wishedPassengers));
            dorrivanDataBuilder.withTravelOutwardDate(formatDorrivanTravelDate(userWishes.outwardDate));

            // Both branches send the same days-until-outward value. The round-trip branch adds
            // only the inward date, and no inward day count or trip length is sent on this page.
            if (roundTrip) {
                dorrivanDataBuilder.withTravelInwardDate(formatDorrivanTravelDate(userWishes.inwardDate));

                int nbDaysBeforeOutward = DateUtils.nbOfDaysBetweenDates(userWishes.outwardDate, new Date());

                dorrivanDataBuilder.withNbOfDaysBeforeTravelOutward(convert0ToZeroString(nbDaysBeforeOutward));

            } else {
                int nbDaysBeforeOutward = DateUtils.nbOfDaysBetweenDates(userWishes.outwardDate, new Date());

                dorrivanDataBuilder.withNbOfDaysBeforeTravelOutward(convert0ToZeroString(nbDaysBeforeOutward));
            }

        } else {
            dorrivanDataBuilder.withPassengersType(getFoldersFormattedPassengerTypes(folders));
        }

        dorrivanDataBuilder.withAdditionalValues("my.revendicationBonAchat", getBVDTrackingString(alertContainsBVDInfo));

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Passenger details page. order must be non-null, since its chosen insurance types, option
     * flag and delivery modes are read directly. When userWishes is set, its origin and
     * destination must also be non-null.
     */
    public static void pushPassengersInformation(UserWishes userWishes, List<MobileFolder> folders, MobileOrder order) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("Coordonnees")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_VENTE)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER);

        // Insurance products are limited to the types the order marks as chosen, and no prices are
        // shown.
        addFoldersToDataProducts(userWishes, folders, dorrivanDataBuilder, order.getChosenInsuranceTypes(), false);

        dorrivanDataBuilder.withAdditionalValues("my.CheckoutAction", "my.CheckoutAction");
        dorrivanDataBuilder.withAdditionalValues("my.descenteCoordonneesAction", "my.descenteCoordonneesAction");

        if (order.isOptionSelected()) {
            dorrivanDataBuilder.withAdditionalValues("my.purchaseOrdersOptionAction", "my.purchaseOrdersOptionAction");
        }

        // An option order reports delivery mode OPTION instead of the per-item modes; see
        // getFormattedDeliveryModes(MobileOrder).
        dorrivanDataBuilder.withDeliveryModes(getFormattedDeliveryModes(order));

        if (userWishes != null) {
            boolean roundTrip = userWishes.roundTrip;
            Collection<Traveler> wishedPassengers = userWishes.passengers;

            // No null check on origin or destination here, unlike pushBasket.
            dorrivanDataBuilder.withRechercheOrigineDestination(userWishes.origin.codeRR, userWishes.destination.codeRR);
            dorrivanDataBuilder.withRoundtrip(roundTrip);
            dorrivanDataBuilder.withPassengersType(getFormattedPassengerTypes(wishedPassengers));
            dorrivanDataBuilder.withCardCoType(getFormattedCardCoTypes(wishedPassengers));
            dorrivanDataBuilder.withTravelOutwardDate(formatDorrivanTravelDate(userWishes.outwardDate));

            if (roundTrip) {
                dorrivanDataBuilder.withTravelInwardDate(formatDorrivanTravelDate(userWishes.inwardDate));
            }
        }

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Payment page. Folders and chosen insurances are both read from the order, so the products
     * match what the order holds. voucherStatus is sent as my.codePromo only when it is non-empty.
     */
    public static void pushPayment(UserWishes userWishes, MobileOrder order, String pagename, boolean isBVDInfoRequired, @Nullable String voucherStatus) {
        List<MobileFolder> folders = order.getAllFolders();
        List<InsuranceType> chosenInsuranceTypes = order.getChosenInsuranceTypes();

        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pagename)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER)
                .withRubrique(RUBRIQUE_TRAIN_VENTE);

        dorrivanDataBuilder.withAdditionalValues("my.descentePaiementAction", "my.descentePaiementAction");
        if (isNotEmpty(voucherStatus)) {
            dorrivanDataBuilder.withAdditionalValues("my.codePromo", voucherStatus);
        }

        // Products are added after the promo value; the order in which values reach the builder
        // has no effect on the fields shown here.
        addFoldersToDataProducts(userWishes, folders, dorrivanDataBuilder, chosenInsuranceTypes, false);
        dorrivanDataBuilder.withDeliveryModes(getFormattedDeliveryModes(order));
        if (userWishes != null) {
            boolean roundTrip = userWishes.roundTrip;
            Collection<Traveler> wishedPassengers = userWishes.passengers;
            // As in pushPassengersInformation, a non-null userWishes must carry both origin and
            // destination.
            dorrivanDataBuilder.withRechercheOrigineDestination(userWishes.origin.codeRR, userWishes.destination.codeRR);
            dorrivanDataBuilder.withRoundtrip(roundTrip);
            dorrivanDataBuilder.withPassengersType(getFormattedPassengerTypes(wishedPassengers));
            dorrivanDataBuilder.withCardCoType(getFormattedCardCoTypes(wishedPassengers));
            dorrivanDataBuilder.withTravelOutwardDate(formatDorrivanTravelDate(userWishes.outwardDate));
            if (roundTrip) {
                dorrivanDataBuilder.withTravelInwardDate(formatDorrivanTravelDate(userWishes.inwardDate));
            }
        }

        dorrivanDataBuilder.withAdditionalValues("my.revendicationBonAchat", getBVDTrackingString(isBVDInfoRequired));

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Confirmation page after a purchase or an option booking. It uses the purchaser
     * classification and is the only caller shown that includes folder prices in the products. The
     * passenger mix comes from the wishedPassengers parameter, not from userWishes.
     */
    public static void pushConfirm(UserWishes userWishes, List<MobileFolder> folders, boolean paymentOK, boolean usedMPayment, Collection<Traveler> wishedPassengers, CreditCardType creditCardType, boolean is3DSPayment, boolean confirmPayment, boolean confirmOptionPayment, String idVscOrder, String pagename, String rubrique, String typedepage, @Nullable String voucherStatus, ArrayList<Alert> alerts) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pagename)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withTypePage(typedepage)
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_PURCHASER)
                .withRubrique(rubrique);

        // Both insurance types are passed, so every travel or cancellation insurance on the
        // folders' journeys becomes a priced product, whatever the order had marked as chosen.
        List<InsuranceType> insuranceTypes = new ArrayList<>();
        insuranceTypes.add(InsuranceType.TRAVEL_INSURANCE);
        insuranceTypes.add(InsuranceType.CANCELLATION_INSURANCE);

        addFoldersToDataProducts(userWishes, folders, dorrivanDataBuilder, insuranceTypes, true);

        // A null creditCardType is treated as an option booking, so the delivery mode is reported
        // as OPTION. Otherwise the distinct folder modes are joined.
        dorrivanDataBuilder.withDeliveryModes(getFormattedDeliveryModes(folders, creditCardType == null));

        // The payment mode is sent only for a successful card payment. A saved card (usedMPayment)
        // reports CarteEnregistree, otherwise Standard, together with the card type and the 3DS
        // flag.
        if (creditCardType != null && paymentOK) {
            DorrivanDataBuilder.PaymentMode mode = DorrivanDataBuilder.PaymentMode.Standard;
            if (usedMPayment) {
                mode = DorrivanDataBuilder.PaymentMode.CarteEnregistree;
            }

            dorrivanDataBuilder.withPaymentModeAndCreditCardType(mode, creditCardType, is3DSPayment);
        }
        dorrivanDataBuilder.withPassengersType(getFormattedPassengerTypes(wishedPassengers));

        dorrivanDataBuilder.withAdditionalValues("my.purchaseConfirmation", "my.purchaseConfirmation");
        dorrivanDataBuilder.withAdditionalValues("my.purchaseConfirmationTrainAction", "my.purchaseConfirmationTrainAction");

        // confirmPayment takes precedence: when both flags are true, only my.PurchaseAction is
        // sent.
        if (confirmPayment) {
            dorrivanDataBuilder.withAdditionalValues("my.PurchaseAction", "my.PurchaseAction");
        } else if (confirmOptionPayment) {
            dorrivanDataBuilder.withAdditionalValues("my.purchaseOrdersOptionConfirmedAction", "my.purchaseOrdersOptionConfirmedAction");
        }

        // The order id goes under my.purchase.id with no emptiness check, unlike my.codePromo
        // below.
        dorrivanDataBuilder.withAdditionalValues("my.purchase.id", idVscOrder);

        // alerts must be non-null here too, since doesContainBVDAlerts loops over it.
        dorrivanDataBuilder.withAdditionalValues("my.revendicationBonAchat", getBVDTrackingString(doesContainBVDAlerts(alerts)));

        if (isNotEmpty(voucherStatus)) {
            dorrivanDataBuilder.withAdditionalValues("my.codePromo", voucherStatus);
        }

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Cancellation quote. It and its confirmation below are visits in the tickets section and
     * differ only by page name.
     */
    public static void pushQuoteCancellation() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("DevisAnnulation")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Shares every field with pushQuoteCancellation except the page name.
     */
    public static void pushCancellationConfirmation() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ConfirmationAnnulation")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Fast exchange quote, with the same tickets-section visit tagging as the cancellation pages.
     */
    public static void pushQuoteExchange() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("DevisEchangeRapide")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Confirmation of a fast exchange, tagged like the quote above it.
     */
    public static void pushExchangeConfirmation() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ConfirmationEchangeRapide")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * The caller supplies the page name and page type, but the product-department type stays
     * TYPE_PRODUIT_TRAIN_VISITE whatever page type is passed.
     */
    public static void pushExchangeForm(String pagename, String typedepage) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pagename)
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage(typedepage)
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Detail of one booked trip, as a visit in the tickets section.
     */
    public static void pushMyTicket() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("DetailMesBillets")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * xSellInformation becomes the display name as given, with no emptiness check. The deep-link
     * source is attached so opens from outside the app can be told apart.
     */
    public static void pushMyTickets(DeepLinkSource deepLinkSource, String xSellInformation) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("MesBillets")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE)
                .withDisplayName(xSellInformation)
                .withDeepLinkSource(deepLinkSource);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Barcode screen of a ticket. It uses the same tickets-section visit tagging as the other
     * ticket pages.
     */
    public static void pushCB2DView() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("MbilletCodeBarres")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Adding a trip to the ticket list, which can be reached from a deep link, so its source is
     * attached.
     */
    public static void pushAddTicket(DeepLinkSource deepLinkSource) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("AjoutDV")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE)
                .withDeepLinkSource(deepLinkSource);

        trackDorrivanData(dorrivanDataBuilder.build());
    }
    /**
     * The account pages that follow share the train department, the COMPTECLIENT section and visit
     * tagging. Only the page name, and for a few an extra flag or a deep-link source, differs.
     */
    public static void pushMyAccountWelcome() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("PushCreationCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }


    /**
     * my.creationcompteactivation is added only when the account was just activated, marking this
     * visit as the activation step.
     */
    public static void pushMyAccount(boolean customerAccountActivated, DeepLinkSource deepLinkSource) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("MonCompte")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE)
                .withDeepLinkSource(deepLinkSource);

        if (customerAccountActivated) {
            dorrivanDataBuilder.withAdditionalValues("my.creationcompteactivation", "my.creationcompteactivation");
        }

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * App settings are filed under the account section, not under help.
     */
    public static void pushApplicationParameters() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ParametresApplication")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Sends the same fields whatever fromAccount is.
     */
    public static void pushMyAccountCreateCreditCard(boolean fromAccount) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("CreationCarteCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Loyalty card barcode display, separate from the loyalty program page below.
     */
    public static void pushMyAccountConsultFidelityCard() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ProgrammeFideliteCodeBarres")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountCreateFidelityCard() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ProgrammeFidelite")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushElixirForgottenPassword() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ReinitMdpFidSNCF")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * A null bradeLiaType sends the page without a display name. Otherwise the name comes from
     * buildBradeLiaDisplayAction.
     */
    public static void pushMyAccountBradeLia(BradeLiaType bradeLiaType) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("MaCarteReduction")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        if (bradeLiaType != null) {
            dorrivanDataBuilder.withDisplayName(buildBradeLiaDisplayAction(bradeLiaType));
        }

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * The discount card sales landing uses the card sales section instead of the account section.
     */
    public static void pushMyAccountBradeLiaPushSell() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("LandingCarteReduction")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_VENTE_CARTES)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Appends an English label for four card types to the prefix "PushCarteCo_". For example,
     * JEUNE gives "PushCarteCo_Young". Any other value matches no case and returns the bare
     * prefix. The caller never passes null, which the switch could not handle.
     */
    private static String buildBradeLiaDisplayAction(BradeLiaType bradeLiaType) {
        StringBuilder displayAction = new StringBuilder("PushCarteCo_");

        switch (bradeLiaType) {
            case ENFANT_PLUS:
                displayAction.append("Child");
                break;
            case JEUNE:
                displayAction.append("Young");
                break;
            case WEEK_END:
                displayAction.append("Weekend");
                break;
            case SENIOR_PLUS:
                displayAction.append("SeniorPlus");
                break;
        }

        return displayAction.toString();
    }

    /**
     * Consulting a saved payment card, alongside CreationCarteCCL for creating one.
     */
    public static void pushMyAccountConsultCreditCard() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ConsultationCarteCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Companion list page. Editing a single companion is sent separately as SaisieCompagnonCCL.
     */
    public static void pushMyAccountCompanions() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ListeCompagnonCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountModifyProfile() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("SaisieProfil")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountModifyCompanion() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("SaisieCompagnonCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Pet entry page, counterpart of the companion entry page.
     */
    public static void pushMyAccountModifyPet() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("SaisieAnimauxCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountUpdateAddress() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireModifAdressePostale")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Step one of account creation carries the form flag. Step two carries none, and the
     * activation confirmation carries its own flag.
     */
    public static void pushMyAccountCreateStep1() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireCreationCCL_etape1")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        dorrivanDataBuilder.withAdditionalValues("my.creationcompteformaction", "my.creationcompteformaction");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * No extra flag on step two, so only step one and the activation confirmation are marked in
     * the creation funnel.
     */
    public static void pushMyAccountCreateStep2() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireCreationCCL_etape2")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());

    }

    /**
     * The confirmation flag closes the account creation funnel opened by the step-one flag.
     */
    public static void pushMyAccountCreateActivation() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ConfActivationCreationCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        dorrivanDataBuilder.withAdditionalValues("my.creationcompteconfaction", "my.creationcompteconfaction");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Login screen. It is one of the few account pages that records a deep-link source.
     */
    public static void pushMyAccountConnection(DeepLinkSource deepLinkSource) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("EcranAuthentificationCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE)
                .withDeepLinkSource(deepLinkSource);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Reset form, followed by the confirmation e-mail page below.
     */
    public static void pushMyAccountResetPassword() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireReinitMdp")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountResetPasswordConfirmEmail() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ConfActivationReinitMdp")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Password change confirmation page, sent after the form pages below.
     */
    public static void pushMyAccountUpdatePasswordConfirmation() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ConfirmationUpdatePassword")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Sends the same page name as pushMyAccountModifyPassword, so the two calls produce identical
     * data.
     */
    public static void pushMyAccountUpdatePassword() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireModifMotDePasse")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountModifyPassword() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireModifMotDePasse")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * E-mail change form. No confirmation page for it is pushed from this class.
     */
    public static void pushMyAccountModifyEmail() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("FormulaireModifEmail")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * The low fares page has its own section constant, and a deep-link source is attached.
     */
    public static void pushBestOffers(DeepLinkSource deepLinkSource) {

        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("PetitsPrix")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_PETITS_PRIX_TRAIN)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE)
                .withDeepLinkSource(deepLinkSource);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Help department visit, using the same tagging as pushHelpPage.
     */
    public static void pushILikeSncf() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ILikeSNCF")
                .withDepartement(DEPARTEMENT_AIDE)
                .withRubrique(RUBRIQUE_AIDE_AIDE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_AIDE)
                .withTypeProduitDepartement(TYPE_PRODUIT_AIDE_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushContactUs() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("NousContacter")
                .withDepartement(DEPARTEMENT_AIDE)
                .withRubrique(RUBRIQUE_AIDE_AIDE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_AIDE)
                .withTypeProduitDepartement(TYPE_PRODUIT_AIDE_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Same help tagging, with the product set last; setter order does not change the fields sent.
     */
    public static void pushSatisfactionPoll() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("Questionnaire")
                .withDepartement(DEPARTEMENT_AIDE)
                .withRubrique(RUBRIQUE_AIDE_AIDE)
                .withTypePage("Visite")
                .withTypeProduitDepartement(TYPE_PRODUIT_AIDE_VISITE)
                .withProduit(PRODUIT_AIDE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Chat help page, tagged like the other help pages.
     */
    public static void pushHelpDyduChatBox() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ChatDydu")
                .withDepartement(DEPARTEMENT_AIDE)
                .withRubrique(RUBRIQUE_AIDE_AIDE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_AIDE)
                .withTypeProduitDepartement(TYPE_PRODUIT_AIDE_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * These four push helpers delegate to pushHelpPage and differ only in page name.
     */
    public static void pushHelp() {
        pushHelpPage("Aide");
    }

    public static void pushHelpLeaChatBox() {
        pushHelpPage("ChatLea");
    }

    public static void pushHelpEurope() {
        pushHelpPage("AideEurope");
    }

    public static void pushTermsOfUse() {
        pushHelpPage("CGU");
    }

    /**
     * A visit of a help section page, tagged as the other help pages.
     */
    private static void pushHelpPage(String pageName) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName(pageName)
                .withDepartement(DEPARTEMENT_AIDE)
                .withRubrique(RUBRIQUE_AIDE_AIDE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_AIDE)
                .withTypeProduitDepartement(TYPE_PRODUIT_AIDE_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Preferences pages share the account section tagging.
     */
    public static void pushMyAccountDeliveryModesPreferences() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("PreferenceModeRetrait")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushMyAccountTravelPreferences() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("PreferenceVoyage")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Account tutorial page, also in the account section.
     */
    public static void pushMyAccountExpressBookingTutorial() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("TutorielCCL")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Partner section, shared with the TrainAvis pages below.
     */
    public static void pushServicesPlus() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("MesServicePlus")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_PARTENAIRE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Language choice page in the account section, with a display name built from the locale the
     * builder resolves.
     */
    public static void pushCountryLanguageChoice() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("ChoixLangue")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_COMPTECLIENT)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        // Built once only to read the country and language the builder fills in by itself. The
        // same builder then gets the display name and is built again for sending.
        DorrivanData dorrivanData = dorrivanDataBuilder.build();

        // The label is "ChoixLangue_" + ESPACE_ANDROID + "_" + country + language, with country
        // and language joined without a separator. pushTrackingOnClick builds the same label.
        dorrivanDataBuilder.withDisplayName("ChoixLangue_" + ESPACE_ANDROID + "_" + dorrivanData.country + dorrivanData.language);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushTrainAvis() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("TrainAvis")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_PARTENAIRE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * 3DS step, tagged as a shopper page in the sales section like the payment steps.
     */
    public static void push3DSWebView() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("WebView3DS")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_VENTE)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * The page name is set last; the payload matches the other ticket-section visits.
     */
    public static void pushWeatherForecast() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE)
                .withPageName("Meteo");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Partner review site web view, next to the TrainAvis page.
     */
    public static void pushAvisWebSite() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("WebViewTrainAvis")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_PARTENAIRE)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Price calendar, tagged as a shopper page in the sales section, unlike the low fares page.
     */
    public static void pushBestOffersCalendarWebSite() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("CalendrierDesPrix")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_VENTE)
                .withTypePage("Shopper")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_SHOPPER);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Page name only, like the alert pages.
     */
    public static void pushDatePicker() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("DatePicker");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Re-sends PropositionAller with a referrer naming the day change. For example, true gives
     * "PropositionAller:PropositionAller_JourSuivant_None" and false gives the JourPrecedent form.
     */
    public static void trackOutwardProposalsNextPrevious(boolean nextJourney) {
        String direction = nextJourney ? "JourSuivant" : "JourPrecedent";

        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("PropositionAller")
                .withReferrer("PropositionAller:PropositionAller_" + direction + "_None");

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Carries only the notifications tag built from both switches, with no page name or
     * classification.
     */
    public static void pushNotificationsState(boolean isSystemNotifEnabled, boolean isCommercialNotifEnabled) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withNotificationsState(DorrivanUtils.getNotificationsTag(isSystemNotifEnabled, isCommercialNotifEnabled));

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * contextData is sent under my.infoItineraireD2D only when it is non-empty.
     */
    public static void pushDetailedItinerary(String contextData) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("D2Ditineraire")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        if (isNotEmpty(contextData)) {
            dorrivanDataBuilder.withAdditionalValues("my.infoItineraireD2D", contextData);
        }

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushDirectionsAutocomplete() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("D2Drecherche")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    public static void pushLocalItineraryDetails() {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withPageName("D2DitineraireDetail")
                .withDepartement(DEPARTEMENT_TRAIN)
                .withRubrique(RUBRIQUE_TRAIN_MESBILLETS)
                .withTypePage("Visite")
                .withProduit(PRODUIT_TRAIN)
                .withTypeProduitDepartement(TYPE_PRODUIT_TRAIN_VISITE);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * TVU errors are tagged in the error department and all other errors in the warning
     * department. With a non-empty serviceName, this relies on init having loaded the TVU lists.
     */
    public static void pushError(String idError, String serviceName) {
        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder()
                .withTypePage("Visite");

        if (isTVUError(idError, serviceName)) {
            dorrivanDataBuilder
                    .withTypeProduitDepartement(TYPE_PRODUIT_ERREUR_VISITE)
                    .withProduit(PRODUIT_ERREUR)
                    .withRubrique(RUBRIQUE_ERREUR_ERREUR)
                    .withDepartement(DEPARTEMENT_ERREUR);
        } else {
            dorrivanDataBuilder
                    .withTypeProduitDepartement(TYPE_PRODUIT_WARNING_VISITE)
                    .withProduit(PRODUIT_WARNING)
                    .withRubrique(RUBRIQUE_WARNING_WARNING)
                    .withDepartement(DEPARTEMENT_WARNING);
        }

        String dorrivanPageName;
        if (isNotEmpty(serviceName)) {
            // The page name is "id.service"; for example, id E1 and service S give "E1.S".
            // String.valueOf turns a null id into "null". Without a service, the id alone is used.
            dorrivanPageName = new StringBuilder(String.valueOf(idError)).append('.').append(serviceName).toString();
        } else {
            dorrivanPageName = idError;
        }

        dorrivanDataBuilder.withPageName(dorrivanPageName);

        trackDorrivanData(dorrivanDataBuilder.build());
    }

    /**
     * Sends a click as an action rather than a state. The special name
     * Initialisation_language_selected, in any letter case, is replaced by the same ChoixLangue
     * label that pushCountryLanguageChoice uses. trackName must be non-null.
     */
    public static void pushTrackingOnClick(String trackName) {

        DorrivanDataBuilder dorrivanDataBuilder = new DorrivanDataBuilder();
        // Built once only to read country and language. The click is then added to the same
        // builder, which is built again to send.
        DorrivanData dorrivanData = dorrivanDataBuilder.build();

        if (trackName.equalsIgnoreCase("Initialisation_language_selected")) {
            trackName = "ChoixLangue_" + ESPACE_ANDROID + "_" + dorrivanData.country + dorrivanData.language;
        }

        dorrivanDataBuilder.withTrackingClick(trackName);

        // The possibly rewritten name is used both as the action name and as the click field.
        trackDorrivanClick(trackName, dorrivanDataBuilder.build());
    }

    /**
     * Builds one product entry as semicolon-separated fields: "Train", the classification text,
     * quantity 1, revenue, an empty field, then evar35 with the towns. For example, towns A and B
     * with no price give "Train;<classification>;1;;;evar35=A_B".
     */
    private static String makeProduct(String originTown, String destinationTown, String transporters, String fareName, UserTravelClass comfort, boolean isRoundtrip, Double price) {
        StringBuilder productBuilder = new StringBuilder(512);
        productBuilder.append("Train").append(';');

        // Category and subcategory are both "Train". The classification's toString supplies the
        // whole second field, including class, fare, transporters and round-trip flag.
        DorrivanDataBuilder.ProductClassification classification = new DorrivanDataBuilder.ProductClassification("Train", "Train", comfort, fareName, transporters, isRoundtrip);
        productBuilder.append(classification.toString()).append(';');

        // Add quantity
        productBuilder.append(1).append(';');

        // Revenue is left empty when no price is given
        if (price != null) {
            productBuilder.append(priceFormatForMetrics(price));
        }
        productBuilder.append(";;");

        // evar35
        productBuilder.append("evar35=").append(originTown).append('_').append(destinationTown);

        return productBuilder.toString();
    }

    /**
     * Key used only to drop repeated outward products within one addFoldersToDataProducts call.
     * The fare name is trimmed and skipped when empty. Class FIRST, fare " X " and transporters
     * "A+B" give "FIRST|X|A+B"; with no fare the key is "FIRST|A+B". A null class appears as
     * "null".
     */
    private static String makeProductKey(UserTravelClass comfort, String fareName, String transporters) {
        StringBuilder productKeyBuilder = new StringBuilder();
        productKeyBuilder.append(comfort);
        if (!TextUtils.isEmpty(fareName)) {
            productKeyBuilder.append('|');
            productKeyBuilder.append(fareName.trim());
        }
        productKeyBuilder.append('|');
        productKeyBuilder.append(transporters);

        return productKeyBuilder.toString();
    }

    /**
     * Insurance product: "Train;<insurance classification>;<price or empty>;;". Unlike the journey
     * product, it has no quantity or evar35 field, and the price is appended as is rather than
     * through priceFormatForMetrics.
     */
    private static String makeProduct(Insurance insurance, boolean showPrice) {
        StringBuilder builder = new StringBuilder(144);
        builder.append("Train").append(';').append(new DorrivanDataBuilder.ProductClassification(insurance).toString());
        builder.append(';');
        if (showPrice) {
            builder.append(insurance.price);
        }
        builder.append(";;");

        return builder.toString();
    }

    /**
     * Adds each folder's outward journey as a product, plus each chosen insurance on the outward
     * and inward journeys. Inward journeys add only insurance products. folders must be non-null.
     * Each outward journey needs at least one segment, and that segment at least one fare.
     */
    private static void addFoldersToDataProducts(UserWishes userWishes, Collection<MobileFolder> folders, DorrivanDataBuilder dorrivanDataBuilder, List<InsuranceType> chosenInsuranceTypes, boolean displayPrice) {

        // TreeSet will prevent duplication and rearrange the order
        Set<String> uniqueProductKeys = new TreeSet<>();

        // The key set lives for one call only. The same fare repeated across folders of this push
        // is sent once, but separate pushes do not dedupe against each other.
        for (MobileFolder folder : folders) {
            boolean roundtrip;

            // The round-trip flag comes from userWishes when present. Otherwise it is inferred per
            // folder from whether the folder has an inward journey.
            if (userWishes != null) {
                roundtrip = userWishes.roundTrip;
            } else {
                if (folder.inward != null) {
                    roundtrip = true;
                } else {
                    roundtrip = false;
                }
            }

            // A fresh builder per folder, so transporters never carry over between folders.
            StringBuilder transporters = new StringBuilder(144);
            MobileJourney outward = folder.outward;

            if (outward != null) {
                for (MobileSegment segment : outward.segments) {
                    transporters.append(segment.trainType).append('+');
                }
                if (transporters.length() > 0) {
                    transporters.deleteCharAt(transporters.length() - 1);
                }


                // The first outward segment supplies class and fare for both the key and the
                // product, even when later segments differ.
                MobileSegment chosenOutSegment = outward.segments.get(0);
                String outwardProductKey = makeProductKey(chosenOutSegment.travelClass, chosenOutSegment.fares.get(0).name, transporters.toString());

                // The key holds class, fare and transporters but no towns. Two folders with the
                // same fare on different routes therefore collapse into one product, and the first
                // one seen wins.
                if (!uniqueProductKeys.contains(outwardProductKey)) {
                    uniqueProductKeys.add(outwardProductKey);
                    // The price is folder.price only when displayPrice is true. Otherwise null
                    // leaves the revenue empty.
                    String outwardProduct = makeProduct(outward.getDepartureSegment().departureStation.townName,
                            outward.getArrivalSegment().destinationStation.townName, transporters.toString(),
                            chosenOutSegment.fares.get(0).name,
                            chosenOutSegment.travelClass, roundtrip, displayPrice ? folder.price : null);

                    dorrivanDataBuilder.withProduct(outwardProduct);
                }

                // Insurance products bypass the key set, so identical insurances on several
                // folders each add a product. An empty or null chosen list adds none.
                if (chosenInsuranceTypes != null && !chosenInsuranceTypes.isEmpty() && outward.insurances != null && !outward.insurances.isEmpty()) {
                    for (Insurance insurance : outward.insurances) {
                        if (chosenInsuranceTypes.contains(insurance.type)) {
                            dorrivanDataBuilder.withProduct(makeProduct(insurance, displayPrice));
                        }
                    }
                }


            }

            // Inward insurances use the same type filter, but the inward journey itself is never
            // added as a product.
            MobileJourney inward = folder.inward;
            if (inward != null && chosenInsuranceTypes != null && !chosenInsuranceTypes.isEmpty() && inward.insurances != null && !inward.insurances.isEmpty()) {
                for (Insurance insurance : inward.insurances) {

                    if (chosenInsuranceTypes.contains(insurance.type)) {
                        dorrivanDataBuilder.withProduct(makeProduct(insurance, displayPrice));
                    }
                }
            }


        }
    }

    /**
     * Collects passengers from every folder, converts them with FolderPassengersHelper.transform
     * (second argument false) and formats them like wished travelers. folders must be non-null.
     */
    public static String getFoldersFormattedPassengerTypes(Collection<MobileFolder> folders) {
        List<MobilePassenger> passengers = new ArrayList<>();
        for (MobileFolder currentFolder : folders) {
            passengers.addAll(currentFolder.getPassengers());
        }

        List<Traveler> travelers = FolderPassengersHelper.transform(passengers, false);
        return getFormattedPassengerTypes(travelers);
    }

    /**
     * Counts travelers by kind and age band and writes eight fields in a fixed order. A null
     * collection gives all zeros. For example, two adults and one small pet give
     * "HUMAN_2|0-3_0|4-11_0|12-25_0|26-59_2|60-999_0|SMALL_PET_1|BIG_PET_0".
     */
    public static String getFormattedPassengerTypes(Collection<Traveler> passengers) {
        StringBuilder carteCoBuilder = new StringBuilder();

        int nbChildUnderFour = 0;
        int nbChild = 0;
        int nbAdult = 0;
        int nbSenior = 0;
        int nbYoung = 0;
        int nbHuman = 0;
        int nbSmallPet = 0;
        int nbBigPet = 0;

        if (passengers != null) {
            for (Traveler traveler : passengers) {
                // Travelers without a profile are skipped and appear in no count.
                if (traveler.profile != null) {

                    if (HUMAN.equals(traveler.profile.passengerType)) {
                        // A human with no age rank counts toward HUMAN only, so HUMAN can exceed
                        // the sum of the five age bands.
                        if (traveler.profile.ageRank != null) {
                        switch (traveler.profile.ageRank) {
                            case SENIOR:
                                nbSenior++;
                                break;

                            case ADULT:
                                nbAdult++;
                                break;

                            case YOUNG:
                                nbYoung++;
                                break;

                            case CHILD:
                                nbChild++;
                                break;

                            case CHILD_UNDER_FOUR:
                                nbChildUnderFour++;
                                break;
                        }
                        }

                        nbHuman++;

                    } else if (PassengerType.SMALL_PET.equals(traveler.profile.passengerType)) {
                        // Any passenger type other than HUMAN and SMALL_PET, including a null
                        // type, lands in the big pet count.
                        nbSmallPet++;
                    } else {
                        nbBigPet++;
                    }

                }
            }
        }

        // The band labels are fixed text. The age ranks map as follows: CHILD_UNDER_FOUR to 0-3,
        // CHILD to 4-11, YOUNG to 12-25, ADULT to 26-59 and SENIOR to 60-999.
        carteCoBuilder.append("HUMAN_").append(nbHuman).append('|');
        carteCoBuilder.append("0-3_").append(nbChildUnderFour).append('|');
        carteCoBuilder.append("4-11_").append(nbChild).append('|');
        carteCoBuilder.append("12-25_").append(nbYoung).append('|');
        carteCoBuilder.append("26-59_").append(nbAdult).append('|');
        carteCoBuilder.append("60-999_").append(nbSenior).append('|');
        carteCoBuilder.append("SMALL_PET_").append(nbSmallPet).append('|');
        carteCoBuilder.append("BIG_PET_").append(nbBigPet);

        return carteCoBuilder.toString();
    }

    /**
     * Counts travelers holding each of four discount card types and writes
     * "CHILD_n|SENIOR_n|WEEKE_n|YOUNGS_n". For example, one JEUNE and two SENIOR_PLUS holders give
     * "CHILD_0|SENIOR_2|WEEKE_0|YOUNGS_1". Travelers without a profile or card, and card types
     * outside the four cases, count nowhere.
     */
    public static String getFormattedCardCoTypes(Collection<Traveler> passengers) {
        StringBuilder carteCoBuilder = new StringBuilder();

        int nbChild = 0;
        int nbWeeke = 0;
        int nbSenior = 0;
        int nbYoung = 0;

        if (passengers != null) {
            for (Traveler traveler : passengers) {
                if (traveler.profile != null && traveler.profile.bradeLia != null) {
                    switch (traveler.profile.bradeLia.type) {
                        case ENFANT_PLUS:
                            nbChild++;
                            break;

                        case SENIOR_PLUS:
                            nbSenior++;
                            break;

                        case WEEK_END:
                            nbWeeke++;
                            break;

                        case JEUNE:
                            nbYoung++;
                            break;
                    }
                }
            }
        }

        carteCoBuilder.append("CHILD_").append(nbChild).append('|');
        carteCoBuilder.append("SENIOR_").append(nbSenior).append('|');
        carteCoBuilder.append("WEEKE_").append(nbWeeke).append('|');
        carteCoBuilder.append("YOUNGS_").append(nbYoung);

        return carteCoBuilder.toString();
    }

    /**
     * A null order gives empty text. An option order gives "OPTION" whatever its items hold.
     * Otherwise the distinct chosen mode names of all items are joined with '_'.
     */
    public static String getFormattedDeliveryModes(MobileOrder order) {
        String modes;

        if (order == null) {
            modes = "";
        } else {

            if (!order.isOptionSelected()) {
                // The HashSet removes repeats, but its iteration order is unspecified, so two
                // modes X and Y may come out as "X_Y" or as "Y_X".
                Set<String> uniqueDeliveryModeNames = new HashSet<>();

                for (MobileOrderItem orderItem : order.orderItems) {

                    List<MobileTravelDeliveryModeAssociation> mobileTravelDeliveryModeAssociations = orderItem.getDeliveryModeAssociations(order);
                    for (MobileTravelDeliveryModeAssociation association : mobileTravelDeliveryModeAssociations) {
                        uniqueDeliveryModeNames.add(association.chosenDeliveryMode.name());
                    }
                }

                StringBuilder deliveryModeBuilder = new StringBuilder();
                for (String deliveryMode : uniqueDeliveryModeNames) {
                    deliveryModeBuilder.append(deliveryMode);
                    deliveryModeBuilder.append('_');
                }

                // Guard for orders whose items have no delivery mode associations, which leave the
                // builder empty.
                if (deliveryModeBuilder.length() > 0) {
                    deliveryModeBuilder.deleteCharAt(deliveryModeBuilder.length() - 1);
                }
                modes = deliveryModeBuilder.toString();
            } else {
                modes = DeliveryMode.OPTION.name();
            }
        }
        return modes;
    }

    /**
     * Folder-based variant used by pushConfirm. Each folder's deliveryMode must be non-null
     * because name() is called on it. isOption forces "OPTION".
     */
    public static String getFormattedDeliveryModes(List<MobileFolder> folders, boolean isOption) {
        String modes;

        if (folders == null) {
            modes = "";
        } else {

            if (!isOption) {
                Set<String> uniqueDeliveryModeNames = new HashSet<>();

                for (MobileFolder folder : folders) {
                    uniqueDeliveryModeNames.add(folder.deliveryMode.name());
                }

                StringBuilder deliveryModeBuilder = new StringBuilder();
                for (String deliveryMode : uniqueDeliveryModeNames) {
                    deliveryModeBuilder.append(deliveryMode);
                    deliveryModeBuilder.append('_');
                }

                if (deliveryModeBuilder.length() > 0) {
                    deliveryModeBuilder.deleteCharAt(deliveryModeBuilder.length() - 1);
                }
                modes = deliveryModeBuilder.toString();
            } else {
                modes = DeliveryMode.OPTION.name();
            }
        }
        return modes;
    }


    /**
     * Every page push goes through here as a state. It relies on init having set dorrivanUtils.
     */
    protected static void trackDorrivanData(DorrivanData dorrivanData) {
        dorrivanUtils.trackState(dorrivanData);
    }

    /**
     * Click counterpart of trackDorrivanData. It sends an action named actionName with the data,
     * and it also needs init to have run.
     */
    private static void trackDorrivanClick(String actionName, DorrivanData dorrivanData) {
        dorrivanUtils.trackAction(actionName, dorrivanData);
    }

    /**
     * True only when serviceName is non-empty, matches a TVU service exactly or starts with it
     * followed by '.', and idError is in the TVU error list. If service "s" is listed, "s" and
     * "s.x" match but "sx" does not. Both lists must already be loaded by init.
     */
    public static boolean isTVUError(String idError, String serviceName) {
        boolean isTVU = false;

        if (!isEmpty(serviceName)) {
            boolean matchTVUService = false;
            for (String tvuService : tvuServices) {
                if (serviceName.equals(tvuService) || serviceName.startsWith(tvuService + ".")) {
                    matchTVUService = true;
                    // The first match is enough, since the error id check does not depend on which
                    // service matched.
                    break;
                }
            }

            if (matchTVUService && tvuErrors.contains(idError)) {
                isTVU = true;
            }
        }

        return isTVU;
    }

    /**
     * Returns true as soon as any alert has one of three fixed codes. alerts and each alert's code
     * must be non-null. An empty list gives false.
     */
    private static boolean doesContainBVDAlerts(List<Alert> alerts) {
        for (Alert alert : alerts) {
            if (alert.code.equals("INF-0100") || alert.code.equals("INF-0200") || alert.code.equals("INF-0400")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the flag to the value of my.revendicationBonAchat: the key's own name when true, empty
     * text when false.
     */
    private static String getBVDTrackingString(boolean isBVDAlertReceived) {
        return isBVDAlertReceived ? "revendicationBonAchat" : "";
    }
}
