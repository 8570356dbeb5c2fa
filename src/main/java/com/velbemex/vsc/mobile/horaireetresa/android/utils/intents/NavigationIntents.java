/*
 * Builds the intents the app navigates with and starts none of them. The upper half holds
 * package-private builders that aim an Intent at an activity, a service class, a web page or an
 * external app, storing inputs as extras under string keys. The three web-view builders read
 * AppPreferences2 when called, and the external-app builders query the device through DeviceUtils
 * and the PackageManager. The lower half is a public facade of mostly one-line wrappers that
 * forward to those builders or to sibling classes such as BookingIntents, MyAccountIntents,
 * FinalizationIntents and TelroNoIntents, often fixing some arguments, so the screen reached is
 * set by the delegated call. StartupIntents and this class call each other, and a few helpers at
 * the end build share and SMS intents.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.model.aftersale.weather.WeatherDayInfo;
import com.velbemex.core.ui.webview.WebViewActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InterstitielMappingDownloadIntentService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.PlatformInformationService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode.MyAccountBusinessCodeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.GoPlayStoreProxyActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.NewFeaturesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PushCCLActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TechInfosActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.UICatalogActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebCaptchaActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ActionCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.weather.WeatherActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.simpleinformation.SimpleInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.BradeLiaHubActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.consent.TrackingConsentActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.ChooseLocalizationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.InitialLocalizationSelectionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils;

import java.io.Serializable;
import java.util.List;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.FolderDescriptor;
import com.velbemex.core.model.aftersale.Transaction;
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation;
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.bradelia.BradeLia;
import com.velbemex.core.model.bradelia.BradeLiaSelection;
import com.velbemex.core.model.bradelia.CreatedCardProposal;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.IncludedService;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.model.proposal.PricesInformation;
import com.velbemex.core.model.proposal.Proposal;
import com.velbemex.core.model.proposal.Segment;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.core.model.proposal.train.SeatMapRequest;
import com.velbemex.feature.common.screen.basket.cgv.CGVViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmPaymentTransactionData;
import app.navigation.intents.AfterSaleIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus.AboutUsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import app.navigation.intents.OtherEntriesIntents;
import java.util.Date;
import java.util.Map;

public final class NavigationIntents {

    /**
     * Targets PlatformInformationService by class with no extras; openMapScreen returns it.
     */
    @NonNull
    static Intent platformInformationIntent(@NonNull Context context) {
        return new Intent(context, PlatformInformationService.class);
    }

    /**
     * When the external app's package is installed, this returns that app's add-travel intent;
     * otherwise it returns the store page for the package. In the installed case, the
     * PackageManager resolves the implicit action and category intent with no query flags.
     */
    @NonNull
    static Intent fusionTravelIntent(@NonNull final Context context, @Nullable final FolderViewData folder) {
        Intent delegateIntent;
        if (DeviceUtils.isAppInstalled(context, "com.quavinia.fusion")) {
            delegateIntent = fusionAddTravelIntent(folder);
            // Vérifie que l'intent sera bien consommé
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(delegateIntent, 0);

            // A match's package and activity name become the component, so the intent turns
            // explicit and goes straight to that activity. When nothing matches, resolveActivity
            // gives null and the intent is returned still implicit.
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                ComponentName component = new ComponentName(activityInfo.packageName, activityInfo.name);

                delegateIntent.setComponent(component);

            }
        } else {
            // Sinon, installer Fusion S'il n'est pas présent
            delegateIntent = playStoreIntent("com.quavinia.fusion");
        }

        return delegateIntent;
    }

    /**
     * Wraps the intent to show after this screen under nextIntent. pushCclIntent,
     * newFeaturesIntent and trackingConsentIntent use the same key, which lets StartupIntents
     * place any of these four screens in front of the intent it would otherwise return. A null
     * nextIntent is stored as a null value under the key.
     */
    @NonNull
    static Intent initialLocalizationIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, InitialLocalizationSelectionActivity.class);
        intent.putExtra("nextIntent", nextIntent);
        return intent;
    }

    /**
     * Same nextIntent pattern; StartupIntents reaches it through openNavIntent when CompanionSync
     * reports the fidelity screen is due.
     */
    @NonNull
    static Intent pushCclIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, PushCCLActivity.class);
        intent.putExtra("nextIntent", nextIntent);
        return intent;
    }


    @NonNull
    static Intent newFeaturesIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, NewFeaturesActivity.class);
        intent.putExtra("nextIntent", nextIntent);

        return intent;
    }

    /**
     * Uri.parse does not validate the string, so a malformed URL only shows up when an app tries
     * to handle it. The intent is implicit and can match any app that views that kind of URI.
     */
    @NonNull
    static Intent viewUrlIntent(@NonNull String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @NonNull
    static Intent uiCatalogIntent(@NonNull Context context) {
        return new Intent(context, UICatalogActivity.class);
    }

    /**
     * Same body as viewUrlIntent; only playStoreIntent calls it.
     */
    private static Intent viewUriIntent(@NonNull String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Appends the package name, unencoded, as the id query parameter of the store's details page
     * URL and returns a plain view intent for it.
     */
    private static Intent playStoreIntent(@NonNull String packageName) {
        return viewUriIntent("https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * NO_HISTORY keeps the proxy activity off the back stack once the user leaves it, so Back does
     * not return to it.
     */
    @NonNull
    static Intent playStoreProxyIntent(@NonNull Context context) {
        Intent intent = new Intent(context, GoPlayStoreProxyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    /**
     * The keys differ from the parameter names: warning goes under BUNDLE_KEY_RED_WARNING and
     * isFIP under BUNDLE_KEY_OVER_BOOKING.
     */
    @NonNull
    static Intent simpleInformationIntent(@NonNull Context context, @NonNull String title, @NonNull String warning, @NonNull String subText, boolean isFIP) {
        Intent intent = new Intent(context, SimpleInformationActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        intent.putExtra("BUNDLE_KEY_RED_WARNING", warning);
        intent.putExtra("BUNDLE_KEY_SUBTEXT", subText);
        intent.putExtra("BUNDLE_KEY_OVER_BOOKING", isFIP);
        return intent;
    }

    /**
     * Unlike the other builders, this one has a side effect. The callback runs while the intent is
     * being built, before the caller starts it: onConfirm when the external app's package is
     * installed and onCancel when the store page is returned. A null callback is skipped.
     */
    @NonNull
    static Intent fusionOrPlayStoreIntent(@NonNull Context context, @NonNull String Url, @Nullable ActionCallback callback) {
        Intent intent;
        // Same package check as fusionTravelIntent, but here the installed case opens the given
        // URL inside that app instead of sending the add-travel action.
        if (DeviceUtils.isAppInstalled(context, "com.quavinia.fusion")) {
            //intent devant ouvrir fusion
            intent = viewUrlIntent(Url);
            // setPackage limits resolution to that one app. NEW_TASK allows starting from a
            // non-activity context and runs the app in its own task.
            intent.setPackage("com.quavinia.fusion");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(callback != null){
                callback.onConfirm();
            }
        } else {
            //intent devant aller vers le play store
            intent = playStoreIntent("com.quavinia.fusion");
            if(callback != null){
                callback.onCancel();
            }
        }
        return intent;
    }

    /**
     * Any class passed in becomes the component. setFlags makes CLEAR_TOP the only flag, so an
     * instance already in the task comes back with the activities above it closed.
     */
    @NonNull
    static Intent activityIntent(@NonNull Context context, @NonNull Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The list is cast to Serializable so the whole list fits in one extra. The cast throws
     * ClassCastException unless the runtime list class is Serializable, as ArrayList is.
     */
    @NonNull
    static Intent weatherIntent(@NonNull Context context, @NonNull String townName, @NonNull List<WeatherDayInfo> dayInfos) {
        Intent intent = new Intent(context, WeatherActivity.class);
        intent.putExtra("weather-town-name", townName);
        intent.putExtra("weather-day-infos", (Serializable) dayInfos);
        return intent;
    }

    /**
     * USER_CONNECTED is read from AppPreferences2 when the intent is built, so a later change to
     * that preference does not reach an intent already created. webViewWithAgentIntent reuses this
     * method, while webViewWithAdditionalIntent and webViewWithUserTokenIntent write the same
     * three extras themselves, so a change to these keys must be made in all three places.
     */
    @NonNull
    static Intent webViewIntent(@NonNull Context context, @NonNull String url, boolean isTokenRequired) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("TOKEN_REQUIRED_KEY", isTokenRequired);
        intent.putExtra("USER_CONNECTED", AppPreferences2.isAftersaleAvailable());
        return intent;
    }

    /**
     * Adds two extras on top of webViewIntent: hideRefreshCode under the USER_AGENT key, and the
     * title under the platform's EXTRA_TITLE.
     */
    @NonNull
    static Intent webViewWithAgentIntent(@NonNull Context context, @NonNull String url, @NonNull String title, boolean hideRefreshCode, boolean isTokenRequired) {
        Intent intent = webViewIntent(context, url, isTokenRequired);
        intent.putExtra("USER_AGENT", hideRefreshCode);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        return intent;
    }

    /**
     * Same three extras as webViewIntent, plus the extra intent under ADDITIONAL_INTENT.
     */
    @NonNull
    static Intent webViewWithAdditionalIntent(@NonNull Context context, @NonNull Intent additionalIntent, @NonNull String url, boolean isTokenRequired) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("TOKEN_REQUIRED_KEY", isTokenRequired);
        intent.putExtra("USER_CONNECTED", AppPreferences2.isAftersaleAvailable());
        intent.putExtra("ADDITIONAL_INTENT", additionalIntent);
        return intent;
    }

    /**
     * Changes the intent passed in instead of returning a new one; addIntentExtra is the public
     * route to it.
     */
    static void putPopupMessage(@NonNull Intent intent, @NonNull String message) {
        intent.putExtra("extraPopupMessage", message);
    }

    static Intent myAccountBusinessCodeIntent(@NonNull Context context) {
        return new Intent(context, MyAccountBusinessCodeActivity.class);
    }

    /**
     * Stores the user token as a plain string extra under USER_TOKEN, next to the three web-view
     * extras.
     */
    static Intent webViewWithUserTokenIntent(@NonNull Context context, @NonNull String url, boolean isTokenRequired, @NonNull String userToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("TOKEN_REQUIRED_KEY", isTokenRequired);
        intent.putExtra("USER_CONNECTED", AppPreferences2.isAftersaleAvailable());
        intent.putExtra("USER_TOKEN", userToken);
        return intent;
    }

    @NonNull
    static Intent webCaptchaIntent(@NonNull Context context) {
        return new Intent(context, WebCaptchaActivity.class);
    }

    static Intent chooseLocalizationIntent(@NonNull Context context) {
        return new Intent(context, ChooseLocalizationActivity.class);
    }

    /**
     * The back-to-home boolean is always written. CLEAR_TOP and NEW_TASK are added only when
     * isClearTask is true, and because addFlags is used they join any existing flags. For example,
     * openFlaggedScreen(context, true) yields both flags with INTENT_COMMERCIAL_CARD_BACK_TO_HOME
     * set to false.
     */
    static Intent bradeLiaHubIntent(@NonNull Context context, boolean isClearTask, boolean isDirectReturn) {
        Intent intent = new Intent(context, BradeLiaHubActivity.class);
        intent.putExtra("INTENT_COMMERCIAL_CARD_BACK_TO_HOME", isDirectReturn);
        if (isClearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    static Intent trackingConsentIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, TrackingConsentActivity.class);
        intent.putExtra("nextIntent", nextIntent);

        return intent;
    }

    /**
     * Carries the push identifier under INTENT_PUSHED_COMMERCIAL and sets no flags, unlike
     * bradeLiaHubIntent with isClearTask set.
     */
    static Intent bradeLiaHubPushedIntent(@NonNull Context context, @NonNull String pushId) {
        Intent intent = new Intent(context, BradeLiaHubActivity.class);
        intent.putExtra("INTENT_PUSHED_COMMERCIAL", pushId);
        return intent;
    }

    static Intent techInfosIntent(@NonNull Context context) {
        return new Intent(context, TechInfosActivity.class);
    }

    /**
     * Targets the service class by component with no extras; openCarScreen returns it.
     */
    static Intent interstitielMappingDownloadIntent(@NonNull Context context) {
        return new Intent(context, InterstitielMappingDownloadIntentService.class);
    }

    @NonNull
    private static Intent fusionAddTravelIntent(@Nullable FolderViewData folder) {

        String action = "com.quavinia.fusion.ACTION_ADD_TRAVEL";
        String category = "com.quavinia.fusion.CATEGORY_DV";

        Intent intent = new Intent(action);
        intent.addCategory(category);

        // setFlags must come first because it overwrites the whole flag set, so the two addFlags
        // calls would be lost if the order were reversed. NEW_TASK with CLEAR_TASK starts the
        // target in a fresh task with its earlier activities cleared, and NO_HISTORY keeps it off
        // the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // With a null folder, the intent carries only the action, category and flags. Otherwise
        // the departure date is formatted by DateFormatter.formatIso and sent with the PNR
        // reference, name and train number.
        if (folder != null) {
            String departureDate = app.ui.dimens.DateFormatter.INSTANCE.formatIso(folder.getDepartureDate());
            intent.putExtra("EXTRA_PNR_REFERENCE", folder.getPnr());
            intent.putExtra("EXTRA_PNR_NAME", folder.getName());
            intent.putExtra("EXTRA_TRAVEL_DATE", departureDate);
            intent.putExtra("EXTRA_TRAVEL_TRAIN_NUMBER", folder.getDepartureTrainNumber());
        }

        return intent;
    }


    /**
     * Public wrappers start here. Each forwards to a builder in this class or a sibling class, and
     * what it returns is fixed by that call; this one returns the service intent from
     * interstitielMappingDownloadIntent.
     */
    public static Intent openCarScreen(Context context) {
        return NavigationIntents.interstitielMappingDownloadIntent(context);
    }

    public static Intent openWeatherScreen(Context context, String text, List<WeatherDayInfo> weatherDays) {
        return NavigationIntents.weatherIntent(context, text, weatherDays);
    }

    /**
     * flag becomes isClearTask and isDirectReturn is fixed at false; openScreenWithFlags passes
     * both booleans through.
     */
    public static Intent openFlaggedScreen(Context context, boolean flag) {
        return NavigationIntents.bradeLiaHubIntent(context, flag, false);
    }

    /**
     * Goes to MyAccountIntents.bradeLiaIntent, not to the hub builder used by openFlaggedScreen.
     */
    public static Intent openScreenWithFlag(Context context, boolean flag) {
        return MyAccountIntents.bradeLiaIntent(context, flag);
    }

    public static Intent openStringTarget(Context context, String text) {
        return NavigationIntents.bradeLiaHubPushedIntent(context, text);
    }

    public static Intent openScreenWithFlags(Context context, boolean flag, boolean otherFlag) {
        return NavigationIntents.bradeLiaHubIntent(context, flag, otherFlag);
    }

    /**
     * The tracking consent screen, with the given intent kept as its nextIntent; StartupIntents
     * checks this screen first.
     */
    public static Intent openIntentInApp(Context context, Intent intent) {
        return NavigationIntents.trackingConsentIntent(context, intent);
    }

    public static Intent openStringKeyedScreen(Context context, String text, LoginFlow loginFlow) {
        return MyAccountIntents.createOrLoginWithLoginIntent(context, text, loginFlow);
    }

    public static Intent openUserEditScreen(Context context, User user, String text, LoginFlow loginFlow, String otherText) {
        return MyAccountIntents.passwordStepIntent(context, user, text, loginFlow, otherText);
    }

    public static Intent openUserScreen(Context context, User user, LoginFlow loginFlow) {
        return MyAccountIntents.createOrLoginIntent(context, user, loginFlow);
    }

    /**
     * Reaches a different MyAccountIntents builder than openUserScreen and also passes resultCode,
     * a boxed Integer, so null can be passed.
     */
    public static Intent openUserScreenWithIndex(Context context, User user, LoginFlow loginFlow, Integer resultCode) {
        return MyAccountIntents.createOrLoginWithResultCodeIntent(context, user, loginFlow, resultCode);
    }

    public static Intent openSecondStep(Context context, User user, String text, String secondText, String thirdText) {
        return MyAccountIntents.createSecondStepIntent(context, user, text, secondText, thirdText);
    }

    /**
     * Calls createBookingIntent with true and no forwarded intent, while openExternalIntent passes
     * false and an intent. StartupIntents uses the latter to carry its update flags as extras.
     */
    public static Intent openExternalTrue(Context context) {
        return app.navigation.intents.BookingIntents.createBookingIntent(context, true);
    }

    public static Intent openExternalIntent(Context context, Intent intent) {
        return app.navigation.intents.BookingIntents.createBookingIntent(context, false, intent);
    }

    /**
     * The arguments shift position: intent becomes the additional intent, text the URL and flag
     * isTokenRequired.
     */
    public static Intent openIntentWithText(Context context, Intent intent, String text, boolean flag) {
        return NavigationIntents.webViewWithAdditionalIntent(context, intent, text, flag);
    }

    /**
     * openNavIntentAlt shows the new-features screen and openNavIntent the PushCCL screen, each
     * with the intent as nextIntent; StartupIntents relies on both.
     */
    public static Intent openNavIntentAlt(Context context, Intent intent) {
        return NavigationIntents.newFeaturesIntent(context, intent);
    }

    public static Intent openNavIntent(Context context, Intent intent) {
        return NavigationIntents.pushCclIntent(context, intent);
    }

    /**
     * isTokenRequired is fixed at false here; openStringScreenWithFlag passes it through.
     */
    public static Intent openStringScreen(Context context, String url) {
        return NavigationIntents.webViewIntent(context, url, false);
    }

    /**
     * Delegates to StartupIntents, which calls back into this class for the screens it places in
     * front of the intent.
     */
    public static Intent openWrappedIntent(Context context, Intent intent) {
        return StartupIntents.resolveStartupIntent(context, intent);
    }

    public static Intent openMapScreen(Context context) {
        return NavigationIntents.platformInformationIntent(context);
    }

    public static Intent openRequestScreen(Context context) {
        return NavigationIntents.webCaptchaIntent(context);
    }

    public static Intent openFeedbackScreen(Context context) {
        return NavigationIntents.techInfosIntent(context);
    }

    public static Intent openSomeHome(Context context) {
        return NavigationIntents.myAccountBusinessCodeIntent(context);
    }

    /**
     * The CLEAR_TOP flag comes from activityIntent.
     */
    public static Intent openClassScreen(Context context, Class<?> activityClass) {
        return NavigationIntents.activityIntent(context, activityClass);
    }

    /**
     * The four Kis wrappers go through the INSTANCE singleton of KisIntents; only
     * openKisWithIntent passes a follow-up intent.
     */
    public static Intent openKisInformation(Context context) {
        return KisIntents.INSTANCE.kisInformationIntent(context);
    }

    public static Intent openKisLogin(Context context) {
        return KisIntents.INSTANCE.kisLoginIntent(context);
    }

    public static Intent openKisReauthentication(Context context) {
        return KisIntents.INSTANCE.kisReauthenticationIntent(context);
    }

    public static Intent openKisWithIntent(Context context, Intent intent) {
        return KisIntents.INSTANCE.kisReauthenticationIntentWithNext(context, intent);
    }

    public static Intent openPlayStoreProxy(Context context) {
        return NavigationIntents.playStoreProxyIntent(context);
    }

    public static Intent openStringUrl(String url) {
        return NavigationIntents.viewUrlIntent(url);
    }

    /**
     * flag is isTokenRequired and text is the user token.
     */
    public static Intent openStringFlagScreen(Context context, String url, boolean flag, String text) {
        return NavigationIntents.webViewWithUserTokenIntent(context, url, flag, text);
    }

    public static Intent openStringScreenWithFlag(Context context, String url, boolean flag) {
        return NavigationIntents.webViewIntent(context, url, flag);
    }

    /**
     * The callback is passed on, so it fires during this call as fusionOrPlayStoreIntent does.
     */
    public static Intent openScreenWithOption(Context context, String text, ActionCallback callback) {
        return NavigationIntents.fusionOrPlayStoreIntent(context, text, callback);
    }

    /**
     * Forwards to fusionTravelIntent, which checks the package and queries the PackageManager each
     * time it is called.
     */
    public static Intent openUiComponent(Context context, FolderViewData folderViewData) {
        return NavigationIntents.fusionTravelIntent(context, folderViewData);
    }

    public static Intent openAdScreen(Context context) {
        return NavigationIntents.chooseLocalizationIntent(context);
    }

    /**
     * Goes to MyAccountIntents.pushCclIntent, a different builder from the pushCclIntent in this
     * class that openNavIntent uses.
     */
    public static Intent openIntentFromIntent(Context context, Intent intent) {
        return MyAccountIntents.pushCclIntent(context, intent);
    }

    /**
     * The three strings map in order to title, warning and subtext, and flag becomes isFIP.
     */
    public static Intent openWebPage(Context context, String text, String secondText, String thirdText, boolean flag) {
        return NavigationIntents.simpleInformationIntent(context, text, secondText, thirdText, flag);
    }

    public static Intent openHelpScreen(Context context) {
        return MyAccountIntents.connectMigrationIntent(context);
    }

    /**
     * openRefundScreen and openFeedbackScreenWithId both return addCompanionInfoIntent.
     */
    public static Intent openRefundScreen(Context context) {
        return MyAccountIntents.addCompanionInfoIntent(context);
    }

    public static Intent openNotificationScreen(Context context) {
        return MyAccountIntents.confirmedMigrationIntent(context);
    }

    public static Intent openAccountScreen(Context context) {
        return MyAccountIntents.accountHomeIntent(context);
    }

    public static Intent openCheckoutScreen(Context context) {
        return FinalizationIntents.createSecurityCodeDetailInfoIntent(context);
    }

    public static Intent openCodeScreen(Context context, String text) {
        return MyAccountIntents.modifyPasswordIntent(context, text);
    }

    public static Intent openDepartureScreen(Context context) {
        return BookingIntents.discountCodesExplainedIntent(context);
    }

    public static Intent openDetailScreen(Context context, String text) {
        return MyAccountIntents.waitingActivationIntent(context, text);
    }

    public static Intent openFeedbackScreenWithId(Context context, String text) {
        return MyAccountIntents.addCompanionInfoIntent(context);
    }

    /**
     * openHomeScreen and openSplashScreen return the same fidelityCardCb2dIntent; likewise
     * openProfileScreen and openSettingsScreen both return parametersIntent.
     */
    public static Intent openHomeScreen(Context context) {
        return MyAccountIntents.fidelityCardCb2dIntent(context);
    }

    public static Intent openItemScreen(Context context, String text) {
        return MyAccountIntents.modifyLoginIntent(context, text);
    }

    public static Intent openIntentForward(Context context, Intent intent) {
        return NavigationIntents.initialLocalizationIntent(context, intent);
    }

    public static Intent openPayAWayCbActivationScreen(Context context, String text) {
        return MyAccountIntents.accountHomeOrPendingIntent(context, text);
    }

    public static Intent openLoginScreen(Context context) {
        return MyAccountIntents.fidelityDematInformationIntent(context);
    }

    public static Intent openMyAccountScreen(Context context) {
        return MyAccountIntents.modifyAccountIntent(context);
    }

    public static Intent openNamedScreen(Context context, String text) {
        return MyAccountIntents.startPasswordResetIntent(context, text);
    }

    /**
     * Same builder as openFidelityCardCreation, but without the CREATE_FIDELITY_CARD_EXTRA_KEY
     * extra.
     */
    public static Intent openOnboardingScreen(Context context) {
        return MyAccountIntents.fidelityCardCreateIntent(context);
    }

    /**
     * Cards then alerts pass through in order. Alert here is the model.bo type, not
     * com.velbemex.core.model.Alert used by the proposal wrappers.
     */
    public static Intent openPaymentCardsScreen(Context context, List<CreditCard> creditCards, List<Alert> alerts) {
        return MyAccountIntents.creditCardConsultIntent(context, creditCards, alerts);
    }

    public static Intent openPrivacyScreen(Context context) {
        return MyAccountIntents.travelPreferencesIntent(context);
    }

    public static Intent openProfileScreen(Context context) {
        return MyAccountIntents.parametersIntent(context);
    }

    public static Intent openRecoveryScreen(Context context) {
        return MyAccountIntents.updateAddressIntent(context);
    }

    public static Intent openTicketScreen(Context context) {
        return MyAccountIntents.bradeLiaAddIntent(context);
    }

    public static Intent openErrorScreen(Context context, Error error) {
        return FinalizationIntents.createIrreversiblePaymentErrorIntent(context, error);
    }

    public static Intent openTravelerScreen(Context context, HumanTraveler traveler, boolean flag) {
        return MyAccountIntents.companionIntent(context, traveler, flag);
    }

    /**
     * The four selection wrappers (passenger type, fidelity program, age rank, card type) share
     * one shape: the choices, the current choice and a flag, forwarded in that order to
     * TravelerIntents.
     */
    public static Intent openPassengerTypeSelection(Context context, List<PassengerType> passengerTypes, PassengerType passengerType, boolean flag) {
        return TravelerIntents.createPassengerTypeListIntent(context, passengerTypes, passengerType, flag);
    }

    public static Intent openFidelityCardCreation(Context context) {
        // The loyalty card's creation screen, marked with the boolean extra that it reads.
        Intent travelerIntent = MyAccountIntents.fidelityCardCreateIntent(context);
        travelerIntent.putExtra("CREATE_FIDELITY_CARD_EXTRA_KEY", true);
        return travelerIntent;
    }


    public static Intent openFidelityProgramSelection(Context context, List<FidelityProgram> fidelityPrograms, FidelityProgram fidelityProgram, boolean flag) {
        return TravelerIntents.createFidelityProgramListIntent(context, fidelityPrograms, fidelityProgram, flag);
    }

    public static Intent openAgeRankSelection(Context context, List<AgeRank> ageRanks, AgeRank ageRank, boolean flag) {
        return TravelerIntents.createAgeRankListIntent(context, ageRanks, ageRank, flag);
    }

    public static Intent openBradeLiaTypeSelection(Context context, List<BradeLiaType> cardTypes, BradeLiaType cardType, boolean flag) {
        return TravelerIntents.createBradeLiaListIntent(context, cardTypes, cardType, flag);
    }

    /**
     * openWebUrlScreen, openUrlScreen, openUrl and openStringUrl all return viewUrlIntent's
     * result.
     */
    public static Intent openWebUrlScreen(String url) {
        return viewUrlIntent(url);
    }

    public static Intent openUrlScreen(String url) {
        return viewUrlIntent(url);
    }

    /**
     * Unlike its neighbours, this one goes to Intents.call instead of viewUrlIntent.
     */
    public static Intent openUrlString(String url) {
        return Intents.call(url);
    }

    public static Intent openUrl(String url) {
        return viewUrlIntent(url);
    }

    public static Intent openLinkScreen(Context context, String url) {
        return Intents.webView(context, url);
    }

    public static Intent openThreeStringScreen(Context context, String text, String secondText, String thirdText) {
        return Intents.email(context, text, secondText, thirdText);
    }

    public static Intent openAboutScreen(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    public static Intent openContactScreen(Context context) {
        return Intents.contactUs(context);
    }

    public static Intent openSearchScreen(Context context) {
        return NavigationIntents.uiCatalogIntent(context);
    }

    /**
     * text becomes the title, flag becomes hideRefreshCode, and isTokenRequired is fixed at false.
     */
    public static Intent openTwoStringScreen(Context context, String url, String text, boolean flag) {
        return NavigationIntents.webViewWithAgentIntent(context, url, text, flag, false);
    }

    public static Intent openTravelersList(Context context, List<IHumanTraveler> travelers) {
        return ProposalIntents.createProposalAgeSettingsIntent(context, travelers);
    }

    public static Intent openSeatMap(Context context, String text, SeatMapRequest seatMapRequest) {
        return ProposalIntents.createSeatMapIntent(context, text, seatMapRequest);
    }

    /**
     * Takes the same arguments as openWishesWithAlerts, but this one reaches
     * createProposalDetailIntent and that one createOutwardProposalDetailIntent.
     */
    public static Intent openTravelSelectionAlerts(Context context, UserWishes userWishes, TravelSelection travelSelection, boolean flag, List<com.velbemex.core.model.Alert> alerts) {
        return ProposalIntents.createProposalDetailIntent(context, userWishes, travelSelection, flag, alerts);
    }

    public static Intent openProposalSegments(Context context, Proposal proposal, List<Segment> segments, boolean flag) {
        return ProposalIntents.createProposalFaresIntent(context, proposal, segments, flag);
    }

    public static Intent openPricesScreen(Context context, PricesInformation pricesInformation, String text) {
        return ProposalIntents.createPriceInformationIntent(context, pricesInformation, text);
    }

    public static Intent openTravelSelection(Context context, UserWishes userWishes, TravelSelection travelSelection) {
        return ProposalIntents.createComfortIntent(context, userWishes, travelSelection);
    }

    public static Intent openWishesWithAlerts(Context context, UserWishes userWishes, TravelSelection travelSelection, boolean flag, List<com.velbemex.core.model.Alert> alerts) {
        return ProposalIntents.createOutwardProposalDetailIntent(context, userWishes, travelSelection, flag, alerts);
    }

    /**
     * The two outward-proposal wrappers differ only in the boolean passed: true here, false in
     * openWishesScreen.
     */
    public static Intent openWishesScreenAlt(Context context, UserWishes userWishes) {
        return ProposalIntents.createOutwardProposalsIntent(context, userWishes, true);
    }

    public static Intent openWishesScreen(Context context, UserWishes userWishes) {
        return ProposalIntents.createOutwardProposalsIntent(context, userWishes, false);
    }

    public static Intent openWishesSelection(Context context, UserWishes userWishes, TravelSelection travelSelection) {
        return ProposalIntents.createOutwardComfortIntent(context, userWishes, travelSelection);
    }

    public static Intent openProposalServices(Context context, Proposal proposal, boolean flag, List<IncludedService> includedServices, ProposalFlag proposalFlag) {
        return ProposalIntents.createNppInfoIntent(context, proposal, flag, includedServices, proposalFlag);
    }

    public static Intent openSelectionScreen(Context context, UserWishes userWishes, TravelSelection travelSelection) {
        return ProposalIntents.createInwardProposalsIntent(context, userWishes, travelSelection);
    }

    /**
     * The user is com.velbemex.core.model.common.User, not the bean User imported for the account
     * methods.
     */
    public static Intent openBasketUser(Context context, Basket basket, com.velbemex.core.model.common.User user, boolean flag) {
        return BasketIntents.bradeLiaBasketIntent(context, basket, user, flag);
    }

    /**
     * Reaches basketRedirectIntent with two flags, whereas openBookingWithTravelers reaches
     * basketIntent with one.
     */
    public static Intent openBookingWithOptions(Context context, List<com.velbemex.core.model.common.Traveler> travelers, IHumanTraveler traveler, Basket basket, UserWishes userWishes, List<Alert> alerts, boolean flag, boolean otherFlag) {
        return BasketIntents.basketRedirectIntent(context, travelers, traveler, basket, userWishes, alerts, flag, otherFlag);
    }

    /**
     * backToHome picks the back destination: true gives HOME and false gives MY_TICKETS, while the
     * launch source stays MY_TICKETS. The other createMyTicketIntent wrappers fix both values:
     * openDeepLinkTickets uses DEEP_LINK and MY_TICKETS, openHomeWithId uses HOME and HOME, and
     * openMyTicketsWithId uses MY_TICKETS and MY_TICKETS.
     */
    public static Intent openMyTicketsHome(Context context, String text, boolean backToHome) {
        return AfterSaleIntents.createMyTicketIntent(context, text,
                AfterSaleIntents.LaunchSource.MY_TICKETS,
                backToHome
                        ? AfterSaleIntents.BackDestination.HOME
                        : AfterSaleIntents.BackDestination.MY_TICKETS);
    }

    /**
     * The traveler becomes the order owner; the builder allows both it and the travel selection to
     * be null.
     */
    public static Intent openSelectionSummary(Context context, UserWishes userWishes, IHumanTraveler traveler, TravelSelection travelSelection) {
        return BookingIntents.bookingHubIntent(context, userWishes, traveler, travelSelection);
    }

    public static Intent openCreatedCardProposal(Context context, CreatedCardProposal proposal, BradeLiaSelection selection) {
        return BookingIntents.bradeLiaHolderInformationIntent(context, proposal, selection);
    }

    public static Intent openBookingHome(Context context) {
        return BookingIntents.bookingIntent(context);
    }

    public static Intent openSearchCriteria(Context context, SearchCriteria searchCriteria) {
        return BookingIntents.deepLinkBookingIntent(context, searchCriteria);
    }

    /**
     * text is the advantage code and otherText is the business code.
     */
    public static Intent openTwoStringStation(Context context, String text, String otherText) {
        return BookingIntents.commercialFullDiscountIntent(context, text, otherText);
    }

    public static Intent openStringStation(Context context, String text) {
        return BookingIntents.commercialDiscountIntent(context, text);
    }

    public static Intent openCgvScreen(Context context, CGVViewData cgvViewData) {
        return BasketIntents.cgvIntent(context, cgvViewData);
    }

    public static Intent openBradeLia(Context context, BradeLia bradeLia) {
        return BookingIntents.bradeLiaBookingIntent(context, bradeLia);
    }

    public static Intent openDeepLinkTickets(Context context, String text) {
        return AfterSaleIntents.createMyTicketIntent(context, text, AfterSaleIntents.LaunchSource.DEEP_LINK,
                AfterSaleIntents.BackDestination.MY_TICKETS);
    }

    public static Intent openSupplementaryService(Context context, TravelSupplementaryServiceAssociation association) {
        return BasketIntents.supplementaryServiceIntent(context, association);
    }

    public static Intent openDeliveryAddress(Context context, DeliveryMode deliveryMode, DeliveryAddress deliveryAddress) {
        return MyAccountIntents.deliveryModeChoiceIntent(context, deliveryMode, deliveryAddress);
    }

    public static Intent openDeliveryModeScreen(Context context, DeliveryMode deliveryMode, boolean flag, boolean otherFlag) {
        return BasketIntents.deliveryModeInformationIntent(context, deliveryMode, flag, otherFlag);
    }

    public static Intent openDeliveryDate(Context context, DeliveryMode deliveryMode, Date date, boolean flag, boolean otherFlag) {
        return BasketIntents.deliveryModeInformationWithEndDateIntent(context, deliveryMode, date, flag, otherFlag);
    }

    /**
     * openExternalScreen and openOrdersScreen both return createMyTicketsIntent.
     */
    public static Intent openExternalScreen(Context context) {
        return AfterSaleIntents.createMyTicketsIntent(context);
    }

    public static Intent openOrdersScreen(Context context) {
        return AfterSaleIntents.createMyTicketsIntent(context);
    }

    /**
     * Takes the bean Traveler list, unlike the basket methods, which take
     * com.velbemex.core.model.common.Traveler.
     */
    public static Intent openTravelerList(Context context, List<Traveler> travelers) {
        return TravelerIntents.createAddTravelerIntent(context, travelers);
    }

    public static Intent openTravelerDetail(Context context, Traveler traveler, boolean flag, boolean otherFlag) {
        return TravelerIntents.createEditHumanIntent(context, traveler, flag, otherFlag);
    }

    public static Intent openPetTravelerDetail(Context context, PetTraveler traveler, boolean flag, boolean otherFlag) {
        return TravelerIntents.createEditPetIntent(context, traveler, flag, otherFlag);
    }

    public static Intent openTravelersMode(Context context, boolean flag, List<Traveler> travelers) {
        return MyTicketsIntents.ticketsAvisIntent(context, flag, travelers);
    }

    public static Intent openCancelConfirmation(Context context, Transaction transaction, CancelConfirmationRegular confirmation) {
        return MyTicketsIntents.transactionRecapIntent(context, transaction, confirmation);
    }

    public static Intent openPetTravelerScreen(Context context, PetTraveler traveler, boolean flag) {
        return MyAccountIntents.petCompanionIntent(context, traveler, flag);
    }

    public static Intent openTelroNoEligibility(Context context, TelroNo telroNo, TelroNoEligibilityInfo eligibilityInfo) {
        return TelroNoIntents.telroNoSecondStepIntent(context, telroNo, eligibilityInfo);
    }

    public static Intent openHomeWithId(Context context, String text) {
        return AfterSaleIntents.createMyTicketIntent(context, text,
                AfterSaleIntents.LaunchSource.HOME,
                AfterSaleIntents.BackDestination.HOME);
    }

    public static Intent openTrainSearch(Context context) {
        return BookingIntents.addBikeIntent(context);
    }

    public static Intent openStationList(Context context) {
        return BookingIntents.stationAutoCompletionIntent(context);
    }

    /**
     * text is the promo code and otherText the business code; flag and otherFlag are the
     * show-promo and show-business switches.
     */
    public static Intent openStationPair(Context context, String text, String otherText, boolean flag, boolean otherFlag) {
        return BookingIntents.discountCodesIntent(context, text, otherText, flag, otherFlag);
    }

    public static Intent openStationSearch(Context context, Station station, String text, boolean flag, boolean otherFlag) {
        return BookingIntents.stationSearchIntent(context, station, text, flag, otherFlag);
    }

    public static Intent openTelroNoHome(Context context) {
        return TelroNoIntents.telroNoConsultIntent(context);
    }

    /**
     * This opens deletion for the id, while openTelroNoForId goes to the consult screen marked as
     * a successful creation.
     */
    public static Intent openTelroNoById(Context context, String text) {
        return TelroNoIntents.telroNoDeleteIntent(context, text);
    }

    public static Intent openTelroNoDetail(Context context, TelroNo telroNo) {
        return TelroNoIntents.telroNoFirstStepIntent(context, telroNo);
    }

    public static Intent openTelroNoForId(Context context, String text) {
        return TelroNoIntents.telroNoCreationSuccessIntent(context, text);
    }

    public static Intent openTelroNoDetails(Context context, TelroNoChoice choice) {
        return TelroNoIntents.telroNoSummaryIntent(context, choice);
    }

    public static Intent openTelroNoCommons(Context context, TelroNoChoice choice) {
        return TelroNoIntents.telroNoInwardProposalsIntent(context, choice);
    }

    /**
     * inwardProposal may be null, as telroNoBookingHubIntent allows.
     */
    public static Intent openTelroNoMatch(Context context, UserWishes userWishes, IHumanTraveler traveler, TelroNoMatchingProposal outwardProposal, TelroNoMatchingProposal inwardProposal) {
        return BookingIntents.telroNoBookingHubIntent(context, userWishes, traveler, outwardProposal, inwardProposal);
    }

    public static Intent openTelroNoText(Context context, String text) {
        return TelroNoIntents.telroNoOutwardProposalsIntent(context, text);
    }

    public static Intent openBasketAlerts(Context context, Basket basket, List<Alert> alerts) {
        return BasketIntents.consultBasketIntent(context, basket, alerts);
    }

    public static Intent openExternalLogin(Context context) {
        return app.navigation.intents.BookingIntents.createLoginStateChangedIntent(context);
    }

    /** The search form's home (the old home, with its drawer), as Intents.home builds it. */
    public static Intent openExternalSearch(Context context) {
        return Intents.home(context);
    }

    public static Intent openExternalTools(Context context) {
        return OtherEntriesIntents.createOtherEntriesIntent(context);
    }

    public static Intent openFoldersScreen(Context context) {
        return MyTicketsIntents.fidDematerializationIntent(context);
    }

    public static Intent openSegmentScreen(Context context, String text, AftersaleSegment segment) {
        return MyTicketsIntents.cb2dSegmentIntent(context, text, segment);
    }

    public static Intent openTwoStringAftersale(Context context, String text, String otherText) {
        return MyTicketsIntents.cb2dTerInfoIntent(context, text, otherText);
    }

    /**
     * flag is stored as aftersale-home-flag.
     */
    public static Intent openFolder(Context context, FolderDescriptor folderDescriptor, boolean flag) {
        return BookingIntents.aftersaleBookingHubIntent(context, folderDescriptor, flag);
    }

    public static Intent openAftersaleHome(Context context) {
        return MyTicketsIntents.forceSyncTicketsIntent(context);
    }

    /**
     * The Alert list here is com.velbemex.core.model.Alert, matching the proposal-detail methods
     * rather than the basket ones.
     */
    public static Intent openFolderCancel(Context context, AftersaleFolder folder, CancelConfirmation confirmation, List<com.velbemex.core.model.Alert> alerts) {
        return MyTicketsIntents.finalizeCancellationIntent(context, folder, confirmation, alerts);
    }

    public static Intent openFinalization(Context context, String text, FinalizationInputs inputs) {
        return FinalizationIntents.create3DSIntent(context, text, inputs);
    }

    public static Intent openAftersaleSupport(Context context) {
        return MyTicketsIntents.wifiDetailExplanationIntent(context);
    }

    public static Intent openAftersaleOrderPayment(Context context, AftersaleOrder order, HumanTraveler traveler, String text, CreditCard creditCard, int value, List<Alert> alerts, int otherValue, String otherText) {
        return FinalizationIntents.createConfirmIntent(context, order, traveler, text, creditCard, value, alerts, otherValue, otherText);
    }

    public static Intent openTravelerForm(Context context, IHumanTraveler traveler, Date date, boolean flag, String text, String otherText, Map<FieldType, FormFieldOption> fieldOptions, boolean otherFlag) {
        return FinalizationIntents.createPassengerInformationIntent(context, traveler, date, flag, text, otherText, fieldOptions, otherFlag);
    }

    public static Intent openBasket(Context context, Basket basket) {
        return FinalizationIntents.createVoucherIntent(context, basket);
    }

    /**
     * Writes the message into the given intent under extraPopupMessage and returns nothing;
     * extraName is the message text, not a key.
     */
    public static void addIntentExtra(Intent intent, String extraName) {
        NavigationIntents.putPopupMessage(intent, extraName);
    }

    public static Intent openConfirmationScreen(Context context, ConfirmPaymentTransactionData transactionData) {
        return FinalizationIntents.createConfirmPaymentTransactionIntent(context, transactionData);
    }

    /**
     * Same builder as openBookingOrdersWithInputs, with the inputs fixed at null.
     */
    public static Intent openBookingOrders(Context context, UserWishes userWishes, Basket basket, List<OrderItemTravelers> orderItemTravelers, IHumanTraveler traveler, List<Alert> alerts, boolean flag) {
        return FinalizationIntents.createPaymentIntentWithInputs(context, userWishes, basket, orderItemTravelers, traveler, alerts, flag, null);
    }

    public static Intent openBookingOrdersWithInputs(Context context, UserWishes userWishes, Basket basket, List<OrderItemTravelers> orderItemTravelers, IHumanTraveler traveler, List<Alert> alerts, boolean flag, FinalizationInputs inputs) {
        return FinalizationIntents.createPaymentIntentWithInputs(context, userWishes, basket, orderItemTravelers, traveler, alerts, flag, inputs);
    }

    public static Intent openBasketTraveler(Context context, Basket basket, IHumanTraveler traveler) {
        return FinalizationIntents.createPaymentIntent(context, basket, traveler);
    }

    public static Intent openBasketForTraveler(Context context, Basket basket, IHumanTraveler traveler) {
        return BasketIntents.bradeLiaOrderOwnerIntent(context, basket, traveler);
    }

    public static Intent openBookingWithTravelers(Context context, List<com.velbemex.core.model.common.Traveler> travelers, IHumanTraveler traveler, Basket basket, UserWishes userWishes, List<Alert> alerts, boolean flag) {
        return BasketIntents.basketIntent(context, travelers, traveler, basket, userWishes, alerts, flag);
    }

    /**
     * This overload goes to createPassengersInformationIntent; the one with inputs goes to a
     * separate WithInputs builder instead of passing null.
     */
    public static Intent openBasketWishes(Context context, UserWishes userWishes, Basket basket, List<com.velbemex.core.model.common.Traveler> travelers, List<Alert> alerts, boolean flag) {
        return FinalizationIntents.createPassengersInformationIntent(context, userWishes, basket, travelers, alerts, flag);
    }

    public static Intent openBasketWishes(Context context, UserWishes userWishes, Basket basket, List<com.velbemex.core.model.common.Traveler> travelers, List<Alert> alerts, boolean flag, FinalizationInputs inputs) {
        return FinalizationIntents.createPassengersInformationIntentWithInputs(context, userWishes, basket, travelers, alerts, flag, inputs);
    }

    /**
     * Same builder as openExternalTools.
     */
    public static Intent openOtherEntries(Context context) {
        return OtherEntriesIntents.createOtherEntriesIntent(context);
    }

    public static Intent openMyTicketsWithId(Context context, String text) {
        return AfterSaleIntents.createMyTicketIntent(context, text,
                AfterSaleIntents.LaunchSource.MY_TICKETS,
                AfterSaleIntents.BackDestination.MY_TICKETS);
    }

    public static Intent openScreenByName(Context context, String login) {
        return MyAccountIntents.startPasswordResetConfirmEmailIntent(context, login);
    }

    public static Intent openSplashScreen(Context context) {
        return MyAccountIntents.fidelityCardCb2dIntent(context);
    }

    public static Intent openTravelersScreen(Context context) {
        return MyAccountIntents.addTravelerIntent(context);
    }

    public static Intent openSettingsScreen(Context context) {
        return MyAccountIntents.parametersIntent(context);
    }

    public static Intent openFidelityCardConsult(Context context) {
        return MyAccountIntents.fidelityCardConsultIntent(context);
    }

    /**
     * Share targets of the share sheet (share.ShareBy* handlers): plain text to the given app, or to
     * any app that takes text when no package is given.
     */
    public static Intent buildLinkShareIntent(String text) {
        return buildTextShareIntent(text, null);
    }

    public static Intent buildWhatsAppIntent(String text) {
        return buildTextShareIntent(text, "com.whatsapp");
    }

    public static Intent buildMessageIntent(String text) {
        return buildTextShareIntent(text, "com.facebook.orca");
    }

    /**
     * With a null package, setPackage leaves the intent unrestricted, so any app accepting
     * ACTION_SEND of text/plain can take it. With a package name, only that app can take it, and
     * starting the intent throws ActivityNotFoundException when that app is absent.
     */
    private static Intent buildTextShareIntent(String text, String appPackage) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(appPackage);
        return intent;
    }

    /**
     * An SMS with the text as its body, for the messaging app to address.
     */
    public static Intent buildSmsIntent(Context context, String text) {
        // The smsto URI names no recipient, and the body travels under the sms_body extra rather
        // than in the URI.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        return intent;
    }
}
