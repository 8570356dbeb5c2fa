package com.selbevia.libhce.util;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A callback that keeps the call it answers, so that the call can be made again.
 */
public abstract class CallbackRetrofitRetry<T> implements Callback<T> {
    protected final Call<T> call;

    public CallbackRetrofitRetry(Call<T> call) {
        this.call = call;
    }
}
