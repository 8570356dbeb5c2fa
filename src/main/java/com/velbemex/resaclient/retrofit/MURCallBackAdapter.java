/*
 * Bridges Retrofit's Callback to the library Callback: success drops the Response and passes only
 * the body, and failure forwards the RetrofitError unchanged.
 */
package com.velbemex.resaclient.retrofit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MURCallBackAdapter<T> implements Callback<T>{

    private com.velbemex.resaclient.Callback<T> mCallback = null;


    public MURCallBackAdapter(com.velbemex.resaclient.Callback<T> retrofitCallback){
        mCallback = retrofitCallback;
    }

    @Override
    public void success(T t, Response response) {
        mCallback.success(t);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        mCallback.failure(retrofitError);
    }
}
