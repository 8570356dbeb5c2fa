/*
 * Hosts the credit card consult screen. It reads the card list and alerts from its extras, sets a
 * MyAccountCreditCardConsultFragment when none is in place, and registers a metrics observer built
 * with the card count. When the fragment calls attachView, it builds a
 * MyAccountCreditCardConsultPresenter from the stored user, the api repository and those extras,
 * tied to the fragment's view lifecycle scope. It also turns on ScreenSecurity's secure flag for
 * the window.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import app.error.model.Destination
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ScreenSecurity

class MyAccountCreditCardConsultActivity :
    BaseActivity(),
    MyAccountCreditCardConsultFragment.Listener {
    private var alerts: List<Alert>? = null

    /**
     * This is lateinit, and both onCreate and attachView read it, so onExtrasAvailable must have
     * found "credit-cards" before then, or the read throws.
     */
    private lateinit var creditCards: List<CreditCard>

    override fun getHelperView(): Destination? {
        return Destination.NONE
    }

    override fun attachView(
        view: CreditCardConsultView,
        scope: LifecycleCoroutineScope,
    ) {
        // No presenter is built when no user is stored.
        AppPreferences2.getUser()?.let { user ->
            RepositoryProvider.getInstance().apiRepo.let { authenticatedAccountService ->
                MyAccountCreditCardConsultPresenter(
                    coroutineScope = scope,
                    view = view,
                    user = user,
                    creditCards = creditCards,
                    alerts = alerts,
                    accountService = authenticatedAccountService,
                )
            }
        }
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        super.onExtrasAvailable(bundle)
        // Cards come from the given bundle under the same key newInstance uses. Alerts come from
        // the intent extras and stay null when the extra is absent or is not a list.
        bundle.getSerializable("credit-cards")?.let {
            creditCards = it as List<CreditCard>
        }
        alerts = intent.getSerializableExtra("alerts") as? List<Alert>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new fragment is created and set only when the activity has none yet.
        var fragment: MyAccountCreditCardConsultFragment? =
            fragment as MyAccountCreditCardConsultFragment?

        if (fragment == null) {
            fragment = MyAccountCreditCardConsultFragment.newInstance(creditCards)
            setFragment(fragment)
        }

        // The count is fixed here, when the activity is created, and the observer reports that
        // value on each start.
        lifecycle.addObserver(MyAccountCreditCardConsultMetricsObserver(creditCards.count()))

        ScreenSecurity.enableSecureFlag(this)
    }
}
