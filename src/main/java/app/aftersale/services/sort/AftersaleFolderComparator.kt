/*
 * Sorts aftersale folders, nulls included, by the departure date of the reference travel, using
 * passenger details to break date ties. compare checks folder, travel, departure segment and date
 * in turn, stopping at the first level where either side lacks a value.
 */
package app.aftersale.services.sort

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.common.AgeRank

/**
 * Orders folders by departure date; folders missing a travel, segment or date sort last,
 * and two folders missing the same data are ordered by their key.
 */
class AftersaleFolderComparator : Comparator<AftersaleFolder?> {
    override fun compare(left: AftersaleFolder?, right: AftersaleFolder?): Int {
        // Null folders go after non-null ones, and two nulls are equal.
        if (left == null && right == null) {
            return 0
        }
        if (left == null) {
            return 1
        }
        if (right == null) {
            return -1
        }

        val leftTravel = left.referenceTravel
        val rightTravel = right.referenceTravel
        // A key decision here ends the comparison; passengers are only consulted once both dates
        // exist and are equal.
        if (leftTravel == null && rightTravel == null) {
            return left.key.compareTo(right.key)
        } else if (leftTravel == null) {
            return 1
        } else if (rightTravel == null) {
            return -1
        }

        val leftSegment = leftTravel.departureSegment
        val rightSegment = rightTravel.departureSegment
        if (leftSegment == null && rightSegment == null) {
            return left.key.compareTo(right.key)
        } else if (leftSegment == null) {
            return 1
        } else if (rightSegment == null) {
            return -1
        }

        val leftDate = leftSegment.departureDate
        val rightDate = rightSegment.departureDate
        if (leftDate == null && rightDate == null) {
            return left.key.compareTo(right.key)
        } else if (leftDate == null) {
            return 1
        } else if (rightDate == null) {
            return -1
        }

        // Earlier dates come first, and only an exact tie moves on to the passenger checks.
        var result = leftDate.compareTo(rightDate)
        if (result == 0) {
            result = comparePassengers(left, right)
        }

        return result
    }

    private fun comparePassengers(left: AftersaleFolder, right: AftersaleFolder): Int {
        // Only the first passenger's type ordinal counts. A missing left type skips this step and
        // a missing right type counts as 0, so left ordinal 2 against none gives a positive
        // result.
        val leftType = left.passengers?.firstOrNull()?.type?.ordinal
        var result = 0
        if (leftType != null) {
            val rightType = right.passengers?.firstOrNull()?.type?.ordinal ?: 0
            result = leftType.compareTo(rightType)
        }

        if (result != 0) {
            return result
        }

        // A folder carrying a CHILD_UNDER_FOUR passenger sorts after one without; two folders that
        // both carry one count as equal here.
        val leftHasChild = left.passengers?.firstOrNull { it.ageRank == AgeRank.CHILD_UNDER_FOUR } != null
        val rightHasChild = right.passengers?.firstOrNull { it.ageRank == AgeRank.CHILD_UNDER_FOUR } != null
        if (leftHasChild && !rightHasChild) {
            return 1
        } else if (rightHasChild && !leftHasChild) {
            return -1
        }

        // Result is 0 here, so folders tied on date, type and child check compare equal rather
        // than falling back to key.
        return result
    }
}
