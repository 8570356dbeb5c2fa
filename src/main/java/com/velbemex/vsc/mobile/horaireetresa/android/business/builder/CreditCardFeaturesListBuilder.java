/*
 * Finds the credit cards usable for every delivery mode chosen in an order. The public entry point
 * collects the distinct chosen modes from the order's travel associations, then folds the per-mode
 * card lists into one by pairwise intersection on card type, OR-ing the 3DS eligibility flag of
 * matched cards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.builder;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CreditCardFeaturesListBuilder {
    public static List<CreditCardFeatures> getCreditCardFeaturesList(MobileOrder mobileOrder, Map getCreditCardsByDeliveryMode) {
        List<DeliveryMode> deliveryModes = getChosenDeliveryModes(mobileOrder);
        List<CreditCardFeatures> creditCardFeaturesList = getCreditCardsForDeliveryModes(deliveryModes, getCreditCardsByDeliveryMode);
        return creditCardFeaturesList;
    }

    /**
     * The set drops duplicate modes, so two travels with the same chosen mode contribute it once;
     * the resulting list order follows the HashSet and is unspecified.
     */
    private static List<DeliveryMode> getChosenDeliveryModes(MobileOrder mobileOrder) {
        Set<DeliveryMode> deliveryModes = new HashSet(mobileOrder.travelDeliveryModeAssociations.size());

        for (MobileTravelDeliveryModeAssociation assoc : mobileOrder.travelDeliveryModeAssociations) {
            deliveryModes.add(assoc.chosenDeliveryMode);
        }
        return new ArrayList<DeliveryMode>(deliveryModes);
    }

    /**
     * Renvoie les cartes de crédit communes à tous les modes de livraison fournis.
     */
    public static List<CreditCardFeatures> getCreditCardsForDeliveryModes(List<DeliveryMode> deliveryModes,
            Map<DeliveryMode, List<CreditCardFeatures>> getCreditCardsByDeliveryMode) {
        List<CreditCardFeatures> intersection;
        if (!CollectionUtils.isEmpty(deliveryModes)) {
            // Precondition: every mode in the list needs a non-null entry in the map, or the copy
            // here or the loop in merge fails. Copying means the map's first list keeps its own
            // membership.
            List<CreditCardFeatures> hopefullyFilledList = new ArrayList(getCreditCardsByDeliveryMode.get(deliveryModes.get(0)));

            /*
             * Intersection
             */
            for (int k = 1; k < deliveryModes.size(); k++) {
                List<CreditCardFeatures> cardsOfTheK_deliveryModeth = getCreditCardsByDeliveryMode.get(deliveryModes.get(k));

                // Example: modes A and B, A mapped to [VISA no-3DS, MC] and B to [VISA 3DS, AMEX];
                // merge returns [VISA], and that VISA object's 3DS flag is now true.
                intersection = merge(hopefullyFilledList, cardsOfTheK_deliveryModeth);

                hopefullyFilledList = intersection;
            }
            intersection = hopefullyFilledList;
        } else {
            Log.w("Provided deliveryModes was empty. Returning empty list.");
            intersection = Collections.emptyList();
        }
        return intersection;
    }

	/**
	 * Calcule l'intersection des deux listes, et merge les deux membres payment3DSEligibility s'ils sont de type
	 * {@link CreditCardFeatures} raccord.
	 */
    private static List<CreditCardFeatures> merge(List<CreditCardFeatures> hopefullyFilledList, List<CreditCardFeatures> current) {
        // The result follows the order of current; a type appearing twice in current, or twice in
        // the running list, yields repeated entries.
        List<CreditCardFeatures> intersection = new ArrayList<CreditCardFeatures>();
        for (CreditCardFeatures cards2 : current) {
            for (CreditCardFeatures cards3 : hopefullyFilledList) {
                if (cards3.type.equals(cards2.type)) {
                    // Mutates the object taken from the running list, which can be an element of a
                    // list held in the map, so the OR-ed flag is visible to other holders of that
                    // list.
                    cards3.payment3DSEligibility = cards3.payment3DSEligibility || cards2.payment3DSEligibility;
                    intersection.add(cards3);
                }
            }
        }
        return intersection;

    }

}
