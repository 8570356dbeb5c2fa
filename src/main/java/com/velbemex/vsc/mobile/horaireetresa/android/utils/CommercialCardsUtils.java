/*
 * Tells whether a card type appears among the card names that BradeLiaListBuilder returns for a
 * given context and age rank.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;

public final class CommercialCardsUtils {

    public static boolean isBradeLiaUsable(Context context, AgeRankEnum ageRank, BradeLiaType bradeLia) {
        // AgeRankEnum is mapped to AgeRank by constant name, so valueOf throws if AgeRank has no
        // constant of that name; a null rank is passed on as null. Matching is an exact,
        // case-sensitive comparison against the enum constant name.
        for (String bradeLiaName : BradeLiaListBuilder.getCardNames(context, ageRank == null ? null : AgeRank.valueOf(ageRank.name()))) {
            if (bradeLiaName.equals(bradeLia.name())) {
                return true;
            }
        }
        return false;
    }
}
