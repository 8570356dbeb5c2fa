/*
 * Numbers BUSINESS_PREMIERE 1 and PRO_SECONDE 2 for switch dispatch, once for the app's
 * ProposalFlag and once for the core ProposalFlag. Other constants read 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag;

public final class ProposalFlagSwitchMap {
    public static final int[] coreProposalFlagMap;
    public static final int[] proposalFlagMap = new int[ProposalFlag.values().length];

    static {
        proposalFlagMap[ProposalFlag.BUSINESS_PREMIERE.ordinal()] = 1;
        proposalFlagMap[ProposalFlag.PRO_SECONDE.ordinal()] = 2;
        // Indexed by core ProposalFlag ordinals, which are independent of the app enum's ordinals,
        // so the two arrays are not interchangeable.
        coreProposalFlagMap = new int[com.velbemex.core.model.common.ProposalFlag.values().length];
        coreProposalFlagMap[com.velbemex.core.model.common.ProposalFlag.BUSINESS_PREMIERE.ordinal()] = 1;
        coreProposalFlagMap[com.velbemex.core.model.common.ProposalFlag.PRO_SECONDE.ordinal()] = 2;
    }
}
