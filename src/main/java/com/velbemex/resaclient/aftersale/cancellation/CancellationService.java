/*
 * Declares two cancellation operations, quoting and finalizing, each offered in a form that
 * reports its result through a Callback and a form that returns the result directly.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import com.velbemex.resaclient.Callback;

/**
 * CancellationService
 */
public interface CancellationService {

    void quote(QuoteCancellationQuery quoteCancellationQuery, Callback<QuoteCancellationResult> callback);

    QuoteCancellationResult quote(QuoteCancellationQuery quoteCancellationQuery);

    void finalize(FinalizeCancellationQuery finalizeCancellationQuery, Callback<FinalizeCancellationResult> callback);

    FinalizeCancellationResult finalize(FinalizeCancellationQuery finalizeCancellationQuery);
}
