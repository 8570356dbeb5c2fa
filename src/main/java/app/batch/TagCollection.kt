package app.batch

/**
 * Names of the user tag collections.
 */
enum class TagCollection(val value: String) {
    /**
     * value is the collection name string to use as UserTag.collection.
     */
    OPTION_EXPIRATION("option_expiration"),
    DEALS("deals"),
    TRAIN_DEPARTURE("train_departure")
}
