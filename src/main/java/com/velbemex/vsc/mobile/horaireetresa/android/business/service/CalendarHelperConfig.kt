/*
 * Implements app.aftersale.rules.CalendarHelperConfig by delegation. The calendar check goes to
 * CalendarBusiness.hasEventsForPnr on the IO dispatcher. Sharing goes to
 * AgendaPusher.pushAgendaWithPermission with the caller's arguments unchanged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import android.content.Context
import android.view.View
import app.permission.PermissionHelper
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AgendaPusher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarHelperConfig : app.aftersale.rules.CalendarHelperConfig {

    override suspend fun checkCalendarAccess(context: Context, pnr: String): Boolean {
        // The caller suspends while the calendar lookup runs in the IO context.
        return withContext(Dispatchers.IO) {
            CalendarBusiness.hasEventsForPnr(context, pnr)
        }
    }

    override fun shareFolder(
        context: Context,
        permissionsChecker: PermissionHelper,
        folder: FolderViewData,
        view: View,
        shareServicesView: ShareServicesView,
    ) {
        // Permission handling is left to AgendaPusher, which receives the permission checker as
        // given.
        AgendaPusher.pushAgendaWithPermission(context, permissionsChecker, folder, view, shareServicesView)
    }
}
