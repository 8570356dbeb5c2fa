package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

/**
 * Receives the outcomes of a credit card request: a result bundle, a service error, or a card. All
 * arguments are declared non-null.
 */
public interface CreditCardCallback {

    void onResultReceived(@NonNull Bundle bundle);

    void onServiceError(@NonNull ServiceException exception);

    /**
     * Called when a credit card is received
     *
     * @param creditCard the credit card received
     */
    void onCardReceived(@NonNull CreditCard creditCard);
}
