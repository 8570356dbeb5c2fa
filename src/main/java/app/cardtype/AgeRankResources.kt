package app.cardtype

import app.common.ArrayIds
import app.common.ResourceIds
import com.velbemex.core.model.common.AgeRank

/**
 * Exhaustive when with no else, so a new AgeRank value will not compile until mapped. The Busbud
 * and Ouibus ranks share the label of the plain rank of the same age.
 */
fun AgeRank.getAgeResId(): Int = when (this) {
    AgeRank.SENIOR -> ResourceIds.ageAdolescent
    AgeRank.ADULT -> ResourceIds.ageJunior
    AgeRank.YOUNG -> ResourceIds.ageSenior
    AgeRank.CHILD -> ResourceIds.ageYoung
    AgeRank.CHILD_UNDER_FOUR -> ResourceIds.ageYouth
    AgeRank.ADULT_BUSBUD_AGE -> ResourceIds.ageJunior
    AgeRank.YOUNG_BUSBUD_AGE -> ResourceIds.ageSenior
    AgeRank.KID_BUSBUD_AGE -> ResourceIds.ageYoung
    AgeRank.CHILD_BUSBUD_AGE -> ResourceIds.ageYouth
    AgeRank.ADULT_OUIBUS_AGE -> ResourceIds.ageJunior
    AgeRank.YOUNG_OUIBUS_AGE -> ResourceIds.ageSenior
    AgeRank.KID_OUIBUS_AGE -> ResourceIds.ageYoung
    AgeRank.CHILD_OUIBUS_AGE -> ResourceIds.ageYouth
}

/**
 * Only SENIOR, YOUNG, CHILD and CHILD_UNDER_FOUR get their own array. ADULT and every Busbud or
 * Ouibus rank get the default.
 */
fun AgeRank.getCommercialCardsArrayId(): Int {
    return when (this) {
        AgeRank.SENIOR -> ArrayIds.babyCommercialCards
        AgeRank.ADULT -> ArrayIds.defaultCommercialCards
        AgeRank.YOUNG -> ArrayIds.seniorCommercialCards
        AgeRank.CHILD -> ArrayIds.youngCommercialCards
        AgeRank.CHILD_UNDER_FOUR -> ArrayIds.youthCommercialCards
        else -> ArrayIds.defaultCommercialCards
    }
}

/**
 * Takes a nullable rank. Null and every rank except SENIOR and YOUNG give the default array; the
 * ADULT branch returns the same value as else.
 */
fun getAgeRankArrayId(rank: AgeRank?): Int {
    return when (rank) {
        AgeRank.SENIOR -> ArrayIds.babyAgeRankArray
        AgeRank.YOUNG -> ArrayIds.seniorAgeRankArray
        AgeRank.ADULT -> ArrayIds.defaultAgeRankArray
        else -> ArrayIds.defaultAgeRankArray
    }
}

/**
 * Same grouping of ranks as getAgeResId. It is exhaustive, so new ranks must be mapped here too.
 */
fun AgeRank.getAgeRankResId(): Int = when (this) {
    AgeRank.SENIOR -> ResourceIds.ageRankAdolescent
    AgeRank.ADULT -> ResourceIds.ageRankJunior
    AgeRank.YOUNG -> ResourceIds.ageRankSenior
    AgeRank.CHILD -> ResourceIds.ageRankYoung
    AgeRank.CHILD_UNDER_FOUR -> ResourceIds.ageRankYouth
    AgeRank.ADULT_BUSBUD_AGE -> ResourceIds.ageRankJunior
    AgeRank.YOUNG_BUSBUD_AGE -> ResourceIds.ageRankSenior
    AgeRank.KID_BUSBUD_AGE -> ResourceIds.ageRankYoung
    AgeRank.CHILD_BUSBUD_AGE -> ResourceIds.ageRankYouth
    AgeRank.ADULT_OUIBUS_AGE -> ResourceIds.ageRankJunior
    AgeRank.YOUNG_OUIBUS_AGE -> ResourceIds.ageRankSenior
    AgeRank.KID_OUIBUS_AGE -> ResourceIds.ageRankYoung
    AgeRank.CHILD_OUIBUS_AGE -> ResourceIds.ageRankYouth
}

/**
 * Same grouping as the other age label mappings, listed in a different order; branch order has no
 * effect.
 */
fun AgeRank.getShortHomeResId(): Int = when (this) {
    AgeRank.SENIOR -> ResourceIds.ageRankShortHomeAdolescent
    AgeRank.ADULT_BUSBUD_AGE -> ResourceIds.ageRankShortHomeJunior
    AgeRank.ADULT -> ResourceIds.ageRankShortHomeJunior
    AgeRank.YOUNG -> ResourceIds.ageRankShortHomeSenior
    AgeRank.YOUNG_BUSBUD_AGE -> ResourceIds.ageRankShortHomeSenior
    AgeRank.KID_BUSBUD_AGE -> ResourceIds.ageRankShortHomeYoung
    AgeRank.CHILD_BUSBUD_AGE -> ResourceIds.ageRankShortHomeYouth
    AgeRank.ADULT_OUIBUS_AGE -> ResourceIds.ageRankShortHomeJunior
    AgeRank.YOUNG_OUIBUS_AGE -> ResourceIds.ageRankShortHomeSenior
    AgeRank.KID_OUIBUS_AGE -> ResourceIds.ageRankShortHomeYoung
    AgeRank.CHILD_OUIBUS_AGE -> ResourceIds.ageRankShortHomeYouth
    AgeRank.CHILD -> ResourceIds.ageRankShortHomeYoung
    AgeRank.CHILD_UNDER_FOUR -> ResourceIds.ageRankShortHomeYouth
}

/**
 * Exhaustive, with the same grouping of Busbud and Ouibus ranks onto the plain labels.
 */
fun AgeRank.getShortResId(): Int = when (this) {
    AgeRank.SENIOR -> ResourceIds.ageRankShortAdolescent
    AgeRank.ADULT -> ResourceIds.ageRankShortJunior
    AgeRank.YOUNG -> ResourceIds.ageRankShortSenior
    AgeRank.CHILD -> ResourceIds.ageRankShortYoung
    AgeRank.CHILD_UNDER_FOUR -> ResourceIds.ageRankShortYouth
    AgeRank.ADULT_BUSBUD_AGE -> ResourceIds.ageRankShortJunior
    AgeRank.YOUNG_BUSBUD_AGE -> ResourceIds.ageRankShortSenior
    AgeRank.KID_BUSBUD_AGE -> ResourceIds.ageRankShortYoung
    AgeRank.CHILD_BUSBUD_AGE -> ResourceIds.ageRankShortYouth
    AgeRank.ADULT_OUIBUS_AGE -> ResourceIds.ageRankShortJunior
    AgeRank.YOUNG_OUIBUS_AGE -> ResourceIds.ageRankShortSenior
    AgeRank.KID_OUIBUS_AGE -> ResourceIds.ageRankShortYoung
    AgeRank.CHILD_OUIBUS_AGE -> ResourceIds.ageRankShortYouth
}
