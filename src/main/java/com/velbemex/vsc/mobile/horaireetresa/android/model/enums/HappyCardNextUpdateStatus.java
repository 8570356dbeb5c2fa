/*
 * Int constants for what to do about the happy card dialog: nothing, show it now, or show it at
 * the next update; the IntDef check exists at source level only.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({HappyCardNextUpdateStatus.NOTHING_TO_DO, HappyCardNextUpdateStatus.SHOW_DIALOG_NOW, HappyCardNextUpdateStatus
        .SHOW_DIALOG_NEXT_UPDATE})
public @interface HappyCardNextUpdateStatus {
    int NOTHING_TO_DO = 0;
    int SHOW_DIALOG_NOW = 1;
    int SHOW_DIALOG_NEXT_UPDATE = 2;
}
