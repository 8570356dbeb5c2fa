package app.batch

import java.util.Locale

/**
 * The configuration required by the batch library to run properly.
 */
data class BatchConfig(
    /**
     * The unique API key provided by Batch for this application.
     */
    val apiKey: String,
    /**
     * The default locale for the application.
     */
    val locale: Locale,
    /**
     * The resource id of notification logo.
     */
    val notificationLogo: Int,
    /**
     * The resource id of color used in notifications.
     */
    val notificationColor: Int,
)
