package com.cysafen.sdk.ugap.common.entrypoint

import android.nfc.Tag

/**
 * Entry point parameters - basic behaviour integrated
 *
 * @property timeOut time out for the entry point
 */
abstract class EntrypointParameters(entrypointsTimeouts: EntrypointsTimeouts) {
    /**
     * Read once at construction; later changes to the timeouts source do not update this value.
     */
    var timeOut: Int = entrypointsTimeouts.timeOut()

    /**
     * Verifies whether the SAV code is valid or not
     *
     * @return : true if valid, false otherwise
     */
    fun verifySAVCode(savCode: String?): Boolean {
        // Null or empty means no SAV code and is accepted. Otherwise at most 2 characters that
        // parse as an Int, e.g. "07" passes, "100" and "a1" fail.
        return if (savCode?.isEmpty() == false) {
            if (savCode.length > 2) false
            else try {
                savCode.toInt()
                true
            } catch (e: NumberFormatException) {
                false
            }
        } else true
    }

    /**
     * Verifies whether the specified source type is an enum.
     *
     * @param sourceType is the specified source type to be verified
     * @return true if it is an enum, otherwise false
     */
    fun verifySourceType(sourceType: SourceType) = SourceType.values().contains(sourceType)

    /**
     * Verifies the specified tag. Any tag is accepted.
     *
     * @param tag is the specified tag to be verified
     * @return always true
     */
    fun verifyNFCTag(tag: Tag?): Boolean = true

    /**
     * Verifies the operation id length
     *
     * @param operationId A constructed string provided by the client application
     * @return true when the operation id is null, empty, or at most 32 characters long
     */
    fun verifyOperationId(operationId: String?): Boolean {
        // Null or empty is accepted. Length counts UTF-16 chars, so 32 is the inclusive maximum.
        return operationId.isNullOrEmpty() || operationId.length <= 32
    }

    /**
     * Verifies whether the specified time out is valid
     *
     * @return true if time out is not negative, otherwise false
     */
    fun verifyTimeOut(): Boolean {
        // Zero counts as valid.
        return timeOut >= 0
    }

    /**
     * Verifies entry point conditions.
     *
     * @return true when meeting all conditions, otherwise false
     */
    abstract fun verifyEntryPoints(): Boolean
}
