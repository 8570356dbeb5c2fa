package com.cysafen.sdk.ugap.melrodex.uicc.service

/**
 * Where the installation of the service instance stands: ready, in progress, nothing installed or failed.
 */
enum class instanceStatus {
    READY,
    IN_PROGRESS,
    EMPTY,
    ERROR
}
