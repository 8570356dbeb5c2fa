package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
// define the status of a contract
enum class ContractStatus {
    /**
     * Constants serialize by name, so renaming one changes the encoded data.
     */
    ACTIVE,
    EXPIRED,
    NOT_READY,
    READY,
    // status is not known
    UNKNOWN;
}
