package com.melrodex.keypleremote

/**
 * Indicates how card selection requests are processed: stop at the first matching one, or
 * process all of them.
 */
enum class MultiSelectionProcessing {
    FIRST_MATCH, PROCESS_ALL
}
