/*
 * Adds outward and inward proposals, a passenger list, user wishes and a payment flag to
 * BaseHRARequest.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarPassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarUserWishes;

import java.util.List;

public class JSONMRCRequest extends BaseHRARequest {

    public CalendarProposal outwardProposal;
    public CalendarProposal inwardProposal;
    public List<CalendarPassenger> passengers;
    public CalendarUserWishes userWishes;
    /**
     * This is a primitive boolean, so it defaults to false when a caller never sets it.
     */
    public boolean authorizedPaiement;
}
