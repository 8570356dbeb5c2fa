/*
 * Maps a user to a review card type, and a type to its title text. A user whose fidelity card
 * reports isElixirFidelityCard, or who holds a currently valid digipass or HAPPY_CARD, gets CARD.
 * Everyone else, including a null user, gets NO_CARD.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import android.content.Context
import app.masking.DateUtils
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import java.util.Date

object AvisHelper {

    fun getTitle(context: Context, type : AvisType): CharSequence {
        return when (type) {
            AvisType.CARD -> { context.getText(R.string.push_avis_plie_libelle_title_with_commercial_card)}
            AvisType.NO_CARD -> { context.getText(R.string.push_avis_plie_libelle_title_no_commercial_card) }

        }
    }

    fun getAvisType(user: User?) : AvisType {
        return if (user != null) {
            val profile = user.profile
            if (profile.fidelityCard.isElixirFidelityCard) {
                AvisType.CARD
            } else if(!isBradeLiaValid(profile.bradeLia, Date())) {
                AvisType.NO_CARD
            } else if (!BradeLiaHelper.isDigipassType(profile.bradeLia.type) && BradeLiaType.HAPPY_CARD != profile.bradeLia.type) {
                    AvisType.NO_CARD
            } else {
                AvisType.CARD
            }
        } else {
            AvisType.NO_CARD
        }
    }

    /**
     * A null card is invalid, and a card with both dates is tested with DateUtils.isBetween. A
     * card with only one of the two dates also falls to the valid branch.
     */
    fun isBradeLiaValid(card: UserBradeLia?, currentDate : Date): Boolean {
        return when {
            card == null -> false
            card.validityBegins != null && card.validityEnds != null -> DateUtils.isBetween(currentDate, card.validityBegins, card.validityEnds)
            // A card without validity dates counts as valid
            else -> true
        }
    }
}
