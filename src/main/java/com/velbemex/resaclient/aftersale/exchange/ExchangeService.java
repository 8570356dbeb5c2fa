/*
 * Quotes and then finalizes an exchange, each step offered both as a call returning its result and
 * as one handing it to a Callback.
 */
package com.velbemex.resaclient.aftersale.exchange;

import com.velbemex.resaclient.Callback;

public interface ExchangeService {
    QuoteExchangeResult quote(QuoteExchangeQuery query);

    void quote(QuoteExchangeQuery query, Callback<QuoteExchangeResult> callback);

    FinalizeExchangeResult finalize(FinalizeExchangeQuery query);

    void finalize(FinalizeExchangeQuery query, Callback<FinalizeExchangeResult> callback);

}
