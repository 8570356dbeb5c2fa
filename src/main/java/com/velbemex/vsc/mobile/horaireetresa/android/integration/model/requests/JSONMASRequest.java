/*
 * Request payload with PNR, name, train number and journey date, plus inherited locale.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.Date;

public class JSONMASRequest extends BaseHRARequest {
    public String pnr;
    public String name;
    public String trainNumber;
    public Date journeyDate;
}
