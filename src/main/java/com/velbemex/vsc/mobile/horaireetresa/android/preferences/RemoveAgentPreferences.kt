/*
 * Deletes every key PutKisProfile writes, including the last re-authentication check date and the
 * space-prefixed counter key, and returns the editor; removals take effect only once the caller
 * applies or commits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object RemoveAgentPreferences : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.run {
        remove("myAccountAgentId")
        remove(" myAccountAgentReservationPaymentExemptionCounter")
        remove("myAccountAgentCardStatus")
        remove("myAccountAgentlastTokenExpirationDate")
        remove("myAccountAgentDelegationType")
        remove("myAccountAgentDelegatedAgentIds")
        remove("myAccountAgentLinkedTravelClass")
        remove("myAccountRecipientId")
        remove("myAccountRecipientTravelClass")
        remove("reAuthenticateLastCheckDate")
    }
}
