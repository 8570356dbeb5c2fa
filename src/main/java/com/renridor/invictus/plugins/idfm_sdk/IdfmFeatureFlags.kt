/*
 * Four feature switches for the NFC SDK, each enabled by default.
 */
package com.renridor.invictus.plugins.idfm_sdk

data class IdfmFeatureFlags(
    val topUp: Boolean = true,
    val demat: Boolean = true,
    val catalogDemat: Boolean = true,
    val catalogTopUp: Boolean = true
)
