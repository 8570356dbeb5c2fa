/*
 * Adds one companion id string to BaseHRARequest, which is null until set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONMIMDeletePhotoRequest extends BaseHRARequest {

    public String publicCompanionID;
}
