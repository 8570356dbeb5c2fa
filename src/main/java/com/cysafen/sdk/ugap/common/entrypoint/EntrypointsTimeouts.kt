package com.cysafen.sdk.ugap.common.entrypoint

/**
 * Default time, in seconds, each entry point gives its flow before onTimeOut.
 */
enum class EntrypointsTimeouts(private val seconds: Int) {
    READ(30),
    START_OPERATION(60),
    GET_STATUS(30),
    GET_VERSIONS(30),
    CHECK_ELIGIBILITY(60),
    INITIALIZE_SDK(120);

    fun timeOut(): Int = seconds
}
