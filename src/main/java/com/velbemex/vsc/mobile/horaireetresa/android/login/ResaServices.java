/*
 * Central factory for the reservation service clients: each instance lazily builds and caches one
 * client per service, wiring the retrofit adapters to a ResaRestClient or to lighter default
 * clients. Process-wide state is static: the session id, a single in-memory cookie manager, and
 * the alert and header listener registries shared by every rest client. A session id change clears
 * the static instance, and rest clients read the session id only when they are created. Failures
 * from these clients are turned into ResaRestError by toResaRestError, which handleError uses to
 * route them to a callback or rethrow them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.HeaderListeners;
import com.velbemex.resaclient.retrofit.Base64Encoder;
import com.velbemex.resaclient.retrofit.ConnectivityManager;
import com.velbemex.resaclient.retrofit.DefaultRestClient;
import com.velbemex.resaclient.retrofit.DefaultRestConfig;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.retrofit.ResaRestConfig;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.resaclient.retrofit.SncfConnectRestClient;
import com.velbemex.resaclient.retrofit.basket.RetrofitBasketServiceAdapter;
import com.velbemex.resaclient.retrofit.interstitiel.RetrofitInterstitielsServiceAdapter;
import com.velbemex.resaclient.retrofit.proposals.RetrofitProposalsServiceAdapter;
import com.velbemex.resaclient.retrofit.sncfconnect.RetrofitSncfConnectServiceAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.DeviceType;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.net.headers.CorrelationIdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.net.headers.ServerIdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.net.headers.SessionHeaderListener;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;

import app.crashlytics.CrashlyticsLogger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.DeviceUtils;
import app.ui.dimens.Logger2;
import app.ui.dimens.NetworkUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class ResaServices {

    private static String sessionId;
    static ResaServices instance;
    private static AlertListeners alertListeners;
    private static HeaderListeners headerListeners;
    private static CookieManager cookieManager;
    private static boolean defaultListenersRegistered;

    private LoginService localStore;
    private ProposalsSearch proposalService;
    private SncfAccountService sncfConnectService;
    private BasketClient basketService;
    private InterstitielsClient interstitielsService;

    private ResaRestClient restClient;

    /**
     * Errors that toResaRestError cannot classify, such as an unrelated RuntimeException or a
     * RetrofitError of another kind, are rethrown unchanged; classified ones go to the callback
     * and are not reported anywhere else when the callback is null.
     */
    public static void handleError(RuntimeException error, ErrorCallback callback) {
        ResaRestError resaError = toResaRestError(error);
        if (resaError == null) {
            throw error;
        }
        if (callback != null) {
            callback.onError(resaError);
        }
    }

    /**
     * Receives the error already converted by handleError.
     */
    public interface ErrorCallback {
        void onError(ResaRestError error);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so setting the same id, or null twice, keeps the
     * instance; any change nulls the static instance, while clients already built keep the id they
     * were created with, since createRestClient reads it only once.
     */
    public static void setSessionId(String sessionId) {
        if(!TextUtils.equals(sessionId, ResaServices.sessionId)) {
            ResaServices.sessionId = sessionId;
            clearInstance();
        }
    }

    protected static void clearInstance()
    {
        instance = null;
    }

    /**
     * Created on first use and then shared by every rest client and by addAlertListener2 and
     * removeAlertListener, so listeners added later still reach clients built earlier.
     */
    private static AlertListeners getAlertListeners() {
        if (alertListeners == null) {
            alertListeners = new AlertListeners();
        }
        return alertListeners;
    }

    /**
     * The returned check queries connectivity against the application context each time it runs,
     * rather than holding a snapshot.
     */
    private static ConnectivityManager connectivityManager() {
        return () -> NetworkUtils.isInternetConnected(HRA.getContext());
    }

    private static HeaderListeners getHeaderListeners() {
        if (headerListeners == null) {
            headerListeners = new HeaderListeners();
        }
        return headerListeners;
    }

    /**
     * Listeners are registered once, when the first instance builds its client. The config takes
     * the correlation id at build time, so a client built while it was empty is rebuilt on a later
     * call. Adapters already created keep the client they were given.
     */
    private ResaRestClient getRestClient() {
        if (restClient == null) {
            registerDefaultListeners();
            restClient = createRestClient();
        } else if (StringUtils.isEmpty(restClient.getClientRestConfig().getCorrelationId())) {
            restClient = createRestClient();
        }
        return restClient;
    }

    /**
     * Every rest client gets the same static cookie manager and alert listeners, so cookies and
     * listeners outlive a rebuilt client or a cleared instance, while the config, timeout and
     * session id are fixed at this moment.
     */
    private ResaRestClient createRestClient() {
        return new ResaRestClient(sessionId,
                AppConfig.getIntegerResource(R.integer.config__mobile_service_socket_timeout),
                getCookieManager(),
                buildRestConfig(),
                base64Encoder(),
                getAlertListeners(),
                connectivityManager());
    }

    /**
     * Builds a client for the CDN mapping URL with no session id, cookie manager or alert
     * listeners; only the interstitiels adapter uses it, and each call makes a new client.
     */
    private DefaultRestClient createDefaultRestClient() {
        return new DefaultRestClient(AppConfig.getCdnMappingUrl(),
                connectivityManager(), buildDefaultRestConfig());
    }

    /**
     * Shares getRestClient with the proposals service, so both send the same session id and
     * cookies.
     */
    public BasketClient getBasketService() {
        if (basketService == null) {
            basketService = new BasketClient(new RetrofitBasketServiceAdapter(getRestClient()));
        }
        return basketService;
    }

    public InterstitielsClient getInterstitielsService() {
        if (interstitielsService == null) {
            interstitielsService = new InterstitielsClient(new RetrofitInterstitielsServiceAdapter(createDefaultRestClient()));
        }
        return interstitielsService;
    }

    public LoginService getLocalStore() {
        if (localStore == null) {
            localStore = new LoginService();
        }
        return localStore;
    }

    public ProposalsSearch getProposalService() {
        if (proposalService == null) {
            proposalService = new ProposalsSearch(new RetrofitProposalsServiceAdapter(getRestClient()));
        }
        return proposalService;
    }

    /**
     * The base URL is read only when the client is first built; later calls return the cached
     * client whatever URL they pass.
     */
    public SncfAccountService getSncfConnectService(String sncfDomainBaseUrl) {
        if (sncfConnectService == null) {
            sncfConnectService = new SncfAccountService(new RetrofitSncfConnectServiceAdapter(
                    createSncfConnectRestClient(sncfDomainBaseUrl)));
        }
        return sncfConnectService;
    }


    /**
     * Synchronized on the class so concurrent first calls create one manager; it accepts every
     * cookie, keeps them in a MemoryCookieStore and reports each response's headers to the shared
     * header listeners.
     */
    public synchronized static CookieManager getCookieManager() {
        if (cookieManager == null) {
            CookieStore store = new MemoryCookieStore();
            cookieManager = new AlertingCookieManager(store, CookiePolicy.ACCEPT_ALL, getHeaderListeners());
        }
        return cookieManager;
    }

    /**
     * Does nothing before the manager exists; otherwise empties its store in place, so every
     * client holding the manager sees the cleared cookies.
     */
    public static void flushCookies() {
        if (cookieManager != null) {
            Logger2.logInfo("Cookies flush, deleting HTTP context");
            cookieManager.getCookieStore().removeAll();
        }
    }

    /**
     * App version, device data and correlation id are captured when the config is built; language,
     * country, currency and token are lambdas, so their values follow the preferences at the
     * moment the config calls them.
     */
    private static ResaRestConfig buildRestConfig() {
        // A boolean resource read by DeviceUtils picks TABLET when true and SMARTPHONE otherwise;
        // the enum name goes into setDeviceClass.
        DeviceType dt = DeviceUtils.readBooleanResource(HRA.getContext()) ? DeviceType.TABLET : DeviceType.SMARTPHONE;
        return new ResaRestConfig.Builder()
                .setAppVersion(Environment.get().versionName + "-android")
                .setDeviceType("ANDROID").setOsVersion(Build.VERSION.SDK_INT)
                .setDeviceIdentifier(VscUniqueVisitorId.getUUID())
                .setAppUserAgent(Environment.get().userAgent).setSecureServiceHeader(AppConfig.getStringResource(R.string.config__mobile_service_header_secure))
                .setUseSSLClientCipher(true).setUseGZip(AppConfig.getBooleanResource(R.bool.config__mobile_service_header_gzip))
                .setDeviceClass(dt.name())
                .setHrVersion(Environment.get().versionName)
                .setCorrelationId(Environment.get().getCorrelationId())
                .setLanguage(() -> {
                    return AppPreferences2.getLocalization().getLocale().getLanguage();
                })
                .setCountry(() -> {
                    return AppPreferences2.getLocalization().getLocale().getCountry();
                })
                .setCurrency(() -> {
                    return AppPreferences2.getLocaleCurrency().name();
                })
                .setToken(() -> {
                    WebAccount wa = AppPreferences2.getWebAccount();
                    if (wa == null) {
                        Logger2.logWarning("WebAccount is null so no token");
                    } else {
                        if (!StringUtils.isEmpty(wa.token)) {
                            Logger2.logWarning("WebAccount is not null so has token");
                            return wa.token;
                        } else {
                            CrashlyticsLogger.logException(new IllegalArgumentException("WebAccount is not null so should have token !!!"));
                            Logger2.logWarning("WebAccount is not null so should have token !!!");
                        }
                    }
                    return null;
                })
                .setLoggingEnabled(Logger2.isDebugEnabled())
                .create();
    }


    /**
     * Lighter config for createDefaultRestClient and createSncfConnectRestClient: debug logging,
     * the certificate setting and the same socket timeout resource as the rest client, with no
     * device or session data.
     */
    private static DefaultRestConfig buildDefaultRestConfig() {
        return new DefaultRestConfig.Builder()
                .setLoggingEnabled(Logger2.isDebugEnabled())
                .setBadSSLCertificatesAllowed(AppConfig.isBadSslCertificatesAllowed())
                .setTimeout(AppConfig.getIntegerResource(R.integer.config__mobile_service_socket_timeout))
                .create();
    }

    private SncfConnectRestClient createSncfConnectRestClient(String sncfDomainBaseUrl) {
        return new SncfConnectRestClient(
                sncfDomainBaseUrl,
                connectivityManager(), buildDefaultRestConfig());
    }

    /**
     * Base64.NO_WRAP leaves out line breaks, so encoded values of any length come back on one
     * line.
     */
    private static Base64Encoder base64Encoder() {
        return (byte[] bytes) -> {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        };
    }

    public static void addAlertListener2(AlertListeners.AlertListener listener) {
        getAlertListeners().addAlertListener(listener);
    }

    public static void removeAlertListener(AlertListeners.AlertListener listener) {
        getAlertListeners().removeListener(listener);
    }

    /**
     * The flag is static, so after clearInstance a new instance does not add the three header
     * listeners again, which would otherwise register them a second time on the shared registry.
     */
    private void registerDefaultListeners() {
        if (defaultListenersRegistered) {
            return;
        }
        defaultListenersRegistered = true;
        getHeaderListeners().addListener(new CorrelationIdListener());
        getHeaderListeners().addListener(new ServerIdListener());
        getHeaderListeners().addListener(new SessionHeaderListener());
    }

    /**
     * CookieManager that also hands every response's headers to the header listeners;
     * getCookieManager builds the only instance.
     */
    private static class AlertingCookieManager extends CookieManager {

        private HeaderListeners headerListeners;

        AlertingCookieManager(CookieStore cookieStore, CookiePolicy cookiePolicy, HeaderListeners headerListeners) {
            super(cookieStore, cookiePolicy);
            this.headerListeners = headerListeners;
        }

        /**
         * Lets the base CookieManager store the response cookies first, then passes the full
         * response headers to the listeners, so a listener that reads the cookie store already
         * sees this response's cookies.
         */
        @Override
        public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
            super.put(uri, responseHeaders);
            if (headerListeners != null) {
                headerListeners.notify(responseHeaders);
            }
        }
    }

    /**
     * Checks in order: the exception itself, its direct cause, a core model Error rebuilt field by
     * field, then a RetrofitError mapped by kind; anything else, including a RetrofitError of
     * another kind, yields null.
     */
    public static ResaRestError toResaRestError(RuntimeException rne) {
        Logger2.logDebugWithThrowable("ResaRestError", rne);
        ResaRestError resaError = null;
        if (rne instanceof ResaRestError) {
            resaError = ((ResaRestError) rne);
        } else if (rne.getCause() instanceof ResaRestError) {
            resaError = (ResaRestError) rne.getCause();
        } else if (rne instanceof com.velbemex.core.model.Error) {
            com.velbemex.core.model.Error e = (com.velbemex.core.model.Error) rne;
            String exceptionType = e.getExceptionType() != null ? e.getExceptionType().toString() : null;
            resaError = new ResaRestError(e.getMessage(), exceptionType, e.getCode(), e.getService(), null);
        } else if (rne instanceof RetrofitError) {
            RetrofitError e = (RetrofitError) rne;
            switch (e.getKind()) {
                // A SocketTimeoutException cause gives NetworkConnTimeoutError; any other network
                // failure gives NetworkError.
                case NETWORK:
                    Throwable cause = rne.getCause();
                    final String errorSpecification;
                    if (cause instanceof SocketTimeoutException) {
                        errorSpecification = "NetworkConnTimeoutError";
                    } else {
                        errorSpecification = "NetworkError";
                    }
                    resaError = new ResaRestError(null, errorSpecification);
                    break;
                case CONVERSION:
                    resaError = new ResaRestError(null, "JsonError");
                    break;
                // Only 400, 401 and 404 try to read a code from the response body through
                // buildRestError; for example a 404 whose body carries no usable code gives
                // HttpStatusNotFound, while 500 falls to the default HttpStatusError without
                // reading the body.
                case HTTP:
                    switch (e.getResponse().getStatus()) {
                        case 400: // Bad Request (HTTP Specification)
                            resaError = buildRestError(e, "HttpStatusError");
                            break;
                        case 404: // Not Found (HTTP Specification)
                            resaError = buildRestError(e, "HttpStatusNotFound");
                            break;
                        case 401: // Unauthorized (HTTP Specification)
                            resaError = buildRestError(e, "AuthorizationException");
                            break;
                        case 403: // Forbidden (HTTP Specification)
                        case 418: // I am a teapot
                            resaError = new ResaRestError(null, "moduleDeactivationException");
                            break;
                        case 429: // Too Many Requests
                            resaError = new ResaRestError(null, "WafCaptchaException");
                            break;
                        default:
                            resaError = new ResaRestError(null, "HttpStatusError");
                            break;
                    }
                    break;
                default:
                    resaError = null;
            }
        }
        return resaError;
    }


    /**
     * First parses the body as ResaJSONRestResult and returns its code and message with an empty
     * exception type when the code is non-empty. An empty code skips the second parse and ends
     * with the default type; only an exception from the first parse, including a null result,
     * leads to parsing the body as ResaRestError, and if that also throws the default is returned.
     * Example: a 401 body with code X gives that code, an unparsable one gives
     * AuthorizationException.
     */
    private static ResaRestError buildRestError(RetrofitError rne,
                                                String defaultErrorType) {
        String code = null;
        String message = null;
        try {
            ResaJSONRestResult resa = (ResaJSONRestResult) rne.getBodyAs(ResaJSONRestResult.class);
            code = resa.code;
            message = resa.message;
            if (StringUtils.isNotEmpty(code)) {
                return new ResaRestError(message, "", code);
            }
        } catch (Exception e) {
            Logger2.logDebug("Cannot convert into ResaJSONRestResult");
            try {
                ResaRestError restError = (ResaRestError) rne.getBodyAs(ResaRestError.class);
                return restError;
            } catch (Exception e2) {
                Logger2.logDebug("Cannot convert into ResaRestError");
                Logger2.logInfo("Returning default error code");
                return new ResaRestError(null, defaultErrorType);
            }
        }
        return new ResaRestError(null, defaultErrorType);
    }

    /**
     * Copies a ResaRestError into a ServiceException field by field, carrying the alternative URL
     * in the detail field.
     */
    public static class ServiceExceptionConverter implements Adapters.Convert<ResaRestError, ServiceException> {
        @Override
        public ServiceException from(ResaRestError resaRestError) {
            ServiceException.Builder builder = new ServiceException.Builder();
            builder.setCode(resaRestError.getCode());
            builder.setMessage(resaRestError.getMessage());
            builder.setExceptionType(resaRestError.getExceptionType());
            builder.setDetail(resaRestError.getAlternativeUrl());
            builder.setService(resaRestError.getService());

            return builder.build();
        }
    }
}
