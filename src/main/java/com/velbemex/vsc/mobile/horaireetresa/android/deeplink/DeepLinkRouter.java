/*
 * Turns an incoming Android intent into the intent of the screen it should open. handleIntent
 * first looks for a VIEW intent that carries data, then for a shortcut intent, and gives the
 * result, which may be null, to the listener. For a deep link, resolveIntent logs the URI and
 * picks a DeepLinkPage: an explicit "page" query parameter wins, otherwise host and path are
 * matched against string-array resources in a fixed priority order. routeToPage then builds the
 * target intent, and the campaign parameters from the URI are copied onto it. The router and
 * DeepLinkHelper are both lazily created shared instances.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.deeplink.CampaignParams;
import app.crashlytics.CrashlyticsLogger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.List;

public class DeepLinkRouter {

    private static DeepLinkRouter instance;

    /**
     * Matches by substring, not equality, so an array item "/train" also matches the path
     * "/trains/x". Returns false for null or empty input and for an empty array, and stops at the
     * first hit.
     */
    private boolean containsAnyOf(final Context context, final String inputString, final int resource) {
        boolean contained = false;

        if (StringUtils.isNotEmpty(inputString)) {
            final String[] items = context.getResources().getStringArray(resource);

            if (items.length > 0) {
                for (final String item : items) {
                    if (inputString.contains(item)) {
                        contained = true;
                        break;
                    }
                }
            }
        }

        return contained;
    }

    /**
     * Only this check looks at the host; the other resource checks look at the path.
     */
    private boolean isAvisHost(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getHost(), R.array.web_deeplinks_host_avisrental);
    }

    private boolean isLegacyMyTravelPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_mytravel_legacy);
    }

    private boolean isMyTravelPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_mytravel_new);
    }

    private boolean isTrainJourneyPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_trainjourney);
    }

    private boolean isTrainTicketPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_trainticket);
    }

    /**
     * Records the URI as a crash-report custom key. Any exception, including one from a null URI,
     * is swallowed so that logging never stops routing.
     */
    private void logUri(final Uri uri) {
        try {
            CrashlyticsLogger.setCustomKey("DeepLink Uri", uri.toString());
        } catch (final Exception e) {
            // swallow
        }
    }

    /**
     * Removes the first "train/bons-plans/" from the path, e.g. "/train/bons-plans/paris" becomes
     * "/paris", and hands the rest to openBradeLia. The result of that call is not used by
     * routeToPage.
     */
    private void handleGoodDeals(final Uri uri) {
        if (uri.getPath() == null)
            return;

        BradeLiaLinkHelperKt.openBradeLia(uri, uri.getPath().replaceFirst("(train/bons-plans/)", ""));
    }

    /**
     * putInto writes the campaign parameters into the given intent itself; the same intent is
     * returned.
     */
    private Intent attachTracking(final Intent intent, final CampaignParams campaignParams) {
        CampaignParams.Companion.putInto(intent, campaignParams);
        return intent;
    }

    private boolean isTelroNoPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_telrono_results);
    }

    private boolean isBradeLiaPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_commercial_card_hub);
    }

    private boolean isGoodDealsPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_good_deals);
    }

    /**
     * True only when the path is exactly "/" on a host ending in ".travel.example"; resolvePage
     * treats this like a train journey path.
     */
    private boolean isWebsiteRoot(final Uri uri) {
        return "/".equals(uri.getPath()) && isWebsiteHost(uri);
    }

    private boolean isKisPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_kis);
    }

    private boolean isWebsiteHost(final Uri uri) {
        final String host = uri.getHost();
        return host != null && host.endsWith(".travel.example");
    }

    private boolean isProposalsPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_proposals);
    }

    private boolean isProposalsLegacyPath(final Context context, final Uri uri) {
        return containsAnyOf(context, uri.getPath(), R.array.web_deeplinks_path_proposals_legacy);
    }

    /**
     * Gives the shared DeepLinkHelper that routeToPage installs as the data source of both page
     * helpers.
     */
    DeepLinkHelper getHelper() {
        return DeepLinkHelper.getInstance();
    }

    /**
     * Assumes the intent's data is non-null, which handleIntent checks before calling. Returns
     * null when no page matches, so the listener gets no redirect.
     */
    Intent resolveIntent(final Context context, final Intent intent) {
        final Uri data = intent.getData();
        logUri(data);

        Logger2.logDebug("DeepLink dataHost: " + data.getHost());
        Logger2.logDebug("DeepLink dataPath: " + data.getPath());
        Logger2.logDebug("DeepLink dataQuery: " + data.getQuery());

        final CampaignParams campaignParams = new CampaignParams(data);

        final DeepLinkPage pageType = resolvePageType(context, data);
        final boolean redirect = pageType != null;

        if (redirect) {
            Logger2.logDebug("DeepLink matching page: " + pageType.name());

            final Intent targetIntent = routeToPage(context, pageType, data);

            attachTracking(targetIntent, campaignParams);

            return targetIntent;
        } else {
            Logger2.logDebug("DeepLink no matching page, so no redirect");
            return null;
        }
    }

    /**
     * Calls the callback exactly once in every branch, with null when the intent is neither a deep
     * link nor a shortcut.
     */
    public void handleIntent(final Context context, final Intent intent, final DeepLinkListener callback) {
        final boolean isDeepLink = Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
        if (isDeepLink) {
            final Intent targetIntent = resolveIntent(context, intent);
            callback.onDeepLinkIntent(targetIntent);
        } else if (ShortcutUtils.isShortcutIntent(intent)) {
            final Intent shortcutIntent = ShortcutUtils.resolveShortcutIntent(context, intent);
            callback.onDeepLinkIntent(shortcutIntent);
        } else {
            // no relevant deep link or shortcut intent
            callback.onDeepLinkIntent(null);
        }
    }

    /**
     * The first match wins, and the order matters because the array matching uses substrings. For
     * example, a path that matches both the proposals array and the legacy proposals array
     * resolves to DevisFromProposition. An Avis host wins over any path. Webview catches any
     * remaining website host, and any other host yields null.
     */
    private DeepLinkPage resolvePage(final Context context, final Uri uri) {
        if (isAvisHost(context, uri)) {
            return DeepLinkPage.Avis;
        } else if (isTrainJourneyPath(context, uri) || isWebsiteRoot(uri)) {
            return DeepLinkPage.HomeFromTrainTrajet;  // or just at root
        } else if (isTrainTicketPath(context, uri)) {
            return DeepLinkPage.HomeFromBilletTrain;
        } else if (isProposalsPath(context, uri)) {
            return DeepLinkPage.DevisFromProposition;
        } else if (isProposalsLegacyPath(context, uri)) {
            return DeepLinkPage.DevisFromPropositionFromLegacy;
        } else if (isLegacyMyTravelPath(context, uri)) {
            return DeepLinkPage.RefDVFromLegacy;
        } else if (isMyTravelPath(context, uri)) {
            return DeepLinkPage.RefDVFromMonVoyage;
        } else if (isTelroNoPath(context, uri)) {
            return DeepLinkPage.TelroNoResults;
        } else if (isBradeLiaPath(context, uri)) {
            return DeepLinkPage.BradeLiaHub;
        } else if (isGoodDealsPath(context, uri)) {
            return DeepLinkPage.GoodDeals;
        } else if (isKisPath(context, uri)) {
            return DeepLinkPage.Kis;
        } else if (isWebsiteHost(uri)) {
            return DeepLinkPage.Webview;
        } else {
            return null;
        }
    }

    /**
     * The "page" value must equal an enum constant name exactly, including case, e.g.
     * "?page=MesBillets". An unknown or empty value gives null.
     */
    public static DeepLinkPage pageFromQuery(final Uri uri) {
        return parsePage(uri.getQueryParameter("page"));
    }

    /**
     * Drops any existing query and adds the in-app flag, e.g. "/train/bons-plans/x?utm=a" becomes
     * "/train/bons-plans/x?in-app=yes". A "?" at index 0 is not treated as the start of a query.
     */
    private String appendInAppParam(final String uri) {
        final int queryIndex = uri.indexOf("?");
        final boolean alreadyParams = queryIndex > 0;
        final String strippedUri = alreadyParams ? uri.substring(0, queryIndex) : uri;

        return strippedUri + "?in-app=yes";
    }

    public static DeepLinkRouter getInstance() {
        if (instance == null) {
            instance = new DeepLinkRouter();
        }
        return instance;
    }

    /**
     * Devis, Home, MesBillets, RefDV and MonCompte are never returned by resolvePage, so they are
     * reached only through the "page" query parameter. FormCalendrier and ResultCalendrier have no
     * case and fall through to the home intent. Both page helpers are shared instances and are
     * given the data source again on every call.
     */
    private Intent routeToPage(final Context context, final DeepLinkPage pageType, final Uri uri) {
        final DeepLinkHelper2 homeDeepLinkHelper = DeepLinkHelper2.getInstance();
        homeDeepLinkHelper.setDataSource(getHelper());

        final ProposalsDeepLinkHelper proposalsDeepLinkHelper = ProposalsDeepLinkHelper.getInstance();
        proposalsDeepLinkHelper.setDataSource(getHelper());

        switch (pageType) {
            case HomeFromTrainTrajet:
                return homeDeepLinkHelper.buildTrajetIntent(context, uri);
            case HomeFromBilletTrain:
                return homeDeepLinkHelper.buildTrainIntent(context, uri);
            case DevisFromProposition:
                return proposalsDeepLinkHelper.buildProposalsFromStationsIntent(context, uri);
            case DevisFromPropositionFromLegacy:
                return proposalsDeepLinkHelper.buildProposalsIntent(context, uri);
            case Devis:
                return proposalsDeepLinkHelper.buildProposalsByRequestIntent(context, uri);
            case Home:
                return homeDeepLinkHelper.buildSearchIntent(context, uri);
            case MesBillets:
                return AftersaleDeepLinkHelper.openMyTickets(context);
            case RefDV:
                return AftersaleDeepLinkHelper.buildTicketIntent(context, uri);
            case RefDVFromMonVoyage:
                return AftersaleDeepLinkHelper.buildMonVoyageTicketIntent(context, uri);
            case RefDVFromLegacy:
                return AftersaleDeepLinkHelper.buildLegacyTicketIntent(context, uri);
            case MonCompte:
                return buildMyAccountIntent(context);
            case TelroNoResults:
                return handleTelroNoResults(context, uri);
            // Does two things: it opens the BradeLia page from the stripped path, and it returns
            // an in-app intent for the full URI with only the in-app flag as its query.
            case GoodDeals:
                // Good deals are forced to open in app
                handleGoodDeals(uri);
                return buildInAppIntent(context, appendInAppParam(uri.toString()));

            case BradeLiaHub:

                // Takes the text after the last slash, e.g. "/hub/abc" gives "abc". A path that
                // ends in "/" gives an empty target.
                String target = lastPathSegment(uri.getPath());

                return NavigationIntents.openStringTarget(context, target);
            case Kis:
                return buildKisIntent(context);
            case Avis:
                return NavigationIntents.openTravelersMode(context, AppPreferences2.isAftersaleAvailable(), null);
            // When the page comes from resolvePage the host is always a website host. When it
            // comes from the "page" parameter the host may be any other, and the home intent is
            // used instead.
            case Webview:
                if (isWebsiteHost(uri)) {
                    return NavigationIntents.openStringScreen(context, uri.toString());
                }
                return getHelper().buildHomeIntent(context);
            default:
                return getHelper().buildHomeIntent(context);
        }
    }

    /**
     * Treats the last path segment as the id, e.g. "/results/abc123" gives "abc123". With no
     * segments, or an empty last segment, it returns the external search screen. Campaign
     * parameters are attached here, and resolveIntent attaches parameters built from the same URI
     * again.
     */
    private Intent handleTelroNoResults(final Context context, final Uri uri) {
        Logger2.logDebug("DeepLinkHelper : TelroNoResults");

        Intent resultIntent;

        final List<String> pathSegments = uri.getPathSegments();

        if (CollectionUtils.isNotNullOrEmpty(pathSegments)) {
            final int lastIdx = pathSegments.size() - 1;
            final String uuid = pathSegments.get(lastIdx);
            if (StringUtils.isNotEmpty(uuid)) {
                Logger2.logDebug("DeepLinkHelper : TelroNoResults uuid:" + uuid);

                final CampaignParams campaignParams = new CampaignParams(uri);

                resultIntent = NavigationIntents.openTelroNoText(context, uuid);
                attachTracking(resultIntent, campaignParams);
            } else {
                // parse error... do homepage
                resultIntent = NavigationIntents.openExternalSearch(context);
            }
        } else {
            resultIntent = NavigationIntents.openExternalSearch(context);
        }

        return resultIntent;
    }

    /**
     * Wraps the external search intent, adding the given URI text and the false flag through
     * openIntentWithText.
     */
    private Intent buildInAppIntent(Context context, String uri) {
        return NavigationIntents.openIntentWithText(context, NavigationIntents.openExternalSearch(context),
                uri, false);
    }

    /**
     * With aftersale available, opens the information screen directly; otherwise opens the user
     * screen with the LOGIN_KIS flow.
     */
    private Intent buildKisIntent(final Context context) {
        if (AppPreferences2.isAftersaleAvailable()) {
            return NavigationIntents.openKisInformation(context);
        } else {
            return NavigationIntents.openUserScreen(context, null, LoginFlow.LOGIN_KIS);
        }
    }

    /**
     * With aftersale available, opens the user screen with the LOGIN flow; otherwise opens the
     * account screen.
     */
    private Intent buildMyAccountIntent(final Context context) {
        Logger2.logDebug("DeepLinkHelper : MyAccount");
        if (AppPreferences2.isAftersaleAvailable()) {
            return NavigationIntents.openUserScreen(context, null, LoginFlow.LOGIN);
        } else {
            return NavigationIntents.openAccountScreen(context);
        }
    }

    /**
     * An unknown name is logged at debug level and gives null, so resolvePageType falls back to
     * host and path matching.
     */
    private static DeepLinkPage parsePage(final String page) {
        DeepLinkPage deeplinkPage = null;
        if (StringUtils.isNotEmpty(page)) {
            try {
                deeplinkPage = DeepLinkPage.valueOf(page);
            } catch (final IllegalArgumentException e) {
                Logger2.logDebugWithThrowable("Unknown Page name", e);
            }
        }
        return deeplinkPage;
    }

    /**
     * With no slash, lastIndexOf returns -1, so the whole string is returned.
     */
    private String lastPathSegment(final String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * The query parameter has priority, e.g. a website journey path carrying "?page=MonCompte"
     * routes to the account screen.
     */
    DeepLinkPage resolvePageType(final Context context, final Uri uri) {
        final DeepLinkPage pageType = pageFromQuery(uri);
        return pageType != null ? pageType : resolvePage(context, uri);
    }

    public interface DeepLinkListener {
        void onDeepLinkIntent(Intent intent);
    }

    /**
     * parsePage matches these constant names exactly, so renaming a constant breaks links that
     * still use the old name in "page".
     */
    enum DeepLinkPage {
        Home, HomeFromTrainTrajet, HomeFromBilletTrain, Devis, DevisFromProposition, DevisFromPropositionFromLegacy, MesBillets, RefDV, RefDVFromLegacy, RefDVFromMonVoyage, MonCompte, FormCalendrier, ResultCalendrier, TelroNoResults, BradeLiaHub, GoodDeals, Kis, Webview, Avis
    }
}
