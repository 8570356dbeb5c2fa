/*
 * Actions the outward view calls on its presenter, plus the shared TelroNoChoice; start comes from
 * Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;

import app.hra.base.Startable;

interface TelroNoProposalsPresenter2 extends Startable {
    void setOutwardIndex(int proposalIndex);
    void selectInward(int proposalIndex);
    TelroNoChoice getProposals();
}
