/*
 * Stores the agent and recipient parts of a profile, each only when present, then always stamps
 * the current time as the last re-authentication check; RemoveAgentPreferences deletes exactly
 * these ten keys.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

import com.velbemex.core.model.common.KisProfile

import java.util.Date

internal class PutKisProfile(private val profile: KisProfile?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.run {
        profile?.sncfAgent?.let {
            putString("myAccountAgentId", it.id)
            putString("myAccountAgentCardStatus", it.cardStatus.name)
            putString("myAccountAgentDelegationType", it.delegationType.name)
            putString("myAccountAgentLinkedTravelClass", it.linkedTravelClass.name)
            // Copied into a new HashSet, so duplicate ids collapse to one.
            putStringSet("myAccountAgentDelegatedAgentIds", HashSet(it.delegatedAgentIds))
            putLong("myAccountAgentlastTokenExpirationDate", it.lastTokenExpirationDate.time)
            // The key begins with a space; RemoveAgentPreferences uses the same spelling, so both
            // must change together.
            putInt(" myAccountAgentReservationPaymentExemptionCounter", it.reservationPaymentExemptionCounter)
        }
        profile?.sncfRecipient?.let {
            putString("myAccountRecipientId", it.agentId)
            putString("myAccountRecipientTravelClass", it.linkedTravelClass.name)
        }
        Date().time.let { putLong("reAuthenticateLastCheckDate", it) }
    }
}
