package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;

/**
 * Host of the supplementary services screen, told about each change and the final validation.
 */
public interface SupplementaryServiceCallBack {
    /**
     * Call when the user modify the service he wants.
     * @param service the service which is modified
     */
    void onSupplementaryServiceModified(MobileTravelSupplementaryServiceAssociation service);

    /**
     * Call when the user press the validate button
     */
    void onValidateButtonForSupplementaryService();
}
