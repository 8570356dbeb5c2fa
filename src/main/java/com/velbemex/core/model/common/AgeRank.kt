package com.velbemex.core.model.common

/**
 * Age rank.
 */
enum class AgeRank private constructor(
        val minAge: Int,
        val maxAge: Int,
        val completion: Boolean) {
    /**
     * Senior rank.
     */
    SENIOR(60, 999, true),
    /**
     * Adult rank.
     */
    ADULT(26, 59, true),
    /**
     * Young rank.
     */
    YOUNG(12, 25, true),
    /**
     * Child rank.
     */
    CHILD(4, 11, true),
    /**
     * Child under 4 years old rank.
     */
    CHILD_UNDER_FOUR(0, 3, true),
    /**
     * Busbud Child age rank.
     */
    CHILD_BUSBUD_AGE(0, 2, false),
    /**
     * Busbud Kid age rank
     */
    KID_BUSBUD_AGE(2, 11, false),
    /**
     * Busbud Young age rank
     */
    YOUNG_BUSBUD_AGE(12, 25, false),

    ADULT_BUSBUD_AGE(26, 999, false),
    /**
     * Ouibus Child age rank
     */
    CHILD_OUIBUS_AGE(0, 2, false),
    /**
     * Ouibus Kid age rank
     */
    KID_OUIBUS_AGE(2, 11, false),
    /**
     * Ouibus Young age rank
     */
    YOUNG_OUIBUS_AGE(12, 25, false),

    ADULT_OUIBUS_AGE(26, 999, false);


    companion object {
        /**
         * Null, or any age outside the completion ranges (below 0, above 999), yields ADULT. Only
         * completion ranks are tried, so bus ranks are never returned; e.g. 2 gives
         * CHILD_UNDER_FOUR, 12 gives YOUNG.
         */
        @JvmStatic
        fun computeAgeRank(age: Int?): AgeRank {
            if (age == null) {
                return ADULT
            }
            for (ageRank in AgeRank.values()) {
                if (ageRank.completion) {
                    if (age >= ageRank.minAge && age <= ageRank.maxAge) {
                        return ageRank
                    }
                }
            }
            return ADULT
        }

        /**
         * Returns a new list on each call, in declaration order: SENIOR, ADULT, YOUNG, CHILD,
         * CHILD_UNDER_FOUR.
         */
        @JvmStatic
        fun valuesForCompletion(): List<AgeRank> {
            val forCompletion: MutableList<AgeRank> = ArrayList()
            for (ageRank in AgeRank.values()) {
                if (ageRank.completion) {
                    forCompletion.add(ageRank)
                }
            }
            return forCompletion
        }
    }
}
