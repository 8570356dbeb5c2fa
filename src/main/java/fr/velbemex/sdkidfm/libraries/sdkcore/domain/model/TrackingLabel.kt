/*
 * Defines a closed set of label values: four sealed families nested under one sealed root, each
 * holding only data-free singleton objects. Because every branch is sealed, a `when` over
 * TrackingLabel or over one family can be exhaustive without an else, so adding or removing an
 * object breaks such expressions until they are updated. Labels compare by object identity, and
 * the nesting is the only grouping they carry.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

sealed class TrackingLabel {
    sealed class NfcIdfmLabel : TrackingLabel() {
        /**
         * A separate object from NavigoConnectLabel.Accept despite the same simple name, and the
         * two are never equal, so refer to each through its family.
         */
        object Accept : NfcIdfmLabel()
        object Refuse : NfcIdfmLabel()
        object UserAccount : NfcIdfmLabel()
        object UserAccountConnection : NfcIdfmLabel()
        object SdkExplanation : NfcIdfmLabel()
        object CheckCompatibility : NfcIdfmLabel()
        object DematInstall : NfcIdfmLabel()
        object DematBuy : NfcIdfmLabel()
        object Topup : NfcIdfmLabel()
        object TopupAnotherPass : NfcIdfmLabel()
        object ServiceClient : NfcIdfmLabel()
        object Retry : NfcIdfmLabel()
        object PopinCacheUnderstood : NfcIdfmLabel()
        object GoBackToHome : NfcIdfmLabel()
        object MoreInfo : NfcIdfmLabel()
        object RefusNfc : NfcIdfmLabel()
    }

    sealed class NavigoConnectLabel : TrackingLabel() {
        object Understood : NavigoConnectLabel()
        object Connection : NavigoConnectLabel()
        object CreateAccount : NavigoConnectLabel()
        object EmailAccess : NavigoConnectLabel()
        object ResendMail : NavigoConnectLabel()
        object TakePhoto : NavigoConnectLabel()
        object Validate : NavigoConnectLabel()
        object Accept : NavigoConnectLabel()
        /**
         * Like Accept above, this Refuse is distinct from NfcIdfmLabel.Refuse, and importing both
         * families makes the bare name ambiguous.
         */
        object Refuse : NavigoConnectLabel()
        object UserProof : NavigoConnectLabel()
        object DeleteAccount : NavigoConnectLabel()
        object Disconnect : NavigoConnectLabel()
    }

    sealed class CatalogLabel : TrackingLabel() {
        object FaqConsult : CatalogLabel()
        object Interrogation : CatalogLabel()
        object Offer : CatalogLabel()
        object OfferCgu : CatalogLabel()
        object OfferValidate : CatalogLabel()
        object OfferPaymentFailure : CatalogLabel()
        object SisError : CatalogLabel()
        object PaylineError : CatalogLabel()
        object ConfirmPayment : CatalogLabel()
    }

    sealed class SavLabel : TrackingLabel() {
        object InstallationProblem : SavLabel()
        object OtherRequest : SavLabel()
        object DifficultyToTopup : SavLabel()
        object ValidationProblem : SavLabel()
        object Proof : SavLabel()
        object RefundForfait : SavLabel()
        object ValidationProblemContactUs : SavLabel()
        object InstallationProblemUnderstood : SavLabel()
        object InstallationProblemSuccessBuy : SavLabel()
        object ValidationRefundRequest : SavLabel()
        /**
         * Yes and No exist only in SavLabel, so a `when` limited to another family never meets
         * them.
         */
        object Yes : SavLabel()
        object No : SavLabel()
        object DumpFailRetry : SavLabel()
        object DumpFailContinue : SavLabel()
        object AnotherRequestSend : SavLabel()
    }
}
