package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import org.joda.time.DateTime

/**
 * Date repository
 */
interface DateRepository {

    /**
     * Find the index of the given date within the available dates.
     *
     * @param availableDates available dates type offer date validity list type
     * @param date start date type Datetime
     *
     * @return Int corresponding to a date index
     */
    suspend fun getDateIndex(
        availableDates: List<List<OfferDateValidity>>?,
        date: DateTime,
    ): Int?

    /**
     * Convert the input date that is dateTime format to a string format.
     *
     * Example: "10/12"
     *
     * @param dateTimeList start date type dateTime list
     *
     * @return the string format of the input dateTime
     */
    suspend fun getDateStringList(
        dateTimeList: List<DateTime>,
        checkDateValidityUseCase: CheckDateValidityUseCase,
    ): List<String>?


    /**
     * return a list of dateTime list without unauthorized dates from inputted offer dates
     * based on previous input indexes
     *
     * @param indexesWhenZoneSelectedFirst list of indexes when zone is selected first
     * @param offerDates Joda dateTime format
     * @return List of dateTime of from and to date valid
     */
    suspend fun getDateTimeList(
        indexesWhenZoneSelectedFirst: List<Int>?,
        offerDates: List<List<OfferDateValidity>>,
        checkDateValidityUseCase: CheckDateValidityUseCase,
    ): List<DateTime>?

    /**
     * Convert the input date that contains from and to date that is format DateTime to dateTime format.
     *
     * Example: "From 10/12 to 08/02" or "To 08/02"
     *
     * @param offerDates start date type Datetime
     *
     * @return the list datetime map that contains the from and to date of the input dateTimeString
     * index1 -> From date or not valid From date
     * index2 -> To date
     */
    suspend fun getDateTimeTitle(
        offerDates: List<OfferDateValidity>,
        checkDateValidityUseCase: CheckDateValidityUseCase,
    ): List<DateTime>?

}
