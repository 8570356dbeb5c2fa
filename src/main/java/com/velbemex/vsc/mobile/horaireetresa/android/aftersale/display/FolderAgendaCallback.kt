/*
 * Carries a folder, view and optional PushCallback until an agenda has been chosen, then forwards
 * the Message to AgendaPusher.pushAgendaToFolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import com.velbemex.core.ui.components.journey.FolderViewData

internal class FolderAgendaCallback(
    private val context: Context, private val folder: FolderViewData,
    private val agendaView: View, private val pushCallback: AgendaPusher.PushCallback?
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // The option flag is read from folder.isOption at handling time, not captured when the
        // push started. The false return is ignored by every caller shown.
        AgendaPusher.pushAgendaToFolder(context, folder, folder.isOption, agendaView, msg, pushCallback)
        return false
    }
}
