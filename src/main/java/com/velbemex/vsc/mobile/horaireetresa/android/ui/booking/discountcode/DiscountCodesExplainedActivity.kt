/*
 * Hosts the discount-code explanation fragment under a toolbar title, adding the fragment only
 * when none is already attached, so recreation keeps the restored one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import android.os.Bundle

import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class DiscountCodesExplainedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager.setTitleRes(R.string.promocode_explanation_title)
        getFragment<DiscountCodesExplainedFragment?>() ?: setFragment(DiscountCodesExplainedFragment.Factory.create())
    }

}
