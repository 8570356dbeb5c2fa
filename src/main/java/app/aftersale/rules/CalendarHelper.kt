/*
 * Static facade that forwards calendar-access checks and folder sharing to a CalendarHelperConfig
 * supplied at runtime. setConfig must run first; until then, either call throws
 * UninitializedPropertyAccessException from the lateinit field.
 */
package app.aftersale.rules

import android.content.Context
import android.view.View
import app.permission.PermissionHelper
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.journey.FolderViewData

object CalendarHelper {
    /**
     * Each setConfig call replaces it, so the last config set wins.
     */
    private lateinit var config: CalendarHelperConfig

    @JvmStatic
    fun setConfig(calendarHelperConfig: CalendarHelperConfig) {
        config = calendarHelperConfig
    }

    suspend fun checkCalendarAccess(context: Context, pnr: String) = config.checkCalendarAccess(context, pnr)

    fun shareFolder(context: Context, permissionsChecker: PermissionHelper, folder: FolderViewData, view: View, shareServicesView: ShareServicesView) {
        config.shareFolder(context, permissionsChecker, folder, view, shareServicesView)
    }
}
