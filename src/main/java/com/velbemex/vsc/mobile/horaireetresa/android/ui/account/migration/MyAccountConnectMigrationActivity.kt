/*
 * Walks the stored user through account migration in two steps, PROPOSE then MIGRATE, each shown
 * as a fragment whose Listener callbacks land here. The user is loaded from preferences in
 * onCreate, and the current step survives recreation through the saved-state bundle. Accepting
 * moves to MIGRATE; submitting sends the user with the entered password, birth date and migration
 * token to the migration URL. Success opens the notification screen, a conflict offers to log in
 * instead, and other failures go to the shared error handler. Declining or closing records a
 * display state and clears the device id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import android.content.Intent
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import android.os.Bundle
import android.view.View
import com.velbemex.core.model.Error
import com.velbemex.core.ui.toolbar.ToolbarType
import com.velbemex.resaclient.Callback
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AppAuthConnectService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.DisplayState
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ErrorDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.crashlytics.CrashlyticsLogger
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.pass.UiHelper
import app.ui.dimens.Logger2
import java.util.Date

class MyAccountConnectMigrationActivity : BaseActivity2(), MyAccountProposeConnectMigrationFragment.Listener, MyAccountMigrateToConnectFragment.Listener, AppAuthConnectService.AuthListener {

    private var migrationUser: User? = null
    /**
     * Starts at PROPOSE and is null after a restore if the bundle held no MigrationStep, in which
     * case showFragment logs an error and shows nothing.
     */
    private var migrationStep: MigrationStep? = MigrationStep.PROPOSE

    override fun getToolbarStyle(): ToolbarType = ToolbarType.CONNECT

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        migrationUser = AppPreferences2.getUser()
        // The as? cast yields null instead of throwing when the saved value is missing or is not a
        // MigrationStep.
        if (savedState != null) {
            //get current migration step session back
            migrationStep = savedState.getSerializable(SAVED_MIGRATION_STEP) as? MigrationStep
        }

        // Skipped when a fragment already exists after recreation, which also skips the page-view
        // tracking in showFragment.
        if (fragment == null) {
            showFragment(migrationStep)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        //save current migration step so it can be restored when the activity is recreated
        bundle.putSerializable(SAVED_MIGRATION_STEP, migrationStep)
    }

    /**
     * Back is swallowed, so leaving this screen needs decline, close, a completed submission or
     * the login redirect.
     */
    override fun onBackPressed() {
        // NO OP
    }

    override fun onAcceptClicked() {
        fragmentContainer.visibility = View.VISIBLE
        showFragment(MigrationStep.MIGRATE)
    }

    override fun onDeclineClicked() {
        // Declining stores TO_REMIND_LATER, whereas onCloseClicked stores TO_BE_HIDDEN; both clear
        // the device id.
        AppPreferences2.setMigrationState(DisplayState.TO_REMIND_LATER)
        AppPreferences2.clearDeviceId()
        finish()
    }

    /**
     * Launches the login screen for the stored user.
     */
    private fun launchLoginWithCurrentUser() {
        // Reads the user from preferences again instead of reusing migrationUser.
        launchLogin(AppPreferences2.getUser())
    }

    private fun createLoginIntent(user: User?): Intent = NavigationIntents.openUserScreen(this, user, LoginFlow.LOGIN_REDIRECT_HOME)

    /**
     * Checked against the user loaded in onCreate, and also true when no user is stored, since
     * migrationUser is then null.
     */
    private fun isBirthdayMissing() = migrationUser?.birthday == null

    /**
     * Launches the login screen for the provided [user], then finishes this activity.
     */
    private fun launchLogin(user: User?) {
        BradeLiaRules.resetSession(this)
        startActivity(createLoginIntent(user))
        finish()
    }

    override fun onAuthIntent(intent: Intent) {
        // NO OP
    }

    /**
     * Builds the [User] to migrate from the stored user, the given [password] and [birthDate],
     * then submits the migration.
     */
    override fun onSubmit(password: String, birthDate: Date?) {
        // A null or blank base URL stops the submission below with a generic ERR_UNKNOWN error.
        val urlMigration = UrlManager.getInstance().creationBaseUrl
        // The password and birth date from the form are set on a User constructed from
        // migrationUser.
        val completedUser = User(migrationUser)
        completedUser.webAccount.password = password
        completedUser.birthday = birthDate

        val userParameters = UrlManager.getInstance().queryParamsWithoutCallback
        // The migration token is sent as the token query parameter and is null when the user or
        // its connect information is missing.
        userParameters["token"] = migrationUser?.connectInformation?.migrationToken


        when {
            // The error is shown to the user and also logged as an exception to Crashlytics and
            // the warning log; no request is sent and no progress dialog is opened.
            urlMigration.isNullOrBlank() ->
                ErrorMessageHandler().handleRestException(this, ResaRestError(getString(R.string.ERR_UNKNOWN), null, "ERR_UNKNOWN"),
                        "MAM").also {
                    IllegalArgumentException("MyAccountConnectMigrationActivity#onValidateMigrationClick(): migrationURL is null !")
                            .also {
                                CrashlyticsLogger.logException(it)
                                Logger2.logWarning(it.toString())
                            }
                }

            else -> {
                // The progress dialog opened here is dismissed in both the success and the failure
                // callback of submitMigration.
                UiHelper.showProgressDialog(this, R.string.common_loading)
                submitMigration(completedUser, userParameters, urlMigration)
            }
        }
    }

    private fun submitMigration(user: User, userParams: Map<String, String>, migrationUrl: String?) {
        // The service is obtained for the given URL, and the callback then runs either success or
        // failure.
        LoginSession.getInstance().getSncfConnectService(migrationUrl).migrateAccount(user,
                userParams, object : Callback<Void?> {
            override fun success(result: Void?) {
                UiHelper.dismissProgressDialog(this@MyAccountConnectMigrationActivity)
                // A completed migration leads to the notification screen and ends this activity.
                startActivity(NavigationIntents.openNotificationScreen(this@MyAccountConnectMigrationActivity))
                finish()
            }

            override fun failure(exception: RuntimeException) {
                UiHelper.dismissProgressDialog(this@MyAccountConnectMigrationActivity)
                when {
                    // Only a ResaRestError whose type is HttpStatusConflit is treated as an
                    // existing account and offers a login; any other RuntimeException, for example
                    // a network failure, goes to handleRestException.
                    exception is ResaRestError && "HttpStatusConflit" == exception.exceptionType -> showExistingAccountDialog()
                    else -> ErrorMessageHandler().handleRestException(this@MyAccountConnectMigrationActivity, exception,
                            "MAM")
                }
            }
        })
    }

    private fun showFragment(migrationStep: MigrationStep?) {
        // Tracking runs only for a non-null step, before the fragment is swapped.
        migrationStep?.let{
            ConnectMigrationTracker.trackPageAppear(it, isBirthdayMissing())
        }

        // Stored even when null, so onSaveInstanceState then saves null and the next restore
        // reaches the else branch again.
        this.migrationStep = migrationStep
        val fragment: BaseErrorFragment? = when (migrationStep) {
            MigrationStep.PROPOSE -> MyAccountProposeConnectMigrationFragment.newInstance(migrationUser?.email)
            MigrationStep.MIGRATE -> MyAccountMigrateToConnectFragment.newInstance(migrationUser?.email, migrationUser?.birthday)
            else -> null
        }
        if (fragment != null) {
            setFragment(fragment)
        } else {
            // With a null step the current content stays unchanged and the problem is only logged.
            IllegalArgumentException("MyAccountConnectMigrationActivity#showFragment(): migration step is null !").also {
                CrashlyticsLogger.logException(it)
                Logger2.logWarning(it.toString())
            }
        }
    }

    private fun showExistingAccountDialog() {
        val existingAccountData = DialogData.Builder().apply {
            setMessage(getString(R.string.Connect_connection_account_existing_MEA))
            setPositiveButtonText(getString(R.string.common_ok))
            setNegativeButtonText(getString(R.string.common_cancel))
        }.build()
        // Positive opens the login screen for the stored user and finishes this activity; negative
        // only closes the dialog and leaves the user on the migration form.
        ErrorDialogFragment.newInstance(existingAccountData, null).apply {
            setButtonListener(object : GenericDialogFragment.Listener {
                override fun onPositiveClick(dialog: GenericDialogFragment, requestCode: Int, isChecked: Boolean) {
                    launchLoginWithCurrentUser()
                }

                override fun onNegativeClick(dialog: GenericDialogFragment, requestCode: Int, isChecked: Boolean) {}
            })
        }.show(supportFragmentManager, "dialog-fragment-tag")
    }

    override fun onAuthStarting() {
        // NO OP
    }

    /**
     * Any open dialog fragment is dismissed before the core error is reported.
     */
    override fun onAuthError(error: Error) {
        UiHelper.dismissDialogFragment(this)
        ErrorHandler().handleCoreError(this, error)
    }

    override fun onCloseClicked(button: View) {
        // The base close handling runs first, then the proposal is marked TO_BE_HIDDEN and the
        // device id is cleared.
        super.onCloseClicked(button)
        AppPreferences2.setMigrationState(DisplayState.TO_BE_HIDDEN)
        AppPreferences2.clearDeviceId()
    }

    enum class MigrationStep {
        PROPOSE,
        MIGRATE
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val SAVED_MIGRATION_STEP = "migration_step"
    }
}
