/*
 * Defines the app's startup steps as an ordered list of parameterless suspend functions, each
 * bound to this instance, which a caller runs to prepare preferences, local data, login, A/B
 * testing, advertising id and metrics. Most steps wrap their work in coroutineScope and read or
 * write the shared preference singletons AppPreferences2, AppPreferences and TicketsUserPrefs.
 * Login outcomes come back through the nested InitLoginResultHandler, which calls
 * InitWorker.notifyFinished on handled errors and on a few REST error codes. The obsolescence
 * check reports to InitWorker through notifyStateChanged or notifyReady, and the folder migration
 * runs under NonCancellable so a started migration is not interrupted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.init

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.Localization
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.common.User
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DartFlags
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeMyTicketsService2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.TicketsUserPrefs
import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes as ErrorCodes2
import com.velbemex.vsc.mobile.horaireetresa.android.login.CallbackWrapper
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginService
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.service.InfoCrisisService
import com.velbemex.vsc.mobile.horaireetresa.android.service.InitializationTicketsSynchronizationService
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.batch.TagCollection
import app.batch.api.TrackingConsent
import app.metrics.flagship.FlagshipManager
import events.error.ErrorEvent
import events.error.trackError
import app.sharing.ThematicOptinTracker
import app.ui.dimens.NotificationUtils
import app.ui.dimens.Logger2.logDebug
import app.ui.dimens.Logger2.logErrorWithThrowable
import app.ui.dimens.Logger2.logWarning
import app.ui.dimens.Logger2.logWarningWithThrowable
import java.io.IOException
import java.util.Date
import kotlin.reflect.KFunction
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The application is kept protected so that subclasses of this open class can use the same context
 * the steps use.
 */
open class InitTaskProvider(protected val application: HRA) {

    /**
     * The bound references need no receiver from the caller, and the listing order is the order of
     * the steps. For example, the folder migration is placed before login and the advertising id
     * lookup, and the consent wait is last.
     */
    val tasks: List<KFunction<Any?>> =
        listOf(
            ::skipMarketSelectionAsync,
            ::reinitSharedPreferencesStatesAsync,
            ::initAlertingOrWarningForCardExpirationAsync,
            ::downloadInterstitielMappingAsync,
            ::resetEulerianFirstCallAsync,
            ::flushDartFlagsAsync,
            ::initStationDatabaseAsync,
            ::cleanOrderedTickets,
            ::migrateStoredFoldersAsync,
            ::checkAppUpdateNeeded,
            ::loginUserAsync,
            ::initABTestAsync,
            ::getAdvertisingIdAsync,
            ::initMetricsNotificationChannelsAsync,
            ::waitForConsentInitDoneAsync
        )

    /**
     * Clears the stored market and language choice only when both hold: debug logging is enabled
     * and the detected default localization is fr_FR. In every other case nothing changes.
     */
    private suspend fun skipMarketSelectionAsync() = coroutineScope {
        // in debug mode, skip the market selection when the default localization is French
        if (Logger2.isDebugEnabled() &&
            LocaleHelper.detectDefaultLocalization(application) == Localization.fr_FR
        ) {
            AppPreferences2.clearInitialMarketAndLanguageSelection()
        }
    }

    /**
     * Only a FAILED write status triggers the reset, so any other status leaves the synchro state
     * untouched.
     */
    private suspend fun reinitSharedPreferencesStatesAsync() = coroutineScope {
        // Check if the last aftersale write was successfull, otherwise reset aftersale data
        if (AppPreferences2.getSynchroState() == WriteStatus.FAILED) {
            AppPreferences2.resetSynchroState()
        }
    }

    private suspend fun initAlertingOrWarningForCardExpirationAsync() = coroutineScope {
        // Sets the card expiration alert flag to true on every run, without reading its previous
        // value.
        AppPreferences.setAlertOrFromCardExpiration(application, true)
    }

    private suspend fun downloadInterstitielMappingAsync() = coroutineScope {
        // Download Interstitial mapping
        try {
            // Only IllegalStateException is caught, and it is logged. This keeps a refused service
            // start from escaping this step.
            application.startService(NavigationIntents.openCarScreen(application))
        } catch (e: IllegalStateException) {
            logErrorWithThrowable(
                "Unable to start service downloadInterstitielMapping",
                e
            )
        }
    }

    private suspend fun resetEulerianFirstCallAsync() = coroutineScope {
        AppPreferences2.setEulerianFirstCall()
    }

    private suspend fun flushDartFlagsAsync() = coroutineScope {
        DartFlags.flush()
    }

    private suspend fun initStationDatabaseAsync() = coroutineScope {
        // Precondition: a localization must already be stored, because the !! throws
        // NullPointerException when it is null. Stations are removed for that locale's language
        // code.
        StationService.removeStation(AppPreferences2.getLocalization()!!.locale.language)
    }

    private suspend fun cleanOrderedTickets() = coroutineScope {
        logDebug("Clean orderedTickets in the SharedPrefs")
        // Clears the stored folder descriptors unconditionally.
        AppPreferences2.clearFolderDescriptors()
    }

    /**
     * Adapts the generic login result handler for startup so that failures can end the init
     * sequence early.
     */
    class InitLoginResultHandler(context: Context) :
        LoginService.LoginResultHandler(context) {
        override fun onSuccess2(result: Result.Success<User>) {
            // The base success handling runs first. Only after it do the account orders from
            // result.data get synchronized.
            super.onSuccess2(result)

            logDebug("Retrieve orders linked to the account")
            // Blocks the thread that delivers onSuccess2 until the account orders are
            // synchronized, after the base success handling.
            runBlocking {
                SynchronizeMyTicketsService2.synchronizeUserAccountOrders(result.data.orders)
            }
        }

        override fun onHandledError() {
            super.onHandledError()
            // Signals InitWorker only after the base class has handled the error.
            InitWorker.notifyFinished()
        }

        override fun onException(e: RuntimeException?) {
            // The exception, which may be null, is first offered to RestErrorHandler and then
            // passed to the base handler. A matching REST code can therefore notify InitWorker
            // before the base handling runs.
            ResaServices.handleError(e, RestErrorHandler)
            super.onException(e)
        }

        object RestErrorHandler : ResaServices.ErrorCallback {
            override fun onError(error: ResaRestError) {
                // The first two sets are matched against the raw code. The last check first turns
                // hyphens into underscores, so "ERR-9001" and "ERR_9001" both match. Any other
                // code does nothing.
                if (error.code in ErrorCodes2.err0008Codes ||
                    error.code in ErrorCodes2.err0011Codes ||
                    "ERR_9001" == error.code.replace("-", "_")
                ) {
                    InitWorker.notifyFinished()
                }
            }
        }
    }

    private suspend fun loginUserAsync() = coroutineScope {
        // The handler is wrapped in CallbackWrapper, so every login outcome is routed to
        // InitLoginResultHandler.
        val callback = CallbackWrapper<User>(InitLoginResultHandler(application))

        // The login result arrives through the callback. The services below are started once the
        // login call has returned.
        LoginSession.getInstance().localStore.loginSynchronous2(application, callback)
        // Both services share one try block. If startService throws, the InfoCrisisService enqueue
        // is skipped for that run.
        try {
            application.startService(
                InitializationTicketsSynchronizationService.createIntent(application)
            )
            InfoCrisisService.enqueue(
                application,
                InfoCrisisService.newIntent(
                    application
                )
            )
        } catch (e: IllegalStateException) {
            logErrorWithThrowable("Unable to start service in InitLoader", e)
        }
    }

    private suspend fun initABTestAsync() = coroutineScope {
        // Flagship is started with its environment id and API key read from string resources, plus
        // the app's version name.
        FlagshipManager.initFlagship(
            application, application.getString(R.string.config__flagship_env_id),
            application.getString(R.string.config__flagship_api_key),
            Environment.get().versionName
        )
    }

    /**
     * The lambda parameter shadows the application property with the context from
     * HRA.getContext(). When that returns null, the whole step does nothing.
     */
    private suspend fun getAdvertisingIdAsync(): Unit = coroutineScope {
        /***
         * Attempts to retrieve the unique Advertising ID
         * If ID not valid : dont set it to preferences
         */
        HRA.getContext()?.let{ application ->
            try {
                // This is a blocking call that must not run on the main thread, as the
                // IllegalStateException branch below reports. Each listed exception is logged and
                // swallowed.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
                // Check if user has opted out of tracking
                when {
                    // A null info object or an active limit-ad-tracking setting leaves the stored
                    // advertising id unchanged.
                    adInfo == null -> logDebug("AdvertisingId - Info is null")
                    adInfo.isLimitAdTrackingEnabled -> logDebug("AdvertisingId - User enabled limitAdTracking")
                    else -> {
                        // A null id is still written, through orEmpty, instead of skipping the
                        // write.
                        AppPreferences2.setGoogleAdvertisingId(adInfo.id.orEmpty())
                        logDebug("AdvertisingId - value ${adInfo.id}")
                    }
                }

            } catch (e: IOException) {
                logWarningWithThrowable(
                    "Unrecoverable error connecting to Google Play services",
                    e
                )
            } catch (e: IllegalStateException) {
                logWarningWithThrowable(
                    "You must not call AdvertisingIdClient.getAdvertisingIdInfo on the main Thread",
                    e
                )
            } catch (e: GooglePlayServicesNotAvailableException) {
                logErrorWithThrowable(
                    "Could not retrieve user advertising because Google Play is not installed",
                    e
                )
            } catch (e: GooglePlayServicesRepairableException) {
                logErrorWithThrowable(
                    "Could not retrieve user advertising because of an error connecting Google Play Services ",
                    e
                )
            }
        }
    }

    /**
     * The folders are read before the non-cancellable block, and this step does not use
     * coroutineScope.
     */
    private suspend fun migrateStoredFoldersAsync() {
        // migrate the folders stored in the preferences to the folder repository
        val folders = AppPreferences2.getAftersaleFolders()
        // The destination is the cancellation service of the local repository.
        val repository = RepositoryProvider.getInstance().localRepo.cancellationService

        // not cancellable, so a started migration always runs to its end
        withContext(NonCancellable) {
            folders
                .map {
                    // A folder with no recorded successful sync gets the current time as its last
                    // sync date.
                    val lastSync = it.lastSuccessfulSync ?: Date()
                    val model = it.toModel()
                    // Each folder is paired with its new holder, so the original can still be
                    // removed from preferences after the store attempt.
                    FolderHolder.createForNewFolder(
                        model,
                        lastSync
                    ) to it
                }
                .forEach { (folderModel, folder) ->
                    try {
                        // The try is per folder, so one failing folder is logged and tracked, and
                        // the remaining folders are still migrated.
                        repository.storeOrUpdateFolder(folderModel)
                    } catch (e: Exception) {
                        logWarning("Could not migrate folder $folder")
                        trackError(
                            ErrorEvent(
                                ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY.toString(),
                                "MVF",
                                true,
                                Error("Error while migrating local folder", e),
                                category = ErrorCodes.getErrorCategoryFromCode(ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY
                                    .name)
                            )
                        )
                    } finally {
                        // always runs, whether or not the folder was migrated
                        TicketsUserPrefs.removeFolder(application, folder)
                    }
                }
        }
    }

    // reports the notification opt-ins to the metrics tracker
    private suspend fun initMetricsNotificationChannelsAsync() = coroutineScope {
        val isNotificationsEnabled = NotificationUtils.areNotificationsEnabled(application)
        // Each true flag adds one tag. For example, cart empty true, auto refresh false and
        // marketing opt-in true give [TRAIN_DEPARTURE, DEALS].
        val isTrainDepartureTicket =  AppPreferences2.isCartEmpty
        val isAutoRefreshEnable =  AppPreferences2.isAutoRefresh
        val isProfileComplete =  AppPreferences2.isMarketingOptIn()

        // The notification setting is reported separately from the tag list. listOfNotNull drops
        // the null entries produced by false flags.
        ThematicOptinTracker.trackOptins(isNotificationsEnabled, listOfNotNull(
            if(isTrainDepartureTicket) TagCollection.TRAIN_DEPARTURE else null,
            if(isAutoRefreshEnable) TagCollection.OPTION_EXPIRATION else null,
            if(isProfileComplete) TagCollection.DEALS else null))

    }

    private suspend fun waitForConsentInitDoneAsync() = coroutineScope {
        // Suspends until the tracking consent setup reports that it is done.
        TrackingConsent.waitForInitDone()
    }

    private suspend fun checkAppUpdateNeeded() = coroutineScope {
        val repo = RepositoryProvider.getInstance().metricsProvider
        // Every branch notifies InitWorker exactly once, so the init flow always receives an
        // answer from this step.
        when (val result = repo.getObsolescence()) {
            is Result.Success -> {
                // don't care, just notify it is succeeded
                InitWorker.notifyStateChanged(false)
            }
            is Result.Failure -> {
                // For a failure, data holds the error code string that selects the notification
                // below.
                val code = result.data

                // Only "UPW-0001" reports a changed state of true, and only "UPE-0001" calls
                // notifyReady. "CDN_WAITING_ROOM" and every other code report false, the same as
                // success and loading.
                when (code) {
                    "UPW-0001" -> InitWorker.notifyStateChanged(true)
                    "UPE-0001" -> InitWorker.notifyReady()
                    "CDN_WAITING_ROOM" -> InitWorker.notifyStateChanged(false)
                    else -> InitWorker.notifyStateChanged(false)
                }
            }
            is Result.Loading -> InitWorker.notifyStateChanged(false)
        }
    }
}
