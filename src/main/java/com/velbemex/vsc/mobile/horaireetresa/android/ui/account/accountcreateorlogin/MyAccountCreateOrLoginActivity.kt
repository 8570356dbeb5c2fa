package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.common.AuthenticationOrCreationMode
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.AbstractCclLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

/**
 * First account screen, started by MyAccountIntents.createOrLoginIntent (extras user, mode, login):
 * asks the email, and once the server gave its authentication-or-creation mode, opens the password
 * step in the login or the creation flow, carrying that mode.
 */
class MyAccountCreateOrLoginActivity : AbstractCclLoginActivity(), MyAccountLoginFragment.Listener {

    private var user: User? = null

    /** The activity_background image, set by MyAccountCreateOrLoginActivity_ViewBinding. */
    @JvmField
    var mActivityBck: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = intent.getSerializableExtra("user") as? User
        setLoginMode(intent.getSerializableExtra("mode") as? LoginFlow)
        setEmail(intent.getStringExtra("login"))
        // A restored fragment is kept, so a configuration change does not stack a second one.
        if (fragment == null) {
            fragment = AccountCreateOrLoginFragment.newInstance(user, getLoginMode(), getEmail())
        }
    }

    override fun attachView(loginView: LoginView, scope: LifecycleCoroutineScope) {
        AccountAuthOrCreatePresenter(loginView, RepositoryProvider.getInstance().apiRepo, scope)
    }

    override fun onModeSelected(mode: AuthenticationOrCreationMode) {
        setVisitorId(mode.mode)
        // A creation goes to the account-creation domain that the server names (the second step posts there).
        if (mode.isCreation && !mode.connectURL.isNullOrBlank()) {
            UrlManager.getInstance().creationUrl = mode.connectURL
        }
    }

    // AccountCreateOrLoginFragment calls this for an email the server does not know (a creation)
    // and createAccount for an existing account.
    override fun loginWithCredentials(login: String, password: String, saveMypages: Boolean) =
        openPasswordStep(user, login, LoginFlow.CREATION, password)

    override fun loginWithPassword(login: String, password: String) =
        openPasswordStep(user, login, getLoginMode(), password)

    override fun createAccount(user: User, login: String, password: String) =
        openPasswordStep(user, login, getLoginMode(), password)

    override fun signUp(user: User?, login: String, password: String) =
        openPasswordStep(user, login, LoginFlow.CREATION, password)

    override fun onForgotPassword() {
        startActivity(NavigationIntents.openNamedScreen(this, getEmail()))
    }

    override fun onCancel() = finish()

    private fun openPasswordStep(user: User?, login: String, flow: LoginFlow?, authCreationMode: String) {
        setEmail(login)
        startActivity(NavigationIntents.openUserEditScreen(this, user, login, flow, authCreationMode))
    }
}
