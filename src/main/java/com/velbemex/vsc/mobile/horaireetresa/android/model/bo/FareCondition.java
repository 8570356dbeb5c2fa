/*
 * Serializable pairing of a proposal with the list of fares that apply to it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.List;

public class FareCondition implements Serializable {
    private static final long serialVersionUID = 1L;
    public MobileProposal proposal;
    public List<Fare> fares;
}
