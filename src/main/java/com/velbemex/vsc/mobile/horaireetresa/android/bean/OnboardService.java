/*
 * Pairs a drawable resource id with a string resource id for one onboard service; both are set
 * once in the constructor, have no setters and are read back through getters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.io.Serializable;

public class OnboardService implements Serializable {

    private static final long serialVersionUID = 1L;
    @DrawableRes
    private int pictoId;
    @StringRes
    private int descriptionId;

    public OnboardService(@DrawableRes int pictoId, @StringRes int descriptionId) {
        this.pictoId = pictoId;
        this.descriptionId = descriptionId;
    }

    public int getPictoId() {
        return pictoId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

}
