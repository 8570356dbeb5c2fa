/*
 * Shows or hides the crisis banner card from the crisis message in the current Environment
 * application status. The activity layout must contain both the crisis_container card and its
 * crisis_message_text view; otherwise the call changes nothing. The message is read once per call,
 * so the banner is updated only when showCrisisMessage is called again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.app.Activity
import android.view.View
import androidx.cardview.widget.CardView
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

/**
 * Helper pour la gestion du banner message de crise
 */
object CrisisMessageHelper {

    /**
     * Afficher le banner message de crise si applicationStatus contient un message de crise
     */
    fun showCrisisMessage(activity: Activity) {
        // crisisMessage itself may be null, which is why every later use is null-safe.
        val crisisMessage = Environment.get().applicationStatus.crisisMessage
        val containerCrisisMessage = activity.findViewById<CardView>(R.id.crisis_container)
        containerCrisisMessage?.let {
            val tvCrisisMessageText = it.findViewById<TextView>(R.id.crisis_message_text)
            tvCrisisMessageText?.let { tvMsg ->
                if(crisisMessage?.label.isNullOrEmpty()) {
                    it.visibility = View.GONE
                }
                else {
                    tvMsg.text = crisisMessage?.label
                    it.visibility = View.VISIBLE
                    // The card is clickable only when the message has a detail link, and a tap
                    // opens that link as a screen.
                    crisisMessage?.detailLink?.let { link -> it.setOnClickListener {
                        activity.startActivity(NavigationIntents.openStringScreen(activity, link))
                    }}
                }
            }
        }
    }
}
