package app.cardtype

import app.common.ArrayIds
import app.common.ResourceIds
import com.velbemex.core.model.common.AgeRank

/**
 * Exhaustive when with no else, so a new AgeRank value will not compile until mapped. BABY and
 * TBABY share the junior label. SPENIOR and TSENIOR share the senior label, and the S- and
 * T-prefixed YOUNG and YOUTH ranks share the plain ones.
 */
fun AgeRank.getAgeResId(): Int = when (this) {
    AgeRank.ADOLESCENT -> ResourceIds.ageAdolescent
    AgeRank.JUNIOR -> ResourceIds.ageJunior
    AgeRank.SENIOR -> ResourceIds.ageSenior
    AgeRank.YOUNG -> ResourceIds.ageYoung
    AgeRank.YOUTH -> ResourceIds.ageYouth
    AgeRank.BABY -> ResourceIds.ageJunior
    AgeRank.SPENIOR -> ResourceIds.ageSenior
    AgeRank.SYOUNG -> ResourceIds.ageYoung
    AgeRank.SYOUTH -> ResourceIds.ageYouth
    AgeRank.TBABY -> ResourceIds.ageJunior
    AgeRank.TSENIOR -> ResourceIds.ageSenior
    AgeRank.TYOUNG -> ResourceIds.ageYoung
    AgeRank.TYOUTH -> ResourceIds.ageYouth
}

/**
 * Only BABY, SENIOR, YOUNG and YOUTH get their own array. JUNIOR, ADOLESCENT and every prefixed
 * rank, TBABY included, get the default.
 */
fun AgeRank.getCommercialCardsArrayId(): Int {
    return when (this) {
        AgeRank.BABY -> ArrayIds.babyCommercialCards
        AgeRank.JUNIOR -> ArrayIds.defaultCommercialCards
        AgeRank.SENIOR -> ArrayIds.seniorCommercialCards
        AgeRank.YOUNG -> ArrayIds.youngCommercialCards
        AgeRank.YOUTH -> ArrayIds.youthCommercialCards
        else -> ArrayIds.defaultCommercialCards
    }
}

/**
 * Takes a nullable rank. Null and every rank except BABY and SENIOR give the default array; the
 * JUNIOR branch returns the same value as else.
 */
fun getAgeRankArrayId(rank: AgeRank?): Int {
    return when (rank) {
        AgeRank.BABY -> ArrayIds.babyAgeRankArray
        AgeRank.SENIOR -> ArrayIds.seniorAgeRankArray
        AgeRank.JUNIOR -> ArrayIds.defaultAgeRankArray
        else -> ArrayIds.defaultAgeRankArray
    }
}

/**
 * Same grouping of ranks as getAgeResId. It is exhaustive, so new ranks must be mapped here too.
 */
fun AgeRank.getAgeRankResId(): Int = when (this) {
    AgeRank.ADOLESCENT -> ResourceIds.ageRankAdolescent
    AgeRank.JUNIOR -> ResourceIds.ageRankJunior
    AgeRank.SENIOR -> ResourceIds.ageRankSenior
    AgeRank.YOUNG -> ResourceIds.ageRankYoung
    AgeRank.YOUTH -> ResourceIds.ageRankYouth
    AgeRank.BABY -> ResourceIds.ageRankJunior
    AgeRank.SPENIOR -> ResourceIds.ageRankSenior
    AgeRank.SYOUNG -> ResourceIds.ageRankYoung
    AgeRank.SYOUTH -> ResourceIds.ageRankYouth
    AgeRank.TBABY -> ResourceIds.ageRankJunior
    AgeRank.TSENIOR -> ResourceIds.ageRankSenior
    AgeRank.TYOUNG -> ResourceIds.ageRankYoung
    AgeRank.TYOUTH -> ResourceIds.ageRankYouth
}

/**
 * Same grouping as the other age label mappings, listed in a different order; branch order has no
 * effect.
 */
fun AgeRank.getShortHomeResId(): Int = when (this) {
    AgeRank.ADOLESCENT -> ResourceIds.ageRankShortHomeAdolescent
    AgeRank.BABY -> ResourceIds.ageRankShortHomeJunior
    AgeRank.JUNIOR -> ResourceIds.ageRankShortHomeJunior
    AgeRank.SENIOR -> ResourceIds.ageRankShortHomeSenior
    AgeRank.SPENIOR -> ResourceIds.ageRankShortHomeSenior
    AgeRank.SYOUNG -> ResourceIds.ageRankShortHomeYoung
    AgeRank.SYOUTH -> ResourceIds.ageRankShortHomeYouth
    AgeRank.TBABY -> ResourceIds.ageRankShortHomeJunior
    AgeRank.TSENIOR -> ResourceIds.ageRankShortHomeSenior
    AgeRank.TYOUNG -> ResourceIds.ageRankShortHomeYoung
    AgeRank.TYOUTH -> ResourceIds.ageRankShortHomeYouth
    AgeRank.YOUNG -> ResourceIds.ageRankShortHomeYoung
    AgeRank.YOUTH -> ResourceIds.ageRankShortHomeYouth
}

/**
 * Exhaustive, with the same grouping of prefixed ranks onto the plain labels.
 */
fun AgeRank.getShortResId(): Int = when (this) {
    AgeRank.ADOLESCENT -> ResourceIds.ageRankShortAdolescent
    AgeRank.JUNIOR -> ResourceIds.ageRankShortJunior
    AgeRank.SENIOR -> ResourceIds.ageRankShortSenior
    AgeRank.YOUNG -> ResourceIds.ageRankShortYoung
    AgeRank.YOUTH -> ResourceIds.ageRankShortYouth
    AgeRank.BABY -> ResourceIds.ageRankShortJunior
    AgeRank.SPENIOR -> ResourceIds.ageRankShortSenior
    AgeRank.SYOUNG -> ResourceIds.ageRankShortYoung
    AgeRank.SYOUTH -> ResourceIds.ageRankShortYouth
    AgeRank.TBABY -> ResourceIds.ageRankShortJunior
    AgeRank.TSENIOR -> ResourceIds.ageRankShortSenior
    AgeRank.TYOUNG -> ResourceIds.ageRankShortYoung
    AgeRank.TYOUTH -> ResourceIds.ageRankShortYouth
}
