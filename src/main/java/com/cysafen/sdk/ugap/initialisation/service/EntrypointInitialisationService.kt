/*
 * Passes initialisation requests to whatever state the SDK state manager currently holds, so the
 * same call can behave differently depending on that state.
 */
package com.cysafen.sdk.ugap.initialisation.service

import android.os.RemoteException

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters

/**
 * Entrypoint to perform the initialisation of the SDK.
 */
object EntrypointInitialisationService {

	@Throws(RemoteException::class)
	fun init(aomId: String, initialisationParameters: InitialisationParameters, initialisationCallback: InitialisationCallback) {
		// The current state is read on each call, so a state change made between calls applies to
		// the next init.
		ContextProvider.sdkStateManager.currentState.installService(
			initialisationParameters,
			initialisationCallback
		)

	}
}
