/*
 * Single no-argument click callback, onScheduleModificationClick, for implementers to provide.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface ScheduleModificationListener {
    void onScheduleModificationClick();
}
