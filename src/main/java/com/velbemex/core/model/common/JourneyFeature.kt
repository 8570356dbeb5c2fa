package com.velbemex.core.model.common

enum class JourneyFeature {
    /** This journey has been forced.  */
    FORCED,
    /** This is a train journey.  */
    TRAIN,
    /** This is a bus journey.  */
    BUS,
    /** This is a car journey.  */
    CAR,
    /**
     * This journey contains the cheapest train of the itinerary.
     */
    CHEAPEST,
    /**
     * Another night train with physical space available.
     */
    OTHER_NIGHT_TRAIN_PHYSICAL_SPACE_AVAILABLE,
    /**
     * This journey is eligible to an advantage code.
     */
    ADVANTAGE_CODE_ELIGIBLE,
    ALTERNATIVE;

    /**
     * Only TRAIN, BUS and CAR name a mode of transport; FORCED, CHEAPEST, ALTERNATIVE and the
     * other flags return false.
     */
    fun isTransporterFeature(): Boolean = when (this) {
        TRAIN, BUS, CAR -> true
        else -> false
    }
}
