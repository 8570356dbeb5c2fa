/*
 * Adapts the client Callback to run an app-side HRAServiceCallback first and then the outer
 * Callback. Failures are unwrapped to a ResaRestError, taken from the exception itself or its
 * direct cause. ERR_9995 goes only to onSessionLost, and other errors go to onFailure and then to
 * the outer failure. Exceptions thrown by the app-side hooks are sent to the outer failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.ResaRestError;

public class HRAServiceResultHandler<T> implements Callback<T> {
    private final Callback callback;
    private HRAServiceCallback hraCallback;

    public HRAServiceResultHandler(HRAServiceCallback hraCallback) {
        // With an empty outer callback, only the app-side hooks see the result.
        this(new EmptyCallback<T>(), hraCallback);
    }

    public HRAServiceResultHandler(Callback callback, HRAServiceCallback<T> hraCallback) {
        this.callback = callback;
        this.hraCallback = hraCallback;
    }

    @Override
    public final void success(T value) {
        // If callback.success itself throws, callback.failure is also called, so the outer
        // callback can see both success and failure.
        try {
            hraCallback.onSuccess(value);
            callback.success(value);
        } catch (RuntimeException e) {
            callback.failure(e);
        }
    }

    @Override
    public final void failure(RuntimeException e) {
        try {
            ResaRestError restError = null;
            if (e instanceof ResaRestError) {
                restError = (ResaRestError) e;
            } else if (e.getCause() != null && e.getCause() instanceof ResaRestError) {
                restError = (ResaRestError) e.getCause();
            }
            if (restError != null) {
                // On session loss the outer callback is not notified here. Whoever handles
                // onSessionLost must report the outcome later.
                if ("ERR_9995".equals(restError.getCode())) {
                    hraCallback.onSessionLost();
                } else {
                    hraCallback.onFailure(restError);
                    callback.failure(e);
                }
            } else {
                // Non-REST failures use the RuntimeException overload, which does nothing by
                // default.
                hraCallback.onFailure(e);
                callback.failure(e);
            }
        } catch (RuntimeException other) {
            callback.failure(other);
        }

    }

    static class EmptyCallback<T> implements Callback<T> {
        @Override
        public void success(T value) {

        }

        @Override
        public void failure(RuntimeException e) {

        }
    }
}
