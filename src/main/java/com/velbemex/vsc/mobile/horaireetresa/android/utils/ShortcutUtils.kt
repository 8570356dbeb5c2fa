/*
 * Manages the app's dynamic launcher shortcuts and routes their launches back to the right screen.
 * `addShortcut` retargets each shortcut intent to `SplashActivity` with a marker action and an
 * extra holding the shortcut id. At launch, `resolveShortcutIntent` reads these back to pick the
 * destination. `updateCB2DShortcut` rebuilds the ticket shortcut from the stored folders: it
 * removes it, re-adds it for the next future departure and sets alarms for when that trip ends.
 * Every public entry point does nothing below API 25.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import app.aftersale.rules.AftersaleRules
import app.navigation.intents.AfterSaleIntents
import app.ui.dimens.Logger2
import app.ui.dimens.DateFormatter
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.getArrivalTravel
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.receiver.TravelFinishedReceiver
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.SplashActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import java.util.Date
import kotlinx.coroutines.runBlocking

@TargetApi(Build.VERSION_CODES.N_MR1)
object ShortcutUtils {
    /**
     * Adds a dynamic shortcut to the HRA application.
     */
    @JvmStatic
    fun addShortcut(
        context: Context,
        iconResId: Int,
        id: String,
        shortcutLabel: String,
        shortcutIntent : Intent?
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (shortcutIntent == null) {
                return
            }
            // An existing shortcut with the same id is left as it is, with its old label and
            // intent; callers that want to change it must call `removeShortcut` first, as
            // `updateCB2DShortcut` does.
            if (!hasDynamicShortcut(context, id)) {
                val shortcutInfo = buildShortcutInfo(context, iconResId, id, shortcutLabel, shortcutIntent)
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                shortcutManager?.also {
                    try {
                        // The shortcut manager can throw `IllegalStateException`, for example when
                        // the dynamic shortcut limit is reached; it is logged, not rethrown.
                        it.addDynamicShortcuts(listOf(shortcutInfo))
                    } catch (e: IllegalStateException) {
                        Logger2.logErrorWithThrowable("Unable to add Shortcut", e)
                    }
                }
            }
        }
    }

    /**
     * Builds a [ShortcutInfo] object for the given shortcut ID.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun buildShortcutInfo(
        context: Context,
        iconResId: Int,
        shortcutId: String,
        shortcutLabel: String,
        shortcutIntent: Intent
    )
        : ShortcutInfo {
        // This changes the caller's intent in place. Assigning `flags` replaces any flags it had
        // with `FLAG_ACTIVITY_CLEAR_TASK`. The real target is kept only as the id extra, which
        // `resolveShortcutIntent` maps back.
        shortcutIntent.also {
            it.action = "HRA_SHORTCUT_ACTION"
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.setClass(context, SplashActivity::class.java)
            it.putExtra("EXTRA_SHORTCUT_TARGET", shortcutId)
        }

        return ShortcutInfo.Builder(context, shortcutId)
            .setShortLabel(shortcutLabel)
            .setLongLabel(shortcutLabel)
            .setIcon(Icon.createWithResource(context, iconResId))
            .setIntent(shortcutIntent)
            .build()
    }

    /**
     * Returns the intent to open for the given shortcut intent, or null if there is none.
     */
    @JvmStatic
    fun resolveShortcutIntent(context: Context, intent: Intent): Intent? {
        if (intent.action != "HRA_SHORTCUT_ACTION") {
            return null
        }
        // Ids outside these four fall through to null, as an intent without the shortcut action
        // does.
        when (intent.getStringExtra("EXTRA_SHORTCUT_TARGET")) {
            "TICKET_CB2D" -> {
                // The incoming intent is reused with a new target, so any extras put on it by
                // `createCb2dIntent` reach `CB2DActivity`.
                return intent.apply { setClass(context, CB2DActivity::class.java) }
            }
            "CHEAP_ALERTS" -> return NavigationIntents.openTelroNoHome(context)
            "BOOKING" -> return NavigationIntents.openStationList(context)
            "MY_TICKETS" -> return NavigationIntents.openExternalScreen(context)
        }
        return null
    }

    @JvmStatic
    fun isShortcutIntent(intent: Intent): Boolean {
        return intent.action == "HRA_SHORTCUT_ACTION"
    }

    /**
     * Determines whether a given shortcut is already defined.
     */
    private fun hasDynamicShortcut(context: Context, shortcutId: String): Boolean {
        // Returns false when the service or its list is unavailable, so adding then goes ahead.
        return context.getSystemService(ShortcutManager::class.java)?.dynamicShortcuts?.any {
            shortcutId == it.id
        } ?: false
    }

    /**
     * Removes a [ShortcutInfo] associated to the given shortcut id.
     */
    @JvmStatic
    fun removeShortcut(context: Context, id: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.getSystemService(ShortcutManager::class.java)?.apply {
                removeDynamicShortcuts(listOf(id))
            }
        }
    }

    @JvmStatic
    fun reportShortcutUsed(context: Context, shortcutId: String?) {
        // A null id or an older platform makes this a no-op.
        if (shortcutId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.getSystemService(ShortcutManager::class.java)?.apply {
                reportShortcutUsed(shortcutId)
            }
        }
    }

    /**
     * Schedules an alarm for running the code defined in [TravelFinishedReceiver]
     */
    private fun scheduleTravelFinishedAlarm(context: Context, arrivalDate: Date?) {
        // Arrival times that are missing or already past schedule nothing.
        if (arrivalDate == null || arrivalDate.before(Date())) {
            return
        }

        // The request code is the arrival time in milliseconds truncated to Int. Two calls with
        // the same arrival time get the same PendingIntent, and `FLAG_UPDATE_CURRENT` makes the
        // later one replace the earlier alarm.
        val receiver = Intent(context, TravelFinishedReceiver::class.java)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
            set(
                AlarmManager.RTC_WAKEUP,
                arrivalDate.time,
                PendingIntent.getBroadcast(context, arrivalDate.time.toInt(), receiver, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }

    @JvmStatic
    fun updateCB2DShortcutSync(context: Context) {
        // Blocks the calling thread until the stored folders are read and the shortcut is rebuilt.
        // This gives Java callers a non-suspending entry point.
        runBlocking {
            updateCB2DShortcut(context)
        }
    }

    suspend fun updateCB2DShortcut(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        // Remove shortcut default even if the following branches fail,
        // so that the case where shortcut is not available anymore is handled
        removeShortcut(context, "TICKET_CB2D")
        // Only a successful, non-empty result goes further. On failure, empty storage, no future
        // departure or no current travel, the shortcut stays removed.
        val localRepo = RepositoryProvider.getInstance().localRepo
        val foldersResult = localRepo.cancellationService.getStoredFolders()
        if (foldersResult is Result.Success && foldersResult.data.isNotEmpty()) {
            val folders = foldersResult.data.mapNotNull { it.folder }
            val nextFolder = ChronoResponsiveTravelHelper.findFirstFutureDepartureFolder(folders) ?: return
            val nextTravel = ChronoResponsiveTravelHelper.getCurrentTravel(nextFolder) ?: return
            val humanizeDate = DateFormatter.formatRelativeDate(nextTravel.arrivalDate, context)
            // The resource string is used as a format pattern, with the relative arrival date of
            // the current travel as its one argument.
            val shortcutLabel = context.getString(R.string.shortcuts_cb2d).format(humanizeDate)
            addShortcut(context, R.drawable.ic_shortcut_my_ticket_cb2d, "TICKET_CB2D", shortcutLabel, AfterSaleIntents.createCb2dIntent(
                context, nextFolder.key, AftersaleRules.hasMultipleSegments(nextFolder))
            )
            // Both the reference travel and the arrival travel get an alarm. They may share an
            // arrival time; the second call then replaces the first alarm, because the request
            // code is derived from that time.
            nextFolder.referenceTravel?.let {
                scheduleTravelFinishedAlarm(context, it.arrivalDate)
            }
            nextFolder.getArrivalTravel()?.let {
                scheduleTravelFinishedAlarm(context, it.arrivalDate)
            }
        }
    }
}
