/*
 * Response whose only content is a mobile order in its order field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;

public class JSONMFEResponse {
    public MobileOrder order;
}
