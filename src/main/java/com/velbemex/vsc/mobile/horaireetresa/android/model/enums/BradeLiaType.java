/*
 * Enumerates card types, each holding a label string resource, an optional deep-link code, a flag
 * for validity dates and an optional wording key. Each constant passes these to one of two
 * constructors. getTypeFromDeepLinkId maps an incoming code back to a constant by scanning the
 * constants in declaration order, falling back to NO_CARD. getLabelResource picks the text to
 * display. getAdKey derives a key from the localized label: it resolves the label through
 * HRA.getContext(), decomposes it to NFD, then strips combining marks and a few characters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.text.Normalizer;

/**
 * Constant arguments are, in order: label resource, deep-link code, whether validity dates apply,
 * and wording key. The declaration order is significant, because getTypeFromDeepLinkId returns the
 * first constant whose code matches.
 */
public enum BradeLiaType {

	/**
	 * These first three constants use the two-argument constructor with a null code, so
	 * getTypeFromDeepLinkId can never match them. NO_CARD is still returned there as the fallback.
	 */
	NO_CARD(R.string.commercial_card_no_card, null),
	OTHER(R.string.commercial_card_other, null),
	CHILD_ON_KNEES(R.string.commercial_card_child_on_knees, null),
	/**
	 * Only ten constants set withValidityDates to true: the four FREQUENCE entries, the two
	 * ABONNEMENT_FORFAIT entries, ENFANT_PLUS, JEUNE, WEEK_END and SENIOR_PLUS.
	 */
	FREQUENCE_1(R.string.commercial_card_frequence_1, "FQ1ST", true, null),
	FREQUENCE_2(R.string.commercial_card_frequence_2, "FQ2ND", true, null),
	FREQUENCE_INTERMEDIAIRE_1(R.string.commercial_card_frequence_intermediaire_1, "FQI1ST", true, null),
	FREQUENCE_INTERMEDIAIRE_2(R.string.commercial_card_frequence_intermediaire_2, "FQI2ND", true, null),
	ABONNEMENT_FORFAIT_1ERE(R.string.commercial_card_forfait_1, "FF1ST", true, null),
	ABONNEMENT_FORFAIT_2NDE(R.string.commercial_card_forfait_2, "FF2ND", true, null),
	FAMILLE_NOMBREUSE_30PC(R.string.commercial_card_large_family_30, "FAM30", false, null),
	FAMILLE_NOMBREUSE_40PC(R.string.commercial_card_large_family_40, "FAM40", false, null),
	FAMILLE_NOMBREUSE_50PC(R.string.commercial_card_large_family_50, "FAM50", false, null),
	FAMILLE_NOMBREUSE_75PC(R.string.commercial_card_large_family_75, "FAM75", false, null),
	ENFANT_FAMILLE(R.string.commercial_card_child_family, "ENFAM", false, null),
	MILITAIRE_1ERE(R.string.commercial_card_military_1st, "MI1ST", false, null),
	MILITAIRE_2NDE(R.string.commercial_card_military_2nd, "MI2ND", false, null),
	FAMILLE_MILITAIRE(R.string.commercial_card_military_family, "MIFAM", false, null),
	/**
	 * ENFANT_PLUS, JEUNE, WEEK_END and SENIOR_PLUS are the only constants with a non-null
	 * wordingKey.
	 */
	ENFANT_PLUS(R.string.commercial_card_child, "CHILD", true, "child"),
	THEPASS_BUSINESS(R.string.commercial_card_thalys_business, "THBIZ", false, null),
	THEPASS_PREMIUM(R.string.commercial_card_thalys_premium, "THPREM", false, null),
	THEPASS_WEEKEND(R.string.commercial_card_thalys_weekend, "THWE", false, null),
	/**
	 * JEUNE and _12_25 share both the code "YOUNGS" and the label resource. Since JEUNE is
	 * declared first, getTypeFromDeepLinkId("YOUNGS") returns JEUNE. Both constants also yield the
	 * same getAdKey result. Swapping their order would change what the lookup returns.
	 */
	JEUNE(R.string.commercial_card_young, "YOUNGS", true, "young"),
	_12_25(R.string.commercial_card_young, "YOUNGS", false, null),
	/**
	 * The same first-match rule applies to "WEEKE": WEEK_END is found before ESCAPADES. Further
	 * down, "SENIOR" resolves to SENIOR_PLUS rather than SENIOR.
	 */
	WEEK_END(R.string.commercial_card_week_end, "WEEKE", true, "weekend"),
	ESCAPADES(R.string.commercial_card_week_end, "WEEKE", false, null),
	ACCOMPAGNANT_WEEK_END(R.string.commercial_card_week_end_adherent, "ACCWE", false, null),
	SENIOR_PLUS(R.string.commercial_card_senior_plus, "SENIOR", true, "senior"),
	SENIOR(R.string.commercial_card_senior_plus, "SENIOR", false, null),
	ACCOMPAGNANT_ENFANT_PLUS(R.string.commercial_card_child_adherent, "ACCCHD", false, null),
	FORFAIT_BAMBIN(R.string.commercial_card_baby, "DISTINCT_SEAT", false, null),
	BAHN_CARD_25_1ERE(R.string.commercial_card_bahn_25_1, "BCAD25", false, null),
	BAHN_CARD_25_2EME(R.string.commercial_card_bahn_25_2, "BCBD25", false, null),
	BAHN_CARD_50_1ERE(R.string.commercial_card_bahn_50_1, "BCAD50", false, null),
	BAHN_CARD_50_2EME(R.string.commercial_card_bahn_50_2, "BCBD50", false, null),
	RAIL_PLUS_YOUNG(R.string.commercial_card_rail_plus_young, "RPLUSY", false, null),
	RAIL_PLUS_SENIOR(R.string.commercial_card_rail_plus_senior, "RPLUSS", false, null),
	CFF_DEMI_TARIF(R.string.commercial_card_cff_demi, "CFF50", false, null),
	CFF_ABO_GENERAL_1ERE_CLASSE(R.string.commercial_card_cff_ag_1, "CFFG1", false, null),
	CFF_ABO_GENERAL_2EME_CLASSE(R.string.commercial_card_cff_ag_2, "CFFG2", false, null),
	CFF_DEMI_F1(R.string.commercial_card_cff_demi_f1, "CFFF1", false, null),
	CFF_DEMI_F2(R.string.commercial_card_cff_demi_f2, "CFFF2", false, null),
	CFF_DEMI_Q1(R.string.commercial_card_cff_demi_q1, "CFFQ1", false, null),
	CFF_DEMI_Q2(R.string.commercial_card_cff_demi_q2, "CFFQ2", false, null),
	CFF_AG_1_F1(R.string.commercial_card_cff_ag_1_f1, "FFG1", false, null),
	CFF_AG_2_F2(R.string.commercial_card_cff_ag_2_f2, "FFG2", false, null),
	CFF_AG_1_Q1(R.string.commercial_card_cff_ag_1_q1, "FQG1", false, null),
	CFF_AG_2_Q2(R.string.commercial_card_cff_ag_2_q2, "FQG2", false, null),
	HAPPY_CARD(R.string.commercial_card_happy_card, "HAPPY_CARD", false, null),
	/**
	 * Codes from here on contain accented letters and symbols such as + ' ! % / -. Lookup uses
	 * exact String.equals, so an incoming code must match character for character. For example,
	 * "ODS_CARTE_METROLOR" without the accent would not match and would fall back to NO_CARD.
	 */
	ODS_CARTE_MEZZO(R.string.ODS_CARTE_MEZZO, "ODS_CARTE_MEZZO", false, null),
	ODS_ACCOMPAGNANT_CARTE_MEZZO(R.string.ODS_ACCOMPAGNANT_CARTE_MEZZO, "ODS_ACCOMPAGNANT_CARTE_MEZZO", false, null),
	ODS_ACCOMPAGNANT_CARTE_MEZZO_26(R.string.ODS_ACCOMPAGNANT_CARTE_MEZZO_MOINS26_ANS, "ODS_ACCOMPAGNANT_CARTE_MEZZO_-26_ANS", false, null),
	ODS_CARTE_MEZZO_26(R.string.ODS_CARTE_MEZZO_MOINS26_ANS, "ODS_CARTE_MEZZO_-26_ANS", false, null),
	ODS_CARTE_MOBI(R.string.ODS_CARTE_MOBI, "ODS_CARTE_MOBI", false, null),
	ODS_CARTE_ACTUEL(R.string.ODS_CARTE_ACTUEL, "ODS_CARTE_ACTUEL", false, null),
	ODS_CARTE_REFLEXE(R.string.ODS_CARTE_REFLEXE, "ODS_CARTE_REFLEXE", false, null),
	ODS_CARTE_TONUS(R.string.ODS_CARTE_TONUS, "ODS_CARTE_TONUS", false, null),
	ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE(R.string.ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITE, "ODS_ABONNEMENT_IZY_PASS_EN_COURS_DE_VALIDITÉ", false, null),
	ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE(R.string.ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITE, "ODS_ABONNEMENT_SCOLAIRE_EN_COURS_DE_VALIDITÉ", false, null),
	ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE(R.string.ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITE, "ODS_ABONNEMENT_MODALIS_EN_COURS_DE_VALIDITÉ", false, null),
	ODS_CARTE_IZY_AIR_AQUITAINE(R.string.ODS_CARTE_IZY_AIR_AQUITAINE, "ODS_CARTE_IZY_AIR_AQUITAINE", false, null),
	ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS(R.string.ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS, "ODS_CARTE_CIJA_AQUITAINE_ETUDIANTS", false, null),
	ODS_CARTE_MULTIPASS(R.string.ODS_CARTE_MULTIPASS, "ODS_CARTE_MULTIPASS+", false, null),
	ODS_CARTE_METROLOR_JEUNE(R.string.ODS_CARTE_METROLOR_JEUNE, "ODS_CARTE_MÉTROLOR_JEUNE", false, null),
	ODS_CARTE_METROLOR_PLUS(R.string.ODS_CARTE_METROLOR_PLUS, "ODS_CARTE_MÉTROLOR_PLUS", false, null),
	ODS_CARTE_METROLOR(R.string.ODS_CARTE_METROLOR, "ODS_CARTE_MÉTROLOR", false, null),
	ODS_ABONNE_TER_LORRAINE(R.string.ODS_ABONNE_TER_LORRAINE, "ODS_ABONNÉ_TER_LORRAINE", false, null),
	ODS_CARTE_TREMPLIN(R.string.ODS_CARTE_TREMPLIN, "ODS_CARTE_TREMPLIN", false, null),
	ODS_CARTASTUCES(R.string.ODS_CARTASTUCES, "ODS_CART'ASTUCES", false, null),
	ODS_ABONNEMENT_INTERNE_ETUDIANT(R.string.ODS_ABONNEMENT_INTERNE_ETUDIANT, "ODS_ABONNEMENT_INTERNE_ETUDIANT", false, null),
	ODS_CARTE_ZOU_ETUDES(R.string.ODS_CARTE_ZOU_ETUDES, "ODS_CARTE_ZOU!_ETUDES", false, null),
	ODS_CARTE_ZOU_50_75_MOINS_DE_26_ANS(R.string.ODS_CARTE_ZOU_50_75_MOINS_DE_26_ANS, "ODS_CARTE_ZOU!_50_75%_MOINS_DE_26_ANS", false, null),
	ODS_CARTE_ZOU_50_75_PLUS_DE_26_ANS(R.string.ODS_CARTE_ZOU_50_75_PLUS_DE_26_ANS, "ODS_CARTE_ZOU!_50_75%_PLUS_DE_26_ANS", false, null),
	ODS_ACCOMPAGNATEUR_CARTE_ZOU_MOINS_DE_26_ANS(R.string.ODS_ACCOMPAGNATEUR_CARTE_ZOU_MOINS_DE_26_ANS, "ODS_ACCOMPAGNATEUR_CARTE_ZOU!_MOINS_DE_26_ANS", false, null),
	ODS_ACCOMPAGNATEUR_CARTE_ZOU_PLUS_DE_26_ANS(R.string.ODS_ACCOMPAGNATEUR_CARTE_ZOU_PLUS_DE_26_ANS, "ODS_ACCOMPAGNATEUR_CARTE_ZOU!_PLUS_DE_26_ANS", false, null),
	ODS_CARTE_BOURGOGNE_LIBERTE_TOUT_PUBLIC(R.string.ODS_CARTE_BOURGOGNE_LIBERTE_TOUT_PUBLIC, "ODS_CARTE_BOURGOGNE_LIBERTÉ_TOUT_PUBLIC", false, null),
	ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_TOUT_PUBLIC(R.string.ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_TOUT_PUBLIC, "ODS_ABONNEMENT_BOURGOGNE_FRÉQUENCE_MENSUEL/ANNUEL_TOUT_PUBLIC", false, null),
	ODS_CARTE_BOURGOGNE_LIBERTE_26(R.string.ODS_CARTE_BOURGOGNE_LIBERTE_26, "ODS_CARTE_BOURGOGNE_LIBERTÉ_-26", false, null),
	ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_26(R.string.ODS_ABONNEMENT_BOURGOGNE_FREQUENCE_MENSUELANNUEL_26, "ODS_ABONNEMENT_BOURGOGNE_FRÉQUENCE_MENSUEL/ANNUEL_-26", false, null),
	ODS_CARTE_PASS_EVASION(R.string.ODS_CARTE_PASS_EVASION, "ODS_CARTE_PASS_EVASION", false, null),
	ODS_CARTE_JEUNES_TER_POITOU_CHARENTES(R.string.ODS_CARTE_JEUNES_TER_POITOU_CHARENTES, "ODS_CARTE_JEUNES_TER_POITOU-CHARENTES", false, null),
	ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES(R.string.ODS_CARTE_AVANTAGES_TER_POITOU_CHARENTES, "ODS_CARTE_AVANTAGES_TER_POITOU-CHARENTES", false, null),
	ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH(R.string.ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH, "ODS_CARTE_AVANTAGES_EMPLOI_TER_POITOU-CH", false, null),
	ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH(R.string.ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU_CH, "ODS_ACCOMPAGNANT_CARTE_AVANTAGES_EMPLOI_TER_POITOU-CH", false, null),
	ODS_ABONNEMENT_PASS_MOBILITE_EN_COURS_DE_VALIDITE(R.string.ODS_ABONNEMENT_PASS_MOBILITE_EN_COURS_DE_VALIDITE, "ODS_ABONNEMENT_PASS_MOBILITÉ_EN_COURS_DE_VALIDITÉ", false, null),
	ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITE(R.string.ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITE, "ODS_ABONNEMENT_TER_PC_EN_COURS_DE_VALIDITÉ", false, null),
	ODS_CARTE_KARTATOO(R.string.ODS_CARTE_KARTATOO, "ODS_CARTE_KARTATOO", false, null),
	ODS_CARTE_KARTATOO_ETUDES(R.string.ODS_CARTE_KARTATOO_ETUDES, "ODS_CARTE_KARTATOO_ETUDES", false, null),
	ODS_CARTE_VIA_PRO(R.string.ODS_CARTE_VIA_PRO, "ODS_CARTE_VIA_PRO", false, null),
	ODS_CARTE_VIA_LIBERTE(R.string.ODS_CARTE_VIA_LIBERTE, "ODS_CARTE_VIA_LIBERTÉ", false, null),
	ODS_CARTE_VIA_ETUDES(R.string.ODS_CARTE_VIA_ETUDES, "ODS_CARTE_VIA_ETUDES", false, null),
	ODS_PACK_ILLIMITE_JEUNES(R.string.ODS_PACK_ILLIMITE_JEUNES, "ODS_PACK_ILLIMITÉ_JEUNES", false, null),
	ODS_PACK_ILLIMITE(R.string.ODS_PACK_ILLIMITE, "ODS_PACK_ILLIMITÉ", false, null),
	ODS_PACK_LIBERTE_JEUNES(R.string.ODS_PACK_LIBERTE_JEUNES, "ODS_PACK_LIBERTÉ_JEUNES", false, null),
	ODS_PACK_LIBERTE(R.string.ODS_PACK_LIBERTE, "ODS_PACK_LIBERTÉ", false, null),
	ODS_CARTE_AVANTAGES(R.string.ODS_CARTE_AVANTAGES, "ODS_CARTE_AVANTAGES+", false, null),
	ODS_ACCOMPAGNANT_CARTE_AVANTAGES(R.string.ODS_ACCOMPAGNANT_CARTE_AVANTAGES, "ODS_ACCOMPAGNANT_CARTE_AVANTAGES+", false, null),
	ODS_CARTE_ASTUCES(R.string.ODS_CARTE_ASTUCES, "ODS_CARTE_ASTUCES+", false, null),
	ODS_ACCOMPAGNANT_CARTE_ASTUCES(R.string.ODS_ACCOMPAGNANT_CARTE_ASTUCES, "ODS_ACCOMPAGNANT_CARTE_ASTUCES+", false, null),
	ODS_CARTE_IZY_AIR(R.string.ODS_CARTE_IZY_AIR, "ODS_CARTE_IZY_AIR+", false, null),
	ODS_ACCOMPAGNANT_CARTE_IZY_AIR(R.string.ODS_ACCOMPAGNANT_CARTE_IZY_AIR, "ODS_ACCOMPAGNANT_CARTE_IZY_AIR+", false, null),
	ODS_CARTE_MOBITER(R.string.ODS_CARTE_MOBITER, "ODS_CARTE_MOBI'TER", false, null),
	ODS_ACCOMPAGNANT_CARTE_MOBITER(R.string.ODS_ACCOMPAGNANT_CARTE_MOBITER, "ODS_ACCOMPAGNANT_CARTE_MOBI'TER", false, null),
	ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER(R.string.ODS_CARTE_RECIPROCITE_BOURGOGNE_MOBITER, "ODS_CARTE_RÉCIPROCITÉ_BOURGOGNE_MOBI'TER", false, null),
	ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER(R.string.ODS_CARTE_RECIPROCITE_RHONE_ALPES_MOBITER, "ODS_CARTE_RÉCIPROCITÉ_RHÔNE-ALPES_MOBI'TER", false, null),
	ODS_CARTE_VISITER(R.string.ODS_CARTE_VISITER, "ODS_CARTE_VISI'TER", false, null),
	ODS_CARTE_HNGO_JEUNES(R.string.ODS_CARTE_HNGO_JEUNES, "ODS_CARTE_HN'GO_JEUNES", false, null),
	ODS_CARTE_JEUNES_TER_ROUEN_CAEN(R.string.ODS_CARTE_JEUNES_TER_ROUEN_CAEN, "ODS_CARTE_JEUNES_TER_ROUEN_CAEN", false, null),
	ODS_HNGO_LIBERTE(R.string.ODS_HNGO_LIBERTE, "ODS_HN'GO_LIBERTÉ", false, null),
	ODS_CARTE_JEUNE_TER_CAEN_ROUEN(R.string.ODS_CARTE_JEUNE_TER_CAEN_ROUEN, "ODS_CARTE_JEUNE_TER_CAEN-ROUEN", false, null),
	ODS_CARTE_BOOSTER(R.string.ODS_CARTE_BOOSTER, "ODS_CARTE_BOOS'TER", false, null),
	ODS_CARTE_LIBERTER(R.string.ODS_CARTE_LIBERTER, "ODS_CARTE_LIBER'TER", false, null),
	ODS_COUPON_DOMICILE_ETUDE(R.string.ODS_COUPON_DOMICILE_ETUDE, "ODS_COUPON_DOMICILE-ÉTUDE", false, null),
	ODS_CARTE_ILLICO_LIBERTE(R.string.ODS_CARTE_ILLICO_LIBERTE, "ODS_CARTE_ILLICO_LIBERTE", false, null),
	ODS_CARTE_ILLICO_LIBERTE_JEUNES(R.string.ODS_CARTE_ILLICO_LIBERTE_JEUNES, "ODS_CARTE_ILLICO_LIBERTE_JEUNES", false, null),
	ODS_CARTE_TER_BAC(R.string.ODS_CARTE_TER_BAC, "ODS_CARTE_TER_BAC_+", false, null),
	ODS_CARTE_TER_APPRENTI(R.string.ODS_CARTE_TER_APPRENTI, "ODS_CARTE_TER_APPRENTI", false, null),
	ODS_CARTE_PRESTO_GRAND_EST(R.string.ODS_CARTE_PRESTO_GRAND_EST, "ODS_CARTE_PRESTO_GRAND_EST", false, null),
	ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST(R.string.ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST, "ODS_ACCOMPAGNANT_CARTE_PRESTO_GRAND_EST", false, null),
	ODS_CARTE_26(R.string.ODS_CARTE_26, "ODS_CARTE_26+", false, null),
	ODS_ACCOMPAGNANT_CARTE_26(R.string.ODS_ACCOMPAGNANT_CARTE_26, "ODS_ACCOMPAGNANT_CARTE_26+", false, null),
	ODS_CARTE_PRIMO_GRAND_EST(R.string.ODS_CARTE_PRIMO_GRAND_EST, "ODS_CARTE_PRIMO_GRAND_EST", false, null),
	ODS_CARTE_MOINS26_ANS(R.string.ODS_CARTE_MOINS26_ANS, "ODS_CARTE_MOINS26_ANS", false, null),
	ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS(R.string.ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS, "ODS_ACCOMPAGNANT_CARTE_MOINS26_ANS", false, null),
	ODS_CARTE_PLUS26_ANS(R.string.ODS_CARTE_PLUS26_ANS, "ODS_CARTE_PLUS26_ANS", false, null),
	ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS(R.string.ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS, "ODS_ACCOMPAGNANT_CARTE_PLUS26_ANS", false, null),
	ODS_CARTE_PLUS(R.string.ODS_CARTE_PLUS, "ODS_CARTE_PLUS", false, null),
	ODS_CARTE_PLUS_ACCOMPAGNANT(R.string.ODS_CARTE_PLUS_ACCOMPAGNANT, "ODS_CARTE_PLUS_ACCOMPAGNANT", false, null),
	ODS_CARTE_LIBERTIO(R.string.ODS_CARTE_LIBERTIO, "ODS_CARTE_LIBERTIO", false, null),
	ODS_CARTE_LIBERTIO_JEUNES(R.string.ODS_CARTE_LIBERTIO_JEUNES, "ODS_CARTE_LIBERTIO_JEUNES", false, null),
	ODS_CARTE_LOISIRYS(R.string.ODS_CARTE_LOISIRYS, "ODS_CARTE_LOISIRYS", false, null),
	ODS_FORFAIT_TUTTI(R.string.ODS_FORFAIT_TUTTI, "ODS_FORFAIT_TUTTI", false, null),
	ODS_FORFAIT_TUTTI_MOINS26(R.string.ODS_FORFAIT_TUTTI_MOINS26, "ODS_FORFAIT_TUTTI_MOINS26", false, null),
	ODS_ACCOMPAGNANT_FORFAIT_TUTTI(R.string.ODS_ACCOMPAGNANT_FORFAIT_TUTTI, "ODS_ACCOMPAGNANT_FORFAIT_TUTTI", false, null),
	ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26(R.string.ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26, "ODS_ACCOMPAGNANT_FORFAIT_TUTTI_MOINS26", false, null);

	/**
	 * Raw label resource for the constant. getLabelResource overrides it only for NO_CARD, while
	 * getAdKey always reads this field directly.
	 */
	public final int resId;
	/**
	 * Matched exactly, including case, by getTypeFromDeepLinkId. It is null only for NO_CARD,
	 * OTHER and CHILD_ON_KNEES.
	 */
	private final String deepLinkId;
	/**
	 * Set only through the four-argument constructor. The two-argument constructor fixes it to
	 * false.
	 */
	public final boolean withValidityDates;
	/**
	 * This field is not final, so the two-argument constructor may leave it unassigned, and it
	 * keeps Java's default of null.
	 */
	public String wordingKey;

	/**
	 * Used by every constant that has a deep-link code. The first three constants use the shorter
	 * constructor instead.
	 */
	BradeLiaType(int resId, String deepLinkId, boolean withValidityDates, String wordingKey) {
		this.resId = resId;
		this.deepLinkId = deepLinkId;
		this.withValidityDates = withValidityDates;
		this.wordingKey = wordingKey;
	}

	/**
	 * withValidityDates is final, so it must be assigned here. wordingKey is not assigned and
	 * stays null.
	 */
	BradeLiaType(int resId, String deepLinkId) {
		this.resId = resId;
		this.deepLinkId = deepLinkId;
		withValidityDates = false;
	}

	/**
	 * The label shown for NO_CARD comes from commercial_card_no_selection, not from its own resId.
	 * All other constants return resId unchanged.
	 */
	public int getLabelResource() {
		if (this == NO_CARD) {
			return R.string.commercial_card_no_selection;
		}
		return resId;
	}

	/**
	 * Runs a linear scan over values() in declaration order and returns the first constant whose
	 * non-null code equals the argument. A null argument never satisfies equals, so it falls
	 * through to NO_CARD, as does any unknown code. As a result, a caller cannot tell an
	 * unrecognized code from one that maps to NO_CARD.
	 */
	public static BradeLiaType getTypeFromDeepLinkId(final String deepLinkId) {
		for (BradeLiaType type : values()) {
			// The null check on the constant's own code is needed because calling equals on the
			// three constants with no code would otherwise throw.
			if (type.deepLinkId != null && type.deepLinkId.equals(deepLinkId)) {
				return type;
			}
		}
		return NO_CARD;
	}

	/**
	 * Builds the ad service key of the commercial card from its label.
	 *
	 * @return the label without accents, spaces and the characters + ' !, or null if the label is empty
	 */
	public static String getAdKey(@NonNull BradeLiaType type) {
		// Reads the raw resId rather than getLabelResource(), so NO_CARD's key comes from
		// commercial_card_no_card. getString resolves against the context's current configuration,
		// so the resulting key follows whichever language resources are active.
		String label = HRA.getContext().getString(type.resId);
		// TextUtils.isEmpty is true for both null and "", and this is the only path that returns
		// null. The String overload given "" would return "" instead.
		if (TextUtils.isEmpty(label)) {
			return null;
		}
		return getAdKey(label);
	}

	/**
	 * Builds the ad service key from a label.
	 *
	 * @return the label without accents, spaces and the characters + ' !
	 */
	public static String getAdKey(@NonNull String label) {
		// NFD splits each precomposed accented letter into its base letter followed by a separate
		// combining mark. For example, "é" becomes "e" followed by U+0301, which lets the next
		// step drop the accent while keeping the letter.
		String step0 = Normalizer.normalize(label, Normalizer.Form.NFD);
		String step1 = step0.replaceAll("\\p{InCombiningDiacriticalMarks}+|[+ '!]", "");
		return step1;
	}
}
