/*
 * Adds TelroNoConsultFragment on first creation only. When the fragment calls bindView, it builds
 * a TelroNoConsultPresenter from the launching intent's extras. It also opens login, account
 * creation, or any activity named by class name on the fragment's request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import app.common.CoroutineScopes
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

/**
 * The price alerts tab: hosts TelroNoConsultFragment and gives it its presenter. The "UUID" extra
 * selects an alert; "INTENT_SUCCESSFUL_CREATION_KEY" opens it once shown (after a creation).
 */
class TelroNoConsultActivity : BottomBarActivity(), TelroNoConsultFragment.ConsultHost, MobileAgeRank {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment is kept rather than replaced.
        if (fragment == null) {
            setFragment(TelroNoConsultFragment.newInstance())
        }
    }

    override fun bindView(consultFragment: ExchangeProposalViewModel, lifecycleOwner: LifecycleCoroutineScope) {
        // Extras are read at each call: a missing "UUID" gives null and a missing creation flag
        // gives false.
        TelroNoConsultPresenter(
            consultFragment,
            intent.getStringExtra("UUID"),
            intent.getBooleanExtra("INTENT_SUCCESSFUL_CREATION_KEY", false),
            lifecycleOwner,
            CoroutineScopes()
        )
    }

    override fun openAccountCreation() {
        startActivity(NavigationIntents.openUserScreen(this, null, LoginFlow.CREATION))
    }

    override fun openLogin() {
        startActivity(NavigationIntents.openUserScreen(this, null, LoginFlow.LOGIN))
    }

    /**
     * setClassName resolves destination within this app's package. The transition is overridden
     * right after startActivity, as overridePendingTransition requires.
     */
    override fun showScreen(destination: String, enterAnim: Int, exitAnim: Int) {
        startActivity(Intent().setClassName(this, destination))
        overridePendingTransition(enterAnim, exitAnim)
    }
}
