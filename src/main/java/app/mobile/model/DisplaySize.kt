package app.mobile.model

/**
 * Mobile Display size variants
 */
enum class DisplaySize {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal-based comparisons.
     */
    BIG ,
    STANDARD,
    SMALL,
    EXAMPLES
}
