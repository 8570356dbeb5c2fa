/*
 * Finalizes an order from a FinalizeOrderQuery, either returning the FinalizationResult directly
 * or handing it to a Callback.
 */
package com.velbemex.resaclient.finalization;

import com.velbemex.resaclient.Callback;

public interface FinalizationService {
    FinalizationResult finalizeOrder(FinalizeOrderQuery query);

    void finalizeOrder(FinalizeOrderQuery query, Callback<FinalizationResult> callback);
}
