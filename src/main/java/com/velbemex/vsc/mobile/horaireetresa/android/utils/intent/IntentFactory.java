/*
 * Maps the intents the screens ask for onto the app's intent builders. Most methods either make
 * one call to NavigationIntents, Intents, StartupIntents or app.common.IntentFactory, or forward
 * to another method of this class under another name, so one target often serves several names. A
 * few build explicit intents for after-sale screens, putting extras under the string keys those
 * screens read. The list choice methods convert age ranks and card types to the core enums by
 * constant name before opening the selection screens. No method keeps state, so calls can come in
 * any order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intent;

import android.content.Context;
import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.AddCompanionInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.BarcodeScannerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents;

import java.util.ArrayList;
import java.util.List;

/**
 * The intents the screens ask for under the names they use, each built by the existing builders
 * (NavigationIntents, the legacy Intents, StartupIntents). The legacy age rank and card type lists
 * are handed to the list screens as the model enums of the same names.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    /* ************ web, mail and phone ************ */

    public static Intent createUrlIntent(Context context, String url) {
        // The base of the plain URL group: buildUrlIntent, createHelpIntent, helpIntent and the
        // one-argument createWebViewIntent all forward here, so a change here moves all five.
        return NavigationIntents.openStringScreen(context, url);
    }

    public static Intent buildUrlIntent(Context context, String url) {
        return createUrlIntent(context, url);
    }

    public static Intent createHelpIntent(Context context, String url) {
        return createUrlIntent(context, url);
    }

    public static Intent helpIntent(Context context, String url) {
        return createUrlIntent(context, url);
    }

    public static Intent createWebViewIntent(Context context, String url) {
        return createUrlIntent(context, url);
    }

    public static Intent createWebViewIntent(Context context, String url, String title, boolean hideRefreshCode) {
        // Besides the url, the screen gets the title and the hideRefreshCode flag;
        // buildWebViewIntent forwards here with the same arguments.
        return NavigationIntents.openTwoStringScreen(context, url, title, hideRefreshCode);
    }

    public static Intent buildWebViewIntent(Context context, String url, String title, boolean hideRefreshCode) {
        return createWebViewIntent(context, url, title, hideRefreshCode);
    }

    public static Intent createWebIntent(Context context, String url, String title, boolean userAgent, boolean tokenRequired) {
        // Reached through INSTANCE, the way Java calls a member of a Kotlin object; the userAgent
        // and tokenRequired flags go to webViewIntent unchanged.
        return app.common.IntentFactory.INSTANCE.webViewIntent(context, url, title, userAgent, tokenRequired);
    }

    public static Intent createModuleIntent(Context context, String url, boolean tokenRequired) {
        // Only the url and tokenRequired are passed on; unlike createWebIntent, there is no title
        // or user agent choice here.
        return NavigationIntents.openStringScreenWithFlag(context, url, tokenRequired);
    }

    public static Intent createBrowserIntent(String url) {
        // Takes no Context, so buildBrowserIntent and newBrowserIntent both end here and the
        // context given to newBrowserIntent is not used.
        return NavigationIntents.openStringUrl(url);
    }

    public static Intent buildBrowserIntent(String url) {
        return createBrowserIntent(url);
    }

    public static Intent newBrowserIntent(Context context, String url) {
        return createBrowserIntent(url);
    }

    public static Intent createEmailIntent(Context context, String email, String subject, String content) {
        // buildEmailIntent forwards here; address, subject and content go unchanged to
        // Intents.email.
        return Intents.email(context, email, subject, content);
    }

    public static Intent buildEmailIntent(Context context, String email, String subject, String content) {
        return createEmailIntent(context, email, subject, content);
    }

    public static Intent createCallIntent(String phoneNumber) {
        // The one-argument createIntent is another name for this; the other createIntent overloads
        // open account and card screens, and Java picks among them by argument types.
        return Intents.call(phoneNumber);
    }

    public static Intent createIntent(String phoneNumber) {
        return createCallIntent(phoneNumber);
    }

    /* ************ home and app screens ************ */

    public static Intent homeIntent(Context context) {
        // buildHomeIntent, mainIntent, createBookingIntent and createBackFromDeeplinkIntent all
        // return this same intent, so a change here changes all five.
        return Intents.home(context);
    }

    public static Intent buildHomeIntent(Context context) {
        return homeIntent(context);
    }

    public static Intent mainIntent(Context context) {
        return homeIntent(context);
    }

    public static Intent createBookingIntent(Context context) {
        return homeIntent(context);
    }

    public static Intent createBackFromDeeplinkIntent(Context context) {
        return homeIntent(context);
    }

    public static Intent contactUsIntent(Context context) {
        return Intents.contactUs(context);
    }

    public static Intent techInfosIntent(Context context) {
        return Intents.displayTechInfos(context);
    }

    public static Intent createAppParametersIntent(Context context) {
        return Intents.myAccountApplicationParameters(context);
    }

    public static Intent createUiCatalogIntent(Context context) {
        return NavigationIntents.openSearchScreen(context);
    }

    /** Goes through the dispatcher, which shows the first-launch steps before the given screen. */
    public static Intent restartIntent(Context context, Intent nextIntent) {
        return Intents.dispatch(context, nextIntent);
    }

    public static Intent resolveNextIntent(Context context, Intent nextIntent) {
        // nextIntent is handed to StartupIntents.resolveStartupIntent, which returns the intent to
        // start; restartIntent instead wraps it in the dispatcher.
        return StartupIntents.resolveStartupIntent(context, nextIntent);
    }

    public static Intent confirmationIntent(Context context, MobileOrder order, PaymentData paymentData, List<Alert> alerts) {
        // The basket screen receives the order, its payment data and the alerts in one call.
        return Intents.consultBasket(context, order, paymentData, alerts);
    }

    public static Intent buildSearchIntent(Context context, UserWishes wishes) {
        return Intents.outwardProposals(context, wishes, 0);
    }

    /* ************ tickets ************ */

    public static Intent ticketIntent(Context context, String pnr, boolean backToHome) {
        return Intents.myTicket(context, pnr);
    }

    public static Intent createPnrIntent(Context context, String pnr) {
        // Same intent as ticketIntent for the pnr: both return Intents.myTicket.
        return Intents.myTicket(context, pnr);
    }

    public static Intent createMyTicketsIntent(Context context) {
        return Intents.myTickets(context);
    }

    public static Intent createFidDematerializationIntent(Context context) {
        return Intents.fidDematerializationSlideShow(context);
    }

    public static Intent createCb2dIntent(Context context, String pnr, boolean fromDeeplink) {
        return Intents.cb2d(context, pnr);
    }

    public static Intent createScanBarcodeIntent(Context context) {
        // An explicit intent with no extras, for the barcode scanner screen.
        return new Intent(context, BarcodeScannerActivity.class);
    }

    /**
     * The caller (the after-sale ticket screen) adds the itinerary, the public transport item and the endpoint as
     * extras, which the after-sale itinerary details screen reads.
     */
    public static Intent createPublicTransportIntent(Context context) {
        return new Intent(context, com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary.LocalItineraryDetailsActivity.class);
    }

    /** The after-sale address search of one itinerary endpoint; it returns the chosen address and itineraries. */
    public static Intent createItineraryIntent(Context context, String stationCode, java.util.Date date, int endPoint) {
        // The three keys are plain strings the autocomplete screen reads under the same names; the
        // Date goes in as a Serializable extra, and a null station code or date is stored as null.
        return new Intent(context, com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary.DirectionsAutocompleteActivity.class)
                .putExtra("RESARAILCODE_KEY", stationCode)
                .putExtra("DATE_KEY", date)
                .putExtra("ENDPOINT_KEY", endPoint);
    }

    /* ************ exchange (old after-sale screens) ************ */

    /** Both parts can be exchanged: the user first picks the tickets to exchange. */
    public static Intent createExchangeIntent(Context context,
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder folder) {
        // The folder goes under the "folder" key, the same key the quote screen intent below uses,
        // so both screens read it by that name.
        return new Intent(context, com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.ExchangeChooserTicketsActivity.class)
                .putExtra("folder", folder);
    }

    /** The quote of the chosen parts; the quote screen reads the parts from the folder's operations. */
    public static Intent createExchangeIntent(Context context,
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder folder, boolean outward, boolean inward) {
        return new Intent(context, com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.QuoteExchangeActivity.class)
                .putExtra("folder", folder);
    }

    /** Payment of the exchange quoted by the old quote screen (read by its FinalizeExchangeActivity). */
    public static Intent createExchangeIntent(Context context,
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor folderDescriptor, boolean inwardExchange,
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport report,
            List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures> creditCards) {
        // The card list is copied into an ArrayList because putExtra takes a Serializable and the
        // List type is not one; a null list is put as null. Each key must match what the finalize
        // screen reads.
        return new Intent(context, com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.FinalizeExchangeActivity.class)
                .putExtra("folderdescriptor", folderDescriptor)
                .putExtra("INWARD_EXCHANGE_KEY", inwardExchange)
                .putExtra("exchangeReport", report)
                .putExtra("exchange-credit-cards", creditCards == null ? null : new java.util.ArrayList<>(creditCards));
    }

    public static Intent createPartialExchangeIntent(Context context,
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder folder, boolean outward, boolean inward) {
        // Forwards to the quote screen overload, so it opens the same screen with the folder as
        // its only extra.
        return createExchangeIntent(context, folder, outward, inward);
    }

    /* ************ account ************ */

    public static Intent createAccountIntent(Context context) {
        // Account screen with no message; createSuccessIntent opens it through Intents.myAccount
        // with a message.
        return Intents.myAccount(context);
    }

    public static Intent createAccountIntent(Context context, User user, LoginFlow flow) {
        // The three-argument createIntent forwards here, passing the user and login flow to
        // openUserScreen.
        return NavigationIntents.openUserScreen(context, user, flow);
    }

    public static Intent createIntent(Context context, User user, LoginFlow flow) {
        return createAccountIntent(context, user, flow);
    }

    public static Intent createSuccessIntent(Context context, String message) {
        return Intents.myAccount(context, message);
    }

    public static Intent createResetPasswordSentIntent(Context context, String email) {
        // The email goes unchanged to Intents.MyAccountResetPasswordConfirmEmail.
        return Intents.MyAccountResetPasswordConfirmEmail(context, email);
    }

    public static Intent createCompanionInfoIntent(Context context) {
        return new Intent(context, AddCompanionInfoActivity.class);
    }

    public static Intent createIntent(Context context, List<CreditCard> creditCards) {
        // Alerts are passed as null, so this and buildCreditCardListIntent open the same cards
        // screen as createAlertsIntent, without alerts.
        return NavigationIntents.openPaymentCardsScreen(context, creditCards, null);
    }

    public static Intent buildCreditCardListIntent(Context context, List<CreditCard> creditCards) {
        return createIntent(context, creditCards);
    }

    public static Intent createAlertsIntent(Context context, List<CreditCard> creditCards, List<Alert> alerts) {
        return NavigationIntents.openPaymentCardsScreen(context, creditCards, alerts);
    }

    /* ************ list choices ************ */

    public static Intent createAgeRankChoiceIntent(Context context, List<AgeRank> ageRanks, AgeRank selected, boolean flag) {
        // Each model rank is matched to the core enum by constant name, so a constant named X
        // becomes the core constant named X; a model constant without a core twin makes valueOf
        // throw IllegalArgumentException. An empty list gives an empty list, while a null list or
        // element throws NullPointerException.
        final List<com.velbemex.core.model.common.AgeRank> ranks = new ArrayList<>();
        for (AgeRank ageRank : ageRanks) {
            ranks.add(com.velbemex.core.model.common.AgeRank.valueOf(ageRank.name()));
        }
        // A null selection is passed as null rather than through valueOf, which avoids calling
        // name() on null.
        return NavigationIntents.openAgeRankSelection(context, ranks,
                selected == null ? null : com.velbemex.core.model.common.AgeRank.valueOf(selected.name()), flag);
    }

    public static Intent createBradeLiaChoiceIntent(Context context, List<BradeLiaType> cardTypes, BradeLiaType selected, boolean flag) {
        // Same name-based conversion as the age ranks: every card type constant needs a core
        // BradeLiaType of the same name. createCardPicker forwards here.
        final List<com.velbemex.core.model.common.BradeLiaType> types = new ArrayList<>();
        for (BradeLiaType cardType : cardTypes) {
            types.add(com.velbemex.core.model.common.BradeLiaType.valueOf(cardType.name()));
        }
        return NavigationIntents.openBradeLiaTypeSelection(context, types,
                selected == null ? null : com.velbemex.core.model.common.BradeLiaType.valueOf(selected.name()), flag);
    }

    public static Intent createCardPicker(Context context, List<BradeLiaType> cardTypes, BradeLiaType selected, boolean flag) {
        return createBradeLiaChoiceIntent(context, cardTypes, selected, flag);
    }

    public static Intent createFidelityProgramChoiceIntent(Context context, List<FidelityProgram> programs, FidelityProgram selected, boolean flag) {
        // Programs and passenger types go unconverted: the model enums reach the selection screens
        // as they are.
        return NavigationIntents.openFidelityProgramSelection(context, programs, selected, flag);
    }

    public static Intent createPassengerTypeChooserIntent(Context context, List<PassengerType> types, PassengerType selected, boolean flag) {
        return NavigationIntents.openPassengerTypeSelection(context, types, selected, flag);
    }

    public static Intent createListSelectionIntent(Context context, List<?> items, AgeRank selected, boolean flag) {
        // The three overloads are chosen by the static type of selected, so a bare null for it
        // does not compile without a cast. items is cast unchecked: for age ranks and card types
        // an element of another type throws ClassCastException in the conversion loop, while
        // fidelity programs are passed on unchecked.
        return createAgeRankChoiceIntent(context, cast(items), selected, flag);
    }

    public static Intent createListSelectionIntent(Context context, List<?> items, BradeLiaType selected, boolean flag) {
        return createBradeLiaChoiceIntent(context, cast(items), selected, flag);
    }

    public static Intent createListSelectionIntent(Context context, List<?> items, FidelityProgram selected, boolean flag) {
        return createFidelityProgramChoiceIntent(context, cast(items), selected, flag);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> cast(List<?> items) {
        // Only the static type changes; no element is checked here.
        return (List<T>) items;
    }

    /* ************ price alerts ************ */

    public static Intent create(Context context, TelroNo telroNo) {
        // Opens the detail screen of one price alert; createTelroNoIntent opens the eligibility
        // screen, adding the eligibility info.
        return NavigationIntents.openTelroNoDetail(context, telroNo);
    }

    public static Intent createTelroNoIntent(Context context, TelroNo telroNo, TelroNoEligibilityInfo eligibilityInfo) {
        return NavigationIntents.openTelroNoEligibility(context, telroNo, eligibilityInfo);
    }
}
