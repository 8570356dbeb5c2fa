/*
 * Names plugin-level operations on readers: listing, allocation, release and starting or stopping
 * detection.
 */
package com.melrodex.keypleremote

/**
 * Plugin services
 */
enum class PluginService {
    GET_READERS,
    GET_READER_GROUP_REFERENCES,
    ALLOCATE_READER,
    RELEASE_READER,
    START_READER_DETECTION,
    STOP_READER_DETECTION
}
