package app.error.model

/**
 * Records why a mapped error fell back to defaults.
 */
enum class MappingError {
    NONE, // no mapping error
    UNKNOWN_WORDING, // no string resource exists for this error code
    WORDING_RES_NOT_FOUND, // the string resource for this error code could not be loaded
    BEHAVIOUR_NOT_FOUND// behaviour of this error is not configured in 'errors.xml' file
}
