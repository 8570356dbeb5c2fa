/*
 * Runs an OAuth authorization-code login through the AppAuth library and hands the resulting
 * browser intent to a listener. setupAndStartAppAuth stores the login hint and configuration, then
 * initializeAppAuth rebuilds the AuthorizationService and obtains a service configuration. It
 * takes one already held in AuthStateManager, builds one from fixed endpoints, or fetches one from
 * a discovery URI. initializeClient then picks a client ID (static, previously registered, or
 * newly registered), and initializeAuthRequest turns the request into an intent delivered on the
 * main thread. Work is launched under one shared SupervisorJob so that a failure, through
 * stoppingAuthRequestWithError, or reset can cancel it and clear the stored auth state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.ErrorType
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AuthConfiguration
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AuthStateManager
import app.aftersale.rules.HelpLauncher
import app.ui.dimens.Logger2
import events.error.ErrorEvent
import events.error.trackError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.AuthorizationException
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.ClientSecretBasic

class AppAuthConnectService @JvmOverloads constructor(
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val listener: AuthListener? = null,
    private val authStateManager: AuthStateManager,
) {

    /**
     * Set by setupAndStartAppAuth; a null or blank value means no login hint is sent with the
     * request.
     */
    private var loginHint: String? = null

    /**
     * Default service name for createError; overwritten on every setupAndStartAppAuth call.
     */
    var serviceName: String = ""

    /**
     * Written on Default, IO or callback threads and read in createAuthRequest, which uses !!, so
     * it must be set before any auth request is built.
     */
    @Volatile
    private var clientId: String? = null

    /**
     * Replaced by rebuildAuthService and disposed by reset; callers check isInitialized before
     * disposing because it stays unset until the first initialization.
     */
    @Volatile
    private lateinit var authService: AuthorizationService

    /**
     * Must be assigned by setupAndStartAppAuth before any initialization step runs, since those
     * steps read it without a check.
     */
    private lateinit var authConfiguration: AuthConfiguration

    /**
     * Launching with launch(job) makes this job the parent in place of the scope's own job.
     * Because it is a SupervisorJob, one failed child leaves its siblings and the job itself
     * alive. cancelChildren then stops a flow while keeping the job usable for the next start.
     */
    private val job = SupervisorJob() // parent job for cancelling all child jobs

    /**
     * On success, the fetched discovery configuration is stored as a fresh AuthState and onDone
     * continues the flow. On failure, an SDK error is raised and the whole flow stops.
     */
    private fun setupRetrieveConfigurationCallback(onDone: (() -> Unit)?): AuthorizationServiceConfiguration.RetrieveConfigurationCallback = object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
        override fun onFetchConfigurationCompleted(
            config: AuthorizationServiceConfiguration?,
            ex: AuthorizationException?
        ) {
            // A null config means the fetch failed. ex may still be null, so the log falls back to
            // the throwable built just above, which makes the !! hold.
            if (config == null) {
                val error = createError(
                    code = ErrorCodes.App.ERR_APP_SDK_ERROR.name,
                    throwable = Throwable(
                        "AppAuthConnectService#setupRetrieveConfigurationCallback(): " +
                            "AppAuth network, parsing or malformed document exception"
                    )
                )

                Logger2.logErrorWithThrowable(
                    "AppAuthConnectService#setupRetrieveConfigurationCallback(): " +
                        "Failed to retrieve discovery document ! ",
                    ex ?: error.throwable!!
                )

                stoppingAuthRequestWithError(error)
                return
            }

            Logger2.logDebug("AppAuthConnectService#setupRetrieveConfigurationCallback(): Discovery document retrieved")
            // The state must be replaced before onDone, because initializeClient and
            // createAuthRequest read authorizationServiceConfiguration from the current state.
            authStateManager.replace(AuthState(config))
            // ok discovery document retrieved, next
            onDone?.invoke()
        }
    }

    /**
     * Shows a popup through ErrorHandler using the app's bean Error rather than the core model
     * Error, then tracks it with the flag set to false. It neither notifies the listener nor
     * resets the flow.
     */
    private fun showBrowserErrorPopup() {
        val message = activity.resources.getString(R.string.err_appauth_browser)
        val error = com.velbemex.vsc.mobile.horaireetresa.android.bean.Error(
            "ERR_APPAUTH_BROWSER",
            message,
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Display.POPUP,
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination.NONE,
            "CONNECT"
        )
        ErrorHandler.handleError(activity, error)

        trackError(
            ErrorEvent(
                "ERR_APPAUTH_BROWSER",
                "CONNECT",
                false,
                null,
                category = ErrorCodes.getErrorCategoryFromCode("ERR_APPAUTH_BROWSER")
            )
        )
    }

    /**
     * The listener call and the tracking are launched on scope, not on job, so the cancelChildren
     * below does not cancel them. reset then disposes the service, clears the state and cancels
     * children again.
     */
    private fun stoppingAuthRequestWithError(error: Error) {
        // tell the listener that auth failed
        scope.launch(Dispatchers.Main) { listener?.onAuthError(error) }
        // track the error
        scope.launch(Dispatchers.IO) {
            trackError(
                ErrorEvent(
                    error.code,
                    error.service,
                    true, // forced to true
                    error.throwable,
                    category = ErrorCodes.getErrorCategoryFromCode(error.code)
                )
            )
        }
        // make sure to stop the process
        job.cancelChildren()
        // AppAuth is reset
        reset()
    }

    /**
     * Used only when there is no discovery URI. Auth and token endpoints are required (the !!
     * throws inside the coroutine), while the registration endpoint may be null. initializeAppAuth
     * joins the returned Job.
     */
    private fun buildAuthStateConfig() = scope.launch(job) {
        val authServiceConfig = AuthorizationServiceConfiguration(
            authConfiguration.authEndpointUri!!,
            authConfiguration.tokenEndpointUri!!,
            authConfiguration.registrationEndpointUri
        )
        authStateManager.replace(AuthState(authServiceConfig))
    }

    /**
     * The service default reads serviceName at call time, so errors carry the name passed to the
     * latest setupAndStartAppAuth.
     */
    internal fun createError(
        message: String = "",
        type: ErrorType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
        code: String = ErrorCodes.App.ERR_APP_UNHANDLED_ERROR.name,
        service: String = serviceName,
        throwable: Throwable? = null
    ): Error {
        return Error(message, type, code, service, throwable)
    }

    /**
     * Requires a configuration in the current auth state and a clientId; both are dereferenced
     * with !!.
     */
    private fun createAuthRequest(): AuthorizationRequest {
        Logger2.logDebug("AppAuthConnectService#createAuthRequest(): Creating auth request for login hint")
        val authRequestBuilder = AuthorizationRequest.Builder(
            authStateManager.current.authorizationServiceConfiguration!!,
            clientId!!,
            ResponseTypeValues.CODE,
            authConfiguration.redirectUri
        )
            .setScope(authConfiguration.scope)
            .setState(authConfiguration.state)
            .setAdditionalParameters(
                mapOf(
                    // Keycloak identity provider hint
                    "kc_idp_hint" to authConfiguration.kcIdpHint
                )
            )
        // A hint of only spaces, such as "  ", is skipped just like null.
        loginHint?.let {
            if (it.isNotBlank()) {
                authRequestBuilder.setLoginHint(it)
            }
        }

        // prompt=login asks the server to show the login screen again even when a session already
        // exists.
        authRequestBuilder.setPrompt("login")

        return authRequestBuilder.build()
    }

    /**
     * Reuses the configuration's connection builder, so the service's network calls go through the
     * same connection setup as the discovery fetch.
     */
    private fun createAuthorizationService(): AuthorizationService {
        Logger2.logDebug("AppAuthConnectService#createAuthorizationService(): Creating authorization service")
        val builder = AppAuthConfiguration.Builder()
        builder.setConnectionBuilder(authConfiguration.connectionBuilder)
        return AuthorizationService(activity, builder.build())
    }

    private fun disposeAuthService() {
        Logger2.logDebug("AppAuthConnectService#disposeAuthService(): Discarding existing AuthService instance")
        if (::authService.isInitialized) {
            authService.dispose()
        }
    }

    /**
     * The old instance is disposed first so that each rebuild leaves only one live
     * AuthorizationService.
     */
    private fun rebuildAuthService() {
        disposeAuthService()
        authService = createAuthorizationService() // this handles cases where an AuthService instance already exists
    }

    /**
     * Does nothing when both arguments are null. Otherwise it stores the state returned by
     * updateAfterAuthorization in place of the current one.
     */
    fun updateAuthState(response: AuthorizationResponse?, exception: AuthorizationException?) {
        if (response != null || exception != null) {
            authStateManager.replace(authStateManager.updateAfterAuthorization(response, exception))
        }
    }

    /**
     * Builds the Custom Tabs intent on Default, with the toolbar colour set, while holding this
     * object's monitor. It may add dev-mode headers, then passes the intent to callWithIntent. If
     * the callback throws, the exception is recorded, the service is rebuilt and the callback is
     * tried once more; a second failure propagates.
     */
    internal suspend fun createCustomTabsIntents(
        uri: Uri,
        withDevMode: Boolean,
        callWithIntent: ((CustomTabsIntent) -> Unit)?
    ) =
        withContext(Dispatchers.Default) {
            Logger2.logDebug("AppAuthConnectService#createCustomTabsIntents(): Warming up browser instance for auth request " + uri)
            val customTabsIntent = synchronized(this@AppAuthConnectService) {
                authService
                    .createCustomTabsIntentBuilder(uri)
                    .setToolbarColor(
                        ContextCompat.getColor(activity, R.color.grey_6H)
                    )
                    .build()
            }

            // initializeAuthRequest passes false here, so this branch runs only for callers that
            // ask for dev mode. The user's token may be null and is passed as it is.
            if (withDevMode && AppPreferences2.isAftersaleAvailable()) {
                val bundle = customTabsIntent.intent
                val user = AppPreferences2.getUser()
                val token = user?.webAccount?.token
                bundle.putExtra(
                    Browser.EXTRA_HEADERS,
                    HelpLauncher.createTokenBundle(token)
                )
                // The toast is switched to Main because this block runs on Default.
                if (Logger2.isDebugEnabled()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, "[DEV_MODE] CustomTab launched with token", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            try {
                callWithIntent?.invoke(customTabsIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                val state = authStateManager.current
                FirebaseCrashlytics.getInstance().log("isAuthorized =" + state.isAuthorized)
                // Only the retried callback sees the new authService; the intent it receives was
                // built from the previous instance.
                rebuildAuthService()
                callWithIntent?.invoke(customTabsIntent)

            }

        }

    /**
     * Always rebuilds the service first, then picks one of three ways to obtain a service
     * configuration before initializeClient runs.
     */
    internal suspend fun initializeAppAuth() {
        withContext(Dispatchers.IO) {
            Logger2.logDebug("AppAuthConnectService#disposeAuthService(): Initializing AppAuth")
            rebuildAuthService()

            // A configuration already kept in the auth state skips both building and fetching.
            if (authStateManager.current.authorizationServiceConfiguration != null) {
                Logger2.logDebug("AppAuthConnectService#initializeAppAuth(): Auth config already established")
                initializeClient()
            } else if (authConfiguration.discoveryUri == null) {
                Logger2.logDebug("AppAuthConnectService#initializeAppAuth(): Creating auth config")
                // join makes sure the configuration is stored before initializeClient reads it.
                buildAuthStateConfig().join()
                initializeClient()
            } else {
                Logger2.logDebug("AppAuthConnectService#initializeAppAuth(): Retrieving OpenID discovery doc")
                // The fetch is asynchronous, so this function returns before the document arrives.
                // The callback launches initializeClient under job once the configuration is
                // stored.
                AuthorizationServiceConfiguration.fetchFromUrl(
                    authConfiguration.discoveryUri!!,
                    setupRetrieveConfigurationCallback {
                        scope.launch(job) { initializeClient() }
                    },
                    authConfiguration.connectionBuilder
                )
            }
        }
    }

    /**
     * Returns the launched Job at once; the intent reaches the listener later, on Main.
     */
    internal suspend fun initializeAuthRequest(): Job = scope.launch(job) {
        val request = createAuthRequest()
        // The request URI is given to createCustomTabsIntents so the browser can be warmed up for
        // that exact page.
        val customTabFlow = request.toUri()

        createCustomTabsIntents(customTabFlow, false) { tabIntent ->
            try {
                // The returned intent wraps tabIntent around the authorization request.
                val authIntent = authService.getAuthorizationRequestIntent(request, tabIntent)

                if (authIntent == null) {
                    val error = createError(
                        code = ErrorCodes.App.ERR_APP_SDK_ERROR.toString(),
                        throwable = Throwable(
                            "AppAuthConnectService#initializeAuthRequest(): AuthorizationService#getAuthorizationRequestIntent() returned null ! " +
                                "tabIntent = " + tabIntent + ", request = " + request
                        )
                    )

                    stoppingAuthRequestWithError(error)
                } else {
                    // This launch is a child of the coroutine started above, so cancelling job
                    // also cancels the delivery.
                    launch(Dispatchers.Main) { listener?.onAuthIntent(authIntent) }
                }
            } catch (e: ActivityNotFoundException) {
                // A missing browser only shows the popup and logs; the flow is neither reset nor
                // reported to the listener. The exception is caught here, so it never triggers the
                // retry in createCustomTabsIntents.
                launch(Dispatchers.Main) { showBrowserErrorPopup() }
                Logger2.logErrorWithThrowable(
                    "AppAuthConnectService#startConnectAuth(): Suitable browser could not be found ",
                    e
                )
            }
        }
    }

    /**
     * Order of choice: the static ID from the configuration, then the ID from the last
     * registration response, else dynamic registration. Each branch returns the Job that carries
     * the next step.
     */
    internal suspend fun initializeClient(): Job? = withContext(Dispatchers.Default) {
        if (authConfiguration.clientId != null) {
            Logger2.logDebug("AppAuthConnectService#initializeClient(): Using static client ID: " + authConfiguration.clientId)
            clientId = authConfiguration.clientId
            return@withContext initializeAuthRequest()
        }

        val lastResponse = authStateManager.current.lastRegistrationResponse
        if (lastResponse != null) {
            Logger2.logDebug("AppAuthConnectService#initializeClient(): Using dynamic client ID: " + lastResponse.clientId)
            clientId = lastResponse.clientId
            return@withContext initializeAuthRequest()
        }

        return@withContext performRegistrationRequest()
    }

    /**
     * Registers the configured redirect URI with client_secret_basic authentication against the
     * stored configuration. On success it stores the new client ID and continues with
     * initializeAuthRequest.
     */
    internal suspend fun performRegistrationRequest(): Job? = scope.launch(job) {
        Logger2.logDebug("AppAuthConnectService#performRegistrationRequest(): Dynamically registering client")

        val lastAuthState: AuthState = authStateManager.current

        val request = RegistrationRequest.Builder(
            (lastAuthState
                .authorizationServiceConfiguration!!), listOf(authConfiguration.redirectUri)
        )
            .setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME)
            .build()

        withContext(Dispatchers.IO) {
            authService.performRegistrationRequest(
                request,
                object : AuthorizationService.RegistrationResponseCallback {
                    override fun onRegistrationRequestCompleted(
                        response: RegistrationResponse?,
                        ex: AuthorizationException?
                    ) {
                        // The result is recorded before the null check, so failures also pass
                        // through updateAfterRegistration.
                        authStateManager.updateAfterRegistration(response, ex)
                        if (response == null) {
                            // couldn't register the client to the OAuth server
                            val error = createError(
                                code = ErrorCodes.App.ERR_APP_SDK_ERROR.name,
                                throwable =Throwable(
                                    "AppAuthConnectService#setupRetrieveConfigurationCallback(): " +
                                        "AppAuth network, parsing or malformed document exception"
                                )
                            )

                            Logger2.logErrorWithThrowable(
                                "AppAuthConnectService#performRegistrationRequest(): Failed to dynamically register client",
                                ex ?: error.throwable!!
                            )

                            stoppingAuthRequestWithError(error)

                            return
                        }

                        Logger2.logDebug("AppAuthConnectService#performRegistrationRequest(): Dynamically registered client: " + response.clientId)
                        clientId = response.clientId
                        // Launched under job so that a later reset or error can still cancel the
                        // auth request.
                        scope.launch(job) { initializeAuthRequest() }
                    }
                })
        }
    }

    /**
     * Works even before setupAndStartAppAuth, because of the isInitialized guards. Any running
     * step under job is cancelled, while the job stays active for a new start.
     */
    fun reset() {
        disposeAuthService()
        if (::authConfiguration.isInitialized) {
            authConfiguration.reset()
        }
        authStateManager.reset() // Clear the auth state
        job.cancelChildren()
    }

    /**
     * The fields are assigned before anything is launched, because initializeAppAuth and every
     * later step read them. onAuthStarting runs synchronously on the caller's thread.
     */
    fun setupAndStartAppAuth(
        loginHint: String?,
        newAuthConfiguration: AuthConfiguration,
        serviceName: String
    ) {
        // Configure AppAuth with the new details
        this.loginHint = loginHint
        this.authConfiguration = newAuthConfiguration
        this.serviceName = serviceName

        listener?.onAuthStarting()
        // Start the authentication process
        scope.launch(job) {
            initializeAppAuth()
        }
    }

    /**
     * onAuthIntent and onAuthError are delivered through Dispatchers.Main, while onAuthStarting
     * runs on whatever thread called setupAndStartAppAuth.
     */
    interface AuthListener {
        /**
         * Authentification should start.
         */
        fun onAuthStarting()

        /**
         * Authentification is asking for app to start authentication intent.
         */
        fun onAuthIntent(intent: Intent)

        /**
         * authentification give us an error to display in the app.
         */
        fun onAuthError(errorRemoteError: Error)
    }
}
