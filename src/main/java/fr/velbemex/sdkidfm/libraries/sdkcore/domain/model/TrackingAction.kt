/*
 * Defines a closed set of trackable actions grouped by feature area. Each action is a singleton
 * object, so actions compare by identity and a when over them can be exhaustive. The four nested
 * sealed groups let callers match either a whole group or a single action.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

sealed class TrackingAction {
    /**
     * Every NfcIdfmAction member is internal to the module except GenericError, which is visible
     * outside it.
     */
    sealed class NfcIdfmAction : TrackingAction() {
        internal object OnBoarding : NfcIdfmAction()
        internal object ClickPopinActivateNfcIdfm : NfcIdfmAction()
        internal object ClickPopinAuthorization : NfcIdfmAction()
        internal object Buy : NfcIdfmAction()
        internal object Explanation : NfcIdfmAction()
        internal object SupportChoice : NfcIdfmAction()
        internal object NotCompatibleCardError : NfcIdfmAction()
        internal object ErrorDiscovering : NfcIdfmAction()
        internal object DiscoveryGenericError : NfcIdfmAction()
        internal object PopinCache : NfcIdfmAction()
        internal object TopupMaterializationError : NfcIdfmAction()
        object GenericError : NfcIdfmAction()
        internal object EligibilityError : NfcIdfmAction()
    }

    /**
     * All NavigoConnectAction members are internal, so code outside the module can match the group
     * but cannot name its actions.
     */
    sealed class NavigoConnectAction : TrackingAction() {
        // Navigo connect connection
        internal object Connection : NavigoConnectAction()

        internal object Intro : NavigoConnectAction()
        internal object SendMailRegister : NavigoConnectAction()
        internal object SendMailResetPassword : NavigoConnectAction()
        internal object MyInformation : NavigoConnectAction()
        internal object Register : NavigoConnectAction()

        internal object PopupPhoto : NavigoConnectAction()
        internal object PopupPhotoLimitReached : NavigoConnectAction()
        internal object UserAccount : NavigoConnectAction()
        internal object PurchaseProof : NavigoConnectAction()
    }

    sealed class CatalogAction : TrackingAction() {
        internal object Intro : CatalogAction()
        internal object Purchase : CatalogAction()
    }

    /**
     * Every SavAction member is public, unlike the other groups, whose members are mostly or
     * wholly internal.
     */
    sealed class SavAction : TrackingAction() {
        object Intro : SavAction()
        object ValidationProblem : SavAction()
        object InstallationProblem : SavAction()
        object SecondContact : SavAction()
        object PurchaseProof : SavAction()
        object AnotherRequest : SavAction()
    }
}
