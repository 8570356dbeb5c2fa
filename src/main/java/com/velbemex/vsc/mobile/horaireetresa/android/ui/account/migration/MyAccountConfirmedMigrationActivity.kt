/*
 * Hosts ConfirmedConnectMigrationFragment and decides where the user goes next. Confirming opens a
 * login screen keyed by the stored device id, while back opens the external login, and both then
 * finish this activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import android.content.Intent
import android.os.Bundle
import com.velbemex.core.ui.toolbar.ToolbarType
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class MyAccountConfirmedMigrationActivity : BaseActivity2(), ConfirmedConnectMigrationFragment.Listener {

    private var deviceId: String? = null

    fun goBackToHome() {
        startActivity(NavigationIntents.openExternalLogin(this))
        finish()
    }

    override fun onConfirm() {
        // deviceId is read in onCreate, so it is null if no id is stored; FLAG_ACTIVITY_CLEAR_TOP
        // drops the activities above an existing instance of the target.
        startActivity(NavigationIntents.openStringKeyedScreen(this, deviceId, LoginFlow.LOGIN).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        finish()
    }

    override fun getToolbarStyle() = ToolbarType.CONNECT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment is set only when none is attached yet, so recreation does not add a second
        // one.
        if (fragment == null) {
            setFragment(ConfirmedConnectMigrationFragment.create())
        }
        deviceId = AppPreferences2.getDeviceId()
        BradeLiaRules.resetSession(this)
        // Registers the observer that reports migration success each time this activity starts.
        lifecycle.addObserver(MyAccountConfirmedMigrationMetricsObserver())
    }

    override fun onBackPressed() {
        goBackToHome()
    }
}
