/*
 * Turns an incoming Intent into the Intent of the screen to open next, and decodes calendar
 * deep-link strings into proposal and wish objects. For URL deep links, the page query parameter
 * selects a Page, and a builder reads the other query parameters (station codes, dates, passenger
 * count, class, typologies, cards, ticket reference); the resulting Intent is then tagged with a
 * DeepLinkSource. Search actions go through VoiceCommandHelper, and the result comes back through
 * the Listener callback. A trip search with origin, destination and outward date becomes
 * UserWishes, is stored as a recent search and opens outward proposals; an incomplete one opens
 * the booking form pre-filled. Calendar links are split into named sections, each rewritten into a
 * JSON-like string by a recursive converter and parsed with Gson, while three static checks decide
 * a display flag from an order's folders and the locale.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarPassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarUserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.ReservationVoiceCommandAction;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandAction;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandActionType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.VoiceCommandHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.SeparatorsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Build intent for a deeplink request
 */
public class DeepLinkHelper {

    // ==================== SINGLETON ====================

    public static DeepLinkHelper getInstance() {
        // Lazily creates the single shared instance on first call; the class has only static
        // fields, so every caller works with the same helper.
        if (sInstance == null)
            sInstance = new DeepLinkHelper();
        return sInstance;
    }

    /**
     * Backing field for getInstance; null until the first call.
     */
    private static DeepLinkHelper sInstance;

    // ==================== METHODS ====================

    public Intent getNextIntent(Context context, Intent intent) {

        // Assumes the intent carries a data Uri; the Listener overload only calls this method when
        // getData() is non-null.
        Uri dataQuery = intent.getData();
        Log.d("DeepLinkHelper : dataQuery:" + dataQuery.getQuery());
        // Built from the incoming Uri and attached to the page intent by intentWithDeepLinkSource
        // before returning.
        DeepLinkSource deepLinkSource = new DeepLinkSource(dataQuery);

        // Stays null, and is returned as null, when the page parameter is missing or is not an
        // exact Page constant name.
        Intent nextIntent = null;
        String page = dataQuery.getQueryParameter(PAGE);
        // getPage runs here and again on the next line; each call is a plain enum lookup, so both
        // give the same Page. Example: page=MesBillets opens my tickets, while page=mesbillets
        // logs an unknown name and yields null.
        if (StringUtils.isNotEmpty(page) && getPage(page) != null) {

            Page pageBo = getPage(page);
            Intent pageIntent = getIntentFromPage(context, pageBo, dataQuery);
            nextIntent = intentWithDeepLinkSource(pageIntent, deepLinkSource);

        }

        return nextIntent;
    }

    private Intent getIntentFromPage(Context context, Page page, Uri dataQuery) {

        Intent intent;

        // Only six of the eight Page constants have a case; FormCalendrier and ResultCalendrier
        // fall to the default and open the home screen, as would any constant added later without
        // a case.
        switch (page) {
            case Home:
                // Home with an origin parameter pre-fills the booking form; without one it opens
                // home.
                intent = buildBookingIntent(context, dataQuery);
                break;

            case Devis:
                // Devis goes to outward proposals when the link is complete enough, otherwise to
                // the booking form.
                intent = buildOutwardProposalsIntent(context, dataQuery);
                break;

            case PetitsPrix:
                // PetitsPrix and MesBillets ignore every other query parameter.
                intent = buildBestOffersIntent(context);
                break;

            case MesBillets:
                intent = buildMyTicketsIntent(context);
                break;

            case RefDV:
                // RefDV reads the ticket reference and last name from the query.
                intent = buildTicketIntent(context, dataQuery);
                break;

            case MonCompte:
                // MonCompte chooses between the login flow and the account screen from the stored
                // connection state.
                intent = buildMyAccountIntent(context);
                break;

            default:
                intent = buildHomeIntent(context);
                break;
        }

        return intent;
    }

    private Intent buildHomeIntent(Context context) {

        Intent intent = Intents.home(context);

        return intent;
    }

    private Intent buildBestOffersIntent(Context context) {

        Intent intent = Intents.bestOffers(context);

        return intent;
    }

    private Page getPage(String page) {

        // Page.valueOf is case-sensitive and throws IllegalArgumentException for unknown names;
        // that is caught and turned into null so the caller can test for an unusable page.
        Page pageEnum = null;
        try {
            pageEnum = Page.valueOf(page);
        } catch (IllegalArgumentException e) {
            Log.d("Unknown Page name", e);
        }

        return pageEnum;

    }

    public void getNextIntent(final Context context, Intent fromIntent, final Listener listener) {

        // Three cases: a VIEW intent with data is a URL deep link; a platform or Google Play
        // services search action is a voice query, but only when the voice command module is
        // enabled; anything else reports null to the listener.
        final String action = fromIntent.getAction();
        boolean isUrlDeepLink = Intent.ACTION_VIEW.equals(action) && fromIntent.getData() != null;
        boolean isVoiceCommand = ModuleConfig.getInstance().isVoiceCommandEnabled()
                && (Intent.ACTION_SEARCH.equals(action) || "com.google.android.gms.actions.SEARCH_ACTION".equals(action));

        if (isUrlDeepLink) {
            // URL links are resolved synchronously, so the listener is called before this method
            // returns.
            listener.onIntentFound(DeepLinkHelper.this.getNextIntent(context, fromIntent));
        } else if (isVoiceCommand) {


            // When the query extra is missing, the listener is never called, so callers must not
            // wait on it in that case.
            String voiceQuery = fromIntent.getStringExtra(SearchManager.QUERY);
            if (voiceQuery != null) {
                // VoiceCommandHelper parses the spoken text and reports the action through this
                // callback; a reservation action becomes an outward proposals search, and any
                // other action type opens home.
                VoiceCommandHelper.onSpeechResult(context, new VoiceCommandListener() {

                    @Override
                    public boolean onVoiceCommandAction(VoiceCommandAction voiceCommandAction) {

                        if (VoiceCommandActionType.reservation.equals(voiceCommandAction.type)) {
                            // The cast relies on actions of the reservation type always being
                            // ReservationVoiceCommandAction instances.
                            ReservationVoiceCommandAction action = (ReservationVoiceCommandAction) voiceCommandAction;
                            listener.onIntentFound(buildOutwardProposalsIntent(context, action));
                        } else {
                            listener.onIntentFound(Intents.home(context));
                        }

                        return false;
                    }
                }, voiceQuery);
            }
        } else
            listener.onIntentFound(null);

    }

    /**
     * Receives the resolved intent, or null when the incoming intent is neither a URL deep link
     * nor an enabled voice search.
     */
    public interface Listener {
        public void onIntentFound(Intent nextIntent);
    }

    public Intent buildBookingIntent(Context context, Uri dataQuery) {

        Intent intent;
        String origin = dataQuery.getQueryParameter(ORIGIN);
        // Without an origin nothing else is read and the home screen opens; with one, missing or
        // unknown values below become nulls or defaults rather than errors.
        if (StringUtils.isEmpty(origin)) {
            intent = buildHomeIntent(context);
        } else {

            // A station code that StationService cannot match leaves that station null in the
            // bundle.
            Station originStation = getStationFromParameters(context, origin);
            String destination = dataQuery.getQueryParameter(DESTINATION);
            Station destinationStation = getStationFromParameters(context, destination);

            String outwardDate = dataQuery.getQueryParameter(OUTWARD_DATE);
            Date outwardDateBo = getDateFromParameters(outwardDate);

            String inwardDate = dataQuery.getQueryParameter(INWARD_DATE);
            Date inwardDateBo = getDateFromParameters(inwardDate);

            // For a registered user (useAccount true), travelers holds only the nbPax - 1 extra
            // passengers; for a guest, an anonymous first passenger is inserted at index 0.
            // Example: nbPax=3 gives two entries for a registered user and three for a guest.
            boolean useAccount = isUserRegistered(context);

            String pax = dataQuery.getQueryParameter(NUMBER_OF_PASS);
            List<Traveler> travelers = getTravelersFromParameters(pax);
            if (!useAccount) {
                Traveler t = new AnonymousHumanTraveler();
                travelers.add(0, t);
            }

            String classeName = dataQuery.getQueryParameter(CLASSE);
            UserTravelClass classe = getTravelClassFromParameters(classeName);

            // The no-stops flag is not read from the link; it comes from the app resource
            // default_no_stops.
            boolean noStop = context.getResources().getBoolean(R.bool.default_no_stops);

            intent = Intents.advancedBooking(context, BookingFragment.getBundle(originStation, destinationStation, outwardDateBo, inwardDateBo, travelers, useAccount, noStop, classe, true, true));

        }

        return intent;
    }

    public static Date getDateFromParameters(String inwardDate) {

        // Returns null both for an empty parameter and for a value DateFormatUtils cannot parse;
        // the parse error is only logged, so a bad date reads like an absent one.
        Date inwardDateBo = null;
        if (StringUtils.isNotEmpty(inwardDate)) {
            try {
                inwardDateBo = DateFormatUtils.parseDateFromDeeplink(inwardDate);
            } catch (ParseException e) {
                Log.w("DeepLinkHelper : Error while parsing the deeplink DateHour " + inwardDate, e);
            }
        }

        return inwardDateBo;
    }

    public Station getStationFromParameters(Context context, String origin) {

        // Null for an empty code or for a code StationService does not know; callers treat null as
        // not provided.
        Station originStation = null;

        if (StringUtils.isNotEmpty(origin)) {
            originStation = StationService.findStationByCode(origin);
        }

        return originStation;
    }

    public UserTravelClass getTravelClassFromParameters(String classeName) {

        // Second class is the default; only the exact value "1" selects first class, so "2", "01"
        // or an empty value all give SECOND.
        UserTravelClass classe = UserTravelClass.SECOND;

        if (StringUtils.isNotEmpty(classeName) && CLASSE_FIRST.equals(classeName)) {
            classe = UserTravelClass.FIRST;
        }

        return classe;
    }

    public boolean isUserRegistered(Context context) {

        // Decides throughout this helper whether the first traveler is the stored user or an
        // anonymous traveler.
        boolean isUserRegistered = SharedPreferencesBusinessService.isUserRegistered(context);

        return isUserRegistered;
    }

    public User getUser(Context context) {

        // The preferred user returned here becomes the first traveler of proposals searches when
        // the user is registered.
        User user = SharedPreferencesBusinessService.getPreferredUser(context);

        return user;
    }

    public List<Traveler> getTravelersFromParameters(String pax) {

        // Never returns null: an empty, missing or non-numeric count gives an empty list.
        List<Traveler> travelers = new ArrayList<>();

        if (StringUtils.isNotEmpty(pax)) {
            try {
                int nbPass = Integer.parseInt(pax);
                // Builds nbPax - 1 travelers because callers add the first passenger themselves.
                // Example: nbPax=4 runs i=1,2,3 and adds three; nbPax=1, 0 or a negative number
                // adds none.
                for (int i = 1; i < nbPass; i++) {

                    travelers.add(new AnonymousHumanTraveler());
                }
            } catch (NumberFormatException e) {
                // A non-numeric count is logged and leaves the list empty, so only the first
                // passenger added by the caller remains.
                Log.w("DeepLinkHelper : Error while parsing the number of pax " + pax, e);
            }
        }


        return travelers;
    }

    public List<Traveler> getTravelersFromParametersForProposals(Uri dataQuery, boolean useAccount, Context context) {

        String pax = dataQuery.getQueryParameter(NUMBER_OF_PASS);
        List<Traveler> travelers = getTravelersFromParameters(pax);

        // Add first passenger
        Traveler t;
        // The first passenger is always inserted at index 0: the stored user for a registered
        // account, an anonymous traveler otherwise. The list size therefore equals nbPax when
        // nbPax is at least 1, and is 1 when nbPax is missing, invalid or below 2.
        if (useAccount)
            t = getUser(context);
        else
            t = new AnonymousHumanTraveler();
        travelers.add(0, t);

        // Typologies and cards from the link are applied only for guests; a registered user's
        // travelers keep their profiles as built.
        if (useAccount) {
            Log.d("DeepLinkHelper : Using account so only adults without cards");
        } else {

            Log.d("DeepLinkHelper : Add passenger's typologies and commercial cards");
            String[] typosPax = null;
            String[] cartesCo = null;
            String typosPaxValue = dataQuery.getQueryParameter(TYPO_PAXS);
            // Both lists are semicolon-separated and matched to travelers by position. Example:
            // typosPax=X;Y with three travelers sets the rank of travelers 0 and 1 and leaves
            // traveler 2 untouched; entries beyond the traveler count are ignored.
            if (StringUtils.isNotEmpty(typosPaxValue))
                typosPax = typosPaxValue.split(";");
            String cartesCoValue = dataQuery.getQueryParameter(CARTES_CO);
            if (StringUtils.isNotEmpty(cartesCoValue))
                cartesCo = cartesCoValue.split(";");
            if ((typosPax != null) || (cartesCo != null)) {
                for (int indP = 0; indP < travelers.size(); indP++) {
                    // Each list is bounds-checked on its own, so typosPax and cartesCo may have
                    // different lengths.
                    if ((typosPax != null) && (indP < typosPax.length))
                        fillTravelerAgeRank(typosPax, indP, travelers.get(indP));
                    if ((cartesCo != null) && (indP < cartesCo.length))
                        fillTravelerBradeLia(cartesCo, indP, travelers.get(indP));
                }
            }
        }
        return travelers;
    }

    public void fillTravelerAgeRank(String[] typosPax, int indP, Traveler traveler) {
        try {
            // AgeRank.valueOf needs the exact constant name; an unknown name is logged and the
            // traveler is left unchanged, with no Profile created for it.
            AgeRank ageRank = AgeRank.valueOf(typosPax[indP]);
            if (traveler.profile == null)
                traveler.profile = new Profile();
            traveler.profile.ageRank = ageRank;
        } catch (IllegalArgumentException e) {
            Log.d("DeepLinkHelper : Illegal passenger typologie value:" + typosPax[indP]);
        }
    }

    public void fillTravelerBradeLia(String[] cartesCo, int indP, Traveler traveler) {
        try {
            // Same position-based lookup with BradeLiaType.valueOf; the Profile is created only
            // once the card name is valid, and the type is written into its bradeLia field.
            BradeLiaType cardType = BradeLiaType.valueOf(cartesCo[indP]);
            if (traveler.profile == null)
                traveler.profile = new Profile();
            traveler.profile.bradeLia.type = cardType;
        } catch (IllegalArgumentException e) {
            Log.d("DeepLinkHelper : Illegal commercial card value:" + cartesCo[indP]);
        }
    }

    public Intent buildOutwardProposalsIntent(Context context, Uri dataQuery) {

        Intent intent;

        // Load all search datas

        String origin = dataQuery.getQueryParameter(ORIGIN);
        // Unlike buildBookingIntent, this builder has no early exit on a missing origin; every
        // value is read first and completeness is decided below.
        Station originStation = getStationFromParameters(context, origin);

        String destination = dataQuery.getQueryParameter(DESTINATION);
        Station destinationStation = getStationFromParameters(context, destination);

        String outwardDate = dataQuery.getQueryParameter(OUTWARD_DATE);
        Date outwardDateBo = getDateFromParameters(outwardDate);

        String inwardDate = dataQuery.getQueryParameter(INWARD_DATE);
        Date inwardDateBo = getDateFromParameters(inwardDate);

        boolean useAccount = isUserRegistered(context);
        // Here travelers already starts with the first passenger, which is the stored user when
        // registered.
        List<Traveler> travelers = getTravelersFromParametersForProposals(dataQuery, useAccount, context);

        // Load all useful datas

        String classeName = dataQuery.getQueryParameter(CLASSE);
        UserTravelClass travelerClass = getTravelClassFromParameters(classeName);

        boolean noStops = context.getResources().getBoolean(R.bool.default_no_stops);

        // The train number is passed through as raw text and only reaches the wishes on the
        // proposals path.
        String trainNumber = dataQuery.getQueryParameter(TRAIN_NUMBER);

        // Build intent

        if ((originStation != null) && (destinationStation != null) && (outwardDateBo != null)) {

            Log.d("DeepLinkHelper : build wishes for outward proposals");
            // Reached only when origin, destination and outward date are all known. Round trip is
            // derived from the inward date, so a parseable dateRetour switches the search to a
            // return journey.
            UserWishes wishes = new UserWishes.Builder()
                    .setOrigin(originStation)
                    .setDestination(destinationStation)
                    .setOutwardDate(outwardDateBo)
                    .setInwardDate(inwardDateBo)
                    .setTravelclass(travelerClass)
                    .setRoundTrip(inwardDateBo != null)
                    .setNoStops(noStops)
                    .setOutwardTrainNumber(trainNumber)
                    .setTravelers(travelers)
                    .setUseAccount(useAccount)
                    .setUpdateBradeLiaType(true, context)
                    .build();

            Log.d("DeepLinkHelper : store wishes before outward proposals");
            // Storing the recent search is best effort: any exception is logged and the proposals
            // screen still opens.
            try {
                RecentSearchBusinessService.persistRecentSearch(wishes);
            } catch (Exception e) {
                Log.d("DeepLinkHelper : persist recent search failed");
            }
            intent = Intents.outwardProposals(context, wishes, -1);

        } else {

            Log.d("DeepLinkHelper : Not enough info for proposals so go to booking form");
            // The booking form path drops the stored user at index 0 for registered users,
            // matching buildBookingIntent, where travelers holds only the extra passengers; a new
            // ArrayList is made because subList is only a view of the original list.
            if (useAccount)
                travelers = new ArrayList<>(travelers.subList(1, travelers.size()));

            // Same bundle arguments as buildBookingIntent except the last flag, which is false
            // here and true there.
            intent = Intents.advancedBooking(context, BookingFragment.getBundle(originStation, destinationStation, outwardDateBo, inwardDateBo, travelers, useAccount, noStops, travelerClass, true, false));
        }

        return intent;
    }

    public Intent buildOutwardProposalsIntent(Context context, ReservationVoiceCommandAction action) {

        Intent intent;

        // Load all search datas
        Station originStation = action.origin;

        // Stations are taken from the voice action as they are; a null one sends the user to the
        // booking form below.
        Station destinationStation = action.destination;
        Date outwardDateBo;
        Date now = new Date();

        // The outward date is never null here: without a spoken datetime the search starts now,
        // otherwise DateUtils.keepTime combines the current moment with the spoken datetime.
        // Completeness below therefore depends on the two stations only.
        if (action.datetime == null) {
            outwardDateBo = now;
        } else {
            outwardDateBo = DateUtils.keepTime(now, action.datetime);
        }
        Date inwardDateBo = null;
        if (action.inwardDatetime != null) {
            inwardDateBo = DateUtils.keepTime(now, action.inwardDatetime);
        }

        // Voice searches always have exactly one traveler, the stored user or an anonymous one,
        // and always use second class.
        boolean useAccount = isUserRegistered(context);
        List<Traveler> travelers = new ArrayList<>();

        Traveler t;
        if (useAccount)
            t = getUser(context);
        else
            t = new AnonymousHumanTraveler();
        travelers.add(t);

        // Load all useful datas
        UserTravelClass travelerClass = UserTravelClass.SECOND;

        boolean noStops = context.getResources().getBoolean(R.bool.default_no_stops);
        // Three display preferences stored on the device are copied into the wishes; the URL path
        // does not set them.
        boolean pushOuigoWished = SharedPreferencesBusinessService.isPushOuigoToBeDisplayed(context);
        boolean pushBusWished = SharedPreferencesBusinessService.isPushBusToBeDisplayed(context);
        boolean pushIzyWished = SharedPreferencesBusinessService.isPushIzyToBeDisplayed(context);

        // Build intent

        if ((originStation != null) && (destinationStation != null) && (outwardDateBo != null)) {

            Log.d("DeepLinkHelper : build wishes for outward proposals");
            UserWishes wishes = new UserWishes.Builder()
                    .setOrigin(originStation)
                    .setDestination(destinationStation)
                    .setOutwardDate(outwardDateBo)
                    .setInwardDate(inwardDateBo)
                    .setTravelclass(travelerClass)
                    .setRoundTrip(inwardDateBo != null)
                    .setNoStops(noStops)
                    .setTravelers(travelers)
                    .setUseAccount(useAccount)
                    .setUpdateBradeLiaType(true, context)
                    .setPushOuigoWished(pushOuigoWished)
                    .setPushBusWished(pushBusWished)
                    .setPushIzyWished(pushIzyWished)
                    .build();

            Log.d("DeepLinkHelper : store wishes before outward proposals");
            try {
                RecentSearchBusinessService.persistRecentSearch(wishes);
            } catch (Exception e) {
                Log.d("DeepLinkHelper : persist recent search failed");
            }
            intent = Intents.outwardProposals(context, wishes, -1);

        } else {

            Log.d("DeepLinkHelper : Not enough info for proposals so go to booking form");
            // For a registered user this removes the only traveler, so the booking form gets an
            // empty list.
            if (useAccount)
                travelers = new ArrayList<>(travelers.subList(1, travelers.size()));
            intent = Intents.advancedBooking(context, BookingFragment.getBundle(originStation, destinationStation, outwardDateBo, inwardDateBo, travelers, useAccount, noStops, travelerClass, true, false));
        }

        return intent;
    }

    public Intent buildTicketIntent(Context context, Uri dataQuery) {

        Intent intent;
        Log.d("DeepLinkHelper : Ticket");

        // Load all search datas
        String lastName = dataQuery.getQueryParameter(LAST_NAME);
        // Name and reference are trimmed and upper-cased, so a lower-case reference in the link
        // can still pass the format check.
        if (lastName != null)
            lastName = lastName.trim().toUpperCase();
        String reference = dataQuery.getQueryParameter(REFERENCE);
        if (reference != null)
            reference = reference.trim().toUpperCase();

        // Check ref
        if (!ValidationUtils.isPNRValid(reference)) {
            // An invalid reference discards the name as well, so the add-ticket screen opens
            // pre-filled with both or with neither.
            reference = null;
            lastName = null;
        }

        // Build Intent
        intent = Intents.addTicket(context, reference, lastName);

        return intent;
    }

    public Intent buildMyTicketsIntent(Context context) {

        Intent intent;
        Log.d("DeepLinkHelper : MyTickets");

        // Build Intent
        intent = Intents.myTickets(context);

        return intent;
    }

    public Intent buildMyAccountIntent(Context context) {

        // A disconnected account opens the login flow in LOGIN mode instead of the account screen.
        Intent intent;
        Log.d("DeepLinkHelper : MyAccount");

        // Build Intent
        if (SharedPreferencesBusinessService.isDisconnected(context))
            intent = Intents.myAccountLogin(context, null, MyAccountCreateOrLoginActivity.SynchroMode.LOGIN);
        else
            intent = Intents.myAccount(context);

        return intent;
    }

    /**
     * Package-private; hands the source to DeepLinkSource.putInIntent and returns the same
     * instance it was given.
     */
    Intent intentWithDeepLinkSource(Intent intent, DeepLinkSource source) {

        DeepLinkSource.putInIntent(intent, source);

        return intent;
    }

    /**
     * True only if every folder of the order qualifies; the loop stops at the first folder that
     * does not. An order with no folders gives true.
     */
    public static boolean isDisplaySNCF(MobileOrderItem mobileOderItem, Locale locale) {
        boolean displaySNCF = true;
        for (MobileFolder folder : mobileOderItem.getAllFolders()) {
            if (!isDisplaySNCF(folder, locale)) {
                displaySNCF = false;
                break;
            }
        }
        return displaySNCF;
    }

    /**
     * A folder qualifies when isGL() is true, isOption() is false and the locale's language is
     * French.
     */
    public static boolean isDisplaySNCF(MobileFolder folder, Locale locale) {
        boolean displaySNCF = false;
        if (folder.isGL() && !folder.isOption() && isFrenchLocation(locale)) {
            displaySNCF = true;
        }
        return displaySNCF;
    }

    /**
     * Compares the language code alone, so fr_FR, fr_CA and fr_BE all count, while en_CA does not.
     */
    public static boolean isFrenchLocation(Locale locale) {
        boolean displaySNCF = false;
        if (locale.getLanguage().equals(Locale.FRENCH.getLanguage())) {
            displaySNCF = true;
        }
        return displaySNCF;
    }

    /**
     * Builds an intent holding the proposals and the wishes read from a supercal deep link.
     */
    public Intent buildCalendarIntentFromDeepLink(String calendarDeepLink) {
        // The intent has no target component; it only carries the parsed objects under the
        // CALENDAR_* and WISHES_KEY extras.
        Intent calendarDeepLinkIntent = new Intent();

        // Maps each section name found in the link to its raw text, which still starts with that
        // name.
        Map<String, String> UrisList = getSupercalParametersFromDeepLink(calendarDeepLink);

        // Precondition: the link must contain outwardProposal, userWishes and passengers sections,
        // because these are parsed without a null check; only the inward proposal is optional.
        CalendarProposal outwardProposal = buildCalendarProposal(UrisList.get(OUTWARD_CALENDAR_PROPOSAL),
                OUTWARD_CALENDAR_PROPOSAL);
        UserWishes userWishes = buildUserWises(UrisList.get(USER_WISHES), USER_WISHES, UrisList.get(PASSENGERS));
        if (UrisList.get(INWARD_CALENDAR_PROPOSAL) != null) {
            CalendarProposal inwardProposal = buildCalendarProposal(UrisList.get(INWARD_CALENDAR_PROPOSAL),
                    INWARD_CALENDAR_PROPOSAL);
            calendarDeepLinkIntent.putExtra(INWARD_CALENDAR_PROPOSAL_EXTRA_KEY, inwardProposal);
        }
        calendarDeepLinkIntent.putExtra(OUTWARD_CALENDAR_PROPOSAL_EXTRA_KEY, outwardProposal);
        calendarDeepLinkIntent.putExtra(WISHES_KEY, userWishes);

        return calendarDeepLinkIntent;
    }

    /**
     * Returns a map of the different parameters of the deep link. Parameters are :
     * - passengers
     * - inwardProposal
     * - outwardProposal
     * - userWishes
     *
     * @param deepLink : the deeplink to extract parameters from
     */
    public static Map<String, String> getSupercalParametersFromDeepLink(String deepLink) {
        Map<String, String> parametersString = new HashMap<String, String>();
        List<String> parametersOfDeepLink = new ArrayList<>();
        parametersOfDeepLink.add(PASSENGERS);
        parametersOfDeepLink.add(INWARD_CALENDAR_PROPOSAL);
        parametersOfDeepLink.add(OUTWARD_CALENDAR_PROPOSAL);
        parametersOfDeepLink.add(USER_WISHES);

        // EQUAL becomes COLON and AMPERSAND becomes COMMA, so key=value&key=value pairs read as
        // key:value,key:value members for the JSON conversion later.
        String s = deepLink.replace(SeparatorsUtils.EQUAL, SeparatorsUtils.COLON).replace(SeparatorsUtils.AMPERSAND, SeparatorsUtils.COMMA);

        // Sections are cut from the end of the string: each name found takes the text from its
        // first occurrence to the current end, and the string is then truncated before it. With
        // the link ordered userWishes, outwardProposal, inwardProposal, passengers, each section
        // gets exactly its own text.
        for (int i = 0; i < parametersOfDeepLink.size(); i++) {
            String parameterToExtract = parametersOfDeepLink.get(i);
            if (s.contains(parameterToExtract)) {
                parametersString.put(parameterToExtract, s.substring(s.indexOf(parameterToExtract), s.length()));
                s = s.substring(0, s.indexOf(parameterToExtract));
            }
        }

        // move the outwardProposal part found inside inwardProposal back to outwardProposal
        if (parametersString.get(INWARD_CALENDAR_PROPOSAL) != null && parametersString.get(INWARD_CALENDAR_PROPOSAL).contains(OUTWARD_CALENDAR_PROPOSAL)) {
            String inward = parametersString.get(INWARD_CALENDAR_PROPOSAL);
            String outward = inward.substring(inward.indexOf(OUTWARD_CALENDAR_PROPOSAL), inward.length());
            parametersString.put(INWARD_CALENDAR_PROPOSAL, inward.substring(0, inward.indexOf(OUTWARD_CALENDAR_PROPOSAL)));
            String existingOutward = parametersString.get(OUTWARD_CALENDAR_PROPOSAL);
            parametersString.put(OUTWARD_CALENDAR_PROPOSAL, existingOutward == null ? outward : existingOutward + outward);
        }
        return parametersString;
    }

    public static CalendarProposal buildCalendarProposal(String calendarProposalString, String objectName) {

        // Dates in the link are read as twelve digits, year, month, day, hour and minute, with no
        // separators.
        Gson gson = new GsonBuilder().setDateFormat("yyyyMMddHHmm").create();

        // A proposal is made of indexed segment entries; the object name is stripped first so only
        // those entries and their trailing members remain.
        String calendarJson = getJsonFromDeepLinkString(calendarProposalString, SEGMENT, objectName);

        return gson.fromJson(calendarJson, CalendarProposal.class);
    }

    public static UserWishes buildUserWises(String userWishesString, String objectName, String passengersString) {

        Gson gson = new GsonBuilder().setDateFormat("yyyyMMddHHmm").create();
        // The wishes section holds only plain key:value members; once its name is removed they
        // become a single object.
        String jsonOfUserWishes = getJsonOfAtomicParameters(userWishesString.replace(objectName, ""), false);
        String jsonOfPassengers = getJsonFromDeepLinkString(passengersString, PASSENGERS, "");

        // The same JSON is read twice. The CalendarUserWishes copy is used only for its departure
        // and destination RR codes, which become Station objects whose only field set here is
        // codeRR.
        UserWishes userWishes = gson.fromJson(jsonOfUserWishes, UserWishes.class);
        CalendarUserWishes calendarUserWishes = gson.fromJson(jsonOfUserWishes, CalendarUserWishes.class);
        Station destination = new Station();
        Station origin = new Station();
        destination.codeRR = calendarUserWishes.destinationRRCode;
        origin.codeRR = calendarUserWishes.departureRRCode;
        userWishes.destination = destination;
        userWishes.origin = origin;

        // TypeToken keeps the generic element type, so Gson builds CalendarPassenger objects
        // rather than untyped maps.
        Type listType = new TypeToken<ArrayList<CalendarPassenger>>() {
        }.getType();
        List<CalendarPassenger> passengers = gson.fromJson(jsonOfPassengers, listType);
        userWishes.passengers = new ArrayList<>();
        for (CalendarPassenger passenger : passengers) {
            AnonymousHumanTraveler traveler = new AnonymousHumanTraveler();
            // Typology is mapped to AgeRank by constant name; a name with no matching AgeRank
            // throws IllegalArgumentException from valueOf, and a missing typology leaves the age
            // rank null.
            traveler.profile.ageRank = passenger.typology == null ? null : AgeRank.valueOf(passenger.typology.name());
            userWishes.passengers.add(traveler);
        }
        userWishes.fromCalendar = true;
        return userWishes;
    }

    /**
     * Gets a JSON from a string containing composed parameters, surrounded by hooks or not.
     *
     * @param stringWithObjectProperties     : the string to convert
     * @param composedParameterName          : name of parameters in the form : 'parameter[0]','parameter[1]'
     * @param objectName : name of the object which properties the json must represent
     * @return A JSON string of a list of properties of an object
     */
    public static String getJsonFromDeepLinkString(String stringWithObjectProperties, String composedParameterName, String objectName) {

        int i = 0;
        StringBuilder jsonToReturn = new StringBuilder();
        String stringWithParameters = stringWithObjectProperties.replace(objectName, "");
        // Index 0 is probed to detect the layout. If name[0] appears in the text, entries are
        // written name[0][attr]; otherwise the output is opened as an object whose field is the
        // name, pluralised to segments for segment.
        String composedParameterWithNoHookPattern = composedParameterName + SeparatorsUtils.LEFT_HOOK + i + SeparatorsUtils.RIGHT_HOOK;
        Boolean isParameterComposedSurroundedByHook = true;

        if (stringWithParameters.contains(composedParameterWithNoHookPattern)) {
            isParameterComposedSurroundedByHook = false;
        }
        if (isParameterComposedSurroundedByHook) {
            jsonToReturn.append(SeparatorsUtils.LEFT_BRACKET).append(composedParameterName);
            if (composedParameterName.equals(SEGMENT)) {
                jsonToReturn.append("s");
            }
            jsonToReturn.append(SeparatorsUtils.COLON).append(SeparatorsUtils.LEFT_HOOK);
        } else {
            jsonToReturn.append(SeparatorsUtils.LEFT_HOOK);
        }

        // The converter returns a one-entry map: the key is the text left unconsumed, and the
        // value is the JSON array of all indexed entries.
        Map<String, String> mapOfParameters = convertComposedParametersToJson(isParameterComposedSurroundedByHook, stringWithParameters, composedParameterName, i, new StringBuilder());
        jsonToReturn.append(mapOfParameters.values().iterator().next());
        String remainingParameters = mapOfParameters.keySet().iterator().next();

        // Any bracketed text left after the indexed entries is appended as extra members after a
        // comma; in the hooked layout, the RIGHT_BRACKET added by getJsonOfAtomicParameters closes
        // the outer object.
        if (remainingParameters.contains(SeparatorsUtils.LEFT_HOOK)) {
            jsonToReturn.append(getJsonOfAtomicParameters(remainingParameters, true));
        }
        return jsonToReturn.toString();
    }

    /**
     * Recursive, one call per index: it consumes every attribute of entry parameterId, closes that
     * entry through buildJsonBody, and recurses with parameterId + 1 while the name still appears.
     * All levels share one StringBuilder, and only the deepest level's remaining text is passed
     * back up.
     */
    private static Map<String, String> convertComposedParametersToJson(Boolean isComposedParameterSurroundedByHook, String stringWithParameters, String composedParameterName, int parameterId, StringBuilder jsonToReturn) {
        String composedParameterPattern;
        String[] splitResultOfStringObject;
        String composedParameterRegexPattern;
        String[] parameterPatterns = getPatternOfComposedParameter(composedParameterName, parameterId, isComposedParameterSurroundedByHook);
        composedParameterPattern = parameterPatterns[0];
        composedParameterRegexPattern = parameterPatterns[1];

        // Gets parameters from param1[0][attribute1]=a&param1[0][attribute2]=b&param1[1][attribute1]=A&param1[1][attribute2]=B&param2[attribute1]=c...
        // to convert into a JSON: [[{"attribute1":"a","attribute2":"b"},{"attribute1":"A","attribute2":"B"}]{"attribute1":"c"...}]...

        while (stringWithParameters.contains(composedParameterPattern)) {
            // Each pass handles one comma-separated piece. Example with name p and text
            // p[0][a]:1,p[0][b]:2: the first pass strips p[0] and the brackets from p[0][a]:1,
            // appends a:1, and keeps p[0][b]:2. The second pass has one piece, appends b:2 and
            // leaves b:2, which no longer contains p[0], ending the loop.
            splitResultOfStringObject = stringWithParameters.split(SeparatorsUtils.COMMA);
            stringWithParameters = convertAttributesToJson(splitResultOfStringObject.length >= 2, stringWithParameters, splitResultOfStringObject, composedParameterRegexPattern, jsonToReturn);
        }

        // Drops the comma left by the several-pieces branch before the entry is closed.
        if (',' == jsonToReturn.charAt(jsonToReturn.length() - 1)) {
            jsonToReturn.deleteCharAt(jsonToReturn.length() - 1);
        }
        // Continuing the example, buildJsonBody wraps a:1,b:2 in LEFT_BRACKET and RIGHT_BRACKET;
        // with no [1] left there is no recursion, and the result ends with one RIGHT_HOOK.
        buildJsonBody(stringWithParameters, parameterId, jsonToReturn);

        // contains tests the bare name, so any later occurrence of it, not only name[parameterId +
        // 1], starts another level.
        if (stringWithParameters.contains(composedParameterName)) {
            Map<String, String> temporaryResult = convertComposedParametersToJson(isComposedParameterSurroundedByHook, stringWithParameters, composedParameterName, parameterId + 1, jsonToReturn);
            stringWithParameters = temporaryResult.keySet().iterator().next();
        }

        // Each level adds RIGHT_HOOK only to its own returned string, not to the shared builder,
        // so the closing hooks of inner levels are discarded and the outermost call adds the
        // single one used.
        String finalJson = jsonToReturn.toString() + SeparatorsUtils.RIGHT_HOOK;
        Map<String, String> result = new HashMap<>();
        result.put(stringWithParameters, finalJson);
        return result;
    }

    /**
     * Index 0 wraps the whole builder, which so far holds only entry 0, in LEFT_BRACKET and
     * RIGHT_BRACKET. Later indexes append only RIGHT_BRACKET, because their opening one was
     * written by the previous level. Either way, when [parameterId + 1] appears in the text, a
     * comma and the next LEFT_BRACKET are appended.
     */
    private static void buildJsonBody(String stringWithParameters, int parameterId, StringBuilder jsonToReturn) {
        String nextParameterIdPattern = SeparatorsUtils.LEFT_HOOK + (parameterId + 1) + SeparatorsUtils.RIGHT_HOOK;

        if (parameterId == 0) {
            String jsonWithBrackets = String.valueOf(SeparatorsUtils.LEFT_BRACKET) + jsonToReturn + SeparatorsUtils.RIGHT_BRACKET;
            if (stringWithParameters.contains(nextParameterIdPattern)) {
                jsonWithBrackets += SeparatorsUtils.COMMA + SeparatorsUtils.LEFT_BRACKET;
            }
            jsonToReturn.replace(0, jsonToReturn.length(), jsonWithBrackets);
        } else {
            jsonToReturn.append(SeparatorsUtils.RIGHT_BRACKET);
            if (stringWithParameters.contains(nextParameterIdPattern)) {
                jsonToReturn.append(SeparatorsUtils.COMMA).append(SeparatorsUtils.LEFT_BRACKET);
            }
        }
    }

    /**
     * Gets the JSON from a string that contains attributes not surrounded by hooks.
     * Converts param=value into {param:value}
     */
    public static String getJsonOfAtomicParameters(String stringWithAtomicParameters, boolean isPartOfAnotherJson) {
        // Starts with a comma when joining a JSON already open, or with LEFT_BRACKET for a
        // standalone object, then removes all square brackets. The last character is dropped as a
        // trailing separator, so [x]:1,[y]:2, becomes x:1,y:2 followed by RIGHT_BRACKET. An empty
        // input throws StringIndexOutOfBoundsException from substring.
        StringBuilder jsonParameters = new StringBuilder();
        if (isPartOfAnotherJson) {
            jsonParameters.append(SeparatorsUtils.COMMA);
        } else {
            jsonParameters.append(SeparatorsUtils.LEFT_BRACKET);
        }
        String s = deleteHook(stringWithAtomicParameters);
        jsonParameters.append(s.substring(0, s.length() - 1)).append(SeparatorsUtils.RIGHT_BRACKET);
        return jsonParameters.toString();
    }

    /**
     * Gets patterns used to convert parameters into JSON.
     * Given the composed parameter name "great_parameter", and the id = 3, returns patterns of the parameters
     * Assume parameterId = 3:
     * - if not surrounded by hooks, the pattern is great_parameter[3]
     * - and the regex pattern is great_parameter\\[3\\]
     * <p/>
     * Assume parameterId = 3:
     * - if surrounded by hooks, the pattern is [great_parameter][3]
     * - and the regex pattern is \\[great_parameter\\]\\[3\\]
     *
     * @param composedParameterName             : name of a set of parameter like param[0], param[1], param[2] ...
     * @param parameterId                       : id of the parameter to analyse
     * @param isComposedParameterSurroundedByHook : whether the parameter name itself is surrounded by hooks
     * @return : first element of the array is the simple pattern, second is the pattern to replace with regex
     */
    private static String[] getPatternOfComposedParameter(String composedParameterName, int parameterId, boolean isComposedParameterSurroundedByHook) {
        // Only the brackets are escaped in the regex form and the name is inserted as is, so names
        // must contain no regex metacharacters for contains and replaceAll to match the same text.
        String composedParameterWithHookPattern = SeparatorsUtils.LEFT_HOOK + composedParameterName + SeparatorsUtils.RIGHT_HOOK + SeparatorsUtils.LEFT_HOOK + parameterId + SeparatorsUtils.RIGHT_HOOK;
        String composedParameterWithNoHookPattern = composedParameterName + SeparatorsUtils.LEFT_HOOK + parameterId + SeparatorsUtils.RIGHT_HOOK;

        String composedParameterPattern;
        String composedParameterRegexPattern;

        if (isComposedParameterSurroundedByHook) {
            composedParameterPattern = composedParameterWithHookPattern;
            composedParameterRegexPattern = "\\[" + composedParameterName + "\\]\\[" + parameterId + "\\]";
        } else {
            composedParameterPattern = composedParameterWithNoHookPattern;
            composedParameterRegexPattern = composedParameterName + "\\[" + parameterId + "\\]";
        }
        String[] patterns = new String[2];
        patterns[0] = composedParameterPattern;
        patterns[1] = composedParameterRegexPattern;
        return patterns;
    }

    /**
     * Converts
     * : {param[0][attr1]=value1&param[0][attr2]=value2, param[1][attr4] = value4 }
     * into
     * ||JSON|| [{attr1:value1,attr2:value2},{attr4:value4}]>
     *
     * @param parameter            : regex pattern of param[0]
     * @return the remaining string to convert
     */
    private static String convertAttributesToJson(boolean hasSeveralAttributes, String stringWithParameters, String[] parametersAttributes, String parameter, StringBuilder jsonToReturn) {
        String s;

        // With several pieces, the first piece is consumed: the remainder starts after that piece
        // and its comma, and the piece loses the indexed name and all brackets before being
        // appended with a trailing comma. With one piece, every match of the pattern and all
        // brackets are removed from the whole text, which is appended and also returned, so the
        // caller's loop ends.
        if (hasSeveralAttributes) {
            s = stringWithParameters.substring(parametersAttributes[0].length() + 1, stringWithParameters.length());
            parametersAttributes[0] = parametersAttributes[0].replaceAll(parameter, "");
            parametersAttributes[0] = deleteHook(parametersAttributes[0]);
        } else {
            s = stringWithParameters.replaceAll(parameter, "");
            s = deleteHook(s);
        }

        if (hasSeveralAttributes) {
            jsonToReturn.append(parametersAttributes[0]).append(SeparatorsUtils.COMMA);
        } else {
            jsonToReturn.append(s);
        }

        return s;
    }

    /**
     * Gets a string and delete every hook found
     * Ex: : {param0[attr1=value1]},
     * into
     * ||JSON|| {param0attr1=value1},
     *
     * @param hookedString : a string with attributes surrounded by hooks
     * @return a string whithout any hook
     */
    private static String deleteHook(String hookedString) {
        // Removes each bracket on its own, so unbalanced brackets are removed too.
        return hookedString.replaceAll("\\[", "").replaceAll("\\]", "");
    }

    // ==================== CONSTANTS & ENUMS ====================

    private final static String PAGE = "page";
    /**
     * Query parameter names read from URL deep links; CLASSE_FIRST is the only classe value that
     * selects first class.
     */
    private final static String ORIGIN = "origine";
    private final static String DESTINATION = "destination";
    private final static String OUTWARD_DATE = "dateAller";
    private final static String INWARD_DATE = "dateRetour";
    private final static String NUMBER_OF_PASS = "nbPax";
    private final static String CLASSE = "classe";
    private final static String CLASSE_FIRST = "1";
    private final static String TYPO_PAXS = "typosPax";
    private final static String CARTES_CO = "cartesCo";
    private final static String TRAIN_NUMBER = "numeroTrain";
    private final static String LAST_NAME = "nom";
    private final static String REFERENCE = "ref";

    /**
     * Section names searched for in calendar links; SEGMENT names the indexed entries inside a
     * proposal.
     */
    private final static String PASSENGERS = "passengers";
    private final static String INWARD_CALENDAR_PROPOSAL = "inwardProposal";
    private final static String OUTWARD_CALENDAR_PROPOSAL = "outwardProposal";
    private final static String USER_WISHES = "userWishes";
    private final static String SEGMENT = "segment";
    /**
     * Extra keys under which buildCalendarIntentFromDeepLink stores the parsed proposals and
     * wishes.
     */
    private final static String INWARD_CALENDAR_PROPOSAL_EXTRA_KEY = "CALENDAR_INWARD_PROPOSAL";
    private final static String OUTWARD_CALENDAR_PROPOSAL_EXTRA_KEY = "CALENDAR_OUTWARD_PROPOSAL";
    private final static String WISHES_KEY = "WISHES_KEY";

    // Page
    enum Page {
        /**
         * Page.valueOf matches these constant names exactly against the page query parameter, so
         * renaming one changes which links resolve.
         */
        Home,
        Devis,
        PetitsPrix,
        MesBillets,
        RefDV,
        MonCompte,
        FormCalendrier,
        ResultCalendrier,
    }

}
