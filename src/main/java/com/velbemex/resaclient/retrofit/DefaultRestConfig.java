/*
 * Immutable settings made by its Builder: logging, the certificate flag and the timeout.
 * DefaultRestClient reads them once while building its adapter, so a client keeps the values of
 * the config it was constructed with.
 */
package com.velbemex.resaclient.retrofit;

/**
 * Settings of a {@link DefaultRestClient}. The timeout is in milliseconds; 0 keeps the HTTP
 * client's default.
 */
public class DefaultRestConfig {

    private final boolean loggingEnabled;
    private final boolean badSSLCertificatesAllowed;
    private final int timeout;

    private DefaultRestConfig(Builder builder) {
        this.loggingEnabled = builder.loggingEnabled;
        this.badSSLCertificatesAllowed = builder.badSSLCertificatesAllowed;
        this.timeout = builder.timeout;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean isBadSSLCertificatesAllowed() {
        return badSSLCertificatesAllowed;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Fields start at false, false and 0, so an untouched builder gives no logging and the HTTP
     * client's default timeouts; create() may be called again after further setters to get another
     * config.
     */
    public static class Builder {
        private boolean loggingEnabled;
        private boolean badSSLCertificatesAllowed;
        private int timeout;

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder setBadSSLCertificatesAllowed(boolean badSSLCertificatesAllowed) {
            this.badSSLCertificatesAllowed = badSSLCertificatesAllowed;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public DefaultRestConfig create() {
            return new DefaultRestConfig(this);
        }
    }
}
