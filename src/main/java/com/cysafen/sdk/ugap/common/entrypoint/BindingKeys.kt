package com.cysafen.sdk.ugap.common.entrypoint

/**
 * Names of the extras of the intent that binds ServiceEntryPoint.
 */
enum class BindingKeys {
    CONFIGURATION_KEY,
    ENVIRONMENT
}
