/*
 * Builds a lookup table once, when the class is initialized, that turns a TravelCardType constant
 * into a small positive integer. The field declaration sizes the array to the enum's constant
 * count, and the static block then fills one slot per listed constant, indexed by that constant's
 * ordinal. The values run from 1 to 167 in the order the constants are listed here. There are no
 * methods: callers read the shared public array directly with someConstant.ordinal() as the index.
 * A constant that is not listed below keeps Java's default of 0 in its slot.
 */
package app.activity;

import com.velbemex.core.ui.components.journey.TravelCardType;

// Maps each TravelCardType ordinal to the case index used by switch statements on card types.
public final class CardTypeSwitchMap {

    /**
     * The length comes from TravelCardType.values() at initialization time, so the array always
     * has exactly one slot per enum constant and no ordinal can fall outside it. Because the block
     * below writes 167 differently named constants, the enum has at least 167 constants. Only the
     * reference is final; the elements are plain ints, and the static block is the only code here
     * that sets them. Reading an element for the first time triggers this class's initialization,
     * so every entry below is in place before any caller sees the array.
     */
    public static final int[] cardTypeOrdinals = new int[TravelCardType.values().length];

    static {
        // Numbering starts at 1, not 0, so every assigned value differs from the default 0 that
        // the array holds for any constant with no entry here. A read that returns 0 therefore
        // means the constant was never listed. Example:
        // cardTypeOrdinals[TravelCardType.NO_CARD.ordinal()] yields 1, whatever NO_CARD's actual
        // ordinal is.
        cardTypeOrdinals[TravelCardType.NO_CARD.ordinal()] = 1;
        cardTypeOrdinals[TravelCardType.OTHER.ordinal()] = 2;
        cardTypeOrdinals[TravelCardType.CHILD_ON_KNEES.ordinal()] = 3;
        // The array index is the constant's ordinal, but the stored value is its position in this
        // list, and the two need not match. FREQUENCE_1 reads 4 even if its ordinal is something
        // else. Each literal stays with its own line, so moving a line changes neither the slot it
        // writes nor the number stored there.
        cardTypeOrdinals[TravelCardType.FREQUENCE_1.ordinal()] = 4;
        cardTypeOrdinals[TravelCardType.FREQUENCE_2.ordinal()] = 5;
        cardTypeOrdinals[TravelCardType.FREQUENCE_INTERMEDIAIRE_1.ordinal()] = 6;
        cardTypeOrdinals[TravelCardType.FREQUENCE_INTERMEDIAIRE_2.ordinal()] = 7;
        cardTypeOrdinals[TravelCardType.ABONNEMENT_FORFAIT_1ERE.ordinal()] = 8;
        cardTypeOrdinals[TravelCardType.ABONNEMENT_FORFAIT_2NDE.ordinal()] = 9;
        // The four FAMILLE_NOMBREUSE constants take the consecutive values 10 to 13. Their slots
        // are independent, so dropping one of these lines sets only that constant's slot back to 0
        // and leaves the neighbouring values as they are.
        cardTypeOrdinals[TravelCardType.FAMILLE_NOMBREUSE_30PC.ordinal()] = 10;
        cardTypeOrdinals[TravelCardType.FAMILLE_NOMBREUSE_40PC.ordinal()] = 11;
        cardTypeOrdinals[TravelCardType.FAMILLE_NOMBREUSE_50PC.ordinal()] = 12;
        cardTypeOrdinals[TravelCardType.FAMILLE_NOMBREUSE_75PC.ordinal()] = 13;
        cardTypeOrdinals[TravelCardType.ENFANT_FAMILLE.ordinal()] = 14;
        cardTypeOrdinals[TravelCardType.MILITAIRE_1ERE.ordinal()] = 15;
        cardTypeOrdinals[TravelCardType.MILITAIRE_2NDE.ordinal()] = 16;
        cardTypeOrdinals[TravelCardType.FAMILLE_MILITAIRE.ordinal()] = 17;
        cardTypeOrdinals[TravelCardType.POL2.ordinal()] = 18;
        cardTypeOrdinals[TravelCardType.ENFANT_PLUS.ordinal()] = 19;
        cardTypeOrdinals[TravelCardType.THEPASS_BUSINESS.ordinal()] = 20;
        cardTypeOrdinals[TravelCardType.THEPASS_PREMIUM.ordinal()] = 21;
        cardTypeOrdinals[TravelCardType.THEPASS_WEEKEND.ordinal()] = 22;
        cardTypeOrdinals[TravelCardType.JEUNE.ordinal()] = 23;
        // The identifier begins with an underscore because a Java identifier cannot start with a
        // digit. It is an ordinary enum constant and gets the value 24 like any other entry.
        cardTypeOrdinals[TravelCardType._12_25.ordinal()] = 24;
        cardTypeOrdinals[TravelCardType.WEEK_END.ordinal()] = 25;
        cardTypeOrdinals[TravelCardType.ESCAPADES.ordinal()] = 26;
        cardTypeOrdinals[TravelCardType.ACCOMPAGNANT_WEEK_END.ordinal()] = 27;
        cardTypeOrdinals[TravelCardType.SENIOR_PLUS.ordinal()] = 28;
        cardTypeOrdinals[TravelCardType.SENIOR.ordinal()] = 29;
        cardTypeOrdinals[TravelCardType.ACCOMPAGNANT_ENFANT_PLUS.ordinal()] = 30;
        cardTypeOrdinals[TravelCardType.FORFAIT_BAMBIN.ordinal()] = 31;
        // The values keep rising by exactly one per line. Example: BAHN_CARD_25_1ERE reads 32 and
        // BAHN_CARD_50_2EME reads 35, three lines and three values later.
        cardTypeOrdinals[TravelCardType.BAHN_CARD_25_1ERE.ordinal()] = 32;
        cardTypeOrdinals[TravelCardType.BAHN_CARD_25_2EME.ordinal()] = 33;
        cardTypeOrdinals[TravelCardType.BAHN_CARD_50_1ERE.ordinal()] = 34;
        cardTypeOrdinals[TravelCardType.BAHN_CARD_50_2EME.ordinal()] = 35;
        cardTypeOrdinals[TravelCardType.RAIL_PLUS_YOUNG.ordinal()] = 36;
        cardTypeOrdinals[TravelCardType.RAIL_PLUS_SENIOR.ordinal()] = 37;
        // CFF_DEMI_TARIF through CFF_LIBERTE_COMP cover the values 38 to 51. CFF50_LIBERTE and
        // CFFG_LIBERTE are separate constants and get separate values, 49 and 50.
        cardTypeOrdinals[TravelCardType.CFF_DEMI_TARIF.ordinal()] = 38;
        cardTypeOrdinals[TravelCardType.CFF_ABO_GENERAL_1ERE_CLASSE.ordinal()] = 39;
        cardTypeOrdinals[TravelCardType.CFF_ABO_GENERAL_2EME_CLASSE.ordinal()] = 40;
        cardTypeOrdinals[TravelCardType.CFF_DEMI_F1.ordinal()] = 41;
        cardTypeOrdinals[TravelCardType.CFF_DEMI_F2.ordinal()] = 42;
        cardTypeOrdinals[TravelCardType.CFF_DEMI_Q1.ordinal()] = 43;
        cardTypeOrdinals[TravelCardType.CFF_DEMI_Q2.ordinal()] = 44;
        cardTypeOrdinals[TravelCardType.CFF_AG_1_F1.ordinal()] = 45;
        cardTypeOrdinals[TravelCardType.CFF_AG_2_F2.ordinal()] = 46;
        cardTypeOrdinals[TravelCardType.CFF_AG_1_Q1.ordinal()] = 47;
        cardTypeOrdinals[TravelCardType.CFF_AG_2_Q2.ordinal()] = 48;
        cardTypeOrdinals[TravelCardType.CFF50_LIBERTE.ordinal()] = 49;
        cardTypeOrdinals[TravelCardType.CFFG_LIBERTE.ordinal()] = 50;
        cardTypeOrdinals[TravelCardType.CFF_LIBERTE_COMP.ordinal()] = 51;
        cardTypeOrdinals[TravelCardType.HAPPY_CARD.ordinal()] = 52;
        // The ODS_-prefixed constants start here and run without a gap from 53 to 154. No constant
        // without that prefix takes a value in that range.
        cardTypeOrdinals[TravelCardType.ODS_CARTE_MEZZO.ordinal()] = 53;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_MEZZO.ordinal()] = 54;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_MEZZO_26.ordinal()] = 55;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_MEZZO_26.ordinal()] = 56;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_MOBI.ordinal()] = 57;
        cardTypeOrdinals[TravelCardType.ODS_DROIT_BREIZHGO_SOLIDAIRE.ordinal()] = 58;
        cardTypeOrdinals[TravelCardType.ODS_PASS_2_JOURS_TER_BREIZHGO.ordinal()] = 59;
        cardTypeOrdinals[TravelCardType.ODS_PASS_7_JOURS_TER_BREIZHGO.ordinal()] = 60;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_REFLEXE.ordinal()] = 61;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TONUS.ordinal()] = 62;
        // A long constant name makes no difference to the lookup. Each line is a single store into
        // the slot of that constant's ordinal, and the whole block runs once per class
        // initialization.
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE.ordinal()] = 63;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE.ordinal()] = 64;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE.ordinal()] = 65;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_IZY_AIR_AQUITAINE.ordinal()] = 66;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS.ordinal()] = 67;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_METROLOR_JEUNE.ordinal()] = 68;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_MULTIPASS.ordinal()] = 69;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_METROLOR_PLUS.ordinal()] = 70;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_METROLOR.ordinal()] = 71;
        cardTypeOrdinals[TravelCardType.ODS_ABONNE_TER_LORRAINE.ordinal()] = 72;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TREMPLIN.ordinal()] = 73;
        cardTypeOrdinals[TravelCardType.ODS_CARTASTUCES.ordinal()] = 74;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_INTERNE_ETUDIANT.ordinal()] = 75;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_ZOU_50_75_MOINS_DE_26_ANS.ordinal()] = 76;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_ZOU_50_75_PLUS_DE_26_ANS.ordinal()] = 77;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNATEUR_CARTE_ZOU_MOINS_DE_26_ANS.ordinal()] = 78;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNATEUR_CARTE_ZOU_PLUS_DE_26_ANS.ordinal()] = 79;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_BOURGOGNE_LIBERTE_TOUT_PUBLIC.ordinal()] = 80;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_TOUT_PUBLIC.ordinal()] = 81;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_BOURGOGNE_LIBERTE_26.ordinal()] = 82;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_26.ordinal()] = 83;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TARIF_REDUIT_SOLIDAIRE_TER_BOURGOGNE_FRANCHE_COMTE.ordinal()] = 84;
        cardTypeOrdinals[TravelCardType.ODS_BON_POUR_TARIF_RECHERCHE_EMPLOI_BOURGOGNE_FRANCHE_COMTE.ordinal()] = 85;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_PASS_EVASION.ordinal()] = 86;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_JEUNES_TER_POITOU_CHARENTES.ordinal()] = 87;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES.ordinal()] = 88;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH.ordinal()] = 89;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH.ordinal()] = 90;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_PASS_MOBILITE_EN_COURS_DE_VALIDITE.ordinal()] = 91;
        cardTypeOrdinals[TravelCardType.ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITE.ordinal()] = 92;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_KARTATOO.ordinal()] = 93;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_KARTATOO_ETUDES.ordinal()] = 94;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_VIA_LIBERTE.ordinal()] = 95;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_VIA_ETUDES.ordinal()] = 96;
        cardTypeOrdinals[TravelCardType.ODS_PACK_ILLIMITE_JEUNES.ordinal()] = 97;
        cardTypeOrdinals[TravelCardType.ODS_PACK_LIBERTE_JEUNES.ordinal()] = 98;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_AVANTAGES.ordinal()] = 99;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_AVANTAGES.ordinal()] = 100;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_ASTUCES.ordinal()] = 101;
        // ODS_CARTE_JEUNES_TER_ROUEN_CAEN and the next line's ODS_CARTE_JEUNE_TER_CAEN_ROUEN are
        // two distinct enum constants with distinct ordinals. They read 113 and 114, and merging
        // or dropping either line would leave one of them at 0.
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_ASTUCES.ordinal()] = 102;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_IZY_AIR.ordinal()] = 103;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_IZY_AIR.ordinal()] = 104;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_MOBITER.ordinal()] = 105;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_MOBITER.ordinal()] = 106;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER.ordinal()] = 107;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER.ordinal()] = 108;
        // If the same constant were written twice in this block, the later assignment would
        // overwrite the earlier one in that slot. The earlier value would then not appear anywhere
        // in the array. Each constant appears once here, so each of the values 1 to 167 is held by
        // exactly one slot.
        cardTypeOrdinals[TravelCardType.ODS_CARTE_VISITER.ordinal()] = 109;
        cardTypeOrdinals[TravelCardType.ODS_HNGO_LIBERTE.ordinal()] = 110;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_HNGO_JEUNES.ordinal()] = 111;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TEMPO_SCOLAIRE.ordinal()] = 112;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_JEUNES_TER_ROUEN_CAEN.ordinal()] = 113;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_JEUNE_TER_CAEN_ROUEN.ordinal()] = 114;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_BOOSTER.ordinal()] = 115;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_LIBERTER.ordinal()] = 116;
        cardTypeOrdinals[TravelCardType.ODS_COUPON_DOMICILE_ETUDE.ordinal()] = 117;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_ILLICO_LIBERTE.ordinal()] = 118;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_ILLICO_LIBERTE_JEUNES.ordinal()] = 119;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE.ordinal()] = 120;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANTS_CARTE_ILLICO_LIBERTE_JEUNES.ordinal()] = 121;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TEMPO_PARIS_PLUS_DE_26_ANS.ordinal()] = 122;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TEMPO_PARIS_MOINS_DE_26_ANS.ordinal()] = 123;
        cardTypeOrdinals[TravelCardType.ODS_ACC_CARTE_TEMPO_PARIS_PLUS_DE_26ANS.ordinal()] = 124;
        cardTypeOrdinals[TravelCardType.ODS_ACC_CARTE_TEMPO_PARIS_MOINS_DE_26ANS.ordinal()] = 125;
        cardTypeOrdinals[TravelCardType.ODS_ABO_TEMPO_PLUS_26_ANS.ordinal()] = 126;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_ABO_TEMPO_PLUS_26_ANS.ordinal()] = 127;
        cardTypeOrdinals[TravelCardType.ODS_ABO_TEMPO_MOINS_26_ANS.ordinal()] = 128;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_ABO_TEMPO_MOINS_26_ANS.ordinal()] = 129;
        cardTypeOrdinals[TravelCardType.ODS_ABO_TEMPO_PARIS.ordinal()] = 130;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_ABO_TEMPO_PARIS.ordinal()] = 131;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_PRESTO_GRAND_EST.ordinal()] = 132;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST.ordinal()] = 133;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_26.ordinal()] = 134;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_26.ordinal()] = 135;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_PRIMO_GRAND_EST.ordinal()] = 136;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_MOINS26_ANS.ordinal()] = 137;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS.ordinal()] = 138;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_PLUS26_ANS.ordinal()] = 139;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS.ordinal()] = 140;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_PLUS.ordinal()] = 141;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_PLUS_ACCOMPAGNANT.ordinal()] = 142;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_LIBERTIO.ordinal()] = 143;
        // The ODS_ run ended at 154. The remaining constants, starting with RPG_BLUE, carry no
        // ODS_ prefix and take 155 to 167.
        cardTypeOrdinals[TravelCardType.ODS_CARTE_LIBERTIO_JEUNES.ordinal()] = 144;
        cardTypeOrdinals[TravelCardType.ODS_FORFAIT_TUTTI.ordinal()] = 145;
        cardTypeOrdinals[TravelCardType.ODS_FORFAIT_TUTTI_MOINS26.ordinal()] = 146;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_FORFAIT_TUTTI.ordinal()] = 147;
        cardTypeOrdinals[TravelCardType.ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26.ordinal()] = 148;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TER_HAUTS_DE_FRANCE_MOINS_26.ordinal()] = 149;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_TER_HAUTS_DE_FRANCE.ordinal()] = 150;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_REMI_LIBERTE_JEUNE.ordinal()] = 151;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_REMI_LIBERTE.ordinal()] = 152;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_REMI_LIBERTE_PLUS.ordinal()] = 153;
        cardTypeOrdinals[TravelCardType.ODS_CARTE_REMI_LIBERTE_SENIOR.ordinal()] = 154;
        // The two LIBERTE_PASS constants take 166 and 167, consecutive like every other pair in
        // this list.
        cardTypeOrdinals[TravelCardType.RPG_BLUE.ordinal()] = 155;
        cardTypeOrdinals[TravelCardType.RPG_BLUE_DOUBLE.ordinal()] = 156;
        cardTypeOrdinals[TravelCardType.RPG_RED.ordinal()] = 157;
        cardTypeOrdinals[TravelCardType.GU_RPG_FREE.ordinal()] = 158;
        cardTypeOrdinals[TravelCardType.GU_RPG_75.ordinal()] = 159;
        cardTypeOrdinals[TravelCardType.YOUNG_PASS.ordinal()] = 160;
        cardTypeOrdinals[TravelCardType.WEEKEND_PASS.ordinal()] = 161;
        cardTypeOrdinals[TravelCardType.SENIOR_PASS.ordinal()] = 162;
        cardTypeOrdinals[TravelCardType.FAMILY_PASS.ordinal()] = 163;
        cardTypeOrdinals[TravelCardType.ADULT_PASS_COMP.ordinal()] = 164;
        cardTypeOrdinals[TravelCardType.CHILD_PASS_COMP.ordinal()] = 165;
        cardTypeOrdinals[TravelCardType.LIBERTE_PASS_FE.ordinal()] = 166;
        // 167 is the largest value assigned, so any read from this array returns a value in the
        // range 0 to 167. A new entry that should continue the sequence would take 168. A new enum
        // constant that is left unlisted reads 0 rather than raising an error, because the array
        // is sized from values() and its slot already exists.
        cardTypeOrdinals[TravelCardType.LIBERTE_PASS_COMP.ordinal()] = 167;
    }
}
