package app.navigation.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettingsIntents {

    /**
     * [Intent] to the settings of the application where to configure it.
     *
     * @param context The Context in which to launch the activity.
     */
    @JvmStatic
    fun createAppSettingsIntent(context: Context): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package URI selects which app's details screen opens; applicationContext supplies
        // this app's own package name.
        data = Uri.fromParts("package", context.applicationContext.packageName, null)
    }
}
