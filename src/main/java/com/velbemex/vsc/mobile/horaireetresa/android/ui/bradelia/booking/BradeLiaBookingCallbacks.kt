package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType

interface BradeLiaBookingCallbacks {

    /**
     * Unlike the presenter's nullable fields, prefix and code are non-null here.
     */
    fun showDiscountCode(type: BradeLiaType, discountPrefix: String, discountCode: String)

    fun showCardType(type: BradeLiaType?)

    fun attachView(view: BradeLiaBookingView, owner: LifecycleCoroutineScope)

    fun showCreatedCard(proposal: CreatedCardProposal, selection: BradeLiaSelection)
}
