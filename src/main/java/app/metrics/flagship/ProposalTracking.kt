/*
 * Tracking calls for the proposal and quote screens, each sending one fixed event name through
 * FlagshipManager, plus a reading of the unfolded-proposal flag. Most public members are
 * @JvmStatic, but trackConfirmationReached and isNoProposalUnfolded are not, so Java callers must
 * reach those two through INSTANCE.
 */
package app.metrics.flagship

object ProposalTracking {

    @JvmStatic
    fun trackPaymentReached() {
        FlagshipManager.sendPageEvent("atteinte_paiement")
    }

    fun trackConfirmationReached() {
        FlagshipManager.sendPageEvent("atteinte_confirmation")
    }

    @JvmStatic
    fun trackBasketReached() {
        FlagshipManager.sendPageEvent("atteinte_panier")
    }

    @JvmStatic
    fun trackBackUnfoldedQuote() {
        // The event name contains an em dash, which is sent exactly as written.
        FlagshipManager.sendBackEvent("back_devis-deplie—devis-plie")
    }

    @JvmStatic
    fun trackBackNextStep() {
        FlagshipManager.sendBackEvent("back_ecran-suivant-details-du-voyage-details-du-voyage")
    }

    @JvmStatic
    fun trackBackBasket() {
        FlagshipManager.sendBackEvent("back_panier--ecran-precedent")
    }

    @JvmStatic
    fun trackChooseOutboundCard() {
        FlagshipManager.sendClickEvent("tap_devis_choisir-cet-aller")
    }

    @JvmStatic
    fun trackUnfoldedCardsCollapsed() {
        FlagshipManager.sendClickEvent("tap_devis_cards-non-depliees")
    }

    @JvmStatic
    fun trackCtaCardsCollapsed() {
        FlagshipManager.sendClickEvent("tap_devis_CTA_cards-non-depliees")
    }

    @JvmStatic
    fun trackDevisCtaCard() {
        FlagshipManager.sendClickEvent("tap_devis_CTA_cards-original-premiere")
    }
    @JvmStatic
    fun trackExpandCard() {
        FlagshipManager.sendClickEvent("tap_devis_expand-card")
    }

    @JvmStatic
    fun trackTrainConversion(transactionId: String?, revenue: Double) {
        FlagshipManager.sendTransaction(transactionId, "transaction_conversion_train", revenue.toFloat())
    }

    /**
     * Every call reads the flag again, consent check included, with 0 as the default.
     */
    private fun getUnfoldedProposalViews() = FlagshipManager.getFlagshipInt("proposal_details_unfolded_proposalviews", 0, true)

    @JvmStatic
    fun getProposalIndex() = getUnfoldedProposalViews() - 1

    /**
     * This is also true when consent is missing, because the default is 0.
     */
    fun isNoProposalUnfolded() = getUnfoldedProposalViews() == 0

    @JvmStatic
    fun trackExchangeConditionRate() {
        FlagshipManager.sendClickEvent("taux-de-tap-condition-echange")
    }

}
