package bradelia.warning

/**
 * Names the two screens whose warning texts createCardWarning chooses between.
 */
enum class WarningScreen {
    BASKET, PASSENGER_INFORMATION
}
