/*
 * Single callback that receives a MobileProposal and a MobileJourney together in one call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;

public interface FareDetailCallback {
    void onProposalSelected(MobileProposal proposal, MobileJourney journey);
}
