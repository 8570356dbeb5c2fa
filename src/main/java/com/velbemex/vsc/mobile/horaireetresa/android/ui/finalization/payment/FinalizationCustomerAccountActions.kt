/*
 * Carries an aftersale order with its alerts, finalization type and optional profile, plus flags
 * and state codes for saving a credit card and BradeLia.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment

import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert

data class FinalizationCustomerAccountActions @JvmOverloads constructor(
        var order: AftersaleOrder,
        var alerts: List<Alert>?,
        var finalizationType: String?,
        var isNeedSaveCreditCard: Boolean = false,
        var isNeedSaveBradeLia: Boolean = false,
        var profile: Profile? = null,
        var creditCardState: Int = 101,
        var bradeLiaState: Int = 201
)
