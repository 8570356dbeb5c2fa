package com.cysafen.sdk.ugap.common.entrypoint

/**
 * Back-end environment the SDK is bound to (BindingKeys.ENVIRONMENT); NONE until one is given.
 */
enum class Environment {
    NONE,
    DEV,
    DEV2,
    DEV3,
    QA,
    QA2,
    QA3,
    PRP,
    PROD
}
