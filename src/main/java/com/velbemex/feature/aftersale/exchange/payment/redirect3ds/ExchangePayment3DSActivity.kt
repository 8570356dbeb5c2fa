/*
 * Hosts the 3DS authentication dialog for an exchange payment and turns its callbacks into an
 * activity result. Success sets RESULT_OK. Cancel finishes without setting a result, which Android
 * reports as RESULT_CANCELED.
 */
package com.velbemex.feature.aftersale.exchange.payment.redirect3ds

import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.Window
import com.velbemex.core.ui.toolbar.ToolbarType
import app.hra.base.BaseHraActivity

class ExchangePayment3DSActivity : BaseHraActivity(), ExchangePayment3DSFragment.ExchangePayment3DSCallback {

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onAuthenticationCancelled() {
        finish()
    }

    override fun onAuthenticationSucceeded() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, which the base
        // onCreate may do.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE) // before call super
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ExchangePayment3DSMetricsObserver())
        val uri = intent.getStringExtra("Aftersale.Exchange.EXTRA_EXCHANGE_REDIRECT_URI")
        // Without the URI extra, no dialog is shown and the activity stays open with no content.
        if (null != uri) {
            showFragment(uri)
        }
    }

    private fun showFragment(uri: String) {
        ExchangePayment3DSFragment.newInstance(uri).show(supportFragmentManager, "ExchangePayment3DSFragment")
    }

    override fun getToolbarStyle(): ToolbarType = ToolbarType.NONE
}
