/*
 * Lists the carrier brands the segment views can show. Each constant pairs a drawable logo
 * resource with a display label. SegmentContentsView reads iconResId to draw a segment's logo when
 * no commercial information is given.
 */
package com.velbemex.core.ui.components.segmentcontents

import app.content.R

/**
 * Supported carrier brands.
 */
enum class CarrierBrand(val iconResId: Int, val label: String) {

    OUIGO(R.drawable.logo_ouigo, " OUI GO"),
    TGV_INOUI(R.drawable.logo_tgv_inoui, " TGV INOUI"),
    EUROSTAR(R.drawable.logo_eurostar, "EUROSTAR"),
    THALYS(R.drawable.logo_thalys, "THALYS"),
    TGV(R.drawable.logo_tgv, "TGV"),
    TER(R.drawable.logo_ter, "TER"),
    INTERCITE(R.drawable.logo_intercite, "INTERCITE"),
    INTERCITE_NUIT(R.drawable.logo_intercite_nuit, " INTERCITE DE NUIT"),
    RENFE(R.drawable.logo_renfe, "RENFE"),
    LYRIA(R.drawable.logo_lyria, "LYRIA"),
    OUIBUS(R.drawable.logo_ouibus, "OUI BUS"),
    BLABLACAR(R.drawable.logo_blablacar, "BLABLA CAR"),
    BLABLABUS(R.drawable.logo_blablabus, "BLABLA BUS"),
    FLIXBUS(R.drawable.logo_flixbus, "FLIXB US"),
    ICE(R.drawable.logo_ice, "ICE");

}
