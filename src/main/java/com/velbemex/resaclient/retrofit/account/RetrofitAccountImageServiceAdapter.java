/*
 * Implements AccountImageService on top of the Retrofit photo endpoints. The constructor asks the
 * rest client once for an implementation of RetrofitAccountImageService. Each method builds a
 * JSONMIMRequests body, passes it through Adapters.convert to get the Request the endpoint
 * expects, and calls either the blocking or the Async endpoint. Blocking methods convert the
 * parsed response into the domain result, and async methods pass the caller's Callback wrapped in
 * a CallbackAdapter.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.AccountImageService;
import com.velbemex.resaclient.account.DeletePhotoResult;
import com.velbemex.resaclient.account.UpdatePhotoResult;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitAccountImageServiceAdapter implements AccountImageService {
    private RetrofitAccountImageService mRetrofitAccountImageService;

    public RetrofitAccountImageServiceAdapter(ResaRestClient resaRestClient) {
        // Created once here and shared by all four methods.
        mRetrofitAccountImageService = resaRestClient.createService(RetrofitAccountImageService.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public UpdatePhotoResult updatePhoto(String publicCompanionID, String fileType, byte[] picture) {
        Request<JSONMIMRequests.UpdatePhoto> request = Adapters.convert(new JSONMIMRequests.UpdatePhoto(publicCompanionID, fileType, picture));
        // The blocking call runs on the caller's thread; its response implements
        // Adapters.SelfConvert, and Adapters.convert turns it into UpdatePhotoResult.
        return Adapters.convert(mRetrofitAccountImageService.updatePhoto(request));

    }

    @SuppressWarnings("unchecked")
    @Override
    public DeletePhotoResult deletePhoto(String publicCompanionID) {
        Request<JSONMIMRequests.DeletePhoto> request = Adapters.convert(new JSONMIMRequests.DeletePhoto(publicCompanionID));
        return Adapters.convert(mRetrofitAccountImageService.deletePhoto(request));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updatePhoto(String publicCompanionID, String fileType, byte[] picture, Callback<UpdatePhotoResult> callback) {
        Request<JSONMIMRequests.UpdatePhoto> request = Adapters.convert(new JSONMIMRequests.UpdatePhoto(publicCompanionID, fileType, picture));
        // CallbackAdapter is created raw, which is why the method suppresses unchecked warnings;
        // it stands between Retrofit's Callback and the caller's.
        mRetrofitAccountImageService.updatePhotoAsync(request, new CallbackAdapter(callback));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void deletePhoto(String publicCompanionID, Callback<DeletePhotoResult> callback) {
        Request<JSONMIMRequests.DeletePhoto> request = Adapters.convert(new JSONMIMRequests.DeletePhoto(publicCompanionID));
        mRetrofitAccountImageService.deletePhotoAsync(request, new CallbackAdapter(callback));
    }
}
