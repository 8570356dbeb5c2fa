package app.cardtype

import app.common.ResourceIds
import app.ui.pass.RebrandingFlags
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.BradeLiaType.*
import com.velbemex.core.ui.components.journey.TravelCardType

/**
 * Id for a card type in deep links, or null for types that have none. Types that map to null can
 * never be produced by fromDeepLinkId. Matching is exact string equality, so accents, case and
 * punctuation in these values must stay identical to the incoming ids.
 */
fun BradeLiaType.deepLinkId(): String? =
    when (this) {
        // This id is shared with the next type, so fromDeepLinkId cannot tell them apart. The same
        // holds for every branch here that lists more than one constant.
        CFF_REMBOURSEMENT_1_YEAR,
        CFF_REMBOURSEMENT_6_MONTHS -> "FQ1ST"
        CFF_50PERCENT_HALF_TIME,
        CFF_75PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME -> "FQI1ST"
        FF_STUDENT_50,
        FF_STUDENT_FULL -> "FF1ST"
        CFF_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME -> "FAM30"
        CFF_SOLIDARITY_50PERCENT_ADULT_HALF_TIME -> "FAM40"
        CFF_SOLIDARITY_75PERCENT_ADULT_HALF_TIME -> "FAM50"
        CFF_SOLIDARITY_YOUNG -> "FAM75"
        CFF_SOLIDARITY_ADULT_OR_SENIOR -> "ENFAM"
        CFF_SOLIDARITY_FAMILY -> "MI1ST"
        CFF_23_YEARS_AND_START_OF_ACTIVE_LIFE_CARD -> "POL2"
        CFF_5_JOURNEYS_CARD -> "MI2ND"
        CFF_SOLIDARITY_50PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME -> "MIFAM"
        CFF_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME -> "CHILD"
        BICYCLE_AUTOMAIL -> "THBIZ"
        BICYCLE_FREE_FOR_LIFE -> "THPREM"
        PRO_CARD -> "THWE"
        CFF_75PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME_BICYCLE,
        CFF_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME_BICYCLE -> "YOUNGS"
        CFF_SOLIDARITY_50PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME_BICYCLE,
        CFF_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME_BICYCLE -> "WEEKE"
        BICYCLE_VALUE -> "ACCWE"
        POLARIS_PASS_2_FULL,
        POLARIS_PASS_2_HALF -> "SENIOR"
        BC_REM_STUDENT -> "ACCCHD"
        CFF_DISTINCT_SEATS -> "DISTINCT_SEAT"
        CFF_50PERCENT -> "CFF50"
        CFF_75PERCENT_ADULT_50PERCENT_CHILD -> "CFFG1"
        CFF_75PERCENT_ADULT_75PERCENT_CHILD -> "CFFG2"
        CFF_SOLIDARITY_50PERCENT_ADULT -> "CFFF1"
        CFF_SOLIDARITY_75PERCENT_ADULT -> "CFFF2"
        CFF_SOLIDARITY_50PERCENT_ADULT_50PERCENT_CHILD -> "CFFQ1"
        CFF_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD -> "CFFQ2"
        BC_REM_25PERCENT_FULL_YEAR -> "BCAD25"
        BC_REM_25PERCENT_HALF_YEAR -> "BCBD25"
        BC_REM_50PERCENT_FULL_YEAR -> "BCAD50"
        BC_REM_50PERCENT_HALF_YEAR -> "BCBD50"
        BICYCLE_BIKE_ON_BOARD -> "RPLUSY"
        BICYCLE_FREE_FOR_ONCE -> "RPLUSS"
        BC_SOLIDARITY_75PERCENT_ADULT -> "FFG1"
        BC_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD -> "FFG2"
        BC_SOLIDARITY_FULL_YEAR -> "FQG1"
        BC_SOLIDARITY_HALF_YEAR -> "FQG2"
        HAPPY_CARD -> "HAPPY_CARD"
        AQ_ODS_CARTE_MEZZO -> "ODS_CARTE_MEZZO"
        AQ_ODS_ACCOMPAGNANT_CARTE_MEZZO -> "ODS_ACCOMPAGNANT_CARTE_MEZZO"
        AQ_ODS_ACCOMPAGNANT_CARTE_MEZZO_MOINS_26_ANS -> "ODS_ACCOMPAGNANT_CARTE_MEZZO_MOINS-26_ANS"
        AQ_ODS_CARTE_MEZZO_MOINS_26_ANS -> "ODS_CARTE_MEZZO_MOINS-26_ANS"
        AQ_ODS_CARTE_MOBI -> "ODS_CARTE_MOBI"
        AQ_ODS_CARTE_BREIZHGO -> "Droit BreizhGo Solidaire"
        AQ_ODS_PASS_2_JOURS_TER_BREIZHGO -> "ODS_PASS_2_JOURS_TER_BREIZHGO"
        AQ_ODS_PASS_7_JOURS_TER_BREIZHGO -> "ODS_PASS_7_JOURS_TER_BREIZHGO"
        AQ_ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITÉ"
        AQ_ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITÉ"
        AQ_ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITÉ"
        AQ_ODS_CARTE_IZY_AIR_AQUITAINE -> "ODS_CARTE_IZY_AIR_AQUITAINE"
        AQ_ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS -> "ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS"
        AQ_ODS_CARTE_METROLOR_JEUNE -> "ODS_CARTE_MÉTROLOR_JEUNE"
        AQ_ODS_CARTE_MULTIPASS -> "ODS_CARTE_MULTIPASS+"
        AQ_ODS_CARTE_METROLOR_PLUS -> "ODS_CARTE_MÉTROLOR_PLUS"
        AQ_ODS_CARTE_METROLOR -> "ODS_CARTE_MÉTROLOR"
        AQ_ODS_ABONNE_TER_LORRAINE -> "ODS_ABONNE_TER_LORRAINE"
        AQ_ODS_CARTE_TREMPLIN -> "ODS_CARTE_TREMPLIN"
        AQ_ODS_CARTE_ASTUCES -> "ODS_CART'ASTUCES"
        AQ_ODS_ABONNEMENT_INTERNE_ETUDIANT -> "ODS_ABONNEMENT_INTERNE_ETUDIANT"
        AQ_ODS_CARTE_ZOU_MOINS_26_ANS -> "ODS_CARTE_ZOU!_50_75%_MOINS_DE_26_ANS"
        AQ_ODS_CARTE_ZOU_PLUS_26_ANS -> "ODS_CARTE_ZOU!_50_75%_PLUS_DE_26_ANS"
        AQ_ODS_ACCOMPAGNANTS_CARTE_ZOU_MOINS_26_ANS -> "ODS_ACCOMPAGNATEUR_CARTE_ZOU!_MOINS_DE_26_ANS"
        AQ_ODS_ACCOMPAGNANTS_CARTE_ZOU_PLUS_26_ANS -> "ODS_ACCOMPAGNATEUR_CARTE_ZOU!_PLUS_DE_26_ANS"
        AQ_ODS_CARTE_PASS_EVASION -> "ODS_CARTE_PASS_EVASION"
        AQ_ODS_CARTE_REFLEXE -> "ODS_CARTE_REFLEXE"
        AQ_ODS_CARTE_TONUS -> "ODS_CARTE_TONUS"
        AQ_ODS_CARTE_BOURGOGNE_LIBERTEE_TOUT_PUBLIC -> "ODS_CARTE_BOURGOGNE_LIBERTÉ_TOUT_PUBLIC"
        AQ_ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUEL_ANNUEL_TOUT_PUBLIC ->
            "ODS_ABONNEMENT_BOURGOGNE_FRÉQUENCE_MENSUEL/ANNUEL_TOUT_PUBLIC"
        AQ_ODS_CARTE_BOURGOGNE_LIBERTEE_26 -> "ODS_CARTE_BOURGOGNE_LIBERTÉ-26"
        AQ_ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUEL_ANNUEL_26 -> "ODS_ABONNEMENT_BOURGOGNE_FRÉQUENCE_MENSUEL/ANNUEL-26"
        AQ_ODS_CARTE_TARIF_REDUIT_SOLIDAIRE_TER_BOURGOGNE_FRANCHE_COMTE ->
            "ODS_CARTE_TARIF_RÉDUIT_SOLIDAIRE_TER_BOURGOGNE-FRANCHE-COMTÉ"
        AQ_ODS_BON_POUR_TARIF_RECHERCHE_DE_EMPLOI_BOURGOGNE_FRANCHE_COMTE ->
            "ODS_BON_POUR_TARIF_RECHERCHE_EMPLOI_BOURGOGNE-FRANCHE-COMTÉ"
        AQ_ODS_CARTE_JEUNES_TER_POITOU_CHARENTES -> "ODS_CARTE_JEUNES_TER_POITOU-CHARENTES"
        AQ_ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES -> "ODS_CARTE_AVANTAGES_TER_POITOU-CHARENTES"
        AQ_ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CHARENTES -> "ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU-CH"
        AQ_ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CHARENTES -> "ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU-CH"
        AQ_ODS_PASS_MOBILITE_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_PASS_MOBILITÉ_EN_COURS_DE_VALIDITÉ"
        AQ_ODS_CARTE_TER_POITOU_CHARENTES_EN_COURS_DE_VALIDITE -> "ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITÉ"
        AQ_ODS_CARTE_KARTATOO -> "ODS_CARTE_KARTATOO"
        AQ_ODS_CARTE_KARTATOO_ETUDES -> "ODS_CARTE_KARTATOO_ETUDES"
        AQ_ODS_CARTE_VIA_LIBERTE -> "ODS_CARTE_VIA_LIBERTÉ"
        AQ_ODS_CARTE_VIA_ETUDES -> "ODS_CARTE_VIA_ETUDES"
        AQ_ODS_PACK_ILLIMITE_JEUNES -> "ODS_PACK_ILLIMITÉ_JEUNES"
        AQ_ODS_PACK_LIBERTE_JEUNES -> "ODS_PACK_LIBERTÉ_JEUNES"
        AQ_ODS_CARTE_AVANTAGES_PLUS_TER_GO -> "ODS_CARTE_AVANTAGES+"
        AQ_ODS_ACCOMPAGNANT_CARTE_AVANTAGES_PLUS_TER_GO -> "ODS_ACCOMPAGNANT_CARTE_AVANTAGES+"
        AQ_ODS_CARTE_ASTUCES_PLUS_TER_GO -> "ODS_CARTE_ASTUCES+"
        AQ_ODS_ACCOMPAGNANT_CARTE_ASTUCES_PLUS_TER_GO -> "ODS_ACCOMPAGNANT_CARTE_ASTUCES+"
        AQ_ODS_CARTE_IZY_AIR_PLUS_TER_GO -> "ODS_CARTE_IZY_AIR+"
        AQ_ODS_ACCOMPAGNANT_CARTE_IZY_AIR_PLUS_TER_GO -> "ODS_ACCOMPAGNANT_CARTE_IZY_AIR+"
        AQ_ODS_CARTE_MOBITER -> "ODS_CARTE_MOBI'TER"
        AQ_ODS_ACCOMPAGNANT_CARTE_MOBITER -> "ODS_ACCOMPAGNANT_CARTE_MOBI'TER"
        AQ_ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER -> "ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBI'TER"
        AQ_ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER -> "ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBI'TER"
        AQ_ODS_CARTE_VISITER -> "ODS_CARTE_VISI'TER"
        AQ_ODS_HNGO_LIBERTE -> "ODS_HN'GO_LIBERTÉ"
        AQ_ODS_CARTE_HNGO_JEUNES -> "ODS_CARTE_HN'GO_JEUNES"
        AQ_ODS_CARTE_TEMPO_SCOLAIRE -> "ODS_CARTE_TEMPO_SCOLAIRE"
        AQ_ODS_CARTE_JEUNES_TER_NORMANDIE -> "ODS_CARTE_JEUNES_TER_ROUEN_CAEN"
        AQ_ODS_CARTE_JEUNES_TER_BASSE_NORMANDIE -> "ODS_CARTE_JEUNE_TER_CAEN-ROUEN"
        AQ_ODS_CARTE_BOOSTER -> "ODS_CARTE_BOOS'TER"
        AQ_ODS_CARTE_LIBERTER -> "ODS_CARTE_LIBER'TER"
        AQ_ODS_CARTE_ILLICO_LIBERTE -> "ODS_CARTE_ILLICO_LIBERTE"
        AQ_ODS_CARTE_ILLICO_LIBERTE_JEUNES -> "ODS_CARTE_ILLICO_LIBERTE_JEUNES"
        AQ_ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE -> "ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE"
        AQ_ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES -> "ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES"
        AQ_ODS_CARTE_PRESTO_GRANDEST -> "ODS_CARTE_PRESTO_GRAND_EST"
        AQ_ODS_ACCOMPAGNANT_CARTE_PRESTO_GRANDEST -> "ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST"
        AQ_ODS_CARTE_26_PLUS -> "ODS_CARTE_26+"
        AQ_ODS_ACCOMPAGNANT_CARTE_26_PLUS -> "ODS_ACCOMPAGNANT_CARTE_26+"
        AQ_ODS_CARTE_PRIMO -> "ODS_CARTE_PRIMO_GRAND_EST"
        AQ_ODS_CARTE_MOINS26_ANS -> "ODS_CARTE_MOINS26_ANS"
        AQ_ODS_CARTE_MOINS26_ANS_ACCOMPAGNANT -> "ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS"
        AQ_ODS_CARTE_PLUS26 -> "ODS_CARTE_PLUS26_ANS"
        AQ_ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS -> "ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS"
        AQ_ODS_CARTE_PLUS -> "ODS_CARTE_PLUS"
        AQ_ODS_CARTE_PLUS_ACCOMPAGNANT -> "ODS_CARTE_PLUS_ACCOMPAGNANT"
        AQ_ODS_CARTE_DE_LIBERTIO -> "ODS_CARTE_LIBERTIO"
        AQ_ODS_CARTE_DE_LIBERTIO_JEUNES -> "ODS_CARTE_LIBERTIO_JEUNES"
        AQ_ODS_FORFAIT_TUTTI -> "ODS_FORFAIT_TUTTI"
        AQ_ODS_FORFAIT_TUTTI_MOINS_26 -> "ODS_FORFAIT_TUTTI_MOINS26"
        AQ_ODS_ACCOMPAGNANTS_FORFAIT_TUTTI -> "ODS_ACCOMPAGNANT_FORFAIT_TUTTI"
        AQ_ODS_ACCOMPAGNANTS_FORFAIT_TUTTI_MOINS_26 -> "ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26"
        AQ_ODS_CARTE_REMI_LIBERTE_JEUNE -> "ODS_CARTE_RÉMI_LIBERTÉ_JEUNE"
        AQ_ODS_CARTE_REMI_LIBERTE -> "ODS_CARTE_RÉMI_LIBERTÉ"
        AQ_ODS_CARTE_REMI_LIBERTE_PLUS -> "ODS_CARTE_RÉMI_LIBERTÉ_PLUS"
        AQ_ODS_CARTE_REMI_LIBERTE_SENIOR -> "ODS_CARTE_RÉMI_LIBERTÉ_SENIOR"
        RPG_BLUE -> "RPG_BLUE"
        RPG_BLUE_DOUBLE -> "RPG_BLUE_DOUBLE"
        RPG_RED -> "RPG_RED"
        GU_RPG_FREE -> "GU_RPG_FREE"
        GU_RPG_75 -> "GU_RPG_75"
        YOUNG_PASS_FREQUENCE -> "YOUNG_PASS"
        WEEKEND_PASS_FREQUENCE -> "WEEKEND_PASS"
        SENIOR_PASS_FREQUENCE -> "SENIOR_PASS"
        FAMILLE_PASS_FREQUENCE -> "FAMILY_PASS"
        ADULTE_PASS_COMPOSTAGE -> "ADULT_PASS_COMP"
        ENFANT_PASS_COMPOSTAGE -> "CHILD_PASS_COMP"
        LIBERTE_PASS_FREQUENCE -> "LIBERTE_PASS_FE"
        LIBERTE_PASS_COMPOSTAGE -> "LIBERTE_PASS_COMP"
        else -> null
    }

/**
 * This when has no else branch, so adding a constant to BradeLiaType will not compile until
 * it gets a branch here.
 */
fun BradeLiaType.resourceId() =
    when (this) {
        AQ_ODS_CARTE_MEZZO -> ResourceIds.carteMezzo
        AQ_ODS_ACCOMPAGNANT_CARTE_MEZZO -> ResourceIds.accompagnantCarteMezzo
        AQ_ODS_ACCOMPAGNANT_CARTE_MEZZO_MOINS_26_ANS -> ResourceIds.accompagnantCarteMezzoMoins26Ans
        AQ_ODS_CARTE_MEZZO_MOINS_26_ANS -> ResourceIds.carteMezzoMoins26Ans
        AQ_ODS_CARTE_MOBI -> ResourceIds.carteMobi
        // Comes from a RebrandingFlags call made at each lookup rather than from a fixed
        // ResourceIds entry.
        AQ_ODS_CARTE_BREIZHGO -> RebrandingFlags.getTgvMaxLabel(false)
        AQ_ODS_PASS_2_JOURS_TER_BREIZHGO -> ResourceIds.pass2JoursTerBreizhgo
        AQ_ODS_PASS_7_JOURS_TER_BREIZHGO -> ResourceIds.pass7JoursTerBreizhgo
        AQ_ODS_CARTE_REFLEXE -> ResourceIds.carteReflexe
        AQ_ODS_CARTE_TONUS -> ResourceIds.carteTonus
        AQ_ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE -> ResourceIds.abonnementIzyPassEnCoursDeValidite
        AQ_ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE -> ResourceIds.abonnementModalisEnCoursDeValidite
        AQ_ODS_CARTE_IZY_AIR_AQUITAINE -> ResourceIds.carteIzyAirAquitaine
        AQ_ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS -> ResourceIds.carteCijaAquitaineEtudiants
        AQ_ODS_CARTE_MULTIPASS -> ResourceIds.carteMultipass
        AQ_ODS_CARTE_METROLOR -> ResourceIds.carteMetrolor
        AQ_ODS_CARTE_METROLOR_JEUNE -> ResourceIds.carteMetrolorJeune
        AQ_ODS_CARTE_METROLOR_PLUS -> ResourceIds.carteMetrolorPlus
        AQ_ODS_ABONNE_TER_LORRAINE -> ResourceIds.abonneTerLorraine
        AQ_ODS_CARTE_TREMPLIN -> ResourceIds.carteTremplin
        AQ_ODS_CARTE_ASTUCES -> ResourceIds.carteAstuces
        AQ_ODS_ABONNEMENT_INTERNE_ETUDIANT -> ResourceIds.abonnementInterneEtudiant
        AQ_ODS_CARTE_ZOU_MOINS_26_ANS -> ResourceIds.carteZouMoins26Ans
        AQ_ODS_CARTE_ZOU_PLUS_26_ANS -> ResourceIds.carteZouPlus26Ans
        AQ_ODS_ACCOMPAGNANTS_CARTE_ZOU_MOINS_26_ANS -> ResourceIds.accompagnantsCarteZouMoins26Ans
        AQ_ODS_ACCOMPAGNANTS_CARTE_ZOU_PLUS_26_ANS -> ResourceIds.accompagnantsCarteZouPlus26Ans
        AQ_ODS_CARTE_BOURGOGNE_LIBERTEE_TOUT_PUBLIC -> ResourceIds.carteBourgogneLiberteeToutPublic
        AQ_ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUEL_ANNUEL_TOUT_PUBLIC -> ResourceIds.abonnementBourgogneFrequenceMensuelAnnuelToutPublic
        AQ_ODS_CARTE_BOURGOGNE_LIBERTEE_26 -> ResourceIds.carteBourgogneLibertee26
        AQ_ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUEL_ANNUEL_26 -> ResourceIds.abonnementBourgogneFrequenceMensuelAnnuel26
        AQ_ODS_CARTE_TARIF_REDUIT_SOLIDAIRE_TER_BOURGOGNE_FRANCHE_COMTE -> ResourceIds.carteTarifReduitSolidaireTerBourgogneFrancheComte
        AQ_ODS_BON_POUR_TARIF_RECHERCHE_DE_EMPLOI_BOURGOGNE_FRANCHE_COMTE -> ResourceIds.bonPourTarifRechercheDeEmploiBourgogneFrancheComte
        AQ_ODS_CARTE_PASS_EVASION -> ResourceIds.cartePassEvasion
        AQ_ODS_PASS_MOBILITE_EN_COURS_DE_VALIDITE -> ResourceIds.passMobiliteEnCoursDeValidite
        AQ_ODS_CARTE_TER_POITOU_CHARENTES_EN_COURS_DE_VALIDITE -> ResourceIds.carteTerPoitouCharentesEnCoursDeValidite
        AQ_ODS_CARTE_JEUNES_TER_POITOU_CHARENTES -> ResourceIds.carteJeunesTerPoitouCharentes
        AQ_ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES -> ResourceIds.carteAvantagesTerPoitouCharentes
        AQ_ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CHARENTES -> ResourceIds.carteAvantagesEmploiTerPoitouCharentes
        AQ_ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CHARENTES -> ResourceIds.accompagnantCarteAvantagesEmploiTerPoitouCharentes
        AQ_ODS_CARTE_KARTATOO -> ResourceIds.carteKartatoo
        AQ_ODS_CARTE_KARTATOO_ETUDES -> ResourceIds.carteKartatooEtudes
        AQ_ODS_CARTE_VIA_LIBERTE -> ResourceIds.carteViaLiberte
        AQ_ODS_CARTE_VIA_ETUDES -> ResourceIds.carteViaEtudes
        AQ_ODS_PACK_ILLIMITE_JEUNES -> ResourceIds.packIllimiteJeunes
        AQ_ODS_PACK_LIBERTE_JEUNES -> ResourceIds.packLiberteJeunes
        AQ_ODS_CARTE_AVANTAGES_PLUS_TER_GO -> ResourceIds.carteAvantagesPlusTerGo
        AQ_ODS_ACCOMPAGNANT_CARTE_AVANTAGES_PLUS_TER_GO -> ResourceIds.accompagnantCarteAvantagesPlusTerGo
        AQ_ODS_CARTE_ASTUCES_PLUS_TER_GO -> ResourceIds.carteAstucesPlusTerGo
        AQ_ODS_ACCOMPAGNANT_CARTE_ASTUCES_PLUS_TER_GO -> ResourceIds.accompagnantCarteAstucesPlusTerGo
        AQ_ODS_CARTE_IZY_AIR_PLUS_TER_GO -> ResourceIds.carteIzyAirPlusTerGo
        AQ_ODS_ACCOMPAGNANT_CARTE_IZY_AIR_PLUS_TER_GO -> ResourceIds.accompagnantCarteIzyAirPlusTerGo
        AQ_ODS_CARTE_MOBITER -> ResourceIds.carteMobiter
        AQ_ODS_ACCOMPAGNANT_CARTE_MOBITER -> ResourceIds.accompagnantCarteMobiter
        AQ_ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER -> ResourceIds.carteReciprociteBourgogneMobiter
        AQ_ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER -> ResourceIds.carteReciprociteRhoneAlpesMobiter
        AQ_ODS_CARTE_VISITER -> ResourceIds.carteVisiter
        AQ_ODS_HNGO_LIBERTE -> ResourceIds.hngoLiberte
        AQ_ODS_CARTE_HNGO_JEUNES -> ResourceIds.carteHngoJeunes
        AQ_ODS_CARTE_TEMPO_SCOLAIRE -> ResourceIds.carteTempoScolaire
        AQ_ODS_CARTE_JEUNES_TER_NORMANDIE -> ResourceIds.carteJeunesTerNormandie
        AQ_ODS_CARTE_JEUNES_TER_BASSE_NORMANDIE -> ResourceIds.carteJeunesTerBasseNormandie
        AQ_ODS_CARTE_BOOSTER -> ResourceIds.carteBooster
        AQ_ODS_CARTE_LIBERTER -> ResourceIds.carteLiberter
        AQ_ODS_CARTE_ILLICO_LIBERTE -> ResourceIds.carteLiberter
        AQ_ODS_CARTE_ILLICO_LIBERTE_JEUNES -> ResourceIds.carteIllicoLiberteJeunes
        AQ_ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE -> ResourceIds.accompagnantsCarteIllicoLiberte
        AQ_ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES -> ResourceIds.accompagnantsCarteIllicoLiberteJeunes
        AQ_ODS_CARTE_PRESTO_GRANDEST -> ResourceIds.cartePrestoGrandest
        AQ_ODS_ACCOMPAGNANT_CARTE_PRESTO_GRANDEST -> ResourceIds.accompagnantCartePrestoGrandest
        AQ_ODS_CARTE_26_PLUS -> ResourceIds.carte26Plus
        AQ_ODS_ACCOMPAGNANT_CARTE_26_PLUS -> ResourceIds.accompagnantCarte26Plus
        AQ_ODS_CARTE_PRIMO -> ResourceIds.cartePrimo
        AQ_ODS_CARTE_MOINS26_ANS -> ResourceIds.carteMoins26Ans
        AQ_ODS_CARTE_MOINS26_ANS_ACCOMPAGNANT -> ResourceIds.carteMoins26AnsAccompagnant
        AQ_ODS_CARTE_PLUS26 -> ResourceIds.cartePlus26
        AQ_ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS -> ResourceIds.accompagnantCartePlus26Ans
        AQ_ODS_CARTE_PLUS -> ResourceIds.cartePlus
        AQ_ODS_CARTE_PLUS_ACCOMPAGNANT -> ResourceIds.cartePlusAccompagnant
        AQ_ODS_CARTE_DE_LIBERTIO -> ResourceIds.carteDeLibertio
        AQ_ODS_CARTE_DE_LIBERTIO_JEUNES -> ResourceIds.carteDeLibertioJeunes
        AQ_ODS_FORFAIT_TUTTI -> ResourceIds.forfaitTutti
        AQ_ODS_FORFAIT_TUTTI_MOINS_26 -> ResourceIds.forfaitTuttiMoins26
        AQ_ODS_ACCOMPAGNANTS_FORFAIT_TUTTI -> ResourceIds.accompagnantsForfaitTutti
        AQ_ODS_ACCOMPAGNANTS_FORFAIT_TUTTI_MOINS_26 -> ResourceIds.accompagnantsForfaitTuttiMoins26
        AQ_ODS_CARTE_REMI_LIBERTE_JEUNE -> ResourceIds.carteRemiLiberteJeune
        AQ_ODS_CARTE_REMI_LIBERTE -> ResourceIds.carteRemiLiberte
        AQ_ODS_CARTE_REMI_LIBERTE_PLUS -> ResourceIds.carteRemiLibertePlus
        AQ_ODS_CARTE_REMI_LIBERTE_SENIOR -> ResourceIds.carteRemiLiberteSenior
        RPG_BLUE -> ResourceIds.rpgBlue
        RPG_BLUE_DOUBLE -> ResourceIds.rpgBlueDouble
        RPG_RED -> ResourceIds.rpgRed
        GU_RPG_FREE -> ResourceIds.guRpgFree
        GU_RPG_75 -> ResourceIds.guRpg75
        YOUNG_PASS_FREQUENCE -> ResourceIds.youngPassFrequence
        WEEKEND_PASS_FREQUENCE -> ResourceIds.weekendPassFrequence
        SENIOR_PASS_FREQUENCE -> ResourceIds.seniorPassFrequence
        FAMILLE_PASS_FREQUENCE -> ResourceIds.famillePassFrequence
        ADULTE_PASS_COMPOSTAGE -> ResourceIds.adultePassCompostage
        ENFANT_PASS_COMPOSTAGE -> ResourceIds.enfantPassCompostage
        LIBERTE_PASS_FREQUENCE -> ResourceIds.libertePassFrequence
        LIBERTE_PASS_COMPOSTAGE -> ResourceIds.libertePassCompostage
        AQ_ODS_CARTE_BOURGOGNE -> ResourceIds.carteBourgogne
        AQ_ODS_CARTE_BREIZHGO_SOLIDAIRE -> ResourceIds.carteBreizhgoSolidaire
        AQ_ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE -> ResourceIds.abonnementScolaireEnCoursDeValidite
        BC_REM_25PERCENT_FULL_YEAR -> ResourceIds.cffDistinctSeats
        BC_REM_25PERCENT_HALF_YEAR -> ResourceIds.bcRem25PercentHalfYear
        BC_REM_50PERCENT_FULL_YEAR -> ResourceIds.bcRem50PercentFullYear
        BC_REM_50PERCENT_HALF_YEAR -> ResourceIds.bcRem50PercentHalfYear
        BC_SOLIDARITY_75PERCENT_ADULT -> ResourceIds.bcSolidarity75PercentAdult
        BC_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD -> ResourceIds.bcSolidarity75PercentAdult75PercentChild
        BC_SOLIDARITY_FULL_YEAR -> ResourceIds.bcSolidarityFullYear
        BC_SOLIDARITY_HALF_YEAR -> ResourceIds.bcSolidarityHalfYear
        RPG_YOUNG_CARD -> ResourceIds.rpgYoungCard
        // Like the BreizhGo branch, this label comes from a RebrandingFlags call made at each
        // lookup.
        VSCT_WEEKEND_CARD -> RebrandingFlags.getWeekendPassLabel()
        NO_CARD -> ResourceIds.noCard
        CFF_75PERCENT_ADULT_50PERCENT_CHILD -> ResourceIds.cff75PercentAdult50PercentChild
        CFF_75PERCENT_ADULT_75PERCENT_CHILD -> ResourceIds.cff75PercentAdult75PercentChild
        CFF_SOLIDARITY_50PERCENT_ADULT -> ResourceIds.cffSolidarity50PercentAdult
        CFF_SOLIDARITY_75PERCENT_ADULT -> ResourceIds.cffSolidarity75PercentAdult
        CFF_SOLIDARITY_50PERCENT_ADULT_50PERCENT_CHILD -> ResourceIds.cffSolidarity50PercentAdult50PercentChild
        CFF_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD -> ResourceIds.cffSolidarity75PercentAdult75PercentChild
        YOUNG_PASS_FREQUENCE_COMPOSTAGE -> ResourceIds.youngPassFrequenceCompostage
        WEEKEND_PASS_FREQUENCE_COMPOSTAGE -> ResourceIds.weekendPassFrequenceCompostage
        SENIOR_PASS_FREQUENCE_COMPOSTAGE -> ResourceIds.seniorPassFrequenceCompostage
        FAMILLE_PASS_FREQUENCE_COMPOSTAGE -> ResourceIds.famillePassFrequenceCompostage
        CFF_50PERCENT -> ResourceIds.cff50Percent
        CFF_75PERCENT_ADULT -> ResourceIds.cffSolidarity50PercentAdultHalfTime
        CFF_SOLIDARITY_YOUNG -> ResourceIds.cffSolidarityYoung
        CFF_SOLIDARITY_ADULT_OR_SENIOR -> ResourceIds.cffSolidarityAdultOrSenior
        CFF_SOLIDARITY_FAMILY -> ResourceIds.cffSolidarityFamily
        CFF_23_YEARS_AND_START_OF_ACTIVE_LIFE_CARD -> ResourceIds.cff23YearsAndStartOfActiveLifeCard
        CFF_5_JOURNEYS_CARD -> ResourceIds.cff5JourneysCard
        CFF_DISTINCT_SEATS -> ResourceIds.cffDistinctSeats
        CFF_REMBOURSEMENT_1_YEAR -> ResourceIds.cffRemboursement1Year
        CFF_REMBOURSEMENT_6_MONTHS -> ResourceIds.cffRemboursement6Months
        CFF_50PERCENT_HALF_TIME -> ResourceIds.cff50PercentHalfTime
        CFF_75PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME -> ResourceIds.cff75PercentAdult50PercentChildHalfTime
        CFF_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME -> ResourceIds.cff75PercentAdult75PercentChildHalfTime
        CFF_SOLIDARITY_50PERCENT_ADULT_HALF_TIME -> ResourceIds.cffSolidarity50PercentAdultHalfTime
        CFF_SOLIDARITY_75PERCENT_ADULT_HALF_TIME -> ResourceIds.cffSolidarity75PercentAdultHalfTime
        CFF_SOLIDARITY_50PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME -> ResourceIds.cffSolidarity50PercentAdult50PercentChildHalfTime
        CFF_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME -> ResourceIds.cffSolidarity75PercentAdult75PercentChildHalfTime
        PRO_CARD -> ResourceIds.proCard
        BICYCLE_AUTOMAIL -> ResourceIds.bicycleAutomail
        BICYCLE_BIKE_ON_BOARD -> ResourceIds.bicycleBikeOnBoard
        BICYCLE_FREE_FOR_ONCE -> ResourceIds.bicycleFreeForOnce
        BICYCLE_FREE_FOR_LIFE -> ResourceIds.bicycleFreeForLife
        CFF_75PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME_BICYCLE -> ResourceIds.cff75PercentAdult50PercentChildHalfTimeBicycle
        CFF_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME_BICYCLE -> ResourceIds.cff75PercentAdult75PercentChildHalfTimeBicycle
        CFF_SOLIDARITY_50PERCENT_ADULT_50PERCENT_CHILD_HALF_TIME_BICYCLE -> ResourceIds.cffSolidarity50PercentAdult50PercentChildHalfTimeBicycle
        CFF_SOLIDARITY_75PERCENT_ADULT_75PERCENT_CHILD_HALF_TIME_BICYCLE -> ResourceIds.cffSolidarity75PercentAdult75PercentChildHalfTimeBicycle
        BC_REM_STUDENT -> ResourceIds.bcRemStudent
        BICYCLE_VALUE -> ResourceIds.cffSolidarity75PercentAdult75PercentChildHalfTimeBicycle
        MULTIMODAL_SERVICE_BRETAGNE_CARD -> ResourceIds.multimodalServiceBretagneCard
        MULTIMODAL_SERVICE_L_ATOUT_NORMANDIE_CARD -> ResourceIds.multimodalServiceLAtoutNormandieCard
        MULTIMODAL_SERVICE_BOURGOGNE_CARD -> ResourceIds.multimodalServiceBourgogneCard
        MULTIMODAL_SERVICE_ILLICO_CARD -> ResourceIds.multimodalServiceIllicoCard
        MULTIMODAL_SERVICE_PRESTO_GRANDEST_CARD -> ResourceIds.multimodalServicePrestoGrandestCard
        MULTIMODAL_SERVICE_PLUS_GRANDEST_CARD -> ResourceIds.multimodalServicePlusGrandestCard
        MULTIMODAL_SERVICE_ZOU_CARD -> ResourceIds.multimodalServiceZouCard
        MULTIMODAL_SERVICE_TUTTI_CARD -> ResourceIds.multimodalServiceTuttiCard
        MULTIMODAL_SERVICE_YPASS_OCCITANIE_CARD -> ResourceIds.multimodalServiceYpassOccitanieCard
        MULTIMODAL_SERVICE_MIGO_OCCITANIE_CARD -> ResourceIds.multimodalServiceMigoOccitanieCard
        MULTIMODAL_SERVICE_ALLIANCE_CIM -> ResourceIds.cffSolidarity75PercentAdultHalfTime
        FF_STUDENT_50 -> ResourceIds.ffStudent50
        FF_STUDENT_FULL -> ResourceIds.ffStudentFull
        // Both POLARIS_PASS_2 variants share one label, so the label alone does not distinguish
        // them.
        POLARIS_PASS_2_FULL -> ResourceIds.polarisPass2
        POLARIS_PASS_2_HALF -> ResourceIds.polarisPass2
        HAPPY_CARD -> ResourceIds.happyCard
    }

/**
 * Only the listed frequency passes get their own range. Every other type, including the young and
 * senior compostage variants, falls back to 18 to 200. FAMILLE_PASS_FREQUENCE lists the same value
 * as the fallback.
 */
fun BradeLiaType.ageRange(): Pair<Int, Int> =
    when (this) {
        YOUNG_PASS_FREQUENCE -> 12 to 27
        SENIOR_PASS_FREQUENCE -> 60 to 200
        // The weekend compostage pass is the only compostage type with its own range here.
        WEEKEND_PASS_FREQUENCE,
        WEEKEND_PASS_FREQUENCE_COMPOSTAGE -> 27 to 59
        FAMILLE_PASS_FREQUENCE -> 18 to 200
        else -> 18 to 200
    }

/**
 * Reverses deepLinkId by scanning every constant in declaration order and returning the first
 * match; an unmatched id returns NO_CARD. Several types share an id, e.g. "FQ1ST" for both
 * CFF_REMBOURSEMENT_1_YEAR and CFF_REMBOURSEMENT_6_MONTHS, so only the one declared first in the
 * enum can ever come back from here.
 */
fun fromDeepLinkId(deepLinkId: String): BradeLiaType {
    enumValues<BradeLiaType>().forEach {
        // Types whose deepLinkId() is null are never returned, because the argument is a non-null
        // String.
        if (it.deepLinkId() != null && it.deepLinkId() == deepLinkId) {
            return it
        }
    }
    return BradeLiaType.NO_CARD
}

/**
 * Listed types take values from 0 to 40. Every other type shares 9999999, so those tie with each
 * other and rank after all listed ones.
 */
fun BradeLiaType.weight() =
    when (this) {
        BradeLiaType.RPG_BLUE -> 0
        BradeLiaType.RPG_BLUE_DOUBLE -> 1
        BradeLiaType.RPG_RED -> 10
        BradeLiaType.GU_RPG_FREE -> 20
        BradeLiaType.GU_RPG_75 -> 21
        BradeLiaType.ADULTE_PASS_COMPOSTAGE -> 22
        BradeLiaType.ENFANT_PASS_COMPOSTAGE -> 23
        BradeLiaType.YOUNG_PASS_FREQUENCE -> 30
        BradeLiaType.WEEKEND_PASS_FREQUENCE -> 40
        else -> 9999999
    }

/**
 * All *_COMPOSTAGE passes return false here, LIBERTE_PASS_COMPOSTAGE included, while
 * LIBERTE_PASS_FREQUENCE returns true.
 */
fun BradeLiaType.hasValidityDates(): Boolean =
    when (this) {
        BradeLiaType.RPG_BLUE,
        BradeLiaType.RPG_BLUE_DOUBLE,
        BradeLiaType.RPG_RED,
        BradeLiaType.GU_RPG_FREE,
        BradeLiaType.GU_RPG_75,
        BradeLiaType.CFF_DISTINCT_SEATS,
        BradeLiaType.YOUNG_PASS_FREQUENCE,
        BradeLiaType.WEEKEND_PASS_FREQUENCE,
        BradeLiaType.SENIOR_PASS_FREQUENCE,
        BradeLiaType.FAMILLE_PASS_FREQUENCE,
        BradeLiaType.LIBERTE_PASS_FREQUENCE,
        BradeLiaType.CFF_SOLIDARITY_YOUNG,
        BradeLiaType.CFF_SOLIDARITY_ADULT_OR_SENIOR,
        BradeLiaType.CFF_SOLIDARITY_FAMILY,
        BradeLiaType.CFF_23_YEARS_AND_START_OF_ACTIVE_LIFE_CARD,
        BradeLiaType.CFF_5_JOURNEYS_CARD,
        BradeLiaType.CFF_REMBOURSEMENT_1_YEAR,
        BradeLiaType.CFF_REMBOURSEMENT_6_MONTHS -> true
        else -> false
    }

/**
 * Every type returning true here also returns true from hasValidityDates.
 */
fun BradeLiaType.isAdvantage() =
    when (this) {
        BradeLiaType.CFF_SOLIDARITY_YOUNG,
        BradeLiaType.CFF_SOLIDARITY_ADULT_OR_SENIOR,
        BradeLiaType.CFF_SOLIDARITY_FAMILY,
        BradeLiaType.CFF_23_YEARS_AND_START_OF_ACTIVE_LIFE_CARD -> true
        else -> false
    }

/**
 * NO_CARD gets noCardLabel here rather than the noCard id that resourceId returns for it.
 */
fun BradeLiaType.labelResId() = if (this == BradeLiaType.NO_CARD) ResourceIds.noCardLabel else this.resourceId()

// Unknown or blank names fall back to NO_CARD
fun TravelCardType.toBradeLiaType() =
    if (name.isBlank()) BradeLiaType.NO_CARD
    else try {
        // Conversion is by constant name. valueOf is case-sensitive and throws
        // IllegalArgumentException for a name it does not know, and that exception maps to NO_CARD
        // below. The two enums stay in step only while their constant names match.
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
        TravelCardType.valueOf(this.name)
    } catch (e: IllegalArgumentException) {
        TravelCardType.NO_CARD
    }
