package com.cysafen.sdk.ugap.common.entrypoint

/**
 * Which technology the transport authority's data prefers for installation; FORCED_* allow only that one.
 */
enum class TechnologyPriority {
    HCE,
    SE,
    FORCED_SE,
    FORCED_HCE
}
