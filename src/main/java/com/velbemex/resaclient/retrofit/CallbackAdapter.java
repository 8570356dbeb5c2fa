package com.velbemex.resaclient.retrofit;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Bridges a Retrofit callback to the client's own callback: the response body F is converted to
 * T, passed through the optional {@link ResultHandler}, and handed on. A failure hands on the
 * service error (the RetrofitError's cause) that the callers check for, or else the RetrofitError.
 */
public class CallbackAdapter<F extends Adapters.SelfConvert<? extends T>, T> implements retrofit.Callback<F> {

    /**
     * Reworks a converted result before it reaches the callback.
     */
    public interface ResultHandler<T> {
        T onResult(T result);
    }

    private final Callback<T> callback;
    private final ResultHandler<T> resultHandler;

    public CallbackAdapter(Callback<T> callback) {
        this(callback, null);
    }

    public CallbackAdapter(Callback<T> callback, ResultHandler<T> resultHandler) {
        this.callback = callback;
        this.resultHandler = resultHandler;
    }

    @Override
    public void success(F result, Response response) {
        T value = Adapters.convert(result);
        if (resultHandler != null) {
            value = resultHandler.onResult(value);
        }
        callback.success(value);
    }

    @Override
    public void failure(RetrofitError error) {
        callback.failure(error.getCause() instanceof ResaRestError ? (ResaRestError) error.getCause() : error);
    }
}
