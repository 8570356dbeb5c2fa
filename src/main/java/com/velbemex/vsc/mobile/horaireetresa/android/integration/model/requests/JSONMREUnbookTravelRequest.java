/*
 * Adds one order item id string to BaseHRARequest, which is null until set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONMREUnbookTravelRequest extends BaseHRARequest {

    public String orderItemId;
}
