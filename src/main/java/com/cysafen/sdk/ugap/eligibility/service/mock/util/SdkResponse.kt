/*
 * Lists response outcomes with numeric codes, grouped as success, client, server, SDK and HCE
 * errors. Its name matches the libhce SdkResponse class, so the imports decide which one a file
 * uses.
 */
package com.cysafen.sdk.ugap.eligibility.service.mock.util

enum class SdkResponse(
    code: Int? = null,
) {
    STATUS_OK(0),
    ACCEPTED(202),
    MCARD_REVOKED(420),
    MCARD_SUSPENDED(421),
    MCARD_NO_UPDATES(425),

    // Client error 4xx
    BAD_REQUEST(400),
    AUTHORIZATION_ERROR(401),
    RESOURCE_NOT_FOUND(404),

    // Server errors 5xx
    SERVER_ERROR(500),
    NOT_IMPLEMENTED(501),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504),
    NETWORK_EXCEPTION(505),
    CONFIGURATION_ERROR(510),
    HCE_ERROR(520),
    INTERNAL_DB_ERROR(530),

    // SDK specific errors
    SDK_ERROR(600),
    SDK_INCOMPATIBLE(601),
    ENDPOINT_DEACTIVATED(602),
    MCARD_NOT_PRESENT(603),
    MCARD_ALREADY_CREATED(604),
    ENDPOINT_ALREADY_ACTIVATED(605),
    BLACKLIST(610),

    // HCE specific response
    NOT_ELIGIBLE_HCE_NFC(611),
    NOT_ELIGIBLE_HCE_LOWER_ANDROID(612),
    NOT_ELIGIBLE_HCE_BLACKLISTED_MODEL(613),
    NO_WALLET(614),
    DEVICE_NOT_TRUSTED(666),
    /**
     * Passes no code, so it takes the constructor default of null.
     */
    WALLET_UPDATE_NEEDED,
}
