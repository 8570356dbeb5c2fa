package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import app.common.CoroutineScopes
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity

/**
 * The price alerts tab: hosts TelroNoConsultFragment and gives it its presenter. The "UUID" extra
 * selects an alert; "INTENT_SUCCESSFUL_CREATION_KEY" opens it once shown (after a creation).
 */
class TelroNoConsultActivity : BottomBarActivity(), TelroNoConsultFragment.ConsultHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment is kept rather than replaced.
        if (fragment == null) {
            setFragment(TelroNoConsultFragment.newInstance())
        }
    }

    override fun bindView(consultFragment: ExchangeProposalViewModel, lifecycleOwner: LifecycleCoroutineScope) {
        TelroNoConsultPresenter(
            consultFragment,
            intent.getStringExtra("UUID"),
            intent.getBooleanExtra("INTENT_SUCCESSFUL_CREATION_KEY", false),
            lifecycleOwner,
            CoroutineScopes()
        )
    }
}
