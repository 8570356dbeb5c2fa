/*
 * Request payload with PNR and name references, a date and a boxed inward flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.Date;

public class JSONMQERequest extends BaseHRARequest {
    public String pnrReference;
    public String nameReference;
    public Date date;
    public Boolean inward;

}
