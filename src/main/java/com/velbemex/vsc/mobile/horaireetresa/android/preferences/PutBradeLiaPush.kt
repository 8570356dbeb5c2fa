/*
 * Records push settings for a card: the push context, a card id given separately, and the card's
 * own push URL and number, returning the editor for chaining without saving it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia

internal class PutBradeLiaPush(
    private val pushContext: String?,
    private val cardId: String,
    private val card: UserBradeLia
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor) = editor.run {
        putString("myAccountBradeLiaPushContext", pushContext)
        putString("myAccountBradeLiaPushCardId", cardId)
        putString("myAccountBradeLiaPushURL", card.pushUrl)
        putString("myAccountNumberCard", card.cardNumber)
    }
}
