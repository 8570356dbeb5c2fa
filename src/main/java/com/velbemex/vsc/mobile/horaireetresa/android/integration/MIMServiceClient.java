/*
 * Calls the two photo operations of the MIM service through the static HRARestClient.post helper
 * instead of subclassing, so one class holds two operations with different paths and response
 * types. Each method builds its URL from whrUrl, sends the request with a "MIM#..." label and the
 * class to decode into, and returns the decoded response with no further processing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMIMDeletePhotoRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMIMUpdatePhotoRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMIMDeletePhotoResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMIMUpdatePhotoResponse;

/**
 * MIM service client
 */
public class MIMServiceClient {

    public static JSONMIMDeletePhotoResponse deletePhoto(JSONMIMDeletePhotoRequest mimRequest) throws ServiceException {
        return HRARestClient.post(HRARestClient.whrUrl + "/json/mimService/" + "deletePhoto/", mimRequest,
                "MIM#deletePhoto", JSONMIMDeletePhotoResponse.class);
    }

    /**
     * The method is named uploadPhoto but targets the updatePhoto operation and uses the label
     * "MIM#updatePhoto".
     */
    public static JSONMIMUpdatePhotoResponse uploadPhoto(JSONMIMUpdatePhotoRequest mimRequest) throws ServiceException {
        return HRARestClient.post(HRARestClient.whrUrl + "/json/mimService/" + "updatePhoto/", mimRequest,
                "MIM#updatePhoto", JSONMIMUpdatePhotoResponse.class);
    }
}
