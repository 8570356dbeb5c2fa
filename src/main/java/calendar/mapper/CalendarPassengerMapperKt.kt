/*
 * Builds calendar passengers from travelers, reading age only from IHumanTraveler instances and
 * defaulting ageRank to "ADULT".
 */
package calendar.mapper

import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.Traveler
import com.velbemex.repository.proposal.travel.model.pricecalendar.CalendarPassenger

fun Traveler.toCalendarPassenger() = (this as? IHumanTraveler).let {
  CalendarPassenger(
      age = it?.age,
      ageRank = profile.ageRank?.name ?: "ADULT",
      bradeLiaType = profile.bradeLia.type.name
  )
}
