/*
 * Two reservation statuses, each tied to the string resource id of its display label.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public enum ReservationStatus {
    obligatoire(R.string.reservation_status_obligatoire),
    facultative(R.string.reservation_status_facultative);

    /**
     * Set once by the constructor for each constant.
     */
    public int resId;

    ReservationStatus(int resId) {
        this.resId = resId;
    }
}
