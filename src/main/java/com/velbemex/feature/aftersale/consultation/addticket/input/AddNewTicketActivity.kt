/*
 * Hosts the add-ticket fragment. The PNR, passenger name and start-search flag from the extras are
 * passed to the fragment when onCreate adds it, and a metrics observer is bound to the activity
 * lifecycle.
 */
package com.velbemex.feature.aftersale.consultation.addticket.input

import android.os.Bundle
import app.hra.base.BaseHraActivity as BaseHRAActivity

class AddNewTicketActivity : BaseHRAActivity() {

    private var pnr: String? = null
    private var passengerName: String? = null
    private var startSearch = false

    /**
     * Builds a fragment only when the base activity holds none, so a second call keeps the
     * existing one. It uses whatever pnr, passengerName and startSearch hold at that moment.
     */
    private fun addFragmentIfAbsent() {
        if (fragment == null) {
            val fragment = AddNewTicketFragment.newInstance(pnr, passengerName, startSearch)
            setFragment(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager.setNavigationAction {
            onBackPressed()
        }
        addFragmentIfAbsent()
        lifecycle.addObserver(AddNewTicketMetricsObserver(intent))
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        super.onExtrasAvailable(bundle)
        pnr = bundle.getString("AfterSale.Consult.EXTRA_PNR")
        passengerName = bundle.getString("AfterSale.Consult.EXTRA_NAME")
        // Missing string extras leave the fields null, and the flag defaults to false.
        startSearch = bundle.getBoolean("AfterSale.Consult.ADD_TICKET_START_SEARCH", false)
    }
}
