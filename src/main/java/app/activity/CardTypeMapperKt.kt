/*
 * Turns a travel card type into what the UI needs to show it: a display label resource and a
 * BradeLia view type. resId is a fixed lookup with one branch per value, and every branch reads
 * from StringRes except one that asks RebrandingFlags for its label. toBradeLiaViewDataType
 * instead tests a short list of conditions in order and falls back to DEFAULT, so most types share
 * that view type. The two functions don't depend on each other and keep no state of their own.
 */
package app.activity

import app.res.StringRes
import app.ui.pass.RebrandingFlags
import com.velbemex.core.ui.components.bradelia.BradeLiaType
import com.velbemex.core.ui.components.journey.TravelCardType

/**
 * String resource id matching this card type.
 */
fun TravelCardType.resId() = when (this) {
    // The when has no else branch and is used as an expression, so it compiles only while every
    // TravelCardType value has a branch; adding a value means adding an entry here. Only the
    // matched branch is evaluated, so for example TravelCardType.P_SEC.resId() yields
    // StringRes.travel_card_p_sec without touching RebrandingFlags.
    TravelCardType.P_SEC -> StringRes.travel_card_p_sec
    // Purchasable variants point to their own _purchasable resources rather than to the base
    // entry's, so editing the base label leaves them unchanged; the same holds for the other
    // _PURCHASABLE pairs below.
    TravelCardType.P_SEC_PURCHASABLE -> StringRes.travel_card_p_sec_purchasable
    TravelCardType.P_WEEK_END_MPBKJJ -> StringRes.travel_card_p_week_end_mpbkjj
    TravelCardType.P_MAX -> StringRes.travel_card_p_max
    TravelCardType.P_MAX_PURCHASABLE -> StringRes.travel_card_p_max_purchasable
    // The MAGIC_CARD entries, including MAGIC_CARD_NONE and the paired _2 entries, map one-to-one
    // onto resources named after each entry, so each variant's text can be changed on its own.
    TravelCardType.MAGIC_CARD -> StringRes.travel_card_magic_card
    TravelCardType.MAGIC_CARD_20 -> StringRes.travel_card_magic_card_20
    TravelCardType.MAGIC_CARD_10 -> StringRes.travel_card_magic_card_10
    TravelCardType.MAGIC_CARD_DR -> StringRes.travel_card_magic_card_dr
    TravelCardType.MAGIC_CARD_5 -> StringRes.travel_card_magic_card_5
    TravelCardType.MAGIC_CARD_2 -> StringRes.travel_card_magic_card_2
    TravelCardType.MAGIC_CARD_10_2 -> StringRes.travel_card_magic_card_10_2
    TravelCardType.MAGIC_CARD_30 -> StringRes.travel_card_magic_card_30
    TravelCardType.MAGIC_CARD_30_2 -> StringRes.travel_card_magic_card_30_2
    TravelCardType.MAGIC_CARD_20_2 -> StringRes.travel_card_magic_card_20_2
    TravelCardType.MAGIC_CARD_NONE -> StringRes.travel_card_magic_card_none
    TravelCardType.HAPPY_CARD -> StringRes.travel_card_happy_card
    TravelCardType.COMPANY_HAPPY_CARD -> StringRes.travel_card_company_happy_card
    // NO_CARD gets an ordinary label here, but toBradeLiaViewDataType below gives it its own view
    // type.
    TravelCardType.NO_CARD -> StringRes.travel_card_no_card
    TravelCardType.SENIOR -> StringRes.travel_card_senior
    TravelCardType.VELISCARD -> StringRes.travel_card_veliscard
    TravelCardType.THALYS -> StringRes.travel_card_thalys
    TravelCardType.LACARTE -> StringRes.travel_card_lacarte
    // This entry reuses travel_card_lacarte, so it shows the same text as LACARTE, and any change
    // to that string affects both.
    TravelCardType.LACARTE_MOINS_20LACARTE_MOINS_50_ANS -> StringRes.travel_card_lacarte
    TravelCardType.P_MPB_YP -> StringRes.travel_card_p_mpb_yp
    // P_MAX_CLASS reuses the P_MPB_YP resource, so both types display identical text.
    TravelCardType.P_MAX_CLASS -> StringRes.travel_card_p_mpb_yp
    TravelCardType.LESCARTE -> StringRes.travel_card_lescarte
    TravelCardType.LESCARTE_MOINS_20LESCARTE_MOINS_50_ANS -> StringRes.travel_card_lescarte_moins_20lescarte_moins_50_ans
    // COMMUTEBUS reuses the resource of the entry above it, so the two labels can't differ unless
    // one gets its own resource.
    TravelCardType.COMMUTEBUS -> StringRes.travel_card_lescarte_moins_20lescarte_moins_50_ans
    TravelCardType.COMMUTE -> StringRes.travel_card_commute
    TravelCardType.NUMBER_AVANTAGE -> StringRes.travel_card_number_avantage
    TravelCardType.P_ALSATIS_MOINS_20_ANS -> StringRes.travel_card_p_alsatis_moins_20_ans
    TravelCardType.PENRHAM -> StringRes.travel_card_penrham
    TravelCardType.KENNELKLUB -> StringRes.travel_card_kennelklub
    TravelCardType.SPOTCARD -> StringRes.travel_card_spotcard
    TravelCardType.KAMPENWELP -> StringRes.travel_card_kampenwelp
    TravelCardType.P_RAIL_PLUS_GO -> StringRes.travel_card_p_rail_plus_go
    TravelCardType.ASLS -> StringRes.travel_card_asls
    TravelCardType.BVG -> StringRes.travel_card_bvg
    TravelCardType.SBK -> StringRes.travel_card_sbk
    TravelCardType.SVVENTE -> StringRes.travel_card_svvente
    TravelCardType.SCHNUPPER -> StringRes.travel_card_schnupper
    TravelCardType.TOGETHER -> StringRes.travel_card_together
    TravelCardType.P_RAIL_PLUS_WEEKEND -> StringRes.travel_card_p_rail_plus_weekend
    TravelCardType.BVGTRIP -> StringRes.travel_card_bvgtrip
    TravelCardType.SVVYOUNG -> StringRes.travel_card_svvyoung
    TravelCardType.P_AMERICAN_DREAM -> StringRes.travel_card_p_american_dream
    TravelCardType.P_MAX_IOUI -> StringRes.travel_card_p_max_ioui
    TravelCardType.P_MPB_YPS -> StringRes.travel_card_p_mpb_yps
    TravelCardType.P_SEMAINE -> StringRes.travel_card_p_semaine
    TravelCardType.P_SEMAINE_PURCHASABLE -> StringRes.travel_card_p_semaine_purchasable
    TravelCardType.P_ALSATIS -> StringRes.travel_card_p_alsatis
    TravelCardType.P_WEEK_END_MP_YP -> StringRes.travel_card_p_week_end_mp_yp
    TravelCardType.P_WEEK_END_MP_YPJJ_PURCHASABLE -> StringRes.travel_card_p_week_end_mp_ypjj_purchasable
    TravelCardType.P_WEEK_END_MP_YPKJ -> StringRes.travel_card_p_week_end_mp_ypkj
    TravelCardType.P_ILLICO_PRINTALL_ENFANT -> StringRes.travel_card_p_illico_printall_enfant
    TravelCardType.P_ILLICO_PRINTALL -> StringRes.travel_card_p_illico_printall
    TravelCardType.P_WEEK_END_JR -> StringRes.travel_card_p_week_end_jr
    TravelCardType.P_WEEK_END_MP -> StringRes.travel_card_p_week_end_mp
    TravelCardType.P_WEEK_END_MPBRJRJ -> StringRes.travel_card_p_week_end_mpbrjrj
    TravelCardType.P_WEEK_END_MPBF -> StringRes.travel_card_p_week_end_mpbf
    TravelCardType.P_WEEK_END_MP_HORIZON -> StringRes.travel_card_p_week_end_mp_horizon
    TravelCardType.P_WEEK_END_MP_HORIZONJJ -> StringRes.travel_card_p_week_end_mp_horizonjj
    TravelCardType.P_ILLICO_JEUNE -> StringRes.travel_card_p_illico_jeune
    TravelCardType.P_ILLICO_JEUNE_PURCHASABLE -> StringRes.travel_card_p_illico_jeune_purchasable
    TravelCardType.P_ILLICO_SENIOR -> StringRes.travel_card_p_illico_senior
    TravelCardType.P_ILLICO_SENIOR_PURCHASABLE -> StringRes.travel_card_p_illico_senior_purchasable
    TravelCardType.MOBIGO -> StringRes.travel_card_mobigo
    TravelCardType.UPS -> StringRes.travel_card_ups
    TravelCardType.E_COUP_ECORAIL -> StringRes.travel_card_e_coup_ecorail
    TravelCardType.HANDICAP_GR -> StringRes.travel_card_handicap_gr
    TravelCardType.HANDICAP_PRF -> StringRes.travel_card_handicap_prf
    TravelCardType.HANDICAP_PRM -> StringRes.travel_card_handicap_prm
    TravelCardType.HANDICAP_PRHA -> StringRes.travel_card_handicap_prha
    TravelCardType.HANDICAP_PRE_ASS -> StringRes.travel_card_handicap_pre_ass
    TravelCardType.FIRST_CLASS -> StringRes.travel_card_first_class
    TravelCardType.SECOND_CLASS -> StringRes.travel_card_second_class
    TravelCardType.FIRST_CLASS_IN_SECOND -> StringRes.travel_card_first_class_in_second
    TravelCardType.FAMILY_FIRST_CLASS -> StringRes.travel_card_family_first_class
    TravelCardType.FAMILY_IN_FIRST_CLASS -> StringRes.travel_card_family_in_first_class
    TravelCardType.P_WEEK_END_MP_HORIZONGRATUIT -> StringRes.travel_card_p_week_end_mp_horizongratuit
    TravelCardType.P_WEEK_END_MP_HORIZONGRATUIT_PURCHASABLE -> StringRes.travel_card_p_week_end_mp_horizongratuit_purchasable
    TravelCardType.EN1234 -> StringRes.travel_card_en1234
    TravelCardType.EN1212 -> StringRes.travel_card_en1212
    TravelCardType.EN1252 -> StringRes.travel_card_en1252
    TravelCardType.EN1223 -> StringRes.travel_card_en1223
    TravelCardType.EN1244 -> StringRes.travel_card_en1244
    TravelCardType.SPOTCARD_NLR -> StringRes.travel_card_spotcard_nlr
    TravelCardType.FLIXBUS_DISCOUNT_CARD -> StringRes.travel_card_flixbus_discount_card
    // Each DB_BAHNCARD level has a distinct resource, and so do its FIRST and CORONA variants, so
    // the 25 and 50 entries can be worded separately.
    TravelCardType.DB_BAHNCARD_25 -> StringRes.travel_card_db_bahncard_25
    TravelCardType.DB_BAHNCARD_25_FIRST -> StringRes.travel_card_db_bahncard_25_first
    TravelCardType.DB_BAHNCARD_25_CORONA -> StringRes.travel_card_db_bahncard_25_corona
    TravelCardType.DB_BAHNCARD_50 -> StringRes.travel_card_db_bahncard_50
    TravelCardType.DB_BAHNCARD_50_FIRST -> StringRes.travel_card_db_bahncard_50_first
    TravelCardType.DB_BAHNCARD_50_CORONA -> StringRes.travel_card_db_bahncard_50_corona
    TravelCardType.HAPPY_VOUCHER -> StringRes.travel_card_happy_voucher
    TravelCardType.FLIX_ECO_COUPON -> StringRes.travel_card_flix_eco_coupon
    TravelCardType.WEEKEND_PASS_50 -> StringRes.travel_card_weekend_pass_50
    TravelCardType.WEEKEND_PASS_50_2 -> StringRes.travel_card_weekend_pass_50_2
    TravelCardType.WEEKEND_PASS_25 -> StringRes.travel_card_weekend_pass_25
    TravelCardType.WEEKEND_PASS_25_2 -> StringRes.travel_card_weekend_pass_25_2
    TravelCardType.BAHNCARD_50_WEEKENDPASS -> StringRes.travel_card_bahncard_50_weekendpass
    TravelCardType.BAHNCARD_25_WEEKENDPASS -> StringRes.travel_card_bahncard_25_weekendpass
    TravelCardType.BAHNCARD_50_NOW -> StringRes.travel_card_bahncard_50_now
    TravelCardType.BAHNCARD_25_NOW -> StringRes.travel_card_bahncard_25_now
    TravelCardType.RHEINSCHIENE -> StringRes.travel_card_rheinschiene
    TravelCardType.MITEINANDER -> StringRes.travel_card_miteinander
    TravelCardType.RHEINSCHIENEPREIS2 -> StringRes.travel_card_rheinschienepreis2
    TravelCardType.RHEINSCHIENE_BICYCLE -> StringRes.travel_card_rheinschiene_bicycle
    TravelCardType.KLEINGRUPPEN_TAGESKARTE -> StringRes.travel_card_kleingruppen_tageskarte
    // ZUGREISAKK reuses the resource of KLEINGRUPPEN_TAGESKARTE above, while ZUGREISAKK_NIGHT
    // below has its own, so the day and night variants can show different text.
    TravelCardType.ZUGREISAKK -> StringRes.travel_card_kleingruppen_tageskarte
    TravelCardType.ZUGREISAKK_NIGHT -> StringRes.travel_card_zugreisakk_night
    TravelCardType.ZUGREI -> StringRes.travel_card_zugrei
    TravelCardType.MONATSPASSPLUS -> StringRes.travel_card_monatspassplus
    TravelCardType.MONATSPASSVRRKA -> StringRes.travel_card_monatspassvrrka
    // The numbered MONATSPASS entries map one-to-one to resources with the same suffix, so a new
    // numbered entry needs both a TravelCardType value and a matching string resource.
    TravelCardType.MONATSPASS_01 -> StringRes.travel_card_monatspass_01
    TravelCardType.MONATSPASS_03 -> StringRes.travel_card_monatspass_03
    TravelCardType.MONATSPASS_04 -> StringRes.travel_card_monatspass_04
    TravelCardType.MONATSPASS_05 -> StringRes.travel_card_monatspass_05
    TravelCardType.MONATSPASS_06 -> StringRes.travel_card_monatspass_06
    TravelCardType.MONATSPASS_07 -> StringRes.travel_card_monatspass_07
    TravelCardType.MONATSPASS_09 -> StringRes.travel_card_monatspass_09
    TravelCardType.MONATSPASS_100_ERMASS -> StringRes.travel_card_monatspass_100_ermass
    TravelCardType.MONATSPASS_101_ERMASS -> StringRes.travel_card_monatspass_101_ermass
    TravelCardType.EUROELTERNS -> StringRes.travel_card_euroelterns
    TravelCardType.TICKETKO -> StringRes.travel_card_ticketko
    TravelCardType.NON_CARTEID -> StringRes.travel_card_non_carteid
    TravelCardType.ERMASS_TAGESKARTE -> StringRes.travel_card_ermass_tageskarte
    TravelCardType.SPARKSPREIS -> StringRes.travel_card_sparkspreis
    TravelCardType.DEUTSCH -> StringRes.travel_card_deutsch
    TravelCardType.TICKETNAHREISEN61 -> StringRes.travel_card_ticketnahreisen61
    TravelCardType.SD_16 -> StringRes.travel_card_sd_16
    TravelCardType.IOSENIOR -> StringRes.travel_card_iosenior
    TravelCardType.IODECOUVERTE -> StringRes.travel_card_iodecouverte
    TravelCardType.IOROAMING -> StringRes.travel_card_ioroaming
    TravelCardType.P_0101_2001 -> StringRes.travel_card_p_0101_2001
    TravelCardType.WEEK_END_MP_BR_JRJ_0101 -> StringRes.travel_card_week_end_mp_br_jrj_0101
    TravelCardType.NO_MP_0101 -> StringRes.travel_card_no_mp_0101
    TravelCardType.P_0101 -> StringRes.travel_card_p_0101
    TravelCardType.P_WE_0101 -> StringRes.travel_card_p_we_0101
    TravelCardType.LA_CARTE_2_2020 -> StringRes.travel_card_la_carte_2_2020
    TravelCardType.P_HORIZON_2020 -> StringRes.travel_card_p_horizon_2020
    TravelCardType.MAGIC_CARD_QS -> StringRes.travel_card_magic_card_qs
    TravelCardType.P_SNCF_SEC -> StringRes.travel_card_p_sncf_sec
    TravelCardType.MAGIC_CARD_SCOLAIRE -> StringRes.travel_card_magic_card_scolaire
    TravelCardType.P_MPB_YPC -> StringRes.travel_card_p_mpb_ypc
    TravelCardType.SENIOR_NEW -> StringRes.travel_card_senior_new
    TravelCardType.MAX_RIANCE_VOYAGE -> StringRes.travel_card_max_riance_voyage
    TravelCardType.P_MPB -> StringRes.travel_card_p_mpb
    TravelCardType.P_MAX_SENIOR -> StringRes.travel_card_p_max_senior
    TravelCardType.CITY_PASS_MILITAIRE -> StringRes.travel_card_city_pass_militaire
    TravelCardType.LA_CARTE_MILITAIRE -> StringRes.travel_card_la_carte_militaire
    TravelCardType.CLASSIC_MENSTRUALITY_KIT -> StringRes.travel_card_classic_menstruality_kit
    TravelCardType.L_CARTE_ESSENTIAL_NOW -> StringRes.travel_card_l_carte_essential_now
    TravelCardType.MOBILITY_WEEK -> StringRes.travel_card_mobility_week
    TravelCardType.KOMFORTSPAR_BON -> StringRes.travel_card_komfortspar_bon
    TravelCardType.KOMFORTSPAR_BON_AVEC_ZUSCHLAG -> StringRes.travel_card_komfortspar_bon_avec_zuschlag
    // WEEKEND_PASS reads a fixed resource, while GANZ_ST_GALLISCHER below takes its label from
    // RebrandingFlags.
    TravelCardType.WEEKEND_PASS -> StringRes.travel_card_weekend_pass
    TravelCardType.SWISS_RAIL_CHART -> StringRes.travel_card_swiss_rail_chart
    TravelCardType.SWISS_RAIL_CHART_BUSINESS -> StringRes.travel_card_swiss_rail_chart_business
    // This is the only branch not read from StringRes. getWeekendPassLabel runs on every resId
    // call for this type, so the result is whatever RebrandingFlags returns at that moment.
    // Because resId declares no return type, its type is inferred from all branches together, so
    // changing what this call returns can change resId's type for every caller.
    TravelCardType.GANZ_ST_GALLISCHER -> RebrandingFlags.getWeekendPassLabel()
    TravelCardType.OPEN_TICKET -> StringRes.travel_card_open_ticket
    TravelCardType.GENERAL_ABONNEMENT -> StringRes.travel_card_general_abonnement
    TravelCardType.JEUNE -> StringRes.travel_card_jeune
    TravelCardType.SENIOR_OLD -> StringRes.travel_card_senior_old
    TravelCardType.PASS_CANTON_DE_VAUD -> StringRes.travel_card_pass_canton_de_vaud
    // New entries can go anywhere in this when, because branches match by value, not by position.
    TravelCardType.PASS_CANTON_DE_VALAIS -> StringRes.travel_card_pass_canton_de_valais
  }

/**
 * Picks the BradeLia view type by testing the conditions top to bottom and returning the first
 * match. When a type satisfies more than one condition, the order of the branches decides the
 * result.
 */
fun TravelCardType.toBradeLiaViewDataType(): BradeLiaType = when {
    // This check runs first, so a type that RebrandingFlags reports as both a pass category and a
    // military pass becomes DIGIPASS, never MILITARY.
    RebrandingFlags.isPassCategory(this) -> BradeLiaType.DIGIPASS

    RebrandingFlags.isMilitaryPass(this) -> BradeLiaType.MILITARY

    // HAPPY_CARD reaches this branch only if neither flag check above matched it; otherwise it
    // takes that flag's view type instead.
    this == TravelCardType.HAPPY_CARD -> BradeLiaType.HAPPY_CARD

    // NO_CARD works the same way. Any type that matches none of the four conditions falls through
    // to DEFAULT, for example SENIOR when both flag checks return false for it.
    this == TravelCardType.NO_CARD -> BradeLiaType.NO_CARD

    else -> BradeLiaType.DEFAULT
}
