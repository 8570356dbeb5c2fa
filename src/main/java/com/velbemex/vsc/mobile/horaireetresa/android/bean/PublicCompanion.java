/*
 * Gives a companion's public identifier; Pet implements it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

public interface PublicCompanion {
    public String getPublicCompanionID();
}
