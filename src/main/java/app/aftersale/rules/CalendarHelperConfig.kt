/*
 * Contract that CalendarHelper delegates to, so the app provides the calendar and sharing
 * behaviour. checkCalendarAccess suspends, so implementations may await work for the given pnr.
 */
package app.aftersale.rules

import android.content.Context
import android.view.View
import app.permission.PermissionHelper
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.journey.FolderViewData

interface CalendarHelperConfig {
    suspend fun checkCalendarAccess(context: Context, pnr: String): Boolean
    fun shareFolder(context: Context, permissionsChecker: PermissionHelper, folder: FolderViewData, view: View, shareServicesView: ShareServicesView)
}
