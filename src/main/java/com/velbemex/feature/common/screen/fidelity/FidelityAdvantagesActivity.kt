/*
 * Hosts the fidelity advantages screen for one loyalty program. The program arrives as an intent
 * extra, is read in onExtrasAvailable, and goes into a new FidelityAdvantagesFragment when none is
 * present yet. When the fragment asks through its Listener, the activity creates the presenter,
 * which wires itself to the fragment view. The help menu item opens the default help page.
 */
package com.velbemex.feature.common.screen.fidelity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.velbemex.core.model.LoyaltyProgram
import app.hra.base.BaseHraActivity
import com.velbemex.feature.common.R
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.feature.common.screen.fidelity.FidelityAdvantagesFragment.Listener

class FidelityAdvantagesActivity : BaseHraActivity(), Listener {

    private lateinit var loyaltyProgram: LoyaltyProgram

    companion object {
        // Also starts the activity with the returned intent.
        fun createIntent(context: Context, loyaltyProgram: LoyaltyProgram): Intent {
            val intent = Intent(context, FidelityAdvantagesActivity::class.java)
            intent.putExtra("FIDELITY_LOYALTY_PROGRAM_EXTRA", loyaltyProgram)
            context.startActivity(intent)
            return intent
        }
    }

    override fun onExtrasAvailable(extras: Bundle) {
        // The key matches the extra written in createIntent. A missing extra or one of another
        // type makes this cast throw.
        loyaltyProgram = extras["FIDELITY_LOYALTY_PROGRAM_EXTRA"] as LoyaltyProgram
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addFragmentIfNeeded reads loyaltyProgram, so the extra must already be set by this
        // point.
        addFragmentIfNeeded()
    }

    override fun attachPresenter(view: FidelityAdvantagesView, loyaltyProgram: LoyaltyProgram) {
        // The presenter is not stored here. Its init block hands it to the view through
        // setStartable, and the view keeps it.
        FidelityAdvantagesPresenterImpl(view, loyaltyProgram)
    }

    private fun addFragmentIfNeeded() {
        if (getFragment() as FidelityAdvantagesFragment? == null) {
            setFragment(FidelityAdvantagesFragment.newInstance(loyaltyProgram))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.menu_help) {
            HelpLauncher.openHelp(this, HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.DEFAULT, HelpLauncher.localizationSupplier.invoke()))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
