/*
 * Hosts the second step of account creation. On creation it reads the mode, the serialized user,
 * the login and the password from the intent extras, builds a user that carries those credentials,
 * and attaches the form fragment if none is present. When the fragment reports it is ready, an
 * AccountCreatePresenter is built over the fragment's view. When the form calls createAccount, its
 * fields are copied onto the stored user, which is then sent to the connect service at the base
 * URL while a progress dialog is shown until the callback returns. The remaining overrides open
 * legal, privacy or contact screens for the form's links.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.content.Intent
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import android.os.Bundle
import com.velbemex.core.model.common.AgeRank
import com.velbemex.resaclient.Callback
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.AbstractCclLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager
import app.crashlytics.CrashlyticsLogger
import app.ui.dimens.Logger2 as Logger
import app.ui.pass.UiHelper
import java.util.Date

class MyAccountCreateSecondStepActivity : AbstractCclLoginActivity(), AccountCreateFormView,
    MyAccountCreateSecondStepFragment.Listener {

    private var user: User? = null
    private var authCreationMode: String? = null

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added on every onCreate, so each new activity instance logs its own
        // form-tracking events on start.
        lifecycle.addObserver(MyAccountCreateSecondStepMetricsObserver())
        val intent = intent
        authCreationMode = intent.getStringExtra("auth-creation-mode")
        val potentialUser = intent.getSerializableExtra("user")
        val maybeUser = (potentialUser as? User)
        // buildUser never returns null, so user is set from here on, with the extra login copied
        // into both the web account and the email.
        user = buildUser(maybeUser, intent.getStringExtra("login"), intent.getStringExtra("password"))
        // A new fragment is set only when none is attached. It receives the raw extra user, which
        // may be null, not the built one.
        val fragment: MyAccountCreateSecondStepFragment? = this.fragment as MyAccountCreateSecondStepFragment?
        if (fragment == null) {
            setFragment(MyAccountCreateSecondStepFragment.newInstance(maybeUser, authCreationMode))
        }
    }

    override fun onSecondStepReady(view: AccountCreateOrLoginNavigation) {
        // The activity keeps no reference to the presenter; the view passed in is the presenter's
        // only link to this screen.
        AccountCreatePresenter(view)
    }

    override fun initToolbarManager() {
        super.initToolbarManager()
        val toolbar = toolbarManager
        // Home navigation is disabled on this step, so the toolbar offers no back-up arrow.
        toolbar.disableHomeButton()
        toolbar.setTitle(getString(R.string.activity_title_myaccount))
    }

    /**
     * Wraps the three-string intent in a system chooser titled with contact_us_email_select. It
     * matches onAdditionalLinkClicked except for the first string resource.
     */
    override fun showAccountCreationError() =
        startActivity(
            Intent.createChooser(
                NavigationIntents.openThreeStringScreen(
                    this,
                    getString(R.string.connect_email_data_protection_contact),
                    getString(R.string.email_object_reclamation),
                    null
                ),
                getString(R.string.contact_us_email_select)
            )
        )

    /**
     * Copies the validated form fields onto the user built in onCreate, then starts the network
     * creation. If user were null, nothing would be copied but the request would still be sent.
     */
    override fun createAccount(
        civility: HumanTraveler.Civility,
        lastName: String,
        firstName: String,
        birthday: Date,
        phoneNumber: String,
        checkInternationalPhoneNumber: Boolean
    ) {
        user?.apply {
            this.civility = civility
            this.lastName = lastName
            this.firstName = firstName
            this.birthday = birthday
            this.phoneNumber = phoneNumber
            // The birthday here is the non-null parameter, so the age rank is always looked up.
            // ADULT is used only when that lookup yields null.
            profile.ageRank = birthday?.let { BradeLiaRules.getAgeRank(it) } ?: AgeRank.ADULT
        }
        createAccount()
    }

    /**
     * If the base URL is null or blank, the error is reported three ways and the method returns
     * before any dialog is shown. Otherwise the progress dialog stays up until success or failure,
     * and both callbacks dismiss it first.
     */
    private fun createAccount() {
        val creationURL = UrlManager.getInstance().baseUrl
        if (creationURL.isNullOrBlank()) {
            // Shows the ERR_9001 message through the same handler and "MAM" tag that the failure
            // callback uses.
            ErrorMessageHandler().handleRestException(this, ResaRestError(getString(R.string.ERR_9001), null, "ERR_9001"), "MAM")
            val exception = IllegalArgumentException("creationURL is null / empty, cannot create account !")
            CrashlyticsLogger.logException(exception)
            Logger.logWarning("$exception")
            return
        }

        // The dialog is shown only after the URL check, so the early return cannot leave it open.
        UiHelper.showProgressDialog(this, R.string.common_loading)
        val connectService = LoginSession.getInstance().getSncfConnectService(creationURL)
        connectService.createAccount(this, user, UrlManager.getInstance().queryParams, object : Callback<Void?> {
            override fun success(result: Void?) {
                Logger.logDebug("MyAccountCreateSecondStepActivity#creationModeIsNotLegacy():CCL account creation in SNCFConnect mode Success with login = ${user?.email}")
                UiHelper.dismissProgressDialog(this@MyAccountCreateSecondStepActivity)
                // On success the detail screen opens for the user's email, which buildUser set
                // from the login extra.
                startActivity(NavigationIntents.openDetailScreen(this@MyAccountCreateSecondStepActivity, user?.email))
            }

            override fun failure(error: RuntimeException) {
                Logger.logDebug("MyAccountCreateSecondStepActivity#creationModeIsNotLegacy():CCL account creation in SNCFConnect mode Failed, error = $error")
                UiHelper.dismissProgressDialog(this@MyAccountCreateSecondStepActivity)
                // Failures from the service go to the shared REST error handler, tagged "MAM" like
                // the missing-URL case.
                ErrorMessageHandler().handleRestException(
                    this@MyAccountCreateSecondStepActivity, error,
                    "MAM"
                )
            }
        })
    }

    override fun onSuffixLinkClicked() =
        startActivity(NavigationIntents.openStringScreen(this, getString(R.string.url_cgv_connect)))

    /**
     * A successful login opens the same url_cgv_connect screen as the suffix link.
     */
    override fun showLoginSuccess() = onSuffixLinkClicked()

    /**
     * The prefix and mandatory links open the same privacy-policy screen with identical arguments.
     */
    override fun onPrefixLinkClicked() =
        startActivity(
            NavigationIntents.openTwoStringScreen(
                this,
                getString(R.string.url_privacy_policy),
                getString(R.string.common_charte_see_button),
                true
            )
        )

    override fun onMainLinkClicked() =
        startActivity(NavigationIntents.openStringScreen(this, getString(R.string.url_cgv_vsc)))

    override fun onMandatoryLinkClicked() =
        startActivity(
            NavigationIntents.openTwoStringScreen(
                this,
                getString(R.string.url_privacy_policy),
                getString(R.string.common_charte_see_button),
                true
            )
        )

    override fun onAdditionalLinkClicked() =
        startActivity(
            Intent.createChooser(
                NavigationIntents.openThreeStringScreen(
                    this,
                    getString(R.string.email_data_protection_contact),
                    getString(R.string.email_object_reclamation),
                    null
                ),
                getString(R.string.contact_us_email_select)
            )
        )

    override fun onSecondLinkClicked() =
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_privacy_agency)))

    /**
     * Reuses the given user or creates one, keeps an existing web account or adds a new one, and
     * always overwrites the login and password, even with null. For example, with no user and
     * login "x", the result is a new User whose web account login and email are both "x".
     */
    private fun buildUser(user: User?, login: String?, password: String?): User =
        (user ?: User()).apply {
            webAccount = webAccount ?: WebAccount()
            webAccount?.apply {
                this.login = login
                this.password = password
            }
            email = login
        }
}
