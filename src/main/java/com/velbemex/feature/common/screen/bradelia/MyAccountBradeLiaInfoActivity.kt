/*
 * Shows a static BradeLia information page inside the base activity's fragmentContainer. It hides
 * the second section when the military card flag is set. Its help menu item opens a help URL built
 * for the PROPOSALS context with the current localization.
 */
package com.velbemex.feature.common.screen.bradelia

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.hra.base.BaseHraActivity
import app.common.IdRes
import app.common.LayoutRes
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder

class MyAccountBradeLiaInfoActivity : BaseHraActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(LayoutRes.bradeLiaInfo, fragmentContainer)
        // The extra defaults to false, so a launch without it shows both sections.
        if (intent.getBooleanExtra("IS_MILITARY_CARD", false)) {
            findViewById<TextView>(IdRes.cardInfoSection2Title).visibility = View.GONE
            findViewById<View>(IdRes.cardInfoSection2Img).visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == IdRes.helpMenuItem) {
            HelpLauncher.openHelp(
                this, HelpUrlBuilder.buildHelpUrl(
                    this, HelpUrlBuilder.HelpContext.PROPOSALS, HelpLauncher.localizationSupplier.invoke()
                )
            )
            // Returning true marks the help item as consumed; every other item falls through to
            // the base activity.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
