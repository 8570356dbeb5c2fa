/*
 * Translates core traveler, station, card and user-wish models into search query models. Stations
 * become a map from system code to station code, plus their coordinates. Travelers become
 * QueryPassenger entries, and age, birthday and beneficiary info are read only when the traveler
 * is an IHumanTraveler. Beneficiary roles come from the linked travel class of the agent or
 * recipient profile.
 */
package app.travelclass

import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.Station
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.proposal.travel.model.common.BradeLia
import com.velbemex.repository.proposal.travel.model.common.SncfBeneficiaryClaim
import com.velbemex.repository.proposal.travel.model.common.SncfBeneficiaryInformation
import com.velbemex.repository.proposal.travel.model.common.SncfBeneficiaryRole
import com.velbemex.repository.proposal.travel.model.search.query.QueryPassenger
import com.velbemex.repository.proposal.travel.model.search.query.TownQueryInfo

fun UserWishes.getFeatures(): List<String> {
  // Each set wish flag adds one feature. For example, only isTrainBus true gives
  // ["TRAIN_AND_BUS"], and no flags give an empty list.
  return listOfNotNull(
      if (isRecliningSeats) "RECLINING_SEATS" else null,
      if (isTrainBus) "TRAIN_AND_BUS" else null
  )
}

// Maps the travel class linked to an SNCF agent or recipient to a beneficiary role
private fun toBeneficiaryRole(travelClass: TravelClass) = when (travelClass) {
  TravelClass.FIRST -> SncfBeneficiaryRole.SNCF_AYDT1
  else -> SncfBeneficiaryRole.SNCF_AYDT2
}

/**
 * The RESARAIL entry is always present, while the ouibus and tess codes are added only when
 * non-blank. For example, a station with only a tess code yields two entries.
 */
fun Station.toCodesMap(): Map<String, String> = mutableMapOf<String, String>(
    SystemCode.RESARAIL.code to this.code
).apply {
  if (!this@toCodesMap.ouibusCode.isNullOrBlank()) {
    put(SystemCode.OUIBUS.code, this@toCodesMap.ouibusCode!!)
  }
  if (!this@toCodesMap.tessCode.isNullOrBlank()) {
    put(SystemCode.TESS.code, this@toCodesMap.tessCode!!)
  }
}

fun com.velbemex.core.model.common.BradeLia.toBradeLia(): BradeLia =
    BradeLia(cardNumber, type.name)

fun IHumanTraveler.toQueryModel(): SncfBeneficiaryInformation? {
  return sncfBeneficiaryInformation?.let {
    val role = when (it.role) {
      com.velbemex.core.model.common.SncfBeneficiaryRole.SNCF -> SncfBeneficiaryRole.SNCF
      else -> {
        // The agent profile takes precedence over the recipient profile. The role is converted
        // between enums by name, so the names must match.
        kisProfile?.sncfAgent?.let { sncfAgent ->
          SncfBeneficiaryRole.valueOf(toBeneficiaryRole(sncfAgent.linkedTravelClass).name)
        } ?: run {
          // Reached only when no agent is present, so kisProfile and its sncfRecipient must both
          // be set here.
          val sncfRecipient = kisProfile!!.sncfRecipient!!
          SncfBeneficiaryRole.valueOf(toBeneficiaryRole(sncfRecipient.linkedTravelClass).name)
        }
      }
    }
    // The claim is converted by enum name, and valueOf throws IllegalArgumentException if the
    // query enum has no such name.
    val claim = SncfBeneficiaryClaim.valueOf(it.claim.name)
    SncfBeneficiaryInformation(role, claim, it.agentId, it.main)
  }
}

fun Traveler.toQueryModel(): QueryPassenger =
    (this as? IHumanTraveler).let {
      // Non-human travelers get a null age, birthday and beneficiary info. ageRank falls back to
      // "ADULT" when the profile has none.
      QueryPassenger(
          advantageCode = promoCode,
          age = it?.age,
          ageRank = profile.ageRank?.name ?: "ADULT",
          birthday = it?.birthday?.let { LocalDate(it.time) },
          bradeLia = profile.bradeLia.toBradeLia(),
          fidNumber = profile.fidelityProgramCardNumber,
          id = newPassengerId,
          type = profile.passengerType.name,
          sncfBeneficiaryInformation = it?.toQueryModel()
      )
    }

fun Station.toTownQueryInfo() = TownQueryInfo(toCodesMap(), latitude, longitude)
