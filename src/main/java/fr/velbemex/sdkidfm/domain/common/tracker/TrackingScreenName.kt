package fr.velbemex.sdkidfm.domain.common.tracker

/**
 * Names of the screens that can be tracked
 */
sealed class TrackingScreenName {
    /** The complete information screen */
    object CompleteInformation : TrackingScreenName()
}
