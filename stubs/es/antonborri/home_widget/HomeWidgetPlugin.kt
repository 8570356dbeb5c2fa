// Stand-in for the home_widget Flutter plugin (es.antonborri.home_widget), which no registry
// serves: where the widgets' data is kept.
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences

object HomeWidgetPlugin {
    private const val PREFERENCES = "HomeWidgetPreferences"

    @JvmStatic
    fun getData(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
