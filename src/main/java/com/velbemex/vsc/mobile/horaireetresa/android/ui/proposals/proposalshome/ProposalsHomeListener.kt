/*
 * Receives changed wishes and continue or cancel actions from the proposals home screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import com.velbemex.core.model.common.UserWishes

interface ProposalsHomeListener {

    fun onWishesChanged(wishes: UserWishes)

    fun onContinue()

    fun onCancel()
}
