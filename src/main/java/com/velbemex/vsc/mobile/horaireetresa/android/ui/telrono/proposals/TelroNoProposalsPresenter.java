/*
 * Startable presenter contract that takes a row selection and a row choice and exposes the current
 * choice.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;

import app.hra.base.Startable;

interface TelroNoProposalsPresenter extends Startable {
    void onProposalSelectedAt(int position);
    void onProposalChosen(int row);
    TelroNoChoice getChoice();
}
