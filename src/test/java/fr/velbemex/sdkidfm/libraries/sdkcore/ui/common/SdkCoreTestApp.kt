/*
 * Lets Hilt's activity injection run without an annotated application by building the component
 * chain by hand. generatedComponent returns an entry point whose retained-component builder yields
 * RetainedComponent. That component's activity-component builder yields ActivityInjector, which
 * fills the members of WebViewActivity and BaseActivity through their members injectors using the
 * SDK's own classes. The tracking repository records screens and events into public lists that the
 * tests read. The lists live as long as the application instance, which Robolectric creates anew
 * for each test.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.Activity
import android.app.Application
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

/**
 * Test stand-in for the host's @HiltAndroidApp application: its activity component injects
 * WebViewActivity and BaseActivity the way the generated components do, with the SDK's own classes;
 * only the tracking repository is the test's, which records what the screens track.
 */
class SdkCoreTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Filled in call order by trackScreenView below. BaseActivityTest compares it with the exact
     * list of expected screens.
     */
    val screensTracked = mutableListOf<TrackingScreenName>()
    /**
     * Keeps only category, action and label; the label variable passed to trackEvent is dropped.
     */
    val eventsTracked = mutableListOf<Triple<TrackingCategory, TrackingAction, TrackingLabel?>>()

    private val trackingRepository = object : TrackingRepository {
        override fun trackEvent(category: TrackingCategory, action: TrackingAction, label: TrackingLabel?, labelVariable: String?) {
            eventsTracked += Triple(category, action, label)
        }

        override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
            screensTracked += trackingScreenName
        }

        // Purchases are ignored, so no list records them.
        override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) = Unit
    }

    /**
     * Each call returns a new entry point. Its builder ignores the saved-state holder and returns
     * a new RetainedComponent on every build.
     */
    override fun generatedComponent(): Any =
        object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
            override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
                override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
                override fun build(): ActivityRetainedComponent = RetainedComponent()
            }
        }

    /**
     * Declared inner because it creates ActivityInjector, an inner class that needs this
     * application instance.
     */
    private inner class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            // The activity argument is ignored, and every build returns a new ActivityInjector.
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = ActivityInjector()
        }
    }

    private inner class ActivityInjector : ActivityComponent, GeneratedComponent,
        WebViewActivity_GeneratedInjector, BaseActivity_GeneratedInjector {
        /**
         * WebViewActivity only receives a new exception handler.
         */
        override fun injectWebViewActivity(webViewActivity: WebViewActivity) =
            WebViewActivity_MembersInjector.injectExceptionHandler(webViewActivity, ExceptionHandler())

        override fun injectBaseActivity(baseActivity: BaseActivity) {
            // One handler is shared by the activity and by the NFC broadcast receiver it gets
            // through the view model.
            val exceptionHandler = ExceptionHandler()
            BaseActivity_MembersInjector.injectExceptionHandler(baseActivity, exceptionHandler)
            BaseActivity_MembersInjector.injectNetworkStateChecker(baseActivity, NetworkStateChecker())
            // The view model is constructed directly, with a status checker and a receiver both
            // bound to this application rather than to the activity, so each injection gets a new
            // instance.
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
                baseActivity,
                NfcStatusCheckerViewModel(
                    NfcStatusChecker(this@SdkCoreTestApp),
                    NfcBroadcastReceiver(this@SdkCoreTestApp, exceptionHandler)
                )
            )
            // The dialog tracker writes through the recording repository, which is how
            // screensTracked sees the NFC pop-in.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(baseActivity, NfcMandatoryDialogTracker(trackingRepository))
        }
    }
}
