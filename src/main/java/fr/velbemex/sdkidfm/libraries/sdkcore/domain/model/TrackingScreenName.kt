/*
 * Defines a closed set of stateless singleton screen identifiers for tracking, grouped into five
 * sealed families nested under one sealed root. An identifier has no fields, so it carries meaning
 * only through its type and identity. Values can be matched with `is` or compared with `==`, which
 * for these objects comes down to the single instance. Because every level is sealed, a `when`
 * over the root or over one family can be exhaustive without an else branch, and adding an object
 * makes such expressions fail to compile until they handle it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

/**
 * The root has no members, so code that takes a TrackingScreenName can tell screens apart only by
 * matching a concrete object or a whole family.
 */
sealed class TrackingScreenName {

    // NfcIdfm
    sealed class NfcIdfmScreenName : TrackingScreenName() {
        /**
         * A single `is NfcIdfmScreenName` check covers every object from here down to
         * PaymentCanceled. NavigoConnectScreenName.Explanation is a different type with the same
         * simple name, so matching this Explanation never picks that one.
         */
        object Explanation : NfcIdfmScreenName()
        object Interstitial : NfcIdfmScreenName()
        object PopinInstallation : NfcIdfmScreenName()
        object PopinAuthorization : NfcIdfmScreenName()
        object IntroTestCompatibility : NfcIdfmScreenName()
        object SupportChoice : NfcIdfmScreenName()

        /**
         * Error screens sit in the same family as the others and nothing in the types marks them
         * as errors, so any grouping by kind has to rely on an explicit list of objects.
         */
        object ErrorInitializationGeneric : NfcIdfmScreenName()
        object ErrorNoNetwork : NfcIdfmScreenName()
        object ErrorRootedDevice : NfcIdfmScreenName()
        /**
         * PaymentCanceled belongs to this family only, so a check for the Demat or Topup family
         * does not match it.
         */
        object PaymentCanceled : NfcIdfmScreenName()
    }

    // NfcIdfmDemat
    sealed class NfcIdfmDematScreenName : TrackingScreenName() {
        /**
         * NfcIdfmDematScreenName is the largest family. Many of its simple names also exist in
         * NfcIdfmTopupScreenName, so references and imports must be qualified by family to choose
         * the right object.
         */
        object IntroInstallation : NfcIdfmDematScreenName()
        object IntroSecuring : NfcIdfmDematScreenName()
        object InstallationSuccessThirdPartyApp : NfcIdfmDematScreenName()
        object InstallationValidation : NfcIdfmDematScreenName()
        object Update : NfcIdfmDematScreenName()

        /**
         * ErrorEligibility and ErrorGeneric here are distinct from the Topup objects of the same
         * names. An exhaustive `when` over the root must list both of each pair.
         */
        object ErrorEligibility : NfcIdfmDematScreenName()
        object ErrorGeneric : NfcIdfmDematScreenName()
        object ErrorCompatibility : NfcIdfmDematScreenName()
        object ErrorSimMissing : NfcIdfmDematScreenName()
        object ErrorSim : NfcIdfmDematScreenName()
        object ErrorSubscription : NfcIdfmDematScreenName()
        object ErrorInsufficientConnection : NfcIdfmDematScreenName()

        /**
         * Plain objects keep the default toString, which gives the JVM class name with a hash
         * rather than the simple name. Any text label for tracking therefore has to be mapped
         * explicitly.
         */
        object MaterializationSuccess : NfcIdfmDematScreenName()
        object HowToUseTickets : NfcIdfmDematScreenName()
        object DetailTicket : NfcIdfmDematScreenName()
        object ContractExplanation : NfcIdfmDematScreenName()
        object MaterializationNoConnectionError : NfcIdfmDematScreenName()

        /**
         * Catalog through MaterializationStart match objects in the Topup family name for name.
         * Adding or removing one here does not change the other list.
         */
        object Catalog : NfcIdfmDematScreenName()
        object CatalogDisplayed : NfcIdfmDematScreenName()
        object PartnerError : NfcIdfmDematScreenName()
        object CatalogError : NfcIdfmDematScreenName()
        object MaterializationError : NfcIdfmDematScreenName()
        object RequestPaymentError : NfcIdfmDematScreenName()
        object PaymentError : NfcIdfmDematScreenName()
        object ConfirmPaymentError : NfcIdfmDematScreenName()
        object Offer : NfcIdfmDematScreenName()
        object Payment : NfcIdfmDematScreenName()
        object PaymentSuccess : NfcIdfmDematScreenName()
        object MaterializationStart : NfcIdfmDematScreenName()

        object SupportChoiceDisplayed : NfcIdfmDematScreenName()
        object DisplaySupportContentError : NfcIdfmDematScreenName()

        object HceManualRefreshKO : NfcIdfmDematScreenName()
        object HcePostPaymentRefreshKO : NfcIdfmDematScreenName()

        /**
         * HceRefreshExpirationError closes the Demat family. Any object added here becomes one
         * more case for every exhaustive `when` on this family.
         */
        object HceRefreshExpirationError : NfcIdfmDematScreenName()
    }

    // NfcIdfmTopup
    sealed class NfcIdfmTopupScreenName : TrackingScreenName() {
        /**
         * This Interstitial shares its simple name with NfcIdfmScreenName.Interstitial, but the
         * two are separate singletons and are never equal.
         */
        object Interstitial : NfcIdfmTopupScreenName()
        object Discovery : NfcIdfmTopupScreenName()
        object DiscoveryPassFound : NfcIdfmTopupScreenName()
        object DiscoveryReadSuccess : NfcIdfmTopupScreenName()
        object NotCompatibleCardError : NfcIdfmTopupScreenName()
        object ErrorDiscovering : NfcIdfmTopupScreenName()
        object AutoRefundError : NfcIdfmTopupScreenName()
        object PopinCache : NfcIdfmTopupScreenName()
        object ErrorGeneric : NfcIdfmTopupScreenName()
        object ErrorEligibility : NfcIdfmTopupScreenName()
        object DiscoveryMaterialization : NfcIdfmTopupScreenName()
        object DiscoveryMaterializationPassFound : NfcIdfmTopupScreenName()
        object DiscoveryMaterializationSuccess : NfcIdfmTopupScreenName()
        object DiscoveryMaterializationPostRecoverySuccess : NfcIdfmTopupScreenName()
        object TopupMaterializationError : NfcIdfmTopupScreenName()
        object MaterializationNoConnectionError : NfcIdfmTopupScreenName()
        object PassContent : NfcIdfmTopupScreenName()
        object WaitMaterialization : NfcIdfmTopupScreenName()
        object DiscoveryCancelByUser : NfcIdfmTopupScreenName()
        /**
         * The Pending objects from here to PendingCancelByUser repeat earlier names with a Pending
         * prefix, such as NotCompatibleCardError and PendingNotCompatibleCardError. They are
         * independent objects, so matching one never covers its counterpart.
         */
        object PendingNotCompatibleCardError : NfcIdfmTopupScreenName()
        object PendingErrorDiscovering : NfcIdfmTopupScreenName()
        object PendingGenericError : NfcIdfmTopupScreenName()
        object PendingConfirmPaymentError : NfcIdfmTopupScreenName()
        object PendingMaterializationSuccess : NfcIdfmTopupScreenName()
        object PendingMaterializationError : NfcIdfmTopupScreenName()
        object PendingCancelByUser : NfcIdfmTopupScreenName()

        object Catalog : NfcIdfmTopupScreenName()
        object CatalogDisplayed : NfcIdfmTopupScreenName()
        object PartnerError : NfcIdfmTopupScreenName()
        object CatalogError : NfcIdfmTopupScreenName()
        object MaterializationError : NfcIdfmTopupScreenName()
        object RequestPaymentError : NfcIdfmTopupScreenName()
        object PaymentError : NfcIdfmTopupScreenName()
        object ConfirmPaymentError : NfcIdfmTopupScreenName()
        object Offer : NfcIdfmTopupScreenName()
        object Payment : NfcIdfmTopupScreenName()
        object PaymentSuccess : NfcIdfmTopupScreenName()
        object MaterializationStart : NfcIdfmTopupScreenName()
        /**
         * DetailTicket and ContractExplanation also exist under the Demat family, so code must
         * qualify them by family.
         */
        object DisplayContentPassError : NfcIdfmTopupScreenName()
        object DetailTicket : NfcIdfmTopupScreenName()
        object ContractExplanation : NfcIdfmTopupScreenName()
    }

    // NavigoConnect
    sealed class NavigoConnectScreenName : TrackingScreenName() {
        /**
         * Among NavigoConnectScreenName objects, only Explanation shares its simple name with an
         * object in another family, NfcIdfmScreenName.Explanation.
         */
        object Connection : NavigoConnectScreenName()
        object RegisterValidationSuccess : NavigoConnectScreenName()
        object Explanation : NavigoConnectScreenName()
        object ForgottenPassword : NavigoConnectScreenName()
        object Register : NavigoConnectScreenName()
        object ResendMailRegister : NavigoConnectScreenName()
        object ResendMailResetPassword : NavigoConnectScreenName()
        object ResetPassword : NavigoConnectScreenName()
        object SendMailRegister : NavigoConnectScreenName()
        object SendMailResetPassword : NavigoConnectScreenName()

        object PhotoDisclaimer : NavigoConnectScreenName()
        object PhotoPermission : NavigoConnectScreenName()
        object UserAccount : NavigoConnectScreenName()
        object UserAccountHome : NavigoConnectScreenName()
        object UserProof : NavigoConnectScreenName()
        object PhotoLimitReached : NavigoConnectScreenName()

        object PurchaseHistory : NavigoConnectScreenName()
        object PurchaseHistoryDetails : NavigoConnectScreenName()
        object LogoutError : NavigoConnectScreenName()
        object PurchaseHistoryDisplayError : NavigoConnectScreenName()
        /**
         * SendDetailPurchaseOk and SendDetailPurchaseKo are two objects rather than one object
         * with a flag, since these identifiers hold no state.
         */
        object SendDetailPurchaseOk : NavigoConnectScreenName()
        object SendDetailPurchaseKo : NavigoConnectScreenName()
    }

    // Sav
    sealed class SavScreenName : TrackingScreenName() {
        /**
         * In SavScreenName, PartnerError and AutoRefundError reuse names found in the Demat or
         * Topup families. They are still separate objects, so a match must name this family.
         */
        object Intro : SavScreenName()
        object Home : SavScreenName()
        object InstallationProblem : SavScreenName()
        object InstallationProblemSuccess : SavScreenName()
        object Proof : SavScreenName()
        object OtherRequest : SavScreenName()
        object OtherRequestWithDump : SavScreenName()
        object RequestSubmitSuccess : SavScreenName()
        object RequestSubmitFail : SavScreenName()
        object AutoRefundError : SavScreenName()
        object ValidateRefundAskQuestion : SavScreenName()
        object InstallationProblemError : SavScreenName()

        object NoTitleFound : SavScreenName()
        object NoTitleAvailableForRefund : SavScreenName()
        object VerificationSupport : SavScreenName()
        object GenericError : SavScreenName()
        object PartnerError : SavScreenName()
        object Refund : SavScreenName()
        object DumpDetection : SavScreenName()
        object DumpInProgress : SavScreenName()
        object DumpFinish : SavScreenName()
        /**
         * DumpFail is the last object of the last family, which completes the set an exhaustive
         * `when` over the root has to cover.
         */
        object DumpFail : SavScreenName()
    }
}
