/*
 * Chooses, for a ProposalFlag, which of three mappers answers each resource or list request.
 * BUSINESS_PREMIERE_THALYS goes to OnboardServiceMapper and BUSINESS_PREMIERE_LYRIA goes to
 * PremiumProposalMapper. Every other flag reaches StandardProposalMapper through an `else` branch.
 * The per-service methods pass the service straight through and return whatever the chosen mapper
 * returns, null included. Only getFareColor looks at more than the flag: it tries the passenger
 * type first and consults the flag only through getDefaultColor.
 */
package app.aftersale.rules

import app.common.ResourceIds
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.ui.components.fare.FarePassengerType

object ProposalFlagMapper {

    /**
     * The branches call differently named methods: getLabelRes for THALYS and getTitleRes for the
     * other two mappers.
     */
    @JvmStatic
    fun getTitleRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getLabelRes(includedService)
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getTitleRes(includedService)
        else -> StandardProposalMapper.getTitleRes(includedService)
    }

    @JvmStatic
    fun getSubtitleRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getIconRes(includedService)
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getSubtitleRes(includedService)
        else -> StandardProposalMapper.getSubtitleRes(includedService)
    }

    /**
     * Returns a non-null Int, so every branch must yield a value. The THALYS branch uses
     * OnboardServiceMapper.getFallbackDrawableRes.
     */
    @JvmStatic
    fun getPrimaryColor(
        proposalFlag: ProposalFlag
    ): Int = when (proposalFlag) {
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getFallbackDrawableRes()
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getPrimaryColor()
        else -> StandardProposalMapper.getPrimaryColor()
    }

    /**
     * As in getPrimaryColor, THALYS takes a fallback getter from OnboardServiceMapper rather than
     * a colour getter.
     */
    @JvmStatic
    fun getSecondaryColor(
        proposalFlag: ProposalFlag
    ): Int = when (proposalFlag) {
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getFallbackLabelResId()
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getSecondaryColor()
        else -> StandardProposalMapper.getSecondaryColor()
    }

    // Without a matching passenger type, the flag's default colour is used.
    @JvmStatic
    fun getFareColor(
        proposalFlag: ProposalFlag,
        passengerType: FarePassengerType?
    ): Int = when (passengerType) {
        // SECOND and PRO_SECOND share one colour. A null or any other passenger type falls back to the
        // flag's default colour.
        FarePassengerType.SECOND,
        FarePassengerType.PRO_SECOND -> ResourceIds.adultFareColor
        // FIRST ignores the flag. FIRST with BUSINESS_PREMIERE_LYRIA yields babyFareColor, while a
        // null type with the same flag yields PremiumProposalMapper.getTertiaryColor() through
        // getDefaultColor.
        FarePassengerType.FIRST   -> ResourceIds.babyFareColor
        else                      -> getDefaultColor(proposalFlag)
    }

    @JvmStatic
    fun getIconRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        // THALYS icons come from OnboardServiceMapper.getDetailRes, the same method that
        // getOfferIconRes uses.
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getDetailRes(includedService)
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getIconRes(includedService)
        else -> StandardProposalMapper.getIconRes(includedService)
    }

    @JvmStatic
    fun getOfferIconRes(
        offerService: OfferService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        // Only the standard branch receives the whole OfferService. The other two branches pass
        // only its code, so the offer's type affects the icon only for standard proposals, where
        // StandardProposalMapper reads it for TROLLEY.
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getDetailRes(offerService.code)
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getIconRes(offerService.code)
        else -> StandardProposalMapper.getOfferIconRes(offerService)
    }

    @JvmStatic
    fun getDescriptionRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getShortLabelRes(includedService)
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getDescriptionRes(includedService)
        else -> StandardProposalMapper.getDescriptionRes(includedService)
    }

    @JvmStatic
    fun filterIncludedServices(
        list: List<IncludedService>,
        proposalFlag: ProposalFlag
    ): List<IncludedService> = when (proposalFlag) {
        // Every branch calls a sort method. The premium and standard ones also drop services not
        // on their lists and collapse duplicates, so the result can be shorter than the input.
        ProposalFlag.BUSINESS_PREMIERE_THALYS ->  OnboardServiceMapper.sortIncludedServices(list)
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.sortIncludedServices(list)
        else -> StandardProposalMapper.sortIncludedServices(list)
    }

    private fun getDefaultColor(
        flag: ProposalFlag
    ): Int = when (flag) {
        // Used only by getFareColor. Standard flags fall to ResourceIds.defaultFareColor because
        // StandardProposalMapper defines no tertiary colour getter.
        ProposalFlag.BUSINESS_PREMIERE_THALYS -> OnboardServiceMapper.getFallbackLabelRes()
        ProposalFlag.BUSINESS_PREMIERE_LYRIA -> PremiumProposalMapper.getTertiaryColor()
        else    -> ResourceIds.defaultFareColor
    }
}
