/*
 * Lets the proposal detail view change the BradeLia choice and ask whether it is enabled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import app.hra.base.Startable
import com.velbemex.core.model.common.BradeLiaType

interface ProposalDetailPresenter : Startable {
    fun updateBradeLia(withBradeLia : Boolean, bradeLiaType : BradeLiaType)
    fun isBradeLiaEnabled(): Boolean
}
