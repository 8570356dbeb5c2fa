package app.batch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.dimens.Logger2
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.batch.android.PushNotificationType
import java.util.EnumSet
import java.util.Locale

/**
 * Helper used to simplify interaction with the batch library.
 */
object BatchHelper {

    /**
     * Prevent messages from being shown until do not disturb mode is ended.
     */
    @JvmStatic
    fun enableDoNotDisturb() {
        Batch.Messaging.setDoNotDisturbEnabled(true)
    }

    /**
     * Disable do not disturb mode and, if requested, show any message
     * that may have arrived while it was enabled.
     */
    @JvmStatic
    fun endDoNotDisturb(popPendingMessage: Boolean, context: Context) {
        Batch.Messaging.setDoNotDisturbEnabled(false)
        // At most one pending message is shown per call, and only after do not disturb is off.
        if (popPendingMessage) {
            val message = Batch.Messaging.popPendingMessage()
            if (message != null) {
                Batch.Messaging.show(context, message)
            }
        }
    }

    /**
     * The name is taken in English and lowercased under Locale.US so the attribute doesn't depend
     * on the device language; for example, a French locale gives "france". The "WW" country code
     * is mapped to "other-countries".
     */
    @Suppress("SpellCheckingInspection")
    private fun getCountryName(locale: Locale): String =
        if (locale.country == "WW") "other-countries"
        else locale.getDisplayCountry(Locale.US).lowercase(Locale.US)

    /**
     * Register the application to the batch service. This is the starting point to
     * interact with the batch library.
     */
    @JvmStatic
    fun initialize(app: Application, config: BatchConfig) {
        // Do not disturb is never turned off here; endDoNotDisturb must be called once messages
        // may be shown.
        enableDoNotDisturb() // Enabled first so that no message is shown during setup

        // The API Key provided by the batch dashboard
        Batch.setConfig(Config(config.apiKey))

        // Lets Batch follow the lifecycle of the application's activities
        app.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        // On android, each notification has a logo in the top left corner
        Batch.Push.setSmallIconResourceId(config.notificationLogo)

        // Color used in notifications
        Batch.Push.setNotificationsColor(config.notificationColor)

        setCountry(config.locale)
    }

    private fun logEvent(event: BatchEvent) {
        Logger2.logDebug("Batch Tracking [name=${event.name}, label=${event.label}]")
    }

    /**
     * Set the selected country as an user attribute.
     */
    @JvmStatic
    fun setCountry(locale: Locale) {
        Batch.User.editor()
            .setAttribute("selected_country", getCountryName(locale))
            .save()
    }

    /**
     * Set the provided [tag] to the user tags.
     */
    fun addUserTag(tag: UserTag) {
        // One editor collects every tag and a single save applies them together; an empty values
        // list still saves.
        val editor = Batch.User.editor()
        tag.values.forEach { value ->
            editor.addTag(tag.collection, value)
        }
        editor.save()
    }

    /**
     * Removes the given attributes for the current user profile
     */
    fun removeAttributes(attributes: Set<String>) {
        // The removals are applied together by the single save below.
        val editor = Batch.User.editor()
        attributes.forEach {
            editor.removeAttribute(it)
        }
        editor.save()
    }

    /**
     * Clear the user identifier
     */
    fun clearIdentifier() {
        // A null identifier detaches the current user profile from any identifier.
        Batch.User.editor()
            .setIdentifier(null)
            .save()
    }

    /**
     * Removes all tags within a specified tag collection
     */
    fun clearTagCollection2(collectionName: String) {
        Batch.User.editor()
            .clearTagCollection(collectionName)
            .save()
    }

    /**
     * Opt In for anything related to push notification
     */
    fun setPushOptIn(isOptIn: Boolean) {
        // Opting out sets NONE rather than an empty set. The opt-in attribute below is recorded in
        // both cases.
        if (isOptIn) {
            Batch.Push.setNotificationsType(
                EnumSet.of(
                    PushNotificationType.ALERT,
                    PushNotificationType.LIGHTS,
                    PushNotificationType.SOUND, PushNotificationType.VIBRATE
                )
            )
        } else {
            Batch.Push.setNotificationsType(
                EnumSet.of(
                    PushNotificationType.NONE
                )
            )
        }
        Batch.User.editor()
            .setAttribute("is_optin_push", isOptIn)
            .save()
    }

    /**
     * Checks if the bundle is a Batch push notification or not.
     */
    fun isBatchPush(bundle: Bundle): Boolean =
        Batch.Push.isBatchPush(Intent().putExtras(bundle))

    /**
     * Forwards a new intent received by [activity] to Batch.
     */
    fun onNewIntent(activity: Activity, intent: Intent) =
        Batch.onNewIntent(activity, intent)

    /**
     * Attach additional data to the current user profile
     */
    fun setAttributes(attributes: Map<String, String>) {
        // Every entry is written in one editor and saved once.
        val editor = Batch.User.editor()
        attributes.forEach {
            editor.setAttribute(it.key, it.value)
        }
        editor.save()
    }

    /**
     * Attach the user identifier
     */
    fun setIdentifier2(userId: String) {
        Batch.User.editor()
            .setIdentifier(userId)
            .save()
    }

    /**
     * Tracks a user activity
     */
    fun trackEvent(event: BatchEvent) {
        Batch.User.trackEvent(event.name, event.label, event.data)
        logEvent(event)
    }

    /**
     * Tracks a user activities
     */
    fun trackEvents(events: List<BatchEvent>) {
        // Each event is sent and logged in list order; an empty list sends nothing.
        events.forEach { event ->
            Batch.User.trackEvent(event.name, event.label, event.data)
            logEvent(event)
        }
    }
}
