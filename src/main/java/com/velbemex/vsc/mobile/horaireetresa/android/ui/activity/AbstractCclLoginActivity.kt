/*
 * Base screen for account sign-in that turns a login result into navigation or error handling. A
 * subclass stores the visitor id, email and login flow through the protected setters, then hands a
 * LoginCallback to the login request. Success goes to onLoginSuccess and failure to
 * handleLoginFailure, and both are open for override. On success, stored sync and visitor data are
 * reset before the screen picked by the login flow opens and this activity finishes. On failure,
 * the server error is routed to one of five handlers, each reporting through ErrorMessageHandler,
 * and the progress dialog is closed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.app.Activity
import android.content.Context
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.core.model.common.isSncfBeneficiary
import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.Callback
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes as ErrorCodes
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.ConnectionStatus
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.metrics.adjust.AdjustManager
import app.ui.dimens.Logger2 as Logger
import app.ui.pass.UiHelper

abstract class AbstractCclLoginActivity : BaseActivity2() {

    /**
     * Passed to preferences as the unique visitor id on success, even when it is still null.
     */
    private var visitorId: String? = null
    /**
     * Only read by the pending-activation branch, which passes it to the detail screen intent.
     */
    private var email: String? = null
    /**
     * Picks the post-login destination. A null value and any flow not listed in onLoginSuccess
     * both lead to the account screen.
     */
    private var loginMode: LoginFlow? = null

    protected open fun handleLoginFailure(exception: RuntimeException) {
        // ResaServices.handleError decides when the callback runs, so everything below happens
        // only once onError receives a ResaRestError.
        ResaServices.handleError(exception, object : ResaServices.ErrorCallback {
            override fun onError(resaRestError: ResaRestError) {
                val context: Context = this@AbstractCclLoginActivity
                val errorMessageHandler = ErrorMessageHandler()

                // Converts the REST error into a ServiceException and tags it with a fixed service
                // name before any handler sees it.
                val serviceException: ServiceException =
                    Adapters.from(resaRestError, ResaServices.ServiceExceptionConverter())
                serviceException.service = "MID"

                // Branch order matters. The three error-code checks win over the sync-state check,
                // so a blocked, unauthorized or pending account is reported even when the first
                // sync also failed. For example, a code in neither list and not ERR_0004, with
                // sync state FAILED, goes to handleFirstSynchronizationFailed, and the server
                // error is replaced by ERR_0003.
                when {
                    ErrorCodes.err0012Codes.contains(resaRestError.code) -> {
                        handleBlockedAccount(errorMessageHandler, context, serviceException)
                    }
                    ErrorCodes.err0007Codes.contains(resaRestError.code) -> {
                        handleUnauthorizedAccount(
                            errorMessageHandler,
                            context,
                            serviceException
                        )
                    }
                    "ERR_0004" == resaRestError.code -> {
                        handlePendingActivation(
                            errorMessageHandler,
                            context,
                            serviceException
                        )
                    }
                    AppPreferences.getSynchroState() == WriteStatus.FAILED || AppPreferences.getSynchroState() == WriteStatus.TO_BE_DISPLAYED -> {
                        handleFirstSynchronizationFailed(errorMessageHandler, context)
                    }
                    else -> {
                        handleNoMatchingError(errorMessageHandler, context, serviceException)
                    }
                }

                // Runs after whichever branch was taken, so the dialog closes on every error path.
                UiHelper.dismissProgressDialog(this@AbstractCclLoginActivity)
            }
        })
    }

    protected open fun onLoginSuccess(result: Result.Success<User>) {
        AdjustManager.trackStepK()

        // Records the signed-in email, resets sync state and sets the force-sync flag before any
        // navigation starts.
        VscUniqueVisitorId.appendEmail(result.data.email)
        AppPreferences.resetSynchroState()
        AppPreferences.setForceSync(true)
        AppPreferences.setUniqueVisitorId(visitorId)

        // LOGIN_NO_REDIRECT only sets RESULT_OK, so the finish() call below hands control back to
        // the caller. The other flows start a new screen first.
        if (loginMode != null) {
            when (loginMode) {
                LoginFlow.LOGIN_NO_REDIRECT -> {
                    setResult(Activity.RESULT_OK)
                }
                LoginFlow.LOGIN_REDIRECT_HOME -> {
                    startActivity(
                        NavigationIntents.openExternalSearch(
                            this@AbstractCclLoginActivity
                        )
                    )
                }
                LoginFlow.LOGIN_KIS -> {
                    navigateAfterLogin(result.data)
                }
                else -> {
                    startActivity(NavigationIntents.openAccountScreen(this@AbstractCclLoginActivity))
                }
            }
        } else {
            startActivity(NavigationIntents.openAccountScreen(this@AbstractCclLoginActivity))
        }
        // Dismissal and finish() run for every flow, so this activity does not stay open after a
        // successful login.
        UiHelper.dismissProgressDialog(this@AbstractCclLoginActivity)
        finish()
    }

    protected fun getVisitorId(): String? {
        return visitorId
    }

    protected fun setVisitorId(visitorId: String?) {
        this.visitorId = visitorId
    }

    protected fun getEmail(): String? {
        return email
    }

    protected fun setEmail(email: String?) {
        this.email = email
    }

    protected fun getLoginMode(): LoginFlow? {
        return loginMode
    }

    protected fun setLoginMode(loginMode: LoginFlow?) {
        this.loginMode = loginMode
    }

    private fun handleBlockedAccount(
        errorMessageHandler: ErrorMessageHandler,
        context: Context,
        serviceException: ServiceException
    ) {
        Logger.logDebug("AbstractCCLLoginActivity#blockedAccount(): Failed attempt to synchronize account, Blocked account")
        errorMessageHandler.handleServiceException(context, serviceException)
    }

    private fun handleUnauthorizedAccount(
        errorMessageHandler: ErrorMessageHandler,
        context: Context,
        serviceException: ServiceException
    ) {
        Logger.logDebug("AbstractCCLLoginActivity#unauthorizedAccount():Failed attempt to synchronize account, existing account ?")
        errorMessageHandler.handleServiceException(context, serviceException)
    }

    /**
     * Drops the server's exception and reports a newly built ERR_0003 instead, after clearing the
     * stored folder descriptors.
     */
    private fun handleFirstSynchronizationFailed(
        errorMessageHandler: ErrorMessageHandler,
        context: Context
    ) {
        Logger.logDebug("AbstractCCLLoginActivity#firstSynchronizationFailed():Failed first synchronization of account M12")
        AppPreferences.clearFolderDescriptors()
        val serviceExceptionBuilder = ServiceException.Builder()
        serviceExceptionBuilder.setCode("ERR_0003")
        serviceExceptionBuilder.setService("MID")
        errorMessageHandler.handleServiceException(context, serviceExceptionBuilder.build())
    }

    /**
     * Sets the PENDING_ACTIVATION status, then opens the detail screen with the email given to
     * setEmail, which may be null.
     */
    private fun handlePendingActivation(
        errorMessageHandler: ErrorMessageHandler,
        context: Context,
        serviceException: ServiceException
    ) {
        Logger.logDebug("AbstractCCLLoginActivity#pendingActivationAccount(): Failed due to waiting activation")
        errorMessageHandler.handleServiceException(context, serviceException)
        AppPreferences.setConnectionStatus(ConnectionStatus.PENDING_ACTIVATION)
        startActivity(NavigationIntents.openDetailScreen(context, email))
    }

    private fun handleNoMatchingError(
        errorMessageHandler: ErrorMessageHandler,
        context: Context,
        serviceException: ServiceException
    ) {
        Logger.logDebug("AbstractCCLLoginActivity#noMatchingError(): Failed no matching error")
        errorMessageHandler.handleServiceException(context, serviceException)
    }

    /**
     * When the KIS profile passes the beneficiary check, the user goes to the account screen;
     * otherwise the KIS login opens.
     */
    private fun navigateAfterLogin(user: User) {
        if (user.kisProfile.isSncfBeneficiary()) {
            startActivity(NavigationIntents.openAccountScreen(this))
        } else {
            startActivity(NavigationIntents.openKisLogin(this))
        }
    }

    /**
     * Forwards both outcomes to the open methods, so subclasses change the behavior by overriding
     * those methods rather than this callback.
     */
    inner class LoginCallback : Callback<Result.Success<User>> {
        override fun success(result: Result.Success<User>) {
            onLoginSuccess(result)
        }

        override fun failure(exception: RuntimeException) {
            handleLoginFailure(exception)
        }
    }
}
