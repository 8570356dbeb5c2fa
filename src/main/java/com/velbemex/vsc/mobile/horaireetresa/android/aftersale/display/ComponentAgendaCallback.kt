/*
 * Carries the push context (folder, option flag, view, callback) from the moment a push starts
 * until an agenda has been chosen. It then forwards the chooser or favorite Message to
 * AgendaPusher.pushAgendaToComponentFolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View

internal class ComponentAgendaCallback(
    private val context: Context, private val folder: com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData, private val withOption: Boolean,
    private val agendaView: View, private val pushCallback: AgendaPusher.PushCallback?
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        AgendaPusher.pushAgendaToComponentFolder(context, folder, withOption, agendaView, msg, pushCallback)
        // Both callers here ignore this return value.
        return false
    }
}
