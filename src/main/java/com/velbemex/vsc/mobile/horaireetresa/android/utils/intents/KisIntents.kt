/*
 * Builds explicit intents that open the Kis information, login and reauthentication activities.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents

import android.content.Context
import android.content.Intent

import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations.KisInformationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login.KisLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication.KisReauthenticationActivity

object KisIntents {

    fun kisInformationIntent(context: Context): Intent {
        return Intent(context, KisInformationActivity::class.java)
    }

    fun kisLoginIntent(context: Context): Intent {
        return Intent(context, KisLoginActivity::class.java)
    }

    /**
     * Carries no extras, so the activity is given no intent to continue to.
     */
    fun kisReauthenticationIntent(context: Context): Intent {
        return Intent(context, KisReauthenticationActivity::class.java)
    }

    /**
     * The intent to run after reauthentication travels as the "nextIntent" extra. When it is null
     * the extra is left out, which gives the same intent as kisReauthenticationIntent.
     */
    fun kisReauthenticationIntentWithNext(context: Context, intentToBroadcast: Intent?): Intent {
        return Intent(context, KisReauthenticationActivity::class.java).apply {
            intentToBroadcast?.let {
                putExtra("nextIntent", intentToBroadcast)
            }
        }
    }
}
