/*
 * Sorts transport type codes and inventory types into carrier families, and from those derives a
 * boarding status and a boarding message. Matching is exact, case-sensitive equality against fixed
 * code lists, and a null type matches no list. Some codes appear in several lists, for example TGB
 * in both tgvCodes and highSpeedCodes and LYRI in both highSpeedCodes and lyriaCodes. The
 * predicates therefore overlap, and the order of checks in getBoardingStatus decides the result.
 */
package app.aftersale.rules

import android.content.Context
import app.common.ResourceIds
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.common.BoardingStatus
import com.velbemex.core.model.common.InventoryType

object TransportCodeRules {

    private val ouigoCodes = listOf("OUIGO", "DAS", "ASP")
    private val intercityCodes = listOf("TNC", "TNS", "TRS", "INTN")
    private val carCodes = listOf("CAR", "AUTOCAR", "NAV", "NCA")
    /**
     * Shares TNS, TNC and INTN with intercityCodes, so isIntercityTrain and isNationalTrain are
     * both true for those codes.
     */
    private val intercityTrainCodes = listOf("TIR", "CIC", "TJC", "TRN", "TNS", "TNC", "TIB", "INT", "INTN", "INTERCITE")
    private val tgvCodes = listOf("TGV", "TGA", "TGD", "TGN", "TGE", "TGS", "TGQ", "TGY", "TGB", "TGI", "TGVD")
    private val highSpeedCodes = listOf("TGT", "TGR", "TGM", "EURO", "TGL", "TGJ", "TGH", "TGG", "TGP", "TGK", "TGB", "TGO", "TGW", "TGC", "LYRI", "LYRIA")
    private val euroCodes = listOf("TGT", "TGR", "TGM", "EURO")
    private val regionalCodes = listOf("GAS", "GTD", "RENF")
    private val thalysCodes = listOf("TGH", "TGZ", "THAL")
    private val lyriaCodes = listOf("TGC", "TGJ", "TGL", "TGW", "LYRI", "LYRIA")
    private val tgvInouiCodes = listOf("TGF", "TGO", "TGP", "INOUI", "TGV_INOUI")
    private val blablacarCodes = listOf("BLABLABUS", "BLABLACAR BUS")
    /**
     * Feeds isCarCode, which getBoardingStatus uses; carCodes also holds CAR but adds NAV and NCA,
     * and only isRegionalOrInterurban uses it.
     */
    private val carAutoCodes = listOf("CAR", "AUTO")

    /**
     * The first matching branch wins. EURO gives MIN_30 and OUIBUS gives MIN_15. TER, CAR, AUTO,
     * null and empty give NONE. Any other code, such as TGV or BLABLABUS, falls through to MIN_2.
     */
    fun getBoardingStatus(type: String?): BoardingStatus =
        when {
            isEuroTrain(type) || isOuigo(type) -> BoardingStatus.MIN_30
            isOuibus(type) -> BoardingStatus.MIN_15
            isTer(type) || isCarCode(type) || type.isNullOrEmpty() -> BoardingStatus.NONE
            else -> BoardingStatus.MIN_2
        }

    /**
     * Recomputes the status and maps it to a string. NONE yields null, the euro check runs before
     * the OUIGO check as in getBoardingStatus, and withEscalator matters only for MIN_2.
     */
    fun getBoardingMessage(context: Context, transportCode: String?, withEscalator: Boolean): String? {
        return when (getBoardingStatus(transportCode)) {
            BoardingStatus.MIN_30 -> when {
                isEuroTrain(transportCode) -> context.resources.getString(ResourceIds.euroBoardingMessage)
                isOuigo(transportCode) -> context.resources.getString(ResourceIds.ouigoBoardingMessage)
                else -> null
            }
            BoardingStatus.MIN_15 -> context.resources.getString(ResourceIds.ouibusBoardingMessage)
            BoardingStatus.MIN_2 -> if (withEscalator) {
                context.resources.getString(ResourceIds.escalatorBoardingMessage)
            } else {
                context.resources.getString(ResourceIds.defaultBoardingMessage)
            }
            else -> null
        }
    }

    fun isBlablacarBus(type: String?) = blablacarCodes.contains(type)
    /**
     * Accepts BUS as well as OUIBUS, while isOuibus accepts only OUIBUS.
     */
    fun isBusType(type: String?) = type == "OUIBUS" || type == "BUS"
    fun isCarCode(type: String?) = carAutoCodes.contains(type)
    fun isHighSpeedTrain(type: String?) = highSpeedCodes.contains(type)
    fun isEuroTrain(type: String?) = euroCodes.contains(type)
    fun isFlixbus(type: String?) = type == "FLIXBUS"
    /**
     * Needs both station codes and a transport type other than OUIBUS, and either end starting
     * with FR rules it out, so a DE-to-CH segment qualifies but FR-to-DE doesn't.
     */
    fun isInternational(segment: AftersaleSegment?): Boolean {
        val departureStationCode = segment?.departureStation?.stationCode
        val destinationStationCode = segment?.destinationStation?.stationCode
        return segment != null &&
            departureStationCode != null &&
            destinationStationCode != null &&
            !isOuibus(segment.transport?.type) &&
            !departureStationCode.startsWith("FR") &&
            !destinationStationCode.startsWith("FR")
    }

    fun isInoui(type: String?) = tgvInouiCodes.contains(type)
    fun isIntercityTrain(type: String?) = intercityTrainCodes.contains(type)
    /**
     * These compare inventory enum values, not transport codes, and return false for null.
     */
    fun isWdi(inventoryType: InventoryType?) = inventoryType == InventoryType.WDI
    fun isOuibusInventory(inventoryType: InventoryType?) = inventoryType == InventoryType.OUIBUS
    fun isPao(inventoryType: InventoryType?) = inventoryType == InventoryType.PAO
    fun isLyria(type: String?) = lyriaCodes.contains(type)
    fun isNationalTrain(type: String?) = intercityCodes.contains(type)
    fun isOuibus(type: String?) = type == "OUIBUS"
    fun isOuigo(type: String?) = ouigoCodes.contains(type)

    // Supplementary services (baggage, pets, seat choice ...) are sold with OUIGO trains only.
    fun allowsSupplementaryServices(type: String?) = isOuigo(type)

    fun isRegional(type: String?) = regionalCodes.contains(type)
    /**
     * Adds carCodes, including NAV and NCA, which isCarCode doesn't accept.
     */
    fun isRegionalOrInterurban(type: String?) = isRegional(type) || carCodes.contains(type)
    fun isTgv(type: String?) = tgvCodes.contains(type)
    fun isTer(type: String?) = type == "TER"
    fun isThalys(type: String?) = thalysCodes.contains(type)
}
