package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import android.app.Activity
import android.content.Intent
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.SncfBeneficiaryRole
import com.velbemex.core.model.common.SncfBeneficiaryType
import com.velbemex.core.model.common.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import java.util.Calendar

/**
 * Helpers pour la vérification des tokens agent avant navigation.
 * <p>
 * Usage : AgentTokenGuard.startAfterAgentCheck(activity, travelers, intent)
 */
object AgentTokenGuard {
    private const val REQUEST_CODE_AGENT_TOKEN: Int = 4242

    /**
     * Vérifie le token agent si nécessaire, puis lance l'activité.
     */
    @JvmStatic
    fun startAfterAgentCheck(activity: Activity, travelers: List<Traveler>, nextIntent: Intent) {
        checkAgentTokenThen(activity, travelers, nextIntent) {
            activity.startActivity(nextIntent)
        }
    }
    /**
     * Vérifie le token agent si nécessaire, puis exécute le callback.
     * Si aucun voyageur n'est agent, ou si le token est valide, le callback est exécuté immédiatement.
     * Si le token est expiré, l'app navigue vers la vérification.
     * Sans profil agent, rien n'est fait.
     */
    @JvmStatic
    fun checkAgentTokenThen(
        activity: Activity,
        travelers: List<Traveler>,
        nextIntent: Intent?,
        callback: () -> Unit
    ) {
        // Travelers that are not IHumanTraveler are ignored. Either the SNCF role or the AGENT
        // type is enough.
        val hasAgent = travelers
            .filterIsInstance<IHumanTraveler>()
            .any {
                it.sncfBeneficiaryInformation?.role === SncfBeneficiaryRole.SNCF ||
                        it.kisPassengerInformation?.type === SncfBeneficiaryType.AGENT
            }

        if (!hasAgent) {
            callback()
            return
        }

        // Without a stored user, profile or agent, the method returns and the callback never runs.
        val sncfAgent = AppPreferences2.getUser()?.kisProfile?.sncfAgent ?: return
        val now = Calendar.getInstance()

        // The token is valid only strictly before its expiration date. From that instant on, the
        // verification flow is opened instead.
        if (now.time.before(sncfAgent.lastTokenExpirationDate)) {
            callback()
        } else {
            // With no next intent, the result comes back to the calling activity under
            // REQUEST_CODE_AGENT_TOKEN.
            if (nextIntent == null) {
                activity.startActivityForResult(
                    NavigationIntents.openKisWithIntent(activity, nextIntent),
                    REQUEST_CODE_AGENT_TOKEN
                )
            } else {
                activity.startActivity(NavigationIntents.openKisWithIntent(activity, nextIntent))
            }
        }
    }

}
