/*
 * Adds outward and inward ids, fidelity codes and placement lists to BaseHRARequest.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;

import java.util.ArrayList;

public class JSONMREBookOrderRequest extends BaseHRARequest {

    /**
     * These ids are boxed Integers, so null marks an id that was not given, which is distinct from
     * zero.
     */
    public Integer inwardProposalId;
    public Integer outwardProposalId;
    public Integer outwardJourneyId;
    public Integer inwardJourneyId;
    public ArrayList<String> fidelityCodes;
    public ArrayList<PlacementSelection> outwardPlacements;
    public ArrayList<PlacementSelection> inwardPlacements;
}
