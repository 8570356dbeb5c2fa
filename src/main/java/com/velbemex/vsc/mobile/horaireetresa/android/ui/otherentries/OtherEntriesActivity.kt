/*
 * Hosts the other-entries screen under the bottom bar, with no toolbar or options menu. Each time
 * the fragment reports its view attached, a new presenter is built on that view and started.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import android.os.Bundle
import android.view.Menu
import com.velbemex.core.ui.toolbar.ToolbarType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity

class OtherEntriesActivity : BottomBarActivity(), OtherEntriesFragment.Listener {

    override fun getToolbarStyle(): ToolbarType = ToolbarType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDefaultFragment()

        lifecycle.addObserver(OtherEntriesMetricsObserver())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    private fun initDefaultFragment() {
        // A fragment is set only when none exists yet, so one restored on recreation is kept.
        if (fragment == null) {
            setFragment(OtherEntriesFragment.create())
        }
    }

    override fun onViewAttached(view: OtherEntriesView) {
        OtherEntriesPresenterImpl(view).start()
    }

}
