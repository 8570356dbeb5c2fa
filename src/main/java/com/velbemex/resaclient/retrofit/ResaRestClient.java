package com.velbemex.resaclient.retrofit;

import com.google.gson.GsonBuilder;
import com.velbemex.repository.core.common.ByteArraySerializer;
import com.velbemex.resaclient.AlertListeners;

import java.net.CookieManager;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Retrofit client of the booking services. Each call carries the app and device headers of its
 * {@link ResaRestConfig} and the session cookies of the cookie manager; each request body gets the
 * configured country and language, and each response is checked for a service error and its
 * alerts handed to the {@link AlertListeners} (ConversionInterceptor).
 */
public class ResaRestClient {

    private final ResaRestConfig clientRestConfig;
    private final RestAdapter restAdapter;

    /**
     * @param baseUrl the services' base URL
     * @param timeout in milliseconds; 0 keeps OkHttp's defaults
     * @param base64Encoder writes the byte arrays of the bodies; without it they are JSON arrays
     */
    public ResaRestClient(String baseUrl, int timeout, CookieManager cookieManager, ResaRestConfig clientRestConfig,
                          Base64Encoder base64Encoder, AlertListeners alertListeners, ConnectivityManager connectivityManager) {
        this.clientRestConfig = clientRestConfig;
        GsonBuilder gsonBuilder = DefaultRestClient.createGsonBuilder(new DateAdapter());
        if (base64Encoder != null) {
            gsonBuilder.registerTypeAdapter(byte[].class, new ByteArraySerializer(base64Encoder));
        }
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setClient(new RetrofitHttpClient(DefaultRestClient.createHttpClient(timeout, false), connectivityManager, cookieManager))
                .setRequestInterceptor(this::addHeaders)
                .setConverter(new ConversionInterceptor(new GsonConverter(gsonBuilder.create()), alertListeners, clientRestConfig))
                .setErrorHandler(DefaultRestClient.SERVICE_ERROR_HANDLER)
                .setLogLevel(clientRestConfig.isLoggingEnabled() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build();
    }

    private void addHeaders(RequestInterceptor.RequestFacade request) {
        ResaRestConfig config = clientRestConfig;
        request.addHeader("application-version", config.getAppVersion());
        request.addHeader("X-Device-Type", config.getDeviceType());
        request.addHeader("X-Device-Os-Version", String.valueOf(config.getOsVersion()));
        request.addHeader("X-Device-Identifier", config.getDeviceIdentifier());
        request.addHeader("application-user-agent", config.getAppUserAgent());
        request.addHeader("X-Device-Class", config.getDeviceClass());
        request.addHeader("X-HR-Version", config.getHrVersion());
        // The header name itself is the setting; an empty name adds nothing.
        if (config.getSecureServiceHeader() != null && !config.getSecureServiceHeader().isEmpty()) {
            request.addHeader(config.getSecureServiceHeader(), "true");
        }
        if (config.isUseSSLClientCipher()) {
            request.addHeader("SSLClientCipher", "true");
        }
        if (config.getCorrelationId() != null && !config.getCorrelationId().isEmpty()) {
            request.addHeader("x-vsc-correlation-id", config.getCorrelationId());
        }
        String token = config.getToken();
        if (token != null) {
            request.addHeader("x-vsc-token", token);
            request.addHeader("Authorization", "Bearer " + token);
        }
        if (!config.isUseGZip()) {
            request.addHeader("Accept-Encoding", "identity");
        }
    }

    public ResaRestConfig getClientRestConfig() {
        return clientRestConfig;
    }

    public <T> T createService(Class<T> service) {
        return restAdapter.create(service);
    }
}
