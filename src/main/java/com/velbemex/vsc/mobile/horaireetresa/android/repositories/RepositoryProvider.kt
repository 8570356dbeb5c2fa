/*
 * Builds the app's network service clients and keeps them in one shared instance. Five lazily
 * created RetrofitProvider instances differ only in base URL and interceptor list. All of them
 * share one RestConfig holding the common headers, timeouts and HTTP cache, and each public
 * service property wraps one or two of these providers. Nothing is built until a property is first
 * read, so configuration values are captured at that moment and stay fixed for the life of the
 * instance. The companion hands out the instance and can drop it when the API URL changes, so the
 * next getInstance call rebuilds everything.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.repositories

import android.os.Build
import android.util.Base64
import com.velbemex.core.metrics.evtetra.EvtetraInterceptor
import com.velbemex.core.metrics.evtetra.EvtetraManager
import com.velbemex.repository.core.common.Base64Encoder2
import com.velbemex.repository.core.network.LegacySessionInterceptor
import com.velbemex.repository.core.retrofit.CacheConfig
import com.velbemex.repository.core.retrofit.RestConfig
import com.velbemex.repository.core.retrofit.RestHeaderConfig
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.DeviceType
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.ui.dimens.DeviceUtils
import app.ui.dimens.Logger2
import aftersale.services.AftersaleServices
import app.telrono.service.TelroNoService
import app.basket.service.BasketService
import app.bradelia.service.BradeLiaService
import com.velbemex.repository.account.AccountService
import app.travel.api.TravelService
import finalization.api.FinalizationService
import app.session.interceptor.SessionInterceptor
import app.hotnews.HotNewsService
import app.platform.service.PlatformService

/**
 * The constructor is private, so instances come only from getInstance in the companion.
 */
class RepositoryProvider private constructor() {

    /**
     * Base URL shared by mainService and fullService.
     */
    private val baseUrl: String by lazy {
        AppConfig.getWebBaseUrl()
    }
    /**
     * Adds the session, legacy session and Evtetra interceptors in that list order, and backs
     * dataRepo and clientRepo. The properties it references are declared further down, which works
     * because every property here is lazy and resolves on first use.
     */
    private val mainService: RetrofitProvider by lazy {
        RetrofitProvider(
            baseUrl = baseUrl,
            clientRestConfig = retrofitConfig,
            connectivityProvider = Environment.get(),
            base64Encoder = object : Base64Encoder2 {
                // NO_WRAP keeps the encoded text on a single line with no line breaks. Each
                // provider builds an identical encoder.
                override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            },
            customInterceptors = listOf(
                environmentStore,
                networkClient,
                evtetraManager
            )
        )
    }

    /**
     * This is the only provider that carries the settings interceptor. It is listed ahead of the
     * session, legacy session and Evtetra interceptors.
     */
    private val fullService by lazy {
        // Used only by metricsProvider.
        RetrofitProvider(
            baseUrl = baseUrl,
            clientRestConfig = retrofitConfig,
            connectivityProvider = Environment.get(),
            base64Encoder = object : Base64Encoder2 {
                override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            },
            customInterceptors = listOf(
                HRA.getSettings().getInterceptor(),
                environmentStore,
                networkClient,
                evtetraManager
            )
        )
    }

    /**
     * Only the Evtetra interceptor is attached here. Neither session interceptor is added to
     * requests from this provider.
     */
    private val baseService: RetrofitProvider by lazy {
        // Backs localRepo, apiRepo and authRepo.
        RetrofitProvider(
            baseUrl = baseUrl,
            clientRestConfig = retrofitConfig,
            connectivityProvider = Environment.get(),
            base64Encoder = object : Base64Encoder2 {
                override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            },
            customInterceptors = listOf(evtetraManager)
        )
    }

    private val hotNewsBaseUrl: String by lazy { AppConfig.getCrisisServiceUrl() }

    /**
     * Points at the crisis service URL with only the Evtetra interceptor, and backs tripRepo
     * alone.
     */
    private val hotNewsService: RetrofitProvider by lazy {
        RetrofitProvider(
            baseUrl = hotNewsBaseUrl,
            clientRestConfig = retrofitConfig,
            connectivityProvider = Environment.get(),
            base64Encoder = object : Base64Encoder2 {
                override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            },
            customInterceptors = listOf(evtetraManager)
        )
    }

    /**
     * A single instance is built from Environment.get() and is shared by mainService and
     * fullService, as is the legacy interceptor below.
     */
    private val environmentStore: SessionInterceptor by lazy { SessionInterceptor(Environment.get()) }

    private val networkClient: LegacySessionInterceptor by lazy { LegacySessionInterceptor(Environment.get()) }

    private val evtetraManager: EvtetraInterceptor by lazy {
        EvtetraManager.getInterceptor()
    }

    /**
     * One config object is shared by all five providers. Its first read pulls the resource values,
     * visitor id and cookie manager, and these stay fixed until the instance is dropped.
     */
    private val retrofitConfig: RestConfig by lazy {
        RestConfig(
            headerConfig = RestHeaderConfig(
                appVersion = Environment.get().versionName + "-android",
                deviceType = "ANDROID",
                osVersion = Build.VERSION.SDK_INT,
                deviceIdentifier = VscUniqueVisitorId.getUUID(),
                appUserAgent = Environment.get().userAgent,
                secureServiceHeader = AppConfig.getStringResource(R.string.config__mobile_service_header_secure),
                useGZip = AppConfig.getBooleanResource(R.bool.config__mobile_service_header_gzip),
                deviceClass = (if (DeviceUtils.readBooleanResource(HRA.getContext())) DeviceType.TABLET else DeviceType.SMARTPHONE).name,
                correlationIdProvider = Environment.get(),
                serverIdProvider = Environment.get(),
                cookieManager = ResaServices.getCookieManager(),
                version = Environment.get().versionName,
                localeProvider = Environment.get(),
                accountTokenProvider = Environment.get()
            ),
            // The timeouts are configured in seconds; RetrofitProvider takes milliseconds.
            readTimeout = AppConfig.getIntegerResource(R.integer.config__mobile_service_read_timeout) * 1000L,
            connectTimeout = AppConfig.getIntegerResource(R.integer.config__mobile_service_connect_timeout) * 1000L,
            isLoggingEnabled = Logger2.isDebugEnabled(),
            cacheConfig = CacheConfig(
                cacheSize = 10L * 1024 * 1024, // 10 MiB
                cacheDirectory = HRA.getContext().cacheDir
            )
        )
    }

    private val vmxBaseUrl: String by lazy {
        AppConfig.getVmxBaseUrl()
    }

    /**
     * Backs localRepo, cookieRepo and bookingRepo.
     */
    private val vmxService: RetrofitProvider by lazy {
        RetrofitProvider(
            baseUrl = vmxBaseUrl,
            clientRestConfig = retrofitConfig,
            connectivityProvider = Environment.get(),
            base64Encoder = object : Base64Encoder2 {
                override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            },
            customInterceptors = listOf(evtetraManager)
        )
    }

    /**
     * No provider uses this URL. Only invalidateIfUrlChanged reads it, and its first read fixes
     * the value for this instance.
     */
    private val altBaseUrl: String by lazy {
        AppConfig.getApiUrl()
    }

    /**
     * APIs
     */

    val dataRepo: FinalizationService by lazy { FinalizationService(mainService) }

    val localRepo: AftersaleServices by lazy { AftersaleServices(HRA.getContext(), baseService, vmxService) }

    val apiRepo: AccountService by lazy { AccountService(baseService) }

    val clientRepo: BasketService by lazy { BasketService(mainService) }

    val authRepo: BradeLiaService by lazy { BradeLiaService(baseService) }

    val cookieRepo: PlatformService by lazy { PlatformService(HRA.getContext(), vmxService) }

    val tripRepo: HotNewsService by lazy { HotNewsService(hotNewsService) }

    val metricsProvider by lazy { TravelService(fullService) }

    val bookingRepo: TelroNoService by lazy { TelroNoService(vmxService) }

    companion object {

        /**
         * The lock is the companion object, the same one that invalidateIfUrlChanged takes, so
         * creating and dropping the instance never interleave.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): RepositoryProvider {
            if (instance == null) {
                instance = RepositoryProvider()
            }
            return instance as RepositoryProvider
        }

        /**
         * Holds null before the first getInstance call and again after an invalidation.
         */
        private var instance: RepositoryProvider? = null

        /**
         * Drops the cached instance when [newUrl] differs from its API URL.
         */
        @Synchronized
        fun invalidateIfUrlChanged(newUrl: String) {
            // With no instance, the comparison is null != newUrl, which is true, so null is simply
            // stored again. With an instance whose altBaseUrl has not been read yet, this read
            // calls AppConfig.getApiUrl() now. Callers already holding the old instance keep using
            // it; only the cached reference is cleared.
            if (instance?.altBaseUrl != newUrl) {
                instance = null
            }
        }
    }
}
