package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;

/**
 * Interface permettant de renvoyer le token "tokenAuth" recuperé apres l'authentification 3DS d'un paiement
 */
public interface Auth3DSCallbacks {

    /**
     * 3DS authentification en cours de navigation et interceptée grâce à l'url de callback.
     * @param finalizationInputs inputs pour finaliser un paiement
     */
    void on3DSAuthComplete(FinalizationInputs finalizationInputs);
}
