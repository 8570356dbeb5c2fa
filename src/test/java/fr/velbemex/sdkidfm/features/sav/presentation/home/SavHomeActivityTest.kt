/*
 * Checks that the SDK's after-sales intents resolve to their activities and that the after-sales
 * home can be launched and tracked. SavTestApp implements Hilt's generated-component interfaces by
 * hand. Its retained-component builder yields a component whose activity-component builder yields
 * an injector. That injector sets SavHomeActivity's fields and its BaseActivity fields from SDK
 * classes and a recording tracking repository. The test class runs under this application through
 * Config and reads its screensTracked list after setting up the activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home

import android.app.Activity
import android.app.Application
import android.os.Looper
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import fr.velbemex.sdkidfm.domain.FakeSelectedFeatureRepository
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager_MembersInjector
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Test stand-in for the host's @HiltAndroidApp application: its activity component injects the
 * after-sales home screen (and its BaseActivity fields) with the SDK's own classes; only the tracking
 * repository is the test's.
 */
class SavTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Screen names passed to trackScreenView, in call order; the home test reads the first one.
     */
    val screensTracked = mutableListOf<TrackingScreenName>()

    /**
     * Shared by every tracker this app injects, so all screen views end up in one list.
     */
    private val trackingRepository = object : TrackingRepository {
        override fun trackEvent(category: TrackingCategory, action: TrackingAction, label: TrackingLabel?, labelVariable: String?) = Unit
        override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
            screensTracked += trackingScreenName
        }
        override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) = Unit
    }

    /**
     * Hilt asks the application for its component and uses the retained-component builder entry
     * point to build per-activity components.
     */
    override fun generatedComponent(): Any =
        object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
            override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
                // The saved-state holder is ignored, and the builder returns itself as the builder
                // interface expects.
                override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
                override fun build(): ActivityRetainedComponent = RetainedComponent()
            }
        }

    /**
     * Inner class so the injectors it creates can reach the app's trackingRepository.
     */
    private inner class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            // The activity is ignored; every activity gets the same kind of injector.
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = ActivityInjector()
        }
    }

    /**
     * Implements SavHomeActivity's generated injector interface, so injecting that activity calls
     * the inject method below.
     */
    private inner class ActivityInjector : ActivityComponent, GeneratedComponent, SavHomeActivity_GeneratedInjector {
        override fun inject(savHomeActivity: SavHomeActivity) {
            // Sets the BaseActivity fields first, then the home screen's own.
            injectBase(savHomeActivity)
            val navigationManager = NavigationManager()
            NavigationManager_MembersInjector.injectExceptionHandler(navigationManager, ExceptionHandler())
            // The navigation manager gets a fresh selected-feature fake and exception handler;
            // nothing else reads them.
            NavigationManager_MembersInjector.injectSelectedFeatureRepository(navigationManager, FakeSelectedFeatureRepository())
            SavHomeActivity_MembersInjector.injectNavigationManager(savHomeActivity, navigationManager)
            SavHomeActivity_MembersInjector.injectTracker(savHomeActivity, SavHomeTracker(trackingRepository))
        }

        private fun injectBase(activity: BaseActivity) {
            val exceptionHandler = ExceptionHandler()
            BaseActivity_MembersInjector.injectExceptionHandler(activity, exceptionHandler)
            BaseActivity_MembersInjector.injectNetworkStateChecker(activity, NetworkStateChecker())
            // The NFC checker and broadcast receiver are built on the application context; the
            // receiver shares the exception handler injected above.
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
                activity,
                NfcStatusCheckerViewModel(NfcStatusChecker(this@SavTestApp), NfcBroadcastReceiver(this@SavTestApp, exceptionHandler))
            )
            // This tracker also reports to trackingRepository, which is why the NFC pop-in screen
            // shows up in screensTracked.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, NfcMandatoryDialogTracker(trackingRepository))
        }
    }
}

/**
 * After-sales: the SDK's after-sales actions reach their screens through the manifest, and the
 * after-sales home opens and is tracked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavTestApp::class)
class SavHomeActivityTest {

    /**
     * The cast holds because the Config annotation makes SavTestApp the application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SavTestApp

    @Test
    fun savActionsOpenTheirScreens() {
        // Each Actions helper builds an intent that the manifest must route to the matching
        // activity.
        mapOf(
            Actions.openSavIntent(app) to SavHomeActivity::class.java,
            Actions.openSavIntentTicketNotFound(app) to TicketNotFoundActivity::class.java,
            Actions.openSavPurchaseProofFormIntent(app) to SavPurchaseProofFormActivity::class.java,
            Actions.openSavTopupDumpIntent(app) to TopupDumpActivity::class.java,
        ).forEach { (intent, screen) ->
            assertEquals(intent.action, screen.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        }
    }

    @Test
    fun homeOpensAndIsTracked() {
        // setup takes the activity through creation, start and resume, running the injection
        // above.
        val activity = Robolectric.buildActivity(SavHomeActivity::class.java, Actions.openSavIntent(app)).setup().get()
        // Runs any pending main-looper work so tracking triggered during startup is recorded
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        // The device has no NFC, so BaseActivity's NFC pop-in is tracked after the home screen.
        assertEquals(TrackingScreenName.SavScreenName.Home, app.screensTracked.first())
    }
}
