/*
 * Carries a remote service failure as a checked exception with public string fields for service,
 * exception type, code, message, detail and store URL. Instances come from the Builder, from
 * createCancelled and createUnknown for client-side outcomes, or from FailureConverter, which
 * copies a Result.Failure's Error into a builder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception;

import com.velbemex.core.model.RemoteErrorReason;
import com.velbemex.core.model.Result;
import com.velbemex.resaclient.Adapters;

public class ServiceException extends Exception {

    /**
     * For information about a responsible service {@link Result.Failure#getError}
     */
    public String service;
    /**
     * For information about a possible exception thrown by the service in {@link com.velbemex.core.model.Error#getExceptionType()}
     */
    public String exceptionType;
    /**
     * The error code in {@link com.velbemex.core.model.Error#getCode()}
     */
    public String code;
    /**
     * The error message in {@link com.velbemex.core.model.Error#getMessage()}
     */
    public String message;
    /**
     * The detail of the error
     */
    public String detail;
    /**
     * The store page to open when the server asks for an update of the app
     */
    public String alternativeUrl;

    /**
     * No message is passed to the Exception superclass, so Throwable's getMessage() returns null;
     * the service message is read through getErrorMessage or the message field.
     */
    private ServiceException(Builder builder) {
        exceptionType = builder.exceptionType;
        code = builder.code;
        message = builder.message;
        service = builder.service;
        detail = builder.detail;
        alternativeUrl = builder.alternativeUrl;
    }

    /**
     * Only service and exceptionType are set, with exceptionType holding the enum constant's name,
     * for example CANCELLED; code, message, detail and alternativeUrl stay null.
     */
    public static ServiceException createCancelled(String service) {
        ServiceException.Builder builder = new ServiceException.Builder();
        builder.setService(service);
        builder.setExceptionType(RemoteErrorReason.CANCELLED.name());
        return builder.build();
    }

    public static ServiceException createUnknown(String service) {
        ServiceException.Builder builder = new ServiceException.Builder();
        builder.setService(service);
        builder.setExceptionType(RemoteErrorReason.UNKNOWN_ERROR.name());
        return builder.build();
    }

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Setters return the builder for chaining; build copies the current values, so one builder can
     * produce several exceptions, each unaffected by later setter calls.
     */
    public static class Builder {

        private String exceptionType;
        private String code;
        private String message;
        private String service;
        private String detail;
        private String alternativeUrl;

        public Builder setAlternativeUrl(String alternativeUrl) {
            this.alternativeUrl = alternativeUrl;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public ServiceException build() {
            return new ServiceException(this);
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setExceptionType(String exceptionType) {
            this.exceptionType = exceptionType;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setService(String service) {
            this.service = service;
            return this;
        }
    }

    public static class FailureConverter implements Adapters.Convert<Result.Failure, ServiceException> {
        @Override
        public ServiceException from(Result.Failure failure) {
            com.velbemex.core.model.Error error = failure.getError();
            Builder builder = new Builder();
            builder.setCode(error.getCode());
            builder.setMessage(error.getMessage());
            builder.setService(error.getService());
            if (error.getExceptionType() != null) {
                builder.setExceptionType(error.getExceptionType().toString());
            }
            return builder.build();
        }
    }

}
