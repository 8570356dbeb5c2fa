/*
 * Reads device and window properties for layout and feature checks: action bar and status bar
 * heights from the activity's theme and window, screen height by API level, the manufacturer,
 * installed packages, a tablet flag resource and whether an intent has a handler. Each method is a
 * stateless query answered from the arguments it receives.
 */
package app.ui.dimens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity

object DeviceUtils {

    fun getActionBarHeight(activity: FragmentActivity): Int {
        var height = 0
        val tv = TypedValue()

        // If the theme does not define actionBarSize, the method returns 0. Otherwise the
        // dimension is converted to pixels with the current display density; for example, 56dp at
        // density 3 gives 168.
        if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            height = TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
        }
        return height
    }

    /**
     * Get the real screen height
     * without the navigation bar
     */

    @Suppress("DEPRECATION")
    fun getScreenHeight(activity: Activity): Int {
        var height = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            // The insets are taken ignoring visibility, so a hidden navigation bar is still
            // subtracted.
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            // For example, bounds of 2400 minus a bottom navigation inset of 48 gives
            // 2352.
            height = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            // Before API 30 the height comes from the default display's metrics instead of from
            // window insets.
            val displayMetrics = DisplayMetrics()
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        }
        return height
    }

    @JvmStatic
    fun isSamsungDevice(): Boolean {
        // An exact, case-sensitive match against the lowercase value, so a MANUFACTURER of
        // "Samsung" would return false.
        return Build.MANUFACTURER == "samsung"
    }

    fun getStatusBarHeight(activity: FragmentActivity): Int {
        val rectangle = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        // The top edge of the window's visible display frame is taken as the status bar height.
        return rectangle.top
    }

    fun isApplicationInstalled2(context: Context, packageName: String): Boolean {
        var isApplicationInstalled = false
        try {
            val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            if (info != null) {
                // A missing package surfaces as NameNotFoundException, which is caught so that the
                // method returns false.
                isApplicationInstalled = true
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            Logger2.logDebug("DeviceUtils#isApplicationInstalled(): $packageName not found")
        }

        return isApplicationInstalled
    }

    /**
     * Read a boolean resource is_tablet.
     */
    @JvmStatic
    fun readBooleanResource(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.is_tablet)
    }

    @JvmStatic
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        // With flags of 0 no MATCH_DEFAULT_ONLY filter is applied, so the result is true when any
        // activity matches the intent.
        val resolutionList = context.packageManager.queryIntentActivities(intent, 0)
        return !resolutionList.isEmpty()
    }
}
