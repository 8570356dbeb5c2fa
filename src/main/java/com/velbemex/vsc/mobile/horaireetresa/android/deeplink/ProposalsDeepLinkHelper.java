/*
 * Builds search-criteria intents for three kinds of proposal deep link. The first uses PASSENGER_n
 * and city parameters, the second uses orig, dest and profile_n, and the third uses origine,
 * destination and typosPax. Each entry point resolves stations and dates through the shared
 * DeepLinkHelper data source and reads passengers with its own reader. All three readers funnel
 * into buildTravelers, which puts the account user or an anonymous traveler at index 0 and, only
 * for logged-out users, applies age ranks and cards by position. The three URI entry points then
 * drop that first traveler again for connected users. Automatic search is requested only when
 * origin, destination and departure date all resolve.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.cardtype.BradeLiaUtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProposalsDeepLinkHelper {

    private static ProposalsDeepLinkHelper instance;

    /**
     * Source of station lookups, date parsing and base traveler lists; it can be replaced through
     * setDataSource.
     */
    private DeepLinkHelper dataSource = DeepLinkHelper.getInstance();

    /**
     * Applies the fidelity program at index count. Only fidCards is bounds-checked, so
     * fidCardNumber has to be non-null and at least as long; readPassengers passes two arrays of
     * 9. An unknown program id throws before the profile is touched, so the traveler stays as it
     * was and only a debug line is logged.
     */
    private void applyFidelityCard(String[] fidCards, String[] fidCardNumber, int count, Traveler traveler) {
        if (fidCards != null && count < fidCards.length && !StringUtils.isEmpty(fidCards[count])) {
            try {
                FidelityProgram fidelityCard = FidelityProgram.getProgramTypeFromDeepLinkId(fidCards[count]);
                if (traveler.profile == null) {
                    traveler.profile = new Profile();
                }
                traveler.profile.fidelityCard = fidelityCard;
                traveler.profile.fidelityProgramCardNumber = fidCardNumber[count];
            } catch (IllegalArgumentException e) {
                Logger2.logDebug("ProposalsDeepLinkHelper : Illegal fidelity card value:" + fidCards[count]);
            }
        }
    }

    private DeepLinkHelper getDataSource() {
        return dataSource;
    }

    /**
     * Returns null for an empty value or one DateFormatUtils cannot parse. As the departure date,
     * that null later turns automatic search off.
     */
    private Date parseDateHour(String dateHour) {
        if (StringUtils.isNotEmpty(dateHour)) {
            try {
                return DateFormatUtils.parseDateFromDeeplink(dateHour);
            } catch (ParseException e) {
                Logger2.logWarningWithThrowable("ProposalsDeepLinkHelper : Error while parsing the deeplink DateHour " + dateHour, e);
            }
        }
        return null;
    }

    /**
     * Created on the first call; every later call returns the same object.
     */
    public static ProposalsDeepLinkHelper getInstance() {
        if (instance == null) {
            instance = new ProposalsDeepLinkHelper();
        }
        return instance;
    }

    /**
     * trainNumber_1 is the inward leg and trainNumber_0 the outward leg. Both readers only log and
     * return the raw value, null when absent.
     */
    private String getInwardTrainNumber(Uri uri) {
        final String trainNumber_1 = uri.getQueryParameter("trainNumber_1");
        Logger2.logDebug("ProposalsDeepLinkHelper : inward train number " + trainNumber_1);
        return trainNumber_1;
    }

    private String getOutwardTrainNumber(Uri uri) {
        final String trainNumber_0 = uri.getQueryParameter("trainNumber_0");
        Logger2.logDebug("ProposalsDeepLinkHelper : outward train number " + trainNumber_0);
        return trainNumber_0;
    }

    private String getTransportNumber(Uri uri) {
        String transportNumber = uri.getQueryParameter("numeroTrain");
        Logger2.logDebug("ProposalsDeepLinkHelper : transportNumber " + transportNumber);
        return transportNumber;
    }

    /**
     * Reads up to 9 passengers from 1-based parameters into 0-based arrays, stopping at the first
     * missing PASSENGER_n. Example: PASSENGER_1=ADULT and PASSENGER_2=CHILD with no PASSENGER_3
     * give count 2, and typosTabs starts with ADULT, CHILD followed by nulls. The count is passed
     * on as the string "2". Optional keys are stored only when non-empty, so absent ones stay
     * null.
     */
    private List<Traveler> readPassengers(final Uri uri, boolean isLoggedIn) {
        String[] typosTabs = new String[9];
        String[] bradeLiaTab = new String[9];
        String[] bradeLiaNumberTab = new String[9];
        String[] bradeLiaBirthDateTab = new String[9];
        String[] fidelityProgramTabs = new String[9];
        String[] fidelityProgramNumberTab = new String[9];
        int count = 0;
        // Parameters beyond PASSENGER_9 are never read, even if present, and a gap such as a
        // missing PASSENGER_2 hides every later passenger.
        while (count < 9) {
            String typo = uri.getQueryParameter("PASSENGER_" + (count + 1));
            if (StringUtils.isEmpty(typo)) {
                break;
            }
            typosTabs[count] = typo;

            typo = uri.getQueryParameter("PASSENGER_" + (count + 1) + "_CARD");
            if (StringUtils.isNotEmpty(typo)) {
                bradeLiaTab[count] = typo;
            }

            typo = uri.getQueryParameter("PASSENGER_" + (count + 1) + "_CARD_NUMBER");
            if (StringUtils.isNotEmpty(typo)) {
                bradeLiaNumberTab[count] = typo;
            }

            typo = uri.getQueryParameter("PASSENGER_" + (count + 1) + "_CARD_BIRTH_DATE");
            if (StringUtils.isNotEmpty(typo)) {
                bradeLiaBirthDateTab[count] = typo;
            }

            typo = uri.getQueryParameter("PASSENGER_" + (count + 1) + "_FID_PROG");
            if (StringUtils.isNotEmpty(typo)) {
                fidelityProgramTabs[count] = typo;
            }

            // This key has no underscore between the number and FID, e.g.
            // PASSENGER_1FID_NUM_BEGIN, so links must use exactly that form.
            typo = uri.getQueryParameter("PASSENGER_" + (count + 1) + "FID_NUM_BEGIN");
            if (StringUtils.isNotEmpty(typo)) {
                fidelityProgramNumberTab[count] = typo;
            }
            count++;
        }

        return buildTravelers(isLoggedIn, count + "", typosTabs, bradeLiaTab, bradeLiaNumberTab, bradeLiaBirthDateTab, fidelityProgramTabs, fidelityProgramNumberTab);
    }

    /**
     * nbPax gives the count, while typosPax and cartesCo are semicolon-separated lists, so
     * "ADULT;CHILD" becomes two entries. This link form carries no card numbers, birth dates or
     * fidelity programs, so only card types can be applied. Even those apply only when typosPax is
     * present, because buildTravelers skips all per-passenger data when typos is null.
     */
    private List<Traveler> readPassengersFromSearch(Uri uri, boolean isLoggedIn) {
        String p = uri.getQueryParameter("nbPax");

        String[] typosTabs = null;
        String typos = uri.getQueryParameter("typosPax");
        if (StringUtils.isNotEmpty(typos)) {
            typosTabs = typos.split(";");
        }

        String profiles = uri.getQueryParameter("cartesCo");

        String[] profilesTab = null;
        if (StringUtils.isNotEmpty(profiles)) {
            profilesTab = profiles.split(";");
        }

        return buildTravelers(isLoggedIn, p, typosTabs, profilesTab, null, null, null, null);
    }

    private List<Traveler> buildTravelers(boolean isLoggedIn, String p, String[] typos, String[] commercialCards, String[] commercialCardsNumberTab, String[] commercialCardsBirthDateTab, String[] fidCards, String[] fidCardsNumberTab) {

        // Retrieve passenger number
        List<Traveler> travelers = getDataSource().parseTravelers(p);

        // First passenger is the account user when logged in, an anonymous traveler otherwise
        if (!isLoggedIn) {
            // The prepended traveler takes index 0, so typos[0] and the first entries of the card
            // arrays apply to it rather than to the first parsed traveler.
            travelers.add(0, new AnonymousHumanTraveler());
        } else {
            // The User from preferences is added as a Traveler; the connected entry points remove
            // it again after this method returns.
            travelers.add(0, getAccountUser());
        }

        // Add passenger's commercial cards and fidelity cards if not logged in
        if (isLoggedIn) {
            // Connected users keep the profiles parseTravelers produced: no age rank, card or
            // fidelity data from the link is applied.
            Logger2.logDebug("ProposalsDeepLinkHelper : Using account so only adults without cards");
        } else {

            Logger2.logDebug("ProposalsDeepLinkHelper : Add passenger's typologies/commercial cards/ fid cards");

            // With typos null, commercial and fidelity cards are skipped as well, even when their
            // arrays are filled.
            if (typos != null) {
                int length = travelers.size();
                // The loop covers every traveler, including index 0. Positions past the end of
                // typos get ADULT from applyAgeRank, while the card helpers leave them untouched.
                for (int i = 0; i < length; i++) {
                    // Apply Typologies
                    applyAgeRank(typos, i, travelers.get(i));

                    // Apply commercial cards
                    applyBradeLia(commercialCards, commercialCardsNumberTab, commercialCardsBirthDateTab, i, travelers.get(i));

                    // Apply fid cards
                    applyFidelityCard(fidCards, fidCardsNumberTab, i, travelers.get(i));
                }
            }
        }

        return travelers;

    }


    /**
     * Reads the lowercase nbpax key. A missing or non-numeric value parses as 0, so no profiles
     * are read, though the raw string still goes to parseTravelers.
     */
    private List<Traveler> readPassengersByProfile(final Uri uri, boolean isLoggedIn) {
        String p = uri.getQueryParameter("nbpax");
        int number;
        try {
            number = Integer.parseInt(p);
        } catch (NumberFormatException e) {
            number = 0;
            Logger2.logDebug("ProposalsDeepLinkHelper : nbPax parsing failed");
        }

        // Profiles can only be read from parameters present in the uri
        int profileCount = Math.max(0, Math.min(number, uri.getQueryParameterNames().size()));
        // profileCount is clamped between 0 and the number of distinct parameter names. Example:
        // nbpax=5 on a URI with only orig, dest, departure and nbpax gives min(5, 4) = 4; nbpax=-2
        // gives 0.
        String[] typosTab = new String[profileCount];
        for (int count = 0; count < profileCount; count++) {
            // Profile keys are 0-based (profile_0, profile_1, ...), unlike PASSENGER_n, and absent
            // ones are stored as null.
            String typo = uri.getQueryParameter("profile_" + count);
            typosTab[count] = typo;
        }

        return buildTravelers(isLoggedIn, p, typosTab, null, null, null, null, null);
    }

    /**
     * Resolves the age rank for position count. Past the end of typos it is ADULT, CHILDREN is
     * accepted as an alias of CHILD, and an empty value also means ADULT. A name matching no
     * AgeRank constant makes valueOf throw before the profile is touched, so the traveler is
     * unchanged and only a debug line is logged.
     */
    private void applyAgeRank(String[] typos, int count, Traveler traveler) {
        try {
            final AgeRank ageRank;
            String currentTypo = AgeRank.ADULT.name();
            if (typos != null && count < typos.length) {
                currentTypo = typos[count];
            }

            if ("CHILDREN".equals(currentTypo)) {
                currentTypo = "CHILD";
            }

            if (StringUtils.isNotEmpty(currentTypo)) {
                ageRank = AgeRank.valueOf(currentTypo);
            } else {
                ageRank = AgeRank.ADULT;
            }

            if (traveler.profile == null) {
                traveler.profile = new Profile();
            }
            traveler.profile.ageRank = ageRank;
        } catch (IllegalArgumentException e) {
            Logger2.logDebug("ProposalsDeepLinkHelper : Illegal passenger typology value:" + typos[count]);
        }
    }

    private User getAccountUser() {
        return AppPreferences2.getUser();
    }

    private boolean isLoggedIn() {
        return AppPreferences2.isConnected();
    }

    /**
     * Each station is looked up by RR code first, then by city name when the code is absent or
     * finds nothing.
     */
    Intent buildProposalsIntent(Context context, Uri uri){
        String originRRCode = uri.getQueryParameter("ORIGIN_CITY_RR_CODE");
        Station originStation = null;
        if (StringUtils.isNotEmpty(originRRCode)) {
            Logger2.logDebug("ProposalsDeepLinkHelper : originRRCode=" + originRRCode);
            originStation = getDataSource().findStation(originRRCode);
        }

        if (originStation == null) {
            String originCityName = uri.getQueryParameter("ORIGIN_CITY");
            Logger2.logDebug("ProposalsDeepLinkHelper : trying with origin cityname=" + originCityName);
            originStation = getDataSource().findStationByName(originCityName);
        }
        String destinationRRCode = uri.getQueryParameter("DESTINATION_CITY_RR_CODE");
        Station destinationStation = null;
        if (StringUtils.isNotEmpty(destinationRRCode)) {
            Logger2.logDebug("ProposalsDeepLinkHelper : destinationRRCode=" + destinationRRCode);
            destinationStation = getDataSource().findStation(destinationRRCode);
        }

        if (destinationStation == null) {
            String destinationCityName = uri.getQueryParameter("DESTINATION_CITY");
            Logger2.logDebug("ProposalsDeepLinkHelper : trying with destination cityname=" + destinationCityName);
            destinationStation = getDataSource().findStationByName(destinationCityName);
        }

        String outwardDate = uri.getQueryParameter("OUTWARD_DATE");
        String outwardTime = uri.getQueryParameter("OUTWARD_TIME");
        // Outward date and time always go to the data source, even when empty, and a null result
        // turns automatic search off below.
        Date outward = getDataSource().parseDateTime(outwardDate, outwardTime);

        Date inward = null;
        String inwardDate = uri.getQueryParameter("INWARD_DATE");
        String inwardTime = uri.getQueryParameter("INWARD_TIME");
        // An inward date without a time, or a time without a date, yields no return leg.
        if (StringUtils.isNotEmpty(inwardDate) && StringUtils.isNotEmpty(inwardTime)) {
            inward = getDataSource().parseDateTime(inwardDate, inwardTime);
        }

        final boolean isLogged = isLoggedIn();

        List<Traveler> travelers = readPassengers(uri, isLogged);

        // If logged in remove first passenger = current user
        if (isLogged) {
            // Copies the tail into a new ArrayList, which drops the account user that
            // buildTravelers placed at index 0 and leaves only the linked passengers.
            travelers = new ArrayList<>(travelers.subList(1, travelers.size()));
        }

        // The promo code is only logged and does not reach the search criteria.
        Logger2.logDebug("ProposalsDeepLinkHelper : advantageCode=" + uri.getQueryParameter("CODE_PROMO_1"));
        boolean autoSearch = true;

        // A missing origin, destination or outward date turns automatic search off so the booking
        // form opens for completion; the flag is passed as the direct-only option.
        if (originStation == null || destinationStation == null || outward == null) {
            autoSearch = false;
            Logger2.logDebug("ProposalsDeepLinkHelper : Not enough info for proposals so stay on booking form");
        }

        SearchCriteria.SearchCriteriaBuilder searchCriteriaBuilder = SearchCriteria.builder();

        searchCriteriaBuilder.withDepartureDate(outward);
        searchCriteriaBuilder.withReturnDate(inward);
        searchCriteriaBuilder.withTravelers(ConverterExt.travelersToModel(travelers));
        searchCriteriaBuilder.withMultiInventory(isLogged);
        searchCriteriaBuilder.withFlexible(true);
        searchCriteriaBuilder.withDirectOnly(autoSearch);

        // Unresolved stations are simply not set on the builder.
        if (originStation != null) {
            searchCriteriaBuilder.withOrigin(ConverterExt.toModel(originStation));
        }

        if (destinationStation != null) {
            searchCriteriaBuilder.withDestination(ConverterExt.toModel(destinationStation));
        }

        return NavigationIntents.openSearchCriteria(context, searchCriteriaBuilder.build());
    }

    Intent buildProposalsFromStationsIntent(Context context, Uri uri) {
        String originStationName = uri.getQueryParameter("orig");
        // orig and dest are used only as station codes here, with no name fallback.
        Station originStation = getDataSource().findStation(originStationName);

        String destinationStationName = uri.getQueryParameter("dest");
        Station destinationStation = getDataSource().findStation(destinationStationName);

        String departureDateParam = uri.getQueryParameter("departure");
        Date departureDate = parseDateHour(departureDateParam);

        String returnDateParam = uri.getQueryParameter("return");
        Date returnDate = parseDateHour(returnDateParam);

        String outwardTrainNumber = getOutwardTrainNumber(uri);
        String inwardTrainNumber = getInwardTrainNumber(uri);

        final boolean isLogged = isLoggedIn();

        List<Traveler> travelers = readPassengersByProfile(uri, isLogged);
        // If logged in remove first passenger = current user
        if (isLogged) {
            travelers = new ArrayList<>(travelers.subList(1, travelers.size()));
        }

        boolean autoSearch = true;

        if (originStation == null || destinationStation == null || departureDate == null) {
            autoSearch = false;
            Logger2.logDebug("ProposalsDeepLinkHelper : Not enough info for proposals so stay on booking form");
        }

        com.velbemex.core.model.common.Station origin = null;
        if(originStation != null) {
            origin = ConverterExt.toModel(originStation);
        }
        com.velbemex.core.model.common.Station destination = null;
        if(destinationStation != null) {
            destination = ConverterExt.toModel(destinationStation);
        }

        SearchCriteria.SearchCriteriaBuilder searchCriteriaBuilder = SearchCriteria.builder();
        searchCriteriaBuilder.withOrigin(origin);
        searchCriteriaBuilder.withDestination(destination);
        searchCriteriaBuilder.withDepartureDate(departureDate);
        searchCriteriaBuilder.withReturnDate(returnDate);
        searchCriteriaBuilder.withTravelers(ConverterExt.travelersToModel(travelers));
        searchCriteriaBuilder.withMultiInventory(isLogged);
        searchCriteriaBuilder.withFlexible(true);
        searchCriteriaBuilder.withDirectOnly(autoSearch);
        // The outward train number is stored as the label and the inward one as the code.
        searchCriteriaBuilder.withLabel(outwardTrainNumber);
        searchCriteriaBuilder.withCode(inwardTrainNumber);

        return NavigationIntents.openSearchCriteria(context, searchCriteriaBuilder.build());
    }

    /**
     * Reads origine and destination, parses dateAller and dateRetour through the data source, and
     * reads numeroTrain. It then delegates to createProposalsIntent with the converted travelers
     * and the login state read here.
     */
    Intent buildProposalsByRequestIntent(Context context, Uri uri){
        final String o = uri.getQueryParameter("origine");
        final String d = uri.getQueryParameter("destination");
        final Date aller = getDataSource().parseDateHour(uri.getQueryParameter("dateAller"));
        final Date retour = getDataSource().parseDateHour(uri.getQueryParameter("dateRetour"));
        final String transportNumber = getTransportNumber(uri);

        final boolean isLogged = isLoggedIn();

        List<Traveler> travelers = readPassengersFromSearch(uri, isLogged);

        // If logged in remove first passenger = current user
        if (isLogged) {
            travelers = new ArrayList<>(travelers.subList(1, travelers.size()));
        }

        return createProposalsIntent(context, o, d, aller, retour, transportNumber, isLogged, ConverterExt.travelersToModel(travelers));
    }

    /**
     * Public entry point that takes already-converted travelers and an explicit login flag instead
     * of reading it, and passes the list through without adding a traveler. Missing stations or
     * departure date disable automatic search, the transport number becomes the label, and
     * withDefaultOptions runs after the explicit values.
     */
    public Intent createProposalsIntent(Context context, String o, String d, Date aller, Date retour, String transportNumber, boolean isLogged, List<com.velbemex.core.model.common.Traveler> travelers) {
        Station originStation = getDataSource().findStation(o);
        Station destinationStation = getDataSource().findStation(d);

        boolean autoSearch = true;

        if (originStation == null || destinationStation == null || aller == null) {
            autoSearch = false;
            Logger2.logDebug("ProposalsDeepLinkHelper : Not enough info for proposals so stay on booking form");
        }

        com.velbemex.core.model.common.Station origin = null;
        if(originStation != null) {
            origin = ConverterExt.toModel(originStation);
        }
        com.velbemex.core.model.common.Station destination = null;
        if(destinationStation != null) {
            destination = ConverterExt.toModel(destinationStation);
        }

        SearchCriteria.SearchCriteriaBuilder searchCriteriaBuilder = SearchCriteria.builder();
        searchCriteriaBuilder.withOrigin(origin);
        searchCriteriaBuilder.withDestination(destination);
        searchCriteriaBuilder.withDepartureDate(aller);
        searchCriteriaBuilder.withReturnDate(retour);
        searchCriteriaBuilder.withTravelers(travelers);
        searchCriteriaBuilder.withMultiInventory(isLogged);
        searchCriteriaBuilder.withFlexible(true);
        searchCriteriaBuilder.withDirectOnly(autoSearch);
        searchCriteriaBuilder.withLabel(transportNumber);
        searchCriteriaBuilder.withDefaultOptions();

        return NavigationIntents.openSearchCriteria(context, searchCriteriaBuilder.build());
    }

    /**
     * The card value is tried as a BradeLiaType constant name, then as a deep-link id; if
     * neither matches, nothing changes. The length check guards only commercialCards, so the
     * number and birth-date arrays must be at least as long.
     */
    public void applyBradeLia(String[] commercialCards, String[] bradeLiaNumbers, String[] bradeLiaBirthDates, int count, Traveler traveler) {
        // A null or too-short card array, or an empty entry, leaves the traveler unchanged.
        if (commercialCards != null && count < commercialCards.length && !StringUtils.isEmpty(commercialCards[count])) {
            BradeLiaType bradeLiaType = null;
            try {
                bradeLiaType = BradeLiaType.valueOf(commercialCards[count]);
            } catch (IllegalArgumentException e) {
                Logger2.logDebug("ProposalsDeepLinkHelper : Illegal commercial card value:" + commercialCards[count]);

                bradeLiaType = BradeLiaUtilsKt.fromDeepLinkId(commercialCards[count]);
            }
            if (bradeLiaType != null) {
                Logger2.logDebug("ProposalsDeepLinkHelper : bradeLiaType type:" + bradeLiaType);
                if (traveler.profile == null) {
                    traveler.profile = new Profile();
                }
                traveler.profile.bradeLia.type = bradeLiaType;
                // Apply CC number
                if (bradeLiaNumbers != null && StringUtils.isNotEmpty(bradeLiaNumbers[count])) {
                    traveler.profile.bradeLia.cardNumber = bradeLiaNumbers[count];
                }
                // Apply CC birth date
                if (bradeLiaBirthDates != null && StringUtils.isNotEmpty(bradeLiaBirthDates[count])) {
                    try {
                        // Birth dates use day/month/year with slashes, e.g. 05/03/1990, and are
                        // parsed in the default time zone. The value is stored on the traveler
                        // cast to AnonymousHumanTraveler, and a parse failure leaves the birthday
                        // as it was.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        ((AnonymousHumanTraveler) traveler).birthday = sdf.parse(bradeLiaBirthDates[count]);
                    } catch (ParseException e) {
                        Logger2.logDebugWithThrowable("ProposalsDeepLinkHelper : error parsing DOB:" + bradeLiaBirthDates[count], e);
                    }
                }
            }
        }
    }


    /**
     * Replaces the data source used by every builder of this instance from the next call on.
     */
    void setDataSource(DeepLinkHelper dataSource) {
        this.dataSource = dataSource;
    }
}
