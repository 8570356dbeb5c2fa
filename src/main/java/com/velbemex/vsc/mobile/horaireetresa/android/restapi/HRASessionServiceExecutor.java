package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import android.content.Context;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaRestError;

/**
 * Runs an HRAServiceCall with session recovery. The first call is wrapped so that a session-loss
 * error triggers a new asynchronous login with the stored credentials. A successful login replays
 * the same call once. Each outcome goes to both the outer Callback and an HRAServiceCallback of
 * result hooks. A failed login is reported only to the outer Callback.
 */
class HRASessionServiceExecutor<T> {
    private final Callback<T> callback;
    private HRAServiceCall service;

    public HRASessionServiceExecutor(Callback<T> callback, HRAServiceCall service) {
        this.callback = callback;
        this.service = service;
    }

    /**
     * No-op hooks, for callers that only need the plain callback.
     */
    public void start(Context context) {

        start(context, new HRAServiceCallback<T>() {

            @Override
            public void onSuccess(T value) {

            }

            @Override
            public void onFailure(ResaRestError resaError) {

            }
        });

    }


    public void start(Context context, final HRAServiceCallback<T> resultCallback) {
        // The application context is captured for the later login, instead of the context that was
        // passed in.
        final Context appContext = context.getApplicationContext();
        // HRAServiceResultHandler does not notify the outer callback on session loss. This
        // executor therefore has to end that case itself, either through the replay's result or
        // through a failure.
        HRAServiceResultHandler serviceResultHandler = new HRAServiceResultHandler<T>(callback, new HRAServiceCallback<T>() {

            @Override
            public void onSuccess(T value) {
                resultCallback.onSuccess(value);
            }

            @Override
            public void onFailure(ResaRestError resaError) {
                resultCallback.onFailure(resaError);
            }

            @Override
            public void onSessionLost() {
                resultCallback.onSessionLost();
                // Log in again, then replay the service call
                RestClient.instance().getLoginService().login(appContext, new Callback<IdentifiedUser>() {
                    @Override
                    public void success(IdentifiedUser value) {
                        // The replay's result reaches resultCallback too (a second session loss is
                        // not retried; it is reported to the plain callback as a failure).
                        service.call(new HRAServiceResultHandler<T>(callback, new HRAServiceCallback<T>() {

                            @Override
                            public void onSuccess(T value) {
                                resultCallback.onSuccess(value);
                            }

                            @Override
                            public void onFailure(ResaRestError resaError) {
                                resultCallback.onFailure(resaError);
                            }

                            @Override
                            public void onSessionLost() {
                                resultCallback.onSessionLost();
                                callback.failure(new RuntimeException("Session lost again after login"));
                            }
                        }));
                    }

                    @Override
                    public void failure(RuntimeException e) {
                        // A login failure reaches only the outer callback; the result hooks are
                        // not told.
                        callback.failure(e);
                    }
                });
            }
        });

        // First attempt, issued right after setup; everything above runs only when a result comes
        // back.
        service.call(serviceResultHandler);
    }
}
