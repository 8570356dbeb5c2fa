/*
 * Picks a promotional notice for a group of travelers from their fidelity and discount cards, then
 * fills its title, description and option lines from Android string resources. getType classifies
 * the travelers into one PushType, with separate priority rules for a single traveler and for
 * several, and build turns that type into text. The two containsAtLeast helpers back the
 * multi-traveler rules. Every type except NO_CARD gets the shared closing text appended after the
 * switch; NO_CARD appends it itself and returns early.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.builder;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PushAvis;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import java.util.List;

public class PushAvisBuilder {

    /**
     * Each constant has exactly one case in build, which the cast after the switch relies on.
     */
    public enum PushType { _12_25, ESCAPADE, SENIOR, ENFANT_PLUS, VOYAGEUR, GRAND_VOYAGEUR, FREQUENCE, FORFAIT, OTHER_CARD, NO_CARD};

    /**
     * Returns NO_CARD for a null or empty list and never returns null. Each traveler's profile
     * must be non-null, since it is dereferenced without a check.
     */
    public static PushType getType(List<Traveler> travelers) {
        if (travelers!=null) {
            if (travelers.size()==1) {
                Profile profil = travelers.get(0).profile;

                // For one traveler the fidelity card wins over any discount card:
                // GRAND_VOYAGEUR_PLUS or GRAND_VOYAGEUR_CLUB first, then VOYAGEUR or
                // GRAND_VOYAGEUR. The plain GRAND_VOYAGEUR program maps to the VOYAGEUR type.
                if (FidelityProgram.GRAND_VOYAGEUR_PLUS.equals(profil.fidelityCard) || FidelityProgram.GRAND_VOYAGEUR_CLUB.equals(profil.fidelityCard))
                    return PushType.GRAND_VOYAGEUR;
                else if (FidelityProgram.VOYAGEUR.equals(profil.fidelityCard) || FidelityProgram.GRAND_VOYAGEUR.equals(profil.fidelityCard))
                    return PushType.VOYAGEUR;
                else if (profil.bradeLia==null)
                    return PushType.NO_CARD;
                else if (BradeLiaType.JEUNE.equals(profil.bradeLia.type))
                    return PushType._12_25;
                else if (BradeLiaType.WEEK_END.equals(profil.bradeLia.type))
                    return PushType.ESCAPADE;
                else if (BradeLiaType.SENIOR_PLUS.equals(profil.bradeLia.type))
                    return PushType.SENIOR;
                else if (BradeLiaType.ENFANT_PLUS.equals(profil.bradeLia.type))
                    return PushType.ENFANT_PLUS;
                else if (BradeLiaType.FREQUENCE_1.equals(profil.bradeLia.type) || BradeLiaType.FREQUENCE_2.equals(profil.bradeLia.type))
                    return PushType.FREQUENCE;
                else if (BradeLiaType.ABONNEMENT_FORFAIT_1ERE.equals(profil.bradeLia.type) || BradeLiaType.ABONNEMENT_FORFAIT_2NDE.equals(profil.bradeLia.type))
                    return PushType.FORFAIT;
            } else if (travelers.size()>1) {
                // With several travelers, the first rule matched by any one traveler decides, in
                // this priority order. Example: one traveler with a VOYAGEUR card and another with
                // a JEUNE card gives VOYAGEUR. Most remaining discount types collapse into
                // OTHER_CARD; ENFANT_PLUS is not in that list, so a group whose only card is
                // ENFANT_PLUS gets NO_CARD.
                if (containsAtLeast(travelers, FidelityProgram.GRAND_VOYAGEUR_PLUS, FidelityProgram.GRAND_VOYAGEUR_CLUB))
                    return PushType.GRAND_VOYAGEUR;
                else if (containsAtLeast(travelers, FidelityProgram.VOYAGEUR, FidelityProgram.GRAND_VOYAGEUR))
                    return PushType.VOYAGEUR;
                else if (containsAtLeast(travelers, BradeLiaType.JEUNE))
                    return PushType._12_25;
                else if (containsAtLeast(travelers, BradeLiaType.WEEK_END, BradeLiaType.SENIOR_PLUS,
                        BradeLiaType.FREQUENCE_1, BradeLiaType.FREQUENCE_2,
                        BradeLiaType.ABONNEMENT_FORFAIT_1ERE, BradeLiaType.ABONNEMENT_FORFAIT_2NDE))
                    return PushType.OTHER_CARD;
            }
        }
        // Also reached by a single traveler whose discount card matched no branch, and by groups
        // with no listed card.
        return PushType.NO_CARD;
    }

    /**
     * Reads every text through context.getText, which keeps any styling of the resource, and wraps
     * it in a SpannableStringBuilder so further parts can be appended. Option lines are separated
     * by newlines.
     */
    public static PushAvis build(Context context, List<Traveler> travelers) {
        PushAvis retour = new PushAvis();
        PushType type = getType(travelers);

        switch (type) {
            case VOYAGEUR: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_1));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_1));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n').append(
                        context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case _12_25: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_2));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_2));
                // The _12_25 options differ from most cases: four lines instead of three, using
                // OPT_BUY_2, 5 and 4 after the first.
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_2)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_5)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_4));
                break;
            }
            case ESCAPADE: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_3));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_3));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case SENIOR: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_4));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_4));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case ENFANT_PLUS: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_5));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_5));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case FREQUENCE: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_8));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_8));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case FORFAIT: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_7));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_7));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case GRAND_VOYAGEUR: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_6));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_6));
                // GRAND_VOYAGEUR inserts OPT_BUY_9 between the first option and the usual two
                // trailing ones.
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_9)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case OTHER_CARD: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_9));
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_9));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_BUY_1)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_6)).append('\n')
                        .append(context.getText(R.string.PUSH_AVIS_OPT_BUY_7));
                break;
            }
            case NO_CARD: {
                retour.title = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TITLE_10));
                // NO_CARD builds its full description here, common text included, and uses the
                // NOBUY options instead of the BUY ones.
                retour.description = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_TEXT_10)).append(' ').append(
                        context.getText(R.string.PUSH_AVIS_TEXT_COMMUN));
                retour.options = new SpannableStringBuilder(context.getText(R.string.PUSH_AVIS_OPT_NOBUY_1)).append('\n').append(
                        context.getText(R.string.PUSH_AVIS_OPT_NOBUY_2));
                // Returning here skips the shared append below, which would otherwise add the
                // common text a second time.
                return retour;
            }
        }

        ((SpannableStringBuilder) retour.description).append(' ').append(context.getText(R.string.PUSH_AVIS_TEXT_COMMUN));
        // Every other case reaches this return after the shared text was appended to its
        // description, separated by a space; the cast holds because each such case set description
        // to a SpannableStringBuilder.
        return retour;
    }

    /**
     * True as soon as any traveler holds a discount card of any listed type; travelers without a
     * discount card are skipped. Comparing by identity is enough because enum constants are
     * singletons.
     */
    private static boolean containsAtLeast(List<Traveler> travelers, BradeLiaType... bradeLiaTypes) {
        boolean retour = false;
        for (Traveler traveler : travelers) {
            for (BradeLiaType type : bradeLiaTypes) {
                if (traveler.profile.bradeLia != null && type == traveler.profile.bradeLia.type) {
                    return true;
                }
            }
        }

        return retour;
    }

    /**
     * Same search over fidelity programs. Calling equals on the listed constant means a traveler
     * with no fidelity card simply does not match.
     */
    private static boolean containsAtLeast(List<Traveler> travelers, FidelityProgram... fidelityProgram) {
        boolean retour = false;
        for (Traveler traveler : travelers) {
            for (FidelityProgram type : fidelityProgram) {
                if (type.equals(traveler.profile.fidelityCard)) {
                    return true;
                }
            }
        }

        return retour;
    }
}
