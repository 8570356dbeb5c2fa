/*
 * Immutable value holding one cancel result, with Gson type adapters generated for it.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface QuoteCancellationResult {

    CancelResult getCancelResult();
}
