/*
 * Builds the app's REST service objects and the shared network plumbing they depend on, as a
 * lazily created singleton. Each service getter wraps a Retrofit adapter around one cached
 * ResaRestClient, except directions, which uses its own client on a separate base URL. The
 * endpoint, cookie manager, header and alert listeners and the header-listener flag are static, so
 * they outlive the instance. setServerUrl drops the instance only when the URL changes, and the
 * next instance() call rebuilds every client and service against the new endpoint. Failures are
 * turned into ResaRestError codes that callers handle or rethrow.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import android.os.Build;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.HeaderListeners;
import com.velbemex.resaclient.retrofit.Base64Encoder;
import com.velbemex.resaclient.retrofit.ConnectivityManager;
import com.velbemex.resaclient.retrofit.DefaultRestClient;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.retrofit.ResaRestConfig;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.resaclient.retrofit.account.RetrofitAccountImageServiceAdapter;
import com.velbemex.resaclient.retrofit.account.RetrofitAccountServiceAdapter;
import com.velbemex.resaclient.retrofit.account.RetrofitLoginServiceAdapter;
import com.velbemex.resaclient.retrofit.basket.RetrofitBasketServiceAdapter;
import com.velbemex.resaclient.retrofit.cookies.CompatibleCookieStore;
import com.velbemex.resaclient.retrofit.directions.RetrofitDirectionsServiceAdapter;
import com.velbemex.resaclient.retrofit.fidelity.RetrofitFidelityServiceAdapter;
import com.velbemex.resaclient.retrofit.finalization.RetrofitFinalizationServiceAdapter;
import com.velbemex.resaclient.retrofit.offers.RetrofitOffersServiceAdapter;
import com.velbemex.resaclient.retrofit.platform.RetrofitPlatformServiceAdapter;
import com.velbemex.resaclient.retrofit.proposals.RetrofitProposalsServiceAdapter;
import com.velbemex.resaclient.retrofit.voucher.RetrofitVoucherServiceAdapter;
import com.velbemex.resaclient.retrofit.weather.RetrofitWeatherServiceAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.DeviceType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.net.headers.CorrelationIdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.net.headers.ServerIdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.login.MemoryCookieStore;
import app.ui.dimens.NetworkUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.client.CookieStore;

import retrofit.RetrofitError;

@MainThread
public class RestClient {

    /**
     * Set to null by reset(); the next instance() call then builds a fresh client graph.
     */
    private static RestClient INSTANCE = null;

    /**
     * Static so it survives reset(). It is read only when a ResaRestClient is built, so a client
     * that already exists keeps the URL it was created with.
     */
    private static String mServerEndPoint;

    /**
     * Package-private, and each starts null until its getter first builds it. They belong to one
     * instance, so a reset discards them together with the ResaRestClient they share.
     */
    HRALoginService mLoginService;
    HRAAccountService mAccountService;
    HRAAccountImageService mAccountImageService;
    HRAPlatformService mPlatformService;
    HRAProposalsService mProposalsService;
    HRAOffersService mOffersService;
    HRABasketService mBasketService;
    HRAFinalizationService mFinalizationService;
    HRADirectionsService mDirectionsService;
    HRAWeatherService mWeatherService;
    HRAVoucherService mVoucherService;
    HRAFidelityService mFidelityService;
    com.velbemex.resaclient.telrono.TelroNoService mTelroNoService;

    /**
     * Created once per process and kept across reset(), so cookies persist when the server URL
     * changes until clearCookies() is called.
     */
    private static CookieManager mCookieManager;

    private static AlertListeners mAlertsListeners;
    private static HeaderListeners mHeaderListeners;
    /**
     * Static, like the listener registry it guards, so a new instance after reset() does not
     * register the same two header listeners a second time.
     */
    private static boolean mHeaderListenersInitialized;

    ResaRestClient mResaRestClient;
    private DefaultRestClient mDirectionsRestClient;

    public static RestClient instance() {
        if (INSTANCE == null) {
            INSTANCE = new RestClient();
        }
        return INSTANCE;
    }

    @NonNull
    public HRALoginService getLoginService() {
        // Every getter below follows this pattern: it builds on first use and returns the cached
        // object afterwards, and all except directions share the single ResaRestClient.
        if (mLoginService == null) {
            mLoginService = new HRALoginService(new RetrofitLoginServiceAdapter(getResaRestClient()));
        }
        return mLoginService;
    }

    @NonNull
    public HRAAccountService getAccountService() {
        if (mAccountService == null) {
            mAccountService = new HRAAccountService(new RetrofitAccountServiceAdapter(getResaRestClient()));
        }
        return mAccountService;
    }

    @NonNull
    public HRAFidelityService getFidelityService() {
        if (mFidelityService == null) {
            mFidelityService = new HRAFidelityService(
                new RetrofitFidelityServiceAdapter(getResaRestClient())
            );
        }
        return mFidelityService;
    }

    @NonNull
    public HRAAccountImageService getAccountImageService() {
        if (mAccountImageService == null) {
            mAccountImageService = new HRAAccountImageService(new RetrofitAccountImageServiceAdapter(getResaRestClient()));
        }
        return mAccountImageService;
    }

    @NonNull
    public HRAProposalsService getProposalsService() {
        if (mProposalsService == null) {
            mProposalsService = new HRAProposalsService(new RetrofitProposalsServiceAdapter(getResaRestClient()));
        }
        return mProposalsService;
    }

    @NonNull
    public HRAOffersService getOffersService() {
        if (mOffersService == null) {
            mOffersService = new HRAOffersService(
                new RetrofitOffersServiceAdapter(getResaRestClient())
            );
        }
        return mOffersService;
    }

    @NonNull
    public HRABasketService getBasketService() {
        if (mBasketService == null) {
            mBasketService = new HRABasketService(new RetrofitBasketServiceAdapter(getResaRestClient()));
        }
        return mBasketService;
    }

    @NonNull
    public HRAFinalizationService getFinalizationService() {
        if (mFinalizationService == null) {
            mFinalizationService = new HRAFinalizationService(
                new RetrofitFinalizationServiceAdapter(getResaRestClient())
            );
        }
        return mFinalizationService;
    }

    @NonNull
    public HRAPlatformService getPlatformService() {
        if (mPlatformService == null) {
            mPlatformService = new HRAPlatformService(
                new RetrofitPlatformServiceAdapter(getResaRestClient())
            );
        }
        return mPlatformService;
    }

    @NonNull
    public HRADirectionsService getDirectionsService() {
        // Directions is the only service built on a DefaultRestClient with the MUR URL rather than
        // on the ResaRestClient.
        if (mDirectionsService == null) {
            mDirectionsService = new HRADirectionsService(
                new RetrofitDirectionsServiceAdapter(getDirectionsRestClient())
            );
        }
        return mDirectionsService;
    }

    @NonNull
    public HRAWeatherService getWeatherService() {
        if (mWeatherService == null) {
            mWeatherService = new HRAWeatherService(
                new RetrofitWeatherServiceAdapter(getResaRestClient())
            );
        }
        return mWeatherService;
    }

    /**
     * The price alerts' legacy service, which alone gives an alert's matching proposals.
     */
    @NonNull
    public com.velbemex.resaclient.telrono.TelroNoService getTelroNoService() {
        if (mTelroNoService == null) {
            // Used as the adapter itself, with no HRA wrapper around it as the other services
            // have.
            mTelroNoService = new com.velbemex.resaclient.retrofit.telrono.RetrofitTelroNoServiceAdapter(getResaRestClient());
        }
        return mTelroNoService;
    }

    @NonNull
    public HRAVoucherService getVoucherService() {
        if (mVoucherService == null) {
            mVoucherService = new HRAVoucherService(new RetrofitVoucherServiceAdapter(getResaRestClient()));
        }
        return mVoucherService;
    }

    @NonNull
    private ResaRestClient getResaRestClient() {
        // Runs once per instance. Header listeners must be registered first because the cookie
        // manager handed to the client notifies the same static HeaderListeners.
        if (mResaRestClient == null) {
            initHeaderListeners();
            // The config and encoder are built here once per client, while the cookie manager and
            // alert listeners are the shared statics.
            mResaRestClient = new ResaRestClient(mServerEndPoint, R.string.service_psf, getCookieManager(), getResaRestConfig(), getBase64Encoder(), getAlertsListeners(), getConnectionManager());
        }
        return mResaRestClient;
    }

    private void initHeaderListeners() {
        // After the first call this always returns early, including for instances created after a
        // reset.
        if (mHeaderListenersInitialized) {
            return;
        }
        mHeaderListenersInitialized = true;
        getCookieListeners().addListener(new CorrelationIdListener());
        getCookieListeners().addListener(new ServerIdListener());
    }

    private DefaultRestClient getDirectionsRestClient() {
        // Creates a new client on each call, but it is only called while mDirectionsService is
        // still null, so in practice once per instance.
        mDirectionsRestClient = new DefaultRestClient(EnvConfig.getMURUrl(), getConnectionManager());
        return mDirectionsRestClient;

    }

    @NonNull
    private static ConnectivityManager getConnectionManager() {
        // The returned object keeps no state; each isConnected() call checks the network through
        // the application context at that moment.
        return new ConnectivityManager() {
            @Override
            public boolean isConnected() {
                return NetworkUtils.isInternetConnected(HRA.getContext());
            }
        };
    }


    @NonNull
    private static AlertListeners getAlertsListeners() {
        // Shared across resets, so listeners added before a server URL change still receive alerts
        // from the rebuilt client.
        if (mAlertsListeners == null) {
            mAlertsListeners = new AlertListeners();
        }
        return mAlertsListeners;
    }

    /**
     * Can be called before any client exists, because it creates the registry on demand.
     */
    public static void addAlertsListener(AlertListeners.AlertListener listener) {
        getAlertsListeners().addAlertListener(listener);
    }

    public static void removeAlertsListener(AlertListeners.AlertListener listener) {
        getAlertsListeners().removeListener(listener);
    }

    @NonNull
    private static HeaderListeners getCookieListeners() {
        // This is the HeaderListeners registry that both initHeaderListeners and the cookie
        // manager use.
        if (mHeaderListeners == null) {
            mHeaderListeners = new HeaderListeners();
        }

        return mHeaderListeners;
    }

    @NonNull
    private static Base64Encoder getBase64Encoder() {
        return new Base64Encoder() {
            @Override
            public String encode(byte[] data) {
                // NO_WRAP leaves out line terminators, so the encoded string fits on a single
                // line.
                return Base64.encodeToString(data, Base64.NO_WRAP);
            }
        };
    }

    @NonNull
    private static CookieManager getCookieManager() {
        if (mCookieManager == null) {
            // The store keeps cookies in memory only, and ACCEPT_ALL stores every cookie the
            // server sends.
            MemoryCookieStore cookiesStore = new MemoryCookieStore();

            mCookieManager = new CookieManagerInterceptor(cookiesStore, CookiePolicy.ACCEPT_ALL, getCookieListeners());
        }
        return mCookieManager;
    }

    public static CookieStore getCompatCookieStore() {
        // Makes sure the static manager exists before its store is read. Each call returns a new
        // adapter over the same underlying store, so changes made through any of them are shared.
        getCookieManager();
        CookieStore compatibleCookieStore = new CompatibleCookieStore(getCookieManager().getCookieStore());
        return compatibleCookieStore;
    }

    @NonNull
    private static ResaRestConfig getResaRestConfig() {
        // The device class sent to the server is TABLET or SMARTPHONE, while the device type is
        // always the fixed string ANDROID.
        DeviceType deviceType = DeviceUtils.isTablet(HRA.getContext()) ? DeviceType.TABLET : DeviceType.SMARTPHONE;
        return new ResaRestConfig.Builder()
                .setAppVersion(Environment.get().versionName + "-android")
                .setDeviceType("ANDROID")
                .setOsVersion(Build.VERSION.SDK_INT)
                .setDeviceIdentifier(VscUniqueVisitorId.getUUID())
                .setAppUserAgent(Environment.get().userAgent)
                .setSecureServiceHeader(EnvConfig.getString(R.string.secure_service_header))
                .setUseSSLClientCipher(true)
                .setDeviceClass(deviceType.name())
                .setHrVersion(Environment.get().versionName)
                .setCorrelationId(EnvConfig.getString(R.string.correlation_id))
                .setLanguage(new ResaRestConfig.Value<String>() {
                    // Language and country are given as Value callbacks rather than fixed strings,
                    // so the current default Locale is read each time a value is requested, and a
                    // locale change takes effect without rebuilding the config.
                    @Override
                    public String get() {
                        return Locale.getDefault().getLanguage();
                    }
                }).setCountry(new ResaRestConfig.Value<String>() {
                    @Override
                    public String get() {
                        return Locale.getDefault().getCountry();
                    }
                })
                .setLoggingEnabled(Log.DEBUG).create();
    }

    /**
     * Checks run in this order: the exception itself, then its direct cause, then a mapping by
     * Retrofit error kind. Anything else, including Retrofit kinds not listed below, returns null.
     * For example, a NETWORK error caused by SocketTimeoutException gives
     * "NetworkConnTimeoutError".
     */
    public static ResaRestError getResaRestError(RuntimeException runtimeException) {
        Log.d("ResaRestError", runtimeException);
        ResaRestError resaRestError = null;
        if (runtimeException instanceof ResaRestError) {
            resaRestError = (ResaRestError) runtimeException;
        } else if (runtimeException.getCause() instanceof ResaRestError) {
            resaRestError = (ResaRestError) runtimeException.getCause();
        } else if (runtimeException instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) runtimeException;
            switch (retrofitError.getKind()) {
                case NETWORK:
                    if (runtimeException.getCause() instanceof SocketTimeoutException) {
                        // The first constructor argument is passed as null, and only the second,
                        // the code string, tells these synthesized errors apart.
                        resaRestError = new ResaRestError(null, "NetworkConnTimeoutError");
                    } else {
                        resaRestError = new ResaRestError(null, "NetworkError");
                    }
                    break;
                case CONVERSION:
                    resaRestError = new ResaRestError(null, "JsonError");
                    break;
                case HTTP:
                    // Only 403 gets its own code. For example, 403 maps to
                    // "moduleDeactivationException", while 404 or 500 map to "HttpStatusError".
                    int status = retrofitError.getResponse().getStatus();
                    if (status == 403) {
                        resaRestError = new ResaRestError(null, "moduleDeactivationException");
                    } else {
                        resaRestError = new ResaRestError(null, "HttpStatusError");
                    }
                    break;
            }
        }
        return resaRestError;
    }

    public static void handleResaServiceErrorOrThrow(RuntimeException runtimeException, ResaErrorHandler resaErrorHandler) {
        // A null result means the exception could not be mapped, so the original exception is
        // rethrown unchanged.
        ResaRestError resaRestServiceError = getResaRestError(runtimeException);
        if (resaRestServiceError == null) {
            throw runtimeException;
        }
        // With a null handler a mapped error is dropped without being reported.
        if (resaErrorHandler != null) {
            resaErrorHandler.onResaRestServiceError(resaRestServiceError);
        }
    }

    public static void setServerUrl(String serverUrl) {
        // TextUtils.equals treats two nulls as equal, so setting the same URL again, or null when
        // none is set, keeps every cached service.
        if (!TextUtils.equals(serverUrl, mServerEndPoint)) {
            mServerEndPoint = serverUrl;
            reset();
        }
    }

    private static void reset() {
        // Only the singleton is dropped; the static cookie manager, listener registries and
        // endpoint stay as they are.
        INSTANCE = null;
    }

    /**
     * Stores cookies as the standard CookieManager does, and also passes every response's full
     * header map to the header listeners.
     */
    private static class CookieManagerInterceptor extends CookieManager {
        private HeaderListeners headerListeners;

        public CookieManagerInterceptor(java.net.CookieStore store, CookiePolicy cookiePolicy, HeaderListeners headerListeners) {
            super(store, cookiePolicy);
            this.headerListeners = headerListeners;
        }

        @Override
        public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
            // Cookies are stored before the listeners are notified, so a listener that reads the
            // cookie store already sees this response's cookies.
            super.put(uri, responseHeaders);
            if (headerListeners != null) {
                headerListeners.notify(responseHeaders);
            }
        }
    }

    /**
     * Receives the mapped error from handleResaServiceErrorOrThrow when a failure could be mapped.
     */
    public interface ResaErrorHandler {
        void onResaRestServiceError(ResaRestError resaRestError);
    }

    public static void clearCookies() {
        // Does nothing if no client or compat store has created the manager yet, since then there
        // are no cookies to remove.
        if (mCookieManager != null) {
            mCookieManager.getCookieStore().removeAll();
        }
    }

    /**
     * Copies the code, message, exception type, alternative URL and service of a ResaRestError
     * into a ServiceException field by field, for code that works with the app's own exception
     * type.
     */
    public static class ServiceExceptionConvert implements Adapters.Convert<ResaRestError, ServiceException> {
        @Override
        public ServiceException from(ResaRestError object) {
            return new ServiceException.Builder()
                    .setCode(object.getCode())
                    .setMessage(object.getMessage())
                    .setExceptionType(object.getExceptionType())
                    .setAlternativeUrl(object.getAlternativeUrl())
                    .setService(object.getService())
                    .build();
        }
    }
}
