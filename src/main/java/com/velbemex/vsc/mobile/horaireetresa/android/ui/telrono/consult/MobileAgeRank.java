package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult;

/**
 * What TelroNoConsultFragment asks of its host activity (TelroNoConsultActivity).
 */
interface MobileAgeRank {

    void openAccountCreation();

    void openLogin();

    /**
     * @param destination the class name of the activity to open
     */
    void showScreen(String destination, int enterAnim, int exitAnim);
}
