/*
 * Hosts the login form fragment and builds its presenter once the fragment's view exists. onCreate
 * places the container, adds the fragment if none is present, shows a success snackbar, may open
 * an onboarding sheet, and registers a metrics observer. The fragment then calls onViewReady,
 * where KisLoginPresenter2 is built from that view, the kisService and AppPreferences2.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.KisOnboardingBottomSheetDialog
import app.ui.text.SnackbarHelper

class KisLoginActivity : BaseActivity(), KisLoginFragment.Listener {

    private fun initViews() {
        // getDimension returns pixels, so the container is shifted down by kis_header_overlap
        // pixels.
        fragmentContainer.translationY = resources.getDimension(R.dimen.kis_header_overlap)

        // Adds the login fragment only when no fragment is set, so a fragment already
        // in place is kept and no second one is stacked.
        fragment ?: run {
            setFragment(KisLoginFragment.newInstance())
        }
    }

    private fun showOnboardingDialog() {
        // The sheet appears only while this preference returns true, and the fixed tag lets the
        // fragment manager find it again.
        if (AppPreferences2.isShowKisOnboardingDialog()) {
            KisOnboardingBottomSheetDialog.create().show(supportFragmentManager, "KisOnboardingDialogFragmentTAG")
        }
    }

    override fun onViewReady(view: KisLoginView, lifecycleScope: LifecycleCoroutineScope) {
        // The presenter is not stored here. This runs once per fragment view, because the fragment
        // calls onViewReady from its onActivityCreated with its view-lifecycle scope.
        KisLoginPresenter2(
            lifecycleScope,
            /* kisService */
            RepositoryProvider.getInstance().apiRepo.kisService,
            /* view */
            view,
            /* preferences */
            AppPreferences2
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        SnackbarHelper
            .makeIconSnackbar(this, fragmentContainer, R.string.plus_KIS_authentication_success, R.drawable.ic_check_snackbar)
            .show()

        showOnboardingDialog()

        // Registered in onCreate, so the observer's onStart runs on this and every later start of
        // the activity.
        lifecycle.addObserver(KisProfilMetricsObserver(intent))
    }
}
