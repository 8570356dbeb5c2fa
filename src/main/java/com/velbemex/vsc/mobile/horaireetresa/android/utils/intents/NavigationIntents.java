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

/**
 * Builds intents for general navigation, web views, services and the external Fusion app. Some of
 * these target Services rather than activities.
 */
public final class NavigationIntents {

    @NonNull
    static Intent platformInformationIntent(@NonNull Context context) {
        // The target is a Service, so this intent goes to startService, not startActivity.
        return new Intent(context, PlatformInformationService.class);
    }

    @NonNull
    static Intent fusionTravelIntent(@NonNull final Context context, @Nullable final FolderViewData folder) {
        // If the Fusion package is installed, this builds its add-travel action. Otherwise it
        // falls back to the Play Store page for that package.
        Intent delegateIntent;
        if (DeviceUtils.isAppInstalled(context, "com.quavinia.fusion")) {
            delegateIntent = fusionAddTravelIntent(folder);
            // Vérifie que l'intent sera bien consommé
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(delegateIntent, 0);

            // When nothing resolves, the intent stays implicit. Starting it can then throw
            // ActivityNotFoundException.
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Pinning the component to the resolved activity makes the intent explicit, so it
                // goes straight to that activity.
                ComponentName component = new ComponentName(activityInfo.packageName, activityInfo.name);

                delegateIntent.setComponent(component);

            }
        } else {
            // Sinon, installer Fusion S'il n'est pas présent
            delegateIntent = playStoreIntent("com.quavinia.fusion");
        }

        return delegateIntent;
    }

    @NonNull
    static Intent initialLocalizationIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, InitialLocalizationSelectionActivity.class);
        // The follow-up intent travels as a Parcelable extra under "nextIntent". The push CCL, new
        // features and tracking consent builders use the same key, and a null value is allowed.
        intent.putExtra("nextIntent", nextIntent);
        return intent;
    }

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

    @NonNull
    static Intent viewUrlIntent(@NonNull String url) {
        // Uri.parse is lenient and does not throw. A malformed url still gives an intent carrying
        // that Uri.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @NonNull
    static Intent uiCatalogIntent(@NonNull Context context) {
        return new Intent(context, UICatalogActivity.class);
    }

    private static Intent viewUriIntent(@NonNull String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static Intent playStoreIntent(@NonNull String packageName) {
        // The package name is appended as the id query parameter of the store details page.
        return viewUriIntent("https://play.google.com/store/apps/details?id=" + packageName);
    }

    @NonNull
    static Intent playStoreProxyIntent(@NonNull Context context) {
        Intent intent = new Intent(context, GoPlayStoreProxyActivity.class);
        // NO_HISTORY keeps the proxy activity out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    @NonNull
    static Intent simpleInformationIntent(@NonNull Context context, @NonNull String title, @NonNull String warning, @NonNull String subText, boolean isFIP) {
        Intent intent = new Intent(context, SimpleInformationActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        intent.putExtra("BUNDLE_KEY_RED_WARNING", warning);
        intent.putExtra("BUNDLE_KEY_SUBTEXT", subText);
        intent.putExtra("BUNDLE_KEY_OVER_BOOKING", isFIP);
        return intent;
    }

    @NonNull
    static Intent fusionOrPlayStoreIntent(@NonNull Context context, @NonNull String Url, @Nullable ActionCallback callback) {
        Intent intent;
        if (DeviceUtils.isAppInstalled(context, "com.quavinia.fusion")) {
            //intent devant ouvrir fusion
            intent = viewUrlIntent(Url);
            // setPackage limits resolution to that app. NEW_TASK lets it start in its own task,
            // even from a non-activity context.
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

    @NonNull
    static Intent activityIntent(@NonNull Context context, @NonNull Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // setFlags replaces any existing flags with CLEAR_TOP only.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @NonNull
    static Intent weatherIntent(@NonNull Context context, @NonNull String townName, @NonNull List<WeatherDayInfo> dayInfos) {
        Intent intent = new Intent(context, WeatherActivity.class);
        intent.putExtra("weather-town-name", townName);
        // The cast needs the list to be Serializable at runtime, an ArrayList for example. Any
        // other List type throws ClassCastException here.
        intent.putExtra("weather-day-infos", (Serializable) dayInfos);
        return intent;
    }

    @NonNull
    static Intent webViewIntent(@NonNull Context context, @NonNull String url, boolean isTokenRequired) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("TOKEN_REQUIRED_KEY", isTokenRequired);
        // USER_CONNECTED is read from preferences when the intent is built, not when the web view
        // opens.
        intent.putExtra("USER_CONNECTED", AppPreferences2.isAftersaleAvailable());
        return intent;
    }

    @NonNull
    static Intent webViewWithAgentIntent(@NonNull Context context, @NonNull String url, @NonNull String title, boolean hideRefreshCode, boolean isTokenRequired) {
        // Builds on webViewIntent, so the url, token and connection extras stay identical.
        // EXTRA_TITLE is the standard platform key.
        Intent intent = webViewIntent(context, url, isTokenRequired);
        intent.putExtra("USER_AGENT", hideRefreshCode);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        return intent;
    }

    @NonNull
    static Intent webViewWithAdditionalIntent(@NonNull Context context, @NonNull Intent additionalIntent, @NonNull String url, boolean isTokenRequired) {
        // Writes the same three extras as webViewIntent and webViewWithUserTokenIntent. A change
        // to those keys must be made in all three.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("TOKEN_REQUIRED_KEY", isTokenRequired);
        intent.putExtra("USER_CONNECTED", AppPreferences2.isAftersaleAvailable());
        intent.putExtra("ADDITIONAL_INTENT", additionalIntent);
        return intent;
    }

    static void putPopupMessage(@NonNull Intent intent, @NonNull String message) {
        // Changes the given intent in place and returns nothing.
        intent.putExtra("extraPopupMessage", message);
    }

    static Intent myAccountBusinessCodeIntent(@NonNull Context context) {
        return new Intent(context, MyAccountBusinessCodeActivity.class);
    }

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

    static Intent bradeLiaHubIntent(@NonNull Context context, boolean isClearTask, boolean isDirectReturn) {
        Intent intent = new Intent(context, BradeLiaHubActivity.class);
        intent.putExtra("INTENT_COMMERCIAL_CARD_BACK_TO_HOME", isDirectReturn);
        if (isClearTask) {
            // The flags are added only when isClearTask is set. addFlags keeps any flags already
            // present.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    static Intent trackingConsentIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, TrackingConsentActivity.class);
        intent.putExtra("nextIntent", nextIntent);

        return intent;
    }

    static Intent bradeLiaHubPushedIntent(@NonNull Context context, @NonNull String pushId) {
        Intent intent = new Intent(context, BradeLiaHubActivity.class);
        intent.putExtra("INTENT_PUSHED_COMMERCIAL", pushId);
        return intent;
    }

    static Intent techInfosIntent(@NonNull Context context) {
        return new Intent(context, TechInfosActivity.class);
    }

    static Intent interstitielMappingDownloadIntent(@NonNull Context context) {
        // The target is an IntentService, so this intent goes to startService.
        return new Intent(context, InterstitielMappingDownloadIntentService.class);
    }

    @NonNull
    private static Intent fusionAddTravelIntent(@Nullable FolderViewData folder) {

        String action = "com.quavinia.fusion.ACTION_ADD_TRAVEL";
        String category = "com.quavinia.fusion.CATEGORY_DV";

        Intent intent = new Intent(action);
        intent.addCategory(category);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // With a null folder, the intent carries only its action, category and flags.
        if (folder != null) {
            // The departure date is passed as an ISO date-time string, not as a date object.
            String departureDate = DateUtils.formatIsoDateTime(folder.getDepartureDate());
            intent.putExtra("EXTRA_PNR_REFERENCE", folder.getPnr());
            intent.putExtra("EXTRA_PNR_NAME", folder.getName());
            intent.putExtra("EXTRA_TRAVEL_DATE", departureDate);
            intent.putExtra("EXTRA_TRAVEL_TRAIN_NUMBER", folder.getDepartureTrainNumber());
        }

        return intent;
    }
}
