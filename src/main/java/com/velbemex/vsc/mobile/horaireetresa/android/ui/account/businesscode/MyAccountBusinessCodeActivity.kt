/*
 * Hosts the business-code fragment and, when the fragment calls attachView, builds its presenter
 * from the API repository, preferences and form validator. On creation it also registers a metrics
 * observer whose flag is true only when a non-empty card number is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import app.ui.dimens.FormValidator
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class MyAccountBusinessCodeActivity : BaseActivity(), MyAccountBusinessCodeFragment.Listener {
    /**
     * Read once when the activity instance is constructed; null and empty both count as no card
     * number.
     */
    private val tag: String? = AppPreferences2.getCardNumber()

    override fun attachView(view: BusinessCodeView, scope: LifecycleCoroutineScope) {
        // The presenter hands itself to the view, so the instance is not kept here
        MyAccountBusinessCodePresenter(
            view,
            scope,
            RepositoryProvider.getInstance().apiRepo,
            AppPreferences2,
            FormValidator
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MyAccountBusinessCodeMetricsObserver(!tag.isNullOrEmpty()))
        // Adds the fragment only when none is set yet, so a second copy is not stacked on an
        // existing one.
        if (fragment == null) {
            setFragment(MyAccountBusinessCodeFragment.newInstance())
        }
    }
}
