/*
 * Contract for a serializable range with a required start date and an optional end date.
 */
package app.daterange

import java.io.Serializable
import java.util.Calendar

interface DateRange2: Serializable {
    fun setStartDate(calendar: Calendar?)
    fun setEndDate(calendar: Calendar?)

    fun isValid(): Boolean

    fun getStartDate(): Calendar
    fun getEndDate(): Calendar?

}
