package com.cysafen.sdk.ugap.melrodex.uicc.service

/**
 * No-operation action
 */
object NoOpAction : () -> Unit { override operator fun invoke() {} }
