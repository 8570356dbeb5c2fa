package com.cysafen.sdk.ugap.melrodex.uicc.service

/**
 * No-operation action
 */
object NoOpTask : () -> Unit { override operator fun invoke() {} }
