/*
 * Writes a card's internal id, type name and validity bounds into an editor and returns that same
 * editor, so writes can chain; nothing persists until the caller applies or commits it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia

internal class PutBradeLia(
    private val card: UserBradeLia,
    private val validityBegins: Long,
    private val validityEnds: Long
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor) = editor.run {
        putString("myAccountBradeLiaInternalId", card.internalId)
        putString("myAccountBradeLiaId", card.type.name)
        putLong("myAccountBradeLiaValidityBegins", validityBegins)
        putLong("myAccountBradeLiaValidityEnds", validityEnds)
    }
}
