package app.navigation.intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this application's page in the store, where an update can be installed.
 */
object StoreIntentFactory {
    private const val STORE_LINK_PATTERN = "https://play.google.com/store/apps/details?id="

    @JvmStatic
    fun createStoreIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK_PATTERN + context.packageName))
}
