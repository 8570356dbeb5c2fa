/*
 * Adds a companion id, raw image bytes and a file type to BaseHRARequest.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONMIMUpdatePhotoRequest extends BaseHRARequest {

    public String publicCompanionID;
    public byte[] image;
    public String fileType;

}
