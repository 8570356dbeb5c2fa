// Stand-in for the home_widget Flutter plugin (es.antonborri.home_widget), which no registry
// serves: where the widgets' data is kept, and its channel "home_widget", on which the Dart side
// saves that data (saveWidgetData) and asks an app widget to redraw (updateWidget).
package es.antonborri.home_widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class HomeWidgetPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "home_widget")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "saveWidgetData" -> {
                val id = call.argument<String>("id")
                if (id == null) {
                    result.error("-1", "saveWidgetData needs an id and data", null)
                    return
                }
                val prefs = getData(context).edit()
                when (val data = call.argument<Any>("data")) {
                    null -> prefs.remove(id)
                    is Boolean -> prefs.putBoolean(id, data)
                    is Int -> prefs.putInt(id, data)
                    is Long -> prefs.putLong(id, data)
                    is Double -> prefs.putLong(id, java.lang.Double.doubleToRawLongBits(data))
                    else -> prefs.putString(id, data.toString())
                }
                result.success(prefs.commit())
            }
            "updateWidget" -> {
                val name = call.argument<String>("qualifiedAndroidName")
                    ?: "${context.packageName}.${call.argument<String>("android") ?: call.argument<String>("name")}"
                try {
                    // The provider hears an update of all its widgets, as the system sends it.
                    val provider = ComponentName(context, Class.forName(name))
                    val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider)
                    context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
                    result.success(true)
                } catch (e: ClassNotFoundException) {
                    result.error("-3", "No widget provider $name", null)
                }
            }
            else -> result.notImplemented()
        }
    }

    companion object {
        private const val PREFERENCES = "HomeWidgetPreferences"

        @JvmStatic
        fun getData(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}
