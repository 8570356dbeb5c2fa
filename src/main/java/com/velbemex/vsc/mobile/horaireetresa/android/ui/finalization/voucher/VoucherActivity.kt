/*
 * Hosts the voucher-entry fragment and passes it the basket read from the launching intent under
 * BASKET_KEY. As the fragment's Listener, it builds the presenter when the fragment asks to
 * attach, and opens the departure screen when asked to move on. Finishing also hides the keyboard
 * and plays a slide-back transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.basket.Basket
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.ui.pass.UiHelper

class VoucherActivity : BaseActivity(), VoucherFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(VoucherMetricsObserver())
        initVoucherFragment()
    }

    override fun attachView(view: VoucherView, lifecycleScope: LifecycleCoroutineScope) {
        // The presenter is not kept here: its init block hands itself to the view through
        // setStartable, which holds the only reference.
        VoucherPresenterImpl(view, lifecycleScope, RepositoryProvider.getInstance().dataRepo)
    }

    override fun goToNextStep() {
        startActivity(NavigationIntents.openDepartureScreen(this))
    }

    override fun finish() {
        super.finish()
        UiHelper.hideKeyboard(findViewById(R.id.add_discount_code_content_inner_edit))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun initVoucherFragment() {
        // The cast is to a nullable type, so a missing extra reaches the fragment as null.
        val basket = intent.getSerializableExtra("BASKET_KEY") as Basket?
        // Only add the fragment when none is shown yet (e.g. not after a configuration change)
        if (fragment == null) {
            setFragment(VoucherFragment.createFragment(basket))
        }
    }

}
