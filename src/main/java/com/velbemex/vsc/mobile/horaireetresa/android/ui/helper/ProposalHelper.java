package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FlexibilityLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalType;

import java.util.HashMap;
import java.util.Map;

public class ProposalHelper {

    /**
     * Mapping of {@link ProposalType} to color.
     */
    private static Map<ProposalType, Integer> commonProposalTypeColorMapping = new HashMap<ProposalType, Integer>();
    /**
     * ASP overrides only the cheapest-type colors. Every other type falls back to the common map
     * in getColor.
     */
    private static Map<ProposalType, Integer> aspartamProposalTypeColorMapping;

    static {
        commonProposalTypeColorMapping.put(ProposalType.CHEAPEST, R.color.skyeurope); // prix mini
        commonProposalTypeColorMapping.put(ProposalType.CHEAPEST_AS, R.color.skyeurope);
        commonProposalTypeColorMapping.put(ProposalType.CHEAPEST_ADV, R.color.skyeurope);

        commonProposalTypeColorMapping.put(ProposalType.FLEXIBLE, R.color.spainsky); // En ajoutant un peu de flexibilité
        commonProposalTypeColorMapping.put(ProposalType.SEMI_FLEXI_ADV, R.color.spainsky);
        commonProposalTypeColorMapping.put(ProposalType.PUSH_ADVANTAGE, R.color.spainsky);
        commonProposalTypeColorMapping.put(ProposalType.PUSH_VENTE, R.color.spainsky);

        commonProposalTypeColorMapping.put(ProposalType.REFERENCE, R.color.plumred); // référence

        commonProposalTypeColorMapping.put(ProposalType.UPGRADED, R.color.earlandyellow); // option

        commonProposalTypeColorMapping.put(ProposalType.PUSH_ADVANTAGE_UPGRADE, R.color.frostorange);
        commonProposalTypeColorMapping.put(ProposalType.PUSH_VENTE_UPGRADE, R.color.frostorange);

        aspartamProposalTypeColorMapping = new HashMap<>();
        // Specific ASPatream MAPS
        aspartamProposalTypeColorMapping.put(ProposalType.CHEAPEST, R.color.skyafrica); // prix mini
        aspartamProposalTypeColorMapping.put(ProposalType.CHEAPEST_AS, R.color.skyafrica);
        aspartamProposalTypeColorMapping.put(ProposalType.CHEAPEST_ADV, R.color.skyafrica);
    }

    /**
     * Get color for proposal.
     *
     * @param productType the product type
     * @param proposalType the proposal type
     * @return the integer
     */
    public static int getColor(ProductType productType, ProposalType proposalType) {
        // For ASP, the ASP map is tried first and the common map is used when it has no entry.
        Integer result = null;
        if (productType != null && "ASP".equals(productType.name())) {
            result = aspartamProposalTypeColorMapping.get(proposalType);
        }
        if (result == null) {
            result = commonProposalTypeColorMapping.get(proposalType);
        }
        return result;
    }

    /**
     * Tell if the ignore outward button has to be shown: not on the outward part of a one way travel,
     * and on a round trip only when the outward is not mandatory.
     *
     * @param isOutwardPart true if user is on Outward part of proposal list
     * @param isRoundTrip the is two way
     * @param serviceError the service error
     * @return true, if the button is required
     */
    public static boolean isIgnoreButtonRequired(boolean isOutwardPart, boolean isRoundTrip, ServiceException serviceError) {
        // A one-way outward list never shows the button, while a one-way return list always does.
        // A round trip shows it in both parts unless the service error marks the outward as
        // mandatory.
        return ((!isOutwardPart || isRoundTrip) && (!isRoundTrip || !ProposalsBusinessService.isOutwardMandatory(serviceError)));
    }

    /**
     * Get the id of the train color (gray, orange or blue)
     *
     * @param mobileSegment the segment
     * @return the color id
     */
    public static int getTrainColorId(MobileSegment mobileSegment) {

        int colorId = R.color.categorygray;
        // The TGV check comes first, so a segment that is both TGV and Ouigo shows blue. Other
        // segments stay gray.
        if (mobileSegment.isIdTgv()) {
            colorId = R.color.trainblue;
        } else if (mobileSegment.isOuigo()) {
            colorId = R.color.trainorange;
        }
        return colorId;
    }

    public static int getFlexibilityTextId(FlexibilityLevel flexLevel) {
        // Levels not listed below keep the reference text. A null flexLevel throws
        // NullPointerException at the switch.
        int flexibilityInfo = R.string.flexibility_info_reference;
        switch (flexLevel) {
            case SEMIFLEX:
                flexibilityInfo = R.string.flexibility_info_semi_flex;
                break;
            case FLEX:
                flexibilityInfo = R.string.flexibility_info_flex;
                break;
            case UPSELL:
                flexibilityInfo = R.string.flexibility_info_upgrade;
                break;
        }
        return flexibilityInfo;
    }
}
