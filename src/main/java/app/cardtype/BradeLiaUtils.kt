/*
 * Maps each BradeLiaType constant to the values the app needs for it: a deep-link id string, a
 * label resource, an age range, a sort weight, and flags for validity dates and advantage status.
 * It also converts by name to and from TravelCardType. Every function is a stateless `when` over
 * the enum or a name lookup, so the result depends only on the constant passed in. fromDeepLinkId
 * inverts deepLinkId by scanning the enum, and labelResId wraps resourceId with a NO_CARD special
 * case. Several constants share a deep-link id or a resource, so neither mapping can be inverted
 * to one type, and round trips can land on a different constant or on NO_CARD.
 */
package app.cardtype

import app.common.ResourceIds
import app.ui.pass.RebrandingFlags
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.BradeLiaType.*
import com.velbemex.core.ui.components.journey.TravelCardType

/**
 * The else branch returns null for every constant not listed. Examples are NO_CARD, OTHER,
 * CHILD_ON_KNEES, the constants named FF1ST and FF2ND, CFF_LIBERTE_COMP, ODS_COUPON_DOMICILE_ETUDE
 * and the ODS_CARTE_TEMPO_PARIS_* and *ABO_TEMPO_* constants. Because of that else, a new enum
 * constant compiles here without a branch and simply gets null. fromDeepLinkId compares the
 * returned strings verbatim, so accents, apostrophes and punctuation are part of each id.
 */
fun BradeLiaType.deepLinkId(): String? =
    when (this) {
        FREQUENCE_1,
        FREQUENCE_2 -> "FQ1ST"
        FREQUENCE_INTERMEDIAIRE_1,
        FREQUENCE_INTERMEDIAIRE_2 -> "FQI1ST"
        // The enum constant literally named FF1ST has no branch and returns null. So
        // fromDeepLinkId("FF1ST") resolves to whichever of ABONNEMENT_FORFAIT_1ERE and
        // ABONNEMENT_FORFAIT_2NDE is declared first, never to FF1ST itself.
        ABONNEMENT_FORFAIT_1ERE,
        ABONNEMENT_FORFAIT_2NDE -> "FF1ST"
        FAMILLE_NOMBREUSE_30PC -> "FAM30"
        FAMILLE_NOMBREUSE_40PC -> "FAM40"
        FAMILLE_NOMBREUSE_50PC -> "FAM50"
        FAMILLE_NOMBREUSE_75PC -> "FAM75"
        ENFANT_FAMILLE -> "ENFAM"
        MILITAIRE_1ERE -> "MI1ST"
        POL2 -> "POL2"
        MILITAIRE_2NDE -> "MI2ND"
        FAMILLE_MILITAIRE -> "MIFAM"
        ENFANT_PLUS -> "CHILD"
        THEPASS_BUSINESS -> "THBIZ"
        THEPASS_PREMIUM -> "THPREM"
        THEPASS_WEEKEND -> "THWE"
        // JEUNE and _12_25 share one id, as do WEEK_END and ESCAPADES and SENIOR_PLUS and SENIOR
        // below. A deep link carrying one of these ids comes back as the constant declared first
        // in the enum.
        JEUNE,
        _12_25 -> "YOUNGS"
        WEEK_END,
        ESCAPADES -> "WEEKE"
        ACCOMPAGNANT_WEEK_END -> "ACCWE"
        SENIOR_PLUS,
        SENIOR -> "SENIOR"
        ACCOMPAGNANT_ENFANT_PLUS -> "ACCCHD"
        FORFAIT_BAMBIN -> "DISTINCT_SEAT"
        CFF_DEMI_TARIF -> "CFF50"
        CFF_ABO_GENERAL_1ERE_CLASSE -> "CFFG1"
        CFF_ABO_GENERAL_2EME_CLASSE -> "CFFG2"
        CFF_DEMI_F1 -> "CFFF1"
        CFF_DEMI_F2 -> "CFFF2"
        CFF_DEMI_Q1 -> "CFFQ1"
        CFF_DEMI_Q2 -> "CFFQ2"
        BAHN_CARD_25_1ERE -> "BCAD25"
        BAHN_CARD_25_2EME -> "BCBD25"
        BAHN_CARD_50_1ERE -> "BCAD50"
        BAHN_CARD_50_2EME -> "BCBD50"
        RAIL_PLUS_YOUNG -> "RPLUSY"
        RAIL_PLUS_SENIOR -> "RPLUSS"
        CFF_AG_1_F1 -> "FFG1"
        CFF_AG_2_F2 -> "FFG2"
        CFF_AG_1_Q1 -> "FQG1"
        CFF_AG_2_Q2 -> "FQG2"
        // From here on, many ids are the constant name itself, but not all of them, so ids cannot
        // be generated from names.
        HAPPY_CARD -> "HAPPY_CARD"
        ODS_CARTE_MEZZO -> "ODS_CARTE_MEZZO"
        ODS_ACCOMPAGNANT_CARTE_MEZZO -> "ODS_ACCOMPAGNANT_CARTE_MEZZO"
        // The id diverges from the constant name here: the name's "_26" appears in the id as
        // "_MOINS-26_ANS" with a hyphen, so each id has to be copied exactly rather than derived.
        ODS_ACCOMPAGNANT_CARTE_MEZZO_26 -> "ODS_ACCOMPAGNANT_CARTE_MEZZO_MOINS-26_ANS"
        ODS_CARTE_MEZZO_26 -> "ODS_CARTE_MEZZO_MOINS-26_ANS"
        ODS_CARTE_MOBI -> "ODS_CARTE_MOBI"
        // This id has spaces, mixed case and no ODS_ prefix, unlike the other ODS_ entries;
        // fromDeepLinkId matches it only against that exact text.
        ODS_DROIT_BREIZHGO_SOLIDAIRE -> "Droit BreizhGo Solidaire"
        ODS_PASS_2_JOURS_TER_BREIZHGO -> "ODS_PASS_2_JOURS_TER_BREIZHGO"
        ODS_PASS_7_JOURS_TER_BREIZHGO -> "ODS_PASS_7_JOURS_TER_BREIZHGO"
        // Accented letters such as É are part of the id. A caller that strips accents before
        // looking up gets no match, and fromDeepLinkId returns NO_CARD.
        ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITÉ"
        ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITÉ"
        ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITÉ"
        ODS_CARTE_IZY_AIR_AQUITAINE -> "ODS_CARTE_IZY_AIR_AQUITAINE"
        ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS -> "ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS"
        ODS_CARTE_METROLOR_JEUNE -> "ODS_CARTE_MÉTROLOR_JEUNE"
        // The trailing '+' belongs to the id, so "ODS_CARTE_MULTIPASS" without it would not match
        // this type.
        ODS_CARTE_MULTIPASS -> "ODS_CARTE_MULTIPASS+"
        ODS_CARTE_METROLOR_PLUS -> "ODS_CARTE_MÉTROLOR_PLUS"
        ODS_CARTE_METROLOR -> "ODS_CARTE_MÉTROLOR"
        ODS_ABONNE_TER_LORRAINE -> "ODS_ABONNE_TER_LORRAINE"
        ODS_CARTE_TREMPLIN -> "ODS_CARTE_TREMPLIN"
        ODS_CARTASTUCES -> "ODS_CART'ASTUCES"
        ODS_ABONNEMENT_INTERNE_ETUDIANT -> "ODS_ABONNEMENT_INTERNE_ETUDIANT"
        ODS_CARTE_ZOU_50_75_MOINS_DE_26_ANS -> "ODS_CARTE_ZOU!_50_75%_MOINS_DE_26_ANS"
        ODS_CARTE_ZOU_50_75_PLUS_DE_26_ANS -> "ODS_CARTE_ZOU!_50_75%_PLUS_DE_26_ANS"
        ODS_ACCOMPAGNATEUR_CARTE_ZOU_MOINS_DE_26_ANS -> "ODS_ACCOMPAGNATEUR_CARTE_ZOU!_MOINS_DE_26_ANS"
        ODS_ACCOMPAGNATEUR_CARTE_ZOU_PLUS_DE_26_ANS -> "ODS_ACCOMPAGNATEUR_CARTE_ZOU!_PLUS_DE_26_ANS"
        ODS_CARTE_PASS_EVASION -> "ODS_CARTE_PASS_EVASION"
        ODS_CARTE_REFLEXE -> "ODS_CARTE_REFLEXE"
        ODS_CARTE_TONUS -> "ODS_CARTE_TONUS"
        ODS_CARTE_BOURGOGNE_LIBERTE_TOUT_PUBLIC -> "ODS_CARTE_BOURGOGNE_LIBERTÉ_TOUT_PUBLIC"
        // The constant name drops the '/' that the id keeps between MENSUEL and ANNUEL; the same
        // holds for the -26 variant below.
        ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_TOUT_PUBLIC ->
            "ODS_ABONNEMENT_BOURGOGNE_FRÉQUENCE_MENSUEL/ANNUEL_TOUT_PUBLIC"
        ODS_CARTE_BOURGOGNE_LIBERTE_26 -> "ODS_CARTE_BOURGOGNE_LIBERTÉ-26"
        ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_26 -> "ODS_ABONNEMENT_BOURGOGNE_FRÉQUENCE_MENSUEL/ANNUEL-26"
        ODS_CARTE_TARIF_REDUIT_SOLIDAIRE_TER_BOURGOGNE_FRANCHE_COMTE ->
            "ODS_CARTE_TARIF_RÉDUIT_SOLIDAIRE_TER_BOURGOGNE-FRANCHE-COMTÉ"
        ODS_BON_POUR_TARIF_RECHERCHE_EMPLOI_BOURGOGNE_FRANCHE_COMTE ->
            "ODS_BON_POUR_TARIF_RECHERCHE_EMPLOI_BOURGOGNE-FRANCHE-COMTÉ"
        ODS_CARTE_JEUNES_TER_POITOU_CHARENTES -> "ODS_CARTE_JEUNES_TER_POITOU-CHARENTES"
        ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES -> "ODS_CARTE_AVANTAGES_TER_POITOU-CHARENTES"
        ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH -> "ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU-CH"
        ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH -> "ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU-CH"
        ODS_ABONNEMENT_PASS_MOBILITE_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_PASS_MOBILITÉ_EN_COURS_DE_VALIDITÉ"
        ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITÉ"
        ODS_CARTE_KARTATOO -> "ODS_CARTE_KARTATOO"
        ODS_CARTE_KARTATOO_ETUDES -> "ODS_CARTE_KARTATOO_ETUDES"
        ODS_CARTE_VIA_LIBERTE -> "ODS_CARTE_VIA_LIBERTÉ"
        ODS_CARTE_VIA_ETUDES -> "ODS_CARTE_VIA_ETUDES"
        ODS_PACK_ILLIMITE_JEUNES -> "ODS_PACK_ILLIMITÉ_JEUNES"
        ODS_PACK_LIBERTE_JEUNES -> "ODS_PACK_LIBERTÉ_JEUNES"
        ODS_CARTE_AVANTAGES -> "ODS_CARTE_AVANTAGES+"
        ODS_ACCOMPAGNANT_CARTE_AVANTAGES -> "ODS_ACCOMPAGNANT_CARTE_AVANTAGES+"
        ODS_CARTE_ASTUCES -> "ODS_CARTE_ASTUCES+"
        ODS_ACCOMPAGNANT_CARTE_ASTUCES -> "ODS_ACCOMPAGNANT_CARTE_ASTUCES+"
        ODS_CARTE_IZY_AIR -> "ODS_CARTE_IZY_AIR+"
        ODS_ACCOMPAGNANT_CARTE_IZY_AIR -> "ODS_ACCOMPAGNANT_CARTE_IZY_AIR+"
        ODS_CARTE_MOBITER -> "ODS_CARTE_MOBI'TER"
        ODS_ACCOMPAGNANT_CARTE_MOBITER -> "ODS_ACCOMPAGNANT_CARTE_MOBI'TER"
        ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER -> "ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBI'TER"
        ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER -> "ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBI'TER"
        ODS_CARTE_VISITER -> "ODS_CARTE_VISI'TER"
        ODS_HNGO_LIBERTE -> "ODS_HN'GO_LIBERTÉ"
        ODS_CARTE_HNGO_JEUNES -> "ODS_CARTE_HN'GO_JEUNES"
        ODS_CARTE_TEMPO_SCOLAIRE -> "ODS_CARTE_TEMPO_SCOLAIRE"
        // These two constants have distinct ids that differ in word order, plural and separator.
        // Mixing them up sends a deep link to the other type.
        ODS_CARTE_JEUNES_TER_ROUEN_CAEN -> "ODS_CARTE_JEUNES_TER_ROUEN_CAEN"
        ODS_CARTE_JEUNE_TER_CAEN_ROUEN -> "ODS_CARTE_JEUNE_TER_CAEN-ROUEN"
        ODS_CARTE_BOOSTER -> "ODS_CARTE_BOOS'TER"
        ODS_CARTE_LIBERTER -> "ODS_CARTE_LIBER'TER"
        ODS_CARTE_ILLICO_LIBERTE -> "ODS_CARTE_ILLICO_LIBERTE"
        ODS_CARTE_ILLICO_LIBERTE_JEUNES -> "ODS_CARTE_ILLICO_LIBERTE_JEUNES"
        ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE -> "ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE"
        ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES -> "ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES"
        ODS_CARTE_PRESTO_GRAND_EST -> "ODS_CARTE_PRESTO_GRAND_EST"
        ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST -> "ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST"
        ODS_CARTE_26 -> "ODS_CARTE_26+"
        ODS_ACCOMPAGNANT_CARTE_26 -> "ODS_ACCOMPAGNANT_CARTE_26+"
        ODS_CARTE_PRIMO_GRAND_EST -> "ODS_CARTE_PRIMO_GRAND_EST"
        ODS_CARTE_MOINS26_ANS -> "ODS_CARTE_MOINS26_ANS"
        ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS -> "ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS"
        ODS_CARTE_PLUS26_ANS -> "ODS_CARTE_PLUS26_ANS"
        ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS -> "ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS"
        ODS_CARTE_PLUS -> "ODS_CARTE_PLUS"
        ODS_CARTE_PLUS_ACCOMPAGNANT -> "ODS_CARTE_PLUS_ACCOMPAGNANT"
        ODS_CARTE_LIBERTIO -> "ODS_CARTE_LIBERTIO"
        ODS_CARTE_LIBERTIO_JEUNES -> "ODS_CARTE_LIBERTIO_JEUNES"
        ODS_FORFAIT_TUTTI -> "ODS_FORFAIT_TUTTI"
        ODS_FORFAIT_TUTTI_MOINS26 -> "ODS_FORFAIT_TUTTI_MOINS26"
        ODS_ACCOMPAGNANT_FORFAIT_TUTTI -> "ODS_ACCOMPAGNANT_FORFAIT_TUTTI"
        ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26 -> "ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26"
        ODS_CARTE_REMI_LIBERTE_JEUNE -> "ODS_CARTE_RÉMI_LIBERTÉ_JEUNE"
        ODS_CARTE_REMI_LIBERTE -> "ODS_CARTE_RÉMI_LIBERTÉ"
        ODS_CARTE_REMI_LIBERTE_PLUS -> "ODS_CARTE_RÉMI_LIBERTÉ_PLUS"
        ODS_CARTE_REMI_LIBERTE_SENIOR -> "ODS_CARTE_RÉMI_LIBERTÉ_SENIOR"
        // The RPG_*, GU_RPG_* and *_PASS* constants use their own enum name as their id, so for
        // these alone the id equals `name`.
        RPG_BLUE -> "RPG_BLUE"
        RPG_BLUE_DOUBLE -> "RPG_BLUE_DOUBLE"
        RPG_RED -> "RPG_RED"
        GU_RPG_FREE -> "GU_RPG_FREE"
        GU_RPG_75 -> "GU_RPG_75"
        YOUNG_PASS -> "YOUNG_PASS"
        WEEKEND_PASS -> "WEEKEND_PASS"
        SENIOR_PASS -> "SENIOR_PASS"
        FAMILY_PASS -> "FAMILY_PASS"
        ADULT_PASS_COMP -> "ADULT_PASS_COMP"
        CHILD_PASS_COMP -> "CHILD_PASS_COMP"
        LIBERTE_PASS_FE -> "LIBERTE_PASS_FE"
        LIBERTE_PASS_COMP -> "LIBERTE_PASS_COMP"
        else -> null
    }

/**
 * This when has no else branch, so adding a constant to BradeLiaType will not compile until
 * it gets a branch here.
 */
fun BradeLiaType.resourceId() =
    when (this) {
        // The return type is inferred from all branches, including the two RebrandingFlags calls,
        // so any new branch must yield a value of a type compatible with the others.
        ODS_CARTE_MEZZO -> ResourceIds.carteMezzo
        ODS_ACCOMPAGNANT_CARTE_MEZZO -> ResourceIds.accompagnantCarteMezzo
        ODS_ACCOMPAGNANT_CARTE_MEZZO_26 -> ResourceIds.accompagnantCarteMezzoMoins26Ans
        ODS_CARTE_MEZZO_26 -> ResourceIds.carteMezzoMoins26Ans
        ODS_CARTE_MOBI -> ResourceIds.carteMobi
        // This branch and CHILD_ON_KNEES call a RebrandingFlags function each time resourceId
        // runs, instead of reading a ResourceIds field.
        ODS_DROIT_BREIZHGO_SOLIDAIRE -> RebrandingFlags.getTgvMaxLabel(false)
        ODS_PASS_2_JOURS_TER_BREIZHGO -> ResourceIds.pass2JoursTerBreizhgo
        ODS_PASS_7_JOURS_TER_BREIZHGO -> ResourceIds.pass7JoursTerBreizhgo
        ODS_CARTE_REFLEXE -> ResourceIds.carteReflexe
        ODS_CARTE_TONUS -> ResourceIds.carteTonus
        ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE -> ResourceIds.abonnementIzyPassEnCoursDeValidite
        ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE -> ResourceIds.abonnementModalisEnCoursDeValidite
        ODS_CARTE_IZY_AIR_AQUITAINE -> ResourceIds.carteIzyAirAquitaine
        ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS -> ResourceIds.carteCijaAquitaineEtudiants
        ODS_CARTE_MULTIPASS -> ResourceIds.carteMultipass
        ODS_CARTE_METROLOR -> ResourceIds.carteMetrolor
        ODS_CARTE_METROLOR_JEUNE -> ResourceIds.carteMetrolorJeune
        ODS_CARTE_METROLOR_PLUS -> ResourceIds.carteMetrolorPlus
        ODS_ABONNE_TER_LORRAINE -> ResourceIds.abonneTerLorraine
        ODS_CARTE_TREMPLIN -> ResourceIds.carteTremplin
        ODS_CARTASTUCES -> ResourceIds.carteAstuces
        ODS_ABONNEMENT_INTERNE_ETUDIANT -> ResourceIds.abonnementInterneEtudiant
        ODS_CARTE_ZOU_50_75_MOINS_DE_26_ANS -> ResourceIds.carteZouMoins26Ans
        ODS_CARTE_ZOU_50_75_PLUS_DE_26_ANS -> ResourceIds.carteZouPlus26Ans
        ODS_ACCOMPAGNATEUR_CARTE_ZOU_MOINS_DE_26_ANS -> ResourceIds.accompagnantsCarteZouMoins26Ans
        ODS_ACCOMPAGNATEUR_CARTE_ZOU_PLUS_DE_26_ANS -> ResourceIds.accompagnantsCarteZouPlus26Ans
        ODS_CARTE_BOURGOGNE_LIBERTE_TOUT_PUBLIC -> ResourceIds.carteBourgogneLiberteeToutPublic
        ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_TOUT_PUBLIC -> ResourceIds.abonnementBourgogneFrequenceMensuelAnnuelToutPublic
        ODS_CARTE_BOURGOGNE_LIBERTE_26 -> ResourceIds.carteBourgogneLibertee26
        ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_26 -> ResourceIds.abonnementBourgogneFrequenceMensuelAnnuel26
        ODS_CARTE_TARIF_REDUIT_SOLIDAIRE_TER_BOURGOGNE_FRANCHE_COMTE -> ResourceIds.carteTarifReduitSolidaireTerBourgogneFrancheComte
        ODS_BON_POUR_TARIF_RECHERCHE_EMPLOI_BOURGOGNE_FRANCHE_COMTE -> ResourceIds.bonPourTarifRechercheDeEmploiBourgogneFrancheComte
        ODS_CARTE_PASS_EVASION -> ResourceIds.cartePassEvasion
        ODS_ABONNEMENT_PASS_MOBILITE_EN_COURS_DE_VALIDITE -> ResourceIds.passMobiliteEnCoursDeValidite
        ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITE -> ResourceIds.carteTerPoitouCharentesEnCoursDeValidite
        ODS_CARTE_JEUNES_TER_POITOU_CHARENTES -> ResourceIds.carteJeunesTerPoitouCharentes
        ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES -> ResourceIds.carteAvantagesTerPoitouCharentes
        ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH -> ResourceIds.carteAvantagesEmploiTerPoitouCharentes
        ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH -> ResourceIds.accompagnantCarteAvantagesEmploiTerPoitouCharentes
        ODS_CARTE_KARTATOO -> ResourceIds.carteKartatoo
        ODS_CARTE_KARTATOO_ETUDES -> ResourceIds.carteKartatooEtudes
        ODS_CARTE_VIA_LIBERTE -> ResourceIds.carteViaLiberte
        ODS_CARTE_VIA_ETUDES -> ResourceIds.carteViaEtudes
        ODS_PACK_ILLIMITE_JEUNES -> ResourceIds.packIllimiteJeunes
        ODS_PACK_LIBERTE_JEUNES -> ResourceIds.packLiberteJeunes
        ODS_CARTE_AVANTAGES -> ResourceIds.carteAvantagesPlusTerGo
        ODS_ACCOMPAGNANT_CARTE_AVANTAGES -> ResourceIds.accompagnantCarteAvantagesPlusTerGo
        ODS_CARTE_ASTUCES -> ResourceIds.carteAstucesPlusTerGo
        ODS_ACCOMPAGNANT_CARTE_ASTUCES -> ResourceIds.accompagnantCarteAstucesPlusTerGo
        ODS_CARTE_IZY_AIR -> ResourceIds.carteIzyAirPlusTerGo
        ODS_ACCOMPAGNANT_CARTE_IZY_AIR -> ResourceIds.accompagnantCarteIzyAirPlusTerGo
        ODS_CARTE_MOBITER -> ResourceIds.carteMobiter
        ODS_ACCOMPAGNANT_CARTE_MOBITER -> ResourceIds.accompagnantCarteMobiter
        ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER -> ResourceIds.carteReciprociteBourgogneMobiter
        ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER -> ResourceIds.carteReciprociteRhoneAlpesMobiter
        ODS_CARTE_VISITER -> ResourceIds.carteVisiter
        ODS_HNGO_LIBERTE -> ResourceIds.hngoLiberte
        ODS_CARTE_HNGO_JEUNES -> ResourceIds.carteHngoJeunes
        ODS_CARTE_TEMPO_SCOLAIRE -> ResourceIds.carteTempoScolaire
        ODS_CARTE_JEUNES_TER_ROUEN_CAEN -> ResourceIds.carteJeunesTerNormandie
        ODS_CARTE_JEUNE_TER_CAEN_ROUEN -> ResourceIds.carteJeunesTerBasseNormandie
        ODS_CARTE_BOOSTER -> ResourceIds.carteBooster
        ODS_CARTE_LIBERTER -> ResourceIds.carteLiberter
        ODS_CARTE_ILLICO_LIBERTE -> ResourceIds.carteIllicoLiberte
        ODS_CARTE_ILLICO_LIBERTE_JEUNES -> ResourceIds.carteIllicoLiberteJeunes
        ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE -> ResourceIds.accompagnantsCarteIllicoLiberte
        ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES -> ResourceIds.accompagnantsCarteIllicoLiberteJeunes
        ODS_CARTE_PRESTO_GRAND_EST -> ResourceIds.cartePrestoGrandest
        ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST -> ResourceIds.accompagnantCartePrestoGrandest
        ODS_CARTE_26 -> ResourceIds.carte26Plus
        ODS_ACCOMPAGNANT_CARTE_26 -> ResourceIds.accompagnantCarte26Plus
        ODS_CARTE_PRIMO_GRAND_EST -> ResourceIds.cartePrimo
        ODS_CARTE_MOINS26_ANS -> ResourceIds.carteMoins26Ans
        ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS -> ResourceIds.carteMoins26AnsAccompagnant
        ODS_CARTE_PLUS26_ANS -> ResourceIds.cartePlus26
        ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS -> ResourceIds.accompagnantCartePlus26Ans
        ODS_CARTE_PLUS -> ResourceIds.cartePlus
        ODS_CARTE_PLUS_ACCOMPAGNANT -> ResourceIds.cartePlusAccompagnant
        ODS_CARTE_LIBERTIO -> ResourceIds.carteDeLibertio
        ODS_CARTE_LIBERTIO_JEUNES -> ResourceIds.carteDeLibertioJeunes
        ODS_FORFAIT_TUTTI -> ResourceIds.forfaitTutti
        ODS_FORFAIT_TUTTI_MOINS26 -> ResourceIds.forfaitTuttiMoins26
        ODS_ACCOMPAGNANT_FORFAIT_TUTTI -> ResourceIds.accompagnantsForfaitTutti
        ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26 -> ResourceIds.accompagnantsForfaitTuttiMoins26
        ODS_CARTE_REMI_LIBERTE_JEUNE -> ResourceIds.carteRemiLiberteJeune
        ODS_CARTE_REMI_LIBERTE -> ResourceIds.carteRemiLiberte
        ODS_CARTE_REMI_LIBERTE_PLUS -> ResourceIds.carteRemiLibertePlus
        ODS_CARTE_REMI_LIBERTE_SENIOR -> ResourceIds.carteRemiLiberteSenior
        RPG_BLUE -> ResourceIds.rpgBlue
        RPG_BLUE_DOUBLE -> ResourceIds.rpgBlueDouble
        RPG_RED -> ResourceIds.rpgRed
        GU_RPG_FREE -> ResourceIds.guRpgFree
        GU_RPG_75 -> ResourceIds.guRpg75
        YOUNG_PASS -> ResourceIds.youngPassFrequence
        WEEKEND_PASS -> ResourceIds.weekendPassFrequence
        SENIOR_PASS -> ResourceIds.seniorPassFrequence
        FAMILY_PASS -> ResourceIds.famillePassFrequence
        ADULT_PASS_COMP -> ResourceIds.adultePassCompostage
        CHILD_PASS_COMP -> ResourceIds.enfantPassCompostage
        LIBERTE_PASS_FE -> ResourceIds.libertePassFrequence
        LIBERTE_PASS_COMP -> ResourceIds.libertePassCompostage
        ODS_CARTE_TER_HAUTS_DE_FRANCE -> ResourceIds.carteBourgogne
        ODS_CARTE_TER_HAUTS_DE_FRANCE_MOINS_26 -> ResourceIds.carteBreizhgoSolidaire
        ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE -> ResourceIds.abonnementScolaireEnCoursDeValidite
        // Resources are not unique per type: BAHN_CARD_25_1ERE and FORFAIT_BAMBIN both give
        // cffDistinctSeats, so a resource id cannot identify a single type.
        BAHN_CARD_25_1ERE -> ResourceIds.cffDistinctSeats
        BAHN_CARD_25_2EME -> ResourceIds.bcRem25PercentHalfYear
        BAHN_CARD_50_1ERE -> ResourceIds.bcRem50PercentFullYear
        BAHN_CARD_50_2EME -> ResourceIds.bcRem50PercentHalfYear
        CFF_AG_1_F1 -> ResourceIds.bcSolidarity75PercentAdult
        CFF_AG_2_F2 -> ResourceIds.bcSolidarity75PercentAdult75PercentChild
        CFF_AG_1_Q1 -> ResourceIds.bcSolidarityFullYear
        CFF_AG_2_Q2 -> ResourceIds.bcSolidarityHalfYear
        OTHER -> ResourceIds.rpgYoungCard
        CHILD_ON_KNEES -> RebrandingFlags.getWeekendPassLabel()
        // resourceId gives NO_CARD the noCard resource, while labelResId substitutes noCardLabel
        // for it. Which one a caller sees depends on which function it uses.
        NO_CARD -> ResourceIds.noCard
        CFF_ABO_GENERAL_1ERE_CLASSE -> ResourceIds.cff75PercentAdult50PercentChild
        CFF_ABO_GENERAL_2EME_CLASSE -> ResourceIds.cff75PercentAdult75PercentChild
        CFF_DEMI_F1 -> ResourceIds.cffSolidarity50PercentAdult
        CFF_DEMI_F2 -> ResourceIds.cffSolidarity75PercentAdult
        CFF_DEMI_Q1 -> ResourceIds.cffSolidarity50PercentAdult50PercentChild
        CFF_DEMI_Q2 -> ResourceIds.cffSolidarity75PercentAdult75PercentChild
        CFFG_LIBERTE -> ResourceIds.youngPassFrequenceCompostage
        CFF_LIBERTE_COMP -> ResourceIds.weekendPassFrequenceCompostage
        FF1ST -> ResourceIds.seniorPassFrequenceCompostage
        FF2ND -> ResourceIds.famillePassFrequenceCompostage
        CFF_DEMI_TARIF -> ResourceIds.cff50Percent
        // CFF50_LIBERTE and FAMILLE_NOMBREUSE_40PC share cffSolidarity50PercentAdultHalfTime.
        // FAMILLE_NOMBREUSE_50PC shares its resource with ODS_COUPON_DOMICILE_ETUDE.
        CFF50_LIBERTE -> ResourceIds.cffSolidarity50PercentAdultHalfTime
        FAMILLE_NOMBREUSE_75PC -> ResourceIds.cffSolidarityYoung
        ENFANT_FAMILLE -> ResourceIds.cffSolidarityAdultOrSenior
        MILITAIRE_1ERE -> ResourceIds.cffSolidarityFamily
        POL2 -> ResourceIds.cff23YearsAndStartOfActiveLifeCard
        MILITAIRE_2NDE -> ResourceIds.cff5JourneysCard
        FORFAIT_BAMBIN -> ResourceIds.cffDistinctSeats
        FREQUENCE_1 -> ResourceIds.cffRemboursement1Year
        FREQUENCE_2 -> ResourceIds.cffRemboursement6Months
        FREQUENCE_INTERMEDIAIRE_1 -> ResourceIds.cff50PercentHalfTime
        FREQUENCE_INTERMEDIAIRE_2 -> ResourceIds.cff75PercentAdult50PercentChildHalfTime
        FAMILLE_NOMBREUSE_30PC -> ResourceIds.cff75PercentAdult75PercentChildHalfTime
        FAMILLE_NOMBREUSE_40PC -> ResourceIds.cffSolidarity50PercentAdultHalfTime
        FAMILLE_NOMBREUSE_50PC -> ResourceIds.cffSolidarity75PercentAdultHalfTime
        FAMILLE_MILITAIRE -> ResourceIds.cffSolidarity50PercentAdult50PercentChildHalfTime
        ENFANT_PLUS -> ResourceIds.cffSolidarity75PercentAdult75PercentChildHalfTime
        THEPASS_WEEKEND -> ResourceIds.proCard
        THEPASS_BUSINESS -> ResourceIds.bicycleAutomail
        RAIL_PLUS_YOUNG -> ResourceIds.bicycleBikeOnBoard
        RAIL_PLUS_SENIOR -> ResourceIds.bicycleFreeForOnce
        THEPASS_PREMIUM -> ResourceIds.bicycleFreeForLife
        JEUNE -> ResourceIds.cff75PercentAdult50PercentChildHalfTimeBicycle
        _12_25 -> ResourceIds.cff75PercentAdult75PercentChildHalfTimeBicycle
        WEEK_END -> ResourceIds.cffSolidarity50PercentAdult50PercentChildHalfTimeBicycle
        ESCAPADES -> ResourceIds.cffSolidarity75PercentAdult75PercentChildHalfTimeBicycle
        ACCOMPAGNANT_ENFANT_PLUS -> ResourceIds.bcRemStudent
        // ACCOMPAGNANT_WEEK_END and ESCAPADES map to the same resource, although their deep-link
        // ids differ.
        ACCOMPAGNANT_WEEK_END -> ResourceIds.cffSolidarity75PercentAdult75PercentChildHalfTimeBicycle
        ODS_CARTE_TEMPO_PARIS_PLUS_DE_26_ANS -> ResourceIds.multimodalServiceBretagneCard
        ODS_CARTE_TEMPO_PARIS_MOINS_DE_26_ANS -> ResourceIds.multimodalServiceLAtoutNormandieCard
        ODS_ACC_CARTE_TEMPO_PARIS_PLUS_DE_26ANS -> ResourceIds.multimodalServiceBourgogneCard
        ODS_ACC_CARTE_TEMPO_PARIS_MOINS_DE_26ANS -> ResourceIds.multimodalServiceIllicoCard
        ODS_ABO_TEMPO_PLUS_26_ANS -> ResourceIds.multimodalServicePrestoGrandestCard
        ODS_ACCOMPAGNANT_ABO_TEMPO_PLUS_26_ANS -> ResourceIds.multimodalServicePlusGrandestCard
        ODS_ABO_TEMPO_MOINS_26_ANS -> ResourceIds.multimodalServiceZouCard
        ODS_ACCOMPAGNANT_ABO_TEMPO_MOINS_26_ANS -> ResourceIds.multimodalServiceTuttiCard
        ODS_ABO_TEMPO_PARIS -> ResourceIds.multimodalServiceYpassOccitanieCard
        ODS_ACCOMPAGNANT_ABO_TEMPO_PARIS -> ResourceIds.multimodalServiceMigoOccitanieCard
        ODS_COUPON_DOMICILE_ETUDE -> ResourceIds.cffSolidarity75PercentAdultHalfTime
        ABONNEMENT_FORFAIT_1ERE -> ResourceIds.ffStudent50
        ABONNEMENT_FORFAIT_2NDE -> ResourceIds.ffStudentFull
        // SENIOR_PLUS and SENIOR share both this resource and a deep-link id, so nothing in this
        // file tells them apart.
        SENIOR_PLUS -> ResourceIds.polarisPass2
        SENIOR -> ResourceIds.polarisPass2
        HAPPY_CARD -> ResourceIds.happyCard
    }

/**
 * Only the listed frequency passes get their own range. Every other type, including the young and
 * senior compostage variants, falls back to 18 to 200. FAMILY_PASS lists the same value
 * as the fallback.
 */
fun BradeLiaType.ageRange(): Pair<Int, Int> =
    when (this) {
        // Each value is built with `to`, so `first` holds the lower number and `second` the upper.
        // For example, YOUNG_PASS gives first 12 and second 27.
        YOUNG_PASS -> 12 to 27
        SENIOR_PASS -> 60 to 200
        WEEKEND_PASS,
        CFF_LIBERTE_COMP -> 27 to 59
        FAMILY_PASS -> 18 to 200
        else -> 18 to 200
    }

/**
 * Reverses deepLinkId by scanning every constant in declaration order and returning the first
 * match; an unmatched id returns NO_CARD. Several types share an id, e.g. "FQ1ST" for both
 * FREQUENCE_1 and FREQUENCE_2, so only the one declared first in the
 * enum can ever come back from here.
 */
fun fromDeepLinkId(deepLinkId: String): BradeLiaType {
    // enumValues yields the constants in declaration order, and that order picks the winner among
    // shared ids. Reordering the enum changes which type a shared id resolves to. Each call walks
    // the constants until the first match, so an unmatched id costs a full pass over the enum.
    enumValues<BradeLiaType>().forEach {
        // deepLinkId() is evaluated per constant, and a null id can never equal the non-null
        // argument, so types without an id are passed over.
        if (it.deepLinkId() != null && it.deepLinkId() == deepLinkId) {
            // forEach is inline, so this `return` leaves fromDeepLinkId itself and stops the scan
            // at the first match.
            return it
        }
    }
    // NO_CARD has a null id and is never matched in the loop. It comes back only through this
    // fallback, for any id no constant produces, including one that differs only in case or
    // accents.
    return BradeLiaType.NO_CARD
}

/**
 * Gives the listed types small numbers and every other type 9999999. Ordering ascending by weight
 * therefore runs RPG_BLUE (0), RPG_BLUE_DOUBLE (1), RPG_RED (10), GU_RPG_FREE (20) and so on up to
 * WEEKEND_PASS (40). All unlisted types, such as SENIOR_PASS, FAMILY_PASS and both LIBERTE passes,
 * tie at the end.
 */
fun BradeLiaType.weight() =
    when (this) {
        BradeLiaType.RPG_BLUE -> 0
        BradeLiaType.RPG_BLUE_DOUBLE -> 1
        BradeLiaType.RPG_RED -> 10
        BradeLiaType.GU_RPG_FREE -> 20
        BradeLiaType.GU_RPG_75 -> 21
        BradeLiaType.ADULT_PASS_COMP -> 22
        BradeLiaType.CHILD_PASS_COMP -> 23
        BradeLiaType.YOUNG_PASS -> 30
        BradeLiaType.WEEKEND_PASS -> 40
        else -> 9999999
    }

/**
 * All *_COMPOSTAGE passes return false here, LIBERTE_PASS_COMP included, while
 * LIBERTE_PASS_FE returns true.
 */
fun BradeLiaType.hasValidityDates(): Boolean =
    when (this) {
        // Every type for which isAdvantage returns true is in this list: FAMILLE_NOMBREUSE_75PC,
        // ENFANT_FAMILLE, MILITAIRE_1ERE and POL2. FORFAIT_BAMBIN is here too. Any type not
        // listed, including any constant added to the enum later, gets false from the else.
        BradeLiaType.RPG_BLUE,
        BradeLiaType.RPG_BLUE_DOUBLE,
        BradeLiaType.RPG_RED,
        BradeLiaType.GU_RPG_FREE,
        BradeLiaType.GU_RPG_75,
        BradeLiaType.FORFAIT_BAMBIN,
        BradeLiaType.YOUNG_PASS,
        BradeLiaType.WEEKEND_PASS,
        BradeLiaType.SENIOR_PASS,
        BradeLiaType.FAMILY_PASS,
        BradeLiaType.LIBERTE_PASS_FE,
        BradeLiaType.FAMILLE_NOMBREUSE_75PC,
        BradeLiaType.ENFANT_FAMILLE,
        BradeLiaType.MILITAIRE_1ERE,
        BradeLiaType.POL2,
        BradeLiaType.MILITAIRE_2NDE,
        BradeLiaType.FREQUENCE_1,
        BradeLiaType.FREQUENCE_2 -> true
        else -> false
    }

/**
 * True for exactly four types, each of which also returns true from hasValidityDates. Every other
 * type, NO_CARD included, returns false.
 */
fun BradeLiaType.isAdvantage() =
    when (this) {
        BradeLiaType.FAMILLE_NOMBREUSE_75PC,
        BradeLiaType.ENFANT_FAMILLE,
        BradeLiaType.MILITAIRE_1ERE,
        BradeLiaType.POL2 -> true
        else -> false
    }

/**
 * NO_CARD is caught before delegating, so its label is noCardLabel rather than the noCard resource
 * that resourceId gives; every other type returns resourceId() unchanged.
 */
fun BradeLiaType.labelResId() = if (this == BradeLiaType.NO_CARD) ResourceIds.noCardLabel else this.resourceId()

// Unknown or blank names fall back to NO_CARD
fun TravelCardType.toBradeLiaType() =
    if (name.isBlank()) BradeLiaType.NO_CARD
    else try {
        // valueOf needs an exact, case-sensitive match of a constant name and throws
        // IllegalArgumentException otherwise, which the catch turns into NO_CARD. The mapping
        // therefore holds only while both enums keep identical constant names.
        BradeLiaType.valueOf(this.name)
    } catch (e: IllegalArgumentException) {
        BradeLiaType.NO_CARD
    }

/**
 * Same name-based mapping in the other direction. A BradeLiaType with no TravelCardType
 * constant of the same name becomes TravelCardType.NO_CARD, so converting back then yields
 * BradeLiaType.NO_CARD rather than the original type.
 */
fun BradeLiaType.toBradeLiaTypeViewData() =
    if (name.isBlank()) TravelCardType.NO_CARD
    else try {
        // Renaming a constant in either enum still compiles, but valueOf then throws here, so that
        // type quietly becomes TravelCardType.NO_CARD.
        TravelCardType.valueOf(this.name)
    } catch (e: IllegalArgumentException) {
        TravelCardType.NO_CARD
    }
