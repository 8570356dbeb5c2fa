/*
 * Immutable set of per-call values for ResaRestClient, made by its Builder. Plain fields such as
 * versions, device identifiers and header switches are fixed at create(), while language, country,
 * currency and token are held as Value suppliers and asked again on every getter call. A change of
 * token or locale therefore reaches the next request without rebuilding the client. A supplier
 * left unset makes its getter return null.
 */
package com.velbemex.resaclient.retrofit;

/**
 * Settings of a {@link ResaRestClient}: what the device and app tell the services on each call.
 * Language, country, currency and token are read on each call through their {@link Value}.
 */
public class ResaRestConfig {

    /**
     * A value read when it is needed.
     */
    public interface Value<T> {
        /**
         * Called once for each getter call, so it gives the value current at that moment.
         */
        T get();
    }

    private final String appVersion;
    private final String deviceType;
    private final int osVersion;
    private final String deviceIdentifier;
    private final String appUserAgent;
    /**
     * Name of an extra header that ResaRestClient sends with the value "true"; null or empty means
     * no such header.
     */
    private final String secureServiceHeader;
    private final boolean useSSLClientCipher;
    /**
     * When false, ResaRestClient sends Accept-Encoding: identity, asking for an uncompressed
     * response.
     */
    private final boolean useGZip;
    private final String deviceClass;
    private final String hrVersion;
    /**
     * Sent as x-vsc-correlation-id only when neither null nor empty.
     */
    private final String correlationId;
    private final Value<String> language;
    private final Value<String> country;
    private final Value<String> currency;
    /**
     * ResaRestClient adds both x-vsc-token and a Bearer Authorization header only when this
     * supplier returns non-null.
     */
    private final Value<String> token;
    private final boolean loggingEnabled;

    /**
     * Copies the builder's fields, including the Value references themselves rather than their
     * current values, so the suppliers stay shared with whoever set them.
     */
    private ResaRestConfig(Builder builder) {
        appVersion = builder.appVersion;
        deviceType = builder.deviceType;
        osVersion = builder.osVersion;
        deviceIdentifier = builder.deviceIdentifier;
        appUserAgent = builder.appUserAgent;
        secureServiceHeader = builder.secureServiceHeader;
        useSSLClientCipher = builder.useSSLClientCipher;
        useGZip = builder.useGZip;
        deviceClass = builder.deviceClass;
        hrVersion = builder.hrVersion;
        correlationId = builder.correlationId;
        language = builder.language;
        country = builder.country;
        currency = builder.currency;
        token = builder.token;
        loggingEnabled = builder.loggingEnabled;
    }

    /**
     * An unset supplier yields null instead of a NullPointerException.
     */
    private static <T> T get(Value<T> value) {
        return value == null ? null : value.get();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Sent as a header string through String.valueOf; 0 when never set.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public String getAppUserAgent() {
        return appUserAgent;
    }

    public String getSecureServiceHeader() {
        return secureServiceHeader;
    }

    public boolean isUseSSLClientCipher() {
        return useSSLClientCipher;
    }

    public boolean isUseGZip() {
        return useGZip;
    }

    public String getDeviceClass() {
        return deviceClass;
    }

    public String getHrVersion() {
        return hrVersion;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getLanguage() {
        return get(language);
    }

    public String getCountry() {
        return get(country);
    }

    public String getCurrency() {
        return get(currency);
    }

    /**
     * Successive calls can differ if the supplier's answer changes; ResaRestClient reads it once
     * into a local variable, so both token headers carry the same value.
     */
    public String getToken() {
        return get(token);
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static class Builder {
        private String appVersion;
        private String deviceType;
        private int osVersion;
        private String deviceIdentifier;
        private String appUserAgent;
        private String secureServiceHeader;
        private boolean useSSLClientCipher;
        /**
         * The only builder field not left at Java's default value, so compression stays allowed
         * unless turned off.
         */
        private boolean useGZip = true;
        private String deviceClass;
        private String hrVersion;
        private String correlationId;
        private Value<String> language;
        private Value<String> country;
        private Value<String> currency;
        private Value<String> token;
        private boolean loggingEnabled;

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setOsVersion(int osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setDeviceIdentifier(String deviceIdentifier) {
            this.deviceIdentifier = deviceIdentifier;
            return this;
        }

        public Builder setAppUserAgent(String appUserAgent) {
            this.appUserAgent = appUserAgent;
            return this;
        }

        public Builder setSecureServiceHeader(String secureServiceHeader) {
            this.secureServiceHeader = secureServiceHeader;
            return this;
        }

        public Builder setUseSSLClientCipher(boolean useSSLClientCipher) {
            this.useSSLClientCipher = useSSLClientCipher;
            return this;
        }

        public Builder setUseGZip(boolean useGZip) {
            this.useGZip = useGZip;
            return this;
        }

        public Builder setDeviceClass(String deviceClass) {
            this.deviceClass = deviceClass;
            return this;
        }

        public Builder setHrVersion(String hrVersion) {
            this.hrVersion = hrVersion;
            return this;
        }

        public Builder setCorrelationId(String correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        public Builder setLanguage(Value<String> language) {
            this.language = language;
            return this;
        }

        public Builder setCountry(Value<String> country) {
            this.country = country;
            return this;
        }

        public Builder setCurrency(Value<String> currency) {
            this.currency = currency;
            return this;
        }

        public Builder setToken(Value<String> token) {
            this.token = token;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        /**
         * Each call builds a new config from the builder's current state, passing on the Value
         * suppliers by reference.
         */
        public ResaRestConfig create() {
            return new ResaRestConfig(this);
        }
    }
}
