/*
 * Converts search-response fares into core fare models paired with their ids. The nested fare
 * information is mapped through two private helpers: the mi info and the sqills bus info are each
 * converted only when present, and absent parts stay null.
 */
package app.travel.mapping

import app.travel.mapper.toCodeInfo
import com.velbemex.repository.common.model.booking.FareInformationInfo
import com.velbemex.repository.common.model.booking.MiFareInformationInfo
import com.velbemex.repository.proposal.travel.model.search.response.Fare
import com.velbemex.core.model.common.Fare as FareC
import com.velbemex.core.model.common.FareInformationInfo as FareInformationInfoC
import com.velbemex.core.model.common.MiFareInformationInfo as MiFareInformationInfoC

/**
 * Returns the id paired with the core fare so callers can build a map keyed by id. The sequence is
 * passed as its string form, and two constructor arguments are null.
 */
fun Fare.toIdPair(): Pair<String, FareC> =
      id to FareC(
      id,
      name,
      conditions,
      code,
      specificRule,
      sequence.toString(),
      isRoundTripMandatory,
      null,
      linkedBradeLiaType,
      specialOffer,
      null,
      info.toFareInformationInfo()
    )

private fun FareInformationInfo.toFareInformationInfo(): FareInformationInfoC =
      FareInformationInfoC(
    miInfo = miInfo?.toMiFareInformationInfo(),
    sqillsBusInfo = sqillsBusInfo?.toCodeInfo()
  )

private fun MiFareInformationInfo.toMiFareInformationInfo(): MiFareInformationInfoC =
    MiFareInformationInfoC(id, code = code, sequence, specificRule)
