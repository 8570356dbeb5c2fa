/*
 * Declares four callbacks for a booking screen: showing a discount code or a card type for a
 * BradeLiaType, attaching a view together with a lifecycle coroutine scope, and showing a created
 * card proposal with the selection behind it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType

interface BradeLiaBookingCallbacks {

    /**
     * Prefix and code may be null, as in the presenter.
     */
    fun showDiscountCode(type: BradeLiaType, discountPrefix: String?, discountCode: String?)

    fun showCardType(type: BradeLiaType)

    fun attachView(view: BradeLiaBookingView, owner: LifecycleCoroutineScope)

    fun showCreatedCard(proposal: CreatedCardProposal, selection: BradeLiaSelection)
}
