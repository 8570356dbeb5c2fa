/*
 * Wraps a client callback so that each reply first goes to a CallbackHandler and then, in most
 * cases, to the delegate callback. Failures are sorted by a ResaRestError code, taken from the
 * exception or its direct cause, into silent, handled, plain service errors or other exceptions. A
 * RuntimeException thrown during this handling is routed to the delegate's failure instead of
 * escaping.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes;

import app.ui.dimens.Logger2;

public class CallbackWrapper<T> implements Callback<T> {

    private final Callback delegate;
    private CallbackHandler handler;

    /**
     * Handler-only form: the no-op delegate means the handler alone reacts to the reply.
     */
    public CallbackWrapper(CallbackHandler handler) {
        this(new NoOpCallback<T>(), handler);
    }

    public CallbackWrapper(Callback delegate, CallbackHandler<T> handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void failure(RuntimeException exception) {
        try {
            ResaRestError resaError = null;
            // Only the exception itself and its immediate cause are checked, not deeper causes.
            if (exception instanceof ResaRestError) {
                resaError = (ResaRestError) exception;
            } else if (exception.getCause() instanceof ResaRestError) {
                resaError = (ResaRestError) exception.getCause();
            }

            if (resaError != null) {
                // For these two codes only onSilentError runs, and the delegate never hears of the
                // failure.
                if ("ERR_9995".equals(resaError.getCode()) || "ERR_9996".equals(resaError.getCode())) {
                    handler.onSilentError();
                } else if ("ERR_0009".equals(resaError.getCode()) || ServiceErrorCodes.err0011Codes.contains(resaError.getCode())) {
                    handler.onHandledError();
                    delegate.failure(exception);
                } else {
                    handler.onFailure2(resaError);
                    delegate.failure(exception);
                }
            } else {
                handler.onException(exception);
                delegate.failure(exception);
            }
        } catch (RuntimeException e2){
            delegate.failure(e2);
        }
    }

    @Override
    public final void success(T t) {
        // onSuccess2 runs before the delegate, so whatever the handler stores is already in place
        // when the delegate reacts; if either throws, the error is logged and the delegate gets
        // failure, possibly after its success has already run.
        try {
            handler.onSuccess2(t);

            delegate.success(t);

        } catch (RuntimeException e) {
            Logger2.logErrorWithThrowable("Error calling success callbacks", e);
            delegate.failure(e);
        }
    }

    /**
     * Used by the handler-only constructor; both methods ignore their input.
     */
    static class NoOpCallback<T> implements Callback<T> {
        @Override
        public void success(T t) {

        }

        @Override
        public void failure(RuntimeException exception) {

        }
    }

}
