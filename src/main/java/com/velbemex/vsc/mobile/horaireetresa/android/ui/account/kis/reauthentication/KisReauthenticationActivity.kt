/*
 * Hosts the reauthentication fragment and builds a presenter each time the fragment binds its
 * view, passing the fragment's lifecycle scope. It also registers an observer that tracks
 * expiration metrics. After authentication it either starts a forwarded intent or returns a result
 * code, and it finishes in both cases.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class KisReauthenticationActivity :
    BaseActivity(),
    KisReauthenticationFragment.ReauthenticationListener {

    private fun initPresenter() {
        // A fragment is added only when none is attached, so a recreated activity keeps its
        // existing fragment.
        if (fragment == null)
            setFragment(KisReauthenticationFragment.newInstance())
    }

    override fun bindView(view: KisReauthenticationView, lifecycleScope: LifecycleCoroutineScope) {
        KisReauthenticationPresenter2(
            coroutineScope = lifecycleScope,
            view = view,
            kisService = RepositoryProvider.getInstance().apiRepo.kisService,
            sharedPrefs = AppPreferences2
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
        lifecycle.addObserver(KisReauthenticationMetricObserver())
    }

    override fun onAuthenticated() {
        // If the "nextIntent" extra is present it is started; otherwise the caller gets result
        // code 8484.
        val nextIntent = intent.getParcelableExtra<Intent>("nextIntent")
        nextIntent?.let {
            startActivity(it)
            finish()
        } ?: run {
            setResult(8484)
            finish()
        }
    }
}
