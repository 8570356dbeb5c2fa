/*
 * Serializable pairing of a MobileProposal with its list of Fare objects, held in public fields
 * with no behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;

import java.io.Serializable;
import java.util.List;

public class FareCondition implements Serializable {
	private static final long serialVersionUID = 1L;

	public MobileProposal proposal;
	public List<Fare> fares;
}
