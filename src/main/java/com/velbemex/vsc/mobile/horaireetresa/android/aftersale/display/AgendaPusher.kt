/*
 * Pushes a booked folder's journey into a device calendar. The public entry points first request
 * calendar read and write permission. The push itself skips folders whose pnr already has events,
 * then either uses the stored favorite agenda at once or shows a chooser dialog. The chosen agenda
 * travels in a Message under "AGENDA" to a Handler.Callback (FolderAgendaCallback or
 * ComponentAgendaCallback), which calls back into pushAgendaToFolder or
 * pushAgendaToComponentFolder. Those write through CalendarBusiness, show a toast, store the
 * Boolean outcome in agendaView.tag and notify PushCallback. Each step exists twice, once for each
 * FolderViewData type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.Toast
import app.permission.PermissionHelper
import app.permission.PermissionsSet
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.AgendaAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionSet

object AgendaPusher {

    /**
     * Fired after each write attempt, whether it succeeded or failed. The view passed in carries
     * the result in its tag. It does not fire when the folder was already pushed or the chooser
     * was cancelled.
     */
    interface PushCallback {
        fun onPushed(view: View)
    }

    /**
     * On grant, this pushes with folder.isOption as the option flag and tells shareServicesView
     * only when the push succeeded.
     */
    @JvmStatic
    fun pushAgendaWithPermission(
        context: Context,
        permissionsChecker: PermissionHelper,
        folder: FolderViewData,
        agendaView: View,
        shareServicesView: ShareServicesView
    ) {
        permissionsChecker.requestPermissionsFor(
            object : PermissionHelper.CallbackBase() {
                override fun onGranted() {
                    pushFolderAgenda(
                        context,
                        folder,
                        folder.isOption,
                        agendaView,
                        object : PushCallback {
                            override fun onPushed(view: View) {
                                // The tag is compared with Boolean true, so a false or null tag
                                // leaves shareServicesView untouched.
                                if (true == view.tag)
                                    shareServicesView.onAgendaPushed()
                            }
                        })
                }
            },
            PermissionsSet.of("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        )
    }

    /**
     * Same flow as pushAgendaWithPermission, but for the ui-components FolderViewData, using
     * PermissionRequester and PermissionSet.allOf.
     */
    @JvmStatic
    fun pushComponentAgendaWithPermission(
        context: Context,
        permissionsChecker: PermissionRequester,
        folder: com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData,
        agendaView: View,
        shareServicesView: ShareServicesView
    ) {
        permissionsChecker.checkAndRequest(
            object : PermissionRequester.PermissionCallbackAdapter() {
                override fun onGranted() {
                    pushComponentFolderAgenda(
                        context,
                        folder,
                        folder.isOption,
                        agendaView,
                        object : PushCallback {
                            override fun onPushed(view: View) {
                                if (true == view.tag)
                                    shareServicesView.onAgendaPushed()
                            }
                        })
                }
            },
            PermissionSet.allOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        )
    }


    /**
     * The message must carry an Agenda under "AGENDA", otherwise the cast throws before anything
     * is written.
     */
    internal fun pushAgendaToFolder(
        context: Context,
        folder: FolderViewData, withOption: Boolean, agendaView: View, msg: Message,
        pushCallback: PushCallback?
    ) {
        val agenda = msg.data["AGENDA"] as Agenda

        // The Boolean returned by CalendarBusiness decides both the toast text and the tag value
        // that PushCallback implementations test.
        if (CalendarBusiness.pushAgendaJourney(context, agenda, folder, withOption)) {
            Toast.makeText(
                context,
                R.string.confirm_agenda_push_toast, Toast.LENGTH_LONG
            ).show()
            agendaView.tag = true
        } else {
            Toast.makeText(
                context,
                R.string.confirm_agenda_error_while_pushing, Toast.LENGTH_LONG
            ).show()
            agendaView.tag = false
        }

        pushCallback?.onPushed(agendaView)
    }


    /**
     * Same as pushAgendaToFolder, except the write goes through CalendarBusiness.pushAgendaFolder.
     */
    internal fun pushAgendaToComponentFolder(
        context: Context, folder: com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData, withOption: Boolean, agendaView: View,
        msg: Message, pushCallback: PushCallback?
    ) {
        val agenda = msg.data["AGENDA"] as Agenda

        if (CalendarBusiness.pushAgendaFolder(context, agenda, folder, withOption)) {
            Toast.makeText(
                context,
                R.string.confirm_agenda_push_toast, Toast.LENGTH_LONG
            ).show()
            agendaView.tag = true
        } else {
            Toast.makeText(
                context,
                R.string.confirm_agenda_error_while_pushing, Toast.LENGTH_LONG
            ).show()
            agendaView.tag = false
        }

        pushCallback?.onPushed(agendaView)
    }

    /**
     * Builds a list dialog from every stored Agenda. The item listener is attached after show()
     * because it needs the shown dialog instance to dismiss it.
     */
    private fun showAgendaChooser(context: Context, handlerCallback: Handler.Callback) {
        val agendas = Agenda.getAll()
        val adapter = AgendaAdapter(context, agendas)

        val agendaDialog = View.inflate(context, R.layout.choose_agenda_dialog, null)
        val favorite = agendaDialog.findViewById<CheckBox>(R.id.choose_agenda_dialog_automate)
        val listView = agendaDialog.findViewById<ListView>(R.id.choose_agenda_list)
        listView.adapter = adapter

        val dialog = AlertDialog.Builder(context)
            .setTitle(null)
            .setView(agendaDialog)
            .show()

        listView.onItemClickListener = AgendaItemClickListener(adapter, favorite, context, dialog, handlerCallback)
    }

    /**
     * Guards against pushing twice by checking existing calendar events for the folder's pnr. A
     * stored favorite agenda skips the dialog. FolderAgendaCallback reads the option flag from
     * folder.isOption.
     */
    fun pushFolderAgenda(
        context: Context,
        folder: FolderViewData,
        withOption: Boolean,
        agendaView: View,
        pushCallback: PushCallback?
    ) {

        //Check if agenda has already been pushed
        val hasEventsForPnr = CalendarBusiness.hasEventsForPnr(context, folder.pnr)
        // Returns without calling pushCallback, so callers get no onPushed for an already pushed
        // folder.
        if (hasEventsForPnr) {
            Toast.makeText(context, R.string.confirm_agenda_already_pushed_toast, Toast.LENGTH_LONG).show()
            return
        }

        val pushAgendaHandler = FolderAgendaCallback(
            context, folder, agendaView, pushCallback
        )

        val favorite = Agenda.getFavorite(context)
        if (favorite == null) {
            showAgendaChooser(context, pushAgendaHandler)
        } else {
            // Builds the same Message shape as AgendaItemClickListener, so the favorite path and
            // the chooser path reach the handler identically and synchronously.
            val msg = Message()
            msg.data.putSerializable("AGENDA", favorite)
            pushAgendaHandler.handleMessage(msg)
        }
    }

    /**
     * Mirrors pushFolderAgenda for the ui-components folder type, and passes withOption through to
     * ComponentAgendaCallback.
     */
    fun pushComponentFolderAgenda(
        context: Context, folder: com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData, withOption: Boolean,
        agendaView: View, pushCallback: PushCallback?
    ) {

        //Check if agenda has already been pushed
        val hasEventsForPnr = CalendarBusiness.hasEventsForPnr(context, folder.pnr)
        if (hasEventsForPnr) {
            Toast.makeText(context, R.string.confirm_agenda_already_pushed_toast, Toast.LENGTH_LONG).show()
            return
        }

        val pushAgendaHandler = ComponentAgendaCallback(
            context, folder, withOption, agendaView, pushCallback
        )

        val favorite = Agenda.getFavorite(context)
        if (favorite == null) {
            showAgendaChooser(context, pushAgendaHandler)
        } else {
            val msg = Message()
            msg.data.putSerializable("AGENDA", favorite)
            pushAgendaHandler.handleMessage(msg)
        }
    }
}
