/*
 * Unchecked error carrying a message, an exception type, an optional code, and an optional service
 * and alternative URL; the shorter constructors set the missing ones to null. CallbackAdapter and
 * SERVICE_ERROR_HANDLER pass it on unwrapped, so callers can read these fields.
 */
package com.velbemex.resaclient.retrofit;

/**
 * An error reported by a service (its exception type, code and message) or by the transport
 * (exceptionType only, such as "NetworkError").
 */
public class ResaRestError extends RuntimeException {

    /**
     * Kept alongside the superclass message so getMessage returns exactly what was passed, null
     * included.
     */
    private final String message;
    private final String exceptionType;
    private final String code;
    private final String service;
    private final String alternativeUrl;

    public ResaRestError(String message, String exceptionType) {
        this(message, exceptionType, null);
    }

    public ResaRestError(String message, String exceptionType, String code) {
        this(message, exceptionType, code, null, null);
    }

    public ResaRestError(String message, String exceptionType, String code, String service, String alternativeUrl) {
        super(message);
        this.message = message;
        this.exceptionType = exceptionType;
        this.code = code;
        this.service = service;
        this.alternativeUrl = alternativeUrl;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getCode() {
        return code;
    }

    public String getService() {
        return service;
    }

    public String getAlternativeUrl() {
        return alternativeUrl;
    }
}
