/*
 * Two search modes, pairing a PNR with either a name or a train date.
 */
package com.velbemex.core.model.common

enum class SeekMode {
    PNR_NAME,
    PNR_TRAIN_DATE
}
