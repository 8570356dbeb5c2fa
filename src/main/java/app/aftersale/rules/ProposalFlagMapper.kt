package app.aftersale.rules

import app.common.ResourceIds
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.ui.components.fare.FarePassengerType

/**
 * Routes each lookup to one mapper by flag: WIFI goes to OnboardServiceMapper, TER to
 * PremiumProposalMapper, and every other flag to StandardProposalMapper. A new flag gets standard
 * behaviour unless a branch is added to each method here.
 */
object ProposalFlagMapper {

    @JvmStatic
    fun getTitleRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.labelResFor(includedService)
        ProposalFlag.TER -> PremiumProposalMapper.getTitleRes(includedService)
        else -> StandardProposalMapper.getTitleRes(includedService)
    }

    @JvmStatic
    fun getSubtitleRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.iconResFor(includedService)
        ProposalFlag.TER -> PremiumProposalMapper.getSubtitleRes(includedService)
        else -> StandardProposalMapper.getSubtitleRes(includedService)
    }

    @JvmStatic
    fun getPrimaryColor(
        proposalFlag: ProposalFlag
    ): Int = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.getPrimaryColor()
        ProposalFlag.TER -> PremiumProposalMapper.getPrimaryColor()
        else -> StandardProposalMapper.getPrimaryColor()
    }

    @JvmStatic
    fun getSecondaryColor(
        proposalFlag: ProposalFlag
    ): Int = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.getSecondaryColor()
        ProposalFlag.TER -> PremiumProposalMapper.getSecondaryColor()
        else -> StandardProposalMapper.getSecondaryColor()
    }

    // Without a matching passenger type, the flag's default colour is used.
    @JvmStatic
    fun getFareColor(
        proposalFlag: ProposalFlag,
        passengerType: FarePassengerType?
    ): Int = when (passengerType) {
        // ADULT and CHILD share one colour. A null or any other passenger type falls back to the
        // flag's default colour.
        FarePassengerType.ADULT,
        FarePassengerType.CHILD -> ResourceIds.adultFareColor
        FarePassengerType.BABY    -> ResourceIds.babyFareColor
        else                      -> getDefaultColor(proposalFlag)
    }

    @JvmStatic
    fun getIconRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.detailResFor(includedService)
        ProposalFlag.TER -> PremiumProposalMapper.getIconRes(includedService)
        else -> StandardProposalMapper.getIconRes(includedService)
    }

    /**
     * WIFI and TER pass only offerService.code, so the offer type is dropped. Only the standard
     * branch can vary by type, as it does for TROLLEY.
     */
    @JvmStatic
    fun getOfferIconRes(
        offerService: OfferService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.detailResFor(offerService.code)
        ProposalFlag.TER -> PremiumProposalMapper.getIconRes(offerService.code)
        else -> StandardProposalMapper.getOfferIconRes(offerService)
    }

    @JvmStatic
    fun getDescriptionRes(
        includedService: IncludedService,
        proposalFlag: ProposalFlag
    ): Int? = when (proposalFlag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.shortLabelResFor(includedService)
        ProposalFlag.TER -> PremiumProposalMapper.getDescriptionRes(includedService)
        else -> StandardProposalMapper.getDescriptionRes(includedService)
    }

    /**
     * For TER and all non-WIFI flags this drops unlisted services and duplicates as well as
     * reordering, so the result can be shorter than the input.
     */
    @JvmStatic
    fun filterIncludedServices(
        list: List<IncludedService>,
        proposalFlag: ProposalFlag
    ): List<IncludedService> = when (proposalFlag) {
        ProposalFlag.WIFI ->  OnboardServiceMapper.sortIncludedServices(list)
        ProposalFlag.TER -> PremiumProposalMapper.sortIncludedServices(list)
        else -> StandardProposalMapper.sortIncludedServices(list)
    }

    /**
     * Reached only from getFareColor when no passenger type matched.
     */
    private fun getDefaultColor(
        flag: ProposalFlag
    ): Int = when (flag) {
        ProposalFlag.WIFI -> OnboardServiceMapper.getDefaultLabelRes()
        ProposalFlag.TER -> PremiumProposalMapper.getTertiaryColor()
        else    -> ResourceIds.defaultFareColor
    }
}
