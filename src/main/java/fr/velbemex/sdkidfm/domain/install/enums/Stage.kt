package fr.velbemex.sdkidfm.domain.install.enums

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import java.io.Serializable

/**
 * These Stages are all the defined state during the installation
 */
sealed class Stage: Serializable {
    /**
     * Happy Path
     */
    sealed class Success : Stage() {
        /**
         * Installation with the selected secure element support
         */
        data class Installation(
            val secureElementSupportType: SecureElementSupportType
        ) : Success()

        /**
         * The support type is required here and is the only property, so it alone decides equality
         * between two Synchronisation stages.
         */
        data class Synchronisation(
            val secureElementSupportType: SecureElementSupportType
        ) : Success()

        data class InstallationUpdate(
            val secureElementSupportType: SecureElementSupportType
        ) : Success()

        /**
         * Serializable singleton: Java deserialization creates a new instance, so match it with is
         * rather than == or identity.
         */
        object Installed : Success()

        /**
         * Last stage, optionally carrying the secure element type
         */
        data class Finish(
            val secureElementTechnologyType: SecureElementSupportType? = null
        ) : Success()
    }

    /**
     * All Runtime Error
     *
     * Error at the time of installation.
     */
    sealed class Error : Stage() {

        /**
         * Phone Eligibility Error
         */
        data class Eligibility(
            val secureElementSupportType: SecureElementSupportType? = null
        ) : Error()

        /**
         * Carries no secure element support type, unlike Eligibility, Phone or Generic.
         */
        object Subscription : Error()

        /**
         * Phone related error
         */
        data class Phone(
            val secureElementSupportType: SecureElementSupportType? = null
        ) : Error()

        /**
         * Rooted Device
         */
        data class RootedDevice(
            val secureElementSupportType: SecureElementSupportType?
        ) : Error()

        /**
         * Read phone permission is missing
         */
        object ReadPhonePermissionMissing : Error()

        object Partner : Error()

        /**
         * Requirements Not Respected: Internet Connectivity
         */
        object ConnectionProblem: Error()

        /**
         * SIM Requirements Not Respected
         */
        object Sim: Error()

        /**
         * SIM Absent
         */
        object SimMissing: Error()

        /**
         * The type is optional and defaults to null, so this error can be raised before a secure
         * element support has been chosen.
         */
        data class Generic(
            val secureElementSupportType: SecureElementSupportType? = null
        ) : Error()
    }
}
