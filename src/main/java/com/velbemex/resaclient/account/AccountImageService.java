/*
 * Declares operations that upload photo bytes under a file name to a URL, or delete the photo at a
 * URL, each offered both as a blocking call and as a callback call.
 */
package com.velbemex.resaclient.account;

import com.velbemex.resaclient.Callback;

public interface AccountImageService {
    UpdatePhotoResult updatePhoto(String url, String fileName, byte[] photo);

    void updatePhoto(String url, String fileName, byte[] photo, Callback<UpdatePhotoResult> callback);

    DeletePhotoResult deletePhoto(String url);

    void deletePhoto(String url, Callback<DeletePhotoResult> callback);
}
