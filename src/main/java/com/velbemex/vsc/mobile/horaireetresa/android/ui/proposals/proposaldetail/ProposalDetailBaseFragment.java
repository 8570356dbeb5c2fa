/*
 * Base for proposal detail fragments, adding a journey and user wishes fields to the error
 * fragment for subclasses.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail;

import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Journey;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

public class ProposalDetailBaseFragment extends BaseErrorFragment
{
    protected Journey journey;
    protected UserWishes userWishes;
}
