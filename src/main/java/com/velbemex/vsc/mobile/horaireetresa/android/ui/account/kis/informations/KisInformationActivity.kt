/*
 * Hosts the KIS information fragment and builds its presenter. On creation it adds the fragment
 * only when none is set yet, then registers a metrics observer. When the fragment calls back
 * through the listener, the presenter is built from the stored user account, the KIS service and
 * preferences, using the fragment's view lifecycle scope.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class KisInformationActivity : BaseActivity(), KisInformationFragment.KisInformationListener {

    private fun addFragmentIfAbsent() {
        if (fragment == null) {
            setFragment(KisInformationFragment.create())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addFragmentIfAbsent()

        lifecycle.addObserver(KisInformationMetricsObserver())
    }

    override fun attachView(view: KisInformationView, lifecycleScope: LifecycleCoroutineScope) {
        // The presenter registers itself on the view when created.
        KisInformationPresenter(
                lifecycleScope,
                view,
                UserAccount(this),
                RepositoryProvider.getInstance().apiRepo.kisService,
                AppPreferences2
        )
    }

}
