/*
 * Response listing alerts and after-sale orders; alerts use the List interface and orders the
 * concrete ArrayList.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AftersaleOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.ArrayList;
import java.util.List;

public class JSONMVFResponse {
    public List<Alert> alerts;
    public ArrayList<AftersaleOrder> orders;
}
