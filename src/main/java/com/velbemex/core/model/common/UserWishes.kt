/*
 * Holds the search criteria for a trip (stations, dates, passengers and option flags) in a
 * serializable, mutable data class. Companion helpers read from or write to its passenger list.
 * The counting helpers split passengers by passenger type. The pushed card helpers touch only the
 * first passenger's profile. eligibleTrainAndBus combines two private checks on a traveler list.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

/**
 * Application user wishes data holder
 */
data class UserWishes(var origin: Station, var destination: Station, var outwardDate: Date, var inwardDate: Date?, var isRoundTrip: Boolean = false, var passengers: List<Traveler>, var businessCode: String?, var isRecliningSeats: Boolean = false, var isTrainBus: Boolean = false, var isUseAccount: Boolean = false, var isPushOuigoWished: Boolean = false, var isPushBusWished: Boolean = false, var outwardTrainNumber: String?, var inwardTrainNumber: String?, var isAutoSearch: Boolean = false, var recentSearchId: Int, var isFromCalendar: Boolean = false, var hasBikes: Boolean = false) : Serializable {

    companion object {

        fun getHumanPassengerNumber(userWishes: UserWishes): Int {
            return userWishes.passengers.count { it.profile.passengerType == PassengerType.HUMAN }
        }

        /**
         * Counts human passengers whose card type is not CHILD_ON_KNEES; for example, two adults
         * and one child on knees give 2 here but 3 from getHumanPassengerNumber.
         */
        fun getHumanPassengerNumberWithoutChildOnKnees(userWishes: UserWishes): Int {
            return userWishes.passengers.count { it.profile.passengerType == PassengerType.HUMAN
                && it.profile.bradeLia.type != BradeLiaType.CHILD_ON_KNEES }
        }

        /**
         * Every passenger whose type is not HUMAN counts here, so this count plus
         * getHumanPassengerNumber always equals the passenger list size.
         */
        fun getPetPassengerNumber(userWishes: UserWishes): Int {
            return userWishes.passengers.count { it.profile.passengerType != PassengerType.HUMAN }
        }

        /**
         * Does nothing when wishes is null or the passenger list is empty, and only the first
         * passenger's profile is changed.
         */
        fun setPushedBradeLiaType(wishes: UserWishes?, bradeLiaType: BradeLiaType) {
            val fps = wishes?.passengers?.firstOrNull()
            fps?.profile?.pushedCardType = bradeLiaType
        }

        /**
         * retrieves the pushed commercial card type from the first passenger of the User Wishes
         *
         * @param wishes the userWishes
         * @return the pushed commercial card type if there is a pushed commercial card on the first passenger commercial card list, null otherwise
         */
        fun getPushedBradeLiaType(wishes: UserWishes?): BradeLiaType? {
            return wishes?.let { it ->
                it.passengers.firstOrNull()?.let { it1 ->
                    it1.profile.pushedCardType
                }
            }
        }

        private fun containsPetPassenger(travelers: List<Traveler>): Boolean {
            // An empty list gives false; otherwise the loop returns true at the first profile
            // whose type is not HUMAN.
            if (travelers.isEmpty())
                return false
            for (profile in travelers.map { it.profile }) {
                if (profile.passengerType !== PassengerType.HUMAN)
                    return true
            }
            return false
        }

        private fun isChildAlone(travelers: List<Traveler>): Boolean {
            // An empty list counts as children only, so eligibleTrainAndBus returns true when
            // there are no travelers.
            if (travelers.isEmpty())
                return true
            for (profile in travelers.map { it.profile }) {
                // Any traveler whose age rank is neither CHILD nor CHILD_UNDER_FOUR ends the check
                // with false.
                if (profile.ageRank !== AgeRank.CHILD && profile.ageRank !== AgeRank.CHILD_UNDER_FOUR)
                    return false
            }
            return true
        }

        @JvmStatic
        fun eligibleTrainAndBus(travelers: List<Traveler>): Boolean {
            // One adult with a pet gives true, and one adult alone gives false.
            return containsPetPassenger(travelers) || isChildAlone(travelers)
        }
    }
}
