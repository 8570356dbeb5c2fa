package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import app.masking.StringUtils
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel

/**
 * Utilitaires internes pour le formatage des noms de voyageurs humains.
 */
object TravelerNameFormatter {

    /**
     * Retourne la civilité localisée du passager :
     * - [isLong] = true  → forme longue
     * - [isLong] = false → forme courte
     */
    private fun getCivilityLabel(context: Context, civility: HumanTraveler.Civility, isLong: Boolean): String =
        when (civility) {
            // This when has no else, so adding a Civility value requires a new branch here.
            HumanTraveler.Civility.MRS ->
                if (isLong) context.getString(R.string.civility_long_mrs)
                else context.getString(R.string.civility_mrs)

            HumanTraveler.Civility.MR ->
                if (isLong) context.getString(R.string.civility_long_mr)
                else context.getString(R.string.civility_mr)
        }

    /**
     * Formate le nom complet d'un [IHumanTraveler] avec ou sans civilité.
     * La chaîne est vide si le nom complet formaté est vide.
     */
    fun formatTravelerName(context: Context, traveler: IHumanTraveler, omitCivility: Boolean): String {
        val sb = StringBuilder()
        val fullName = StringUtils.formatFullName(traveler.firstName, traveler.lastName)
        // A blank full name gives an empty string, and the civility is dropped along with it.
        if (!fullName.isBlank()) {
            traveler.civility?.let { civility ->
                if (!omitCivility) {
                    // This function always uses the short civility, followed by a space before the
                    // name.
                    sb.append(getCivilityLabel(context, civility.toLegacyModel(), false)).append(" ")
                }
            }
            sb.append(fullName)
        }
        return sb.toString()
    }

    /**
     * Version pour le legacy [HumanTraveler] (bean Android).
     * @param isLong `true` → civilité longue, `false` → civilité courte
     */
    fun formatHumanTravelerName(context: Context, traveler: HumanTraveler, isLong: Boolean): String =
        "${getCivilityLabel(context, traveler.civility, isLong)} ${traveler.firstName} ${traveler.lastName}"
}
