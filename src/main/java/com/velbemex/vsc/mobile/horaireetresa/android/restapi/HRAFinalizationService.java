/*
 * Passes a finalize-order query straight to the injected FinalizationService and returns its
 * result unchanged. There are no callbacks here and no error handling, so exceptions reach the
 * caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.finalization.FinalizationResult;
import com.velbemex.resaclient.finalization.FinalizationService;
import com.velbemex.resaclient.finalization.FinalizeOrderQuery;

public class HRAFinalizationService {

	FinalizationService finalizationService;

	/**
	 * Constructor
	 */
	public HRAFinalizationService(FinalizationService finalizationService) {
		this.finalizationService = finalizationService;
	}

	/**
	 * Method to finalize order
	 * @param finalizeOrderQuery
	 * @return FinalizationResult
	 */
	public FinalizationResult finalizeOrder(FinalizeOrderQuery finalizeOrderQuery)
	{
		// Synchronous call, made on the caller's thread.
		return finalizationService.finalizeOrder(finalizeOrderQuery);
	}
	
}
