/*
 * Declares what a range view is told: range updated, enabled state and a progress value, besides
 * being startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import app.hra.base.Startable;

interface TelroNoRangeView
extends Startable {
    void onRangeUpdated();

    void setEnabledState(boolean enabled);

    void setProgress(double progress);
}
