/*
 * Handles a tap in the agenda chooser list. It looks up the tapped Agenda in the adapter and marks
 * it as favorite when the checkbox is ticked. For the cancel row it shows a toast; for any other
 * row it passes the agenda to the Handler.Callback in a Message. The dialog is dismissed in both
 * cases.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Toast
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.AgendaAdapter

internal class AgendaItemClickListener(
    private val adapter: AgendaAdapter,
    private val checkBox: CheckBox,
    private val context: Context,
    private val dialog: AlertDialog,
    private val callback: Handler.Callback
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parentRootView: AdapterView<*>, clickedView: View, position: Int,
        id: Long
    ) {
        val agenda = adapter.getItem(position) as Agenda
        // This runs before the cancel check, so a ticked box also stores the agenda of the cancel
        // row as favorite.
        if (checkBox.isChecked) {
            agenda.setFavorite()
        }

        // On this path the callback is never invoked, so no push happens and no PushCallback
        // fires.
        if (id == -1L) { // cancel chosen
            Toast.makeText(context, R.string.push_agenda_cancel, Toast.LENGTH_LONG).show()
            dialog.dismiss()
            return
        }

        val msg = Message()
        // The key "AGENDA" must match the key read by AgendaPusher.pushAgendaToFolder and
        // pushAgendaToComponentFolder.
        msg.data.putSerializable("AGENDA", agenda)

        // This is called directly on the current thread, so the push and its toast finish before
        // the dialog is dismissed.
        callback.handleMessage(msg)
        dialog.dismiss()
    }
}
