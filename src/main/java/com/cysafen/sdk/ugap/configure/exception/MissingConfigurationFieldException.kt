package com.cysafen.sdk.ugap.configure.exception

/**
 * Thrown when a configuration value the SDK needs has not been received.
 */
class MissingConfigurationFieldException : Exception()
