// Stand-in for the home_widget Flutter plugin (es.antonborri.home_widget), which no registry
// serves: a broadcast that carries a widget's action URI to the app's background receiver, which
// would run the Dart callback (no Dart runs here).
package es.antonborri.home_widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

object HomeWidgetBackgroundIntent {
    const val HOME_WIDGET_BACKGROUND_ACTION = "es.antonborri.home_widget.action.BACKGROUND"

    @JvmStatic
    fun getBroadcast(context: Context, uri: Uri? = null): PendingIntent {
        val intent = Intent(HOME_WIDGET_BACKGROUND_ACTION).setPackage(context.packageName).setData(uri)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
