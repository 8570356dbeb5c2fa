/*
 * Target environments, each mapped by the builder functions to server settings.
 */
package com.melrodex.rvs.api

enum class SncfBoxEnv {
    INT,
    REC,
    REC_REGION,
    REC_ISOPROD,
    PREPROD,
    PROD
}
