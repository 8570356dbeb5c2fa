package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType

/**
 * Action to notify an unknown type of SE
 */
class UnknownSeTypeNotifier(private val callback: (SEType) -> Unit) : () -> Unit { override operator fun invoke() { callback(SEType.UNKNOWN) } }
