/*
 * Maps a carrier name to a logo drawable id, falling back to a car, bus or default logo based on
 * the listed transport types.
 */
package app.ui.pass

import app.res.DrawableIds
import com.velbemex.core.ui.components.TransportType

object TransportTypeMapper {

    /**
     * Keys are matched exactly, so case and spacing must agree with the name passed in.
     */
    private val transportCodes = mapOf(
            "TGV INOUI" to DrawableIds.logoTgvInoui,
            "TGV" to DrawableIds.logoTgv,
            "BLABLACAR" to DrawableIds.logoBlablacar,
            "BLABLACAR BUS" to DrawableIds.logoBlablacarBus,
            "EUROSTAR" to DrawableIds.logoEurostar,
            "TER" to DrawableIds.logoTer,
            "THALYS" to DrawableIds.logoThalys,
            "FLIXBUS" to DrawableIds.logoFlixbus,
            "ICE" to DrawableIds.logoIce,
            "INTERCITES" to DrawableIds.logoIntercites,
            "INTERCITES DE NUIT" to DrawableIds.logoIntercitesDeNuit,
            "RENFE SNCF" to DrawableIds.logoRenfeSncf,
            "OUIGO" to DrawableIds.logoOuigo,
            "LYRIA" to DrawableIds.logoLyria
    )

    /**
     * Example: the name "TER" gives the TER logo whatever the types are. A null name with types
     * [BUS, CAR] gives the car logo, because CAR is checked before BUS.
     */
    fun resolveTransportCode(name: String?, transportTypes: List<TransportType>): Int? = transportCodes[name] ?: when {
        transportTypes.contains(TransportType.CAR) -> DrawableIds.logoCar
        transportTypes.contains(TransportType.BUS) -> DrawableIds.logoBus
        else -> DrawableIds.logoDefaultTransport
    }
}
