/*
 * Hosts the insurance details screen and supplies its presenter. On first creation it installs the
 * fragment, and it opens help from the menu. The fragment calls attachView from its
 * onActivityCreated. attachView reads the Insurance that newIntent put into the launching intent
 * and builds a presenter, which registers itself on the view. A lifecycle observer handles
 * tracking.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.core.model.basket.travel.Insurance
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class InsuranceInformationsActivity : BaseActivity(), InsuranceHost, InsuranceInformationsFragment.Listener {

    override fun finish() {
        super.finish()
        // The slide animation runs on every close, including the fragment's validate and cancel
        // buttons, since they call finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(InsuranceInformationsMetricsObserver())

        // A new fragment is added only when none is present, so one restored after recreation is
        // not duplicated.
        fragment
            ?: setFragment(InsuranceInformationsFragment.newInstance())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.common_optionitem_help -> {
                HelpLauncher.openHelp(
                    this,
                    HelpUrlBuilder.buildHelpUrl(
                        this,
                        HelpUrlBuilder.HelpContext.INSURANCE_GLOBAL,
                        AppPreferences.getLocalization(this)
                    )
                )
                // Returning true marks the item as handled, so the superclass never sees it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun attachView(view: InsuranceView) {
        // This needs the extra that newIntent sets: if it is absent, the null-to-Insurance cast
        // throws.
        val insurance = intent?.extras
            ?.getSerializable(KEY_INSURANCE) as Insurance
        // The presenter is not stored here; its init hands it to the view through setStartable,
        // which keeps it reachable.
        InsuranceDetailsPresenter(view, insurance)
    }

    companion object {
        private const val KEY_INSURANCE = "INSURANCE_KEY"

        fun newIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, InsuranceInformationsActivity::class.java)
                .putExtra(KEY_INSURANCE, insurance)
    }
}
