package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import androidx.core.util.Pair
import java.util.Calendar

/**
 * Helper pour la gestion des horaires, jours et mois
 */
object ScheduleHelper {

    /**
     * @return la liste des horaires possibles
     */
    fun getTimeSlots(): List<Pair<Int, Int>> {
        return listOf(
                Pair(0, 0),
                Pair(6, 0),
                Pair(9, 0),
                Pair(12, 0),
                Pair(15, 0),
                Pair(18, 0),
                Pair(21, 0),
                Pair(23, 59)
        )
    }

    /**
     * @param now l'objet Calendar
     * @return tableau de int représentant les 12 mois à venir à partir du mois actuel
     */
    fun getUpcomingMonths(now: Calendar): Array<Int> {
        var firstDayMonth = now.get(Calendar.MONTH)
        // On the last day of the month the list starts from the next month. For example, 31
        // January (MONTH 0) gives [1, 2, ..., 11, 0].
        if(now.getActualMaximum(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
            firstDayMonth++
        }
        val monthsArray = Array(12) { 0 }
        for (i in 0..11) {
            // The modulo wraps past December back to 0, so each month index 0..11 appears exactly
            // once.
            monthsArray[i] = (firstDayMonth + i) % 12
        }
        return monthsArray
    }
}
