/*
 * Converts travel classes to and from the codes "1" and "2". Only FIRST gets "1"; SECOND, UNIQUE
 * and null all get "2". Any unrecognized int or string maps back to SECOND, so UNIQUE is never
 * produced.
 */
package com.velbemex.core.model.common

enum class TravelClass {
    FIRST, SECOND, UNIQUE;

    companion object {
        private const val FIRST_AS_A_STRING = "1"
        private const val SECOND_AS_A_STRING = "2"

        /**
         * For example, 0 or 3 gives SECOND, just as 2 does.
         */
        fun getTravelClassFromInt(i: Int): TravelClass {
            return when (i) {
                1 -> FIRST
                2 -> SECOND
                else -> SECOND
            }
        }

        /**
         * Parses the string code, so UNIQUE gives 2; the catch falls back to 2 as well.
         */
        fun TravelClass.asInt(): Int {
            return try {
                getTravelClassAsAString(this).toInt()
            } catch (t: Throwable) {
                SECOND_AS_A_STRING.toInt()
            }
        }

        @JvmStatic
        fun getTravelClassAsAString(tc: TravelClass?): String {
            return when (tc) {
                TravelClass.FIRST -> FIRST_AS_A_STRING
                else -> SECOND_AS_A_STRING
            }
        }

        @JvmStatic
        fun getTravelClassFromString(s: String?): TravelClass {
            return when (s) {
                FIRST_AS_A_STRING -> FIRST
                SECOND_AS_A_STRING -> SECOND
                else -> SECOND
            }
        }
    }
}
