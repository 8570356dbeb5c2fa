/*
 * Lets the authentication dialog report success, with updated finalization inputs, or cancellation
 * to its host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security;

import com.velbemex.core.model.finalization.FinalizationInputs;

public interface Service3DSListener {

    void onAuthenticationSucceeded(FinalizationInputs inputs);

    void onAuthenticationCancelled();
}
