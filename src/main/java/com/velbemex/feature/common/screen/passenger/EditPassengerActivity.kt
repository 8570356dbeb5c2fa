/*
 * Hosts EditPassengerFragment for one passenger taken from the launch extras. The activity hands
 * the edited passenger back to its caller as a RESULT_OK intent under the same
 * "PASSENGER_DATA_KEY" key. The fragment reaches returnPassenger through PassengerListener, and
 * that call finishes the activity. A lifecycle observer created in onCreate reports the page on
 * each resume.
 */
package com.velbemex.feature.common.screen.passenger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.hra.base.BaseHraActivity
import app.common.IdRes
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.aftersale.rules.SupplierConfig
import com.velbemex.core.model.aftersale.Passenger

class EditPassengerActivity : BaseHraActivity(), EditPassengerFragment.PassengerListener {

    private lateinit var passenger: Passenger

    /**
     * passenger must already have been set by onExtrasAvailable, or this lateinit read throws.
     * When getFragment() returns a fragment, nothing is added and passenger is not read.
     */
    private fun setupFragment() {
        val editPassengerFragment = getFragment() as EditPassengerFragment?
        if (editPassengerFragment == null) {
            setFragment(fragmentToAdd = EditPassengerFragment.newInstance(passenger))
        }
    }

    private fun registerMetricsObserver() {
        // The flag is read once per activity creation, and the observer keeps that value.
        val isHappyCardModificationEnabledSupplier = SupplierConfig.booleanSupplier.invoke()

        val eventObserver = EditPassengerMetricsObserver(
            isHappyCardModificationEnabledSupplier
        )
        lifecycle.addObserver(eventObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment()
        registerMetricsObserver()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == IdRes.menuHelp) {
            HelpLauncher.openHelp(this, HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.PROPOSALS, HelpLauncher.localizationSupplier.invoke()))
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onExtrasAvailable(extras: Bundle) {
        passenger = extras["PASSENGER_DATA_KEY"] as Passenger
    }

    override fun returnPassenger(passenger: Passenger) {
        val intent = Intent()
        intent.putExtra("PASSENGER_DATA_KEY", passenger)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
