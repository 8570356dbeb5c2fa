package com.velbemex.resaclient.retrofit;

/**
 * An error returned by a resa web service (see JSONRestResult): the end-user message, the
 * exception wrapper type, the technical code, the called service and an alternative URL.
 */
public class ResaRestError extends RuntimeException {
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
        this.exceptionType = exceptionType;
        this.code = code;
        this.service = service;
        this.alternativeUrl = alternativeUrl;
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
